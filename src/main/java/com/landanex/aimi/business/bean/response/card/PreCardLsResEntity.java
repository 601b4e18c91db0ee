/*
 * Holds a card list response: an int status, a message and a DataBean whose ls field lists
 * CardBean entries. CardBean repeats many fields of PreCardInfoResEntity.DataBean with different
 * types: gd_ls is a single String, onsale_typeid is a list of Strings, and onsale_yds reuses
 * PreCardInfoResEntity.OnsaleYdsBean. Apart from the two CardBean list getters that replace null
 * with an empty list, every accessor returns what was stored.
 */
package com.landanex.aimi.business.bean.response.card;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreCardLsResEntity implements Serializable {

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
     * getLs() returns null when ls was never set, unlike CardBean's own list getters, so a caller
     * must check it before looping over the cards.
     */
    public static class DataBean {

        private List<CardBean> ls;

        public List<CardBean> getLs() {
            return ls;
        }

        public void setLs(List<CardBean> ls) {
            this.ls = ls;
        }

    }

    /**
     * A separate class from PreCardInfoResEntity.SettingBean even though it has the same single
     * field, so the two are not assignable to each other and moving a setting between the
     * responses needs a field-by-field copy.
     */
    public static class SettingBean implements Serializable {

        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public static class CardBean implements Serializable {
        private SettingBean setting;
        private String desc;
        private String price;
        private String atime;
        private String etime;
        private String num_sell;
        private String id;
        private String cpid;
        private String uid_cp;
        private String type;
        private String title;
        private String times;
        private String outday;
        private String status;
        private String timestr;
        private String atime_txt;
        private String onsale_isold;
        /**
         * Typed as a String here, while PreCardInfoResEntity.DataBean declares gd_ls as a List of
         * GdLsBean, so a value cannot be moved between the two without conversion.
         */
        private String gd_ls;
        private List<PreCardInfoResEntity.OnsaleYdsBean> onsale_yds;
        /**
         * Plain Strings here, while the detail response holds OnsaleTypeidBean objects with typeid
         * and title.
         */
        private List<String> onsale_typeid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getOutday() {
            return outday;
        }

        public void setOutday(String outday) {
            this.outday = outday;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getGd_ls() {
            return gd_ls;
        }

        public void setGd_ls(String gd_ls) {
            this.gd_ls = gd_ls;
        }

        public List<PreCardInfoResEntity.OnsaleYdsBean> getOnsale_yds() {
            // A null field yields a new empty list that is not stored, so additions to it are
            // lost; a stored list is returned as is, and changes to it write through.
            return onsale_yds == null ? new ArrayList<>() : onsale_yds;
        }

        public void setOnsale_yds(List<PreCardInfoResEntity.OnsaleYdsBean> onsale_yds) {
            this.onsale_yds = onsale_yds;
        }

        public String getOnsale_isold() {
            return onsale_isold;
        }

        public void setOnsale_isold(String onsale_isold) {
            this.onsale_isold = onsale_isold;
        }

        public List<String> getOnsale_typeid() {
            // Same fallback as getOnsale_yds: an empty list is returned for null, but it is not
            // saved into the field.
            return onsale_typeid == null ? new ArrayList<>() : onsale_typeid;
        }

        public void setOnsale_typeid(List<String> onsale_typeid) {
            this.onsale_typeid = onsale_typeid;
        }

        public String getNum_sell() {
            return num_sell;
        }

        public void setNum_sell(String num_sell) {
            this.num_sell = num_sell;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }
    }
}
