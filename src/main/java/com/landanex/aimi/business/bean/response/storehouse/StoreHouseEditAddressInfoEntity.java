/*
 * Holds an editable storehouse address: unlike the other beans here it has setters, so code can
 * receive it from Gson and change values afterwards. address_ls holds AddLineDataBean rows and
 * district_ls holds StoreHouseDistrictLsEntity.LsBean entries, rather than the plain string lists
 * of StoreHouseAddressInfoEntity. Each setter changes only its own field, so nothing keeps the
 * single values such as province, city and area consistent with the lists.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import com.landanex.aimi.business.bean.dataBean.AddLineDataBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StoreHouseEditAddressInfoEntity implements Serializable {
    private String address;
    /**
     * Replaced wholesale by setAddress_ls; the setter stores the caller's list reference, so later
     * changes to that list show up here.
     */
    private List<AddLineDataBean> address_ls;
    private String addressee;
    private String area;
    private String cellphone;
    private String city;
    private String district;
    private List<StoreHouseDistrictLsEntity.LsBean> district_ls;
    private String province;
    private String sendType;
    private String sendTypeName;
    /**
     * shipp_type, sendType and sendTypeName are three separate fields; no setter updates another,
     * so keeping them in agreement falls to the caller.
     */
    private String shipp_type;
    private String takePerson;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<AddLineDataBean> getAddress_ls() {
        return address_ls;
    }

    public void setAddress_ls(List<AddLineDataBean> address_ls) {
        this.address_ls = address_ls;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<StoreHouseDistrictLsEntity.LsBean> getDistrict_ls() {
        return district_ls;
    }

    public void setDistrict_ls(List<StoreHouseDistrictLsEntity.LsBean> district_ls) {
        this.district_ls = district_ls;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSendTypeName() {
        return sendTypeName;
    }

    public void setSendTypeName(String sendTypeName) {
        this.sendTypeName = sendTypeName;
    }

    public String getShipp_type() {
        return shipp_type;
    }

    public void setShipp_type(String shipp_type) {
        this.shipp_type = shipp_type;
    }

    public String getTakePerson() {
        return takePerson;
    }

    public void setTakePerson(String takePerson) {
        this.takePerson = takePerson;
    }
}
