/*
 * Lists recharge-gift order details in pages, with an order-number search, a cloud-shop filter, a
 * date filter and a totals line under the list. The filters live in fields (yunShopId, timeId,
 * sTime, eTime) and in the search box. Every change calls refresh, which resets pfrom to 0.
 * getList then reads all of these into a map and posts it with tag 3000. loadData handles only
 * replies with that tag: it replaces the rows on the first page, appends them on later pages, and
 * rewrites the totals. requestData's first refresh uses the adapter that initData creates.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.recharge.MarRechargeDetailEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.adapter.recharge_polite.MarRechargeDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarRechargeDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    //点击搜索之后完整的顶部搜索栏
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    //弹出菜单栏
    @BindView(R.id.tv_pop_yunshop)
    TextView tvPopYunshop;
    @BindView(R.id.ll_pop_yunshop)
    LinearLayout llPopYunshop;
    @BindView(R.id.iv_pop_yunshop)
    ImageView ivPopYunshop;
    @BindView(R.id.tv_pop_date)
    TextView tvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView ivPopDate;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private MarRechargeDetailAdapter adapter;

    /**
     * Data from the latest reply; setBottomTotal reads its counts, so it is assigned before that
     * call.
     */
    private MarRechargeDetailEntity.DataBean dataBean;

    /**
     * Menu entries for the cloud-shop filter, rebuilt from the cached JSON in initAllMenuData.
     */
    private ArrayList<ScreenEntity> yunShopList = new ArrayList<>();

    /**
     * "0" is the default sent as shopid_yd and time. sTime and eTime stay empty until the date
     * dialog supplies values.
     */
    private String yunShopId = "0";
    private String timeId = "0";
    private String sTime = "";
    private String eTime = "";


    public static MarRechargeDetailFragment newInstance() {
        MarRechargeDetailFragment fragment = new MarRechargeDetailFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_distribution_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void requestData() {
        super.requestData();
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("充值有礼明细");

        edtSearch.setHint("请输入单号");

        // The cloud-shop filter shows only if the user's rights contain "28"; INVISIBLE keeps its
        // space in the layout so the date filter does not shift.
        llPopYunshop.setVisibility(CommonUtils.containsMyRights("28") ? View.VISIBLE : View.INVISIBLE);

        refresh();
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void initAdapter() {
        adapter = new MarRechargeDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void initAllMenuData() {
        // 云店的初始化
        String cloudShopListJson = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(cloudShopListJson)) {
            List<StockDataBean> cloudShopLs = new Gson().fromJson(cloudShopListJson, new TypeToken<List<StockDataBean>>() {
            }.getType());
            // Copies each shop's name and id into an unselected menu entry; the clear first stops
            // repeated calls from duplicating entries.
            if (cloudShopLs.size() > 0) {
                yunShopList.clear();
                for (int i = 0; i < cloudShopLs.size(); i++) {
                    ScreenEntity sh = new ScreenEntity();
                    sh.setName(cloudShopLs.get(i).getName());
                    sh.setId(cloudShopLs.get(i).getId());
                    sh.setSelected(false);
                    yunShopList.add(sh);
                }
            }
        }
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);

        // On the search key, spaces are removed. An empty number shows a toast and sends no
        // request; otherwise refresh runs, and getList reads the box text itself. Returning false
        // leaves the event unconsumed.
        edtSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(mActivity);
                String order_num = v.getText().toString().replace(" ", "");
                if (CommonUtils.isEmpty(order_num)) {
                    ToastUtil.error("请输入订单号");
                } else {
                    refresh();
                }
            }
            return false;
        });
    }

    private void getList() {
        Map<String, Object> model = new HashMap<>();
        model.put("shopid_yd", yunShopId);
        // Spaces are stripped, so "A 12 3" is sent as "A123"; kw is added only when the result is
        // non-empty, so an empty box queries without a keyword.
        String key = edtSearch.getText().toString().replace(" ", "");
        if (!TextUtils.isEmpty(key)) {
            model.put("kw", key);
        }
        // time, stime and dtime come from the date dialog's callback. Tag 3000 is what loadData
        // and loadNoData match on.
        model.put("time", timeId);
        model.put("stime", sTime);
        model.put("dtime", eTime);
        model.put("pfrom", pfrom);
        model.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.getRechargeDetailLs(), model, 3000);
    }

    @OnClick({R.id.ll_pop_yunshop, R.id.ll_pop_date, R.id.tv_cancel, R.id.tv_goto_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_search:
                // Opening search swaps the title bar for the search bar and clears the box, but
                // sends no request until the search key is pressed.
                rlTopTitle.setVisibility(View.GONE);
                llTopSearch.setVisibility(View.VISIBLE);
                edtSearch.setText("");
                break;
            // Cancel clears the box before refresh, so the reload drops the keyword filter.
            case R.id.tv_cancel:
                Global.hideInputMethod(tvCancel);
                rlTopTitle.setVisibility(View.VISIBLE);
                llTopSearch.setVisibility(View.GONE);
                edtSearch.setText("");
                refresh();
                break;
            case R.id.ll_pop_yunshop:
                cloudShopDialog();
                break;
            case R.id.ll_pop_date:
                timeDialog();
                break;
            default:
                break;
        }
    }

    private void cloudShopDialog() {
        // The current yunShopId is passed to the dialog. A pick stores the new id and reloads from
        // the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopYunshop, ivPopYunshop, llPop, yunShopList, yunShopId, value -> {
            yunShopId = value;
            refresh();
        });
    }

    private void timeDialog() {
        // Options come from getDropOrderTime2. The callback returns an id with start and end
        // strings, which getList sends as time, stime and dtime.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopDate, ivPopDate, llPop, CommonUtils.getDropOrderTime2(), timeId, (Id, sT, eT) -> {
            timeId = Id;
            sTime = sT;
            eTime = eT;
            refresh();
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 3000) {
                MarRechargeDetailEntity lsEntity = (MarRechargeDetailEntity) mPresenter.toBean(MarRechargeDetailEntity.class, entity);
                dataBean = lsEntity.getData();
                // When the reply has no data object, nothing changes, including the totals line.
                if (CommonUtils.isNotEmptyObj(dataBean)) {
                    boolean isRefresh = pfrom == 0;
                    // An empty first page goes to loadNoData, which clears the rows and shows the
                    // empty view. The totals are still rewritten afterwards.
                    if (isRefresh && CommonUtils.isEmptyObj(dataBean.getLs())) {
                        loadNoData(entity);
                    } else {
                        setData(isRefresh, dataBean.getLs());
                    }
                    setBottomTotal();
                }
            }
        }
    }

    private void setBottomTotal() {
        // Totals come from the latest reply: order count, recharge total and gift total, each
        // passed through subZeroAndDot.
        tvTotal.setText("当前汇总: 订单总量 " + Global.subZeroAndDot(dataBean.getOd_num()) + " 充值总额 " + Global.subZeroAndDot(dataBean.getTotal_money()) + " 赠送总额 " + Global.subZeroAndDot(dataBean.getTotal_money_give()));
    }


    @Override
    public void loadNoData(Object o) {
        // Stops the swipe spinner first. For tag 3000, an empty first page shows the empty view
        // and a later page ends load-more. o is cast to BaseEntity without a check.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (((BaseEntity) o).getType() == 3000) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void initRefreshLayout() {
        // Only colours are set here; the refresh listener is attached in initListener.
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void refresh() {
        // Load-more is switched off so it cannot move pfrom while the first page is in flight.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Example: with pnum 20, pfrom goes 0, 20, 40.
        pfrom += pnum;
        getList();
    }

    /**
     * A page shorter than page_size ends load-more, and a null list counts as 0 rows. Unlike the
     * board list, this does not scroll to the top on refresh.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // The full-screen loading state shows only when a pull-to-refresh is not already showing
        // its spinner.
        if (swipe == null || !swipe.isRefreshing()) {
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
    public void onRequestError(String requestCode) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        // A failed later page steps the offset back. Example: pnum 20, a failure at 40 returns it
        // to 20, so a retry asks for 40 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and shows the empty view with a reload button that calls
        // onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        //设置按钮显示
        commonListView.setLoadAgainBtnShowOrNot(true);
        // 设置提示语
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
}
