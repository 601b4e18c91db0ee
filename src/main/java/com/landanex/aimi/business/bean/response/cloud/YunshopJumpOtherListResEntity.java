/*
 * Wraps a response whose data holds lin_ls as a wildcard list. Gson fills such a list with its
 * default mappings, such as maps for objects and doubles for numbers, so callers must cast each
 * element.
 */
package com.landanex.aimi.business.bean.response.cloud;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class YunshopJumpOtherListResEntity implements Serializable {
    private YunshopJumpOtherListResEntity.DataBean data;

    public YunshopJumpOtherListResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<?> lin_ls;

        public List<?> getLin_ls() {
            return lin_ls;
        }
    }
}
