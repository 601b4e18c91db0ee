/*
 * Holds one SKU line: goods name and image, quantities, prices, ids and time strings, each behind
 * a getter and setter. Every String accessor maps null to an empty string in both setter and
 * getter, so no String read returns null. The double fields qty, addCounts and qty_min default to
 * 0.0 when unset. It implements Serializable, and all of its fields are Strings or doubles.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import java.io.Serializable;

/**
 * 调出 收货 子sku列表
 * 盘点计划 子sku列表
 */

public class StoreHouseOrderSonSkuLsEntity implements Serializable {

    private String gdname;
    private String gdimg;
    /**
     * qty and addCounts are primitive doubles, so an unset value reads 0.0 and absence cannot be
     * told apart from a real zero.
     */
    private double qty;
    private double addCounts;

    public void setGdname(String gdname) {
        this.gdname = gdname == null ? "" : gdname;
    }

    public String getGdname() {
        return gdname == null ? "" : gdname;
    }

    /**
     * Declared before its field number_not; Java resolves the field regardless of where it
     * appears, so the order has no effect.
     */
    public void setNumber_not(String number_not) {
        this.number_not = number_not == null ? "" : number_not;
    }

    public String getNumber_not() {
        return number_not == null ? "" : number_not;
    }

    private String number_not;

    public void setGdimg(String gdimg) {
        this.gdimg = gdimg == null ? "" : gdimg;
    }

    public String getGdimg() {
        return gdimg == null ? "" : gdimg;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getQty() {
        return qty;
    }

    public void setAddCounts(double addCounts) {
        this.addCounts = addCounts;
    }

    public double getAddCounts() {
        return addCounts;
    }

    /**
     * qty_min is a double while number_min is a String; they are set separately and nothing here
     * checks that they agree.
     */
    public void setQty_min(double qty_min) {
        this.qty_min = qty_min;
    }

    public double getQty_min() {
        return qty_min;
    }

    private double qty_min;

    /**
     * Returns the value held apart from price, so both can be read; an unset value gives "" rather
     * than null.
     */
    public String getPrice_f() {
        return price_f == null ? "" : price_f;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f == null ? "" : price_f;
    }

    /**
     * 原来单价
     */
    private String price_f;


    private String id;
    private String cpid;
    private String type;
    private String md;
    private String odid;
    private String storeid;
    private String gdid;
    private String unitid;
    private String specid;
    /**
     * These String quantities and the double qty fields are filled separately, and nothing here
     * keeps them consistent; number "5" and qty 3.0 can sit side by side.
     */
    private String number;
    private String number_min;
    private String number_inout;
    private String vch;
    private String price;
    private String unit_title;
    private String spec_title;
    private String amount;
    private String txt;
    private String atime;
    private String etime;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setMd(String md) {
        this.md = md == null ? "" : md;
    }

    public String getMd() {
        return md == null ? "" : md;
    }

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return odid == null ? "" : odid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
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

    /**
     * Stores "" for null, so code parsing getNumber() must still handle the empty string, since
     * Double.parseDouble("") throws NumberFormatException.
     */
    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber_min(String number_min) {
        this.number_min = number_min == null ? "" : number_min;
    }

    public String getNumber_min() {
        return number_min == null ? "" : number_min;
    }

    public void setNumber_inout(String number_inout) {
        this.number_inout = number_inout == null ? "" : number_inout;
    }

    public String getNumber_inout() {
        return number_inout == null ? "" : number_inout;
    }

    public void setVch(String vch) {
        this.vch = vch == null ? "" : vch;
    }

    public String getVch() {
        return vch == null ? "" : vch;
    }

    /**
     * Same defaulting as the other String fields; a price that was never set reads back as "",
     * which must be checked before any numeric use.
     */
    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title == null ? "" : unit_title;
    }

    public String getUnit_title() {
        return unit_title == null ? "" : unit_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title == null ? "" : spec_title;
    }

    public String getSpec_title() {
        return spec_title == null ? "" : spec_title;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setTxt(String txt) {
        this.txt = txt == null ? "" : txt;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }

}
