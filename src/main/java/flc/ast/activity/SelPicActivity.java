/*
 * Lets the user pick one picture from the device's media store and hands its file path back to the
 * calling screen. If read permission is already held, initData reads the images at once; otherwise
 * it asks first, and the permission callback reads them. The paths fill a three-column grid.
 * Tapping an item only moves the adapter's mark; ivImport then returns the marked path, or shows a
 * toast if nothing is marked.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPicAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import java.util.ArrayList;
import java.util.List;

import mingchao.bofangqi.shengl.R;

/**
 * Lists the device's pictures, newest first. ivImport returns the marked one's path as the
 * "IMAGE_PATH" extra with RESULT_OK.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    /**
     * API 33 and later ask for READ_MEDIA_IMAGES, older releases for READ_EXTERNAL_STORAGE; on API
     * 32, for example, this holds READ_EXTERNAL_STORAGE.
     */
    private static final String READ_IMAGES = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    private SelPicAdapter picAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivImport.setOnClickListener(this);
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelPicAdapter();
        mDataBinding.rvSelPictureList.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // When the permission is already held, no dialog appears and the list loads immediately.
        if (ContextCompat.checkSelfPermission(mContext, READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            getPictures();
        } else {
            // Request code 1 is the only one this screen issues, and the callback below treats any
            // result the same way.
            ActivityCompat.requestPermissions(this, new String[]{READ_IMAGES}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is cancelled, counts as a refusal.
        // grantResults[0] answers READ_IMAGES, the single permission asked for.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPictures();
        } else {
            // Without permission the grid stays empty and only the no-data text shows.
            mDataBinding.tvSelPictureNoData.setVisibility(View.VISIBLE);
        }
    }

    private void getPictures() {
        List<String> listPicture = new ArrayList<>();
        // Only the DATA column is read, so each row yields a file path, and DATE_ADDED DESC puts
        // the newest picture first. try-with-resources closes the cursor even if reading throws.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // query may return null; the loop then never runs and the list stays empty.
            while (cursor != null && cursor.moveToNext()) {
                listPicture.add(cursor.getString(0));
            }
        }
        picAdapter.setList(listPicture);
        // Zero pictures show the no-data text; 12 pictures, for example, hide it.
        mDataBinding.tvSelPictureNoData.setVisibility(listPicture.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stores the tapped position; tapping the same picture again leaves it marked.
        picAdapter.selPosition = position;
        // A full refresh redraws the previously marked item without its mark, as well as drawing
        // the new one.
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivImport) {
            // -1, the starting value, means nothing has been tapped yet.
            if (picAdapter.selPosition < 0) {
                ToastUtils.showShort(R.string.sel_picture_none);
                return;
            }
            Intent intent = new Intent();
            // selPosition is an adapter position, so getItem returns the path at that index in the
            // list set by getPictures.
            intent.putExtra("IMAGE_PATH", picAdapter.getItem(picAdapter.selPosition));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
