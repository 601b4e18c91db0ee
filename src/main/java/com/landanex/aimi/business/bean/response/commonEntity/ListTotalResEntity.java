/*
 * Plain holder of eleven String totals with one getter and one setter each and no logic of its
 * own. Each value is stored and returned exactly as given, null included. Nothing links or
 * converts between the fields, so a caller that needs a number must parse the text itself.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

public class ListTotalResEntity {
    /**
     * Every field is a String rather than a number, so each value keeps whatever text formatting
     * the producer used, and parsing is left to the reader.
     */
    private String custom_num;
    private String custom_num_new;
    private String price_count;
    private String num_gd;
    private String num_onsale;
    private String num_onsale_yd;
    private String qty_min;
    private String qty_amount;
    private String jf_num;
    private String gj_num;
    private String fx_num;

    /**
     * These getters do not replace null with the empty string, unlike the DataBean classes in the
     * custom package, so callers must check for null before using a value.
     */
    public String getCustom_num() {
        return custom_num;
    }

    public void setCustom_num(String custom_num) {
        this.custom_num = custom_num;
    }

    public String getCustom_num_new() {
        return custom_num_new;
    }

    public void setCustom_num_new(String custom_num_new) {
        this.custom_num_new = custom_num_new;
    }

    public String getPrice_count() {
        return price_count;
    }

    public void setPrice_count(String price_count) {
        this.price_count = price_count;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public void setNum_gd(String num_gd) {
        this.num_gd = num_gd;
    }

    public String getNum_onsale() {
        return num_onsale;
    }

    public void setNum_onsale(String num_onsale) {
        this.num_onsale = num_onsale;
    }

    public String getNum_onsale_yd() {
        return num_onsale_yd;
    }

    public void setNum_onsale_yd(String num_onsale_yd) {
        this.num_onsale_yd = num_onsale_yd;
    }

    public String getQty_min() {
        return qty_min;
    }

    public void setQty_min(String qty_min) {
        this.qty_min = qty_min;
    }

    public String getQty_amount() {
        return qty_amount;
    }

    public void setQty_amount(String qty_amount) {
        this.qty_amount = qty_amount;
    }

    public String getJf_num() {
        return jf_num;
    }

    public void setJf_num(String jf_num) {
        this.jf_num = jf_num;
    }

    public String getGj_num() {
        return gj_num;
    }

    public void setGj_num(String gj_num) {
        this.gj_num = gj_num;
    }

    public String getFx_num() {
        return fx_num;
    }

    public void setFx_num(String fx_num) {
        this.fx_num = fx_num;
    }
}
