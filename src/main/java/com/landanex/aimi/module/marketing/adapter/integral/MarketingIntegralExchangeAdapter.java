/*
 * Binds a selectable list of point exchange types whose rows also carry edit and delete buttons in
 * a swipe menu. The from flag picks the mode: when it is 1, swiping is switched off and the
 * checked mark follows the id passed in as selectId. Otherwise the mark follows each item's status
 * field. Clicks on the row and on the swipe buttons are reported through the adapter's child click
 * listener.
 */
package com.landanex.aimi.module.marketing.adapter.integral;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 积分兑换选择
 */
public class MarketingIntegralExchangeAdapter extends BaseItemDraggableAdapter<IntegralExchangeTypeEntity, BaseViewHolder> {
    /**
     * Id of the item to show as checked when from is 1.
     */
    private String selectId;
    /**
     * Mode flag; the one-argument constructor leaves it at 0, which takes the status-based branch.
     */
    private int from;

    public MarketingIntegralExchangeAdapter(List<IntegralExchangeTypeEntity> data) {
        super(R.layout.activity_fee_set, data);
        this.selectId = "";
    }

    public MarketingIntegralExchangeAdapter(List<IntegralExchangeTypeEntity> data, String selectId, int from) {
        super(R.layout.activity_fee_set, data);
        this.selectId = selectId;
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralExchangeTypeEntity item, int position) {
        // Whichever branch below runs overwrites this first binding, so the branch decides the
        // final texts and icon.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.tv_remark, CommonUtils.setEmptyStr(item.getTxt()))
                .setImageResource(R.id.iv_select, item.getStatus() == 1 ? R.drawable.checked : R.drawable.uncheck);

        // Selection mode stops the row from being swiped open, so the edit and delete buttons
        // cannot be reached by swiping.
        if (from == 1) {
            helper.addOnClickListener(R.id
                    .root);
            ((SwipeMenuLayout) helper.getView(R.id.swipe_menu)).setSwipeEnable(false);
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()))
                    .setText(R.id.tv_remark, CommonUtils.setEmptyStr(item.getTxt()))
                    .setImageResource(R.id.iv_select, TextUtils.equals(item.getId(), selectId) ? R.drawable.checked : R.drawable.uncheck);

        } else {
            helper.addOnClickListener(R.id.root)
                    .addOnClickListener(R.id.tv_edit_swipemenu)
                    .addOnClickListener(R.id.tv_delete_swipemenu);
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()))
                    .setText(R.id.tv_remark, CommonUtils.setEmptyStr(item.getTxt()))
                    .setImageResource(R.id.iv_select, item.getStatus() == 1 ? R.drawable.checked : R.drawable.uncheck);
        }
    }
}
