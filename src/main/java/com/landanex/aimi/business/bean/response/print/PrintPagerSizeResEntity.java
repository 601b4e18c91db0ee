/*
 * Holds one option as desc, title and val strings. PrintTplDetailDataBean keeps a list of these in
 * paper_wh_ls, next to its single paper_wh string.
 */
package com.landanex.aimi.business.bean.response.print;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PrintPagerSizeResEntity implements Serializable {
    private String desc;
    private String title;
    private String val;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getVal() {
        return val;
    }
}
