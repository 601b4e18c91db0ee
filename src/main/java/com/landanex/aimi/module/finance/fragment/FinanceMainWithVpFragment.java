/*
 * Hosts two finance pages, the pay-in and pay-out lists, in a ViewPager that is kept in step with
 * a tab strip. onBindView creates both child fragments, and initData then builds the tab entries
 * and the pager adapter from them. initListener links tab taps, page swipes and a bus event that
 * jumps to a page by index. Back presses are consumed here, and a second press within two seconds
 * sends the user to the home screen.
 */
package com.landanex.aimi.module.finance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.finance.adapter.FinanceMainTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class FinanceMainWithVpFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;
    private FinanceMainTabWithVpAdapter mAdapter;
    /**
     * Titles and both icon arrays are read by the same index in initData, so all three must keep
     * the same length and order, with index 0 as the pay-in tab to match mFragments.
     */
    private String[] mTitles = {"收款", "付款"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_finance_payin_n, R.mipmap.tab_finance_payout_n};
    private int[] mIconSelectIds = {
            R.mipmap.tab_finance_payin_s, R.mipmap.tab_finance_payout_s};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Filled in onBindView, which must run before initData wraps this array in the pager adapter.
     */
    private MySupportFragment[] mFragments = new MySupportFragment[2];

    public static FinanceMainWithVpFragment newInstance() {
        Bundle bundle = new Bundle();
        FinanceMainWithVpFragment fragment = new FinanceMainWithVpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //根据布局文件R.layout.xxxx
    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mFragments[0] = FinancePayInFragment.newInstance();
        mFragments[1] = FinancePayOutFragment.newInstance();
    }

    @Override
    public void initData() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state and the other page stays started, so work tied to resume runs only for the shown
        // tab.
        mAdapter = new FinanceMainTabWithVpAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(mFragments));
        mMainVp.setAdapter(mAdapter);

        mMainTl.setTabData(mTabEntities);
        // Tab and pager are both set to 0 so that the highlighted tab and the shown page agree
        // from the start.
        mMainTl.setCurrentTab(0);
        mMainVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        // Each listener updates the other widget, so the tab highlight and the page stay in sync
        // whichever one the user moves.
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
            public void onPageSelected(int position) {
                mMainTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Other screens can switch pages by posting a jump_which_fragment event. The
        // EventCardBean's index drives both the pager and the tabs, and only 0 and 1 match a page.
        mPresenter.mRxManager.on("jump_which_fragment", o -> {
            int which = ((EventCardBean) o).getWhich();
            mMainVp.setCurrentItem(which);
            mMainTl.setCurrentTab(which);
        });
    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object result) {

    }

    /**
     * Lets callers push a fragment through this fragment's own start method.
     */
    public  void startBrotherFragment(MySupportFragment moreInfoFragment) {
        start(moreInfoFragment);
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        // Example: presses 1500 ms apart take this branch and fire a home intent, which moves the
        // app to the background rather than finishing it. Presses 2500 ms apart only show the hint
        // again and reset the timestamp. Returning true in both cases stops the default back
        // handling.
        if (System.currentTimeMillis() - firstTime < 2000) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
        }
        return true;
    }
}
