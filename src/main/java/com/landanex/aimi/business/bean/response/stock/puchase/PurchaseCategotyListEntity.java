/*
 * Describes one goods category as a flat record of string fields: its id, cpid and fid, plus
 * title, lever, dir, sort, status and two timestamps. Every setter stores "" for null and every
 * getter returns "" for null, so no accessor ever yields null, even on a new instance. All values,
 * including sort and the times, are plain strings.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

/**
 * 商品分类列表
 */

public class PurchaseCategotyListEntity {
    private String id;
    private String cpid;
    private String fid;
    private String title;
    private String lever;
    private String dir;
    private String sort;
    private String status;
    private String atime;
    private String etime;
    
    /**
     * Because null becomes "", a missing sort and an empty sort look the same. Compared as
     * strings, "10" sorts before "9", so numeric ordering needs parsing first.
     */
    public void setSort(String value) {
        this.sort = value == null ? "" : value;
    }
    
    public String getSort() {
        return this.sort == null ? "" : this.sort;
    }
    
    public void setId(String value) {
        this.id = value == null ? "" : value;
    }
    
    public String getId() {
        return this.id == null ? "" : this.id;
    }
    
    public void setCpid(String value) {
        this.cpid = value == null ? "" : value;
    }
    
    public String getCpid() {
        return this.cpid == null ? "" : this.cpid;
    }
    
    public void setFid(String value) {
        this.fid = value == null ? "" : value;
    }
    
    public String getFid() {
        return this.fid == null ? "" : this.fid;
    }
    
    public void setLever(String value) {
        this.lever = value == null ? "" : value;
    }
    
    public String getLever() {
        return this.lever == null ? "" : this.lever;
    }
    
    public void setDir(String value) {
        this.dir = value == null ? "" : value;
    }
    
    public String getDir() {
        return this.dir == null ? "" : this.dir;
    }
    
    public void setTitle(String value) {
        this.title = value == null ? "" : value;
    }
    
    public String getTitle() {
        return this.title == null ? "" : this.title;
    }
    
    public void setStatus(String value) {
        this.status = value == null ? "" : value;
    }
    
    public String getStatus() {
        return this.status == null ? "" : this.status;
    }
    
    /**
     * atime and etime keep whatever text was received; no parsing or format check happens here.
     */
    public void setAtime(String value) {
        this.atime = value == null ? "" : value;
    }
    
    public String getAtime() {
        return this.atime == null ? "" : this.atime;
    }
    
    public void setEtime(String value) {
        this.etime = value == null ? "" : value;
    }
    
    public String getEtime() {
        return this.etime == null ? "" : this.etime;
    }
    
}
