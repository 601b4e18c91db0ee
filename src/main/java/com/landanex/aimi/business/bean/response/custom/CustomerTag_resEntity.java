/*
 * Wraps the tag_ls list of CustomerTag_dataEntity under data; since the getter hands out the
 * stored list, setting check on an entry updates this response in place.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerTag_resEntity implements Serializable {
    private CustomerTag_resEntity.DataBean data;

    public CustomerTag_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CustomerTag_dataEntity> tag_ls;

        public List<CustomerTag_dataEntity> getTag_ls() {
            return tag_ls;
        }
    }
}
