/*
 * Holds a response whose body is reached as status, msg and a nested data object, with the
 * detailed record two levels down in DataBean.TcInfoBean. The classes only store values: each
 * getter returns its field as set and each setter overwrites it, with no null handling, validation
 * or conversion. A caller reaches the record through getData().getTc_info(), and either step can
 * return null when that part was never set. Int fields read 0, and String and List fields read
 * null, until they are assigned.
 */
package com.landanex.aimi.business.bean.response.cbc;

import java.util.List;

public class CbcMemberInfoEntity {

    /**
     * This outer status is a separate field from TcInfoBean.status; setting one never changes the
     * other, and it reads 0 when never set.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so code walking down to the record must check this before
     * calling getTc_info.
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

    /**
     * Middle level between the response and the record; its only content is the tc_info reference.
     */
    public static class DataBean {

        /**
         * May be null even when data is present, so the result of getTc_info() needs its own null
         * check.
         */
        private TcInfoBean tc_info;

        public TcInfoBean getTc_info() {
            return tc_info;
        }

        public void setTc_info(TcInfoBean tc_info) {
            this.tc_info = tc_info;
        }

        /**
         * Flat record of strings, ints and two lists; every accessor is a direct field read or
         * write, so nothing here keeps fields consistent with one another.
         */
        public static class TcInfoBean {

            private String id;
            private String uid;
            private String customerid;
            private String position;
            private String well_at;
            private String info_m;
            /**
             * Coordinates are kept as text, so any numeric use must parse them; Double.parseDouble
             * throws NullPointerException on null and NumberFormatException on non-numeric text.
             */
            private String at_lng;
            private String at_lat;
            /**
             * Kept as a String, so comparing the text directly orders "10" before "9"; numeric
             * comparison needs a parse first.
             */
            private String num_like;
            /**
             * status_ck, ispush and status are ints that read 0 when never set, so a 0 cannot be
             * told apart from a missing value.
             */
            private int status_ck;
            private int ispush;
            private int status;
            private String time_ck;
            private String atime;
            private String etime;
            private String name;
            private String cellphone;
            private String avatar;
            /**
             * The *_tit and atime_txt strings are independent fields: changing status_ck, status,
             * ispush or atime does not update them, so each must be set on its own.
             */
            private String atime_txt;
            private String statusck_tit;
            private String status_tit;
            private String ispush_tit;
            private String sh_address;
            private String ask_num;
            /**
             * Null until set; code looping over at_city or desc must check for null first, since
             * neither getter substitutes an empty list.
             */
            private List<String> at_city;
            /**
             * CbcDescBean is not imported, so it resolves from this same package.
             */
            private List<CbcDescBean> desc;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getWell_at() {
                return well_at;
            }

            public void setWell_at(String well_at) {
                this.well_at = well_at;
            }

            public String getInfo_m() {
                return info_m;
            }

            public void setInfo_m(String info_m) {
                this.info_m = info_m;
            }

            public String getAt_lng() {
                return at_lng;
            }

            public void setAt_lng(String at_lng) {
                this.at_lng = at_lng;
            }

            public String getAt_lat() {
                return at_lat;
            }

            public void setAt_lat(String at_lat) {
                this.at_lat = at_lat;
            }

            public String getNum_like() {
                return num_like;
            }

            public void setNum_like(String num_like) {
                this.num_like = num_like;
            }

            public int getStatus_ck() {
                return status_ck;
            }

            public void setStatus_ck(int status_ck) {
                this.status_ck = status_ck;
            }

            public int getIspush() {
                return ispush;
            }

            public void setIspush(int ispush) {
                this.ispush = ispush;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTime_ck() {
                return time_ck;
            }

            public void setTime_ck(String time_ck) {
                this.time_ck = time_ck;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAtime_txt() {
                return atime_txt;
            }

            public void setAtime_txt(String atime_txt) {
                this.atime_txt = atime_txt;
            }

            public String getStatusck_tit() {
                return statusck_tit;
            }

            public void setStatusck_tit(String statusck_tit) {
                this.statusck_tit = statusck_tit;
            }

            public String getStatus_tit() {
                return status_tit;
            }

            public void setStatus_tit(String status_tit) {
                this.status_tit = status_tit;
            }

            public String getIspush_tit() {
                return ispush_tit;
            }

            public void setIspush_tit(String ispush_tit) {
                this.ispush_tit = ispush_tit;
            }

            public List<String> getAt_city() {
                return at_city;
            }

            /**
             * Stores the caller's list reference as is, so later changes made through either
             * reference are seen by both.
             */
            public void setAt_city(List<String> at_city) {
                this.at_city = at_city;
            }

            public List<CbcDescBean> getDesc() {
                return desc;
            }

            public void setDesc(List<CbcDescBean> desc) {
                this.desc = desc;
            }

            /**
             * sh_address and ask_num are plain String accessors like the rest, with no trimming or
             * default.
             */
            public String getSh_address() {
                return sh_address;
            }

            public void setSh_address(String sh_address) {
                this.sh_address = sh_address;
            }

            public String getAsk_num() {
                return ask_num;
            }

            public void setAsk_num(String ask_num) {
                this.ask_num = ask_num;
            }

        }
    }
}
