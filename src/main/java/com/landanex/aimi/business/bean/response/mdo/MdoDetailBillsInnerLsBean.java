/*
 * Holds one detail bill row made of thirty String fields with plain accessors, and it is the bean
 * that MdoDetailLsSectionEntity wraps for item rows of a sectioned list. Nothing is validated,
 * converted or defaulted. Every field is null until set, and values that callers treat as numbers
 * or times stay as text. Because every field is a String, implementing Serializable lets the whole
 * row go through standard Java serialization.
 */
package com.landanex.aimi.business.bean.response.mdo;

import java.io.Serializable;

public class MdoDetailBillsInnerLsBean implements Serializable {

    /**
     * id, uid and customerid are separate fields, and nothing here links them or checks one
     * against another.
     */
    private String id;
    private String uid;
    private String uid_r;
    private String utype_r;
    /**
     * customerid and cu_name are filled independently, so setting one does not change the other.
     */
    private String customerid;
    private String type;
    private String qtype;
    private String cpid;
    private String shopid_yd;
    private String md;
    private String odid;
    private String odno;
    /**
     * uid_cp and uname_cp are also independent values, each stored as given.
     */
    private String uid_cp;
    private String uname_cp;
    private String in_out;
    /**
     * money, money_pre and money_aft are three independent strings, and no code here checks that
     * they agree with one another, so parsing them to numbers and any such check are left to the
     * caller.
     */
    private String money;
    private String money_pre;
    private String money_aft;
    /**
     * paytitle and payid are held separately, and neither is derived from the other.
     */
    private String paytitle;
    private String payid;
    private String scode;
    private String txt;
    /**
     * The six fields with time in their name (timestr, atime, etime, atime_txt, local_time, mtime)
     * are each stored as given, with no format and no ordering between them enforced.
     */
    private String timestr;
    private String atime;
    private String etime;
    private String atime_txt;
    private String cu_name;
    /**
     * scode and scode_txt are independent: setting scode does not fill scode_txt.
     */
    private String scode_txt;
    private String local_time;
    private String mtime;

    /**
     * These accessors follow the same pattern as all the others: the getter returns the stored
     * reference, and the setter overwrites it, including with null.
     */
    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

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

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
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

    public String getPaytitle() {
        return paytitle;
    }

    public void setPaytitle(String paytitle) {
        this.paytitle = paytitle;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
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

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getCu_name() {
        return cu_name;
    }

    public void setCu_name(String cu_name) {
        this.cu_name = cu_name;
    }

    public String getScode_txt() {
        return scode_txt;
    }

    public void setScode_txt(String scode_txt) {
        this.scode_txt = scode_txt;
    }

    public String getLocal_time() {
        return local_time;
    }

    public void setLocal_time(String local_time) {
        this.local_time = local_time;
    }
}
