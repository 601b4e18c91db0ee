/*
 * Holds the cpid, app, sign, timeline and payno parameters of a payment status query. Every setter
 * stores an empty string for null, and every getter maps a still-null field to an empty string, so
 * each value reads as a non-null string.
 */
package com.landanex.aimi.business.bean.request.order;

public class PayStatusReqEntity {

    private String cpid;
    private String app;
    /**
     * sign is stored as given; nothing here computes or checks it against the other fields.
     */
    private String sign;
    private String timeline;
    private String payno;

    public void setApp(String app) {
        this.app = app == null ? "" : app;
    }

    public String getApp() {
        return app == null ? "" : app;
    }

    public void setSign(String sign) {
        this.sign = sign == null ? "" : sign;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline == null ? "" : timeline;
    }

    public String getTimeline() {
        return timeline == null ? "" : timeline;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setPayno(String payno) {
        this.payno = payno == null ? "" : payno;
    }

    public String getPayno() {
        return payno == null ? "" : payno;
    }
}
