/*
 * Models a reply whose data object pairs a p_fract string with a yd_ls list of YunShopResEntity.
 * p_fract is text rather than a number, and yd_ls is null when its key is absent.
 */
package com.landanex.aimi.business.bean.response.integral;

import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerIntegralInfoResEntity implements Serializable {
    private CustomerIntegralInfoResEntity.DataBean data;

    public CustomerIntegralInfoResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String p_fract;
        private List<YunShopResEntity> yd_ls;

        public String getP_fract() {
            return p_fract;
        }

        public List<YunShopResEntity> getYd_ls() {
            return yd_ls;
        }
    }
}
