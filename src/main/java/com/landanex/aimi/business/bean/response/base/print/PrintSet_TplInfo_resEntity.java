package com.landanex.aimi.business.bean.response.base.print;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PrintSet_TplInfo_resEntity implements Serializable {
    private String id;
    private String title;

    public PrintSet_TplInfo_resEntity() {
    }

    /** A template the screen itself lists, not read from a reply. */
    public PrintSet_TplInfo_resEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
