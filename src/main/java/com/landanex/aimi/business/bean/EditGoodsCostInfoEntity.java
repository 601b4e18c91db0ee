/*
 * Serializable wrapper that lets a list of GoodsCostInfoBean travel as one object. The list is
 * held by reference and may be null.
 */
package com.landanex.aimi.business.bean;

import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;

import java.io.Serializable;
import java.util.List;

public class EditGoodsCostInfoEntity implements Serializable {
    private List<GoodsCostInfoBean> costInfo;

    public List<GoodsCostInfoBean> getCostInfo() {
        return costInfo;
    }

    public void setCostInfo(List<GoodsCostInfoBean> costInfo) {
        this.costInfo = costInfo;
    }
}
