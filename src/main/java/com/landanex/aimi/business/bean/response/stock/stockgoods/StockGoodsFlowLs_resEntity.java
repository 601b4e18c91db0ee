/*
 * Maps a stock flow list grouped by day. data holds one info header for the goods and a list of
 * ListBeanX groups, each pairing a day string with its own list of ListBean entries. Reading all
 * entries takes two nested loops, over the groups and then over each group's list. Grouping and
 * order come straight from the JSON; nothing here sorts or merges days.
 */
package com.landanex.aimi.business.bean.response.stock.stockgoods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StockGoodsFlowLs_resEntity implements Serializable {
    private StockGoodsFlowLs_resEntity.DataBean data;

    public StockGoodsFlowLs_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A header shared by every group; null if the key is absent.
         */
        private StockGoodsFlowLs_resEntity.DataBean.InfoBean info;
        /**
         * Outer list of day groups; the name ListBeanX keeps it apart from the inner ListBean
         * type.
         */
        private List<StockGoodsFlowLs_resEntity.DataBean.ListBeanX> list;

        public StockGoodsFlowLs_resEntity.DataBean.InfoBean getInfo() {
            return info;
        }

        public List<StockGoodsFlowLs_resEntity.DataBean.ListBeanX> getList() {
            return list;
        }

        public static class InfoBean implements Serializable {
            private String goods_img_small;
            private String goods_name;
            private String spec_name;

            public String getGoods_img_small() {
                return goods_img_small;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSpec_name() {
                return spec_name;
            }
        }

        public static class ListBeanX implements Serializable {
            /**
             * day is a string as sent; it is not parsed into a date here.
             */
            private String day;
            private List<StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean> list;

            public String getDay() {
                return day;
            }

            public List<StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String act_txt;
                /**
                 * log_id is kept as a string and is the only id field in an entry.
                 */
                private String log_id;
                private String odno;
                private String qty_min;
                private String txt;

                public String getAct_txt() {
                    return act_txt;
                }

                public String getLog_id() {
                    return log_id;
                }

                public String getOdno() {
                    return odno;
                }

                public String getQty_min() {
                    return qty_min;
                }

                public String getTxt() {
                    return txt;
                }
            }
        }
    }
}
