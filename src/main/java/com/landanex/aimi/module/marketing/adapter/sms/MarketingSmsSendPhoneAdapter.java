/*
 * Binds the recipients of a bulk SMS, with each row's mode chosen by the item's isShowOrNot flag.
 * In selection mode the check icon is shown, the row body is registered for clicks and swiping is
 * turned off. Otherwise the check icon is hidden and swiping is on, so the remove button can be
 * revealed. The remove button's child click is registered in both modes. The check icon follows
 * isSelected, which the host is expected to change on the item itself.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 营销-短信群发-发送到
 */

public class MarketingSmsSendPhoneAdapter extends BaseQuickAdapter<SmsCellphoneLsItemEntity, BaseViewHolder> {

    public MarketingSmsSendPhoneAdapter(List<SmsCellphoneLsItemEntity> list) {
        super(R.layout.item_sms_select_cellphone_can_remove_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsCellphoneLsItemEntity item, int position) {
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        CharAvatarRectView circle_name_iv = (CharAvatarRectView) helper.getView(R.id.circle_name_iv);
        // The image avatar and the letter avatar are mutually exclusive. A non-empty URL loads the
        // image; otherwise the raw name is drawn into the letter view.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            circle_name_iv.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(iv_head.getContext(), item.getAvatar(), iv_head);//客户头像
        } else {
            circle_name_iv.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
            circle_name_iv.setText(item.getName());
        }

        // The check icon is visible only while the item is in selection mode, and the
        // remove-button click is registered for every row whatever its mode.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getName()))
                .setText(R.id.tv_company, CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.phone_num_tv, CommonUtils.setEmptyStr(item.getCellphone()))
                .setVisible(R.id.select_iv, item.isShowOrNot())
                .addOnClickListener(R.id.sms_remove_btn);
        SwipeMenuLayout mSwipeMenuLayout = ((SwipeMenuLayout) helper.getView(R.id.swipe_menu));
        // Only rows in selection mode register a click on the row body. Turning swiping off there
        // keeps the hidden remove button from being revealed while the user is ticking rows.
        if (item.isShowOrNot()) {
            helper.addOnClickListener(R.id.sms_phone_inner_ll);
            mSwipeMenuLayout.setSwipeEnable(false);
        } else {
            mSwipeMenuLayout.setSwipeEnable(true);
        }
        // The icon is set in both branches so that a reused row always reflects this item's
        // isSelected value, even when the icon is hidden.
        if (item.isSelected()) {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_check2));
        } else {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
        }
    }
}
