/*
 * Carries one sale distribution share row as strings and never hands out null. Each setter stores
 * "" in place of null, and each getter also maps a still-null field to "", which covers fields
 * whose setter was never called.
 */
package com.landanex.aimi.business.bean.response.sale.distribution;

public class SaleDistributionShareLsEntity {

    /**
     * All ten fields are Strings, including num_1 and days, so any arithmetic needs parsing first.
     * Parsing "" from an unset value throws NumberFormatException.
     */
    private String customerid;
    private String customerid_f1;
    private String num_1;
    private String share_by;
    private String customerid_f2;
    private String days;
    private String day_str;

    private String name;
    private String cellphone;
    private String avatar;

    public void setCustomerid(String customerid) {
        // Example: setCustomerid(null) followed by getCustomerid() returns "", and an empty input
        // also stays "", so an empty value cannot be told apart from a missing one.
        this.customerid = (customerid == null ? "" : customerid);
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setCustomerid_f1(String customerid_f1) {
        this.customerid_f1 = (customerid_f1 == null ? "" : customerid_f1);
    }

    public String getCustomerid_f1() {
        return customerid_f1 == null ? "" : customerid_f1;
    }

    public void setNum_1(String num_1) {
        this.num_1 = (num_1 == null ? "" : num_1);
    }

    public String getNum_1() {
        return num_1 == null ? "" : num_1;
    }

    public void setDays(String days) {
        this.days = (days == null ? "" : days);
    }

    public String getDays() {
        return days == null ? "" : days;
    }

    public void setName(String name) {
        this.name = (name == null ? "" : name);
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = (cellphone == null ? "" : cellphone);
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setAvatar(String avatar) {
        this.avatar = (avatar == null ? "" : avatar);
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    /**
     * share_by, customerid_f2 and day_str follow the same null-to-empty rule even though their
     * accessors come after name, cellphone and avatar; declaration order has no effect.
     */
    public void setShare_by(String share_by) {
        this.share_by = (share_by == null ? "" : share_by);
    }

    public String getShare_by() {
        return share_by == null ? "" : share_by;
    }

    public void setCustomerid_f2(String customerid_f2) {
        this.customerid_f2 = (customerid_f2 == null ? "" : customerid_f2);
    }

    public String getCustomerid_f2() {
        return customerid_f2 == null ? "" : customerid_f2;
    }

    public void setDay_str(String day_str) {
        this.day_str = (day_str == null ? "" : day_str);
    }

    public String getDay_str() {
        return day_str == null ? "" : day_str;
    }


}
