/*
 * Holds price settings as two strings, one int and a list of strings, with plain accessors. Unlike
 * the goods entities, it substitutes no empty-string defaults.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;
import java.util.List;

public class GdSettingEntity implements Serializable {

    private String money_p;
    private String price_type_gd;
    private int isprice_pre;
    /**
     * getPrice_type_txt() returns null if no list was set, and the setter stores the caller's list
     * itself.
     */
    private List<String> price_type_txt;

    public String getMoney_p() {
        return money_p;
    }

    public void setMoney_p(String money_p) {
        this.money_p = money_p;
    }

    public String getPrice_type_gd() {
        return price_type_gd;
    }

    public void setPrice_type_gd(String price_type_gd) {
        this.price_type_gd = price_type_gd;
    }

    public int getIsprice_pre() {
        return isprice_pre;
    }

    public void setIsprice_pre(int isprice_pre) {
        this.isprice_pre = isprice_pre;
    }

    public List<String> getPrice_type_txt() {
        return price_type_txt;
    }

    public void setPrice_type_txt(List<String> price_type_txt) {
        this.price_type_txt = price_type_txt;
    }
}
