/*
 * Hosts the promotion page screen: a SlidingTabLayout tied to a ViewPager whose three pages come
 * from MarSpreadVpAdapter, and a title bar whose add icon opens MarAddSpreadPageFragment. An Rx
 * listener lets other screens switch the visible tab by posting "1" or "2". When the view is
 * destroyed it removes two cached entries from mmkv.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.adapter.spread.MarSpreadVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 推广页管理
 */
public class MarSpreadlWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * 标题
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.record_tb)
    SlidingTabLayout mRecordTb;
    @BindView(R.id.record_vp)
    ViewPager mRecordVp;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;

    private MarSpreadVpAdapter mAdapter;
    /**
     * The same titles go to the pager adapter and the tab layout, so tab and page order must match
     * this array.
     */
    private String[] mTitles = {"进行中", "未开始", "已失效"};

    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();

    public static MarSpreadlWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarSpreadlWithVpFragment fragment = new MarSpreadlWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_flash_kill_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("推广页");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageResource(R.mipmap.home_add);
        initAdapter();
        // Tab and page are both set to index 0 so the highlight and the shown page start out in
        // step.
        mRecordTb.setCurrentTab(0);
        mRecordVp.setCurrentItem(0);
    }

    //初始化vp 适配器
    private void initAdapter() {
        mAdapter = new MarSpreadVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mRecordVp.setAdapter(mAdapter);
        // The tab layout takes its labels from mTitles and follows page swipes on mRecordVp.
        mRecordTb.setViewPager(mRecordVp, mTitles);
    }


    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mTitleRightIv.setOnClickListener(v -> {
            start(MarAddSpreadPageFragment.newInstance());
        });

        // "1" selects the second tab and "2" the first. Any other string is ignored. Pager and
        // tabs are set together so they stay in step.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", (o) -> {
            String s = (String) o;
            if (s.equals("1")) {
                mRecordVp.setCurrentItem(1);
                mRecordTb.setCurrentTab(1);
            } else if (s.equals("2")){
                mRecordVp.setCurrentItem(0);
                mRecordTb.setCurrentTab(0);
            }
        });
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the two cached lists stored under these keys once this screen's view goes away.
        mmkv.removeValueForKey("spread_type_ls");
        mmkv.removeValueForKey("spread_yunshop_ls");
    }
}
