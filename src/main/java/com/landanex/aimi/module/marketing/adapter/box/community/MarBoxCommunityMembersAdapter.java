/*
 * Binds community members (GroupCLsBean) into rows that show either a photo or a text avatar, plus
 * contact and join details. convert picks the avatar view first, then writes a contact line, the
 * original name and a title-value line. Both avatar views are set in every branch because rows are
 * recycled.
 */
package com.landanex.aimi.module.marketing.adapter.box.community;

import android.annotation.SuppressLint;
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

public class MarBoxCommunityMembersAdapter extends BaseQuickAdapter<GroupCLsBean, BaseViewHolder> {


    public MarBoxCommunityMembersAdapter(List<GroupCLsBean> data) {
        super(R.layout.item_mar_box_community_member_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, GroupCLsBean item, int position) {

        // These are two alternative avatar views; exactly one is made visible per bind.
        ImageView ivLogo = ((ImageView) holder.getView(R.id.member_logo_iv));
        CharAvatarRectView charAvatarRectView = ((CharAvatarRectView) holder.getView(R.id.member_name_iv));

        // A non-empty avatar wins: the photo is shown and the text avatar is hidden, even when a
        // name is also present.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            charAvatarRectView.setVisibility(View.GONE);
            ivLogo.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getAvatar(), ivLogo);
        } else if (!TextUtils.isEmpty(item.getName())) {
            charAvatarRectView.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.GONE);
            charAvatarRectView.setText(item.getName());
        } else {
            charAvatarRectView.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.GONE);
            charAvatarRectView.setText(null);
        }


        // The contact line leads with cinfo_name and a space only when it is non-empty, then the
        // cellphone. For example, cinfo_name "A" and cellphone "1" give "A 1", while an empty
        // cinfo_name gives just "1". The nickname line shows 原 before the member's name. The last
        // line is od_title followed directly by od_val.
        holder.setText(R.id.member_name_phone_tv, (TextUtils.isEmpty(item.getCinfo_name()) ? "" : CommonUtils.setEmptyStr(item.getCinfo_name()) + " ")
                + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.nick_name_tv, "原 " + CommonUtils.setEmptyStr(item.getName()))
                .setText(R.id.member_add_date_tv, item.getOd_title() + CommonUtils.setEmptyStr(item.getOd_val()));
    }
}
