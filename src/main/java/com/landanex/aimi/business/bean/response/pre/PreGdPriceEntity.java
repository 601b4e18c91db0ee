/*
 * Holds a response whose data object groups four parts: a gd_price list, a price_ls list, one
 * price_pre record and a setting object. Callers reach each part through getData() and then the
 * matching getter.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreGdPriceEntity implements Serializable {
    /**
     * Stays null when the JSON has no data key, so callers must check getData() before reading any
     * of the lists.
     */
    private PreGdPriceEntity.DataBean data;

    public PreGdPriceEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<GdPriceEntity> gd_price;
        private List<GdPriceLsEntity> price_ls;
        private PreGdPricePreEntity price_pre;
        private GdSettingEntity setting;

        public List<GdPriceEntity> getGd_price() {
            return gd_price;
        }

        public List<GdPriceLsEntity> getPrice_ls() {
            return price_ls;
        }

        public PreGdPricePreEntity getPrice_pre() {
            return price_pre;
        }

        public GdSettingEntity getSetting() {
            return setting;
        }
    }
}
