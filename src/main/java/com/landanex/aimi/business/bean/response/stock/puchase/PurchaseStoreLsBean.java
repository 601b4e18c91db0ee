/*
 * Holds one store row for the purchase-order store list, plus a selection flag that the class
 * keeps locally. Every String setter turns null into an empty string, and so does every String
 * getter. Reads therefore return "" for a missing value even when a field was filled without going
 * through its setter. imgs is the one field left as a raw Object, so it can still be null, and
 * isCheck starts as false. The class is Serializable, so every field travels with the object when
 * it is serialized, including the selection flag.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;

/**
 * 进货单管理-店铺列表
 */
public class PurchaseStoreLsBean implements Serializable {

    private String id;
    private String cpid;
    private String name;//店铺名称
    private String code_s;//店铺编号
    private String province;
    private String city;
    private String area;
    private String district;
    private String address;
    /**
     * Untyped and not null-guarded like the String fields, so the caller must check for null and
     * for its runtime type before use.
     */
    private Object imgs;
    private String base;
    private String uid;
    private String issell;//是否允许售卖 0否 1是
    private String status;//1公司对账启用的,入库后显示 2公司运营未启用 0全没启用
    /**
     * Times are kept as plain strings; nothing here parses them or checks their format.
     */
    private String atime;
    private String etime;


    /**
     * Defaults to false until setCheck is called; it is a non-transient field, so it is serialized
     * along with the store data.
     */
    private boolean isCheck;


    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }


    public void setId(String id) {
        // Coercing here and again in the getter leaves "" as the only empty form, so callers can
        // test with isEmpty instead of a null check.
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCode_s(String code_s) {
        this.code_s = code_s == null ? "" : code_s;
    }

    public String getCode_s() {
        return code_s == null ? "" : code_s;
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

    public void setImgs(Object imgs) {
        this.imgs = imgs;
    }

    public Object getImgs() {
        return imgs;
    }

    public void setBase(String base) {
        this.base = base == null ? "" : base;
    }

    public String getBase() {
        return base == null ? "" : base;
    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setIssell(String issell) {
        this.issell = issell == null ? "" : issell;
    }

    public String getIssell() {
        return issell == null ? "" : issell;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }
}
