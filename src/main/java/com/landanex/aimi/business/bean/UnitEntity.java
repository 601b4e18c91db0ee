/*
 * Holds one unit as an id, a display name and a selection flag.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class UnitEntity implements Serializable {
    private String id;
    private String name;
    /**
     * Only readable here; it stays false unless the JSON carries true, because a missing key
     * leaves the Java default.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }
}
