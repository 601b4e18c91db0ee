/*
 * Wraps a single list of PreWorkerEntity rows inside data. getData().getLs() reaches it, and
 * either step can return null when the JSON lacks the key.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreWorkerLsEntity implements Serializable {
    private PreWorkerLsEntity.DataBean data;

    public PreWorkerLsEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<PreWorkerEntity> ls;

        public List<PreWorkerEntity> getLs() {
            return ls;
        }
    }
}
