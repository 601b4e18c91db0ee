/*
 * Binds a sectioned list of treasure records, where each section entity is either a header or an
 * item and the base section adapter sends headers to convertHead and items to convert. Header rows
 * show the section label and the day's gained and exchanged totals from the entity's count bean.
 * Item rows show one record from the inner bean in t: name, signed amount, description, status and
 * time.
 */
package com.landanex.aimi.module.marketing.adapter.boxjf;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.treasure.TreasureCountBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsInnerBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsSectionEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarBoxjfSomeOneDetailLsAdapter extends BaseSectionQuickAdapter<TreasureDetailLsSectionEntity, BaseViewHolder> {

	public MarBoxjfSomeOneDetailLsAdapter(List<TreasureDetailLsSectionEntity> data) {
		// The first layout is used for item rows and the second for header rows, following the
		// base section adapter's constructor order.
		super(R.layout.item_mdo_recharge_and_take_cash_layout, R.layout.adapter_common_father_contain_right, data);
	}

	@Override
	protected void convertHead(BaseViewHolder helper, TreasureDetailLsSectionEntity item) {
		TreasureCountBean countBean = item.getCountBean();
		// Starts empty so that a header with no count bean clears the right-hand text of a
		// recycled row instead of keeping it. Example: money_in "12" with an empty money_out gives
		// "获得量12 兑换量0".
		String moneyDay = "";
		if (countBean != null) {
			moneyDay = "获得量" + (TextUtils.isEmpty(countBean.getMoney_in()) ? "0" : countBean.getMoney_in())
					+ " 兑换量" + (TextUtils.isEmpty(countBean.getMoney_out()) ? "0" : countBean.getMoney_out());
		}
		helper.setText(R.id.tv_time_flow, item.header).setText(R.id.tv_right, moneyDay);
	}

	@Override
	protected void convert(BaseViewHolder helper, TreasureDetailLsSectionEntity item, int position) {
		TreasureDetailLsInnerBean bean = item.t;
		String cuNameAndTxt;// uname_cp 与 txt 的拼接
		// When uname_cp is present it is joined to txt with a space, so "A" and "B" give "A B";
		// otherwise txt is shown alone.
		cuNameAndTxt = !TextUtils.isEmpty(bean.getUname_cp()) ? bean.getUname_cp() + " " + bean.getTxt() : bean.getTxt();
		// Only a parsed value of 1 gets "+"; any other result gets "-".
		String numType = Global.str2IntSubZeroAndDot(bean.getIn_out()) == 1 ? "+" : "-";// in_out 1:获得
		helper.setText(R.id.item_name_tv, bean.getCu_name()).setText(R.id.item_value_tv, numType + Global.subZeroAndDot(bean.getMoney()))
				.setText(R.id.item_des_tv, cuNameAndTxt).setText(R.id.item_status_tv, bean.getScode_txt()).setText(R.id.item_time_tv, bean.getAtime_txt());
	}


}
