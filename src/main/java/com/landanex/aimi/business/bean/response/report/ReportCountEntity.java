/*
 * Holds per-report figures as Strings. cost, price and number replace null with "" on set and on
 * get. amount, profit, number_min and num_od return stored nulls unchanged.
 */
package com.landanex.aimi.business.bean.response.report;

public class ReportCountEntity {
    private String cost;
    private String price;
    private String number;// 平均销售数量/每交易单销量
    private String amount;
    private String profit;
    private String number_min;
    private String num_od;

    /**
     * Example: setCost(null) then getCost() gives "", while a never-set amount reads as null.
     */
    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public String getCost() {
        return cost == null ? "" : cost;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    /**
     * From here on the accessors are plain pass-throughs with no null substitution.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getNumber_min() {
        return number_min;
    }

    public void setNumber_min(String number_min) {
        this.number_min = number_min;
    }

    public String getNum_od() {
        return num_od;
    }

    public void setNum_od(String num_od) {
        this.num_od = num_od;
    }
}
