/*
 * Holds one note's title, text, picture path and time as given at construction. There are no
 * setters, so a note never changes after it is built, and @Keep stops code shrinking from removing
 * or renaming the class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A sleep note. imgPath is the picture's file path, or "" for a note without one. time is
 * "yyyy-MM-dd HH:mm:ss".
 */
@Keep
public class NoteBean {
    private String title;
    private String content;
    private String imgPath;
    private String time;

    public NoteBean(String title, String content, String imgPath, String time) {
        this.title = title;
        this.content = content;
        this.imgPath = imgPath;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getTime() {
        return time;
    }
}
