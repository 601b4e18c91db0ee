/*
 * Describes one staff member who can be selected: identity, contact details and two rating fields
 * as strings, plus a selection flag. The string setters and getters map null to "", so they never
 * yield null. The boolean flag starts false and is set directly.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

public class PreWorkerEntity implements Serializable {
    private String staffid;
    private String name;
    private String avatar;
    private String cellphone;
    private String remark_score;
    private String remark_num;
    private String position_title;
    /**
     * The field is named isSelected but its accessors are setSelected and isSelected(), so
     * JavaBeans-style tools see a property called selected.
     */
    private boolean isSelected;
    private String duty_id;

    public void setDuty_id(String duty_id) {
        this.duty_id = duty_id == null ? "" : duty_id;
    }

    public String getDuty_id() {
        return duty_id == null ? "" : duty_id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }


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

    /**
     * remark_score and remark_num are held as text. A caller that wants to sort or average them
     * must parse them and treat "" as absent.
     */
    public void setRemark_score(String remark_score) {
        this.remark_score = remark_score == null ? "" : remark_score;
    }

    public String getRemark_score() {
        return remark_score == null ? "" : remark_score;
    }

    public void setRemark_num(String remark_num) {
        this.remark_num = remark_num == null ? "" : remark_num;
    }

    public String getRemark_num() {
        return remark_num == null ? "" : remark_num;
    }

    public void setPosition_title(String position_title) {
        this.position_title = position_title == null ? "" : position_title;
    }

    public String getPosition_title() {
        return position_title == null ? "" : position_title;
    }
}
