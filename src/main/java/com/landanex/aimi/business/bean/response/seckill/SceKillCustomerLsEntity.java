/*
 * Unwraps "data" into two independent lists: c_ls of CustomerInfoBean and custype_ls of
 * ReportMTimeEntity.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SceKillCustomerLsEntity implements Serializable {
    private SceKillCustomerLsEntity.DataBean data;

    public SceKillCustomerLsEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Either list stays null when its key is missing. Both getters return the parsed lists
         * themselves, so edits made through them change this bean.
         */
        private List<CustomerInfoBean> c_ls;
        private List<ReportMTimeEntity> custype_ls;

        public List<CustomerInfoBean> getC_ls() {
            return c_ls;
        }

        public List<ReportMTimeEntity> getCustype_ls() {
            return custype_ls;
        }
    }
}
