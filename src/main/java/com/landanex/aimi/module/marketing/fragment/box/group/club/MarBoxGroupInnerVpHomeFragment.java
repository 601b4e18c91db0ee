/*
 * Group home screen with five tabs (members, boxes, goods, events, club info) in a ViewPager, each
 * tab a fragment built from the group id in the arguments. onBindView builds the tabs and sets the
 * starting visibility of the floating button and the search icon. initListener keeps both in sync
 * on page changes, switches app-bar scrolling on and off, and routes the floating button to the
 * add-member or add-box screen. Search keywords are posted through the presenter's RxManager under
 * "mar_notify_order_ls_search", and closing a search posts an empty keyword. loadData handles
 * responses tagged REQUEST_NO_DATA_TYPE by opening the member selector in one of two modes.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盲盒社团--》vp首页
 */
public class MarBoxGroupInnerVpHomeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.search_btn)
    ImageView ivSearch;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.add_group_btn)
    ImageView ivOperateRecord;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Tab fragments and tab titles are parallel lists, so index i in one matches index i in the
     * other. The page indices 0 to 4 tested below depend on the order in which onBindView adds
     * them.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private ReportStatisticalTabAdapter mAdapter;
    /**
     * Group id read from the "id" argument in onBindView. It is package-visible because the
     * operate-record click listener reads it at click time.
     */
    String mGroupId;
    /**
     * Read from the "tag" argument and passed on only to the box selector opened by the floating
     * button.
     */
    private String goodsLevelId;
    /**
     * Current search keyword. An empty string means no filter, and every path that closes the
     * search resets it to empty.
     */
    private String mSearchKey = "";

    /**
     * Both values are stored as arguments so they survive fragment recreation, and onBindView
     * reads them back. A fragment not created here has no arguments to read.
     */
    public static MarBoxGroupInnerVpHomeFragment newInstance(String groupId, String tag) {
        Bundle args = new Bundle();
        MarBoxGroupInnerVpHomeFragment fragment = new MarBoxGroupInnerVpHomeFragment();
        args.putString("id", groupId);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first so the annotated view fields are set before anything below touches them.
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        ivOperateRecord.setImageResource(R.mipmap.ic_nav_consume);
        ivOperateRecord.setVisibility(View.VISIBLE);
        mGroupId = getArguments().getString("id");
        goodsLevelId = getArguments().getString("tag");
        mFragmentList.add(MarBoxClubMemberLsFragment.newInstance(mGroupId));
        mTitleList.add("团员");
        mFragmentList.add(MarBoxClubBlindBoxLsFragment.newInstance(mGroupId));
        mTitleList.add("蜜盒");
        mFragmentList.add(MarBoxClubGoodLsFragment.newInstance(mGroupId));
        mTitleList.add("物品");
        mFragmentList.add(MarBoxClubEventLsFragment.newInstance(mGroupId));
        mTitleList.add("活动");
        mFragmentList.add(MarBoxClubInfoFragment.newInstance(mGroupId));
        mTitleList.add("社团");
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // An array of exactly the list's size is filled in place, so titles holds the five titles
        // in tab order for the tab layout.
        String[] titles = new String[mTitleList.size()];
        mScaleTb.setViewPager(mStatisticalVp, mTitleList.toArray(titles));
        mScaleTb.setCurrentTab(0);
        // After this the current item is 0, so the checks below show both the floating button and
        // the search icon. They apply the same rules that onPageSelected uses for later changes.
        mStatisticalVp.setCurrentItem(0);
        //初始fab状态
        if (mStatisticalVp.getCurrentItem() == 0 || mStatisticalVp.getCurrentItem() == 1) {
            mFloatButton.setVisibility(View.VISIBLE);
        } else {
            mFloatButton.setVisibility(View.GONE);
        }
        if (mStatisticalVp.getCurrentItem() == 0) {
            ivSearch.setVisibility(View.VISIBLE);
        } else {
            ivSearch.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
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
                // The app bar's first child is its scrolling content. Changing its scroll flags
                // and setting the layout params again applies the new behaviour. Page 4 (club
                // info) gets flag 0, so the bar stays fixed. Every other page scrolls away and
                // comes back as soon as the list scrolls down.
                View mContent = app_bar.getChildAt(0);
                AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) mContent.getLayoutParams();
                if (position != 4) {//第5页不让其滚动
                    mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                } else {
                    mParams.setScrollFlags(0);
                }
                mContent.setLayoutParams(mParams);
                if (position == 0 || position == 1) {
                    mFloatButton.setVisibility(View.VISIBLE);
                } else {
                    mFloatButton.setVisibility(View.GONE);
                }
                if (mStatisticalVp.getCurrentItem() == 1) {//每次切到蜜盒都重置
                    // The cast holds only while index 1 of mFragmentList is the box-list fragment
                    // added in onBindView.
                    MarBoxClubBlindBoxLsFragment marBoxClubBlindBoxLsFragment = (MarBoxClubBlindBoxLsFragment) mFragmentList.get(1);
                    if (marBoxClubBlindBoxLsFragment != null) {
                        marBoxClubBlindBoxLsFragment.resetBatch();
                    }
                }
                if (0 == position) {
                    ivSearch.setVisibility(View.VISIBLE);
                } else {
                    ivSearch.setVisibility(View.GONE);
                }
                // Any tab switch closes the search bar. If text had been entered, the empty
                // keyword is also posted so listeners drop their filter. For example, typing "abc"
                // on tab 0 and then swiping to tab 2 posts "".
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mSearchEt.setText("");
                    //回复默认数据
                    PreIntentEntity preIntentEntity = new PreIntentEntity();
                    mSearchKey = "";
                    preIntentEntity.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", preIntentEntity);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mFloatButton.setOnClickListener(v -> {
            // Only pages 0 and 1 ever show the button, so no other page index reaches a branch
            // here.
            if (mStatisticalVp.getCurrentItem() == 0) {//选择成员
                start(MarBoxClubSelectToAddMemberFragment.newInstance(mGroupId));
            } else if (mStatisticalVp.getCurrentItem() == 1) {//选择新盲盒
                start(MarBoxClubAddActivitySelectBoxFragment.newInstance2(mGroupId, goodsLevelId, 1));
            }
        });
        //打开搜索
        ivSearch.setOnClickListener(v -> {
            mTitleRl.setVisibility(View.GONE);
            mTopSearchLl.setVisibility(View.VISIBLE);
        });
        //关闭搜索
        mCancelBtn.setOnClickListener(v -> {
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTitleRl.setVisibility(View.VISIBLE);
            //回复默认数据
            PreIntentEntity preIntentEntity = new PreIntentEntity();
            mSearchKey = "";
            mSearchEt.setText("");
            preIntentEntity.setSearch_kw(mSearchKey);
            mPresenter.mRxManager.post("mar_notify_order_ls_search", preIntentEntity);
        });
        //搜索监听
        mSearchEt.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Removes every space, not just the ends: " a b " becomes "ab". Input made only of
                // spaces becomes empty and shows the error toast.
                mSearchKey = v1.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("请输入搜索内容");
                } else {
                    //搜索
                    hideSoftInput();
                    PreIntentEntity preIntentEntity = new PreIntentEntity();
                    preIntentEntity.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", preIntentEntity);
                }
            }
            // Returning false leaves the IME action to its default handling even after a search is
            // posted.
            return false;
        });
        // Clicks go through the double-click aspect before the operate-record page opens for
        // mGroupId.
        ivOperateRecord.setOnClickListener(new MarBoxGroupInnerVpHomeFragment$2(this));
    }

    /**
     * 设置 fab开闭
     */
    public void setFabIsHide(boolean flag) {
        // true hides the button and locks the app bar in place, and false shows the button and
        // lets the bar scroll. A later page change overrides both settings through onPageSelected.
        if (flag) {
            mFloatButton.setVisibility(View.GONE);
            banAppBarScroll(false);
        } else {
            mFloatButton.setVisibility(View.VISIBLE);
            banAppBarScroll(true);
        }
    }

    /**
     * 禁止滑动toolbar偏移
     */
    private void banAppBarScroll(boolean isScroll) {
        // Same flag switch as in onPageSelected: scroll plus enter-always when scrolling is
        // allowed, and no flags otherwise.
        View mContent = app_bar.getChildAt(0);
        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) mContent.getLayoutParams();
        if (isScroll) {//可以滚动
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            mParams.setScrollFlags(0);
        }
        mContent.setLayoutParams(mParams);
    }

    private void getCountMembersData() {
        // Asks for the group's info sorted by add_time, paged with the pfrom and pnum values. The
        // request is tagged REQUEST_NO_DATA_TYPE, and loadData uses that tag to recognise the
        // reply.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("id", mGroupId);
        bodyMap.put("order", "add_time");
        bodyMap.put("pfrom", pfrom);
        bodyMap.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetGroupInfo(), bodyMap, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void loadData(Object data) {
        // Only BaseEntity responses tagged REQUEST_NO_DATA_TYPE are handled. A non-empty c_ls
        // opens the selector with mode 2, an empty or null c_ls uses mode 1, and null data opens
        // nothing.
        if (data instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) data;
            if (base.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillGroupInfoEntity entity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, base);
                if (entity.getData() != null) {
                    if (entity.getData().getC_ls() != null && entity.getData().getC_ls().size() > 0) {
                        //修改
                        start(MarBoxAddGroupSelectMemberFragment.newInstance(mGroupId, 2));
                    } else {
                        //新添加
                        start(MarBoxAddGroupSelectMemberFragment.newInstance(mGroupId, 1));
                    }
                }
            }
        }
    }
}
