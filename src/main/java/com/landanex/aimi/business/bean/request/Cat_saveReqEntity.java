/*
 * Builds a category save request from dir, fid, id, lever, st and title, all write-only strings
 * except st.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class Cat_saveReqEntity implements Serializable {
    private String dir;
    private String fid;
    private String id;
    private String lever;
    private String st;
    private String title;

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    /**
     * The one getter here, so st is the only value that can be read back after it is set.
     */
    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
