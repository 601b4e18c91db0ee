/*
 * Shows a paged list of integral rules, filtered by a status code taken from the tab index, a
 * cloud-shop id and a time range, and lets the user open, edit or stop each rule. requestData maps
 * the index to a status and calls refresh, which resets pfrom to 0 and calls getList; loadMore
 * advances pfrom by pnum and calls getList again. Every reply comes back through loadData and is
 * routed by request type: REQUEST_NO_DATA_TYPE carries a list page and 1 carries a stop result.
 * pfrom is shared by all paging paths: it decides whether a page replaces or appends rows, and it
 * is rolled back when a page fails. initListener uses the adapter that initData creates, so
 * initData has to run first.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.integral.MarketingIntegralInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarketingIntegralListInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout llPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout llPopup2;
    @BindView(R.id.line)
    View line;

    private MarketingIntegralInnerAdapter adapter;
    /**
     * Options for the cloud-shop dropdown, built by initAllMenuData from a cached JSON list; it
     * stays empty when nothing is cached.
     */
    private ArrayList<ScreenEntity> yunShopList = new ArrayList<>();
    /**
     * yunShopId and timeId are sent with every list request and keep these starting values until
     * the user picks from a dropdown.
     */
    private String yunShopId = "0";
    private String timeId = "0";
    /**
     * Derived from the tab index in requestData and sent as the st field of each list request.
     */
    private String status;
    private int index;
    /**
     * sTime and eTime are set only by the time dropdown callback, so they are null in list
     * requests until the user picks a time.
     */
    private String sTime;
    private String eTime;

    /**
     * The index is stored under "int_index" and read back in requestData, so the fragment should
     * be created through this factory.
     */
    public static MarketingIntegralListInnerFragment newInstance(int index) {
        MarketingIntegralListInnerFragment fragment = new MarketingIntegralListInnerFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_list_inner;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Tab index to status code: 1 sends "2", 2 sends "1", and any other index, such as 0,
        // sends "3".
        index = getArguments().getInt("int_index");
        if (index == 1) {
            status = "2";
        } else if (index == 2) {
            status = "1";
        } else {
            status = "3";
        }
        refresh();
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void initAdapter() {
        // The adapter starts with no rows; setData and loadNoData fill or clear it later.
        adapter = new MarketingIntegralInnerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        // Removing the item animator means rows swapped in by setNewData or addData appear without
        // change animations.
        rv.setItemAnimator(null);
    }

    private void initAllMenuData() {
        // An empty string is the default when nothing is cached, in which case the shop menu stays
        // empty.
        String list = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(list)) {
            Gson gson = new Gson();
            List<StockDataBean> dataSource = gson.fromJson(list, new TypeToken<List<StockDataBean>>() {
            }.getType());
            int size = dataSource.size();
            if (size > 0) {
                // The old entries are cleared only when the cache yields at least one shop, so
                // calling this again does not duplicate entries.
                yunShopList.clear();
                for (int i = 0; i < size; i++) {
                    ScreenEntity screen = new ScreenEntity();
                    screen.setName(dataSource.get(i).getName());
                    screen.setId(dataSource.get(i).getId());
                    // Every entry starts unselected; the current choice is passed to the dropdown
                    // separately as yunShopId.
                    screen.setSelected(false);
                    yunShopList.add(screen);
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        // A tap on a rule with status "1" opens the rule editor; any other status opens the detail
        // record screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FlashSaleInnerLsEntity data = (FlashSaleInnerLsEntity) adapter.getData().get(position);
            if (TextUtils.equals(data.getStatus(), "1")) {
                gotoEditRule(data.getId());
            } else {
                getParentDelegate().start(MarketingIntegralDetailRecordFragment.newInstance(data.getId()));
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                FlashSaleInnerLsEntity data = (FlashSaleInnerLsEntity) adapter.getData().get(position);
                // Only status "2" rules get the edit/stop menu; for other statuses the long press
                // is still consumed by returning true and does nothing.
                if (TextUtils.equals(data.getStatus(), "2")) {
                    final List<String> list = new ArrayList<>();
                    list.add("编辑");
                    list.add("永久停用");

                    DialogUtils.showBottomStringMenuDialog(mActivity, list, new DialogUtils.DialogMenuListenter() {
                        @Override
                        public void OnMenuClick(int position) {
                            // Dispatch is by label text, so the strings added to the list and the
                            // case labels must stay identical.
                            switch (list.get(position)) {
                                case "编辑":
                                    gotoEditRule(data.getId());
                                    break;
                                case "永久停用":
                                    stopRule(data.getId());
                                    break;
                            }
                        }
                    });
                }
                return true;
            }
        });
    }

    //编辑
    private void gotoEditRule(String id) {
        getParentDelegate().start(MarketingAddIntegralRuleFragment.newInstance2(id));
    }

    //停用
    private void stopRule(String id) {
        DialogUtils.showDialog2("提示", "是否永久停用此规则?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                FlashSaleCreateReq req = new FlashSaleCreateReq();
                req.setAct("stop");
                req.setId(id);
                // Request type 1 sends the reply to the stop branch of loadData, which shows a
                // toast and reloads the list.
                mPresenter.executePostBody(mActivity, UrlConstants.save_integral_rule(), req, 1);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void aboutNotifyListener() {
        // Other screens post this event, for example the rule detail screen after stopping a rule,
        // and this list then reloads its first page.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> refresh());
    }

    private void getList() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(yunShopId);
        req.setSt(status);
        req.setTime(timeId);
        req.setStime(sTime);
        req.setDtime(eTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // The REQUEST_NO_DATA_TYPE tag is what loadData checks to treat the reply as a list page.
        mPresenter.executePostBody(mActivity, UrlConstants.get_integral_ls(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({
            R.id.ll_popup_1,
            R.id.ll_popup_2,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                timeDialog();
                break;
            case R.id.ll_popup_2:
                yunshopDialog();
                break;
        }
    }

    //选择云店
    private void yunshopDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, line, yunShopList, yunShopId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String selectId) {
                // Changing the shop filter restarts paging from the first page.
                yunShopId = selectId;
                refresh();
            }
        });
    }

    //选择时间
    private void timeDialog() {
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopup1, ivPopup1, line, CommonUtils.getDropOrderTime2(), timeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String id, String sTime, String eTime) {
                // The parameters shadow the fields, so the fields are assigned through the
                // qualified this.
                timeId = id;
                MarketingIntegralListInnerFragment.this.sTime = sTime;
                MarketingIntegralListInnerFragment.this.eTime = eTime;
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {

                FlashSaleInnerEntity data = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class, baseEntity);
                // pfrom 0 means this reply is the first page; an empty first page shows the empty
                // view, while an empty later page goes to setData, which ends load-more.
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(data.getData().getLs())) {
                    loadNoData(data);
                } else {
                    setData(isRefresh, data.getData().getLs());
                }
            }
            // A stop reply shows the server message, tells the other list to refresh, and reloads
            // this list.
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof FlashSaleInnerEntity) {
            // Clearing the rows first makes the adapter display the empty view.
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }

    private void initRefreshLayout() {
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        swipe.setOnRefreshListener(this::refresh);
    }

    //下拉刷新
    private void refresh() {
        // Load-more is switched off so a scroll cannot trigger loadMore while pfrom is reset and
        // the first page is fetched.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // The offset moves by one page each time; for example, with pnum 20, pfrom goes 0, 20, 40.
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0, which leads to loadMoreEnd below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size marks the end; for example, with page_size 20, a page of
        // 12 rows calls loadMoreEnd, and on a first page it passes true to hide the end footer.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String api) {
        // The full loading state is shown only when the request did not start from a
        // pull-to-refresh, so two indicators never show at once.
        if (swipe == null || !swipe.isRefreshing())
            stateView.showLoading();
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
        // Undoing the offset means the next loadMore asks for the same page again; for example, a
        // failed page at 40 rolls pfrom back to 20, and the retry steps it forward to 40 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();

        // On a network error the list is cleared and the empty view shows a retry button that
        // calls onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying always reloads from the first page, whatever page failed.
        refresh();
    }
}
