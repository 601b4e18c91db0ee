/*
 * Hosts a two-page ViewPager under a scaling tab strip and routes navigation events to the right
 * page. initData fills the page list and the title list in matching order and wires the adapter,
 * pager and tab strip together. initListener listens on "jump_which_child_fragment". After
 * selecting a page, it re-posts a parameter on "card_nav_jump_param" once
 * MyConstants.event_delay_time has passed. The screen makes no requests of its own, so loadData
 * and loadNoData are empty.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：预约/服务主界面
 */
public class ReportPreHomeFragment extends BaseFrameFragment2<CommonPresenter, CommonModel>
        implements CommonContract.View {

    /**
     * Page and title lists share their index: title i labels page i. The string-event branch
     * relies on this to turn a title into a tab index.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private ReportStatisticalTabAdapter mAdapter;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    public static ReportPreHomeFragment newInstance() {
        Bundle args = new Bundle();
        ReportPreHomeFragment fragment = new ReportPreHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);
    }

    @Override
    public void initData() {
        mFragmentList.add(TheReportOfPreAppointmentFragment.newInstance());
        mTitleList.add("项目");
        mFragmentList.add(TheReportOfAppointmentSecFragment.newInstance());
        mTitleList.add("预约");
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // Titles are converted in list order, so tab positions match pager positions.
        String[] titles = mTitleList.toArray(new String[mTitleList.size()]);
        mScaleTb.setViewPager(mStatisticalVp, titles);
        // The tab strip and the pager are both set to the first page, so they start in step.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        //接收卡片轮播传递过来的参数，通过EventCardBean通知跳转哪个viewpager还是fragment
        mPresenter.mRxManager.on("jump_which_child_fragment", (event) -> {
            // Of string events, only "110" is handled. It selects the page titled 项目 and forwards
            // the same string, and any other string is ignored.
            if (event instanceof String) {
                String which = (String) event;
                if (TextUtils.equals(which, "110")) {
                    for (int i = 0; i < mTitleList.size(); i++) {
                        if (mTitleList.get(i).equals("项目")) {
                            mScaleTb.setCurrentTab(i);
                            mStatisticalVp.setCurrentItem(i);
                            // Clears every pending callback on the shared application handler. An
                            // earlier delayed forward is cancelled, so only the latest jump's
                            // parameter gets posted.
                            MyApplication.getHandler().removeCallbacksAndMessages(null);
                            MyApplication.getHandler().postDelayed(() -> mPresenter.mRxManager.post("card_nav_jump_param",
                                    which), MyConstants.event_delay_time);
                            break;//找到相同的title直接跳出
                        }
                    }
                }
            } else {
                // Any event that is not a String is cast to EventCardBean. Its which value is used
                // directly as the tab and page index, so 1 selects the second page.
                EventCardBean bean = (EventCardBean) event;
                int which = bean.getWhich();
                mScaleTb.setCurrentTab(which);
                mStatisticalVp.setCurrentItem(which);
                MyApplication.getHandler().removeCallbacksAndMessages(null);
                MyApplication.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.mRxManager.post("card_nav_jump_param", bean.getParam());
                    }
                }, MyConstants.event_delay_time);
            }
        });
    }

    /**
     * No requests are sent from this screen, so there are no replies to handle.
     */
    @Override
    public void loadData(Object what) {

    }

    @Override
    public void loadNoData(Object what) {

    }
}
