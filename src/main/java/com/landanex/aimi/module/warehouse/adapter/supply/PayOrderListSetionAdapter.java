/*
 * Binds a sectioned payment list with header rows showing their header text and item rows showing
 * the unpaid amount and order number. Unlike PayOrderListAdapter, the row tap depends on right
 * "72". Without that right the arrow is hidden and the row root is disabled. A tap that gets
 * through sends the order's id to the registered ShowChildListener.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.PaymentOrderList_ResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderPaymentOrderLs_sectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

//付款列表 Adapter
public class PayOrderListSetionAdapter extends BaseSectionQuickAdapter<ProviderPaymentOrderLs_sectionEntity, BaseViewHolder> {
	private Context mContext;
	/**
	 * Package-private so the row click listener can reach it; it is null until
	 * setShowChildListener is called.
	 */
	ShowChildListener showChildListener;

	public PayOrderListSetionAdapter(Context context, List data) {
		super(R.layout.item_sale_customer_receivable_order_list_child, R.layout.item_sale_customer_receivable_order_list_father, data);
		this.mContext = context;
	}

	@Override
	protected void convertHead(BaseViewHolder helper, ProviderPaymentOrderLs_sectionEntity item) {
		helper.setText(R.id.tv_time, item.header);
	}

	@Override
	protected void convert(BaseViewHolder helper, ProviderPaymentOrderLs_sectionEntity item, int parddentPos) {
		final PaymentOrderList_ResEntity.DataBean.OrderLsBean.LsBean bean = item.t;
		helper.setText(R.id.tv_amount, bean.getAmount_notpay());

		// The amount is passed through Global.subZeroAndDot before display. For example, a user
		// holding right "72" sees tv_arrow and gets an enabled row; a user without it gets no
		// arrow and a disabled root.
		helper.setText(R.id.tv_amount, "应付：" + CommonUtils.setEmptyStr(Global.subZeroAndDot(bean.getAmount_notpay())))
				.setText(R.id.tv_no, CommonUtils.setEmptyStr(bean.getNo()))
				.setVisible(R.id.tv_arrow, CommonUtils.containsMyRights("72"));
		// A disabled view does not deliver taps to its click listener, so rows stay inert without
		// right "72" even though a listener is still attached below.
		helper.getView(R.id.root).setEnabled(CommonUtils.containsMyRights("72"));
		// Attached on every bind so that a recycled view always reports the bean it now shows.
		helper.getView(R.id.root).setOnClickListener(new PayOrderListSetionAdapter$1(this, bean));
	}


	public ShowChildListener getShowChildListener() {
		return showChildListener;
	}

	public void setShowChildListener(ShowChildListener showChildListener) {
		this.showChildListener = showChildListener;
	}

	public interface ShowChildListener {
		void ShowChild(String order_id);
	}


}
