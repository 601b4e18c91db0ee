package com.landanex.aimi.shared.util;

import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.order.OrderPayCheckOutResEntity;
import com.landanex.aimi.business.bean.response.stock.CgOrderPay_ResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCheckoutResEntity;

/**
 * Checkout data of the order being settled, shared with the address, shipping and payment
 * pickers. The settling screen sets it from the checkout reply and clears it when it closes.
 */
public class OrderData {

    /** Sales order checkout. */
    public static OrderCheckoutResEntity.DataBean myCheckOutData;

    /** Purchase, storehouse and appointment checkout. */
    public static PurchaseOrderCheckoutResEntity.DataBean mPurchaseCheckOutData;

    /** Payment collection of a sales document. */
    public static OrderPayCheckOutResEntity.DataBean myPayCheckOutData;

    /** Payment of a purchase or appointment document. */
    public static CgOrderPay_ResEntity.DataBean mPreCheckOutData;
}
