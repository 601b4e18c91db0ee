/*
 * Models a geocoding reply with string info and infocode and a geocodes list whose entries hold a
 * single location string. Callers reading the first location must check that geocodes is neither
 * null nor empty, or get(0) throws.
 */
package com.landanex.aimi.business.bean.response.map;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GaodeGeocodeResEntity implements Serializable {
    private List<GaodeGeocodeResEntity.GeocodesBean> geocodes;
    private String info;
    private String infocode;

    public List<GaodeGeocodeResEntity.GeocodesBean> getGeocodes() {
        return geocodes;
    }

    public String getInfo() {
        return info;
    }

    public String getInfocode() {
        return infocode;
    }

    public static class GeocodesBean implements Serializable {
        private String location;

        public String getLocation() {
            return location;
        }
    }
}
