/*
 * Shows a board with summary totals in a collapsing header and four badge-marked tabs over a
 * ViewPager, and routes taps to the sale screen or to recharge, cash-out, transfer and detail
 * pages. The header and badges are not filled by loadData. They are filled by the
 * "mdo_notify_board_set_data" event, which MarMdoBoardInnerLsFragment posts with its list response
 * each time it reloads from the first page. The pager is wired in onBindView, the app bar is
 * expanded in initData, and the taps and event handler are registered in initListener.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.mdo.MdoRechargeAndTakeEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.adapter.mdo.MarMdoBoardInnerVpAdapter;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TextViewUtil;

import java.util.Arrays;

public class MarMdoBoardInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * The array order fixes the tab positions: it goes both to the pager adapter and to the tab
     * layout, and the badge indices 0 to 3 below refer to these positions.
     */
    private String[] titles = {"充值待办", "提现待办", "转移待办", "转换待办"};
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.check_detail_btn)
    TextView mCheckDetailBtn;
    @BindView(R.id.mde_amount_tv)
    TextView mMdeAmountTv;
    @BindView(R.id.recharge_counts_tv)
    TextView mRechargeCountsTv;
    @BindView(R.id.take_counts_tv)
    TextView mTakeCountsTv;
    @BindView(R.id.mdo_recharge_btn)
    TextView mMdoRechargeBtn;
    @BindView(R.id.mdo_take_cash_btn)
    TextView mMdoTakeCashBtn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout mTab;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.transfer_counts_tv)
    TextView mTransferCountsTv;
    @BindView(R.id.mdo_transfer_btn)
    TextView mMdoTransferBtn;
    @BindView(R.id.tv_convert_count)
    TextView tvConvertCount;//转换待办
    @BindView(R.id.tv_goto_convert)
    TextView tvGotoConvert;//转换相关
    @BindView(R.id.tv_team_count)
    TextView mTvTeamCount;//团队待办
    @BindView(R.id.tv_earnings_count)
    TextView mTvEarningsCount;
    @BindView(R.id.earnings_detail_btn)
    TextView mEarningsDetailBtn;
    @BindView(R.id.look_detail_btn)
    TextView mLookDetailBtn;
    private MarMdoBoardInnerVpAdapter mAdapter;

    public static MarMdoBoardInnerFragment newInstance() {
        MarMdoBoardInnerFragment fragment = new MarMdoBoardInnerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_board_inner;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // With four pages, a limit of 4 keeps every page in memory. A page the user moves away
        // from therefore keeps its loaded list instead of being rebuilt.
        mVp.setOffscreenPageLimit(4);
        initAdapter();
    }

    private void initAdapter() {
        // Child pages use the child fragment manager so they are owned by this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
        mAdapter = new MarMdoBoardInnerVpAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(titles));
        mVp.setAdapter(mAdapter);
        // This must follow setAdapter, because the tab layout builds its tabs from the pager it is
        // given.
        mTab.setViewPager(mVp, titles);
    }

    @Override
    public void initData() {
        // Opens the header fully each time data is initialised, so the totals are in view.
        mAppBar.setExpanded(true);
    }

    @Override
    public void initListener() {

        // Each count opens SaleHomeActivity with a different view tag; the counts are clickable
        // even though they look like plain text.
        mMdeAmountTv.setOnClickListener(view -> SaleHomeActivity.start(mActivity, "销售", "mdo_board_view"));
        tvConvertCount.setOnClickListener(view -> SaleHomeActivity.start(mActivity, "销售", "mdo_board_wait_view"));
        mTvTeamCount.setOnClickListener(view -> SaleHomeActivity.start(mActivity, "销售", "mdo_board_team_view"));
        mTvEarningsCount.setOnClickListener(view -> SaleHomeActivity.start(mActivity, "销售", "mdo_board_earnings_view"));

        // These pages are started through the parent delegate, so they replace the board at the
        // parent's level and do not open inside the pager.
        mLookDetailBtn.setOnClickListener(view -> getParentDelegate().start(MarMdoDetailLsWithVpFragment.newInstance()));

        mMdoRechargeBtn.setOnClickListener(view -> getParentDelegate().start(MarMdoRechargeFragment.newInstance()));
        mMdoTakeCashBtn.setOnClickListener(view -> getParentDelegate().start(MarMdoTakeCashFragment.newInstance()));
        mMdoTransferBtn.setOnClickListener(view -> getParentDelegate().start(MarMdoTransferFragment.newInstance()));

        // Receives the list response from a tab page. The payload is cast without a type check, so
        // a post with any other object type under this key would throw a ClassCastException.
        mPresenter.mRxManager.on("mdo_notify_board_set_data", o -> {
            MdoRechargeAndTakeEntity entity = (MdoRechargeAndTakeEntity) o;
            // A response without a data block leaves the previous header values and badges as they
            // were.
            if (entity.getData() != null) {
                MdoRechargeAndTakeEntity.DataBean data = entity.getData();

                TextViewUtil.setTextDiffSize(mMdeAmountTv, Global.subZeroAndDot(data.getMoney_total()));
                TextViewUtil.setTextDiffSize(tvConvertCount, Global.subZeroAndDot(data.getDd_total()));
                TextViewUtil.setTextDiffSize(mTvTeamCount, Global.subZeroAndDot(data.getDdt_total()));
                TextViewUtil.setTextDiffSize(mTvEarningsCount, Global.subZeroAndDot(data.getDd2_total()));

                TextViewUtil.setTextDiffSize(mRechargeCountsTv, Global.subZeroAndDot(data.getToday_recharge()));
                TextViewUtil.setTextDiffSize(mTransferCountsTv, Global.subZeroAndDot(data.getToday_give()));
                TextViewUtil.setTextDiffSize(mTakeCountsTv, Global.subZeroAndDot(data.getToday_cash()));

                // A badge is shown only for a positive count; otherwise it is hidden, so a badge
                // from an earlier response is cleared. For example, a recharge count of 3 shows a
                // badge of 3 on tab 0, and a later count of 0 removes it.
                if (Global.str2IntSubZeroAndDot(data.getNum_recharge()) > 0) {
                    mTab.showMsg(0, Global.str2IntSubZeroAndDot(data.getNum_recharge()));
                }else {
                    mTab.hideMsg(0);
                }

                if (Global.str2IntSubZeroAndDot(data.getNum_cash()) > 0) {
                    mTab.showMsg(1, Global.str2IntSubZeroAndDot(data.getNum_cash()));
                }else {
                    mTab.hideMsg(1);
                }

                if (Global.str2IntSubZeroAndDot(data.getNum_give()) > 0) {
                    mTab.showMsg(2, Global.str2IntSubZeroAndDot(data.getNum_give()));
                }else {
                    mTab.hideMsg(2);
                }

                // The fourth badge reads dd_give and not a num_ field like the other three badges.
                if (Global.str2IntSubZeroAndDot(data.getDd_give()) > 0) {
                    mTab.showMsg(3, Global.str2IntSubZeroAndDot(data.getDd_give()));
                }else {
                    mTab.hideMsg(3);
                }
            }
        });
    }

    /**
     * Left empty because this screen gets its data through the event bus and not through its own
     * presenter requests.
     */
    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

}
