/*
 * Holds a customer's booking data: data.info gives the customer's name and cellphone, and data.ls
 * lists entries typed as PreBookRecordCustomerEntity.DataBean.LsBean, a type in this package.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreCustomerBookProEntity implements Serializable {
    private PreCustomerBookProEntity.DataBean data;

    public PreCustomerBookProEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private PreCustomerBookProEntity.DataBean.InfoBean info;
        /**
         * Elements are the LsBean of PreBookRecordCustomerEntity, not the nested LsBean below, so
         * parsing follows that class's fields.
         */
        private List<PreBookRecordCustomerEntity.DataBean.LsBean> ls;

        public PreCustomerBookProEntity.DataBean.InfoBean getInfo() {
            return info;
        }

        public List<PreBookRecordCustomerEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public static class InfoBean implements Serializable {
            private String cellphone;
            private String name;

            public String getCellphone() {
                return cellphone;
            }

            public String getName() {
                return name;
            }
        }

        public static class LsBean implements Serializable {
        }
    }
}
