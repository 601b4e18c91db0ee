/*
 * onBindView builds the tab list from the user's rights, adding each page and its title in the
 * same order, so pager position and title index agree. The pager adapter and the tab strip both
 * read these lists. The add button is shown only when at least one tab exists. Its click handler,
 * set in initListener after binding, maps the current page back to a title to decide what to add.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.fragment.box.items.MarBoxAddItemsFragment;
import com.landanex.aimi.module.marketing.fragment.box.items.MarBoxItemsListFragment;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 蜜盒 tab of the gift-box home: the boxes (right 129) and the box items (right 130) as tabs;
 * the add button adds to the tab shown (a box through the list's "add_box" event, an item on
 * MarBoxAddItemsFragment).
 */
public class MarBoxAndGoodsWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * The titles double as keys: the add click compares the current tab's title with TITLE_BOX.
     */
    private static final String TITLE_BOX = "蜜盒";
    private static final String TITLE_ITEMS = "物品";
    private ViewPager mStatisticalVp;
    private ImageView mAddBtn;
    /**
     * Parallel lists where entry i of each describes page i, so they must always grow together.
     */
    private final List<MySupportFragment> mFragmentList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();

    public static MarBoxAndGoodsWithVpFragment newInstance() {
        MarBoxAndGoodsWithVpFragment fragment = new MarBoxAndGoodsWithVpFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Object setLayout() {
        // The shared tab-page layout of the box screens (navigation, tabs, add button, pager).
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ImageView navigation = rootView.findViewById(R.id.iv_navigation);
        SlidingScaleTabLayout scaleTb = rootView.findViewById(R.id.scale_tb);
        mStatisticalVp = rootView.findViewById(R.id.statistical_vp);
        mAddBtn = rootView.findViewById(R.id.add_group_btn);
        navigation.setImageResource(R.mipmap.icon_back);
        // Back pops this page from the parent's fragment stack.
        navigation.setOnClickListener(v -> getParentDelegate().pop());
        if (CommonUtils.containsMyRights("129")) {
            mTitleList.add(TITLE_BOX);
            mFragmentList.add(MarBoxBoxsListFragment.newInstance());
        }
        if (CommonUtils.containsMyRights("130")) {
            mTitleList.add(TITLE_ITEMS);
            mFragmentList.add(MarBoxItemsListFragment.newInstance());
        }
        mStatisticalVp.setAdapter(new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList));
        // With no permitted tab the tab strip is never attached to the pager, and the add button
        // is hidden below.
        if (mTitleList.size() > 0) {
            scaleTb.setViewPager(mStatisticalVp, mTitleList.toArray(new String[0]));
            scaleTb.setCurrentTab(0);
            mStatisticalVp.setCurrentItem(0);
        }
        mAddBtn.setVisibility(mTitleList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        mAddBtn.setOnClickListener(v -> {
            int current = mStatisticalVp.getCurrentItem();
            // Guards an out-of-range index, e.g. position 0 when neither right was granted and
            // both lists are empty.
            if (current >= mTitleList.size()) {
                return;
            }
            if (TITLE_BOX.equals(mTitleList.get(current))) {
                // With only right 130 granted, position 0 is the items tab, which is why the
                // choice goes by title and not by position.
                mPresenter.mRxManager.post("add_box", "");
            } else {
                // Any tab that is not the box tab is the items tab, so the else branch opens the
                // item form with "0".
                getParentDelegate().start(MarBoxAddItemsFragment.newInstance("0"));
            }
        });
    }

    @Override
    public void loadData(Object object) {
    }

    @Override
    public void loadNoData(Object object) {
    }
}
