/*
 * Holds an id with a payid and paytitle pair as strings. Setters and getters both turn null into
 * "", so a read never returns null.
 */
package com.landanex.aimi.business.bean.response.sale.refund;

public class RefundPayEdtEntity {

    private String id;
    private String payid;
    private String paytitle;

    public void setId(String id) {
        this.id = (id == null ? "" : id);
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setPayid(String payid) {
        this.payid = (payid == null ? "" : payid);
    }

    public String getPayid() {
        return payid == null ? "" : payid;
    }

    /**
     * Example: setPaytitle(null) stores "", and getPaytitle() on a fresh object also returns "".
     */
    public void setPaytitle(String paytitle) {
        this.paytitle = (paytitle == null ? "" : paytitle);
    }

    public String getPaytitle() {
        return paytitle == null ? "" : paytitle;
    }
}
