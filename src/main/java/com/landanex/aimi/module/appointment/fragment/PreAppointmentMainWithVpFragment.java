/*
 * Hosts the sales appointment home screen as a ViewPager of up to four pages, with a bottom tab
 * bar kept in sync. initData builds three parallel lists (tab entities, page fragments and
 * titles), adding the goods and appointment pages only when the user holds rights "61" and "81".
 * It then picks the start page from the host SaleHomeActivity's jump tag or come-from code.
 * Because the optional pages shift later positions, start pages are found by title rather than by
 * fixed index. initListener links tab bar and pager both ways and handles the
 * "jump_which_fragment" bus event, which selects a page and later forwards a
 * "jump_which_child_fragment" event through the shared application handler.
 */
package com.landanex.aimi.module.appointment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.appointment.adapter.PreAppointmentMainTabWithVpAdapter;
import com.landanex.aimi.module.appointment.fragment.bills.PreHomeOfBillsPageFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerListFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentPageVpFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectInnerVpFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 销售-云预约首页有viewpager
 */


public class PreAppointmentMainWithVpFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;
    /**
     * Titles ordered by role; mIconUnSelectIds and mIconSelectIds use the same order, so index 0
     * is the goods tab in all three arrays, and the position lookups in initData compare pager
     * titles against these entries.
     */
    private String[] mTitles = {"商品","顾客", "预约", "单据"};

    private int[] mIconUnSelectIds = {
            R.mipmap.home_appointment_project_n, R.mipmap.home_appointment_customer_n,
            R.mipmap.home_appointment_appoint_n, R.mipmap.home_appointment_order_n};
    private int[] mIconSelectIds = {
            R.mipmap.home_appointment_project_s, R.mipmap.home_appointment_customer_s,
            R.mipmap.home_appointment_appoint_s, R.mipmap.home_appointment_order_s};

    /**
     * Parallel lists: entry i of mTabEntities, mFragmentList and mTitleList describe the same
     * page, so each page added in initData must append to all three in the same order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<MySupportFragment> mFragmentList = new ArrayList<>();//viewpager中的fragment集合
    private List<String> mTitleList = new ArrayList<>();//viewpager中的fragment的title集合
    private PreAppointmentMainTabWithVpAdapter mAdapter;


    public static PreAppointmentMainWithVpFragment newInstance() {
        Bundle args = new Bundle();
        PreAppointmentMainWithVpFragment fragment = new PreAppointmentMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // The limit equals the full title count (4), which is at least the number of pages
        // actually added, so no page is destroyed when the user moves between tabs.
        mMainVp.setOffscreenPageLimit(mTitles.length);
    }

    @Override
    public void initData() {
        // Requires a SaleHomeActivity host, otherwise the cast throws ClassCastException; the jump
        // tag is tested before comeFrom below, so a matching jump tag takes precedence.
        String jumpTag = ((SaleHomeActivity) mActivity).getJumpStockOverviewTag();

        String comeFrom = ((SaleHomeActivity) mActivity).getComeFrom();

        // Goods page only with right "61"; without it the customer page becomes position 0 and
        // every later page shifts left by one.
        if (CommonUtils.containsMyRights("61")) {
            mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0]));
            mFragmentList.add(PreProjectInnerVpFragment.newInstance());
            mTitleList.add(mTitles[0]);
        }
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1]));
        mFragmentList.add(PreCustomerListFragment.newInstance());
        mTitleList.add(mTitles[1]);


        // Example: without right "81" the pages are goods, customer and bills at 0, 1 and 2, so
        // bills sits at 2 instead of 3.
        if (CommonUtils.containsMyRights("81")) {
            mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2]));
            mFragmentList.add(PreAppointmentPageVpFragment.newInstance());
            mTitleList.add(mTitles[2]);
        }

        mTabEntities.add(new TabEntity(mTitles[3], mIconSelectIds[3], mIconUnSelectIds[3]));
        mFragmentList.add((PreHomeOfBillsPageFragment.newInstance()));
        mTitleList.add(mTitles[3]);

        // The adapter gets the finished page list, and the tab data is set from the matching
        // entity list, so tab bar and pager show the same page set.
        mAdapter = new PreAppointmentMainTabWithVpAdapter(getChildFragmentManager(), 1, mFragmentList);
        mMainVp.setAdapter(mAdapter);
        mMainTl.setTabData(mTabEntities);

        // Each branch scans mTitleList for the wanted title and selects that position on both tab
        // bar and pager; if the title is absent because the user lacks the right for that page,
        // the loop ends without selecting anything.
        if (!TextUtils.isEmpty(jumpTag) && jumpTag.equals("go_to_pre_project_list")) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[0])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(jumpTag) && jumpTag.equals("go_to_pre_customer")) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[1])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(jumpTag) && jumpTag.equals("go_to_pre_cloud_orders")) {
            for (int i = 0; i < mTitleList.size(); i++) {
                // Matches the literal bills title, the same text as mTitles[3].
                if (mTitleList.get(i).equals("单据")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(jumpTag) && jumpTag.equals("go_to_pre_reminds")) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[0])) {
                    Log.e("xiao---i--", i + "");
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    break;
                }
            }
        }else if (!TextUtils.isEmpty(comeFrom) && "ov_main_pre_projects".equals(comeFrom)){

            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[0])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    // Passing null removes every callback and message still queued on the shared
                    // application handler, whoever posted them, so no earlier delayed event fires
                    // after this switch.
                    MyApplication.getHandler().removeCallbacksAndMessages(null);

                    break;
                }
            }
        }else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("118", comeFrom)) {

            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[2])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    // The come-from code is forwarded to the appointment page's children over the
                    // bus after MyConstants.event_delay_time rather than at once, so it is sent
                    // after the page switch has been requested.
                    MyApplication.getHandler().postDelayed(() -> mPresenter.mRxManager.post("jump_which_child_fragment", "118"), MyConstants.event_delay_time);

                    break;
                }
            }
        } else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("119", comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[2])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> mPresenter.mRxManager.post("jump_which_child_fragment", "119"), MyConstants.event_delay_time);

                    break;
                }
            }
        } else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("113", comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[3])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    // The bills branch only clears the handler queue and sends no child event.
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    break;
                }
            }
        }else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("114", comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[2])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> mPresenter.mRxManager.post("jump_which_child_fragment", "114"), MyConstants.event_delay_time);

                    break;
                }
            }
        } else {
            // No jump tag or recognised come-from code: start on position 0, which is goods or,
            // without right "61", customers.
            mMainTl.setCurrentTab(0);
            mMainVp.setCurrentItem(0);
        }


    }

    @Override
    public void initListener() {
        // Tab taps move the pager, and the page listener below moves the tab bar on swipes,
        // keeping the two in step.
        mMainTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mMainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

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

        // which is used as a raw pager position, not a title index, so the page it reaches depends
        // on which optional tabs were added; the pager moves first, the handler queue is cleared,
        // and the child event follows after the delay.
        mPresenter.mRxManager.on("jump_which_fragment", o -> {
            EventCardBean bean = (EventCardBean) o;
            int which = bean.getWhich();
            String param = bean.getParam();

            mMainVp.setCurrentItem(which);
            mMainTl.setCurrentTab(which);
            MyApplication.getHandler().removeCallbacksAndMessages(null);
            MyApplication.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Maps param to a child index: for position 2, params "1", "2", "3" and "5"
                    // give child 0 and "4" gives child 2, while any other param sends nothing; for
                    // position 3 every param goes to child 0. Example: which 2 with param "4"
                    // posts EventCardBean(2, "4").
                    if (which == 2) {
                        if (param.equals("1") || param.equals("2") || param.equals("3") || param.equals("5")) {
                            mPresenter.mRxManager.post("jump_which_child_fragment", new EventCardBean(0, param));
                        }
                        if (param.equals("4")) {
                            mPresenter.mRxManager.post("jump_which_child_fragment", new EventCardBean(2, param));
                        }
                    }
                    if (which == 3) {
                        mPresenter.mRxManager.post("jump_which_child_fragment", new EventCardBean(0, param));
                    }
                }
            }, MyConstants.event_delay_time);
        });

    }

    @Override
    public void loadData(Object flag) {

    }

    @Override
    public void loadNoData(Object flag) {

    }


    /**
     * Public wrapper around the inherited start call, so other code can open targetFragment from
     * this fragment.
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        start(targetFragment);
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    /**
     * A second press within 2000 ms sends the home intent, showing the launcher without finishing
     * this activity; otherwise the hint is shown and the time recorded. Returns true in both
     * cases, so the back event is never passed on.
     */
    @Override
    public boolean onBackPressedSupport() {

        if (System.currentTimeMillis() - firstTime < 2000) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
        }
        return true;
    }
}
