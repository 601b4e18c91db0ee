/*
 * Holds two string fields with plain accessors; neither getter substitutes a default, so an unset
 * field reads null.
 */
package com.landanex.aimi.business.bean.request.customer;

public class CustomerLevelReqEntity {
    private String grade;
    private String idyun;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIdyun() {
        return idyun;
    }

    public void setIdyun(String idyun) {
        this.idyun = idyun;
    }
}
