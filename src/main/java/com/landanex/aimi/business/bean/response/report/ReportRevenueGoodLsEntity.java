/*
 * One goods line inside a revenue order, listed in ReportRevenueOrderLsEntity.goods_ls and wrapped
 * as a content row by ReportSalesSomeDayRecordSectionEntity. Each of its fifteen fields is a
 * String, and every setter and getter turns null into an empty string, so no getter here ever
 * returns null.
 */
package com.landanex.aimi.business.bean.response.report;

public class ReportRevenueGoodLsEntity {
    /**
     * gdid : 35000000000334
     * gdname : 项目1
     * gdimg : 8663949ebe7f46609b6cda8981076791.jpg@!100x100.jpg
     * gdtitle : 预约服务|5分钟
     * brand :
     * item_no :
     * unit_info :
     * amount : 3000.00
     * gdtxt_title : 3000.0000元×1.00
     * idbook : 40000000000318
     * cost : 150000.0000
     * serv_costtitle : 容量15.0G
     * number : 1.00
     * tlong : 5分钟
     * cusId : 5
     */

    private String gdid;
    private String gdname;
    private String gdimg;
    private String gdtitle;
    private String brand;
    private String item_no;
    private String unit_info;
    /**
     * amount, cost and number are kept as text even though the sample above shows them as
     * decimals. Arithmetic needs an explicit parse, and that parse must handle a blank value,
     * which arrives as "" rather than null.
     */
    private String amount;
    /**
     * gdtxt_title arrives as ready-made text, as in the sample above; nothing here derives it from
     * amount and number.
     */
    private String gdtxt_title;
    private String idbook;
    private String cost;
    private String serv_costtitle;
    private String number;
    private String tlong;
    private String cusId;

    /**
     * cusId is declared last but accessed first. Like every other field it maps null to an empty
     * string, so "" covers both a missing and an empty id.
     */
    public String getCusId() {
        return cusId == null ? "" : cusId;
    }

    public void setCusId(String value) {
        this.cusId = value == null ? "" : value;
    }

    public void setGdid(String value) {
        this.gdid = value == null ? "" : value;
    }

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setGdname(String value) {
        this.gdname = value == null ? "" : value;
    }

    public String getGdname() {
        return gdname == null ? "" : gdname;
    }

    public void setGdimg(String value) {
        this.gdimg = value == null ? "" : value;
    }

    public String getGdimg() {
        return gdimg == null ? "" : gdimg;
    }

    public void setGdtitle(String value) {
        this.gdtitle = value == null ? "" : value;
    }

    public String getGdtitle() {
        return gdtitle == null ? "" : gdtitle;
    }

    public void setBrand(String value) {
        this.brand = value == null ? "" : value;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setItem_no(String value) {
        this.item_no = value == null ? "" : value;
    }

    public String getItem_no() {
        return item_no == null ? "" : item_no;
    }

    public void setUnit_info(String value) {
        this.unit_info = value == null ? "" : value;
    }

    public String getUnit_info() {
        return unit_info == null ? "" : unit_info;
    }

    /**
     * Example: setAmount(null) stores "", and getAmount() then returns "". A caller that checks
     * for null therefore never sees the missing value.
     */
    public void setAmount(String value) {
        this.amount = value == null ? "" : value;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setGdtxt_title(String value) {
        this.gdtxt_title = value == null ? "" : value;
    }

    public String getGdtxt_title() {
        return gdtxt_title == null ? "" : gdtxt_title;
    }

    public void setIdbook(String value) {
        this.idbook = value == null ? "" : value;
    }

    public String getIdbook() {
        return idbook == null ? "" : idbook;
    }

    public void setCost(String value) {
        this.cost = value == null ? "" : value;
    }

    public String getCost() {
        return cost == null ? "" : cost;
    }

    public void setServ_costtitle(String value) {
        this.serv_costtitle = value == null ? "" : value;
    }

    public String getServ_costtitle() {
        return serv_costtitle == null ? "" : serv_costtitle;
    }

    public void setNumber(String value) {
        this.number = value == null ? "" : value;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setTlong(String value) {
        this.tlong = value == null ? "" : value;
    }

    public String getTlong() {
        return tlong == null ? "" : tlong;
    }
}
