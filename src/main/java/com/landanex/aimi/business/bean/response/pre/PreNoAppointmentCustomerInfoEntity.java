/*
 * Holds a customer's avatar, id, name and phone together with a list of PreProjectLsEntity rows.
 * Each string field is mapped from null to empty in both its setter and its getter, so callers can
 * display the strings without checks. The list stays null until it is set.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreNoAppointmentCustomerInfoEntity {

    private String avatar;
    private String customerid;
    private String name;
    private String cellphone;
    private List<PreProjectLsEntity> ls;

    public void setAvatar(String avatar) {
        this.avatar = null == avatar ? "" : avatar;
    }

    public void setCustomerid(String customerid) {
        this.customerid = null == customerid ? "" : customerid;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = null == cellphone ? "" : cellphone;
    }

    /**
     * The list is not copied, so later changes the caller makes to it show here.
     */
    public void setLs(List<PreProjectLsEntity> ls) {
        this.ls = ls;
    }

    public String getAvatar() {
        return null == avatar ? "" : avatar;
    }

    public String getCustomerid() {
        return null == customerid ? "" : customerid;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public String getCellphone() {
        return null == cellphone ? "" : cellphone;
    }

    public List<PreProjectLsEntity> getLs() {
        return ls;
    }
}
