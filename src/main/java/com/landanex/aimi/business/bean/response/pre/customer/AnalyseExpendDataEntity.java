/*
 * Serializable holder for one consumption-use record of a customer: ids, creation time strings,
 * validity period bounds and their combined text, follow-up person and shop names, and a goods_ls
 * list of AnalyseExpendChildDataEntity lines. It mirrors AnalyseConsumeDataEntity in layout, adds
 * the validity fields and drops the two shop id fields. Like that class, it stores every value
 * exactly as given through plain accessors.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import java.io.Serializable;
import java.util.List;

public class AnalyseExpendDataEntity implements Serializable {
    private String id;// 本条记录id
    private String customerid;// 客户id
    private String uid_cp;
    private String atime;// 创建时间
    private String timestr;// 创建时间格式
    /**
     * h_from, h_to and ht_time_str are independent fields; nothing here derives ht_time_str from
     * the two bounds or checks that the start precedes the end, so setting one leaves the others
     * unchanged.
     */
    private String h_from;// 有效期开始
    private String h_to;// 有效期结束
    private String ucp_name;// 跟进人
    private String shop_name;// 预定门店
    private String atime_str;
    private String ht_time_str;// 有效期
    private List<AnalyseExpendChildDataEntity> goods_ls;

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

    public String getH_from() {
        return h_from;
    }

    public void setH_from(String h_from) {
        this.h_from = h_from;
    }

    public String getH_to() {
        return h_to;
    }

    public void setH_to(String h_to) {
        this.h_to = h_to;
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

    public String getHt_time_str() {
        return ht_time_str;
    }

    public void setHt_time_str(String ht_time_str) {
        this.ht_time_str = ht_time_str;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove lines
     * change this record.
     */
    public List<AnalyseExpendChildDataEntity> getGoods_ls() {
        return goods_ls;
    }

    public void setGoods_ls(List<AnalyseExpendChildDataEntity> goods_ls) {
        this.goods_ls = goods_ls;
    }
}
