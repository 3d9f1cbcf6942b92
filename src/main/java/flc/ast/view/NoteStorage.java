/*
 * Keeps the list of notes as one JSON string under "key_note_list" in the private "appCollSp"
 * preferences, read back and written whole by the two static methods.
 */
package flc.ast.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.NoteBean;

import java.lang.reflect.Type;
import java.util.List;

public class NoteStorage {

    public static final SharedPreferences store = Utils.getApp().getSharedPreferences("appCollSp", Context.MODE_PRIVATE);

    public static List<NoteBean> getNoteList() {
        // Before any save the empty default string is what gets parsed.
        String json = store.getString("key_note_list", "");
        Type type = new TypeToken<List<NoteBean>>() {
        }.getType();
        return GsonUtils.fromJson(json, type);
    }

    public static void saveNoteList(List<NoteBean> list) {
            String json = GsonUtils.toJson(list);
        // Each save replaces the whole stored list; apply writes to disk in the background, while
        // later reads through the same preferences see the new value at once.
        store.edit().putString("key_note_list", json).apply();
    }

}
