/*
 * Finds the sleep page's six views once, when it is built, and passes them to the base class in
 * slot order. No variables are bound, so the update cycle only sets, tests and clears one dirty
 * flag under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentSleepBindingImpl extends FragmentSleepBinding {

    @Nullable
    public static final SparseIntArray sViews;

    static {
        // Slots 1 to 6 must match the casts in the private constructor, and mapBindings keeps slot
        // 0 for the root, so it is asked for 7 slots. For example, etTitle has slot 3 and becomes
        // the third view argument.
        sViews = new SparseIntArray();
        sViews.put(R.id.event1Container, 1);
        sViews.put(R.id.etContent, 2);
        sViews.put(R.id.etTitle, 3);
        sViews.put(R.id.ivSave, 4);
        sViews.put(R.id.ivSelImg, 5);
        sViews.put(R.id.rvNote, 6);
    }

    public FragmentSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViews));
    }

    private FragmentSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (stark.common.basic.view.container.StkRecycleView) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The dirty flag's all-ones initializer runs only after super returns. This later call
        // therefore leaves the flag at 1 and schedules one rebind.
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
        // The flag is cleared under the same lock that hasPendingBindings reads it with, so that
        // method reports false from here until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
