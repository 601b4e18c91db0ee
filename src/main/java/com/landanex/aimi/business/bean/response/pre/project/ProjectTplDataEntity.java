/*
 * Holds one project template item as plain text fields, each with a getter and a setter and no
 * logic between them. Every value, including cost, share count and both quote-type flags, is kept
 * as a String, so callers parse numbers themselves and an unset value reads back as null. The
 * class implements Serializable but declares no serialVersionUID, so Java computes one from the
 * class shape, and adding or removing a field changes it.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import java.io.Serializable;

/**
 * 项目模板数据实体
 */

public class ProjectTplDataEntity implements Serializable {

    private String item_no;// 货号

    private String barcode;// 条形码

    private String txt_title;// 自定义项标题

    /**
     * Stored as text rather than a number, so code that sums or compares costs must parse it and
     * handle null or a non-numeric value.
     */
    private String cost;// 成本

    private String outday;// 预计使用天数

    private String brand;// 品牌

    private String tag;// 分类

    private String desc;// 备注

    private String onsale;// 上架字符

    /**
     * A count kept as a String, so it must be parsed before any arithmetic.
     */
    private String share;// 分享次数

    private String txt;// 自定义项内容

    /**
     * Holds the code as text, so compare it with "0" or "1" as strings, not as ints; no other
     * value is rejected here.
     */
    private String price_quote_type;// 销售价格报价类型 [0-多档报价,1-零售参考报价]

    /**
     * Uses the same text codes as price_quote_type, and neither setter checks the value it is
     * given.
     */
    private String cost_quote_type;// 成本价格报价类型 [0-多档报价,1-零售参考报价]

    private String brand_m;//商品型号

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

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getOutday() {
        return outday;
    }

    public void setOutday(String outday) {
        this.outday = outday;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPrice_quote_type() {
        return price_quote_type;
    }

    public void setPrice_quote_type(String price_quote_type) {
        this.price_quote_type = price_quote_type;
    }

    public String getCost_quote_type() {
        return cost_quote_type;
    }

    public void setCost_quote_type(String cost_quote_type) {
        this.cost_quote_type = cost_quote_type;
    }

    public String getBrand_m() {
        return brand_m;
    }

    public void setBrand_m(String brand_m) {
        this.brand_m = brand_m;
    }
}
