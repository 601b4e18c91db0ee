/*
 * Wraps a batch detail response in a status, message and data envelope. DataBean groups the batch
 * order with its child orders, SKU lines, stores and users, plus a time string. The time accessors
 * turn null into an empty string. The list getters return the stored lists as they are, or null if
 * unset. Both classes implement Serializable, and serializing an instance also needs every element
 * type it holds to be serializable.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseUserLsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 批次明细表
 */

public class StoreHouseOutBatchRes implements Serializable {

    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so getData() must be checked before use.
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

    public static class DataBean implements Serializable {
        private StoreHouseBatchOrderEntity order;
        private List<StoreHouseOutBatchSonOrderEntity> son_ls;
        /**
         * Elements are StoreHouseOrderSonSkuLsEntity, whose String getters never return null,
         * though the list itself may be null.
         */
        private List<StoreHouseOrderSonSkuLsEntity> sku_ls;
        private List<PurchaseStoreLsBean> store_ls;
        private List<PurchaseUserLsBean> user_ls;
        private String time;

        public StoreHouseBatchOrderEntity getOrder() {
            return order;
        }

        public void setOrder(StoreHouseBatchOrderEntity order) {
            this.order = order;
        }

        public List<StoreHouseOrderSonSkuLsEntity> getSku_ls() {
            return sku_ls;
        }

        public void setSku_ls(List<StoreHouseOrderSonSkuLsEntity> sku_ls) {
            this.sku_ls = sku_ls;
        }

        public void setSon_ls(List<StoreHouseOutBatchSonOrderEntity> son_ls) {
            this.son_ls = son_ls;
        }

        public List<StoreHouseOutBatchSonOrderEntity> getSon_ls() {
            return son_ls;
        }

        public void setStore_ls(List<PurchaseStoreLsBean> store_ls) {
            this.store_ls = store_ls;
        }

        public List<PurchaseStoreLsBean> getStore_ls() {
            return store_ls;
        }

        /**
         * Stores "" for null, matching getTime, so the time string never reads back as null.
         */
        public void setTime(String time) {
            this.time = time == null ? "" : time;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setUser_ls(List<PurchaseUserLsBean> user_ls) {
            this.user_ls = user_ls;
        }

        public List<PurchaseUserLsBean> getUser_ls() {
            return user_ls;
        }
    }
}
