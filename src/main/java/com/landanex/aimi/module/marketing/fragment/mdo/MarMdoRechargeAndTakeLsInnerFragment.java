/*
 * Shows one paged list of recharge and withdrawal events inside a parent pager, with pull-down
 * filters for type, date, handler and status. The tab number passed to newInstance sets the ch
 * request parameter, decides whether the type filter is visible, and picks which detail screen an
 * item opens. Every filter change, search event, swipe or retry goes through refresh, which resets
 * the offset and calls getList, while loadMore advances the offset instead. loadData receives each
 * response; on the first page it pushes the fee rate to the parent and rebuilds the filter menus,
 * then fills or appends the adapter. The error callbacks roll back the offset and stop the
 * indicators.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.mdo.MdoRechargeAndTakeEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.mdo.MarMdoRechargeAndTakeLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarMdoRechargeAndTakeLsInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Created in initAdapter. initListener and all paging calls use it, so it must exist before
     * they run.
     */
    private MarMdoRechargeAndTakeLsAdapter adapter;

    /**
     * Tab number read from the arguments in requestData. Tab 4 enables the type filter and the
     * d_ck parameter, and tabs 1 and 2 open the apply detail screen.
     */
    private int index = 1;

    @BindView(R.id.wait_mdotv)
    TextView mWaitMdotv;
    @BindView(R.id.wait_mdo_ll)
    LinearLayout mWaitMdoLl;
    @BindView(R.id.wait_mdo_iv)
    ImageView mWaitMdoIv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.date_ll)
    LinearLayout mDateLl;
    @BindView(R.id.date_iv)
    ImageView mDateIv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.handler_iv)
    ImageView mHandlerIv;
    @BindView(R.id.status_iv)
    ImageView mStatusIv;
    @BindView(R.id.handler_ll)
    LinearLayout mHandlerLl;
    @BindView(R.id.status_ll)
    LinearLayout mStatusLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Filter ids start at "0" and are sent to the server as they are; each one is replaced by the
     * id chosen in its dialog.
     */
    private String status = "0";
    private ArrayList<ScreenEntity> mUcpList = new ArrayList<>();
    private String timeId = "0";
    private String mDckId = "0";
    private String mUcpId = "0";//操作人id
    /**
     * Handler menu entries, built from saved preferences rather than from the list response.
     */
    private List<ScreenEntity> ucpList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();//日期
    private List<ScreenEntity> mPopStatusList = new ArrayList<>();//状态
    private List<ScreenEntity> mPopMdoTypeList = new ArrayList<>();
    /**
     * Latest list response. initPullMenuData reads it and expects it to be set.
     */
    private MdoRechargeAndTakeEntity mInnerEntity;
    private String sTime, eTime;// 开始时间，结束时间
    private String mSearchKey = "";// 搜索关键字

    /**
     * Stores the tab number under int_index. requestData reads it back through getArguments, so
     * the fragment must be created through this method.
     */
    public static MarMdoRechargeAndTakeLsInnerFragment newInstance(int index) {
        MarMdoRechargeAndTakeLsInnerFragment fragment = new MarMdoRechargeAndTakeLsInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_recharge_and_take_cash_list_inner;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void requestData() {
        super.requestData();

        // Only tab 4 shows the type filter row. The first load starts right after the visibility
        // is set.
        index = getArguments().getInt("int_index");
        if (index == 4) {
            mWaitMdoLl.setVisibility(View.VISIBLE);
        } else {
            mWaitMdoLl.setVisibility(View.GONE);
        }
        refresh();
    }

    /**
     * The refresh layout and adapter are set up here before any refresh can use them.
     * initAllMenuData fills the handler menu from the cache.
     */
    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void initAdapter() {
        adapter = new MarMdoRechargeAndTakeLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        mRv.setItemAnimator(null);
    }

    private void initAllMenuData() {
        // Reads the handler list cached as JSON under mdo_save_ucp_ls_data_list; when nothing is
        // stored, ucpList keeps its current entries. Each UcpDataBean becomes a ScreenEntity with
        // its name and its uid as id, and handlerDialog later sends that id as uid.
        String data = (String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(data)) {
            List<UcpDataBean> list = (List<UcpDataBean>) new Gson().fromJson(data, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            // An empty stored list also leaves the old entries in place, since clearing happens
            // only inside this branch.
            if (list.size() > 0) {
                ucpList.clear();
                for (int i = 0; i < list.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(list.get(i).getName());
                    screenEntity.setId(list.get(i).getUid());
                    ucpList.add(screenEntity);
                }
            }
        }
    }


    /**
     * 初始化下拉菜单
     */
    private void initPullMenuData() {
        // Each of the three menus is rebuilt only when the response carries that list. A missing
        // list keeps the previous menu entries.
        if (mInnerEntity.getData() != null) {
            MdoRechargeAndTakeEntity.DataBean data = mInnerEntity.getData();

            if (data.getDck_ls() != null) {
                mPopMdoTypeList.clear();
                for (int j = 0; j < data.getDck_ls().size(); j++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(data.getDck_ls().get(j).getId());
                    screenEntity.setTitle(data.getDck_ls().get(j).getTitle());
                    mPopMdoTypeList.add(screenEntity);
                }
            }


            if (data.getMtime() != null) {
                mPopDateList.clear();
                for (int j = 0; j < data.getMtime().size(); j++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(data.getMtime().get(j).getId());
                    screenEntity.setTitle(data.getMtime().get(j).getTitle());
                    mPopDateList.add(screenEntity);
                }
            }

            if (data.getStatus_ls() != null) {
                mPopStatusList.clear();
                for (int j = 0; j < data.getStatus_ls().size(); j++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(data.getStatus_ls().get(j).getId());
                    screenEntity.setTitle(data.getStatus_ls().get(j).getTitle());
                    mPopStatusList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();

        // loadMore runs when the list is scrolled to its end, using the adapter created in
        // initAdapter.
        adapter.setOnLoadMoreListener(this::loadMore, mRv);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Routes by tab. Tabs 1 and 2 open the apply detail with the tab as a string, tab 4
            // opens the convert detail, and any other tab opens the transfer detail; for example,
            // index 3 goes to MarMdoTransferApplyDetailFragment.
            MdoRechargeAndTakeEntity.DataBean.EventLsBean bean = (MdoRechargeAndTakeEntity.DataBean.EventLsBean) adapter1.getData().get(position);
            if (index != 1 && index != 2) {
                if (index == 4) {
                    getParentDelegate().start(MarMdoConvertDetailFragment.newInstance(bean));
                } else {
                    getParentDelegate().start(MarMdoTransferApplyDetailFragment.newInstance(bean));
                }
            } else {
                getParentDelegate().start(MarMdoApplyDetailFragment.newInstance(index + "", bean));
            }
        });
    }

    private void aboutNotifyListener() {
        // A recharge notice reloads the list only when isCanRefreshByVp returns true.
        mPresenter.mRxManager.on("mdo_notify_recharge_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        // When the cached handler list changes, only the menu is rebuilt; the list request is not
        // repeated.
        mPresenter.mRxManager.on("get_ucp_list", o -> {
            initAllMenuData();
        });

        // A search event stores its keyword and restarts from the first page. A null event is
        // ignored and the old keyword kept.
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            PreIntentEntity event = (PreIntentEntity) o;
            if (event != null) {
                mSearchKey = event.getSearch_kw();
                refresh();
            }
        });
    }


    private void getList() {
        Map<String, Object> params = new HashMap<>();
        // ch carries the tab number, and d_ck is sent only for tab 4. The time range and keyword
        // go out only when non-empty, while status, t_type and uid are always sent, with "0" by
        // default.
        params.put("ch", index);
        if (index == 4) {
            params.put("d_ck", mDckId);
        }

        params.put("status", status);
        params.put("t_type", timeId);
        if (!TextUtils.isEmpty(sTime)) {
            params.put("stime", sTime);
        }
        if (!TextUtils.isEmpty(eTime)) {
            params.put("dtime", eTime);
        }
        if (!TextUtils.isEmpty(mSearchKey)) {
            params.put("kw", mSearchKey);
        }

        params.put("uid", mUcpId);

        params.put("pfrom", pfrom);// 分页
        params.put("pnum", pnum);

        // Tagged REQUEST_NO_DATA_TYPE so loadData can tell this list response apart from action
        // results.
        mPresenter.executePostMap(mActivity, UrlConstants.mDoGetEvLs(), params, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.wait_mdo_ll, R.id.date_ll, R.id.handler_ll, R.id.status_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wait_mdo_ll:
                mdoTypeDialog();
                break;
            case R.id.date_ll:
                timeDialog();
                break;
            case R.id.handler_ll:
                handlerDialog();
                break;
            case R.id.status_ll:
                statusDialog();
                break;
        }
    }

    /**
     * 小金库选择筛选
     */
    private void mdoTypeDialog() {
        // Each filter callback's parameter shadows the field, hence the this. prefix. Every
        // selection reloads from page one.
        DialogUtils.showPullDownMenuDialog2(mActivity, mWaitMdotv, mWaitMdoIv, mFilterLl, mPopMdoTypeList, mDckId, mDckId -> {
            this.mDckId = mDckId;
            refresh();
        });
    }

    /**
     * 状态选择筛选
     */
    private void statusDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mStatusTv, mStatusIv, mFilterLl, mPopStatusList, status, status -> {
            this.status = status;
            refresh();
        });
    }

    /**
     * 时间条件筛选
     */
    private void timeDialog() {
        // The date dialog returns the time id together with start and end times, and all three are
        // overwritten together before the reload.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mDateTv, mDateIv, mFilterLl, mPopDateList, timeId, (timeId, sTime, eTime) -> {
            this.timeId = timeId;
            this.sTime = sTime;
            this.eTime = eTime;
            refresh();
        });
    }

    /**
     * 操作人筛选
     */
    private void handlerDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mHandlerTv, mHandlerIv, mFilterLl, ucpList, mUcpId, mUcpId -> {
            this.mUcpId = mUcpId;
            refresh();
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInnerEntity = (MdoRechargeAndTakeEntity) mPresenter.toBean(MdoRechargeAndTakeEntity.class, entity);
                // The offset tells whether this response is the first page: refresh sets pfrom to
                // 0, and loadMore raises it.
                boolean isRefresh = pfrom == 0;

                // Only first-page responses update the parent's rate and the filter menus. The
                // parent is cast to MarketingMdoWithVpFragment, so this fragment must be hosted by
                // one.
                if (isRefresh) {
                    ((MarketingMdoWithVpFragment) getParentDelegate()).setRateVal(mInnerEntity.getData().getFee_r_dd());
                    initPullMenuData();
                }

                if (isRefresh && CommonUtils.isEmptyObj(mInnerEntity.getData().getEvent_ls())) {// 第一页无数据
                    loadNoData(mInnerEntity);
                } else {
                    setData(isRefresh, mInnerEntity.getData().getEvent_ls());
                }
            }
            // Type 1 marks a completed action. The message is shown, other screens are told to
            // refresh through mar_notify_view_activity_refresh, and this list reloads.
            if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                refresh();
            }
        }

    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof MdoRechargeAndTakeEntity) {
            // Clears the list and shows the empty view; only a MdoRechargeAndTakeEntity argument
            // triggers this.
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }

    private void initRefreshLayout() {
        // 新的进度条进度没上去 每次都显示白色背景
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 再设置转圈颜色
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off while page one is fetched, so a scroll to the end cannot start an
     * overlapping request for a later page.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Advances the offset by one page; with a pnum of 20, pfrom goes 0, 20, 40. onRequestError
        // subtracts pnum again, so a retry asks for the same page.
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero items and is passed on to the adapter as it is.
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // A short page means there are no more rows. For example, with a page_size of 20, a page
        // of 7 ends paging, while exactly 20 keeps load-more on even if the next page turns out
        // empty.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void onRequestStart(String requestCode) {
        // The full-screen loading state appears only when the request was not started by a swipe,
        // so the two indicators do not both show.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);

    }

    @Override
    public void onRequestError(String string) {

        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        // Undoing the offset keeps pfrom at the last loaded page, so the adapter's retry repeats
        // the failed page instead of skipping it.
        if (pfrom != 0) {// 第0页显示的是空白页
            pfrom -= pnum;
            adapter.loadMoreFail();
        }

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and turns the empty view into a retry prompt. This fragment is the retry
        // listener, so the button leads to onLoadAgainClick and a refresh from page one.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {// 第0页显示的是空白页
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
