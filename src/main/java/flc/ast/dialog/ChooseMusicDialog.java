/*
 * A bottom dialog that lists two sets of eight tracks, cure and relax, each built from a raw audio
 * resource whose length is measured when the list is filled. Tapping a row in either list makes it
 * the one selected row across both lists, closes the dialog and hands that row to the registered
 * listener. initView creates both adapters and fills them. The two click handlers share isCure and
 * oldPosition, which record which list and which row hold the current selection, so each handler
 * can clear the old mark wherever it is.
 */
package flc.ast.dialog;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.CureAdapter;
import flc.ast.bean.CureBean;
import flc.ast.databinding.DialogMusicBinding;

import java.util.ArrayList;
import java.util.List;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.LogUtil;

public class ChooseMusicDialog extends BaseSmartDialog<DialogMusicBinding> {
    private CureAdapter mCureAdapter;
    private CureAdapter mRelaxAdapter;
    private List<CureBean> mCureBeans = new ArrayList<>();
    private List<CureBean> mCureBeanList = new ArrayList<>();

    /**
     * Stays null until setListener is called; both click handlers check it before calling, so a
     * tap without a listener only moves the selection and closes the dialog.
     */
    private MusicSelectListener listener;
    /**
     * True while the selection sits in the cure list and false while it sits in the relax list;
     * each click handler reads it to decide which adapter's row at oldPosition to unmark.
     */
    private boolean isCure = true;  // 默认是治疗页面
    /**
     * Row index of the current selection inside whichever list isCure names. It starts at 0 with
     * isCure true, so the first tap clears row 0 of the cure list, which starts out unselected.
     */
    private int oldPosition = 0;
    /**
     * Called once per tap, after the dialog has been dismissed, with the CureBean of the tapped
     * row.
     */
    public interface MusicSelectListener {
        void onMusicSelected(CureBean music);
    }

    /**
     * Must run after mCureAdapter is created. Each row reads its duration from the same raw track
     * it plays, so keep both ids equal when editing a row. For example, 245000 ms shows as
     * "04:05".
     */
    private void getCureData() {
        List<CureBean> list = new ArrayList<>();
        list.add(new CureBean(R.drawable.aa1, getContext().getString(R.string.cure_text1), new Integer[]{R.drawable.aazhumian, R.drawable.aahaishan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music1) / 1000), R.raw.music1, false));
        list.add(new CureBean(R.drawable.aa2, getContext().getString(R.string.cure_text2), new Integer[]{R.drawable.aazhumian}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music2) / 1000), R.raw.music2, false));
        list.add(new CureBean(R.drawable.aa3, getContext().getString(R.string.cure_text3), new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music3) / 1000), R.raw.music3, false));
        list.add(new CureBean(R.drawable.aa4, getContext().getString(R.string.cure_text4), new Integer[]{R.drawable.aahaishan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music4) / 1000), R.raw.music4, false));
        list.add(new CureBean(R.drawable.aa5, getContext().getString(R.string.cure_text5), new Integer[]{R.drawable.aazhiyu, R.drawable.aaqinying}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music5) / 1000), R.raw.music5, false));
        list.add(new CureBean(R.drawable.aa6, getContext().getString(R.string.cure_text6), new Integer[]{R.drawable.aazhumian}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music6) / 1000), R.raw.music6, false));
        list.add(new CureBean(R.drawable.aa7, getContext().getString(R.string.cure_text7), new Integer[]{R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music7) / 1000), R.raw.music7, false));
        list.add(new CureBean(R.drawable.aa8, getContext().getString(R.string.cure_text8), new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music8) / 1000), R.raw.music8, false));
        // setList replaces the adapter's data with these eight rows, each created unselected.
        mCureAdapter.setList(list);
    }

    /**
     * Same row layout as getCureData but for the relax list. Must run after mRelaxAdapter is
     * created.
     */
    private void getRelaxData() {
        List<CureBean> list = new ArrayList<>();
        list.add(new CureBean(R.drawable.bb1, getContext().getString(R.string.relax_text1), new Integer[]{R.drawable.aazhumian, R.drawable.aahaishan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music9) / 1000), R.raw.music9, false));
        list.add(new CureBean(R.drawable.bb2, getContext().getString(R.string.relax_text2), new Integer[]{R.drawable.aazhumian}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music10) / 1000), R.raw.music10, false));
        list.add(new CureBean(R.drawable.bb3, getContext().getString(R.string.relax_text3), new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music11) / 1000), R.raw.music11, false));
        list.add(new CureBean(R.drawable.bb4, getContext().getString(R.string.relax_text4), new Integer[]{R.drawable.aahaishan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music12) / 1000), R.raw.music12, false));
        list.add(new CureBean(R.drawable.bb5, getContext().getString(R.string.relax_text5), new Integer[]{R.drawable.aazhiyu, R.drawable.aaqinying}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music13) / 1000), R.raw.music13, false));
        list.add(new CureBean(R.drawable.bb6, getContext().getString(R.string.relax_text6), new Integer[]{R.drawable.aazhumian}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music14) / 1000), R.raw.music14, false));
        list.add(new CureBean(R.drawable.bb7, getContext().getString(R.string.relax_text7), new Integer[]{R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music15) / 1000), R.raw.music15, false));
        list.add(new CureBean(R.drawable.bb8, getContext().getString(R.string.relax_text8), new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, DateUtils.formatElapsedTime(getRawFileVoiceTime(R.raw.music16) / 1000), R.raw.music16, false));
        mRelaxAdapter.setList(list);
    }

    /**
     * Opens a one-off MediaPlayer on the android.resource URI of resId and prepares it
     * synchronously to read its length in milliseconds. If any step throws, the message is logged
     * and 0 is returned, which the lists show as "00:00". It runs sixteen times on the calling
     * thread while initView fills both lists, and each call blocks until prepare returns.
     */
    public long getRawFileVoiceTime(int resId) {//根据raw文件获取时长
        long duration = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // 创建Uri对象并指向RAW音频资源
            Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + resId);
            // 设置输入源
            mediaPlayer.setDataSource(getContext(), uri);
            // 设置音频播放的模式
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 预加载
            mediaPlayer.prepare();
            // 获得总时长
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            LogUtil.i("TAG", e.getMessage());
        }
        // 关闭资源等操作
        mediaPlayer.stop();
        // reset and release run whether or not prepare succeeded; release frees the player's
        // native resources so no player outlives the call.
        mediaPlayer.reset();
        mediaPlayer.release();
        // Milliseconds; callers divide by 1000 before formatting.
        return duration;
    }



    public ChooseMusicDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.rvCure.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mCureAdapter = new CureAdapter();
        mDataBinding.rvCure.setAdapter(mCureAdapter);
        // Must come after the adapter is created on the line above, because getCureData calls
        // mCureAdapter.setList.
        getCureData();
        mCureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tap within the list that already holds the selection: unmark the old row, mark
                // the tapped one and refresh this list only.
                if (isCure){
                    mCureAdapter.getItem(oldPosition).setSelected(false);
                    mCureAdapter.getItem(position).setSelected(true);
                    oldPosition = position;
                    mCureAdapter.notifyDataSetChanged();
                }else {
                    // The selection moves from relax to cure: clear it in mRelaxAdapter, mark it
                    // here, then refresh both lists.
                    mRelaxAdapter.getItem(oldPosition).setSelected(false);
                    mCureAdapter.getItem(position).setSelected(true);
                    oldPosition = position;
                    mCureAdapter.notifyDataSetChanged();
                    mRelaxAdapter.notifyDataSetChanged();
                }
                // Set after either branch, so the next tap in the relax list knows to clear its
                // old mark in this adapter.
                isCure = true;
                // The dialog closes before the listener runs; the tapped item is still read from
                // the adapter, which is not cleared by dismissing.
                dismiss();
                if (listener != null) {
                    listener.onMusicSelected(mCureAdapter.getItem(position));
                }
            }
        });

        mDataBinding.rvRelax.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRelaxAdapter = new CureAdapter();
        mDataBinding.rvRelax.setAdapter(mRelaxAdapter);
        // The relax list is built the same way as the cure list and must also follow its adapter's
        // creation.
        getRelaxData();
        mRelaxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Mirror of the cure handler: a tap in the list that already holds the selection
                // just moves the mark within it.
                if (!isCure){
                    mRelaxAdapter.getItem(oldPosition).setSelected(false);
                    mRelaxAdapter.getItem(position).setSelected(true);
                    oldPosition = position;
                    mRelaxAdapter.notifyDataSetChanged();
                }else {
                    // Selection moves from cure to relax: clear it in mCureAdapter, mark it here,
                    // then refresh both lists.
                    mCureAdapter.getItem(oldPosition).setSelected(false);
                    mRelaxAdapter.getItem(position).setSelected(true);
                    oldPosition = position;
                    mCureAdapter.notifyDataSetChanged();
                    mRelaxAdapter.notifyDataSetChanged();
                }
                // From now on the cure handler will clear its old mark in mRelaxAdapter.
                isCure = false;
                dismiss();
                if (listener != null) {
                    listener.onMusicSelected(mRelaxAdapter.getItem(position));
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops later taps from being reported.
     */
    public void setListener(MusicSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music;
    }
}
