/*
 * Hosts a two-tab pager of payment records and operation records for one order. The factory stores
 * the order id, order type and starting tab index in the arguments. onBindView reads them back,
 * builds the pager adapter from the child fragment manager, the titles, type and id, then links
 * the tab layout to the pager and selects the starting tab. The data, listener and load hooks are
 * empty, so this fragment itself fetches nothing.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.warehouse.adapter.bills.GatheringAndOperateTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.Arrays;

//付款记录 与 操作记录 页面
public class GatheringAndOperateRecordFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements
        StockContract.View {
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Falls back to -1 when the argument is missing. The value is handed unchanged to
     * setCurrentTab.
     */
    private int mCurrentIndex = -1;
    private GatheringAndOperateTabWithVpAdapter mTabWithVpAdapter;
    /**
     * Array order fixes the tab indexes: 0 is the payment tab and 1 is the operation tab. A
     * currentIndex of 1 therefore opens on operation records.
     */
    private String mTitles[] = new String[]{"付款记录", "操作记录"};

    private String odid;
    private String type;

    public static GatheringAndOperateRecordFragment newInstance(String id, String type, int currentIndex) {
        GatheringAndOperateRecordFragment fragment = new GatheringAndOperateRecordFragment();
        Bundle b = new Bundle();
        b.putString("str_order_id", id);
        b.putString("str_order_type", type);
        b.putInt("current_index", currentIndex);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_detail_inner_gathering_operate_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        Bundle b = getArguments();
        odid = b.getString("str_order_id");
        type = b.getString("str_order_type");
        mCurrentIndex = b.getInt("current_index", -1);
        // The child fragment manager makes the pager's pages children of this fragment rather than
        // of the activity.
        mTabWithVpAdapter = new GatheringAndOperateTabWithVpAdapter(getChildFragmentManager(), 1, Arrays.asList
                (mTitles), type, odid);
        mVp.setAdapter(mTabWithVpAdapter);
        // The adapter must already be set on the pager, because the tab layout builds its tabs
        // against that pager and these titles.
        mScaleTb.setViewPager(mVp, mTitles);
        mScaleTb.setCurrentTab(mCurrentIndex);
    }

    /**
     * 启动同级fragment
     *
     * @param fragment 要启动的fragment
     */
    public void startBrotherFragment(MySupportFragment fragment) {
        start(fragment);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Object dataObject) {

    }

    @Override
    public void loadNoData(Object dataObject) {

    }
}
