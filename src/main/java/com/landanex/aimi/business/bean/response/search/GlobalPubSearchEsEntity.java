/*
 * Unwraps "data" into an es_ls list of GlobalPubSearchEsLsEntity rows.
 */
package com.landanex.aimi.business.bean.response.search;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GlobalPubSearchEsEntity implements Serializable {
    private GlobalPubSearchEsEntity.DataBean data;

    public GlobalPubSearchEsEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Here es_ls is an array, while GlobalPubHybridSearchEsEntity uses the same key for a
         * single object, so Gson fails if a response meant for one bean is parsed into the other.
         */
        private List<GlobalPubSearchEsLsEntity> es_ls;

        public List<GlobalPubSearchEsLsEntity> getEs_ls() {
            return es_ls;
        }
    }
}
