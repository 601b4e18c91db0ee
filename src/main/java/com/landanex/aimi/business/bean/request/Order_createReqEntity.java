/*
 * Holds the fields of an order creation request: the amount, discount, point and user fields of
 * the save request, plus order_type, status and store_id, and no id. Every field has a getter and
 * a setter, so values can be read back and adjusted before Gson writes the body.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class Order_createReqEntity implements Serializable {
    /**
     * Money and point values are strings; any totals must be parsed by the caller, and text that
     * is not a number is still sent unchanged.
     */
    private String amount;
    private String blance;
    private String discount;
    private String ktype_id;
    private String no_small;
    /**
     * order_type and status are free strings, so any value set here reaches the server without a
     * check against known codes.
     */
    private String order_type;
    private String point;
    private String remark;
    private String status;
    private String store_id;
    private String user_id;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBlance() {
        return blance;
    }

    public void setBlance(String blance) {
        this.blance = blance;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getKtype_id() {
        return ktype_id;
    }

    public void setKtype_id(String ktype_id) {
        this.ktype_id = ktype_id;
    }

    public String getNo_small() {
        return no_small;
    }

    public void setNo_small(String no_small) {
        this.no_small = no_small;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
