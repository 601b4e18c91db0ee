/*
 * Wraps a list of ProjectMoreDetail_dataEntity under data.attr_ls, reached through getData() and
 * then getAttr_ls().
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectDetail_resEntity implements Serializable {
    private ProjectDetail_resEntity.DataBean data;

    public ProjectDetail_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each element adds an id to status and title; the list is null if attr_ls is absent.
         */
        private List<ProjectMoreDetail_dataEntity> attr_ls;

        public List<ProjectMoreDetail_dataEntity> getAttr_ls() {
            return attr_ls;
        }
    }
}
