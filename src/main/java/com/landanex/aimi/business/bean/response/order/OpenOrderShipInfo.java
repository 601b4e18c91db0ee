/*
 * Address holder built through a seven-argument constructor and changed through setters. The
 * constructor stores its arguments as given, nulls included, while each setter turns null into an
 * empty string. Every getter does the same, so reads never return null, however a field was set.
 */
package com.landanex.aimi.business.bean.response.order;

public class OpenOrderShipInfo {
    private String addressee;
    private String cellphone;
    private String province;
    private String city;
    private String area;
    /**
     * district and area are separate fields; nothing here combines them or the other parts into
     * one address line.
     */
    private String district;
    private String address;

    /**
     * Arguments are taken in field order, and since all are Strings, swapping two at a call site
     * compiles but puts values in the wrong fields.
     */
    public OpenOrderShipInfo(String addressee, String cellphone, String province, String city, String area, String district, String address) {
        this.addressee = addressee;
        this.cellphone = cellphone;
        this.province = province;
        this.city = city;
        this.area = area;
        this.district = district;
        this.address = address;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee == null ? "" : addressee;
    }

    public String getAddressee() {
        return addressee == null ? "" : addressee;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setArea(String area) {
        this.area = area == null ? "" : area;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setDistrict(String district) {
        this.district = district == null ? "" : district;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }
}
