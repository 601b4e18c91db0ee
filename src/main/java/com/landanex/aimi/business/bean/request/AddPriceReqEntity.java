/*
 * Wraps a list of GoodsPriceEntity.DataBean items under the single field setval, so a whole price
 * list travels as one object. The list is held by reference and is null until set.
 */
package com.landanex.aimi.business.bean.request;

import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;

import java.util.List;

public class AddPriceReqEntity {

    private List<GoodsPriceEntity.DataBean> setval;

    public List<GoodsPriceEntity.DataBean> getSetval() {
        return setval;
    }

    public void setSetval(List<GoodsPriceEntity.DataBean> setval) {
        this.setval = setval;
    }

}
