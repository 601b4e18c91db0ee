/*
 * Wraps a freight-fee response whose data holds sfee_ls, a list of fee rules. Each rule has an id,
 * title, type, a fee and two thresholds, min_amount and min_num, all kept as strings. status is
 * the only field that can change after parsing.
 */
package com.landanex.aimi.business.bean.response.cloud;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CloudFreightResEntity implements Serializable {
    private CloudFreightResEntity.DataBean data;

    public CloudFreightResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CloudFreightResEntity.DataBean.ShippSfeeLsBean> sfee_ls;

        public List<CloudFreightResEntity.DataBean.ShippSfeeLsBean> getSfee_ls() {
            return sfee_ls;
        }

        public static class ShippSfeeLsBean implements Serializable {
            private String fee;
            private String id;
            /**
             * The thresholds stay strings, so any comparison with an order total or count must
             * parse them first. An empty or non-numeric string would fail that parse.
             */
            private String min_amount;
            private String min_num;
            private int status;
            private String title;
            private String type;

            public String getFee() {
                return fee;
            }

            public String getId() {
                return id;
            }

            public String getMin_amount() {
                return min_amount;
            }

            public String getMin_num() {
                return min_num;
            }

            public int getStatus() {
                return status;
            }

            /**
             * This is the only setter in the bean, so status is the one value the app can change
             * after parsing, for example moving a rule from 0 to 1 in place. The change lives only
             * in this object.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
