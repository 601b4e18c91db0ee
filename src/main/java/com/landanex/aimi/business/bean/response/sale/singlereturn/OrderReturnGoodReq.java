/*
 * Holds a set of string fields together with a list of SkuLsBean entries, each carrying its own
 * specid, unitid, title and number_rt and price_rt strings. The outer class and its nested entry
 * class both implement Serializable, so the whole object can be written with standard Java
 * serialization as long as the List placed in sku_ls is itself serializable.
 */
package com.landanex.aimi.business.bean.response.sale.singlereturn;

import java.io.Serializable;
import java.util.List;

public class OrderReturnGoodReq implements Serializable {

    private String type;
    private String odid;
    private String gdid;
    private String paycode;
    /**
     * amount_rt and money_q_rt are strings with no link to the sku_ls entries; nothing here checks
     * that they match the entries' number_rt or price_rt values.
     */
    private String amount_rt;
    private String money_q_rt;
    private String atime_txt;
    private String uid_cp;
    private String txt;
    /**
     * Stored and returned as the same reference; it stays null until setSku_ls runs, so readers
     * must check before iterating.
     */
    private List<SkuLsBean> sku_ls;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public String getAmount_rt() {
        return amount_rt;
    }

    public void setAmount_rt(String amount_rt) {
        this.amount_rt = amount_rt;
    }

    public String getMoney_q_rt() {
        return money_q_rt;
    }

    public void setMoney_q_rt(String money_q_rt) {
        this.money_q_rt = money_q_rt;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public List<SkuLsBean> getSku_ls() {
        return sku_ls;
    }

    public void setSku_ls(List<SkuLsBean> sku_ls) {
        this.sku_ls = sku_ls;
    }

    /**
     * Has to stay Serializable because it is reachable from the outer object's sku_ls; without it,
     * serializing an outer object whose list holds any entry would throw NotSerializableException.
     */
    public static class SkuLsBean implements Serializable {

        private String specid;
        private String unitid;
        private String sku_title;
        private String number_rt;
        private String price_rt;

        public String getSpecid() {
            return specid;
        }

        public void setSpecid(String specid) {
            this.specid = specid;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getSku_title() {
            return sku_title;
        }

        public void setSku_title(String sku_title) {
            this.sku_title = sku_title;
        }

        public String getNumber_rt() {
            return number_rt;
        }

        public void setNumber_rt(String number_rt) {
            this.number_rt = number_rt;
        }

        public String getPrice_rt() {
            return price_rt;
        }

        public void setPrice_rt(String price_rt) {
            this.price_rt = price_rt;
        }
    }
}
