/*
 * Holds one printer row in thirteen String fields plus an int status. It implements Serializable,
 * matching the Serializable PrintSetAboutEntity whose printer_ls list holds these rows. Only
 * type_name is null-normalized, in both its setter and getter, and every other getter may return
 * null. So for an unset object, getType_name() gives "" while getShop_name() gives null.
 */
package com.landanex.aimi.business.bean.response.base.print;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class structure, and any field
 * change makes copies serialized earlier unreadable.
 */
public class PrinterLsEntity implements Serializable {
    private String idyun_name;
    private String shop_name;
    private String store_name;
    private String ch_name;
    private String type_name;
    /**
     * status is a primitive int, so it defaults to 0 when never set and cannot tell a missing
     * value from 0.
     */
    private int status;
    private String id;
    private String ch;
    private String devno;
    private String type;
    private String title;
    /**
     * shopid_yds, shopids and storeids are kept exactly as given, with no null mapping.
     */
    private String shopid_yds;
    private String shopids;
    private String storeids;

    public void setType_name(String type_name) {
        this.type_name = type_name == null ? "" : type_name;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getDevno() {
        return devno;
    }

    public void setDevno(String devno) {
        this.devno = devno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShopid_yds() {
        return shopid_yds;
    }

    public void setShopid_yds(String shopid_yds) {
        this.shopid_yds = shopid_yds;
    }

    public String getShopids() {
        return shopids;
    }

    public void setShopids(String shopids) {
        this.shopids = shopids;
    }

    public String getStoreids() {
        return storeids;
    }

    public void setStoreids(String storeids) {
        this.storeids = storeids;
    }

    public String getIdyun_name() {
        return idyun_name;
    }

    public void setIdyun_name(String idyun_name) {
        this.idyun_name = idyun_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCh_name() {
        return ch_name;
    }

    public void setCh_name(String ch_name) {
        this.ch_name = ch_name;
    }
}
