/*
 * Holds reminder settings: ch, shopid, tplid, two day counts and a status, all strings. Every
 * getter and setter turns null into "". The day counts stay strings, so nothing here parses or
 * range-checks them.
 */
package com.landanex.aimi.business.bean.request.sms;

public class RemindSetEntity {
    private String ch;//门店ID
    /**
     * shopid is a separate field from ch; setting one leaves the other unchanged.
     */
    private String shopid;//门店ID
    private String tplid;//模板ID
    private String days_nbook;//临近n个自然日再次预约提醒
    private String days_sms;//提醒发送短信循环间隔
    /**
     * Stored as a string, so values other than 1 and 0 are not rejected here.
     */
    private String status;//状态(1:开启，0：关闭)

    public String getCh() {
        return ch == null ? "" : ch;
    }

    public void setCh(String ch) {
        this.ch = ch == null ? "" : ch;
    }

    public String getShopid() {
        return shopid == null ? "" : shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid == null ? "" : shopid;
    }

    public String getTplid() {
        return tplid == null ? "" : tplid;
    }

    public void setTplid(String tplid) {
        this.tplid = tplid == null ? "" : tplid;
    }

    public String getDays_nbook() {
        return days_nbook == null ? "" : days_nbook;
    }

    public void setDays_nbook(String days_nbook) {
        this.days_nbook = days_nbook == null ? "" : days_nbook;
    }

    public String getDays_sms() {
        return days_sms == null ? "" : days_sms;
    }

    public void setDays_sms(String days_sms) {
        this.days_sms = days_sms == null ? "" : days_sms;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }
}
