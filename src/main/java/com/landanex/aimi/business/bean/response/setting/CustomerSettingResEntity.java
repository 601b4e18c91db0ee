/*
 * Wraps the customer settings response: DataBean pairs a list of OrderLsBean with one
 * CustomerSettingInfoDataEntity under set_custom, both reached through getData().
 */
package com.landanex.aimi.business.bean.response.setting;

import com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerSettingResEntity implements Serializable {
    private CustomerSettingResEntity.DataBean data;

    public CustomerSettingResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * order_ls and set_custom are filled independently, so either may be null while the other
         * is present.
         */
        private List<OrderLsBean> order_ls;
        private CustomerSettingInfoDataEntity set_custom;

        public List<OrderLsBean> getOrder_ls() {
            return order_ls;
        }

        public CustomerSettingInfoDataEntity getSet_custom() {
            return set_custom;
        }
    }
}
