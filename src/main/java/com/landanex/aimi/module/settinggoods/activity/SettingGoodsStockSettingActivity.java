/*
 * Shows a vertical RecyclerView of strings through SettingGoodsUnitSettingAdapter and acts as the
 * SettingContract view on top of the presenter/model base activity. initView builds the adapter
 * over the entities list. initData later appends to that same list and passes it back with
 * setNewData, so initView has to run before initData or mAdapter is still null there. Tapping a
 * row's root view moves the adapter's selection to that row, and returnTv closes the screen. The
 * presenter callbacks loadData and loadNoData take no action.
 */
package com.landanex.aimi.module.settinggoods.activity;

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
import com.landanex.aimi.module.settinggoods.adapter.SettingGoodsUnitSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.LogUtil;

import java.util.ArrayList;

/**
 * 单位设置
 */
public class SettingGoodsStockSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    public SettingGoodsUnitSettingAdapter mAdapter;
    /**
     * Shared with the adapter: it is passed to the constructor in initView and again to setNewData
     * in initData.
     */
    private ArrayList<String> entities = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_unit_setting);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
        // The list is still empty when the adapter is built, so no rows appear until initData
        // fills it.
        mAdapter = new SettingGoodsUnitSettingAdapter(R.layout.item_setting_goods_unit_setting, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        // Child clicks arrive here for the views the adapter registers, and they are told apart by
        // view id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_remove) {
                    LogUtil.d("SettingGoodsBrandsSettingActivity", "tv_remove 我被点击了");

                } else if (view.getId() == R.id.root) {
                    LogUtil.d("SettingGoodsBrandsSettingActivity", "root 我被点击了");
                    // The clicked adapter position becomes the selection, so the highlight follows
                    // the tapped row.
                    mAdapter.setSelect(position);
                }

            }
        });
    }

    public void back(View v) {
        finish();
    }


    /**
     * The generated binding class wires these three ids to this method with debounced listeners,
     * and only the returnTv case does anything.
     */
    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.tv_add})
    public void onViewClicked(View view) {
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
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        // The same list instance is handed back after the four appends, so the adapter redraws
        // with four rows.
        mAdapter.setNewData(entities);
    }

    @Override
    public void loadData(Object resultBean) {

    }

    @Override
    public void loadNoData(Object resultBean) {

    }
}
