/*
 * Hosts SMS management as four pages (mass send, numbers, templates, tasks) in a ViewPager driven
 * by an icon tab bar. initData builds the tab entries and page fragments in the same order, so
 * index i in the tab list, the fragment list and the title and icon arrays all refer to one page.
 * Two listeners keep the tab bar and pager in step in both directions. A bus subscription jumps to
 * the mass-send page and forwards the chosen phone numbers and template as two separate events.
 */
package com.landanex.aimi.module.marketing.fragment.sms;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.bean.eventBean.EventSendSmsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.appointment.adapter.PreAppointmentMainTabWithVpAdapter;
import com.landanex.aimi.module.marketing.fragment.sms.group.MarketingSmsGroupMessagingFragment;
import com.landanex.aimi.module.marketing.fragment.sms.phone.MarketingSmsPhoneListFragment;
import com.landanex.aimi.module.marketing.fragment.sms.task.MarketingSmsTaskListFragment;
import com.landanex.aimi.module.marketing.fragment.template.MarketingTemplateListFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 描述：营销-短信管理主界面(群发、号码、模板、任务)
 */
public class MarketingSmsMainWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View {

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
     * The titles and both icon arrays are read by the same index in initData, so all three need
     * the same length and order.
     */
    private String[] mTitles = {"群发", "号码", "模板", "任务"};
    private int[] mIconUnSelectIds = {
            R.mipmap.tab_sale_goods_n, R.mipmap.tab_sale_customer_n, R.mipmap.home_pre_order_n, R.mipmap.tab_sale_documents_n};
    private int[] mIconSelectIds = {
            R.mipmap.tab_sale_goods_s, R.mipmap.tab_sale_customer_s, R.mipmap.home_pre_order_s, R.mipmap.tab_sale_documents_s};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Gets one fragment per tab, in tab order, in initData. The list only grows, so initData must
     * run once per instance or pages are added twice.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();

    public static MarketingSmsMainWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarketingSmsMainWithVpFragment fragment = new MarketingSmsMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        // With four pages, a limit of 4 keeps every page alive while any one is shown, so
        // switching tabs does not rebuild a page.
        mMainVp.setOffscreenPageLimit(4);
    }

    @Override
    public void initData() {
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0]));
        mFragmentList.add(MarketingSmsGroupMessagingFragment.newInstance());
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1]));
        mFragmentList.add(MarketingSmsPhoneListFragment.newInstance());
        mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2]));
        mFragmentList.add(MarketingTemplateListFragment.newInstance());
        mTabEntities.add(new TabEntity(mTitles[3], mIconSelectIds[3], mIconUnSelectIds[3]));
        mFragmentList.add(MarketingSmsTaskListFragment.newInstance());
        // The adapter gets the fragment list, not the titles. The tab bar takes its labels and
        // icons from mTabEntities.
        mAdapter = new PreAppointmentMainTabWithVpAdapter(getChildFragmentManager(), 1, mFragmentList);
        mMainVp.setAdapter(mAdapter);
        mMainTl.setTabData(mTabEntities);
        mMainTl.setCurrentTab(0);
        mMainVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        // A tab tap moves the pager. Tapping the tab that is already selected does nothing.
        mMainTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mMainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swipes update the tab bar. Scroll progress and scroll state are not used.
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
        mPresenter.mRxManager.on("jump_mass_send_fragment", new Action1<Object>() {
            @Override
            public void call(Object eventBean) {
                // The pager moves to the mass-send page first, and then the two parts of the event
                // are posted again under their own keys.
                mMainVp.setCurrentItem(0);
                mMainTl.setCurrentTab(0);
                // The payload must be an EventSendSmsBean, and any other type throws
                // ClassCastException here.
                EventSendSmsBean sendSmsBean = (EventSendSmsBean) eventBean;
                //传递筛选的客户号码
                mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_PHONE_LS, sendSmsBean.getSelectedPhoneList());
                mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_TPL, sendSmsBean.getSelectedTplEntity());
            }
        });
    }

    /**
     * Lets a page fragment open a new screen through this host's start, at the host's level rather
     * than inside the pager.
     */
    public void startBrotherFragment(MySupportFragment supportFragment) {
        start(supportFragment);
    }


    /**
     * This class sends no presenter request, so both result callbacks are left empty.
     */
    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
