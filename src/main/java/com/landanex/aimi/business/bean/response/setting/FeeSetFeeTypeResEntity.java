/*
 * Wraps a list of fee types: getData() gives DataBean, whose feetype_ls holds FeeTypeLsBean
 * entries of an id and a title.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FeeSetFeeTypeResEntity implements Serializable {
    private FeeSetFeeTypeResEntity.DataBean data;

    public FeeSetFeeTypeResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<FeeSetFeeTypeResEntity.FeeTypeLsBean> feetype_ls;

        public List<FeeSetFeeTypeResEntity.FeeTypeLsBean> getFeetype_ls() {
            return feetype_ls;
        }
    }

    public static class FeeTypeLsBean implements Serializable {
        /**
         * id is a String, so matching it against other ids is a text comparison, in which "01" and
         * "1" differ.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
