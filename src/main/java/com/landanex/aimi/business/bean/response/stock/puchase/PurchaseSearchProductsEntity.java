/*
 * Maps a product search response: status, message and a data object that wraps a single goods_ls
 * list of PurchaseSearchGoodLsEntity items.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseSearchProductsEntity implements Serializable {
    private PurchaseSearchProductsEntity.DataBean data;
    private String msg;
    private int status;

    public PurchaseSearchProductsEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the key is absent and empty when the array is empty, so callers must handle
         * both before showing results.
         */
        private List<PurchaseSearchGoodLsEntity> goods_ls;

        public List<PurchaseSearchGoodLsEntity> getGoods_ls() {
            return goods_ls;
        }
    }
}
