/*
 * Holds one customer's contact fields: id, avatar, name, email, company and phone. Every field is
 * a String whose setter stores "" for null and whose getter returns "" while the field is unset.
 * Reads never give null, and a field set to null reads the same as one set to "".
 */
package com.landanex.aimi.business.bean.response.pre;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every field starts null,
 * which the getters report as "".
 */
public class PreTableHourCustomerInfoEntity {
    private String customerid;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 名字
     */
    private String name;
    /**
     * 邮件
     */
    private String email;
    /**
     * 公司
     */
    private String company;
    /**
     * 手机号
     */
    private String cellphone;

    /**
     * customerid is the only field without its own field comment, and it follows the same
     * null-to-"" rule as the others.
     */
    public void setCustomerid(String customerid) {
        this.customerid = null == customerid ? "" : customerid;
    }

    public String getCustomerid() {
        return null == customerid ? "" : customerid;
    }

    public void setAvatar(String avatar) {
        this.avatar = null == avatar ? "" : avatar;
    }

    public String getAvatar() {
        return null == avatar ? "" : avatar;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public void setEmail(String email) {
        this.email = null == email ? "" : email;
    }

    public String getEmail() {
        return null == email ? "" : email;
    }

    public void setCompany(String company) {
        this.company = null == company ? "" : company;
    }

    public String getCompany() {
        return null == company ? "" : company;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = null == cellphone ? "" : cellphone;
    }

    public String getCellphone() {
        return null == cellphone ? "" : cellphone;
    }
}
