/*
 * Lists the entries of a BaseSettingTradeResEntity response and hands the tapped entry's id and
 * title back with result code 200. Callers open it through startForResult, which passes along the
 * currently chosen id. onCreate binds the views, reads that id and builds the adapter.
 * initListener and loadData both rely on that adapter. loadData replaces myBeans, and the tap
 * listener reads myBeans by position.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseSettingTradeResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.List;

/**
 * 从属行业
 */
public class BaseSettingTradeActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private Context mContext;
    private List<BaseSettingTradeResEntity.DataBean> myBeans;
    private CommonTxtSelectAdapter mAdapter;
    /**
     * Overwritten in onCreate by the "id" extra, which is null if the intent carries no such
     * extra.
     */
    private String selectId = "";

    public static void startForResult(Activity context, String id) {
        Intent goto_ = new Intent(context, BaseSettingTradeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP together, an instance already in the task is brought
        // forward and the activities above it are removed, rather than a second copy being
        // stacked.
        goto_.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        goto_.putExtra("id", id);
        // Request code 100 is what the caller's onActivityResult receives, together with result
        // code 200 on a selection.
        context.startActivityForResult(goto_, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_trade);
        // The views are bound here so that mRv is set before initAdapter hands it to
        // RecyclerViewHelper.
        ButterKnife.bind(this);
        mContext = this;
        selectId = getIntent().getStringExtra("id");
        initAdapter();
    }

    private void initAdapter() {
        // myBeans has not been assigned yet, so the adapter starts without data until loadData
        // calls setNewData; selectId is passed in along with the list.
        mAdapter = new CommonTxtSelectAdapter(myBeans, selectId);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // The fetch is started here, and its response comes back through loadData.
        mPresenter.btype_ls_get();
    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseSettingTradeResEntity) {
            myBeans = ((BaseSettingTradeResEntity) o).getData();
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the row's root child returns a choice.
                if (view.getId() == R.id.root) {
                    Intent intent = new Intent();
                    intent.putExtra("id", myBeans.get(position).getId());
                    intent.putExtra("name", myBeans.get(position).getTitle());
                    // The title is returned under the key "name", not "title", so callers of this
                    // screen must read "name".
                    setResult(200, intent);
                    finish();
                }
            }
        });
    }
}
