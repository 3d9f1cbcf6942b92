/*
 * Typed, final references to the home layout's content frame and its four text tabs, set once by
 * the generated ActivityHomeBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_home that the screen reaches directly, in the order the
 * generated subclass passes them.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TextView tvCure;
    @NonNull
    public final TextView tvRelax;
    @NonNull
    public final TextView tvRest;
    @NonNull
    public final TextView tvSleep;

    /**
     * ActivityHomeBindingImpl passes slots 1 to 5 in this order. tvCure, tvRelax, tvRest and
     * tvSleep share a type, so a reordered call would compile and swap tabs.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContent
            , TextView tvCure
            , TextView tvRelax
            , TextView tvRest
            , TextView tvSleep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tvCure = tvCure;
        this.tvRelax = tvRelax;
        this.tvRest = tvRest;
        this.tvSleep = tvSleep;
    }
}
