/*
 * Plain serializable holder for one consumption record of a customer: record and customer ids,
 * shop ids, creation time in several string forms, follow-up person and shop names, and a nested
 * goods_ls list of child entries. All state sits in private fields reached only through matching
 * getter/setter pairs. These do no validation, defaulting or conversion, so every value reads back
 * exactly as set and is null until set.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes bytes written before the change fail to deserialize.
 */
public class AnalyseConsumeDataEntity implements Serializable {
    private String id;// 本条记录id
    private String customerid;// 客户id
    private String uid_cp;
    private String shopid;
    private String shopid_yd;// 预定门店
    private String atime;// 创建时间
    private String timestr;// 创建时间格式
    private String ucp_name;// 跟进人
    private String shop_name;// 预定门店
    private String atime_str;
    /**
     * Serializing this object also writes the list and each of its elements, so the list instance
     * held here must itself be serializable or writeObject throws NotSerializableException.
     */
    private List<AnalyseConsumeChildDataEntity> goods_ls;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getUcp_name() {
        return ucp_name;
    }

    public void setUcp_name(String ucp_name) {
        this.ucp_name = ucp_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getAtime_str() {
        return atime_str;
    }

    public void setAtime_str(String atime_str) {
        this.atime_str = atime_str;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * record.
     */
    public List<AnalyseConsumeChildDataEntity> getGoods_ls() {
        return goods_ls;
    }

    public void setGoods_ls(List<AnalyseConsumeChildDataEntity> goods_ls) {
        this.goods_ls = goods_ls;
    }
}
