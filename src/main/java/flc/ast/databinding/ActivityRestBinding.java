/*
 * Holds typed references to the rest screen's views: the time picker, the start and play buttons,
 * the selected-music row, and the end-time, countdown, music-time and tip texts. Each is final and
 * set once in the constructor. A generated subclass builds it per inflated activity_rest and
 * supplies the views by position.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of activity_rest that the screen reaches directly, in the order the
 * generated subclass passes them.
 */
public abstract class ActivityRestBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final FrameLayout llChooseTime;
    @NonNull
    public final ImageView ivList;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RoundImageView ivMusicIcon;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final StkLinearLayout llMusicInfo;
    @NonNull
    public final StkLinearLayout llSelMusic;
    @NonNull
    public final PausePressView pausePressView;
    /**
     * The type must match the picker in the layout; a different picker class there means changing
     * this field and the parameter together.
     */
    @NonNull
    public final NumberPickerView timePicker;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvMusicTime;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvStartTip;

    /**
     * Matched by position; unlike in ActivityMeditateBinding, ivBack comes after ivMusicIcon here.
     * Passing the meditate order would still compile, since the fourth slot is an ImageView either
     * way, and would put the back button in ivPlay. Keep this list and its caller in step when a
     * view is added or moved.
     */
    public ActivityRestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container container
            , FrameLayout llChooseTime
            , ImageView ivList
            , ImageView ivPlay
            , RoundImageView ivMusicIcon
            , ImageView ivBack
            , ImageView ivSelMusic
            , ImageView ivStart
            , ImageView ivStop
            , StkLinearLayout llMusicInfo
            , StkLinearLayout llSelMusic
            , PausePressView pausePressView
            , NumberPickerView timePicker
            , TextView tvEndTime
            , TextView tvCountdown
            , TextView tvMusicTime
            , TextView tvMusicName
            , TextView tvSelMusic
            , TextView tvStartTip
    ) {
        // Hands the component, root and local field count to ViewDataBinding before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llChooseTime = llChooseTime;
        this.ivList = ivList;
        this.ivPlay = ivPlay;
        this.ivMusicIcon = ivMusicIcon;
        this.ivBack = ivBack;
        this.ivStart = ivStart;
        this.llMusicInfo = llMusicInfo;
        this.llSelMusic = llSelMusic;
        this.pausePressView = pausePressView;
        this.timePicker = timePicker;
        this.tvEndTime = tvEndTime;
        this.tvCountdown = tvCountdown;
        this.tvMusicTime = tvMusicTime;
        this.tvMusicName = tvMusicName;
        this.tvStartTip = tvStartTip;
    }
}
