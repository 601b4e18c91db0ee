/*
 * Carries one party's bank account details for a seckill activity as a serializable bean of twelve
 * string fields with paired accessors. Every setter stores "" in place of null. Every getter also
 * returns "" when its field is null, so a field left unset still reads as "". Callers never get
 * null from these getters.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * 类功能描述：秒杀活动---展示付款方信息/确认收款方信息
 */

public class SecKillBankBuyerOrSellerInfoBean implements Serializable {

    /**
     * Fields start as null after construction; only the accessors apply the empty-string rule.
     */
    private String id;
    private String uid;
    private String customerid;
    private String bank_code;
    private String bank_title;
    private String bank_name;
    private String bank_no;
    private String bank_idcard;
    private String useto;
    private String isme;
    private String atime;
    private String etime;

    /**
     * Example: setId(null) stores "" and getId() then returns "", while setId("5") stores and
     * returns "5"; every setter below follows the same pattern.
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;

    }

    /**
     * This null check is needed as well as the setter's, because a new instance whose setter was
     * never called still has a null field.
     */
    public String getId() {
        return id == null ? "" : id;

    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;

    }

    public String getUid() {
        return uid == null ? "" : uid;

    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;

    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;

    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code == null ? "" : bank_code;

    }

    public String getBank_code() {
        return bank_code == null ? "" : bank_code;

    }

    public void setBank_title(String bank_title) {
        this.bank_title = bank_title == null ? "" : bank_title;

    }

    public String getBank_title() {
        return bank_title == null ? "" : bank_title;

    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name == null ? "" : bank_name;

    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;

    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no == null ? "" : bank_no;

    }

    public String getBank_no() {
        return bank_no == null ? "" : bank_no;

    }

    public void setBank_idcard(String bank_idcard) {
        this.bank_idcard = bank_idcard == null ? "" : bank_idcard;

    }

    public String getBank_idcard() {
        return bank_idcard == null ? "" : bank_idcard;

    }

    public void setUseto(String useto) {
        this.useto = useto == null ? "" : useto;

    }

    public String getUseto() {
        return useto == null ? "" : useto;

    }

    public void setIsme(String isme) {
        this.isme = isme == null ? "" : isme;

    }

    public String getIsme() {
        return isme == null ? "" : isme;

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
