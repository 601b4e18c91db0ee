/*
 * Wraps two lists of the same BusinessEntity type, btype_fls and btype_ls, in data.
 */
package com.landanex.aimi.business.bean.response.register;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class RegisterBusinessDataEntity implements Serializable {
    private RegisterBusinessDataEntity.DataBean data;

    public RegisterBusinessDataEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The two lists are separate fields with no link in this code, so an entry in one need not
         * appear in the other.
         */
        private List<BusinessEntity> btype_fls;
        private List<BusinessEntity> btype_ls;

        public List<BusinessEntity> getBtype_fls() {
            return btype_fls;
        }

        public List<BusinessEntity> getBtype_ls() {
            return btype_ls;
        }
    }
}
