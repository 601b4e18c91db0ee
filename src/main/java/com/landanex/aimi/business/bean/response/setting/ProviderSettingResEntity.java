/*
 * Wraps the provider settings response: DataBean pairs a list of OrderLsBean with one
 * ProviderSettingInfoDataEntity under set_supp, both reached through getData().
 */
package com.landanex.aimi.business.bean.response.setting;

import com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProviderSettingResEntity implements Serializable {
    private ProviderSettingResEntity.DataBean data;

    public ProviderSettingResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The two are filled independently from their own keys, so either may be null while the
         * other is present.
         */
        private List<OrderLsBean> order_ls;
        private ProviderSettingInfoDataEntity set_supp;

        public List<OrderLsBean> getOrder_ls() {
            return order_ls;
        }

        public ProviderSettingInfoDataEntity getSet_supp() {
            return set_supp;
        }
    }
}
