/*
 * Has the same shape as the no-appointment response: a data object holding a PreConfigEntity and a
 * list of PreProjectLsEntity rows.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreProjectEntity implements Serializable {
    private PreProjectEntity.DataBean data;

    public PreProjectEntity.DataBean getData() {
        return data;
    }

    /**
     * Static, so it can be created without an enclosing PreProjectEntity instance.
     */
    public static class DataBean implements Serializable {
        private PreConfigEntity config;
        private List<PreProjectLsEntity> ls;

        public PreConfigEntity getConfig() {
            return config;
        }

        public List<PreProjectLsEntity> getLs() {
            return ls;
        }
    }
}
