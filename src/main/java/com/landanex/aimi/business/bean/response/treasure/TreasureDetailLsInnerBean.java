/*
 * Holds one detail row of twelve text fields with plain accessors that store and return values
 * unchanged, so any unset field reads as null. Its field set matches
 * MarTreasureLsEntity.BillLsBean except for txt2, and it is the item type wrapped by
 * TreasureDetailLsSectionEntity and listed in TreasureDetailLsBean.
 */
package com.landanex.aimi.business.bean.response.treasure;

/**
 * Does not implement Serializable, unlike BillLsBean, so standard Java serialization of an
 * instance throws NotSerializableException.
 */
public class TreasureDetailLsInnerBean {
    private String atime_txt;
    private String customerid;
    private String md;
    private String in_out;
    /**
     * Amount kept as received text; no parsing or validation happens here.
     */
    private String money;
    private String txt;
    private String uname_cp;
    private String act_txt;
    private String cu_name;
    private String scode_txt;
    private String id;
    /**
     * mtime is a separate string from atime_txt; nothing here derives one from the other.
     */
    private String mtime;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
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

    public String getIn_out() {
        return in_out;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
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

    public String getUname_cp() {
        return uname_cp;
    }

    public void setUname_cp(String uname_cp) {
        this.uname_cp = uname_cp;
    }

    public String getAct_txt() {
        return act_txt;
    }

    public void setAct_txt(String act_txt) {
        this.act_txt = act_txt;
    }
}
