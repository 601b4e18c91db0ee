/*
 * Lists a member's contact records page by page and opens a record's detail on tap. requestData
 * reads the member id from the arguments and posts a request carrying that id, the offset pfrom
 * and the count pnum. loadData turns the response into records, and setData either replaces the
 * list when the offset is 0 or appends to it. Pull-to-refresh resets the offset to 0, load-more
 * advances it by pnum, and the error callbacks stop the spinner and end or fail the load-more
 * footer. pfrom is the shared state that decides whether a response is a first page or a later
 * one.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cbc.CbcContractRecordsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.cbc.MarCbcContractRecordsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.FitTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarCbcMemberContractLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Expected length of a full page: a response with fewer records is treated as the last page.
     * It is compared with the response size, not with the pnum sent in the request.
     */
    private static final int PAGE_SIZE = 20;
    private MarCbcContractRecordsAdapter mAdapter;
    private String mMemberId;

    @Override
    public void requestData() {
        super.requestData();
        // The id comes from newInstance and must be read before the first request, because
        // getContractRecords sends it as uid_tc.
        mMemberId = getArguments().getString("id");
        getContractRecords();
    }

    /**
     * 联系记录
     */
    private void getContractRecords() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("uid_tc", mMemberId);
        maps.put("pfrom", pfrom);
        maps.put("pnum", pnum);
        // Tagging the request with REQUEST_NO_DATA_TYPE lets loadData recognise the response by
        // the entity's type.
        mPresenter.executePostMap(mActivity, UrlConstants.getCbcContractRecords(), maps, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    public static MarCbcMemberContractLsFragment newInstance(String memberId) {
        MarCbcMemberContractLsFragment fragment = new MarCbcMemberContractLsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_member_contract_records_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("联系记录");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarCbcContractRecordsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // This uses mAdapter, which initAdapter creates during onBindView, so it must run after
        // the view is bound or these calls hit a null adapter.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped record object goes straight to the detail fragment, which shows it
            // without a new request.
            CbcContractRecordsEntity.DataBean bean = (CbcContractRecordsEntity.DataBean) adapter.getData().get(position);
            start(MarCbcMemberContractItemDetailFragment.newInstance(bean));
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            final BaseEntity model = (BaseEntity) o;
            if (model.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                CbcContractRecordsEntity entity = (CbcContractRecordsEntity) mPresenter.toBean(CbcContractRecordsEntity.class, model);
                // A null or empty list goes to loadNoData, which shows the empty view on a first
                // page or ends load-more on later pages.
                if (entity.getData() != null && entity.getData().size() > 0) {
                    setData(pfrom == 0, entity.getData());
                } else {
                    loadNoData(entity.getData());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // pfrom still holds the offset of the request just answered: 0 means a first page, so the
        // list is cleared; otherwise earlier pages stay and only the footer ends.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // 下拉刷新
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off while the first page is requested again, so no append request
        // starts during the refresh.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getContractRecords();
    }

    private void loadMore() {
        // Example: with pnum at 20, offsets go 0, 20, 40 as pages load, and a refresh sets the
        // offset back to 0.
        pfrom += pnum;
        getContractRecords();
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example: a refresh returning 7 records calls loadMoreEnd(true), while a later page of 7
        // calls loadMoreEnd(false) so the end footer shows; a page of exactly 20 calls
        // loadMoreComplete and allows another load-more.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On a network failure the list is cleared whatever page was loading, and the empty view
        // becomes a reload prompt whose button calls onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // 加载更多
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // 加载更多
        if (operation == 2) {
            // A server error during load-more ends paging, whereas the network error above uses
            // loadMoreFail.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Reloading always restarts from offset 0, because the network error cleared the list.
        refresh();
    }
}
