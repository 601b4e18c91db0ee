/*
 * Holds one record of a group listing as plain fields, each with its own getter and setter. No
 * method derives one value from another or touches another field. Every value except check is kept
 * as a String, so any arithmetic or date handling on them needs parsing by whoever reads them.
 * Only groupid is normalised: its setter and getter both turn null into an empty string, while
 * every other String getter returns null until its setter has run.
 */
package com.landanex.aimi.business.bean.response.seckill;

public class SecKillGroupLsBean {
    /**
     * The only primitive field here: it starts at 0 and cannot hold null, so a record whose check
     * was never set reads as 0, the same as one explicitly set to 0.
     */
    private int check;
    private String grade_gd;
    private String grade;
    private String id;
    private String shopid_yd;
    private String title;
    private String intype;
    private String uid_head;
    private String uid_adm;
    private String num_uset;
    private String province;
    private String city;
    private String province_txt;
    private String city_txt;
    private String status;
    /**
     * timestr, atime and etime are kept as raw strings; nothing here parses or checks their
     * format, so comparing them as times is left to the caller.
     */
    private String timestr;
    private String atime;
    private String etime;
    private String status_tit;
    /**
     * num_c, num_env, num_gd and num_mh are Strings like the other fields; their getters hand them
     * back unchanged, so a missing value comes back as null rather than zero.
     */
    private String num_c;
    private String num_env;
    private String num_gd;
    private String num_mh;
    private String sp_name;
    private String groupid;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getGrade_gd() {
        return grade_gd;
    }

    public void setGrade_gd(String grade_gd) {
        this.grade_gd = grade_gd;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntype() {
        return intype;
    }

    public void setIntype(String intype) {
        this.intype = intype;
    }

    public String getUid_head() {
        return uid_head;
    }

    public void setUid_head(String uid_head) {
        this.uid_head = uid_head;
    }

    public String getUid_adm() {
        return uid_adm;
    }

    public void setUid_adm(String uid_adm) {
        this.uid_adm = uid_adm;
    }

    public String getNum_uset() {
        return num_uset;
    }

    public void setNum_uset(String num_uset) {
        this.num_uset = num_uset;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public void setProvince_txt(String province_txt) {
        this.province_txt = province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getStatus_tit() {
        return status_tit;
    }

    public void setStatus_tit(String status_tit) {
        this.status_tit = status_tit;
    }

    public String getNum_c() {
        return num_c;
    }

    public void setNum_c(String num_c) {
        this.num_c = num_c;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public void setNum_gd(String num_gd) {
        this.num_gd = num_gd;
    }

    public String getSp_name() {
        return sp_name;
    }

    public void setSp_name(String sp_name) {
        this.sp_name = sp_name;
    }

    public String getNum_env() {
        return num_env;
    }

    public void setNum_env(String num_env) {
        this.num_env = num_env;
    }

    /**
     * Stores an empty string in place of null, so setGroupid(null) followed by getGroupid() yields
     * "" rather than null.
     */
    public void setGroupid(String groupid) {
        this.groupid = groupid == null ? "" : groupid;
    }

    /**
     * Repeats the null check because the field starts as null until setGroupid runs; with both
     * checks getGroupid never returns null, unlike the other getters in the class.
     */
    public String getGroupid() {
        return this.groupid == null ? "" : this.groupid;
    }

    public String getNum_mh() {
        return num_mh;
    }

    public void setNum_mh(String num_mh) {
        this.num_mh = num_mh;
    }
}
