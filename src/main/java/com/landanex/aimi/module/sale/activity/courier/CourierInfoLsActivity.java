/*
 * Lists the shipments of one order page by page and lets the user copy a tracking number, open its
 * tracking page, edit or delete it, or add a new one. The order arrives either as a regular order
 * under "data" or as a seckill order under "bean", and the regular order is checked first in every
 * branch. getCourierLsData posts the order values plus the paging offset with tag 3000. loadData
 * passes the page to setData, which replaces the list when pfrom is 0 and appends otherwise. A
 * delete posts with tag 1; its result reloads from page one and broadcasts
 * "notify_pre_page_refresh", which this activity also subscribes to.
 */
package com.landanex.aimi.module.sale.activity.courier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.courier.CourierInfoLsBean;
import com.landanex.aimi.business.bean.response.sale.courier.CourierInfoRes;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderDetailEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.courier.CourierLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CopyButtonLibrary;
import com.landanex.aimi.shared.widget.CommonListView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourierInfoLsActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    private CourierLsAdapter mAdapter;
    private OrderInfoResEntity.DataBean myBaseBean;
    /**
     * onCreate fills one of the two order fields, depending on which start overload was used.
     */
    private SecKillOrderDetailEntity.DataBean mDetailInfo;

    //分页加载每次请求的数量
    private static final int PAGE_SIZE = 20;

    /**
     * Stores the regular order under "data"; the seckill overload below uses "bean".
     */
    public static void start(Context context, OrderInfoResEntity.DataBean mBaseBean) {
        Intent starter = new Intent(context, CourierInfoLsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("data", mBaseBean);
        context.startActivity(starter);
    }

    public static void start(Context context, SecKillOrderDetailEntity.DataBean mBaseBean) {
        Intent starter = new Intent(context, CourierInfoLsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("bean", mBaseBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_only_have_title_and_rv_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("物流信息");
        // The right title icon works as the add-shipment button.
        mTitleRightIv.setImageResource(R.mipmap.home_add);
        mTitleRightIv.setVisibility(View.VISIBLE);
        myBaseBean = (OrderInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        mDetailInfo = (SecKillOrderDetailEntity.DataBean) getIntent().getSerializableExtra("bean");
        initRefreshLayout();
        // The adapter has to exist before initListener runs, because that method registers its
        // listeners on mAdapter.
        initAdapter();
    }

    @Override
    public void initData() {
        //物流列表
        getCourierLsData();
    }

    /**
     * Builds the list request from whichever order is present; with neither order, only the paging
     * values are sent.
     */
    private void getCourierLsData() {
        //物流列表
        Map<String, Object> map = new HashMap<>();
        if (myBaseBean != null) {
            map.put("md", "xs");
            map.put("type", myBaseBean.getType());
            map.put("odid", myBaseBean.getId());
        } else if (mDetailInfo != null) {
            // For seckill orders, an empty or null md sends "asmh" and any other md sends "assq";
            // the order's own md value is not forwarded.
            if (TextUtils.isEmpty(mDetailInfo.getMd())) {
                map.put("md", "asmh");
            } else {
                map.put("md", "assq");
            }
            map.put("type", mDetailInfo.getType());
            map.put("odid", mDetailInfo.getId());
        }
        // pfrom is the row offset and pnum is the page size; each load moves the offset by one
        // page.
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // Tag 3000 is how loadData recognises the list response.
        mPresenter.executePostMap(this, UrlConstants.commonGetCourierLs(), map, 3000);
    }

    private void initAdapter() {
        mAdapter = new CourierLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mRv, false, mAdapter);
        // With no item animator, replacing or appending rows redraws them without animation.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        //刷新
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getCourierLsData();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourierInfoLsBean bean = (CourierInfoLsBean) adapter.getData().get(position);
            // Used only to close the row's swipe menu after an edit or a delete.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) adapter.getViewByPosition(mRv, position, R.id.swipe_menu);
            switch (view.getId()) {
                case R.id.copy_btn:
                    // Copies the number shown in the row's TextView rather than reading it from
                    // the bean.
                    TextView textView1 = (TextView) adapter.getViewByPosition(mRv, position, R.id.courier_num_tv);
                    CopyButtonLibrary copyButtonLibrary1 = new CopyButtonLibrary(getApplicationContext(), textView1);
                    copyButtonLibrary1.init();
                    break;
                case R.id.inner_ll:
                    if (myBaseBean != null) {
                        CourierDetailWebActivity.start(CourierInfoLsActivity.this, bean, myBaseBean);
                    } else if (mDetailInfo != null) {
                        CourierDetailWebActivity.start(CourierInfoLsActivity.this, bean, mDetailInfo);
                    }
                    break;
                case R.id.courier_edit_btn://编辑
                    if (myBaseBean != null) {
                        CourierNumAddActivity.start(CourierInfoLsActivity.this, myBaseBean, bean);
                    } else if (mDetailInfo != null) {
                        CourierNumAddActivity.start(CourierInfoLsActivity.this, mDetailInfo, bean);
                    }
                    // The menu closes at once; the list changes only after the delete result
                    // arrives in loadData.
                    swipeLayout.smoothClose();
                    break;
                case R.id.courier_remove_btn:
                    //删除
                    removeCourier(bean);
                    swipeLayout.smoothClose();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Sends act=del with the shipment id to the save endpoint under tag 1, which loadData treats
     * as "changed, reload".
     */
    private void removeCourier(CourierInfoLsBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("act", "del");
        map.put("id", bean.getId());
        mPresenter.executePostMap(this, UrlConstants.commonSaveCourierNumber(), map, 1);
    }

    /**
     * Return and title simply finish; the add button opens the add screen for whichever order is
     * present.
     */
    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.title_right_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.title_right_iv:
                if (myBaseBean != null) {
                    //添加物流单号
                    CourierNumAddActivity.start(CourierInfoLsActivity.this, myBaseBean);
                } else if (mDetailInfo != null) {
                    CourierNumAddActivity.start(CourierInfoLsActivity.this, mDetailInfo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object entity) {
        if (entity instanceof BaseEntity) {
            int type = ((BaseEntity) entity).getType();
            if (type == 3000) {
                CourierInfoRes res = (CourierInfoRes) mPresenter.toBean(CourierInfoRes.class, (BaseEntity) entity);
                if (res.getData() != null) {
                    // pfrom of 0 means the first page, so setData replaces the list instead of
                    // appending.
                    setData(pfrom == 0, res.getData().getLs());
                }
            } else if (((BaseEntity) entity).getType() == 1) {
                // After a delete, the list restarts at page one, and the posted event reaches the
                // listener in initListener and any other subscriber.
                refresh();
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
            }
        }
    }

    //刷新区
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off while page one reloads, so a scroll to the end cannot fire
        // loadMore while the offset is being reset.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCourierLsData();
    }

    private void loadMore() {
        // Example: with pnum 20, successive loads request offsets 0, 20, 40.
        pfrom = pfrom + pnum;
        getCourierLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                // An empty first page clears the list, ends paging and shows the empty view.
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example: 20 rows keeps paging open through loadMoreComplete, while 7 rows ends it.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    //开始加载数据
    @Override
    public void onRequestStart(String msg) {
        // The swipe spinner already shows progress for pull-to-refresh, so the full loading state
        // appears only for other requests.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    //完成加载数据
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    //加载数据错误
    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            // Step back to the failed page's offset so tapping the footer requests it again.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadNoData(Object entity) {
    }

    //网络请求错误
    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error drops the current rows and shows the empty view with a retry button
        // wired to onLoadAgainClick; unlike onRequestError, pfrom is not stepped back here.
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
}
