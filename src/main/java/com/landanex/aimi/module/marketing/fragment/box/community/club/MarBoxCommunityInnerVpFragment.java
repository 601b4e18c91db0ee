/*
 * Hosts a four-tab community screen for one group: a ViewPager of member, box, goods and info
 * child fragments, each created with the group id from the arguments. onBindView builds the tabs
 * and sets the starting visibility of the floating button and search icon. initListener keeps
 * those in step with the selected page, toggles the app bar's collapsing, and swaps the title bar
 * for a search bar. Search keywords are posted as a PreIntentEntity under the
 * "mar_notify_order_ls_search" tag on the presenter's RxManager, and an empty keyword is posted
 * when the search is cleared.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.fragment.box.community.record.MarBoxCommunityOperateRecordVpFragment;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MarBoxCommunityInnerVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    /**
     * Bound to add_group_btn but shown with the consume icon, and used to open the operation
     * record screen for the group.
     */
    @BindView(R.id.add_group_btn)
    ImageView ivOperateRecord;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    @BindView(R.id.search_btn)
    ImageView ivSearch;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    private ReportStatisticalTabAdapter mAdapter;
    /**
     * Insertion order fixes the tab indices used elsewhere: 0 members, 1 boxes, 2 goods, 3 info;
     * index 1 is cast to MarBoxCommunityBoxsFragment on page change.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();//页卡标题集合
    /**
     * mGroupId comes from the "id" argument; mSearchKey holds the last keyword posted and is reset
     * to empty whenever the search is cleared.
     */
    private String mGroupId,mSearchKey="";

    /**
     * The value is stored under "id" and read back as the group id, so callers pass the group id
     * here despite the parameter name.
     */
    public static MarBoxCommunityInnerVpFragment newInstance(String type) {
        Bundle args = new Bundle();
        MarBoxCommunityInnerVpFragment fragment = new MarBoxCommunityInnerVpFragment();
        args.putString("id", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        ivOperateRecord.setImageResource(R.mipmap.ic_nav_consume);
        ivOperateRecord.setVisibility(View.VISIBLE);
        // getArguments() is non-null only when the fragment was built through newInstance.
        mGroupId = getArguments().getString("id");

        mFragmentList.add(MarBoxCommunityMembersFragment.newInstance(mGroupId));
        mTitleList.add("成员");

        mFragmentList.add(MarBoxCommunityBoxsFragment.newInstance(mGroupId));
        mTitleList.add("蜜盒");

        mFragmentList.add(MarBoxCommunityGoodsFragment.newInstance(mGroupId));
        mTitleList.add("物品");

        mFragmentList.add(MarBoxCommunityInfoFragment.newInstance(mGroupId));
        mTitleList.add("社群");


        // The adapter shares mFragmentList, so the pages are these exact instances; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed and the others
        // stay at most started.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // 标题绑定
        String[] titles = mTitleList.toArray(new String[mTitleList.size()]);
        mScaleTb.setViewPager(mStatisticalVp, titles);
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);

        // Same rules as onPageSelected, applied to the starting page: the add button shows on
        // members and boxes, the search icon only on members.
        if(mStatisticalVp.getCurrentItem() == 0 || mStatisticalVp.getCurrentItem() == 1){
            mFloatButton.setVisibility(View.VISIBLE);
        }else{
            mFloatButton.setVisibility(View.GONE);
        }
        if(mStatisticalVp.getCurrentItem() == 0){
            ivSearch.setVisibility(View.VISIBLE);
        }else{
            ivSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            ((BaseEntity) result).getType();
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        mStatisticalVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Child 0 of the app bar must carry AppBarLayout.LayoutParams or this cast fails;
                // SCROLL plus ENTER_ALWAYS lets it collapse as content scrolls up and return on
                // any downward scroll, while flags 0 pin it in place.
                View tabs = app_bar.getChildAt(0);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) tabs.getLayoutParams();
                if (position != 3) {//社群信息时，禁止收缩
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                } else {
                    params.setScrollFlags(0);
                }
                tabs.setLayoutParams(params);
                if(position == 0 || position == 1){
                    mFloatButton.setVisibility(View.VISIBLE);
                }else{
                    mFloatButton.setVisibility(View.GONE);
                }

                // Calls resetBatch each time the boxes page becomes current; this relies on index
                // 1 of mFragmentList holding a MarBoxCommunityBoxsFragment.
                if(mStatisticalVp.getCurrentItem() == 1){
                    MarBoxCommunityBoxsFragment boxsFragment = (MarBoxCommunityBoxsFragment) mFragmentList.get(1);
                    if(boxsFragment != null){
                        boxsFragment.resetBatch();
                    }
                }
                if(position == 0){
                    ivSearch.setVisibility(View.VISIBLE);
                }else{
                    ivSearch.setVisibility(View.GONE);
                }
                // Any page change closes the search bar, and only if it held non-blank text clears
                // it and posts an empty keyword; text of only spaces trims to empty, so nothing is
                // posted.
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(mSearchEt.getText().toString().trim())){
                    mSearchEt.setText("");
                    PreIntentEntity test = new PreIntentEntity();
                    mSearchKey = "";
                    test.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", test);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Item 0 opens the add-member screen; any other index opens the box selection screen,
        // normally index 1 since the page rules hide the button on 2 and 3.
        mFloatButton.setOnClickListener(v -> {
            if(mStatisticalVp.getCurrentItem() == 0){//添加成员
                start(MarBoxCommunityAddMemberFragment.newInstance(mGroupId));
            }else{//指定蜜盒添加fragment
                start(MarBoxCommunitySelectToAddBoxFragment.newInstance(mGroupId));
            }
        });

        ivSearch.setOnClickListener(v -> {
            mTitleRl.setVisibility(View.GONE);
            mTopSearchLl.setVisibility(View.VISIBLE);
        });

        // Cancel posts an empty keyword every time, even when no search was run, unlike a page
        // change, which posts only when text was present.
        mCancelBtn.setOnClickListener(v -> {
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTitleRl.setVisibility(View.VISIBLE);
            PreIntentEntity test = new PreIntentEntity();
            mSearchKey = "";
            mSearchEt.setText("");
            test.setSearch_kw(mSearchKey);
            mPresenter.mRxManager.post("mar_notify_order_ls_search", test);
        });
        // Every space is removed, not just the ends, so "ab c" is sent as "abc"; input of only
        // spaces becomes empty, shows an error toast and posts nothing. Returning false leaves the
        // action to the editor's default handling as well.
        mSearchEt.setOnEditorActionListener((v, otp, event) -> {
            if (otp == EditorInfo.IME_ACTION_SEARCH) {
                mSearchKey = v.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("请输入搜索内容");
                } else {
                    hideSoftInput();
                    PreIntentEntity test = new PreIntentEntity();
                    test.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", test);
                }
            }
            return false;
        });
        ivOperateRecord.setOnClickListener(v -> start(MarBoxCommunityOperateRecordVpFragment.newInstance(mGroupId)));
    }

    /**
     * Hiding the button also pins the app bar through banAppBarScroll(false); showing it restores
     * collapsing. It ignores the current page, so it can override the visibility set on page
     * change.
     */
    public void setFabIsHide(boolean isHide) {
        if (isHide) {
            mFloatButton.setVisibility(View.GONE);
            banAppBarScroll(false);
        } else {
            mFloatButton.setVisibility(View.VISIBLE);
            banAppBarScroll(true);
        }


    }
    /**
     * enable true applies the same SCROLL | ENTER_ALWAYS flags as onPageSelected and false sets 0;
     * setLayoutParams must be called again for the new flags to take effect.
     */
    private void banAppBarScroll(boolean enable) {
            View tabs = app_bar.getChildAt(0);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) tabs.getLayoutParams();
            if (enable) {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            } else {
                params.setScrollFlags(0);
            }
            tabs.setLayoutParams(params);

    }

}
