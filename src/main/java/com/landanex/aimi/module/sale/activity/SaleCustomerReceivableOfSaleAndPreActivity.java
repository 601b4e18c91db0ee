/*
 * Shows a customer's receivables in a tabbed pager with up to two pages: goods-order receivables
 * and project-order receivables. Each page is added only if the user holds its right. start passes
 * the customer id and info as extras, and onCreate reads them and hands them to each fragment. The
 * tab bar is shown only when both pages exist.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailOrderReceivableFragment;
import com.landanex.aimi.module.sale.adapter.SaleCustomerReceivableOfSaleAndPreAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleCustomerReceivableOfSaleAndPreActivity extends
		BaseOptimizeFrameActivity2<SalePresenter, SaleModel> implements SaleContract.View {

	@BindView(R.id.returnTv)
	TextView mReturnTv;
	@BindView(R.id.search_tb)
	SlidingTabLayout mSearchTb;
	@BindView(R.id.receivable_vp)
	ViewPager mReceivableVp;
	@BindView(R.id.tab_ll)
	LinearLayout mTabLl;

	private SaleCustomerReceivableOfSaleAndPreAdapter mAdapter;
	/**
	 * These titles are added in step with mFragmentList, so title i always belongs to fragment i.
	 */
	private String[] mTitles = {"商品订单应收","项目订单应收"};
	private String mCustomerId;
	private CustomerInfoResEntity.DataBean mCustomerInfo;//客户信息

	private List<MySupportFragment> mFragmentList = new ArrayList<>();
	private List<String> mTitleList = new ArrayList<>();

	/**
	 * customerInfo is read back with getSerializableExtra, so it must travel in the intent as a
	 * Serializable.
	 */
	public static void start(Context context, String customerId,
													 CustomerInfoResEntity.DataBean customerInfo){
		Intent intent = new Intent(context, SaleCustomerReceivableOfSaleAndPreActivity.class);
		// With CLEAR_TOP and SINGLE_TOP, an existing instance in the task has the activities above
		// it cleared. That instance then gets the intent through onNewIntent instead of being
		// created again.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("str_customer_id",customerId);
		intent.putExtra("customer_info",customerInfo);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orders_receivalbe_of_sale_and_pre_layout);
		ButterKnife.bind(this);

		mCustomerId = getIntent().getStringExtra("str_customer_id");
		mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("customer_info");
		// Right "2" adds the goods-order page and right "51" adds the project-order page. Order is
		// fixed, so the goods page comes first when both are present.
		if (CommonUtils.containsMyRights("2")){
			mFragmentList.add(SaleCustomerOrderOfReceivableFragment.newInstance(mCustomerId,mCustomerInfo));
			mTitleList.add(mTitles[0]);
		}
		if (CommonUtils.containsMyRights("51")){
			mFragmentList.add(PreCustomerDetailOrderReceivableFragment.newInstance(mCustomerId,mCustomerInfo));
			mTitleList.add(mTitles[1]);
		}
		initAdapter();
	}

	private void initAdapter() {
		mAdapter = new SaleCustomerReceivableOfSaleAndPreAdapter(getSupportFragmentManager(),1,mFragmentList);
		mReceivableVp.setAdapter(mAdapter);

		// With one page the tab row is hidden; with none it is hidden too and the pager is left
		// empty.
		if (mTitleList.size() > 1){
			mTabLl.setVisibility(View.VISIBLE);
		}else {
			mTabLl.setVisibility(View.GONE);//只有一个页面的时候隐藏掉标题
		}
		// The tabs are linked to the pager only when at least one title exists; otherwise they
		// stay unbound.
		if (mTitleList.size() > 0) {
			mSearchTb.setViewPager(mReceivableVp, mTitleList.toArray(new String[mTitleList.size()]));
			mSearchTb.setCurrentTab(0);
		}
		mReceivableVp.setCurrentItem(0);
	}

	@Override
	public void initListener() {
		super.initListener();
		mReturnTv.setOnClickListener(view -> {
			finish();
		});
	}

	/**
	 * Both callbacks are empty because nothing in this class sends a presenter request.
	 */
	@Override
	public void loadData(Object o) {

	}

	@Override
	public void loadNoData(Object o) {

	}

}
