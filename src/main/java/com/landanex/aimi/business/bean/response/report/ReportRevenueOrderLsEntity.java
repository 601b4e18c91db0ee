/*
 * One order in a revenue report: an order id, customer and company fields, an amount, and its
 * goods lines in goods_ls. The customer and company fields map null to an empty string. odid,
 * amount and goods_ls pass null through, so a caller must null-check those three before using
 * them.
 */
package com.landanex.aimi.business.bean.response.report;

import java.util.List;

public class ReportRevenueOrderLsEntity {

    /**
     * odid : 323600000000414
     * h_i : 1
     * customername :
     * customerid : 5
     * company : 1
     * amount : 3000.00
     * goods_ls : [{"gdid":"35000000000334","gdname":"项目1","gdimg":"8663949ebe7f46609b6cda8981076791.jpg@!100x100.jpg","gdtitle":"预约服务|5分钟","brand":"","item_no":"","unit_info":"","amount":3000,"gdtxt_title":"3000.0000元×1.00","idbook":"40000000000318","cost":150000.0000,"serv_costtitle":"容量15.0G","number":1,"tlong":"5分钟","cusId":"5"}]
     */
    private String odid;
    private String h_i;
    private String customername;
    private String customerid;
    private String company;
    private String amount;
    private String idbook;
    /**
     * Each order holds its own list of ReportRevenueGoodLsEntity lines. The getter returns the
     * stored list itself, so any change made through it shows in this order.
     */
    private List<ReportRevenueGoodLsEntity> goods_ls;

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getOdid() {
        return odid;
    }

    public void setH_i(String value) {
        this.h_i = value == null ? "" : value;
    }

    public String getH_i() {
        return h_i == null ? "" : h_i;
    }

    public void setCustomername(String value) {
        this.customername = value == null ? "" : value;
    }

    public String getCustomername() {
        return customername == null ? "" : customername;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setCustomerid(String value) {
        this.customerid = value == null ? "" : value;
    }

    public void setCompany(String value) {
        this.company = value == null ? "" : value;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    /**
     * Unlike the amount on each goods line, this amount is stored and returned exactly as given,
     * null included.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setGoods_ls(List<ReportRevenueGoodLsEntity> goods_ls) {
        this.goods_ls = goods_ls;
    }

    public List<ReportRevenueGoodLsEntity> getGoods_ls() {
        return goods_ls;
    }
}
