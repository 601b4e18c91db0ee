/*
 * Leaf of the category tree: three String values and no child list, so the nesting from
 * SecondCategoryBean stops here.
 */
package com.landanex.aimi.business.bean.response.commonEntity.category;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ThirdCategoryBean implements Serializable {
    private String fid;
    private String id;
    private String title;

    public String getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
