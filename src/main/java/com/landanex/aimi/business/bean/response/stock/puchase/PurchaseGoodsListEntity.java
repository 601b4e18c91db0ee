/*
 * Maps a goods list response: status and message, plus one data object that gathers five lists.
 * Gson builds every list element with its declared type, so a change in the JSON shape of one list
 * means changing that element bean, not this class. Any list absent from the reply stays null,
 * independently of the others.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseGoodsListEntity implements Serializable {
    private PurchaseGoodsListEntity.DataBean data;
    private String msg;
    private int status;

    public PurchaseGoodsListEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<FirstCategoryBean> cat_ls;
        private List<ClassifyDataBean> catlist;
        private List<PullDownInStockResEntity> gdck_ls;
        /**
         * The only list typed by a bean from this same package; the other four reuse response
         * types from other packages.
         */
        private List<PurchaseGoodInfoEntity> goodsInfo;
        private List<SaleGoodsStoreLsResEntity> store_ls;

        public List<FirstCategoryBean> getCat_ls() {
            return cat_ls;
        }

        public List<ClassifyDataBean> getCatlist() {
            return catlist;
        }

        public List<PullDownInStockResEntity> getGdck_ls() {
            return gdck_ls;
        }

        public List<PurchaseGoodInfoEntity> getGoodsInfo() {
            return goodsInfo;
        }

        public List<SaleGoodsStoreLsResEntity> getStore_ls() {
            return store_ls;
        }
    }
}
