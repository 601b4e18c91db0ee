/*
 * Holds one tag record as ten String fields, each getter and setter mapping null to an empty
 * string, so no accessor here returns null. Unlike the other beans in this package, it does not
 * implement Serializable.
 */
package com.landanex.aimi.business.bean.response.pre.project;

/**
 * Every getter re-checks for null, so even a field filled without its setter reads back as "".
 */
public class PreProjectTag_dataEntity {
    private String sort;
    private String id;
    private String cpid;
    private String fid;
    private String lever;
    private String dir;
    private String title;
    private String status;
    private String atime;
    private String etime;

    /**
     * Stores "" for null, so setSort(null) then getSort() yields "".
     */
    public void setSort(String sort) {
        this.sort = sort == null ? "" : sort;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    /**
     * Returns "" rather than null when no id has been set.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    /**
     * fid, like every other field here, is returned as "" when it was never set.
     */
    public void setFid(String fid) {
        this.fid = fid == null ? "" : fid;
    }

    public String getFid() {
        return fid == null ? "" : fid;
    }

    public void setLever(String lever) {
        this.lever = lever == null ? "" : lever;
    }

    public String getLever() {
        return lever == null ? "" : lever;
    }

    public void setDir(String dir) {
        this.dir = dir == null ? "" : dir;
    }

    public String getDir() {
        return dir == null ? "" : dir;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }
}
