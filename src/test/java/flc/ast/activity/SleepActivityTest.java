/*
 * Opens the sleep screen and taps sound rows 1 and then 3. It checks that only the last tapped row
 * carries the selected mark, that the picture list scrolled with it, and that the player loops a
 * cache copy of the matching raw track. mark reads which drawable resource a row's selection icon
 * was built from.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.Robo;
import flc.ast.utils.MusicPlayer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import mingchao.bofangqi.shengl.R;

/** The sleep screen from its tile: sounds are marked, shown and played in turn. */
@RunWith(RobolectricTestRunner.class)
public class SleepActivityTest {

    @Before
    public void setUp() throws Exception {
        Robo.setUp(3000);
    }

    @Test
    public void tappedSoundIsMarkedShownAndPlaysLooping() throws Exception {
        SleepActivity activity = Robo.openFromTile(SleepActivity.class, R.id.ivSleep);
        RecyclerView sounds = activity.findViewById(R.id.rvWhite);
        RecyclerView pictures = activity.findViewById(R.id.rvPlay);
        MusicPlayer player = (MusicPlayer) Robo.field(activity, "mAudioPlayer");

        Robo.row(sounds, 1).performClick();
        Robo.idle();
        // xuanzhong1 marks the selected row and wxuanzhong2 an unselected one, so a second tap
        // moves the mark from row 1 to row 3.
        assertEquals(R.drawable.xuanzhong1, mark(sounds, 1));
        Robo.row(sounds, 3).performClick();
        Robo.idle();
        assertEquals(R.drawable.wxuanzhong2, mark(sounds, 1));
        assertEquals(R.drawable.xuanzhong1, mark(sounds, 3));
        Robo.row(pictures, 3);
        // After sound 3 is tapped, picture 3 is the last visible item of rvPlay.
        assertEquals(3, ((LinearLayoutManager) pictures.getLayoutManager()).findLastVisibleItemPosition());
        assertTrue(player.isPlaying());
        assertTrue(player.mediaPlayer.isLooping());
        DataSource played = shadowOf(player.mediaPlayer).getDataSource();
        // The loop keeps the last cache file whose path equals the player's data source. If none
        // matches, track stays null and the byte comparison fails with a NullPointerException.
        File track = null;
        for (File file : activity.getCacheDir().listFiles()) {
            if (DataSource.toDataSource(file.getPath()).equals(played)) {
                track = file;
            }
        }
        // Row 3 must play a byte-for-byte copy of R.raw.white4, which the screen writes to the
        // cache directory.
        try (InputStream raw = activity.getResources().openRawResource(R.raw.white4)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(track.toPath()));
        }
    }

    /**
     * Returns the resource id that the row's selection drawable was created from, read through the
     * Robolectric shadow.
     */
    private static int mark(RecyclerView list, int position) {
        return shadowOf(((ImageView) Robo.row(list, position).findViewById(R.id.ivWhiteItemSel)).getDrawable()).getCreatedFromResId();
    }
}
