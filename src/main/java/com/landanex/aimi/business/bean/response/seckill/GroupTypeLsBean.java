/*
 * Holds one title and val string pair and is the element type of type_ls in
 * SecKillGroupTimesEntity.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GroupTypeLsBean implements Serializable {
    private String title;
    private String val;

    public String getTitle() {
        return title;
    }

    public String getVal() {
        return val;
    }
}
