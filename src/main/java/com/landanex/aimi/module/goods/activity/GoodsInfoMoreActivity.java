/*
 * Shows one goods item's attribute list as swipeable tabs. initData reads a serialized
 * GoodsInfoBean from the "bean" intent extra. Only when that bean exists and its attribute list is
 * non-null and non-empty does initTbData attach a GoodsInfoModelAdapter to the ViewPager and link
 * the TabLayout to it. With no bean or no attributes the pager stays empty. Both the return button
 * and back simply finish the activity, and loadData and loadNoData ignore presenter results.
 */
package com.landanex.aimi.module.goods.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.goods.adapter.GoodsInfoModelAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.List;

/**
 * @description 商品主信息
 */

public class GoodsInfoMoreActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    /**
     * Attribute list taken from the intent bean. It is non-empty whenever initTbData runs.
     */
    private List<GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean> myBeans;
    private GoodsInfoModelAdapter mAdapter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        mContext=this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        /** 设置切换 */
        GoodsDetailResEntity.DataBean.GoodsInfoBean serializableExtra = (GoodsDetailResEntity.DataBean.GoodsInfoBean) getIntent().getSerializableExtra("bean");
        if (serializableExtra != null) {
            myBeans = serializableExtra.getAttr_ls();
            if (myBeans != null && myBeans.size() > 0) {
                initTbData();
            }
        }
    }

    private void initTbData() {
        // Unselected tab titles are black and the selected title uses the system color. The
        // indicator is set to white.
        mTb.setTabTextColors(Color.BLACK, getResources().getColor(R.color.system_color));
        mTb.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // The adapter gets the attribute list and the fragment manager, so the pages come from
        // myBeans. This is why initTbData may only run after myBeans is set.
        mAdapter = new GoodsInfoModelAdapter(myBeans, getSupportFragmentManager());
        mVp.setAdapter(mAdapter);
        // setupWithViewPager takes the tabs from the adapter, so it must follow setAdapter.
        // MODE_SCROLLABLE then lets a long attribute list scroll sideways instead of squeezing the
        // tabs.
        mTb.setupWithViewPager(mVp);
        mTb.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps up to three pages on each side of the current page alive, so swiping between
        // nearby tabs does not rebuild them.
        mVp.setOffscreenPageLimit(3);
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {
    }

    public void back(View view){
        this.finish();
    }

    //region 自动生成代码
    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }
    //endregion
}
