/*
 * Starts playback once a MediaPlayer finishes preparing, dispatching on type: 0 (playlist tracks)
 * and 1 (single files) both start the player and report playing to the MusicPlayer, while type 2
 * hands off to AudioPlayerImpl.c.
 */
package flc.ast.utils;

import android.media.MediaPlayer;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object target;
    public final int type;

    public PreparedListener(MusicPlayer target, int type) {
        this.type = type;
        this.target = target;
    }

    public PreparedListener(AudioPlayerImpl target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0:
                mediaPlayer.start();
                ((MusicPlayer) target).updatePlayState(true);
                return;
            case 1:
                mediaPlayer.start();
                ((MusicPlayer) target).updatePlayState(true);
                return;
            // Any type other than 0 or 1 lands here and casts the target to AudioPlayerImpl, so
            // the MusicPlayer constructor must only get 0 or 1.
            default: {
                AudioPlayerImpl.c((AudioPlayerImpl) target, mediaPlayer);
                return;
            }
        }
    }
}
