/*
 * Holds one note record of fourteen read-only fields. Twelve are strings, among them txt, name,
 * cellphone, company, status and is2c. The other two are string lists, imgs_big and imgs_oss.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerFollowNoteResEntity implements Serializable {
    private String atime_str;
    private String avatar;
    private String cellphone;
    private String cid;
    private String cid_title;
    private String company;
    private String id;
    /**
     * imgs_big and imgs_oss are separate lists, and nothing here ties their lengths or order
     * together, so index i in one need not match index i in the other.
     */
    private List<String> imgs_big;
    private List<String> imgs_oss;
    /**
     * is2c is a string, so any flag test on it has to compare text rather than a boolean.
     */
    private String is2c;
    private String name;
    private String status;
    private String txt;
    private String uid_cp_name;

    public String getAtime_str() {
        return atime_str;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCid() {
        return cid;
    }

    public String getCid_title() {
        return cid_title;
    }

    public String getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public List<String> getImgs_big() {
        return imgs_big;
    }

    public List<String> getImgs_oss() {
        return imgs_oss;
    }

    public String getIs2c() {
        return is2c;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getTxt() {
        return txt;
    }

    public String getUid_cp_name() {
        return uid_cp_name;
    }
}
