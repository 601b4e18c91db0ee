/*
 * Holds a company and a name as strings with both getters and setters. The values can be filled
 * from JSON or set directly in the app.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerHeadInfoDataBean implements Serializable {
    private String company;
    private String name;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
