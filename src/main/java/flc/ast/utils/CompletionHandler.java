/*
 * Routes a MediaPlayer completion event to the owner picked by the constructor used: type 0 for a
 * MusicPlayer, type 1 for an AudioPlayerImpl, whose completion goes to AudioPlayerImpl.a.
 */
package flc.ast.utils;

import android.media.MediaPlayer;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {
    public final Object target;
    public final int type;

    public CompletionHandler(MusicPlayer target) {
        this.type = 0;
        this.target = target;
    }

    public CompletionHandler(AudioPlayerImpl target) {
        this.type = 1;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0:
                // Rewinding first leaves the finished source ready to play again from the start;
                // the owner is then told playback stopped, which also ends its progress ticks.
                mediaPlayer.seekTo(0);
                ((MusicPlayer) target).updatePlayState(false);
                return;
            default: {
                AudioPlayerImpl.a((AudioPlayerImpl) target, mediaPlayer);
                return;
            }
        }
    }
}
