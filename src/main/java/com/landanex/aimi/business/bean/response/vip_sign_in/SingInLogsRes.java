/*
 * Models an answer with an int status, a text msg and a DataBean holding an untyped event plus a
 * list of LsBean log rows. Each LsBean field, numbers included, is a String that the accessors
 * pass through unchanged. Callers must therefore parse any value they need as a number and treat a
 * missing key as null.
 */
package com.landanex.aimi.business.bean.response.vip_sign_in;

import java.util.List;

public class SingInLogsRes {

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

    public static class DataBean {

        /**
         * Declared as Object, so its runtime type is whatever fills it, possibly null; callers
         * need an instanceof check before any cast.
         */
        private Object event;
        /**
         * Null until setLs runs. The getter hands out the same list, so callers must check it for
         * null, and any change they make shows up here.
         */
        private List<LsBean> ls;

        public Object getEvent() {
            return event;
        }

        public void setEvent(Object event) {
            this.event = event;
        }

        public List<LsBean> getLs() {
            return ls;
        }

        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }

        /**
         * Static nested, so rows are created without a DataBean or SingInLogsRes instance.
         */
        public static class LsBean {

            /**
             * id : 61631
             * pid : 59569
             * cpid : 2501
             * shopid_yd : 2097
             * evenid : 0
             * even_rid : 0
             * customerid : 1220
             * type_v : 0
             * v : 0.20
             * timestr : 2018-02-12至2018-03-16
             * atime : 1518364800
             * etime : 1521129599
             * cname_txt : 打码金
             * shop_name : 门店1
             * v_txt : +0.20
             * atime_txt : 2018年02月12日
             */

            private String id;
            /**
             * Every id field through customerid is a String, so sorting them as text puts "10"
             * before "9"; parse them before ordering numerically.
             */
            private String pid;
            private String cpid;
            private String shopid_yd;
            private String evenid;
            private String even_rid;
            private String customerid;
            /**
             * Text as well, "0" in the sample, so comparing it needs equals("0") or a parse, not
             * ==.
             */
            private String type_v;
            /**
             * v holds the raw amount, 0.20 in the sample, while v_txt holds the signed form +0.20.
             * They are set separately, so nothing keeps the two in step.
             */
            private String v;
            /**
             * One string holds both ends of a range, joined by a separator in the sample, so a
             * caller needing either date must split it.
             */
            private String timestr;
            private String atime;
            private String etime;
            /**
             * custom_name and cellphone have no sample above; rows that lack them read null.
             */
            private String custom_name;
            private String cellphone;
            private String cname_txt;
            private String shop_name;
            private String v_txt;
            private String atime_txt;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getCpid() {
                return cpid;
            }

            public void setCpid(String cpid) {
                this.cpid = cpid;
            }

            public String getShopid_yd() {
                return shopid_yd;
            }

            public void setShopid_yd(String shopid_yd) {
                this.shopid_yd = shopid_yd;
            }

            public String getEvenid() {
                return evenid;
            }

            public void setEvenid(String evenid) {
                this.evenid = evenid;
            }

            public String getEven_rid() {
                return even_rid;
            }

            public void setEven_rid(String even_rid) {
                this.even_rid = even_rid;
            }

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getType_v() {
                return type_v;
            }

            public void setType_v(String type_v) {
                this.type_v = type_v;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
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

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public String getCustom_name() {
                return custom_name;
            }

            public void setCustom_name(String custom_name) {
                this.custom_name = custom_name;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getCname_txt() {
                return cname_txt;
            }

            public void setCname_txt(String cname_txt) {
                this.cname_txt = cname_txt;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getV_txt() {
                return v_txt;
            }

            public void setV_txt(String v_txt) {
                this.v_txt = v_txt;
            }

            public String getAtime_txt() {
                return atime_txt;
            }

            public void setAtime_txt(String atime_txt) {
                this.atime_txt = atime_txt;
            }
        }
    }
}
