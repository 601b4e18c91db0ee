/*
 * Pairs a num string with a list of CourierInfoLsBean entries, the same list shape that
 * CourierInfoRes nests under "data".
 */
package com.landanex.aimi.business.bean.response.sale.courier;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class KuaiDiInfoBean implements Serializable {
    private List<CourierInfoLsBean> ls;
    private String num;

    public List<CourierInfoLsBean> getLs() {
        return ls;
    }

    public String getNum() {
        return num;
    }
}
