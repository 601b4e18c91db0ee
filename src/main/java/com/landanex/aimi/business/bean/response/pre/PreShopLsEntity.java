/*
 * Holds one row with address, id and name strings.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreShopLsEntity implements Serializable {
    private String address;
    private String id;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    /**
     * Only id and name have setters, so after Gson fills the bean, code can change those two but
     * not address.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
