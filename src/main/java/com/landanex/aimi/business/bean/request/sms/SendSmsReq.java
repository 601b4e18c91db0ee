/*
 * Pairs a template id, normalised from null to "", with a list of CellPhoneLsEntity recipients
 * stored and returned as the same reference, which may be null.
 */
package com.landanex.aimi.business.bean.request.sms;

import java.util.List;

public class SendSmsReq {
    private String tplid;//模板id
    private List<CellPhoneLsEntity> cellphone_ls;

    public void setTplid(String tplid) {
        this.tplid = tplid == null ? "" : tplid;
    }

    public String getTplid() {
        return null == tplid ? "" : tplid;
    }

    public void setCellphone_ls(List<CellPhoneLsEntity> cellphone_ls) {
        this.cellphone_ls = cellphone_ls;
    }

    public List<CellPhoneLsEntity> getCellphone_ls() {
        return cellphone_ls;
    }
}
