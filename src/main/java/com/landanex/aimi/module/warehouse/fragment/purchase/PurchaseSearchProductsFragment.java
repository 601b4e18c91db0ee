/*
 * Shows a purchase product search, started either from a scan result with goods already found or
 * from a typed keyword, and saves per-row quantities to a purchase cart. newInstance packs the
 * start values into arguments, and onBindView reads them back and picks scan or manual mode.
 * refresh and loadMore ask the presenter for pages at offset pfrom, and the pages return through
 * loadData, which advances pfrom in setData. Quantity changes send a cart save with request type
 * 5. The reply comes back to loadData as a BaseEntity, is matched to its row through
 * mPendingSaves, and the totals line is then recomputed. The shared field operation tells the
 * no-data and error callbacks whether a refresh or a load-more failed.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartSaveResultEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProductsEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchProductsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PurchaseSell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainSingleLineEtDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购开单-搜索商品
 */
public class PurchaseSearchProductsFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    /**
     * Page length that setData tests against: any page shorter than this ends load-more. The page
     * size actually requested is pnum, also 20.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.search_back_iv)
    ImageView mSearchBackIv;
    @BindView(R.id.search_et_top)
    ClearEditText mSearchEtTop;
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;
    @BindView(R.id.show_result_tv)
    TextView mShowResultTv;
    @BindView(R.id.search_sure_tv)
    TextView mSearchSureTv;
    @BindView(R.id.search_bottom_rl)
    RelativeLayout mSearchBottomRl;
    @BindView(R.id.scan_search_top_tv)
    TextView mScanSearchTopTv;
    /**
     * The adapter is built on this list, so child-click positions, cart saves and the totals loop
     * all index it.
     */
    private List<PurchaseSearchGoodLsEntity> mProductList = new ArrayList<>();
    /**
     * Holds only the latest load-more page before it is appended, and is cleared on each page.
     */
    private List<PurchaseSearchGoodLsEntity> mAllProductList = new ArrayList<>();
    private PurchaseSearchProductsAdapter mAdapter;
    /**
     * Offset of the next page. While it is 0 the next response replaces the list; setData adds
     * pnum after each page, so after the first page it is 20.
     */
    private int pfrom = 0;
    private int pnum = 20;
    private String mSearchKey = "";
    private String mProviderId = "";

    /**
     * Stays at -1 until the first row child click, which also sets mCurrentBean and
     * mWantToBuyCounts for the handlers and for the save reply.
     */
    private int mCurrentPosition = -1;
    private PurchaseSearchGoodLsEntity mCurrentBean;
    private double mWantToBuyCounts = 0;
    private double mBuyNumMin = 0;
    /**
     * Amount added or removed by one + or - tap, read from PurchaseSell.num_step in onBindView.
     */
    private double mNumStep;
    private String openType;
    private PurchaseCartSaveResultEntity mSaveResultEntity;
    // Items whose save is under way, by the randstr their request sent.
    private Map<String, PurchaseSearchGoodLsEntity> mPendingSaves = new HashMap<>();

    /**
     * The list is cast to Serializable, so the caller must pass a serializable list such as
     * ArrayList or the cast throws. onBindView reads all four values back under the same keys.
     */
    public static PurchaseSearchProductsFragment newInstance(String mScaningValue, List<PurchaseSearchGoodLsEntity> purchaseSearchGoodLsEntities
            , String mProviderId, String mOpenType) {
        Bundle args = new Bundle();
        PurchaseSearchProductsFragment fragment = new PurchaseSearchProductsFragment();
        args.putString("purchase_scan_product_value", mScaningValue);
        args.putSerializable("purchase_open_order_products", (Serializable) purchaseSearchGoodLsEntities);
        args.putString("purchase_providerId", mProviderId);
        args.putString("purchase_order_type", mOpenType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_order_search_product_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        initLeftTopMenuBtn(mSearchBackIv);
        // Copies the passed-in rows into mProductList; a null or empty list leaves it empty.
        List<PurchaseSearchGoodLsEntity> productList = (List<PurchaseSearchGoodLsEntity>) getArguments().getSerializable("purchase_open_order_products");
        if (productList != null && productList.size() > 0) {
            mProductList.clear();
            mProductList.addAll(productList);
        }
        mSearchKey = getArguments().getString("purchase_scan_product_value");
        if (!TextUtils.isEmpty(mSearchKey)) {
            mSearchEtTop.setText(mSearchKey);
            mSearchEtTop.setSelection(mSearchKey.length());
        }
        mProviderId = getArguments().getString("purchase_providerId");
        openType = getArguments().getString("purchase_order_type");
        // Order type defaults to "1" and is sent with every cart save and product open.
        if (TextUtils.isEmpty(openType)) {
            openType = "1";
        }
        // Scan mode needs both pre-found rows and a scan value: it shows the "扫码" label and hides
        // the search box. Otherwise the search box is shown. No request is made here in either
        // mode, so manual mode waits for the search action.
        if (mProductList != null && mProductList.size() > 0 && !TextUtils.isEmpty(mSearchKey)) {//带扫码结果进入
            mSearchBottomRl.setVisibility(View.GONE);
            mScanSearchTopTv.setVisibility(View.VISIBLE);
            mScanSearchTopTv.setText("扫码 " + mSearchKey);
            mSearchEtTop.setVisibility(View.GONE);
        } else {//手动搜索界面
            mSearchBottomRl.setVisibility(View.GONE);
            mScanSearchTopTv.setVisibility(View.GONE);
            mSearchEtTop.setVisibility(View.VISIBLE);
        }
        // The adapter is created after mProductList is filled, so it starts with the scanned rows.
        initRefreshLayout();
        initAdapter();
        mNumStep = PurchaseSell.num_step;
    }

    private void initAdapter() {
        mAdapter = new PurchaseSearchProductsAdapter(mProductList, 2);
        // Scrolling to the end calls loadMore with the current pfrom.
        mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mInnerRv, false, mAdapter);
        mInnerRv.setItemAnimator(null);
        aboutAdapterListener();
    }

    private void aboutAdapterListener() {
        // Opens the order screen only for goods on sale under either flag. buymin is optional and
        // is parsed as a float when present.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseSearchGoodLsEntity item = (PurchaseSearchGoodLsEntity) adapter.getData().get(position);
            if (item.getOnsale().equals("1") || item.getOnsale_yd().equals("1")) {
                PurchaseGoodInfoEntity info = new PurchaseGoodInfoEntity();
                info.setImgs(item.getImgs());
                info.setTitle(item.getTitle());
                info.setPrice(item.getCost());
                if (!TextUtils.isEmpty(item.getBuymin())) {
                    info.setBuymin(Float.parseFloat(item.getBuymin()));
                }
                info.setId(item.getId());
                start(StockOpenPurchaseOrderFragment2.newInstance(info, mProviderId, openType, 0.0));
            } else {
                ToastUtil.success("该商品不可加购");
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Records the tapped row, its stored quantity and its minimum before dispatching. The
            // handlers and the save reply read these fields rather than taking them as arguments.
            mCurrentBean = mProductList.get(position);
            mCurrentPosition = position;
            mWantToBuyCounts = mCurrentBean.getAddNum();
            if (mCurrentBean.getBuymin() != null && !TextUtils.isEmpty(mCurrentBean.getBuymin())) {
                mBuyNumMin = Double.parseDouble(mCurrentBean.getBuymin());
            }
            switch (view.getId()) {
                case R.id.tv_sub:
                    subProducts(position);
                    break;
                case R.id.tv_add:
                    addProducts(position);
                    break;
                case R.id.record_tv_number:
                    editProductsNum(position);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Prefills the dialog only when the row already has a positive quantity. Empty input keeps the
     * dialog open with a toast; otherwise the parsed value is stored on the row and saved as is.
     */
    private void editProductsNum(int position) {
        ContainSingleLineEtDialog dialog = new ContainSingleLineEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDlgTitle("提示");
        dialog.setDlgEditTextHintText("请输入添加数量");
        dialog.setDlgEditTextTitleText("添加数量");
        if (mCurrentBean.getAddNum() > 0) {
            dialog.setDlgEditTextText(String.valueOf(mCurrentBean.getAddNum()));
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setSaveEditListener(eidt -> {
            if (!TextUtils.isEmpty(eidt)) {
                dialog.dismiss();
                mCurrentBean.setAddNum(Double.parseDouble(eidt));
                addProductsToCart(position, Double.parseDouble(eidt));
            } else {
                ToastUtil.success("请输入添加数量");
            }
        });
        dialog.show();
    }

    private void addProducts(int position) {
        // Starts from the row's stored count and adds one step; for example, 2 with a step of 1
        // gives 3, which is stored and saved.
        mWantToBuyCounts = mCurrentBean.getAddNum();
        mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
        mCurrentBean.setAddNum(mWantToBuyCounts);
        addProductsToCart(position, mWantToBuyCounts);
    }

    private void subProducts(int position) {
        // Above 1 it subtracts one step, so 1.5 becomes 0.5; at 1 or below it drops to 0. A zero
        // quantity is still sent to the cart.
        if (mWantToBuyCounts > 1) {
            mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
        } else {
            mWantToBuyCounts = 0;
        }
        mCurrentBean.setAddNum(mWantToBuyCounts);
        addProductsToCart(position, mWantToBuyCounts);
    }

    @Override
    public void initListener() {
        mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
            // Searches only on the keyboard search action, and an empty key shows an error without
            // a request. Returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(mSearchEtTop);
                mSearchKey = v.getText().toString();
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    refresh();
                }
            }
            return false;
        });
    }

    @Override
    public void loadData(Object data) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        if (data instanceof PurchaseSearchProductsEntity) {
            PurchaseSearchProductsEntity entity = (PurchaseSearchProductsEntity) data;
            // Taken before setData adds pnum to pfrom, so it marks the first page.
            boolean isRefresh = pfrom == 0;
            // The first page replaces the rows. An empty first page clears both lists and shows
            // the empty view, leaving pfrom at 0.
            if (pfrom <= 0) {
                mProductList.clear();
                if (entity.getData().getGoods_ls() != null && entity.getData().getGoods_ls().size() > 0) {
                    mProductList.addAll(entity.getData().getGoods_ls());
                    setData(isRefresh, mProductList);
                } else {
                    mProductList.clear();
                    mAllProductList.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                }
            } else {//加载更多的情况
                // Later pages go through mAllProductList and are appended. A null goods list
                // appends nothing, and because its size of 0 is below PAGE_SIZE it ends load-more.
                mAllProductList.clear();
                if (entity.getData().getGoods_ls() != null) {
                    mAllProductList.addAll(entity.getData().getGoods_ls());//保存加载更多的数据
                }
                setData(false, mAllProductList);
            }
        } else if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // Type 5 is the request type addProductsToCart passes, so this branch handles cart
            // save replies.
            if (entity.getType() == 5) {
                mSaveResultEntity = Global.toBean(PurchaseCartSaveResultEntity.class, entity);
                PurchaseSearchGoodLsEntity savedBean = mCurrentBean;
                int savedPosition = mCurrentPosition;
                if (mSaveResultEntity.getData().getId_ls() != null && mSaveResultEntity.getData().getId_ls().size() > 0) {
                    // Keeps the first returned id and randstr on the item whose request sent that
                    // randstr, so the next save for it resends them (see addProductsToCart).
                    PurchaseSearchGoodLsEntity sentBean = mPendingSaves.remove(mSaveResultEntity.getData().getId_ls().get(0).getRandstr());
                    if (sentBean != null && mProductList.contains(sentBean)) {
                        savedBean = sentBean;
                        savedPosition = mProductList.indexOf(sentBean);
                    }
                    savedBean.setSaveId(mSaveResultEntity.getData().getId_ls().get(0).getId());
                    savedBean.setRandstr(mSaveResultEntity.getData().getId_ls().get(0).getRandstr());
                }
                // Without a matching randstr, mCurrentBean and mCurrentPosition (set by the last
                // row child click) stand for the row whose save this is.
                mAdapter.setData(savedPosition, savedBean);
                // Recomputes count and price over every row after the saved row is refreshed, and
                // shows both as raw doubles.
                double totalCount = 0;
                double totalPrice = 0;
                if (mProductList != null) {
                    for (int i = 0; i < mProductList.size(); i++) {
                        PurchaseSearchGoodLsEntity productInfo = mProductList.get(i);
                        totalCount = totalCount + productInfo.getAddAllCounts();
                        totalPrice = totalPrice + productInfo.getAllPrice();
                    }
                }
                mShowResultTv.setText("数量：" + totalCount + "  总价：" + totalPrice);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        if (operation == 1) {//refresh
            mProductList.clear();
            mAllProductList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (operation == 2) {//load more
            mAdapter.loadMoreEnd();
        }
    }

    private void addProductsToCart(int position, double currentCounts) {
        // Builds a save request with one spec-unit entry for the row at position, using its cost
        // as price.
        PurchaseSearchGoodLsEntity searchGoodLsEntity = mProductList.get(position);
        PurchaseOrderCartSaveReqEntity reqEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> lsBeans = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean lsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        String randstr;
        // A row saved before carries a randstr, so that randstr and the saved id are resent;
        // otherwise a new 6-digit randstr goes without an id.
        if (!TextUtils.isEmpty(searchGoodLsEntity.getRandstr())) {
            randstr = searchGoodLsEntity.getRandstr();//randstr
            lsBean.setId(searchGoodLsEntity.getSaveId());//id
        } else {
            randstr = Global.getRandomNumber(6);
        }
        lsBean.setRandstr(randstr);
        // Registered before the request so the reply can find its row even if another row was
        // tapped since. Repeat saves of one row reuse its randstr and overwrite the same entry.
        mPendingSaves.put(randstr, searchGoodLsEntity);
        lsBean.setSpecid(searchGoodLsEntity.getSpecid());
        lsBean.setUnitid(searchGoodLsEntity.getUnitid());
        lsBean.setPrice(searchGoodLsEntity.getCost());
        // The quantity is sent as the double's text, so 3 becomes "3.0".
        lsBean.setNumber(String.valueOf(currentCounts));
        lsBeans.add(lsBean);
        reqEntity.setSpec_unit_ls(lsBeans);
        reqEntity.setSuppid(mProviderId);
        reqEntity.setGdid(searchGoodLsEntity.getId());
        reqEntity.setType(openType);
        mPresenter.purchaseCartSave(mActivity, reqEntity, 5);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mInnerSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 刷新
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        mPresenter.searchProduct(mSearchKey, "1", "", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Requests from the offset left by the last setData, and operation 2 routes failures to
        // the load-more handlers.
        operation = 2;
        mPresenter.searchProduct(mSearchKey, "1", "", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    private void setData(boolean isRefresh, List data) {
        // pfrom grows by pnum even when fewer rows come back. For example, 20 rows move pfrom to
        // 20 and keep paging; a next page of 7 moves it to 40 and ends paging.
        pfrom += pnum;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // On a short first page, isRefresh is passed as the library's "gone" flag, so the
            // end-of-list footer is hidden.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a failed load-more is marked, so the adapter can offer a retry; a failed refresh is
        // left to the base class.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts an empty-payload "open_order_select_product_add" event through the presenter's
        // RxManager as the screen closes.
        mPresenter.mRxManager.post("open_order_select_product_add", "");
    }
}
