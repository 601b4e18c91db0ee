/*
 * Holds summary totals for receivable orders as five text fields: order count, item count, unpaid
 * total, sent count and sent amount. Only number_od turns null into ""; the other four accessors
 * return whatever was stored, null included.
 */
package com.landanex.aimi.business.bean.response.custom;

public class ReceivableOrderDetailAllEntity {

    /**
     * number_od : 20
     * number_all : 1266
     * amount_notpay_all : 384582
     * send_number : 0
     * send_amount : 0
     */

    private String number_od;//订单数量
    private String number_all;//商品数量
    private String amount_notpay_all;//商品总金额
    private String send_number;//已发货数量
    /**
     * Values arrive as text such as "384582" in the sample, so sums or comparisons need parsing,
     * and a null from the raw getters must be checked first.
     */
    private String send_amount;

    public void setNumber_od(String number_od) {
        this.number_od = number_od == null ? "" : number_od;
    }

    public String getNumber_od() {
        return number_od == null ? "" : number_od;
    }

    public String getNumber_all() {
        return number_all;
    }

    public void setNumber_all(String number_all) {
        this.number_all = number_all;
    }

    public String getAmount_notpay_all() {
        return amount_notpay_all;
    }

    public void setAmount_notpay_all(String amount_notpay_all) {
        this.amount_notpay_all = amount_notpay_all;
    }

    public String getSend_number() {
        return send_number;
    }

    public void setSend_number(String send_number) {
        this.send_number = send_number;
    }

    public String getSend_amount() {
        return send_amount;
    }

    public void setSend_amount(String send_amount) {
        this.send_amount = send_amount;
    }
}
