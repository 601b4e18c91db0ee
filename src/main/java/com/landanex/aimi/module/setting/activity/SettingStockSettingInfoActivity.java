/*
 * Shows stock setting rows in a RecyclerView backed by SettingStockInfoAdapter over a list of
 * strings. initView creates the adapter on the entities list and attaches a child-click listener
 * that only logs taps on the root view. initData then adds five "1" entries and hands the list to
 * the adapter. initData depends on initView having created the adapter first.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.setting.adapter.SettingStockInfoAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.LogUtil;

import java.util.ArrayList;

/**
 * 库存设置
 */
public class SettingStockSettingInfoActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    private Context mContext;
    /**
     * Bound by the companion binding class, which fails if the layout has no RecyclerView with
     * this id.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_stock_setting_info);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter is built on the same entities list that initData fills later; at this point
        // the list is still empty.
        this.adapter = new SettingStockInfoAdapter(R.layout.item_setting_stock_setting_info, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, adapter);
        // Only child views the adapter registers for clicks reach this listener, and a tap on root
        // only writes a debug log.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        LogUtil.d("SettingGoodsBrandsSettingActivity", "setOnItemChildClickListener 我被点击了");
                        break;
                }
            }
        });
    }

    /**
     * The field initializer runs at construction, so the list already exists when initView uses
     * it, even though it is declared below that method.
     */
    private ArrayList<String> entities = new ArrayList<>();
    public SettingStockInfoAdapter adapter;

    public void back(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Five identical entries, so the list shows five rows.
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");

        // The adapter receives the same list it already holds, so this refreshes it to show the
        // five entries.
        adapter.setNewData(entities);
    }

    @Override
    public void loadData(Object t) {

    }

    @Override
    public void loadNoData(Object t) {
    }


    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }
}
