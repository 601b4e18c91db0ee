/*
 * A tabbed screen whose pages depend on the user's rights. Each of three right codes checked
 * through CommonUtils.containsMyRights adds one title and one page, and the pager and
 * SlidingScaleTabLayout are built from whatever was added. One top-bar slot shows either the add
 * button or the search button, depending on the selected page, and an add tap opens the add screen
 * that matches that page. A search keyword, with its spaces stripped, is posted on the presenter's
 * RxManager under "mar_notify_vip_ls_search"; switching pages or cancelling posts an empty keyword
 * instead. initListener reads the bound views and mFragmentList, so it relies on onBindView having
 * run first.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.fragment.box.group.events.MarBoxActivitiesListFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.events.MarBoxAddActivityFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.member.MarBoxGroupMembersFragment;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MarBoxGroupMainWithVpFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.add_group_btn)
    ImageView mAddGroupBtn;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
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



    private ReportStatisticalTabAdapter mAdapter;
    /**
     * Pages in tab order, kept index-aligned with mTitleList because every rights branch adds to
     * both lists; pager positions index straight into it.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Keyword last posted: emptied on a page change and on cancel, and set from the field on the
     * keyboard's search action.
     */
    private String mSearchKey = "";

    /**
     * The arguments bundle is empty, and nothing in this fragment reads from it.
     */
    public static MarBoxGroupMainWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxGroupMainWithVpFragment fragment = new MarBoxGroupMainWithVpFragment();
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
        // The order of these checks fixes the tab order. With all three rights the pages sit at 0,
        // 1 and 2; with only the second and third, members is 0 and events is 1. With none, both
        // lists stay empty.
        if (CommonUtils.containsMyRights("126")) {
            mTitleList.add("社团");
            mFragmentList.add(MarBoxGroupLsFragment.newInstance());
        }
        if (CommonUtils.containsMyRights("127")) {
            mTitleList.add("会员");
            mFragmentList.add(MarBoxGroupMembersFragment.newInstance());
        }
        if (CommonUtils.containsMyRights("128")) {
            mTitleList.add("活动");
            mFragmentList.add(MarBoxActivitiesListFragment.newInstance());
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the other pages are held at started.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // toArray fills the presized array, giving the tab layout one title per page in the same
        // order as the pages.
        String[] temp = new String[mTitleList.size()];
        mScaleTb.setViewPager(mStatisticalVp, mTitleList.toArray(temp));
        // Selecting index 0 on both the tabs and the pager keeps them in step. On an empty page
        // list, hasAddPage below sees a null page, so the search button is shown.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
        // Applies the same button rule as onPageSelected to the first page shown: the club and
        // events pages show the add button, any other shows search.
        if (hasAddPage(mStatisticalVp.getCurrentItem())) {
            mSearchBtn.setVisibility(View.GONE);
            mAddGroupBtn.setVisibility(View.VISIBLE);
        } else {
            mAddGroupBtn.setVisibility(View.GONE);
            mSearchBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // Every page change returns the top bar to its title state and clears the search, so a
        // keyword typed on one page never stays applied after moving to another.
        mStatisticalVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                if (hasAddPage(position)) {
                    mAddGroupBtn.setVisibility(View.VISIBLE);
                    mSearchBtn.setVisibility(View.GONE);
                } else {
                    mSearchBtn.setVisibility(View.VISIBLE);
                    mAddGroupBtn.setVisibility(View.GONE);
                }

                // Clearing the field, hiding the keyboard and closing the search bar bring the
                // title bar back; then an empty keyword is posted on the same tag the search uses.
                mSearchEt.setText("");
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                PreIntentEntity entity = new PreIntentEntity();
                mSearchKey = "";
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_vip_ls_search", entity);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mIvNavigation.setOnClickListener(v -> getParentDelegate().pop());
        mAddGroupBtn.setOnClickListener(v -> {
            // Only the club and events pages open an add screen; a tap on any other page does
            // nothing.
            MySupportFragment current = pageAt(mStatisticalVp.getCurrentItem());
            if (current instanceof MarBoxGroupLsFragment) {
                getParentDelegate().start(MarBoxAddGroupFragment.newInstance());
            } else if (current instanceof MarBoxActivitiesListFragment) {
                getParentDelegate().start(MarBoxAddActivityFragment.newInstance(""));
            }
        });

        // This only swaps the bars; nothing is posted until the keyboard's search action or
        // cancel.
        mSearchBtn.setOnClickListener(v -> {
            mTitleRl.setVisibility(View.GONE);
            mTopSearchLl.setVisibility(View.VISIBLE);
        });

        // Cancel undoes a search fully: the keyboard is hidden, the bars are swapped back, the
        // keyword and field are emptied, and the empty keyword is posted.
        mCancelBtn.setOnClickListener(v -> {
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTitleRl.setVisibility(View.VISIBLE);

            PreIntentEntity entity = new PreIntentEntity();
            mSearchKey = "";
            mSearchEt.setText("");
            entity.setSearch_kw(mSearchKey);
            mPresenter.mRxManager.post("mar_notify_vip_ls_search", entity);
        });

        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                hideSoftInput();
                // Every space is removed, not only the ends: " a b " becomes "ab". Other IME
                // actions post nothing.
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity entity = new PreIntentEntity();
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_vip_ls_search", entity);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initData() {
    }

    /**
     * Returns null for any position outside the page list, such as -1, or any index when no right
     * granted a page. Callers can then test the result with instanceof without checking bounds.
     */
    private MySupportFragment pageAt(int position) {
        if (position < 0 || position >= mFragmentList.size()) {
            return null;
        }
        return mFragmentList.get(position);
    }

    /**
     * True only for a club or events page; a null from pageAt gives false, so search is the
     * fallback button.
     */
    private boolean hasAddPage(int position) {
        MySupportFragment page = pageAt(position);
        return page instanceof MarBoxGroupLsFragment || page instanceof MarBoxActivitiesListFragment;
    }


}
