/*
 * Collects store settings as string flags and values: display switches, price and quantity
 * options, shipping fields, minimum number and amount, and notice and ad text. It also holds a
 * CloudPushSetEntity and a list of DataBeanPay entries. Only shipp and isprint guard against null,
 * turning it into an empty string on set and get. All other string fields, push and payls pass
 * null through unchanged, and lists are held by reference.
 */
package com.landanex.aimi.business.bean.request;

import com.landanex.aimi.business.bean.response.CloudPushSetEntity;

import java.util.List;

public class CloudStoreSettingReqEntity {
    private String id;
    private String open_yk;
    private String od_in_sp_id;
    private String od_in_st_id;
    private String is_cellphone;
    private String isprice_pre;
    private String is_price;
    private String is_vprice;
    private String is_number;
    private String is_fqty;
    /**
     * yy_isprice_pre, yy_is_price and yy_price_i_yk echo isprice_pre, is_price and price_i_yk by
     * name, but they are stored separately and nothing here keeps them in sync.
     */
    private String yy_isprice_pre;
    private String yy_is_price;
    private String yy_price_i_yk;
    private String must_pay;
    /**
     * shipp_a and shipp_b have no null guard, unlike shipp, so they can read back as null.
     */
    private String shipp_a;
    private String shipp_b;
    private String price_i_yk;
    /**
     * num_min and amount_min are strings and the bean does no parsing, so a non-numeric value
     * passes straight through to whoever reads it.
     */
    private String num_min;
    private String amount_min;
    private String notice;
    private String ad;
    private String now_out;
    private String is_qty;
    private String isprint;
    private String shipp;
    /**
     * push is stored as given, with no copy or default, so getPush returns null until setPush
     * runs.
     */
    private CloudPushSetEntity push;
    /**
     * Each DataBeanPay entry is an id with a list of strings; payls stays null until setPayls is
     * called.
     */
    private List<DataBeanPay> payls;

    public String getNow_out() {
        return now_out;
    }

    public void setNow_out(String now_out) {
        this.now_out = now_out;
    }

    public String getOd_in_sp_id() {
        return od_in_sp_id;
    }

    public void setOd_in_sp_id(String od_in_sp_id) {
        this.od_in_sp_id = od_in_sp_id;
    }

    public String getOd_in_st_id() {
        return od_in_st_id;
    }

    public void setOd_in_st_id(String od_in_st_id) {
        this.od_in_st_id = od_in_st_id;
    }

    public String getIs_cellphone() {
        return is_cellphone;
    }

    public void setIs_cellphone(String is_cellphone) {
        this.is_cellphone = is_cellphone;
    }

    /**
     * Both the setter and the getter map null to empty, so shipp reads as an empty string both
     * before any set and after a null set.
     */
    public void setShipp(String shipp) {
        this.shipp = shipp==null?"":shipp;
    }

    public String getShipp() {
        return shipp==null?"":shipp;
    }

    /**
     * isprint uses the same double guard as shipp, so it also never reads back as null.
     */
    public void setIsprint(String isprint) {
        this.isprint = isprint==null?"":isprint;
    }

    public String getIsprint() {
        return isprint==null?"":isprint;
    }

    public void setPush(CloudPushSetEntity push) {
        this.push = push;
    }

    public CloudPushSetEntity getPush() {
        return push;
    }

    public String getYy_isprice_pre() {
        return yy_isprice_pre;
    }

    public void setYy_isprice_pre(String yy_isprice_pre) {
        this.yy_isprice_pre = yy_isprice_pre;
    }

    public String getYy_is_price() {
        return yy_is_price;
    }

    public void setYy_is_price(String yy_is_price) {
        this.yy_is_price = yy_is_price;
    }

    public String getYy_price_i_yk() {
        return yy_price_i_yk;
    }

    public void setYy_price_i_yk(String yy_price_i_yk) {
        this.yy_price_i_yk = yy_price_i_yk;
    }

    public String getIs_qty() {
        return is_qty;
    }

    public void setIs_qty(String is_qty) {
        this.is_qty = is_qty;
    }

    /**
     * id has no null guard; unlike shipp and isprint, it reads back as null when unset.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpen_yk() {
        return open_yk;
    }

    public void setOpen_yk(String open_yk) {
        this.open_yk = open_yk;
    }

    public String getIsprice_pre() {
        return isprice_pre;
    }

    public void setIsprice_pre(String isprice_pre) {
        this.isprice_pre = isprice_pre;
    }

    public String getIs_price() {
        return is_price;
    }

    public void setIs_price(String is_price) {
        this.is_price = is_price;
    }

    public String getIs_vprice() {
        return is_vprice;
    }

    public void setIs_vprice(String is_vprice) {
        this.is_vprice = is_vprice;
    }

    public String getIs_number() {
        return is_number;
    }

    public void setIs_number(String is_number) {
        this.is_number = is_number;
    }

    public String getIs_fqty() {
        return is_fqty;
    }

    public void setIs_fqty(String is_fqty) {
        this.is_fqty = is_fqty;
    }

    public String getMust_pay() {
        return must_pay;
    }

    public void setMust_pay(String must_pay) {
        this.must_pay = must_pay;
    }

    public String getShipp_a() {
        return shipp_a;
    }

    public void setShipp_a(String shipp_a) {
        this.shipp_a = shipp_a;
    }

    public String getShipp_b() {
        return shipp_b;
    }

    public void setShipp_b(String shipp_b) {
        this.shipp_b = shipp_b;
    }

    public String getPrice_i_yk() {
        return price_i_yk;
    }

    public void setPrice_i_yk(String price_i_yk) {
        this.price_i_yk = price_i_yk;
    }

    public String getNum_min() {
        return num_min;
    }

    public void setNum_min(String num_min) {
        this.num_min = num_min;
    }

    public String getAmount_min() {
        return amount_min;
    }

    public void setAmount_min(String amount_min) {
        this.amount_min = amount_min;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public List<DataBeanPay> getPayls() {
        return payls;
    }

    public void setPayls(List<DataBeanPay> payls) {
        this.payls = payls;
    }

    /**
     * DataBeanPay is a static nested class, so entries can be built without an outer instance. Its
     * id and list have no null guard, and the list is kept by reference.
     */
    public static class DataBeanPay {
        private String id;
        private List<String> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
