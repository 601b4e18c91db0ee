/*
 * Holds a fee_ls list of FeeLsResEntity rows and a total string.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FeeInfoResEntity implements Serializable {
    private List<FeeLsResEntity> fee_ls;
    private String total;

    public List<FeeLsResEntity> getFee_ls() {
        return fee_ls;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Overwrites total directly; it is never recomputed from fee_ls here.
     */
    public void setTotal(String total) {
        this.total = total;
    }
}
