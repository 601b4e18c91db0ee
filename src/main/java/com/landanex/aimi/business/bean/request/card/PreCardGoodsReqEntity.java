/*
 * Holds two string fields for one card goods entry; each getter and setter turns null into an
 * empty string, so callers never read null.
 */
package com.landanex.aimi.business.bean.request.card;

public class PreCardGoodsReqEntity {
    private String gdid;
    private String times;

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    public String getTimes() {
        return times == null ? "" : times;
    }

    public void setTimes(String times) {
        this.times = times == null ? "" : times;
    }
}
