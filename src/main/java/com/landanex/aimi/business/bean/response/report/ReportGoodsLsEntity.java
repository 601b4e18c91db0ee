/*
 * Holds one row of a goods report as plain strings and implements Serializable. Two conventions
 * coexist: the first eight accessors, rel_id through num_od, turn null into an empty string on
 * both set and get. The order, goods, time, customer and price accessors store and return values
 * untouched, so those can come back null.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;

public class ReportGoodsLsEntity implements Serializable {
    /**
     * Every field is a String, numeric ones such as amount, number, profit and price included, so
     * callers must parse them before doing arithmetic.
     */
    private String amount;
    private String brand;
    private String rel_id;
    private String imgs;
    private String name;
    private String number;
    private String num_od;
    private String profit;
    private String odid;
    private String gdid;
    private String gdimg;
    private String time;
    private String customerid;
    private String gdname;
    private String price;
    private String customer_name;

    /**
     * Null is stored as an empty string, so the getter would return "" even without its own check.
     * That check covers a field that was never set and still holds its default of null.
     */
    public void setRel_id(String value) {
        this.rel_id = value == null ? "" : value;
    }

    public String getRel_id() {
        return rel_id == null ? "" : rel_id;
    }

    public void setImgs(String value) {
        this.imgs = value == null ? "" : value;
    }

    public String getImgs() {
        return imgs == null ? "" : imgs;
    }

    public void setName(String value) {
        this.name = value == null ? "" : value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setBrand(String value) {
        this.brand = value == null ? "" : value;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setAmount(String value) {
        this.amount = value == null ? "" : value;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setNumber(String value) {
        this.number = value == null ? "" : value;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setProfit(String value) {
        this.profit = value == null ? "" : value;
    }

    public String getProfit() {
        return profit == null ? "" : profit;
    }

    public void setNum_od(String value) {
        this.num_od = value == null ? "" : value;
    }

    public String getNum_od() {
        return num_od == null ? "" : num_od;
    }

    /**
     * From here on the accessors do no null mapping. getOdid and every getter after it return null
     * when the value was never set or was set to null, unlike getName or getAmount above.
     */
    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdimg() {
        return gdimg;
    }

    public void setGdimg(String gdimg) {
        this.gdimg = gdimg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * customerid and customer_name also pass null through, so code that displays customer details
     * must check for null itself.
     */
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

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
