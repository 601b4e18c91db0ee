/*
 * Binds one order row from three nested parts of the item: buyer info, status and goods info. Any
 * of these parts may be null. In that case its fields keep their empty-string defaults, so the row
 * shows blank text for them.
 */
package com.landanex.aimi.module.marketing.adapter.cbc;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderGoodInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderLsItemBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderStatusActBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillUserInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class MarCbcApplyOrderListAdapter extends BaseQuickAdapter<SecKillOrderLsItemBean, BaseViewHolder> {

	public MarCbcApplyOrderListAdapter(List<SecKillOrderLsItemBean> data) {
		super(R.layout.item_mar_box_apply_order_ls_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final SecKillOrderLsItemBean item, int position) {
		SecKillUserInfoBean u_info = item.getU_info();
		SecKillOrderStatusActBean statusAct = item.getStatus_act();
		SecKillOrderGoodInfoBean obj_info = item.getObj_info();

		// These defaults apply only when the matching nested bean is null. Values read from a
		// non-null bean are used exactly as its getters return them.
		String buy_rname = "";
		String buy_cellphone = "";
		String statusTxt = "";

		String name = "";
		String priceTxt = "";
		String imgs = "";
		String grade_txt = "";

		if (u_info != null) {
			buy_rname = u_info.getBuy_rname();
			buy_cellphone = u_info.getBuy_cellphone();
		}

		if (statusAct != null) {
			statusTxt = statusAct.getStatus_txt();
		}

		if (obj_info != null) {
			name = obj_info.getTitle();
			priceTxt = obj_info.getPrice();
			imgs = obj_info.getImgs();
			grade_txt = obj_info.getGrade_txt();
		}

		// The imgs string is passed straight to the image loader and is empty when obj_info is
		// null.
		GlideUtil.loadImage(mContext, imgs, helper.<ImageView>getView(R.id.iv_head));
		// The order number view is hidden when the number is empty, but its text is still set.
		// Registering it as a child click lets the list's owner react to taps on the order number,
		// separately from taps on the whole row.
		helper.setText(R.id.tv_buyer, buy_rname + " " + buy_cellphone)
				.setVisible(R.id.tv_order, !TextUtils.isEmpty(item.getNo())).setText(R.id.tv_order, "单号：" + item.getNo())
				.setText(R.id.tv_time, item.getAtime_txt())
				.setText(R.id.tv_name, CommonUtils.setEmptyStr(name))
				.setText(R.id.tv_des, CommonUtils.setEmptyStr(grade_txt)).setText(R.id.tv_status, statusTxt)
				.setText(R.id.tv_price, priceTxt)
				.addOnClickListener(R.id.tv_order);

	}
}
