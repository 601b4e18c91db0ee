/*
 * Mutable record of amounts, counts, ids and times, exchanged as plain get/set pairs with no logic
 * between fields. Amounts and counts are kept as text, except countype and amount_fee, which are
 * ints. Any sum or comparison must parse the strings first, and nothing here checks that the
 * totals agree with each other.
 */
package com.landanex.aimi.business.bean.response.order;

public class CheckoutCartInfoEntity {

    private String id;
    private String cpid;
    private String uid;
    private String suppid;
    private String type;
    /**
     * An int, so an absent value reads as 0 rather than null, and a caller cannot tell a missing
     * value from a real 0.
     */
    private int countype;
    private String from;
    /**
     * Typed as Object, so the stored value can be of any runtime type; a caller must test it with
     * instanceof before casting, or a ClassCastException follows.
     */
    private Object from_od;
    private String atime;
    private String etime;
    /**
     * Held as text, so it must be parsed, for example with new BigDecimal(getAmount_totle()),
     * before adding or comparing, and text that is not a number throws NumberFormatException.
     */
    private String amount_totle;
    private String discount_r;
    private String amount_zero;
    private String amount;
    private String discount;
    private String amount_p;
    private String num_totle;
    private String amount_od;
    /**
     * Unlike the other amounts this is an int, so it holds whole numbers only and defaults to 0.
     */
    private int amount_fee;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSuppid() {
        return suppid;
    }

    public void setSuppid(String suppid) {
        this.suppid = suppid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Object getFrom_od() {
        return from_od;
    }

    public void setFrom_od(Object from_od) {
        this.from_od = from_od;
    }

    public String getAmount_totle() {
        return amount_totle;
    }

    public void setAmount_totle(String amount_totle) {
        this.amount_totle = amount_totle;
    }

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

    public int getCountype() {
        return countype;
    }

    public void setCountype(int countype) {
        this.countype = countype;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getNum_totle() {
        return num_totle;
    }

    public void setNum_totle(String num_totle) {
        this.num_totle = num_totle;
    }

    public String getAmount_p() {
        return amount_p;
    }

    public void setAmount_p(String amount_p) {
        this.amount_p = amount_p;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAmount_od() {
        return amount_od;
    }

    public void setAmount_od(String amount_od) {
        this.amount_od = amount_od;
    }

    public int getAmount_fee() {
        return amount_fee;
    }

    public void setAmount_fee(int amount_fee) {
        this.amount_fee = amount_fee;
    }

    /**
     * Declared after the other accessors and, unlike them, normalised by both setter and getter,
     * so getCustomerid never returns null, even before any set.
     */
    private String customerid;

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }
}
