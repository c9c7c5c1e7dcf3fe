package com.bellerio.info;

/**
 * One cell of the "mine" menu grid: a string resource id for the title and a drawable resource id
 * for the icon. Built in code, not parsed.
 */
public class MenuIconInfo {

    private int text;
    private int img;

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
