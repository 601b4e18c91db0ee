/*
 * Holds one text label and six amounts. The amounts are primitive doubles, so a field that is
 * never set reads 0.0 and none can be null. No accessor maps or validates values, and m_d_ch_left
 * alone can come back null.
 */
package com.landanex.aimi.business.bean.response.income;

import java.io.Serializable;

public class VouchersChrBean implements Serializable {

    /**
     * ch_r : {"m_d_ch_left": "待抵储值","cut_q_r": "", "to_b1_r": "欠款(当前欠款)", "to_b_r": "0.00", "cash_r1": "0.00", "cash_r2": "0.00"}
     * 补收欠款  b_r
     * to_b_r
     * q2money_r
     * cash_r1             添加显示 待抵储值
     * cash_r2
     * cut_q_r                 释放储值-》欠款  ，例如  101(0,21641)
     */
    private String m_d_ch_left;
    /**
     * These are binary doubles, so an amount such as 0.1 is not stored exactly; format to two
     * decimal places before display.
     */
    private double cut_q_r;
    private double to_b1_r;
    private double to_b_r;
    private double q2money_r;
    private double cash_r1;
    private double cash_r2;

    /**
     * Returns the raw label, which is null until it is set.
     */
    public String getM_d_ch_left() {
        return m_d_ch_left;
    }

    public void setM_d_ch_left(String m_d_ch_left) {
        this.m_d_ch_left = m_d_ch_left;
    }


    public double getCut_q_r() {
        return cut_q_r;
    }

    public void setCut_q_r(double cut_q_r) {
        this.cut_q_r = cut_q_r;
    }


    public double getTo_b1_r() {
        return to_b1_r;
    }

    public void setTo_b1_r(double to_b1_r) {
        this.to_b1_r = to_b1_r;
    }


    public double getTo_b_r() {
        return to_b_r;
    }

    public void setTo_b_r(double to_b_r) {
        this.to_b_r = to_b_r;
    }


    public double getQ2money_r() {
        return q2money_r;
    }

    public void setQ2money_r(double q2money_r) {
        this.q2money_r = q2money_r;
    }


    public double getCash_r1() {
        return cash_r1;
    }

    public void setCash_r1(double cash_r1) {
        this.cash_r1 = cash_r1;
    }


    public double getCash_r2() {
        return cash_r2;
    }

    public void setCash_r2(double cash_r2) {
        this.cash_r2 = cash_r2;
    }
}
