/*
 * Binds a sectioned payment order list. Header rows show the section's header text in tv_time.
 * Item rows show an order's unpaid amount and number. Each item row gets a click listener, and a
 * tap passes the order's id to the ShowChildListener registered with setShowChildListener.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.PaymentOrderList_ResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderPaymentOrderLs_sectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

//付款单列表 Adapter
public class PayOrderListAdapter extends BaseSectionQuickAdapter<ProviderPaymentOrderLs_sectionEntity, BaseViewHolder> {
	private Context mContext;
	/**
	 * Package-private so the row click listener can read it at tap time; it stays null until
	 * setShowChildListener is called.
	 */
	ShowChildListener showChildListener;

	public PayOrderListAdapter(Context context, List data) {
		// The first layout is used for item rows and the second for section header rows.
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

		helper.setText(R.id.tv_amount, "应付：" + CommonUtils.setEmptyStr(bean.getAmount_notpay()))
				.setText(R.id.tv_no, CommonUtils.setEmptyStr(bean.getNo()));
		// A fresh listener is attached on every bind, so a recycled row view always reports the
		// bean it currently shows.
		helper.getView(R.id.root).setOnClickListener(new PayOrderListAdapter$1(this, bean));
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
