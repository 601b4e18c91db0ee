/*
 * Holds one entry with id, cpid, title, status and two time strings. Each setter stores "" in
 * place of null and each getter returns "" for a null field, so no getter returns null, even when
 * a field was filled without going through its setter.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

public class PurchasePayLsBean {
    private String id;
    private String cpid;
    private String title;
    private String status;
    /**
     * atime and etime are kept as text; nothing here converts them to times.
     */
    private String atime;
    private String etime;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return this.cpid == null ? "" : this.cpid;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return this.status == null ? "" : this.status;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return this.atime == null ? "" : this.atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return this.etime == null ? "" : this.etime;
    }
}
