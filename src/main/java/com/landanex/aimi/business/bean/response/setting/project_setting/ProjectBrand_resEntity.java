/*
 * Wraps a list of ProjectBrand_dataEntity under data.brand_ls, reached through getData() and then
 * getBrand_ls().
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectBrand_resEntity implements Serializable {
    private ProjectBrand_resEntity.DataBean data;

    public ProjectBrand_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when brand_ls is absent and empty for an empty array, so callers must handle both
         * cases.
         */
        private List<ProjectBrand_dataEntity> brand_ls;

        public List<ProjectBrand_dataEntity> getBrand_ls() {
            return brand_ls;
        }
    }
}
