/*
 * A three-option price picker like CustomerOldPriceSettingActivity, but it saves the flags into
 * the request's yy_ fields and reads them from the "data" and "bean" extras. start() opens it for
 * a result, so the result code 200 set after a successful save reaches the caller's
 * onActivityResult with the given request code. Clicks update the check marks and post to
 * /compset/yunshopset_save at once, and loadData closes the screen on the matching reply. The
 * third row is hidden when CommonUtils.isAswPlatform() is true.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * @description 客户旧开单界面 价格设置
 */
public class CustomerOldProPriceSettingActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
	/**
	 * Record key from the "id" extra, sent with every save.
	 */
	private String id;
	/**
	 * is_price and isprice_pre hold "1" or "2" after any click and go into the yy_ fields of the
	 * request.
	 */
	private String is_price;
	private String isprice_pre;
	/**
	 * Only one of these check marks is visible at a time after initData or a click.
	 */
	@BindView(R.id.tvCheck1)
	TextView tvCheck1;
	@BindView(R.id.tvCheck2)
	TextView tvCheck2;
	@BindView(R.id.tvCheck3)
	TextView  tvCheck3;
	@BindView(R.id.rlCheck3)
	RelativeLayout mRlCheck3;

	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_cloud_customer_old_price);
		ButterKnife.bind(this);
		setTitle("价格设置");
		mContext=this;
		if (CommonUtils.isAswPlatform()){
			mRlCheck3.setVisibility(View.GONE);
		}else {
			mRlCheck3.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initView() {
		super.initView();
	}

	@OnClick({R.id.rlCheck1, R.id.rlCheck2,R.id.rlCheck3})
	public void onViewClicked(View view) {
		// Row 1 sets both flags to 2, row 2 sets is_price 1 and isprice_pre 2, row 3 sets both to
		// 1.
		switch (view.getId()) {
			case R.id.rlCheck1:
				tvCheck1.setVisibility(View.VISIBLE);
				tvCheck2.setVisibility(View.GONE);
				tvCheck3.setVisibility(View.GONE);
				isprice_pre = "2";
				is_price = "2";
				commitData();
				break;
			case R.id.rlCheck2:
				tvCheck1.setVisibility(View.GONE);
				tvCheck2.setVisibility(View.VISIBLE);
				tvCheck3.setVisibility(View.GONE);
				isprice_pre = "2";
				is_price = "1";
				commitData();
				break;
			case R.id.rlCheck3:
				tvCheck1.setVisibility(View.GONE);
				tvCheck2.setVisibility(View.GONE);
				tvCheck3.setVisibility(View.VISIBLE);
				isprice_pre = "1";
				is_price = "1";
				commitData();
				break;
		}
	}

	private void commitData() {
		CloudStoreSettingReqEntity reqEntity = new CloudStoreSettingReqEntity();
		reqEntity.setId(this.id);
		// Uses the yy_ setters, not setIs_price and setIsprice_pre, so the values go into
		// different fields of the shared request entity.
		reqEntity.setYy_is_price(is_price);
		reqEntity.setYy_isprice_pre(isprice_pre);

		Gson gson = new Gson();
		mPresenter.execPostBody(mContext, "/compset/yunshopset_save", gson.toJson(reqEntity));
	}

	@Override
	public void loadData(Object data) {
		if (data instanceof BaseEntity) {
			BaseEntity baseEntity = (BaseEntity) data;
			// A BaseEntity for any other path, compared ignoring case, leaves the screen open.
			if (baseEntity.getApi().equalsIgnoreCase("/compset/yunshopset_save")) {
				ToastUtil.success("修改成功");
				setResult(200);
				finish();
			}
		}
	}

	@Override
	public void loadNoData(Object data) {
	}

	@Override
	public void initData() {
		super.initData();
		id = getIntent().getStringExtra("id");
		// Keys match start(): is_price comes from "data", isprice_pre from "bean".
		is_price = getIntent().getStringExtra("data");
		isprice_pre = getIntent().getStringExtra("bean");

		// isprice_pre wins: data 2 with bean 1 marks row 3, and absent extras leave both null and
		// mark row 1.
		if ("1".equals(isprice_pre)){
			tvCheck1.setVisibility(View.GONE);
			tvCheck2.setVisibility(View.GONE);
			tvCheck3.setVisibility(View.VISIBLE);
		}else if ("1".equals(is_price)){
			tvCheck1.setVisibility(View.GONE);
			tvCheck2.setVisibility(View.VISIBLE);
			tvCheck3.setVisibility(View.GONE);
		}else {
			tvCheck1.setVisibility(View.VISIBLE);
			tvCheck2.setVisibility(View.GONE);
			tvCheck3.setVisibility(View.GONE);
		}
	}

	/**
	 * CLEAR_TOP with SINGLE_TOP brings an existing instance to the top of its task instead of
	 * stacking a new one.
	 */
	public static void start(Activity context, String id, String data,String bean, int code) {
		Intent intent = new Intent(context, CustomerOldProPriceSettingActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("data", data);
		intent.putExtra("bean", bean);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivityForResult(intent, code);
	}
}
