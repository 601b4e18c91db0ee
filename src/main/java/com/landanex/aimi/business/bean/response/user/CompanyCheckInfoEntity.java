/*
 * Carries a status record made of text fields, two ints and a list of ActLsBean entries, and
 * DataBean wraps one record under ck_info. Every String accessor here, including those of
 * ActLsBean, turns null into "" both on set and on get. A field that was never set, or was filled
 * without its setter, therefore still reads as "". The int fields read 0 when unset, and act_ls
 * can come back null.
 */
package com.landanex.aimi.business.bean.response.user;

import java.util.List;

public class CompanyCheckInfoEntity {
    private String status;
    private String status_txt;
    private int type;
    private String v;
    private int dayleft;
    private String regtime_txt;//注册日期
    private String actvtime_txt;//开通vip日期
    private String opentime_txt;//支付时间
    private String endtime_txt;//到期日期
    private String v_title;  //	购买描述
    private List<ActLsBean> act_ls;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public List<ActLsBean> getAct_ls() {
        // Returned as stored, so this is null until setAct_ls runs and callers must check it
        // before iterating. The caller gets the same list object that was set, so changes made
        // through it show up here.
        return act_ls;
    }

    public void setAct_ls(List<ActLsBean> act_ls) {
        this.act_ls = act_ls;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt == null ? "" : status_txt;
    }

    public String getStatus_txt() {
        return status_txt == null ? "" : status_txt;
    }

    public void setV(String v) {
        this.v = v == null ? "" : v;
    }

    public String getV() {
        return v == null ? "" : v;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setDayleft(int dayleft) {
        this.dayleft = dayleft;
    }

    public int getDayleft() {
        return dayleft;
    }

    public void setRegtime_txt(String regtime_txt) {
        this.regtime_txt = regtime_txt == null ? "" : regtime_txt;
    }

    public String getRegtime_txt() {
        return regtime_txt == null ? "" : regtime_txt;
    }

    public void setActvtime_txt(String actvtime_txt) {
        this.actvtime_txt = actvtime_txt == null ? "" : actvtime_txt;
    }

    public String getActvtime_txt() {
        return actvtime_txt == null ? "" : actvtime_txt;
    }

    public void setOpentime_txt(String opentime_txt) {
        this.opentime_txt = opentime_txt == null ? "" : opentime_txt;
    }

    public String getOpentime_txt() {
        return opentime_txt == null ? "" : opentime_txt;
    }

    public void setEndtime_txt(String endtime_txt) {
        this.endtime_txt = endtime_txt == null ? "" : endtime_txt;
    }

    public String getEndtime_txt() {
        return endtime_txt == null ? "" : endtime_txt;
    }

    public void setV_title(String v_title) {
        this.v_title = v_title == null ? "" : v_title;
    }

    public String getV_title() {
        return v_title == null ? "" : v_title;
    }

    /**
     * Non-static inner class: each ActLsBean holds a hidden reference to an enclosing
     * CompanyCheckInfoEntity. Code outside must therefore create one through an outer instance, as
     * in outer.new ActLsBean().
     */
    public class ActLsBean {
        private String title;
        private String act;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getAct() {
            return act == null ? "" : act;
        }

        public void setAct(String act) {
            this.act = act == null ? "" : act;
        }
    }

    /**
     * Payload of the expiry check answer: the check info itself sits under ck_info.
     */
    public static class DataBean implements java.io.Serializable {
        /**
         * Null until setCk_info runs. The getter returns the very object that was set, so edits
         * made through it are seen by this wrapper too.
         */
        private CompanyCheckInfoEntity ck_info;

        public CompanyCheckInfoEntity getCk_info() {
            return ck_info;
        }

        public void setCk_info(CompanyCheckInfoEntity ck_info) {
            this.ck_info = ck_info;
        }
    }
}
