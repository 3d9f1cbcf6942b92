/*
 * Tests the picture picker against a fake media store: a content provider registered under the
 * media store's authority answers every query with the file paths held in a static list. The test
 * writes small PNG files and lists their paths. It then checks that picking one and importing
 * returns that path as the result. With an empty list, the picker shows its empty text and refuses
 * to import.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.Robo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mingchao.bofangqi.shengl.R;

/** The picture picker over a media store that holds the PNG files the test writes. */
@RunWith(RobolectricTestRunner.class)
public class SelPicActivityTest {

    /** The device's media store: one row per picture, with its file path. */
    public static class Pictures extends ContentProvider {
        /**
         * Shared by the provider and the tests. It is static because Robolectric creates the
         * provider instance, and setUp clears it so that no paths carry over between tests.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row carries one value, the path, so the query must ask for exactly one column;
            // MatrixCursor rejects a row whose length differs from the projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        Robo.setUp(3000);
        // Granted up front so the picker can read the store without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registering under MediaStore.AUTHORITY sends the app's media store queries to Pictures.
        Robolectric.buildContentProvider(Pictures.class).create(MediaStore.AUTHORITY);
        Pictures.paths.clear();
    }

    @Test
    public void returnsThePickedPicturesPath() throws Exception {
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 4 by 4 image is enough to make a real, decodable file. PNG is lossless, so the
                // quality value of 100 has no effect.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Pictures.paths.add(file.getPath());
        }
        SelPicActivity activity = Robolectric.setupActivity(SelPicActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvSelPictureList);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvSelPictureNoData).getVisibility());
        Robo.row(list, 1).performClick();
        Robo.idle();
        // Row 1 is laid out again after the click, so any rebinding is applied before its image is
        // read.
        assertEquals(R.drawable.xuanzhong1, shadowOf(((android.widget.ImageView) Robo.row(list, 1).findViewById(R.id.ivSelPicItemSel)).getDrawable()).getCreatedFromResId());
        Robo.click(activity.findViewById(R.id.ivImport));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Pictures.paths.get(1), shadowOf(activity).getResultIntent().getStringExtra("IMAGE_PATH"));
    }

    @Test
    public void showsNoDataAndStaysWithoutAPick() {
        SelPicActivity activity = Robolectric.setupActivity(SelPicActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSelPictureNoData).getVisibility());
        Robo.click(activity.findViewById(R.id.ivImport));
        assertEquals(activity.getString(R.string.sel_picture_none), Robo.toast());
        assertFalse(activity.isFinishing());
    }
}
