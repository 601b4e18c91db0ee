/*
 * Holds one entry with only a title string, which stays null when the JSON entry has no title key.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectThreeClassify_dataEntity implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
