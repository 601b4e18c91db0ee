/*
 * Lists member levels in swipe-menu rows. Each row registers clicks on the row body and on its
 * edit and delete menu items, then fills in shop, status, level, discount and accumulated-spending
 * text. The adapter is generic in T, but binding casts every item to the member-level LsBean, so
 * any list it is given must hold that type.
 */
package com.landanex.aimi.module.marketing.adapter.memberlevel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.memberlevel.MemberLevelItemResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class MarketingMemberLevelListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public MarketingMemberLevelListAdapter(List<T> datas) {
        super(R.layout.adapter_member_level_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Registering these ids sends taps to the adapter's child-click listener, where the caller
        // tells the row body, edit and delete apart by view id.
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit_swipemenu).addOnClickListener(R.id.tv_delete_swipemenu);

        MemberLevelItemResEntity.LsBean bean = (MemberLevelItemResEntity.LsBean) item;
        helper.setText(R.id.tv_shop, bean.getShop_name())
                .setText(R.id.tv_status, bean.getStatus_txt())
                .setText(R.id.tv_level, bean.getGrade())
                .setText(R.id.tv_level_name, bean.getTitle())
                .setText(R.id.tv_discount, bean.getZk_title())
                .setText(R.id.tv_add_up, bean.getUp_title())
                .setVisible(R.id.tv_add_up, CommonUtils.isNotEmptyStr(bean.getUp_title()))
                .setText(R.id.tv_member_count, "会员总量 " + CommonUtils.setEmptyStr(bean.getNum_u()))
                .setText(R.id.tv_buy_count, "购买次数 " + CommonUtils.setEmptyStr(bean.getNum_od()))
                .setText(R.id.tv_all_money, "总金额 " + CommonUtils.setEmptyStr(bean.getTotal_od()));
    }
}
