/*
 * Wraps one fee record under data: five String values reached through getData() and then
 * DataBean's getters.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FeeSetFeeInfoResEntity implements Serializable {
    private FeeSetFeeInfoResEntity.DataBean data;

    public FeeSetFeeInfoResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * fee is text, not a number, so computing with it needs parsing; typeid and type_name come
         * from separate keys and each may be null.
         */
        private String fee;
        private String title;
        private String txt;
        private String type_name;
        private String typeid;

        public String getFee() {
            return fee;
        }

        public String getTitle() {
            return title;
        }

        public String getTxt() {
            return txt;
        }

        public String getType_name() {
            return type_name;
        }

        public String getTypeid() {
            return typeid;
        }
    }
}
