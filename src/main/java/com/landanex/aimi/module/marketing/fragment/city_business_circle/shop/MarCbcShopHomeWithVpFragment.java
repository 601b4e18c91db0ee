/*
 * Hosts a two-tab pager under a collapsing app bar: tab 0 shows MarCbcShopLsFragment and tab 1
 * MarCbcMembersFragment, and the titles are handed to the sliding tab strip. Search is offered
 * only on tab 1. The search icon swaps the title bar for a search row, and the keyboard's search
 * action posts the typed keyword on the presenter's RxManager under "mar_notify_vip_ls_search".
 * Switching tabs or pressing cancel hides the search row, clears the field and mSearchKey, and
 * posts an empty keyword under the same key. The presenter callbacks loadData and loadNoData are
 * empty here.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxAddGroupFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.events.MarBoxAddActivityFragment;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

public class MarCbcShopHomeWithVpFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.add_group_btn)
    ImageView mAddGroupBtn;
    @BindView(R.id.search_btn)
    ImageView mSearchBtn;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    /**
     * Parallel lists filled once in onBindView: the page at index i in mFragmentList is labelled
     * by the title at index i in mTitleList.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    private ReportStatisticalTabAdapter mAdapter;
    /**
     * The keyword last posted; it is set back to an empty string whenever the search row is closed
     * or the tab changes.
     */
    private String mSearchKey = "";

    /**
     * No parameters are passed, so the arguments bundle stays empty.
     */
    public static MarCbcShopHomeWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarCbcShopHomeWithVpFragment fragment = new MarCbcShopHomeWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object strResult) {

    }

    @Override
    public void loadNoData(Object strResult) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first, because every later line reads fields that bindView fills.
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        //设置图标
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        mTitleList.add("店铺");
        mFragmentList.add(MarCbcShopLsFragment.newInstance());
        mTitleList.add("手艺人");
        mFragmentList.add(MarCbcMembersFragment.newInstance());
        // The adapter gets only the page list, and titles reach the tab strip separately below;
        // the child fragment manager ties the pages to this fragment's lifecycle.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // The array keeps insertion order, so the tab strip labels page 0 as the shops title and
        // page 1 as the craftsmen title, matching the adapter.
        String[] str = mTitleList.toArray(new String[mTitleList.size()]);
        mScaleTb.setViewPager(mStatisticalVp, str);
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
        // Page 0 was just selected, so this takes the else branch and both icons start hidden;
        // after this, onPageSelected keeps them in step with the current page.
        if (mStatisticalVp.getCurrentItem() == 1) {
            mSearchBtn.setVisibility(View.VISIBLE);
            mAddGroupBtn.setVisibility(View.GONE);
        } else {
            mSearchBtn.setVisibility(View.GONE);
            mAddGroupBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        mStatisticalVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 1 shows the search icon; on every page the add-group icon is set to
                // GONE.
                if (position == 1) {
                    mAddGroupBtn.setVisibility(View.GONE);
                    mSearchBtn.setVisibility(View.VISIBLE);
                } else {
                    mSearchBtn.setVisibility(View.GONE);
                    mAddGroupBtn.setVisibility(View.GONE);
                }
                // Any open search is torn down on a tab change: text cleared, keyboard hidden,
                // title bar restored, and an empty keyword posted so listeners on that key receive
                // the cleared state.
                mSearchEt.setText("");
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                PreIntentEntity preIntentEntity = new PreIntentEntity();
                mSearchKey = "";
                preIntentEntity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_vip_ls_search", preIntentEntity);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //点击后退
        mIvNavigation.setOnClickListener(v -> getParentDelegate().pop());
        //添加分组点击
        mAddGroupBtn.setOnClickListener(view -> {
            if (mStatisticalVp.getCurrentItem() == 0) {//新增分组
                getParentDelegate().start(MarBoxAddGroupFragment.newInstance());
            } else if (mStatisticalVp.getCurrentItem() == 2) {//新增活动
                getParentDelegate().start(MarBoxAddActivityFragment.newInstance(""));
            }

        });


        //搜索
        mSearchBtn.setOnClickListener(v -> {
            // Only swaps the visible rows; nothing is posted until the keyboard's search action
            // fires.
            mTitleRl.setVisibility(View.GONE);
            mTopSearchLl.setVisibility(View.VISIBLE);
        });
        mCancelBtn.setOnClickListener(v -> {
            // Same reset as a tab change: hide the keyboard, restore the title bar, clear the key
            // and text, then post an empty keyword.
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTitleRl.setVisibility(View.VISIBLE);
            PreIntentEntity preIntentEntity = new PreIntentEntity();
            mSearchKey = "";
            mSearchEt.setText("");
            preIntentEntity.setSearch_kw(mSearchKey);
            mPresenter.mRxManager.post("mar_notify_vip_ls_search", preIntentEntity);

        });
        //搜索
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {// 判断是否是“搜索”键
            // Only the IME search action posts; every other editor action is ignored here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // replace removes every space, inner ones too, so typing " a b " posts "ab".
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity preIntentEntity = new PreIntentEntity();
                preIntentEntity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_vip_ls_search", preIntentEntity);
            }
            // Returning false marks the action as unhandled, so the editor's default handling for
            // it still runs after the post.
            return false;
        });
    }

}
