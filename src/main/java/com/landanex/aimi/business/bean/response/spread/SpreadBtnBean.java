/*
 * Holds one entry's text, colour, id and type strings plus optional id2, image and price values,
 * and it implements Serializable so instances can be written out with Java serialization. The
 * getters and setters for obj_id2, obj_img and obj_price turn null into an empty string, while the
 * remaining accessors pass values through unchanged, null included.
 */
package com.landanex.aimi.business.bean.response.spread;

import java.io.Serializable;

public class SpreadBtnBean implements Serializable {

    /**
     * obj_id2 ：选择商品id（obj_type=f/g 时有此值）
     * obj_img ：卡片图片url（obj_type=f/g 时有此值）
     * obj_img_rel ：卡片图片rel（obj_type=f/g 时有此值）
     * obj_price ：原价（obj_type=f/g 时有此值）
     */

    private String obj_txt;
    private String obj_color;
    private String obj_id;
    private String obj_type;
    private String obj_type_txt;
    private String obj_id2;
    private String obj_img;
    private String obj_img_rel;
    private String obj_price;

    public SpreadBtnBean() {
    }

    /**
     * Fills only the first five fields; obj_id2, obj_img, obj_img_rel and obj_price stay null,
     * though the getters for obj_id2, obj_img and obj_price still return "".
     */
    public SpreadBtnBean(String obj_txt, String obj_color, String obj_id, String obj_type, String obj_type_txt) {
        this.obj_txt = obj_txt;
        this.obj_color = obj_color;
        this.obj_id = obj_id;
        this.obj_type = obj_type;
        this.obj_type_txt = obj_type_txt;
    }

    /**
     * Returns "" instead of null, so an instance built with the five-argument constructor yields
     * "" here rather than throwing when used.
     */
    public String getObj_id2() {
        if (obj_id2 == null) {
            return "";
        }
        return obj_id2;
    }

    /**
     * Stores "" when given null, so after setObj_id2(null) the field holds "" and not null.
     */
    public void setObj_id2(String obj_id2) {
        if (obj_id2 == null) {
            this.obj_id2 = "";
            return;
        }
        this.obj_id2 = obj_id2;
    }

    public String getObj_img() {
        if (obj_img == null) {
            return "";
        }
        return obj_img;
    }

    public void setObj_img(String obj_img) {
        if (obj_img == null) {
            this.obj_img = "";
            return;
        }
        this.obj_img = obj_img;
    }

    public String getObj_price() {
        if (obj_price == null) {
            return "";
        }
        return obj_price;
    }

    public void setObj_price(String obj_price) {
        if (obj_price == null) {
            this.obj_price = "";
            return;
        }
        this.obj_price = obj_price;
    }

    /**
     * Unlike the three normalized getters above, this returns null when obj_txt was never set.
     */
    public String getObj_txt() {
        return obj_txt;
    }

    public void setObj_txt(String obj_txt) {
        this.obj_txt = obj_txt;
    }

    public String getObj_color() {
        return obj_color;
    }

    public void setObj_color(String obj_color) {
        this.obj_color = obj_color;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getObj_type_txt() {
        return obj_type_txt;
    }

    public void setObj_type_txt(String obj_type_txt) {
        this.obj_type_txt = obj_type_txt;
    }
}
