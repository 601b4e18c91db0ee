/*
 * Models a status, message and data response whose DataBean payload gathers a customer-info
 * object, a staff-info object, a book-info object, one string and four lists. Each part is stored
 * by its setter and handed back by its getter. Only the message and tlong strings are guarded so
 * that they read as empty rather than null. Every object and list stays null until it is set.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreEditCustomerAppointmentEntity {

    /**
     * A primitive, so it reads 0 rather than null when never set.
     */
    private int status;
    private String msg;
    private DataBean data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = null == msg ? "" : msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The getter repeats the null check, so a message never passed through setMsg, and so still
     * null, also reads as empty.
     */
    public String getMsg() {
        return null == msg ? "" : msg;
    }

    public DataBean getData() {
        return data;
    }


    /**
     * Static nested, so it can be created without an instance of the outer class.
     */
    public static class DataBean {

        /**
         * Fully qualified, so the type comes from the bills subpackage whatever the imports or
         * same-named types in this package.
         */
        private com.landanex.aimi.business.bean.response.pre.bills.PreCustomerInfoEntity customer_info;
        private PreStaffInfoEntity staff_info;
        private PreBookInfoEntity book_info;
        private String tlong;
        /**
         * The lists are stored by reference, not copied, so changes the caller makes after setting
         * them show through the getters.
         */
        private List<PreProjectLsEntity> pro_list;
        private List<PreHourAllowEntity> hour_allow;
        private List<PreSchedulingDateTimeLsEntity> timestr_ls;
        private List<PreSchedulingHourTimeLsEntity> hour_ls;

        public void setCustomer_info(com.landanex.aimi.business.bean.response.pre.bills.PreCustomerInfoEntity customer_info) {
            this.customer_info = customer_info;
        }

        public void setPro_list(List<PreProjectLsEntity> pro_list) {
            this.pro_list = pro_list;
        }

        public void setStaff_info(PreStaffInfoEntity staff_info) {
            this.staff_info = staff_info;
        }

        public void setHour_allow(List<PreHourAllowEntity> hour_allow) {
            this.hour_allow = hour_allow;
        }

        public void setTimestr_ls(List<PreSchedulingDateTimeLsEntity> timestr_ls) {
            this.timestr_ls = timestr_ls;
        }

        public void setHour_ls(List<PreSchedulingHourTimeLsEntity> hour_ls) {
            this.hour_ls = hour_ls;
        }

        public void setBook_info(PreBookInfoEntity book_info) {
            this.book_info = book_info;
        }

        /**
         * Null becomes empty here and again in getTlong, so tlong never reads as null.
         */
        public void setTlong(String tlong) {
            this.tlong = tlong == null ? "" : tlong;
        }

        public String getTlong() {
            return null == tlong ? "" : tlong;
        }

        public com.landanex.aimi.business.bean.response.pre.bills.PreCustomerInfoEntity getCustomer_info() {
            return customer_info;
        }

        public List<PreProjectLsEntity> getPro_list() {
            return pro_list;
        }

        public PreStaffInfoEntity getStaff_info() {
            return staff_info;
        }

        public List<PreHourAllowEntity> getHour_allow() {
            return hour_allow;
        }

        public List<PreSchedulingDateTimeLsEntity> getTimestr_ls() {
            return timestr_ls;
        }

        public List<PreSchedulingHourTimeLsEntity> getHour_ls() {
            return hour_ls;
        }

        public PreBookInfoEntity getBook_info() {
            return book_info;
        }

    }

}
