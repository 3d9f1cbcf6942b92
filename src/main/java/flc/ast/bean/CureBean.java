/*
 * Holds one entry of the cure list: a display name, a duration string, an icon drawable id that
 * CureAdapter shows, an Integer music value, an Integer tag array and a mutable selected flag. The
 * constructor sets every field, and setters allow each one to change later.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class CureBean {
    private String duration;
    private Integer icon;
    private Integer music;
    private String name;
    private boolean isSelected;
    /**
     * The array is stored and returned by reference, so a caller that changes its elements changes
     * this bean too.
     */
    private Integer[] tag;

    /**
     * The argument order differs from the field order: icon, name, tag, duration, music, then
     * isSelected.
     */
    public CureBean(Integer icon, String name, Integer[] tag, String duration, Integer music, boolean isSelected) {
        this.icon = icon;
        this.name = name;
        this.tag = tag;
        this.duration = duration;
        this.music = music;
        this.isSelected = isSelected;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getIcon() {
        return icon;
    }

    public Integer getMusic() {
        return music;
    }

    public String getName() {
        return name;
    }

    public Integer[] getTag() {
        return tag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setMusic(Integer music) {
        this.music = music;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTag(Integer[] tag) {
        this.tag = tag;
    }
}
