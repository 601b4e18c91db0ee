/*
 * Carries one category record as a set of String fields, and each accessor replaces null with an
 * empty string so readers never receive null.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

/**
 * Serializable with only String fields, so every field can be written by Java serialization.
 */
public class PreCateListEntity implements Serializable {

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
     * The null check sits in both the setter and the getter. The setter covers an explicit null,
     * and the getter covers a field still at its default null because no setter ran. Example: a
     * fresh object's getSort() gives an empty string, and setSort(null) followed by getSort() also
     * gives an empty string.
     */
    public void setSort(String sort) {
        this.sort = sort == null? "": sort;
    }

    public String getSort() {
        return sort == null? "": sort;
    }

    /**
     * Every field, id included, follows the same rule, so an empty id and a missing id look the
     * same to callers.
     */
    public void setId(String id) {
        this.id = id == null? "": id;
    }

    public String getId() {
        return id == null? "": id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null? "": cpid;
    }

    public String getCpid() {
        return cpid == null? "": cpid;
    }

    public void setFid(String fid) {
        this.fid = fid == null? "": fid;
    }

    public String getFid() {
        return fid == null? "": fid;
    }

    public void setLever(String lever) {
        this.lever = lever == null? "": lever;
    }

    public String getLever() {
        return lever == null? "": lever;
    }

    public void setDir(String dir) {
        this.dir = dir == null? "": dir;
    }

    public String getDir() {
        return dir == null? "": dir;
    }

    public void setTitle(String title) {
        this.title = title == null? "": title;
    }

    public String getTitle() {
        return title == null? "": title;
    }

    public void setStatus(String status) {
        this.status = status == null? "": status;
    }

    public String getStatus() {
        return status == null? "": status;
    }

    public void setAtime(String atime) {
        this.atime = atime == null? "": atime;
    }

    public String getAtime() {
        return atime == null? "": atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null? "": etime;
    }

    public String getEtime() {
        return etime == null? "": etime;
    }
}
