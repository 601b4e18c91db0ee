/*
 * Holds one parsed response envelope: a numeric status, a message text and one DataBean, which in
 * turn carries a nested RemarkBean. DataBean keeps the setting values, and RemarkBean repeats most
 * of the same keys as strings plus one value under a symbolic key. No accessor here checks or
 * converts anything, so a key absent from the payload leaves its String field null and the int
 * fields at 0. With Gson, which supplies the SerializedName annotation used below, each
 * unannotated field name is its JSON key, so renaming a field changes which key it reads.
 */
package com.landanex.aimi.business.bean.response.stock;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level envelope; callers read getData() for the payload, which stays null when the response
 * carried no data object.
 */
public class ProcurementSettingEntity {

    /**
     * Primitive, so a missing status key reads as 0 rather than null, and a caller cannot tell a 0
     * status from an absent one.
     */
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

    /**
     * Payload of the response; every field except is_zk_sku is a String, so values such as
     * num_step and num_min are held as text and must be parsed by whoever uses them as numbers.
     */
    public static class DataBean {

        /**
         * Nested object that stays null when the payload has no remark entry, so callers must
         * check it before reading through it.
         */
        private RemarkBean remark;
        /**
         * The only primitive in this class: an absent key leaves 0, while every other field here
         * defaults to null.
         */
        private int is_zk_sku;
        private String is_fee;
        private String id;
        private String ismstore;
        private String storeid;
        private String isprice_pre;
        private String num_step;
        private String num_min;
        private String isscan_num_step;
        private String isscan_act;
        private String price_quote_type;
        private String is2amount;
        private String is_seller;
        private String is_txt;
        private String atime;
        private String etime;

        public String getIs_fee() {
            return is_fee;
        }

        public void setIs_fee(String is_fee) {
            this.is_fee = is_fee;
        }

        public RemarkBean getRemark() {
            return remark;
        }

        public void setRemark(RemarkBean remark) {
            this.remark = remark;
        }

        public int getIs_zk_sku() {
            return is_zk_sku;
        }

        public void setIs_zk_sku(int is_zk_sku) {
            this.is_zk_sku = is_zk_sku;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsmstore() {
            return ismstore;
        }

        public void setIsmstore(String ismstore) {
            this.ismstore = ismstore;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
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

        /**
         * Mirrors the DataBean keys from ismstore to is_txt, without id, is_fee, is_zk_sku, atime
         * or etime, and adds one value under a key that is not a valid Java identifier, which is
         * why that field needs the annotation.
         */
        public static class RemarkBean {

            // value stored under the JSON key "|==|"
            @SerializedName("|==|")
            private String separator;
            private String ismstore;
            private String storeid;
            private String isprice_pre;
            private String num_step;
            private String num_min;
            private String price_quote_type;
            private String isscan_act;
            private String isscan_num_step;
            private String is2amount;
            private String is_seller;
            private String is_txt;

            public String getSeparator() {
                return separator;
            }

            /**
             * Stores into the annotated field, so a value set here is what Gson would write under
             * that key when serializing this object.
             */
            public void setSeparator(String remarkValue) {
                separator = remarkValue;
            }

            /**
             * Like every accessor in both nested classes, this passes the raw value through, null
             * included, with no defaulting.
             */
            public String getIsmstore() {
                return ismstore;
            }

            public void setIsmstore(String ismstore) {
                this.ismstore = ismstore;
            }

            public String getStoreid() {
                return storeid;
            }

            public void setStoreid(String storeid) {
                this.storeid = storeid;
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

            public String getPrice_quote_type() {
                return price_quote_type;
            }

            public void setPrice_quote_type(String price_quote_type) {
                this.price_quote_type = price_quote_type;
            }

            public String getIsscan_act() {
                return isscan_act;
            }

            public void setIsscan_act(String isscan_act) {
                this.isscan_act = isscan_act;
            }

            public String getIsscan_num_step() {
                return isscan_num_step;
            }

            public void setIsscan_num_step(String isscan_num_step) {
                this.isscan_num_step = isscan_num_step;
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

            /**
             * A remark entry and its DataBean counterpart (getIs_txt above) are separate fields,
             * and nothing here keeps the two in step.
             */
            public String getIs_txt() {
                return is_txt;
            }

            public void setIs_txt(String is_txt) {
                this.is_txt = is_txt;
            }
        }
    }
}
