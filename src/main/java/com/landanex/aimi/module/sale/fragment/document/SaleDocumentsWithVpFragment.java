/*
 * A sale documents screen that uses a ViewPager and a scaling tab strip holding a single tab.
 * Every onCreateView reuses the first inflated root and then rebinds, rebuilds the pager and
 * re-requests the store list. initData asks the presenter for stores with request type INT_SEVEN.
 * loadData accepts only replies of that type and, when the list is non-empty, replaces mStoreList
 * and saves it as JSON in mmkv. The icon clicks post the same navigation events, or open the same
 * search screen, as SaleDocumentsFragment.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.SearchBillsActivity;
import com.landanex.aimi.module.sale.adapter.sale.SaleDocumentTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleDocumentsWithVpFragment extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    Unbinder unbinder;
    private View mRootView;
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    private SaleDocumentTabWithVpAdapter mVpAdapter;
    /**
     * The single title is passed both to the adapter, as a list, and to the tab strip.
     */
    private String[] tabs = {"单据"};
    @BindView(R.id.doc_vp)
    ViewPager mDocVp;


    public static SaleDocumentsWithVpFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TIMELINE_TYPE, type);
        SaleDocumentsWithVpFragment fragment = new SaleDocumentsWithVpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the inflate is guarded. The init calls below run on each creation, so a recreated
        // view gets a new adapter and sends a new store request.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_sale_documents_with_vp_layout, null);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        bindView(mRootView);
        initView();
        initData();
        initListener();

        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        //ScaleTab
        mVpAdapter = new SaleDocumentTabWithVpAdapter(getChildFragmentManager(), 1, Arrays.asList(tabs));
        mDocVp.setAdapter(mVpAdapter);
        // The tab strip is attached after the pager has its adapter, using the same titles.
        mScaleTb.setViewPager(mDocVp, tabs);
        mScaleTb.setCurrentTab(0);
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("status", "1");
        // INT_SEVEN tags the request so that loadData can recognize the reply by its type.
        mPresenter.execMap(mActivity, "/ck/store/store_ls", mParamsMap, MyConstants.INT_SEVEN);
    }

    @Override
    public void loadData(Object object) {
        // Replies that are not a BaseEntity or that carry another type are ignored.
        if (object instanceof BaseEntity) {
            if (((BaseEntity) object).getType() == MyConstants.INT_SEVEN) {
                WarehouseSettingEntity entity = (WarehouseSettingEntity) mPresenter.toBean(WarehouseSettingEntity.class, (BaseEntity) object);
                // The list is replaced only when the check accepts it; an empty reply leaves both
                // mStoreList and the saved value unchanged.
                if (CommonUtils.isNotEmptyObj(entity.getData().getCk())) {
                    //保存
                    mStoreList.clear();
                    mStoreList.addAll(entity.getData().getCk());
                    //保存仓库列表数据
                    mmkv.encode(MyConstants.SALE_SAVE_STORE_LS_DATA_LIST, new Gson().toJson(mStoreList));
                }

            }
        }
    }

    /**
     * Holds the last accepted store list.
     */
    private List<WarehouseSettingEntity.DataBean.CkBeanX> mStoreList = new ArrayList<>();

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Both callbacks are empty, so selecting a tab has no effect beyond what the tab strip
        // itself does.
        mScaleTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // A second unbind throws IllegalStateException, so the exception is caught and
            // printed.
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

    @OnClick({R.id.iv_navigation, R.id.iv_search_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation:
                mPresenter.mRxManager.post("navigation_sale", "");
                mPresenter.mRxManager.post("SaleDoCloudDocPageFragment-popup", "");
                mPresenter.mRxManager.post("SaleDocDocPageFragment-popup", "");
                break;
            case R.id.iv_search_4:
                SearchBillsActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar colors only when the fragment is shown again.
        if (!hidden) {
            //恢复
            CommonUtils.setStatusBarTextColor(getActivity(), true);//改黑字
            CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);//改颜色
        }
    }
}
