/*
 * Wraps a data object holding the sell_ls list, whose entries each carry amount, timestr and zb
 * strings. Only getters exist, so Gson is the sole writer of these fields.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsSellMouthResEntity implements Serializable {
    private GoodsSellMouthResEntity.DataBean data;

    /**
     * Returns null when the JSON has no data key, so callers check it before reading sell_ls.
     */
    public GoodsSellMouthResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<GoodsSellMouthResEntity.DataBean.SellLsBean> sell_ls;

        public List<GoodsSellMouthResEntity.DataBean.SellLsBean> getSell_ls() {
            return sell_ls;
        }

        public static class SellLsBean implements Serializable {
            private String amount;
            private String timestr;
            private String zb;

            public String getAmount() {
                return amount;
            }

            public String getTimestr() {
                return timestr;
            }

            public String getZb() {
                return zb;
            }
        }
    }
}
