/*
 * Holds one marketing grid entry: an icon resource id, a label, and an integer code that tells
 * taps on different entries apart.
 */
package com.landanex.aimi.module.marketing.localdata;

/**
 * 描述：营销button 本地数据
 * - 备 注: 图片数组，名字数组，点击事件标识符数组，保持一致
 */
public class MarketLocalItem {

    private int img;
    //名字
    private String name;
    //点击位置区分点击事件
    private int code;

    public MarketLocalItem(int img, String name, int code) {
        this.img = img;
        this.name = name;
        this.code = code;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }

    public void setName(String name) {
        // Null is stored as "", so getName never returns null through this setter.
        this.name = name == null ? "" : name;
    }

    public String getName() {
        // Also covers a null passed to the constructor, which bypasses the setter.
        return name == null ? "" : name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
