/*
 * Holds the valid-date reply, whose list key outdayLs is camelCase unlike the snake_case keys
 * elsewhere. With no @SerializedName, the field name must match that key exactly or the list stays
 * null.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectValidDate_resEntity implements Serializable {
    private ProjectValidDate_resEntity.DataBean data;

    public ProjectValidDate_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ProjectValidDate_dataEntity> outdayLs;

        public List<ProjectValidDate_dataEntity> getOutdayLs() {
            return outdayLs;
        }
    }
}
