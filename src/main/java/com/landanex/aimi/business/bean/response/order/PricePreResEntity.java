/*
 * Holds one price record under data: a time text, number, price and unit_title, all as String.
 * Values are kept exactly as sent, so a caller that compares or adds prices must parse them first,
 * and a reply without a data object leaves getData() null.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PricePreResEntity implements Serializable {
    private PricePreResEntity.DataBean data;

    public PricePreResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String atime_txt;
        private String number;
        private String price;
        private String unit_title;

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit_title() {
            return unit_title;
        }
    }
}
