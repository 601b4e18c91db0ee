/*
 * Holds a list-style response: an int status, a msg string and a data part with two GdLsBean lists
 * (gd_ls and mh_ls) and three ScreenEntity lists (cat_ls, grade_ls, price_ms). Each GdLsBean
 * carries one item's string fields plus the int values check and num, which start at 0. Its equals
 * and hashCode both use only id, so collections that rely on them treat items with the same id as
 * one. Only some GdLsBean accessors turn null into an empty string.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.SecondKillGoodsDetailImgBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also requires every list and list element reached through data to be
 * serializable, because Java serialization writes the whole object graph.
 */
public class SecondKillGoodsListResEntity implements Serializable {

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
     * Every list is null until set, and each getter returns the stored list itself, so callers
     * must null-check before iterating, and edits made through a getter change this bean.
     */
    public static class DataBean implements Serializable {
        private List<GdLsBean> gd_ls;
        private List<GdLsBean> mh_ls;

        public List<GdLsBean> getMh_ls() {
            return mh_ls;
        }

        public void setMh_ls(List<GdLsBean> mh_ls) {
            this.mh_ls = mh_ls;
        }

        /**
         * Three lists share the ScreenEntity element type and, like the goods lists, are returned
         * without copying.
         */
        private List<ScreenEntity> cat_ls;
        private List<ScreenEntity> grade_ls;
        private List<ScreenEntity> price_ms;

        public List<ScreenEntity> getGrade_ls() {
            return grade_ls;
        }

        public void setGrade_ls(List<ScreenEntity> grade_ls) {
            this.grade_ls = grade_ls;
        }

        public List<GdLsBean> getGd_ls() {
            return gd_ls;
        }

        public void setGd_ls(List<GdLsBean> gd_ls) {
            this.gd_ls = gd_ls;
        }

        public List<ScreenEntity> getPrice_ms() {
            return price_ms;
        }

        public void setPrice_ms(List<ScreenEntity> price_ms) {
            this.price_ms = price_ms;
        }

        public List<ScreenEntity> getCat_ls() {
            return cat_ls;
        }

        public void setCat_ls(List<ScreenEntity> cat_ls) {
            this.cat_ls = cat_ls;
        }
    }

    /**
     * Values are strings except check and num. Int fields default to 0 and string fields to null
     * unless filled, apart from the five accessors further down that swap null for "".
     */
    public static class GdLsBean implements Serializable {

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
        private String status_tit;
        private String atime_txt;
        private List<SecondKillGoodsDetailImgBean> info_imgs2;
        /**
         * An int, not a boolean: it starts at 0 and keeps whatever integer setCheck receives, with
         * no range check.
         */
        private int check;
        private String gdid;
        private String is_del;
        /**
         * Defaults to 0, and setNum accepts any int, including negative values.
         */
        private int num;

        public String getGdid() {
            return gdid;
        }

        public void setGdid(String gdid) {
            this.gdid = gdid;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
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

        public String getStatus_tit() {
            return status_tit;
        }

        public void setStatus_tit(String status_tit) {
            this.status_tit = status_tit;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public List<SecondKillGoodsDetailImgBean> getInfo_imgs2() {
            return info_imgs2;
        }

        public void setInfo_imgs2(List<SecondKillGoodsDetailImgBean> info_imgs2) {
            this.info_imgs2 = info_imgs2;
        }

        /**
         * These five accessors replace null with an empty string on set and on get, so getRate()
         * returns "" rather than null even on a fresh bean.
         */
        private String obj_type;
        private String obj_id;
        private String grade;
        private String rate;
        private String obj_type_txt;

        public String getObj_type_txt() {
            return obj_type_txt == null ? "" : obj_type_txt;
        }

        public void setObj_type_txt(String obj_type_txt) {
            this.obj_type_txt = obj_type_txt == null ? "" : obj_type_txt;
        }

        public String getObj_id() {
            return obj_id == null ? "" : obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id == null ? "" : obj_id;
        }

        public String getObj_type() {
            return obj_type == null ? "" : obj_type;
        }

        public void setObj_type(String obj_type) {
            this.obj_type = obj_type == null ? "" : obj_type;
        }

        public String getGrade() {
            return grade == null ? "" : grade;
        }

        public void setGrade(String grade) {
            this.grade = grade == null ? "" : grade;
        }

        public String getRate() {
            return rate == null ? "" : rate;
        }

        public void setRate(String rate) {
            this.rate = rate == null ? "" : rate;
        }


        public boolean equals(Object obj) {
            GdLsBean ent = (GdLsBean) obj;
            return this.id.equals(ent.id);
        }

        /**
         * Hashes only id, matching equals, so a HashSet keeps one entry per id, and a later add
         * with a duplicate id leaves the first bean in place.
         */
        @Override
        public int hashCode() {
            return id.hashCode();
        }


        /**
         * Not normalized: getMhid() returns null when nothing was set.
         */
        private String mhid;

        public String getMhid() {
            return mhid;
        }

        public void setMhid(String mhid) {
            this.mhid = mhid;
        }

    }

}
