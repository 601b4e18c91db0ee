/*
 * Hosts a three-tab pager (members, goods, team) for one group, built in onBindView from the id
 * and tag arguments set by newInstance. initListener links page changes to the app bar scroll
 * flags, the floating button, the search icon and the search bar, and resets the goods tab's batch
 * state when that tab is current. Search keywords are posted as a PreIntentEntity under
 * "mar_notify_order_ls_search" through the presenter's RxManager, and an empty keyword is posted
 * to clear them. loadData handles a group-info response by opening the member-selection screen in
 * mode 2 or 1, depending on whether the group has members.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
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
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxAddGroupSelectMemberFragment;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 社群需要的统计 viewpager+tab
 */
public class MarCbcGroupInnerVpHomeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
     * Index order is relied on elsewhere: 0 members, 1 goods (cast in onPageSelected), 2 team (the
     * page that pins the app bar).
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Package-private so the record-icon listener can read it at click time.
     */
    String mGroupId;
    private String goodsLevelId;
    /**
     * Last keyword posted; "" means no filter.
     */
    private String mSearchKey = "";

    /**
     * onBindView reads these values back under the same "id" and "tag" keys, so the fragment must
     * be created here or given the same arguments.
     */
    public static MarCbcGroupInnerVpHomeFragment newInstance(String groupId, String goodsLevelId) {
        Bundle args = new Bundle();
        MarCbcGroupInnerVpHomeFragment fragment = new MarCbcGroupInnerVpHomeFragment();
        args.putString("id", groupId);
        args.putString("tag", goodsLevelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(final Object info) {
        if (info instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) info;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillGroupInfoEntity model = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, baseEntity);
                if (model.getData() != null) {
                    if (model.getData().getC_ls() != null && model.getData().getC_ls().size() > 0) {//有群成员
                        start(MarBoxAddGroupSelectMemberFragment.newInstance(mGroupId, 2));
                    } else {//无群成员
                        start(MarBoxAddGroupSelectMemberFragment.newInstance(mGroupId, 1));
                    }
                }
            }
        }


    }

    @Override
    public void loadNoData(Object info) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        mStatisticalVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
            }

            @Override
            public void onPageSelected(int position) {
                // Scroll flags live on the app bar's first child. The team page (2) clears them,
                // which pins the bar; the other pages scroll it and bring it back on any reverse
                // scroll.
                View mContent = app_bar.getChildAt(0);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mContent.getLayoutParams();
                if (position == 2) {
                    params.setScrollFlags(0);
                } else {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                }
                // Assigning the params back makes the changed flags take effect.
                mContent.setLayoutParams(params);
                // The add button appears only on the member and goods tabs; its click handler also
                // acts only on those two.
                if (position == 0 || position == 1) {
                    mFloatButton.setVisibility(View.VISIBLE);
                } else {
                    mFloatButton.setVisibility(View.GONE);
                }
                if (mStatisticalVp.getCurrentItem() == 1) {
                    // The cast assumes index 1 holds MarCbcGroupGoodsLsFragment, as built in
                    // onBindView.
                    MarCbcGroupGoodsLsFragment mGoodLsFragment = (MarCbcGroupGoodsLsFragment) mFragmentList.get(1);
                    if (mGoodLsFragment != null) {
                        mGoodLsFragment.resetBatch();
                    }
                }

                // Search is offered only on the member tab.
                if (position == 0) {
                    ivSearch.setVisibility(View.VISIBLE);
                } else {
                    ivSearch.setVisibility(View.GONE);
                }

                // Any page change closes the search bar. If text remains, it is cleared and an
                // empty keyword is posted. Example: "abc" typed on tab 0, then a swipe to tab 1,
                // clears the field and posts "".
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mSearchEt.setText("");
                    PreIntentEntity json = new PreIntentEntity();
                    mSearchKey = "";
                    json.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", json);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 opens the add-member screen and tab 1 the goods picker; tab 2 does
                // nothing.
                if (mStatisticalVp.getCurrentItem() == 0) {//进入添加群成员搜索界面
                    start(MarCbcGroupAddMemberFragment.newInstance(mGroupId));
                } else if (mStatisticalVp.getCurrentItem() == 1) {//进入添加商品界面
                    start(MarCbcGroupSelectGoodsFragment.newInstance(mGroupId));
                }
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the title bar for the search bar; nothing is posted until a search action.
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // Unlike a page change, cancel always posts the empty keyword, even when the field
                // was already empty.
                PreIntentEntity json = new PreIntentEntity();
                mSearchKey = "";
                mSearchEt.setText("");
                json.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", json);
            }
        });
        //点击搜索按键时的操作
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Every space is removed, not just the
                // ends: " a b " becomes "ab". An all-space entry shows a toast and posts nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchKey = v.getText().toString().replace(" ", "");
                    if (TextUtils.isEmpty(mSearchKey)) {
                        ToastUtil.error("请输入搜索内容");
                    } else {
                        //隐藏软键盘
                        hideSoftInput();
                        PreIntentEntity json = new PreIntentEntity();
                        json.setSearch_kw(mSearchKey);
                        mPresenter.mRxManager.post("mar_notify_order_ls_search", json);
                    }
                }
                // Returning false leaves the event unconsumed, so default editor handling still
                // runs.
                return false;
            }
        });
        // The record icon uses the separate listener class, which routes the click through the
        // aspect.
        ivOperateRecord.setOnClickListener(new MarCbcGroupInnerVpHomeFragment$2(this));
    }

    @Override
    public void onBindView(android.os.Bundle savedInstanceState, android.view.View view) {
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        ivOperateRecord.setImageResource(R.mipmap.ic_nav_consume);
        ivOperateRecord.setVisibility(View.VISIBLE);
        // getArguments() must be non-null here, which newInstance ensures.
        mGroupId = getArguments().getString("id");
        goodsLevelId = getArguments().getString("tag");

        // Fragments and titles are added in pairs so the tab titles line up with the pager pages.
        mFragmentList.add(MarCbcGroupMemberLsFragment.newInstance(mGroupId));
        mTitleList.add("会员");
        mFragmentList.add(MarCbcGroupGoodsLsFragment.newInstance(mGroupId));
        mTitleList.add("商品");
        mFragmentList.add(MarCbcGroupInfoFragment.newInstance(mGroupId));
        mTitleList.add("团队");

        // With this behavior only the current page is resumed; the other pages stay at most
        // started.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);

        String[] titles = mTitleList.toArray(new String[mTitleList.size()]);
        mScaleTb.setViewPager(mStatisticalVp, titles);
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
        // Sets the button and search icon for page 0 directly. Setting item 0 on a freshly adapted
        // pager already at 0 does not count as a page change, so onPageSelected is not called for
        // it.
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

    //启用、禁用 app_bar_layout滚动
    public void setFabIsHide(boolean ishide) {
        if (ishide) {
            mFloatButton.setVisibility(View.GONE);
            banAppBarScroll(false);//禁止appbar滚动
        } else {
            mFloatButton.setVisibility(View.VISIBLE);
            banAppBarScroll(true);//启用appbar滚动
        }
    }

    //禁止寄启用appbar滚动
    private void banAppBarScroll(boolean isEnable) {
        // true restores scroll and enter-always on the first child; false clears the flags and
        // pins the bar, as onPageSelected does for page 2.
        View mContent = app_bar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mContent.getLayoutParams();
        if (isEnable) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            params.setScrollFlags(0);
        }
        mContent.setLayoutParams(params);
    }
}
