/*
 * Reads three levels, {"data":{"info":[{"id":...,"name":...}]}}, into DataBean and its list of
 * InfoBean entries, each an id and name pair.
 */
package com.landanex.aimi.business.bean.response.sale.distribution;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerCheckBean implements Serializable {
    private CustomerCheckBean.DataBean data;

    public CustomerCheckBean.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when "info" is absent, while an empty JSON array gives an empty list, so callers
         * must handle both cases.
         */
        private List<CustomerCheckBean.DataBean.InfoBean> info;

        public List<CustomerCheckBean.DataBean.InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
