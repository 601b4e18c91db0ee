/*
 * Shows a points dashboard: a header with point totals and two four-column grids of point types,
 * above a paged list of events fetched from the event-view endpoint. Every fetch goes through
 * getList, which posts the current pfrom offset and pnum page size. loadData then rebuilds the
 * header only when pfrom is 0, and it either replaces or appends the event rows. Pull-to-refresh,
 * the retry button, two bus events and a result of 200 for request code 100 all call refresh,
 * which resets pfrom to 0. Load-more advances pfrom by pnum, and onRequestError takes that step
 * back so a failed page can be requested again.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralEventViewRes;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralTypeLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.integral.MarketingIntegralInnerAdapter;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingIntegralTypeAdapter;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/**
 * @describe:积分
 */

public class MarketingIntegralBoardInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Event-list adapter. It carries mHeadView as its header, so the totals and type grids scroll
     * together with the event rows.
     */
    private MarketingIntegralInnerAdapter adapter;

    /**
     * Header views are created in onBindView. They must exist before initAdapter attaches the
     * header and before initListener sets click handlers on them.
     */
    private View mHeadView;
    private TextView mIntegralTv;
    private TextView mBeSentIntegralTv;
    private TextView mAllUsedIntegralTv;
    private LinearLayout mAddNowLl;
    private TextView mAddNowBtn;
    private Button mHeadAddBtn;
    private RecyclerView mIntegralExchangeRv;
    private RecyclerView mIntegralGetRv;
    /**
     * Grid adapters for exchange types (mExchangeAdapter) and gain types (mGetAdapter). In each
     * grid, only a tap on the last cell does anything.
     */
    private MarketingIntegralTypeAdapter mExchangeAdapter;
    private MarketingIntegralTypeAdapter mGetAdapter;
    private LinearLayout mNoPlanLl;


    public static MarketingIntegralBoardInnerFragment newInstance() {
        MarketingIntegralBoardInnerFragment fragment = new MarketingIntegralBoardInnerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_board_inner;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // The first fetch uses whatever pfrom currently holds. refresh and loadMore are the only
        // methods here that change it.
        getList();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        // The header is inflated without a parent because initAdapter adds it as a header view of
        // the list. The findViewById lookups below depend on this inflate having run first.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_integral_of_statistical_layout, null, false);
        mIntegralTv = mHeadView.findViewById(R.id.integral_tv);
        mBeSentIntegralTv = mHeadView.findViewById(R.id.be_sent_integral_tv);
        mAllUsedIntegralTv = mHeadView.findViewById(R.id.all_used_integral_tv);
        mAddNowLl = mHeadView.findViewById(R.id.add_now_ll);
        mAddNowBtn = mHeadView.findViewById(R.id.add_now_btn);
        mHeadAddBtn = mHeadView.findViewById(R.id.head_add_btn);
        mIntegralExchangeRv = mHeadView.findViewById(R.id.integral_exchange_rv);
        mIntegralGetRv = mHeadView.findViewById(R.id.integral_get_rv);
        mNoPlanLl = mHeadView.findViewById(R.id.no_plan_ll);

        // Both calls use mSwipe and mRv, so they must run after bindView has filled those fields.
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MarketingIntegralInnerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        mRv.setItemAnimator(null);


        mExchangeAdapter = new MarketingIntegralTypeAdapter(null);
        // Four columns match the cap of four items that loadData puts into each grid.
        RecyclerViewHelper.initRecyclerViewG(mActivity, mIntegralExchangeRv, mExchangeAdapter, 4);


        mGetAdapter = new MarketingIntegralTypeAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mIntegralGetRv, mGetAdapter, 4);
        adapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        // Scrolling mRv to its end calls loadMore, which requests the next offset.
        adapter.setOnLoadMoreListener(this::loadMore, mRv);
        mHeadAddBtn.setOnClickListener(v -> {
            getParentDelegate().start(MarketingAddIntegralRuleFragment.newInstance());
        });
        mExchangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the last cell opens the exchange-type list, with argument 2. With fewer than
            // four types, loadData appends a blank-title entry, and that entry becomes the last
            // cell. With four or more types, the fourth real type fills that role instead.
            if (position == mExchangeAdapter.getData().size() - 1) {
                getParentDelegate().startForResult(MarketingIntegralExchangeTypeLsFragment.newInstance(2), 100);
            }
        });
        mGetAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == mGetAdapter.getData().size() - 1) {
                // No blank entry is appended for gain types, so the last real type opens the
                // gain-type list, with argument 1.
                getParentDelegate().startForResult(MarketingIntegralExchangeTypeLsFragment.newInstance(1), 100);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every event row is a FlashSaleInnerLsEntity; its id is passed to
            // the detail screen.
            FlashSaleInnerLsEntity entity = (FlashSaleInnerLsEntity) adapter.getData().get(position);
            getParentDelegate().start(MarketingIntegralDetailRecordFragment.newInstance(entity.getId()));
        });

        mIntegralTv.setOnClickListener(v -> {
            SaleHomeActivity.start(mActivity, "销售", "integral_view");
        });

        mAddNowBtn.setOnClickListener(v -> {
            getParentDelegate().startForResult(MarketingIntegralExchangeTypeLsFragment.newInstance(2), 100);
        });

        // Other screens post these bus events to make this board reload from the first page.
        mPresenter.mRxManager.on("integral_refresh_page", o -> {
            refresh();
        });
        mPresenter.mRxManager.on("mar_notify_view_activity_refresh", o -> {
            refresh();
        });


    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Only responses tagged with MyConstants.REQUEST_NO_DATA_TYPE are handled, which is
            // the tag getList sends.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                IntegralEventViewRes res = (IntegralEventViewRes) mPresenter.toBean(IntegralEventViewRes.class, baseEntity);
                // The header is rebuilt only for the first page, so load-more responses leave the
                // totals and grids untouched.
                if (pfrom == 0) {
                    //顶部积分数据
                    if (res.getData().getP_info() != null) {
                        IntegralEventViewRes.DataBean.PInfoBean pInfoBean = res.getData().getP_info();
                        mIntegralTv.setText(pInfoBean.getTotal_p());
                        mBeSentIntegralTv.setText(pInfoBean.getTotal_p_in());
                        mAllUsedIntegralTv.setText(pInfoBean.getTotal_p_out());
                    }
                    //积分类型
                    if (res.getData().getType_ls() != null) {
                        IntegralTypeLsEntity integralTypeLsEntity = res.getData().getType_ls();
                        //兑换
                        if (integralTypeLsEntity.getCh2() != null && integralTypeLsEntity.getCh2().size() > 0) {
                            mAddNowLl.setVisibility(View.GONE);
                            mIntegralExchangeRv.setVisibility(View.VISIBLE);
                            // Caps the grid at four cells. For example, six types become
                            // subList(0, 4), which shows the first four, and the fourth cell acts
                            // as the "more" trigger.
                            if (integralTypeLsEntity.getCh2().size() > 3) {
                                mExchangeAdapter.setNewData(integralTypeLsEntity.getCh2().subList(0, 4));
                            } else {
                                // For example, with two types a blank entry is appended, giving
                                // three cells, and the blank third cell is the trigger. The append
                                // changes the list held by the response object itself.
                                IntegralExchangeTypeEntity integralExchangeTypeEntity = new IntegralExchangeTypeEntity();
                                integralExchangeTypeEntity.setTitle("");
                                List<IntegralExchangeTypeEntity> list = integralTypeLsEntity.getCh2();
                                list.add(integralExchangeTypeEntity);
                                mExchangeAdapter.setNewData(list);
                            }
                        } else {
                            mIntegralExchangeRv.setVisibility(View.GONE);
                            mAddNowLl.setVisibility(View.VISIBLE);
                        }
                        //获取类型
                        if (integralTypeLsEntity.getCh1() != null && integralTypeLsEntity.getCh1().size() > 0) {
                            // The same cap of four applies here, but no blank entry is added. If
                            // ch1 is null or empty, the grid keeps whatever data it showed before.
                            if (integralTypeLsEntity.getCh1().size() > 3) {
                                mGetAdapter.setNewData(integralTypeLsEntity.getCh1().subList(0, 4));
                            } else {
                                mGetAdapter.setNewData(integralTypeLsEntity.getCh1());
                            }
                        }


                    }

                }
                //活动列表数据
                boolean isrefresh = pfrom == 0 ? true : false;
                // An empty first page shows the no-plan layout and clears the rows. An empty later
                // page goes on to setData, where its size of 0 ends load-more.
                if (isrefresh && CommonUtils.isEmptyObj(res.getData().getEvent_ls())) {
                    //第一次加载发现没有数据默认显示无数据页面
                    mNoPlanLl.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                } else {
                    mNoPlanLl.setVisibility(View.GONE);
                    setData(isrefresh, res.getData().getEvent_ls());
                }
            }
        }
    }


    private void getList() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getEventView(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    /**
     * 初始化swiperefreshlayout
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Also called by the swipe listener, the retry button, the bus events and onFragmentResult.
     * Each of these restarts paging from offset 0.
     */
    private void refresh() {
        // Load-more is switched off so it cannot advance pfrom while the first page is being
        // fetched again.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // For example, with pnum 10 the offsets requested go 0, 10, 20. onRequestError steps back
        // by the same amount when a request fails.
        pfrom += pnum;
        getList();
    }

    /**
     * 绑定数据
     * 分页数据绑定(减少重复代码)
     *
     * @param isRefresh 是否刷新状态
     * @param data      数据主体
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so paging ends and nothing breaks.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size marks the end of the data. For example, with a page_size
        // of 10, an appended page of 7 calls loadMoreEnd(false) and shows the no-more footer. A
        // full page calls loadMoreComplete so scrolling can load again.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // The full loading state appears only when the request was not started by the swipe
        // gesture, which already shows its own spinner.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            //非下拉刷新（显示加载中）  手指下拉状态, 就不弹出DialogLoading
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner once any request ends.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Rolls back the offset that loadMore advanced. For example, a failed request at pfrom 20
        // with pnum 10 resets pfrom to 10, so the next load-more asks for 20 again. A failure on
        // the first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and shows the shared empty view with a retry button. The button's click
        // reaches onLoadAgainClick, which calls refresh. Unlike onRequestError, this method does
        // not roll pfrom back.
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

    @Override
    public void loadNoData(Object object) {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 100 is the request code used by all three startForResult calls in initListener. Only a
        // result code of 200 from them triggers a reload.
        if (requestCode == 100 && resultCode == 200) {
            //下级积分路由刷新
            refresh();
        }
    }
}
