/*
 * Binds each address entry of a member's info to one row of a list. A row shows the recipient, the
 * phone, and the district followed by the detail address, and it shows the default tag only when
 * the entry's isme equals "1".
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.vip;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillVipMemberInfoEntity;

import java.util.List;

/**
 * 注册会员-收货地址列表
 */
public class MarketingSecondKillVipMemberAddressListAdapter extends BaseQuickAdapter<SecKillVipMemberInfoEntity.AddLsBean, BaseViewHolder> {
    public MarketingSecondKillVipMemberAddressListAdapter(List<SecKillVipMemberInfoEntity.AddLsBean> data) {
        super(R.layout.adapter_marketing_second_kill_vip_member_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillVipMemberInfoEntity.AddLsBean item, int position) {
        // TextUtils.equals treats a null isme as unequal to "1", so the tag stays off. District
        // and address are joined with no separator, so district "A" and address "B" show as "AB".
        helper.setText(R.id.tv_name, item.getAddressee())
                .setVisible(R.id.tv_default, TextUtils.equals(item.getIsme(), "1"))
                .setText(R.id.tv_phone, item.getCellphone())
                .setText(R.id.tv_address, item.getDistrict() + item.getAddress())
        ;
    }
}
