/*
 * Lists the records of one box event page by page and shows the event's summary in a header. Every
 * page request goes through getEventOrderLsData with the offset pfrom: refresh resets it to 0, and
 * loadMore advances it by pnum. The same offset tells loadData, loadNoData and the error callbacks
 * whether an answer is a first page or a later one. Each response also carries the header info,
 * which setTopInfo redraws. Pull-to-refresh, the retry button and an RxManager event all lead into
 * refresh.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.events.MarBoxActivityRecordAdapter;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubEventDetailVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/**
 * 活动详情
 */
public class MarBoxEventRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_shop_club)
    TextView tvShopClub;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total1)
    TextView tvTotal1;
    @BindView(R.id.tv_total2)
    TextView tvTotal2;
    @BindView(R.id.tv_total3)
    TextView tvTotal3;
    @BindView(R.id.pub_rv)
    RecyclerView pubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout pubSwipe;

    /**
     * Event id from the "id" argument. It is sent with every request and passed on when the header
     * is tapped.
     */
    private String mActivityId;
    private MarBoxActivityRecordAdapter mAdapter;
    private SecondKillActivityInfoResEntity.InfoBean infoBean;

    public static MarBoxEventRecordFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxEventRecordFragment fragment = new MarBoxEventRecordFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_activity_record;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        // The swipe and list views must be bound before initRefreshLayout and initAdapter use
        // them. mAdapter is created here so that initListener can attach listeners to it.
        bindView(view);
        tvReturn.setText("活动详情");
        initLeftTopMenuBtn(tvReturn);

        mActivityId = getArguments().getString("id");

        initRefreshLayout();
        initAdapter();

    }


    private void initAdapter() {
        // The adapter starts with no data. The first page arrives through setData or loadNoData.
        mAdapter = new MarBoxActivityRecordAdapter(null);
        //初始化recyclerview
        RecyclerViewHelper.initRecyclerViewV(mActivity, pubRv, mAdapter);
    }

    @Override
    public void initData() {
        getEventOrderLsData();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, pubRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every item is cast to EvpLsBean, so the list must only hold that type, as the evp_ls
            // data passed to setData does.
            SecondKillActivityInfoResEntity.EvpLsBean item = (SecondKillActivityInfoResEntity.EvpLsBean)adapter.getData().get(position);
            start(MarBoxClubEventDetailVpFragment.newInstance(item));
        });

        // Lets another screen force a reload by posting this event name. The reload starts from
        // the first page, like a pull-to-refresh.
        mPresenter.mRxManager.on("refresh_second_kill_activity_detail", o -> refresh());

    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Only responses tagged with the type passed in getEventOrderLsData are handled; any
            // other response is ignored.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecondKillActivityInfoResEntity resEntity = (SecondKillActivityInfoResEntity)mPresenter.toBean(SecondKillActivityInfoResEntity.class, baseEntity);
                // The header is redrawn from every page's response, not only the first.
                infoBean = resEntity.getData().getInfo();
                if(CommonUtils.isNotEmptyObj(infoBean)){
                    setTopInfo();
                }
                // pfrom is 0 only for the first load or a refresh, so it tells a first page from a
                // later one. An empty later page still goes to setData, which ends load-more
                // because a size of 0 is below page_size.
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(resEntity.getData().getEvp_ls())) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefresh, resEntity.getData().getEvp_ls());
                }
            }
        }
    }

    private void setTopInfo() {
        tvTitle.setText(infoBean.getTitle());
        tvStatus.setText(infoBean.getStatus_tit());
        // String concatenation prints a null part as the text null.
        tvShopClub.setText(infoBean.getSp_name()+" "+infoBean.getGroup_name());
        tvTime.setText(infoBean.getDay_title()+" "+infoBean.getTimeck_txt());
        tvTotal1.setText("起始蜜盒 "+infoBean.getNum_mh_int());
        tvTotal2.setText("抢购场次 "+infoBean.getMs_num());
        tvTotal3.setText("订单总量 "+infoBean.getOd_num());
    }

    @Override
    public void loadNoData(Object object) {
        if(pubSwipe!=null){
            if(pubSwipe.isRefreshing()){
                pubSwipe.setRefreshing(false);
            }
        }
        // On a first page this empties the list and shows the empty view with its message. On a
        // later page only the load-more footer switches to its end state.
        if(pfrom==0){
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
            mAdapter.notifyDataSetChanged();
        }else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        //设置刷新控件背景色
        pubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置刷新控件颜色
        pubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        pubSwipe.setOnRefreshListener(this::refresh);
    }
    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is switched off so that a scroll cannot request a later page while the offset
        // is being reset.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEventOrderLsData();
    }

    private void getEventOrderLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setEventid(mActivityId);//活动id
        // pfrom is the item offset and pnum the page length. For example, with pnum 10 the third
        // page asks for items starting at 20.
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetEventRecords(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // If this request fails, onRequestError subtracts pnum again, so the next attempt asks for
        // the same offset.
        pfrom = pfrom + pnum;
        getEventOrderLsData();
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A page shorter than page_size counts as the last one. With page_size 10, a page of 7
        // items ends load-more and a page of 10 leaves it open. After a first page, loadMoreEnd
        // receives true, which hides the end footer instead of showing it.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String code) {
        // During a pull-to-refresh the swipe spinner is already showing. So the full loading view
        // appears only for other requests, including load-more.
        if (pubSwipe == null || !pubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (pubSwipe != null && pubSwipe.isRefreshing()) {
            pubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String code) {
        if (pubSwipe != null && pubSwipe.isRefreshing()) {
            pubSwipe.setRefreshing(false);
        }
        // Only a failed later page marks load-more as failed and steps the offset back so a retry
        // requests the same page; a failed first page just stops the spinner.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is cleared for any failed request, even a later page. The retry button then
        // reloads from the first page through onLoadAgainClick.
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

    @OnClick(R.id.ll_top)
    public void onViewClicked() {
        // Tapping the header opens MarBoxAddActivityFragment for this event id.
        start(MarBoxAddActivityFragment.newInstance(mActivityId));
    }
}
