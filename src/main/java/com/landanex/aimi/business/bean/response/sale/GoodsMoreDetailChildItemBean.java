/*
 * Holds one child entry of a more-detail group: an id, a text and two image strings. Gson leaves
 * each of them null when its key is absent.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsMoreDetailChildItemBean implements Serializable {
    private String childItemId;
    private String desc;
    private String img;
    private String img_rel;

    public String getChildItemId() {
        return childItemId;
    }

    public void setChildItemId(String childItemId) {
        this.childItemId = childItemId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The getter and setter keep the underscore of the JSON key img_rel; renaming the field would
     * stop Gson from filling it.
     */
    public String getImg_rel() {
        return img_rel;
    }

    public void setImg_rel(String img_rel) {
        this.img_rel = img_rel;
    }
}
