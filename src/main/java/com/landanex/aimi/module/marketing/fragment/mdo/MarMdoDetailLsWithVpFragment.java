/*
 * Hosts a pager of five list pages under a scaling tab strip, with a title bar that can swap to a
 * search bar. The pages come from MarMdoDetailLsVpAdapter, which is built on the child fragment
 * manager using the titles array. The keyword entered here is never applied to the pages directly.
 * Instead it is posted on the "mar_notify_order_ls_search" channel of the presenter's RxManager,
 * and cancelling the search posts an empty keyword on the same channel.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.adapter.mdo.MarMdoDetailLsVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.Arrays;

/**
 * 蜜豆单据明细
 */
public class MarMdoDetailLsWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;

    /**
     * Tab captions, in page order; their count also sets how many pages the adapter is given.
     */
    private String[] titles = new String[]{"可用蜜豆", "收益待转", "分润待转", "团队分润", "可转正总额"};
    private MarMdoDetailLsVpAdapter adapter;
    /**
     * Last keyword sent; it is only written here and is reset to empty on cancel.
     */
    private String mSearchKey = "";

    public static MarMdoDetailLsWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarMdoDetailLsWithVpFragment fragment = new MarMdoDetailLsWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_mdo_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // With five pages, a limit of 4 keeps every page alive from any position. For example, on
        // page 0, pages 1 through 4 are all within 4 steps, so switching tabs never rebuilds a
        // page.
        vp.setOffscreenPageLimit(4);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("蜜豆明细");
    }

    @Override
    public void initData() {
        initAdapter();
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle. The
        // adapter must be set on the pager before the tab strip is attached, because the tab strip
        // reads its pages from the pager.
        adapter = new MarMdoDetailLsVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        tab.setViewPager(vp, titles);
    }

    @Override
    public void initListener() {
        // Every callback is empty, so page changes trigger nothing here beyond what the tab strip
        // does.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                hideSoftInput();
                // Only ASCII spaces are removed; for example, "ab c" is sent as "abc". Tabs or
                // other whitespace remain.
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity data = new PreIntentEntity();
                data.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", data);
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search is posted.
            return false;
        });
    }


    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.tv_return, R.id.tv_search, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return://退出
                // Back is handled by the parent delegate, which pops this fragment off its stack.
                getParentDelegate().pop();
                break;
            case R.id.tv_search://顶部搜索
                // The title bar and the search bar take turns in the same place; one is hidden
                // whenever the other is shown.
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel_btn:
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                PreIntentEntity data = new PreIntentEntity();
                // The field is cleared and an empty keyword is posted on the same channel as a
                // search, so any listener receives the reset in the same form as a search.
                mSearchKey = "";
                mSearchEt.setText("");
                data.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", data);
                break;
        }
    }
}
