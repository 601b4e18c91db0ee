/*
 * Serializable wrapper that lets a list of GoodsPriceInfoBean travel as one object. The list is
 * stored and returned by reference and may be null.
 */
package com.landanex.aimi.business.bean;

import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;

import java.io.Serializable;
import java.util.List;

public class EditGoodsPriceinfoEntity implements Serializable {
    private List<GoodsPriceInfoBean> priceinfo;

    public List<GoodsPriceInfoBean> getPriceinfo() {
        return priceinfo;
    }

    public void setPriceinfo(List<GoodsPriceInfoBean> priceinfo) {
        this.priceinfo = priceinfo;
    }
}
