/*
 * Searches the SMS task details for one phone number and shows them as a paged list with a header
 * giving the total and a reset control. A search, pull-to-refresh or reload button calls refresh,
 * which restarts at offset pfrom 0. Scrolling to the end calls loadMore, which advances pfrom by
 * pnum. Both post the typed request 3000 through the presenter. Results come back in loadData,
 * loadNoData or the error callbacks, which each stop the refresh spinner and use pfrom to tell a
 * first page from a following one.
 */
package com.landanex.aimi.module.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sms.SmsTaskDetailResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsTaskDetailListAdapter;
import com.landanex.aimi.module.marketing.fragment.sms.task.MarketingSmsTaskDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 短信助手 单个短信任务搜索
 *
 */
public class SearchSmsTaskFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_key)
    ClearEditText edtKey;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_content)
    RecyclerView rv;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipe;

    private MarketingSmsTaskDetailListAdapter adapter;
    private View headView;
    private TextView tvNum, tvReset;


    /**
     * The Bundle is empty, since the fragment takes no arguments.
     */
    public static SearchSmsTaskFragment newInstance() {
        SearchSmsTaskFragment fragment = new SearchSmsTaskFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_search_sms_task_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        initSwipe();
        initAdapter();
    }

    private void initSwipe() {
        swipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
    }

    private void initAdapter() {
        adapter = new MarketingSmsTaskDetailListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        // The header stays hidden until the first successful response, and initCondition hides it
        // again.
        headView = getLayoutInflater().inflate(R.layout.fragment_goods_search_total_head_layout, null, false);
        headView.setVisibility(View.GONE);
        tvNum = headView.findViewById(R.id.tv_num);
        tvReset = headView.findViewById(R.id.tv_reset);
        adapter.addHeaderView(headView);
        tvReset.setOnClickListener(new ResetClickListener(this));
    }

    @Override
    public void initListener() {
        edtKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returning false leaves the IME action to its default handling after the search
                // starts.
                return false;
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Global.hideInputMethod(view);
                // The position is read from the adapter passed in, so header rows do not shift it,
                // and the item is cast to the detail entity this list holds.
                SmsTaskDetailResEntity.SmsTaskDetailListEntity object = (SmsTaskDetailResEntity.SmsTaskDetailListEntity) adapter.getData().get(position);
                start(MarketingSmsTaskDetailFragment.newInstance2(object.getLogid(), 1));
            }
        });

        /*** 关闭搜索页 */
        mPresenter.mRxManager.on("close_search_sms_task_fragment", new Action1<Object>() {
            @Override
            public void call(Object o) {
                pop();
            }
        });
    }

    /**
     * Validation runs in order: empty input, then phone format. Only a number that passes both
     * starts a request.
     */
    private void startSearch() {
        Global.hideInputMethod(edtKey);
        String tel = edtKey.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.error("搜索的手机号不能为空");
            return;
        }
        if (!CommonUtils.isPhone(tel)) {
            ToastUtil.error("请输入正确的手机号");
            return;
        }
        refresh();
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is switched off so it cannot fire while the first-page request is pending.
        adapter.setEnableLoadMore(false);
        getList();
    }

    private void loadMore() {
        // For example, with pnum 10 a second page requests pfrom 10 and a third requests pfrom 20.
        pfrom = pfrom + pnum;
        getList();
    }

    private void getList() {
        Map<String, Object> itemIn = new HashMap<>();
        // The number is read from the field on every request, load-more included, not kept from
        // the original search.
        itemIn.put("cellphone", edtKey.getText().toString());
        itemIn.put("pfrom", pfrom);
        itemIn.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_task_detail(), itemIn, 3000);
    }

    @Override
    public void loadData(Object mData) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (mData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) mData;
            if (entity.getType() == 3000) {
                // Type 3000 marks this screen's own request, so other responses reaching this view
                // are ignored. The header total is shown even when the list is empty.
                SmsTaskDetailResEntity baseEntity = (SmsTaskDetailResEntity) mPresenter.toBean(SmsTaskDetailResEntity.class, entity);
                headView.setVisibility(View.VISIBLE);
                tvNum.setText(baseEntity.getData().getTotal() + "");
                boolean isRefresh = pfrom == 0;
                // An empty first page goes to the empty view. An empty later page reaches setData
                // and ends paging there.
                if (isRefresh && (CommonUtils.isEmptyObj(baseEntity.getData().getLs()))) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, baseEntity.getData().getLs());
                }
            }
        }
    }

    private void setData(boolean isRefresh, List<SmsTaskDetailResEntity.SmsTaskDetailListEntity> ls) {
        // A null list counts as 0 rows, so it is always treated as the last page.
        int lines = ls == null ? 0 : ls.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            adapter.setNewData(ls);
        } else {
            adapter.addData(ls);
        }

        // A page shorter than page_size means no more data. Passing isRefresh to loadMoreEnd hides
        // the end footer when even the first page was short.
        if (lines < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void loadNoData(Object mData) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (mData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) mData;
            if (entity.getType() == 3000) {
                // Offset 0 means the search itself found nothing, so the list is cleared and the
                // empty view shown. Otherwise only paging ends.
                if (pfrom == 0) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed load-more moves the offset back so the next attempt asks for the same page. For
        // example, pfrom 20 becomes 30 in loadMore and returns to 20 here.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // The empty view gets a reload button wired to onLoadAgainClick, which restarts from the
        // first page.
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
     * Run through the double-click aspect when the reset control is tapped. Clears the field,
     * hides the header and empties the list, but leaves pfrom as it is.
     */
    public void initCondition() {
        edtKey.setText("");
        headView.setVisibility(View.GONE);
        adapter.setNewData(null);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        startSearch();
    }


}
