/*
 * Shows a paged, searchable list of either brands or, when the from argument is 1, sources, and
 * hands the tapped item back before closing. Pull-to-refresh, the search box, cancel and the retry
 * button all go through refresh, which resets the offset pfrom to 0; reaching the list end calls
 * loadMore, which advances it by pnum. getBrandLsData posts the request for the current mode.
 * loadData parses the reply into the entity for that mode and passes it to setData, which replaces
 * the list on the first page and appends on later ones. The mode flag is checked again in the
 * request, parse, click and search-hint branches, so the cast used on a tap follows the type that
 * was loaded.
 */
package com.landanex.aimi.module.sale;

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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.adapter.sale.SaleBrandAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌列表（from 为 1 时为来源列表）
 */

public class SaleBrandLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Compared with each reply's item count in setData: a reply shorter than this is treated as
     * the last page.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;

    @BindView(R.id.pop_brand_rv)
    RecyclerView mPopBrandRv;
    @BindView(R.id.brand_swipe)
    SwipeRefreshLayout mBrandSwipe;
    @BindView(R.id.title_right_iv)
    ImageView ivGotoSearch;
    @BindView(R.id.title_rl_top)
    RelativeLayout rlTopTitle;

    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private SaleBrandAllAdapter mAdapter;

    /**
     * Given to the adapter when it is built; onBindView replaces it with the "id" argument before
     * initAdapter runs.
     */
    private String mSelectId = "0";
    /**
     * Mode flag: 1 selects the source list and the supply endpoint, any other value the brand
     * list. newInstance never stores it, so Bundle.getInt returns 0 and the fragment runs in brand
     * mode.
     */
    private int from;

    public static SaleBrandLsFragment newInstance(String id) {
        SaleBrandLsFragment fragment = new SaleBrandLsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param from 1是来源
     */
    public static SaleBrandLsFragment newInstance2(String id, int from) {
        SaleBrandLsFragment fragment = new SaleBrandLsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_brand_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);

        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);

        initLayout();
        // The arguments must be read before initAdapter, because the adapter takes mSelectId in
        // its constructor.
        mSelectId = getArguments().getString("id");
        from = getArguments().getInt("from");
        if (from == 1) {
            edtSearch.setHint("请输入来源名称");
            mTitleContentTv.setText("全部来源");
        } else {
            edtSearch.setHint("请输入品牌名称");
            mTitleContentTv.setText("全部品牌");
        }

        initRefreshLayout();
        initAdapter();
    }

    private void initLayout() {
        ivGotoSearch.setVisibility(View.VISIBLE);
        ivGotoSearch.setImageResource(R.mipmap.home_search);
    }

    private void initAdapter() {

        // Starts with no data; the first page arrives through setData after initData requests it.
        mAdapter = new SaleBrandAllAdapter(null, mSelectId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopBrandRv, mAdapter);
    }

    @Override
    public void initData() {
        getBrandLsData();
    }

    private void getBrandLsData() {
        // Every request asks for status 1 and the window pfrom/pnum. For example, if pnum were 20,
        // pfrom 0 would ask for rows 0 to 19 and the next loadMore would ask from 20.
        Map<String, Object> map = new HashMap<>();
        map.put("status", "1");
        map.put("pfrom", pfrom);// 分页起始位置
        // Spaces are removed anywhere in the text, so "ab c" is sent as "abc"; an empty result
        // sends no kw, which lists everything.
        String kw = edtSearch.getText().toString().replace(" ", "");
        if (!TextUtils.isEmpty(kw)) {
            map.put("kw", kw);
        }
        map.put("pnum", pnum);// 每次请求返回数据数量

        if (from == 1) {
            mPresenter.executePostMap(mActivity, UrlConstants.getSupplyList(), map, MyConstants.REQUEST_NO_DATA_TYPE);

        } else {
            mPresenter.executePostMap(mActivity, UrlConstants.getBrandLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);

        }
    }

    @Override
    public void initListener() {
        // Reaching the end of the list calls loadMore, which moves pfrom one page on before
        // fetching.
        mAdapter.setOnLoadMoreListener(this::loadMore, mPopBrandRv);

        // The cast matches the entity type that setData received for the same mode. The chosen
        // bean is posted under a mode-specific event name, and the fragment then pops itself.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (from == 1) {
                ProviderSuppLsEntity bean = (ProviderSuppLsEntity) adapter.getData().get(position);
                mPresenter.mRxManager.post("intent_select_source_bean", bean);

            } else {
                GoodsBrandsEntity.DataBean bean = (GoodsBrandsEntity.DataBean) adapter.getData().get(position);
                mPresenter.mRxManager.post("intent_select_brand_bean", bean);

            }
            pop();
        });
        // Only the search action is handled, and an empty keyword shows a hint toast without
        // sending a request. Returning false lets the editor's default action handling run as
        // well.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                Global.hideInputMethod(mActivity);
                String keywords = v.getText().toString().replace(" ", "");
                if (CommonUtils.isEmpty(keywords)) {
                    if (from == 1) {
                        ToastUtil.error("请输入来源名称");

                    } else {
                        ToastUtil.error("请输入品牌名称");
                    }
                } else {
                    refresh();
                }
            }
            return false;
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Only replies tagged with the type that getBrandLsData sent are handled. pfrom == 0
            // marks a first page, so setData replaces the list instead of appending.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                if (from == 1) {
                    ProviderResEntity providerResEntity = mPresenter.toBean(ProviderResEntity.class, baseEntity);
                    // Sources arrive nested under data.supp_ls, while brands arrive directly as
                    // data.
                    setData(pfrom == 0, providerResEntity.getData().getSupp_ls());
                } else {
                    GoodsBrandsEntity entity = mPresenter.toBean(GoodsBrandsEntity.class, baseEntity);
                    setData(pfrom == 0, entity.getData());
                }

            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // A reply without data clears the list and shows the empty view, whichever page was
        // requested.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    private void initRefreshLayout() {
        mBrandSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mBrandSwipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color, R.color.system_color);
        mBrandSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is switched off while the first page reloads, so the end-of-list trigger
        // cannot fire during the refresh.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getBrandLsData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Moves the offset one page on, e.g. from 0 to pnum; onRequestError steps it back if this
        // request fails.
        pfrom = pfrom + pnum;
        getBrandLsData();
    }

    /**
     * 设置数据
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero items.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {

            // A new first page scrolls back to the top.
            mPopBrandRv.scrollToPosition(0);

            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages are appended only when they carry items; an empty page changes nothing
            // here but still ends load-more below.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Worked cases: a first page of 7 rows calls loadMoreEnd(true), which hides the end
        // footer; a later page of 7 calls loadMoreEnd(false), which shows it; 20 or more rows call
        // loadMoreComplete, so the next scroll fetches again.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.title_right_iv, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The search icon swaps the title bar for the search bar with an empty box. Cancel swaps
        // back, clears the keyword and refreshes; because empty text sends no kw, the full list
        // returns.
        switch (view.getId()) {
            case R.id.tv_cancel:
                Global.hideInputMethod(tvCancel);

                rlTopTitle.setVisibility(View.VISIBLE);
                llTopSearch.setVisibility(View.GONE);
                edtSearch.setText("");
                refresh();
                break;
            case R.id.title_right_iv:
                rlTopTitle.setVisibility(View.GONE);
                llTopSearch.setVisibility(View.VISIBLE);
                edtSearch.setText("");
                break;
        }
    }

    @Override
    public void onRequestStart(String type) {
        // The full-page loading state is skipped during pull-to-refresh, where the swipe spinner
        // already shows progress.
        if (mBrandSwipe == null || !mBrandSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mBrandSwipe != null && mBrandSwipe.isRefreshing()) {
            mBrandSwipe.setRefreshing(false);
        }

    }

    @Override
    public void onRequestError(String msg) {
        if (mBrandSwipe != null && mBrandSwipe.isRefreshing()) {
            mBrandSwipe.setRefreshing(false);
        }
        // When a later page fails, the offset is rolled back one step so the next load-more asks
        // for the same page, e.g. pfrom goes from pnum back to 0.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        // The empty view becomes a retry prompt whose button calls onLoadAgainClick, which reloads
        // from the first page.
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
