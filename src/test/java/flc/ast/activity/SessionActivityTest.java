/*
 * Runs the meditate and rest screens through the shared runSession path: start a session, check
 * the end-time and duration labels, end the timer through its own listener, answer the tip dialog,
 * then start again and stop it with a held press. The music tests pick a track from the relax
 * dialog, follow its play and pause icons and looping, and check that backing out of each session
 * screen releases its MediaPlayer. The private fields mTimer and mAudioPlayer are read by name, so
 * renaming them in the activities breaks these tests.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.Robo;
import flc.ast.utils.MusicPlayer;

import in.allario.countdowntimer.CountDownTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import mingchao.bofangqi.shengl.R;

/** The meditate and rest sessions, opened from their tiles, and the sessions' background music. */
@RunWith(RobolectricTestRunner.class)
public class SessionActivityTest {

    @Before
    public void setUp() throws Exception {
        Robo.setUp(3000);
    }

    @Test
    public void meditateSession() throws Exception {
        runSession(MeditateActivity.class, R.id.ivMeditate, R.string.finish_meditate_time, R.string.meditate_tip, R.string.start_meditate);
    }

    @Test
    public void restSession() throws Exception {
        runSession(RestActivity.class, R.id.ivRest, R.string.finish_rest_time, R.string.rest_tip, R.string.start_rest);
    }

    /**
     * type is the screen class; tile is the launcher view that opens it; endPattern is the
     * TimeUtils pattern for the end-time label; tip is the finish dialog text, formatted with the
     * session length; startText is what the start label shows once a stopped session resets.
     */
    private void runSession(Class<? extends Activity> type, int tile, int endPattern, int tip, int startText) throws Exception {
        Activity activity = Robo.openFromTile(type, tile);
        View root = activity.getWindow().getDecorView();
        // The expected end is taken just before the start click, with 60000 ms matching the
        // one-minute length that is checked below as "01:00".
        long end = System.currentTimeMillis() + 60000;
        Robo.click(activity.findViewById(R.id.ivStart));
        assertEquals(View.GONE, activity.findViewById(R.id.flSelTime).getVisibility());
        assertEquals(TimeUtils.millis2String(end, activity.getString(endPattern)), Robo.text(root, R.id.tvAfterDuration));
        // The duration label is filled after the click rather than during it, so the test waits
        // for text before comparing.
        Robo.until(() -> !Robo.text(root, R.id.tvDuration).isEmpty());
        assertEquals("01:00", Robo.text(root, R.id.tvDuration));

        // The timer's public listener is called by hand, so the session ends without waiting a
        // real minute.
        CountDownTimer timer = (CountDownTimer) Robo.field(activity, "mTimer");
        timer.listener.onTick(0);
        // Unlike stop(true), which CountDownTimerTest shows ends in onCancel, this call is
        // followed by the finish tip dialog and the time picker showing again.
        timer.stop(false);
        Robo.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The tip is formatted with the full session length, "01:00", not with the time left.
        assertEquals(activity.getString(tip, "01:00"), Robo.text(dialog.getWindow().getDecorView(), R.id.tvDialogTipText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flSelTime).getVisibility());
        Robo.click(dialog.findViewById(R.id.ivDialogTipRight));
        assertFalse(dialog.isShowing());

        Robo.click(activity.findViewById(R.id.ivStart));
        // Only ACTION_DOWN is sent, and 2000 ms then pass, so the press counts as held. The checks
        // below show the session stopped and the screen back at its start state.
        Robo.press(activity.findViewById(R.id.pausePress), MotionEvent.ACTION_DOWN);
        Robo.wait(2000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivStart).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvAfterDuration).getVisibility());
        assertEquals(activity.getString(startText), Robo.text(root, R.id.tvStartSleep));
    }

    @Test
    public void pickedTrackPlaysLoopingAndPauses() throws Exception {
        Activity activity = Robo.openFromTile(MeditateActivity.class, R.id.ivMeditate);
        Robo.click(activity.findViewById(R.id.llSelMusic));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView relax = dialog.findViewById(R.id.rvRelax);
        // The relax list holds eight tracks, and row 2 is the third, whose duration reads "00:03".
        assertEquals(8, relax.getAdapter().getItemCount());
        View row = Robo.row(relax, 2);
        assertEquals(activity.getString(R.string.relax_text3), Robo.text(row, R.id.tvCureItemName));
        assertEquals("00:03", Robo.text(row, R.id.tvCureItemDuration));
        row.performClick();
        Robo.idle();
        assertFalse(dialog.isShowing());

        View root = activity.getWindow().getDecorView();
        assertTrue(activity.findViewById(R.id.llPlay).isShown());
        assertEquals(activity.getString(R.string.relax_text3), Robo.text(root, R.id.tvPlayTitle));
        MusicPlayer player = (MusicPlayer) Robo.field(activity, "mAudioPlayer");
        assertTrue(player.isPlaying());
        // The pick also turns looping on, so a three-second track keeps playing.
        assertTrue(player.mediaPlayer.isLooping());
        Robo.wait(1000);
        // Because the track loops, the elapsed half may be any mm:ss, and only the total "00:03"
        // is fixed.
        assertTrue(Robo.text(root, R.id.tvPlayDuration).matches("\\d\\d:\\d\\d/00:03"));
        ImageView play = activity.findViewById(R.id.ivPlay);
        // zanting2 is the icon while playing and bofang2 the icon while paused, so each click on
        // ivPlay swaps both the icon and the player state.
        assertEquals(R.drawable.zanting2, shadowOf(play.getDrawable()).getCreatedFromResId());

        Robo.click(play);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.bofang2, shadowOf(play.getDrawable()).getCreatedFromResId());
        Robo.click(play);
        assertTrue(player.isPlaying());
    }

    @Test
    public void leavingASessionReleasesItsMusic() throws Exception {
        // screens[i] opens from tiles[i], so the two arrays must stay the same length and in the
        // same order.
        Class<?>[] screens = {BreatheActivity.class, MeditateActivity.class, RestActivity.class};
        int[] tiles = {R.id.ivBreathe, R.id.ivMeditate, R.id.ivRest};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass is needed because the array is typed Class<?>, while startFromTile takes
            // an Activity subclass.
            ActivityController<? extends Activity> screen = Robo.startFromTile(screens[i].asSubclass(Activity.class), tiles[i]);
            Activity activity = screen.get();
            Robo.click(activity.findViewById(R.id.llSelMusic));
            Robo.row(ShadowDialog.getLatestDialog().findViewById(R.id.rvRelax), 0).performClick();
            Robo.idle();
            MediaPlayer music = ((MusicPlayer) Robo.field(activity, "mAudioPlayer")).mediaPlayer;
            assertTrue(music.isPlaying());

            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            // Finishing alone does not run the lifecycle here, so pause, stop and destroy are
            // driven by hand. END is the state a MediaPlayer reaches only after release().
            screen.pause().stop().destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        }
    }
}
