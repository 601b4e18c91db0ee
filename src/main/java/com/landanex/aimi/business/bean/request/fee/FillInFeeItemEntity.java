/*
 * Describes one fee line filled into an order: its id, label, signed amount, whether it adds or
 * subtracts, and how it is displayed and paid. All seven fields are Strings guarded on both sides:
 * the setter stores "" for null and the getter returns "" for a field never set. Comparisons such
 * as checking cdo against "sub" or "add" therefore need no null check.
 */
package com.landanex.aimi.business.bean.request.fee;

import java.io.Serializable;

/**
 * 填单费用项
 */
public class FillInFeeItemEntity implements Serializable {
    //"id": 6897, //ID
    //"title": "直降", //名称
    //"fee": "-10.00", //金额
    //"cdo": "sub", //sub减 add加
    //"cdo_title": "减", //显示框内容
    //"payid": "现金",  ///开单项新增金额处理方式，需要在付款方式中减掉金额
    //"paytitle": "+500.00"   //显示框内容
    private String id, title, fee, cdo, cdo_title, payid, paytitle;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setFee(String fee) {
        this.fee = fee == null ? "" : fee;
    }

    public String getFee() {
        return fee == null ? "" : fee;
    }

    /**
     * A null or unset cdo reads as "", which matches neither "sub" nor "add". The fee value
     * already carries its own sign, as in "-10.00", so cdo is kept as a separate flag.
     */
    public void setCdo(String cdo) {
        this.cdo = cdo == null ? "" : cdo;
    }

    public String getCdo() {
        return cdo == null ? "" : cdo;
    }

    public void setCdo_title(String cdo_title) {
        this.cdo_title = cdo_title == null ? "" : cdo_title;
    }

    public String getCdo_title() {
        return cdo_title == null ? "" : cdo_title;
    }

    public void setPayid(String payid) {
        this.payid = payid == null ? "" : payid;
    }

    public String getPayid() {
        return payid == null ? "" : payid;
    }

    public void setPaytitle(String paytitle) {
        this.paytitle = paytitle == null ? "" : paytitle;
    }

    public String getPaytitle() {
        return paytitle == null ? "" : paytitle;
    }
}
