/*
 * Holds the values of an order to be saved, all as strings. Callers fill it only through setters,
 * and Gson writes the fields by name. A field left unset stays null, and Gson by default leaves it
 * out of the body.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class Order_SaveReqEntity implements Serializable {
    /**
     * Every value is a String, so numbers go out exactly as the caller formatted them; nothing
     * here checks or converts a value.
     */
    private String amount;
    private String blance;
    private String discount;
    private String id;
    private String ktype_id;
    private String no_small;
    private String point;
    private String remark;
    private String store_id;
    private String user_id;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBlance(String blance) {
        this.blance = blance;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKtype_id(String ktype_id) {
        this.ktype_id = ktype_id;
    }

    public void setNo_small(String no_small) {
        this.no_small = no_small;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
