/*
 * Forms the middle level of the category tree: an id, a title and a list of
 * PreProjectCat3_dataEntity children.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreProjectCat2_dataEntity implements Serializable {
    private String id;
    /**
     * Is null when a node's JSON has no ls key, so a walk down the tree needs a check.
     */
    private List<PreProjectCat3_dataEntity> ls;
    private String title;

    public String getId() {
        return id;
    }

    public List<PreProjectCat3_dataEntity> getLs() {
        return ls;
    }

    public String getTitle() {
        return title;
    }
}
