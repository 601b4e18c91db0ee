/*
 * Holds a prices list whose entries carry a price string and a separate int price_i; nothing here
 * keeps the two consistent, and price_i reads 0 when its key is absent.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PriceLsEntity implements Serializable {
    private List<PriceLsEntity.PricesBean> prices;

    public List<PriceLsEntity.PricesBean> getPrices() {
        return prices;
    }

    public static class PricesBean implements Serializable {
        private String price;
        private int price_i;

        public String getPrice() {
            return price;
        }

        public int getPrice_i() {
            return price_i;
        }
    }
}
