/*
 * Holds a customer's booking records and the option lists that go with them, as a
 * status-and-message envelope wrapping one data object. The data object carries three independent
 * parts: the customer's details, a config of group, shop and worker lists, and the list of booking
 * rows. Nothing here validates or derives values. Each accessor stores or returns exactly what it
 * is given, so nulls pass through except where the nested customer type guards against them.
 */
package com.landanex.aimi.business.bean.response.pre;

import com.landanex.aimi.business.bean.response.base.GroupEntity;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;

import java.util.List;

public class PreBookRecordCustomerEntity {

    /**
     * A primitive int, so it reads 0 when never set, and a 0 here cannot be told apart from a
     * missing value.
     */
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so a chain like getData().getLs() throws
     * NullPointerException on an envelope that was never filled.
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

    public static class DataBean {

        /**
         * Unlike the plain String fields of the booking rows, this customer type's getters turn
         * null into an empty string.
         */
        private PreCustomerInfoEntity info;
        private ConfigBean config;
        /**
         * getLs returns this same list object, not a copy, so changes made through it show up in
         * the bean. It is null when never set.
         */
        private List<LsBean> ls;

        public PreCustomerInfoEntity getInfo() {
            return info;
        }

        public void setInfo(PreCustomerInfoEntity info) {
            this.info = info;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public List<LsBean> getLs() {
            return ls;
        }

        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }

        /**
         * One booking row. Every String field is stored and returned unchanged, so any of them may
         * be null. Values such as total_tlong and serv_qty_book are text, so arithmetic on them
         * needs a parse and a guard for null or non-numeric values.
         */
        public static class LsBean {

            private String no;
            private String staffid;
            private String timestr;
            private String atime;
            /**
             * atime and atime_txt are separate fields, and setting one never updates the other, so
             * both must be filled to stay consistent.
             */
            private String atime_txt;
            private String shop_name;
            private String title;
            private String total_tlong;
            private String shopid;
            private String bookid;
            /**
             * This row keeps only the text forms of the from and to values, while
             * PreDetailsInfoEntity keeps raw and text forms side by side.
             */
            private String h_from_txt;
            private String h_to_txt;
            private String serv_qty_book;
            /**
             * These nested objects stay null when absent, so callers must check them before
             * reading staff or project data.
             */
            private PreStaffInfoEntity staff_info;
            private List<PreProjectLsEntity> pro_list;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getStaffid() {
                return staffid;
            }

            public void setStaffid(String staffid) {
                this.staffid = staffid;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }

            public String getAtime() {
                return atime;
            }

            public void setAtime(String atime) {
                this.atime = atime;
            }

            public String getH_from_txt() {
                return h_from_txt;
            }

            public void setH_from_txt(String h_from_txt) {
                this.h_from_txt = h_from_txt;
            }

            public String getH_to_txt() {
                return h_to_txt;
            }

            public void setH_to_txt(String h_to_txt) {
                this.h_to_txt = h_to_txt;
            }

            public String getAtime_txt() {
                return atime_txt;
            }

            public void setAtime_txt(String atime_txt) {
                this.atime_txt = atime_txt;
            }

            public String getServ_qty_book() {
                return serv_qty_book;
            }

            public void setServ_qty_book(String serv_qty_book) {
                this.serv_qty_book = serv_qty_book;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal_tlong() {
                return total_tlong;
            }

            public void setTotal_tlong(String total_tlong) {
                this.total_tlong = total_tlong;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getBookid() {
                return bookid;
            }

            public void setBookid(String bookid) {
                this.bookid = bookid;
            }

            public PreStaffInfoEntity getStaff_info() {
                return staff_info;
            }

            public void setStaff_info(PreStaffInfoEntity staff_info) {
                this.staff_info = staff_info;
            }

            public List<PreProjectLsEntity> getPro_list() {
                return pro_list;
            }

            public void setPro_list(List<PreProjectLsEntity> pro_list) {
                this.pro_list = pro_list;
            }

            /** Id of the booked project; the record screen opens with it. */
            private String proid;

            public String getProid() {
                return proid;
            }

            public void setProid(String proid) {
                this.proid = proid;
            }
        }

        /**
         * Three independent option lists. worker_ls holds PreWorkerEntity items, whereas
         * PreConfigEntity holds WorkerLsEntity items, so worker lists from the two configs cannot
         * be swapped without conversion.
         */
        public static class ConfigBean {
            private List<GroupEntity> group;
            private List<ShopLsEntity> shop_ls;
            private List<PreWorkerEntity> worker_ls;

            public List<GroupEntity> getGroup() {
                return group;
            }

            public void setGroup(List<GroupEntity> group) {
                this.group = group;
            }

            public List<ShopLsEntity> getShop_ls() {
                return shop_ls;
            }

            public void setShop_ls(List<ShopLsEntity> shop_ls) {
                this.shop_ls = shop_ls;
            }

            public List<PreWorkerEntity> getWorker_ls() {
                return worker_ls;
            }

            public void setWorker_ls(List<PreWorkerEntity> worker_ls) {
                this.worker_ls = worker_ls;
            }
        }
    }
}
