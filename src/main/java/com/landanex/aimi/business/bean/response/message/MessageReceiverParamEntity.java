/*
 * Mutable holder of a name, two ids, an order id and two int values, filled and read through plain
 * setters and getters. Only cp_name is null-normalised, so getCp_name returns an empty string even
 * on a fresh instance, while odid and cpid can come back null.
 */
package com.landanex.aimi.business.bean.response.message;

public class MessageReceiverParamEntity {
    private String cp_name;
    /**
     * Defaults to 0 until setIssound is called, and the class puts no range on it.
     */
    private int issound;
    /**
     * 订单ID
     */
    private String odid;
    private String cpid;
    /**
     * 门店id
     */
    private int shopid_yd;

    public void setCp_name(String cp_name) {
        this.cp_name = cp_name == null ? "" : cp_name;
    }

    public String getCp_name() {
        return cp_name == null ? "" : cp_name;
    }

    public void setIssound(int issound) {
        this.issound = issound;
    }

    public int getIssound() {
        return issound;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public int getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(int shopid_yd) {
        this.shopid_yd = shopid_yd;
    }
}
