/*
 * Maps a JSON object whose address key holds four Strings: address, addressee, cellphone and
 * district. The outer address field holds the AddressBean, while the inner one holds a String.
 */
package com.landanex.aimi.business.bean.response.box;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarBoxDetailInfoBean implements Serializable {
    /**
     * address is null when the JSON has no address object, so getAddress().getAddress() needs a
     * check first.
     */
    private MarBoxDetailInfoBean.AddressBean address;

    public MarBoxDetailInfoBean.AddressBean getAddress() {
        return address;
    }

    public static class AddressBean implements Serializable {
        private String address;
        private String addressee;
        private String cellphone;
        private String district;

        public String getAddress() {
            return address;
        }

        public String getAddressee() {
            return addressee;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getDistrict() {
            return district;
        }
    }
}
