// Stand-in for the maker's base library (stark.common.basic), which no registry serves: only the
// completion and prepared hooks that CompletionHandler and PreparedListener call.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;

public class AudioPlayerImpl {
    public static void a(AudioPlayerImpl player, MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }

    public static void c(AudioPlayerImpl player, MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
