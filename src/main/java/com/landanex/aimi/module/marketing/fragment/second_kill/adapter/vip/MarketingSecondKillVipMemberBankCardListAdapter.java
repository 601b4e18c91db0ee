/*
 * Fills one bank card row per entry with the bank name, the card number and the usage text, and
 * shows the default tag only when the entry's isme equals "1".
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.vip;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillVipMemberInfoEntity;

import java.util.List;

/**
 * 注册会员-银行卡列表
 */
public class MarketingSecondKillVipMemberBankCardListAdapter extends BaseQuickAdapter<SecKillVipMemberInfoEntity.CbankLsBean, BaseViewHolder> {
    public MarketingSecondKillVipMemberBankCardListAdapter(List<SecKillVipMemberInfoEntity.CbankLsBean> data) {
        super(R.layout.adapter_marketing_second_kill_vip_member_bank_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillVipMemberInfoEntity.CbankLsBean item, int position) {
        // The row layout is fixed by the constructor, and this runs for each bound position. A
        // null isme compares unequal to "1", so that row's default tag stays hidden.
        helper.setText(R.id.tv_name, item.getBank_name())
                .setText(R.id.tv_number, item.getBank_no())
                .setVisible(R.id.tv_default, TextUtils.equals(item.getIsme(), "1"))
                .setText(R.id.tv_use, item.getUseto_txt());

    }
}
