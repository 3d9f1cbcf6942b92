/*
 * Typed, final references to the back button and the two lists of activity_sleep, filled by
 * ActivitySleepBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_sleep that the screen reaches directly, in the order the
 * generated subclass passes them.
 */
public abstract class ActivitySleepBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvPlay;
    @NonNull
    public final StkRecycleView rvWhite;

    /**
     * ActivitySleepBindingImpl passes slots 1 to 3 in this order. rvPlay and rvWhite share a type,
     * so swapped arguments would compile and exchange the two lists.
     */
    public ActivitySleepBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , StkRecycleView rvPlay
            , StkRecycleView rvWhite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvPlay = rvPlay;
        this.rvWhite = rvWhite;
    }
}
