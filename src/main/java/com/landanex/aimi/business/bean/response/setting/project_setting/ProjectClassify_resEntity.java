/*
 * Wraps a list of OneClassifyResEntity under data.catlist, reached through getData() and then
 * getCatlist().
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectClassify_resEntity implements Serializable {
    private ProjectClassify_resEntity.DataBean data;

    public ProjectClassify_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list keeps the JSON order and is null if catlist is missing; the getter hands out
         * the bean's own list, so edits to it show in the bean.
         */
        private List<OneClassifyResEntity> catlist;

        public List<OneClassifyResEntity> getCatlist() {
            return catlist;
        }
    }
}
