/*
 * Holds a single name, which code can set but not read back.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ModelEntity implements Serializable {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
