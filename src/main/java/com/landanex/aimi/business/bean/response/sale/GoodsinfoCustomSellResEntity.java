/*
 * Has the same shape as the other sell responses, but each sell_ls entry pairs an amount string
 * with a cname. All fields are read-only to callers.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsinfoCustomSellResEntity implements Serializable {
    private GoodsinfoCustomSellResEntity.DataBean data;

    public GoodsinfoCustomSellResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<GoodsinfoCustomSellResEntity.DataBean.SellLsBean> sell_ls;

        public List<GoodsinfoCustomSellResEntity.DataBean.SellLsBean> getSell_ls() {
            return sell_ls;
        }

        public static class SellLsBean implements Serializable {
            /**
             * amount stays a string as received; Gson also reads a JSON number in this position
             * into it as text.
             */
            private String amount;
            private String cname;

            public String getAmount() {
                return amount;
            }

            public String getCname() {
                return cname;
            }
        }
    }
}
