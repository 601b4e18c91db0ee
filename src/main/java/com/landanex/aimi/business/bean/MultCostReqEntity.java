/*
 * Serializable wrapper around a list of GoodsCostInfoBean held under costsDataBeans. The list is
 * kept by reference, with no copying or null handling.
 */
package com.landanex.aimi.business.bean;

import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;

import java.io.Serializable;
import java.util.List;

public class MultCostReqEntity implements Serializable {
    private List<GoodsCostInfoBean> costsDataBeans;

    public List<GoodsCostInfoBean> getCostsDataBeans() {
        return costsDataBeans;
    }

    public void setCostsDataBeans(List<GoodsCostInfoBean> costsDataBeans) {
        this.costsDataBeans = costsDataBeans;
    }
}
