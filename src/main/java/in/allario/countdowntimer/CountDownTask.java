/*
 * Runs on the Timer thread at each fixed-rate interval and turns the scheduled run time into the
 * owner's remaining time. The first run sets a base time and reports the current remaining value;
 * later runs recompute remaining from that base, post each tick to the owner's handler, and stop
 * the owner as finished once nothing remains.
 */
package in.allario.countdowntimer;

import java.util.TimerTask;

/**
 * 倒计时任务
 */
public class CountDownTask extends TimerTask {

    public final CountDownTimer owner;
    /**
     * -1 marks the first run; after it the value holds the moment the full time would have
     * started.
     */
    public long baseTime = -1;

    public CountDownTask(CountDownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (baseTime < 0) {
            // Counts time already used: with total 10000 and remaining 4000, base is 6000 ms
            // before this run, so a run 1000 ms later gives 10000 - 7000 = 3000.
            baseTime = scheduledExecutionTime() - (owner.totalMillis - owner.remainingMillis);
            owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (owner.listener != null) {
                        owner.listener.onTick(owner.remainingMillis);
                    }
                }
            });
        } else {
            // Uses the scheduled time, not the clock, so ticks step by exact intervals even if a
            // run starts late.
            owner.remainingMillis = owner.totalMillis - (scheduledExecutionTime() - baseTime);
            // The tick carries the value of this run: stop() may reset remainingMillis before the
            // posted tick runs.
            final long remainingMillis = owner.remainingMillis;
            owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (owner.listener != null) {
                        owner.listener.onTick(remainingMillis);
                    }
                }
            });
            // Remaining can go below zero: total 1000 with interval 300 ticks at 1000, 700, 400,
            // 100, then -200, which is reported before stop(false).
            if (owner.remainingMillis <= 0) {
                owner.stop(false);
            }
        }
    }
}
