/*
 * Wraps a list of GoodsPropertyEntity.DataBean items under the field setval, so a property list
 * travels as one object. The list is kept by reference and may be null until set.
 */
package com.landanex.aimi.business.bean.request;

import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;

import java.util.List;

public class AddPropertyReqEntity{
    private List<GoodsPropertyEntity.DataBean> setval;

    public List<GoodsPropertyEntity.DataBean> getSetval() {
        return setval;
    }

    public void setSetval(List<GoodsPropertyEntity.DataBean> setval) {
        this.setval = setval;
    }
}
