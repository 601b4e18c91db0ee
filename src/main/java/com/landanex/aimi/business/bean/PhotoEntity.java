/*
 * Holds img, imgBase and path as text, all readable and writable.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PhotoEntity implements Serializable {
    /**
     * All three start null and stay null until they are set or filled from a matching JSON key.
     */
    private String img;
    private String imgBase;
    private String path;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgBase() {
        return imgBase;
    }

    public void setImgBase(String imgBase) {
        this.imgBase = imgBase;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
