/*
 * Pairs a PreProjectInfo_dataEntity gd_info with a yd_ls list of SaleCloudShopEntity inside data.
 * gd_info's type also appears in PreProjectInfo_resEntity, and yd_ls's type in
 * PreProjectList_resEntity.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreProjectOverview_resEntity implements Serializable {
    private PreProjectOverview_resEntity.DataBean data;

    public PreProjectOverview_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private PreProjectInfo_dataEntity gd_info;
        /**
         * Is null when the key is missing, not an empty list.
         */
        private List<SaleCloudShopEntity> yd_ls;

        public PreProjectInfo_dataEntity getGd_info() {
            return gd_info;
        }

        public List<SaleCloudShopEntity> getYd_ls() {
            return yd_ls;
        }
    }
}
