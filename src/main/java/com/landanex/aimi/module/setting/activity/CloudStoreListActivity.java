/*
 * Lists the cloud store back-office accounts. initView creates an adapter over the myBeans list in
 * a vertical list, initData asks the presenter for the accounts, and loadData replaces the list
 * when the response arrives. Tapping an item's root opens CloudStoreSettingActivity with that
 * account's id, name, wxacode and the whole bean.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.setting.adapter.CloudStoreListAdapter;
import com.landanex.aimi.module.setting.store.activity.CloudStoreSettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：云店后台账户列表<br>
 */
public class CloudStoreListActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private Context mContext;
    private CloudStoreListAdapter<CloudStoreListResEntity.DataBean> mAdapter;
    /**
     * Starts empty so the adapter has a list before data loads; loadData replaces it with the
     * response list.
     */
    private List<CloudStoreListResEntity.DataBean> myBeans = new ArrayList<>();

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen in the task and removes
     * any activities above it, rather than stacking a new one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CloudStoreListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_store_list);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new CloudStoreListAdapter<>(R.layout.item_cloud_store_list, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Reads from myBeans by position, which matches the adapter because
                        // loadData hands the same list to setNewData.
                        CloudStoreSettingActivity.start(mContext, myBeans.get(position).getId(), myBeans.get(position).getName(), myBeans.get(position).getWxacode(), myBeans.get(position));
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.yunshop_ls_get();
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void loadData(Object data) {
        // Any data other than a CloudStoreListResEntity is ignored.
        if (data instanceof CloudStoreListResEntity) {
            CloudStoreListResEntity resEntity = (CloudStoreListResEntity) data;
            // If isNotEmptyObj rejects the data, the previous items stay on screen.
            if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                myBeans = resEntity.getData();
                mAdapter.setNewData(myBeans);
            }
        }
    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        // Only returnTv is bound here; it closes the screen.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    /**
     * Same effect as the return button, shaped as a View click handler.
     */
    public void back(View view) {
        finish();
    }
}
