/*
 * Holds one entry of the monthly sales report's daily analysis as plain text values, with a setter
 * and getter per field and no other behavior. Every setter replaces null with an empty string.
 * Every getter repeats that check, so a field that was never set, still holding its default null,
 * also reads back as "". Callers therefore never see null from a getter. No value is parsed,
 * formatted or validated, so amounts, ratios and dates keep whatever text was supplied, and fields
 * can be set in any order.
 */
package com.landanex.aimi.business.bean.response.report;

/**
 * 类描述：销售月报-销售月报日数据分析top1/top2/top3组成实体类
 */
public class ReportTopEntity {

    /**
     * 销售额
     */
    private String amount;

    /**
     * 同比上月
     */
    private String amount_diff;

    /**
     * 进货金额
     */
    private String buy_amount;

    /**
     * 同期金额
     */
    private String buy_amount_sys;

    /**
     * 同期状态 0同比 1环比
     */
    private String buy_amount_sys_flag;

    /**
     * 进货金额占比
     */
    private String buy_num;

    /**
     * 销售成本
     */
    private String cost;

    /**
     * 订单数量
     */
    private String num_od;

    /**
     * 销售数量
     */
    private String number;

    /**
     * 毛利
     */
    private String profit;

    /**
     * 销售金额占比
     */
    private String sell_amount;

    /**
     * 退货金额占比
     */
    private String sell_num;

    /**
     * 时间
     */
    private String time;

    /**
     * 时间-中文
     */
    private String timestr;

    /**
     * Stores the text as given; setCost(null) followed by getCost() yields "" rather than null.
     */
    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public String getCost() {
        return this.cost==null?"":this.cost;
    }

    public void setProfit(String profit) {
        this.profit = profit == null ? "" : profit;
    }

    public String getProfit() {
        return this.profit==null?"":this.profit;
    }

    public void setNum_od(String num_od) {
        this.num_od = num_od == null ? "" : num_od;
    }

    public String getNum_od() {
        return this.num_od==null?"":this.num_od;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return this.number==null?"":this.number;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return this.timestr==null?"":this.timestr;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return this.amount==null?"":this.amount;
    }

    /**
     * Neither time nor timestr is derived from the other; each must be set separately, and the
     * class does not check that they describe the same moment.
     */
    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public String getTime() {
        return this.time==null?"":this.time;
    }

    public void setBuy_amount(String buy_amount) {
        this.buy_amount = buy_amount == null ? "" : buy_amount;
    }

    public String getBuy_amount() {
        return this.buy_amount==null?"":this.buy_amount;
    }

    public void setBuy_amount_sys(String buy_amount_sys) {
        this.buy_amount_sys = buy_amount_sys == null ? "" : buy_amount_sys;
    }

    public String getBuy_amount_sys() {
        return this.buy_amount_sys==null?"":this.buy_amount_sys;
    }

    /**
     * Any string is accepted here, not only the two codes listed on the field; an unexpected value
     * is stored unchanged.
     */
    public void setBuy_amount_sys_flag(String buy_amount_sys_flag) {
        this.buy_amount_sys_flag = buy_amount_sys_flag == null ? "" : buy_amount_sys_flag;
    }

    public String getBuy_amount_sys_flag() {
        return this.buy_amount_sys_flag==null?"":this.buy_amount_sys_flag;
    }

    /**
     * The share values in sell_amount, buy_num and sell_num are kept as plain strings, so any
     * percent sign or rounding comes from the caller.
     */
    public void setSell_amount(String sell_amount) {
        this.sell_amount = sell_amount == null ? "" : sell_amount;
    }

    public String getSell_amount() {
        return this.sell_amount==null?"":this.sell_amount;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num == null ? "" : buy_num;
    }

    public String getBuy_num() {
        return this.buy_num==null?"":this.buy_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num == null ? "" : sell_num;
    }

    public String getSell_num() {
        return this.sell_num==null?"":this.sell_num;
    }

    public void setAmount_diff(String amount_diff) {
        this.amount_diff = amount_diff == null ? "" : amount_diff;
    }

    public String getAmount_diff() {
        return this.amount_diff==null?"":this.amount_diff;
    }

}
