/*
 * Carries one large listing response in data: goods_ls rows of PreProjectList_dataEntity, a total
 * string, and many side lists drawn from the sale, setting and commonEntity packages. Three
 * category forms travel together: cat_ls of FirstCategoryBean, catlist of ClassifyDataBean, and
 * catlist2 as the three-level PreProjectCat1_dataEntity tree. Every field is read-only, but each
 * getter returns the stored reference, so a caller that edits a list edits this bean.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.sale.Attion_resEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsBatchAction_dataEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreProjectList_resEntity implements Serializable {
    private PreProjectList_resEntity.DataBean data;

    public PreProjectList_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<Attion_resEntity> attion_ls;
        private List<PreProjectBrand_dataEntity> brand_ls;
        /**
         * cat_ls, catlist and catlist2 are independent fields that nothing here keeps in step, so
         * code must pick the one whose element type it expects.
         */
        private List<FirstCategoryBean> cat_ls;
        private List<ClassifyDataBean> catlist;
        private List<PreProjectCat1_dataEntity> catlist2;
        private List<SaleGoodsBatchAction_dataEntity> ch_ls;
        private List<PreProjectList_dataEntity> goods_ls;
        private List<YunShopResEntity> onsale_yds;
        private List<ScreenTagResEntity> tag_ls;
        /**
         * total is a string, not a number, so comparing it with the size of goods_ls or paging by
         * it needs parsing first.
         */
        private String total;
        /**
         * Shares the SaleCloudShopEntity element type with PreProjectOverview_resEntity's yd_ls.
         */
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

        public List<ClassifyDataBean> getCatlist() {
            return catlist;
        }

        public List<PreProjectCat1_dataEntity> getCatlist2() {
            return catlist2;
        }

        public List<SaleGoodsBatchAction_dataEntity> getCh_ls() {
            return ch_ls;
        }

        public List<PreProjectList_dataEntity> getGoods_ls() {
            return goods_ls;
        }

        public List<YunShopResEntity> getOnsale_yds() {
            return onsale_yds;
        }

        public List<ScreenTagResEntity> getTag_ls() {
            return tag_ls;
        }

        public String getTotal() {
            return total;
        }

        public List<SaleCloudShopEntity> getYd_ls() {
            return yd_ls;
        }
    }
}
