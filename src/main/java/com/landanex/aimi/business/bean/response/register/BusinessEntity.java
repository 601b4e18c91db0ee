/*
 * Holds an id, fid, title and logo as Strings. Each setter stores an empty string in place of null
 * and each getter re-applies the same substitution, so callers never receive null.
 */
package com.landanex.aimi.business.bean.response.register;

public class BusinessEntity {
    private String id;
    private String fid;
    private String title;// 业务名称
    private String logo;

    /**
     * Example: setId(null) stores "", and a field never set still reads back as "" through getId.
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setFid(String fid) {
        this.fid = fid == null ? "" : fid;
    }

    public String getFid() {
        return fid == null ? "" : fid;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setLogo(String logo) {
        this.logo = logo == null ? "" : logo;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

}
