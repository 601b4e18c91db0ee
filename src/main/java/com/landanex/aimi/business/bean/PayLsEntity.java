/*
 * Holds id, paycode, paytype and title as text.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PayLsEntity implements Serializable {
    private String id;
    /**
     * paycode has a getter but no setter, so only JSON parsing sets it. The other three can also
     * be changed in code.
     */
    private String paycode;
    private String paytype;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaycode() {
        return paycode;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
