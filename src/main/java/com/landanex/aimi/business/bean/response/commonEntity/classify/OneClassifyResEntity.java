/*
 * Top level of the classification tree; it carries two separate child lists of
 * TwoClassifyResEntity, read from the keys ls and son, which are filled independently and may
 * differ or be null on their own.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OneClassifyResEntity implements Serializable {
    private String fid;
    private String id;
    private String lever;
    private List<TwoClassifyResEntity> ls;
    private String num_gd;
    private List<TwoClassifyResEntity> son;
    /**
     * sort is a String, so if it holds digits, comparing it as text puts "10" before "9"; parse it
     * before ordering.
     */
    private String sort;
    private String status;
    private String title;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLever() {
        return lever;
    }

    public List<TwoClassifyResEntity> getLs() {
        return ls;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public List<TwoClassifyResEntity> getSon() {
        return son;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
