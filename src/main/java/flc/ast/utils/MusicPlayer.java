/*
 * Wraps a single MediaPlayer at a time for playing one file or a list of tracks. playFile and
 * playTrack release any previous player, build a new one and prepare it asynchronously;
 * PreparedListener then starts it and calls updatePlayState(true). updatePlayState reports the
 * change to the shared callback and starts or stops progressUpdater on the main looper. The
 * completion listeners call back into updatePlayState or playTrack, so the state here is changed
 * both by callers and by MediaPlayer events.
 */
package flc.ast.utils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.bean.CureBean;

import java.io.IOException;
import java.util.List;

/**
 * 播放器代理类
 */
public class MusicPlayer {

    /**
     * Null until playFile or playTrack is called, and again after release() or a source that
     * can't be opened.
     */
    public MediaPlayer mediaPlayer;
    public PlayerCallback callback;

    /**
     * -1 means the length of the current source is not known yet; progressUpdater fills it in on
     * its first tick.
     */
    public int duration = -1;

    /**
     * Applied to every new player as it is built, and to the live one through setLooping.
     */
    public boolean looping;
    public boolean autoPlay;
    public boolean playCycle;

    /**
     * Created lazily on the first updatePlayState call, always bound to the main looper, so ticks
     * reach the callback on the UI thread.
     */
    public Handler handler;
    /**
     * Re-posts itself every 500 ms even while no player is loaded, and stops only when
     * updatePlayState(false) removes it.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                int currentTime = mediaPlayer.getCurrentPosition();
                if (callback != null) {
                    // Read once per source: a tick 500 ms after start with a 180000 ms track
                    // caches 180000 and reports (500, 180000) from then on.
                    if (MusicPlayer.this.duration < 0) {
                        MusicPlayer.this.duration = mediaPlayer.getDuration();
                    }
                    callback.onUpdatePlayTime(currentTime, duration);
                }
            }
            handler.postDelayed(this, 500);
        }
    };

    public final void updatePlayState(boolean isPlay) {
        if (callback != null)
            callback.onPlayChange(isPlay);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Removing before posting keeps a single tick chain; two start calls without this would
        // run two loops, each reporting every 500 ms.
        if (isPlay) {
            handler.removeCallbacks(progressUpdater);
            handler.post(progressUpdater);
        } else {
            handler.removeCallbacks(progressUpdater);
        }
    }

    public void playFile(String filePath) {
        release();

        // Reset so the first tick for the new source reads its own duration instead of the
        // previous one.
        duration = -1;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        // Type 1 starts playback as soon as preparation ends, so no start call is needed after
        // playFile.
        mediaPlayer.setOnPreparedListener(new PreparedListener(this, 1));
        mediaPlayer.setOnCompletionListener(new CompletionHandler(this));
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is handled here; after it the player is released and mediaPlayer is
            // null again.
            release();
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            updatePlayState(true);
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (Exception ignore) {
            }
            // Paused is reported even if pause threw, so listeners always see the stopped state.
            updatePlayState(false);
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            try {
                // Any error from the player, such as one in a bad state, reads as not playing.
                return mediaPlayer.isPlaying();
            } catch (Exception ignore) {
            }
        }
        return false;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * Does nothing when no player is loaded. Errors from stop (a player not prepared yet) are
     * swallowed so the player is still released, the reference is still cleared and paused is
     * still reported.
     */
    public void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception ignore) {
                mediaPlayer.release();
            }
            // Cleared before reporting so callers see no loaded player once they are told playback
            // stopped.
            mediaPlayer = null;
            updatePlayState(false);
        }
    }

    public void playTrack(List<CureBean> list, int index) {
        release();

        // The callback must already be set here, since it is called without the null check used in
        // updatePlayState.
        callback.onTrackChange(index);

        duration = -1;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(new PreparedListener(this, 0));
        // The listener keeps the index and list, so when this track ends it can load index + 1.
        mediaPlayer.setOnCompletionListener(new PlaylistCompletionListener(this, index, list));
        try {
            //获取音乐文件的路径
            String path = UriUtils.uri2File(Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/" + list.get(index).getMusic())).getPath();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            release();
        }
    }
}
