/*
 * Describes cost lines per unit. Each DataBean is a unit line with its price, money_q, covernum
 * and minUnit flag, and it holds childData rows that repeat unit and price per spec. The outer
 * class has no fields, so only the nested types carry data.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MultCostsEntity implements Serializable {

    /**
     * One unit line. Fields missing from the JSON keep Java defaults: null for text and lists, 0
     * for covernum and false for minUnit.
     */
    public static class DataBean implements Serializable {
        /**
         * Null unless the JSON has the key or setChildData is called, so it must be null-checked
         * before iterating.
         */
        private List<MultCostsEntity.DataBean.ChildDataBean> childData;
        /**
         * A whole number. A fractional JSON value such as 2.5 makes Gson fail rather than round.
         */
        private int covernum;
        /**
         * A primitive boolean has no unset state, so a missing key and false look the same.
         */
        private boolean minUnit;
        /**
         * money_q and price are kept as the text that was sent; parse them before doing sums.
         */
        private String money_q;
        private String name;
        private String price;
        private String specId;
        /**
         * name, txt and typeName exist only on this level. Child rows name their spec through
         * specName instead.
         */
        private String txt;
        private String typeName;
        private String unitId;
        private String unitName;

        public List<MultCostsEntity.DataBean.ChildDataBean> getChildData() {
            return childData;
        }

        public void setChildData(List<MultCostsEntity.DataBean.ChildDataBean> childData) {
            this.childData = childData;
        }

        public int getCovernum() {
            return covernum;
        }

        public void setCovernum(int covernum) {
            this.covernum = covernum;
        }

        public boolean isMinUnit() {
            return minUnit;
        }

        public void setMinUnit(boolean minUnit) {
            this.minUnit = minUnit;
        }

        public String getMoney_q() {
            return money_q;
        }

        public void setMoney_q(String money_q) {
            this.money_q = money_q;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * A spec row under a unit line. It repeats covernum, money_q, price, specId and the unit
         * but has no list, so nesting ends here.
         */
        public static class ChildDataBean implements Serializable {
            /**
             * Same rule as the parent: a missing key gives 0, and a fractional value fails
             * parsing.
             */
            private int covernum;
            private String money_q;
            private String price;
            private String specId;
            private String specName;
            private String unitId;
            private String unitName;

            public int getCovernum() {
                return covernum;
            }

            public void setCovernum(int covernum) {
                this.covernum = covernum;
            }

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

            public String getSpecId() {
                return specId;
            }

            public void setSpecId(String specId) {
                this.specId = specId;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }
    }
}
