/*
 * Holds one user id and name pair; both setters and getters turn null into "", so callers never
 * read null from it.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

public class PurchaseUserLsBean {

    private String uid;
    private String uname;


    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUname(String uname) {
        this.uname = uname == null ? "" : uname;
    }

    public String getUname() {
        return uname == null ? "" : uname;
    }
}
