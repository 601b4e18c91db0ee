/*
 * Hosts the finance search screen: a keyword box above a two-tab pager of pay-in and pay-out
 * results. The tab bar stays hidden until a non-empty search is submitted. Submitting posts the
 * keyword as the "search_finance_pay" event through the presenter's RxManager. Any edit to the
 * text hides the bar again and posts an empty keyword. Tab and page listeners keep index in step
 * with the visible page, starting at 1 for the first tab.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.finance.adapter.SearchFinanceTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.Arrays;

/**
 * 搜索收款(付款)
 */

public class SearchFinanceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.iv_back_search_finance)
    ImageView ivBack;
    @BindView(R.id.edt_kw_search_finance)
    ClearEditText edtKw;
    @BindView(R.id.ll_tablayou)
    LinearLayout llTablayou;
    @BindView(R.id.tab_search_finance)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_search_finance)
    ViewPager viewPager;

    /**
     * Tab titles, receipts then payments. Their count also sets the adapter's page count, so
     * adding a title adds a pager position.
     */
    private String[] mTitles = {"收款", "付款"};
    private SearchFinanceTabAdapter mAdapter;
    private String mSearchKey = "";
    /**
     * Counts from 1: tab position 0 gives 1 and position 1 gives 2, matching the
     * MyConstants.INT_ONE and INT_TWO checks below.
     */
    private int index = 1;//标记当前选中
    public static SearchFinanceFragment newInstance() {
        Bundle args = new Bundle();
        SearchFinanceFragment fragment = new SearchFinanceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_search_finance;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(ivBack);
        edtKw.clearFocus();

        // Hides the tab bar when the box holds no text, so the result tabs appear only after a
        // search.
        if (edtKw.getText().toString().trim().isEmpty()) {
            llTablayou.setVisibility(View.GONE);
        }
        initAdapter();
    }

    private void initAdapter() {
        //这里切记嵌套Fragment的时候用getChildFragmentManager()，而不是getSupportFragmentManager
        mAdapter = new SearchFinanceTabAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(mTitles));
        viewPager.setAdapter(mAdapter);
        slidingTabLayout.setViewPager(viewPager, mTitles);
        // Tab and pager both start at position 0, which matches the initial index of 1.
        slidingTabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Set here and in onPageSelected so that index follows the selection whether it
                // changes by tab or by page.
                index = position + 1;
                mSearchKey = edtKw.getText().toString();

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position + 1;
                mSearchKey = edtKw.getText().toString();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        edtKw.setOnEditorActionListener((v, actionId, event) -> {
            //搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(edtKw);
                mSearchKey = v.getText().toString();
                // An empty keyword only shows an error toast. The tab bar and the results are left
                // unchanged.
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");

                } else {
                    llTablayou.setVisibility(View.VISIBLE);

                    // Both tab values post the same event with the keyword. An index outside 1 and
                    // 2 posts nothing.
                    if (index == MyConstants.INT_ONE) {
                        mPresenter.mRxManager.post("search_finance_pay", mSearchKey);

                    } else if (index == MyConstants.INT_TWO) {
                        mPresenter.mRxManager.post("search_finance_pay", mSearchKey);

                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        edtKw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including each typed character. Editing the keyword
                // therefore clears the results through an empty post and hides the tabs until the
                // next search.
                mSearchKey = "";
                llTablayou.setVisibility(View.GONE);
                if (index == MyConstants.INT_ONE) {
                    mPresenter.mRxManager.post("search_finance_pay", mSearchKey);
                } else if (index == MyConstants.INT_TWO) {
                    mPresenter.mRxManager.post("search_finance_pay", mSearchKey);
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void onRequestStart(String requestCode) {

    }

    @Override
    public void onRequestEnd() {

    }


    @Override
    public void loadData(Object eEntity) {

    }


    @Override
    public void loadNoData(Object eEntity) {

    }
}
