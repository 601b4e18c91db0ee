/*
 * Groups pricing settings, a list of price types and a list of per-spec/unit prices, with
 * top-level accessors that return each reference as stored. Its three nested classes differ from
 * one another in which fields, if any, map null to "".
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.util.List;

public class PurchasePriceAboutEntity {
    private SettingBean setting;
    private List<GdPriceBean> gd_price;
    private List<PriceLsBean> price_ls;

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean settingValue) {
        this.setting = settingValue;
    }

    /**
     * The list accessors are named GdPrice and PriceLs while the fields are gd_price and price_ls,
     * so property names taken from the accessors differ from the field names.
     */
    public List<GdPriceBean> getGdPrice() {
        return gd_price;
    }

    public void setGdPrice(List<GdPriceBean> gd_price) {
        this.gd_price = gd_price;
    }

    public List<PriceLsBean> getPriceLs() {
        return price_ls;
    }

    public void setPriceLs(List<PriceLsBean> priceLsValue) {
        this.price_ls = priceLsValue;
    }

    /**
     * No accessor here normalises null, so money_p, price_type_gd and price_type_txt may come back
     * null; isprice_pre is an int that reads 0 when unset.
     */
    public static class SettingBean {
        private String money_p;
        private String price_type_gd;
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
     * isod and psort map null to "" and title does not; psort is a String here, while isprice_pre
     * is an int that reads 0 when unset.
     */
    public static class GdPriceBean {
        private String title;
        private String isod;
        private String psort;
        private int isprice_pre;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIsod(String isod) {
            this.isod = isod == null ? "" : isod;
        }

        public String getIsod() {
            return this.isod == null ? "" : this.isod;
        }

        public void setPsort(String psort) {
            this.psort = psort == null ? "" : psort;
        }

        public String getPsort() {
            return this.psort == null ? "" : this.psort;
        }

        public void setIsprice_pre(int isprice_pre) {
            this.isprice_pre = isprice_pre;
        }

        public int getIsprice_pre() {
            return isprice_pre;
        }

    }

    /**
     * All three fields are returned as stored, null included, unlike PurchasePriceLsEntity, whose
     * getters return "" in place of null.
     */
    public static class PriceLsBean {
        private String unitid;
        private String specid;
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

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }
    }
}
