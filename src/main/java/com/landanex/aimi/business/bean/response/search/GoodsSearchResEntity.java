/*
 * Unwraps "data" into cat_ls of SearchGoodsClassifyResEntity and es_ls of
 * GlobalPubSearchEsLsEntity. Gson parses the two lists independently, so one may be null while the
 * other is filled.
 */
package com.landanex.aimi.business.bean.response.search;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsSearchResEntity implements Serializable {
    private GoodsSearchResEntity.DataBean data;

    public GoodsSearchResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Uses the same element type as gd_cat_ls in GlobalPubHybridSearchEsEntity.
         */
        private List<SearchGoodsClassifyResEntity> cat_ls;
        private List<GlobalPubSearchEsLsEntity> es_ls;

        public List<SearchGoodsClassifyResEntity> getCat_ls() {
            return cat_ls;
        }

        public List<GlobalPubSearchEsLsEntity> getEs_ls() {
            return es_ls;
        }
    }
}
