/*
 * Collects one provider record as plain strings that are serialized into a request body. The class
 * has setters but no getters, so nothing outside it can read a field back except by reflection,
 * and the serializer is the only reader. Each setter stores its argument as given, with no
 * trimming, validation or null check.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class Provider_saveReEntity implements Serializable {
    /**
     * A field whose setter is never called stays null.
     */
    private String address;
    private String area;
    private String avatar;
    private String cellphone;
    private String city;
    private String company;
    private String company_s;
    private String country;
    private String district;
    private String email;
    private String id;
    /**
     * money and money2 are Strings, not numbers: whatever text the caller passes, such as "12.50"
     * or "", goes out unchanged, so any number formatting must happen before the setter is called.
     */
    private String money;
    private String money2;
    private String name;
    private String province;
    private String remark;
    private String typeid;
    private String uid_cp;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompany_s(String company_s) {
        this.company_s = company_s;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoney2(String money2) {
        this.money2 = money2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }
}
