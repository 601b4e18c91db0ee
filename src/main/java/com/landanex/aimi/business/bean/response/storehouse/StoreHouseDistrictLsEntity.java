/*
 * Wraps a list of district entries, each giving a province, city, area and title. The list
 * accessor returns the stored list as is, including null, while each LsBean accessor turns null
 * into an empty string.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import java.io.Serializable;
import java.util.List;

public class StoreHouseDistrictLsEntity implements Serializable {


    private List<LsBean> ls;

    public List<LsBean> getLs() {
        return ls;
    }

    public void setLs(List<LsBean> ls) {
        this.ls = ls;
    }

    /**
     * Static nested, so entries can be created without an outer instance. It is Serializable like
     * its container, so the entries in ls can be serialized along with it.
     */
    public static class LsBean implements Serializable{
        /**
         * area :
         * city : 上海市
         * province :
         * title : 上海市
         */

        private String area;
        private String city;
        private String province;
        private String title;

        public void setArea(String area) {
            this.area = area == null ? "" : area;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public void setCity(String city) {
            this.city = city == null ? "" : city;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setProvince(String province) {
            this.province = province == null ? "" : province;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }
    }
}
