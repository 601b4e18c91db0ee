/*
 * Wraps a list of SaleStoreResEntity.DataBean under setval for a store request; the list reference
 * is stored and returned as given, null included.
 */
package com.landanex.aimi.business.bean.request;

import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;

import java.util.List;

/**
 * description ：store接口参数实体
 */
public class StoreEditlsReqEntity  {

    private List<SaleStoreResEntity.DataBean> setval;

    public List<SaleStoreResEntity.DataBean> getSetval() {
        return setval;
    }

    public void setSetval(List<SaleStoreResEntity.DataBean> setval) {
        this.setval = setval;
    }
}
