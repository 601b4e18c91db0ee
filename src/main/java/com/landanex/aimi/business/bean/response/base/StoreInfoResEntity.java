/*
 * Maps an answer whose data object describes one store with address, area, city, code_s, district,
 * id, name, province and status, all held as Strings. There is no outer status field, so Gson
 * drops any top-level status and keeps only data.status.
 */
package com.landanex.aimi.business.bean.response.base;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StoreInfoResEntity implements Serializable {
    /**
     * data is null when the JSON has no data object, so getData() needs a check before its getters
     * are used.
     */
    private StoreInfoResEntity.DataBean data;

    public StoreInfoResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String area;
        private String city;
        private String code_s;
        private String district;
        private String id;
        private String name;
        private String province;
        private String status;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getCode_s() {
            return code_s;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getStatus() {
            return status;
        }
    }
}
