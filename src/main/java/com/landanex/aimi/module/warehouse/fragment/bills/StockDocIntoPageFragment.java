/*
 * Shows purchase documents in four tabs (purchase, return, draft, voided) on a ViewPager tied to a
 * SlidingTabLayout, and re-expands the app bar on resume and on every tab or page change. Each
 * time the fragment becomes visible it asks the presenter for the handler list, store list and
 * purchase settings, but only for whichever of these is missing from shared preferences. loadData
 * turns each reply into a cached JSON string, putting an "all" entry at the head of each list, and
 * posts a bus event for the two lists. Bus subscriptions set up in initListener switch tabs after
 * a bill is voided or saved as a draft, jump back to the first tab, unlock orders through the
 * presenter, and open the global search from the search icon or a scan result.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.module.warehouse.adapter.bills.StockDocIntoPageAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Results of presenter requests come back through the StockContract.View callbacks below, chiefly
 * loadData.
 */
public class StockDocIntoPageFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View, OnTabSelectListener {

    @BindView(R.id.doc_into_page_tl)
    SlidingTabLayout mDocIntoPageTl;
    @BindView(R.id.doc_into_page_vp)
    ViewPager mDocIntoPageVp;
    @BindView(R.id.stock_doc_nav_iv)
    ImageView mStockDocNavIv;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.stock_scan_iv)
    ImageView mStockScanIv;
    private StockDocIntoPageAdapter mPageAdapter;

    /**
     * Handlers in initListener select tabs by index (0 purchase, 2 draft, 3 voided), so reordering
     * these titles means changing those indexes too.
     */
    private final String[] mTitles = {"采购单", "退货单", "草稿单", "作废单"};

    /**
     * Both lists hold the last fetched reply with an "all" entry at index 0, and each is cleared
     * and refilled before being written whole to shared preferences.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    private List<StockDataBean> mStoreList = new ArrayList<>();

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static StockDocIntoPageFragment newInstance() {
        Bundle args = new Bundle();
        StockDocIntoPageFragment fragment = new StockDocIntoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_doc_into_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first: initLeftTopMenuNav and initAdapter dereference the bound views and would
        // hit null fields otherwise.
        bindView(view);
        initLeftTopMenuNav(mStockDocNavIv);
        initAdapter();
    }

    private void initAdapter() {
        // The child fragment manager nests the page fragments under this fragment instead of the
        // activity.
        mPageAdapter = new StockDocIntoPageAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mDocIntoPageVp.setAdapter(mPageAdapter);
        // The pager has to have its adapter before it is attached to the tab layout, hence this
        // order.
        mDocIntoPageTl.setViewPager(mDocIntoPageVp, mTitles);
        mDocIntoPageTl.setCurrentTab(0);
        mDocIntoPageVp.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A bar collapsed by scrolling earlier is opened again whenever the fragment resumes.
        expandAppbar();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, not once, so a cache cleared elsewhere is refilled the
        // next time this page is shown.
        checkSpData();
    }

    /**
     * Each of the three requests is sent only when its cached string is empty; any non-empty
     * value, even an outdated one, skips the request, so a list is fetched again only after its
     * cache is removed.
     */
    private void checkSpData() {
        //经手人列表
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "purchase_save_ucp_ls_data_list", ""))) {
            // The tags 1 and 2 match the getType() branches in loadData that parse the handler and
            // store lists.
            mPresenter.execUrl(UrlConstants.get_handler_ls_scene("cg", "2"), 1);
        }
        //仓库列表
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "purchase_save_store_ls_data_list", ""))) {
            mPresenter.execUrl(UrlConstants.get_store_ls_scene("cg", "1", "0"), 2);
        }
        //采购销售设置
        String purchaseSetting = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_ORDER_SETTING, "");
        if (TextUtils.isEmpty(purchaseSetting)) {
            // The reply reaches loadData as a PurchaseSettingSellResEntity, not a BaseEntity.
            mPresenter.purchaseSettingSellGet();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        setAppBarLayout2(appBar);
        // Tab layout and pager are both set so the highlighted tab and the shown page stay in
        // step.
        mPresenter.mRxManager.on("purchase_scrap_bill_success", o -> {
            mDocIntoPageTl.setCurrentTab(3);
            mDocIntoPageVp.setCurrentItem(3);
        });
        //单据解锁回调
        mPresenter.mRxManager.on("purchase_unlock_order", o -> {
            // The payload is cast without a check, so any other object posted on this event throws
            // ClassCastException.
            final UnlockEntity entity = (UnlockEntity) o;
            mPresenter.purchaseOrderAct(entity.getOdid(), entity.getType(), "unlock", "", 6);
        });
        // The search opens with the "cgo" scope and an empty keyword, started through the parent
        // delegate rather than this fragment's own start.
        mIvSearch.setOnClickListener(view -> getParentDelegate().start(GlobalPubSearchFragment.newInstance("cgo","")));
        // The scanner starts only after storage and camera permissions are granted; if they are
        // refused, nothing happens here.
        mStockScanIv.setOnClickListener(view -> XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // 996 is the request code handed to the scan activity.
                ScanUtil.startScan(mActivity, 996, new HmsScanAnalyzerOptions.Creator().create());
            }
        }));

        // 保存草稿成功
        mPresenter.mRxManager.on("purchase_save_draft_bill_success", o -> {
            mDocIntoPageTl.setCurrentTab(2);
            mDocIntoPageVp.setCurrentItem(2);
        });

        // Tapping a tab expands the app bar; tapping the current tab again does nothing.
        mDocIntoPageTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                expandAppbar();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swipes also reach onPageSelected, so tab taps and swipes both end with the bar expanded.
        mDocIntoPageVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                expandAppbar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Lets other pages ask this host to expand its app bar.
        mPresenter.mRxManager.on("notify_pre_page_expandAppbar", o -> expandAppbar());
        //切回采购单页
        mPresenter.mRxManager.on("jump_which_child_fragment", o -> {
            mDocIntoPageTl.setCurrentTab(0);
            mDocIntoPageVp.setCurrentItem(0);
        });

        //扫码结果，进入单据搜索
        mPresenter.mRxManager.on("purchase_bill_list_settle_scan_result", o -> {
            // The scanned text is searched in the "cgo" scope with the "bill_scan" mode; a
            // non-String payload throws ClassCastException.
            final String scanResult = (String) o;
            getParentDelegate().start(GlobalPubSearchFragment.newInstance("cgo",scanResult,"bill_scan"));
        });
    }

    /**
     * appBar is set to null on unbind, and resume or bus events may still arrive after that, so
     * the null check keeps this from throwing.
     */
    private void expandAppbar() {
        if (this.appBar != null) {
            this.appBar.setExpanded(true);
        }
    }

    @Override
    public void loadData(Object data) {
        // Handler and store lists both arrive as BaseEntity and are told apart by the type tag
        // given in checkSpData.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {//ucp
                // A null parse leaves the list and cache untouched, so the next visibility check
                // requests it again.
                List<UcpDataBean> ls = mPresenter.parseJsonArray(baseEntity.getData(), UcpDataBean.class);
                if (ls != null) {
                    mUcpList.clear();
                    // The server list [A, B] becomes [all handlers (uid "0"), A, B] before
                    // caching.
                    UcpDataBean ucpDataBean = new UcpDataBean();
                    ucpDataBean.setName("全部经手人");
                    ucpDataBean.setUid("0");
                    ls.add(0, ucpDataBean);

                    mUcpList.addAll(ls);
                    // Because the stored string now includes at least the "all" entry, it is never
                    // empty and later checks skip this request.
                    SPUtils.put(mActivity, "purchase_save_ucp_ls_data_list", new Gson().toJson(mUcpList));

                    // Posted after the preference write, so a subscriber that reads the cache on
                    // this event sees the new list.
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            } else if (baseEntity.getType() == 2) {//store
                List<StockDataBean> ls = mPresenter.parseJsonArray(baseEntity.getData(), StockDataBean.class);
                // 仓库
                if (ls != null) {
                    mStoreList.clear();
                    // Same as the handler list: [S1, S2] is cached as [all stores (id "0"), S1,
                    // S2].
                    StockDataBean ucpDataBean = new StockDataBean();
                    ucpDataBean.setName("全部仓库");
                    ucpDataBean.setId("0");
                    ls.add(0, ucpDataBean);

                    mStoreList.addAll(ls);
                    SPUtils.put(mActivity, "purchase_save_store_ls_data_list", new Gson().toJson(mStoreList));
                    mPresenter.mRxManager.post("get_stock_list", "");
                }
            }
        } else if (data instanceof PurchaseSettingSellResEntity) {
            //采购销售设置
            PurchaseSettingSellResEntity purchaseSettingSellResEntity = (PurchaseSettingSellResEntity) data;
            // With null data nothing is cached, and the settings are requested again the next time
            // the fragment is shown.
            if (purchaseSettingSellResEntity.getData() != null) {
                PurchaseSettingSellResEntity.DataBean purchaseSettingSellEntity = purchaseSettingSellResEntity.getData();
                // The whole settings object is stored as JSON, and its is_txt value is also stored
                // under its own key.
                SPUtils.put(mActivity, KeyConstants.PURCHASE_ORDER_SETTING, new Gson().toJson(purchaseSettingSellEntity));
                SPUtils.put(mActivity, KeyConstants.PURCHASE_ORDER_SETTING_REMARK, purchaseSettingSellEntity.getIs_txt());
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onInternetError() {

    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Lets a page start another fragment through this host's own start.
     */
    public void startBrotherFragment(MySupportFragment pageOneFragment) {
        start(pageOneFragment);
    }

}
