/*
 * Carries a cellphone-list reply whose data object wraps SmsCellphoneLsItemEntity items under the
 * key ls. getData() and getLs() return null when their keys are absent.
 */
package com.landanex.aimi.business.bean.response.sms;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SmsCellphoneLsEntity implements Serializable {
    private SmsCellphoneLsEntity.DataBean data;

    public SmsCellphoneLsEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SmsCellphoneLsItemEntity> ls;

        public List<SmsCellphoneLsItemEntity> getLs() {
            return ls;
        }
    }
}
