/*
 * Carries one address record: addressee, cellphone, country, province, city, area, district and
 * address fields, plus company, cpid, two timestamps and two string lists. Each String setter
 * turns null into "", and each String getter does the same, so none of them returns null. The two
 * lists have plain accessors and can be null. No validation or formatting of the phone number or
 * the address parts happens here.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.util.List;

public class PurchaseInitInfoAddressBean {
    private String id;
    private String cpid;
    private String addressee;
    private String cellphone;
    /**
     * 省份
     */
    private String province;
    /**
     * 城市
     */
    private String city;
    /**
     * 区
     */
    private String area;
    /**
     * 街道地址
     */
    private String district;
    /**
     * district and address are separate fields, and nothing here joins them with province, city
     * and area into one line, so display code must combine them itself.
     */
    private String address;
    
    private String atime;
    private String etime;
    private String company;
    private String country;
    /**
     * Both lists are kept by reference as given, and they stay null until set.
     */
    private List<String> district_ls;
    private List<String> address_ls;
    
    public void setId(String value) {
        this.id = value == null ? "" : value;
    }
    
    public String getId() {
        return this.id == null ? "" : this.id;
    }
    
    public void setCpid(String value) {
        this.cpid = value == null ? "" : value;
    }
    
    public String getCpid() {
        return this.cpid == null ? "" : this.cpid;
    }
    
    public void setAddressee(String value) {
        this.addressee = value == null ? "" : value;
    }
    
    public String getAddressee() {
        return this.addressee == null ? "" : this.addressee;
    }
    
    /**
     * Stored as free text, with no format or length check.
     */
    public void setCellphone(String value) {
        this.cellphone = value == null ? "" : value;
    }
    
    public String getCellphone() {
        return this.cellphone == null ? "" : this.cellphone;
    }
    
    public void setProvince(String value) {
        this.province = value == null ? "" : value;
    }
    
    public String getProvince() {
        return this.province == null ? "" : this.province;
    }
    
    public void setCity(String value) {
        this.city = value == null ? "" : value;
    }
    
    public String getCity() {
        return this.city == null ? "" : this.city;
    }
    
    public void setArea(String value) {
        this.area = value == null ? "" : value;
    }
    
    public String getArea() {
        return this.area == null ? "" : this.area;
    }
    
    public void setDistrict(String value) {
        this.district = value == null ? "" : value;
    }
    
    public String getDistrict() {
        return this.district == null ? "" : this.district;
    }
    
    public void setAddress(String value) {
        this.address = value == null ? "" : value;
    }
    
    public String getAddress() {
        return this.address == null ? "" : this.address;
    }
    
    public void setAtime(String value) {
        this.atime = value == null ? "" : value;
    }
    
    public String getAtime() {
        return this.atime == null ? "" : this.atime;
    }
    
    public void setEtime(String value) {
        this.etime = value == null ? "" : value;
    }
    
    public String getEtime() {
        return this.etime == null ? "" : this.etime;
    }
    
    public void setCompany(String value) {
        this.company = value == null ? "" : value;
    }
    
    public String getCompany() {
        return this.company == null ? "" : this.company;
    }
    
    public void setCountry(String value) {
        this.country = value == null ? "" : value;
    }
    
    public String getCountry() {
        return this.country == null ? "" : this.country;
    }
    
    /**
     * The caller's list object itself is kept, so later changes to it show here; null passes
     * through unchanged.
     */
    public void setDistrict_ls(List<String> district_ls) {
        this.district_ls = district_ls;
    }
    
    public List<String> getDistrict_ls() {
        return district_ls;
    }
    
    public void setAddress_ls(List<String> address_ls) {
        this.address_ls = address_ls;
    }
    
    public List<String> getAddress_ls() {
        return address_ls;
    }
}
