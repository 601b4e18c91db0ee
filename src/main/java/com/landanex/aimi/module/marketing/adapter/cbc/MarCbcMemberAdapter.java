/*
 * Binds member rows with an avatar, a "name phone" line, the original name, the time the member
 * applied or joined, and two status tags. The avatar is a picture if a URL exists, else a letter
 * avatar from the name, else an empty letter avatar.
 */
package com.landanex.aimi.module.marketing.adapter.cbc;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cbc.CbcMemberLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarCbcMemberAdapter extends BaseQuickAdapter<CbcMemberLsBean, BaseViewHolder> {

	public MarCbcMemberAdapter(List<CbcMemberLsBean> data) {
		super(R.layout.item_cbc_member_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CbcMemberLsBean item, int position) {
		ImageView avatarIv = (ImageView) helper.getView(R.id.member_logo_iv);

		final CharAvatarRectView mmbNameIv = (CharAvatarRectView) helper.getView(R.id.member_name_iv);

		// Visibility of both avatar views is set in every branch so that recycled rows do not keep
		// a previous member's avatar.
		if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
			mmbNameIv.setVisibility(View.GONE);
			avatarIv.setVisibility(View.VISIBLE);
			GlideUtil.loadImage(mContext, item.getAvatar(), avatarIv);
		} else {
			if (!TextUtils.isEmpty(item.getName())) {
				mmbNameIv.setVisibility(View.VISIBLE);
				avatarIv.setVisibility(View.GONE);
				mmbNameIv.setText(item.getName());
			} else {
				mmbNameIv.setVisibility(View.VISIBLE);
				avatarIv.setVisibility(View.GONE);
				mmbNameIv.setText(null);
			}
		}

		// The trailing space is added only when a name exists. So "A" and "138" give "A 138", and
		// an empty name with "138" gives "138".
		String nameTmp = TextUtils.isEmpty(item.getName()) ? "" : item.getName() + " ";
		String cellphoneTmp = TextUtils.isEmpty(item.getCellphone()) ? "" : item.getCellphone();
		// A status_ck of 1 selects the application-time label and shows the status_ck tag. Any
		// other value selects the join-time label and hides the tag.
		String add_txt = item.getStatus_ck() == 1 ? "申请时间 " : "加入时间 ";
		// The item_is_up tag is visible only when status is 1, but its text is set either way.
		helper.setText(R.id.member_name_phone_tv, nameTmp + cellphoneTmp)
				.setText(R.id.nick_name_tv, "原 " + CommonUtils.setEmptyStr(item.getName()))
				.setVisible(R.id.item_status_ck_tv, item.getStatus_ck() == 1).setText(R.id.item_status_ck_tv, item.getStatusck_tit())
				.setVisible(R.id.item_is_up, item.getStatus() == 1 ? true : false).setText(R.id.item_is_up, item.getStatus_tit())
				.setText(R.id.member_add_date_tv, add_txt + CommonUtils.setEmptyStr(item.getAtime_txt()));
	}
}
