/*
 * A pair of int settings, ispush and issound, set and read directly. Both start at 0 on a fresh
 * instance.
 */
package com.landanex.aimi.business.bean.response;

public class CloudPushSomeOneSetEntity {
    /**
     * ispush : 0
     * issound : 1
     */

    private int ispush;
    private int issound;

    public void setIspush(int ispush) {
        this.ispush = ispush;
    }

    public int getIspush() {
        return ispush;
    }

    public void setIssound(int issound) {
        this.issound = issound;
    }

    public int getIssound() {
        return issound;
    }
}
