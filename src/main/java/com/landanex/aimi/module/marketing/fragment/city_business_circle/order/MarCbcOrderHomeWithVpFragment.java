/*
 * Hosts the order screen as a ViewPager with two child pages, "单据" and "审批", switched by a scaling
 * tab strip under a title bar that can be swapped for a search bar. onBindView binds the views and
 * builds the page and title lists, and initListener then wires navigation, paging and search.
 * Every search change, whether a submit, a cancel or a page switch, is broadcast on the
 * presenter's RxManager channel "mar_notify_order_ls_search" as a PreIntentEntity. The entity
 * carries the page index alongside the keyword. The contract callbacks initData, loadData and
 * loadNoData do nothing here.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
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

public class MarCbcOrderHomeWithVpFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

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


    /**
     * Parallel to mTitleList: the fragment at index i is shown under title i, so both lists must
     * be appended in the same order.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    private ReportStatisticalTabAdapter mAdapter;
    /**
     * Keyword last broadcast; it is reset to empty whenever the search bar is cancelled or the
     * page changes.
     */
    private String mSearchKey = "";
    /**
     * Id of the chosen search type. It starts as "no", is replaced by the id the type dialog
     * returns, and is sent only with submitted searches.
     */
    private String mSearchTypeId = "no";

    public static MarCbcOrderHomeWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarCbcOrderHomeWithVpFragment fragment = new MarCbcOrderHomeWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_order_home_with_vp_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        // bindView must run first, because every line below touches bound views.
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        mSearchBtn.setVisibility(View.VISIBLE);
        mSearchEt.setHint("请输入订单号");
        mTitleList.add("单据");
        mFragmentList.add(MarCbcOrderOfSnapWithVpFragment.newInstance());
        mTitleList.add("审批");
        mFragmentList.add(MarCbcOrderOfApplyWithVpFragment.newInstance());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other page stops at started.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // Titles are passed as an array built from the list, in the same order as the fragments.
        mScaleTb.setViewPager(mStatisticalVp, mTitleList.toArray(new String[mTitleList.size()]));
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {

        setAppBarLayout2(app_bar);
        mStatisticalVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching page abandons any search: the text and keyboard are cleared, the title
                // bar returns, and an empty keyword is broadcast for the newly selected index.
                mSearchEt.setText("");
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);

                PreIntentEntity entity = new PreIntentEntity();
                mSearchKey = "";
                entity.setIndex(position);
                entity.setSearch_kw(mSearchKey);
                // Unlike the submit path, no search type is set here, so the entity keeps whatever
                // default PreIntentEntity has.
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIvNavigation.setOnClickListener(v -> getParentDelegate().pop());

        mSearchBtn.setOnClickListener(v -> {
            mTitleRl.setVisibility(View.GONE);
            mTopSearchLl.setVisibility(View.VISIBLE);
        });
        mPubSearchTypeRl.setOnClickListener(view -> {
            // The dialog receives the current mSearchTypeId and the order search type list, and
            // its callback gets the id the user picked.
            DialogUtils.showPullDownMenuDialog3(mActivity, mPubSearchTypeIv, mTopSearchLl, CommonUtils.getDropSearchOrderType1(), mSearchTypeId, value -> {
                mSearchTypeId = value;
                // Looks up the picked id in the same list so its name can be shown in the hint;
                // for example, an entry named X makes the hint "请输入X". If no entry matches, the
                // hint and text stay as they were, but mSearchTypeId is still updated.
                for (int i = 0; i < CommonUtils.getDropSearchOrderType1().size(); i++) {
                    ScreenEntity entity = CommonUtils.getDropSearchOrderType1().get(i);
                    if (TextUtils.equals(entity.getId(), value)) {
                        mSearchEt.setHint("请输入" + entity.getName());
                        mSearchEt.setText("");
                        break;
                    }
                }
            });
        });
        mCancelBtn.setOnClickListener(view -> {
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTitleRl.setVisibility(View.VISIBLE);
            PreIntentEntity entity = new PreIntentEntity();
            mSearchKey = "";
            mSearchEt.setText("");
            // Cancel broadcasts an empty keyword for the page currently shown, so listeners on
            // that index see the filter removed.
            entity.setIndex(mStatisticalVp.getCurrentItem());
            entity.setSearch_kw(mSearchKey);
            mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
        });

//      搜素
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // Spaces anywhere in the input are removed, not just at the ends, so " A 12 3 "
                // becomes "A123". An empty result is still broadcast.
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity entity = new PreIntentEntity();
                entity.setIndex(mStatisticalVp.getCurrentItem());
                entity.setSearch_kw(mSearchKey);
                entity.setSearch_type(mSearchTypeId);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
            }
            // Returning false lets the editor continue its default handling of the action, both
            // for search and for any other action.
            return false;
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }
}
