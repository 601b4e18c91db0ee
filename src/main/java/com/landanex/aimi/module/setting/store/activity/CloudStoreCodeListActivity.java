/*
 * Shows the cloud store code entries in a list and opens CloudStoreCodeActivity for a tapped
 * entry. initData asks the presenter for the list through yunshop_ls_get, and loadData pushes the
 * reply into mAdapter, so initView must have created the adapter before any reply is handled. The
 * adapter and the click listener both read from myBeans. loadData keeps them in step by pointing
 * the field at the response list and passing that same object to setNewData.
 */
package com.landanex.aimi.module.setting.store.activity;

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
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 编码列表
 */
public class CloudStoreCodeListActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;
    private CloudStoreListAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter in initView; after the first successful load,
     * loadData replaces this reference with the response list.
     */
    private List<CloudStoreListResEntity.DataBean> myBeans = new ArrayList<>();


    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CloudStoreCodeListActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already on the back stack, removing any
        // activities above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_cloud_activity_code_list);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();

        mAdapter = new CloudStoreListAdapter(R.layout.item_cloud_store_code_list, myBeans, 1);
        RecyclerViewHelper.initRecyclerViewG(mContext, mRv, mAdapter, 2);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child view with id root open the detail screen; position
                // indexes myBeans, which matches the adapter data because loadData gives both the
                // same list object.
                switch (view.getId()) {
                    case R.id.root:
                        CloudStoreCodeActivity.start(mContext,myBeans.get(position));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the list; this screen reacts to the reply only in loadData.
        mPresenter.yunshop_ls_get();

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof CloudStoreListResEntity) {
            CloudStoreListResEntity response = (CloudStoreListResEntity) data;
            // When this check fails, the entries already shown stay as they are.
            if (CommonUtils.isNotEmptyObj(response.getData())) {
                // Clears the previous list object, which the adapter holds until setNewData,
                // before the field is pointed at the response list.
                myBeans.clear();
                myBeans = response.getData();
                mAdapter.setNewData(myBeans);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        // Only returnTv is wired to this method, through the generated binding.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            default:
                break;
        }
    }
}
