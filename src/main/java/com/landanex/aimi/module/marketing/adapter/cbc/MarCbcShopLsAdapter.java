/*
 * Binds shop rows onto the group-list item layout: title, status, district, a contact line, and a
 * logo or a letter avatar.
 */
package com.landanex.aimi.module.marketing.adapter.cbc;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cbc.CbcShopLsBean;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarCbcShopLsAdapter extends BaseQuickAdapter<CbcShopLsBean, BaseViewHolder> {

	public MarCbcShopLsAdapter(List<CbcShopLsBean> data) {
		super(R.layout.item_sec_kill_group_ls_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final CbcShopLsBean item, int position) {
		// The space is added only when cp_name exists. So "X" and "138" give "X 138", and a
		// missing name leaves just "138".
		String cp_name = TextUtils.isEmpty(item.getCp_name()) ? "" : item.getCp_name() + " ";
		String cellphone = TextUtils.isEmpty(item.getCellphone()) ? "" : item.getCellphone();
		helper.setText(R.id.group_name_tv, item.getTitle())
				.setText(R.id.group_status_tv, item.getStatus_tit())
				.setText(R.id.group_des_tv, item.getDistrict())
				.setText(R.id.group_statistical_info_tv, cp_name + cellphone);

		CharAvatarRectView charAvatarView = helper.getView(R.id.circle_name_iv);
		ImageView logoView = helper.getView(R.id.logo_iv);
		// An empty logo shows a letter avatar built from the title; otherwise the logo image is
		// loaded. Both views get their visibility set each time because rows are recycled.
		if (TextUtils.isEmpty(item.getLogo())) {
			logoView.setVisibility(View.GONE);
			charAvatarView.setVisibility(View.VISIBLE);
			charAvatarView.setText(item.getTitle());
		} else {
			logoView.setVisibility(View.VISIBLE);
			charAvatarView.setVisibility(View.GONE);
			GlideUtil.loadImage(mContext, item.getLogo(), logoView);
		}
	}


}
