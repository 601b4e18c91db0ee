/*
 * Hosts two list pages in a ViewPager under a sliding tab strip and drives a title bar that swaps
 * between a title row and a search row. The first page shows an add-group button and any other
 * page a search button. Submitting the search field, cancelling, or switching pages posts a
 * PreIntentEntity carrying the keyword on the "mar_notify_vip_ls_search" channel of the
 * presenter's RxManager. Cancelling and page switches post an empty keyword. View fields are
 * filled by binding at the start of onBindView, before any of them is touched.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip.MarSecKillGroupVipMemberLsFragment;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

public class MarSecKillGroupAndVipWithVpFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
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
    private ReportStatisticalTabAdapter mAdapter;
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * The last keyword posted on the search channel; reset to empty whenever the search row is
     * closed or the page changes.
     */
    private String mSearchKey = "";
    /**
     * The arguments bundle is empty; it is set so getArguments returns a non-null object.
     */
    public static MarSecKillGroupAndVipWithVpFragment newInstance() {
        Bundle bundle = new Bundle();
        MarSecKillGroupAndVipWithVpFragment fragment = new MarSecKillGroupAndVipWithVpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Binding must come first, because every following line dereferences a bound view field.
        super.bindView(rootView);
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        // The order here fixes the page indices used below: index 0 is the group list and index 1
        // the VIP member list, and the titles list must stay in the same order as the fragments.
        mFragmentList.add(MarSecKillGroupLsFragment.newInstance());
        mTitleList.add("社团");
        mFragmentList.add(MarSecKillGroupVipMemberLsFragment.newInstance());
        mTitleList.add("会员");

        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);

        // Titles are passed as an array in page order, so each tab label lines up with the
        // fragment at the same index.
        mScaleTb.setViewPager(mStatisticalVp, mTitleList.toArray(new String[mTitleList.size()]));
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
        // Right after setCurrentItem(0) the current item is 0, so the first branch applies and the
        // screen opens with the add-group button showing.
        if (mStatisticalVp.getCurrentItem() ==0) {
            mSearchBtn.setVisibility(View.GONE);
            mAddGroupBtn.setVisibility(View.VISIBLE);
        } else {
            mSearchBtn.setVisibility(View.VISIBLE);
            mAddGroupBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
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
                if (position == 0) {
                    mAddGroupBtn.setVisibility(View.VISIBLE);
                    mSearchBtn.setVisibility(View.GONE);
                } else {
                    mSearchBtn.setVisibility(View.VISIBLE);
                    mAddGroupBtn.setVisibility(View.GONE);
                }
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
        // getParentDelegate() handles navigation: pop leaves this screen and start pushes the
        // add-group screen.
        mIvNavigation.setOnClickListener(view -> getParentDelegate().pop());
        mAddGroupBtn.setOnClickListener(view -> {
            getParentDelegate().start(MarSecKillAddGroupFragment.newInstance());
        });
        // Opening search only swaps the rows; nothing is posted until the user submits or cancels.
        mSearchBtn.setOnClickListener(view -> {
            mTitleRl.setVisibility(View.GONE);
            mTopSearchLl.setVisibility(View.VISIBLE);

        });
        // Same reset as a page change except the field text is not cleared, so the old text is
        // still there if search is reopened.
        mCancelBtn.setOnClickListener(view -> {
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTitleRl.setVisibility(View.VISIBLE);
            PreIntentEntity entity = new PreIntentEntity();
            mSearchKey = "";
            entity.setSearch_kw("");
            mPresenter.mRxManager.post("mar_notify_vip_ls_search", entity);

        });
        mSearchEt.setOnEditorActionListener((view, i, keyEvent) -> {
            // Only the keyboard's search action triggers a post; other editor actions pass through
            // without effect.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // Every plain space is removed, not just leading and trailing ones: "ab c "
                // becomes "abc", and an all-space entry posts an empty keyword, the same as
                // cancelling.
                mSearchKey = view.getText().toString().replace(" ", "");
                PreIntentEntity entity = new PreIntentEntity();
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_vip_ls_search", entity);
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return false;
        });
    }

    @Override
    public void loadData(Object datas) {

    }

    @Override
    public void loadNoData(Object datas) {

    }
}
