package flc.ast.view;

import com.blankj.utilcode.util.a0;
import com.blankj.utilcode.util.o;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.NoteBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Notes are stored as one JSON string under key_note_list. saveNoteList overwrites the whole list,
 * so callers load, modify and then save.
 */
public class NoteStorage {

    public static final a0 store = a0.b("appCollSp");

    public static List<NoteBean> getNoteList() {
        String json = store.getString("key_note_list", "");
        Type type = new TypeToken<List<NoteBean>>() {
        }.getType();
        return o.a(json, type);
    }

    public static void saveNoteList(List<NoteBean> list) {
            String json = o.c(list);
        store.edit().putString("key_note_list", json).apply();
    }

}
