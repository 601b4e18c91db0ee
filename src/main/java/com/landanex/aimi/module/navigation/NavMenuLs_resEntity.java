/*
 * Holds one entry of a navigation card as read from JSON, plus the renewal texts and act_ls that
 * are set on the device afterwards. Every String getter turns a null field into an empty string,
 * so callers can compare togo or show the titles without null checks. type and act_ls get no such
 * default: they are 0 and null when absent.
 */
package com.landanex.aimi.module.navigation;

import com.landanex.aimi.business.bean.response.user.Company;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a navigation card, read by Gson. togo is the code of the screen it opens (e.g.
 * "37" a shop page with params, "38" renewal), type the card size (1 small, 2 or 3 large); title,
 * title2 and title3 (a QR image address) are the card's texts. version_txt, endtime_txt and act_ls
 * are filled in from the chosen company for the renewal card.
 */
public class NavMenuLs_resEntity implements Serializable {
    private String togo;
    private String title;
    private String title2;
    private String title3;
    private String avatar;
    private String params;
    private int type;
    private String version_txt;
    private String endtime_txt;
    /**
     * Filled only through setAct_ls and null until then, so callers must check it before
     * iterating.
     */
    private List<Company.ActLsBean> act_ls;

    public String getTogo() {
        return togo == null ? "" : togo;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTitle2() {
        return title2 == null ? "" : title2;
    }

    public String getTitle3() {
        return title3 == null ? "" : title3;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getParams() {
        return params == null ? "" : params;
    }

    public int getType() {
        return type;
    }

    /**
     * Lets the device change the size read from the server; without a call it stays at the JSON
     * value, or 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getVersion_txt() {
        return version_txt == null ? "" : version_txt;
    }

    public void setVersion_txt(String version_txt) {
        this.version_txt = version_txt;
    }

    public String getEndtime_txt() {
        return endtime_txt == null ? "" : endtime_txt;
    }

    public void setEndtime_txt(String endtime_txt) {
        this.endtime_txt = endtime_txt;
    }

    public List<Company.ActLsBean> getAct_ls() {
        return act_ls;
    }

    public void setAct_ls(List<Company.ActLsBean> act_ls) {
        this.act_ls = act_ls;
    }
}
