/*
 * Unwraps "data" into an "ls" array of GlobalPubSearchObjTypeLsEntity entries.
 */
package com.landanex.aimi.business.bean.response.search;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GlobalPubSearchObjTypeEntity implements Serializable {
    private GlobalPubSearchObjTypeEntity.DataBean data;

    public GlobalPubSearchObjTypeEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the response has no "ls" key and empty for an empty array; the getter returns
         * the live list rather than a copy.
         */
        private List<GlobalPubSearchObjTypeLsEntity> ls;

        public List<GlobalPubSearchObjTypeLsEntity> getLs() {
            return ls;
        }
    }
}
