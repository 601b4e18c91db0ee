/*
 * One price entry with id, psort and title strings, an int tag and an is_ck string. Only tag and
 * is_ck can be set after parsing; the rest are read-only.
 */
package com.landanex.aimi.business.bean.response.memberlevel;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MemberPriceBean implements Serializable {
    private String id;
    private String is_ck;
    private String psort;
    /**
     * Defaults to 0 when the JSON lacks the key.
     */
    private int tag;
    private String title;

    public String getId() {
        return id;
    }

    public void setIs_ck(String is_ck) {
        this.is_ck = is_ck;
    }

    public String getPsort() {
        return psort;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }
}
