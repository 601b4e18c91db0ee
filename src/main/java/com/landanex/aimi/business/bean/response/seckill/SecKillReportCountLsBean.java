/*
 * Holds one row of a seckill report list, mixing person fields (customerid, name, avatar,
 * cellphone, uid) with counts and amounts, all stored as text except one int flag. Fifteen String
 * fields (profit through zh_num_p in the first accessor block) are null-guarded in both setter and
 * getter and never read as null. The rest, from money_in to evenpid, are returned exactly as held
 * and read as null when unset. Every value is stored as given, and nothing is computed here.
 */
package com.landanex.aimi.business.bean.response.seckill;

public class SecKillReportCountLsBean {

    /**
     * profit and profit_re are text, and nothing here checks that they are numeric.
     */
    private String profit;
    private String profit_re;
    private String number;
    private String ch;
    private String price;
    private String price_name;
    private String img;
    private String customerid;
    private String name;
    private String avatar;
    private String cellphone;
    /**
     * The sell and buy figures are separate strings. amount_diff is stored as supplied rather than
     * computed from sell_amount and buy_amount, so nothing here keeps it consistent with them.
     */
    private String sell_num;
    private String sell_amount;
    private String buy_num;
    private String buy_amount;
    private String amount_diff;
    private String buy_amount_sys;
    /**
     * A primitive int, so it reads 0 when never set and can never be null. An absent flag and an
     * explicit 0 look the same to callers.
     */
    private int buy_amount_sys_flag;
    /**
     * zh_amount, zh_num and zh_num_p are null-guarded text, used as they stand.
     */
    private String zh_amount;
    private String zh_num;
    private String zh_num_p;
    /**
     * money_in, money_out and money_give have no null guard. Unlike the fields above, they read as
     * null when unset.
     */
    private String money_in;
    private String money_out;
    private String money_give;
    private String uid;
    private String ch_num;
    private String evenpid;

    /**
     * Setter and getter both replace null with "". For example, an instance that never had
     * setProfit called returns "" from getProfit().
     */
    public void setProfit(String profit) {
        this.profit = profit == null ? "" : profit;
    }

    public String getProfit() {
        return profit == null ? "" : profit;
    }

    public void setProfit_re(String profit_re) {
        this.profit_re = profit_re == null ? "" : profit_re;
    }

    public String getProfit_re() {
        return profit_re == null ? "" : profit_re;
    }

    /**
     * customerid is guarded, but uid further down is not. For one unset row, getCustomerid() gives
     * "" while getUid() gives null.
     */
    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num == null ? "" : sell_num;
    }

    public String getSell_num() {
        return sell_num == null ? "" : sell_num;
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

    public void setBuy_amount(String buy_amount) {
        this.buy_amount = buy_amount == null ? "" : buy_amount;
    }

    public String getBuy_amount() {
        return buy_amount == null ? "" : buy_amount;
    }

    public void setAmount_diff(String amount_diff) {
        this.amount_diff = amount_diff == null ? "" : amount_diff;
    }

    public String getAmount_diff() {
        return amount_diff == null ? "" : amount_diff;
    }

    public void setBuy_amount_sys(String buy_amount_sys) {
        this.buy_amount_sys = buy_amount_sys == null ? "" : buy_amount_sys;
    }

    public String getBuy_amount_sys() {
        return buy_amount_sys == null ? "" : buy_amount_sys;
    }

    public void setBuy_amount_sys_flag(int buy_amount_sys_flag) {
        this.buy_amount_sys_flag = buy_amount_sys_flag;
    }

    public int getBuy_amount_sys_flag() {
        return buy_amount_sys_flag;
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
     * From here to the end of the class the accessors are plain pass-throughs with no null
     * handling.
     */
    public String getMoney_in() {
        return money_in;
    }

    public void setMoney_in(String money_in) {
        this.money_in = money_in;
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


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCh_num() {
        return ch_num;
    }

    public void setCh_num(String ch_num) {
        this.ch_num = ch_num;
    }

    /**
     * price and price_name are separate raw strings. Nothing links or formats one from the other.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_name() {
        return price_name;
    }

    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getEvenpid() {
        return evenpid;
    }

    public void setEvenpid(String evenpid) {
        this.evenpid = evenpid;
    }
}
