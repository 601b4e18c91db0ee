/*
 * Carries a template-settings reply whose data wraps a list under onsale_yds and a single tpl_info
 * object, both null when their keys are missing.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectSettingTpl_resEntity implements Serializable {
    private ProjectSettingTpl_resEntity.DataBean data;

    public ProjectSettingTpl_resEntity.DataBean getData() {
        return data;
    }

    /**
     * Static, so Gson can build it without an outer ProjectSettingTpl_resEntity instance.
     */
    public static class DataBean implements Serializable {
        private List<YunShopResEntity> onsale_yds;
        private ProjectSettingTpl_dataEntity tpl_info;

        public List<YunShopResEntity> getOnsale_yds() {
            return onsale_yds;
        }

        public ProjectSettingTpl_dataEntity getTpl_info() {
            return tpl_info;
        }
    }
}
