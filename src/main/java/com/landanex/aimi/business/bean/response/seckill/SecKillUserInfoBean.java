/*
 * Holds the seller and buyer details shown with a seckill order: names, phone numbers and type
 * texts. The four name and phone fields turn null into "" in both setter and getter. The two
 * *_typec_txt fields are stored and returned as given, so they can read as null. It implements
 * Serializable, and all its fields are Strings.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

public class SecKillUserInfoBean implements Serializable{

    private String sell_rname;
    private String sell_cellphone;
    /**
     * buy_typec_txt and sell_typec_txt have no null guard, unlike the rname and cellphone fields.
     */
    private String buy_typec_txt;
    private String sell_typec_txt;
    private String buy_rname;
    private String buy_cellphone;

    /**
     * The setter maps null to "", and the getter repeats the check, so even a fresh instance
     * returns "" here.
     */
    public void setSell_rname(String sell_rname) {
        this.sell_rname = sell_rname == null ? "" : sell_rname;
    }

    public String getSell_rname() {
        return sell_rname == null ? "" : sell_rname;
    }

    public void setSell_cellphone(String sell_cellphone) {
        this.sell_cellphone = sell_cellphone == null ? "" : sell_cellphone;
    }

    public String getSell_cellphone() {
        return sell_cellphone == null ? "" : sell_cellphone;
    }


    public void setBuy_rname(String buy_rname) {
        this.buy_rname = buy_rname == null ? "" : buy_rname;
    }

    public String getBuy_rname() {
        return buy_rname == null ? "" : buy_rname;
    }

    public void setBuy_cellphone(String buy_cellphone) {
        this.buy_cellphone = buy_cellphone == null ? "" : buy_cellphone;
    }

    public String getBuy_cellphone() {
        return buy_cellphone == null ? "" : buy_cellphone;
    }

    /**
     * A plain pass-through, so this returns null when unset, while getBuy_rname() on the same
     * instance returns "".
     */
    public String getBuy_typec_txt() { return buy_typec_txt; }

    public void setBuy_typec_txt(String buy_typec_txt) { this.buy_typec_txt = buy_typec_txt; }

    public String getSell_typec_txt() { return sell_typec_txt; }

    public void setSell_typec_txt(String sell_typec_txt) { this.sell_typec_txt = sell_typec_txt; }
}
