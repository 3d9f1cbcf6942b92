/*
 * Gives the breathing screen typed, final references to the views its code uses: the progress bar,
 * the minute picker, the start and play buttons, the music info row, and the remaining-time,
 * play-time and status texts. A generated subclass builds it once per inflated activity_breathe
 * and passes every view by position; ViewDataBinding keeps the root and the binding component.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import flc.ast.view.PausePressView;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_breathe that the screen reaches directly, in the order the
 * generated subclass passes them.
 */
public abstract class ActivityBreatheBinding extends ViewDataBinding {
    @NonNull
    public final CircleBarView progressView;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final FrameLayout llSetting;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivList;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RoundImageView ivMusicIcon;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final StkLinearLayout llMusicInfo;
    @NonNull
    public final StkLinearLayout llSelMusic;
    @NonNull
    public final PausePressView pausePressView;
    @NonNull
    public final NumberPickerView minutePicker;
    @NonNull
    public final StkRelativeLayout llBreathing;
    @NonNull
    public final TextView tvRemainTime;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvStatus;

    /**
     * Arguments match by position, not by name. ivBack, ivList and ivPlay are all ImageView, so a
     * caller that swaps two of them still compiles and can wire the back button into ivPlay, for
     * example. When a view is added or moved, this list and the caller's argument order must
     * change together.
     */
    public ActivityBreatheBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleBarView progressView
            , StkEvent1Container container
            , FrameLayout llSetting
            , ImageView ivBack
            , ImageView ivList
            , ImageView ivPlay
            , RoundImageView ivMusicIcon
            , ImageView ivSelMusic
            , ImageView ivStart
            , ImageView ivStop
            , StkLinearLayout llMusicInfo
            , StkLinearLayout llSelMusic
            , PausePressView pausePressView
            , NumberPickerView minutePicker
            , StkRelativeLayout llBreathing
            , TextView tvBeforeTip
            , TextView tvRemainTime
            , TextView tvPlayTime
            , TextView tvMusicName
            , TextView tvSelMusic
            , TextView tvStatus
    ) {
        // The component, root and local field count go to ViewDataBinding; the fields below belong
        // to this class alone.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.container = container;
        this.llSetting = llSetting;
        this.ivBack = ivBack;
        this.ivList = ivList;
        this.ivPlay = ivPlay;
        this.ivMusicIcon = ivMusicIcon;
        this.ivStart = ivStart;
        this.llMusicInfo = llMusicInfo;
        this.llSelMusic = llSelMusic;
        this.pausePressView = pausePressView;
        this.minutePicker = minutePicker;
        this.llBreathing = llBreathing;
        this.tvRemainTime = tvRemainTime;
        this.tvPlayTime = tvPlayTime;
        this.tvMusicName = tvMusicName;
        this.tvStatus = tvStatus;
    }
}
