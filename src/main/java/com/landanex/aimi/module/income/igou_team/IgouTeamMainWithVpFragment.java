/*
 * Hosts a three-page screen in which a CommonTabLayout and a ViewPager show the same index.
 * initData pairs each tab entry with a page fragment in the same order and hands the fragments to
 * a pager adapter. initListener keeps the tab and page selections in step in both directions.
 * onBindView binds the views that initData and initListener use, so it has to run before them.
 */
package com.landanex.aimi.module.income.igou_team;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.appointment.adapter.PreAppointmentMainTabWithVpAdapter;
import com.landanex.aimi.module.income.igou_team.fragment.IgouTeamActivityLsFragment;
import com.landanex.aimi.module.income.igou_team.fragment.IgouTeamPlaceTheOrderFragment;
import com.landanex.aimi.module.marketing.fragment.template.MarketingTemplateListFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

public class IgouTeamMainWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;


    private PreAppointmentMainTabWithVpAdapter mAdapter;
    /**
     * mTitles, mIconUnSelectIds and mIconSelectIds are parallel arrays indexed by tab position.
     * initData reads indices 0 to 2, so each array needs at least three entries.
     */
    private String[] mTitles = {"活动", "下单", "订单"};
    private int[] mIconUnSelectIds = {R.mipmap.tab_sale_goods_n, R.mipmap.tab_sale_customer_n, R.mipmap
            .home_pre_order_n};
    private int[] mIconSelectIds = {R.mipmap.tab_sale_goods_s, R.mipmap.tab_sale_customer_s, R.mipmap.home_pre_order_s};
    /**
     * Filled only by initData, with tab i matching page i. Running initData twice would append a
     * second set of tabs and pages.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<MySupportFragment> mFragmentList = new ArrayList<>();

    public static IgouTeamMainWithVpFragment newInstance() {
        // The Bundle is empty, so the fragment takes no arguments.
        Bundle args = new Bundle();
        IgouTeamMainWithVpFragment fragment = new IgouTeamMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(mTitleContentTv);
        /**
         * 顶部返回键
         */
        initLeftTopMenuBtn(mTitleReturnIv);

        // With three pages, no page is more than two away from the current one. A limit of 4
        // therefore keeps all of them attached, and their state survives tab switches.
        mMainVp.setOffscreenPageLimit(4);
    }

    @Override
    public void initData() {
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0]));
        mFragmentList.add(IgouTeamActivityLsFragment.newInstance());

        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1]));
        mFragmentList.add(IgouTeamPlaceTheOrderFragment.newInstance());

        mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2]));
        mFragmentList.add(MarketingTemplateListFragment.newInstance());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
        // the others stay at STARTED. Using the child fragment manager ties the pages to this
        // fragment's lifecycle.
        mAdapter = new PreAppointmentMainTabWithVpAdapter(getChildFragmentManager(), FragmentPagerAdapter
                .BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mMainVp.setAdapter(mAdapter);
        // The tab data must be set before setCurrentTab so that index 0 exists.
        mMainTl.setTabData(mTabEntities);
        mMainTl.setCurrentTab(0);
        mMainVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        // Tab to page: selecting a tab moves the pager, and reselecting the current tab does
        // nothing.
        mMainTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mMainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Page to tab: a swipe updates the highlighted tab, so both widgets stay on the same
        // index.
        mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mMainTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Delegates to the inherited start with the given fragment. It is public so that code holding
     * this host can open a fragment through it.
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        start(targetFragment);
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
