/*
 * Five String values for one record, parsed as-is and read-only afterward; SurplusPro_resEntity
 * holds one of these as ct_info.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SurplusProCustomerInfoEntity implements Serializable {
    private String avatar;
    private String cellphone;
    private String company;
    private String id;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
