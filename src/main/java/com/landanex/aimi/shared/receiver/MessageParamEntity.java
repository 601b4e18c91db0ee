/*
 * Holds three string fields, odid, customerid and cpid, and turns null into the empty string both
 * when a value is set and when it is read, so a getter returns "" even for a field never set.
 */
package com.landanex.aimi.shared.receiver;

public class MessageParamEntity {
    private String odid;
    private String customerid;
    private String cpid;

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return odid == null ? "" : odid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }
}
