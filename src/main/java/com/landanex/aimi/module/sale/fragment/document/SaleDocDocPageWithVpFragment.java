/*
 * Hosts the sales document screen as tabs in a SlidingTabLayout paired with a ViewPager whose
 * pages come from SaleDocTabWithVpAdapter. An extra cloud-store tab is put first when the rights
 * list contains "28". On every resume it asks the presenter for four data sets: handlers, shops,
 * cloud shops and the sale order setting. It only requests a set whose cached JSON in SPUtils is
 * empty. loadData converts each response, prepends an "all" entry with id "0" and writes the
 * result back to SPUtils. Event bus handlers registered in initListener switch the current tab,
 * shifting the index by one when the cloud-store tab exists.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderSettingSellResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.sale.SaleDocTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SaleDocDocPageWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Both views are filled by SaleDocDocPageWithVpFragment_ViewBinding when bindView runs.
     */
    @BindView(R.id.doc_tb)
    SlidingTabLayout mDocTb;
    @BindView(R.id.doc_vp)
    ViewPager mDocVp;
    private SaleDocTabWithVpAdapter mTabWithVpAdapter;
    /**
     * Index i here is also the pager page i, so all tab switching below depends on whether the
     * cloud-store title occupies index 0.
     */
    private String[] mTitles;

    /**
     * Each list is cleared and refilled on a non-empty response, then serialized to SPUtils.
     */
    private List<OrderUcpLsResEntity.DataBean> myUcps = new ArrayList<>();
    private List<SaleShopLsEntity> mAllShopLs = new ArrayList<>();
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    // 是否有云店权限
    private boolean haveYunShop = false;


    /**
     * Stores type in the arguments Bundle under ARG_TIMELINE_TYPE, so the value survives fragment
     * recreation.
     */
    public static SaleDocDocPageWithVpFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, type);
        SaleDocDocPageWithVpFragment fragment = new SaleDocDocPageWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sale_doc_page_with_vp;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        // bindView must run first because initView uses mDocVp and mDocTb.
        bindView(v);

        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
    }

    public void initView() {
        // The rights list is checked for emptiness before contains, and haveYunShop stays false
        // when it is empty. With "28" present there are five titles; otherwise there are four.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            haveYunShop = BackstageProperty.Creat().getRightsList(MyApplication.getInstance()).contains("28");
        }
        if (haveYunShop) {
            mTitles = new String[]{"云店单", "销售单", "退货单", "草稿单","作废单"};
        } else {
            mTitles = new String[]{"销售单", "退货单", "草稿单","作废单"};
        }
        // haveYunShop is passed so the adapter's pages line up with mTitles.
        mTabWithVpAdapter = new SaleDocTabWithVpAdapter(getChildFragmentManager(), 1,
                Arrays.asList(mTitles), haveYunShop);
        mDocVp.setAdapter(mTabWithVpAdapter);
        mDocTb.setViewPager(mDocVp, mTitles);

        // The tab strip and the pager are both set, so the indicator and the visible page agree.
        mDocTb.setCurrentTab(0);
        mDocVp.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each request runs only while its cache key is empty, so once a value is stored, later
        // resumes do not fetch it again.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "save_ucp_ls_data_list", ""))) {
            HashMap<String, Object> params = new HashMap<>();
            // 获取销售经手人
            params.put("md", "xs");
            params.put("ch", "2");
            // This response is routed in loadData by its API path; the three below are routed by
            // the trailing type number (5, 7, 11).
            mPresenter.execPost(getActivity(), "/company/ucp_ls", params);
        }

        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "save_shop_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderSettleSelectShop("1", "0"), 5);
        }

        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }

        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, KeyConstants.SALE_ORDER_SETTING, ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getSaleOrderSettingSell(), 11);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void initListener() {
        mDocTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Payload "3" selects the sales order tab: index 1 with the cloud-store tab, 0 without it.
        mPresenter.mRxManager.on("refurbish_order", o -> {
            String mes = o.toString();
            // 刷新订单 -> 跳到销售单
            if (mes.equals("3")){
                if (haveYunShop) {
                    mDocTb.setCurrentTab(1);
                    mDocVp.setCurrentItem(1);
                } else {
                    mDocTb.setCurrentTab(0);
                    mDocVp.setCurrentItem(0);
                }
            }
        });

        // Payload "5" selects the last tab: index 4 with the cloud-store tab, 3 without it.
        mPresenter.mRxManager.on("order_detail_scrap_success", o -> {
            String mes = o.toString();
            // 作废单作废成功-> 跳到作废单
            if (mes.equals("5")){
                if (haveYunShop) {
                    mDocTb.setCurrentTab(4);
                    mDocVp.setCurrentItem(4);
                } else {
                    mDocTb.setCurrentTab(3);
                    mDocVp.setCurrentItem(3);
                }
            }
        });

        // 跳转到对应子fragment
        mPresenter.mRxManager.on("jump_which_child_fragment", o -> {
            // The payload is cast to String here, whereas the other two handlers call toString.
            String mes = (String) o;
            //112-跳到销售单fragment
            if (TextUtils.equals("112", mes)) {
                // The sales order tab is found by title rather than a fixed index, so it works
                // with either title array; with the cloud-store tab it stops at i = 1.
                for (int i = 0; i < Arrays.asList(mTitles).size(); i++) {
                    if (Arrays.asList(mTitles).get(i).equals("销售单")){
                        mDocTb.setCurrentTab(i);
                        mDocVp.setCurrentItem(i);
                        // 延迟通知销售单显示卡片
                        MyApplication.getHandler().removeCallbacksAndMessages(null);
                        MyApplication.getHandler().postDelayed(() -> {
                            mPresenter.mRxManager.post("card_nav_jump_param", "112");
                        }, MyConstants.event_delay_time);
                        break;
                    }
                }
            }else {
                if (haveYunShop) {
                    mDocTb.setCurrentTab(1);
                    mDocVp.setCurrentItem(1);
                } else {
                    mDocTb.setCurrentTab(0);
                    mDocVp.setCurrentItem(0);
                }
            }
        });

    }

    @Override
    public void loadData(Object data) {
        // Non-BaseEntity data is ignored.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Only the handler list is identified by API path; the other branches compare the
            // request type passed to executePostUrl.
            if (baseEntity.getApi().equalsIgnoreCase("/company/ucp_ls")) {//经手人列表
                LogUtil.i("/company/ucp_ls", "---" + new Gson().toJson(baseEntity));
                List<OrderUcpLsResEntity.DataBean> data1 = ((OrderUcpLsResEntity) mPresenter.toBean(OrderUcpLsResEntity.class, baseEntity)).getData();
                if (data1 != null && data1.size() > 0) {
                    myUcps.clear();
                    OrderUcpLsResEntity.DataBean allUcp = new OrderUcpLsResEntity.DataBean();
                    allUcp.setName("全部经手人");
                    allUcp.setUid("0");
                    // A sentinel "all handlers" entry with uid "0" is inserted at index 0. For
                    // example, handlers A and B are cached as [all, A, B]. A null or empty
                    // response writes nothing, so the next resume requests the list again.
                    data1.add(0, allUcp);
                    myUcps.addAll(data1);
                    SPUtils.put(mActivity, "save_ucp_ls_data_list", new Gson().toJson(myUcps));
                }
            } else if (baseEntity.getType() == 5) {//所有门店 list
                LogUtil.i("/company/shop_ls", "---" + new Gson().toJson(baseEntity));
                List<SaleShopLsEntity> data1 = ((SaleShopEntity) mPresenter.toBean(SaleShopEntity.class, baseEntity)).getData();
                if (data1 != null && data1.size() > 0) {
                    mAllShopLs.clear();
                    SaleShopLsEntity allShop = new SaleShopLsEntity();
                    allShop.setName("全部门店");
                    allShop.setId("0");
                    data1.add(0, allShop);
                    mAllShopLs.addAll(data1);
                    SPUtils.put(mActivity, "save_shop_ls_data_list", new Gson().toJson(mAllShopLs));
                }
            } else if (baseEntity.getType() == 7) { // 云店列表
                List<CloudStoreListResEntity.DataBean> data1 = ((CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity)).getData();
                if (data1 != null && data1.size() > 0) {
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean allShop = new CloudStoreListResEntity.DataBean();
                    allShop.setName("全部云店");
                    allShop.setId("0");
                    data1.add(0, allShop);
                    yunShopList.addAll(data1);
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                    // Unlike the other branches, this one also posts an event after caching,
                    // telling listeners the cloud shop list is now available.
                    mPresenter.mRxManager.post("notify_cloud_list_fragment_get_cloud_shop_data", "");
                }
            } else if (baseEntity.getType() == 11) { // 销售单设置
                OrderSettingSellResEntity baseEntity1 = (OrderSettingSellResEntity) mPresenter.toBean(OrderSettingSellResEntity.class, baseEntity);
                if (baseEntity1.getData() != null) {
                    OrderSettingSellResEntity.DataBean data1 = baseEntity1.getData();
                    // The whole setting is cached as JSON, and its is_txt value is cached
                    // separately under the remark key.
                    SPUtils.put(mActivity, KeyConstants.SALE_ORDER_SETTING, new Gson().toJson(data1));
                    SPUtils.put(mActivity, KeyConstants.SALE_ORDER_SETTING_REMARK, data1.getIs_txt());
                }
            }
        }
    }

    /**
     * No-data and error callbacks do nothing, so a failed fetch leaves its cache empty and is
     * retried on the next resume.
     */
    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onInternetError() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
