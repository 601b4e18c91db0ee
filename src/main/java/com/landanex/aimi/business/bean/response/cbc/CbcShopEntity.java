/*
 * Wraps a shop list response. The shop_ls array inside data is read into CbcShopLsBean entries,
 * and the list stays null when the key is absent.
 */
package com.landanex.aimi.business.bean.response.cbc;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CbcShopEntity implements Serializable {
    private CbcShopEntity.DataBean data;

    public CbcShopEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CbcShopLsBean> shop_ls;

        public List<CbcShopLsBean> getShop_ls() {
            return shop_ls;
        }
    }
}
