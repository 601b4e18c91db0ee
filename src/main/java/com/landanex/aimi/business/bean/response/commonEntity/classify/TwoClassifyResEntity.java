/*
 * Middle level of the classification tree, reached through a OneClassifyResEntity's ls or son
 * list; its own ls and son lists lead to ThreeClassifyResEntity leaves.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class TwoClassifyResEntity implements Serializable {
    private String fid;
    private String id;
    private String lever;
    private List<ThreeClassifyResEntity> ls;
    private String num_gd;
    private List<ThreeClassifyResEntity> son;
    private String sort;
    private String status;
    private String title;

    public String getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public String getLever() {
        return lever;
    }

    /**
     * Both list getters return the stored list reference; a caller walking the tree must check
     * each for null, since either key can be absent without the other.
     */
    public List<ThreeClassifyResEntity> getLs() {
        return ls;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public List<ThreeClassifyResEntity> getSon() {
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
}
