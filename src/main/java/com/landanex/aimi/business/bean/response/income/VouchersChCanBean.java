/*
 * Holds six amount strings as text. money, money_b, money_b1 and money_q map null to "" on both
 * read and write. money_2 and money_6 pass through unchanged and can read as null.
 */
package com.landanex.aimi.business.bean.response.income;

import java.io.Serializable;

public class VouchersChCanBean implements Serializable {
    //  补缴后可以使用金额 money（小写）    补缴后可以使用金额 money_b    可使用欠款金额 money_b1   到期后可以使用金额 money_6
//    money_2 释放储值每日可用作剩余总金额  money_q 时间
    /**
     * money : 补缴后可以使用金额
     * money_b : 可使用欠款金额
     */

    private String money;
    private String money_b;
    private String money_b1;
    private String money_q;
    //  money_2 释放储值每日可用作剩余总金额
    private String money_2;
    private String money_6;

    /**
     * No null mapping here, unlike the four amounts further down.
     */
    public String getMoney_6() {
        return money_6;
    }

    public void setMoney_6(String money_6) {
        this.money_6 = money_6;
    }

    /**
     * The accessor pair is named getMoney2 and setMoney2, while the field is money_2; both read
     * and write that same field, with no null mapping.
     */
    public String getMoney2() {
        return money_2;
    }

    public void setMoney2(String money_2) {
        this.money_2 = money_2;
    }

    public void setMoney_q(String money_q) {
        this.money_q = null == money_q ? "" : money_q;
    }

    public String getMoney_q() {
        return null == this.money_q ? "" : this.money_q;
    }

    public void setMoney_b1(String money_b1) {
        this.money_b1 = null == money_b1 ? "" : money_b1;
    }

    public String getMoney_b1() {
        return null == this.money_b1 ? "" : this.money_b1;
    }

    public void setMoney_b(String money_b) {
        this.money_b = null == money_b ? "" : money_b;
    }

    public String getMoney_b() {
        return null == this.money_b ? "" : this.money_b;
    }

    public void setMoney(String money) {
        this.money = null == money ? "" : money;
    }

    public String getMoney() {
        return null == this.money ? "" : this.money;
    }


}
