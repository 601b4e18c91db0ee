/*
 * Carries one tag record as ten string properties. Each setter turns null into "", and each getter
 * does the same for fields that were never set, so no getter returns null. The class implements
 * Serializable and every field is a String, so the object can pass through Java serialization as a
 * whole.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

public class PreTagLsEntity implements Serializable {
    /**
     "atime": "1475826047",
     "dir": "/zb/pre_tag/aml.html",
     "id": "9",
     "title": "抢30元代金券",
     "lever": "1",
     "cpid": "1",
     "status": "预约中",
     "etime": "2160",
     "fid": "2"
     */
    private String atime;
    /**
     * Values that look numeric, such as id, cpid, fid and lever, are kept as text. Callers that
     * need numbers must parse them and handle the "" that an unset field returns.
     */
    private String dir;
    private String id;
    private String title;
    private String lever;
    private String cpid;
    private String status;
    private String etime;
    private String fid;
    private String sort;

    public void setSort(String sort) {
        this.sort = sort == null ? "" : sort;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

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

    /**
     * atime and etime are plain strings and nothing here parses them as times, so whatever format
     * the caller stores comes back unchanged.
     */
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
