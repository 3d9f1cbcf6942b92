/*
 * Opens HomeActivity, switches to the notes page through tvHomeSleep, and works the note form end
 * to end. It covers the 12-character title limit, a refused save while a field is empty, and a
 * picture path returned by SelPicActivity. It then checks that notes are listed in saving order,
 * that the list is hidden while empty, that deletion waits for a confirm dialog, and that the list
 * is rebuilt from NoteStorage after the tab is left and reopened.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.Robo;
import flc.ast.activity.SelPicActivity;
import flc.ast.view.NoteStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import mingchao.bofangqi.shengl.R;

/** The notes page from the launcher's bar: write, save, list, pick a picture, delete. */
@RunWith(RobolectricTestRunner.class)
public class SleepFragmentTest {

    @Before
    public void setUp() throws Exception {
        Robo.setUp(3000);
        // commit() rather than apply() writes the clear before the test runs, so NoteStorage
        // starts with no list and getNoteList returns null.
        NoteStorage.store.edit().clear().commit();
    }

    @Test
    public void notesAreSavedListedDeletedAndKept() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.tvHomeSleep).performClick();
        Robo.idle();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent).getView();
        EditText title = page.findViewById(R.id.etTitle);
        EditText content = page.findViewById(R.id.etContent);
        RecyclerView notes = page.findViewById(R.id.rvNote);
        assertEquals(View.GONE, notes.getVisibility());

        title.setText("A very long title");
        // The 17-character title is cut to its first 12 characters, "A very long " with its
        // trailing space, and the cut raises the max_input_twelve toast.
        assertEquals("A very long ", title.getText().toString());
        assertEquals(home.getString(R.string.max_input_twelve), Robo.toast());
        page.findViewById(R.id.ivSave).performClick();
        assertEquals(home.getString(R.string.title_content_is_null), Robo.toast());
        // A title without content is refused with a toast and nothing stored, so the list is still
        // null rather than empty.
        assertEquals(null, NoteStorage.getNoteList());

        content.setText("Slept well");
        // The first note is saved with the trimmed title and no picture, which is why its image
        // path is "" below.
        page.findViewById(R.id.ivSave).performClick();
        page.findViewById(R.id.ivSelImg).performClick();
        ShadowActivity shadowHome = shadowOf(home);
        Intent pick = shadowHome.getNextStartedActivityForResult().intent;
        assertEquals(SelPicActivity.class.getName(), pick.getComponent().getClassName());
        // The IMAGE_PATH extra returned from SelPicActivity is attached to the next note saved,
        // not to the one already stored.
        shadowHome.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("IMAGE_PATH", "/sdcard/night.png"));
        title.setText("Second");
        content.setText("Woke once");
        page.findViewById(R.id.ivSave).performClick();
        // A successful save clears the form.
        assertEquals("", title.getText().toString());
        assertEquals(2, NoteStorage.getNoteList().size());
        // Notes are appended in saving order, so index 0 is the first note, without an image.
        assertEquals("", NoteStorage.getNoteList().get(0).getImgPath());
        assertEquals("/sdcard/night.png", NoteStorage.getNoteList().get(1).getImgPath());
        assertTrue(NoteStorage.getNoteList().get(1).getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, notes.getVisibility());
        // A note's image view is gone when it has no picture path.
        assertEquals(View.GONE, Robo.row(notes, 0).findViewById(R.id.ivNoteItemImg).getVisibility());
        assertEquals(View.VISIBLE, Robo.row(notes, 1).findViewById(R.id.ivNoteItemImg).getVisibility());

        Robo.row(notes, 0).findViewById(R.id.ivNoteItemDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ivDialogDeleteCancel).performClick();
        assertEquals(2, NoteStorage.getNoteList().size());
        Robo.row(notes, 0).findViewById(R.id.ivNoteItemDelete).performClick();
        // The dialog from the first delete tap is clicked again instead of fetching the latest
        // one, so this relies on the page reusing one confirm dialog for both taps.
        confirm.findViewById(R.id.ivDialogDeleteRight).performClick();
        assertEquals(1, NoteStorage.getNoteList().size());
        assertEquals("Second", Robo.text(Robo.row(notes, 0), R.id.tvNoteItemTitle));

        // Switching to the rest tab and back rebuilds the notes page, and the reopened list must
        // come from what NoteStorage kept.
        home.findViewById(R.id.tvHomeRest).performClick();
        home.findViewById(R.id.tvHomeSleep).performClick();
        Robo.idle();
        RecyclerView reopened = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent).getView().findViewById(R.id.rvNote);
        assertEquals(1, reopened.getAdapter().getItemCount());
        assertEquals("Woke once", Robo.text(Robo.row(reopened, 0), R.id.tvNoteItemContent));
    }
}
