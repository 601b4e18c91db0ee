/*
 * Forms a leaf of the category tree, holding only an id and a title, with no child list.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreProjectCat3_dataEntity implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
