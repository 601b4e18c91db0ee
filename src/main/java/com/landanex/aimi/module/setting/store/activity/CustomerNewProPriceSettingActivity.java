/*
 * Lets the user pick the default project price and saves it as yy_price_i_yk on the store setting.
 * The caller starts it for a result with the setting id and passes the current value in the data
 * extra. initView shows the first option when that value is "0" and shows the project price list
 * otherwise. initData posts to UrlConstants.yy_price_ls() tagged with type 6, and loadData uses
 * that tag to fill the list. A response whose api is /compset/yunshopset_save shows a toast, sets
 * result 200 and finishes; option and row taps change priceId, which tv_commit sends.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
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
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.store.adapter.CustomerNewPriceSettingAdapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：项目新增项目默认价格设置
 */
public class CustomerNewProPriceSettingActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvCheck1)
    TextView tvCheck1;
    @BindView(R.id.tvCheck2)
    TextView tvCheck2;
    private CustomerNewPriceSettingAdapter mAdapter;
    private Context mContext;
    /**
     * Rows come from the data.price_ls part of the type 6 response. loadData refills this list,
     * and clicks read psort values from it.
     */
    private List<ProjectPrice_dataEntity> myBeans = new ArrayList<>();
    private String priceId, id;

    /**
     * The current value arrives under the key "data" rather than under the field name, and
     * initView reads it back as priceId.
     */
    public static void start(Activity context, String id, String data, int requestCode) {
        Intent intent = new Intent(context, CustomerNewProPriceSettingActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", data);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent, requestCode);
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
        priceId = getIntent().getStringExtra("data");
        id = getIntent().getStringExtra("id");
        // Only the exact string "0" selects the first option, so a missing extra (null) falls to
        // the list branch.
        if ("0".equals(priceId)) {
            tvCheck1.setVisibility(View.VISIBLE);
            tvCheck2.setVisibility(View.INVISIBLE);
            mRv.setVisibility(View.INVISIBLE);
        } else {
            tvCheck1.setVisibility(View.INVISIBLE);
            tvCheck2.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.VISIBLE);
        }
        // This is the same adapter class as the customer screen, fed here with project price rows.
        // It also receives priceId, which setSelect changes later.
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
                // Picking the first option replaces any chosen psort with "0".
                priceId = "0";
                break;
            case R.id.rlCheck2:
                tvCheck1.setVisibility(View.INVISIBLE);
                tvCheck2.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.VISIBLE);
                // Defaults to the first project price row. While myBeans is empty, priceId is
                // kept as it is.
                if (!myBeans.isEmpty()) {
                    priceId = myBeans.get(0).getPsort();
                    mAdapter.setSelect(priceId);
                }
                break;

            // Only yy_price_i_yk and id are set here. The same save path is used by the customer
            // price screen, which sets price_i_yk instead.
            case R.id.tv_commit:
                CloudStoreSettingReqEntity entity = new CloudStoreSettingReqEntity();
                entity.setYy_price_i_yk(priceId);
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
            // Type 6 marks the response to the list request made in initData.
            if (baseRes.getType() == 6) {
                ProjectPrice_resEntity myPriceEntity = (ProjectPrice_resEntity) mPresenter.toBean(ProjectPrice_resEntity.class, baseRes);
                // An empty price_ls keeps the rows already shown instead of clearing them.
                if (CommonUtils.isNotEmptyObj(myPriceEntity.getData().getPrice_ls())) {
                    myBeans.clear();
                    myBeans.addAll(myPriceEntity.getData().getPrice_ls());
                    mAdapter.setNewData(myBeans);
                }
            }
            // This is a separate if, not an else, so a type 6 response is also checked against the
            // save path.
            if (baseRes.getApi().equalsIgnoreCase("/compset/yunshopset_save")) {
                ToastUtil.success("修改成功");
                // Result 200 is what the caller sees after a successful save.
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
        // The 6 passed here comes back as the response's type, and that is how loadData recognises
        // the list.
        mPresenter.executePostUrl(this, UrlConstants.yy_price_ls(), 6);
    }

    @Override
    public void initListener() {
        super.initListener();
        // This dereferences mAdapter, so initView must have run first. Only clicks on a row's root
        // view count; a row with psort "2" sets priceId to "2" and marks it via setSelect.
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
