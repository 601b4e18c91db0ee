/*
 * Declares two setter-based bean types. DataBean holds a list of Strings, a list of
 * StoreHouseDistrictLsEntity.LsBean and four String values, while DistBean holds four String
 * values. The outer class has no fields, so these nested types are used on their own.
 */
package com.landanex.aimi.business.bean.response.setting;

import com.landanex.aimi.business.bean.response.storehouse.StoreHouseDistrictLsEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class DelivertLineResEntity implements Serializable {

    /**
     * Only setters exist here, so values are put in by callers or by reflection. Each setter
     * stores the reference it is given, so a list passed to setAds or setDist is shared, not
     * copied.
     */
    public static class DataBean implements Serializable {
        private List<String> ads;
        private List<StoreHouseDistrictLsEntity.LsBean> dist;
        private String id;
        private String title;
        private String txt;
        private String type;

        public void setAds(List<String> ads) {
            this.ads = ads;
        }

        public void setDist(List<StoreHouseDistrictLsEntity.LsBean> dist) {
            this.dist = dist;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class DistBean implements Serializable {
        private String area;
        private String city;
        private String province;
        private String title;

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * title is the only DistBean value with a getter; the other three can be set but not read
         * back through this class.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
