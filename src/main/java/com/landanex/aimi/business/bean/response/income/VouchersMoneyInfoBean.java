/*
 * Holds one response record as a flat set of text values, each with a matching getter and setter.
 * Nothing is computed, checked or converted: every setter stores its argument as given, and every
 * getter returns the stored reference. All fields are String, so values such as money, money_pre
 * and money_aft come in and go out as text. Any arithmetic or comparison on them needs parsing by
 * the caller. No call order is required, and a field that was never set reads back as null.
 */
package com.landanex.aimi.business.bean.response.income;

public class VouchersMoneyInfoBean {

    /**
     * Each field starts as null, and no getter replaces null with a default, unlike
     * VouchersTypeCh2Bean in the same package. Callers reading these values must handle null
     * themselves.
     */
    private String id;
    private String uid;
    private String uid_r;
    private String utype_r;
    private String customerid;
    private String type;
    private String qtype;
    private String cpid;
    private String shopid_yd;
    private String odid;
    private String odno;
    private String uid_cp;
    private String uname_cp;
    private String in_out;
    /**
     * money, money_pre and money_aft are three independent strings; no code here ties them
     * together, so setting one leaves the others unchanged.
     */
    private String money;
    private String money_pre;
    private String money_aft;
    private String scode;
    private String txt;
    /**
     * timestr and time_str are separate fields with separate accessors (getTimestr versus
     * getTime_str). Writing one does not update the other, so a change must pick the intended one.
     */
    private String timestr;
    private String atime;
    private String etime;
    private String type_title;
    private String qcode_title;
    /**
     * uid_cpname is stored apart from uid_cp and uname_cp, and no code in this class links the
     * three.
     */
    private String uid_cpname;
    private String time_str;

    /**
     * Accessor names copy the field spelling, underscores included, as in getUid_r for uid_r. A
     * mapper that binds by field or property name would stop filling a member once it is renamed.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid_r() {
        return uid_r;
    }

    public void setUid_r(String uid_r) {
        this.uid_r = uid_r;
    }

    public String getUtype_r() {
        return utype_r;
    }

    public void setUtype_r(String utype_r) {
        this.utype_r = utype_r;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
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

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getOdno() {
        return odno;
    }

    public void setOdno(String odno) {
        this.odno = odno;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getUname_cp() {
        return uname_cp;
    }

    public void setUname_cp(String uname_cp) {
        this.uname_cp = uname_cp;
    }

    public String getIn_out() {
        return in_out;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_pre() {
        return money_pre;
    }

    public void setMoney_pre(String money_pre) {
        this.money_pre = money_pre;
    }

    public String getMoney_aft() {
        return money_aft;
    }

    public void setMoney_aft(String money_aft) {
        this.money_aft = money_aft;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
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

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public String getQcode_title() {
        return qcode_title;
    }

    public void setQcode_title(String qcode_title) {
        this.qcode_title = qcode_title;
    }

    public String getUid_cpname() {
        return uid_cpname;
    }

    public void setUid_cpname(String uid_cpname) {
        this.uid_cpname = uid_cpname;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }
}
