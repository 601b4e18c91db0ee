/*
 * Shows a paged list of spread entries for one cloud shop and lets the user pick one as a banner
 * target. Each page is fetched by a POST tagged 3000, and loadData matches the response to the
 * request by that tag. The paging offset pfrom controls the flow. refresh resets it to 0, loadMore
 * advances it by pnum, and loadData, setData and loadNoData treat pfrom == 0 as a first page,
 * which replaces the list instead of appending to it. A tap turns the chosen row into a
 * CloudShopAddBannerEntity and posts it through the presenter's RxManager.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.spread.SpreadLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.spread.MarSpreadInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

public class CloudShopSelectSpreadToBannerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Holds the shop id sent with every list request. initData overwrites the "0" default with the
     * "id" argument before any request is built.
     */
    private String mCloudShopId = "0";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private MarSpreadInnerAdapter mAdapter;

    /**
     * Stores the id under "id", which initData reads back. A fragment made without this factory
     * has no arguments, so initData would throw a NullPointerException.
     */
    public static CloudShopSelectSpreadToBannerFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        CloudShopSelectSpreadToBannerFragment fragment = new CloudShopSelectSpreadToBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_swipe_list_not_title;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        // If the "id" key is absent, getString returns null and the request carries a null shop
        // id.
        mCloudShopId = getArguments().getString("id");
        initRefreshLayout();

        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color,
                R.color.system_color);
    }

    private void initAdapter() {
        // The adapter starts with no data. Rows arrive later through setNewData or addData in
        // setData.
        mAdapter = new MarSpreadInnerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getList();
    }

    /**
     * Builds one page request from the current pfrom and pnum, so callers must set pfrom before
     * calling. Tag 3000 is the value loadData switches on to recognise the reply.
     */
    private void getList() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setSt("2");
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getSpreadLs(), req, 3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter only ever receives LsBean lists from SpreadLsEntity, so this cast
                // holds for any tapped row.
                SpreadLsEntity.DataBean.LsBean item = (SpreadLsEntity.DataBean.LsBean) adapter.getData().get(position);
                CloudShopAddBannerEntity entity = new CloudShopAddBannerEntity();
                entity.setGd_id(item.getId());
                entity.setGd_name(item.getTitle());
                // A type of "2" maps to gd_type "12". Every other value, including null, maps to
                // "11", because TextUtils.equals accepts null.
                if (TextUtils.equals(item.getType(), "2")) {
                    entity.setGd_type("12");
                } else {
                    entity.setGd_type("11");
                }
                // The entity is posted first and the empty success event second, so listeners have
                // the selection before they react to success.
                mPresenter.mRxManager.post("select_image_url", entity);
                mPresenter.mRxManager.post("select_image_url_success", "");
            }
        });
    }

    private void refresh() {
        // Load-more is switched off so a scroll to the bottom cannot advance pfrom while the first
        // page is being re-fetched.
        mAdapter.setEnableLoadMore(false);

        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Moves to the next window. For example, with pnum 20, pfrom goes 0 → 20 → 40 on
        // successive calls.
        pfrom += pnum;
        getList();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            switch (entity.getType()) {
                case 3000:
                    SpreadLsEntity spreadLsEntity = (SpreadLsEntity) mPresenter.toBean(SpreadLsEntity.class, entity);
                    // pfrom is read once here, because setData and loadNoData both need to know
                    // whether this reply is the first page.
                    final boolean isRefresh = pfrom == 0;

                    // An empty or missing list goes to loadNoData. That path shows the empty view
                    // on the first page and ends paging on later pages.
                    if (CommonUtils.isEmptyObj(spreadLsEntity.getData().getLs())) {
                        loadNoData(entity);
                    } else {
                        setData(isRefresh, spreadLsEntity.getData().getLs());
                    }

                    break;
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, which ends paging below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A short page means there are no more rows. For example, with page_size 10, a reply of 7
        // rows calls loadMoreEnd, while a reply of 10 leaves paging open. On the first page,
        // loadMoreEnd(true) hides the end footer.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);

        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object message) {
        // With no rows on the first page, the list is cleared and the empty view shown. On a later
        // page, only the load-more footer is ended and the rows already shown stay.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        // A failed later page shows the retry footer and steps pfrom back, so the retry asks for
        // the same window. For example, pfrom 40 with pnum 20 becomes 20, and the next loadMore
        // requests 40 again. A failed first page only hides the spinner.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // A network error clears the list whatever page was loading. It turns the empty view into
        // a retry prompt whose button calls onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // pfrom is not stepped back here. The reload button goes through refresh, which resets it
        // to 0.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * The reload button restarts paging from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
