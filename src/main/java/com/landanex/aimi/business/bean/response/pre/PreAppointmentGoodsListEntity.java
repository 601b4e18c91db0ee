/*
 * Holds a goods listing under data: two category lists whose element types are imported from the
 * commonEntity packages, and a goods list of PreGoodInfoEntity. A change to any of those imported
 * beans also changes how this reply parses.
 */
package com.landanex.aimi.business.bean.response.pre;

import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreAppointmentGoodsListEntity implements Serializable {
    private PreAppointmentGoodsListEntity.DataBean data;

    public PreAppointmentGoodsListEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<FirstCategoryBean> cat_ls;
        /**
         * cat_ls and catlist are separate keys with separate element types, and each is null when
         * its key is absent.
         */
        private List<ClassifyDataBean> catlist;
        private List<PreGoodInfoEntity> goods_ls;

        public List<FirstCategoryBean> getCat_ls() {
            return cat_ls;
        }

        public List<ClassifyDataBean> getCatlist() {
            return catlist;
        }

        public List<PreGoodInfoEntity> getGoods_ls() {
            return goods_ls;
        }
    }
}
