/*
 * One area entry with code, num and title as Strings; Custom_lsResEntity reuses this same type for
 * its prov_ls, city_ls and area_ls lists.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Area_resEntity implements Serializable {
    private String code;
    private String num;
    private String title;

    public String getCode() {
        return code;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
