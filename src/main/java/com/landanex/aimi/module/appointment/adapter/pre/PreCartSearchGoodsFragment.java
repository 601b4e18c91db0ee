/*
 * Lets the user search products for an order being opened, pages the server's results into a list,
 * and opens the order screen for a tapped product. onBindView reads the arguments packed by
 * newInstance and shows either a fixed scanned-code header or an editable search box. requestData,
 * pull-to-refresh and the keyboard search action all go through refresh, and the adapter's
 * load-more goes through loadMore. Both send getGoodsListData with the inherited paging offset
 * pfrom and page size pnum. Replies come back through loadData, loadNoData and the error
 * callbacks, which use the inherited operation flag (1 refresh, 2 load more) or pfrom to decide
 * whether to reset the list or end paging.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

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
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.pre.PreSearchGoodsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSearchGoodsLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOpenOrderFragment;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * purchase 开单-添加产品搜索
 */
public class PreCartSearchGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.search_back_iv)
    ImageView mSearchBackIv;//返回键
    @BindView(R.id.scan_search_top_tv)
    TextView mScanSearchTopTv;//传进来的value值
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

    private PreSearchProductsAdapter mAdapter;
    /**
     * Holds the rows handed in by the caller, and later the first page of results, which setData
     * passes to the adapter as its new data.
     */
    private List<PreSearchGoodsLsEntity> mProductList = new ArrayList<>();
    /**
     * Reused buffer for each page after the first. It is cleared and refilled on every such reply,
     * then appended to the adapter.
     */
    private List<PreSearchGoodsLsEntity> mAllProductList = new ArrayList<>();
    /**
     * Query sent with every request. It starts as the scanned value and is replaced by the box
     * text when the keyboard search action fires.
     */
    private String mSearchKey = "";
    private String mProviderId="";
    /**
     * Replaced in onBindView by the argument, which Bundle.getString returns as null when the
     * caller passed no value.
     */
    private String mOrderType="1";

    /**
     * Packs the values under the keys read back in onBindView. The list is cast to Serializable,
     * so callers must pass a serializable List implementation such as ArrayList, or the cast
     * throws ClassCastException.
     */
    public static PreCartSearchGoodsFragment newInstance(String scanValue, List<PreSearchGoodsLsEntity> fromPageList, String providerId,String order_type) {
        Bundle args = new Bundle();
        args.putString("purchase_scan_product_value", scanValue);
        args.putSerializable("purchase_open_order_products", (Serializable) fromPageList);
        args.putString("search_page_providerId", providerId);
        args.putString("search_page_orderType", order_type);
        PreCartSearchGoodsFragment fragment = new PreCartSearchGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_order_search_product_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mView) {
        bindView(mView);
        initLeftTopMenuBtn(mSearchBackIv);
        List<PreSearchGoodsLsEntity> fromPageList = (List<PreSearchGoodsLsEntity>) getArguments().getSerializable("purchase_open_order_products");
        // A null or empty list leaves mProductList empty, which later forces the editable
        // search-box mode.
        if (fromPageList != null && fromPageList.size() > 0) {
            this.mProductList.clear();
            this.mProductList.addAll(fromPageList);
        }
        mSearchKey = getArguments().getString("purchase_scan_product_value");
        if (!TextUtils.isEmpty(mSearchKey)) {
            mSearchEtTop.setText(mSearchKey);
            mSearchEtTop.setSelection(mSearchKey.length());
        }

        mProviderId=getArguments().getString("search_page_providerId");
        mOrderType=getArguments().getString("search_page_orderType");

        // Scanned mode needs both a non-empty list and a non-empty key. It shows a fixed label
        // with the key and hides the edit box, so the key cannot be changed here. The bottom bar
        // is hidden in both branches.
        if (mProductList != null && mProductList.size() > 0
                && !TextUtils.isEmpty(mSearchKey)) {
            mSearchBottomRl.setVisibility(View.GONE);
            mScanSearchTopTv.setVisibility(View.VISIBLE);
            mScanSearchTopTv.setText("扫码 " + mSearchKey);
            mSearchEtTop.setVisibility(View.GONE);
        } else {
            // 要显示搜索框
            mSearchBottomRl.setVisibility(View.GONE);
            mScanSearchTopTv.setVisibility(View.GONE);
            mSearchEtTop.setVisibility(View.VISIBLE);
        }
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
        super.requestData();
        // Unlike the keyboard action, this path sends mSearchKey without checking for empty.
        refresh();
    }

    private void initAdapter() {
        // Starts with no data. Load-more is tied to mInnerRv so that scrolling near the end calls
        // loadMore.
        mAdapter = new PreSearchProductsAdapter(null, 1);
        mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mInnerRv, false, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {//选择产品
            // Copies the tapped row into a PreGoodInfoEntity, renaming brand_info to gd_brand and
            // unit_name to unit_title. It then pushes the order screen with the provider id and
            // order type taken from the arguments.
            PreSearchGoodsLsEntity projectLsEntity = (PreSearchGoodsLsEntity) adapter.getData().get(position);
            PreGoodInfoEntity info = new PreGoodInfoEntity();
            info.setImgs(projectLsEntity.getImgs());
            info.setTitle(projectLsEntity.getTitle());
            info.setPrice(projectLsEntity.getPrice());
            info.setGd_brand(projectLsEntity.getBrand_info());
            info.setUnit_title(projectLsEntity.getUnit_name());
            info.setId(projectLsEntity.getId());
            start(PreAppointmentOpenOrderFragment.newInstance(info, mProviderId, mOrderType, 0f));
        });
    }

    @Override
    public void initListener() {
        // Only IME_ACTION_SEARCH is handled. Returning false keeps the editor's default handling
        // for every action.
        mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(mSearchEtTop);
                mSearchKey = v.getText().toString();
                // An empty key shows an error toast and sends no request, so the current list
                // stays as it is.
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
    public void loadData(Object resultObj) {
        // Any reply stops the pull-to-refresh spinner before the data is handled.
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        if (resultObj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) resultObj;
            // Type 7 is the request code passed by getGoodsListData, so replies to other requests
            // are ignored.
            if (baseEntity.getType() == 7) {//搜索产品
                PreSearchGoodsEntity searchEntity = (PreSearchGoodsEntity) mPresenter.toBean(PreSearchGoodsEntity.class, baseEntity);
                boolean isFirstPage = (pfrom == 0);
                // Branches on pfrom rather than operation. After refresh pfrom is 0. Once a page
                // is delivered, setData raises it to pnum (for example 20), so the next loadMore
                // reply takes the else branch.
                if (pfrom <= 0) {//首页
                    mProductList.clear();
                    if (searchEntity.getData() != null && searchEntity.getData().getGoods_ls() != null && searchEntity.getData().getGoods_ls().size() > 0) {
                        mProductList.addAll(searchEntity.getData().getGoods_ls());
                        setData(isFirstPage, mProductList);
                    } else {
                        // An empty first page clears both lists and shows the empty view. pfrom is
                        // not advanced on this path.
                        mProductList.clear();
                        mAllProductList.clear();
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setEmptyView(mEmptyView);
                    }
                } else {//非首页
                    // Even an empty later page goes to setData, which advances pfrom and, since 0
                    // is below pnum, ends loading.
                    mAllProductList.clear();
                    if (searchEntity.getData() != null && searchEntity.getData().getGoods_ls() != null) {
                        mAllProductList.addAll(searchEntity.getData().getGoods_ls());
                    }
                    setData(false, mAllProductList);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object resultObj) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // A refresh with no data clears the list and shows the empty view. A load-more with no
        // data only ends paging, so the rows already shown stay.
        if (operation == 1) {
            mProductList.clear();
            mAllProductList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // Runs after every request, so the empty view is set even when loadData already set it.
        mAdapter.setEmptyView(mEmptyView);
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff, R.color.blue_3388ff);
        mInnerSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Resets to the first page and disables load-more so that scrolling cannot start a second
        // request while the first page is pending.
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getGoodsListData();
    }

    private void loadMore() {
        // Keeps pfrom as setData last advanced it, so the next page starts after the rows already
        // shown.
        operation = 2;
        getGoodsListData();
    }

    private void getGoodsListData() {//商品管理-搜索
        // Sends the key, a fixed "1", offset pfrom and count pnum. Request code 7 routes the reply
        // back to loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.preSearchGoods(mSearchKey,"1", pfrom, pnum), 7);
    }


    /**
     * 设置要显示的数据
     *
     * @param isFirstPage
     * @param data
     */
    private void setData(boolean isFirstPage, List data) {
        // pfrom always grows by pnum, before and regardless of the page size. With pnum 20: a
        // 20-row first page gives pfrom 20 and loadMoreComplete. A later 7-row page gives pfrom
        // 40, is appended, and calls loadMoreEnd(false).
        pfrom += pnum;
        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than pnum is taken as the last one.
        if (size < pnum) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure during load-more lets the adapter offer a retry. Refresh failures are
        // left to the base class.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A server error during load-more ends paging instead of allowing a retry.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
