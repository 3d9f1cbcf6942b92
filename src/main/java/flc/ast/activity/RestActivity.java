/*
 * Runs a timed rest session with optional background music. It works the same way as the
 * meditation screen, but uses the rest strings and the activity_rest layout. Setup in initView
 * creates the player, the track dialog and the finish-tip dialog. The start click converts the
 * picked minutes to milliseconds, starts a countdown timer and switches the screen to its running
 * state. The tick callback keeps playTime and totalTime current. The finish callback releases the
 * music, restores the idle controls and reports the spent time in the tip. A finish from the
 * press-to-stop view ends the session early without the tip.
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
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.BaseAc;
import flc.ast.bean.CureBean;
import flc.ast.databinding.ActivityRestBinding;
import flc.ast.dialog.ChooseMusicDialog;
import flc.ast.utils.MusicPlayer;
import flc.ast.utils.PlayerCallback;
import flc.ast.view.PausePressView;

import in.allario.countdowntimer.CountDownListener;
import in.allario.countdowntimer.CountDownTimer;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class RestActivity extends BaseAc<ActivityRestBinding> {

    private ChooseMusicDialog mChooseMusicDialog;
    private MusicPlayer mAudioPlayer;
    /**
     * Created anew on every start click and stays null before the first one, hence the null checks
     * in the stop handler and onDestroy.
     */
    private CountDownTimer mTimer;

    /**
     * Picked rest length in minutes; the timer callbacks rebuild the full millisecond length from
     * it.
     */
    private int sleepModelTime;
    /**
     * Milliseconds of rest already spent, used for the finish tip.
     */
    private long totalTime;
    /**
     * Milliseconds still left; full length at start, lowered on each tick, restored on finish.
     */
    private long playTime;

    private Dialog myTipDialog;
    private TextView tipTitle;
    private TextView tipText;


    @Override
    public int onCreate() {
        return R.layout.activity_rest;
    }

    /**
     * Creates the reusable finish tip: bottom-anchored, 90% of the screen width and 50 px above
     * the edge. For example, a 720 px wide screen gives 648 px. Its close button goes to
     * onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(contentView);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        window.setAttributes(p);

        tipTitle = contentView.findViewById(R.id.tvDialogTipTitle);
        tipTitle.setText(getString(R.string.rest_is_finish));

        tipText = contentView.findViewById(R.id.tvDialogTipText);
        contentView.findViewById(R.id.ivDialogTipRight).setOnClickListener(this);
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
        mAudioPlayer.setLooping(true);
        mAudioPlayer.autoPlay = true;
        mAudioPlayer.callback = new PlayerCallback() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                // Shows the pause icon while playing and the play icon otherwise, so ivPlay
                // toggles correctly.
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting2);
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang2);
                }
            }

            @Override
            public void onUpdatePlayTime(int currentTime, int duration) {
                // Converts the millisecond times to seconds for display; 61000 of 240000 shows
                // 01:01/04:00.
                mDataBinding.tvMusicTime.setText(DateUtils.formatElapsedTime(currentTime / 1000) + "/" + DateUtils.formatElapsedTime(duration / 1000));
            }

            @Override
            public void onTrackChange(int clickPosition) {

            }
        };
        mChooseMusicDialog.setListener(new ChooseMusicDialog.MusicSelectListener() {
            @Override
            public void onMusicSelected(CureBean entity) {
                // On a track pick, the prompt is swapped for the track row and the track starts.
                mDataBinding.llSelMusic.setVisibility(View.GONE);
                mDataBinding.llMusicInfo.setVisibility(View.VISIBLE);
                mDataBinding.llMusicInfo.setVisibility(View.VISIBLE);

                mDataBinding.ivMusicIcon.setImageResource(entity.getIcon());
                mDataBinding.tvMusicName.setText(entity.getName());
                mDataBinding.tvMusicTime.setText(entity.getDuration() + "");

                // Builds an android.resource URI from the app package and the bean's music value,
                // then plays the file path UriUtils resolves for it.
                Uri uri = Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/" + entity.getMusic());
                mAudioPlayer.playFile(UriUtils.uri2File(uri).getPath());
            }
        });

        mDataBinding.pausePressView.setOnCountDownStateChangeListener(new PausePressView.OnCountDownStateChangeListener() {
            @Override
            public void onCountDownFinish() {
                // Early stop from the press-to-stop view. No tip is shown, and totalTime is not
                // read.
                if (mTimer != null) {
                    mTimer.stop(true);
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.release();
                }
                mDataBinding.pausePressView.setVisibility(View.GONE);
                mDataBinding.ivStart.setVisibility(View.VISIBLE);
                mDataBinding.tvStartTip.setText(getString(R.string.start_rest));
                mDataBinding.tvEndTime.setVisibility(View.INVISIBLE);
                mDataBinding.llChooseTime.setVisibility(View.VISIBLE);
                mDataBinding.tvCountdown.setVisibility(View.GONE);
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
        // Drops clicks FastClickUtil reports as too quick, to avoid a second timer from a double
        // tap.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llSelMusic:
            case R.id.ivList:
                mChooseMusicDialog.show();
                break;
            case R.id.ivPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.start();
                }
                break;
            case R.id.ivStart:
                // One is added to the picker value, so 0 is 1 minute. A value of 14 gives 15
                // minutes, which is 900,000 ms.
                sleepModelTime = (mDataBinding.timePicker.getValue() + 1);
                playTime = sleepModelTime * 60 * 1000;
                // Reset so the tip only reflects the new session.
                totalTime = 0;
                mTimer = new CountDownTimer(playTime, 1000);
                mTimer.listener = new CountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The first tick comes at the start with the full time, so the tick's
                        // value, not the count of ticks, tells the time spent and left.
                        totalTime = sleepModelTime * 60 * 1000 - millisUntilFinished;
                        playTime = millisUntilFinished;
                        mDataBinding.tvCountdown.setText(DateUtils.formatElapsedTime(playTime / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Natural end: release the music and return the screen to its idle layout.
                        if (mAudioPlayer != null) {
                            mAudioPlayer.release();
                        }

                        playTime = sleepModelTime * 60 * 1000;
                        mDataBinding.pausePressView.setVisibility(View.GONE);
                        mDataBinding.ivStart.setVisibility(View.VISIBLE);
                        mDataBinding.tvStartTip.setText(getString(R.string.start_rest));
                        mDataBinding.tvEndTime.setVisibility(View.INVISIBLE);
                        mDataBinding.llChooseTime.setVisibility(View.VISIBLE);
                        mDataBinding.tvCountdown.setVisibility(View.GONE);

                        // Shows the spent time from the last tick; for example, 899,000 ms formats
                        // as 14:59.
                        tipText.setText(getString(R.string.rest_tip, DateUtils.formatElapsedTime(totalTime / 1000)));

                        myTipDialog.show();

                    }

                    @Override
                    public void onCancel() {

                    }
                };
                mTimer.start();
                // The minute picker stays hidden until the session ends, one way or the other.
                mDataBinding.llChooseTime.setVisibility(View.GONE);
                mDataBinding.tvCountdown.setVisibility(View.VISIBLE);


                // End time shown to the user is now plus playTime, formatted with the
                // finish_rest_time pattern.
                long millis = System.currentTimeMillis() + playTime;
                mDataBinding.tvEndTime.setVisibility(View.VISIBLE);
                mDataBinding.tvEndTime.setText(TimeUtils.millis2String(millis, getString(R.string.finish_rest_time)));
                mDataBinding.ivStart.setVisibility(View.GONE);
                mDataBinding.pausePressView.setVisibility(View.VISIBLE);
                mDataBinding.tvStartTip.setText(getString(R.string.finnish_rest));
                break;
            // Dismisses the finish tip from its close button.
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.stop(true);
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }
}
