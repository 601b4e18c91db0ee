/*
 * Holds one bottom-menu entry: an image resource, an optional selected image, a sort value and a
 * label. Any field a constructor does not set stays 0.
 */
package com.landanex.aimi.shared.widget.anydialog;

public class BottomEntity {
    private int img;
    private int img_on;
    private int sort;
    private String txt;

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return this.sort;
    }

    public BottomEntity(int img, String txt) {
        this.img = img;
        this.txt = txt;
    }

    public BottomEntity(int img, String txt, int sort) {
        this.img = img;
        this.txt = txt;
        this.sort = sort;
    }

    /**
     * selectImg is stored as img_on; the other two constructors leave img_on at 0.
     */
    public BottomEntity(int img, String txt, int selectImg, int sort) {
        this.img = img;
        this.txt = txt;
        this.img_on = selectImg;
        this.sort = sort;
    }

    public void setImg_on(int img_on) {
        this.img_on = img_on;
    }

    public int getImg_on() {
        return this.img_on;
    }

    public int getImg() {
        return this.img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTxt() {
        // A constructor can store a null txt, so this check is what keeps the getter, and the
        // adapter's setText, from ever getting null.
        if (this.txt == null) {
            return "";
        }
        return this.txt;
    }

    public void setTxt(String txt) {
        if (txt == null) {
            txt = "";
        }
        this.txt = txt;
    }
}
