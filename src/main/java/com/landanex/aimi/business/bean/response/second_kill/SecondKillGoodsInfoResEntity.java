/*
 * Holds a response with an int status, a msg string and a data part whose info object carries one
 * goods record, mostly as strings, plus the info_imgs2 image list and the catgd_ls list of
 * BoxItemsFatherBean. Values are reached by chaining getData().getInfo() and then the field
 * getters; no member computes anything beyond storing and returning. Fields stay null, and status
 * stays 0, until set. Only some InfoBean accessors turn null into an empty string, so callers must
 * null-check the rest.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import com.landanex.aimi.business.bean.request.marbox.BoxItemsFatherBean;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.SecondKillGoodsDetailImgBean;

import java.util.List;

/**
 * Unlike the list and open-time response classes in this package, this class and its nested beans
 * do not implement Serializable, so they cannot be written by Java serialization as they are.
 */
public class SecondKillGoodsInfoResEntity {

    /**
     * Stays 0 when never set, so a zero status cannot be told apart from a missing one.
     */
    private int status;
    private String msg;
    /**
     * Null until set, and getData() returns it unchanged, so getData().getInfo() throws
     * NullPointerException when no data was stored.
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
     * Wraps a single InfoBean and adds no state of its own, so getInfo() returns null unless
     * setInfo was called with a non-null value.
     */
    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }
    }

    /**
     * Keeps prices, times and grade as Strings, so any arithmetic, ordering or date comparison on
     * them needs parsing by the caller.
     */
    public static class InfoBean {

        private String id;
        private String shopid_yd;
        private String title;
        private String price;
        private String pricec;
        private String imgs;
        private String txt;
        private String info_txt;
        private String info_imgs;
        private String uid_cp;
        private String status;
        private String atime;
        private String etime;
        private String imgs_rel;
        private String imgs_big;
        private String atime_txt;
        private String grade;
        private String grade_txt;
        private String price1;
        private String price2;
        private String price3;
        private String gd_title;
        private String gdid_xs;
        private String uname_cp;
        private String ispush;
        private String ispush_txt;
        private String status_txt;
        /**
         * Elements are BoxItemsFatherBean from the request bean package; getCatgd_ls returns this
         * list itself, not a copy, so edits through it change this bean.
         */
        private List<BoxItemsFatherBean> catgd_ls;

        /**
         * Uses the same element type as GdLsBean.info_imgs2 in the list response, so an image list
         * from one can be assigned to the other without conversion.
         */
        private List<SecondKillGoodsDetailImgBean> info_imgs2;

        /**
         * From here through setUname_cp, accessors swap null for an empty string on both set and
         * get. The getter check still applies when a field was filled without its setter; for
         * example, setIspush(null) stores "" and getIspush() then returns "".
         */
        public String getIspush() {
            return ispush == null ? "" : ispush;
        }

        public void setIspush(String ispush) {
            this.ispush = ispush == null ? "" : ispush;
        }

        public String getIspush_txt() {
            return ispush_txt == null ? "" : ispush_txt;
        }

        public void setIspush_txt(String ispush_txt) {
            this.ispush_txt = ispush_txt == null ? "" : ispush_txt;
        }

        public String getStatus_txt() {
            return status_txt == null ? "" : status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt == null ? "" : status_txt;
        }

        public String getPrice1() {
            return price1 == null ? "" : price1;
        }

        public void setPrice1(String price1) {
            this.price1 = price1 == null ? "" : price1;
        }

        public String getPrice2() {
            return price2 == null ? "" : price2;
        }

        public void setPrice2(String price2) {
            this.price2 = price2 == null ? "" : price2;
        }

        public String getPrice3() {
            return price3 == null ? "" : price3;
        }

        public void setPrice3(String price3) {
            this.price3 = price3 == null ? "" : price3;
        }

        public String getGd_title() {
            return gd_title == null ? "" : gd_title;
        }

        public void setGd_title(String gd_title) {
            this.gd_title = gd_title == null ? "" : gd_title;
        }

        public String getGdid_xs() {
            return gdid_xs == null ? "" : gdid_xs;
        }

        public void setGdid_xs(String gdid_xs) {
            this.gdid_xs = gdid_xs == null ? "" : gdid_xs;
        }

        public String getUname_cp() {
            return uname_cp == null ? "" : uname_cp;
        }

        public void setUname_cp(String uname_cp) {
            this.uname_cp = uname_cp == null ? "" : uname_cp;
        }

        /**
         * From here on, accessors store and return values unchanged, so getGrade() and the later
         * getters can return null. GdLsBean normalizes its grade, but this class does not.
         */
        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGrade_txt() {
            return grade_txt;
        }

        public void setGrade_txt(String grade_txt) {
            this.grade_txt = grade_txt;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPricec() {
            return pricec;
        }

        public void setPricec(String pricec) {
            this.pricec = pricec;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getInfo_txt() {
            return info_txt;
        }

        public void setInfo_txt(String info_txt) {
            this.info_txt = info_txt;
        }

        public String getInfo_imgs() {
            return info_imgs;
        }

        public void setInfo_imgs(String info_imgs) {
            this.info_imgs = info_imgs;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getImgs_rel() {
            return imgs_rel;
        }

        public void setImgs_rel(String imgs_rel) {
            this.imgs_rel = imgs_rel;
        }

        public String getImgs_big() {
            return imgs_big;
        }

        public void setImgs_big(String imgs_big) {
            this.imgs_big = imgs_big;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes images changes the list
         * held by this bean.
         */
        public List<SecondKillGoodsDetailImgBean> getInfo_imgs2() {
            return info_imgs2;
        }

        public void setInfo_imgs2(List<SecondKillGoodsDetailImgBean> info_imgs2) {
            this.info_imgs2 = info_imgs2;
        }

        public List<BoxItemsFatherBean> getCatgd_ls() {
            return catgd_ls;
        }

        public void setCatgd_ls(List<BoxItemsFatherBean> catgd_ls) {
            this.catgd_ls = catgd_ls;
        }

    }
}
