/*
 * Wraps a response as an int status, a message and one DataBean, and DataBean holds one item's
 * strings, a title link taken from SpreadEventReq, and two lists of SpreadBtnBean. Every accessor
 * here stores or returns the value as is, so unset strings, lists and objects read null and the
 * outer status reads 0. Both classes implement Serializable, but Java serialization of a filled
 * instance also needs every non-null object it refers to, including title_link and the lists, to
 * be serializable.
 */
package com.landanex.aimi.business.bean.response.spread;

import com.landanex.aimi.business.bean.request.spread.SpreadEventReq;

import java.io.Serializable;
import java.util.List;

public class SpreadDetailEntity implements Serializable {

    /**
     * The outer status is an int that reads 0 when never set, while DataBean.status is a separate
     * String; the two are not linked.
     */
    private int status;
    private String msg;
    /**
     * data is null until setData runs, so getData().getTitle() throws NullPointerException on an
     * instance that was never filled.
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
     * Holds one item's values; apart from title_link and the two lists, every field is a String
     * with a plain getter and setter.
     */
    public static class DataBean implements Serializable {

        private String img_bk;
        /**
         * This status string lives apart from status_txt, and neither is computed from the other
         * here.
         */
        private String status;
        private String timestr;
        /**
         * atime and etime are strings, so ordering them needs parsing first, since as strings "9"
         * sorts after "10".
         */
        private String atime;
        private String etime;
        private String title;
        private String des;
        private String rule;
        private String share;
        private String kh;
        private String id;
        private String cpid;//活动id
        private String shopid_yd;//门店id
        private String type;
        private String img_bk_base;
        /**
         * appid and appid0 are two separate strings with no relation enforced in this class.
         */
        private String appid;
        private String appid0;
        private String type_txt;
        /**
         * Each _is field (title_is, des_is, kh_is, rule_is, share_is) is a string kept apart from
         * its content field, and nothing here reads one to decide the other.
         */
        private String title_is;
        private String des_is;
        private String kh_is;
        private String rule_is;
        private String share_is;
        private String status_txt; // 状态文字
        private String shop_name; // 门店名称
        /**
         * title_link uses a type nested in the request class SpreadEventReq, so changing that
         * request class also changes what this response can hold.
         */
        private SpreadEventReq.TitleLink title_link;
        private String share_color;
        /**
         * bttn_info and tpl_ad share the SpreadBtnBean element type but are separate lists; either
         * can be null, and null is not the same as empty.
         */
        private List<SpreadBtnBean> bttn_info;
        private List<SpreadBtnBean> tpl_ad;

        public List<SpreadBtnBean> getTpl_ad() {
            return tpl_ad;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list show
         * up through getTpl_ad.
         */
        public void setTpl_ad(List<SpreadBtnBean> tpl_ad) {
            this.tpl_ad = tpl_ad;
        }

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

        /**
         * Returns the same TitleLink object that was set, so changes made through the returned
         * reference alter this DataBean too.
         */
        public SpreadEventReq.TitleLink getTitle_link() {
            return title_link;
        }

        public void setTitle_link(SpreadEventReq.TitleLink title_link) {
            this.title_link = title_link;
        }

        public String getTitle_is() {
            return title_is;
        }

        public void setTitle_is(String title_is) {
            this.title_is = title_is;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getDes_is() {
            return des_is;
        }

        public void setDes_is(String des_is) {
            this.des_is = des_is;
        }

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getKh_is() {
            return kh_is;
        }

        public void setKh_is(String kh_is) {
            this.kh_is = kh_is;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getRule_is() {
            return rule_is;
        }

        public void setRule_is(String rule_is) {
            this.rule_is = rule_is;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getShare_is() {
            return share_is;
        }

        public void setShare_is(String share_is) {
            this.share_is = share_is;
        }

        /**
         * img_bk and img_bk_base are set and read separately; nothing here builds one from the
         * other.
         */
        public String getImg_bk() {
            return img_bk;
        }

        public void setImg_bk(String img_bk) {
            this.img_bk = img_bk;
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

        /**
         * Returns whatever was last set, null included; status_txt is never derived from status in
         * this class.
         */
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

        public String getType_txt() {
            return type_txt;
        }

        public void setType_txt(String type_txt) {
            this.type_txt = type_txt;
        }

        public String getShare_color() {
            return share_color;
        }

        public void setShare_color(String share_color) {
            this.share_color = share_color;
        }

        public String getImg_bk_base() {
            return img_bk_base;
        }

        public void setImg_bk_base(String img_bk_base) {
            this.img_bk_base = img_bk_base;
        }

        public List<SpreadBtnBean> getBttn_info() {
            return bttn_info;
        }

        /**
         * Stores the given list as is; an element's obj_id2, obj_img and obj_price read "" when
         * unset, but its other fields can still be null.
         */
        public void setBttn_info(List<SpreadBtnBean> bttn_info) {
            this.bttn_info = bttn_info;
        }
    }
}
