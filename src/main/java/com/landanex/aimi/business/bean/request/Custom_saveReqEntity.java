/*
 * Assembles a customer save request: contact and address details, company, pricing values, flags,
 * a type id and two lists of linked ids. Every field is write-only, so the object is filled step
 * by step and then handed to Gson; nothing here checks formats or that required values are
 * present. Fields never set are null and, with Gson's default settings, do not appear in the body.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class Custom_saveReqEntity implements Serializable {
    private String address;
    private String area;
    private String avatar;
    private String cellphone;
    private String city;
    private String company;
    private String country;
    private String district;
    private String email;
    private String gender;
    private String id;
    /**
     * The flag fields is_yy, isapp and isyun are strings, so the exact text set here is what the
     * server receives.
     */
    private String is_yy;
    private String isapp;
    private String isyun;
    /**
     * Money values are strings too: a figure set as 12.50 is sent as the text "12.50", keeping the
     * trailing zero that parsing to a number would drop.
     */
    private String money2;
    private String name;
    private String price_i;
    private String province;
    private String remark;
    /**
     * List fields are stored as passed, not copied, so changes to the caller's list before
     * serialization show up in the request.
     */
    private List<String> shopid_yds;
    private String status;
    private List<String> tag_ck;
    private String typeid;
    private String uid_cp;
    private String yy_price_i;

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

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_yy(String is_yy) {
        this.is_yy = is_yy;
    }

    public void setIsapp(String isapp) {
        this.isapp = isapp;
    }

    public void setIsyun(String isyun) {
        this.isyun = isyun;
    }

    public void setMoney2(String money2) {
        this.money2 = money2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice_i(String price_i) {
        this.price_i = price_i;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopid_yds(List<String> shopid_yds) {
        this.shopid_yds = shopid_yds;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag_ck(List<String> tag_ck) {
        this.tag_ck = tag_ck;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public void setYy_price_i(String yy_price_i) {
        this.yy_price_i = yy_price_i;
    }
}
