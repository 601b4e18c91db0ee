/*
 * Holds one zq entry: id and title as text, and is_ck as an int that is 0 when the key is missing.
 */
package com.landanex.aimi.business.bean.response.vip_sign_in;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SignInZqLsBean implements Serializable {
    private String id;
    private int is_ck;
    private String title;

    public String getId() {
        return id;
    }

    public int getIs_ck() {
        return is_ck;
    }

    public String getTitle() {
        return title;
    }
}
