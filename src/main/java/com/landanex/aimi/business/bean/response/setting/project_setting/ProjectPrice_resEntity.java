/*
 * Wraps a price-list reply: the data object carries its entries under price_ls. Callers go
 * getData() then getPrice_ls(), and either step returns null when the reply leaves out that key.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectPrice_resEntity implements Serializable {
    private ProjectPrice_resEntity.DataBean data;

    public ProjectPrice_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ProjectPrice_dataEntity> price_ls;

        public List<ProjectPrice_dataEntity> getPrice_ls() {
            return price_ls;
        }
    }
}
