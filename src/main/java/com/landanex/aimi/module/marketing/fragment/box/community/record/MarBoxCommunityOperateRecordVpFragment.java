/*
 * Hosts three titled tabs of operation records for one group in a ViewPager, with a sliding tab
 * strip tied to the pager and the group id passed on to the tab adapter. It sends no requests of
 * its own, so loadData and loadNoData do nothing, and the back icon pops the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.record;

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
import com.landanex.aimi.module.marketing.adapter.box.community.MarBoxCommunityOperateRecordTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

public class MarBoxCommunityOperateRecordVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Title order sets tab positions: the first title added is tab 0.
     */
    private List<String> titleList = new ArrayList<>();
    private MarBoxCommunityOperateRecordTabAdapter adapter;
    private String clubId;

    public static MarBoxCommunityOperateRecordVpFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxCommunityOperateRecordVpFragment fragment = new MarBoxCommunityOperateRecordVpFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sed_kill_operate_record_vp;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        clubId = getArguments().getString("id");
        titleList.add("团员记录");
        titleList.add("商品记录");
        titleList.add("社群记录");
        // Uses the child fragment manager so the tab pages belong to this fragment rather than to
        // the activity.
        adapter = new MarBoxCommunityOperateRecordTabAdapter(getChildFragmentManager(), 1, titleList, clubId);
        vp.setAdapter(adapter);
        // The tab strip takes a plain array, so the titles are copied into one of the same size.
        String[] tab_titles = new String[titleList.size()];
        titleList.toArray(tab_titles);
        tab.setViewPager(vp, tab_titles);
        // Tab strip and pager are both set to the first tab so they start in step.
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        setAppBarLayout2(appBar);
    }

    @Override
    public void loadData(Object tag) {

    }

    @Override
    public void loadNoData(Object tag) {

    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        pop();
    }
}
