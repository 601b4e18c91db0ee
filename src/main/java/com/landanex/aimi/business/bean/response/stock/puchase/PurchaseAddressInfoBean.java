/*
 * Holds one delivery address for a purchase: the deliverer ID, recipient, company, phone,
 * province, city, area, district, street address, and the delivery method's ID and name. Every
 * field is a String that never comes back as null: each setter stores "" in place of null, and
 * each getter returns "" while the field is unset. Callers can therefore join or compare these
 * values without null checks.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

/**
 * <pre>
 *     desc   : 地址信息
 * </pre>
 */
public class PurchaseAddressInfoBean {

    /**
     * 送货人ID
     */
    private String takePerson;
    /**
     * 收件人
     */
    private String addressee;
    /**
     * 公司
     */
    private String company;
    /**
     * 电话
     */
    private String cellphone;
    /**
     * 省
     */
    private String province;
    /**
     * 城市
     */
    private String city;
    /**
     * 区域
     */
    private String area;
    /**
     * 县
     */
    private String district;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 配送方式ID
     */
    private String sendTypeId;
    /**
     * 配送方式
     */
    private String sendTypeName;

    public void setTakePerson(String takePerson) {
        this.takePerson = takePerson == null ? "" : takePerson;
    }

    /**
     * The getter repeats the null check because the fields have no initializer, so a new instance
     * returns "" here before any setter has been called.
     */
    public String getTakePerson() {
        return takePerson == null ? "" : takePerson;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee == null ? "" : addressee;
    }

    /**
     * 收件人
     */
    public String getAddressee() {
        return addressee == null ? "" : addressee;
    }

    public void setCompany(String company) {
        this.company = company == null ? "" : company;
    }

    /**
     * 公司
     */
    public String getCompany() {
        return company == null ? "" : company;
    }


    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    /**
     * 电话
     */
    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    /**
     * 省
     */
    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    /**
     * 城市
     */
    public String getCity() {
        return city == null ? "" : city;
    }

    public void setArea(String area) {
        this.area = area == null ? "" : area;
    }

    /**
     * 区域
     */
    public String getArea() {
        return area == null ? "" : area;
    }

    /**
     * Area and district are stored separately; nothing here checks that they agree or fills one
     * from the other.
     */
    public void setDistrict(String district) {
        this.district = district == null ? "" : district;
    }

    /**
     * 县
     */
    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    /**
     * 详细地址
     */
    public String getAddress() {
        return address == null ? "" : address;
    }


    /**
     * The delivery method ID and its name are set by separate calls, so nothing keeps them in
     * step; a caller changing one must also change the other.
     */
    public void setSendTypeId(String sendTypeId) {
        this.sendTypeId = sendTypeId == null ? "" : sendTypeId;
    }

    /**
     * 配送方式ID
     */
    public String getSendTypeId() {
        return sendTypeId == null ? "" : sendTypeId;
    }

    public void setSendTypeName(String sendTypeName) {
        this.sendTypeName = sendTypeName == null ? "" : sendTypeName;
    }

    /**
     * 配送方式
     */
    public String getSendTypeName() {
        return sendTypeName == null ? "" : sendTypeName;
    }
}
