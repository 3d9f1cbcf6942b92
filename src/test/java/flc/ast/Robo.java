/*
 * Holds what the screen tests share. setUp readies the app and the fake media player, the looper
 * helpers move time on the paused main looper, and the view helpers click, press, read text and
 * toasts, and lay out lists. openFromTile and startFromTile go through the launcher, so the target
 * screen receives the launcher's own intent.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.utils.FastClickUtil;

/** Test helpers: the app's set-up under Robolectric, the main looper, toasts and list rows. */
public final class Robo {
    private Robo() {
    }

    /**
     * Every audio source is a track of trackMs; the zone is India's, whose offset is not a whole
     * number of hours, so a length shown as a clock time shows wrong. The clock starts anew
     * in each test, so the last click of an earlier test is forgotten.
     */
    public static void setUp(int trackMs) throws Exception {
        Field lastClick = FastClickUtil.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        // The field is private, so reflection reaches it. Half of Long.MIN_VALUE, about -4.6e18,
        // leaves room: a current time of about 1.7e12 minus it gives about 4.6e18, which is under
        // the long limit of about 9.2e18, where Long.MIN_VALUE itself would wrap.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Utils.init(RuntimeEnvironment.getApplication());
        // Sources that are not tracks get no media info. Each track prepares with no delay and
        // lasts trackMs; for example, 3000 ms shows as 00:03.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> isTrack(ds) ? new ShadowMediaPlayer.MediaInfo(trackMs, 0) : null);
    }

    /** Whether the source names one of the app's raw tracks, or a file copied from one. */
    private static boolean isTrack(DataSource source) {
        Context context = RuntimeEnvironment.getApplication();
        for (File file : context.getCacheDir().listFiles()) {
            if (DataSource.toDataSource(file.getPath()).equals(source)) {
                return true;
            }
        }
        try {
            // Builds the android.resource URI of every id in R.raw from the package name and the
            // id, so a raw track given to the player directly also matches.
            for (Field raw : R.raw.class.getFields()) {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + raw.getInt(null));
                if (DataSource.toDataSource(context, uri).equals(source)) {
                    return true;
                }
            }
        } catch (IllegalAccessException e) {
            // The fields of R.raw are public, so this turns an unexpected access error into a test
            // failure.
            throw new AssertionError(e);
        }
        return false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until what another thread posts to it makes done true (5 s at most). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // done is tested before each 20 ms sleep, and 250 rounds give the 5 s. If done never turns
        // true, the loop just ends and the caller's next assertion fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Lets time pass on the main looper, e.g. so that the next click is not a fast click. */
    public static void wait(int ms) {
        // The main looper is paused, so its clock moves only here. idleFor advances it by ms and
        // runs every message that falls due, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits past the fast-click interval, then clicks. */
    public static void click(View view) {
        wait(600);
        view.performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, whose view utilcodex makes itself. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : findText(toast.getView());
    }

    /**
     * Searches depth-first and returns the text of the first TextView it meets, or null when the
     * tree has none.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Opens a screen from its tile on the launcher's rest page. */
    public static <A extends Activity> A openFromTile(Class<A> type, int tile) {
        return startFromTile(type, tile).get();
    }

    /** Opens a screen from its tile and returns its controller, to take the screen through its life. */
    public static <A extends Activity> ActivityController<A> startFromTile(Class<A> type, int tile) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        idle();
        // The launcher is idled first so the rest page is attached. The tile is looked up in the
        // fragment's view because it lives on that page, not in the launcher's own layout.
        home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent).getView().findViewById(tile).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static void press(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    public static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Lays the list out and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        // Measures and lays out the list at 1080 by 4000 px so it binds its rows. A position whose
        // row falls outside that height has no holder, and the call below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
