/*
 * Hosts the operation-record tabs for one club. initData picks the tab titles by source and hands
 * them, with the club id and source, to a tab adapter on the child fragment manager. It then links
 * the ViewPager to the sliding tab bar. The back arrow pops this fragment, and the data callbacks
 * do nothing.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.record;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.report.adapter.record.MarSecKillOperateRecordTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 秒杀操作记录 viewPager 容器 Fragment
 * </pre>
 */
public class MarSecKillOperateRecordVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<String> titleList = new ArrayList<String>();
    private MarSecKillOperateRecordTabAdapter adapter;
    private String clubId;
    private int from;

    /**
     * @param clubId 俱乐部id
     */
    public static MarSecKillOperateRecordVpFragment newInstance(String clubId) {
        Bundle args = new Bundle();
        MarSecKillOperateRecordVpFragment fragment = new MarSecKillOperateRecordVpFragment();
        args.putString("id", clubId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance but also stores the source under "from"; newInstance leaves that key
     * out, so initData then reads the Bundle default of 0.
     */
    public static MarSecKillOperateRecordVpFragment newInstance2(String clubId, int from) {
        Bundle args = new Bundle();
        MarSecKillOperateRecordVpFragment fragment = new MarSecKillOperateRecordVpFragment();
        args.putString("id", clubId);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sed_kill_operate_record_vp;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        clubId = getArguments().getString("id");
        from = getArguments().getInt("from");
        // Source 2 gets three titles, and any other source, including the default 0, gets four.
        if (from == 2) {
            titleList.add("会员记录");
            titleList.add("商品记录");
            titleList.add("团队记录");
        } else {
            titleList.add("团员记录");
            titleList.add("商品记录");
            titleList.add("活动记录");
            titleList.add("社团记录");
        }
        adapter = new MarSecKillOperateRecordTabAdapter(getChildFragmentManager(), 1, titleList, clubId, from);
        vp.setAdapter(adapter);
        // The tab bar gets the same titles the adapter was given, as an array, so both use one
        // order.
        String[] strings = titleList.toArray(new String[titleList.size()]);
        tab.setViewPager(vp, strings);
        // Both the tab bar and the pager are set to the first page so they start in agreement.
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        setAppBarLayout2(appBar);
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        // The back arrow closes this container with pop.
        pop();
    }

    @Override
    public void loadData(Object data) {
        //空实现
    }

    @Override
    public void loadNoData(Object data) {
        //空实现
    }
}
