/*
 * Fills rows with invitee entries for the list that shows total earnings and share count. Each row
 * shows a logo image, or a text avatar of the name when there is no logo, then a name-and-phone
 * title, a join description and a totals line. Items are cast to
 * IncomeMyRecommendResEntity.LsBean, so the list must hold that type.
 */
package com.landanex.aimi.module.income.my_recommend.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * 我的邀请--列表(底部：收益总额、分享总数)
 */
public class IncomeOneRecommendDetailAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public IncomeOneRecommendDetailAdapter(List<T> data) {
        super(R.layout.adapter_income_one_recommend_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        IncomeMyRecommendResEntity.LsBean data = (IncomeMyRecommendResEntity.LsBean) item;
        ImageView ivHead = helper.getView(R.id.iv_head);
        CharAvatarRectView ivTxtHead = helper.getView(R.id.iv_txt_head);
        // Both visibilities are set in each branch, so recycled rows show exactly one avatar.
        if (CommonUtils.isNotEmptyStr(data.getLogo())) {
            ivHead.setVisibility(View.VISIBLE);
            ivTxtHead.setVisibility(View.GONE);
            GlideUtil.loadImage(mContext, data.getLogo(), ivHead);
        } else {
            ivHead.setVisibility(View.GONE);
            ivTxtHead.setVisibility(View.VISIBLE);
            ivTxtHead.setText(data.getName());
        }
        String title = CommonUtils.setEmptyStr(data.getName()) + "  " + CommonUtils.setEmptyStr(data.getPhone());
        // Name and days both pass through setEmptyStr here before they are joined.
        String desc = "通过 " + CommonUtils.setEmptyStr(data.getName()) + "分享 已加入" + CommonUtils.setEmptyStr(data.getDays());
        // For example, money "20" and agt_num 5 give "收益总额 20 分享总数 5人". agt_num is joined as is,
        // without setEmptyStr.
        String total = "收益总额 " + CommonUtils.setEmptyStr(data.getMoney()) + " 分享总数 " + data.getAgt_num() + "人";
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_desc, desc)
                .setText(R.id.tv_total, total);
    }
}
