/*
 * Unwraps "data" into one es_ls object and three category lists. custom_cat_ls and supp_cat_ls
 * share GlobalPubSearchCustomerCatLsEntity. gd_cat_ls uses SearchGoodsClassifyResEntity, which has
 * the same id, num and title fields, so all three lists carry the same keys.
 */
package com.landanex.aimi.business.bean.response.search;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GlobalPubHybridSearchEsEntity implements Serializable {
    private GlobalPubHybridSearchEsEntity.DataBean data;

    public GlobalPubHybridSearchEsEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<GlobalPubSearchCustomerCatLsEntity> custom_cat_ls;
        /**
         * Here es_ls is a single object, unlike the es_ls array in GlobalPubSearchEsEntity and
         * GoodsSearchResEntity.
         */
        private GlobalPubHybridSearchEsLsEntity es_ls;
        private List<SearchGoodsClassifyResEntity> gd_cat_ls;
        private List<GlobalPubSearchCustomerCatLsEntity> supp_cat_ls;

        public List<GlobalPubSearchCustomerCatLsEntity> getCustom_cat_ls() {
            return custom_cat_ls;
        }

        public GlobalPubHybridSearchEsLsEntity getEs_ls() {
            return es_ls;
        }

        public List<SearchGoodsClassifyResEntity> getGd_cat_ls() {
            return gd_cat_ls;
        }

        public List<GlobalPubSearchCustomerCatLsEntity> getSupp_cat_ls() {
            return supp_cat_ls;
        }
    }
}
