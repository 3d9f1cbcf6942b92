// Stand-in for the maker's ad and statistics service (stark.common.basic), which is not rebuilt:
// statEvent1 takes the screen and its container and shows nothing in it.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
