package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class DistrictsResEntity implements Serializable {
    private List<DistrictsResEntity.ProvinceResEntity> data;
    private int status;

    public List<DistrictsResEntity.ProvinceResEntity> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class CityResEntity implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public static class ProvinceResEntity implements Serializable {
        private List<DistrictsResEntity.CityResEntity> cityList;
        private String code;
        private String name;

        public List<DistrictsResEntity.CityResEntity> getCityList() {
            return cityList;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
