/*
 * Pairs two objects in data: gd_info as a PreProjectInfo_dataEntity and tpl_info as a
 * ProjectSettingTpl_dataEntity from the setting package. PreProjectOverview_resEntity uses the
 * same gd_info type, so code that reads gd_info works on either response.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_dataEntity;
import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreProjectInfo_resEntity implements Serializable {
    private PreProjectInfo_resEntity.DataBean data;

    public PreProjectInfo_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private PreProjectInfo_dataEntity gd_info;
        private ProjectSettingTpl_dataEntity tpl_info;

        public PreProjectInfo_dataEntity getGd_info() {
            return gd_info;
        }

        public ProjectSettingTpl_dataEntity getTpl_info() {
            return tpl_info;
        }
    }
}
