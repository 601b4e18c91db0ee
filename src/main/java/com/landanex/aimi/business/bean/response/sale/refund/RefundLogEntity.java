/*
 * Holds one refund-order record as strings. Every field uses the same two-sided guard: the setter
 * replaces null with "", and the getter turns a field that is still null into "". Reading any
 * property therefore never yields null, whether the object was filled through setters or left
 * partly unset. Values are otherwise stored verbatim, including amounts and times, so the class
 * does no parsing or formatting and no consistency checks between related fields.
 */
package com.landanex.aimi.business.bean.response.sale.refund;

/**
 * ================================================
 * desc    退货单
 * ================================================
 */
public class RefundLogEntity {
    /**
     * All twenty-five fields are Strings that begin as null; only the getters' fallback keeps that
     * null from reaching callers.
     */
    private String id;
    private String cpid;
    private String no;
    private String md;
    private String odtype;
    private String odid;
    private String odno;
    private String payno;
    private String refund_id;
    private String customerid;
    /**
     * money is text, so a caller doing sums must parse it and give "" its own case. An unset
     * amount reads as "", which throws NumberFormatException if passed straight to
     * Double.parseDouble or new BigDecimal.
     */
    private String money;
    private String payid;
    private String paytitle;
    /**
     * payid_rf and paytitle_rf are stored apart from payid and paytitle, so writing one pair
     * leaves the other untouched.
     */
    private String payid_rf;
    private String paytitle_rf;
    private String status_pay;
    private String status_p3_txt;
    private String rftime_p3;
    private String atime;
    /**
     * atime, etime and their _txt counterparts are separate fields, so changing a raw time does
     * not refresh the matching text.
     */
    private String etime;
    private String atime_txt;
    private String etime_txt;
    private String status_pay_txt;
    private String changeRefundType;
    private String changeRefundId;

    public void setId(String id) {
        this.id = (id == null ? "" : id);
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = (cpid == null ? "" : cpid);
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setNo(String no) {
        this.no = (no == null ? "" : no);
    }

    public String getNo() {
        return no == null ? "" : no;
    }

    public void setMd(String md) {
        this.md = (md == null ? "" : md);
    }

    public String getMd() {
        return md == null ? "" : md;
    }

    public void setOdtype(String odtype) {
        this.odtype = (odtype == null ? "" : odtype);
    }

    public String getOdtype() {
        return odtype == null ? "" : odtype;
    }

    public void setOdid(String odid) {
        this.odid = (odid == null ? "" : odid);
    }

    public String getOdid() {
        return odid == null ? "" : odid;
    }

    public void setOdno(String odno) {
        this.odno = (odno == null ? "" : odno);
    }

    public String getOdno() {
        return odno == null ? "" : odno;
    }

    public void setPayno(String payno) {
        this.payno = (payno == null ? "" : payno);
    }

    public String getPayno() {
        return payno == null ? "" : payno;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = (refund_id == null ? "" : refund_id);
    }

    public String getRefund_id() {
        return refund_id == null ? "" : refund_id;
    }

    public void setCustomerid(String customerid) {
        this.customerid = (customerid == null ? "" : customerid);
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setMoney(String money) {
        this.money = (money == null ? "" : money);
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setPayid(String payid) {
        this.payid = (payid == null ? "" : payid);
    }

    public String getPayid() {
        return payid == null ? "" : payid;
    }

    public void setPaytitle(String paytitle) {
        this.paytitle = (paytitle == null ? "" : paytitle);
    }

    public String getPaytitle() {
        return paytitle == null ? "" : paytitle;
    }

    public void setPayid_rf(String payid_rf) {
        this.payid_rf = (payid_rf == null ? "" : payid_rf);
    }

    public String getPayid_rf() {
        return payid_rf == null ? "" : payid_rf;
    }

    public void setPaytitle_rf(String paytitle_rf) {
        this.paytitle_rf = (paytitle_rf == null ? "" : paytitle_rf);
    }

    public String getPaytitle_rf() {
        return paytitle_rf == null ? "" : paytitle_rf;
    }

    /**
     * status_pay and status_pay_txt are likewise independent; a caller that updates one must also
     * set the other to keep them consistent.
     */
    public void setStatus_pay(String status_pay) {
        this.status_pay = (status_pay == null ? "" : status_pay);
    }

    public String getStatus_pay() {
        return status_pay == null ? "" : status_pay;
    }

    public void setStatus_p3_txt(String status_p3_txt) {
        this.status_p3_txt = (status_p3_txt == null ? "" : status_p3_txt);
    }

    public String getStatus_p3_txt() {
        return status_p3_txt == null ? "" : status_p3_txt;
    }

    public void setRftime_p3(String rftime_p3) {
        this.rftime_p3 = (rftime_p3 == null ? "" : rftime_p3);
    }

    public String getRftime_p3() {
        return rftime_p3 == null ? "" : rftime_p3;
    }

    public void setAtime(String atime) {
        this.atime = (atime == null ? "" : atime);
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = (etime == null ? "" : etime);
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = (atime_txt == null ? "" : atime_txt);
    }

    public String getAtime_txt() {
        return atime_txt == null ? "" : atime_txt;
    }

    public void setEtime_txt(String etime_txt) {
        this.etime_txt = (etime_txt == null ? "" : etime_txt);
    }

    public String getEtime_txt() {
        return etime_txt == null ? "" : etime_txt;
    }

    public void setStatus_pay_txt(String status_pay_txt) {
        this.status_pay_txt = (status_pay_txt == null ? "" : status_pay_txt);
    }

    public String getStatus_pay_txt() {
        return status_pay_txt == null ? "" : status_pay_txt;
    }

    /**
     * The camelCase changeRefundType and changeRefundId get the same null-to-empty treatment as
     * the snake_case fields; their naming style does not change behavior.
     */
    public void setChangeRefundType(String changeRefundType) {
        this.changeRefundType = (changeRefundType == null ? "" : changeRefundType);
    }

    public String getChangeRefundType() {
        return changeRefundType == null ? "" : changeRefundType;
    }

    public void setChangeRefundId(String changeRefundId) {
        this.changeRefundId = (changeRefundId == null ? "" : changeRefundId);
    }

    /**
     * Because an unset id reads as "", a caller testing whether an id is present must check for
     * emptiness, not for null.
     */
    public String getChangeRefundId() {
        return changeRefundId == null ? "" : changeRefundId;
    }
}
