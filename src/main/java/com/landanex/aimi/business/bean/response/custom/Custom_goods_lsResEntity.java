/*
 * Two-level list response: data holds DataBean groups, each with an etime and an ls list of LsBean
 * item rows. A caller showing every row walks data, then each group's ls, checking both for null.
 * Wrapper fields msg and status sit beside data.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Custom_goods_lsResEntity implements Serializable {
    private List<Custom_goods_lsResEntity.DataBean> data;
    private String msg;
    private int status;

    public List<Custom_goods_lsResEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A group node; etime is kept as given and ls holds the rows that belong under it.
     */
    public static class DataBean implements Serializable {
        private String etime;
        private List<Custom_goods_lsResEntity.DataBean.LsBean> ls;

        public String getEtime() {
            return etime;
        }

        public List<Custom_goods_lsResEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        /**
         * One item row of ten String values; price and amount stay text, so totals need each value
         * parsed, and a row can lack any key, leaving that getter null.
         */
        public static class LsBean implements Serializable {
            private String amount;
            private String brand;
            private String cattitle;
            private String gdid;
            private String gdimg;
            private String gdname;
            private String item_no;
            private String number_min;
            private String odid;
            private String price;

            public String getAmount() {
                return amount;
            }

            public String getBrand() {
                return brand;
            }

            public String getCattitle() {
                return cattitle;
            }

            public String getGdid() {
                return gdid;
            }

            public String getGdimg() {
                return gdimg;
            }

            public String getGdname() {
                return gdname;
            }

            public String getItem_no() {
                return item_no;
            }

            public String getNumber_min() {
                return number_min;
            }

            public String getOdid() {
                return odid;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
