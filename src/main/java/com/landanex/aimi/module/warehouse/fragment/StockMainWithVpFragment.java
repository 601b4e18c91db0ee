/*
 * Hosts the stock section inside SaleHomeActivity. On initData it reads jump tags and data from
 * the host activity and either starts one target fragment (stock detail, stock overview or a
 * prefilled purchase order) or builds a ViewPager of tabs gated by the user's rights. The tab
 * layout and the pager keep each other's selection in step through two listeners. Events on the
 * presenter's RxManager later switch tabs or open a purchase order, and the back key must be
 * pressed twice within two seconds to send the user to the home screen.
 */
package com.landanex.aimi.module.warehouse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.warehouse.adapter.StockMainTabWithVpAdapter;
import com.landanex.aimi.module.warehouse.fragment.bills.StockDocIntoPageFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockOpenPurchaseOrderFragment2;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockPurchaseFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsAllStockFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsListFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsOverviewFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsStockDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * <p>
 * 描述：库存主界面采购
 */
public class StockMainWithVpFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;

    /**
     * Created only when the tab branch of loadStockMainFragment runs, so it stays null after any
     * of the direct jumps.
     */
    private StockMainTabWithVpAdapter mAdapter;
    /**
     * mFragments and mTabEntities are parallel lists: index i in each is the same tab, and the
     * title-lookup loops below depend on that alignment to find a pager position.
     */
    private List<MySupportFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static StockMainWithVpFragment newInstance() {
        Bundle args = new Bundle();
        StockMainWithVpFragment fragment = new StockMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // At most four tabs are ever added, so a limit of four pages on each side keeps every page
        // alive and switching tabs does not rebuild them.
        mMainVp.setOffscreenPageLimit(4);
    }

    @Override
    public void initData() {
        loadStockMainFragment();
    }

    /**
     * Chooses exactly one path in a fixed order: stock-detail tag, then overview tag, then
     * purchase-order tag, and only the value "1" counts. Only when none match are the tabs built.
     */
    private void loadStockMainFragment() {
        // Sets the channel to "store" before branching, and only the stock-detail branch may
        // replace it.
        MyApplication.setCh("store");
        // Every getter is reached through a cast, so the host activity must be a SaleHomeActivity
        // or this throws ClassCastException.
        SaleGoodsInfoBean jumpOpenPurchaseOrderData = ((SaleHomeActivity) mActivity).getJumpOpenPurchaseOrderData();
        String jumpOpenPurchaseOrderTag = ((SaleHomeActivity) mActivity).getJumpOpenPurchaseOrderTag();
        String jumpStockDetailTag = ((SaleHomeActivity) mActivity).getJumpStockDetailTag();
        String goodsId = ((SaleHomeActivity) mActivity).getGoodsId();
        String comeFrom = ((SaleHomeActivity) mActivity).getComeFrom();
        String jumpStockOverviewTag = ((SaleHomeActivity) mActivity).getJumpStockOverviewTag();

        List<WarehouseSettingEntity.DataBean.CkBeanX> ckBeanXList = ((SaleHomeActivity) mActivity).getCkBeanXList();
        if (jumpStockDetailTag != null && jumpStockDetailTag.equals("1")) {
            // A comeFrom that matches neither key leaves the channel at "store".
            if (CommonUtils.isNotEmptyStr(comeFrom)) {
                if (comeFrom.equals(KeyConstants.purchase_page)) {
                    MyApplication.setCh("store");
                } else if (comeFrom.equals(KeyConstants.sale_page)) {
                    MyApplication.setCh("goods");
                }
            }
            start(StockGoodsStockDetailFragment.newInstance3(goodsId, "", "全部仓库", jumpStockDetailTag, comeFrom));
        } else if (jumpStockOverviewTag != null && jumpStockOverviewTag.equals("1")) {
            // With a null or empty warehouse list nothing is started and no tabs are built.
            if (CommonUtils.isNotEmptyObj(ckBeanXList)) {
                // One warehouse opens the overview for that warehouse's id. Two or more open the
                // all-warehouses page with the whole list.
                if (ckBeanXList.size() == 1) {
                    start(StockGoodsOverviewFragment.newInstance2(ckBeanXList.get(0).getId(), jumpStockOverviewTag));

                } else {
                    start(StockGoodsAllStockFragment.newInstance2(ckBeanXList, jumpStockOverviewTag));
                }
            }
        } else if (jumpOpenPurchaseOrderTag != null && jumpOpenPurchaseOrderTag.equals("1")) {
            if (CommonUtils.isNotEmptyObj(jumpOpenPurchaseOrderData)) {
                // The sale bean is copied into a purchase entity, and the purchase price is taken
                // from the goods' cost.
                PurchaseGoodInfoEntity purchaseGoodInfoEntity = new PurchaseGoodInfoEntity();
                purchaseGoodInfoEntity.setImgs(jumpOpenPurchaseOrderData.getImgs());
                purchaseGoodInfoEntity.setTitle(jumpOpenPurchaseOrderData.getTitle());
                purchaseGoodInfoEntity.setPrice(jumpOpenPurchaseOrderData.getCost());
                purchaseGoodInfoEntity.setBuymin(jumpOpenPurchaseOrderData.getBuymin());
                purchaseGoodInfoEntity.setId(jumpOpenPurchaseOrderData.getId());
                purchaseGoodInfoEntity.setFromGoodListCome("from_good_list_in");
                start(StockOpenPurchaseOrderFragment2.newInstance(purchaseGoodInfoEntity, "", "1", 0.0));
            }
        } else {
            // Each of these three tabs is added only if the user holds the matching right code,
            // and a fragment and its tab entry are always added together so that the lists stay
            // aligned. For example, a user lacking only "105" gets 库存, 采购 and 单据 at positions 0, 1
            // and 2.
            if (CommonUtils.containsMyRights(mActivity, "15")) {
                mFragments.add(StockGoodsListFragment.newInstance());
                mTabEntities.add(new TabEntity("库存", R.mipmap.stock_home_stock_selected,
                        R.mipmap.stock_home_stock_normal));
            }

            if (CommonUtils.containsMyRights(mActivity, "105")) {
                mFragments.add(StockProviderFragment.newInstance());
                mTabEntities.add(new TabEntity("供应商", R.mipmap.home_stock_customer_s,
                        R.mipmap.home_stock_customer_n));
            }

            if (CommonUtils.containsMyRights(mActivity, "40")) {
                mFragments.add(StockPurchaseFragment.newInstance());
                mTabEntities.add(new TabEntity("采购", R.mipmap.home_stock_order_s,
                        R.mipmap.home_stock_order_n));
            }
            // The 单据 tab is added without a rights check, so the pager always has at least one
            // page.
            mFragments.add(StockDocIntoPageFragment.newInstance());
            mTabEntities.add(new TabEntity("单据", R.mipmap.home_stock_procure_s,
                    R.mipmap.home_stock_procure_n));
            // The adapter is set up only after both lists are complete, because it takes
            // mFragments as it stands at this point.
            mAdapter = new StockMainTabWithVpAdapter(getChildFragmentManager(), 1, mFragments);
            mMainVp.setAdapter(mAdapter);
            mMainTl.setTabData(mTabEntities);
            // The target tab is looked up by title because positions shift with the user's rights.
            // If the title is absent, no tab is selected here and the pager keeps its initial
            // page.
            if (!TextUtils.isEmpty(comeFrom) && "ov_main_provider".equals(comeFrom)) {
                for (int i = 0; i < mTabEntities.size(); i++) {
                    if (mTabEntities.get(i).getTabTitle().equals("供应商")) {
                        mMainTl.setCurrentTab(i);
                        mMainVp.setCurrentItem(i);
                        // Drops every pending runnable and message on the shared application
                        // handler, including a delayed jump_which_child_fragment post queued by
                        // the jump_which_fragment handler.
                        MyApplication.getHandler().removeCallbacksAndMessages(null);
                        break;
                    }
                }
            } else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("120", comeFrom)) {
                for (int i = 0; i < mTabEntities.size(); i++) {
                    if (mTabEntities.get(i).getTabTitle().equals("采购")) {
                        mMainTl.setCurrentTab(i);
                        mMainVp.setCurrentItem(i);
                        MyApplication.getHandler().removeCallbacksAndMessages(null);
                        break;
                    }
                }
            } else {
                mMainTl.setCurrentTab(0);
                mMainVp.setCurrentItem(0);
            }
        }
    }

    @Override
    public void initListener() {
        // A tap on a tab moves the pager, and onPageSelected below moves the tab indicator after a
        // swipe, so the two always show the same position.
        mMainTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mMainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mMainTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Selects the 采购 tab by title. If the user lacks right "40" the tab does not exist, which
        // stays -1 and nothing changes.
        mPresenter.mRxManager.on("purchase_copy_bill_success_go_to_cart", o -> {
            int which = -1;
            try {
                for (int i = 0; i < mTabEntities.size(); i++) {
                    if (mTabEntities.get(i).getTabTitle().equals("采购")) {
                        which = i;
                        break;
                    }
                }
                if (which >= 0) {
                    mMainVp.setCurrentItem(which);
                    mMainTl.setCurrentTab(which);
                }
            } catch (Exception e) {
                KLog.e("Exception= ", e.toString());
            }
        });

        // The payload is cast to SaleGoodsInfoBean. If it is empty, an entity with no fields set
        // is still passed to the purchase-order page.
        mPresenter.mRxManager.on("jump_open_purchase_order", new Action1<Object>() {
            @Override
            public void call(Object o) {
                SaleGoodsInfoBean data = (SaleGoodsInfoBean) o;
                PurchaseGoodInfoEntity purchaseGoodInfoEntity = new PurchaseGoodInfoEntity();
                if (CommonUtils.isNotEmptyObj(data)) {
                    purchaseGoodInfoEntity.setImgs(data.getImgs());
                    purchaseGoodInfoEntity.setTitle(data.getTitle());
                    purchaseGoodInfoEntity.setPrice(data.getCost());
                    purchaseGoodInfoEntity.setBuymin(data.getBuymin());
                    purchaseGoodInfoEntity.setId(data.getId());
                    purchaseGoodInfoEntity.setFromGoodListCome("from_good_list_in");
                }
                start(StockOpenPurchaseOrderFragment2.newInstance(purchaseGoodInfoEntity, "", "1", 0.0));
            }
        });


        // Unlike the other handlers, which is used as a raw position, so the page it selects
        // depends on which rights-gated tabs exist.
        mPresenter.mRxManager.on("jump_which_fragment", o -> {
            EventCardBean dataBean = (EventCardBean) o;
            int which = dataBean.getWhich();
            mMainVp.setCurrentItem(which);
            mMainTl.setCurrentTab(which);
            // For position 3, any pending handler work is cancelled first. Then, after
            // MyConstants.event_delay_time, jump_which_child_fragment is posted rather than sent
            // at once.
            if (which == 3) {
                MyApplication.getHandler().removeCallbacksAndMessages(null);
                MyApplication.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.mRxManager.post("jump_which_child_fragment", "");
                    }
                }, MyConstants.event_delay_time);
            }
        });
    }

    /**
     * Starts the given fragment from this fragment, so that pages inside the pager can open
     * screens on the same stack as this one.
     */
    public void startBrotherFragment(MySupportFragment fragment) {
        start(fragment);
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always take the toast path.
     */
    private long firstTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        // Example: a press at time t shows the toast and records t. A second press at t+1500 ms
        // opens the home screen, while one at t+2500 ms shows the toast again and resets
        // firstTime.
        if (System.currentTimeMillis() - firstTime < 2000) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
        }
        // Always returns true, so the back press is consumed and this fragment is never popped by
        // it.
        return true;
    }

    /**
     * Required by StockContract.View. It has no body, so results delivered here have no effect on
     * the screen.
     */
    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object result) {

    }
}
