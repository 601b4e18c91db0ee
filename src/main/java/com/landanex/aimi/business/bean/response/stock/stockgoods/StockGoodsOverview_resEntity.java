/*
 * Describes a stock overview for one store as a fixed three-level category tree. info carries the
 * store figures (amount, qty, store_name, storeid), and list holds top-level categories. Each
 * category has its own sub list of SubBeanX, whose sub list in turn holds SubBean leaves. Every
 * level repeats amount, cat_name, catid and percent as strings, so the same display or parsing
 * code can read any level. Gson fills all of it by key name and leaves null wherever a key is
 * absent.
 */
package com.landanex.aimi.business.bean.response.stock.stockgoods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StockGoodsOverview_resEntity implements Serializable {
    private StockGoodsOverview_resEntity.DataBean data;

    public StockGoodsOverview_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private StockGoodsOverview_resEntity.DataBean.InfoBean info;
        private List<StockGoodsOverview_resEntity.DataBean.ListBean> list;

        public StockGoodsOverview_resEntity.DataBean.InfoBean getInfo() {
            return info;
        }

        public List<StockGoodsOverview_resEntity.DataBean.ListBean> getList() {
            return list;
        }

        public static class InfoBean implements Serializable {
            private String amount;
            private String qty;
            private String store_name;
            private String storeid;

            public String getAmount() {
                return amount;
            }

            public String getQty() {
                return qty;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStoreid() {
                return storeid;
            }
        }

        public static class ListBean implements Serializable {
            private String amount;
            private String cat_name;
            private String catid;
            /**
             * Kept as text exactly as sent; turning it into a number is left to the caller, which
             * must cope with null or non-numeric values.
             */
            private String percent;
            /**
             * Second level of the tree; null, not empty, when the category has no sub key, so
             * loops need a null check.
             */
            private List<StockGoodsOverview_resEntity.DataBean.ListBean.SubBeanX> sub;

            public String getAmount() {
                return amount;
            }

            public String getCat_name() {
                return cat_name;
            }

            public String getCatid() {
                return catid;
            }

            public String getPercent() {
                return percent;
            }

            public List<StockGoodsOverview_resEntity.DataBean.ListBean.SubBeanX> getSub() {
                return sub;
            }

            public static class SubBeanX implements Serializable {
                private String amount;
                private String cat_name;
                private String catid;
                private String percent;
                /**
                 * Third and last level: SubBean has no sub field, so any deeper nesting in the
                 * JSON is skipped by Gson and never reaches the app.
                 */
                private List<StockGoodsOverview_resEntity.DataBean.ListBean.SubBeanX.SubBean> sub;

                public String getAmount() {
                    return amount;
                }

                public String getCat_name() {
                    return cat_name;
                }

                public String getCatid() {
                    return catid;
                }

                public String getPercent() {
                    return percent;
                }

                public List<StockGoodsOverview_resEntity.DataBean.ListBean.SubBeanX.SubBean> getSub() {
                    return sub;
                }

                /**
                 * Leaf of the tree. The depth is fixed by these nested types rather than by the
                 * data, so adding a level means adding a new nested class here.
                 */
                public static class SubBean implements Serializable {
                    private String amount;
                    private String cat_name;
                    private String catid;
                    private String percent;

                    public String getAmount() {
                        return amount;
                    }

                    public String getCat_name() {
                        return cat_name;
                    }

                    public String getCatid() {
                        return catid;
                    }

                    public String getPercent() {
                        return percent;
                    }
                }
            }
        }
    }
}
