/*
 * Shows one row per member with an avatar and three totals: amount gained, amount exchanged and
 * amount transferred. The avatar is a loaded picture when an avatar URL is present, and a letter
 * avatar built from the name otherwise.
 */
package com.landanex.aimi.module.marketing.adapter.boxjf;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarBoxjfStatisticalAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {

	public MarBoxjfStatisticalAdapter(List<SecKillReportCountLsBean> data) {
		super(R.layout.item_mar_boxjf_stastical_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, SecKillReportCountLsBean item, int position) {
		ImageView headImg = (ImageView) helper.getView(R.id.iv_head);
		final CharAvatarRectView avatarIv = (CharAvatarRectView) helper.getView(R.id.member_name_iv);
		// Both views get their visibility set in every branch because rows are recycled. A row
		// without a picture must hide the image view that an earlier row may have left visible.
		if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
			avatarIv.setVisibility(View.GONE);
			headImg.setVisibility(View.VISIBLE);
			GlideUtil.loadImage(mContext, item.getAvatar(), headImg);
		} else {
			if (!TextUtils.isEmpty(item.getName())) {
				avatarIv.setVisibility(View.VISIBLE);
				headImg.setVisibility(View.GONE);
				avatarIv.setText(item.getName());
			} else {
				avatarIv.setVisibility(View.VISIBLE);
				headImg.setVisibility(View.GONE);
				// Clearing the text stops a recycled letter avatar from keeping the previous
				// member's name.
				avatarIv.setText(null);
			}
		}

		// Name and cellphone go through setEmptyStr before being joined with a space. Each amount
		// goes through Global.subZeroAndDot and is placed after its fixed label.
		helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName()) + " " + CommonUtils.setEmptyStr(item.getCellphone()))
				.setText(R.id.buy_counts_tv, "获得 " + Global.subZeroAndDot(item.getMoney_in())).setText(R.id.buy_money_tv, "兑换 " + Global.subZeroAndDot(item.getMoney_out()))
				.setText(R.id.sub_num_tv, "转移 " + Global.subZeroAndDot(item.getMoney_give()));
	}
}
