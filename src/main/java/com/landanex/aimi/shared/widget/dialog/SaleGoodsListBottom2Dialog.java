/*
 * Adds nothing to SaleGoodsListBottomDialog. The constructor passes the context, goods bean and
 * listener straight to it, so all behaviour comes from the parent.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.content.Context;

import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;

/**
 * Second form of the goods-list bottom dialog, declared (but not yet shown) by the goods picker
 * for opening an order; it behaves as SaleGoodsListBottomDialog.
 */
public class SaleGoodsListBottom2Dialog extends SaleGoodsListBottomDialog {

    public SaleGoodsListBottom2Dialog(Context context, SaleGoodsInfoBean saleGoodsInfoBean, DialogListenter click) {
        super(context, saleGoodsInfoBean, click);
    }
}
