/*
 * Holds one supplier record of twelve string fields. Each setter stores an empty string for null
 * and each getter checks again, because a field never passed through its setter still starts as
 * null; together they ensure no getter returns null.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

public class ProviderSuppLsEntity {

    private String id;
    private String name;
    /**
     * Cellphone and company are stored verbatim; no format check is done.
     */
    private String cellphone;
    private String company;
    /**
     * The atime and etime values stay as raw strings and are not parsed here.
     */
    private String atime;
    /**
     * Order counts arrive as strings, so callers converting them to numbers must allow for an
     * empty string.
     */
    private String orders;
    private String cg_orders;
    private String etime;
    /**
     * Title and value follow the same null rule as the other fields; nothing here links them to
     * each other.
     */
    private String title;
    private String value;
    /**
     * Avatar and gender are plain strings; an unset avatar reads as empty, not null, so callers
     * test for an empty string.
     */
    private String avatar;
    private String gender;

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }

    public void setCg_orders(String cg_orders) {
        this.cg_orders = cg_orders == null ? "" : cg_orders;
    }

    public String getCg_orders() {
        return cg_orders == null ? "" : cg_orders;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setCompany(String company) {
        this.company = company == null ? "" : company;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setOrders(String orders) {
        this.orders = orders == null ? "" : orders;
    }

    public String getOrders() {
        return orders == null ? "" : orders;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setGender(String gender) {
        this.gender = gender == null ? "" : gender;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }
}
