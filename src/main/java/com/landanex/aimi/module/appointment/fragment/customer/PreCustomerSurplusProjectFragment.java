/*
 * Shows a customer's remaining projects as a pager of three child list pages under a sliding tab
 * strip. newInstance stores the customer id in the arguments under "id". initData reads the id
 * back, builds one child page per tab and then calls initAdapter, which attaches the pages to the
 * pager and links the tab strip to it. The presenter callbacks and the listener hook are left
 * empty, so this screen handles no loaded data itself.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.appointment.adapter.customer.PreCustomerSurplusProjectVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

public class PreCustomerSurplusProjectFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Stays empty until initData copies the id out of the arguments.
     */
    private String mCusId = "";
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Tab titles, matched by position to the pages added in initData, so both lists must keep the
     * same order and length.
     */
    private String[] mTitles = {"待预约", "已过期", "已完成"};
    private PreCustomerSurplusProjectVpAdapter mAdapter;
    private List<MySupportFragment> mFragmentList = new ArrayList<>();

    public static PreCustomerSurplusProjectFragment newInstance(String cusId) {
        PreCustomerSurplusProjectFragment fragment = new PreCustomerSurplusProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", cusId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_surplus_project;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        // Needs the fragment to come from newInstance, because that is the only shown place that
        // sets the arguments.
        mCusId = getArguments().getString("id");
        // Each page gets the same customer id plus its own number; the order 1, 4, 2 lines the
        // pages up with the three titles above.
        mFragmentList.add(PreCustomerSurplusProjectChildFragment.newInstance(mCusId, 1));
        mFragmentList.add(PreCustomerSurplusProjectChildFragment.newInstance(mCusId, 4));
        mFragmentList.add(PreCustomerSurplusProjectChildFragment.newInstance(mCusId, 2));

        initAdapter();
    }

    private void initAdapter() {
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new PreCustomerSurplusProjectVpAdapter(getChildFragmentManager(), 1, mFragmentList);
        vp.setAdapter(mAdapter);
        // With the three titles here the tab row is shown; a single title would hide it, since one
        // tab needs no switching.
        if (mTitles.length > 1) {//只有一个项目时不用显示
            llTab.setVisibility(View.VISIBLE);
        } else {
            llTab.setVisibility(View.GONE);
        }
        // The adapter must already be set on the pager here, and the title count must match the
        // three pages.
        tab.setViewPager(vp, mTitles);
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    @Override
    public void loadData(Object obj) {

    }

    @Override
    public void loadNoData(Object reqEntity) {

    }

    @Override
    public void initListener() {

    }
}
