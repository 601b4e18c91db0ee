/*
 * Carries one customer's contact details as Strings, and every setter and getter turns null into
 * an empty string so readers never get null.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

/**
 * Serializable, and all six fields are Strings, so the whole object can pass through Java
 * serialization.
 */
public class PreCustomerInfoEntity implements Serializable {

    private String customerid;
    private String avatar;
    private String name;
    private String email;
    private String company;
    private String cellphone;

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null? "": customerid;
    }

    /**
     * The getter repeats the null check because a field nobody set still holds null, so a fresh
     * object's getCustomerid() gives an empty string.
     */
    public String getCustomerid() {
        return customerid == null? "": customerid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null? "": avatar;
    }

    public String getAvatar() {
        return avatar == null? "": avatar;
    }

    public void setName(String name) {
        this.name = name == null? "": name;
    }

    public String getName() {
        return name == null? "": name;
    }

    public void setEmail(String email) {
        this.email = email == null? "": email;
    }

    public String getEmail() {
        return email == null? "": email;
    }

    public void setCompany(String company) {
        this.company = company == null? "": company;
    }

    public String getCompany() {
        return company == null? "": company;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null? "": cellphone;
    }

    public String getCellphone() {
        return cellphone == null? "": cellphone;
    }
}
