/*
 * Opens the list screen from the launcher's cure and relax entries and checks playback of 3000 ms
 * tracks. Titles are compared with string resources to tell which track is loaded. A row's
 * position picks the track, left and right step by one and stop at the ends with a toast, and
 * play-all moves on when each track completes. Every button press goes through Robo.click, so the
 * 600 ms gap keeps presses from counting as fast clicks.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.Robo;
import flc.ast.utils.MusicPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mingchao.bofangqi.shengl.R;

/** The cure and relax lists, opened from the launcher's entries. */
@RunWith(RobolectricTestRunner.class)
public class CureActivityTest {

    @Before
    public void setUp() throws Exception {
        Robo.setUp(3000);
    }

    @Test
    public void cureListPlaysStepsAndStopsAtTheFirstTrack() throws Exception {
        CureActivity activity = openFromHome(R.id.tvHomeCure);
        View root = activity.getWindow().getDecorView();
        assertEquals(activity.getString(R.string.home_text2), Robo.text(root, R.id.tvCureTitle));
        RecyclerView list = activity.findViewById(R.id.rvCure);
        assertEquals(8, list.getAdapter().getItemCount());
        View row = Robo.row(list, 1);
        // 3000 ms must show as minutes and seconds; a length formatted as a clock time would carry
        // the India zone offset and fail this check.
        assertEquals("00:03", Robo.text(row, R.id.tvCureItemDuration));
        row.performClick();
        Robo.idle();
        assertTrue(activity.findViewById(R.id.llPlay).isShown());
        // Row 1 holds the second track, so its title is cure_text2.
        assertEquals(activity.getString(R.string.cure_text2), Robo.text(root, R.id.tvPlayTitle));
        MusicPlayer player = (MusicPlayer) Robo.field(activity, "mAudioPlayer");
        assertTrue(player.isPlaying());
        Robo.wait(600);
        // After 600 ms of looper time the elapsed part can be any two-digit pair; only the total,
        // 00:03, is fixed.
        assertTrue(Robo.text(root, R.id.tvPlayDuration).matches("\\d\\d:\\d\\d/00:03"));

        Robo.click(activity.findViewById(R.id.ivRight));
        assertEquals(activity.getString(R.string.cure_text3), Robo.text(root, R.id.tvPlayTitle));
        Robo.click(activity.findViewById(R.id.ivLeft));
        Robo.click(activity.findViewById(R.id.ivLeft));
        assertEquals(activity.getString(R.string.cure_text1), Robo.text(root, R.id.tvPlayTitle));
        // Two presses on left from the third track reach the first. A third press only shows the
        // first-song toast and leaves the title as it was.
        Robo.click(activity.findViewById(R.id.ivLeft));
        assertEquals(activity.getString(R.string.first_song_hint), Robo.toast());
        assertEquals(activity.getString(R.string.cure_text1), Robo.text(root, R.id.tvPlayTitle));

        ImageView play = activity.findViewById(R.id.ivPlay);
        Robo.click(play);
        assertFalse(player.isPlaying());
        // The play button switches to the paused state, which shows the bofang2 image.
        assertEquals(R.drawable.bofang2, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void relaxListStopsAtTheLastTrack() throws Exception {
        CureActivity activity = openFromHome(R.id.tvHomeRelax);
        View root = activity.getWindow().getDecorView();
        assertEquals(activity.getString(R.string.home_text3), Robo.text(root, R.id.tvCureTitle));
        RecyclerView list = activity.findViewById(R.id.rvCure);
        // Row 6 is the seventh relax track. One step right reaches the eighth and last, whose
        // right button then shows you2.
        Robo.row(list, 6).performClick();
        Robo.idle();
        assertEquals(activity.getString(R.string.relax_text7), Robo.text(root, R.id.tvPlayTitle));
        Robo.click(activity.findViewById(R.id.ivRight));
        assertEquals(activity.getString(R.string.relax_text8), Robo.text(root, R.id.tvPlayTitle));
        ImageView right = activity.findViewById(R.id.ivRight);
        assertEquals(R.drawable.you2, shadowOf(right.getDrawable()).getCreatedFromResId());
        Robo.click(right);
        assertEquals(activity.getString(R.string.last_song_hint), Robo.toast());
    }

    @Test
    public void playAllAdvancesOnCompletionAndStopsAfterTheLast() throws Exception {
        CureActivity activity = openFromHome(R.id.tvHomeRelax);
        View root = activity.getWindow().getDecorView();
        Robo.click(activity.findViewById(R.id.ivOrder));
        assertEquals(activity.getString(R.string.relax_text1), Robo.text(root, R.id.tvPlayTitle));
        // 3200 ms is 200 ms past the track's end, which is enough for its completion to start the
        // next track.
        Robo.wait(3200);
        assertEquals(activity.getString(R.string.relax_text2), Robo.text(root, R.id.tvPlayTitle));
        MusicPlayer player = (MusicPlayer) Robo.field(activity, "mAudioPlayer");
        assertTrue(player.isPlaying());
        Robo.click(activity.findViewById(R.id.ivRight));
        assertEquals(activity.getString(R.string.relax_text3), Robo.text(root, R.id.tvPlayTitle));
        // From the third track, five completions reach the eighth, and seven track lengths are
        // more than enough. The player then stops on the last track instead of wrapping.
        Robo.wait(3200 * 7);
        assertEquals(activity.getString(R.string.relax_text8), Robo.text(root, R.id.tvPlayTitle));
        assertFalse(player.isPlaying());
    }

    /**
     * The entries sit in the launcher's own layout, so unlike Robo.openFromTile no idling is
     * needed before the click. The list screen is built from the launcher's intent.
     */
    private static CureActivity openFromHome(int entry) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(entry).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(CureActivity.class, intent).setup().get();
    }
}
