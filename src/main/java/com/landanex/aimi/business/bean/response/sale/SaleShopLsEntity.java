/*
 * Holds one store's fields, all strings: ids, name, code, address parts, images, status and times.
 * Every setter stores "" for null and every getter checks again, so no getter ever returns null.
 */
package com.landanex.aimi.business.bean.response.sale;

/**
 * 门店
 */

public class SaleShopLsEntity {
    /**
     * All fields start as null; the check in each getter is what keeps a field that was never set
     * from reading as null.
     */
    private String id;
    private String cpid;
    private String name;
    private String code_s;
    private String province;
    private String city;
    private String area;
    private String district;
    private String address;
    private String imgs;
    private String base;
    private String uid;
    private String issell;
    private String status;
    private String atime;
    private String etime;

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    /**
     * For example, setId(null) followed by getId() gives "", the same as setId(""), so callers
     * cannot tell a missing id from an empty one.
     */
    public String getId() {
        return null == id ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = null == cpid ? "" : cpid;
    }

    public String getCpid() {
        return null == cpid ? "" : cpid;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public void setCode_s(String code_s) {
        this.code_s = null == code_s ? "" : code_s;
    }

    public String getCode_s() {
        return null == code_s ? "" : code_s;
    }

    /**
     * province, city, area, district and address are kept as separate strings with no joining or
     * validation here; building a full address is up to the caller.
     */
    public void setProvince(String province) {
        this.province = null == province ? "" : province;
    }

    public String getProvince() {
        return null == province ? "" : province;
    }

    public void setCity(String city) {
        this.city = null == city ? "" : city;
    }

    public String getCity() {
        return null == city ? "" : city;
    }

    public void setArea(String area) {
        this.area = null == area ? "" : area;
    }

    public String getArea() {
        return null == area ? "" : area;
    }

    public void setDistrict(String district) {
        this.district = null == district ? "" : district;
    }

    public String getDistrict() {
        return null == district ? "" : district;
    }

    public void setAddress(String address) {
        this.address = null == address ? "" : address;
    }

    public String getAddress() {
        return null == address ? "" : address;
    }

    public void setImgs(String imgs) {
        this.imgs = null == imgs ? "" : imgs;
    }

    public String getImgs() {
        return null == imgs ? "" : imgs;
    }

    public void setBase(String base) {
        this.base = null == base ? "" : base;
    }

    public String getBase() {
        return null == base ? "" : base;
    }

    public void setUid(String uid) {
        this.uid = null == uid ? "" : uid;
    }

    public String getUid() {
        return null == uid ? "" : uid;
    }

    /**
     * issell and status are strings, so checks against them need string comparison; because the
     * getters never return null, a call such as getStatus().equals(...) cannot throw
     * NullPointerException.
     */
    public void setIssell(String issell) {
        this.issell = null == issell ? "" : issell;
    }

    public String getIssell() {
        return null == issell ? "" : issell;
    }

    public void setStatus(String status) {
        this.status = null == status ? "" : status;
    }

    public String getStatus() {
        return null == status ? "" : status;
    }

    public void setAtime(String atime) {
        this.atime = null == atime ? "" : atime;
    }

    /**
     * atime and etime are returned as stored; no date parsing or format check happens here.
     */
    public String getAtime() {
        return null == atime ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = null == etime ? "" : etime;
    }

    public String getEtime() {
        return null == etime ? "" : etime;
    }
}
