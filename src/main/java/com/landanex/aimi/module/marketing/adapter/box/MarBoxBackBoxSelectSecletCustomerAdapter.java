/*
 * Binds customer rows showing an avatar and the customer's name and phone.
 */
package com.landanex.aimi.module.marketing.adapter.box;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarBoxBackBoxSelectSecletCustomerAdapter extends BaseQuickAdapter<GroupCLsBean, BaseViewHolder> {
    public MarBoxBackBoxSelectSecletCustomerAdapter(List<GroupCLsBean> data) {
        super(R.layout.adapter_mar_box_back_box_select_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupCLsBean item, int position) {
        ImageView memberLogoIv = holder.getView(R.id.member_logo_iv);
        CharAvatarRectView memberNameIv = holder.getView(R.id.member_name_iv);
        // The avatar falls back in order: an avatar image when present, otherwise a letter avatar
        // drawn from the name, otherwise a blank letter avatar.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            memberNameIv.setVisibility(View.GONE);
            memberLogoIv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getAvatar(), memberLogoIv);
        } else {
            if (!TextUtils.isEmpty(item.getName())) {
                memberNameIv.setVisibility(View.VISIBLE);
                memberLogoIv.setVisibility(View.GONE);
                memberNameIv.setText(item.getName());
            } else {
                memberNameIv.setVisibility(View.VISIBLE);
                memberLogoIv.setVisibility(View.GONE);
                // Setting null clears any name left over from a recycled row.
                memberNameIv.setText(null);
            }
        }
        // The name text comes from cinfo_name, which is a different field from the name used by
        // the letter avatar.
        holder.setText(R.id.member_name_tv,item.getCinfo_name())
                .setText(R.id.member_phone_tv,item.getCellphone());
    }
}
