/*
 * Holds one proid with its serv_qty, both as Strings. Setters and getters map null to "", so
 * neither getter returns null, and the quantity is not parsed.
 */
package com.landanex.aimi.business.bean.request.pre;

public class PreProIdLsReqEntity {

    private String proid;
    private String serv_qty;

    public void setProid(String proid) {
        this.proid = proid == null ? "" : proid;
    }

    public String getProid() {
        return proid == null ? "" : proid;
    }

    public void setServ_qty(String serv_qty) {
        this.serv_qty = serv_qty == null ? "" : serv_qty;
    }

    public String getServ_qty() {
        return serv_qty == null ? "" : serv_qty;
    }
}
