/*
 * Runs a timed breathing session with optional looping background music. The user picks a length
 * on a minute picker and presses start, which creates a countdown timer whose ticks drive the
 * remaining-time label and a progress view, while the setting layout is swapped for the breathing
 * layout. The timer ending on its own releases the player, restores the setting layout and shows a
 * bottom tip dialog with the elapsed time. A finish from the press-and-hold pause view stops the
 * timer and releases the player instead, without the dialog. Music is chosen from a dialog, played
 * through a shared MusicPlayer whose callback keeps the play button icon and time label in step.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.BaseAc;
import flc.ast.bean.CureBean;
import flc.ast.databinding.ActivityBreatheBinding;
import flc.ast.dialog.ChooseMusicDialog;
import flc.ast.utils.MusicPlayer;
import flc.ast.utils.PlayerCallback;
import flc.ast.view.PausePressView;

import in.allario.countdowntimer.CountDownListener;
import in.allario.countdowntimer.CountDownTimer;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class BreatheActivity extends BaseAc<ActivityBreatheBinding> {

    /**
     * Milliseconds left in the session; set to the full length at start and to the remaining time
     * on each tick.
     */
    private long playTime;
    private MusicPlayer mAudioPlayer;
    private ChooseMusicDialog mChooseMusicDialog;

    /**
     * Session length in minutes, always one more than the picker value.
     */
    private int sleepModelTime;
    private CountDownTimer mTimer;

    private TextView tipTitle;
    private TextView tipText;
    private Dialog myTipDialog;
    /**
     * Milliseconds elapsed in the current session, reset to zero on each start and shown in the
     * tip dialog at the end.
     */
    private long totalTime;

    /**
     * Builds the end-of-session dialog once from initView; only its body text changes later, in
     * the timer's onFinish.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(contentView);

        Window window = myTipDialog.getWindow();
        // 设置Dialog底部对齐
        window.setGravity(Gravity.BOTTOM);
        // 获取屏幕分辨率
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置Dialog宽度为屏幕宽度的90%
        params.width = (int) (metrics.widthPixels * 0.9);
        // 设置Dialog距底部的偏移
        params.y = 50;
        window.setAttributes(params);
        tipTitle = contentView.findViewById(R.id.tvDialogTipTitle);
        tipTitle.setText(getString(R.string.breath_is_finish));
        tipText = contentView.findViewById(R.id.tvDialogTipText);
        ImageView tipRight = contentView.findViewById(R.id.ivDialogTipRight);
        // The close icon reuses the activity as its listener, so its click arrives in
        // onClickCallback under ivDialogTipRight.
        tipRight.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_breathe;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mChooseMusicDialog = new ChooseMusicDialog(mContext);
        mAudioPlayer = new MusicPlayer();
        // Looping keeps the chosen track repeating for the whole session rather than stopping at
        // its end.
        mAudioPlayer.setLooping(true);
        mAudioPlayer.autoPlay = true;
        mAudioPlayer.callback = new PlayerCallback() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting2);
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang2);
                }
            }

            @Override
            public void onTrackChange(int index) {

            }

            @Override
            public void onUpdatePlayTime(int currentMs, int totalMs) {
                // formatElapsedTime takes seconds, so milliseconds are divided first, e.g. 65432
                // ms becomes 65 and shows as 01:05.
                mDataBinding.tvPlayTime.setText(DateUtils.formatElapsedTime(currentMs / 1000) + "/" + DateUtils.formatElapsedTime(totalMs / 1000));
            }
        };

        mChooseMusicDialog.setListener(new ChooseMusicDialog.MusicSelectListener() {
            @Override
            public void onMusicSelected(CureBean bean) {
                mDataBinding.llSelMusic.setVisibility(View.GONE);
                mDataBinding.llMusicInfo.setVisibility(View.VISIBLE);
                mDataBinding.llMusicInfo.setVisibility(View.VISIBLE);
                mDataBinding.ivMusicIcon.setImageResource(bean.getIcon());
                mDataBinding.tvMusicName.setText(bean.getName());
                // Shows the bean's stored duration as raw text until the player's time updates
                // replace it.
                mDataBinding.tvPlayTime.setText("" + bean.getDuration());
                // Builds an android.resource URI from the package name and the bean's raw resource
                // id, which is then turned into a file path for the player.
                Uri dataUri = Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/" + bean.getMusic());
                String path = UriUtils.uri2File(dataUri).getPath();
                mAudioPlayer.playFile(path);
            }
        });

        mDataBinding.pausePressView.setOnCountDownStateChangeListener(new PausePressView.OnCountDownStateChangeListener() {
            @Override
            public void onCountDownFinish() {
                // A finish from the hold-to-stop view ends the session early, so the timer is
                // stopped here instead of reaching its own onFinish, and no tip dialog appears.
                if (mTimer != null) {
                    mTimer.stop(true);
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.release();
                }
                mDataBinding.pausePressView.setVisibility(View.GONE);
                mDataBinding.ivStart.setVisibility(View.VISIBLE);
                mDataBinding.tvStatus.setText(getString(R.string.start_breathe));
                mDataBinding.llSetting.setVisibility(View.VISIBLE);
                mDataBinding.llBreathing.setVisibility(View.GONE);
            }

            @Override
            public void onCountDownCancel() {

            }
        });
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.llSelMusic.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivList.setOnClickListener(this);
        tipDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Taps in quick succession are dropped, so a double tap on start cannot create two timers.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivStart:
                // Adding one maps the picker's value to minutes, e.g. value 9 gives 10 minutes,
                // and playTime becomes 10 * 60 * 1000 = 600000 ms.
                sleepModelTime = mDataBinding.minutePicker.getValue() + 1;
                playTime = sleepModelTime * 60 * 1000;
                // The progress view's maximum is the full session in milliseconds, matching the
                // elapsed value fed to it on each tick.
                mDataBinding.progressView.setMaxNum(playTime);
                totalTime = 0;
                // Ticks come once per second.
                mTimer = new CountDownTimer(playTime, 1000);
                mTimer.listener = new CountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The first tick comes at the start with the full time, so the tick's
                        // value, not the count of ticks, tells the time spent and left.
                        totalTime = sleepModelTime * 60 * 1000 - millisUntilFinished;
                        // E.g. with 420000 ms left of 600000, elapsed is 180000 ms and the label
                        // shows 07:00.
                        playTime = millisUntilFinished;
                        mDataBinding.tvRemainTime.setText(DateUtils.formatElapsedTime(playTime / 1000));
                        mDataBinding.progressView.setProgressNum(totalTime, 1);
                    }

                    @Override
                    public void onFinish() {
                        if (mAudioPlayer != null) {
                            mAudioPlayer.release();
                        }
                        // Restores playTime to the full length so the fields match the set minutes
                        // again after the session.
                        playTime = sleepModelTime * 60 * 1000;
                        mDataBinding.pausePressView.setVisibility(View.GONE);
                        mDataBinding.ivStart.setVisibility(View.VISIBLE);
                        mDataBinding.tvStatus.setText(getString(R.string.start_breathe));
                        mDataBinding.llSetting.setVisibility(View.VISIBLE);
                        mDataBinding.llBreathing.setVisibility(View.GONE);
                        // The time shown is the elapsed value from the last tick, not recomputed
                        // from the session length.
                        tipText.setText(getString(R.string.breathe_tip, DateUtils.formatElapsedTime(totalTime / 1000)));
                        myTipDialog.show();
                    }

                    @Override
                    public void onCancel() {
                    }
                };

                // The timer is started before the layouts swap, so the first tick with the full
                // time fills the label as the breathing layout appears.
                mTimer.start();
                mDataBinding.llSetting.setVisibility(View.GONE);
                mDataBinding.llBreathing.setVisibility(View.VISIBLE);
                mDataBinding.ivStart.setVisibility(View.GONE);
                mDataBinding.pausePressView.setVisibility(View.VISIBLE);
                mDataBinding.tvStatus.setText(getString(R.string.finnish_breathe));
                break;
            case R.id.llSelMusic:
            // Both the empty-music row and the list icon open the same music dialog.
            case R.id.ivList:
                mChooseMusicDialog.show();
                break;
            case R.id.ivPlay:
                // Toggles playback; the icon change follows from the player's onPlayChange
                // callback, not from this branch.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.start();
                }
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and releases the player so neither keeps running or calling back into
        // views after the activity is destroyed.
        if (mTimer != null) {
            mTimer.stop(true);
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }
}
