/*
 * Connects the rest screen's layout to typed view references. A static table gives each view id a
 * slot, mapBindings fills a 20-slot array from the root, and the private constructor passes those
 * slots to the superclass in that class's parameter order. Nothing is data bound, so the dirty
 * flag only shows whether the first rebind has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRestBindingImpl extends ActivityRestBinding {

    /**
     * Each key is a view id and each value is its index in the bindings array; index 0 belongs to
     * the root, so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViews;

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.ivRestBack, 1);
        sViews.put(R.id.flSelTime, 2);
        sViews.put(R.id.pickerLoopCount, 3);
        sViews.put(R.id.tvDuration, 4);
        sViews.put(R.id.event1Container, 5);
        sViews.put(R.id.tvAfterDuration, 6);
        sViews.put(R.id.llSelMusic, 7);
        sViews.put(R.id.ivSelMusic, 8);
        sViews.put(R.id.tvSelMusic, 9);
        sViews.put(R.id.llPlay, 10);
        sViews.put(R.id.ivPlayImage, 11);
        sViews.put(R.id.ivPlay, 12);
        sViews.put(R.id.tvPlayTitle, 13);
        sViews.put(R.id.tvPlayDuration, 14);
        sViews.put(R.id.ivList, 15);
        sViews.put(R.id.ivStart, 16);
        sViews.put(R.id.ivStop, 17);
        sViews.put(R.id.pausePress, 18);
        sViews.put(R.id.tvStartSleep, 19);
    }

    public ActivityRestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is the root at slot 0 plus the 19 ids listed in sViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViews));
    }

    private ActivityRestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 5 (event1Container) is first and
        // slot 1 (ivRestBack) sixth, unlike the meditation binding, where the back button is
        // fourth; both lists must change together. The 0 means there are no observable local
        // fields.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (stark.common.basic.view.RoundImageView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
                , (flc.ast.view.PausePressView) bindings[18]
                , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // This replaces the all-ones initial flags with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; any non-zero value counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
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
            // Clearing the flags is the whole of a rebind here; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
