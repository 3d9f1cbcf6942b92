/*
 * Connects the cure screen's layout to typed view references. sViews gives each of its 13 view ids
 * a slot, mapBindings collects 14 views with the root at slot 0, and the private constructor
 * passes the slots to the superclass in that class's parameter order. Nothing is data bound, so
 * the dirty flag only tracks whether the first rebind has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCureBindingImpl extends ActivityCureBinding {

    /**
     * Each key is a view id and each value is its slot; slot 0 belongs to the root, so numbering
     * starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViews;

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.llCureBg, 1);
        sViews.put(R.id.ivCureBack, 2);
        sViews.put(R.id.ivCureImg, 3);
        sViews.put(R.id.tvCureTitle, 4);
        sViews.put(R.id.ivOrder, 5);
        sViews.put(R.id.rvCure, 6);
        sViews.put(R.id.llPlay, 7);
        sViews.put(R.id.ivPlayImage, 8);
        sViews.put(R.id.ivPlay, 9);
        sViews.put(R.id.tvPlayTitle, 10);
        sViews.put(R.id.tvPlayDuration, 11);
        sViews.put(R.id.ivLeft, 12);
        sViews.put(R.id.ivRight, 13);
    }

    public ActivityCureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the root plus the 13 listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViews));
    }

    private ActivityCureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: the first argument is slot 2
        // (ivCureBack), and slot 1 (llCureBg) comes eighth, so both lists must change together.
        // The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (stark.common.basic.view.RoundImageView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
                , (stark.common.basic.view.container.StkRecycleView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags drop from all bits set to 1, and a first rebind is requested.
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
            // The result stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to store, and true is returned for any id.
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
            // Clearing the flag is the only work a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
