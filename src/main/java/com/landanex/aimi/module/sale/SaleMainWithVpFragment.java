/*
 * Builds the sales home screen: a bottom tab strip kept in step with a ViewPager of child pages.
 * initData adds the goods, customer and open-order pages only when the user holds the matching
 * rights, always adds the documents page, and then picks a starting page from two tags read from
 * the hosting activity. Because tabs can be missing, most navigation finds a position by its title
 * in mTitleList or mTabEntities rather than by a fixed index. initListener subscribes to bus
 * events that switch pages, and some routes post a follow-up event after a delay so the newly
 * shown child page can react. Pressing back twice within two seconds sends the user to the device
 * home screen.
 */
package com.landanex.aimi.module.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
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
import com.landanex.aimi.module.sale.adapter.sale.HomeTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * desction:销售首页
 */
public class SaleMainWithVpFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Set by SaleMainWithVpFragment_ViewBinding from R.id.main_vp and set back to null when the
     * binding is cleared.
     */
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;
    private HomeTabWithVpAdapter mAdapter;
    /**
     * The title, unselected-icon and selected-icon arrays are parallel: index 0 to 3 are goods,
     * customer, open order and documents. The titles also serve as lookup keys in initData and
     * initListener, so a changed string must be changed in those equals and indexOf calls too.
     */
    private String[] mTitles = {"商品", "客户", "开单", "单据"};
    private int[] mIconUnselectIds = {R.mipmap.tab_sale_goods_n, R.mipmap.tab_sale_customer_n, R.mipmap.tab_sale_order_n, R.mipmap.tab_sale_documents_n};
    private int[] mIconSelectIds = {R.mipmap.tab_sale_goods_s, R.mipmap.tab_sale_customer_s, R.mipmap.tab_sale_order_s, R.mipmap.tab_sale_documents_s};
    /**
     * mTabEntities, mFragmentList and mTitleList are filled together in initData, in the same
     * order and to the same length, so position i means the same page in all three. For example,
     * without right "103" they hold goods, open order and documents, and documents sits at
     * position 2, not 3.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * The argument bundle is empty and nothing in this class reads it.
     */
    public static SaleMainWithVpFragment newInstance() {
        Bundle args = new Bundle();
        SaleMainWithVpFragment fragment = new SaleMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // The layout must contain views with ids main_vp and main_tl, or the binding fails.
        return R.layout.fragment_sale_home_viewpager;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // There are at most four pages, so a limit of 4 keeps every page alive while swiping. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT below, only the visible page is resumed.
        mMainVp.setOffscreenPageLimit(4);
    }

    @Override
    public void initData() {
        MyApplication.setCh("goods");
        // The host must be a SaleHomeActivity, or this cast throws ClassCastException. Either tag
        // may be null or empty, which is why every branch below checks emptiness before comparing.
        String jumpStock = ((SaleHomeActivity) mActivity).getJumpStockOverviewTag();
        String home_come_from = ((SaleHomeActivity) mActivity).getComeFrom();
        if (CommonUtils.containsMyRights("4")) {
            mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnselectIds[0]));
            mFragmentList.add(SaleGoodsFragment.newInstance());
            mTitleList.add(mTitles[0]);
        }
        if (CommonUtils.containsMyRights("103")) {
            mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnselectIds[1]));
            mFragmentList.add(SaleCustomerFragment.newInstance());
            mTitleList.add(mTitles[1]);
        }
        if (CommonUtils.containsMyRights(mActivity, "6")) {
            mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnselectIds[2]));
            mFragmentList.add(SaleOutOrderFragment4.newInstance());
            mTitleList.add(mTitles[2]);
        }
        // The documents page is added unconditionally, so the lists are never empty and the
        // fallback to position 0 is always valid.
        mTabEntities.add(new TabEntity(mTitles[3], mIconSelectIds[3], mIconUnselectIds[3]));
        mFragmentList.add(SaleDocumentsWithVpFragment4.newInstance());
        mTitleList.add(mTitles[3]);


        // The pages are created through the child fragment manager, so they are nested inside this
        // fragment.
        mAdapter = new HomeTabWithVpAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mMainVp.setAdapter(mAdapter);
        mMainTl.setTabData(mTabEntities);

        // Branches are tried top to bottom and the first match wins. The order is: jumpStock for
        // customer and goods, then the home_come_from values, then jumpStock for cloud orders,
        // then the numeric codes. If a branch matches but its titled tab is absent because a right
        // is missing, the loop finds nothing and no page is selected, and the fallback in the
        // final else does not run.
        if (!TextUtils.isEmpty(jumpStock) && jumpStock.equals("go_to_sale_customer")) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(jumpStock) && jumpStock.equals("go_to_sale_good_list")) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("商品")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "integral_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    // Clearing every pending message on the shared application handler drops any
                    // earlier delayed post, so only this one fires. It also drops anything else
                    // still pending on that handler.
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    // The event is sent only after MyConstants.event_delay_time, so a listener
                    // registered by the customer page as it is created can still receive it.
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "level_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "mdo_board_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "mdo_board_wait_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "mdo_board_earnings_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "mdo_board_team_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "treasure_board_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "vouchers_board_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "help_vouchers_board_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "resale_card_board_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "box_integral_board_view".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("integral_jump_to_sale_customer_fragment", "");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "ov_main_customer".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(home_come_from) && "ov_main_sale_goods".equals(home_come_from)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("商品")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(jumpStock) && jumpStock.equals("go_to_sale_cloud_orders")) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("单据")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    break;
                }
            }
        }else if (CommonUtils.isNotEmptyStr(home_come_from) && TextUtils.equals("111", home_come_from)) {// 跳到单据Fragment
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("单据")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    break;
                }
            }
        }else if (CommonUtils.isNotEmptyStr(home_come_from) && TextUtils.equals("112", home_come_from)) {// 跳到单据Fragment
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("单据")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("jump_which_child_fragment", "112");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        }else if (CommonUtils.isNotEmptyStr(home_come_from) && TextUtils.equals("117", home_come_from)) {// 跳到开单Fragment
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("开单")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    break;
                }
            }
        }else if (CommonUtils.isNotEmptyStr(home_come_from) && TextUtils.equals("107", home_come_from)) {// 跳到客户Fragment
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals("客户")) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("card_nav_jump_param", "107");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else {
            // The first tab depends on rights: goods if present, otherwise customer, otherwise
            // open order, otherwise documents.
            mMainTl.setCurrentTab(0);
            mMainVp.setCurrentItem(0);
        }
    }

    @Override
    public void initListener() {
        // Finds the open-order tab by title, because its position shifts with missing rights. When
        // the tab is absent, only a message is shown. Any exception is caught and logged, so it
        // never reaches the event bus.
        mPresenter.mRxManager.on("sale_go_to_open_order_cart_page", (Object o) -> {
            try {
                int which = -1;
                for (int i = 0; i < mTabEntities.size(); i++) {
                    if (mTabEntities.get(i).getTabTitle().equals("开单")) {
                        which = i;
                        break;
                    }
                }

                if (which >= 0) {
                    mMainVp.setCurrentItem(which);
                    mMainTl.setCurrentTab(which);
                } else {
                    ToastUtil.success("您没有开单权限");
                }
            } catch (Exception e) {
                KLog.e("Exception= ", e.toString());
            }

        });
        // initData always adds the documents tab, so which stays -1 only if this event arrives
        // before that list is filled.
        mPresenter.mRxManager.on("sale_go_to_order_list_page", (Object o) -> {
            try {
                int which = -1;
                for (int i = 0; i < mTabEntities.size(); i++) {
                    if (mTabEntities.get(i).getTabTitle().equals("单据")) {
                        which = i;
                        break;
                    }
                }
                if (which >= 0) {
                    mMainVp.setCurrentItem(which);
                    mMainTl.setCurrentTab(which);
                } else {
                    ToastUtil.success("您没有查看单据权限");
                }

            } catch (Exception e) {
                KLog.e("Exception= ", e.toString());
            }
        });
        mPresenter.mRxManager.on("jump_which_fragment", (Object o) -> {//跳转哪个Fragment
            // The payload must be an EventCardBean. Position 3 is looked up by title as 单据; other
            // positions are used as-is.
            int which = ((EventCardBean) o).getWhich();
            // Only position 3 is remapped by title. For example, a user without right "103" gets
            // indexOf returning 2. Any other value is used as a raw position, which matches the
            // intended page only when every tab before it is present.
            int index = which == 3 ? mTitleList.indexOf("单据") : which;
            mMainVp.setCurrentItem(index);
            mMainTl.setCurrentTab(index);
            // After the documents page is shown, jump_which_child_fragment is posted with an empty
            // payload. The handler is cleared first so that only the latest request fires.
            if (which == 3) {
                MyApplication.getHandler().removeCallbacksAndMessages(null);
                MyApplication.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.mRxManager.post("jump_which_child_fragment", "");
                    }
                }, MyConstants.event_delay_time);
            }
        });
        // This listener and the page-change listener below drive each other: a tab tap moves the
        // pager, and a swipe or programmatic page change moves the tab.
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
    }

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms later and shows the
     * prompt.
     */
    private long firstTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        // Example: a press at time t records t. A second press at t+1500 launches the home screen,
        // while one at t+2500 shows the prompt again and records the new time.
        if (System.currentTimeMillis() - firstTime < 2000) {
            // Sending a home intent moves the task to the background instead of finishing it.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
        }
        // Returning true consumes every back press, so this fragment is never popped by back.
        return true;
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
    /**
     * Calls refurbish on each open-order page in the list. The isAdded check skips a page not yet
     * attached, and nothing happens when the open-order tab was left out for lack of right "6".
     */
    public void refreshF3() {//刷新开单Fragment
        for (MySupportFragment f : mFragmentList) {
            if (f instanceof SaleOutOrderFragment4 && f.isAdded()) {
                ((SaleOutOrderFragment4) f).refurbish();
            }
        }
    }

    //fragment跳转
    public void startBrotherFragment(MySupportFragment mySupportFragment) {
        // Opens a fragment through this fragment's own start method instead of through the pager's
        // child fragment manager.
        start(mySupportFragment);
    }
}
