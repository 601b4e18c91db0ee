/*
 * Wraps a PayOrderList_ResEntity LsBean as a section list entry: one constructor builds a header
 * row with a title string, the other builds an item row holding the bean.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.landanex.aimi.business.bean.response.stock.PayOrderList_ResEntity;

public class MySection extends SectionEntity<PayOrderList_ResEntity.DataBean.OrderLsBean.LsBean> {

	public MySection(boolean isHeader, String header) {
		super(isHeader, header);
	}

	public MySection(PayOrderList_ResEntity.DataBean.OrderLsBean.LsBean ls) {
		super(ls);
	}
}
