/*
 * Self-nesting classification node: data holds more ClassifyDataBean objects, so one type can
 * describe a tree of any depth, which ends wherever data is null or empty.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ClassifyDataBean implements Serializable {
    private List<ClassifyDataBean> data;
    private String fid;
    private String filter_id;
    private String id;
    private String title;

    public List<ClassifyDataBean> getData() {
        return data;
    }

    public String getFid() {
        return fid;
    }

    /**
     * Only fid, id and title have setters, so code can build or relabel nodes; filter_id and data
     * are set only by the parser.
     */
    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFilter_id() {
        return filter_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
