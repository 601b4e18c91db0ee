/*
 * Describes one goods line with cost, price, discount and quantity as strings; it is filled
 * through setters and then serialized into a request body. Unlike most request beans here it also
 * has getters, so a caller can read a line's values back after building it. remark is the
 * exception: it can be set but not read.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class SaleGoods_createReqEntity implements Serializable {
    private String cost;
    private String discount;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    /**
     * number, price, cost and discount are plain text, so any arithmetic on them needs the caller
     * to parse them first; an empty or non-numeric value is passed along unchanged.
     */
    private String number;
    private String price;
    private String remark;
    private String spec_id;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }
}
