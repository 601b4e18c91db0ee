/*
 * Serializable wrapper around a list of GoodsPriceInfoBean. The field has package access, so
 * classes in this package can read or replace the list directly, bypassing the accessors.
 */
package com.landanex.aimi.business.bean;

import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;

import java.io.Serializable;
import java.util.List;

public class MultPrice_specReqEntity implements Serializable {
    List<GoodsPriceInfoBean> priceDataBeans;

    public List<GoodsPriceInfoBean> getPriceDataBeans() {
        return priceDataBeans;
    }

    public void setPriceDataBeans(List<GoodsPriceInfoBean> priceDataBeans) {
        this.priceDataBeans = priceDataBeans;
    }
}
