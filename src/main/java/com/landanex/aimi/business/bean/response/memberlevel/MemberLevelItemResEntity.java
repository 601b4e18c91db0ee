/*
 * Holds a response whose data part is a single list of LsBean records, next to an int status and a
 * String msg. Each LsBean stores 30 String fields, each with a getter and setter and no parsing or
 * validation. A record is read by walking getData(), then getLs(), then an element, guarding for
 * null at each of the first two steps.
 */
package com.landanex.aimi.business.bean.response.memberlevel;

import java.util.List;

public class MemberLevelItemResEntity {


    /**
     * An int that stays 0 if never set, separate from the String status each LsBean carries.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so getData().getLs() fails on an unfilled object.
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
     * Holds only the ls list, with no single info record beside it.
     */
    public static class DataBean {

        /**
         * Null until setLs runs; it may also be empty or hold duplicate records, since nothing
         * here filters it.
         */
        private List<LsBean> ls;

        /**
         * Returns the stored list itself, which may be null or empty, so changes made through the
         * result alter this DataBean.
         */
        public List<LsBean> getLs() {
            return ls;
        }

        /**
         * Keeps the caller's list reference, not a copy.
         */
        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }
    }

    /**
     * Shares most field names with MemberLevelInfoResEntity.InfoBean but is a separate class, so a
     * value set on one never appears on the other. That class's appid, appid0, u_icon, u_bimg and
     * qj_title fields have no counterpart here.
     */
    public static class LsBean {

        private String id;
        private String cpid;
        private String shopid_yd;
        private String grade;
        private String title;
        private String ptype;
        /**
         * price_i, yy_price_i, discount_r and price are held as text like every other field, so
         * arithmetic on them needs parsing at the caller, and null or an empty string will fail to
         * parse.
         */
        private String price_i;
        private String yy_price_i;
        private String discount_r;
        private String isbuy;
        private String price;
        private String isup;
        private String ch_up;
        private String v_up;
        private String ishow;
        private String show_m;
        private String isr;
        /**
         * A String here, while InfoBean's r_m is a List of MemberRightsBean, so code written
         * against one will not compile against the other.
         */
        private String r_m;
        private String rule_txt;
        private String num_u;
        private String num_od;
        private String total_od;
        /**
         * Each record has its own String status. Comparing it with the outer int status needs an
         * explicit conversion such as Integer.parseInt, which throws on null or non-numeric text.
         */
        private String status;
        private String timestr;
        private String atime;
        private String etime;
        private String shop_name;
        private String status_txt;
        private String zk_title;
        private String up_title;
        /**
         * The accessors below are not in field order: status_txt's pair comes last. Java does not
         * depend on declaration order, so this has no effect on behavior.
         */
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

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getPrice_i() {
            return price_i;
        }

        public void setPrice_i(String price_i) {
            this.price_i = price_i;
        }

        public String getYy_price_i() {
            return yy_price_i;
        }

        public void setYy_price_i(String yy_price_i) {
            this.yy_price_i = yy_price_i;
        }

        public String getDiscount_r() {
            return discount_r;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r;
        }

        public String getIsbuy() {
            return isbuy;
        }

        public void setIsbuy(String isbuy) {
            this.isbuy = isbuy;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIsup() {
            return isup;
        }

        public void setIsup(String isup) {
            this.isup = isup;
        }

        public String getCh_up() {
            return ch_up;
        }

        public void setCh_up(String ch_up) {
            this.ch_up = ch_up;
        }

        public String getV_up() {
            return v_up;
        }

        public void setV_up(String v_up) {
            this.v_up = v_up;
        }

        public String getIshow() {
            return ishow;
        }

        public void setIshow(String ishow) {
            this.ishow = ishow;
        }

        public String getShow_m() {
            return show_m;
        }

        public void setShow_m(String show_m) {
            this.show_m = show_m;
        }

        public String getIsr() {
            return isr;
        }

        public void setIsr(String isr) {
            this.isr = isr;
        }

        public String getR_m() {
            return r_m;
        }

        public void setR_m(String r_m) {
            this.r_m = r_m;
        }

        public String getRule_txt() {
            return rule_txt;
        }

        public void setRule_txt(String rule_txt) {
            this.rule_txt = rule_txt;
        }

        public String getNum_u() {
            return num_u;
        }

        public void setNum_u(String num_u) {
            this.num_u = num_u;
        }

        public String getNum_od() {
            return num_od;
        }

        public void setNum_od(String num_od) {
            this.num_od = num_od;
        }

        public String getTotal_od() {
            return total_od;
        }

        public void setTotal_od(String total_od) {
            this.total_od = total_od;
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

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getZk_title() {
            return zk_title;
        }

        public void setZk_title(String zk_title) {
            this.zk_title = zk_title;
        }

        public String getUp_title() {
            return up_title;
        }

        public void setUp_title(String up_title) {
            this.up_title = up_title;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

    }
}
