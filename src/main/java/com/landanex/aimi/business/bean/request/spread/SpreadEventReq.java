/*
 * Carries a set of spread-event values as a serializable mutable bean: plain Strings and ints, one
 * nested TitleLink value for title_link, and two lists of SpreadBtnBean. Every accessor reads or
 * writes its field directly, with no null checks, defaults or validation. A caller therefore gets
 * back exactly what was set, and null for any String, list or TitleLink that was never set. Unlike
 * the stock request beans, nothing here turns null into an empty string.
 */
package com.landanex.aimi.business.bean.request.spread;

import com.landanex.aimi.business.bean.response.spread.SpreadBtnBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance be written with Java serialization. That also writes
 * title_link, which is why TitleLink implements Serializable too, and each list is written as
 * whatever list object was set.
 */
public class SpreadEventReq implements Serializable {

    private String act;
    private String id;
    private String shopid_yd;
    private String type;
    private String title;
    private TitleLink title_link;
    /**
     * Each *_is int sits beside the text field it is named after, but the class never reads it. So
     * any int is accepted, and an unset one stays 0.
     */
    private int title_is;
    private String des;
    private int des_is;
    private String kh;
    private int kh_is;
    private String rule;
    private int rule_is;
    private String share;
    private String share_color;
    private int share_is;
    private String img_bk;
    private int status;
    /**
     * Both lists are held by reference: setTpl_ad and setBttn_info store the caller's list object
     * itself. Later changes to that list show through the getters, and a null list stays null.
     */
    private List<SpreadBtnBean> tpl_ad;
    private List<SpreadBtnBean> bttn_info;

    public List<SpreadBtnBean> getTpl_ad() {
        return tpl_ad;
    }

    public void setTpl_ad(List<SpreadBtnBean> tpl_ad) {
        this.tpl_ad = tpl_ad;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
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

    public TitleLink getTitle_link() {
        return title_link;
    }

    public void setTitle_link(TitleLink title_link) {
        this.title_link = title_link;
    }

    public int getTitle_is() {
        return title_is;
    }

    public void setTitle_is(int title_is) {
        this.title_is = title_is;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getDes_is() {
        return des_is;
    }

    public void setDes_is(int des_is) {
        this.des_is = des_is;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public int getKh_is() {
        return kh_is;
    }

    public void setKh_is(int kh_is) {
        this.kh_is = kh_is;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getRule_is() {
        return rule_is;
    }

    public void setRule_is(int rule_is) {
        this.rule_is = rule_is;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getShare_color() {
        return share_color;
    }

    public void setShare_color(String share_color) {
        this.share_color = share_color;
    }

    public int getShare_is() {
        return share_is;
    }

    public void setShare_is(int share_is) {
        this.share_is = share_is;
    }

    public String getImg_bk() {
        return img_bk;
    }

    public void setImg_bk(String img_bk) {
        this.img_bk = img_bk;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SpreadBtnBean> getBttn_info() {
        return bttn_info;
    }

    public void setBttn_info(List<SpreadBtnBean> bttn_info) {
        this.bttn_info = bttn_info;
    }


    /**
     * Being a static nested class, it can be created without an outer SpreadEventReq instance; its
     * three Strings default to null.
     */
    public static class TitleLink implements Serializable {

        private String obj_type;
        private String obj_id;
        private String obj_txt;


        /**
         * Declaring the three-argument constructor removes the implicit no-argument one. This
         * empty constructor is what keeps new TitleLink() compiling, and it leaves all three
         * fields null.
         */
        public TitleLink() {
        }

        public TitleLink(String obj_type, String obj_id, String obj_txt) {
            this.obj_type = obj_type;
            this.obj_id = obj_id;
            this.obj_txt = obj_txt;
        }

        public String getObj_type() {
            return obj_type;
        }

        public void setObj_type(String obj_type) {
            this.obj_type = obj_type;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getObj_txt() {
            return obj_txt;
        }

        public void setObj_txt(String obj_txt) {
            this.obj_txt = obj_txt;
        }
    }
}
