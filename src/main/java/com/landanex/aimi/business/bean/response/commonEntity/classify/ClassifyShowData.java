/*
 * Flat holder for three id and name pairs, numbered 1 to 3, plus a filterId, with a setter on
 * every field so code can fill it piece by piece rather than only through parsing.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ClassifyShowData implements Serializable {
    /**
     * All fields start as null and stay so until set or parsed; the three pairs are independent,
     * so nothing stops id2 being set while id1 is null.
     */
    private String filterId;
    private String id1;
    private String id2;
    private String id3;
    private String name1;
    private String name2;
    private String name3;

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }
}
