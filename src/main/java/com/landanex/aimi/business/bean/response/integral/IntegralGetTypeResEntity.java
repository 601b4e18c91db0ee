/*
 * Models a reply whose data object holds type_ls_sys, a list of SystemTypeBean entries with string
 * id and title. SystemTypeBean sits beside DataBean, not inside it, and the list is null when its
 * key is absent.
 */
package com.landanex.aimi.business.bean.response.integral;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class IntegralGetTypeResEntity implements Serializable {
    private IntegralGetTypeResEntity.DataBean data;

    public IntegralGetTypeResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<IntegralGetTypeResEntity.SystemTypeBean> type_ls_sys;

        public List<IntegralGetTypeResEntity.SystemTypeBean> getType_ls_sys() {
            return type_ls_sys;
        }
    }

    public static class SystemTypeBean implements Serializable {
        /**
         * id is a string, so compare it with equals, not ==.
         */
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
