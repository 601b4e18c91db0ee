/*
 * Holds a reply whose data is a single PurchaseBillsInnerGoodsEntity object, alongside msg and an
 * int status that is 0 when the reply omits it.
 */
package com.landanex.aimi.business.bean.response.stock.bills;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseProviderOrderGdEntity implements Serializable {
    private PurchaseBillsInnerGoodsEntity data;
    private String msg;
    private int status;

    public PurchaseBillsInnerGoodsEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
