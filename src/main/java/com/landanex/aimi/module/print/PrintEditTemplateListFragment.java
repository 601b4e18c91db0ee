/*
 * Hosts two child tabs for a template's list settings, item selection and width setting, in a
 * ViewPager bound to a sliding tab bar. initData reads the type and tag arguments and then builds
 * the tabs. The presenter callbacks and the listener hook are empty, so this fragment sends no
 * requests of its own.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.print.adapter.PrintEditTemplateListTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台打印单 模板详情 列表项 tab
 */
public class PrintEditTemplateListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Arguments carry type and tag under the same keys the header fragment uses, and initData
     * reads them back.
     */
    public static PrintEditTemplateListFragment newInstance(String type, String tag) {
        Bundle args = new Bundle();
        PrintEditTemplateListFragment fragment = new PrintEditTemplateListFragment();
        args.putString("type", type);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    private PrintEditTemplateListTabAdapter mAdapter;

    private List<String> titles;
    private List<MySupportFragment> fragments;

    @BindView(R.id.tab)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;

    private String listType = "";
    private String listTag = "";


    @Override
    public Object setLayout() {
        return R.layout.fragment_print_edit_template_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        listType = getArguments().getString("type");
        listTag = getArguments().getString("tag");

        initAdapter();
    }

    private void initAdapter() {
        // Titles and fragments are added in pairs, so index i in each list describes the same tab.
        // Both children get an empty type and tag.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add("选择条目");
        fragments.add(PrintEditTemplateListSelectItem1Fragment.newInstance("", ""));

        titles.add("设置宽度");
        fragments.add(PrintEditTemplateListSetWidth2Fragment.newInstance("", ""));

        // The adapter is given BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible tab is
        // resumed.
        mAdapter = new PrintEditTemplateListTabAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragments);
        viewPager.setAdapter(mAdapter);
        // The tab bar is attached only after the pager has its adapter, which the tab bar needs to
        // build its tabs. Tab and page are then both set to the first one.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }
}
