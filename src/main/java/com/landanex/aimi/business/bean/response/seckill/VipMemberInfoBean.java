/*
 * Holds the info object of SecKillVipMemberInfoEntity.DataBean: a member's profile values, all
 * Strings with getters only. It implements Serializable so that the enclosing DataBean, which
 * stores it in a field, can itself be serialized.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class VipMemberInfoBean implements Serializable {
    private String avatar_big;
    private String cellphone;
    private String company;
    private String from_name;
    private String id;
    /**
     * The money_ values are text, so arithmetic needs parsing first, and a missing key gives null
     * rather than zero.
     */
    private String money_b;
    private String money_d;
    private String money_q;
    private String money_xf;
    private String name;
    private String remark;
    /**
     * uid and uid_cp are separate keys, each filled on its own, so either can be null without
     * affecting the other.
     */
    private String uid;
    private String uid_cp;

    public String getAvatar_big() {
        return avatar_big;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCompany() {
        return company;
    }

    public String getFrom_name() {
        return from_name;
    }

    public String getId() {
        return id;
    }

    public String getMoney_b() {
        return money_b;
    }

    public String getMoney_d() {
        return money_d;
    }

    public String getMoney_q() {
        return money_q;
    }

    public String getMoney_xf() {
        return money_xf;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getUid() {
        return uid;
    }

    public String getUid_cp() {
        return uid_cp;
    }
}
