package flc.ast.utils;

import android.media.MediaPlayer;

import java.util.List;
import java.util.Objects;

/**
 * Moves on to the next playlist entry when a track ends. index is the position of the track that
 * just finished.
 */
public final class PlaylistCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int index;
    public final MusicPlayer player;
    public final List playlist;

    public PlaylistCompletionListener(MusicPlayer player, int i, List list) {
        this.player = player;
        this.index = i;
        this.playlist = list;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MusicPlayer player = this.player;
        int i = this.index;
        List list = this.playlist;
        Objects.requireNonNull(player);
        int i2 = i + 1;
        // After the last entry it rewinds and reports paused instead of wrapping to the first
        // entry.
        if (i2 < list.size()) {
            player.playTrack(list, i2);
            return;
        }
        mediaPlayer.seekTo(0);
        player.updatePlayState(false);
    }
}
