/*
 * Hosts a customer's cards in a ViewPager with four tabs, one per title in titles. The customer id
 * from the arguments is handed with the titles to PreCustCardVpAdapter, which supplies the pages
 * through the child fragment manager, and the tab layout is then tied to the pager. The screen
 * makes no requests, so loadData and loadNoData stay empty.
 */
package com.landanex.aimi.module.appointment.fragment.card.cust;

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
import com.landanex.aimi.module.appointment.adapter.card.PreCustCardVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.Arrays;

/**
 * 客户卡
 */
public class PreCustCardVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.vp)
    ViewPager vp;

    private String custId = "";

    /**
     * Tab labels in display order; the same array goes to the adapter and the tab layout, so both
     * see the same count.
     */
    private String[] titles = new String[]{"未消费", "消费中", "消费完", "已失效"};

    private PreCustCardVpAdapter adapter;

    public static PreCustCardVpFragment newInstance(String custId) {
        PreCustCardVpFragment baseFragment = new PreCustCardVpFragment();
        Bundle args = new Bundle();
        args.putString("id", custId);
        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_cust_card_vp;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(tvReturn);
    }


    @Override
    public void initData() {
        custId = getArguments().getString("id");
        initAdapter();
    }


    private void initAdapter() {
        // vp gets its adapter before tab.setViewPager links the tabs to it.
        adapter = new PreCustCardVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles), custId);
        vp.setAdapter(adapter);

        // With the four titles declared here the tab row is shown; a single title would hide it.
        if (titles.length > 1) {
            llTab.setVisibility(View.VISIBLE);
        } else {
            llTab.setVisibility(View.GONE);
        }
        tab.setViewPager(vp, titles);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object t) {

    }

    @Override
    public void loadNoData(Object t) {

    }


}
