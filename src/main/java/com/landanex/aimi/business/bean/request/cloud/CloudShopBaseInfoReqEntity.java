/*
 * Holds a shop's base details as strings, filled through setters and read back only by the
 * serializer, since the class has no getters. It has the same field names and types as
 * CloudInfoReqEntity, so both produce bodies with identical keys, but the classes are separate and
 * a field added to one is not added to the other.
 */
package com.landanex.aimi.business.bean.request.cloud;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class CloudShopBaseInfoReqEntity implements Serializable {
    private String address;
    private String area;
    private String cellphone;
    private String city;
    private String contacts;
    private String district;
    private String id;
    /**
     * logo holds whatever string the caller passes; nothing here uploads or checks it.
     */
    private String logo;
    private String name;
    private String province;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
