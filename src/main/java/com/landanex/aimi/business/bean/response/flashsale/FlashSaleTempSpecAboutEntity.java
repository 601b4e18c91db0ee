/*
 * Gathers spec-related data from one response: data holds the sku_img_ls, spec_ls and unit_ls
 * lists and a price_ls object. price_ls reuses OpenOrderPricesBean's GdPriceBean and PriceLsBean
 * types for its gdPrice and priceLs lists and adds a setting object that holds price_type_gd.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import com.landanex.aimi.business.bean.response.order.OpenOrderPricesBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FlashSaleTempSpecAboutEntity implements Serializable {
    private FlashSaleTempSpecAboutEntity.DataBean data;

    public FlashSaleTempSpecAboutEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private FlashSaleTempSpecAboutEntity.DataBean.Price_lsBean price_ls;
        private List<FlashSaleSkuImageBean> sku_img_ls;
        private List<FlashSaleSpecBean> spec_ls;
        private List<FlashSaleUnitBean> unit_ls;

        public FlashSaleTempSpecAboutEntity.DataBean.Price_lsBean getPrice_ls() {
            return price_ls;
        }

        public List<FlashSaleSkuImageBean> getSku_img_ls() {
            return sku_img_ls;
        }

        public List<FlashSaleSpecBean> getSpec_ls() {
            return spec_ls;
        }

        public List<FlashSaleUnitBean> getUnit_ls() {
            return unit_ls;
        }

        /**
         * This is a JSON object, not an array, despite the _ls suffix. Gson maps price_ls onto
         * this class, so a response that sends an array under that key fails to parse.
         */
        public static class Price_lsBean implements Serializable {
            private List<OpenOrderPricesBean.GdPriceBean> gdPrice;
            private List<OpenOrderPricesBean.PriceLsBean> priceLs;
            private FlashSaleTempSpecAboutEntity.DataBean.Price_lsBean.SettingBean setting;

            public List<OpenOrderPricesBean.GdPriceBean> getGdPrice() {
                return gdPrice;
            }

            public List<OpenOrderPricesBean.PriceLsBean> getPriceLs() {
                return priceLs;
            }

            public FlashSaleTempSpecAboutEntity.DataBean.Price_lsBean.SettingBean getSetting() {
                return setting;
            }

            /**
             * Only price_type_gd is read from setting, and Gson ignores any other keys inside it.
             */
            public static class SettingBean implements Serializable {
                private String price_type_gd;

                public String getPrice_type_gd() {
                    return price_type_gd;
                }
            }
        }
    }
}
