/*
 * Models a region tree: data is a list of provinces, each with a code, a name and a cityList of
 * code and name pairs, and the response also has a top-level status int. ProvinceResEntity extends
 * DataBean, so a province object also carries DataBean's fields. Gson fills whichever of those
 * fields the JSON supplies, from either class.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class DistrictsResEntity implements Serializable {
    private List<DistrictsResEntity.ProvinceResEntity> data;
    /**
     * status is a primitive int, so a missing key reads as 0.
     */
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

    /**
     * Carries province, city and area ids and names side by side in one flat object. Each of these
     * is set one at a time, and id and title are the only values it returns.
     */
    public static class DataBean implements Serializable {
        private String areaId;
        private String areaName;
        private String cityId;
        private String cityName;
        private String id;
        private String provinceId;
        private String provinceName;
        private String title;

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getId() {
            return id;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Declares its own code and name alongside the inherited DataBean fields, giving Gson the
     * union of both sets of keys. cityList stays null when absent.
     */
    public static class ProvinceResEntity extends DistrictsResEntity.DataBean implements Serializable {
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
