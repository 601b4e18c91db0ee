/*
 * Shows product search results for a storehouse order and lets the user set a quantity on each
 * row, saving every change to the cart straight away. Results are either products handed in
 * through the arguments (a scan) or keyword results fetched in pages of PAGE_SIZE. Search requests
 * and cart saves both go through the presenter and come back to loadData, which tells them apart
 * by result class and type code 5. The paging offset pfrom is shared by refresh, loadMore,
 * loadData and the error callbacks: zero means a fresh first page and any other value means a
 * load-more. A child click must set mCurrentBean, mCurrentPosition and mWantToBuyCounts before any
 * quantity handler runs, and mPendingSaves lets each save reply find the row that sent it.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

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
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartSaveResultEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProductsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchProductsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainSingleLineEtDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorehouseScanSearchResultsFragment
        extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.show_result_tv)
    TextView mShowResultTv;
    @BindView(R.id.search_et_top)
    ClearEditText mSearchEtTop;
    @BindView(R.id.search_back_iv)
    ImageView mSearchBackIv;
    @BindView(R.id.search_sure_tv)
    TextView mSearchSureTv;
    @BindView(R.id.search_bottom_rl)
    RelativeLayout mSearchBottomRl;
    @BindView(R.id.scan_search_top_tv)
    TextView mScanSearchTopTv;

    /**
     * Rows shown and edited; child clicks and cart saves index into this list by adapter position.
     */
    private List<PurchaseSearchGoodLsEntity> mProductList = new ArrayList<>();
    /**
     * Holds only the most recent load-more page; it is cleared before each page is copied in.
     */
    private List<PurchaseSearchGoodLsEntity> mAllProductList = new ArrayList<>();
    private static final int PAGE_SIZE = 20;
    /**
     * Offset of the page being requested: 0 on refresh, then 20, 40 and so on, one step per
     * loadMore.
     */
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;
    private PurchaseSearchProductsAdapter mAdapter;
    private String mSearchKey = "";
    /**
     * Row last tapped for a quantity change; used for the reply when the pending map has no match.
     */
    private int mCurrentPosition = -1;
    private PurchaseSearchGoodLsEntity mCurrentBean;
    private PurchaseCartSaveResultEntity mSaveResultEntity;
    // Rows whose save is under way, by the randstr their request sent.
    private Map<String, PurchaseSearchGoodLsEntity> mPendingSaves = new HashMap<>();
    /**
     * Quantity being sent for the current row, seeded from its addNum on each child click.
     */
    private double mWantToBuyCounts = 0.00;

    private String openType;// 开单类型，默认为 "1"
    /**
     * Amount one plus or minus tap changes the quantity by.
     */
    private double mNumStep = 1;

    /**
     * The argument keys must match the ones read in onBindView; the cast means the list's runtime
     * class must be Serializable.
     */
    public static StorehouseScanSearchResultsFragment newInstance(String scanValue, List<PurchaseSearchGoodLsEntity> openProducts, String openType) {
        Bundle args = new Bundle();
        StorehouseScanSearchResultsFragment fragment = new StorehouseScanSearchResultsFragment();
        args.putString("purchase_scan_product_value", scanValue);
        args.putSerializable("purchase_open_order_products", (Serializable) openProducts);
        args.putString("purchase_order_type", openType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_order_search_product_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mSearchBackIv);
        // A null or empty list leaves mProductList empty, so the search box is shown instead of
        // the scan title.
        List<PurchaseSearchGoodLsEntity> openProducts = (List<PurchaseSearchGoodLsEntity>) getArguments().getSerializable("purchase_open_order_products");
        if (openProducts != null && openProducts.size() > 0) {
            mProductList.clear();
            mProductList.addAll(openProducts);
        }
        mSearchKey = getArguments().getString("purchase_scan_product_value");
        if (!TextUtils.isEmpty(mSearchKey)) {
            mSearchEtTop.setText(mSearchKey);
            mSearchEtTop.setSelection(mSearchKey.length());
        }
        openType = getArguments().getString("purchase_order_type");
        if (TextUtils.isEmpty(openType)) {
            openType = "1";
        }
        // 带入了商品和扫码值时隐藏底部栏和输入框，顶部显示扫码标题
        if (mProductList != null && mProductList.size() > 0 && !TextUtils.isEmpty(mSearchKey)) {
            mSearchBottomRl.setVisibility(View.GONE);
            mScanSearchTopTv.setVisibility(View.VISIBLE);
            mScanSearchTopTv.setText("扫码 " + mSearchKey);
            mSearchEtTop.setVisibility(View.GONE);
        } else {
            mSearchBottomRl.setVisibility(View.GONE);
            mScanSearchTopTv.setVisibility(View.GONE);
            mSearchEtTop.setVisibility(View.VISIBLE);
        }
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; the handed-in products are set just below.
        mAdapter = new PurchaseSearchProductsAdapter(null, 2);
        mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mInnerRv, false, mAdapter);
        // With no item animator, a row replaced through setData is not animated.
        mInnerRv.setItemAnimator(null);

        if (mProductList != null && mProductList.size() > 0) {
            mAdapter.setNewData(mProductList);
            // pfrom is still 0 here, so this passes true.
            mAdapter.loadMoreEnd(pfrom == 0);
        }
        aboutAdapterListener();
    }

    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseSearchGoodLsEntity data = (PurchaseSearchGoodLsEntity) adapter.getData().get(position);
            // Only items on sale under either flag can be opened. A non-empty buymin must parse as
            // a float; an empty one leaves no minimum.
            if (data.getOnsale().equals("1") || data.getOnsale_yd().equals("1")) {
                PurchaseGoodInfoEntity goodInfoEntity = new PurchaseGoodInfoEntity();
                goodInfoEntity.setImgs(data.getImgs());
                goodInfoEntity.setTitle(data.getTitle());
                goodInfoEntity.setPrice(data.getCost());
                if (!TextUtils.isEmpty(data.getBuymin())) {
                    goodInfoEntity.setBuymin(Float.parseFloat(data.getBuymin()));
                }
                goodInfoEntity.setId(data.getId());
                start(StoreHouseOpenOrderFragment.newInstance(goodInfoEntity, openType, 0.00));
            } else {
                ToastUtil.success("该商品不可加购");
            }
        });
        // The quantity handlers below read the three fields set here, so they are assigned before
        // the switch.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentBean = mProductList.get(position);
            mCurrentPosition = position;
            mWantToBuyCounts = mCurrentBean.getAddNum();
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
            }
        });
    }

    /**
     * Opens an input dialog that accepts digits and a dot. A non-empty entry becomes the row's
     * addNum and is saved straight to the cart; an empty entry keeps the dialog open and shows a
     * hint.
     */
    private void editProductsNum(int position) {
        final ContainSingleLineEtDialog dialog = new ContainSingleLineEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDlgTitle("提示");
        dialog.setDlgEditTextHintText("请输入添加数量");
        dialog.setDlgEditTextTitleText("添加数量");
        if (mCurrentBean.getAddNum() > 0) {
            dialog.setDlgEditTextText(String.valueOf(mCurrentBean.getAddNum()));
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setSaveEditListener(data -> {
            if (!TextUtils.isEmpty(data)) {
                dialog.dismiss();
                mCurrentBean.setAddNum(Double.parseDouble(data));
                addProductsToCart(position, Double.parseDouble(data));
            } else {
                ToastUtil.success("请输入添加数量");
            }
        });
        dialog.show();
    }

    /**
     * Adds one step to the row's quantity and saves it, for example 2.0 plus 1 gives 3.0.
     */
    private void addProducts(int position) {
        mWantToBuyCounts = mCurrentBean.getAddNum();
        mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
        mCurrentBean.setAddNum(mWantToBuyCounts);
        addProductsToCart(position, mWantToBuyCounts);
    }

    /**
     * Removes one step, but never goes below zero: 2.5 becomes 1.5, while 1 or 0.5 become 0. The
     * new quantity is saved either way.
     */
    private void subProducts(int position) {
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
        // A search key press with text starts a fresh search from offset 0; an empty box only
        // shows an error. Returning false leaves the event unconsumed.
        mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是“搜索”键
                Global.hideInputMethod(mSearchEtTop);   //隐藏软键盘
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
    public void initData() {
    }

    @Override
    public void loadData(Object model) {
        // Whichever reply arrives, the pull-to-refresh spinner is stopped first.
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        if (model instanceof PurchaseSearchProductsEntity) {
            PurchaseSearchProductsEntity resultEntity = (PurchaseSearchProductsEntity) model;
            boolean isRefresh = pfrom == 0;
            // On a load-more, the page is appended to the adapter through setData(false), not to
            // mProductList directly.
            if (pfrom > 0) {// 加载更多
                mAllProductList.clear();
                if (resultEntity.getData().getGoods_ls() != null) {
                    mAllProductList.addAll(resultEntity.getData().getGoods_ls());
                }
                setData(false, mAllProductList);
            } else {// 刷新
                mProductList.clear();
                if (resultEntity.getData().getGoods_ls() != null && resultEntity.getData().getGoods_ls().size() > 0) {
                    mProductList.addAll(resultEntity.getData().getGoods_ls());
                    setData(isRefresh, mProductList);
                } else {// 未搜索到任何商品
                    mProductList.clear();
                    mAllProductList.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                }
            }
        } else if (model instanceof BaseEntity) {
            BaseEntity bEntity = (BaseEntity) model;
            // Type 5 is the code passed by addProductsToCart. The first returned id and randstr
            // are kept on the row whose request sent that randstr (the row last tapped when none
            // matches), so the next save of that row reuses them.
            if (bEntity.getType() == 5) {// 加购商品
                mSaveResultEntity = Global.toBean(PurchaseCartSaveResultEntity.class, bEntity);
                PurchaseSearchGoodLsEntity savedBean = mCurrentBean;
                int savedPosition = mCurrentPosition;
                if (mSaveResultEntity.getData().getId_ls() != null && mSaveResultEntity.getData().getId_ls().size() > 0) {// 加购成功
                    PurchaseSearchGoodLsEntity sentBean = mPendingSaves.remove(mSaveResultEntity.getData().getId_ls().get(0).getRandstr());
                    if (sentBean != null && mProductList.contains(sentBean)) {
                        savedBean = sentBean;
                        savedPosition = mProductList.indexOf(sentBean);
                    }
                    savedBean.setSaveId(mSaveResultEntity.getData().getId_ls().get(0).getId());
                    savedBean.setRandstr(mSaveResultEntity.getData().getId_ls().get(0).getRandstr());
                }
                // The row is redrawn even when the reply carried no id list.
                mAdapter.setData(savedPosition, savedBean);
                double allCounts = 0;
                double allMoney = 0;
                // Totals are summed again over every row after each save, so the footer always
                // reflects all rows and not just the one changed.
                for (int i = 0; mProductList != null && i < mProductList.size(); i++) {
                    PurchaseSearchGoodLsEntity bean = mProductList.get(i);
                    allCounts = allCounts + bean.getAddAllCounts();
                    allMoney = allMoney + bean.getAllPrice();
                }
                mShowResultTv.setText("数量：" + allCounts + "  总价：" + allMoney);
            }
        }
    }

    @Override
    public void loadNoData(Object resultData) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // An empty reply on the first page clears the list; on a later page it only ends paging.
        if (pfrom == 0) {
            mProductList.clear();
            mAllProductList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Builds a one-entry cart save for the row at position, with the number sent as the new
     * quantity. A row that was saved before reuses its randstr and save id; a new row gets a
     * 6-digit random randstr. The row is recorded under that randstr so the type 5 reply in
     * loadData can find it.
     */
    private void addProductsToCart(int position, double number) {
        PurchaseSearchGoodLsEntity bean = mProductList.get(position);
        PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
        String randstrVal;
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLs = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        if (!TextUtils.isEmpty(bean.getRandstr())) {
            randstrVal = bean.getRandstr();
            specUnitLsBean.setId(bean.getSaveId());
        } else {
            randstrVal = Global.getRandomNumber(6);
        }
        specUnitLsBean.setRandstr(randstrVal);
        mPendingSaves.put(randstrVal, bean);
        specUnitLsBean.setSpecid(bean.getSpecid());
        specUnitLsBean.setUnitid(bean.getUnitid());
        specUnitLsBean.setPrice(bean.getCost());
        specUnitLsBean.setNumber(String.valueOf(number));
        specUnitLs.add(specUnitLsBean);
        entity.setSpec_unit_ls(specUnitLs);
        entity.setGdid(bean.getId());
        entity.setType(openType);
        mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), entity, 5);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // The empty view is set after every request, including cart saves.
        mAdapter.setEmptyView(mEmptyView);
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mInnerSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is turned off while the first page is being fetched.
        mAdapter.setEnableLoadMore(false);
        getSearchResult();
    }

    private void loadMore() {
        // Moves the offset one page on, for example from 20 to 40, before asking for that page.
        pfrom += pnum;
        getSearchResult();
    }

    private void getSearchResult() {
        GlobalPubSearchReq entity = new GlobalPubSearchReq();
        entity.setKw(mSearchKey);
        entity.setBarcode("1");
        entity.setCustomerid("0");
        entity.setPfrom(String.valueOf(pfrom));
        // The page size is sent as a literal that matches PAGE_SIZE, which setData compares result
        // sizes against.
        entity.setPnum("20");
        mPresenter.executePostBody(mActivity, UrlConstants.commonSearchGoods(), entity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * A refresh replaces the adapter data and scrolls to the top; a load-more appends only a
     * non-empty page. A page shorter than pnum ends paging, for example 13 rows out of 20; a full
     * page of 20 allows another loadMore.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < pnum) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a failed load-more is marked; pfrom keeps its advanced value here.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String code) {
        super.onRequestError(code);
        if (pfrom != 0) {
            // Steps the offset back, for example from 40 to 20, so a retried load-more asks for
            // the same page again.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, an event tagged open_order_select_product_add with an empty payload is
        // posted through the presenter's RxManager.
        mPresenter.mRxManager.post("open_order_select_product_add", "");
    }
}
