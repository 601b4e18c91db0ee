/*
 * Holds one id, name and num string triple; SaleGoods_listEntity reads a list of these from its
 * store_ls key.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleGoodsStoreLsResEntity implements Serializable {
    private String id;
    private String name;
    private String num;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
