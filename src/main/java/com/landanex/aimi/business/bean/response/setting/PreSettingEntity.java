/*
 * Holds a response envelope made of an int status, a msg string and one DataBean payload. The
 * payload holds string settings plus a list of TlongLsBean entries. Callers read status and msg
 * first, then data, which stays null if nothing set it. Inside DataBean each string field is
 * normalized twice: its setter stores "" in place of null, and its getter returns "" if the field
 * is still null, so reading a string field never yields null. Only tlong_ls is passed through as
 * is. Every class here implements Serializable, so the whole graph can be serialized together.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;
import java.util.List;

public class PreSettingEntity implements Serializable {

    /**
     * A primitive int, so it reads 0 when never set, rather than null as the Integer status in
     * SetDeviceResEntity does.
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
     * Static, so it can be created without an outer PreSettingEntity instance. It must be
     * Serializable because the outer data field reaches it, and a non-serializable member here
     * would make serializing the envelope throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String shopid;
        private String ismshop;
        private String isprice_pre;
        private String num_step;
        private String num_min;
        private String isscan_num_step;
        private String isscan_act;
        private String tlong;
        private String tlong_txt;
        private String is_seller;
        private String is_txt;
        private String atime;
        private String etime;
        private String iscost_add;
        private String isoutday_add;
        private String is2amount;
        private String price_quote_type;
        /**
         * Kept as given with no null guard: the list may be null or empty and its elements are not
         * checked, so test for null before iterating. Java serialization also requires the list
         * object placed here to be serializable, as ArrayList is.
         */
        private List<TlongLsBean> tlong_ls;

        /**
         * Converts null to "" on the way in. For example, setIscost_add(null) followed by
         * getIscost_add() yields "", while setIscost_add("1") keeps "1" unchanged.
         */
        public void setIscost_add(String iscost_add) {
            this.iscost_add = iscost_add == null ? "" : iscost_add;

        }

        public String getIscost_add() {
            // Second guard for a field that was never set, or that was filled without going
            // through the setter. The same pair of guards is repeated for every string field of
            // DataBean.
            if (iscost_add == null) {
                return "";
            }
            return iscost_add;
        }

        public void setIsoutday_add(String isoutday_add) {
            this.isoutday_add = isoutday_add == null ? "" : isoutday_add;

        }

        public String getIsoutday_add() {
            if (isoutday_add == null) {
                return "";
            }
            return isoutday_add;
        }

        public void setTlong_ls(List<TlongLsBean> tlong_ls) {
            this.tlong_ls = tlong_ls;
        }

        /**
         * Returns the stored reference itself, so changes a caller makes to the returned list show
         * up in this bean.
         */
        public List<TlongLsBean> getTlong_ls() {
            return tlong_ls;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;

        }

        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
        }

        public void setTlong(String tlong) {
            this.tlong = tlong == null ? "" : tlong;

        }

        public String getTlong() {
            if (tlong == null) {
                return "";
            }
            return tlong;
        }

        public void setTlong_txt(String tlong_txt) {
            this.tlong_txt = tlong_txt == null ? "" : tlong_txt;

        }

        public String getTlong_txt() {
            if (tlong_txt == null) {
                return "";
            }
            return tlong_txt;
        }

        public void setIsmshop(String ismshop) {
            this.ismshop = ismshop == null ? "" : ismshop;

        }

        public String getIsmshop() {
            if (ismshop == null) {
                return "";
            }
            return ismshop;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid == null ? "" : shopid;

        }

        public String getShopid() {
            if (shopid == null) {
                return "";
            }
            return shopid;
        }

        public void setIsprice_pre(String isprice_pre) {
            this.isprice_pre = isprice_pre == null ? "" : isprice_pre;

        }

        public String getIsprice_pre() {
            if (isprice_pre == null) {
                return "";
            }
            return isprice_pre;
        }

        public void setNum_step(String num_step) {
            this.num_step = num_step == null ? "" : num_step;

        }

        public String getNum_step() {
            if (num_step == null) {
                return "";
            }
            return num_step;
        }

        public void setNum_min(String num_min) {
            this.num_min = num_min == null ? "" : num_min;

        }

        public String getNum_min() {
            if (num_min == null) {
                return "";
            }
            return num_min;
        }

        public void setIsscan_num_step(String isscan_num_step) {
            this.isscan_num_step = isscan_num_step == null ? "" : isscan_num_step;

        }

        public String getIsscan_num_step() {
            if (isscan_num_step == null) {
                return "";
            }
            return isscan_num_step;
        }

        public void setIsscan_act(String isscan_act) {
            this.isscan_act = isscan_act == null ? "" : isscan_act;

        }

        public String getIsscan_act() {
            if (isscan_act == null) {
                return "";
            }
            return isscan_act;
        }

        public void setPrice_quote_type(String price_quote_type) {
            this.price_quote_type = price_quote_type == null ? "" : price_quote_type;

        }

        public String getPrice_quote_type() {
            if (price_quote_type == null) {
                return "";
            }
            return price_quote_type;
        }

        public void setIs2amount(String is2amount) {
            this.is2amount = is2amount == null ? "" : is2amount;

        }

        public String getIs2amount() {
            if (is2amount == null) {
                return "";
            }
            return is2amount;
        }

        public void setIs_seller(String is_seller) {
            this.is_seller = is_seller == null ? "" : is_seller;

        }

        public String getIs_seller() {
            if (is_seller == null) {
                return "";
            }
            return is_seller;
        }

        public void setIs_txt(String is_txt) {
            this.is_txt = is_txt == null ? "" : is_txt;

        }

        public String getIs_txt() {
            if (is_txt == null) {
                return "";
            }
            return is_txt;
        }

        public void setAtime(String atime) {
            this.atime = atime == null ? "" : atime;

        }

        public String getAtime() {
            if (atime == null) {
                return "";
            }
            return atime;
        }

        public void setEtime(String etime) {
            this.etime = etime == null ? "" : etime;

        }

        public String getEtime() {
            if (etime == null) {
                return "";
            }
            return etime;
        }

        /**
         * Static and Serializable for the same reasons as DataBean. Its two fields pair a tlong
         * string with a txt string and, unlike DataBean, have no null guards, so both getters can
         * return null.
         */
        public static class TlongLsBean implements Serializable {
            private String tlong;
            private String txt;

            public String getTlong() {
                return tlong;
            }

            public void setTlong(String tlong) {
                this.tlong = tlong;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }
        }
    }
}
