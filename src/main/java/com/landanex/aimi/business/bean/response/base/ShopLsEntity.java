/*
 * Holds id, shopid, name and an int check value, all set at once through the only constructor. The
 * constructor stores its arguments as given, but the String getters still turn null into "". For
 * example, new ShopLsEntity(null, null, null, 0).getName() returns "".
 */
package com.landanex.aimi.business.bean.response.base;

import java.io.Serializable;

public class ShopLsEntity implements Serializable {
    private String id;
    private String shopid;
    private String name;
    /**
     * check is never null-mapped or range-checked, so any int is kept.
     */
    private int check;

    public ShopLsEntity(String id, String shopid, String name, int check) {
        this.id = id;
        this.shopid = shopid;
        this.name = name;
        this.check = check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getCheck() {
        return check;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid == null ? "" : shopid;
    }

    public String getShopid() {
        return shopid == null ? "" : shopid;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
