/*
 * Lets the user pick a courier company from a searchable, paged list, then hands the chosen entry
 * back over the presenter's Rx bus and closes. Every request goes through
 * queryObjectiveCampaignByName. It is called by the first load, pull-to-refresh, load-more, the
 * debounced search box and the retry button, and loadData passes each reply to setData. The
 * inherited pfrom offset is the shared paging state. It is reset to 0 for each new search or
 * refresh and advanced by pnum for each next page, and loadData reads pfrom == 0 as a fresh first
 * page.
 */
package com.landanex.aimi.module.sale.activity.courier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.courier.CourierCompanyRes;
import com.landanex.aimi.business.bean.response.sale.courier.CourierLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.adapter.courier.CourierCompanyAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择承运单位
 */
public class CourierSelectUnitActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Value of Message.what that marks a pending debounced search for SearchHandler.
     */
    private static final int MSG_SEARCH = 1;
    /**
     * A reply with fewer rows than this is taken as the last page: 12 rows ends load-more, while
     * 20 keeps it open.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.pub_search_et)
    ClearEditText mPubSearchEt;
    @BindView(R.id.courier_rv)
    RecyclerView mCourierRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    private String mCpCode = "";

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an instance already in the task and drops the activities
     * above it, instead of stacking a second picker.
     */
    public static void start(Context context, String cpCode) {
        Intent filter = new Intent(context, CourierSelectUnitActivity.class);
        filter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        filter.putExtra("id", cpCode);
        context.startActivity(filter);
    }


    private String mSearchKey = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_courier_unit_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("选择承运单位");

        initRefreshLayout();
        initAdapter();

    }

    private CourierCompanyAdapter mCourierAdapter;

    private void initAdapter() {
        // Starts empty; rows arrive only through setData.
        mCourierAdapter = new CourierCompanyAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mCourierRv, false, mCourierAdapter);

        // With no item animator, setNewData and addData update rows without change animations.
        mCourierRv.setItemAnimator(null);
    }


    //-------------处理打开界面首次刷新-----------
    @Override
    public void initData() {
        queryObjectiveCampaignByName(mSearchKey);
    }

    /**
     * Sends the search text kw and the paging window pfrom/pnum. loadData only handles replies
     * whose type is 1, the same value passed as the last argument here.
     */
    private void queryObjectiveCampaignByName(String kw) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("kw", kw);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);

        mPresenter.executePostMap(this, UrlConstants.getExpressInformation(), params, 1);
    }

    @Override
    public void initListener() {
        mPubSearchEt.addTextChangedListener(mSearchTextWatcher);
        mCourierAdapter.setOnLoadMoreListener(this::loadMore, mCourierRv);
        mCourierAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The result is posted on the Rx bus under "intent_courier_data" rather than through
            // setResult, so the caller must subscribe to that key to receive it.
            CourierLsBean bean = (CourierLsBean) adapter.getData().get(position);
            mPresenter.mRxManager.post("intent_courier_data", bean);
            finish();
        });
    }

    @OnClick({R.id.title_content_tv, R.id.title_return_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                finish();
                break;
            default:
                break;
        }
    }


    //-----------------------网络处理----------
    @Override
    public void loadData(Object entity) {
        if (entity instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) entity;
            if (res.getType() == 1) {
                CourierCompanyRes data = (CourierCompanyRes) mPresenter.toBean(CourierCompanyRes.class, res);
                if (data.getData() != null) {
                    // pfrom == 0 means a first page (first load, refresh or new search), which
                    // replaces the list; otherwise the rows are appended. A reply whose data is
                    // null is ignored.
                    setData(pfrom == 0, data.getData().getLs());
                }
            }
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        mCourierAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        queryObjectiveCampaignByName(mPubSearchEt.getText().toString());
    }

    private void loadMore() {
        // Moves the offset forward one page, for example from 0 to pnum. onRequestError steps it
        // back if this request fails.
        pfrom += pnum;
        queryObjectiveCampaignByName(mPubSearchEt.getText().toString());
    }

    /**
     * On a first page, scrolls to the top and replaces the rows; a null or empty list clears them
     * and shows mEmptyView. On later pages, only a non-empty list is appended. Footer state then
     * follows the row count.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mCourierRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mCourierAdapter.setNewData(data);
            } else {
                mCourierAdapter.setNewData(null);
                mCourierAdapter.loadMoreEnd(false);
                mCourierAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mCourierAdapter.addData(data);
            }
        }
        // A later page of 7 rows calls loadMoreEnd(false) and shows the end footer. A full page of
        // 20 calls loadMoreComplete, so the next scroll loads again.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mCourierAdapter.loadMoreEnd(isRefresh);
        } else {
            mCourierAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String action) {
        // The full-screen loading state is shown only when the swipe spinner is not already
        // running, so a pull-to-refresh shows a single indicator.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner whatever the outcome; onRequestError does the same.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failure on the first page leaves pfrom at 0 and the footer untouched.
        if (pfrom != 0) {
            // Step back to the failed page's offset so tapping the footer requests it again.
            pfrom -= pnum;
            mCourierAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadNoData(Object o) {
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and sets up the shared empty view with a retry button. Its click reaches
        // onLoadAgainClick, which reloads from the first page.
        mCourierAdapter.setNewData(null);
        mCourierAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mCourierAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }


    //-------------------TextWatcher--------------------------
    private Handler mHandler = new SearchHandler(this);

    /**
     * The handler is static and holds only a weak reference, so a delayed search message waiting
     * in the queue does not keep a closed activity alive.
     */
    private static class SearchHandler extends Handler {
        private WeakReference<CourierSelectUnitActivity> mReference;

        public SearchHandler(CourierSelectUnitActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH) {
                CourierSelectUnitActivity activity = mReference.get();
                String searchContent = activity.mPubSearchEt.getText().toString().trim();
                // Searches only if the box still holds the text the message was queued with, so
                // stale keys are dropped.
                if (msg.obj.toString().trim().equals(searchContent)) {
                    activity.pfrom = 0;
                    activity.queryObjectiveCampaignByName(searchContent);
                }
            }
        }
    }

    private TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString().trim();
            // Each edit cancels the pending search, so only the last edit within 300 ms fires.
            // Typing "ab" quickly queues "a", drops it when "b" arrives, and searches "ab" 300 ms
            // later.
            if (mHandler.hasMessages(MSG_SEARCH)) {
                mHandler.removeMessages(MSG_SEARCH);
            }

            if (!TextUtils.isEmpty(key)) {
                Message msg = Message.obtain();
                msg.what = MSG_SEARCH;
                msg.obj = s.toString().trim();
                mHandler.sendMessageDelayed(msg, 300);
            } else {
                // Emptying the box, or leaving only spaces, reloads the unfiltered first page at
                // once with no delay.
                pfrom = 0;
                queryObjectiveCampaignByName("");
            }

        }
    };

}
