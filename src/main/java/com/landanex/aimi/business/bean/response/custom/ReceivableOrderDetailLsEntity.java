/*
 * Describes one line of a receivable order's detail view, carrying the order number and a display
 * date alongside the goods fields of one line item. All values are text; only price and price_0
 * are normalised so that null becomes "", and every other accessor passes null through. The sample
 * shows empty strings for missing attributes such as item_no, so callers may meet both "" and null
 * for an absent value.
 */
package com.landanex.aimi.business.bean.response.custom;

public class ReceivableOrderDetailLsEntity {

    /**
     * no : 20200327494
     * atime_str : 03月27日
     */

    private String no;
    /**
     * atime_str arrives preformatted as month and day in the sample, so it carries no year and is
     * not a raw timestamp.
     */
    private String atime_str;

    /**
     * gdname : Apple Macbook Pro 2015版 13寸 轻薄 13.3寸(配置：I5 双核处理器8G内存128G固态
     * item_no :
     * brand :
     * cattitle :
     * gd_brand :
     * spec_title : 套装
     * unit_title :
     * number_min :
     * price : 100.00
     * price_0 : 60.00
     * number : 1
     * discount_r : 0.00
     * amount : 100.00
     * discount_all : 0.00
     * status_send_str : 未出库
     */

    private String gdname;//商品名
    private String item_no;//商品项目号
    private String brand;//项目品牌
    private String cattitle;//分类
    private String gd_brand;//品牌
    private String spec_title;//规格
    private String unit_title;//单位
    private String number_min;//最小数量
    /**
     * price and price_0 are the only fields here with null-safe accessors; in the sample price is
     * 100.00 and price_0 is 60.00, both as two-decimal text.
     */
    private String price;
    private String number;//数量
    private String price_0;
    private String discount_r;//折扣率
    /**
     * In the sample amount matches price times number minus discount_all, 100.00 × 1 − 0.00 =
     * 100.00; this class stores the value as sent and computes nothing, so a changed price does
     * not update it.
     */
    private String amount;//小计
    private String discount_all;//折扣
    /**
     * A text label rather than a status code, returned raw and possibly null.
     */
    private String status_send_str;

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice_0(String price_0) {
        this.price_0 = price_0 == null ? "" : price_0;
    }

    public String getPrice_0() {
        return price_0 == null ? "" : price_0;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getAtime_str() {
        return atime_str;
    }

    public void setAtime_str(String atime_str) {
        this.atime_str = atime_str;
    }

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCattitle() {
        return cattitle;
    }

    public void setCattitle(String cattitle) {
        this.cattitle = cattitle;
    }

    public String getGd_brand() {
        return gd_brand;
    }

    public void setGd_brand(String gd_brand) {
        this.gd_brand = gd_brand;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public String getUnit_title() {
        return unit_title;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title;
    }

    public String getNumber_min() {
        return number_min;
    }

    public void setNumber_min(String number_min) {
        this.number_min = number_min;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDiscount_r() {
        return discount_r;
    }

    public void setDiscount_r(String discount_r) {
        this.discount_r = discount_r;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount_all() {
        return discount_all;
    }

    public void setDiscount_all(String discount_all) {
        this.discount_all = discount_all;
    }

    public String getStatus_send_str() {
        return status_send_str;
    }

    public void setStatus_send_str(String status_send_str) {
        this.status_send_str = status_send_str;
    }
}
