package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsMoreDetailChildBean implements Serializable {
    private ArrayList<GoodsMoreDetailChildItemBean> list;
    private String title;

    public ArrayList<GoodsMoreDetailChildItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<GoodsMoreDetailChildItemBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
