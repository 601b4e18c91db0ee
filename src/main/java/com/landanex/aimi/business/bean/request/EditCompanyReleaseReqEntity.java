/*
 * Holds two switch strings, onoff_as and onoff_yd. Both setters turn null into an empty string and
 * both getters do the same, so neither value ever reads back as null.
 */
package com.landanex.aimi.business.bean.request;

public class EditCompanyReleaseReqEntity {
    private String onoff_as;
    private String onoff_yd;

    public void setOnoff_as(String onoff_as) {
        this.onoff_as = onoff_as==null?"":onoff_as;
    }

    public String getOnoff_as() {
        return onoff_as==null?"":onoff_as;
    }

    public void setOnoff_yd(String onoff_yd) {
        this.onoff_yd = onoff_yd==null?"":onoff_yd;
    }

    public String getOnoff_yd() {
        return onoff_yd==null?"":onoff_yd;
    }
}
