/*
 * Maps a tag-list reply whose data object carries ProjectTag_dataEntity items under tag_ls.
 * getData() and getTag_ls() each return null when the reply omits that level, so check both before
 * iterating.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectTag_resEntity implements Serializable {
    private ProjectTag_resEntity.DataBean data;

    public ProjectTag_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ProjectTag_dataEntity> tag_ls;

        public List<ProjectTag_dataEntity> getTag_ls() {
            return tag_ls;
        }
    }
}
