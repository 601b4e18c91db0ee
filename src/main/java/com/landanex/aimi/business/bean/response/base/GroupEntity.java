/*
 * Holds four string values (id, name, stime, dtime) whose setters and getters both map null to an
 * empty string, so no getter ever returns null.
 */
package com.landanex.aimi.business.bean.response.base;

public class GroupEntity {
    private String id;
    private String name;
    private String stime;
    private String dtime;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setStime(String stime) {
        this.stime = stime == null ? "" : stime;
    }

    /**
     * stime and dtime are stored as given, and no format or ordering between them is enforced.
     */
    public String getStime() {
        return stime == null ? "" : stime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime == null ? "" : dtime;
    }

    public String getDtime() {
        return dtime == null ? "" : dtime;
    }
}
