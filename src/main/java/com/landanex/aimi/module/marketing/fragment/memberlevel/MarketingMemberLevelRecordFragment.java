/*
 * Shows one member level's summary header and a paged list of its records, fetched by the id
 * passed in the arguments. initData reads the id, sets up the swipe layout and adapter, then calls
 * refresh, which sets the offset pfrom to 0 and posts the request with code 3000. loadData fills
 * the header, then replaces the list when pfrom is 0 or appends to it otherwise. Pull-down and
 * adapter load-more both lead to getRecordData, and the request callbacks stop the spinner and end
 * or fail load-more. Tapping the header opens the add-level screen for the same id, and a
 * successful result reloads the list and broadcasts a refresh event.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.memberlevel.MemberLevelInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.memberlevel.MarketingMemberLevelRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/**
 * 等级记录列表
 */
public class MarketingMemberLevelRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_add_up)
    TextView tvAddUp;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;

    /**
     * Row adapter; created in initAdapter and needed by refresh, initListener and every data
     * callback.
     */
    private MarketingMemberLevelRecordAdapter adapter;
    /**
     * Level id taken from the "id" argument; sent with every page request and passed to the
     * add-level screen.
     */
    private String eventId;
    /**
     * Header data from the latest response, read by setHeadInfo.
     */
    private MemberLevelInfoResEntity.InfoBean infoBean;

    /**
     * Stores the level id under "id", the key initData reads back.
     */
    public static MarketingMemberLevelRecordFragment newInstance(String id) {
        MarketingMemberLevelRecordFragment fragment = new MarketingMemberLevelRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_member_level_record;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("等级记录");
        eventId = getArguments().getString("id");
        initRefreshLayout();
        // initAdapter has to run before refresh, because refresh disables load-more on the
        // adapter.
        initAdapter();
        refresh();
    }
    private void initAdapter() {
        adapter = new MarketingMemberLevelRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    /**
     * Both listeners are set on views and the adapter built in initData, so these must already
     * exist.
     */
    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
    }

    /**
     * Handles only entities of type 3000, the code getRecordData sends with its request. A
     * response whose data is null is ignored and the list stays as it was.
     */
    @Override
    public void loadData(final Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 3000) {
                MemberLevelInfoResEntity response = (MemberLevelInfoResEntity) mPresenter.toBean(MemberLevelInfoResEntity.class, entity);
                if (response.getData() != null) {
                    infoBean= response.getData().getInfo();
                    if (CommonUtils.isNotEmptyObj(infoBean)){
                        setHeadInfo();
                    }
                    // pfrom is 0 only after refresh, so the first page replaces the rows and any
                    // later page appends to them.
                    final boolean isRefresh = pfrom == 0;
                    if (CommonUtils.isNotEmptyObj(response.getData().getLs())) {
                        setData(isRefresh, response.getData().getLs());
                    } else {
                        loadNoData(data);
                    }
                }
            }
        }
    }

    /**
     * Copies the header fields into their views; each of the three counts is shown after its fixed
     * label and one space, e.g. a num_u of 12 ends in " 12".
     */
    private void setHeadInfo() {
        tvShop.setText(infoBean.getShop_name());
        tvStatus.setText(infoBean.getStatus_txt());
        tvLevel.setText(infoBean.getGrade());
        tvLevelName.setText(infoBean.getTitle());
        tvDiscount.setText(infoBean.getZk_title());
        tvAddUp.setText(infoBean.getUp_title());
        // This line is hidden when up_title is empty, so no blank row is left.
        tvAddUp.setVisibility(CommonUtils.isEmpty(infoBean.getUp_title())?View.GONE:View.VISIBLE);
        tvMemberCount.setText("会员总量 "+infoBean.getNum_u());
        tvOrderCount.setText("购买次数 "+infoBean.getNum_od());
        tvOrderMoney.setText("总金额 "+infoBean.getTotal_od());
    }


    @Override
    public void loadNoData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty view is shown with a no-records
        // message; on a later page only the load-more footer is marked as finished.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无订单记录~");
            adapter.notifyDataSetChanged();
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        // 设置下拉加载时的旋转进度条颜色
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }
    /**
     * Goes back to the first page. Load-more is switched off so that scrolling cannot start a
     * second request while the reload is running.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getRecordData();
    }

    /**
     * pfrom is the row offset and pnum the step; e.g. with pnum 10 the third page is requested
     * with pfrom 20.
     */
    private void getRecordData( ) {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_level_info_page(eventId,pfrom,pnum) , 3000);
    }

    /**
     * Moves the offset on by one page; onRequestError moves it back if the request fails.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getRecordData();
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setData(final boolean isRefresh, final List data) {
        final int size = (data == null ? 0 : data.size());
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is treated as the last one, e.g. 7 rows with page_size 10
        // ends load-more, while a full page leaves it open for another request.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The full loading state is shown only when the request did not start from a pull-down,
        // which already shows its own spinner.
        if (!(swipe != null && swipe.isRefreshing())) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed later page undoes the step made in loadMore, e.g. 20 back to 10, so a retry
        // asks for the same page again.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * 网络出错，需要重新加载
     */
    @Override
    public void onInternetError() {
        // Clears the list and shows the empty view with a retry button; tapping it reaches
        // onLoadAgainClick and so refresh.
        super.onInternetError();
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }
    @Override
    public void onLoadAgainClick() {
        refresh();
    }
    /**
     * Opens the add-level screen for this level id with request code 100, which onFragmentResult
     * checks.
     */
    @OnClick(R.id.head)
    public void onViewClicked() {
        startForResult(MarketingAddMemberLevelFragment.newInstance(eventId),100);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result 200 for request 100 reloads from the first page and posts
        // refresh_member_level_list so that other subscribers can reload too.
        if (resultCode==200 &&requestCode==100){
            refresh();
            mPresenter.mRxManager.post("refresh_member_level_list","");
        }
    }
}
