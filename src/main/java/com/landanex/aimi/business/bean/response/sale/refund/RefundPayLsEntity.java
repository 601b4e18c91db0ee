/*
 * Groups a refund's payment records: pay_ls is a typed list of PurchasePayLsBean, and pay_ls_sys
 * is an untyped Object.
 */
package com.landanex.aimi.business.bean.response.sale.refund;

import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;

import java.util.List;

/**
 * ================================================
 * desc    退货单修改付款方式---付款记录
 * ================================================
 */
public class RefundPayLsEntity {

    /**
     * Unlike the other refund entities, these accessors have no null guard, so either getter may
     * return null. pay_ls_sys must also be type-checked before any cast.
     */
    private Object pay_ls_sys;
    private List<PurchasePayLsBean> pay_ls;

    public void setPay_ls_sys(Object pay_ls_sys) {
        this.pay_ls_sys = pay_ls_sys;
    }

    public Object getPay_ls_sys() {
        return pay_ls_sys;
    }

    public void setPay_ls(List<PurchasePayLsBean> pay_ls) {
        this.pay_ls = pay_ls;
    }

    public List<PurchasePayLsBean> getPay_ls() {
        return pay_ls;
    }
}
