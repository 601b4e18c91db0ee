/*
 * Reads a response whose data object holds grade_ls, a list of GradeLsBean entries that each carry
 * only an id and a title string.
 */
package com.landanex.aimi.business.bean.response.memberlevel;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class LevelResEntity implements Serializable {
    private LevelResEntity.DataBean data;

    public LevelResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<LevelResEntity.GradeLsBean> grade_ls;

        public List<LevelResEntity.GradeLsBean> getGrade_ls() {
            return grade_ls;
        }
    }

    /**
     * Declared on the outer class, not inside DataBean, so its full name is
     * LevelResEntity.GradeLsBean.
     */
    public static class GradeLsBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
