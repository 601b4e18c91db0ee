/*
 * Carries the goods list response: status, msg, a settable type and a data object. The data object
 * holds the goodsInfo list, many side lists built from beans in this package and others, and a
 * summary in Count_lsBean. Gson fills each list through the generic element type of its field. The
 * getters return the stored lists themselves, so changes made through them change this bean.
 */
package com.landanex.aimi.business.bean.response.sale;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectBrand_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleGoods_listEntity implements Serializable {
    private SaleGoods_listEntity.DataBean data;
    private String msg;
    private int status;
    /**
     * type has a setter but no getter here; Gson still fills it from the JSON, and a caller may
     * overwrite it after parsing.
     */
    private int type;

    public SaleGoods_listEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Each list field is null, not empty, when its key is missing from the response, so callers
     * check each one before iterating.
     */
    public static class DataBean implements Serializable {
        private List<Attion_resEntity> attion_ls;
        private List<PreProjectBrand_dataEntity> brand_ls;
        private List<FirstCategoryBean> cat_ls;
        private List<SaleGoods_listEntity.DataBean.CatlistBean> catlist;
        private List<SaleGoodsBatchAction_dataEntity> ch_ls;
        private SaleGoods_listEntity.DataBean.Count_lsBean count_ls;
        private List<PullDownInStockResEntity> gdck_ls;
        /**
         * goodsInfo holds SaleGoodsInfoBean entries. ch_ls holds SaleGoodsBatchAction_dataEntity
         * title and val pairs, and store_ls holds SaleGoodsStoreLsResEntity id, name and num
         * triples.
         */
        private List<SaleGoodsInfoBean> goodsInfo;
        private List<YunShopResEntity> onsale_yds;
        private List<SaleGoodsStoreLsResEntity> store_ls;
        private List<ScreenEntity> supp_ls;
        private List<ScreenTagResEntity> tag_ls;
        private List<SaleCloudShopEntity> yd_ls;

        public List<Attion_resEntity> getAttion_ls() {
            return attion_ls;
        }

        public List<PreProjectBrand_dataEntity> getBrand_ls() {
            return brand_ls;
        }

        public List<FirstCategoryBean> getCat_ls() {
            return cat_ls;
        }

        public List<SaleGoods_listEntity.DataBean.CatlistBean> getCatlist() {
            return catlist;
        }

        public List<SaleGoodsBatchAction_dataEntity> getCh_ls() {
            return ch_ls;
        }

        public SaleGoods_listEntity.DataBean.Count_lsBean getCount_ls() {
            return count_ls;
        }

        public List<PullDownInStockResEntity> getGdck_ls() {
            return gdck_ls;
        }

        public List<SaleGoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public List<YunShopResEntity> getOnsale_yds() {
            return onsale_yds;
        }

        public List<SaleGoodsStoreLsResEntity> getStore_ls() {
            return store_ls;
        }

        public List<ScreenEntity> getSupp_ls() {
            return supp_ls;
        }

        public List<ScreenTagResEntity> getTag_ls() {
            return tag_ls;
        }

        public List<SaleCloudShopEntity> getYd_ls() {
            return yd_ls;
        }

        /**
         * Adds nothing to ClassifyDataBean; Gson fills the inherited fields because it also reads
         * fields declared in superclasses.
         */
        public static class CatlistBean extends ClassifyDataBean implements Serializable {
        }

        /**
         * All values are strings, so callers parse them before arithmetic, and each one is null
         * when its key is absent.
         */
        public static class Count_lsBean implements Serializable {
            private String num_gd;
            private String num_onsale;
            private String num_onsale_yd;
            private String qty_amount;
            private String qty_min;

            public String getNum_gd() {
                return num_gd;
            }

            public String getNum_onsale() {
                return num_onsale;
            }

            public String getNum_onsale_yd() {
                return num_onsale_yd;
            }

            public String getQty_amount() {
                return qty_amount;
            }

            public String getQty_min() {
                return qty_min;
            }
        }
    }
}
