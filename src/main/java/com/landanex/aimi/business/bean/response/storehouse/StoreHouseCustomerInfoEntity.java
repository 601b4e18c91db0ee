/*
 * Holds one party's company and name strings; StoreHouseAddressInfoEntity uses it for both
 * customer_info and supper_info.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StoreHouseCustomerInfoEntity implements Serializable {
    private String company;
    private String name;

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }
}
