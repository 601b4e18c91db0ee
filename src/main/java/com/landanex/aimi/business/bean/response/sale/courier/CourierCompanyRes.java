/*
 * Unwraps "data" and then its "ls" array into CourierLsBean entries, each a cpcode and cpname
 * pair.
 */
package com.landanex.aimi.business.bean.response.sale.courier;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CourierCompanyRes implements Serializable {
    private CourierCompanyRes.DataBean data;

    public CourierCompanyRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when "ls" is missing; the getter hands back this same list, not a copy.
         */
        private List<CourierLsBean> ls;

        public List<CourierLsBean> getLs() {
            return ls;
        }
    }
}
