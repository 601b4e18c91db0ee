/*
 * Shows one group's home screen as four swipeable child pages, each built from the group id read
 * from the arguments, with a scaling tab strip above them. onBindView fills the page and title
 * lists in matching order, hands them to the adapter and tab strip, and opens page 0. initListener
 * then reacts to page changes: it switches the app bar between collapsing and pinned and shows the
 * floating add button only on pages 0 and 1. Taps on the add button and on the top-right icon open
 * further screens that receive the same group id. setFabIsHide lets other code hide the button and
 * pin the app bar in one call.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity.MarketingSecondKillAddActivitySelectGoodsFragment;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 社团主页：团员、商品、活动、社团四个分页
 */
public class MarSecKillGroupVpHomeFragment extends
        BaseBackFrameFragment<ReportPresenter, ReportModel>
        implements ReportContract.View {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    @BindView(R.id.add_group_btn)
    ImageView ivOperateRecord;




    private ReportStatisticalTabAdapter mAdapter;
    /**
     * Parallel lists: the page at index i is titled by the string at index i. The page-change
     * listener casts index 1 to MarSecKillGroupGoodLsFragment, so new pages must not shift that
     * position.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Package-private because OperateRecordClickListener reads it to open the record screen for
     * this group.
     */
    String mGroupId;
    /**
     * Used only when the add button on page 1 opens goods selection.
     */
    private String goodsLevelId;

    public MarSecKillGroupVpHomeFragment() {
    }

    /**
     * The keys "id" and "tag" must match those read in onBindView. Build the fragment through this
     * method, since getArguments() is dereferenced there without a check.
     */
    public static MarSecKillGroupVpHomeFragment newInstance(String ggId, String goodsLevelId) {
        Bundle args = new Bundle();
        MarSecKillGroupVpHomeFragment fragment = new MarSecKillGroupVpHomeFragment();
        args.putString("id", ggId);
        args.putString("tag", goodsLevelId);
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
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        ivOperateRecord.setImageResource(R.mipmap.ic_nav_consume);//右上角，图片切换

        ivOperateRecord.setVisibility(View.VISIBLE);
        mGroupId = getArguments().getString("id");
        goodsLevelId = getArguments().getString("tag");

        mFragmentList.add(MarSecKillGroupMemberLsFragment.newInstance(mGroupId));
        mTitleList.add("团员");
        mFragmentList.add(MarSecKillGroupGoodLsFragment.newInstance(mGroupId));
        mTitleList.add("商品");
        mFragmentList.add(MarSecKillGroupEventLsFragment.newInstance(mGroupId));
        mTitleList.add("活动");
        mFragmentList.add(MarSecKillGroupInfoFragment.newInstance(mGroupId));
        mTitleList.add("社团");

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; the
        // other pages the pager keeps stay at STARTED.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);

        mStatisticalVp.setAdapter(mAdapter);
        String[] titleStr = mTitleList.toArray(new String[mTitleList.size()]);
        // The title array gives one tab per page, so its length has to equal the number of pages
        // in the adapter.
        mScaleTb.setViewPager(mStatisticalVp, titleStr);
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);

        // The current item was just set to 0, so this check always shows the button here. It uses
        // the same rule as onPageSelected, so the first screen matches what a later page change
        // would produce.
        if(mStatisticalVp.getCurrentItem() ==0 || mStatisticalVp.getCurrentItem() ==1){
            mFloatButton.setVisibility(View.VISIBLE);
        }else {
            mFloatButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        mStatisticalVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //滚动+总是进入为可折叠，0为不可折叠
                View view = app_bar.getChildAt(0);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) view.getLayoutParams();
                // For example, selecting page 3 clears every flag, so the bar stays fully
                // expanded. Pages 0 to 2 get scroll plus enter-always: the bar collapses while the
                // content scrolls up and reappears on any downward scroll.
                if (position != 3) {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                            | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                } else {
                    params.setScrollFlags(0);
                }
                // Setting the params again requests a new layout, which is what makes the changed
                // flags take effect.
                view.setLayoutParams(params);
                if (position == 0 || position == 1) {
                    mFloatButton.setVisibility(View.VISIBLE);
                } else {
                    mFloatButton.setVisibility(View.GONE);
                }


                // Inside onPageSelected the current item already equals position. Each time page 1
                // is reached, the batch state of the same instance stored in mFragmentList is
                // reset.
                if(mStatisticalVp.getCurrentItem() == 1){
                    MarSecKillGroupGoodLsFragment goodFragment = (MarSecKillGroupGoodLsFragment) mFragmentList.get(1);
                    if(goodFragment!=null){
                        goodFragment.resetBatch();
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The button is hidden on pages 2 and 3, so only these two branches can run. Any other
        // page simply ignores the tap.
        mFloatButton.setOnClickListener(view -> {
            if (mStatisticalVp.getCurrentItem() == 0) {//添加团员
                start(MarSecKillAddGroupSelectMemberFragment.newInstance(mGroupId));
            } else if (mStatisticalVp.getCurrentItem() == 1) {//添加商品
                start(MarketingSecondKillAddActivitySelectGoodsFragment.newInstance2(mGroupId,goodsLevelId, 1));
            }
        });

        // The listener passes the tap through the double-click aspect before it opens the record
        // screen.
        ivOperateRecord.setOnClickListener(new OperateRecordClickListener(this));



    }


    /**
     * 控制漂浮窗的显示
     *
     * @param hide 是否隐藏
     */
    public void setFabIsHide(boolean hide) {
        // The button and the app bar change together: hiding the button clears the scroll flags so
        // the bar is pinned, and showing it restores collapsing. The current page is not checked
        // here.
        if (hide) {
            mFloatButton.setVisibility(View.GONE);
            banAppBarScroll(false);
        } else {
            mFloatButton.setVisibility(View.VISIBLE);
            banAppBarScroll(true);
        }
    }

    /**
     * true sets the same scroll and enter-always flags that onPageSelected gives pages 0 to 2;
     * false clears them to 0.
     */
    private void banAppBarScroll(boolean isScroll) {

        View view = app_bar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) view.getLayoutParams();
        if (isScroll) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            params.setScrollFlags(0);
        }
        view.setLayoutParams(params);
    }

    /**
     * Nothing is requested from the presenter; the only data this screen passes on is the group id
     * given to each child page.
     */
    @Override
    public void initData() {
    }

    @Override
    public void loadData(Object mode) {

    }

    @Override
    public void loadNoData(Object mode) {
    }
}
