/*
 * Describes one unit entry as id, status and title strings with no setters, so a parsed entry
 * keeps exactly the values the server sent.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectUnit_dataEntity implements Serializable {
    private String id;
    private String status;
    private String title;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
