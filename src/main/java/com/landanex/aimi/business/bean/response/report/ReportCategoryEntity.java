/*
 * Forms a tree of any depth: each node has an id, a title and a son list of further
 * ReportCategoryEntity nodes.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportCategoryEntity implements Serializable {
    private String id;
    /**
     * Is null when a node's JSON has no son key, so a recursive walk must test for null as well as
     * for an empty list.
     */
    private List<ReportCategoryEntity> son;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ReportCategoryEntity> getSon() {
        return son;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
