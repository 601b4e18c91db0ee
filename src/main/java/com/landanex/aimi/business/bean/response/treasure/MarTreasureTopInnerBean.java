/*
 * Holds one row of nine text fields: a time, a timestr, a top value and three money amounts, each
 * paired with a _re counterpart. Plain accessors store and return values unchanged, so unset
 * fields read as null.
 */
package com.landanex.aimi.business.bean.response.treasure;

/**
 * 行为：财富
 */
public class MarTreasureTopInnerBean {

    /**
     * time and timestr are separate fields with no link in code; setting one leaves the other
     * unchanged.
     */
    private String time;
    private String top;

    /**
     * Amounts are strings, so comparing or summing them needs parsing first; money_in, money_out
     * and money_give each have a matching _re field that is set independently.
     */
    private String money_in;
    private String money_out;
    private String money_give;
    private String money_in_re;
    private String money_out_re;
    private String money_give_re;
    private String timestr;

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getMoney_in() {
        return money_in;
    }

    public void setMoney_in(String money_in) {
        this.money_in = money_in;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getMoney_out() {
        return money_out;
    }

    public void setMoney_out(String money_out) {
        this.money_out = money_out;
    }

    public String getMoney_give() {
        return money_give;
    }

    public void setMoney_give(String money_give) {
        this.money_give = money_give;
    }

    public String getMoney_in_re() {
        return money_in_re;
    }

    public void setMoney_in_re(String money_in_re) {
        this.money_in_re = money_in_re;
    }

    public String getMoney_out_re() {
        return money_out_re;
    }

    public void setMoney_out_re(String money_out_re) {
        this.money_out_re = money_out_re;
    }

    public String getMoney_give_re() {
        return money_give_re;
    }

    public void setMoney_give_re(String money_give_re) {
        this.money_give_re = money_give_re;
    }
}
