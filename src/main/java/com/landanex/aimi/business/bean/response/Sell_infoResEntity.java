/*
 * Holds a sell-settings reply as an outer status and msg wrapper around one DataBean of flat
 * fields. Every DataBean value except is_zk_sku is a String kept exactly as set, including
 * numeric-looking ones such as num_step and num_min and the atime and etime values, so any
 * arithmetic or comparison needs parsing by the caller. No accessor applies defaults or null
 * handling, so unset String fields read null.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;

/**
 * Only DataBean implements Serializable. This wrapper does not, so Java serialization succeeds on
 * getData() but fails with NotSerializableException on the wrapper.
 */
public class Sell_infoResEntity {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String is_fee;
        private String id;
        private String ismshop;
        /**
         * id and shopid are separate String fields, and nothing here ties one to the other or
         * checks that either is present.
         */
        private String shopid;
        private String isprice_pre;
        /**
         * num_step, num_min and isscan_num_step are text. A stored "2" must be turned into a
         * number with Integer.parseInt or similar, which throws on null, empty or non-numeric
         * text.
         */
        private String num_step;
        private String num_min;
        private String isscan_num_step;
        private String isscan_act;
        private String price_quote_type;
        private String is2amount;
        private String is_seller;
        private String is_txt;
        /**
         * atime and etime are plain strings. No format is parsed or checked, and no order between
         * them is enforced.
         */
        private String atime;
        private String etime;

        private String base_price_type;
        /**
         * This is the only int field in DataBean, so it reads 0 when never set, while every other
         * field reads null.
         */
        private int is_zk_sku;
        public String getIs_fee() {
            return is_fee;
        }

        public void setIs_fee(String is_fee) {
            this.is_fee = is_fee;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsmshop() {
            return ismshop;
        }

        public void setIsmshop(String ismshop) {
            this.ismshop = ismshop;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getIsprice_pre() {
            return isprice_pre;
        }

        public void setIsprice_pre(String isprice_pre) {
            this.isprice_pre = isprice_pre;
        }

        public String getNum_step() {
            return num_step;
        }

        public void setNum_step(String num_step) {
            this.num_step = num_step;
        }

        public String getNum_min() {
            return num_min;
        }

        public void setNum_min(String num_min) {
            this.num_min = num_min;
        }

        public String getIsscan_num_step() {
            return isscan_num_step;
        }

        public void setIsscan_num_step(String isscan_num_step) {
            this.isscan_num_step = isscan_num_step;
        }

        public String getIsscan_act() {
            return isscan_act;
        }

        public void setIsscan_act(String isscan_act) {
            this.isscan_act = isscan_act;
        }

        public String getPrice_quote_type() {
            return price_quote_type;
        }

        public void setPrice_quote_type(String price_quote_type) {
            this.price_quote_type = price_quote_type;
        }

        public String getIs2amount() {
            return is2amount;
        }

        public void setIs2amount(String is2amount) {
            this.is2amount = is2amount;
        }

        public String getIs_seller() {
            return is_seller;
        }

        public void setIs_seller(String is_seller) {
            this.is_seller = is_seller;
        }

        public String getIs_txt() {
            return is_txt;
        }

        public void setIs_txt(String is_txt) {
            this.is_txt = is_txt;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getBase_price_type() {
            return base_price_type;
        }

        public void setBase_price_type(String base_price_type) {
            this.base_price_type = base_price_type;
        }

        /**
         * Takes a primitive int, so null can never be stored, and getIs_zk_sku always yields a
         * number.
         */
        public void setIs_zk_sku(int is_zk_sku) {
            this.is_zk_sku = is_zk_sku;
        }

        public int getIs_zk_sku() {
            return is_zk_sku;
        }
    }
}
