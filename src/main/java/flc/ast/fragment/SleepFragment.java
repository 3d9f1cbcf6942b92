/*
 * A note editor with the list of saved notes beneath it. The user types a title of at most 12
 * characters and some content, may pick an image through SelPicActivity, and saves. The note is
 * appended to the list kept by NoteStorage, and the form is cleared. Each row's delete icon opens
 * a confirmation dialog built once in initView; confirming removes that row and writes the
 * shortened list back. Both paths end in getData, which reloads from storage and resizes the
 * editor depending on whether any notes exist.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.NoteAdapter;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.FragmentSleepBinding;
import flc.ast.view.NoteStorage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class SleepFragment extends BaseNoModelFragment<FragmentSleepBinding> {

    /**
     * In-memory copy of the stored notes and the list given to the adapter; deletion removes from
     * it by position and then saves it whole.
     */
    private List<NoteBean> listShow = new ArrayList<>();
    private NoteAdapter noteAdapter;
    private Dialog myDeleteDialog;
    /**
     * Row picked for deletion, set in onItemChildClick and read only when the dialog's confirm
     * button is pressed.
     */
    private int selPosition;
    /**
     * Path of the picked image, or empty when none is picked; stored in the next saved note and
     * reset to empty after each save.
     */
    private String selImg = "";

    @Override
    public int onCreate() {
        return R.layout.fragment_sleep;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.rvNote.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        noteAdapter = new NoteAdapter();
        mDataBinding.rvNote.setAdapter(noteAdapter);
        // Only the delete icon in each row reports child clicks to onItemChildClick.
        noteAdapter.addChildClickViewIds(R.id.ivNoteItemDelete);
        noteAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivSelImg.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = String.valueOf(s);
                // Caps the title at 12 characters. Pasting 15 characters, for example, keeps the
                // first 12, moves the cursor to the end and shows a toast. The setText call fires
                // this watcher again, but at length 12 the check fails, so it does not loop.
                if (text.length() > 12) {
                    String substring = text.substring(0, 12);
                    mDataBinding.etTitle.setText(substring);
                    mDataBinding.etTitle.setSelection(substring.length());
                    ToastUtils.showShort(getString(R.string.max_input_twelve));
                }
            }
        });

        // Builds the delete dialog once; it is only shown later from onItemChildClick.
        deleteDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSave) {
            String title = mDataBinding.etTitle.getText().toString();
            String content = mDataBinding.etContent.getText().toString();
            // Both fields must be non-empty; text made only of spaces still passes.
            if (title.isEmpty() || content.isEmpty()) {
                ToastUtils.showShort(getString(R.string.title_content_is_null));
                return;
            }
            save();
        } else if (id == R.id.ivSelImg) {
            Intent intent = new Intent(getContext(), SelPicActivity.class);
            // Request code 1001 is matched in onActivityResult to receive the picked image path.
            startActivityForResult(intent, 1001);
        } else if (id == R.id.ivDialogDeleteCancel) {
            myDeleteDialog.dismiss();
        } else if (id == R.id.ivDialogDeleteRight) {
            // Removes the row chosen in onItemChildClick, writes the shortened listShow back as
            // the stored list, then reloads so the list and editor height follow.
            listShow.remove(selPosition);
            NoteStorage.saveNoteList(listShow);
            getData();
            myDeleteDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 changes selImg; a cancelled pick keeps the
        // previous image.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001){
            // Reads the path from the "IMAGE_PATH" extra; Glide then shows it in the picker button
            // itself.
            selImg = data.getStringExtra("IMAGE_PATH");
            Glide.with(mContext).load(selImg).into(mDataBinding.ivSelImg);
        }
    }

    private void deleteDialog() {//删除确认弹窗
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View delete = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(delete);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置对话框大小
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Dialog width is 90% of the screen, for example 972 px on a 1080 px wide display. With
        // bottom gravity, y = 50 lifts it 50 px above the bottom edge.
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        window.setAttributes(p);
        ImageView ivDialogDeleteRight = delete.findViewById(R.id.ivDialogDeleteRight);
        ImageView ivDialogDeleteCancel = delete.findViewById(R.id.ivDialogDeleteCancel);
        // Both dialog buttons route to onClickCallback, where their ids pick cancel or confirm.
        ivDialogDeleteRight.setOnClickListener(this);
        ivDialogDeleteCancel.setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivNoteItemDelete) {
            selPosition = position;
            myDeleteDialog.show();
        }
    }

    /**
     * Reloads notes from storage. When there are notes, the list is shown and the content field is
     * 300 px tall; when there are none, the list is hidden and the field grows to 900 px. Only the
     * first case passes new data to the adapter.
     */
    private void getData() {
        // Cleared first so each reload replaces the list rather than adding to it.
        listShow.clear();
        List<NoteBean> noteList = NoteStorage.getNoteList();
        ViewGroup.LayoutParams params = mDataBinding.etContent.getLayoutParams();
        if (noteList != null && noteList.size() > 0) {
            listShow.addAll(noteList);
            noteAdapter.setList(listShow);
            params.height = 300;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mDataBinding.etContent.setLayoutParams(params);
            mDataBinding.rvNote.setVisibility(View.VISIBLE);
        } else {
            params.height = 900;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mDataBinding.etContent.setLayoutParams(params);
            mDataBinding.rvNote.setVisibility(View.GONE);
        }
    }

    private void save() {
        String title = mDataBinding.etTitle.getText().toString();
        String content = mDataBinding.etContent.getText().toString();
        // 24-hour timestamp down to the second, in the device's default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = TimeUtils.millis2String(System.currentTimeMillis(), dateFormat);
        List<NoteBean> newNoteList = new ArrayList<>();
        newNoteList.add(new NoteBean(title, content, selImg, time));
        // Reads the stored list fresh and appends the new note at its end; if nothing is stored
        // yet, a one-note list is saved instead.
        List<NoteBean> noteList = NoteStorage.getNoteList();
        if (noteList != null && noteList.size() > 0) {
            noteList.addAll(newNoteList);
            NoteStorage.saveNoteList(noteList);
        } else {
            NoteStorage.saveNoteList(newNoteList);
        }
        // Clears the form and the picked image so the next note starts empty, and puts back the
        // default picker icon.
        mDataBinding.etTitle.setText("");
        mDataBinding.etTitle.clearFocus();
        mDataBinding.etContent.setText("");
        mDataBinding.etContent.clearFocus();
        selImg = "";
        mDataBinding.ivSelImg.setImageResource(R.drawable.tianjiatupian1);
        //隐藏软键盘
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for whichever of the two fields had it open.
        inputManager.hideSoftInputFromWindow(mDataBinding.etTitle.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(mDataBinding.etContent.getWindowToken(), 0);
        // Reloads so the new note appears and the editor takes its shorter height once a first
        // note exists.
        getData();
    }
}
