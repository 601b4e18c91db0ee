/*
 * Wraps one list, staff_ls, of PreSchedulingStaffLsEntity rows inside a data object.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreSchedulingStaffEntity implements Serializable {
    private PreSchedulingStaffEntity.DataBean data;

    public PreSchedulingStaffEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Is null rather than empty when the key is absent, so loops over getStaff_ls() need a
         * null check.
         */
        private List<PreSchedulingStaffLsEntity> staff_ls;

        public List<PreSchedulingStaffLsEntity> getStaff_ls() {
            return staff_ls;
        }
    }
}
