/*
 * Holds one sound entry that two lists share: WhiteAdapter shows its name, its img drawable and
 * its selection state, while PlayAdapter shows only playImg. The constructor sets every field, and
 * a setter can change each one afterwards.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class WhiteBean {
    private Integer img;
    private Integer music;
    private String name;
    private Integer playImg;
    private boolean isSelected;

    /**
     * The argument order is name, img, playImg, music, isSelected, which differs from the order in
     * which the fields are declared.
     */
    public WhiteBean(String name, Integer img, Integer playImg, Integer music, boolean isSelected) {
        this.name = name;
        this.img = img;
        this.playImg = playImg;
        this.music = music;
        this.isSelected = isSelected;
    }

    public Integer getImg() {
        return img;
    }

    public Integer getMusic() {
        return music;
    }

    public String getName() {
        return name;
    }

    public Integer getPlayImg() {
        return playImg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public void setMusic(Integer music) {
        this.music = music;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayImg(Integer playImg) {
        this.playImg = playImg;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
