/*
 * Lists one of two fixed sets of eight raw audio tracks, chosen by the static type flag, in a
 * vertical RecyclerView and plays them through a MusicPlayer. initView must run before initData,
 * because initData's loaders call audioAdapter.setList and its auto-play path calls
 * mAudioPlayer.playTrack. The field oldPosition is the shared cursor: list taps, the left, right
 * and order buttons, and the player's track-change callback all move it. Each move updates the
 * beans' selected flags and the player bar. The static selPosition and isClick are only read here,
 * in initData, to start a given track at once.
 */
package flc.ast.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CureAdapter;
import flc.ast.bean.CureBean;
import flc.ast.databinding.ActivityCureBinding;
import flc.ast.utils.MusicPlayer;
import flc.ast.utils.PlayerCallback;

import java.util.ArrayList;
import java.util.List;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.LogUtil;

public class CureActivity extends BaseAc<ActivityCureBinding> {

    /**
     * Index of the track to auto-play when isClick is true; it must be a valid index into the
     * loaded list, or getItem fails.
     */
    public static int selPosition;
    /**
     * When true, initData starts playback at selPosition, and isFirstOrEnd can switch the left
     * arrow to its alternate image.
     */
    public static boolean isClick;
    /**
     * Any value other than 0 loads the relax list.
     */
    public static int type;//0是治愈 1是放松
    /**
     * Backing list shared by the adapter and the player; both are indexed with oldPosition.
     */
    private List<CureBean> listCure = new ArrayList<>();
    private CureAdapter audioAdapter;
    private MusicPlayer mAudioPlayer;
    /**
     * Index of the current track; it starts at 0 until a tap, an arrow, the order button or the
     * player callback moves it.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_cure;
    }

    /**
     * Builds eight beans. Each duration comes from decoding its raw file once: milliseconds / 1000
     * gives seconds, which formatElapsedTime renders, e.g. 185000 ms gives 185 and "03:05". A file
     * that fails to prepare yields 0, shown as "00:00". The loader appends to listCure, so a
     * second call would duplicate the entries.
     */
    private void getCureData() {
        listCure.add(new CureBean(R.drawable.aa1, getString(R.string.cure_text1), new Integer[]{R.drawable.aazhumian, R.drawable.aahaishan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music1) / 1000), R.raw.music1, false));
        listCure.add(new CureBean(R.drawable.aa2, getString(R.string.cure_text2), new Integer[]{R.drawable.aazhumian}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music2) / 1000), R.raw.music2, false));
        listCure.add(new CureBean(R.drawable.aa3, getString(R.string.cure_text3), new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music3) / 1000), R.raw.music3, false));
        listCure.add(new CureBean(R.drawable.aa4, getString(R.string.cure_text4), new Integer[]{R.drawable.aahaishan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music4) / 1000), R.raw.music4, false));
        listCure.add(new CureBean(R.drawable.aa5, getString(R.string.cure_text5), new Integer[]{R.drawable.aazhiyu, R.drawable.aaqinying}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music5) / 1000), R.raw.music5, false));
        listCure.add(new CureBean(R.drawable.aa6, getString(R.string.cure_text6), new Integer[]{R.drawable.aazhumian}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music6) / 1000), R.raw.music6, false));
        listCure.add(new CureBean(R.drawable.aa7, getString(R.string.cure_text7), new Integer[]{R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music7) / 1000), R.raw.music7, false));
        listCure.add(new CureBean(R.drawable.aa8, getString(R.string.cure_text8), new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music8) / 1000), R.raw.music8, false));
        audioAdapter.setList(listCure);
    }

    /**
     * Same shape as getCureData, with the relax images, names and raw files music9 to music16.
     */
    private void getRelaxData() {
        listCure.add(new CureBean(R.drawable.bb1, getString(R.string.relax_text1), new Integer[]{R.drawable.aazhumian, R.drawable.aahaishan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music9) / 1000), R.raw.music9, false));
        listCure.add(new CureBean(R.drawable.bb2, getString(R.string.relax_text2), new Integer[]{R.drawable.aazhumian}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music10) / 1000), R.raw.music10, false));
        listCure.add(new CureBean(R.drawable.bb3, getString(R.string.relax_text3), new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music11) / 1000), R.raw.music11, false));
        listCure.add(new CureBean(R.drawable.bb4, getString(R.string.relax_text4), new Integer[]{R.drawable.aahaishan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music12) / 1000), R.raw.music12, false));
        listCure.add(new CureBean(R.drawable.bb5, getString(R.string.relax_text5), new Integer[]{R.drawable.aazhiyu, R.drawable.aaqinying}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music13) / 1000), R.raw.music13, false));
        listCure.add(new CureBean(R.drawable.bb6, getString(R.string.relax_text6), new Integer[]{R.drawable.aazhumian}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music14) / 1000), R.raw.music14, false));
        listCure.add(new CureBean(R.drawable.bb7, getString(R.string.relax_text7), new Integer[]{R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music15) / 1000), R.raw.music15, false));
        listCure.add(new CureBean(R.drawable.bb8, getString(R.string.relax_text8), new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music16) / 1000), R.raw.music16, false));
        audioAdapter.setList(listCure);
    }

    /**
     * Picks the arrow images from oldPosition. When initData calls this, listCure is still empty,
     * so size() - 1 is -1 and the right arrow gets you1. oldPosition is still 0 then, so the left
     * arrow depends only on isClick.
     */
    private void isFirstOrEnd() {
        if (oldPosition == 0 && isClick) {
            mDataBinding.ivLeft.setImageResource(R.drawable.zuo2);
        } else {
            mDataBinding.ivLeft.setImageResource(R.drawable.zuo1);
        }
        if (oldPosition == listCure.size() - 1) {
            mDataBinding.ivRight.setImageResource(R.drawable.you2);
        } else {
            mDataBinding.ivRight.setImageResource(R.drawable.you1);
        }
    }

    /**
     * Opens a throwaway MediaPlayer on the android.resource URI of the raw id and prepares it
     * synchronously, so the caller blocks while each file is read. It returns the length in
     * milliseconds, or 0 after logging any exception.
     */
    public long getRawFileVoiceTime(int raw) {
        MediaPlayer mp = new MediaPlayer();
        long duration;
        try {
            Uri uri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + raw);
            mp.setDataSource(mContext, uri);
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.prepare();
            duration = mp.getDuration();
        } catch (Exception e) {
            LogUtil.i("TAG", e.getMessage());
            duration = 0;
        }
        // Reset and release run on both the success and the failure path, so each probe frees its
        // own player.
        mp.stop();
        mp.reset();//重置一下
        mp.release();
        return duration;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter and player are created here because both data loaders and the auto-play path
        // in initData use them.
        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        audioAdapter = new CureAdapter();
        mDataBinding.rvAudioList.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
        mAudioPlayer = new MusicPlayer();
        // Looping and playCycle are both switched off.
        mAudioPlayer.setLooping(false);
        mAudioPlayer.playCycle = false;
        mAudioPlayer.callback = new PlayerCallback() {
            @Override
            public void onUpdatePlayTime(int progress, int max) {
                mDataBinding.llPlayer.setVisibility(View.VISIBLE);
                mDataBinding.tvTime.setText(DateUtils.formatElapsedTime(progress / 1000) + "/" + audioAdapter.getItem(oldPosition).getDuration());
            }

            @Override
            public void onTrackChange(int position) {
                oldPosition = position;
                audioAdapter.getItem(position).setSelected(true);
                audioAdapter.notifyDataSetChanged();
                mDataBinding.ivIcon.setImageResource(audioAdapter.getItem(position).getIcon());
                mDataBinding.tvName.setText(audioAdapter.getItem(position).getName());
                mDataBinding.tvTime.setText("" + audioAdapter.getItem(position).getDuration());
            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting2);
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang2);
                }
            }
        };
        // The two arrows, the play button and the order button all go to onClickCallback.
        mDataBinding.ivLeft.setOnClickListener(this);
        mDataBinding.ivRight.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivOrder.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // This runs while listCure is still empty (see isFirstOrEnd); the arrows are not refreshed
        // again after loading.
        isFirstOrEnd();
        if (type == 0) {
            getCureData();
            mDataBinding.ivCover.setImageResource(R.drawable.zyyy1);
            mDataBinding.viewBg.setBackgroundResource(R.drawable.zyyy2);
            mDataBinding.tvTitle.setText(getString(R.string.home_text2));
        } else {
            getRelaxData();
            mDataBinding.ivCover.setImageResource(R.drawable.qsyl1);
            mDataBinding.viewBg.setBackgroundResource(R.drawable.qsyl2);
            mDataBinding.tvTitle.setText(getString(R.string.home_text3));
        }

        // Auto-play path: it takes selPosition as the cursor, marks that item, fills the bar and
        // starts playback from there.
        if (isClick) {
            oldPosition = selPosition;
            mDataBinding.llPlayer.setVisibility(View.VISIBLE);
            //音乐
            audioAdapter.getItem(oldPosition).setSelected(true);
            audioAdapter.notifyDataSetChanged();
            mDataBinding.ivIcon.setImageResource(audioAdapter.getItem(oldPosition).getIcon());
            mDataBinding.tvName.setText(audioAdapter.getItem(oldPosition).getName());
            mDataBinding.tvTime.setText("" + audioAdapter.getItem(oldPosition).getDuration());
            mAudioPlayer.playTrack(listCure, oldPosition);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mDataBinding.llPlayer.setVisibility(View.VISIBLE);
        //音乐
        audioAdapter.getItem(oldPosition).setSelected(false);
        audioAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        audioAdapter.getItem(oldPosition).setSelected(true);
        audioAdapter.notifyItemChanged(oldPosition);
        mDataBinding.ivIcon.setImageResource(audioAdapter.getItem(oldPosition).getIcon());
        mDataBinding.tvName.setText(audioAdapter.getItem(oldPosition).getName());
        mDataBinding.tvTime.setText("" + audioAdapter.getItem(oldPosition).getDuration());
        mAudioPlayer.playTrack(listCure, oldPosition);
    }

    @Override
    public void onClickCallback(View v) {
        // Taps arriving too close together are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivLeft:
                // Steps back one track and redraws the whole list; at index 0 it only shows the
                // first-track hint.
                if (oldPosition > 0) {
                    audioAdapter.getItem(oldPosition).setSelected(false);
                    oldPosition--;
                    audioAdapter.getItem(oldPosition).setSelected(true);
                    audioAdapter.notifyDataSetChanged();
                    mDataBinding.ivIcon.setImageResource(audioAdapter.getItem(oldPosition).getIcon());
                    mDataBinding.tvName.setText(audioAdapter.getItem(oldPosition).getName());
                    mDataBinding.tvTime.setText("" + audioAdapter.getItem(oldPosition).getDuration());
                    mAudioPlayer.playTrack(listCure, oldPosition);
                } else {
                    ToastUtils.showShort(R.string.first_song_hint);
                }
                // The arrows are refreshed after either branch, so the images match the new
                // cursor.
                isFirstOrEnd();
                break;
            case R.id.ivPlay:
                // Toggles by asking the player its state, and sets the button image directly
                // rather than waiting for onPlayChange.
                if (mAudioPlayer.isPlaying()) {
                    //暂停
                    mAudioPlayer.pause();
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang2);
                } else {
                    //播放
                    mAudioPlayer.start();
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting2);
                }
                break;
            case R.id.ivRight:
                // Mirrors the left arrow: at the last index (7 for eight tracks) it shows the
                // last-track hint, otherwise it steps forward one.
                if (oldPosition == listCure.size() - 1) {
                    ToastUtils.showShort(R.string.last_song_hint);
                } else {
                    audioAdapter.getItem(oldPosition).setSelected(false);
                    oldPosition++;
                    audioAdapter.getItem(oldPosition).setSelected(true);
                    audioAdapter.notifyDataSetChanged();
                    mDataBinding.ivIcon.setImageResource(audioAdapter.getItem(oldPosition).getIcon());
                    mDataBinding.tvName.setText(audioAdapter.getItem(oldPosition).getName());
                    mDataBinding.tvTime.setText("" + audioAdapter.getItem(oldPosition).getDuration());
                    mAudioPlayer.playTrack(listCure, oldPosition);
                }
                isFirstOrEnd();
                break;
            // Clears the current row's flag and restarts playback from index 0; this branch marks
            // no row and leaves the icon, name and time untouched.
            case R.id.ivOrder:
                mDataBinding.llPlayer.setVisibility(View.VISIBLE);
                audioAdapter.getItem(oldPosition).setSelected(false);
                audioAdapter.notifyItemChanged(oldPosition);
                oldPosition = 0;
                mAudioPlayer.playTrack(listCure, oldPosition);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }
}
