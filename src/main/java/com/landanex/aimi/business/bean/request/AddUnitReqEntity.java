/*
 * Gathers a unit save request: cpid and gd_tpl_id, its own id, plus title, unit, vch and status;
 * all are write-only strings, sent exactly as set.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class AddUnitReqEntity implements Serializable {
    private String cpid;
    private String gd_tpl_id;
    private String id;
    private String status;
    private String title;
    private String unit;
    private String vch;

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public void setGd_tpl_id(String gd_tpl_id) {
        this.gd_tpl_id = gd_tpl_id;
    }

    /**
     * Left null, the id is omitted from the body under Gson's default settings rather than sent as
     * a JSON null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVch(String vch) {
        this.vch = vch;
    }
}
