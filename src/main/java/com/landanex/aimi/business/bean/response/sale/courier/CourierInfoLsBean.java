/*
 * Holds one courier info record as plain strings: each setter stores its argument unchanged and
 * each getter returns the stored field, so nothing is validated, trimmed or converted.
 */
package com.landanex.aimi.business.bean.response.sale.courier;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole object go through Java serialization, which works
 * because every field is a String; adding a field of a non-serializable type would make
 * serialization fail at run time.
 */
public class CourierInfoLsBean implements Serializable {
    /**
     * All eighteen fields start as null and stay null until their setter runs. Unlike the refund
     * entities, no accessor here swaps null for an empty string, so callers must null-check a
     * value before calling methods on it.
     */
    private String id;
    private String cpid;
    private String md;
    private String odtype;
    private String odid;
    private String kdno;
    private String cptype;
    private String cpcode;
    private String cpname;
    private String state_3p;
    /**
     * ischeck is kept as text, not a boolean, so any test on it has to be a string comparison
     * against whatever value was set.
     */
    private String ischeck;
    private String more;
    private String uid_cp;
    private String uname_cp;
    private String txt;
    private String atime;
    private String etime;
    /**
     * etime and etime_txt are independent fields: setting one never updates the other, so both
     * must be filled for them to agree.
     */
    private String etime_txt;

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

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getOdtype() {
        return odtype;
    }

    public void setOdtype(String odtype) {
        this.odtype = odtype;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getKdno() {
        return kdno;
    }

    public void setKdno(String kdno) {
        this.kdno = kdno;
    }

    public String getCptype() {
        return cptype;
    }

    public void setCptype(String cptype) {
        this.cptype = cptype;
    }

    public String getCpcode() {
        return cpcode;
    }

    public void setCpcode(String cpcode) {
        this.cpcode = cpcode;
    }

    public String getCpname() {
        return cpname;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }

    public String getState_3p() {
        return state_3p;
    }

    public void setState_3p(String state_3p) {
        this.state_3p = state_3p;
    }

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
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

    public String getEtime_txt() {
        return etime_txt;
    }

    public void setEtime_txt(String etime_txt) {
        this.etime_txt = etime_txt;
    }

    public String getUname_cp() {
        return uname_cp;
    }

    public void setUname_cp(String uname_cp) {
        this.uname_cp = uname_cp;
    }
}
