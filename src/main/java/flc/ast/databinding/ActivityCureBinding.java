/*
 * Gives the activity_cure screen typed, final references to its header, audio list and player
 * views, so its code reaches each one without an id lookup. A generated subclass builds it once
 * per inflated layout and passes the views by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_cure that the screen reaches directly, in the order the
 * generated subclass passes them.
 */
public abstract class ActivityCureBinding extends ViewDataBinding {
    /**
     * Final and assigned once below, so the same view objects serve the binding for its whole
     * life.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final StkLinearLayout viewBg;
    @NonNull
    public final StkLinearLayout llPlayer;
    @NonNull
    public final StkRecycleView rvAudioList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvName;

    /**
     * Matched by position. ivLeft and ivRight are both ImageView, so a caller that swaps them
     * still compiles and exchanges the two buttons; tvTitle, tvTime and tvName, all TextView, can
     * be swapped the same way.
     */
    public ActivityCureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ImageView ivCover
            , ImageView ivLeft
            , ImageView ivOrder
            , ImageView ivPlay
            , RoundImageView ivIcon
            , ImageView ivRight
            , StkLinearLayout viewBg
            , StkLinearLayout llPlayer
            , StkRecycleView rvAudioList
            , TextView tvTitle
            , TextView tvTime
            , TextView tvName
    ) {
        // The component, root and local field count go to ViewDataBinding before the view fields
        // are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivLeft = ivLeft;
        this.ivOrder = ivOrder;
        this.ivPlay = ivPlay;
        this.ivIcon = ivIcon;
        this.ivRight = ivRight;
        this.viewBg = viewBg;
        this.llPlayer = llPlayer;
        this.rvAudioList = rvAudioList;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvName = tvName;
    }
}
