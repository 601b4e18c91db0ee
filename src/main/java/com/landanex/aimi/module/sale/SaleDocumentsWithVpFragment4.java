/*
 * Shows the sale documents screen: a ViewPager with one tab whose pages come from
 * SaleDocumentTabWithVpAdapter, under an app bar with navigation, search and scan icons.
 * onBindView binds the views and builds the pager. initListener subscribes on the presenter's
 * RxManager bus to messages posted under "bill_list_scan_result" and opens the global search with
 * the scanned text. The scan icon asks for storage and camera permission before starting ScanUtil.
 * loadData handles only presenter responses of type 7: it replaces the cached warehouse list and
 * saves it as JSON in mmkv.
 */
package com.landanex.aimi.module.sale;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.sale.SaleDocumentTabWithVpAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * describe: 销售单据板块
 */

public class SaleDocumentsWithVpFragment4 extends BaseFrameFragment2<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.doc_vp)
    ViewPager mDocVp;
    @BindView(R.id.iv_navigation)
    ImageView iv_navigation;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    private SaleDocumentTabWithVpAdapter mVpAdapter;
    /**
     * Single tab title, handed to the adapter as a list in initView.
     */
    private String[] tabs = {"单据"};
    /**
     * Warehouse list from the latest type 7 response; loadData clears it before adding, so lists
     * never pile up across responses.
     */
    private List<WarehouseSettingEntity.DataBean.CkBeanX> mStoreList = new ArrayList<>();

    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";

    /**
     * Creates the fragment with an empty argument Bundle, so it carries arguments but no values.
     */
    public static SaleDocumentsWithVpFragment4 newInstance() {
        Bundle args = new Bundle();
        SaleDocumentsWithVpFragment4 fragment = new SaleDocumentsWithVpFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sale_documents_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        // Views must be bound first, because initLeftTopMenuNav and initView use iv_navigation and
        // mDocVp; in the other order they would get null fields.
        bindView(v);
        initLeftTopMenuNav(iv_navigation);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-expands the app bar on every resume, so the header is full size again even if it was
        // collapsed when the user left.
        app_bar.setExpanded(true);
    }

    @Override
    public void initData() {

    }

    public void initView() {
        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment, so their lifecycle follows this one.
        mVpAdapter = new SaleDocumentTabWithVpAdapter(getChildFragmentManager(), 1, Arrays.asList(tabs));
        mDocVp.setAdapter(mVpAdapter);
        mDocVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        setAppBarLayout2(app_bar);
        //监听单据列表 扫码结果
        mPresenter.mRxManager.on("bill_list_scan_result", message -> {
            String type_bill = (String) message;
            // Starts search in the "xso" scope with the scanned text and the "bill_scan" mode,
            // through the parent delegate rather than this fragment.
            getParentDelegate().start(GlobalPubSearchFragment.newInstance("xso", type_bill, "bill_scan"));
        });

    }

    @OnClick({R.id.iv_navigation, R.id.iv_search_4, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation:
                // Posts three events with empty payloads: a navigation one and two keyed to
                // document page screens; what each does is up to its listeners.
                mPresenter.mRxManager.post("navigation_sale", "");
                //销售单据
                mPresenter.mRxManager.post("SaleDoCloudDocPageFragment-popup", "");
                mPresenter.mRxManager.post("SaleDocDocPageFragment-popup", "");
                break;
            case R.id.iv_search_4://搜索
                // Plain search uses the two-argument newInstance, unlike the scan path, which also
                // passes the scanned text and a mode.
                getParentDelegate().start(GlobalPubSearchFragment.newInstance("xso", ""));
                break;
            case R.id.iv_scan://扫一扫
                // The scan starts only from the granted callback; if permission is refused,
                // nothing is launched here.
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The scan result goes to mActivity under request code 998, not to this
                        // fragment.
                        ScanUtil.startScan(mActivity, 998, new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching a fragment with show and hide does not call onResume, so this is where the
        // status bar text colour and background are put back.
        if (!hidden) {//重新设置状态栏
            CommonUtils.setStatusBarTextColor(getActivity(), true);
            CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);
        }
    }

    @Override
    public void loadData(Object object) {
        // Responses that are not a BaseEntity are ignored, and any type other than 7 falls through
        // the switch untouched.
        if (object instanceof BaseEntity) {
            BaseEntity enity = (BaseEntity) object;

            switch (enity.getType()) {
                case 7://查询出库仓库

                    WarehouseSettingEntity entity = (WarehouseSettingEntity) mPresenter.toBean(WarehouseSettingEntity.class, enity);
                    // When isNotEmptyObj rejects the ck list, neither mStoreList nor the saved
                    // mmkv value changes, so the last accepted list is kept.
                    if (CommonUtils.isNotEmptyObj(entity.getData().getCk())) {
                        mStoreList.clear();
                        mStoreList.addAll(entity.getData().getCk());
                        // Overwrites the earlier value under this key with a JSON array; for
                        // example, two warehouses give a two-element array.
                        mmkv.encode("sale_save_store_ls_data_list", new Gson().toJson(mStoreList));
                    }
                    break;

            }
        }
    }

    @Override
    public void loadNoData(Object object) {
    }
}
