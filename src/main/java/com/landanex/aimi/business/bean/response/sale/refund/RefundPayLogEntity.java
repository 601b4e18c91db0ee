/*
 * Holds one payment-log entry of a refund order as strings. As in the other refund entities, each
 * setter swaps null for "" and each getter maps a never-set field to "", so callers can read any
 * property without a null check. No field is parsed or cross-checked, so amounts and times come
 * back exactly as stored.
 */
package com.landanex.aimi.business.bean.response.sale.refund;

/**
 * ================================================
 * desc    退货单---付款日志
 * ================================================
 */
public class RefundPayLogEntity {

    /**
     * The twenty-three fields all begin as null. Until a setter runs, only the getters' fallback
     * keeps that null from callers.
     */
    private String id;
    private String cpid;
    private String ch;
    private String odtype;
    private String odid;
    private String odno;
    private String shopid;
    private String customerid;
    private String uid_cp;
    private String uname_cp;
    /**
     * in_out and money are separate strings and nothing here combines them. A caller that totals
     * entries decides for itself how in_out bears on money.
     */
    private String in_out;
    /**
     * As with the other text amounts, parsing "" from an unset money throws NumberFormatException
     * in Java's number parsers, so empty needs its own case.
     */
    private String money;
    private String more;
    private String payid;
    private String paytitle;
    private String payno;
    private String scode;
    private String txt;
    /**
     * timestr sits alongside atime, etime and their _txt forms. All five are independent, and
     * setting one never changes another.
     */
    private String timestr;
    private String atime;
    private String etime;
    private String atime_txt;
    private String etime_txt;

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

    public void setCh(String ch) {
        this.ch = (ch == null ? "" : ch);
    }

    public String getCh() {
        return ch == null ? "" : ch;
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

    public void setShopid(String shopid) {
        this.shopid = (shopid == null ? "" : shopid);
    }

    public String getShopid() {
        return shopid == null ? "" : shopid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = (customerid == null ? "" : customerid);
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = (uid_cp == null ? "" : uid_cp);
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

    /**
     * uid_cp and uname_cp are set separately, so the pair can disagree if only one is updated.
     */
    public void setUname_cp(String uname_cp) {
        this.uname_cp = (uname_cp == null ? "" : uname_cp);
    }

    public String getUname_cp() {
        return uname_cp == null ? "" : uname_cp;
    }

    public void setIn_out(String in_out) {
        this.in_out = (in_out == null ? "" : in_out);
    }

    public String getIn_out() {
        return in_out == null ? "" : in_out;
    }

    public void setMoney(String money) {
        this.money = (money == null ? "" : money);
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMore(String more) {
        this.more = (more == null ? "" : more);
    }

    public String getMore() {
        return more == null ? "" : more;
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

    public void setPayno(String payno) {
        this.payno = (payno == null ? "" : payno);
    }

    public String getPayno() {
        return payno == null ? "" : payno;
    }

    public void setScode(String scode) {
        this.scode = (scode == null ? "" : scode);
    }

    public String getScode() {
        return scode == null ? "" : scode;
    }

    public void setTxt(String txt) {
        this.txt = (txt == null ? "" : txt);
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    /**
     * Example: setTimestr(null) stores "", so a later getTimestr() yields "" rather than null.
     */
    public void setTimestr(String timestr) {
        this.timestr = (timestr == null ? "" : timestr);
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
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

    /**
     * The last accessor pair keeps the same rule: null in, "" out.
     */
    public void setEtime_txt(String etime_txt) {
        this.etime_txt = (etime_txt == null ? "" : etime_txt);
    }

    public String getEtime_txt() {
        return etime_txt == null ? "" : etime_txt;
    }
}
