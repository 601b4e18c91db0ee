/*
 * Carries one shop's details three levels deep: data, then shop_info, then the fields. Readers go
 * through getData().getShop_info(), and either step yields null if the server omits that level.
 * Most values stay strings, while ispush and status are ints.
 */
package com.landanex.aimi.business.bean.response.cbc;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CbcShopInfoEntity implements Serializable {
    private CbcShopInfoEntity.DataBean data;

    public CbcShopInfoEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private CbcShopInfoEntity.DataBean.ShopInfoBean shop_info;

        public CbcShopInfoEntity.DataBean.ShopInfoBean getShop_info() {
            return shop_info;
        }

        public static class ShopInfoBean implements Serializable {
            private String btype_txt;
            private String cellphone;
            private String contacts;
            private String district;
            /**
             * ispush and status are primitive ints, so a missing key reads as 0 and cannot be told
             * apart from a sent 0. A value Gson cannot read as a number fails the whole parse.
             */
            private int ispush;
            private String logo;
            private String name;
            private int status;
            private String title;

            public String getBtype_txt() {
                return btype_txt;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getContacts() {
                return contacts;
            }

            public String getDistrict() {
                return district;
            }

            public int getIspush() {
                return ispush;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
