/*
 * Request holder for a merge: a type string plus a list of string ids.
 */
package com.landanex.aimi.business.bean.request.storehouse;

import java.util.List;

/**
 * 单据合并
 */

public class StoreHouseMergeReq {
    /**
     * type :
     * odid_ls : ["16445384477191"]
     */

    private String type;
    private List<String> odid_ls;

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Unlike the type, the list is stored and returned exactly as given, so getOdid_ls can return
     * null.
     */
    public void setOdid_ls(List<String> odid_ls) {
        this.odid_ls = odid_ls;
    }

    public List<String> getOdid_ls() {
        return odid_ls;
    }
}
