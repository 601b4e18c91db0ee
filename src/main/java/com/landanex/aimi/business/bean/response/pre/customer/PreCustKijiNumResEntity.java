/*
 * Holds a response made of an Integer status, a message and a DataBean payload, where the payload
 * carries one InfoBean, one TouchUsBean, its own message and a list of LsBean entries. Every class
 * here implements Serializable, so the whole tree can go through Java serialization as long as the
 * List given to setLs is itself serializable. TouchUsBean and InfoBean turn null strings into
 * empty strings in both setters and getters, while LsBean and the outer classes store and return
 * values exactly as given.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import java.io.Serializable;
import java.util.List;

public class PreCustKijiNumResEntity implements Serializable {

    /**
     * Boxed, so it stays null until set; unboxing a null status into an int throws
     * NullPointerException.
     */
    private Integer status;
    private String msg;
    private DataBean data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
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
     * Each field refers to a type in this file, which is why they all implement Serializable: a
     * non-serializable member would make serializing the outer object throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private InfoBean info;
        private TouchUsBean touch_us;
        /**
         * Separate from the outer msg; the two are set independently and neither is copied into
         * the other.
         */
        private String msg;
        private List<LsBean> ls;

        public TouchUsBean getTouch_us() {
            return touch_us;
        }

        public void setTouch_us(TouchUsBean touch_us) {
            this.touch_us = touch_us;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<LsBean> getLs() {
            return ls;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through getLs;
         * null is stored as is.
         */
        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

    }

    public static class TouchUsBean implements Serializable {

        private String who_txt;
        private String phone;
        private String wx;

        public String getWho_txt() {
            // Guarded on read as well as write, so the getter returns "" even before any setter
            // call, while the field still holds its default null.
            return who_txt == null ? "" : who_txt;
        }

        public void setWho_txt(String who_txt) {
            this.who_txt = who_txt == null ? "" : who_txt;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone == null ? "" : phone;
        }

        public String getWx() {
            return wx == null ? "" : wx;
        }

        public void setWx(String wx) {
            this.wx = wx == null ? "" : wx;
        }
    }

    public static class LsBean implements Serializable {

        /**
         * Same four fields as InfoBean but with no null guard, so getType_code here can return
         * null where InfoBean's returns "".
         */
        private Integer times;
        private String type_code;
        private String type_dev;
        private String type_name;

        public String getType_dev() {
            return type_dev;
        }

        public void setType_dev(String type_dev) {
            this.type_dev = type_dev;
        }

        public String getType_code() {
            return type_code;
        }

        public void setType_code(String type_code) {
            this.type_code = type_code;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public Integer getTimes() {
            return times;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

    }

    public static class InfoBean implements Serializable {

        /**
         * Only the String fields below are null guarded; times stays a plain Integer and can come
         * back null.
         */
        private Integer times;
        private String type_dev;
        private String type_code;
        private String type_name;

        public String getType_dev() {
            return type_dev == null ? "" : type_dev;
        }

        public void setType_dev(String type_dev) {
            this.type_dev = type_dev == null ? "" : type_dev;
        }

        public String getType_code() {
            return type_code == null ? "" : type_code;
        }

        public void setType_code(String type_code) {
            this.type_code = type_code == null ? "" : type_code;
        }

        public String getType_name() {
            return type_name == null ? "" : type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name == null ? "" : type_name;
        }


        public Integer getTimes() {
            return times;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

    }
}
