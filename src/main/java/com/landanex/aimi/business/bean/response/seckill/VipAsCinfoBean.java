/*
 * Holds the as_cinfo record that SecKillVipMemberInfoEntity.DataBean exposes: five String values
 * with getters only, filled by reflection when parsed.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class VipAsCinfoBean implements Serializable {
    /**
     * customerid is a String, so comparing it with numeric ids needs parsing first.
     */
    private String customerid;
    private String idcard;
    private String idname;
    private String rname;
    private String wxno;

    public String getCustomerid() {
        return customerid;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdname() {
        return idname;
    }

    public String getRname() {
        return rname;
    }

    public String getWxno() {
        return wxno;
    }
}
