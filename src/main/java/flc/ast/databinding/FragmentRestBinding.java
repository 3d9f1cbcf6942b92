/*
 * Holds the rest page's event container and its four tile images as final fields. The subclass
 * sets them once from the inflated layout, and the page binds no variables or expressions.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of fragment_rest that the screen reaches directly, in the order the
 * generated subclass passes them.
 */
public abstract class FragmentRestBinding extends ViewDataBinding {
    /**
     * Filled from the view with id event1Container, so this field's name differs from its layout
     * id.
     */
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBreathe;
    @NonNull
    public final ImageView ivMeditate;
    @NonNull
    public final ImageView ivRest;
    @NonNull
    public final ImageView ivSleep;

    public FragmentRestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container container
            , ImageView ivBreathe
            , ImageView ivMeditate
            , ImageView ivRest
            , ImageView ivSleep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBreathe = ivBreathe;
        this.ivMeditate = ivMeditate;
        this.ivRest = ivRest;
        this.ivSleep = ivSleep;
    }
}
