/*
 * Shows SMS recharge packages as cards with an amount in 元 and a message count in 条, and
 * highlights one chosen card. The host passes a list position to setSelectIndex, which redraws
 * every card. convert then paints the card at that position blue with white text and all other
 * cards white with dark text.
 */
package com.landanex.aimi.module.marketing.adapter.sms;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sms.SmsGdLsEntity;

import java.util.List;

/**
 * 营销-短信充值-金额选择
 */

public class MarSmsMoneyAdapter extends BaseQuickAdapter<SmsGdLsEntity, BaseViewHolder> {

    /**
     * -1 matches no position, so no card is highlighted until a selection is set; any out-of-range
     * index also highlights nothing.
     */
    private int selectIndex = -1;

    public MarSmsMoneyAdapter(List<SmsGdLsEntity> list) {
        super(R.layout.item_sms_money_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsGdLsEntity item, int position) {

        helper.setText(R.id.item_money_tv, item.getAmount() + "元")
                .setText(R.id.item_counts_tv, item.getNumber() + "条");
        CardView cardView = (CardView) helper.getView(R.id.root_ll);
        // Each branch sets the card color and both text colors, because a reused card would
        // otherwise keep the highlight from another position.
        if (selectIndex == position) {
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.blue_3388ff));
            helper.setTextColor(R.id.item_money_tv, mContext.getResources().getColor(R.color.white))
                    .setTextColor(R.id.item_counts_tv, mContext.getResources().getColor(R.color.white));
        } else {
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.item_money_tv, mContext.getResources().getColor(R.color.black_333333))
                    .setTextColor(R.id.item_counts_tv, mContext.getResources().getColor(R.color.black_333333));
        }
    }

    //设置选择位置
    public void setSelectIndex(int selectIndex) {
        // The index is stored without a bounds check, and no item reference is kept. For example,
        // passing 2 highlights the third card, even if the data list is later reordered.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
