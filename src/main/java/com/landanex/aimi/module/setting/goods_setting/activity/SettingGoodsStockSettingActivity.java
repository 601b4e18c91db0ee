/*
 * Shows a list in a recycler view through SettingGoodsUnitSettingAdapter and lets a row be
 * selected by tapping it. The list is the entities field, which initData fills with four "1"
 * entries and passes to the adapter created in initView, so initView must run first. Replies
 * passed to loadData and loadNoData leave the screen unchanged, and among the bound buttons only
 * returnTv has an effect, finishing the activity.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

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
import com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsUnitSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.LogUtil;

import java.util.ArrayList;

/**
 * 库存设置
 */

public class SettingGoodsStockSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    public SettingGoodsUnitSettingAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;
    /**
     * The same list object is given to the adapter in initView and to setNewData in initData.
     */
    private ArrayList<String> entities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_unit_setting);
        mContext = this;
    }
    @Override
    public void initView() {
        super.initView();
        mAdapter = new SettingGoodsUnitSettingAdapter(R.layout.item_setting_goods_unit_setting, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false,
                mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on tv_remove is only logged; a tap on the row root also asks the adapter
                // to select that position.
                if (view.getId() == R.id.tv_remove) {
                    LogUtil.d("SettingGoodsBrandsSettingActivity", "tv_remove 我被点击了");
                } else if (view.getId() == R.id.root) {
                    LogUtil.d("SettingGoodsBrandsSettingActivity", "root 我被点击了");
                    mAdapter.setSelect(position);
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv, R.id.tv_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        // tv_add and tv_commit reach their cases and leave without any effect.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;

            case R.id.tv_add:
                break;

            case R.id.tv_commit:


                break;
        }
    }
    @Override
    public void initData() {
        super.initData();
        // Appends four entries each time initData runs, so the adapter then shows four identical
        // rows.
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        mAdapter.setNewData(entities);
    }

    @Override
    public void loadData(Object postInfo) {

    }

    @Override
    public void loadNoData(Object msg) {

    }
}
