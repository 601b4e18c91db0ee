/*
 * Models a reply whose data object gathers a GoodsTplEntity, a CloudStoreListResEntity.DataBean, a
 * ProjectSettingTpl_dataEntity, an isguide string and a guid_ls list. guid_ls is two levels deep:
 * each GuidLsBean has a title and an ls list of LsBean items, each with its own title and
 * link_app. The three reused types are defined elsewhere, and Java serialization of this bean
 * needs each of them to be Serializable too.
 */
package com.landanex.aimi.business.bean.response.guide;

import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTplEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_dataEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GuideEntity implements Serializable {
    private GuideEntity.DataBean data;

    public GuideEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private GoodsTplEntity gd_tpl;
        private List<GuideEntity.DataBean.GuidLsBean> guid_ls;
        /**
         * isguide is text, not a boolean, so any check on it compares strings; a missing key gives
         * null.
         */
        private String isguide;
        private CloudStoreListResEntity.DataBean yunsp_info;
        private ProjectSettingTpl_dataEntity yy_tpl;

        public GoodsTplEntity getGd_tpl() {
            return gd_tpl;
        }

        public List<GuideEntity.DataBean.GuidLsBean> getGuid_ls() {
            return guid_ls;
        }

        public String getIsguide() {
            return isguide;
        }

        public CloudStoreListResEntity.DataBean getYunsp_info() {
            return yunsp_info;
        }

        public ProjectSettingTpl_dataEntity getYy_tpl() {
            return yy_tpl;
        }

        public static class GuidLsBean implements Serializable {
            /**
             * Null when the group has no ls key, so iterate only after a null check.
             */
            private List<GuideEntity.DataBean.GuidLsBean.LsBean> ls;
            private String title;

            public List<GuideEntity.DataBean.GuidLsBean.LsBean> getLs() {
                return ls;
            }

            public String getTitle() {
                return title;
            }

            public static class LsBean implements Serializable {
                private String link_app;
                private String title;

                public String getLink_app() {
                    return link_app;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
