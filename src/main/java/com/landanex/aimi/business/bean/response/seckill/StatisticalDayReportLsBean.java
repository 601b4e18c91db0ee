/*
 * Carries one row of a daily statistics report as eight text fields, each with a plain getter and
 * setter and no checks or conversion. A field reads null until its setter is called, and amount
 * stays a String, so any arithmetic on it needs parsing by the caller.
 */
package com.landanex.aimi.business.bean.response.seckill;

public class StatisticalDayReportLsBean {

    private String odid;
    private String h_i;
    private String customerid;
    private String customer_name;
    private String cellphone;
    private String gd_name;
    /**
     * Held as text like every other field here; a value such as "12.50" has to be parsed before
     * summing, and null or empty text fails a numeric parse.
     */
    private String amount;
    private String type_txt;

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getH_i() {
        return h_i;
    }

    public void setH_i(String h_i) {
        this.h_i = h_i;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getGd_name() {
        return gd_name;
    }

    public void setGd_name(String gd_name) {
        this.gd_name = gd_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType_txt() {
        return type_txt;
    }

    public void setType_txt(String type_txt) {
        this.type_txt = type_txt;
    }
}
