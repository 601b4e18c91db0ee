/*
 * Holds a title and an int image value for one list entry. The title getter and setter turn null
 * into an empty string, so getTitle never returns null.
 */
package com.landanex.aimi.module.income.income_report;

public class IncomeLocalItem {
    private String title;
    private int img;


    public IncomeLocalItem(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
