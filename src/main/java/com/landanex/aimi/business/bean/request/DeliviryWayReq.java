package com.landanex.aimi.business.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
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
