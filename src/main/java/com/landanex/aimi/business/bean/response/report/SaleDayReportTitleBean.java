/*
 * Mirrors SaleDayReportLsBean field for field, holding sixteen text values for what its own
 * comment calls the title, with the same null-to-empty handling in every setter and getter. The
 * two classes share no supertype or converter, so data moves between them only by copying each
 * field through its accessors. A field added to one must be added to the other by hand if they are
 * to stay aligned. A new instance returns "" from every getter until set.
 */
package com.landanex.aimi.business.bean.response.report;

/**
 * 类描述：title
 */
public class SaleDayReportTitleBean {

    /** 大类名称 */
    private String cat_title;

    /** 货号 */
    private String gdsku;

    /** 库存 */
    private String qty_min;

    /** 销售额 */
    private String amount;

    /** 日期 */
    private String h_i;

    /** 姓名 */
    private String name;

    /** 手机号 */
    private String cellphone;

    /** 商品名 */
    private String gdname;

    /** 货号 */
    private String item_no;

    /** 供应商 */
    private String supp_name;

    /** 出库数 */
    private String number;

    /** 单位 */
    private String unit_title;

    /** 规格 */
    private String spec_title;

    /** 商品售价 */
    private String price_0;

    /** 折扣 */
    private String discount_r;

    /** 折后价 */
    private String price;

    /**
     * Returns the stored category name, or "" when it was never set, since a setter call alone
     * cannot leave null behind.
     */
    public String getCat_title() {
        return cat_title == null ? "" : cat_title;
    }

    public void setCat_title(String cat_title) {
        this.cat_title = cat_title == null ? "" : cat_title;
    }

    /**
     * gdsku and item_no are two distinct fields here too, each with its own getter and setter.
     */
    public String getGdsku() {
        return gdsku == null ? "" : gdsku;
    }

    public void setGdsku(String gdsku) {
        this.gdsku = gdsku == null ? "" : gdsku;
    }

    public String getQty_min() {
        return qty_min == null ? "" : qty_min;
    }

    public void setQty_min(String qty_min) {
        this.qty_min = qty_min == null ? "" : qty_min;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    /**
     * The date text in h_i is stored unchanged; no parsing or formatting is applied.
     */
    public void setH_i(String h_i) {
        this.h_i = h_i == null ? "" : h_i;
    }

    public String getH_i() {
        return this.h_i == null ? "" : this.h_i;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    public String getCellphone() {
        return this.cellphone == null ? "" : this.cellphone;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname == null ? "" : gdname;
    }

    public String getGdname() {
        return this.gdname == null ? "" : this.gdname;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no == null ? "" : item_no;
    }

    public String getItem_no() {
        return this.item_no == null ? "" : this.item_no;
    }

    public void setSupp_name(String supp_name) {
        this.supp_name = supp_name == null ? "" : supp_name;
    }

    public String getSupp_name() {
        return this.supp_name == null ? "" : this.supp_name;
    }

    /**
     * number keeps the outbound count as text, so an unset count reads as "" rather than "0".
     */
    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return this.number == null ? "" : this.number;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title == null ? "" : unit_title;
    }

    public String getUnit_title() {
        return this.unit_title == null ? "" : this.unit_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title == null ? "" : spec_title;
    }

    public String getSpec_title() {
        return this.spec_title == null ? "" : this.spec_title;
    }

    /**
     * price_0, discount_r and price are independent strings; the discounted price is not computed
     * from the other two, so each must be supplied.
     */
    public void setPrice_0(String price_0) {
        this.price_0 = price_0 == null ? "" : price_0;
    }

    public String getPrice_0() {
        return this.price_0 == null ? "" : this.price_0;
    }

    public void setDiscount_r(String discount_r) {
        this.discount_r = discount_r == null ? "" : discount_r;
    }

    public String getDiscount_r() {
        return this.discount_r == null ? "" : this.discount_r;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return this.price == null ? "" : this.price;
    }

}
