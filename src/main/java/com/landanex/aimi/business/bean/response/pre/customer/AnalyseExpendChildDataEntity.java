/*
 * Serializable holder for one goods line inside a consumption-use record, carrying goods identity
 * and name, service item title, shop id, a usage count and amounts. Each field is private behind a
 * plain getter/setter with no checks or conversion.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import java.io.Serializable;

public class AnalyseExpendChildDataEntity implements Serializable {
    private String id;// 本条记录id
    private String gdimg;// 商品图像
    private String gdid;// 商品id
    private String idbook;
    private String gdname;// 商品名称
    private String gdtxt_title;// 服务项目
    private String shopid;// 门店id
    /**
     * serv_qty is the only primitive field here, so it reads 0 when unset rather than null; a zero
     * count and a missing one look the same to callers.
     */
    private int serv_qty;// 消耗次数
    /**
     * serv_total and amount_p are kept as strings, so any arithmetic on them needs the caller to
     * parse them first and to handle null or non-numeric text.
     */
    private String serv_total;// 消耗金额
    /**
     * number_min is also a string with no parsing or range check here.
     */
    private String number_min;
    private String amount_p;// 消耗单价

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGdimg() {
        return gdimg;
    }

    public void setGdimg(String gdimg) {
        this.gdimg = gdimg;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getIdbook() {
        return idbook;
    }

    public void setIdbook(String idbook) {
        this.idbook = idbook;
    }

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getGdtxt_title() {
        return gdtxt_title;
    }

    public void setGdtxt_title(String gdtxt_title) {
        this.gdtxt_title = gdtxt_title;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public int getServ_qty() {
        return serv_qty;
    }

    public void setServ_qty(int serv_qty) {
        this.serv_qty = serv_qty;
    }

    public String getServ_total() {
        return serv_total;
    }

    public void setServ_total(String serv_total) {
        this.serv_total = serv_total;
    }

    public String getNumber_min() {
        return number_min;
    }

    public void setNumber_min(String number_min) {
        this.number_min = number_min;
    }

    public String getAmount_p() {
        return amount_p;
    }

    public void setAmount_p(String amount_p) {
        this.amount_p = amount_p;
    }
}
