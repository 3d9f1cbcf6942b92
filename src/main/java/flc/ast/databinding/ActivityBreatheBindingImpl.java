/*
 * Connects the breathing screen's layout to typed view references. A static table maps each view
 * id to a slot, mapBindings fills an array of 22 views from the root, and the private constructor
 * passes those slots to the superclass fields in the superclass's own order. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityBreatheBindingImpl extends ActivityBreatheBinding {

    /**
     * Each key is a view id and each value is that view's index in the bindings array; index 0
     * belongs to the root, so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViews;

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.ivBreatheBack, 1);
        sViews.put(R.id.flSelTime, 2);
        sViews.put(R.id.pickerLoopCount, 3);
        sViews.put(R.id.rlBreathing, 4);
        sViews.put(R.id.circleBar, 5);
        sViews.put(R.id.tvDuration, 6);
        sViews.put(R.id.event1Container, 7);
        sViews.put(R.id.tvBeforeTip, 8);
        sViews.put(R.id.llSelMusic, 9);
        sViews.put(R.id.ivSelMusic, 10);
        sViews.put(R.id.tvSelMusic, 11);
        sViews.put(R.id.llPlay, 12);
        sViews.put(R.id.ivPlayImage, 13);
        sViews.put(R.id.ivPlay, 14);
        sViews.put(R.id.tvPlayTitle, 15);
        sViews.put(R.id.tvPlayDuration, 16);
        sViews.put(R.id.ivList, 17);
        sViews.put(R.id.ivStart, 18);
        sViews.put(R.id.ivStop, 19);
        sViews.put(R.id.pausePress, 20);
        sViews.put(R.id.tvStartSleep, 21);
    }

    public ActivityBreatheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is one more than the largest index in sViews: slot 0 for the root plus
        // 21 listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViews));
    }

    private ActivityBreatheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters follow their own order, not the slot order: the first is slot
        // 5 (circleBar) and the fourth is slot 1 (ivBreatheBack), so changing either list means
        // keeping both in step. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.CircleBarView) bindings[5]
                , (stark.common.basic.view.container.StkEvent1Container) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (stark.common.basic.view.RoundImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
                , (flc.ast.view.PausePressView) bindings[20]
                , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // The field initializer has already set every bit of the dirty flags; this call lowers
        // them to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because this layout has no variables; hasPendingBindings treats
            // any non-zero value as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result stays true from construction until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored, yet true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Executing only clears the flags, which makes hasPendingBindings return false; no
            // view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
