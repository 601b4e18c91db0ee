/*
 * Wraps a single list of String values, price_ms, inside data.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SecondKillGoodsPriceListResEntity implements Serializable {
    private SecondKillGoodsPriceListResEntity.DataBean data;

    public SecondKillGoodsPriceListResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Entries are kept as text exactly as sent, in the order of the JSON array; the list is
         * null if the key is missing.
         */
        private List<String> price_ms;

        public List<String> getPrice_ms() {
            return price_ms;
        }
    }
}
