/*
 * Wraps a members response whose data object carries two independent lists. statusck_ls holds id
 * and title pairs, and the entries of tc_ls reuse the shared CbcMemberLsBean type.
 */
package com.landanex.aimi.business.bean.response.cbc;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CbcMembersEntity implements Serializable {
    private CbcMembersEntity.DataBean data;

    public CbcMembersEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Either list stays null when its key is missing from the response, so both getters can
         * return null.
         */
        private List<CbcMembersEntity.DataBean.Statusck_lsBean> statusck_ls;
        private List<CbcMemberLsBean> tc_ls;

        public List<CbcMembersEntity.DataBean.Statusck_lsBean> getStatusck_ls() {
            return statusck_ls;
        }

        public List<CbcMemberLsBean> getTc_ls() {
            return tc_ls;
        }

        public static class Statusck_lsBean implements Serializable {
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
}
