/*
 * Carries the data for saving one goods item: title, two prices, images, text, a status, a grade,
 * a catgd_ls list and three further price strings. Only ispush, price1, price2, price3, gdid_xs
 * and uid_cp map null to "" in both getter and setter. Every other field, including both lists, is
 * stored and returned as given and may be null. All prices are strings, so nothing here parses,
 * compares or range-checks them.
 */
package com.landanex.aimi.business.bean.request.second_kill;

import com.landanex.aimi.business.bean.request.marbox.BoxItemsFatherBean;

import java.util.List;

public class SecondKillSaveGoodsReqEntity {

    private String id;//商品id
    private String title;//商品名称
    private String pricec;//商品原价
    private String price;//商品秒杀价
    private String imgs;//商品图
    private String txt;//商品文字封面
    private List<String> info_imgs;
    private String info_txt;//商品说明文字
    /**
     * Any text is accepted; no value check happens in this class.
     */
    private String status;//是否上下架，1上架 0下架
    private String grade;
    private List<BoxItemsFatherBean> catgd_ls;


    /**
     * price1 to price3 share one comment but are separate fields, each normalised to "" on its
     * own.
     */
    private String price1;//商品周期价格
    private String price2;//商品周期价格
    private String price3;//商品周期价格
    private String gdid_xs;//商品id
    private String uid_cp;
    private String ispush;

    /**
     * Returns "" rather than null even on a fresh instance, because the getter checks as well as
     * the setter.
     */
    public String getIspush() {
        return ispush == null ? "" : ispush;
    }

    public void setIspush(String ispush) {
        this.ispush = ispush == null ? "" : ispush;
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

    public String getGdid_xs() {
        return gdid_xs == null ? "" : gdid_xs;
    }

    public void setGdid_xs(String gdid_xs) {
        this.gdid_xs = gdid_xs == null ? "" : gdid_xs;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    /**
     * grade has no "" fallback, so an unset grade comes back null.
     */
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * id and the accessors below it store and return values unchanged, so null passes straight
     * through.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Returns the stored list reference itself, so changes a caller makes show up in this object.
     */
    public List<String> getInfo_imgs() {
        return info_imgs;
    }

    public void setInfo_imgs(List<String> info_imgs) {
        this.info_imgs = info_imgs;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Same as info_imgs: the list is neither copied nor defaulted, and may be null.
     */
    public List<BoxItemsFatherBean> getCatgd_ls() {
        return catgd_ls;
    }

    public void setCatgd_ls(List<BoxItemsFatherBean> catgd_ls) {
        this.catgd_ls = catgd_ls;
    }

}
