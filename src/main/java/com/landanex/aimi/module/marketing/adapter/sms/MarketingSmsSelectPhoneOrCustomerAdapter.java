/*
 * Binds contacts or customers to a multi-select list. It uses the same avatar choice and text
 * fields as the plain contact list, plus a check icon. The adapter keeps no selection state of its
 * own; each row's icon follows the item's isSelected flag. To change what is shown, the host must
 * flip that flag on the item and then refresh the row.
 */
package com.landanex.aimi.module.marketing.adapter.sms;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * 营销-短信群发-多选手机号或者客户
 */

public class MarketingSmsSelectPhoneOrCustomerAdapter extends BaseQuickAdapter<SmsCellphoneLsItemEntity, BaseViewHolder> {

    public MarketingSmsSelectPhoneOrCustomerAdapter(List<SmsCellphoneLsItemEntity> list) {
        super(R.layout.item_sms_select_cellphone_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsCellphoneLsItemEntity item, int position) {
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        CharAvatarRectView circle_name_iv = (CharAvatarRectView) helper.getView(R.id.circle_name_iv);
        // When the avatar URL is non-empty, the image is loaded; otherwise the name is drawn as a
        // letter avatar. Both visibilities are set so that reused rows are correct.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            circle_name_iv.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(iv_head.getContext(), item.getAvatar(), iv_head);//客户头像
        } else {
            circle_name_iv.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
            // The letter avatar gets the name without setEmptyStr, unlike tv_name below.
            circle_name_iv.setText(item.getName());
        }

        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getName()))
                .setText(R.id.tv_company, CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.phone_num_tv, CommonUtils.setEmptyStr(item.getCellphone()));
        // The drawable is set in both branches, so a reused row cannot keep a checked icon that
        // belongs to another item.
        if (item.isSelected()) {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_check2));
        } else {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
        }
    }
}
