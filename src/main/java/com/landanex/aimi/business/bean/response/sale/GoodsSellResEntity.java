/*
 * Wraps a data object whose sell_ls list pairs a number string with a timestr in each entry. Only
 * getters exist, so Gson alone fills them.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsSellResEntity implements Serializable {
    private GoodsSellResEntity.DataBean data;

    /**
     * Null when the response has no data key; sell_ls is likewise null, not empty, when its key is
     * missing.
     */
    public GoodsSellResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<GoodsSellResEntity.DataBean.SellLsBean> sell_ls;

        public List<GoodsSellResEntity.DataBean.SellLsBean> getSell_ls() {
            return sell_ls;
        }

        public static class SellLsBean implements Serializable {
            private String number;
            private String timestr;

            public String getNumber() {
                return number;
            }

            public String getTimestr() {
                return timestr;
            }
        }
    }
}
