/*
 * Groups FlowInfo_resEntity rows under one time String; FinanceLs_resEntity lists these groups in
 * bill_ls, and ls is null when the key is missing.
 */
package com.landanex.aimi.business.bean.response.finance;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FlowLs_resEntity implements Serializable {
    private List<FlowInfo_resEntity> ls;
    private String time;

    public List<FlowInfo_resEntity> getLs() {
        return ls;
    }

    public String getTime() {
        return time;
    }
}
