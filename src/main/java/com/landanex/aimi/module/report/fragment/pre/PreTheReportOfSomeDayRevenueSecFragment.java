/*
 * Shows one day's drill-down report. It reads a shop id, customer id, group and a day summary from
 * its arguments, requests that day's records page by page, and shows the reply as a header of
 * totals above a sectioned list. onBindView builds the header and adapter, and onLazyInitView
 * sends the first request. loadData flattens each order into a title row followed by one row per
 * good, and setData either replaces or appends those rows. The inherited pfrom offset is shared
 * state: refresh resets it to 0, loadMore advances it, and the reply and error handlers check it
 * to tell a first page from a later one.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportPreSomeDayRecordSecEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueOrderLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerFollowNoteFragment;
import com.landanex.aimi.module.report.adapter.pre.TheReportPreSomeDayProjectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：<预约/服务 单日列表 二级页面><br>
 */
public class PreTheReportOfSomeDayRevenueSecFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;

    private String mShopId;
    private String mUidCp;
    /**
     * Day value from the summary entity, sent as the request's stime.
     */
    private String mTimeStr;
    /**
     * Display form of the day, put in front of the title and the header label.
     */
    private String mTime;
    private String mGroup;
    private TheReportPreSomeDayProjectAdapter mAdapter;
    private ReportStatisticalGoodsReq mReq;
    private ReportPreSomeDayRecordSecEntity mRecordEntity;
    private ReportCountLsEntity mCountLsEntity;
    /**
     * Rows parsed from the latest reply only. They are cleared at the start of each parse and then
     * handed to setData.
     */
    private List<ReportSalesSomeDayRecordSectionEntity> mSectionList = new ArrayList<>();
    /**
     * List given to the adapter when a first page loads. Later pages reach the adapter through
     * addData instead.
     */
    private List<ReportSalesSomeDayRecordSectionEntity> mAllSectionList = new ArrayList<>();
    /**
     * Header view whose text views are filled from the reply's count block and whose day row is
     * shown only when day info arrives.
     */
    private View mHeadView;
    private TextView mSalesMoneyTv;
    private TextView mGrossSalesTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private RelativeLayout mDayInfoRl;
    private TextView mProfitDateTv;
    private TextView mProfitMoneyTv;
    private TextView mSalesTv;

    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.some_day_swipe)
    SwipeRefreshLayout mSomeDaySwipe;

    /**
     * Packs the four inputs under the keys that onBindView reads back. The summary entity travels
     * as a Serializable, so ReportCountLsEntity has to stay Serializable for putSerializable to
     * accept it.
     */
    public static PreTheReportOfSomeDayRevenueSecFragment newInstance(String shopId, String cusId, String group,
                                                                      ReportCountLsEntity entity) {
        Bundle args = new Bundle();
        PreTheReportOfSomeDayRevenueSecFragment fragment = new PreTheReportOfSomeDayRevenueSecFragment();
        args.putString("shop_id", shopId);
        args.putString("str_customer_id", cusId);
        args.putString("group", group);
        args.putSerializable("revenue_data", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_some_day_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        // 初始化头部布局对象
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.report_pre_head_cost_layout, null, false);
        mSalesTv = (TextView) mHeadView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = (TextView) mHeadView.findViewById(R.id.sales_money_tv);
        mGrossSalesTv = (TextView) mHeadView.findViewById(R.id.gross_sales_tv);
        mCountsSalesTv = (TextView) mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = (TextView) mHeadView.findViewById(R.id.bills_counts_tv);
        mDayInfoRl = (RelativeLayout) mHeadView.findViewById(R.id.day_info_rl);
        mProfitDateTv = (TextView) mHeadView.findViewById(R.id.profit_date_tv);
        mProfitMoneyTv = (TextView) mHeadView.findViewById(R.id.profit_money_tv);
        mShopId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mGroup = getArguments().getString("group");
        mCountLsEntity = (ReportCountLsEntity) getArguments().getSerializable("revenue_data");
        // Both time values come only from the passed entity. Without one, mTimeStr and mTime stay
        // null.
        if (mCountLsEntity != null) {
            mTimeStr = mCountLsEntity.getTimestr();
            mTime = mCountLsEntity.getTime();
        }
        mTitleContentTv.setText(mTime + "消耗");
        mSalesTv.setText(mTime + "消耗额");
        initRefreshLayout();
        // This must run after mHeadView is inflated above, because initAdapter attaches that
        // header to the adapter.
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request is sent from onLazyInitView rather than from onBindView.
        getSomeDayBookCountLsInfo();
    }

    /**
     * Builds a fresh request on every call from the stored shop, customer and day plus the current
     * pfrom and pnum. refresh and loadMore therefore only change pfrom before calling it, and the
     * reply comes back to loadData tagged REQUEST_NO_DATA_TYPE.
     */
    private void getSomeDayBookCountLsInfo() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setStime(mTimeStr);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.executePostBody(mActivity, UrlConstants.getBookCountLs(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initAdapter() {
        mAdapter = new TheReportPreSomeDayProjectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which moves pfrom forward and requests again.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_revenue_icon:
                        ReportSalesSomeDayRecordSectionEntity entity = mAdapter.getData().get(position);
                        // Goods rows carry the customer id that loadData copied from their order.
                        // A value of "0" means no customer, so nothing is opened.
                        ReportRevenueGoodLsEntity bean = entity.t;
                        if (!TextUtils.equals("0", bean.getCusId())) {
                            start(PreCustomerFollowNoteFragment.newInstance(bean.getCusId()));
                        }
                        break;
                    case R.id.title_info_tv:
                        // Title rows hold the order's customer id directly, stored when loadData
                        // built the row.
                        ReportSalesSomeDayRecordSectionEntity entity2 = mAdapter.getData().get(position);
                        if (!TextUtils.equals("0", entity2.getCusId())) {
                            start(PreCustomerFollowNoteFragment.newInstance(entity2.getCusId()));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object what) {
        if (what instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) what;
            // Only replies tagged REQUEST_NO_DATA_TYPE are handled. When data is empty, neither
            // the list nor the header changes.
            if (bean.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mRecordEntity = mPresenter.toBean(ReportPreSomeDayRecordSecEntity.class, bean);
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    mSectionList.clear();
                    // The totals are trimmed by Global.subZeroAndDot and are only updated when the
                    // count block is present. A reply without it leaves the previous totals on
                    // screen.
                    if (mRecordEntity.getData().getCount() != null) {
                        mSalesMoneyTv.setText(Global.subZeroAndDot(mRecordEntity.getData().getCount().getAmount()));
                        mGrossSalesTv.setText(Global.subZeroAndDot(mRecordEntity.getData().getCount().getCost()));
                        mCountsSalesTv.setText(Global.subZeroAndDot(mRecordEntity.getData().getCount().getNumber()));
                        mBillsCountsTv.setText(Global.subZeroAndDot(mRecordEntity.getData().getCount().getNum_od()));
                    }
                    // Only the first entry of ls is used. A missing or empty ls goes to loadNoData
                    // instead.
                    if (mRecordEntity.getData().getLs() != null && mRecordEntity.getData().getLs().size() > 0) {
                        if (mRecordEntity.getData().getLs().get(0).getDayinfo() != null) {
                            mDayInfoRl.setVisibility(View.VISIBLE);
                            mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getLs().get(0).getDayinfo().getTimestr()));
                            mProfitMoneyTv.setText("消耗额：" + CommonUtils.setEmptyStr(mRecordEntity.getData().getLs().get(0).getDayinfo().getAmount()));
                        }
                        // Flattens orders into rows. For example, two orders with 3 and 1 goods
                        // give 6 rows: title, 3 goods, title, 1 good.
                        for (int i = 0; i < mRecordEntity.getData().getLs().get(0).getOrder_ls().size(); i++) {
                            ReportRevenueOrderLsEntity entity1 = mRecordEntity.getData().getLs().get(0).getOrder_ls().get(i);
                            String title = CommonUtils.setEmptyStr(entity1.getH_i()) + " " +
                                    CommonUtils.setEmptyStr(entity1.getCustomername()) + " " +
                                    CommonUtils.setEmptyStr(entity1.getCompany());
                            String money = CommonUtils.setEmptyStr(entity1.getAmount());
                            // The title row keeps the order's customer id, so a tap on the title
                            // can open that customer.
                            mSectionList.add(new ReportSalesSomeDayRecordSectionEntity(true, title, money,entity1.getCustomerid()));
                            if (entity1.getGoods_ls() != null && entity1.getGoods_ls().size() > 0) {
                                for (int j = 0; j < entity1.getGoods_ls().size(); j++) {
                                    ReportRevenueGoodLsEntity info = entity1.getGoods_ls().get(j);
                                    // Copies the order's customer id onto each good, so a tap on
                                    // the row icon knows which customer to open.
                                    info.setCusId(entity1.getCustomerid());
                                    mSectionList.add(new ReportSalesSomeDayRecordSectionEntity(info));
                                }
                            }
                        }
                        // A reply to the first page (pfrom 0) replaces the list, and any later
                        // offset appends to it.
                        if (pfrom == 0 && pfrom <= 0) {
                            //初次加载, 处理空数据时界面显示的逻辑
                            setData(true, mSectionList);
                        } else {
                            setData(false, mSectionList);
                        }
                    } else {
                        loadNoData(what);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object what) {
        // With pfrom at 0, the first page came back empty, so the list is cleared and the empty
        // view shown. On a later page this only closes load-more.
        if (pfrom == 0) {
            //第一个请求就返回为空，setNewData(null)，让条目为空
            mAdapter.setNewData(null);
            //界面空数据的提示
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mSomeDaySwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置进度view背景色为白色
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        //设置主题颜色为蓝色，旋转跳动的小图标
        mSomeDaySwipe.setOnRefreshListener(this::refresh);    //刷新时调用回调
    }

    /**
     * 刷新
     */
    private void refresh() {
        // With pfrom back at 0, loadData treats the reply as a first page and replaces the list.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getSomeDayBookCountLsInfo();
    }

    private void loadMore() {
        // Moves forward by one page. For example, with pnum 10, pfrom goes 0, 10, 20.
        pfrom += pnum;
        getSomeDayBookCountLsInfo();
    }

    private void setData(boolean isRefresh, List data) {
        // data holds flattened rows, not orders, so size counts title rows and goods rows
        // together.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAllSectionList.clear();//防止重复
            mAllSectionList.addAll(data);
            mAdapter.setNewData(mAllSectionList);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Fewer rows than page_size ends paging. For example, with page_size 10, 7 rows ends
        // paging while 10 or more leaves load-more open.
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
        // Stops the pull-to-refresh spinner once a request finishes. The null check covers the
        // bound view having been cleared.
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // The spinner is stopped on errors as well, so a failed pull-to-refresh does not keep
        // spinning.
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
        // A network failure empties the list and turns the empty view into a retry prompt. Its
        // button calls onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page, the load-more footer is also put into its failed state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true, so the back press is consumed here.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from the first page through refresh.
        refresh();
    }

}
