/*
 * Holds the two new price parts of a price-change request, the amount_zero reduction and the
 * amount_shipp shipping fee, as strings. Setters and getters both turn null into an empty string,
 * so a reader never gets null.
 */
package com.landanex.aimi.business.bean.request.order;

public class ChpriceReq {
    /**
     * amount_zero : 减免金额
     * amount_shipp : 邮费
     */

    private String amount_zero;
    private String amount_shipp;

    public void setAmount_zero(String amount_zero) {
        this.amount_zero = amount_zero == null ? "" : amount_zero;
    }

    public String getAmount_zero() {
        return amount_zero == null ? "" : amount_zero;
    }

    public void setAmount_shipp(String amount_shipp) {
        this.amount_shipp = amount_shipp == null ? "" : amount_shipp;
    }

    public String getAmount_shipp() {
        return amount_shipp == null ? "" : amount_shipp;
    }
}
