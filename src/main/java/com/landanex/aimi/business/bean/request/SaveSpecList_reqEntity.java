/*
 * Wraps a single list of Integer ids for a request body; the list is stored by reference, not
 * copied.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class SaveSpecList_reqEntity implements Serializable {
    private List<Integer> ids;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
