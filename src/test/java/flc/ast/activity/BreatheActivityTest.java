/*
 * Drives the breathing screen through one full session and one interrupted session. The session's
 * time is filled in off the main thread, so the test polls for it. It then forces the end by
 * calling the timer's tick listener with 0 and stopping the timer, which brings up the tip dialog.
 * The second run shows that a short hold on the pause control leaves the session running, while a
 * long hold ends it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.Robo;
import flc.ast.view.PausePressView;

import in.allario.countdowntimer.CountDownTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.view.CircleBarView;

@RunWith(RobolectricTestRunner.class)
public class BreatheActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test track lasts 3000 ms.
        Robo.setUp(3000);
    }

    @Test
    public void sessionRunsFinishesWithTipAndStopsOnHold() throws Exception {
        BreatheActivity activity = Robo.openFromTile(BreatheActivity.class, R.id.ivBreathe);
        View start = activity.findViewById(R.id.ivStart);
        Robo.click(start);
        assertTrue(activity.findViewById(R.id.rlBreathing).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pausePress).getVisibility());
        assertEquals(activity.getString(R.string.finnish_breathe), Robo.text(activity.getWindow().getDecorView(), R.id.tvStartSleep));
        // Another thread fills in the duration, so the looper runs until the text is no longer
        // empty.
        Robo.until(() -> !Robo.text(activity.getWindow().getDecorView(), R.id.tvDuration).isEmpty());
        assertEquals("01:00", Robo.text(activity.getWindow().getDecorView(), R.id.tvDuration));
        CircleBarView ring = activity.findViewById(R.id.circleBar);
        assertEquals(0f, ring.progressNum, 0f);

        CountDownTimer timer = (CountDownTimer) Robo.field(activity, "mTimer");
        // A tick with 0 left puts the ring at its maximum, which the ratio check below confirms.
        timer.listener.onTick(0);
        assertEquals(1f, ring.progressNum / ring.maxNum, 1e-6);
        timer.stop(false);
        Robo.idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(activity.getString(R.string.breathe_tip, "01:00"), Robo.text(tip.getWindow().getDecorView(), R.id.tvDialogTipText));
        assertEquals(View.VISIBLE, start.getVisibility());
        Robo.click(tip.findViewById(R.id.ivDialogTipRight));
        assertFalse(tip.isShowing());

        // Robo.click waits 600 ms first, so this second start does not count as a fast click after
        // the dialog's button.
        Robo.click(start);
        PausePressView hold = activity.findViewById(R.id.pausePress);
        Robo.press(hold, MotionEvent.ACTION_DOWN);
        // A 500 ms hold followed by a release is too short to stop the session, so breathing still
        // shows 2 s later.
        Robo.wait(500);
        Robo.press(hold, MotionEvent.ACTION_UP);
        Robo.wait(2000);
        assertTrue(activity.findViewById(R.id.rlBreathing).isShown());
        Robo.press(hold, MotionEvent.ACTION_DOWN);
        Robo.wait(2000);
        assertEquals(View.GONE, hold.getVisibility());
        assertTrue(activity.findViewById(R.id.flSelTime).isShown());
        assertEquals(activity.getString(R.string.start_breathe), Robo.text(activity.getWindow().getDecorView(), R.id.tvStartSleep));
        assertEquals(3, ((CountDownTimer) Robo.field(activity, "mTimer")).state);
    }

}
