/*
 * Holds one goods template as eighteen String fields with paired setters and getters and no other
 * logic. Every setter stores "" for null and every getter returns "" for null, so callers can test
 * any field with isEmpty() and never need a null check. The fields are independent, and the
 * accessors can be called in any order.
 */
package com.landanex.aimi.business.bean.response.goods;

//字符串字段为 null 时统一返回空字符串
public class GoodsTplEntity {

    private String title;
    private String id;
    private String item_no;
    private String barcode;
    /**
     * cost is text, so an unset cost reads as "" rather than "0". Double.parseDouble("") throws
     * NumberFormatException, so numeric callers must check for empty first.
     */
    private String cost;
    private String onsale;
    /**
     * desc and txt are stored as given, without trimming or length limits; only null is replaced.
     */
    private String desc;
    private String txt;
    private String brand;
    private String brand_m;
    private String price_quote_type;
    private String cost_quote_type;
    /**
     * price_ls, attr_ls and tag_ls are each one String, not a list, so any structure inside them
     * is left to callers to split or parse.
     */
    private String price_ls;
    private String attr_ls;
    private String tag_ls;
    private String unit;
    private String spec;
    private String share;

    /**
     * Example: setTitle(null) stores "" and getTitle() returns "". setTitle("") behaves the same,
     * so the entity does not record whether a value was absent or sent empty.
     */
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * The getter keeps its own null test so a field never passed through its setter still reads as
     * "" instead of null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no == null ? "" : item_no;
    }

    public String getItem_no() {
        return item_no == null ? "" : item_no;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode == null ? "" : barcode;
    }

    public String getBarcode() {
        return barcode == null ? "" : barcode;
    }

    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public String getCost() {
        return cost == null ? "" : cost;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale == null ? "" : onsale;
    }

    public String getOnsale() {
        return onsale == null ? "" : onsale;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setTxt(String txt) {
        this.txt = txt == null ? "" : txt;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setBrand(String brand) {
        this.brand = brand == null ? "" : brand;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand_m(String brand_m) {
        this.brand_m = brand_m == null ? "" : brand_m;
    }

    public String getBrand_m() {
        return brand_m == null ? "" : brand_m;
    }

    public void setPrice_quote_type(String price_quote_type) {
        this.price_quote_type = price_quote_type == null ? "" : price_quote_type;
    }

    public String getPrice_quote_type() {
        return price_quote_type == null ? "" : price_quote_type;
    }

    public void setCost_quote_type(String cost_quote_type) {
        this.cost_quote_type = cost_quote_type == null ? "" : cost_quote_type;
    }

    public String getCost_quote_type() {
        return cost_quote_type == null ? "" : cost_quote_type;
    }

    public void setPrice_ls(String price_ls) {
        this.price_ls = price_ls == null ? "" : price_ls;
    }

    public String getPrice_ls() {
        return price_ls == null ? "" : price_ls;
    }

    public void setAttr_ls(String attr_ls) {
        this.attr_ls = attr_ls == null ? "" : attr_ls;
    }

    public String getAttr_ls() {
        return attr_ls == null ? "" : attr_ls;
    }

    public void setTag_ls(String tag_ls) {
        this.tag_ls = tag_ls == null ? "" : tag_ls;
    }

    public String getTag_ls() {
        return tag_ls == null ? "" : tag_ls;
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setSpec(String spec) {
        this.spec = spec == null ? "" : spec;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setShare(String share) {
        this.share = share == null ? "" : share;
    }

    public String getShare() {
        return share == null ? "" : share;
    }

}
