/*
 * Represents one receivable order in a list, with id, order number, short date, unpaid amount and
 * two time texts. Every accessor maps null to "" on both set and get, so none of the six getters
 * can return null.
 */
package com.landanex.aimi.business.bean.response.custom;

/**
 * 订单list
 */
public class ReceivableOrderLsEntity {

    /**
     * id : 98
     * no : 20200327494
     * time : 03月27日
     * amount_notpay : 0.00
     */

    private String id;
    private String no;
    private String time;
    /**
     * amount_notpay is text such as "0.00" in the sample; a string comparison with "0" fails for
     * that value, so a test for nothing owed has to parse it as a number first.
     */
    private String amount_notpay;

    /**
     * atime_txt : 2020-03-27 14:28
     */

    private String atime_txt;       //新加时间 2020-03-27 14:28
    private String etime_txt;
    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setNo(String no) {
        this.no = no == null ? "" : no;
    }

    public String getNo() {
        return no == null ? "" : no;
    }

    public void setAmount_notpay(String amount_notpay) {
        this.amount_notpay = amount_notpay == null ? "" : amount_notpay;
    }

    public String getAmount_notpay() {
        return amount_notpay == null ? "" : amount_notpay;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt == null ? "" : atime_txt;
    }

    public String getAtime_txt() {
        return atime_txt == null ? "" : atime_txt;
    }

    public void setEtime_txt(String etime_txt) {
        this.etime_txt = etime_txt == null ? "" : etime_txt;
    }

    public String getEtime_txt() {
        return etime_txt == null ? "" : etime_txt;
    }
}
