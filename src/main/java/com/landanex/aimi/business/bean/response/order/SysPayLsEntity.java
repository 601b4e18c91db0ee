/*
 * Describes one payment entry with payid, paytype and title, all text; OrderPayCheckOutResEntity
 * uses it as the element type of its pay_ls_sys list.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SysPayLsEntity implements Serializable {
    private String payid;
    private String paytype;
    private String title;

    public String getPayid() {
        return payid;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getTitle() {
        return title;
    }
}
