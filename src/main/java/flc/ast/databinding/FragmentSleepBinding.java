/*
 * Holds six views of the sleep page as final fields; two are text boxes and one is a list. The
 * subclass sets them once from the inflated layout, and nothing else is bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of fragment_sleep that the screen reaches directly, in the order the
 * generated subclass passes them.
 */
public abstract class FragmentSleepBinding extends ViewDataBinding {
    /**
     * Comes from the view with id event1Container, the same id the rest page's container uses.
     */
    @NonNull
    public final StkEvent1Container container;
    /**
     * The constructor takes the content box before the title box, which matches slots 2 and 3 in
     * the subclass's id table.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivSelImg;
    @NonNull
    public final StkRecycleView rvNote;

    public FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container container
            , EditText etContent
            , EditText etTitle
            , ImageView ivSave
            , ImageView ivSelImg
            , StkRecycleView rvNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivSave = ivSave;
        this.ivSelImg = ivSelImg;
        this.rvNote = rvNote;
    }
}
