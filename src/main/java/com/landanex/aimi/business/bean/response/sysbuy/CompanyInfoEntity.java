/*
 * Carries five text fields of a company record and keeps them from ever reading as null: each
 * setter stores the empty string in place of null, and each getter does the same on the way out.
 */
package com.landanex.aimi.business.bean.response.sysbuy;

import java.io.Serializable;

public class CompanyInfoEntity implements Serializable {

    private String cpid;
    private String endtime;
    private String logo;
    private String name;
    private String v_title;

    /**
     * The getter repeats the null check because these fields have no initializer, so a field never
     * passed through its setter is still null.
     */
    public String getCpid() {
        return null == cpid ? "" : cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = null == cpid ? "" : cpid;
    }

    public void setEndtime(String endtime) {
        this.endtime = null == endtime ? "" : endtime;
    }

    public String getEndtime() {
        return null == endtime ? "" : endtime;
    }

    public void setLogo(String logo) {
        this.logo = null == logo ? "" : logo;
    }

    public String getLogo() {
        return null == logo ? "" : logo;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public void setV_title(String v_title) {
        this.v_title = null == v_title ? "" : v_title;
    }

    public String getV_title() {
        return null == v_title ? "" : v_title;
    }

}
