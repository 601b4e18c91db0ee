/*
 * Shows a list of fee entries fetched through SettingPresenter and hands the tapped entry's id and
 * title back to the caller with result code 303. initView builds the adapter over an empty list
 * and then asks the presenter for data. loadData swaps in the received list, and the row-tap
 * listener reads that same field, so a position always indexes the list the adapter is showing.
 * Leaving through returnTv or back closes the screen without setting a result.
 */
package com.landanex.aimi.module.basesetting.activity;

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
import com.landanex.aimi.business.bean.response.Sfee_lsResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.basesetting.adapter.BaseSettingSendListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表项，返回其 id 和 title
 */
public class BaseSettingSendListActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private Context mContext;
    private BaseSettingSendListAdapter mAdapter;
    private int type;
    /**
     * Starts as an empty list so the adapter has a non-null list before the first response;
     * loadData replaces this reference rather than filling it.
     */
    private List<Sfee_lsResEntity.DataBean> myBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_send_list);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new BaseSettingSendListAdapter(R.layout.item_base_setting_send_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the row's root child returns a choice; clicks on other child views
                // do nothing.
                if (view.getId() == R.id.root) {
                    mAdapter.setSelect(position);
                    mAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("id", myBeans.get(position).getId());
                    intent.putExtra("title", myBeans.get(position).getTitle());
                    // The caller has to check for result code 303 and read the "id" and "title"
                    // extras.
                    setResult(303, intent);
                    finish();
                }
            }
        });

        // The load is requested only after mAdapter exists, because loadData writes the response
        // into mAdapter.
        mPresenter.sfee_ls_get();

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();

        // Reads the "type" extra, which falls back to 0 when the caller did not supply it.
        type = getIntent().getIntExtra("type", 0);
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
        // Responses of any other type are ignored, so the list stays as it was.
        if (o instanceof Sfee_lsResEntity) {
            myBeans = ((Sfee_lsResEntity) o).getData();
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
