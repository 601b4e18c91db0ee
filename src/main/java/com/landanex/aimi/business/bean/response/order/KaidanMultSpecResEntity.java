/*
 * Models a response whose data object bundles three parts. price_ls is a single object that wraps
 * its own price_ls list of price rows, spec_ls is a spec tree exactly three levels deep, and
 * unit_ls is a flat list of units. A price row names a spec and a unit through its specid and
 * unitid strings and carries a prices list of values. Nothing here links those ids to the spec or
 * unit entries, and every class has plain getters with no setters.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class KaidanMultSpecResEntity implements Serializable {
    private KaidanMultSpecResEntity.DataBean data;

    public KaidanMultSpecResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An object, not a list, so the JSON path to the rows is data.price_ls.price_ls. If the
         * server sent an array under the outer key, Gson would throw instead of parsing it.
         */
        private KaidanMultSpecResEntity.DataBean.Price_lsBean price_ls;
        private List<KaidanMultSpecResEntity.DataBean.SpecLsBean> spec_ls;
        private List<KaidanMultSpecResEntity.DataBean.UnitLsBean> unit_ls;

        public KaidanMultSpecResEntity.DataBean.Price_lsBean getPrice_ls() {
            return price_ls;
        }

        public List<KaidanMultSpecResEntity.DataBean.SpecLsBean> getSpec_ls() {
            return spec_ls;
        }

        public List<KaidanMultSpecResEntity.DataBean.UnitLsBean> getUnit_ls() {
            return unit_ls;
        }

        /**
         * Declares no fields and serves only as the enclosing class of PriceLsBean, which
         * Price_lsBean refers to by its full nested name.
         */
        public static class PriceLsBeanX implements Serializable {

            public static class PriceLsBean implements Serializable {
                private List<KaidanMultSpecResEntity.DataBean.PriceLsBeanX.PriceLsBean.PricesBean> prices;
                private String specid;
                private String unitid;

                public List<KaidanMultSpecResEntity.DataBean.PriceLsBeanX.PriceLsBean.PricesBean> getPrices() {
                    return prices;
                }

                public String getSpecid() {
                    return specid;
                }

                public String getUnitid() {
                    return unitid;
                }

                /**
                 * Holds a price both as the string price and as the double price_i, each parsed
                 * from its own key. A missing price_i stays 0.0, which cannot be told apart from a
                 * real zero price.
                 */
                public static class PricesBean implements Serializable {
                    private String price;
                    private double price_i;

                    public String getPrice() {
                        return price;
                    }

                    public double getPrice_i() {
                        return price_i;
                    }
                }
            }
        }

        public static class Price_lsBean implements Serializable {
            private List<KaidanMultSpecResEntity.DataBean.PriceLsBeanX.PriceLsBean> price_ls;

            public List<KaidanMultSpecResEntity.DataBean.PriceLsBeanX.PriceLsBean> getPrice_ls() {
                return price_ls;
            }
        }

        public static class SpecLsBean implements Serializable {
            private String fid;
            private String id;
            private List<KaidanMultSpecResEntity.DataBean.SpecLsBean.ListBeanX> list;
            private String title;

            public String getFid() {
                return fid;
            }

            public String getId() {
                return id;
            }

            public List<KaidanMultSpecResEntity.DataBean.SpecLsBean.ListBeanX> getList() {
                return list;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Second level of the spec tree. Its list holds ListBean leaves, which have no list
             * field, so Gson drops any deeper nesting in the JSON.
             */
            public static class ListBeanX implements Serializable {
                private String fid;
                private String id;
                private List<KaidanMultSpecResEntity.DataBean.SpecLsBean.ListBeanX.ListBean> list;
                private String title;

                public String getFid() {
                    return fid;
                }

                public String getId() {
                    return id;
                }

                public List<KaidanMultSpecResEntity.DataBean.SpecLsBean.ListBeanX.ListBean> getList() {
                    return list;
                }

                public String getTitle() {
                    return title;
                }

                public static class ListBean implements Serializable {
                    private String fid;
                    private String id;
                    private String title;

                    public String getFid() {
                        return fid;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }
                }
            }
        }

        /**
         * Unit entries use the key unit_id while price rows use unitid; the two spellings are
         * separate JSON keys.
         */
        public static class UnitLsBean implements Serializable {
            private String title;
            private String unit_id;

            public String getTitle() {
                return title;
            }

            public String getUnit_id() {
                return unit_id;
            }
        }
    }
}
