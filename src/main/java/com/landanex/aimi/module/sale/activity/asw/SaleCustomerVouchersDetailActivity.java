/*
 * Shows a paged list of one customer's voucher records, filtered by date and voucher type, and
 * opens a record's detail screen when a row is tapped. initData reads the customer id and voucher
 * type from the launching Intent, sets up the adapter and calls refresh, which resets the offset
 * to zero before getList posts the filters and paging values. Responses come back through
 * loadData, which replaces or appends rows and, on the first page only, rebuilds the date and type
 * filter options. loadNoData, onRequestError and onInternetError handle empty pages and failures.
 * Both filter dialogs change the shared filter fields and then call refresh, so each change
 * restarts from the first page.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersChLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersDayLsEntity;
import com.landanex.aimi.business.bean.response.income.VouchersDetailLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.vouchers.adapter.MyVouchersDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户消费券明细
 */
public class SaleCustomerVouchersDetailActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout llPopup2;
    @BindView(R.id.tv_popup_3)
    TextView tvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView ivPopup3;
    @BindView(R.id.ll_popup_3)
    LinearLayout llPopup3;
    @BindView(R.id.line)
    View line;

    private MyVouchersDetailAdapter adapter;
    private Context context;
    /**
     * Customer id and voucher type, read from the Intent extras in initData and sent unchanged
     * with every list request.
     */
    private String mCustomerId, mVouchersType;

    /**
     * Current filters. timeId and mCh start at "0" and are replaced by ids picked in the dialogs.
     * stime and etime stay empty unless the date dialog returns a custom range.
     */
    private String timeId = "0", stime = "", etime = "", mCh = "0";
    /**
     * Options for the date and type dialogs. They stay empty until the first response arrives, and
     * a first page whose option list is empty keeps the old options.
     */
    private List<ScreenEntity> timeList = new ArrayList<>();
    private List<ScreenEntity> typeList = new ArrayList<>();

    /**
     * The id and type extras are what initData reads back. CLEAR_TOP with SINGLE_TOP reuses an
     * instance already on top of the task instead of stacking another.
     */
    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, SaleCustomerVouchersDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_vouchers_detail);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("消费券明细");
        mCustomerId = getIntent().getStringExtra("id");
        mVouchersType = getIntent().getStringExtra("type");
        swipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // The second filter slot is hidden and has no click handler, so only the date and type
        // filters are offered.
        llPopup2.setVisibility(View.GONE);
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        adapter = new MyVouchersDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
    }

    /**
     * Builds one page request from the filter fields and the inherited paging fields pfrom and
     * pnum. The custom range goes out as stime and dtime only when both ends are non-empty, so a
     * half-filled range is never sent. The REQUEST_NO_DATA_TYPE tag comes back on the response and
     * is how loadData and loadNoData recognise it.
     */
    private void getList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("customerid", mCustomerId);
        paramsMap.put("type", mVouchersType);
        paramsMap.put("ch", mCh);
        paramsMap.put("t_type", timeId);
        if (!TextUtils.isEmpty(stime) && !TextUtils.isEmpty(etime)) {
            paramsMap.put("stime", stime);
            paramsMap.put("dtime", etime);
        }
        paramsMap.put("pfrom", pfrom);
        paramsMap.put("pnum", pnum);
        mPresenter.executePostMap(this, UrlConstants.getVouchersDetailLs(), paramsMap, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Starts over from offset zero. Load-more is turned off while the first page is loading, so
     * reaching the bottom does not request a second page at the same time.
     */
    private void refresh() {
        pfrom = 0;
        adapter.setEnableLoadMore(false);
        getList();
    }

    /**
     * Moves the offset forward by one page before requesting; with pnum 10, successive pages start
     * at 0, 10 and 20. onRequestError steps the offset back if the request fails.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getList();
    }

    @Override
    public void initListener() {
        super.initListener();
        swipe.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
        // Each row is a VouchersBillLsBean, and its id opens the detail screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            VouchersBillLsBean bean = (VouchersBillLsBean) adapter1.getData().get(position);
            SaleCustomerVouchersDetailInfoActivity.start(context, bean.getId());
        });
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            // Only responses tagged by getList are handled. The header is shown again here because
            // loadNoData hides it on an empty first page.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                llHead.setVisibility(View.VISIBLE);
                VouchersDetailLsRes res = (VouchersDetailLsRes) mPresenter.toBean(VouchersDetailLsRes.class, baseEntity);
                if (res.getData() != null) {
                    // pfrom is still zero after refresh, so a first page replaces the rows and any
                    // later page is appended.
                    boolean isClear = pfrom == 0;
                    if (res.getData().getBill_ls() != null && res.getData().getBill_ls().size() > 0) {
                        setData(isClear, res.getData().getBill_ls());
                    } else {
                        loadNoData(baseEntity);
                    }
                }
                // Options are rebuilt only from a first-page response with a non-empty list, so
                // paging does not reset them; a refresh that returns two day entries leaves
                // exactly two date options.
                if (pfrom == 0 && res.getData() != null && CommonUtils.isNotEmptyObj(res.getData().getDay_ls())) {//刷新时
                    //日期筛选
                    timeList.clear();
                    for (VouchersDayLsEntity entity : res.getData().getDay_ls()) {
                        timeList.add(new ScreenEntity(entity.getId(), entity.getTitle()));
                    }
                }
                if (pfrom == 0 && res.getData() != null && CommonUtils.isNotEmptyObj(res.getData().getCh_ls())) {//刷新时
                    //类型筛选
                    typeList.clear();
                    for (VouchersChLsBean entity : res.getData().getCh_ls()) {
                        typeList.add(new ScreenEntity(entity.getId(), entity.getName()));
                    }
                }
            }
        }
    }

    /**
     * Replaces or appends rows, then sets the footer state. A page shorter than page_size is taken
     * as the last one: with page_size 10 and 7 rows, loadMoreEnd is called, and on a first page
     * isClear hides the end footer. A full page of 10 calls loadMoreComplete, so scrolling can ask
     * for the next page.
     */
    private void setData(boolean isClear, List data) {
        final int size = data == null ? 0 : data.size();
        if (isClear) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // The adapter receives the current type filter, converted to an int, each time rows are
        // set.
        adapter.setVouchersCh(Global.str2IntSubZeroAndDot(mCh));
        if (size < page_size) {
            adapter.loadMoreEnd(isClear);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object obj) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                if (pfrom == 0) {//第一页无数据
                    llHead.setVisibility(View.GONE);
                    // The rows are cleared so results from an earlier filter do not stay under the
                    // empty view.
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);//显示空view
                } else {
                    // A later page with no rows ends paging and shows the end footer.
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onLoadAgainClick() {//再次加载，点击事件
        refresh();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {//网络出错, 显示超时状态页
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A failed request, a lost network too, ends here. A failed later page marks the footer as
        // failed and steps pfrom back, so a retry requests the same page again.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    /**
     * Only the return text and the first and third filter slots have click handlers.
     */
    @OnClick({R.id.tv_return, R.id.ll_popup_1, R.id.ll_popup_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_popup_1://日期
                timeDialog();
                break;
            case R.id.ll_popup_3://类型
                typeDialog();
                break;
        }
    }

    /**
     * 选择日期
     */
    private void timeDialog() {
        // The current timeId is passed so the dialog can mark the selection. Its callback stores
        // the chosen id and the start and end of a custom range, then reloads from the first page.
        DialogUtils.showPullDownMenuDateDialog(this, tvPopup1, ivPopup1, line, timeList, timeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String id, String start, String end) {
                timeId = id;
                stime = start;
                etime = end;
                refresh();
            }
        });
    }

    /**
     * 选择类型
     */
    private void typeDialog() {
        // Stores the chosen type id in mCh and reloads; setData then passes the new value to the
        // adapter.
        DialogUtils.showPullDownMenuDialog2(this, tvPopup3, ivPopup3, line, typeList, mCh, id -> {
            mCh = id;
            refresh();
        });
    }

}
