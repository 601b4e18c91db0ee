/*
 * Flat bean of four strings (avatar, company, id and name), each null when its key is absent; it
 * has no status or message wrapper of its own.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseCgSuppEntity implements Serializable {
    private String avatar;
    private String company;
    private String id;
    private String name;

    public String getAvatar() {
        return avatar;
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
