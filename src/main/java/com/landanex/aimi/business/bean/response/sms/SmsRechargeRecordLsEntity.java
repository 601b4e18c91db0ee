/*
 * Holds one row of a recharge record list as a flat value object of sixteen String fields named
 * after the keys of the sample in its class comment. Every setter stores an empty string in place
 * of null, and every getter returns one for a field never set, so no accessor yields null. Coded
 * values travel beside display text: status with status_txt, time_pay with time_pay_txt, and atime
 * with atime_txt. Logic can therefore test the code while a screen shows the text.
 */
package com.landanex.aimi.business.bean.response.sms;

public class SmsRechargeRecordLsEntity {

    /**
     * id : 104
     * cpid : 100003
     * no : F201609191447281554
     * uid_cp : 500008
     * payid : ALIPAY
     * number : 1000款
     * amount : 50.00
     * gdname : 2016年9月
     * status : 0
     * timestr : 2年前
     * time_pay : 0
     * atime : 0
     * etime : 0
     * status_txt : 未支付
     * time_pay_txt :
     * atime_txt :
     */

    private String id;
    private String cpid;
    private String no;
    private String uid_cp;
    private String payid;
    /**
     * number carries a non-digit suffix in the sample rather than a bare count, so parsing it as
     * an integer fails unless that suffix is removed first.
     */
    private String number;
    /**
     * amount is decimal text such as "50.00"; the empty string that stands for unset must be
     * checked before conversion.
     */
    private String amount;
    private String gdname;
    /**
     * status is the raw code ("0" in the sample) and status_txt holds its label, so compare the
     * code and display the label.
     */
    private String status;
    private String timestr;
    /**
     * time_pay, atime and etime are numeric text, "0" in the sample, while their *_txt partners
     * carry the display form, which is empty in the sample.
     */
    private String time_pay;
    private String atime;
    private String etime;
    private String status_txt;
    private String time_pay_txt;
    private String atime_txt;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setNo(String no) {
        this.no = no == null ? "" : no;
    }

    public String getNo() {
        return no == null ? "" : no;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

    public void setPayid(String payid) {
        this.payid = payid == null ? "" : payid;
    }

    public String getPayid() {
        return payid == null ? "" : payid;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname == null ? "" : gdname;
    }

    public String getGdname() {
        return gdname == null ? "" : gdname;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }

    public void setTime_pay(String time_pay) {
        this.time_pay = time_pay == null ? "" : time_pay;
    }

    public String getTime_pay() {
        return time_pay == null ? "" : time_pay;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt == null ? "" : status_txt;
    }

    public String getStatus_txt() {
        return status_txt == null ? "" : status_txt;
    }

    public void setTime_pay_txt(String time_pay_txt) {
        this.time_pay_txt = time_pay_txt == null ? "" : time_pay_txt;
    }

    public String getTime_pay_txt() {
        return time_pay_txt == null ? "" : time_pay_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt == null ? "" : atime_txt;
    }

    public String getAtime_txt() {
        return atime_txt == null ? "" : atime_txt;
    }
}
