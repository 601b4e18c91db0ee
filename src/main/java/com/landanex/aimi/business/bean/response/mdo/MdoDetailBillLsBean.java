/*
 * Groups MdoDetailBillsInnerLsBean rows under one time string, as one element of MdoDetailEntity's
 * bill_ls list.
 */
package com.landanex.aimi.business.bean.response.mdo;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MdoDetailBillLsBean implements Serializable {
    private List<MdoDetailBillsInnerLsBean> ls;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    private String time;

    public List<MdoDetailBillsInnerLsBean> getLs() {
        return ls;
    }

    public String getTime() {
        return time;
    }
}
