/*
 * Binds cumulative sign-in reward rules to swipeable rows. The binding matches the simple-rule
 * adapter exactly, including the layout, the fields shown, the one-time/repeat label and the
 * child-click targets. A remove-button flag set at construction, true by default, controls the
 * give-times icon and swiping together. setTypeStr sets one reward-type label shared by every row
 * and then refreshes the whole list.
 */
package com.landanex.aimi.module.marketing.adapter.sign_in;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.sign_in.SignInRuleReq;
import com.landanex.aimi.shared.util.Global;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 营销-会员签到-累计规则
 */

public class MarVipSignInRuleAddUpAdapter extends BaseQuickAdapter<SignInRuleReq, BaseViewHolder> {

    /**
     * The one-argument constructor keeps this true, so only the two-argument constructor can
     * produce non-swipeable rows with the give-times icon hidden.
     */
    private boolean mIsShowRemoveBtn = true;//默认显示
    /**
     * Shared by all rows; a null or empty value hides the type label everywhere.
     */
    private String mTypeStr;//奖励类型

    public MarVipSignInRuleAddUpAdapter(List<SignInRuleReq> list) {
        super(R.layout.item_sign_in_rule_layout, list);
    }

    public MarVipSignInRuleAddUpAdapter(List<SignInRuleReq> list, boolean isShowRemoveBtn) {
        super(R.layout.item_sign_in_rule_layout, list);
        mIsShowRemoveBtn = isShowRemoveBtn;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInRuleReq item, int position) {

        // do_ch is parsed through Global.str2IntSubZeroAndDot, and only a result of exactly 1 is
        // shown as 一次性. Any other result is shown as 重复.
        helper.setText(R.id.sign_in_day_et, item.getDays())
                .setText(R.id.give_counts_et, item.getV())
                .setVisible(R.id.type_tv, !TextUtils.isEmpty(mTypeStr))
                .setText(R.id.type_tv, mTypeStr)
                .setText(R.id.give_times_et, Global.str2IntSubZeroAndDot(item.getDo_ch()) == 1 ? "一次性" : "重复")
                .setVisible(R.id.give_times_iv, mIsShowRemoveBtn)
                .addOnClickListener(R.id.sign_in_day_et)
                .addOnClickListener(R.id.remove_btn)
                .addOnClickListener(R.id.give_times_et)
                .addOnClickListener(R.id.give_counts_et);
        SwipeMenuLayout mSwipeMenuLayout = ((SwipeMenuLayout) helper.getView(R.id.swipe_menu_print));
        // Both branches assign swipe so that a reused row view never carries over the swipe state
        // of the row it showed before.
        if (!mIsShowRemoveBtn) {
            mSwipeMenuLayout.setSwipeEnable(false);
        } else {
            mSwipeMenuLayout.setSwipeEnable(true);
        }
    }

    //设置奖励类型
    public void setTypeStr(String typeStr) {
        mTypeStr = typeStr;
        // Because convert reads the label on every bind, the full refresh is what makes rows
        // already on screen pick up the new type.
        notifyDataSetChanged();
    }

}
