/*
 * Holds a read-only record of one staff member: avatar, cellphone, name, position_title,
 * remark_score and staffid, all strings with getters and no setters.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreStaffInfoEntity implements Serializable {
    private String avatar;
    private String cellphone;
    private String name;
    private String position_title;
    /**
     * Kept as a string, so sorting or comparing scores needs parsing first. A missing key leaves
     * it null.
     */
    private String remark_score;
    private String staffid;

    public String getAvatar() {
        return avatar;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getName() {
        return name;
    }

    public String getPosition_title() {
        return position_title;
    }

    public String getRemark_score() {
        return remark_score;
    }

    public String getStaffid() {
        return staffid;
    }
}
