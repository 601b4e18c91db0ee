/*
 * Renders customers as selectable list rows. Each row shows an avatar image or a character avatar,
 * the name with the company, the cellphone, and a select mark taken from the item's own selected
 * flag. A from value of 1, given at construction, always hides the sign badge. Any other value
 * shows the badge when is_ck equals 1, with is_ck_title as its text.
 */
package com.landanex.aimi.module.marketing.adapter.second_kill;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarSecKillGroupSelectMemberAdapter extends BaseQuickAdapter<CustomerInfoBean, BaseViewHolder> {

    /**
     * Left at 0 by the one-argument constructor, which takes the badge-showing branch.
     */
    private int from;
    public MarSecKillGroupSelectMemberAdapter(List<CustomerInfoBean> data) {
        super(R.layout.item_add_group_select_customer_ls_layout, data);
    }

    public MarSecKillGroupSelectMemberAdapter(List<CustomerInfoBean> data, int from) {
        super(R.layout.item_add_group_select_customer_ls_layout, data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInfoBean item, int position) {
        ImageView circleIv = helper.getView(R.id.member_logo_iv);
        CharAvatarRectView charCircleIv = helper.getView(R.id.member_name_iv);
        // A non-empty avatar URL shows the image; otherwise the character avatar shows the name,
        // or null text. Both visibilities are set each time because views are reused.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            charCircleIv.setVisibility(View.GONE);
            circleIv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getAvatar(), circleIv);
        } else if(!TextUtils.isEmpty(item.getName())) {
            charCircleIv.setVisibility(View.VISIBLE);
            circleIv.setVisibility(View.GONE);
            charCircleIv.setText(item.getName());
        } else {
            charCircleIv.setVisibility(View.VISIBLE);
            circleIv.setVisibility(View.GONE);
            charCircleIv.setText(null);
        }

        // Selection is read from each CustomerInfoBean, so select_iv only changes when the row is
        // bound again after the item's selected flag changes.
        helper.setText(R.id.member_name_phone_tv, CommonUtils.setEmptyStr(item.getName()) + "  " + CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.member_add_date_tv, CommonUtils.setEmptyStr(item.getCellphone()))
                .setVisible(R.id.select_iv, item.isSelected())
        ;

        if (from == 1) {
            helper.setVisible(R.id.item_member_sign, false);
        } else {
            helper.setVisible(R.id.item_member_sign, item.getIs_ck() == 1)
                    .setText(R.id.item_member_sign, item.getIs_ck_title())
            ;
        }

    }
}
