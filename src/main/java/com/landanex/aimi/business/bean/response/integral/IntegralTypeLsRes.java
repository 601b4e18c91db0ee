/*
 * Models a reply whose data object holds two lists of the same IntegralExchangeTypeEntity type,
 * type_ch and type_ls_sys. They are filled from separate JSON keys, so either may be null while
 * the other has entries.
 */
package com.landanex.aimi.business.bean.response.integral;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class IntegralTypeLsRes implements Serializable {
    private IntegralTypeLsRes.DataBean data;

    public IntegralTypeLsRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<IntegralExchangeTypeEntity> type_ch;
        private List<IntegralExchangeTypeEntity> type_ls_sys;

        public List<IntegralExchangeTypeEntity> getType_ch() {
            return type_ch;
        }

        public List<IntegralExchangeTypeEntity> getType_ls_sys() {
            return type_ls_sys;
        }
    }
}
