/*
 * Checks that CountDownTimer(900, 300) reports the ticks 900, 600, 300 and 0 and then a single
 * onFinish. It also checks that the timer resets remainingMillis to the full length, and that two
 * stop(true) calls give only one onCancel. The listener records every callback as a string in
 * events.
 */
package in.allario.countdowntimer;

import static org.junit.Assert.assertEquals;

import flc.ast.Robo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The timer under the sessions: ticks count down on the main thread, then it finishes once. */
@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTest {

    @Test
    public void ticksDownFinishesOnceAndRestartsFull() throws Exception {
        List<String> events = new ArrayList<>();
        CountDownTimer timer = new CountDownTimer(900, 300);
        timer.listener = new CountDownListener() {
            @Override
            public void onTick(long remainingMillis) {
                events.add(String.valueOf(remainingMillis));
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        };
        timer.start();
        Robo.until(() -> events.contains("finish"));
        // 900 ms in 300 ms steps gives four ticks, counting 900 and 0, and the finish makes five
        // events, so any extra tick fails the size check.
        assertEquals(List.of("900", "600", "300", "0"), events.subList(0, 4));
        assertEquals("finish", events.get(events.size() - 1));
        assertEquals(5, events.size());
        // After finishing, remainingMillis returns to the full 900, so the next start runs the
        // whole length again.
        assertEquals(900, timer.remainingMillis);

        events.clear();
        timer.start();
        timer.stop(true);
        // A second stop on a stopped timer must not report a cancel again.
        timer.stop(true);
        // The sleep gives a cancel posted from another thread time to arrive before Robo.idle runs
        // the queued work and the count is taken.
        Thread.sleep(50);
        Robo.idle();
        assertEquals("cancel", events.get(events.size() - 1));
        assertEquals(1, events.stream().filter("cancel"::equals).count());
    }
}
