/*
 * Builds one rule set for a request body: scalar settings as strings plus two lists of
 * SignInRuleReq entries, r_ls and r2_ls, each serialized as an array of nested objects. Both lists
 * are stored by reference, so entries added to them before serialization are included.
 */
package com.landanex.aimi.business.bean.request.sign_in;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class SignInRuleAddReq implements Serializable {
    private String act;
    private String cycle;
    private String id;
    private List<SignInRuleReq> r2_ls;
    private List<SignInRuleReq> r_ls;
    private String remind;
    /**
     * remind and remind_t are separate strings; nothing here ties one to the other, so setting one
     * without the other is allowed.
     */
    private String remind_t;
    private String shopid_yd;
    private String status;
    private String txt_rule;

    public void setAct(String act) {
        this.act = act;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setR2_ls(List<SignInRuleReq> r2_ls) {
        this.r2_ls = r2_ls;
    }

    public void setR_ls(List<SignInRuleReq> r_ls) {
        this.r_ls = r_ls;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setRemind_t(String remind_t) {
        this.remind_t = remind_t;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxt_rule(String txt_rule) {
        this.txt_rule = txt_rule;
    }
}
