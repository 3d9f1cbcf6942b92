package flc.ast.utils;

import android.media.MediaPlayer;

import java.util.Objects;

import stark.common.basic.media.audio.AudioPlayerImpl;

/**
 * Prepared listener. Types 0 and 1 both start a MusicPlayer and report playing. Any other type (2,
 * from the AudioPlayerImpl constructor) hands off to AudioPlayerImpl.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object target;
    public final int type;

    public PreparedListener(MusicPlayer target, int i) {
        this.type = i;
        this.target = target;
    }

    public PreparedListener(AudioPlayerImpl target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                MusicPlayer player = (MusicPlayer) this.target;
                Objects.requireNonNull(player);
                // Players are prepared with prepareAsync, so this callback is the first point
                // where start() is allowed.
                mediaPlayer.start();
                player.updatePlayState(true);
                return;
            case 1:
                MusicPlayer player2 = (MusicPlayer) this.target;
                Objects.requireNonNull(player2);
                mediaPlayer.start();
                player2.updatePlayState(true);
                return;
            default: {
                AudioPlayerImpl.c((AudioPlayerImpl) this.target, mediaPlayer);
                return;
            }
        }
    }
}
