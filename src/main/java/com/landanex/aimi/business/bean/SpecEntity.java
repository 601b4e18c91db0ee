/*
 * Describes a spec node by id, fid, name, longName and a hasSon flag.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SpecEntity implements Serializable {
    private String fid;
    /**
     * hasSon is a boxed Boolean, so it stays null when the key is missing. Using it where a
     * boolean is needed then throws NullPointerException on unboxing.
     */
    private Boolean hasSon;
    private String id;
    private String longName;
    private String name;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public Boolean getHasSon() {
        return hasSon;
    }

    public void setHasSon(Boolean hasSon) {
        this.hasSon = hasSon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
