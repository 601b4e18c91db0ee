package com.landanex.aimi.business.bean.response.pre;

/**
 * Holds one booking record's identifiers, participants, time fields, status and text notes, all as
 * Strings with plain accessors that add no null handling, checks or derived values.
 */
public class PreBookInfoEntity {

    private String cpid;
    private String no;
    private String ch;
    private String uid_cp;
    private String uid;
    private String customerid;
    private String uid_serv;
    private String staffid;
    /**
     * timestr, h_from and h_to are independent strings; nothing here keeps them consistent or
     * parses them.
     */
    private String timestr;
    private String h_from;//当前预约时间段-开始小时
    private String h_to;//当前预约时间段-结束小时
    /**
     * A String, not an int, so compare it with equals rather than ==.
     */
    private String status;
    private String isremark;
    private String txt;
    private String txt_cp;
    /**
     * donetime, atime and etime are kept as raw strings with no format check.
     */
    private String donetime;

    private String atime;
    private String etime;
    private String bookid;

    /**
     * Each getter returns its field unchanged, so an unset value comes back as null rather than
     * the empty string other beans in this package return.
     */
    public String getCpid() {
        return cpid;
    }

    /**
     * Each setter stores its argument as given, null included.
     */
    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getUid_serv() {
        return uid_serv;
    }

    public void setUid_serv(String uid_serv) {
        this.uid_serv = uid_serv;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getH_from() {
        return h_from;
    }

    public void setH_from(String h_from) {
        this.h_from = h_from;
    }

    public String getH_to() {
        return h_to;
    }

    public void setH_to(String h_to) {
        this.h_to = h_to;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsremark() {
        return isremark;
    }

    public void setIsremark(String isremark) {
        this.isremark = isremark;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt_cp() {
        return txt_cp;
    }

    public void setTxt_cp(String txt_cp) {
        this.txt_cp = txt_cp;
    }

    public String getDonetime() {
        return donetime;
    }

    public void setDonetime(String donetime) {
        this.donetime = donetime;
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

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }
}
