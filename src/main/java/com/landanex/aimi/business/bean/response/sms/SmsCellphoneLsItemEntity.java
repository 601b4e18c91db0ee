/*
 * Holds one entry of a cellphone contact list: a flat value object whose String fields mirror the
 * keys in the sample of its class comment, plus two booleans that have no key in that sample.
 * Every String setter stores an empty string in place of null, and every String getter does the
 * same when a field was never set, so callers can read any text field without a null check.
 * Implementing Serializable lets the whole entry travel wherever Java serialization is used, so
 * any field added later must itself be serializable.
 */
package com.landanex.aimi.business.bean.response.sms;

import java.io.Serializable;

public class SmsCellphoneLsItemEntity implements Serializable {

    /**
     * id : 1405
     * cpid : 100003
     * cellphone :
     * name :
     * gender : m
     * avatar : 
     * company : 
     * remark : 
     * uid_cp : 500008
     * ch : om
     * status : 0
     * num_msg : 2
     * timestr_msg : 5月前 03:28
     * timestr : 3月前
     * atime : 0
     * etime : 0
     */

    private String id;

    /**
     * customerid has no key in the sample payload; like the other strings, it reads as an empty
     * string until set.
     */
    private String customerid;

    private String cpid;
    private String cellphone;
    private String name;
    private String gender;
    private String avatar;
    private String company;
    private String remark;
    private String uid_cp;
    private String ch;
    private String status;
    /**
     * num_msg holds a count as text ("2" in the sample), so parse it before comparing or adding,
     * and guard against the empty string that stands for unset.
     */
    private String num_msg;
    private String timestr_msg;
    private String timestr;
    private String atime;
    private String etime;
    private String avatar_s;

    //是否多选选中状态
    private boolean isSelected;
    /**
     * showOrNot, like isSelected, has no key in the sample and starts false; only setShowOrNot
     * changes it.
     */
    private boolean showOrNot;

    public void setId(String id) {
        // A null id becomes "", so getId and any equality test on it see an empty string, never
        // null.
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setGender(String gender) {
        this.gender = gender == null ? "" : gender;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setCompany(String company) {
        this.company = company == null ? "" : company;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

    public void setCh(String ch) {
        this.ch = ch == null ? "" : ch;
    }

    public String getCh() {
        return ch == null ? "" : ch;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setNum_msg(String num_msg) {
        this.num_msg = num_msg == null ? "" : num_msg;
    }

    public String getNum_msg() {
        return num_msg == null ? "" : num_msg;
    }

    public void setTimestr_msg(String timestr_msg) {
        this.timestr_msg = timestr_msg == null ? "" : timestr_msg;
    }

    public String getTimestr_msg() {
        return timestr_msg == null ? "" : timestr_msg;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }

    public void setAvatar_s(String avatar_s) {
        this.avatar_s = avatar_s == null ? "" : avatar_s;
    }

    public String getAvatar_s() {
        return avatar_s == null ? "" : avatar_s;
    }

    /**
     * The accessors name the property selected while the field is isSelected, so code that goes by
     * accessor names uses selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setShowOrNot(boolean showOrNot) {
        this.showOrNot = showOrNot;
    }

    public boolean isShowOrNot() {
        return showOrNot;
    }

    /**
     * Sits after the other accessors but follows the same null-to-empty rule in both directions.
     */
    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }
}
