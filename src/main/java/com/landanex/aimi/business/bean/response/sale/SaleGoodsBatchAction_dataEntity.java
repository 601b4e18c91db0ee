/*
 * Holds one title and val string pair with getters only; SaleGoods_listEntity uses it as the
 * element type of its ch_ls list.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleGoodsBatchAction_dataEntity implements Serializable {
    private String title;
    private String val;

    public String getTitle() {
        return title;
    }

    public String getVal() {
        return val;
    }
}
