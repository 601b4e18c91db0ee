/*
 * Minimal staff entry with an id and a name. Both setters store null as an empty string, and both
 * getters return an empty string for a field that was never set.
 */
package com.landanex.aimi.business.bean.response.report;

public class ReportOfStaffLsEntity {

    private String id;
    private String name;

    public void setId(String value) {
        this.id = value == null ? "" : value;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setName(String value) {
        this.name = value == null ? "" : value;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
