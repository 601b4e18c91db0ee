/*
 * Holds one stock goods list response as a tree. The outer object keeps only a data block, and
 * DataBean carries two category lists, the goods list, a list of id/title entries, one summary
 * with amount and qty_min, and a list of id/name entries. Nothing is computed here: Gson sets
 * every value through reflection, and the getters read it back. Any list or object whose key is
 * absent stays null, so callers must check it before iterating.
 */
package com.landanex.aimi.business.bean.response.stock.stockgoods;

import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StockGoodsLs_resEntity implements Serializable {
    /**
     * Null when the response has no data key; every getter chain starts here, so callers check it
     * first.
     */
    private StockGoodsLs_resEntity.DataBean data;

    public StockGoodsLs_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<FirstCategoryBean> cat_ls;
        private List<ClassifyDataBean> catlist;
        private List<SaleGoodsInfoBean> goods_ls;
        private List<StockGoodsLs_resEntity.DataBean.QtyBean> qty;
        /**
         * A single object, not a list; amount and qty_min are kept as strings, so any sum or
         * comparison needs parsing by the caller.
         */
        private StockGoodsLs_resEntity.DataBean.Qty_countBean qty_count;
        private List<StockGoodsLs_resEntity.StoreDataBean> store_ls;

        public List<FirstCategoryBean> getCat_ls() {
            return cat_ls;
        }

        public List<ClassifyDataBean> getCatlist() {
            return catlist;
        }

        public List<SaleGoodsInfoBean> getGoods_ls() {
            return goods_ls;
        }

        public List<StockGoodsLs_resEntity.DataBean.QtyBean> getQty() {
            return qty;
        }

        public StockGoodsLs_resEntity.DataBean.Qty_countBean getQty_count() {
            return qty_count;
        }

        public List<StockGoodsLs_resEntity.StoreDataBean> getStore_ls() {
            return store_ls;
        }

        public static class QtyBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Qty_countBean implements Serializable {
            private String amount;
            private String qty_min;

            public String getAmount() {
                return amount;
            }

            public String getQty_min() {
                return qty_min;
            }
        }
    }

    /**
     * Static and declared on the outer entity, so Gson can build it without an enclosing instance;
     * id and name arrive as strings.
     */
    public static class StoreDataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
