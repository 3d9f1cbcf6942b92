package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.Robo;
import flc.ast.view.PausePressView;

import in.allario.countdowntimer.CountDownTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mingchao.bofangqi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class BreatheActivityTest {

    @Before
    public void setUp() throws Exception {
        Robo.setUp(3000);
    }

    @Test
    public void sessionRunsFinishesWithTipAndStopsOnHold() throws Exception {
        BreatheActivity activity = Robolectric.setupActivity(BreatheActivity.class);
        View start = activity.findViewById(R.id.ivStart);
        Robo.click(start);
        assertTrue(activity.findViewById(R.id.rlBreathing).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pausePress).getVisibility());
        assertEquals(activity.getString(R.string.finnish_breathe), Robo.text(activity.getWindow().getDecorView(), R.id.tvStartSleep));
        Thread.sleep(200);
        Robo.idle();
        assertEquals("00:59", Robo.text(activity.getWindow().getDecorView(), R.id.tvDuration));

        CountDownTimer timer = (CountDownTimer) field(activity, "mTimer");
        timer.stop(false);
        Robo.idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(activity.getString(R.string.breathe_tip, "00:01"), Robo.text(tip.getWindow().getDecorView(), R.id.tvDialogTipText));
        assertEquals(View.VISIBLE, start.getVisibility());
        Robo.click(tip.findViewById(R.id.ivDialogTipRight));
        assertFalse(tip.isShowing());

        Robo.click(start);
        PausePressView hold = activity.findViewById(R.id.pausePress);
        press(hold, MotionEvent.ACTION_DOWN);
        Robo.wait(500);
        press(hold, MotionEvent.ACTION_UP);
        Robo.wait(2000);
        assertTrue(activity.findViewById(R.id.rlBreathing).isShown());
        press(hold, MotionEvent.ACTION_DOWN);
        Robo.wait(2000);
        assertEquals(View.GONE, hold.getVisibility());
        assertTrue(activity.findViewById(R.id.flSelTime).isShown());
        assertEquals(activity.getString(R.string.start_breathe), Robo.text(activity.getWindow().getDecorView(), R.id.tvStartSleep));
        assertEquals(3, ((CountDownTimer) field(activity, "mTimer")).state);
    }

    static void press(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    static Object field(Object target, String name) throws Exception {
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
