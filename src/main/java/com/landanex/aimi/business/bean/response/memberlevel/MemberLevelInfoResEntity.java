/*
 * Holds a response whose data part pairs one InfoBean with a list of LsBean records, beside an int
 * status and a String msg at the outer level. The three nested classes are static, so each can be
 * built and filled on its own and then attached through setData, setInfo and setLs. Every value
 * inside LsBean and InfoBean is a String except InfoBean's r_m, which is a list of
 * MemberRightsBean. No method parses, validates or copies anything, so all conversions and null
 * checks fall to the code that reads these objects.
 */
package com.landanex.aimi.business.bean.response.memberlevel;

import com.landanex.aimi.module.marketing.localdata.MemberRightsBean;

import java.util.List;

/**
 * Top-level holder; its state is reached only through the getters and setters below, which store
 * and return values unchanged.
 */
public class MemberLevelInfoResEntity {

    /**
     * Outer status is an int defaulting to 0, unlike the String status inside InfoBean; the two
     * are separate fields and are never compared or synced here.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so getData().getInfo() or getData().getLs() throws a
     * NullPointerException on an object that was never filled.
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
     * Groups the single info record and the ls list; both start null and are set independently, so
     * one may be present without the other.
     */
    public static class DataBean {

        private InfoBean info;
        /**
         * Can be null, empty or hold duplicate entries; nothing here orders, de-duplicates or
         * limits its size.
         */
        private List<LsBean> ls;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes what
         * this DataBean holds.
         */
        public List<LsBean> getLs() {
            return ls;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show through getLs().
         */
        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }
    }


    /**
     * One element of the ls list. It is declared as a sibling of DataBean rather than inside it,
     * so it is named MemberLevelInfoResEntity.LsBean.
     */
    public static class LsBean {

        /**
         * Every field is a String, including grade and uid, so sorting or comparing them directly
         * is textual: for example "10" sorts before "9" under String.compareTo.
         */
        private String id;
        private String cpid;
        private String shopid_yd;
        private String grade;
        private String customerid;
        private String uid;
        private String uptype;
        private String ch_up;
        private String atime;
        private String etime;
        private String utype_title;
        private String ch_tit;
        private String cu_name;
        private String atime_tit;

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

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUptype() {
            return uptype;
        }

        public void setUptype(String uptype) {
            this.uptype = uptype;
        }

        public String getCh_up() {
            return ch_up;
        }

        public void setCh_up(String ch_up) {
            this.ch_up = ch_up;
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

        public String getUtype_title() {
            return utype_title;
        }

        public void setUtype_title(String utype_title) {
            this.utype_title = utype_title;
        }

        public String getCh_tit() {
            return ch_tit;
        }

        public void setCh_tit(String ch_tit) {
            this.ch_tit = ch_tit;
        }

        public String getCu_name() {
            return cu_name;
        }

        public void setCu_name(String cu_name) {
            this.cu_name = cu_name;
        }

        public String getAtime_tit() {
            return atime_tit;
        }

        public void setAtime_tit(String atime_tit) {
            this.atime_tit = atime_tit;
        }
    }
    /**
     * Detailed record carried once per response under data.info. It shares names such as id, cpid,
     * shopid_yd, grade, ch_up, atime and etime with LsBean, but the two classes hold separate
     * values and nothing keeps them equal.
     */
    public static class InfoBean {

        /**
         * id, cpid and shopid_yd are plain Strings with no format checks, so null and an empty
         * string are both possible and stay distinct.
         */
        private String id;
        private String cpid;
        private String shopid_yd;
        private String grade;
        private String title;
        private String ptype;
        /**
         * Held as text like every other scalar here. Reading it as a number means parsing it, and
         * Double.parseDouble throws on a null or non-numeric value.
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
        private String rule_txt;
        private String num_u;
        private String num_od;
        private String total_od;
        /**
         * This status is a String, while the outer class's status is an int, so code moving
         * between them has to convert explicitly.
         */
        private String status;
        private String timestr;
        private String atime;
        private String etime;
        private String status_txt;
        private String shop_name;
        /**
         * appid and appid0 are two independent fields; nothing here links or checks one against
         * the other.
         */
        private String appid;
        private String appid0;
        private String u_icon_rel;
        private String u_icon;
        private String u_icon_big;
        private String u_bimg_rel;
        private String u_bimg;
        private String u_bimg_big;
        /**
         * zk_title, qj_title and up_title are stored as given; no method derives them from price,
         * discount_r or isup.
         */
        private String zk_title;
        private String qj_title;
        private String up_title;
        /**
         * The only non-String member of InfoBean. Here r_m holds MemberRightsBean objects, whereas
         * the r_m of MemberLevelItemResEntity.LsBean is a plain String, so the same name carries
         * different types across these classes.
         */
        private List<MemberRightsBean> r_m;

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

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppid0() {
            return appid0;
        }

        public void setAppid0(String appid0) {
            this.appid0 = appid0;
        }

        public String getU_icon_rel() {
            return u_icon_rel;
        }

        public void setU_icon_rel(String u_icon_rel) {
            this.u_icon_rel = u_icon_rel;
        }

        public String getU_icon() {
            return u_icon;
        }

        public void setU_icon(String u_icon) {
            this.u_icon = u_icon;
        }

        public String getU_icon_big() {
            return u_icon_big;
        }

        public void setU_icon_big(String u_icon_big) {
            this.u_icon_big = u_icon_big;
        }

        public String getU_bimg_rel() {
            return u_bimg_rel;
        }

        public void setU_bimg_rel(String u_bimg_rel) {
            this.u_bimg_rel = u_bimg_rel;
        }

        public String getU_bimg() {
            return u_bimg;
        }

        public void setU_bimg(String u_bimg) {
            this.u_bimg = u_bimg;
        }

        public String getU_bimg_big() {
            return u_bimg_big;
        }

        public void setU_bimg_big(String u_bimg_big) {
            this.u_bimg_big = u_bimg_big;
        }

        public String getZk_title() {
            return zk_title;
        }

        public void setZk_title(String zk_title) {
            this.zk_title = zk_title;
        }

        public String getQj_title() {
            return qj_title;
        }

        public void setQj_title(String qj_title) {
            this.qj_title = qj_title;
        }

        public String getUp_title() {
            return up_title;
        }

        public void setUp_title(String up_title) {
            this.up_title = up_title;
        }

        /**
         * Returns the stored list, which is null until setR_m runs, so callers iterating it need a
         * null check.
         */
        public List<MemberRightsBean> getR_m() {
            return r_m;
        }

        /**
         * Stores the given list reference as is, so the caller and this bean share one list.
         */
        public void setR_m(List<MemberRightsBean> r_m) {
            this.r_m = r_m;
        }
    }
}
