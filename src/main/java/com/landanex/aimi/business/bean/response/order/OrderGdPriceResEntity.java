/*
 * Models the response for a goods item's price change history. The outer object wraps a status
 * code, a message and one DataBean. DataBean holds one price record as strings, plus three nested
 * parts: price setting flags (SettingBean), a list of change log rows (GdPriceBean) and per
 * unit/spec price lists (PriceLsBean, each with PricesBean entries). No code here computes
 * anything; most DataBean accessors only turn null into "" so callers can read fields without null
 * checks.
 */
package com.landanex.aimi.business.bean.response.order;

import java.util.List;

/**
 * 商品调价历史记录--数据返回
 */
public class OrderGdPriceResEntity {

    /**
     * status : 1
     * msg : 数据请求成功
     * data : {"id":"5","cpid":"I20160910043802105","odid":"","customerid":"2","gdid":2,"unitid":null,"specid":null,"number_min":"1","number":"2","price_i":"1","price":"100","price_0":"","unit_title":"","spec_title":"","amount_p":"0","amount":"200","discount_r":"100.00","discount":"50000","discount_total":"50000","cost":"0","cost_total":"0","profit":"0","atime":"1473482282","etime":"1473482282","atime_txt":"09-10 16","order_pre_txt":"","setting":{"money_p":1,"price_type_gd":1,"price_type_od":1,"isprice_pre":1,"price_type_txt":["折后价格","本次售价","单价"]},"gd_price":[{"id":"5","cpid":"I20160910043802105","title":"更改了商品价格","isod":0,"status":1,"psort":1,"atime":"1473482282","etime":"1473482282"}],"price_ls":[{"unitid":1,"specid":1,"prices":[{"price":"100","price_i":"1"},{"price":"100","price_i":"1"},{"price":"100","price_i":"1"}]},{"unitid":2,"specid":2,"prices":[{"price":"100","price_i":"1"},{"price":"100","price_i":"1"},{"price":"100","price_i":"1"}]}]}
     */

    private int status;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading any price record
     * field.
     */
    private DataBean data;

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
     * Numeric values such as number, price, amount and discount_r are kept as strings, so callers
     * parse them as needed. Each string accessor except those for order_pre_txt maps null to "".
     */
    public static class DataBean {
        /**
         * id : 5
         * cpid : I20160910043802105
         * odid :
         * customerid : 2
         * gdid : 2
         * unitid : null
         * specid : null
         * number_min : 1
         * number : 2
         * price_i : 1
         * price : 100
         * price_0 :
         * unit_title :
         * spec_title :
         * amount_p : 0
         * amount : 200
         * discount_r : 100.00
         * discount : 50000
         * discount_total : 50000
         * cost : 0
         * cost_total : 0
         * profit : 0
         * atime : 1473482282
         * etime : 1473482282
         * atime_txt : 09-10 16
         * order_pre_txt :
         * setting : {"money_p":1,"price_type_gd":1,"price_type_od":1,"isprice_pre":1,"price_type_txt":["折后价格","本次售价","单价"]}
         * gd_price : [{"id":"5","cpid":"I20160910043802105","title":"更改了商品价格","isod":0,"status":1,"psort":1,"atime":"1473482282","etime":"1473482282"}]
         * price_ls : [{"unitid":1,"specid":1,"prices":[{"price":"100","price_i":"1"},{"price":"100","price_i":"1"},{"price":"100","price_i":"1"}]},{"unitid":2,"specid":2,"prices":[{"price":"100","price_i":"1"},{"price":"100","price_i":"1"},{"price":"100","price_i":"1"}]}]
         */

        private String id;
        private String cpid;
        private String odid;// 所属发货单
        private String customerid;
        private String gdid;// 商品的id
        private String unitid;// 规格对应的基本单位
        private String specid;// 商品规格的id
        /**
         * Kept as text like number and the price fields; a null value reads back as "".
         */
        private String number_min;
        private String number;
        private String price_i;
        private String price;
        private String price_0;
        private String unit_title;
        private String spec_title;
        private String amount_p;
        private String amount;// 当前售价(无折扣)*数量
        private String discount_r;// 应收商品该规格折扣
        private String discount;// 应收商品该规格合计
        private String discount_total;// 当前售价(折扣后)*数量
        private String cost;
        private String cost_total;
        private String profit;
        private String atime;
        private String etime;
        private String atime_txt;
        private String order_pre_txt;
        private SettingBean setting;
        private List<GdPriceBean> gd_price;
        private List<PriceLsBean> price_ls;

        /**
         * The setter stores "" for null and the getter also returns "" for a null field, so a
         * value never assigned reads as "" too.
         */
        public void setId(String id) {
            this.id = id==null?"":id;
        }

        public String getId() {
            return id==null?"":id;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid==null?"":cpid;
        }

        public String getCpid() {
            return cpid==null?"":cpid;
        }

        public void setOdid(String odid) {
            this.odid = odid==null?"":odid;
        }

        public String getOdid() {
            return odid==null?"":odid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid==null?"":customerid;
        }

        public String getCustomerid() {
            return customerid==null?"":customerid;
        }

        public void setGdid(String gdid) {
            this.gdid = gdid==null?"":gdid;
        }

        public String getGdid() {
            return gdid==null?"":gdid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid == null ? "" : unitid;
        }

        /**
         * The sample record has unitid null, which callers read here as "".
         */
        public String getUnitid() {
            return unitid == null ? "" : unitid;
        }

        public void setSpecid(String specid) {
            this.specid = specid == null ? "" : specid;
        }

        public String getSpecid() {
            return specid == null ? "" : specid;
        }

        public void setNumber_min(String number_min) {
            this.number_min = number_min == null ? "" : number_min;
        }

        public String getNumber_min() {
            return number_min == null ? "" : number_min;
        }

        public void setNumber(String number) {
            this.number = number == null ? "" : number;
        }

        /**
         * The quantity comes back as text, e.g. "2" in the sample, where amount "200" equals price
         * "100" times this quantity.
         */
        public String getNumber() {
            return number == null ? "" : number;
        }

        public void setPrice_i(String price_i) {
            this.price_i = price_i == null ? "" : price_i;
        }

        /**
         * A string here, while PricesBean keeps its price_i as an int, so comparing them needs a
         * conversion.
         */
        public String getPrice_i() {
            return price_i == null ? "" : price_i;
        }

        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice_0(String price_0) {
            this.price_0 = price_0 == null ? "" : price_0;
        }

        /**
         * Empty in the sample record and returned as "" when null, so parsing it needs an empty
         * check first.
         */
        public String getPrice_0() {
            return price_0 == null ? "" : price_0;
        }

        public void setUnit_title(String unit_title) {
            this.unit_title = unit_title == null ? "" : unit_title;
        }

        public String getUnit_title() {
            return unit_title == null ? "" : unit_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title == null ? "" : spec_title;
        }

        public String getSpec_title() {
            return spec_title == null ? "" : spec_title;
        }

        public void setAmount_p(String amount_p) {
            this.amount_p = amount_p == null ? "" : amount_p;
        }

        public String getAmount_p() {
            return amount_p == null ? "" : amount_p;
        }

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r==null?"":discount_r;
        }

        /**
         * Kept as text such as "100.00", unlike the double rate on the cart's spec/unit lines.
         */
        public String getDiscount_r() {
            return discount_r==null?"":discount_r;
        }

        public void setDiscount(String discount) {
            this.discount = discount==null?"":discount;
        }

        public String getDiscount() {
            return discount==null?"":discount;
        }

        public void setDiscount_total(String discount_total) {
            this.discount_total = discount_total==null?"":discount_total;
        }

        /**
         * The sample shows "50000" here, matching discount; both read as "" when null.
         */
        public String getDiscount_total() {
            return discount_total==null?"":discount_total;
        }

        public void setCost(String cost) {
            this.cost = cost == null ? "" : cost;
        }

        public String getCost() {
            return cost == null ? "" : cost;
        }

        public void setCost_total(String cost_total) {
            this.cost_total = cost_total == null ? "" : cost_total;
        }

        public String getCost_total() {
            return cost_total == null ? "" : cost_total;
        }

        public void setProfit(String profit) {
            this.profit = profit==null?"":profit;
        }

        /**
         * Like cost and cost_total, a null value reads as "".
         */
        public String getProfit() {
            return profit==null?"":profit;
        }

        public void setAtime(String atime) {
            this.atime = atime == null ? "" : atime;
        }

        public String getAtime() {
            return atime == null ? "" : atime;
        }

        public void setEtime(String etime) {
            this.etime = etime == null ? "" : etime;
        }

        public String getEtime() {
            return etime == null ? "" : etime;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt == null ? "" : atime_txt;
        }

        /**
         * A short display string such as "09-10 16" in the sample; null reads as "".
         */
        public String getAtime_txt() {
            return atime_txt == null ? "" : atime_txt;
        }

        /**
         * Unlike the other DataBean string accessors, this one returns null as is.
         */
        public String getOrder_pre_txt() {
            return order_pre_txt;
        }

        public void setOrder_pre_txt(String order_pre_txt) {
            this.order_pre_txt = order_pre_txt;
        }

        /**
         * May be null when the response has no setting object; the getter does not substitute a
         * default.
         */
        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public List<GdPriceBean> getGd_price() {
            return gd_price;
        }

        public void setGd_price(List<GdPriceBean> gd_price) {
            this.gd_price = gd_price;
        }

        /**
         * Null unless set; each entry pairs a unitid and specid with its own list of prices.
         */
        public List<PriceLsBean> getPrice_ls() {
            return price_ls;
        }

        public void setPrice_ls(List<PriceLsBean> price_ls) {
            this.price_ls = price_ls;
        }

        /**
         * Flags that choose which price is used by default; isprice_pre is an int while the other
         * flags are strings, so compare them as such.
         */
        public static class SettingBean {
            private int isprice_pre;// 历史价格自动取值    1 表示选择上次售价；2表示选择系统商品价格
            private String money_p;// 零售价作为默认售价   1是；0否
            /**
             * Kept as the string code, so compare with "0", "1" or "2" rather than numbers.
             */
            private String price_type_gd;// 选择商品时默认对应零售价的哪个价格点， 0是折后价，1是本次售价，2是单价
            /**
             * Uses the same three codes as price_type_gd but applies when choosing a spec.
             */
            private String price_type_od;// 选择商品--规格时默认对应零售价的哪个价格点， 0是折后价，1是本次售价，2是单价
            /**
             * In the sample its three labels appear in the same order as the 0, 1 and 2 codes
             * described on price_type_gd.
             */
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
         * One row of the change log for this goods item; all its fields pass null through
         * unchanged.
         */
        public static class GdPriceBean {
            private String id;
            private String cpid;
            private String title;
            /**
             * A string here, though the sample sends 0 as a number.
             */
            private String isod;
            private String status;
            /**
             * The only int field of this row; no code here sorts rows by it.
             */
            private int psort;
            private String atime;
            private String etime;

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
         * Prices for one unit and spec pair; unitid and specid are strings that a caller can match
         * against DataBean's unitid and specid.
         */
        public static class PriceLsBean {
            /**
             * unitid : 1
             * specid : 1
             * prices : [{"price":"100","price_i":"1"},{"price":"100","price_i":"1"},{"price":"100","price_i":"1"}]
             */

            private String unitid;
            private String specid;
            /**
             * Null unless set; the sample has three entries per unit and spec pair.
             */
            private List<PricesBean> prices;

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

            public List<PricesBean> getPrices() {
                return prices;
            }

            public void setPrices(List<PricesBean> prices) {
                this.prices = prices;
            }

            /**
             * One price point: price as text and price_i as an int.
             */
            public static class PricesBean {
                /**
                 * price : 100
                 * price_i : 1
                 */

                private String price;
                /**
                 * The sample sends "1" as a string, read here into an int field.
                 */
                private int price_i;

                public int getPrice_i() {
                    return price_i;
                }

                public void setPrice_i(int price_i) {
                    this.price_i = price_i;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
