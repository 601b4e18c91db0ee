/*
 * Hosts a three-tab ViewPager and makes sure four shared lookups are cached in SharedPreferences:
 * handlers, delivery methods, warehouses and order settings. Each time the fragment becomes
 * visible, checkSpData requests only the entries whose cached string is empty and tags each
 * request with a type code. loadData routes each reply by that code. For the three lists it puts
 * an "all" placeholder with id "0" first, saves the list as JSON and posts an RxManager event. For
 * the settings reply it also copies the values into StoreHouseSettingSell.
 */
package com.landanex.aimi.module.storehouse.fragment.upcoming;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.CommonSendTypeEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.storehouse.adapter.upcoming.StoreHouseUpComingHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.StoreHouseSettingSell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 库存管理-待出库/待入库/待调拨
 */

public class StoreHouseUpComingHomeFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * The array order fixes the tab order. The same array feeds both the pager adapter and the tab
     * strip, so the two stay matched by index.
     */
    private String[] mTitles = {"待出库", "待入库", "待调拨"};
    /**
     * mUcpList and mStoreList hold the last parsed lists with the placeholder first. Each is
     * cleared and refilled on every matching reply.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    private List<PurchaseStoreLsBean> mStoreList = new ArrayList<>();
    private StoreHouseUpComingHomeAdapter mAdapter;
    /**
     * The arguments are an empty Bundle; nothing in this class reads them.
     */
    public static StoreHouseUpComingHomeFragment newInstance() {
        StoreHouseUpComingHomeFragment homeFragment = new StoreHouseUpComingHomeFragment();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_upcoming_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // initAdapter relies on mUpcomingVp and mScaleTb, which are bound here. The navigation
        // icon is then passed to the base class's menu setup.
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);
    }

    @Override
    public void initData() {
        initAdapter();

    }

    @BindView(R.id.scale_tb)
    SlidingTabLayout mScaleTb;
    @BindView(R.id.upcoming_vp)
    ViewPager mUpcomingVp;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;

    @Override
    public void initListener() {

    }

    /**
     * The pager gets its adapter before setViewPager is called, so the tab strip is attached to a
     * pager whose pages already exist.
     */
    private void initAdapter() {
        mAdapter = new StoreHouseUpComingHomeAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mUpcomingVp.setAdapter(mAdapter);
        mScaleTb.setViewPager(mUpcomingVp, mTitles);
        //默认定位在第一个TAB
        mScaleTb.setCurrentTab(0);
        mUpcomingVp.setCurrentItem(0);
    }

    @Override
    public void onSupportVisible() {
        // Running the check on every visit means a lookup whose request failed or returned null
        // data is asked for again the next time the fragment is shown.
        super.onSupportVisible();
        checkSpData();
    }

    /**
     * The type codes match those passed to executePostUrl in checkSpData: 1 for handlers, 2 for
     * delivery methods, 3 for warehouses and 103 for settings. Results that are not a BaseEntity,
     * and any other codes, are ignored.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 1) {//经手人
                List<UcpDataBean> ucpList = mPresenter.parseJsonArray(entity.getData(), UcpDataBean.class);
                if (ucpList != null) {
                    mUcpList.clear();
                    // Prepending the placeholder with uid "0" makes the cached list always start
                    // with the "all" choice. For example, a reply holding handlers A and B is
                    // saved as [all, A, B]. Because that JSON is never empty, checkSpData skips
                    // this request on later visits.
                    UcpDataBean ucpDataBean = new UcpDataBean();
                    ucpDataBean.setName("全部经手人");
                    ucpDataBean.setUid("0");
                    ucpList.add(0, ucpDataBean);
                    mUcpList.addAll(ucpList);
                    // The cache is written before the event is posted, so it is already up to date
                    // when "get_ucp_list" goes out.
                    SPUtils.put(mActivity, "pre_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    mPresenter.mRxManager.post("get_ucp_list", "");//传递消息过去
                }
            } else if (entity.getType() == 2) {//发货方式
                // The list inside the parsed entity is edited in place, and only that list is
                // cached. If data is null, nothing is stored and the next visit asks again.
                CommonSendTypeEntity commonSendTypeEntity = mPresenter.toBean(CommonSendTypeEntity.class, entity);
                if (commonSendTypeEntity.getData() != null) {
                    PurchaseShippLsBean shippLsBean = new PurchaseShippLsBean();
                    shippLsBean.setTitle("全部配送方式");
                    shippLsBean.setId("0");
                    commonSendTypeEntity.getData().add(0, shippLsBean);
                    SPUtils.put(mActivity, "common_save_send_type_ls_data_list", new Gson().toJson(commonSendTypeEntity.getData()));
                    mPresenter.mRxManager.post("get_ucp_list", "");//传递消息过去
                }
            } else if (entity.getType() == 3) {//仓库
                // The warehouse reply follows the same steps: placeholder with id "0", cache, then
                // the "get_stock_list" event.
                List<PurchaseStoreLsBean> storeLsBeanList = mPresenter.parseJsonArray(entity.getData(), PurchaseStoreLsBean.class);
                if (storeLsBeanList != null) {
                    mStoreList.clear();
                    PurchaseStoreLsBean purchaseStoreLsBean = new PurchaseStoreLsBean();
                    purchaseStoreLsBean.setName("全部仓库");
                    purchaseStoreLsBean.setId("0");
                    storeLsBeanList.add(0, purchaseStoreLsBean);
                    mStoreList.addAll(storeLsBeanList);
                    SPUtils.put(mActivity, "storehouse_save_store_ls_data_list", new Gson().toJson(mStoreList));
                    mPresenter.mRxManager.post("get_stock_list", "");//传递消息过去
                }
            } else if (entity.getType() == 103) {//设置
                // The settings go into the StoreHouseSettingSell setters for in-memory use and are
                // also cached as JSON under STOREHOUSE_ORDER_SETTING. is_txt is saved a second
                // time under its own key.
                PurchaseSettingSellResEntity settingSellResEntity = mPresenter.toBean(PurchaseSettingSellResEntity.class, entity);
                if (settingSellResEntity.getData() != null) {
                    PurchaseSettingSellResEntity.DataBean dataBean = settingSellResEntity.getData();
                    //记录到类中去
                    StoreHouseSettingSell.setNum_p(dataBean.getNum_p());
                    StoreHouseSettingSell.setMoney_p(dataBean.getMoney_p());
                    StoreHouseSettingSell.setIs_txt(dataBean.getIs_txt());
                    StoreHouseSettingSell.setIsSeller(dataBean.getIs_seller());
                    StoreHouseSettingSell.setIsscan_act(dataBean.getIsscan_act());
                    SPUtils.put(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING, new Gson().toJson(dataBean));
                    SPUtils.put(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING_REMARK, dataBean.getIs_txt());//备注说明
                }
            }
        }
    }

    private void checkSpData() {
        // Each key is tested separately, so only the missing lookups are fetched. The empty-string
        // default makes an absent key count as missing, and the cast assumes that any stored value
        // is a String.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "pre_save_ucp_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("xs", "2"), 1);//经手人
        }
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "common_save_send_type_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.commonGetSendTypes(), 2);
        }
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "storehouse_save_store_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_store_ls_scene("ck", "1", "0"), 3);
        }
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING, ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.ckOrderSettingSell(), 103);
        }
    }

    @Override
    public void loadNoData(Object result) {

    }
}
