/*
 * Hosts the storehouse section as a tab bar over a view pager. Each of up to four pages is added
 * only when the user holds the matching right, so tab positions shift with the rights held. After
 * building the pages, it picks the starting tab from the host activity's come-from value. For some
 * values it also posts a delayed event so the chosen page can open a child screen. Listeners keep
 * the tab bar and the pager in step, RxManager events switch tabs later by title lookup, and two
 * back presses within two seconds open the home screen.
 */
package com.landanex.aimi.module.storehouse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.storehouse.fragment.bills.StoreHouseBillsHomeFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseCartFragment;
import com.landanex.aimi.module.storehouse.fragment.store.StoreHouseWarehouseHomeFragment;
import com.landanex.aimi.module.storehouse.fragment.upcoming.StoreHouseUpComingHomeFragment;
import com.landanex.aimi.module.warehouse.adapter.StockMainTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class StoreHouseMainWithVpFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;

    /**
     * The three lists are filled together in loadStockMainFragment, so index i in each refers to
     * the same tab; the title lookups rely on this to find pager positions.
     */
    private List<MySupportFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private StockMainTabWithVpAdapter mAdapter;

    public static StoreHouseMainWithVpFragment newInstance() {
        Bundle args = new Bundle();
        StoreHouseMainWithVpFragment fragment = new StoreHouseMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object strData) {

    }

    @Override
    public void loadNoData(Object strData) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // Four pages are kept on each side, and since at most four tabs are added, every page
        // stays created once loaded.
        mMainVp.setOffscreenPageLimit(4);
    }

    @Override
    public void initData() {
        loadStockMainFragment();
    }

    private void loadStockMainFragment() {
        MyApplication.setCh("ck");
        // The host activity must be a SaleHomeActivity, or this cast throws.
        String comeFrom = ((SaleHomeActivity) mActivity).getComeFrom();
        // Tabs are appended in a fixed order, each only when containsMyRights passes for its code,
        // so a tab's position is its rank among the granted ones.
        if (CommonUtils.containsMyRights(mActivity, "87")) {// 待办事项:库管
            mFragments.add(StoreHouseUpComingHomeFragment.newInstance());
            mTabEntities.add(new TabEntity(MyConstants.STOREHOUSE_TAB[0],MyConstants.STOREHOUSE_TAB_NO_SELECTED[0],MyConstants.STOREHOUSE_TAB_NO_SELECT[0]));
            mTitleList.add(MyConstants.STOREHOUSE_TAB[0]);
        }
        if (CommonUtils.containsMyRights(mActivity, "89")) {// 仓库
            mFragments.add(StoreHouseWarehouseHomeFragment.newInstance());
            mTabEntities.add(new TabEntity(MyConstants.STOREHOUSE_TAB[1],MyConstants.STOREHOUSE_TAB_NO_SELECTED[1],MyConstants.STOREHOUSE_TAB_NO_SELECT[1]));
            mTitleList.add(MyConstants.STOREHOUSE_TAB[1]);
        }
        if (CommonUtils.containsMyRights(mActivity, "88")) {// 购物车:库管
            mFragments.add(StoreHouseCartFragment.newInstance());
            mTabEntities.add(new TabEntity(MyConstants.STOREHOUSE_TAB[2],MyConstants.STOREHOUSE_TAB_NO_SELECTED[2],MyConstants.STOREHOUSE_TAB_NO_SELECT[2]));
            mTitleList.add(MyConstants.STOREHOUSE_TAB[2]);
        }
        if (CommonUtils.containsMyRights("90")) {
            mFragments.add(StoreHouseBillsHomeFragment.newInstance());
            mTabEntities.add(new TabEntity(MyConstants.STOREHOUSE_TAB[3],MyConstants.STOREHOUSE_TAB_NO_SELECTED[3],MyConstants.STOREHOUSE_TAB_NO_SELECT[3]));
            mTitleList.add(MyConstants.STOREHOUSE_TAB[3]);
        }
        mAdapter = new StockMainTabWithVpAdapter(getChildFragmentManager(), 1, mFragments);
        mMainVp.setAdapter(mAdapter);
        mMainTl.setTabData(mTabEntities);
        // 按来源跳转到对应的标签页
        if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("115", comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(MyConstants.STOREHOUSE_TAB[3])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    // Clearing every pending callback on the shared application handler stops an
                    // earlier delayed jump from firing after this one.
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    break;
                }
            }
        } else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("116", comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(MyConstants.STOREHOUSE_TAB[3])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    // The child event is posted after MyConstants.event_delay_time instead of at
                    // once, so it follows the tab switch just made.
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("jump_which_child_fragment", "116");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("121", comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                // "121" and "122" both land on STOREHOUSE_TAB[2] and differ only in the payload
                // posted afterwards.
                if (mTitleList.get(i).equals(MyConstants.STOREHOUSE_TAB[2])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("card_nav_jump_param", "121");
                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("122", comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(MyConstants.STOREHOUSE_TAB[2])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> {
                        mPresenter.mRxManager.post("card_nav_jump_param", "122");

                    }, MyConstants.event_delay_time);
                    break;
                }
            }
        } else {
            // Any other or empty come-from value starts on the first tab.
            mMainTl.setCurrentTab(0);
            mMainVp.setCurrentItem(0);
        }
    }

    @Override
    public void initListener() {
        // Tab taps move the pager and page swipes move the tab bar, which keeps the two in step.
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
        // The target is found by comparing tab titles with "库管"; any exception raised while
        // switching is logged and not rethrown.
        mPresenter.mRxManager.on("purchase_copy_bill_success_go_to_cart", o -> {
            try {
                int cutTitleIndex = -1;
                for (int i = 0; i < mTabEntities.size(); i++) {
                    if (mTabEntities.get(i).getTabTitle().equals("库管")) {
                        cutTitleIndex = i;
                        break;
                    }
                }
                mMainVp.setCurrentItem(cutTitleIndex);
                mMainTl.setCurrentTab(cutTitleIndex);
            } catch (Exception e) {
                KLog.e("Exception= ", e.toString());
            }
        });
        // 跳转到指定标签页
        mPresenter.mRxManager.on("jump_which_fragment", data -> {
            // which names a tab in STOREHOUSE_TAB. Its pager position is looked up through
            // mTitleList.
            int which = ((EventCardBean) data).getWhich();
            int position = -1;
            // Example: which 2, with only the warehouse and cart tabs granted, finds
            // STOREHOUSE_TAB[2] at position 1; a which outside the array, or a title missing from
            // mTitleList, leaves position at -1 and the event is ignored.
            if (which >= 0 && which < MyConstants.STOREHOUSE_TAB.length) {
                position = mTitleList.indexOf(MyConstants.STOREHOUSE_TAB[which]);
            }
            if (position < 0) {
                return;
            }
            mMainVp.setCurrentItem(position);
            mMainTl.setCurrentTab(position);
            // For tab 3, a child jump event with an empty payload follows after the delay.
            if (which == 3){
                // Pending handler work is cleared first, so only this latest child jump fires.
                MyApplication.getHandler().removeCallbacksAndMessages(null);
                MyApplication.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.mRxManager.post("jump_which_child_fragment", "");
                    }
                }, MyConstants.event_delay_time);
            }
        });
    }

    /**
     * 跳转界面的方法BaseFrameFragment的快捷使用
     *
     * @param toFragment 具体要跳转到的Fragment
     */
    public void startBrotherFragment(MySupportFragment toFragment) {
        start(toFragment);
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * show the hint.
     */
    private long firstTime = 0;

    /**
     * 两秒内连按两次返回键回到桌面
     */
    @Override
    public boolean onBackPressedSupport() {
        // Example: a hint at 10000 ms and a second press at 11500 ms differ by 1500, under 2000,
        // so the home screen opens; a press at 12500 ms instead shows the hint again and resets
        // the time.
        if (System.currentTimeMillis() - firstTime < 2000) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
        }
        // Returning true in both branches consumes the back press, so this fragment never pops
        // itself.
        return true;
    }
}
