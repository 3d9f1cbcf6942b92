/*
 * Moves a MusicPlayer playlist forward when a track ends: with three tracks, finishing index 1
 * loads index 2, while finishing index 2 rewinds it and reports playback stopped.
 */
package flc.ast.utils;

import android.media.MediaPlayer;

import flc.ast.bean.CureBean;

import java.util.List;

public final class PlaylistCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int index;
    public final MusicPlayer player;
    public final List<CureBean> playlist;

    public PlaylistCompletionListener(MusicPlayer player, int index, List<CureBean> playlist) {
        this.player = player;
        this.index = index;
        this.playlist = playlist;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int next = index + 1;
        // Playing the next track releases this MediaPlayer, so nothing touches it after that call.
        if (next < playlist.size()) {
            player.playTrack(playlist, next);
            return;
        }
        mediaPlayer.seekTo(0);
        player.updatePlayState(false);
    }
}
