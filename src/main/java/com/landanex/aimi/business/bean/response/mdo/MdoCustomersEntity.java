/*
 * Wraps a server response whose data object holds two lists: customers as CustomerInfoBean items
 * and entries as ReportMTimeEntity items. Callers reach both lists through getData().
 */
package com.landanex.aimi.business.bean.response.mdo;

import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MdoCustomersEntity implements Serializable {
    /**
     * Null when the JSON has no data key, so callers must check getData() before reading either
     * list.
     */
    private MdoCustomersEntity.DataBean data;

    public MdoCustomersEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CustomerInfoBean> ls;
        private List<ReportMTimeEntity> type_ls;

        public List<CustomerInfoBean> getLs() {
            return ls;
        }

        public List<ReportMTimeEntity> getType_ls() {
            return type_ls;
        }
    }
}
