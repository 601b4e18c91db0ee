/*
 * Shows two sale document pages in one activity container and switches between them with a tab bar
 * instead of a pager. On the first view creation it fills the two tab titles, gives each tab a
 * custom view, creates both page fragments and selects the first tab. When the fragment becomes
 * visible, both pages are added to the activity's fragment manager, with the first shown and the
 * second hidden. Selecting a tab restyles the old and new tab views, posts two popup events and
 * shows the matching page. Outside callers can use showOrderFragment1 to bring the first page back
 * into view.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.activity.SearchBillsActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragment2;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleDocumentsFragment extends BaseLazyFragment2<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.tl)
    TabLayout mTb;
    /**
     * Set again on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_search_4)
    ImageView mIvSearch;
    /**
     * Kept after the first inflate, so later onCreateView calls return the same view tree.
     */
    private View mRootView;
    /**
     * Key under which newInstance stores the type argument.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";

    private SaleDocDocPageFragment fragment1;
    private SaleDoCloudDocPageFragment fragment2;
    /**
     * Index 0 is fragment1 and index 1 is fragment2, matching tab positions 0 and 1 in the
     * selection listener.
     */
    private List<Fragment> pages = new ArrayList<>();
    /**
     * Titles read by initTabView; its size must not exceed the number of tabs added to mTb, or
     * getTabAt returns no tab for the extra index.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Scratch reference reassigned on every tab build and selection event; it holds no lasting
     * state.
     */
    private ViewHolder holder;


    public static SaleDocumentsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TIMELINE_TYPE, type);
        SaleDocumentsFragment fragment = new SaleDocumentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across onCreateView calls, so a recreated view reuses the first
        // inflated layout. Binding still runs every time; the init steps run only for the first
        // layout.
        boolean firstCreate = mRootView == null;
        if (firstCreate) {
            mRootView = inflater.inflate(R.layout.fragment_sale_documents,null);
        }
        // Binding repeats on every creation because onDestroyView unbinds the fields.
        unbinder = ButterKnife.bind(this, mRootView);
        bindView(mRootView);
        if (firstCreate) {
            initView();
            initData();
            initListener();
        }

        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        tabs.add("单据");
        tabs.add("云单");
        mTb.setBackground(null);
        mTb.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // A zero-height indicator hides the built-in underline; the custom tab_item_line view
        // marks the selection instead.
        mTb.setSelectedTabIndicatorHeight(0);
        mTb.addTab(mTb.newTab().setText("单据"));
        mTb.addTab(mTb.newTab().setText("云单"));
        // Must run after both addTab calls, because it fetches each tab by index.
        initTabView();
    }

    @Override
    public void initData() {
        super.initData();
        fragment1 = new SaleDocDocPageFragment();
        fragment2 = new SaleDoCloudDocPageFragment();
        pages.add(fragment1);
        pages.add(fragment2);
    }

    @Override
    protected void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // Both pages go into the activity's root_main_item container, with page 0 shown and page 1
        // hidden, so tab switches only need show and hide.
        if(isVisible){
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_main_item, pages.get(0)).show(pages.get(0))
                    .add(R.id.root_main_item, pages.get(1)).hide(pages.get(1)).commit();
        }
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void initListener() {
        super.initListener();
        // The first addTab already selected tab 0, so this call reaches the empty onTabReselected;
        // the first tab's selected look comes from initTabView.
        mTb.getTabAt(0).select();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // unbind throws IllegalStateException if the bindings were already cleared, so the
            // exception is caught and printed.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStart(String tag) {

    }

    @Override
    public void onRequestEnd() {

    }

    @OnClick({R.id.iv_search_4, R.id.iv_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_4:
                SearchBillsActivity.start(getActivity());
                break;
            case R.id.iv_navigation:
                // All three events are posted on each navigation click, in this order.
                mPresenter.mRxManager.post("navigation_sale", "");
                mPresenter.mRxManager.post("SaleDoCloudDocPageFragment-popup", "");
                mPresenter.mRxManager.post("SaleDocDocPageFragment-popup", "");
                break;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the status bar text color and background only when the fragment is shown again,
        // not when it is hidden.
        if (!hidden) {
            //恢复
            CommonUtils.setStatusBarTextColor(getActivity(), true);//改黑字
            CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);//改颜色
        }
    }

    /**
     * Looks up the line and name views inside a tab's custom view; a new holder is built for each
     * event rather than cached per tab.
     */
    class ViewHolder {
        TextView mTabItemLine;
        TextView mTabItemName;

        ViewHolder(View view) {
            mTabItemLine = (TextView) view.findViewById(R.id.tab_item_line);
            mTabItemName = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }

    private void initTabView() {
        holder = null;
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tabAt = mTb.getTabAt(i);
            // The custom view has to be set before getCustomView can return it for the holder.
            tabAt.setCustomView(R.layout.tab_item);
            holder = new ViewHolder(tabAt.getCustomView());
            holder.mTabItemName.setText(tabs.get(i));
            // Only the first tab gets the selected look at build time (line visible, name
            // selected, 22sp); the other tab keeps the layout's defaults.
            if (i == 0){
                holder.mTabItemLine.setVisibility(View.VISIBLE);
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextSize(22f);
            }
        }
        mTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both popup events are posted on every selection, before the pages are switched.
                mPresenter.mRxManager.post("SaleDoCloudDocPageFragment-popup", "");
                mPresenter.mRxManager.post("SaleDocDocPageFragment-popup", "");

                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemLine.setVisibility(View.VISIBLE);
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextSize(22f);
                // Positions 0 and 1 map to pages 0 and 1; any other position is only restyled.
                switch (tab.getPosition()){
                    case 0:
                        getActivity().getSupportFragmentManager().beginTransaction().show(pages.get(0)).hide(pages.get(1)).commit();

                        break;
                    case 1:
                        getActivity().getSupportFragmentManager().beginTransaction().show(pages.get(1)).hide(pages.get(0)).commit();
                        // Page 1 is refreshed on each selection of tab 1; page 0 gets no refresh
                        // when reselected.
                        fragment2.refresh();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                // Reverses the selected styling: hides the line, clears the selected state and
                // shrinks the text to 14sp.
                holder.mTabItemLine.setVisibility(View.GONE);
                holder.mTabItemName.setSelected(false);
                holder.mTabItemName.setTextSize(14f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Hides every page, selects tab 0, shows fragment1's first child and then commits a
     * transaction that shows page 0. For example, if tab 1 was selected, select() first commits
     * its own show(0)/hide(1) through the listener, then this transaction hides both pages and
     * shows page 0, so page 0 ends up visible.
     */
    public void showOrderFragment1(){
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            transaction.hide(pages.get(i));
        }
        mTb.getTabAt(0).select();
        fragment1.showChildFragment1();
        transaction.show(pages.get(0)).commit();
    }
}
