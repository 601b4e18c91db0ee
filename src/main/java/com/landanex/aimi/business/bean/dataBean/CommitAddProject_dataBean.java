/*
 * Plain data holder grouping identifiers, image and video strings, prices, category, brand, tag,
 * sale and validity values, with a nested PreProjectMoreDetail_dataBean for further detail. Every
 * value is a string or a list of strings, set and read through plain accessors with no validation
 * or conversion. Only buymin turns null into an empty string; every other getter returns whatever
 * was stored, null included. Several values come as a raw value or list paired with a matching
 * _title string, and the class does not keep the two in step.
 */
package com.landanex.aimi.business.bean.dataBean;

import java.util.List;

public class CommitAddProject_dataBean {
    private String gdid;
    private String imgs;
    private String title;
    private String item_no;
    private String barcode;
    private String txt_title;
    private String tlong;
    private String unit;
    /**
     * The only field with null handling: both setBuymin and getBuymin replace null with an empty
     * string.
     */
    private String buymin;

    public String getBuymin() {
        return buymin==null?"":buymin;
    }

    public void setBuymin(String buymin) {
        this.buymin = buymin==null?"":buymin;
    }

    private String unit_title;
    /**
     * Prices and costs are kept as strings, so any numeric parsing or formatting is left to the
     * code that reads them.
     */
    private String pricec;
    private String prices;
    private String costs;


    private String video;//服务视频
    /**
     * Brands, tags, onsale_yds and outday_ids are list references passed through as is, so a
     * caller that mutates a returned list changes this object.
     */
    private List<String> brands;
    /**
     * brands_title, cat_title, tags_title and onsale_title are independent strings; setting
     * brands, catid, tags or onsale does not update them.
     */
    private String brands_title;
    private String catid;
    private String cat_title;
    private List<String> tags;
    private String tags_title;
    private String onsale;
    /**
     * onsale_yd and onsale_yds are separate fields, a single string and a list, each with its own
     * accessors.
     */
    private String onsale_yd;
    private List<String> onsale_yds;
    private String onsale_title;
    /**
     * Nested object held by reference; getDesc returns null until setDesc is called.
     */
    private PreProjectMoreDetail_dataBean desc;
    private String txt_share;
    private String comm;


    private String outday_i;//是否有效期
    /**
     * Stored next to the outday_i flag, but nothing here ties the list to that flag's value.
     */
    private List<String> outday_ids;

    public String getOutday_i() {
        return outday_i;
    }

    public void setOutday_i(String outday_i) {
        this.outday_i = outday_i;
    }

    public List<String> getOutday_ids() {
        return outday_ids;
    }

    public void setOutday_ids(List<String> outday_ids) {
        this.outday_ids = outday_ids;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(String txt_title) {
        this.txt_title = txt_title;
    }

    public String getTlong() {
        return tlong;
    }

    public void setTlong(String tlong) {
        this.tlong = tlong;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_title() {
        return unit_title;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title;
    }

    public String getPricec() {
        return pricec;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getCosts() {
        return costs;
    }

    public void setCosts(String costs) {
        this.costs = costs;
    }

    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public String getBrands_title() {
        return brands_title;
    }

    public void setBrands_title(String brands_title) {
        this.brands_title = brands_title;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCat_title() {
        return cat_title;
    }

    public void setCat_title(String cat_title) {
        this.cat_title = cat_title;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTags_title() {
        return tags_title;
    }

    public void setTags_title(String tags_title) {
        this.tags_title = tags_title;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public String getOnsale_yd() {
        return onsale_yd;
    }

    public void setOnsale_yd(String onsale_yd) {
        this.onsale_yd = onsale_yd;
    }

    public List<String> getOnsale_yds() {
        return onsale_yds;
    }

    public void setOnsale_yds(List<String> onsale_yds) {
        this.onsale_yds = onsale_yds;
    }

    public String getOnsale_title() {
        return onsale_title;
    }

    public void setOnsale_title(String onsale_title) {
        this.onsale_title = onsale_title;
    }

    public PreProjectMoreDetail_dataBean getDesc() {
        return desc;
    }

    public void setDesc(PreProjectMoreDetail_dataBean desc) {
        this.desc = desc;
    }

    public String getTxt_share() {
        return txt_share;
    }

    public void setTxt_share(String txt_share) {
        this.txt_share = txt_share;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }
}
