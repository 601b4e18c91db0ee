/*
 * Unwraps "data" into an info object, a shopyd_ls list of CloudShopEntity, a type_ls list of
 * GroupTypeLsBean and an up_ls list of SelectTypeLsBean. SelectTypeLsBean is declared beside
 * DataBean, not inside it, and holds only an id and a title.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SecKillGroupTimesEntity implements Serializable {
    private SecKillGroupTimesEntity.DataBean data;

    public SecKillGroupTimesEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A single object, null when its key is absent even if the lists are present.
         */
        private SecKillGroupTimesInfoBean info;
        private List<CloudShopEntity> shopyd_ls;
        private List<GroupTypeLsBean> type_ls;
        /**
         * Its elements hold id and title, while type_ls elements hold title and val, so code
         * reading both lists must use different getters.
         */
        private List<SecKillGroupTimesEntity.SelectTypeLsBean> up_ls;

        public SecKillGroupTimesInfoBean getInfo() {
            return info;
        }

        public List<CloudShopEntity> getShopyd_ls() {
            return shopyd_ls;
        }

        public List<GroupTypeLsBean> getType_ls() {
            return type_ls;
        }

        public List<SecKillGroupTimesEntity.SelectTypeLsBean> getUp_ls() {
            return up_ls;
        }
    }

    public static class SelectTypeLsBean implements Serializable {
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
