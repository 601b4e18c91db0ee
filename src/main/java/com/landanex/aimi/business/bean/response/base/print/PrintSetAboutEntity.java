/*
 * Carries an int status, a msg string and a DataBean of five lists, holding PrinterLsEntity,
 * CloudShopEntity, ShopLsEntity, StoreLsEntity and ChLsEntity items. Only msg is null-normalized.
 * The data bean and each list are stored and returned as the same reference, so a caller that
 * edits a returned list edits this object. The outer class and DataBean both implement
 * Serializable, as do PrinterLsEntity, ShopLsEntity and ChLsEntity.
 */
package com.landanex.aimi.business.bean.response.base.print;

import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.user.StoreLsEntity;

import java.io.Serializable;
import java.util.List;

public class PrintSetAboutEntity implements Serializable {
    private int status;
    private String msg;
    /**
     * Null until setData runs, and each list inside it may also be null, so readers must check
     * both levels.
     */
    private DataBean data;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * printer_ls holds PrinterLsEntity rows whose status is an int, unlike the String status
         * of PrinterInfoEntity.
         */
        private List<PrinterLsEntity> printer_ls;
        private List<CloudShopEntity> idyun_ls;
        private List<ShopLsEntity> shop_ls;
        private List<StoreLsEntity> store_ls;
        private List<ChLsEntity> ch_ls;

        public void setPrinter_ls(List<PrinterLsEntity> printer_ls) {
            this.printer_ls = printer_ls;
        }

        public List<PrinterLsEntity> getPrinter_ls() {
            return printer_ls;
        }

        public void setIdyun_ls(List<CloudShopEntity> idyun_ls) {
            this.idyun_ls = idyun_ls;
        }

        public List<CloudShopEntity> getIdyun_ls() {
            return idyun_ls;
        }

        public void setShop_ls(List<ShopLsEntity> shop_ls) {
            this.shop_ls = shop_ls;
        }

        public List<ShopLsEntity> getShop_ls() {
            return shop_ls;
        }

        public void setStore_ls(List<StoreLsEntity> store_ls) {
            this.store_ls = store_ls;
        }

        public List<StoreLsEntity> getStore_ls() {
            return store_ls;
        }

        public void setCh_ls(List<ChLsEntity> ch_ls) {
            this.ch_ls = ch_ls;
        }

        public List<ChLsEntity> getCh_ls() {
            return ch_ls;
        }
    }
}
