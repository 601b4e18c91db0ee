/*
 * Unwraps "data" and then its "ls" array into CourierInfoLsBean entries, the same element type
 * KuaiDiInfoBean holds.
 */
package com.landanex.aimi.business.bean.response.sale.courier;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CourierInfoRes implements Serializable {
    private CourierInfoRes.DataBean data;

    public CourierInfoRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Returned as is, so changes made through getLs show in this bean; null if the key is
         * absent.
         */
        private List<CourierInfoLsBean> ls;

        public List<CourierInfoLsBean> getLs() {
            return ls;
        }
    }
}
