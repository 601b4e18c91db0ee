/*
 * Binds contract record rows. The member's avatar and name come from the nested uid_data, and the
 * record text and time come from the item itself. The avatar is a picture when a URL is present,
 * otherwise a letter avatar from the name, or an empty letter avatar when the name is also blank.
 */
package com.landanex.aimi.module.marketing.adapter.cbc;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cbc.CbcContractRecordsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarCbcContractRecordsAdapter extends BaseQuickAdapter<CbcContractRecordsEntity.DataBean, BaseViewHolder> {

	public MarCbcContractRecordsAdapter(List<CbcContractRecordsEntity.DataBean> data) {
		super(R.layout.item_cbc_member_contract_record_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CbcContractRecordsEntity.DataBean item, int position) {
		ImageView avatarIv = (ImageView) helper.getView(R.id.member_logo_iv);

		final CharAvatarRectView mmbNameIv = (CharAvatarRectView) helper.getView(R.id.member_name_iv);

		CbcContractRecordsEntity.DataBean.UidDataBean uid_data = item.getUid_data();
		// When uid_data is null the letter avatar is shown empty and the name text is cleared, so
		// a recycled row does not keep the previous row's avatar and name.
		if (uid_data != null) {
			// A non-empty avatar URL takes priority over the name, and the letter view is hidden
			// in that case.
			if (CommonUtils.isNotEmptyStr(uid_data.getAvatar())) {
				mmbNameIv.setVisibility(View.GONE);
				avatarIv.setVisibility(View.VISIBLE);
				GlideUtil.loadImage(mContext, uid_data.getAvatar(), avatarIv);
			} else {
				if (!TextUtils.isEmpty(uid_data.getName())) {
					mmbNameIv.setVisibility(View.VISIBLE);
					avatarIv.setVisibility(View.GONE);
					mmbNameIv.setText(uid_data.getName());
				} else {
					mmbNameIv.setVisibility(View.VISIBLE);
					avatarIv.setVisibility(View.GONE);
					mmbNameIv.setText(null);
				}
			}
			// The name text is set whichever avatar is shown, and it is blank when the name is
			// empty.
			helper.setText(R.id.member_name_phone_tv, TextUtils.isEmpty(uid_data.getName()) ? "" : uid_data.getName());
		} else {
			mmbNameIv.setVisibility(View.VISIBLE);
			avatarIv.setVisibility(View.GONE);
			mmbNameIv.setText(null);
			helper.setText(R.id.member_name_phone_tv, "");
		}
		// Record text and time are set for every row, including rows with no uid_data, and
		// setEmptyStr guards both.
		helper.setText(R.id.nick_name_tv, CommonUtils.setEmptyStr(item.getTxt()))
				.setText(R.id.member_add_date_tv, CommonUtils.setEmptyStr(item.getAtime()));
	}
}
