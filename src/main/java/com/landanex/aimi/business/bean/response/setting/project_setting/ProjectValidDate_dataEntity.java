/*
 * Describes one valid-date option as seven strings. num and unit arrive as separate text values,
 * and this class neither combines nor parses them.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectValidDate_dataEntity implements Serializable {
    private String id;
    /**
     * is_ck and is_od are the only fields with setters, so they are what client code may change on
     * a parsed option while the others keep the server's values.
     */
    private String is_ck;
    private String is_od;
    private String num;
    private String status;
    private String title;
    private String unit;

    public String getId() {
        return id;
    }

    public String getIs_ck() {
        return is_ck;
    }

    public void setIs_ck(String is_ck) {
        this.is_ck = is_ck;
    }

    public String getIs_od() {
        return is_od;
    }

    public void setIs_od(String is_od) {
        this.is_od = is_od;
    }

    public String getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }
}
