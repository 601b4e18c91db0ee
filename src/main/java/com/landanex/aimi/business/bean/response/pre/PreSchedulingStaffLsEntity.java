/*
 * Holds one staff member's profile fields plus a local selection flag. Every String field follows
 * one rule: the setter stores "" for null, and the getter returns "" if the field was never set,
 * so no getter returns null. The class implements Serializable, so instances can be written and
 * read with Java serialization.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and breaks reading data written under the old shape.
 */
public class PreSchedulingStaffLsEntity implements Serializable {
    private String id;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 名字
     */
    private String name;
    private String shopid;
    /**
     * 员工uid
     */
    private String uid;
    /**
     * Y 1正常 N 0离职
     */
    private String status;
    private String shopname;
    /**
     * 当前员工岗位
     */
    private String position;
    /**
     * 当前员工岗位名称
     */
    private String positionname;
    /**
     * 手机号
     */
    private String cellphone;
    /**
     * 是否选中
     */
    private boolean isSelected;

    /**
     * The flag starts false and changes only through this setter.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setAvatar(String avatar) {
        this.avatar = null == avatar ? "" : avatar;
    }

    public String getAvatar() {
        return null == avatar ? "" : avatar;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public void setShopid(String shopid) {
        this.shopid = null == shopid ? "" : shopid;
    }

    public String getShopid() {
        return null == shopid ? "" : shopid;
    }

    public void setUid(String uid) {
        this.uid = null == uid ? "" : uid;
    }

    public String getUid() {
        return null == uid ? "" : uid;
    }

    /**
     * The value is stored as given and is never checked against the values the field comment
     * lists; an unexpected code passes through unchanged, and null becomes "".
     */
    public void setStatus(String status) {
        this.status = null == status ? "" : status;
    }

    public String getStatus() {
        return null == status ? "" : status;
    }

    public void setShopname(String shopname) {
        this.shopname = null == shopname ? "" : shopname;
    }

    public String getShopname() {
        return null == shopname ? "" : shopname;
    }

    /**
     * position holds the post code and positionname its display text; the two are set separately,
     * and nothing keeps them in step.
     */
    public void setPosition(String position) {
        this.position = null == position ? "" : position;
    }

    public String getPosition() {
        return null == position ? "" : position;
    }

    public void setPositionname(String positionname) {
        this.positionname = null == positionname ? "" : positionname;
    }

    public String getPositionname() {
        return null == positionname ? "" : positionname;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = null == cellphone ? "" : cellphone;
    }

    public String getCellphone() {
        return null == cellphone ? "" : cellphone;
    }
}
