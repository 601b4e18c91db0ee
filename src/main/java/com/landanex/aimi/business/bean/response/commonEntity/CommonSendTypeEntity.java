/*
 * Reads a top-level data array straight into PurchaseShippLsBean entries. Send types therefore
 * reuse the purchase module's shipping bean instead of a type of their own.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CommonSendTypeEntity implements Serializable {
    private List<PurchaseShippLsBean> data;

    public List<PurchaseShippLsBean> getData() {
        return data;
    }
}
