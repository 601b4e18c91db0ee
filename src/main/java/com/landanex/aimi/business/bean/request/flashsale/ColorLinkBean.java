/*
 * Carries one advertising style entry for a flash sale page: a resource id, an image address, an
 * image type (colour or picture), a colour value, text, and the colour image path. Unlike the
 * other request beans here, its accessors do no null handling, so any field left unset reads back
 * as null.
 */
package com.landanex.aimi.business.bean.request.flashsale;

import java.io.Serializable;

public class ColorLinkBean implements Serializable {

    private String obj_id;//资源编号
    private String obj_img;//当前图片地址
    private String obj_type;//图片类型
    private String obj_color;//色值
    private String obj_txt;//文字内容
    //    obj_img_rel 颜色图片的path
    private String obj_img_rel;

    public ColorLinkBean() {
    }

    /**
     * Fills five fields only; obj_img_rel stays null until setObj_img_rel is called.
     */
    public ColorLinkBean(String obj_id, String obj_img, String obj_type, String obj_color, String obj_txt) {
        this.obj_id = obj_id;
        this.obj_img = obj_img;
        this.obj_type = obj_type;
        this.obj_color = obj_color;
        this.obj_txt = obj_txt;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_img() {
        return obj_img;
    }

    public void setObj_img(String obj_img) {
        this.obj_img = obj_img;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getObj_color() {
        return obj_color;
    }

    public void setObj_color(String obj_color) {
        this.obj_color = obj_color;
    }

    public String getObj_txt() {
        return obj_txt;
    }

    public void setObj_txt(String obj_txt) {
        this.obj_txt = obj_txt;
    }

    public String getObj_img_rel() {
        return obj_img_rel;
    }

    public void setObj_img_rel(String obj_img_rel) {
        this.obj_img_rel = obj_img_rel;
    }
}
