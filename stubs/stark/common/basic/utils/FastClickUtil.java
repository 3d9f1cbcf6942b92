// Stand-in for the maker's base library (stark.common.basic), which no registry serves.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    /** True for a click that comes less than MIN_INTERVAL ms after the last one let through. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastClick;
        if (since >= 0 && since < MIN_INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
