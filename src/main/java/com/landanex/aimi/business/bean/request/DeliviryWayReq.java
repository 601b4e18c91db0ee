/*
 * Sends ch with a list of ids; the list is kept by reference, and an empty list is written as an
 * empty JSON array.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class DeliviryWayReq implements Serializable {
    private String ch;
    private List<String> ids;

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
