/*
 * Models a reply that exposes only its int status at the top level; under DataBean sit
 * CatlistBean, holding a title, and GoodsInfoBean, holding one goods entry's fields. All goods
 * fields are strings, including cost, price and number, so any arithmetic on them needs parsing
 * first, which throws on null or non-numeric text.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Goods_chioseResEntity implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {

        public static class CatlistBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class GoodsInfoBean implements Serializable {
            private String cost;
            private String id;
            private String imgs;
            private String number;
            private String price;
            private String spec_ls;
            private String title;

            public String getCost() {
                return cost;
            }

            public String getId() {
                return id;
            }

            public String getImgs() {
                return imgs;
            }

            public String getNumber() {
                return number;
            }

            /**
             * The only setter, so number is the one field callers can replace on a parsed entry;
             * the new value is stored as given, with no check.
             */
            public void setNumber(String number) {
                this.number = number;
            }

            public String getPrice() {
                return price;
            }

            public String getSpec_ls() {
                return spec_ls;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
