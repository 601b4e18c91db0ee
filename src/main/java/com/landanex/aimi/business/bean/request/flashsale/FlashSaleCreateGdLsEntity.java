/*
 * Describes one product line sent when a flash sale is created: goods, unit and spec ids,
 * quantity, prices, note, sub-spec name, full amount, id, match id and discount. The nine Strings
 * declared together are normalized, with the setter storing "" for null and the getter returning
 * "" when never set. id, mhid and md pass null through, and num is a primitive int that starts at
 * 0. FlashSaleCreateReq keeps lists of these in gd_ls, gd_ls2, gd_ls_add and mh_ls.
 */
package com.landanex.aimi.business.bean.request.flashsale;

import java.io.Serializable;

/**
 * 限时秒杀-创建-商品列表-goodsEntity
 */
public class FlashSaleCreateGdLsEntity implements Serializable {
    /**
     * Most of these match positions in the product_str layout documented in FlashSaleCreateReq,
     * but pricec is not among the listed positions.
     */
    private String gdid, unitid, specid, number, price, pricec, txt, spec_dir, money_q;
    private String id;
    private String mhid;//	matchid
    /**
     * An int held apart from the String number: setting one does not change the other, and an
     * unset num reads 0.
     */
    private int num;
    private String md;//金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid == null ? "" : unitid;
    }

    public String getUnitid() {
        return unitid == null ? "" : unitid;
    }

    public void setSpecid(String specid) {
        this.specid = specid == null ? "" : specid;
    }

    public String getSpecid() {
        return specid == null ? "" : specid;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec == null ? "" : pricec;
    }

    public String getPricec() {
        return pricec == null ? "" : pricec;
    }

    public void setTxt(String txt) {
        this.txt = txt == null ? "" : txt;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setSpec_dir(String spec_dir) {
        this.spec_dir = spec_dir == null ? "" : spec_dir;
    }

    public String getSpec_dir() {
        return spec_dir == null ? "" : spec_dir;
    }

    public void setMoney_q(String money_q) {
        this.money_q = money_q == null ? "" : money_q;
    }

    public String getMoney_q() {
        return money_q == null ? "" : money_q;
    }


    public String getMhid() {
        return mhid;
    }

    public void setMhid(String mhid) {
        this.mhid = mhid;
    }
}
