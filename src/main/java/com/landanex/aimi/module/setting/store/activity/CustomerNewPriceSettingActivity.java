/*
 * Lets the user pick the default price for newly added customers and saves it. The caller passes
 * the store setting id and the current price_i_yk. initView uses that value to show either the
 * first option (value "0", with the price list hidden) or the second option with the list visible,
 * and initData requests the price list from /gdpre/price_lsr. Taps on rlCheck1, rlCheck2 and list
 * rows change priceId, and tv_commit posts it with id to /compset/yunshopset_save. loadData routes
 * each response by its api path, either filling the list or, after a save, returning result 200
 * and closing.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.store.adapter.CustomerNewPriceSettingAdapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：新增客户默认价格设置
 */
public class CustomerNewPriceSettingActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvCheck1)
    TextView tvCheck1;
    @BindView(R.id.tvCheck2)
    TextView tvCheck2;
    private CustomerNewPriceSettingAdapter mAdapter;
    private Context mContext;
    /**
     * This list is shared between the adapter and the response handler: loadData refills this same
     * list, and row clicks and rlCheck2 read psort values from it.
     */
    private List<GoodsPriceEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * priceId holds the current choice, which is "0" for the first option and otherwise a psort
     * taken from the price list.
     */
    private String priceId, id;

    public static void startActivity(Context context, String id, String price_i_yk) {
        Intent intent = new Intent(context, CustomerNewPriceSettingActivity.class);
        intent.putExtra("price_i_yk", price_i_yk);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_customer_new_price);
        ButterKnife.bind(this);
        setTitle("价格设置");
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        priceId = getIntent().getStringExtra("price_i_yk");
        id = getIntent().getStringExtra("id");
        // Only the exact string "0" selects the first option, so null or any other value shows the
        // list.
        if ("0".equals(priceId)) {
            tvCheck1.setVisibility(View.VISIBLE);
            tvCheck2.setVisibility(View.INVISIBLE);
            mRv.setVisibility(View.INVISIBLE);
        } else {
            tvCheck1.setVisibility(View.INVISIBLE);
            tvCheck2.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.VISIBLE);
        }
        // The adapter is built before the price list arrives, over the still empty myBeans, and it
        // also receives priceId, the value that is later changed through setSelect.
        mAdapter = new CustomerNewPriceSettingAdapter(R.layout.settings_cloud_store_customer_new_price_setting_item, myBeans, priceId);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }


    @OnClick({R.id.rlCheck1, R.id.rlCheck2, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlCheck1:
                tvCheck1.setVisibility(View.VISIBLE);
                tvCheck2.setVisibility(View.INVISIBLE);
                mRv.setVisibility(View.INVISIBLE);
                // Choosing the first option discards any psort picked from the list, so submitting
                // now sends "0".
                priceId = "0";
                break;
            case R.id.rlCheck2:
                tvCheck1.setVisibility(View.INVISIBLE);
                tvCheck2.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.VISIBLE);
                // Defaults to the first price row once the price list has loaded with at least
                // one entry.
                if (!myBeans.isEmpty()) {
                    priceId = myBeans.get(0).getPsort();
                    mAdapter.setSelect(priceId);
                }
                break;

            // This sends whatever priceId holds at this moment. If the list never loaded and
            // rlCheck2 was tapped, that is still the value passed in at launch.
            case R.id.tv_commit:
                CloudStoreSettingReqEntity entity = new CloudStoreSettingReqEntity();
                entity.setPrice_i_yk(priceId);
                entity.setId(id);
                Gson gson = new Gson();
                mPresenter.execPostBody(mContext, "/compset/yunshopset_save", gson.toJson(entity));
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object t) {
        if (t instanceof BaseEntity) {
            BaseEntity baseRes = (BaseEntity) t;
            // Responses are told apart by api path, compared ignoring case.
            if (baseRes.getApi().equalsIgnoreCase("/gdpre/price_lsr")) {
                GoodsPriceEntity myPriceEntity = (GoodsPriceEntity) mPresenter.toBean(GoodsPriceEntity.class, baseRes);
                // An empty data list leaves the current rows untouched instead of clearing them.
                if (CommonUtils.isNotEmptyObj(myPriceEntity.getData())) {
                    myBeans.clear();
                    myBeans.addAll(myPriceEntity.getData());
                    mAdapter.setNewData(myBeans);
                }
            }else if (baseRes.getApi().equalsIgnoreCase("/compset/yunshopset_save")) {
                ToastUtil.success("修改成功");
                // Result code 200 tells the caller that the setting was saved.
                setResult(200);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object t) {

    }

    @Override
    public void initData() {
        super.initData();
        // The list request starts here. Until its response arrives, myBeans stays empty and
        // rlCheck2 cannot pick a default.
        mPresenter.execGet(this, "/gdpre/price_lsr");
    }

    @Override
    public void initListener() {
        super.initListener();
        // This dereferences mAdapter, so initView must have run first. Only a click on the row
        // view with id root changes the choice; for example, tapping a row whose psort is "3" sets
        // priceId to "3" and marks it through setSelect.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    priceId = myBeans.get(position).getPsort();
                    mAdapter.setSelect(priceId);
                }
            }
        });
    }
}
