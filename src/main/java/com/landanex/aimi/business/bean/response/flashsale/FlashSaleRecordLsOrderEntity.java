/*
 * Holds a flat record of 17 String properties with plain getters and setters. Every accessor
 * passes values through unchanged, so an unset or null property reads as null. Values such as
 * number and amount stay text: nothing here parses or validates them, so a non-numeric string is
 * kept as given.
 */
package com.landanex.aimi.business.bean.response.flashsale;

/**
 * Only the implicit no-argument constructor exists, so every property starts null until its setter
 * runs.
 */
public class FlashSaleRecordLsOrderEntity {

    private String id;
    private String p;
    private String txt;
    private String cpid;
    private String yx_type;
    private String evenid;
    private String customerid;
    private String odid;
    private String odno;
    private String number;
    private String amount;
    private String timestr;
    private String atime;
    private String etime;
    private String custom_name;
    private String cellphone;
    private String atime_txt;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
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

    public String getYx_type() {
        return yx_type;
    }

    public void setYx_type(String yx_type) {
        this.yx_type = yx_type;
    }

    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * amount is kept as a String. A caller summing amounts must parse each one and handle null or
     * non-numeric text itself.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * atime_txt is independent of atime. Setting one never updates the other, so each must be
     * filled on its own.
     */
    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }
}
