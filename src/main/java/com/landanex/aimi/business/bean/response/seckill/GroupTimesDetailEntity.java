/*
 * Holds one entry of a timed-card deduction history as a serializable value object. Every field is
 * a String with a plain getter and setter, and none of them maps null to anything else. Codes such
 * as in_out and scode sit beside their own text fields, and nothing links a code to its text. The
 * before and after counts are only carried here, never computed or checked against the deducted
 * count, so any consistency between them depends on whoever fills the bean.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * 次卡扣课明细
 */
public class GroupTimesDetailEntity implements Serializable {

    private String id;
    private String shopid_yd;//云店id
    private String groupid;//班级id
    private String uid;//客户id
    private String customerid;
    /**
     * uid_cp, uname_cp and ucp_name all relate to the operator but are set separately, so they can
     * disagree or be partly null.
     */
    private String uid_cp;//操作人id
    private String uname_cp;//操作人名字
    /**
     * The direction code is text such as "10". in_out_txt holds its label separately and is not
     * derived from this value.
     */
    private String in_out;//10-转入，11-红冲（转出）
    /**
     * times, times_pre and times_aft are never parsed or compared. An entry of "1", "5" and "4" is
     * stored exactly as given, and so is any other combination.
     */
    private String times;//	扣课次
    private String times_pre;//扣次前
    private String times_aft;//扣次后
    private String objid;
    /**
     * scode_name and scode_txt both carry text for this code but are independent properties.
     * Setting scode fills neither of them.
     */
    private String scode;//关联订单来源 关联订单来源：0-无 10-订单 20-班级售卡 30-课程次卡
    private String odid;//order id
    private String no;//order no
    private String txt;
    private String timestr;//时间根据status判断准确信息
    private String atime;//记录add时间
    private String etime;//记录add时间
    private String scode_name;//描述
    private String atime_txt;//扣课时间
    private String sp_name;//班级名字
    private String ucp_name;//操作人名字
    private String scode_txt;//描述

    private String in_out_txt;//描述

    /**
     * Returns the field as stored, so null is possible. This holds for every getter in this class.
     */
    public String getScode_txt() {
        return scode_txt;
    }

    public void setScode_txt(String scode_txt) {
        this.scode_txt = scode_txt;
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

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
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

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getTimes_pre() {
        return times_pre;
    }

    public void setTimes_pre(String times_pre) {
        this.times_pre = times_pre;
    }

    public String getTimes_aft() {
        return times_aft;
    }

    public void setTimes_aft(String times_aft) {
        this.times_aft = times_aft;
    }

    public String getObjid() {
        return objid;
    }

    public void setObjid(String objid) {
        this.objid = objid;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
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

    public String getScode_name() {
        return scode_name;
    }

    public void setScode_name(String scode_name) {
        this.scode_name = scode_name;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getSp_name() {
        return sp_name;
    }

    public void setSp_name(String sp_name) {
        this.sp_name = sp_name;
    }

    public String getUcp_name() {
        return ucp_name;
    }

    public void setUcp_name(String ucp_name) {
        this.ucp_name = ucp_name;
    }

    public String getIn_out_txt() {
        return in_out_txt;
    }

    public void setIn_out_txt(String in_out_txt) {
        this.in_out_txt = in_out_txt;
    }
}
