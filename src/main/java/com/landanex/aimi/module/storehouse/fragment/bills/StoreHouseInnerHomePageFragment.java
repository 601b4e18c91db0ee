/*
 * Hosts a sliding tab bar and pager whose page set depends on the index passed to newInstance: 1
 * picks MyConstants.STOREHOUSE_PUT_IN, 2 picks STOREHOUSE_TRANSFERS and any other value picks
 * STOREHOUSE_OUTBOUND. onBindView binds views, reads the index and calls initAdapter, which builds
 * the pager from that array and opens the first tab. initListener subscribes to two RxManager
 * events that move tab and pager to fixed positions. loadData handles only BaseEntity responses of
 * type 2, turning them into a store list that starts with an all-stores entry and saving it as
 * JSON in shared preferences.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseInnerHomePageAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     desc   : 内嵌内页
 * </pre>
 */
public class StoreHouseInnerHomePageFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, OnTabSelectListener {
    @BindView(R.id.doc_into_page_tl)
    SlidingTabLayout mDocIntoPageTl;
    @BindView(R.id.doc_into_page_vp)
    ViewPager mDocIntoPageVp;
    private StoreHouseInnerHomePageAdapter mPageAdapter;
    /**
     * Read from "int_index", which getInt returns as 0 when absent; 0 falls to the default branch.
     */
    private int mHomeIndex;
    /**
     * Rebuilt on each type-2 response, then serialised to preferences.
     */
    private List<StockDataBean> mStoreList = new ArrayList<>();

    public static StoreHouseInnerHomePageFragment newInstance(int position) {
        Bundle args = new Bundle();
        StoreHouseInnerHomePageFragment fragment = new StoreHouseInnerHomePageFragment();
        args.putInt("int_index", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_inner_home_page_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Tab and pager are moved to the same index so the indicator and the visible page stay in
        // step.
        mPresenter.mRxManager.on("storehouse_scrap_bill_success",response -> {
            mDocIntoPageTl.setCurrentTab(4);
            mDocIntoPageVp.setCurrentItem(4);
        });
        // Same pattern, with index 3 for the draft-saved event.
        mPresenter.mRxManager.on("storehouse_save_draft_bill_success",response -> {
            mDocIntoPageTl.setCurrentTab(3);
            mDocIntoPageVp.setCurrentItem(3);
        });
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        Bundle bundle = getArguments();
        mHomeIndex = bundle.getInt("int_index");
        initAdapter();
    }

    private void initAdapter() {
        List<String> pageStr;
        // default is written first, but Java still checks cases 1 and 2 before it, so for example
        // 0 or 5 both give STOREHOUSE_OUTBOUND.
        switch (mHomeIndex) {
            default:
                pageStr = Arrays.asList(MyConstants.STOREHOUSE_OUTBOUND);
                break;
            case 1:
                pageStr = Arrays.asList(MyConstants.STOREHOUSE_PUT_IN);
                break;
            case 2:
                pageStr = Arrays.asList(MyConstants.STOREHOUSE_TRANSFERS);
                break;


        }
        // Gets the list chosen above and the same index; only the page on screen is resumed.
        mPageAdapter = new StoreHouseInnerHomePageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pageStr, mHomeIndex);

        mDocIntoPageVp.setAdapter(mPageAdapter);

        // This switch must pick the same array as the first one, or the tab titles would not match
        // the adapter's pages.
        switch (mHomeIndex) {
            default:
                mDocIntoPageTl.setViewPager(mDocIntoPageVp, MyConstants.STOREHOUSE_OUTBOUND);
                break;
            case 1:
                mDocIntoPageTl.setViewPager(mDocIntoPageVp, MyConstants.STOREHOUSE_PUT_IN);
                break;
            case 2:
                mDocIntoPageTl.setViewPager(mDocIntoPageVp, MyConstants.STOREHOUSE_TRANSFERS);
                break;
        }
        // Tab and pager are both reset to the first page each time the adapter is built.
        mDocIntoPageTl.setCurrentTab(0);
        mDocIntoPageVp.setCurrentItem(0);
    }

    @Override
    public void loadData(Object obj) {

        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;

            // Type 2 is the only response acted on; every other type reaches default and is
            // ignored.
            switch (baseEntity.getType()) {
                case 2:
                    List<StockDataBean> stockBeans = mPresenter.parseJsonArray(baseEntity.getData(), StockDataBean.class);
                    // A null parse result leaves mStoreList and the saved preference unchanged.
                    if (stockBeans != null) {
                        mStoreList.clear();
                        // An added entry with id "0" goes to index 0, so three stores from the
                        // server give a four-item list with this entry first.
                        StockDataBean stockDataBean = new StockDataBean();
                        stockDataBean.setName("全部仓库");
                        stockDataBean.setId("0");
                        stockBeans.add(0, stockDataBean);

                        // Runs after clear, so the list is replaced, not appended to.
                        mStoreList.addAll(stockBeans);

                        // Written under this key as a JSON array, overwriting any earlier value.
                        SPUtils.put(mActivity, "storehouse_save_store_ls_data_list", new Gson().toJson(mStoreList));
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Lets a child page start another fragment through this fragment.
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        start(targetFragment);
    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onInternetError() {

    }
}
