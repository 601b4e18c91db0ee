/*
 * Carries money_p and isprice_pre through plain accessors; getMoney_p returns null when unset, not
 * an empty string.
 */
package com.landanex.aimi.business.bean.response.pre;

public class GdSettingEntity {
    private String money_p;
    private int isprice_pre;

    public String getMoney_p() {
        return money_p;
    }

    public void setMoney_p(String money_p) {
        this.money_p = money_p;
    }

    public int getIsprice_pre() {
        return isprice_pre;
    }

    public void setIsprice_pre(int isprice_pre) {
        this.isprice_pre = isprice_pre;
    }
}
