/*
 * Purchase-department overview screen: a sliding tab strip over a ViewPager whose four pages come
 * from ReportPurchaseTabAdapter, one per title in mTitles. onBindView builds the adapter on the
 * child fragment manager, links the strip to the pager and opens both on page 0. initListener
 * subscribes to the jump_which_child_fragment event and moves strip and pager to the page the
 * event names. After a delay it forwards the event's param as card_nav_jump_param. initData and
 * the presenter callbacks have empty bodies.
 */
package com.landanex.aimi.module.report.fragment.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.report.adapter.purchase.ReportPurchaseTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;

import java.util.Arrays;

/**
 * Describe:采购部门总览统计
 */
public class ReportPurchaseHomeFragment extends BaseFrameFragment2<ReportPresenter, ReportModel> implements ReportContract.View {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.ll_top_4)
    RelativeLayout mLlTop4;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    /**
     * The order fixes the tab indexes (0 purchase, 1 warehouse, 2 outbound, 3 inbound), and an
     * event's which value is used as one of these indexes.
     */
    private final String[] mTitles = {"采购", "仓库", "出库", "入库"};
    private ReportPurchaseTabAdapter mAdapter;

    public static ReportPurchaseHomeFragment newInstance() {
        Bundle args = new Bundle();
        ReportPurchaseHomeFragment fragment = new ReportPurchaseHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuNav(mIvNavigation);


        mAdapter = new ReportPurchaseTabAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mStatisticalVp.setAdapter(mAdapter);
        // The strip gets the same titles array as the adapter, so its tab count matches the
        // pager's page count; both are then set to 0 so they start in step.
        mScaleTb.setViewPager(mStatisticalVp, mTitles);
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }


    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);

        mPresenter.mRxManager.on("jump_which_child_fragment", o -> {
            // The payload is cast without a check, so a post under this key that carries any other
            // type throws ClassCastException here.
            final EventCardBean bean = (EventCardBean) o;
            int which = bean.getWhich();
            mScaleTb.setCurrentTab(which);
            mStatisticalVp.setCurrentItem(which);

            //因为切换viewPager要花一点时间，所以要延迟发送通知
            MyApplication.getHandler().removeCallbacksAndMessages(null);
            MyApplication.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.mRxManager.post("card_nav_jump_param", bean.getParam());
                }
            }, MyConstants.event_delay_time);
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

}
