/*
 * Model in three parts: a setting block, a list of gd_price entries and a list of price_ls
 * entries, each of which carries its own prices list. In the sample, the seven gd_price entries
 * have psort 1 to 7, each prices list has price_i 1 to 7, and price_type_txt also has seven
 * labels. The class itself does not link these lists or check that their lengths agree. Ids, sort
 * keys and prices are held as text; only isprice_pre and price_i are ints.
 */
package com.landanex.aimi.business.bean.response.order;

import java.util.List;

public class OpenOrderPricesBean {

    /**
     * setting : {"isprice_pre":0,"price_type_txt":["商品价","商品批发价一","商品批发价二","商品批发价三","商品批发价四","商品批发价五","商品批发价六"],"price_type_gd":"3009","money_p":"精度1,2,3,4中🈯️选择"}
     * gd_price : [{"title":"商品价","psort":"1","isprice_pre":1,"isod":"0"},{"title":"商品批发一","psort":"2","isprice_pre":0,"isod":"0"},{"title":"商品批发二","psort":"3","isprice_pre":0,"isod":"0"},{"title":"商品批发三","psort":"4","isprice_pre":0,"isod":"0"},{"title":"商品批发四","psort":"5","isprice_pre":0,"isod":"0"},{"title":"商品批发五","psort":"6","isprice_pre":0,"isod":"0"},{"title":"商品批发六","psort":"7","isprice_pre":0,"isod":"0"}]
     * price_ls : [{"specid":"1489","unitid":"0","prices":[{"price_i":1,"price":"0.00"},{"price_i":2,"price":"0.00"},{"price_i":3,"price":"0.00"},{"price_i":4,"price":"0.00"},{"price_i":5,"price":"0.00"},{"price_i":6,"price":"0.00"},{"price_i":7,"price":"0.00"}]}]
     */

    private SettingBean setting;
    /**
     * Reached through getGdPrice and setGdPrice; the getter returns the stored list itself, so
     * edits through it change this object.
     */
    private List<GdPriceBean> gd_price;
    /**
     * Each entry pairs a specid and a unitid with its own prices list; getPriceLs returns null
     * until set.
     */
    private List<PriceLsBean> price_ls;

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public List<GdPriceBean> getGdPrice() {
        return gd_price;
    }

    public void setGdPrice(List<GdPriceBean> gd_price) {
        this.gd_price = gd_price;
    }

    public List<PriceLsBean> getPriceLs() {
        return price_ls;
    }

    public void setPriceLs(List<PriceLsBean> price_ls) {
        this.price_ls = price_ls;
    }

    /**
     * Its isprice_pre is a setting-level int, and each GdPriceBean carries its own isprice_pre;
     * the sample shows them differing, 0 here and 1 on the first entry.
     */
    public static class SettingBean {
        /**
         * isprice_pre : 0
         * price_type_txt : ["商品价","商品批发价一","商品批发价二","商品批发价三","商品批发价四","商品批发价五","商品批发价六"]
         * price_type_gd : 3009
         * money_p : 精度1,2,3,4中🈯️选择
         */

        private int isprice_pre;
        /**
         * A list of labels whose size, in the sample, matches the number of gd_price entries;
         * nothing enforces that, so index lookups must check bounds.
         */
        private List<String> price_type_txt;
        private String price_type_gd;
        private String money_p;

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

    public static class GdPriceBean {
        /**
         * title : 商品价
         * psort : 1
         * isprice_pre : 1
         * isod : 0
         */

        private String title;
        /**
         * psort is a String while PricesBean.price_i is an int, so comparing them needs a
         * conversion, e.g. Integer.parseInt("3") == 3, and text that is not a number throws
         * NumberFormatException.
         */
        private String psort;
        private String isod;

        /**
         * Declared apart from the other fields and typed int, so it defaults to 0 when unset,
         * while isod is a String that stays null.
         */
        private int isprice_pre;

        public void setIsprice_pre(int isprice_pre) {
            this.isprice_pre = isprice_pre;
        }

        public int getIsprice_pre() {
            return isprice_pre;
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

        public String getPsort() {
            return psort;
        }

        public void setPsort(String psort) {
            this.psort = psort;
        }
    }

    public static class PriceLsBean {
        /**
         * specid : 1489
         * unitid : 0
         * prices : [{"price_i":1,"price":"0.00"},{"price_i":2,"price":"0.00"},{"price_i":3,"price":"0.00"},{"price_i":4,"price":"0.00"},{"price_i":5,"price":"0.00"},{"price_i":6,"price":"0.00"},{"price_i":7,"price":"0.00"}]
         */

        private String specid;
        private String unitid;
        /**
         * One entry per price index in the sample; the getter returns null until setPrices runs.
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

        public static class PricesBean {
            /**
             * price_i : 1
             * price : 0.00
             */

            private int price_i;
            /**
             * Text such as "0.00"; parsing with new BigDecimal("0.00") keeps the decimal places
             * exact, which a float or double cannot do for every such value.
             */
            private String price;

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
