/*
 * Connects the same screen's layout to the references that ActivitySelPicBinding declares. sViews
 * gives five view ids their slots, mapBindings collects six views with the root at slot 0, and the
 * private constructor passes them up in the superclass's parameter order. No variables are bound,
 * so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    /**
     * Each key is a view id and each value is its slot; slot 0 is the root, a linear layout, and
     * is not listed.
     */
    @Nullable
    public static final SparseIntArray sViews;

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.ivSelPictureBack, 1);
        sViews.put(R.id.rvSelPictureList, 2);
        sViews.put(R.id.tvSelPictureNoData, 3);
        sViews.put(R.id.llBottom, 4);
        sViews.put(R.id.ivImport, 5);
    }

    public ActivitySelPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root plus the five listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViews));
    }

    private ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of order: ivImport (slot 5) is first, the back button (slot 1)
        // second and llBottom (slot 4) third, matching the superclass parameter list. The 0 means
        // there are no observable local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (StkLinearLayout) bindings[4]
                , (StkRecycleView) bindings[2]
                , (TextView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This lowers the all-ones initial flags to 1 and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind only clears the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
