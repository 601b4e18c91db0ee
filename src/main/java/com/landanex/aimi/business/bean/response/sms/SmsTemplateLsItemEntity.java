/*
 * Holds one template row as a flat Serializable value object whose String fields follow the keys
 * listed in the comment block above the class. It also has an int from that the sample does not
 * list and that stays 0 until setFrom runs. Only the three *_txt accessor pairs turn null into an
 * empty string; every other getter returns null for an absent key. Codes and labels come in pairs,
 * status_ck with status_ck_txt and status with status_txt, so logic tests the codes and screens
 * show the labels.
 */
package com.landanex.aimi.business.bean.response.sms;

import java.io.Serializable;

//            id 4
//            cpid 100003
//            title
//            uid_cp 500008
//            sign
//            isparam Y
//            txt 您的验证码是：123456，如非本人操作，请忽略本短信
//            remark
//            tpl_3p
//            status_ck 10
//            status 0
//            timestr 一个月前
//            atime 0
//            etime 0
//            status_ck_txt 审核成功
//            status_txt 草稿
//            atime_txt


public class SmsTemplateLsItemEntity implements Serializable {
    /**
     * 0 is the default and matches neither listed value, so callers that branch on from need a
     * case for an entry where it was never set.
     */
    private int from;//1 短信  2 微信
    private String id;
    private String cpid;
    private String title;
    private String uid_cp;
    private String sign;
    /**
     * isparam is "Y" in the sample; compare it as a string, allowing for null, since nothing here
     * normalizes it.
     */
    private String isparam;
    /**
     * txt has no null guard, so check it before measuring its length or splitting it.
     */
    private String txt;
    private String remark;
    private String tpl_3p;
    /**
     * status_ck ("10" in the sample) and status ("0") are separate codes, each with its own label
     * field below.
     */
    private String status_ck;
    private String status;
    private String timestr;
    private String atime;
    private String etime;
    private String status_ck_txt;
    private String status_txt;
    private String atime_txt;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getIsparam() {
        return isparam;
    }

    public void setIsparam(String isparam) {
        this.isparam = isparam;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTpl_3p() {
        return tpl_3p;
    }

    public void setTpl_3p(String tpl_3p) {
        this.tpl_3p = tpl_3p;
    }

    public String getStatus_ck() {
        return status_ck;
    }

    public void setStatus_ck(String status_ck) {
        this.status_ck = status_ck;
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

    /**
     * From here on the setters store "" for null, unlike the setters above, so these three fields
     * are never null once set.
     */
    public void setStatus_ck_txt(String status_ck_txt) {
        this.status_ck_txt = status_ck_txt == null ? "" : status_ck_txt;
    }

    public String getStatus_ck_txt() {
        return status_ck_txt == null ? "" : status_ck_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt == null ? "" : status_txt;
    }

    public String getStatus_txt() {
        return status_txt == null ? "" : status_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt == null ? "" : atime_txt;
    }

    public String getAtime_txt() {
        return atime_txt == null ? "" : atime_txt;
    }
}
