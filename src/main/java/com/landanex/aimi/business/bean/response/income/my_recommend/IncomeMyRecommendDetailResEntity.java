/*
 * Models a reply whose data object holds share_log, a list of groups; each ShareLogBean has a
 * day_str2 label and an ls list of LsBean rows with name, phone and two day strings. LsBean and
 * ShareLogBean sit beside DataBean rather than inside it, so the nesting exists only through field
 * types, reached as data.share_log[i].ls[j].
 */
package com.landanex.aimi.business.bean.response.income.my_recommend;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class IncomeMyRecommendDetailResEntity implements Serializable {
    private IncomeMyRecommendDetailResEntity.DataBean data;

    public IncomeMyRecommendDetailResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<IncomeMyRecommendDetailResEntity.ShareLogBean> share_log;

        public List<IncomeMyRecommendDetailResEntity.ShareLogBean> getShare_log() {
            return share_log;
        }
    }

    public static class LsBean implements Serializable {
        private String day_str;
        /**
         * day_str and day_str2 are separate strings; nothing here derives one from the other.
         */
        private String day_str2;
        private String name;
        private String phone;

        public String getDay_str() {
            return day_str;
        }

        public String getDay_str2() {
            return day_str2;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class ShareLogBean implements Serializable {
        private String day_str2;
        private List<IncomeMyRecommendDetailResEntity.LsBean> ls;

        public String getDay_str2() {
            return day_str2;
        }

        public List<IncomeMyRecommendDetailResEntity.LsBean> getLs() {
            return ls;
        }
    }
}
