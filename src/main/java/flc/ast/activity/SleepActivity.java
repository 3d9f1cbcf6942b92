/*
 * Plays one of four built-in sounds on loop. listWhite holds the beans given to both lists. A tap
 * on the vertical list clears every bean's selected flag, sets the tapped one, scrolls the
 * horizontal picture row to the same index and starts the player on that sound's raw resource. The
 * player is made looping in initView and released in onDestroy.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PlayAdapter;
import flc.ast.adapter.WhiteAdapter;
import flc.ast.bean.WhiteBean;
import flc.ast.databinding.ActivitySleepBinding;
import flc.ast.utils.MusicPlayer;

import java.util.ArrayList;
import java.util.List;

import mingchao.bofangqi.shengl.R;

/**
 * Sounds to fall asleep to: the list by name and icon (WhiteAdapter) over the row of their
 * pictures (PlayAdapter). Tapping a sound marks it and plays it looping.
 */
public class SleepActivity extends BaseAc<ActivitySleepBinding> {

    /**
     * Its indexes match the positions both adapters show, so a click position from whiteAdapter
     * indexes it directly.
     */
    private List<WhiteBean> listWhite = new ArrayList<>();
    private WhiteAdapter whiteAdapter;
    private PlayAdapter playAdapter;
    private MusicPlayer mAudioPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_sleep;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvWhite.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        whiteAdapter = new WhiteAdapter();
        mDataBinding.rvWhite.setAdapter(whiteAdapter);
        whiteAdapter.setOnItemClickListener(this);
        mDataBinding.rvPlay.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        playAdapter = new PlayAdapter();
        mDataBinding.rvPlay.setAdapter(playAdapter);
        mAudioPlayer = new MusicPlayer();
        // Set once before any playback, so each chosen sound repeats until another is tapped or
        // the screen closes.
        mAudioPlayer.setLooping(true);
    }

    @Override
    public void initData() {
        // Each bean holds a name, a list icon, a row picture, a raw sound id and a selected flag;
        // none starts selected.
        listWhite.add(new WhiteBean(getString(R.string.white_text1), R.drawable.white_icon1, R.drawable.white_play1, R.raw.white1, false));
        listWhite.add(new WhiteBean(getString(R.string.white_text2), R.drawable.white_icon2, R.drawable.white_play2, R.raw.white2, false));
        listWhite.add(new WhiteBean(getString(R.string.white_text3), R.drawable.white_icon3, R.drawable.white_play3, R.raw.white3, false));
        listWhite.add(new WhiteBean(getString(R.string.white_text4), R.drawable.white_icon4, R.drawable.white_play4, R.raw.white4, false));
        // Both adapters get the same beans, so the selected flags set on a tap are the ones
        // whiteAdapter draws.
        whiteAdapter.setList(listWhite);
        playAdapter.setList(listWhite);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing every flag first keeps at most one bean selected.
        for (WhiteBean bean : listWhite) {
            bean.setSelected(false);
        }
        WhiteBean selected = listWhite.get(position);
        selected.setSelected(true);
        whiteAdapter.notifyDataSetChanged();
        // The picture row follows the choice by scrolling to the same index: a tap on the third
        // sound scrolls it to position 2.
        mDataBinding.rvPlay.scrollToPosition(position);
        Uri uri = Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/" + selected.getMusic());
        // The player takes a path, so UriUtils turns the resource URI into a File before playback.
        mAudioPlayer.playFile(UriUtils.uri2File(uri).getPath());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen is destroyed; initView created it, so it exists by this
        // point.
        mAudioPlayer.release();
    }
}
