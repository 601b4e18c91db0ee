/*
 * Holds a customer profile as seven string properties whose getters and setters all turn null into
 * an empty string, so no getter ever returns null. It implements Serializable, so instances can go
 * through Java serialization.
 */
package com.landanex.aimi.business.bean.response.pre.bills;

import java.io.Serializable;

/*
 * 点菜单 - 会员信息 实体
 */
public class PreCustomerInfoEntity implements Serializable {


    /**
     * id : 5
     * customerid : 2
     * name :
     * avatar :
     * company :
     * cellphone :
     */

    private String id;
    private String customerid;
    private String name;
    private String avatar;
    private String company;
    private String cellphone;

    /**
     * serv_left_cut is a String, so any count it carries must be parsed by the caller, and it
     * reads as an empty string when unset.
     */
    private String serv_left_cut;//剩余疗程

    public String getServ_left_cut() {
        return serv_left_cut == null ? "" : serv_left_cut;
    }

    public void setServ_left_cut(String serv_left_cut) {
        this.serv_left_cut = (serv_left_cut == null ? "" : serv_left_cut);
    }

    public void setCustomerid(String customerid) {
        this.customerid = (customerid == null ? "" : customerid);
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setId(String id) {
        this.id = (id == null ? "" : id);
    }

    /**
     * Guarded in the getter too, because an instance whose setId was never called still has a null
     * field.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setName(String name) {
        this.name = (name == null ? "" : name);
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setAvatar(String avatar) {
        this.avatar = (avatar == null ? "" : avatar);
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setCompany(String company) {
        this.company = (company == null ? "" : company);
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = (cellphone == null ? "" : cellphone);
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }
}
