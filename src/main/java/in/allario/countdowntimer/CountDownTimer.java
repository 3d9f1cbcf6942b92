package in.allario.countdowntimer;

import android.os.Handler;

import java.util.Timer;

/**
 * 计时器
 */
public class CountDownTimer {

    public int state = 3;//运行状态。1:运行中，3:已停止
    public Timer timer;//计时器
    public long totalMillis;//总时长(毫秒)
    public long remainingMillis;//剩余时长(毫秒)
    public long interval;//间隔(毫秒)
    public Handler handler;//处理方法
    public CountDownListener listener;//计时器监听器

    public CountDownTimer(long totalMillis, long interval) {
        this.totalMillis = totalMillis;
        remainingMillis = totalMillis;
        this.interval = interval;
        // Handler() binds to the looper of the constructing thread, and listener calls are
        // delivered there.
        handler = new Handler();
    }

    /**
     * 开始计时
     */
    public void start() {
        // Ignored while already running. With a delay of 0, the first tick fires immediately.
        if (timer == null && state != 1) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new CountDownTask(this), 0, interval);
            state = 1;
        }
    }

    /**
     * 停止计时并释放资源
     *
     * @param cancelled 是否为取消动作。true:取消动作，false:自然完成。
     */
    public final synchronized void stop(boolean cancelled) {
        // Does nothing when not running, so onFinish or onCancel fires at most once per run. The
        // timer thread finishes while the main thread may cancel, so only one of them stops it.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            // A stopped timer restarts from the full duration; it does not resume.
            remainingMillis = totalMillis;
            state = 3;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        if (cancelled) {
                            listener.onCancel();
                        } else {
                            listener.onFinish();
                        }
                    }
                }
            });
        }
    }
}
