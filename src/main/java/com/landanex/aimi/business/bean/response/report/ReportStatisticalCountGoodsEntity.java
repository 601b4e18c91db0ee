/*
 * Response envelope for the goods count statistics: an int status, a message and a DataBean
 * payload. DataBean holds a category summary (cat_info) beside lists of goods rows, orders, shops,
 * periods (mtime), categories and staff. All of these are stored and returned as given with no
 * null defaults, so any of them reads back as null until set.
 */
package com.landanex.aimi.business.bean.response.report;

import java.util.List;

public class ReportStatisticalCountGoodsEntity {

    /**
     * A primitive int, so a status that was never set reads as 0.
     */
    private int status;
    private String msg;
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
     * Its staff list is typed ReportStaffInfoEntity, not the ReportOfStaffLsEntity used by the
     * store sales record response, so the two staff lists cannot be swapped.
     */
    public static class DataBean {

        private ReportCatInfoEntity cat_info;
        /**
         * goods_ls holds ReportGoodsLsEntity rows. In those rows the order, goods and customer
         * fields can be null, while the name and amount fields cannot.
         */
        private List<ReportGoodsLsEntity> goods_ls;
        private List<ReportOrderLsEntity> order_ls;
        private List<ReportShopLsEntity> shop_ls;
        private List<ReportMTimeEntity> mtime;
        private List<ReportCategoryEntity> cat_ls;
        private List<ReportStaffInfoEntity> staff_ls;

        public void setStaff_ls(List<ReportStaffInfoEntity> staff_ls) {
            this.staff_ls = staff_ls;
        }

        public List<ReportStaffInfoEntity> getStaff_ls() {
            return staff_ls;
        }

        public void setCat_ls(List<ReportCategoryEntity> cat_ls) {
            this.cat_ls = cat_ls;
        }

        public List<ReportCategoryEntity> getCat_ls() {
            return cat_ls;
        }

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public void setMtime(List<ReportMTimeEntity> mtime) {
            this.mtime = mtime;
        }

        public List<ReportOrderLsEntity> getOrder_ls() {
            return order_ls;
        }

        public void setOrder_ls(List<ReportOrderLsEntity> order_ls) {
            this.order_ls = order_ls;
        }

        public List<ReportShopLsEntity> getShop_ls() {
            return shop_ls;
        }

        public void setShop_ls(List<ReportShopLsEntity> shop_ls) {
            this.shop_ls = shop_ls;
        }

        public void setGoods_ls(List<ReportGoodsLsEntity> goods_ls) {
            this.goods_ls = goods_ls;
        }

        public List<ReportGoodsLsEntity> getGoods_ls() {
            return goods_ls;
        }

        public void setCat_info(ReportCatInfoEntity cat_info) {
            this.cat_info = cat_info;
        }

        public ReportCatInfoEntity getCat_info() {
            return cat_info;
        }
    }
}
