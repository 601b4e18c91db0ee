/*
 * Holds a record's values as plain mutable strings, with one getter and setter pair per field and
 * no logic between them. Nothing is validated, converted or defaulted, so every field reads back
 * null until its setter runs, and counts or timestamps must be parsed by the caller before any
 * arithmetic.
 */
package com.landanex.aimi.business.bean.response.spellgroup;

public class SpellGroupRecordDetailsTuanResEntity {

    /**
     * num_ok : 拼团成功
     * num_od : 拼单中
     * total_od : 已经参与
     * num_gd : 缺省,剩X个名额
     * status_txt : 1正常 2暂停 3过期
     */

    private String id;
    /**
     * cpid, evenid and customerid are identifiers kept as strings, so compare them with equals
     * rather than ==, and note that "07" and "7" count as different values here.
     */
    private String cpid;
    private String evenid;
    private String customerid;
    /**
     * The count fields from num_ok to num_gd are strings, so summing or comparing them needs
     * parsing first; Integer.parseInt throws on null or on non-numeric text such as "".
     */
    private String num_ok;
    private String num_od;
    /**
     * num_od_all sits beside num_od, but this class does not tie them together, so setting one
     * never updates the other.
     */
    private String num_od_all;
    private String total_od;
    private String num_gd;
    /**
     * status and status_txt are stored independently; changing status does not refresh status_txt,
     * so a caller that sets one must set the other to keep them matching.
     */
    private String status;
    /**
     * Each raw time field has a separate _txt twin further down, and neither is derived from the
     * other inside this class.
     */
    private String time_from;
    private String time_to;
    private String time_tuan;
    private String timestr;
    /**
     * atime and etime are strings as well, so comparing two of them needs parsing; string
     * comparison orders "9" after "10".
     */
    private String atime;
    private String etime;
    private String time_from_txt;
    private String time_to_txt;
    private String status_txt;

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

    public String getNum_ok() {
        return num_ok;
    }

    public void setNum_ok(String num_ok) {
        this.num_ok = num_ok;
    }

    public String getNum_od() {
        return num_od;
    }

    public void setNum_od(String num_od) {
        this.num_od = num_od;
    }

    public String getNum_od_all() {
        return num_od_all;
    }

    public void setNum_od_all(String num_od_all) {
        this.num_od_all = num_od_all;
    }

    public String getTotal_od() {
        return total_od;
    }

    public void setTotal_od(String total_od) {
        this.total_od = total_od;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public void setNum_gd(String num_gd) {
        this.num_gd = num_gd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime_from() {
        return time_from;
    }

    public void setTime_from(String time_from) {
        this.time_from = time_from;
    }

    public String getTime_to() {
        return time_to;
    }

    public void setTime_to(String time_to) {
        this.time_to = time_to;
    }

    public String getTime_tuan() {
        return time_tuan;
    }

    public void setTime_tuan(String time_tuan) {
        this.time_tuan = time_tuan;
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

    public String getTime_from_txt() {
        return time_from_txt;
    }

    public void setTime_from_txt(String time_from_txt) {
        this.time_from_txt = time_from_txt;
    }

    public String getTime_to_txt() {
        return time_to_txt;
    }

    public void setTime_to_txt(String time_to_txt) {
        this.time_to_txt = time_to_txt;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    /**
     * Stores the value exactly as passed, null included; nothing trims it or maps it from status.
     */
    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }
}
