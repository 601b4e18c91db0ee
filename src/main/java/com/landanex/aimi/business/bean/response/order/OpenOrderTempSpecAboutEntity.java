/*
 * Reads a response whose data object uses camel-case keys for spec entries (OpenOrderSpecBean),
 * unit entries (OpenOrderUnitBean), store info (StoreInfoEntity) and a price block. The price
 * block holds gdPrice and priceLs lists, typed from OpenOrderPricesBean, plus a setting object
 * with isprice_pre and price_type_gd.
 */
package com.landanex.aimi.business.bean.response.order;

import com.landanex.aimi.business.bean.response.stock.stockgoods.StoreInfoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OpenOrderTempSpecAboutEntity implements Serializable {
    private OpenOrderTempSpecAboutEntity.DataBean data;

    public OpenOrderTempSpecAboutEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The key priceLs appears at two levels, this object under data and the list inside it, so
         * the path to the rows is data.priceLs.priceLs.
         */
        private OpenOrderTempSpecAboutEntity.DataBean.PriceLsBean priceLs;
        private List<OpenOrderSpecBean> specLs;
        private StoreInfoEntity store;
        private List<OpenOrderUnitBean> unitLs;

        public OpenOrderTempSpecAboutEntity.DataBean.PriceLsBean getPriceLs() {
            return priceLs;
        }

        public List<OpenOrderSpecBean> getSpecLs() {
            return specLs;
        }

        public StoreInfoEntity getStore() {
            return store;
        }

        public List<OpenOrderUnitBean> getUnitLs() {
            return unitLs;
        }

        /**
         * Shares its simple name with OpenOrderPricesBean.PriceLsBean, which is why the list types
         * below are written with their enclosing class.
         */
        public static class PriceLsBean implements Serializable {
            private List<OpenOrderPricesBean.GdPriceBean> gdPrice;
            private List<OpenOrderPricesBean.PriceLsBean> priceLs;
            private OpenOrderTempSpecAboutEntity.DataBean.PriceLsBean.SettingBean setting;

            public List<OpenOrderPricesBean.GdPriceBean> getGdPrice() {
                return gdPrice;
            }

            public List<OpenOrderPricesBean.PriceLsBean> getPriceLs() {
                return priceLs;
            }

            public OpenOrderTempSpecAboutEntity.DataBean.PriceLsBean.SettingBean getSetting() {
                return setting;
            }

            public static class SettingBean implements Serializable {
                /**
                 * An int that stays 0 when the key is missing, so a check on it cannot tell a
                 * missing setting from a sent 0.
                 */
                private int isprice_pre;
                private String price_type_gd;

                public int getIsprice_pre() {
                    return isprice_pre;
                }

                public String getPrice_type_gd() {
                    return price_type_gd;
                }
            }
        }
    }
}
