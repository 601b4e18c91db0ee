/*
 * Holds five strings (staffid, name, avatar, cellphone, position_title). Each sits behind a setter
 * and getter that both map null to an empty string, so a field that is never set still reads back
 * as "".
 */
package com.landanex.aimi.business.bean.response.base;

public class WorkerLsEntity {
    private String staffid;
    private String name;
    private String avatar;
    /**
     * cellphone is kept as raw text, and nothing checks its format or length.
     */
    private String cellphone;
    private String position_title;//职位

    public void setStaffid(String staffid) {
        this.staffid = staffid == null ? "" : staffid;
    }

    public String getStaffid() {
        return staffid == null ? "" : staffid;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * avatar is stored as whatever string is supplied, and nothing here loads or validates it.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setPosition_title(String position_title) {
        this.position_title = position_title == null ? "" : position_title;
    }

    public String getPosition_title() {
        return position_title == null ? "" : position_title;
    }
}
