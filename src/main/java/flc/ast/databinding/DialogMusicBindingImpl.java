/*
 * Finds the dialog's views once, when it is built, and hands them to the base class. Nothing is
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DialogMusicBindingImpl extends DialogMusicBinding {

    @Nullable
    public static final SparseIntArray sViews;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids start at 1, and the array size of 3 is one more than the highest slot.
        sViews = new SparseIntArray();
        sViews.put(R.id.rvCure, 1);
        sViews.put(R.id.rvRelax, 2);
    }

    public DialogMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViews));
    }

    private DialogMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root arrives in slot 0 and is cast to StkLinearLayout below, so the dialog's layout
        // must have that type at its root.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRecycleView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer below, so the flag ends at 1 rather than all ones,
        // and a first executeBindings pass is requested.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
