/*
 * Lets the user pick one of three pricing options for a record and saves the choice at once. The
 * caller passes the current flags as extras, and initData turns them into one visible check mark.
 * Each row click rewrites both flags, moves the mark and calls commitData, which posts id,
 * is_price and isprice_pre as JSON to /compset/yunshopset_save through the presenter. The reply
 * reaches loadData, which shows a toast, sets result code 200 and closes the screen. The third row
 * is hidden when CommonUtils.isAswPlatform() is true.
 */
package com.landanex.aimi.module.setting.store.activity;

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
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * @description 客户旧开单界面 价格设置
 */
public class CustomerOldPriceSettingActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
	/**
	 * Record key copied from the "id" extra and sent unchanged with every save.
	 */
	private String id;
	/**
	 * Holds "1" or "2" after any click; together with isprice_pre it encodes which row is chosen.
	 */
	private String is_price;
	private String isprice_pre;
	/**
	 * Check marks for rows rlCheck1 to rlCheck3; initData and each click leave exactly one of them
	 * VISIBLE.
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

	/**
	 * Writes the extras under the same keys initData reads back.
	 */
	public static void startActivity(Context context, String id, String is_price, String isprice_pre) {
		context.startActivity(new Intent(context, CustomerOldPriceSettingActivity.class)
				.putExtra("id", id).putExtra("is_price", is_price).putExtra("isprice_pre", isprice_pre));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_cloud_customer_old_price);
		ButterKnife.bind(this);
		setTitle("价格设置");
		mContext=this;
		// A GONE row cannot be clicked, so on that platform only rows 1 and 2 can be saved.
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
		// Row to flags: row 1 sends is_price 2 and isprice_pre 2, row 2 sends 1 and 2, row 3 sends
		// 1 and 1.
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

	/**
	 * prms = {
	'id'   :id,
	'is_price' :is_price,
	'isprice_pre' :isprice_pre
	}
	 */
	private void commitData() {
		CloudStoreSettingReqEntity reqEntity = new CloudStoreSettingReqEntity();
		reqEntity.setId(this.id);
		reqEntity.setIs_price(is_price);
		reqEntity.setIsprice_pre(isprice_pre);

		Gson gson = new Gson();
		LogUtil.i("/compset/yunshopset_save", "/compset/yunshopset_save=" + gson.toJson(reqEntity));
		// The screen closes only when loadData gets the reply for this same path.
		mPresenter.execPostBody(mContext, "/compset/yunshopset_save", gson.toJson(reqEntity));
	}

	@Override
	public void loadData(Object data) {
		if (data instanceof BaseEntity) {
			BaseEntity baseEntity = (BaseEntity) data;
			// The path comparison ignores case; replies for other paths leave the screen open.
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
		is_price = getIntent().getStringExtra("is_price");
		isprice_pre = getIntent().getStringExtra("isprice_pre");
		id = getIntent().getStringExtra("id");

		// isprice_pre is checked first, so is_price 2 with isprice_pre 1 still marks row 3, and
		// both null falls through to row 1.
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
}
