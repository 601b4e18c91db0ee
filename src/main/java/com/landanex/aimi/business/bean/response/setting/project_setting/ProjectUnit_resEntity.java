/*
 * Wraps a unit-list reply: data holds ProjectUnit_dataEntity items under unit_ls, reached by
 * getData().getUnit_ls(). A missing data object makes that chain throw NullPointerException.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectUnit_resEntity implements Serializable {
    private ProjectUnit_resEntity.DataBean data;

    public ProjectUnit_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ProjectUnit_dataEntity> unit_ls;

        public List<ProjectUnit_dataEntity> getUnit_ls() {
            return unit_ls;
        }
    }
}
