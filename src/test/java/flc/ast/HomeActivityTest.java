/*
 * Starts the launcher screen under Robolectric and checks its page switching and its two music
 * entries. After each click that swaps the page, the test idles the main looper so the posted work
 * runs before the content frame is read. The entries that open the list screen are checked two
 * ways: by the intent the launcher starts, and by the static type field it leaves behind, 1 for
 * relax and 0 for cure.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.CureActivity;
import flc.ast.databinding.FragmentRestBinding;
import flc.ast.fragment.RestFragment;
import flc.ast.fragment.SleepFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mingchao.bofangqi.shengl.R;

/** The start: the launcher shows the rest page, switches pages, and opens both music lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // Gives the utility library the application before any screen uses it.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startsOnRestPageSwitchesPagesAndOpensMusicLists() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Runs the work the launcher posted to the main looper, so the page is present before the
        // frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent);
        assertTrue(page instanceof RestFragment);
        assertTrue(page.getView().findViewById(R.id.ivSleep).isShown());
        assertTrue(home.findViewById(R.id.tvHomeRest).isSelected());

        home.findViewById(R.id.tvHomeSleep).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent) instanceof SleepFragment);
        home.findViewById(R.id.tvHomeRest).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent) instanceof RestFragment);

        home.findViewById(R.id.tvHomeRelax).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CureActivity.class.getName(), opened.getComponent().getClassName());
        // type is static, so the test reads the entry's choice straight off the class right after
        // the click.
        assertEquals(1, CureActivity.type);
        home.findViewById(R.id.tvHomeCure).performClick();
        assertEquals(CureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, CureActivity.type);
    }
}
