/*
 * Wraps a list of ProjectCost_dataEntity under data.cost_ls, reached through getData() and then
 * getCost_ls().
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectCost_resEntity implements Serializable {
    private ProjectCost_resEntity.DataBean data;

    public ProjectCost_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null if cost_ls is missing; the getter returns the bean's own list, so edits to it show
         * in the bean.
         */
        private List<ProjectCost_dataEntity> cost_ls;

        public List<ProjectCost_dataEntity> getCost_ls() {
            return cost_ls;
        }
    }
}
