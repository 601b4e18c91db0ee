/*
 * Maps a goods stock detail response: data holds one info object, a list of per-store rows and a
 * shorter ls list of store name and quantity string pairs. Each list row carries a store_list
 * object that splits stock into a single no_spec entry and a spec tree nested three levels deep,
 * from SpecBean to SubBeanX to SubBean. Each level repeats id, qty_min, qty_min_str and title.
 * Gson fills the tree by reflection, so its depth and order follow the JSON exactly. ListBean's
 * four my_ fields have setters that let a caller record values on a parsed row; everything else is
 * read-only, and the envelope has no status or message field.
 */
package com.landanex.aimi.business.bean.response.stock.stockgoods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StockGoodsDetail_resEntity implements Serializable {
    /**
     * Null when the response has no data key, so every path into info, list or ls starts with this
     * check.
     */
    private StockGoodsDetail_resEntity.DataBean data;

    public StockGoodsDetail_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A single object for the whole response, unlike list and ls, which hold repeated rows.
         */
        private StockGoodsDetail_resEntity.DataBean.InfoBean info;
        /**
         * list and ls are filled from different keys with different element types; nothing here
         * keeps their lengths or orders aligned.
         */
        private List<StockGoodsDetail_resEntity.DataBean.ListBean> list;
        private List<StockGoodsDetail_resEntity.DataBean.LsBean> ls;

        public StockGoodsDetail_resEntity.DataBean.InfoBean getInfo() {
            return info;
        }

        public List<StockGoodsDetail_resEntity.DataBean.ListBean> getList() {
            return list;
        }

        public List<StockGoodsDetail_resEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public static class InfoBean implements Serializable {
            private String brands_name;
            private String category_name;
            private String goods_img_small;
            private String goods_name;
            private String item_no;
            /**
             * Quantities arrive as ready-made text strings; this bean does no formatting or unit
             * conversion.
             */
            private String qty_min_total_str;
            private String unit_str;

            public String getBrands_name() {
                return brands_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getGoods_img_small() {
                return goods_img_small;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getItem_no() {
                return item_no;
            }

            public String getQty_min_total_str() {
                return qty_min_total_str;
            }

            public String getUnit_str() {
                return unit_str;
            }
        }

        /**
         * One row of list. The my_ fields have setters, so unlike the server fields they can
         * change after parsing; since they are plain strings, setting one does not touch
         * store_list or qty_min_str.
         */
        public static class ListBean implements Serializable {
            /**
             * my_notspec_id, my_notspec_qty and my_notspec_str are three separate strings; a
             * caller changing one must set the others itself to keep them consistent.
             */
            private String my_notspec_id;
            private String my_notspec_qty;
            private String my_notspec_str;
            private String my_unit_str;
            private String qty_min_str;
            /**
             * Holds the stock split for this row; null if the row has no store_list key.
             */
            private StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean store_list;
            private String store_name;

            public String getMy_notspec_id() {
                return my_notspec_id;
            }

            public void setMy_notspec_id(String my_notspec_id) {
                // Plain assignment with no check, so null or any string is accepted; the same
                // holds for the other three my_ setters.
                this.my_notspec_id = my_notspec_id;
            }

            public String getMy_notspec_qty() {
                return my_notspec_qty;
            }

            public void setMy_notspec_qty(String my_notspec_qty) {
                this.my_notspec_qty = my_notspec_qty;
            }

            public String getMy_notspec_str() {
                return my_notspec_str;
            }

            public void setMy_notspec_str(String my_notspec_str) {
                this.my_notspec_str = my_notspec_str;
            }

            public String getMy_unit_str() {
                return my_unit_str;
            }

            public void setMy_unit_str(String my_unit_str) {
                this.my_unit_str = my_unit_str;
            }

            public String getQty_min_str() {
                return qty_min_str;
            }

            public StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean getStore_list() {
                return store_list;
            }

            public String getStore_name() {
                return store_name;
            }

            /**
             * Offers two ways to read stock: no_spec is a single object and spec a list of spec
             * trees; either may be null when its key is missing.
             */
            public static class StoreListBean implements Serializable {
                private StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.No_specBean no_spec;
                private List<StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean> spec;

                public StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.No_specBean getNo_spec() {
                    return no_spec;
                }

                public List<StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean> getSpec() {
                    return spec;
                }

                /**
                 * Leaf entry with only an id and two quantity strings; unlike the spec levels it
                 * has no title and no sub list.
                 */
                public static class No_specBean implements Serializable {
                    private String id;
                    private String qty_min;
                    private String qty_min_str;

                    public String getId() {
                        return id;
                    }

                    public String getQty_min() {
                        return qty_min;
                    }

                    public String getQty_min_str() {
                        return qty_min_str;
                    }
                }

                /**
                 * Top level of the spec tree. Its sub list holds SubBeanX children, which in turn
                 * hold SubBean leaves, so reading a leaf quantity means walking spec, then sub,
                 * then sub.
                 */
                public static class SpecBean implements Serializable {
                    private String id;
                    private String qty_min;
                    /**
                     * qty_min_1 comes with the int qty_min_1_flag. The flag reads 0 when its key
                     * is absent even if qty_min_1 is present, because Gson fills each field
                     * separately.
                     */
                    private String qty_min_1;
                    private int qty_min_1_flag;
                    private String qty_min_str;
                    /**
                     * Null when this spec has no children; an empty array gives an empty list.
                     */
                    private List<StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX> sub;
                    private String title;

                    public String getId() {
                        return id;
                    }

                    public String getQty_min() {
                        return qty_min;
                    }

                    public String getQty_min_1() {
                        return qty_min_1;
                    }

                    public int getQty_min_1_flag() {
                        return qty_min_1_flag;
                    }

                    public String getQty_min_str() {
                        return qty_min_str;
                    }

                    public List<StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX> getSub() {
                        return sub;
                    }

                    public String getTitle() {
                        return title;
                    }

                    /**
                     * Middle level of the tree; it adds specid to the fields of SpecBean and has
                     * its own sub list of SubBean leaves.
                     */
                    public static class SubBeanX implements Serializable {
                        private String id;
                        private String qty_min;
                        private String qty_min_1;
                        /**
                         * The same pairing as in SpecBean: the int flag and the qty_min_1 string
                         * are parsed independently.
                         */
                        private int qty_min_1_flag;
                        private String qty_min_str;
                        private String specid;
                        /**
                         * Third and last level; SubBean declares no sub list, so Gson drops any
                         * deeper nesting in the JSON.
                         */
                        private List<StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean> sub;
                        private String title;

                        public String getId() {
                            return id;
                        }

                        public String getQty_min() {
                            return qty_min;
                        }

                        public String getQty_min_1() {
                            return qty_min_1;
                        }

                        public int getQty_min_1_flag() {
                            return qty_min_1_flag;
                        }

                        public String getQty_min_str() {
                            return qty_min_str;
                        }

                        public String getSpecid() {
                            return specid;
                        }

                        public List<StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean> getSub() {
                            return sub;
                        }

                        public String getTitle() {
                            return title;
                        }

                        /**
                         * Leaf of the spec tree, holding id, qty_min, qty_min_str, specid and
                         * title as strings; it has neither qty_min_1 nor a flag.
                         */
                        public static class SubBean implements Serializable {
                            private String id;
                            private String qty_min;
                            private String qty_min_str;
                            private String specid;
                            private String title;

                            public String getId() {
                                return id;
                            }

                            public String getQty_min() {
                                return qty_min;
                            }

                            public String getQty_min_str() {
                                return qty_min_str;
                            }

                            public String getSpecid() {
                                return specid;
                            }

                            public String getTitle() {
                                return title;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Summary row of ls with just a store name and a quantity string, kept apart from the
         * detailed ListBean rows.
         */
        public static class LsBean implements Serializable {
            private String qty_min_str;
            private String store_name;

            public String getQty_min_str() {
                return qty_min_str;
            }

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
