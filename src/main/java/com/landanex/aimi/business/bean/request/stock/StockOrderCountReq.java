/*
 * Holds four String values: amount, discount_r, zero and amount_fee. Each setter and getter maps
 * null to an empty string, so reads never return null. The values stay text and are never parsed
 * or checked as numbers here.
 */
package com.landanex.aimi.business.bean.request.stock;

public class StockOrderCountReq {

    private String amount;
    private String discount_r;
    private String zero;
    private String amount_fee;

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setDiscount_r(String discount_r) {
        this.discount_r = discount_r == null ? "" : discount_r;
    }

    public String getDiscount_r() {
        return discount_r == null ? "" : discount_r;
    }

    public void setZero(String zero) {
        this.zero = zero == null ? "" : zero;
    }

    public String getZero() {
        return zero == null ? "" : zero;
    }

    public void setAmount_fee(String amount_fee) {
        this.amount_fee = amount_fee == null ? "" : amount_fee;
    }

    public String getAmount_fee() {
        return amount_fee == null ? "" : amount_fee;
    }
}
