/*
 * Shows a paged list of goods for the supplier whose id is passed in. The list can be narrowed by
 * category, store, stock status and a keyword typed or scanned. Each filter change,
 * pull-to-refresh or app event calls refresh(), which resets the page offset pfrom to 0 and posts
 * the filter fields through getGoodsListData(). loadData() then fills the adapter and rebuilds the
 * lists used by the three filter dialogs. Paging works by adding pnum to pfrom in loadMore(), and
 * the same pfrom later tells loadData and the error handlers whether the response was a first
 * page.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodsListEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSelectGoodsOpenOrderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockSupplyOfGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.classify_tv)
    TextView mClassifyTv;
    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;
    @BindView(R.id.classify_ll)
    LinearLayout mClassifyLl;
    @BindView(R.id.store_tv)
    TextView mStoreTv;
    @BindView(R.id.store_iv)
    ImageView mStoreIv;
    @BindView(R.id.store_ll)
    LinearLayout mStoreLl;
    @BindView(R.id.goods_type_tv)
    TextView mGoodsTypeTv;
    @BindView(R.id.goods_type_iv)
    ImageView mGoodsTypeIv;
    @BindView(R.id.goods_type_ll)
    LinearLayout mGoodsTypeLl;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Data part of the most recent successful response; loadData replaces it each time.
     */
    private PurchaseGoodsListEntity.DataBean mDataList;
    private PurchaseSelectGoodsOpenOrderAdapter mAdapter;
    private String mSearchProductValue, mProviderId;//编码名称多栏位搜索关键字、供货商id
    /**
     * The stock and store filters start at "0" and the category fields start empty.
     * getGoodsListData sends these values as they are until a dialog changes them.
     */
    private String mIsStockId = "0", mClassifyName1 = "", mClassifyName2 = "", mClassifyName3 = "", mClassifyId1 = "",
            mClassifyId2 = "", mClassifyId3 = "", mClassifyFilterId = "", mStoreId = "0";

    /**
     * These three lists feed the filter dialogs. loadData rebuilds each one only when the response
     * carries a non-empty list; otherwise the previous contents stay.
     */
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPullDownStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();

    /**
     * The supplier id is stored under the key "id", which onBindView reads back.
     */
    public static StockSupplyOfGoodsFragment newInstance(String providerId) {
        StockSupplyOfGoodsFragment fragment = new StockSupplyOfGoodsFragment();
        Bundle args = new Bundle();
        args.putString("id", providerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_supply_of_goods_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvTitle);
        initLeftTopMenuBtn(mReturnTv);
        mProviderId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {
        // Sets up the app bar and starts the first fetch from offset 0.
        setAppBarLayout(mAppBar);
        refresh();
    }

    @Override
    public void initListener() {
        // Reaching the end of the list advances the offset via loadMore.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);

        // Another page can post this event to force a reload from the first page.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            refresh();
        });

        // Only the search action triggers a reload. Spaces are stripped, so "ab c" is sent as
        // "abc". Returning false leaves the editor's default handling in place.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                mSearchProductValue = v.getText().toString().replace(" ", "");
                refresh();
            }
            return false;
        });

        //通知扫码成功数据
        mPresenter.mRxManager.on("purchase_provider_supply_goods_scan_result", o -> {
            mSearchProductValue = String.valueOf(o).replace(" ", "");
            if (!TextUtils.isEmpty(mSearchProductValue)) {
                refresh();
            }
        });
    }

    @OnClick({R.id.cancel_btn, R.id.iv_search_goods, R.id.scan_iv, R.id.store_ll, R.id.classify_ll, R.id.goods_type_ll,
            R.id.float_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_ll:
                showStoreDialog();
                break;
            case R.id.classify_ll:
                showClassifyDialog();
                break;
            case R.id.iv_search_goods:
                mRlTop.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
            // Cancel clears the keyword but does not reload. The next refresh simply sends no kw.
            case R.id.cancel_btn:
                mRlTop.setVisibility(View.VISIBLE);
                mTopSearchLl.setVisibility(View.GONE);
                mSearchProductValue = "";
                mSearchEt.setText("");
                break;
            case R.id.scan_iv://扫码
                // Scanning starts only after the storage and camera permissions are granted. The
                // result is delivered to mActivity under request code 669.
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ScanUtil.startScan(mActivity, 669,
                                new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
            case R.id.goods_type_ll:
                showInStockDialog();
                break;
            case R.id.float_button:
                // Opens the goods selection screen for the same supplier id.
                start(StockSelectGoodsToSupplyFragment.newInstance(mProviderId));
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                PurchaseGoodsListEntity ety = (PurchaseGoodsListEntity) mPresenter.toBean(PurchaseGoodsListEntity.class,
                        entity);
                if (null != ety.getData()) {
                    mDataList = ety.getData();
                    boolean isRefresh = pfrom == 0;
                    if (null != mDataList.getGoodsInfo() && mDataList.getGoodsInfo().size() > 0) {
                        setData(isRefresh, mDataList.getGoodsInfo());
                    } else {
                        // An empty goods list shows the empty view on a first page. On a later
                        // page it ends load-more instead.
                        loadNoData(data);
                    }
                    // A server category list is copied, then an extra "未分类" entry with id "0" and
                    // parent "0" is appended at the end.
                    if (CommonUtils.isNotEmptyObj(mDataList.getCatlist())) {
                        mClassifyList.clear();
                        mClassifyList.addAll(mDataList.getCatlist());
                        ClassifyDataBean nvBean = new ClassifyDataBean();
                        nvBean.setId("0");
                        nvBean.setFid("0");
                        nvBean.setTitle("未分类");
                        mClassifyList.add(nvBean);
                    }
                    if (CommonUtils.isNotEmptyObj(mDataList.getStore_ls())) {
                        mPullDownStoreList.clear();
                        for (SaleGoodsStoreLsResEntity dame : mDataList.getStore_ls()) {
                            ScreenEntity detail = new ScreenEntity();
                            detail.setId(dame.getId());
                            detail.setName(dame.getName());
                            detail.setNum(dame.getNum());
                            mPullDownStoreList.add(detail);
                        }
                    }
                    // The store selector appears only when there are at least two stores. With one
                    // store the selector is hidden. If the response had no store list, the size of
                    // the previous list decides.
                    if (mPullDownStoreList.size() > 1) {
                        mStoreLl.setVisibility(View.VISIBLE);
                    } else {
                        mStoreLl.setVisibility(View.GONE);
                    }
                    // The stock-status options come from gdck_ls, each with its val as id. An
                    // extra "已选商品" option with id "101" is appended, and choosing it sends
                    // is_stock=101.
                    if (CommonUtils.isNotEmptyObj(mDataList.getGdck_ls())) {
                        mPullDownInStockList.clear();
                        for (PullDownInStockResEntity dame : mDataList.getGdck_ls()) {
                            ScreenEntity detail = new ScreenEntity();
                            detail.setId(dame.getVal());
                            detail.setName(dame.getName());
                            mPullDownInStockList.add(detail);
                        }
                        ScreenEntity nvEntity = new ScreenEntity();
                        nvEntity.setId("101");
                        nvEntity.setName("已选商品");
                        mPullDownInStockList.add(nvEntity);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        //加载空数据的时候
        if (pfrom == 0) {
            // setNewData(null) empties the list before the empty view is attached.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Filter values are always sent. ch and kw are added only when a keyword is set. pfrom is the
     * row offset and pnum the page size.
     */
    private void getGoodsListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("suppid", mProviderId);
        params.put("is_stock", mIsStockId);
        params.put("catid", mClassifyFilterId);
        params.put("storeid", mStoreId);

        if (!TextUtils.isEmpty(mSearchProductValue)) {
            params.put("ch", "suppck");
            params.put("kw", mSearchProductValue);
        }
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        params.put("page", page);

        mPresenter.executePostMap(mActivity, UrlConstants.purchaseGetGoodList(), params,
                MyConstants.REQUEST_NO_DATA_TYPE);
    }

    //显示分类筛选弹窗
    private void showClassifyDialog() {
        // The dialog receives the current ids and names so it can show the existing selection. On
        // OK, fId1 becomes the catid that getGoodsListData sends. Reset clears all seven values
        // and reloads.
        DialogUtils.showPullDownClassifyDialog(mActivity, mClassifyTv, mClassifyIv, mFilterAll, mClassifyList,
                mClassifyId1, mClassifyId2, mClassifyId3, mClassifyFilterId, mClassifyName1, mClassifyName2,
                mClassifyName3, new DialogUtils.DialogClassifyClickListenter() {
                    @Override
                    public void OnSelectOkClick(String id1, String id2, String id3, String fId1, String fName1,
                                                String fName2, String fName3) {
                        mClassifyId1 = id1;
                        mClassifyId2 = id2;
                        mClassifyId3 = id3;
                        mClassifyFilterId = fId1;
                        mClassifyName1 = fName1;
                        mClassifyName2 = fName2;
                        mClassifyName3 = fName3;
                        mClassifyName3 = fName3;
                        refresh();
                    }

                    @Override
                    public void OnResetClick() {
                        mClassifyName1 = "";
                        mClassifyName2 = "";
                        mClassifyName3 = "";
                        mClassifyId1 = "";
                        mClassifyId2 = "";
                        mClassifyId3 = "";
                        mClassifyFilterId = "";
                        refresh();
                    }
                });
    }

    //展示仓库
    private void showStoreDialog() {
        // The chosen store id replaces mStoreId and the list reloads from the first page.
        DialogUtils.showPullDownMenuDialog3(mActivity, mStoreTv, mStoreIv, mFilterAll, mPullDownStoreList, mStoreId,
                spId -> {
                    mStoreId = spId;
                    refresh();
                });
    }

    //显示库存状态下拉
    private void showInStockDialog() {
        // The chosen status id, which may be the added "101", replaces mIsStockId and the list
        // reloads.
        DialogUtils.showPullDownMenuDialog2(mActivity, mGoodsTypeTv, mGoodsTypeIv, mFilterAll, mPullDownInStockList,
                mIsStockId, oid -> {
                    mIsStockId = oid;
                    refresh();
                });
    }

    private void initRefreshLayout() {
        // 刷新时，指示器旋转后变化的颜色
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh goes through the same reset-and-fetch path as the filters.
        mSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    private void initAdapter() {
        // The adapter starts with no data; the first response fills it through setData.
        mAdapter = new PurchaseSelectGoodsOpenOrderAdapter(R.layout.item_purchase_select_goods_open_order_layout,
                null, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
        // With no item animator, list updates are applied without item animations.
        mRv.setItemAnimator(null);
    }

    /**
     * Load-more is switched off while the first page is requested. This keeps a scroll from
     * calling loadMore and moving pfrom during the reload.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getGoodsListData();
    }

    /**
     * The offset advances by one page. For example, with pnum 20, pfrom goes 0, 20, 40.
     */
    private void loadMore() {
        pfrom += pnum;
        getGoodsListData();
    }

    /**
     * A short page ends paging. For example, if page_size is 20 and 7 rows arrive, loadMoreEnd
     * runs. On a refresh it is given true, so no end footer shows. A full page calls
     * loadMoreComplete, so the next scroll can load more.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);// 设置圈圈为false，否则一直会处于显示状态
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

}
