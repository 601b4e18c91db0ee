/*
 * Fills rows of one layout with invitee entries. Each row shows either a logo loaded with Glide or
 * a text avatar of the name, plus a title and a description whose wording depends on the index
 * given at construction. Items are typed T but cast to IncomeMyRecommendResEntity.LsBean, so any
 * list given to this adapter must hold that type or convert throws ClassCastException.
 */
package com.landanex.aimi.module.income.my_recommend.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class IncomeMyRecommendInnerAdatper<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * 1 selects the wording with a member count and plain join text; any other value selects the
     * "通过 …分享" wording.
     */
    private int index;

    public IncomeMyRecommendInnerAdatper(@Nullable List<T> data, int index) {
        super(R.layout.adapter_income_my_recommend_inner, data);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        IncomeMyRecommendResEntity.LsBean data = (IncomeMyRecommendResEntity.LsBean) item;
        ImageView ivHead = helper.getView(R.id.iv_head);
        CharAvatarRectView ivTxtHead = helper.getView(R.id.iv_txt_head);
        // Each branch sets both visibilities, so a recycled row never keeps the other branch's
        // avatar visible.
        if (CommonUtils.isNotEmptyStr(data.getLogo())) {
            ivHead.setVisibility(View.VISIBLE);
            ivTxtHead.setVisibility(View.GONE);
            GlideUtil.loadImage(mContext, data.getLogo(), ivHead);
        } else {
            ivHead.setVisibility(View.GONE);
            ivTxtHead.setVisibility(View.VISIBLE);
            ivTxtHead.setText(data.getName());
        }
        String title, desc;
        if (index == 1) {
            // For example, name "A", phone "123" and agt_num 3 give "A  123 (3人)", with two spaces
            // between name and phone.
            title = CommonUtils.setEmptyStr(data.getName()) + "  " + CommonUtils.setEmptyStr(data.getPhone()) + " (" + data.getAgt_num() + "人)";
            desc = "已加入" + data.getDays();
        } else {
            title = CommonUtils.setEmptyStr(data.getName()) + "  " + CommonUtils.setEmptyStr(data.getPhone());
            desc = "通过 " + data.getName() + "分享 已加入" + data.getDays();
        }
        helper.setText(R.id.tv_title, title).setText(R.id.tv_desc, desc);
    }
}
