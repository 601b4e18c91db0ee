/*
 * Models a region tree for a picker: each top-level entry has a name and a list of cities, and
 * each city has a name and a list of area strings.
 */
package com.landanex.aimi.business.bean.dataBean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class JsonBean implements Serializable {
    private List<JsonBean.CityBean> cityList;
    private String name;
    /**
     * Has no setter and is not derived from name; it is whatever the JSON supplies under this key,
     * or null.
     */
    private String pickerViewText;

    public List<JsonBean.CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<JsonBean.CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public static class CityBean implements Serializable {
        private List<String> area;
        private String name;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
