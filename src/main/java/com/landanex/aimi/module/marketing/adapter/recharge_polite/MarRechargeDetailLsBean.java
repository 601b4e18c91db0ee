/*
 * Holds one recharge-marketing detail record as string fields with getters and setters.
 * MarRechargeDetailAdapter reads its order number, shop name, amounts, payment text and display
 * time to fill a row. Only the order number is normalised against null; every other getter returns
 * its field as stored, which may be null.
 */
package com.landanex.aimi.module.marketing.adapter.recharge_polite;

/**
 * @desc :   充值营销--详情
 *
 */
public class MarRechargeDetailLsBean {

    /**
     * Order number shown after 单号 in the detail row; its setter and getter keep it non-null.
     */
    private String no;
    private String id;
    private String cpid;
    private String md;
    private String uid;
    private String uid_cp;
    private String evenid;
    /**
     * Recharge amount as text. The detail adapter prints it raw in the summary line and passes it
     * through Global.subZeroAndDot for the amount view.
     */
    private String money;
    /**
     * Gift amount as text, used the same two ways as money: raw in the summary line, and through
     * Global.subZeroAndDot after 赠送+.
     */
    private String money_give;
    private String txt;
    /**
     * Declared as Object rather than String, so it keeps whatever type was assigned, and callers
     * of getTxt_sys have to check that type before use.
     */
    private Object txt_sys;
    private String status_pay;
    private String timestr_d;
    private String timestr;
    private String atime;
    private String etime;
    private String customerid;
    private String money_d;
    private String shopid_yd;
    private String odid_from;
    private String odno_from;
    private String payid;
    /**
     * Shop name that starts the detail summary line; a null here is printed as the text null by
     * string concatenation.
     */
    private String shop_name;
    private String event_title;
    /**
     * Payment description appended at the end of the detail summary line.
     */
    private String pay_txt;
    /**
     * Display-ready time placed as it is into the detail row's time view.
     */
    private String atime_tit;

    /**
     * Returns an empty string for a null field, so a record with no order number renders as 单号：
     * followed by nothing instead of null.
     */
    public String getNo() {
        return no == null ? "" : no;
    }

    /**
     * Also turns null into an empty string on the way in, so the field stays non-null once this
     * setter has run; a field never set is still null, which getNo covers.
     */
    public void setNo(String no) {
        this.no = no == null ? "" : no;
    }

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

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
    }

    public String getOdid_from() {
        return odid_from;
    }

    public void setOdid_from(String odid_from) {
        this.odid_from = odid_from;
    }

    public String getOdno_from() {
        return odno_from;
    }

    public void setOdno_from(String odno_from) {
        this.odno_from = odno_from;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_give() {
        return money_give;
    }

    public void setMoney_give(String money_give) {
        this.money_give = money_give;
    }

    public String getMoney_d() {
        return money_d;
    }

    public void setMoney_d(String money_d) {
        this.money_d = money_d;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public Object getTxt_sys() {
        return txt_sys;
    }

    public void setTxt_sys(Object txt_sys) {
        this.txt_sys = txt_sys;
    }

    public String getStatus_pay() {
        return status_pay;
    }

    public void setStatus_pay(String status_pay) {
        this.status_pay = status_pay;
    }

    public String getTimestr_d() {
        return timestr_d;
    }

    public void setTimestr_d(String timestr_d) {
        this.timestr_d = timestr_d;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getPay_txt() {
        return pay_txt;
    }

    public void setPay_txt(String pay_txt) {
        this.pay_txt = pay_txt;
    }

    public String getAtime_tit() {
        return atime_tit;
    }

    public void setAtime_tit(String atime_tit) {
        this.atime_tit = atime_tit;
    }
}
