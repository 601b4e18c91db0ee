/*
 * Holds the parameters of a payment request whose meanings are listed in the comment above the
 * fields: app and cpid ids, sign, timeline, paytype, uid, objtype, objid and money_pay. All nine
 * fields are strings, and each setter and getter turns null into an empty string. As a result, a
 * bean with nothing set still yields an empty string for every field. No field is validated here,
 * so an objtype outside 1 to 6 or a non-numeric money_pay passes through as is.
 */
package com.landanex.aimi.business.bean.request.order;

public class PaySysReqEntity {
    /**
     * app : 微信APPid
     * sign : 平台MD5签名
     * timeline : 提交时间
     * paytype : (1扫码/2轮询码) 一般使用1
     * cpid : 微信商户ID
     * uid : 员工id
     * objtype : 订单对象的类型 1会员 2订单 3采购 4销货 5退货 6清账
     * objid : 订单对象的id
     * money_pay : 支付金额
     */

    private String app;
    /**
     * sign is held as given; nothing in this class derives it from the other fields.
     */
    private String sign;
    private String timeline;
    /**
     * paytype holds its choice as text such as "1"; nothing here limits it to 1 or 2.
     */
    private String paytype;
    private String cpid;
    private String uid;
    private String objtype;
    private String objid;
    /**
     * money_pay is text, so its format, sign and number of decimals are not checked here.
     */
    private String money_pay;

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

    public void setPaytype(String paytype) {
        this.paytype = paytype == null ? "" : paytype;
    }

    public String getPaytype() {
        return paytype == null ? "" : paytype;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setObjtype(String objtype) {
        this.objtype = objtype == null ? "" : objtype;
    }

    public String getObjtype() {
        return objtype == null ? "" : objtype;
    }

    public void setObjid(String objid) {
        this.objid = objid == null ? "" : objid;
    }

    public String getObjid() {
        return objid == null ? "" : objid;
    }

    public void setMoney_pay(String money_pay) {
        this.money_pay = money_pay == null ? "" : money_pay;
    }

    public String getMoney_pay() {
        return money_pay == null ? "" : money_pay;
    }
}
