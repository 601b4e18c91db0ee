/*
 * Carries one recharge record as twenty-four String fields, each with a getter and a setter and no
 * logic. Amounts, counts and times are all text, so a caller that adds recharge and bonus money or
 * compares times must parse them and handle null. Raw fields and their display or summary
 * counterparts, such as time_from and timestr_from or status and status_title, are set
 * independently, and the bean never derives one from the other.
 */
package com.landanex.aimi.business.bean.response.recharge;

/**
 * 充值流水
 */

public class RechargeLsBean {

    private String id;
    private String cpid;
    private String shopid_yd;
    private String uid_cp;
    private String title;
    /**
     * Recharge amount as text with no enforced format; parsing and null handling are left to the
     * caller.
     */
    private String v_rech;
    /**
     * Bonus amount, kept apart from v_rech, and no total is computed from the two here.
     */
    private String v_give;
    private String txt_info;
    private String txt_rule;
    private String status;
    private String uid_stop;
    /**
     * Raw start time; timestr_from holds a separate string, and setting one leaves the other
     * unchanged.
     */
    private String time_from;
    private String time_to;
    private String time_stop;
    /**
     * Set on its own, so it can disagree with time_from if only one of them is updated.
     */
    private String timestr_from;
    private String timestr_to;
    private String timestr;
    private String atime;
    private String etime;
    private String shop_name;
    /**
     * Not looked up from status; whatever is set is returned, even when it no longer matches
     * status.
     */
    private String status_title;
    /**
     * Stored as given rather than summed from v_rech, so changing an amount does not update this
     * total.
     */
    private String total_money;
    private String total_money_give;
    /**
     * A count kept as text; it must be parsed before it is compared or used in arithmetic.
     */
    private String num_od;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getV_rech() {
        return v_rech;
    }

    public void setV_rech(String v_rech) {
        this.v_rech = v_rech;
    }

    public String getV_give() {
        return v_give;
    }

    public void setV_give(String v_give) {
        this.v_give = v_give;
    }

    public String getTxt_info() {
        return txt_info;
    }

    public void setTxt_info(String txt_info) {
        this.txt_info = txt_info;
    }

    public String getTxt_rule() {
        return txt_rule;
    }

    public void setTxt_rule(String txt_rule) {
        this.txt_rule = txt_rule;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid_stop() {
        return uid_stop;
    }

    public void setUid_stop(String uid_stop) {
        this.uid_stop = uid_stop;
    }

    public String getTime_from() {
        return time_from;
    }

    public void setTime_from(String time_from) {
        this.time_from = time_from;
    }

    public String getTime_to() {
        return time_to;
    }

    public void setTime_to(String time_to) {
        this.time_to = time_to;
    }

    public String getTime_stop() {
        return time_stop;
    }

    public void setTime_stop(String time_stop) {
        this.time_stop = time_stop;
    }

    public String getTimestr_from() {
        return timestr_from;
    }

    public void setTimestr_from(String timestr_from) {
        this.timestr_from = timestr_from;
    }

    public String getTimestr_to() {
        return timestr_to;
    }

    public void setTimestr_to(String timestr_to) {
        this.timestr_to = timestr_to;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_money_give() {
        return total_money_give;
    }

    public void setTotal_money_give(String total_money_give) {
        this.total_money_give = total_money_give;
    }

    public String getNum_od() {
        return num_od;
    }

    /**
     * Replaces the stored text as it is, without parsing or validation, matching every other
     * setter here.
     */
    public void setNum_od(String num_od) {
        this.num_od = num_od;
    }
}
