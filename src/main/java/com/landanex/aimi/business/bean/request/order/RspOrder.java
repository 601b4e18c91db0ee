/*
 * Holds fifteen string fields of an order's pricing and payment state, from discount_r,
 * amount_zero and amount through payid, shopid, storeid and uid_cp to isprint, shipp_type and
 * amount_shipp. Getters and setters pass values through unchanged, with no null handling, so any
 * field never set reads as null. Although named like a response, it sits in the request package of
 * the order beans.
 */
package com.landanex.aimi.business.bean.request.order;

public class RspOrder {
    /**
     * discount_r is plain text like the amount fields; nothing here recomputes amount from it.
     */
    private String discount_r;

    /**
     * amount_zero and amount_shipp share names with the fields of ChpriceReq, but the two classes
     * are separate and nothing here copies one into the other.
     */
    private String amount_zero;
    private String amount;
    private String amount_receive;
    /**
     * ispay_end and isprint are strings rather than booleans, so a flag reads as whatever text was
     * set, or null.
     */
    private String ispay_end;
    private String payid;
    private String money;
    private String shopid;
    private String storeid;
    private String atime_txt;
    private String uid_cp;
    private String txt;
    private String isprint;
    /**
     * shipp_type and amount_shipp are set independently; no check ties a shipping fee to a
     * shipping type.
     */
    private String shipp_type;
    private String amount_shipp;

    public String getDiscount_r() {
        return discount_r;
    }

    public void setDiscount_r(String discount_r) {
        this.discount_r = discount_r;
    }

    public String getAmount_zero() {
        return amount_zero;
    }

    public void setAmount_zero(String amount_zero) {
        this.amount_zero = amount_zero;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_receive() {
        return amount_receive;
    }

    public void setAmount_receive(String amount_receive) {
        this.amount_receive = amount_receive;
    }

    public String getIspay_end() {
        return ispay_end;
    }

    public void setIspay_end(String ispay_end) {
        this.ispay_end = ispay_end;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getIsprint() {
        return isprint;
    }

    public void setIsprint(String isprint) {
        this.isprint = isprint;
    }

    public String getShipp_type() {
        return shipp_type;
    }

    public void setShipp_type(String shipp_type) {
        this.shipp_type = shipp_type;
    }

    public String getAmount_shipp() {
        return amount_shipp;
    }

    public void setAmount_shipp(String amount_shipp) {
        this.amount_shipp = amount_shipp;
    }
}
