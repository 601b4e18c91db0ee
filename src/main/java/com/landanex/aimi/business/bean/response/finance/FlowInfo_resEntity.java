/*
 * Describes one entry of a flow list: an id, a money amount, an mtime, the in_out value, paytitle
 * and the cu_name and sp_name labels, all as Strings exactly as received. No setters exist, so the
 * values stay as Gson wrote them, and money must be parsed before any numeric use.
 */
package com.landanex.aimi.business.bean.response.finance;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FlowInfo_resEntity implements Serializable {
    private String cu_name;
    private String id;
    private String in_out;
    private String money;
    private String mtime;
    private String paytitle;
    private String sp_name;

    public String getCu_name() {
        return cu_name;
    }

    public String getId() {
        return id;
    }

    public String getIn_out() {
        return in_out;
    }

    public String getMoney() {
        return money;
    }

    public String getMtime() {
        return mtime;
    }

    public String getPaytitle() {
        return paytitle;
    }

    public String getSp_name() {
        return sp_name;
    }
}
