/*
 * Wraps a card list response whose data object holds ls. The elements of ls reuse
 * PreCardInfoResEntity.DataBean instead of declaring their own type, so each listed card has that
 * bean's shape.
 */
package com.landanex.aimi.business.bean.response.card;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreCustCardLsResEntity implements Serializable {
    private PreCustCardLsResEntity.DataBean data;

    public PreCustCardLsResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stays null when the response has no ls key, so getLs can return null as well as an empty
         * list.
         */
        private List<PreCardInfoResEntity.DataBean> ls;

        public List<PreCardInfoResEntity.DataBean> getLs() {
            return ls;
        }
    }
}
