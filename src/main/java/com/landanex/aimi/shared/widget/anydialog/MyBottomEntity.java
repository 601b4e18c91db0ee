/*
 * Holds an image resource id and a text, plus an optional img_on and a float sort value; the text
 * is always read back as an empty string instead of null.
 */
package com.landanex.aimi.shared.widget.anydialog;

public class MyBottomEntity {
    /**
     * id
     */
    private int img;
    private String txt;

    private int img_on;

    private float sort;

    /**
     * Leaves img_on and sort at 0.
     */
    public MyBottomEntity(int img, String txt) {
        super();
        this.img = img;
        this.txt = txt;
    }

    public MyBottomEntity(int img, String txt, int img_on, float sort) {
        super();
        this.img = img;
        this.txt = txt;
        this.img_on = img_on;
        this.sort = sort;
    }

    public void setSort(float sort) {
        this.sort = sort;
    }

    public float getSort() {
        return sort;
    }

    public void setImg_on(int img_on) {
        this.img_on = img_on;
    }

    public int getImg_on() {
        return img_on;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTxt() {
        // The constructors can store null, so the getter also maps null to an empty string.
        return txt == null ? "" : txt;
    }

    public void setTxt(String txt) {
        if (txt == null) {
            txt = "";
        }
        this.txt = txt;
    }

}
