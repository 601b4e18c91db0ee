/*
 * Describes one shop row as seven read-only strings with no numeric fields. Status arrives already
 * as the string status_tit, so nothing here maps codes to labels, and shopid_yd is kept exactly as
 * received.
 */
package com.landanex.aimi.business.bean.response.cbc;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CbcShopLsBean implements Serializable {
    private String cellphone;
    private String cp_name;
    private String district;
    private String logo;
    private String shopid_yd;
    private String status_tit;
    private String title;

    public String getCellphone() {
        return cellphone;
    }

    public String getCp_name() {
        return cp_name;
    }

    public String getDistrict() {
        return district;
    }

    public String getLogo() {
        return logo;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public String getStatus_tit() {
        return status_tit;
    }

    public String getTitle() {
        return title;
    }
}
