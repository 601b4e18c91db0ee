/*
 * Serializable record of name, contact, money and status fields, with an ls list of the same type
 * for nested entries and an optional bank_info sub-record. Some text getters turn null into an
 * empty string while others return the raw field, so the accessor used decides whether a caller
 * can see null. isSelected is a plain flag that no other field depends on.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so the runtime value of every field must also be serializable when an
 * instance is written out; BankInfoBean implements it, and ls serializes only if its runtime list
 * class does.
 */
public class CustomerInfoBean implements Serializable {
    /**
     * Plain accessors, so getDd2 can return null, unlike getDd.
     */
    private String dd2;

    public String getDd2() {
        return dd2;
    }

    public void setDd2(String dd2) {
        this.dd2 = dd2;
    }

    private String rname;
    /**
     * Holds child entries of this same type, so instances can nest to any depth; the getter
     * returns the stored list itself and may return null.
     */
    private List<CustomerInfoBean> ls;
    /**
     * Unlike money_b and money_q, money_d has plain accessors further down, so getMoney_d can
     * return null while the other two never do.
     */
    private String money_d;
    private String money_b;
    private String money_q;
    private String dd;
    private String ddt;

    /**
     * status, atime and atime_txt are raw strings; none is normalised, and atime_txt is not
     * derived from atime.
     */
    private String status;

    private String atime;

    private String atime_txt;

    public void setRname(String rname) {
        this.rname = rname == null ? "" : rname;
    }

    public String getRname() {
        return rname == null ? "" : rname;
    }

    public void setDdt(String ddt) {
        this.ddt = ddt == null ? "" : ddt;
    }

    public String getDdt() {
        return ddt == null ? "" : ddt;
    }

    public void setDd(String dd) {
        this.dd = dd == null ? "" : dd;
    }

    public String getDd() {
        return dd == null ? "" : dd;
    }

    public void setMoney_b(String money_b) {
        this.money_b = money_b == null ? "" : money_b;
    }

    public String getMoney_b() {
        return money_b == null ? "" : money_b;
    }

    public void setMoney_q(String money_q) {
        this.money_q = money_q == null ? "" : money_q;
    }

    public String getMoney_q() {
        return money_q == null ? "" : money_q;
    }

    private String id;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    private String name;

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    private String avatar;

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    private String company;

    public void setCompany(String company) {
        this.company = company == null ? "" : company;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    private String uid;

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    /**
     * An int flag with a separate text form in is_ck_title; the two are set independently, and
     * is_ck reads 0 when unset.
     */
    private int is_ck;

    public void setIs_ck(int is_ck) {
        this.is_ck = is_ck;
    }

    public int getIs_ck() {
        return is_ck;
    }

    private String is_ck_title;

    public void setIs_ck_title(String is_ck_title) {
        this.is_ck_title = is_ck_title == null ? "" : is_ck_title;
    }

    public String getIs_ck_title() {
        return is_ck_title == null ? "" : is_ck_title;
    }

    private String cellphone;

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    // 是否被选中
    private boolean isSelected;

    /**
     * The accessors follow the boolean pattern setSelected/isSelected, so the property name is
     * selected; the flag defaults to false.
     */
    public void setSelected(boolean Selected) {
        isSelected = Selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * qq, sk, jf and day_max_times have plain accessors, so each getter returns null until set.
     */
    private String qq;

    private String sk;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    private String jf;

    public String getJf() {
        return jf;
    }

    public void setJf(String jf) {
        this.jf = jf;
    }

    private String day_max_times;

    public String getDay_max_times() {
        return day_max_times;
    }

    public void setDay_max_times(String day_max_times) {
        this.day_max_times = day_max_times;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMoney_d() {
        return money_d;
    }

    public void setMoney_d(String money_d) {
        this.money_d = money_d;
    }

    private String txt;
    /**
     * Null until setBank_info runs, so it must be checked before reading bank_title, bank_no or
     * bank_name.
     */
    private BankInfoBean bank_info;

    public BankInfoBean getBank_info() {
        return bank_info;
    }

    public void setBank_info(BankInfoBean bank_info) {
        this.bank_info = bank_info;
    }

    /**
     * Must stay Serializable: a non-null bank_info is written out with its CustomerInfoBean, and a
     * non-serializable nested object would make that throw NotSerializableException.
     */
    public static class BankInfoBean implements Serializable {

        private String bank_title;
        private String bank_no;
        private String bank_name;

        public String getBank_title() {
            return bank_title;
        }

        public void setBank_title(String bank_title) {
            this.bank_title = bank_title;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public List<CustomerInfoBean> getLs() {
        return ls;
    }

    public void setLs(List<CustomerInfoBean> ls) {
        this.ls = ls;
    }

    /**
     * Plain accessors, unlike avatar, so getAvatar_rel can return null while getAvatar never does.
     */
    private String avatar_rel;

    public String getAvatar_rel() {
        return avatar_rel;
    }

    public void setAvatar_rel(String avatar_rel) {
        this.avatar_rel = avatar_rel;
    }
}
