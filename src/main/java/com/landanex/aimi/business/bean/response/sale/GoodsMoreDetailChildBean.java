/*
 * Holds one titled group of child item beans. Gson fills both fields, and callers read or replace
 * the list through its getter and setter.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsMoreDetailChildBean implements Serializable {
    private List<GoodsMoreDetailChildItemBean> list;
    private String title;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean.
     */
    public List<GoodsMoreDetailChildItemBean> getList() {
        return list;
    }

    public void setList(List<GoodsMoreDetailChildItemBean> list) {
        this.list = list;
    }

    /**
     * title has a setter but no getter; Gson still fills it from the JSON key through the field.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
