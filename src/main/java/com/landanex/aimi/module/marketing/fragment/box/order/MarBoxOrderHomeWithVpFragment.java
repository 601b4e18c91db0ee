/*
 * Hosts the box-order home screen: a ViewPager with two child pages under a scaling tab strip,
 * plus a search bar that swaps places with the title bar. Searching, cancelling and switching
 * pages each post a PreIntentEntity on "mar_notify_order_ls_search" through mPresenter.mRxManager.
 * The entity carries the current page index and the keyword, so the child lists can filter or
 * reset themselves. Only a keyboard search also sends the search type chosen from the drop-down
 * menu. The views must be bound in onBindView before initListener attaches handlers to them.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 盒子订单主页
 */
public class MarBoxOrderHomeWithVpFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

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
    @BindView(R.id.pub_search_type_iv)
    ImageView mPubSearchTypeIv;
    @BindView(R.id.pub_search_type_rl)
    RelativeLayout mPubSearchTypeRl;


    private ReportStatisticalTabAdapter mAdapter;
    /**
     * Kept index-aligned with mTitleList: the title at position i labels the fragment at position
     * i, and that position is the index sent in search events.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();//主页标签fragment集合
    private List<String> mTitleList = new ArrayList<>();//viewpager标题集合
    private String mSearchKey = "";//搜索关键字
    /**
     * Selected search type id, shown as the current choice in the drop-down menu and sent only
     * with keyboard searches; it starts as "no".
     */
    private String mSearchTypeId = "no";//搜索类型id

    /**
     * Passes an empty Bundle, so the fragment takes no arguments.
     */
    public static MarBoxOrderHomeWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxOrderHomeWithVpFragment fragment = new MarBoxOrderHomeWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_order_home_with_vp_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        mSearchBtn.setVisibility(View.VISIBLE);

        mSearchEt.setHint("请输入订单号");

        // The order of these adds fixes the page indices: snap orders are page 0 and approval
        // orders are page 1.
        mTitleList.add("抢购单");
        mFragmentList.add(MarBoxOrderOfSnapWithVpFragment.newInstance());
        mTitleList.add("审批单");
        mFragmentList.add(MarBoxOrderOfApplyWithVpFragment.newInstance());


        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // setViewPager needs the titles as an array, so the list is copied into one whose length
        // matches the fragment count.
        String[] strCanShu = new String[mTitleList.size()];
        strCanShu = mTitleList.toArray(strCanShu);
        mScaleTb.setViewPager(mStatisticalVp, strCanShu);
        // Tab strip and pager are both set to page 0 so they start in step.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        setAppBarLayout2(app_bar);
        // Any page change closes the search bar and posts an empty keyword with the new page index
        // and no search type. This clears any filter a previous search may have left.
        mStatisticalVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mSearchEt.setText("");
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                PreIntentEntity entity = new PreIntentEntity();
                mSearchKey = "";
                entity.setIndex(position);
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The back icon pops this fragment from its parent delegate.
        mIvNavigation.setOnClickListener(v -> getParentDelegate().pop());

        mSearchBtn.setOnClickListener(v -> {//搜索
            mTitleRl.setVisibility(View.GONE);
            mTopSearchLl.setVisibility(View.VISIBLE);
        });

        // After a pick, the chosen id is stored, then the menu list is searched for the entry with
        // that id. Its name becomes the hint after "请输入", and the text is cleared. If no entry
        // matches, the id is still stored but the hint stays as it was.
        mPubSearchTypeRl.setOnClickListener(v -> DialogUtils.showPullDownMenuDialog3(mActivity, mPubSearchTypeIv, mTopSearchLl, CommonUtils.getDropSearchOrderType1(), mSearchTypeId, searchTypeId -> {
            mSearchTypeId = searchTypeId;
            for (int i = 0; i < CommonUtils.getDropSearchOrderType1().size(); i++) {
                ScreenEntity entity = CommonUtils.getDropSearchOrderType1().get(i);
                if (TextUtils.equals(entity.getId(), searchTypeId)) {
                    mSearchEt.setHint("请输入" + entity.getName());
                    mSearchEt.setText("");
                    break;
                }
            }
        }));

        // Cancelling restores the title bar and posts an empty keyword for the page currently
        // shown, so that page's list drops its filter.
        mCancelBtn.setOnClickListener(v -> {//取消搜索
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTitleRl.setVisibility(View.VISIBLE);

            PreIntentEntity entity = new PreIntentEntity();
            mSearchKey = "";
            mSearchEt.setText("");
            entity.setIndex(mStatisticalVp.getCurrentItem());
            entity.setSearch_kw(mSearchKey);
            mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
        });

        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // Only plain spaces are removed: "A 12 3" becomes "A123". Other whitespace is
                // kept.
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity entity = new PreIntentEntity();
                entity.setIndex(mStatisticalVp.getCurrentItem());
                entity.setSearch_kw(mSearchKey);
                entity.setSearch_type(mSearchTypeId);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the event is posted.
            return false;
        });
    }

    /**
     * Responses from the presenter are ignored; this screen makes no requests of its own.
     */
    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
