/*
 * Declares final typed references to a screen's import button, back button, list and empty-state
 * text. A subclass looks up the views and calls this constructor, which first passes the binding
 * component, root and local field count to ViewDataBinding and then stores the views. The bottom
 * layout is accepted as a parameter but kept in no field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {
    /**
     * Each reference is set once, in the constructor, and cannot be reassigned.
     */
    @NonNull
    public final ImageView ivImport;
    @NonNull
    public final ImageView ivSelPictureBack;
    @NonNull
    public final StkRecycleView rvSelPictureList;
    @NonNull
    public final TextView tvSelPictureNoData;

    public ActivitySelPicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivImport
            , ImageView ivSelPictureBack
            , StkLinearLayout llBottom
            , StkRecycleView rvSelPictureList
            , TextView tvSelPictureNoData
    ) {
        // ViewDataBinding must be constructed first, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImport = ivImport;
        this.ivSelPictureBack = ivSelPictureBack;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureNoData = tvSelPictureNoData;
    }
}
