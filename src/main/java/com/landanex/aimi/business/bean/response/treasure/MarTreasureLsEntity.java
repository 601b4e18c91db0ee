/*
 * Models a response with status, message and a data payload that holds a list of bill rows plus
 * four lists of ScreenEntity options. The data bean and the bill row both implement Serializable.
 * Most list getters return an empty list when the field is null, so callers can iterate without a
 * check; act_ls is the one exception.
 */
package com.landanex.aimi.business.bean.response.treasure;

import com.landanex.aimi.business.bean.ScreenEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarTreasureLsEntity {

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
     * Because this bean implements Serializable, writing it with standard Java serialization fails
     * at runtime if any list holds an element that is not serializable; BillLsBean elements meet
     * this.
     */
    public static class DataBean implements Serializable {
        private List<ScreenEntity> act_ls;

        private List<BillLsBean> bill_ls;

        private List<ScreenEntity> scode_ls;

        private List<ScreenEntity> mtime;

        private List<ScreenEntity> in_out;

        /**
         * A null field yields a new ArrayList that is not stored back: two calls return two
         * different empty lists, and items added to the returned list are lost unless passed to
         * setBill_ls.
         */
        public List<BillLsBean> getBill_ls() {
            return null == bill_ls ? new ArrayList<>() : bill_ls;
        }

        public void setBill_ls(List<BillLsBean> bill_ls) {
            this.bill_ls = bill_ls;
        }

        /**
         * Same fallback as getBill_ls: with scode_ls null, getScode_ls().size() is 0, but the
         * field itself stays null.
         */
        public List<ScreenEntity> getScode_ls() {
            return null == scode_ls ? new ArrayList<>() : scode_ls;
        }

        public void setScode_ls(List<ScreenEntity> scode_ls) {
            this.scode_ls = scode_ls;
        }


        public List<ScreenEntity> getIn_out() {
            return null == in_out ? new ArrayList<>() : in_out;
        }

        public void setIn_out(List<ScreenEntity> in_out) {
            this.in_out = in_out;
        }


        public List<ScreenEntity> getMtime() {
            return null == mtime ? new ArrayList<>() : mtime;
        }

        public void setMtime(List<ScreenEntity> mtime) {
            this.mtime = mtime;
        }

        /**
         * Returns the field as is, so this list can be null, unlike the other four list getters.
         */
        public List<ScreenEntity> getAct_ls() {
            return act_ls;
        }

        public void setAct_ls(List<ScreenEntity> act_ls) {
            this.act_ls = act_ls;
        }
    }

    /**
     * One bill row; its field names match TreasureDetailLsInnerBean plus txt2, but the two classes
     * are separate and nothing here converts between them.
     */
    public static class BillLsBean implements Serializable {
        private String customerid;
        private String id;
        private String uname_cp;
        private String in_out;
        private String md;
        private String money;
        private String atime_txt;
        private String act_txt;
        private String txt;
        private String cu_name;
        private String scode_txt;
        private String mtime;
        private String txt2;

        /**
         * Only txt2 is normalized: setter and getter both map null to the empty string, while
         * every other getter in this row can return null.
         */
        public String getTxt2() {
            return null == txt2 ? "" : txt2;
        }

        public void setTxt2(String txt2) {
            this.txt2 = null == txt2 ? "" : txt2;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getCu_name() {
            return cu_name;
        }

        public void setCu_name(String cu_name) {
            this.cu_name = cu_name;
        }

        public String getScode_txt() {
            return scode_txt;
        }

        public void setScode_txt(String scode_txt) {
            this.scode_txt = scode_txt;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIn_out() {
            return in_out;
        }

        public void setIn_out(String in_out) {
            this.in_out = in_out;
        }

        public String getMd() {
            return md;
        }

        public void setMd(String md) {
            this.md = md;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        /**
         * Amount kept as received text; any arithmetic needs parsing by the caller, and an unset
         * value is null.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUname_cp() {
            return uname_cp;
        }

        public void setUname_cp(String uname_cp) {
            this.uname_cp = uname_cp;
        }

        public String getAct_txt() {
            return act_txt;
        }

        public void setAct_txt(String act_txt) {
            this.act_txt = act_txt;
        }
    }
}
