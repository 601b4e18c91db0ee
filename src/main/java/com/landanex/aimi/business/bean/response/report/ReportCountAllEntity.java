/*
 * Holds summary report figures, all as Strings. It uses two null conventions. The first fourteen
 * declared fields, amount through zh_num_p minus img, store and return "" in place of null. img,
 * ch_num and the qq_* and money_* fields keep and return null as is. Callers that parse these
 * figures must treat "" and null differently depending on which group a field belongs to.
 */
package com.landanex.aimi.business.bean.response.report;

public class ReportCountAllEntity {
    /**
     * amount, number, cost, profit, num_od, the buy_/sell_ fields, amount_diff and the zh_ fields
     * are the null-to-empty group. For example, setProfit(null) followed by getProfit() gives "".
     */
    private String amount;
    private String number;
    private String cost;
    private String img;
    private String profit;
    private String num_od;
    private String buy_amount;
    private String buy_amount_sys;
    private String buy_amount_sys_flag;
    private String sell_amount;
    private String buy_num;
    private String sell_num;
    private String amount_diff;
    private String zh_amount;//主营业务成本
    private String zh_num;
    private String zh_num_p;
    /**
     * ch_num has no getCh_num. It is read and written only through getTotal_ch_num and
     * setTotal_ch_num.
     */
    private String ch_num;
    /**
     * The qq_* and money_* fields are not normalized, so getQq_total() returns null when the value
     * was never set.
     */
    private String qq_total;
    private String qq_in;
    private String qq_out;
    private String money_b;//余额
    private String money_out;
    private String money_in;
    private String money_give;

    /**
     * Plain pass-through accessors for the qq_* and money_* fields: null goes in and comes back
     * out unchanged.
     */
    public String getQq_total() {
        return qq_total;
    }

    public void setQq_total(String qq_total) {
        this.qq_total = qq_total;
    }

    public String getQq_out() {
        return qq_out;
    }

    public void setQq_out(String qq_out) {
        this.qq_out = qq_out;
    }

    public String getQq_in() {
        return qq_in;
    }

    public void setQq_in(String qq_in) {
        this.qq_in = qq_in;
    }

    public String getMoney_b() {
        return money_b;
    }

    public void setMoney_b(String money_b) {
        this.money_b = money_b;
    }

    public String getMoney_out() {
        return money_out;
    }

    public void setMoney_out(String money_out) {
        this.money_out = money_out;
    }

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

    /**
     * Normalizing on both write and read means "" is returned even when the field was filled
     * directly, bypassing this setter.
     */
    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public String getCost() {
        return cost == null ? "" : cost;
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
     * The accessor name differs from the field it reads, so code looking for ch_num must call this
     * method. It returns null, not "", when the field is unset.
     */
    public String getTotal_ch_num() {
        return ch_num;
    }

    public void setTotal_ch_num(String total_ch_num) {
        this.ch_num = total_ch_num;
    }

    /**
     * img is outside the normalized group and can come back as null.
     */
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
