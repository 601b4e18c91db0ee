/*
 * Renders the printer list. Each row shows a printer's title, one line of idyun, shop and store
 * names, a badge, a status mark and a swipe menu with a remove button. Rows whose type name is
 * non-empty show the badge and cannot be swiped. Taps on the row body and on remove go to the
 * adapter's child-click listener.
 */
package com.landanex.aimi.module.print.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.print.PrinterLsEntity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 打印列表adapter
 */

public class PrintLsAdapter extends BaseQuickAdapter<PrinterLsEntity, BaseViewHolder> {

    public PrintLsAdapter(List<PrinterLsEntity> data) {
        super(R.layout.item_print_ls_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrinterLsEntity item, int position) {
        // The three names are joined with single spaces in idyun, shop, store order.
        String shop_and_store = item.getIdyun_name() + " " + item.getShop_name() + " " + item.getStore_name();
        helper.setText(R.id.print_name_tv, item.getTitle())
                .setText(R.id.shop_and_store_tv, shop_and_store)
                .setVisible(R.id.print_sign, !TextUtils.isEmpty(item.getType_name()))
                .setVisible(R.id.is_select_iv, item.getStatus() == 1)
                .addOnClickListener(R.id.inner_ll)
                .addOnClickListener(R.id.print_remove_btn);
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.getView(R.id.swipe_menu_print);
        // Swipe is set explicitly in both branches because a recycled row keeps the setting of the
        // row it last showed.
        if (!TextUtils.isEmpty(item.getType_name())) {
            swipeMenuLayout.setSwipeEnable(false);
        } else {
            swipeMenuLayout.setSwipeEnable(true);
        }
    }
}
