/*
 * Models a price response for a purchase-order line: status, msg and a data object, plus a
 * localType value that callers set on their side. DataBean carries the ids, unit and spec,
 * quantities, price, amount, discount, cost and profit strings, time strings, a SettingBean, a
 * list of GdPriceBean entries and a list of PriceLsBean entries. Every DataBean String except
 * order_pre_txt maps null to "" in its setter and getter. Nested objects and lists are returned as
 * stored, null included, and the nested beans differ in which fields they normalise.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.util.List;

public class PurchaseOrderGdPriceResEntity {

    /**
     * localType is an int, so it reads 0 until setLocalType is called; the class never derives it
     * from status, msg or data.
     */
    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public int getLocalType() {
        return localType;
    }

    /**
     * status and localType are ints and read 0 when never set, whereas msg and data read null.
     */
    private int status;
    private String msg;
    /**
     * getData returns this reference unchanged, so when no data was set callers get null and must
     * check for it before reading DataBean fields.
     */
    private DataBean data;
    /**
     * 本地使用的类型
     */
    private int localType;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one priced goods line. Twenty-five of its String fields, all but order_pre_txt, go
     * through accessors that store "" for null and return "" for a null field. An absent value
     * therefore shows up as an empty string rather than null, and callers can compare these values
     * without a null check.
     */
    public static class DataBean {
        private String id;
        private String cpid;
        private String odid;
        private String customerid;
        private String gdid;
        private String unitid;
        private String specid;
        private String number_min;
        private String number;
        private String price_i;
        private String price;
        private String price_0;
        private String unit_title;
        private String spec_title;
        /**
         * Amounts, discounts, cost and profit are kept as the strings given; this class computes
         * none of them from price and number.
         */
        private String amount_p;
        private String amount;
        private String discount_r;
        private String discount;
        private String discount_total;
        private String cost;
        private String cost_total;
        private String profit;
        private String atime;
        private String etime;
        private String atime_txt;
        /**
         * setting, gd_price and price_ls are not normalised: their getters return null when
         * nothing was set.
         */
        private SettingBean setting;
        /**
         * order_pre_txt is the one DataBean String whose getter can return null.
         */
        private String order_pre_txt;
        private List<GdPriceBean> gd_price;
        private List<PriceLsBean> price_ls;

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getId() {
            return this.id == null ? "" : this.id;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid == null ? "" : cpid;
        }

        public String getCpid() {
            return this.cpid == null ? "" : this.cpid;
        }

        public void setOdid(String odid) {
            this.odid = odid == null ? "" : odid;
        }

        public String getOdid() {
            return this.odid == null ? "" : this.odid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid == null ? "" : customerid;
        }

        public String getCustomerid() {
            return this.customerid == null ? "" : this.customerid;
        }

        public void setGdid(String gdid) {
            this.gdid = gdid == null ? "" : gdid;
        }

        public String getGdid() {
            return this.gdid == null ? "" : this.gdid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid == null ? "" : unitid;
        }

        public String getUnitid() {
            return this.unitid == null ? "" : this.unitid;
        }

        public void setSpecid(String specid) {
            this.specid = specid == null ? "" : specid;
        }

        public String getSpecid() {
            return this.specid == null ? "" : this.specid;
        }

        public void setNumber_min(String number_min) {
            this.number_min = number_min == null ? "" : number_min;
        }

        public String getNumber_min() {
            return this.number_min == null ? "" : this.number_min;
        }

        public void setNumber(String number) {
            this.number = number == null ? "" : number;
        }

        public String getNumber() {
            return this.number == null ? "" : this.number;
        }

        public void setPrice_i(String price_i) {
            this.price_i = price_i == null ? "" : price_i;
        }

        public String getPrice_i() {
            return this.price_i == null ? "" : this.price_i;
        }

        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }

        public String getPrice() {
            return this.price == null ? "" : this.price;
        }

        public void setPrice_0(String price_0) {
            this.price_0 = price_0 == null ? "" : price_0;
        }

        public String getPrice_0() {
            return this.price_0 == null ? "" : this.price_0;
        }

        public void setUnit_title(String unit_title) {
            this.unit_title = unit_title == null ? "" : unit_title;
        }

        public String getUnit_title() {
            return this.unit_title == null ? "" : this.unit_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title == null ? "" : spec_title;
        }

        public String getSpec_title() {
            return this.spec_title == null ? "" : this.spec_title;
        }

        public void setAmount_p(String amount_p) {
            this.amount_p = amount_p == null ? "" : amount_p;
        }

        public String getAmount_p() {
            return this.amount_p == null ? "" : this.amount_p;
        }

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount() {
            return this.amount == null ? "" : this.amount;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r == null ? "" : discount_r;
        }

        public String getDiscount_r() {
            return this.discount_r == null ? "" : this.discount_r;
        }

        public void setDiscount(String discount) {
            this.discount = discount == null ? "" : discount;
        }

        public String getDiscount() {
            return this.discount == null ? "" : this.discount;
        }

        public void setDiscount_total(String discount_total) {
            this.discount_total = discount_total == null ? "" : discount_total;
        }

        public String getDiscount_total() {
            return this.discount_total == null ? "" : this.discount_total;
        }

        public void setCost(String cost) {
            this.cost = cost == null ? "" : cost;
        }

        public String getCost() {
            return this.cost == null ? "" : this.cost;
        }

        public void setCost_total(String cost_total) {
            this.cost_total = cost_total == null ? "" : cost_total;
        }

        public String getCost_total() {
            return this.cost_total == null ? "" : this.cost_total;
        }

        public void setProfit(String profit) {
            this.profit = profit == null ? "" : profit;
        }

        public String getProfit() {
            return this.profit == null ? "" : this.profit;
        }

        public void setAtime(String atime) {
            this.atime = atime == null ? "" : atime;
        }

        public String getAtime() {
            return this.atime == null ? "" : this.atime;
        }

        public void setEtime(String etime) {
            this.etime = etime == null ? "" : etime;
        }

        public String getEtime() {
            return this.etime == null ? "" : this.etime;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt == null ? "" : atime_txt;
        }

        public String getAtime_txt() {
            return this.atime_txt == null ? "" : this.atime_txt;
        }

        public String getOrder_pre_txt() {
            return order_pre_txt;
        }

        public void setOrder_pre_txt(String order_pre_txt) {
            this.order_pre_txt = order_pre_txt;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        /**
         * Returns the list reference itself, so changes a caller makes to the list show up in this
         * object as well.
         */
        public List<GdPriceBean> getGd_price() {
            return gd_price;
        }

        public void setGd_price(List<GdPriceBean> gd_price) {
            this.gd_price = gd_price;
        }

        public List<PriceLsBean> getPrice_ls() {
            return price_ls;
        }

        public void setPrice_ls(List<PriceLsBean> price_ls) {
            this.price_ls = price_ls;
        }

        /**
         * Pricing settings for the line. None of its accessors normalise null, so the three
         * Strings and price_type_txt may come back null, while isprice_pre is an int that reads 0
         * when unset.
         */
        public static class SettingBean {
            private String money_p;
            private String price_type_gd;
            private String price_type_od;
            /**
             * isprice_pre is an int here but a String in GdPriceBean, so code comparing the two
             * must convert one side.
             */
            private int isprice_pre;
            private List<String> price_type_txt;

            public String getMoney_p() {
                return money_p;
            }

            public void setMoney_p(String money_p) {
                this.money_p = money_p;
            }

            public String getPrice_type_gd() {
                return price_type_gd;
            }

            public void setPrice_type_gd(String price_type_gd) {
                this.price_type_gd = price_type_gd;
            }

            public String getPrice_type_od() {
                return price_type_od;
            }

            public void setPrice_type_od(String price_type_od) {
                this.price_type_od = price_type_od;
            }

            public int getIsprice_pre() {
                return isprice_pre;
            }

            public void setIsprice_pre(int isprice_pre) {
                this.isprice_pre = isprice_pre;
            }

            public List<String> getPrice_type_txt() {
                return price_type_txt;
            }

            public void setPrice_type_txt(List<String> price_type_txt) {
                this.price_type_txt = price_type_txt;
            }
        }

        /**
         * One price-type entry. Only isprice_pre maps null to ""; id, cpid, title, isod, status,
         * atime and etime are returned as stored, and psort is an int that reads 0 when unset.
         */
        public static class GdPriceBean {
            public void setIsprice_pre(String isprice_pre) {
                this.isprice_pre = isprice_pre == null ? "" : isprice_pre;
            }

            public String getIsprice_pre() {
                return this.isprice_pre == null ? "" : this.isprice_pre;
            }

            private String id;
            private String cpid;
            private String title;
            private String isod;
            private String status;
            /**
             * Stored only; nothing in this class orders gd_price by it.
             */
            private int psort;
            private String atime;
            private String etime;
            /**
             * A String here, unlike the int isprice_pre in SettingBean.
             */
            private String isprice_pre;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCpid() {
                return cpid;
            }

            public void setCpid(String cpid) {
                this.cpid = cpid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIsod() {
                return isod;
            }

            public void setIsod(String isod) {
                this.isod = isod;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getPsort() {
                return psort;
            }

            public void setPsort(int psort) {
                this.psort = psort;
            }

            public String getAtime() {
                return atime;
            }

            public void setAtime(String atime) {
                this.atime = atime;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }
        }

        /**
         * One prices string stored with a specid and unitid. Only prices maps null to "", so
         * specid and unitid may come back null.
         */
        public static class PriceLsBean {
            private String specid;
            private String unitid;
            private String prices;

            public String getUnitid() {
                return unitid;
            }

            public void setUnitid(String unitid) {
                this.unitid = unitid;
            }

            public String getSpecid() {
                return specid;
            }

            public void setSpecid(String specid) {
                this.specid = specid;
            }

            public void setPrices(String prices) {
                this.prices = prices == null ? "" : prices;
            }

            /**
             * Never returns null, but an empty string still has to be handled by any caller that
             * converts it to a number.
             */
            public String getPrices() {
                return this.prices == null ? "" : this.prices;
            }
        }
    }
}
