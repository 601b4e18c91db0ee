/*
 * Hosts the appointment bills screen: a four-tab ViewPager of bill lists, plus a search button and
 * a scan button. Each time the screen becomes visible, it checks the SPUtils store for the cached
 * handler, shop and cloud-store lists and the appointment setting, and requests only the ones that
 * are missing. loadData sorts each response by its request code (1, 2, 7 or 103), adds an entry
 * with id "0" at the front of each list, and saves the result as JSON under the keys checkSpData
 * reads. For codes 1 and 2 it also posts RxManager events so the child pages can reload. Other
 * RxManager events switch the selected tab, unlock an order or open search with a scanned code.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.sale.SaleShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.bills.PreDocPageAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class PreHomeOfBillsPageFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {


    public static PreHomeOfBillsPageFragment newInstance() {
        final Bundle args = new Bundle();
        final PreHomeOfBillsPageFragment fragment = new PreHomeOfBillsPageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_bills_page_layout;
    }

    private PreDocPageAdapter mPageAdapter;
    /**
     * Tab titles. Their order fixes the indices 0 to 3 that the tab-switching events below use.
     */
    private String[] mTitles = {"云店单", "已确认", "草稿单", "已作废"};
    @BindView(R.id.stock_doc_nav_iv)
    ImageView mStockDocNavIv;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.doc_into_page_tl)
    SlidingTabLayout mDocIntoPageTl;
    @BindView(R.id.doc_into_page_vp)
    ViewPager mDocIntoPageVp;
    @BindView(R.id.stock_scan_iv)
    ImageView mStockScanIv;

    /**
     * In-memory copies of the fetched lists. Each is replaced in full when a new response arrives.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    private List<SaleShopLsEntity> mAllShopLs = new ArrayList<>();
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();

    @Override
    public void initData() {
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // A limit of 4 covers all four tabs, so every child page stays alive when the user
        // switches tabs.
        mDocIntoPageVp.setOffscreenPageLimit(4);
        initLeftTopMenuNav(mStockDocNavIv);
        initAdapter();
    }


    private void initAdapter() {
        mPageAdapter = new PreDocPageAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mDocIntoPageVp.setAdapter(mPageAdapter);
        // The tab strip is bound to the same pager so the two move together. Both are then set to
        // the first tab.
        mDocIntoPageTl.setViewPager(mDocIntoPageVp, mTitles);
        mDocIntoPageTl.setCurrentTab(0);
        mDocIntoPageVp.setCurrentItem(0);
    }


    @Override
    public void loadData(Object data) {
        // Any response that is not a BaseEntity is ignored.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                List<UcpDataBean> ucpList = mPresenter.parseJsonArray(baseEntity.getData(), UcpDataBean.class);
                // Unlike the shop and cloud-store branches, an empty handler list is still cached,
                // holding only the "0" entry. checkSpData then does not request it again.
                if (ucpList != null) {
                    mUcpList.clear();
                    UcpDataBean bean = new UcpDataBean();
                    bean.setName("全部经手人");
                    bean.setUid("0");
                    ucpList.add(0, bean);
                    mUcpList.addAll(ucpList);
                    SPUtils.put(mActivity, "pre_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    //通知旗下的碎片
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }


            } else if (baseEntity.getType() == 2) {
                LogUtil.i("/company/shop_ls", "---" + new Gson().toJson(baseEntity));
                SaleShopEntity mShopEntity = (SaleShopEntity) mPresenter.toBean(SaleShopEntity.class, baseEntity);
                List<SaleShopLsEntity> shop_ls = mShopEntity.getData();
                // A missing or empty shop list is not cached, so the next onSupportVisible
                // requests it again.
                if (shop_ls != null && shop_ls.size() > 0) {
                    mAllShopLs.clear();
                    SaleShopLsEntity bean = new SaleShopLsEntity();
                    bean.setName("全部门店");
                    bean.setId("0");
                    shop_ls.add(0, bean);
                    mAllShopLs.addAll(shop_ls);
                    SPUtils.put(mActivity, "pre_save_shop_ls_data_list", new Gson().toJson(mAllShopLs));
                    //通知旗下的碎片
                    mPresenter.mRxManager.post("get_stock_list", "");
                }
            } else if (baseEntity.getType() == 7) {
                CloudStoreListResEntity entity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                List<CloudStoreListResEntity.DataBean> stores = entity.getData();
                if (stores != null && stores.size() > 0) {
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean bean = new CloudStoreListResEntity.DataBean();
                    bean.setName("全部云店");
                    bean.setId("0");
                    stores.add(0, bean);
                    yunShopList.addAll(stores);

                    // The cloud-store list is cached, but unlike codes 1 and 2 no event is posted
                    // to the child pages.
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
            } else if (baseEntity.getType() == 103) {//获取预约业务设置
                // The appointment setting is stored whole under PRE_ORDER_SETTING. It gets no
                // extra entry and no event.
                PurchaseSettingSellResEntity projectDetailResEntity = Global.toBean(PurchaseSettingSellResEntity.class, baseEntity);
                PurchaseSettingSellResEntity.DataBean mData = projectDetailResEntity.getData();
                SPUtils.put(mActivity, KeyConstants.PRE_ORDER_SETTING, new Gson().toJson(mData));

            }
        }
    }

    /**
     * An empty response or a failed request leaves the matching cache empty, so checkSpData
     * retries on the next visit.
     */
    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void initListener() {
        mDocIntoPageVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIvSearch.setOnClickListener(view -> {
            getParentDelegate().start(GlobalPubSearchFragment.newInstance("yyo", ""));

        });
        // The scanner opens only after the storage and camera permissions are granted. Its result
        // returns to mActivity under request code 993.
        mStockScanIv.setOnClickListener(view -> XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                ScanUtil.startScan(mActivity, 993, new HmsScanAnalyzerOptions.Creator().create());
            }
        }));

        // Moves to index 3, the fourth title. The tab strip and pager are set together so they
        // stay in step.
        mPresenter.mRxManager.on("pre_scrap_bill_success_to_change_scrap_item", o -> {
            mDocIntoPageTl.setCurrentTab(3);
            mDocIntoPageVp.setCurrentItem(3);
        });

        //去确认
        mPresenter.mRxManager.on("pre_sure_cloud_bill_success_to_change_sure_item", o -> {
            mDocIntoPageTl.setCurrentTab(1);
            mDocIntoPageVp.setCurrentItem(1);
        });
        //解锁预约单
        mPresenter.mRxManager.on("pre_unlock_order", o -> {
            // The payload must be an UnlockEntity whose type is numeric text, because
            // Integer.parseInt throws otherwise. The response comes back with code 4, which no
            // branch of loadData handles.
            UnlockEntity unlockEntity = (UnlockEntity) o;
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAct(Integer.parseInt(unlockEntity.getType()), unlockEntity.getOdid(), "unlock", ""), 4);
        });

        //跳转哪个子碎片
        mPresenter.mRxManager.on("jump_which_child_fragment", new Action1<Object>() {
            @Override
            public void call(Object o) {
                EventCardBean eventCardBean = (EventCardBean) o;
                // which is used directly as a tab index, so it must lie between 0 and 3.
                int which = eventCardBean.getWhich();

                mDocIntoPageTl.setCurrentTab(which);
                mDocIntoPageVp.setCurrentItem(which);
            }
        });
        mPresenter.mRxManager.on("pre_bill_list_settle_scan_result", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The scanned text is passed to the global search as its keyword, tagged as a bill
                // scan.
                String result = (String) o;
                getParentDelegate().start(GlobalPubSearchFragment.newInstance("yyo", result, "bill_scan"));
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Runs on every return to this page, so any cache entry that is still empty is requested again
     * each time the page is shown.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        checkSpData();
    }


    private void checkSpData() {
        String ucp_save_Value = (String) SPUtils.get(mActivity, "pre_save_ucp_ls_data_list", "");
        if (TextUtils.isEmpty(ucp_save_Value)) {
            // Each request code here matches a branch of loadData: 1 for handlers, 2 for shops, 7
            // for cloud stores and 103 for the setting.
            mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("yy", "2"), 1);
        }
        String shop_ls_Value = (String) SPUtils.get(mActivity, "pre_save_shop_ls_data_list", "");
        if (TextUtils.isEmpty(shop_ls_Value)) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_shop_ls_scene("1", "0"), 2);
        }

        String saveYun = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (TextUtils.isEmpty(saveYun)) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }

        String preOrderSetting = (String) SPUtils.get(mActivity, KeyConstants.PRE_ORDER_SETTING, "");
        if (TextUtils.isEmpty(preOrderSetting)) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentSetting(), 103);
        }

    }

}
