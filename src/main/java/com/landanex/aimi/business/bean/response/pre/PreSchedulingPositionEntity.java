/*
 * Holds an id and a name; each setter stores "" for null and each getter returns "" if the field
 * is still null.
 */
package com.landanex.aimi.business.bean.response.pre;

public class PreSchedulingPositionEntity {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == name ? "" : name;
    }

}
