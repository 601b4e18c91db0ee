/*
 * Models a geocoding reply with a message, an int status and a result holding a location with
 * double lat and lng. If result is absent, getResult().getLocation() throws a
 * NullPointerException, and a missing location makes the next call throw. If only lat is missing
 * it reads 0.0, a real value that cannot be told apart from absence.
 */
package com.landanex.aimi.business.bean.response.map;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class TengxunGeocodeResEntity implements Serializable {
    private String message;
    private TengxunGeocodeResEntity.ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    public TengxunGeocodeResEntity.ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class LocationBean implements Serializable {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static class ResultBean implements Serializable {
        private TengxunGeocodeResEntity.LocationBean location;

        public TengxunGeocodeResEntity.LocationBean getLocation() {
            return location;
        }
    }
}
