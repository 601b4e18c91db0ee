/*
 * Carries one store's name, code_s, address parts and status as strings for a request body. Only
 * setters exist, so values go in and are read back only by reflective serialization, and each
 * setter stores its argument as it is.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class SaleStoreReqEntity implements Serializable {
    private String address;
    private String area;
    private String city;
    private String code_s;
    private String district;
    private String id;
    private String name;
    private String province;
    /**
     * status is text rather than a number or enum, so any value the caller passes is sent without
     * a check.
     */
    private String status;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode_s(String code_s) {
        this.code_s = code_s;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
