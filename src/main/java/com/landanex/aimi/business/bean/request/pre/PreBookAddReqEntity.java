/*
 * Holds the values of one booking-add call: nine String fields plus a list of PreProIdLsReqEntity
 * entries. Every String setter turns null into an empty string, and so does every String getter,
 * so callers never see null from a String accessor even when its setter was never called. The list
 * is the exception: it is stored and returned as given, so it may be null, and changes made
 * through the returned list show up in this object.
 */
package com.landanex.aimi.business.bean.request.pre;

import java.util.List;

public class PreBookAddReqEntity {

    private String bookid;
    private String customerid;
    private String staffid;
    private String timestr;
    private String h_from;
    private String h_to;
    private String txt_cp;
    private String cardid_my;
    private String tlong;

    public String getCardid_my() {
        // The getter repeats the null check because the field stays null until its setter runs.
        return cardid_my == null ? "" : cardid_my;
    }

    public void setCardid_my(String cardid_my) {
        this.cardid_my = cardid_my == null ? "" : cardid_my;
    }

    /**
     * Although it is declared between accessors, this is an ordinary field, and unlike the Strings
     * it gets no null-to-empty conversion.
     */
    private List<PreProIdLsReqEntity> proid_ls;

    public void setTlong(String tlong) {
        this.tlong = tlong == null ? "" : tlong;
    }

    public String getTlong() {
        return tlong == null ? "" : tlong;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid == null ? "" : bookid;
    }

    public String getBookid() {
        return bookid == null ? "" : bookid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid == null ? "" : staffid;
    }

    public String getStaffid() {
        return staffid == null ? "" : staffid;
    }

    public void setProid_ls(List<PreProIdLsReqEntity> proid_ls) {
        this.proid_ls = proid_ls;
    }

    public List<PreProIdLsReqEntity> getProid_ls() {
        return proid_ls;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }

    public void setH_from(String h_from) {
        this.h_from = h_from == null ? "" : h_from;
    }

    public String getH_from() {
        return h_from == null ? "" : h_from;
    }

    public void setH_to(String h_to) {
        this.h_to = h_to == null ? "" : h_to;
    }

    public String getH_to() {
        return h_to == null ? "" : h_to;
    }

    public void setTxt_cp(String txt_cp) {
        this.txt_cp = txt_cp == null ? "" : txt_cp;
    }

    public String getTxt_cp() {
        return txt_cp == null ? "" : txt_cp;
    }
}
