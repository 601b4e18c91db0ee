/*
 * Describes prices per unit. Each DataBean is a unit with pricec, txt, covernum and a min_unit
 * flag. Its childData rows give one price per price type, each with price_id, price_name, price
 * and money_q. The outer class holds no fields, so only the nested types carry data.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MultPriceUnitEntity implements Serializable {

    public static class DataBean implements Serializable {
        /**
         * Null unless the JSON has the key or setChildData runs, so check it before iterating.
         */
        private List<MultPriceUnitEntity.DataBean.ChildDataBean> childData;
        /**
         * A missing key reads as 0, and a fractional value makes Gson fail instead of rounding.
         */
        private int covernum;
        /**
         * A primitive boolean, so a missing key and false cannot be told apart.
         */
        private boolean min_unit;
        /**
         * pricec is kept as the text that was sent, like the child's price and money_q; parse it
         * before any arithmetic.
         */
        private String pricec;
        private String txt;
        /**
         * Keys here are snake_case (unit_id, min_unit), so JSON using camelCase would leave these
         * fields null or false.
         */
        private String unit_id;
        private String unit_name;

        public List<MultPriceUnitEntity.DataBean.ChildDataBean> getChildData() {
            return childData;
        }

        public void setChildData(List<MultPriceUnitEntity.DataBean.ChildDataBean> childData) {
            this.childData = childData;
        }

        public int getCovernum() {
            return covernum;
        }

        public void setCovernum(int covernum) {
            this.covernum = covernum;
        }

        public boolean isMin_unit() {
            return min_unit;
        }

        public void setMin_unit(boolean min_unit) {
            this.min_unit = min_unit;
        }

        public String getPricec() {
            return pricec;
        }

        public void setPricec(String pricec) {
            this.pricec = pricec;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        /**
         * One price row. It has no list, so the tree ends at this level.
         */
        public static class ChildDataBean implements Serializable {
            private String money_q;
            private String price;
            /**
             * price_id is text here, unlike the int priceId of KandanUnitPriceEntity, so comparing
             * the two needs a conversion.
             */
            private String price_id;
            private String price_name;
            private String unit_id;
            private String unit_name;

            public String getMoney_q() {
                return money_q;
            }

            public void setMoney_q(String money_q) {
                this.money_q = money_q;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPrice_id() {
                return price_id;
            }

            public void setPrice_id(String price_id) {
                this.price_id = price_id;
            }

            public String getPrice_name() {
                return price_name;
            }

            public void setPrice_name(String price_name) {
                this.price_name = price_name;
            }

            public String getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(String unit_id) {
                this.unit_id = unit_id;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }
        }
    }
}
