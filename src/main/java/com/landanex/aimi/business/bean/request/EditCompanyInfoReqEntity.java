/*
 * Collects company profile edits: name, description, type, logo and images, plus province, city,
 * district, area and address. Gson writes it out as the request body.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class EditCompanyInfoReqEntity implements Serializable {
    private String address;
    private String area;
    private String btype;
    private String city;
    private String desc;
    private String district;
    /**
     * imgs is one string, not a list, so it is sent as a single JSON string value however the
     * caller builds it.
     */
    private String imgs;
    private String logo;
    private String name;
    /**
     * The region fields are separate and unchecked, so nothing here ensures that the city lies in
     * the province.
     */
    private String province;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBtype(String btype) {
        this.btype = btype;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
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
