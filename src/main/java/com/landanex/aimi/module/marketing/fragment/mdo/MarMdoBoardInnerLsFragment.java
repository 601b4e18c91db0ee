/*
 * Shows one tab of pending MDO items as a paged list, selected by the position passed to
 * newInstance. A refresh resets the offset and posts a request whose "ch" parameter is that
 * position. A first-page response is also posted to the board fragment for its header and badges.
 * Later pages are appended through load-more until a page comes back shorter than page_size. When
 * the first page is empty, an empty layout appears with a button that starts the matching
 * recharge, cash-out or transfer page, or a conversion type dialog.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoRechargeAndTakeEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.mdo.MarMdoBoardApplyLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarMdoBoardInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.empting_text)
    TextView mEmptingText;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.load_again_btn)
    Button mLoadAgainBtn;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * The default is replaced in requestData by the position from the arguments. The same value
     * selects the request channel, the empty-state texts and the detail page opened on a tap.
     */
    private int index = 1;//1充值待办 2提现待办 3转移待办 4转换待办
    private MarMdoBoardApplyLsAdapter adapter;

    /**
     * Taken from the fee_r_dd field of each first-page response. It stays null until the first
     * reload succeeds, and the conversion dialog passes it on for type 2.
     */
    private String rateVal;
    /**
     * Holds the id and name that the conversion dialog preselects. Both are updated after each
     * confirmed choice.
     */
    private String mConvertId = "1";
    private String mConvertName = "分润待转蜜豆转换";//对应转换id是1

    public static MarMdoBoardInnerLsFragment newInstance(int position) {
        MarMdoBoardInnerLsFragment fragment = new MarMdoBoardInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_board_inner_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The position is read here and not in onBindView, so it is set before refresh builds the
        // first request. refresh also uses the adapter, so initData must already have run.
        index = getArguments().getInt("int_index");
        refresh();

    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MarMdoBoardApplyLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        // With no item animator, replacing or appending items shows at once, without change
        // animations.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // The load-more callback is bound to mRv, so it fires when the list scrolls to its end.
        adapter.setOnLoadMoreListener(this::loadMore, mRv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every adapter item is an EventLsBean from the list response.
            MdoRechargeAndTakeEntity.DataBean.EventLsBean item = (MdoRechargeAndTakeEntity.DataBean.EventLsBean) adapter.getData().get(position);
            if (index == 1 || index == 2) {
                // Detail pages are started on the grandparent delegate: the parent is the board
                // inside the pager, and the page must open above the board. Tabs 1 and 2 share one
                // detail page and pass the index as a string to tell them apart.
                getParentDelegate().getParentDelegate().start(MarMdoApplyDetailFragment.newInstance(index + "", item));
            } else if (index == 3) {
                getParentDelegate().getParentDelegate().start(MarMdoTransferApplyDetailFragment.newInstance(item));
            }else if (index == 4) {
                getParentDelegate().getParentDelegate().start(MarMdoConvertDetailFragment.newInstance(item));
            }
        });
        // This button is visible only in the empty state, so it always starts the flow that would
        // create an item of this tab's kind.
        mLoadAgainBtn.setOnClickListener(view -> {
            if (index == 1) {
                getParentDelegate().getParentDelegate().start(MarMdoRechargeFragment.newInstance());
            } else if (index == 2) {
                getParentDelegate().getParentDelegate().start(MarMdoTakeCashFragment.newInstance());
            } else if (index == 3) {
                getParentDelegate().getParentDelegate().start(MarMdoTransferFragment.newInstance());
            }else if (index == 4) {
                showConvertDialog();
            }
        });
    }

    private void aboutNotifyListener() {
        // Any post under this key reloads this page from the first offset, and so re-posts the
        // board totals too.
        mPresenter.mRxManager.on("mdo_notify_board_refresh", o -> {
            refresh();
        });
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // status is fixed at "1", and pfrom and pnum give the offset and page length for paging.
        map.put("ch", index);
        map.put("status", "1");
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.mDoGetEvLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) o;
            if (data.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                MdoRechargeAndTakeEntity entity = (MdoRechargeAndTakeEntity) mPresenter.toBean(MdoRechargeAndTakeEntity.class, data);
                // A zero offset marks a first-page load; load-more always moves pfrom past zero.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    rateVal = entity.getData().getFee_r_dd();
                    // Only first-page responses update the rate and the board header, so loading
                    // more pages does not repost the same totals.
                    mPresenter.mRxManager.post("mdo_notify_board_set_data", entity);
                }

                // An empty list is treated as the empty state only on a first-page load. An empty
                // later page goes to setData and ends load-more.
                if (isRefresh && CommonUtils.isEmptyObj(entity.getData().getEvent_ls())) {
                    mSwipe.setVisibility(View.GONE);
                    mEmptyLl.setVisibility(View.VISIBLE);
                    mLoadAgainBtn.setVisibility(View.VISIBLE);
                    String emptyTxt = "";
                    String btnTxt = "";
                    if (index == 1) {
                        emptyTxt = "暂无充值待办事项";
                        btnTxt = "充值蜜豆";
                    } else if (index == 2) {
                        emptyTxt = "暂无提现待办事项";
                        btnTxt = "蜜豆提现";
                    } else if (index == 3) {
                        emptyTxt = "暂无转移待办事项";
                        btnTxt = "转移蜜豆";
                    }else if (index == 4) {
                        emptyTxt = "暂无转换待办事项";
                        btnTxt = "转换蜜豆";
                    }
                    mEmptingText.setText(emptyTxt);
                    mLoadAgainBtn.setText(btnTxt);
                } else {
                    mEmptyLl.setVisibility(View.GONE);
                    mSwipe.setVisibility(View.VISIBLE);
                    // A missing event list stops further paging instead of clearing the items
                    // already shown.
                    if (entity.getData().getEvent_ls() != null) {
                        setData(isRefresh, entity.getData().getEvent_ls());
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
            // A type-1 response is shown as a success toast. It then asks other screens to refresh
            // and reloads this list.
            if (data.getType() == 1) {
                ToastUtil.success(data.getMsg());
                mPresenter.mRxManager.post("mar_notify_view_activity_refresh","");
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Only a failed list response clears the list. Other payloads leave the current items on
        // screen.
        if (o instanceof MdoRechargeAndTakeEntity) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is turned off while the offset is reset and the first page is fetched, so a
        // scroll at the end cannot request a stale offset at the same time. setData turns it on
        // again through loadMoreComplete.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Moves the offset forward by one page before the request: pfrom goes 0, pnum, 2*pnum and
        // so on. onRequestError steps it back one page if the request fails.
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size means no more data. On a first-page load,
        // loadMoreEnd(true) hides the end footer, so a short single page shows no footer. On later
        // pages the footer stays visible.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full loading
        // state is shown only for other requests.
        if (null == mSwipe || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Only a failed load-more rolls the offset back, so the next scroll to the end asks for
        // the same page again. A failed first-page load keeps pfrom at 0.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is cleared, and the shared empty view gets a retry button whose tap comes back
        // to onLoadAgainClick and reloads from offset 0.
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
     * Lets the user pick a conversion type for the empty-state button on tab 4, preselecting the
     * last confirmed choice.
     */
    private void showConvertDialog(){
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择转换类型", mConvertId, mConvertName, CommonUtils.getDropConvertType(), new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String name, String itemId) {
                mConvertId = itemId;
                // Id "1" opens the plain conversion page and "3" opens the earnings conversion
                // with type 3. Every other id opens type 2 together with rateVal, which can still
                // be null if no first-page load has succeeded yet.
                if (TextUtils.equals(mConvertId, "1")) {
                    getParentDelegate().getParentDelegate().start(MarMdoConvertFragment.newInstance());
                } else if (TextUtils.equals(mConvertId, "3")) {
                    getParentDelegate().getParentDelegate().start(MarMdoEarningsConvertFragment.newInstance(3));
                } else {
                    getParentDelegate().getParentDelegate().start(MarMdoEarningsConvertFragment.newInstance2(2, rateVal));
                }
                // The name is saved together with the id so the dialog next time preselects both
                // of them consistently.
                mConvertName = name;
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }
}
