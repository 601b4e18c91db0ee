/*
 * Holds a list response: an int status, a message and a DataBean whose ls field lists WaterBean
 * records of seventeen String fields each. All accessors store and return values unchanged with no
 * null substitution, so getData(), getLs() and every WaterBean getter can return null. None of
 * these classes implements Serializable, unlike those in PreCardInfoResEntity, so writing one with
 * ObjectOutputStream throws NotSerializableException.
 */
package com.landanex.aimi.business.bean.response.card;

import java.util.List;

public class PreCustCardWaterResEntity {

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
         * getLs() returns the stored list itself or null; there is no empty-list fallback as in
         * CardBean.
         */
        private List<WaterBean> ls;

        public List<WaterBean> getLs() {
            return ls;
        }

        public void setLs(List<WaterBean> ls) {
            this.ls = ls;
        }
    }

    /**
     * One record of the list. Several values sit beside a matching _txt field (scode and
     * scode_txt, atime and atime_txt), and the pairs are stored independently, so nothing here
     * keeps them consistent when only one is set.
     */
    public static class WaterBean {

        private String id;
        private String cpid;
        private String shopid_yd;
        /**
         * Shares its name with GdLsBean.cardid_my, but here a null is stored and returned as is
         * instead of being turned into "".
         */
        private String cardid_my;
        private String proid_my;
        private String odid;
        private String customerid;
        private String uid_cp;
        private String in_out;
        private String times;
        private String scode;
        private String txt;
        private String timestr;
        private String atime;
        private String etime;
        private String scode_txt;
        private String atime_txt;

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

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getCardid_my() {
            return cardid_my;
        }

        public void setCardid_my(String cardid_my) {
            this.cardid_my = cardid_my;
        }

        public String getProid_my() {
            return proid_my;
        }

        public void setProid_my(String proid_my) {
            this.proid_my = proid_my;
        }

        public String getOdid() {
            return odid;
        }

        public void setOdid(String odid) {
            this.odid = odid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getIn_out() {
            return in_out;
        }

        public void setIn_out(String in_out) {
            this.in_out = in_out;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getScode() {
            return scode;
        }

        public void setScode(String scode) {
            this.scode = scode;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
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

        public String getScode_txt() {
            return scode_txt;
        }

        public void setScode_txt(String scode_txt) {
            this.scode_txt = scode_txt;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }
    }
}
