/*
 * Holds one row of a report listing: an identity part (rel_id, rel_name, rel_img, position),
 * current-period figures, and a matching set of *_re figures, all stored as Strings. Most setters
 * and getters replace null with "", but the money_* fields, money_give_re, money_out_re, ch_num,
 * ch_num_re and timestr2 return stored nulls unchanged. Implementing Serializable lets whole rows
 * be passed through Java serialization, and every field is a String, which is itself serializable.
 * Code that parses the figures has to allow for "" in the normalized group and for null in the
 * pass-through group.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;

/**
 * Serializable is a marker interface only, and no custom writeObject or readObject is defined, so
 * all fields, including nulls, are written by default serialization.
 */
public class ReportCountLsEntity implements Serializable {
    /**
     * rel_id, rel_name, rel_img and position are in the normalized group: for example,
     * setRel_name(null) stores "", and getRel_name() on an unset row also returns "".
     */
    private String rel_id;
    private String rel_name;
    private String rel_img;
    private String position;
    private String amount;
    private String number;
    private String profit;
    private String num_od;

    /**
     * money_in, money_give and money_out have no null substitution, so callers must null-check
     * them before parsing.
     */
    private String cost;
    private String money_in;
    private String money_give;
    private String money_out;

    /**
     * Each *_re field mirrors a field without the suffix. Most *_re setters and getters share the
     * same null-to-empty rule, but money_give_re, money_out_re and ch_num_re do not.
     */
    private String cost_re;
    private String amount_re;
    private String number_re;
    private String profit_re;
    private String num_od_re;

    /**
     * There is no money_in_re, so the money figures have only two *_re counterparts.
     */
    private String money_give_re;
    private String money_out_re;

    /**
     * time and timestr are normalized to "" when null, while timestr2 further down is not.
     */
    private String time;
    private String timestr;
    /**
     * The buy_/sell_ group and amount_diff use null-to-empty accessors, as do their *_re
     * counterparts below.
     */
    private String buy_amount;
    private String buy_amount_sys;
    private String buy_amount_sys_flag;
    private String sell_amount;
    private String buy_num;
    private String sell_num;
    private String amount_diff;

    private String buy_amount_re;
    private String buy_amount_sys_re;
    private String buy_amount_sys_flag_re;
    private String sell_amount_re;
    private String buy_num_re;
    private String sell_num_re;
    private String amount_diff_re;

    /**
     * zh_amount, zh_num and zh_num_p are normalized like the other figures.
     */
    private String zh_amount;//主营业务成本
    private String zh_num;
    private String zh_num_p;

    /**
     * ch_num and ch_num_re use plain accessors, so either can read back as null.
     */
    private String ch_num;
    private String ch_num_re;

    /**
     * Unlike timestr, this field keeps null, so a display using timestr2 must check it separately.
     */
    private String timestr2;

    /**
     * The accessor pairs for money_in, money_give, money_out, money_give_re and money_out_re store
     * and return values unchanged, null included.
     */
    public String getMoney_in() {
        return money_in;
    }

    public void setMoney_in(String money_in) {
        this.money_in = money_in;
    }

    public String getMoney_give() {
        return money_give;
    }

    public void setMoney_give(String money_give) {
        this.money_give = money_give;
    }

    public String getMoney_out() {
        return money_out;
    }

    public void setMoney_out(String money_out) {
        this.money_out = money_out;
    }

    public String getMoney_give_re() {
        return money_give_re;
    }

    public void setMoney_give_re(String money_give_re) {
        this.money_give_re = money_give_re;
    }

    public String getMoney_out_re() {
        return money_out_re;
    }

    public void setMoney_out_re(String money_out_re) {
        this.money_out_re = money_out_re;
    }

    /**
     * From here through getZh_num_p, each setter stores "" for null and each getter re-checks.
     * Example: setCost_re(null) then getCost_re() gives "", while a non-null value such as "12.5"
     * passes through untouched.
     */
    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public String getCost() {
        return cost == null ? "" : cost;
    }

    public void setCost_re(String cost_re) {
        this.cost_re = cost_re == null ? "" : cost_re;
    }

    public String getCost_re() {
        return cost_re == null ? "" : cost_re;
    }

    public void setAmount_re(String amount_re) {
        this.amount_re = amount_re == null ? "" : amount_re;
    }

    public String getAmount_re() {
        return amount_re == null ? "" : amount_re;
    }

    public void setNumber_re(String number_re) {
        this.number_re = number_re == null ? "" : number_re;
    }

    public String getNumber_re() {
        return number_re == null ? "" : number_re;
    }

    public void setProfit_re(String profit_re) {
        this.profit_re = profit_re == null ? "" : profit_re;
    }

    public String getProfit_re() {
        return profit_re == null ? "" : profit_re;
    }

    public void setNum_od_re(String num_od_re) {
        this.num_od_re = num_od_re == null ? "" : num_od_re;
    }

    public String getNum_od_re() {
        return num_od_re == null ? "" : num_od_re;
    }

    /**
     * Normalizing in the getter as well covers rows filled without these setters, where the field
     * can still hold null.
     */
    public void setRel_id(String rel_id) {
        this.rel_id = rel_id == null ? "" : rel_id;
    }

    public String getRel_id() {
        return rel_id == null ? "" : rel_id;
    }

    public void setRel_name(String rel_name) {
        this.rel_name = rel_name == null ? "" : rel_name;
    }

    public String getRel_name() {
        return rel_name == null ? "" : rel_name;
    }

    public void setRel_img(String rel_img) {
        this.rel_img = rel_img == null ? "" : rel_img;
    }

    public String getRel_img() {
        return rel_img == null ? "" : rel_img;
    }

    public void setPosition(String position) {
        this.position = position == null ? "" : position;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setProfit(String profit) {
        this.profit = profit == null ? "" : profit;
    }

    public String getProfit() {
        return profit == null ? "" : profit;
    }

    public void setNum_od(String num_od) {
        this.num_od = num_od == null ? "" : num_od;
    }

    public String getNum_od() {
        return num_od == null ? "" : num_od;
    }

    /**
     * Example: a row whose timestr was never set returns "" here, so a caller testing for null
     * will not see the missing value, and it must test isEmpty instead.
     */
    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setBuy_amount(String buy_amount) {
        this.buy_amount = buy_amount == null ? "" : buy_amount;
    }

    public String getBuy_amount() {
        return buy_amount == null ? "" : buy_amount;
    }

    public void setBuy_amount_sys(String buy_amount_sys) {
        this.buy_amount_sys = buy_amount_sys == null ? "" : buy_amount_sys;
    }

    public String getBuy_amount_sys() {
        return buy_amount_sys == null ? "" : buy_amount_sys;
    }

    public void setBuy_amount_sys_flag(String buy_amount_sys_flag) {
        this.buy_amount_sys_flag = buy_amount_sys_flag == null ? "" : buy_amount_sys_flag;
    }

    public String getBuy_amount_sys_flag() {
        return buy_amount_sys_flag == null ? "" : buy_amount_sys_flag;
    }

    public void setSell_amount(String sell_amount) {
        this.sell_amount = sell_amount == null ? "" : sell_amount;
    }

    public String getSell_amount() {
        return sell_amount == null ? "" : sell_amount;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num == null ? "" : buy_num;
    }

    public String getBuy_num() {
        return buy_num == null ? "" : buy_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num == null ? "" : sell_num;
    }

    public String getSell_num() {
        return sell_num == null ? "" : sell_num;
    }

    public void setAmount_diff(String amount_diff) {
        this.amount_diff = amount_diff == null ? "" : amount_diff;
    }

    public String getAmount_diff() {
        return amount_diff == null ? "" : amount_diff;
    }

    public void setBuy_amount_re(String buy_amount_re) {
        this.buy_amount_re = buy_amount_re == null ? "" : buy_amount_re;
    }

    public String getBuy_amount_re() {
        return buy_amount_re == null ? "" : buy_amount_re;
    }

    public void setBuy_amount_sys_re(String buy_amount_sys_re) {
        this.buy_amount_sys_re = buy_amount_sys_re == null ? "" : buy_amount_sys_re;
    }

    public String getBuy_amount_sys_re() {
        return buy_amount_sys_re == null ? "" : buy_amount_sys_re;
    }

    public void setBuy_amount_sys_flag_re(String buy_amount_sys_flag_re) {
        this.buy_amount_sys_flag_re = buy_amount_sys_flag_re == null ? "" : buy_amount_sys_flag_re;
    }

    public String getBuy_amount_sys_flag_re() {
        return buy_amount_sys_flag_re == null ? "" : buy_amount_sys_flag_re;
    }

    public void setSell_amount_re(String sell_amount_re) {
        this.sell_amount_re = sell_amount_re == null ? "" : sell_amount_re;
    }

    public String getSell_amount_re() {
        return sell_amount_re == null ? "" : sell_amount_re;
    }

    public void setBuy_num_re(String buy_num_re) {
        this.buy_num_re = buy_num_re == null ? "" : buy_num_re;
    }

    public String getBuy_num_re() {
        return buy_num_re == null ? "" : buy_num_re;
    }

    public void setSell_num_re(String sell_num_re) {
        this.sell_num_re = sell_num_re == null ? "" : sell_num_re;
    }

    public String getSell_num_re() {
        return sell_num_re == null ? "" : sell_num_re;
    }

    public void setAmount_diff_re(String amount_diff_re) {
        this.amount_diff_re = amount_diff_re == null ? "" : amount_diff_re;
    }

    public String getAmount_diff_re() {
        return amount_diff_re == null ? "" : amount_diff_re;
    }

    public void setZh_amount(String zh_amount) {
        this.zh_amount = zh_amount == null ? "" : zh_amount;
    }

    public String getZh_amount() {
        return zh_amount == null ? "" : zh_amount;
    }

    public void setZh_num(String zh_num) {
        this.zh_num = zh_num == null ? "" : zh_num;
    }

    public String getZh_num() {
        return zh_num == null ? "" : zh_num;
    }

    public void setZh_num_p(String zh_num_p) {
        this.zh_num_p = zh_num_p == null ? "" : zh_num_p;
    }

    public String getZh_num_p() {
        return zh_num_p == null ? "" : zh_num_p;
    }

    /**
     * Plain pass-through, so getCh_num() and getCh_num_re() return null on an unset row, unlike
     * the zh_ getters just above.
     */
    public String getCh_num() {
        return ch_num;
    }

    public void setCh_num(String ch_num) {
        this.ch_num = ch_num;
    }

    public String getCh_num_re() {
        return ch_num_re;
    }

    public void setCh_num_re(String ch_num_re) {
        this.ch_num_re = ch_num_re;
    }

    /**
     * Plain accessors with no substitution, unlike getTimestr.
     */
    public String getTimestr2() {
        return timestr2;
    }

    public void setTimestr2(String timestr2) {
        this.timestr2 = timestr2;
    }

}
