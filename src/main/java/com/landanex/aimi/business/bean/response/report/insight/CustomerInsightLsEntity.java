/*
 * Holds one customer row in an insight list, with every field, including isold and the five
 * counters, kept as a String. Each setter stores "" for null and each getter returns "" for an
 * unset field, so no getter ever returns null. CustomerInsightDetailRes.DataBean uses ints for
 * isold and total_1 to total_5, but here those values stay text and need parsing for arithmetic.
 * An unset counter reads as "" rather than 0.
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class CustomerInsightLsEntity {
    private String id;
    private String name;
    private String avatar;
    private String isold;
    private String uid;
    private String total_1;
    private String total_2;
    private String total_3;
    private String total_4;
    private String total_5;

    private String company;

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getUid() {
        return this.uid == null ? "" : this.uid;
    }

    /**
     * Counters are stored as text without validation, so setTotal_1("abc") is accepted and read
     * back unchanged.
     */
    public void setTotal_1(String total_1) {
        this.total_1 = total_1 == null ? "" : total_1;
    }

    public String getTotal_1() {
        return this.total_1 == null ? "" : this.total_1;
    }

    public void setTotal_2(String total_2) {
        this.total_2 = total_2 == null ? "" : total_2;
    }

    public String getTotal_2() {
        return this.total_2 == null ? "" : this.total_2;
    }

    public void setTotal_3(String total_3) {
        this.total_3 = total_3 == null ? "" : total_3;
    }

    public String getTotal_3() {
        return this.total_3 == null ? "" : this.total_3;
    }

    public void setTotal_4(String total_4) {
        this.total_4 = total_4 == null ? "" : total_4;
    }

    public String getTotal_4() {
        return this.total_4 == null ? "" : this.total_4;
    }

    public void setTotal_5(String total_5) {
        this.total_5 = total_5 == null ? "" : total_5;
    }

    public String getTotal_5() {
        return this.total_5 == null ? "" : this.total_5;
    }


    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    /**
     * isold is text here, so a caller checking it must compare strings such as "1" rather than an
     * int.
     */
    public void setIsold(String isold) {
        this.isold = isold == null ? "" : isold;
    }

    public String getIsold() {
        return this.isold == null ? "" : this.isold;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAvatar() {
        return this.avatar == null ? "" : this.avatar;
    }

    public void setCompany(String company) {
        this.company = company == null ? "" : company;
    }

    public String getCompany() {
        return this.company == null ? "" : this.company;
    }

}
