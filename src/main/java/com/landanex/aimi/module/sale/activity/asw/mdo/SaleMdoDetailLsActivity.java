/*
 * Shows a paged, sectioned list of 密豆 bills for one user id, fetched by POST through the
 * presenter. initData reads the intent extras to pick the request type and header text, then
 * refresh resets the page offset and getList sends the current filters. loadData turns each
 * response into header rows and bill rows, and setData either replaces or appends them. Three
 * drop-down filters (time, status code, in/out) each store their choice in a field and call
 * refresh, so every request carries the current filter state. loadNoData and onRequestError use
 * pfrom to tell the first page from later ones.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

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
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillLsBean;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillsInnerLsBean;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailLsSectionEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoScodeLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.mdo.MarMdoDetailLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 密豆明细
 *
 */
public class SaleMdoDetailLsActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Filled by the generated binding when onCreate calls ButterKnife.bind; each popup text and
     * arrow pair is handed to its drop-down dialog.
     */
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
    private Context context;
    private MarMdoDetailLsAdapter adapter;
    /**
     * Sent as t_type; the time dialog replaces it together with stime and etime.
     */
    private String timeId = "0";
    /**
     * Sent as stime and dtime only when both are non-empty.
     */
    private String stime = "", etime = "";
    /**
     * Sent as in_out; typeDialog sets it from the options in actionLs.
     */
    private String mCh = "0";
    private String mUid;
    /**
     * Null until the status dialog picks a code; sent as scode only when non-empty.
     */
    private String mScodeId;
    /**
     * Rebuilt from scode_ls only on first-page responses that carry a non-empty list.
     */
    private List<ScreenEntity> mScodeLs = new ArrayList<>();
    /**
     * Replaced whenever a response has a non-empty in_out list, otherwise kept as it was.
     */
    private List<ScreenEntity> actionLs = new ArrayList<>();
    /**
     * Default "10"; initData switches it to "11" when from is 1.
     */
    private String type = "10";
    private int from;


    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, SaleMdoDetailLsActivity.class);
        // With these flags an instance already in the task has the activities above it cleared and
        // is reused rather than stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", uid);
        context.startActivity(intent);
    }

    /**
     * @param from 1 可转正密豆
     */
    public static void start2(Context context, String uid, int from) {
        Intent intent = new Intent(context, SaleMdoDetailLsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // from 1 makes initData request type 11 and hide the status filter.
        intent.putExtra("from", from);
        intent.putExtra("id", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_vouchers_detail);
        // Views are null until this bind, so it must come before any use of the bound fields.
        ButterKnife.bind(this);
        // Kept for the drop-down dialogs, which need a Context.
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when absent, so any value other than 1 takes the else branch.
        from = getIntent().getIntExtra("from", 0);
        mUid = getIntent().getStringExtra("id");
        if (from == 1) {
            tvReturn.setText("可转正密豆明细");
            type = "11";
            llPopup2.setVisibility(View.GONE);
        } else {
            tvReturn.setText("密豆明细");
            type = "10";
            llPopup2.setVisibility(View.VISIBLE);
        }
        swipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        tvPopup2.setText("类型");
        tvPopup3.setText("分类");
        // initAdapter must run before refresh, because refresh calls adapter.setEnableLoadMore.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // Starts with no data; from is passed on to the adapter.
        adapter = new MarMdoDetailLsAdapter(null,from);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
    }

    private void getList() {
        Map<String, Object> map_value = new HashMap<>();
        map_value.put("uid", mUid);
        map_value.put("in_out", mCh);
        if (!TextUtils.isEmpty(mScodeId)) {
            map_value.put("scode", mScodeId);
        }
        map_value.put("t_type", timeId);
        map_value.put("type", type);
        if (!TextUtils.isEmpty(stime) && !TextUtils.isEmpty(etime)) {
            map_value.put("stime", stime);
            map_value.put("dtime", etime);
        }
        // pfrom is the row offset and pnum the page size sent; refresh sets pfrom to 0 and each
        // loadMore adds pnum, so with pnum 10 the offsets go 0, 10, 20.
        map_value.put("pfrom", pfrom);
        map_value.put("pnum", pnum);
        // The REQUEST_NO_DATA_TYPE tag comes back as the BaseEntity type, and loadData and
        // loadNoData handle only that type.
        mPresenter.executePostMap(this, UrlConstants.mDoGetBillLs(), map_value, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void refresh() {
        pfrom = 0;
        // Turns load-more off while the first page is fetched.
        adapter.setEnableLoadMore(false);
        getList();
    }

    private void loadMore() {
        // If the request fails, onRequestError subtracts pnum again.
        pfrom += pnum;
        getList();
    }

    @Override
    public void initListener() {
        super.initListener();
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        // Opens the inner detail with the clicked row's bill, t.
        adapter.setOnItemClickListener((adapter, view, position) ->
                SaleMdoDetailLsInnerActivity.start(this, ((MdoDetailLsSectionEntity) adapter.getData().get(position)).t));
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            int type = baseEntity.getType();
            if (type == MyConstants.REQUEST_NO_DATA_TYPE) {
                MdoDetailEntity entity = (MdoDetailEntity) mPresenter.toBean(MdoDetailEntity.class, baseEntity);
                MdoDetailEntity.DataBean bean = entity.getData();
                // An empty or missing in_out list leaves the previous options in place.
                if (bean.getIn_out() != null && bean.getIn_out().size() > 0) {
                    actionLs.clear();
                    actionLs.addAll(bean.getIn_out());
                }

                String lastTime = "";
                String firstTime = "";
                List list = adapter.getData();
                if (list != null && list.size() > 0) {
                    // Read before setData appends this page, so it holds the last bill of the
                    // earlier pages. A group without bills leaves a header, which has no bill, as
                    // the last row.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (((MdoDetailLsSectionEntity) list.get(i)).t != null) {
                            lastTime = ((MdoDetailLsSectionEntity) list.get(i)).t.getMtime();
                            break;
                        }
                    }
                    KLog.e("lastTime= " + lastTime);
                }
                // pfrom 0 marks a first page, whose rows replace the list instead of being
                // appended.
                boolean isRefresh = pfrom == 0 ? true : false;
                if (isRefresh) {
                    if (bean.getScode_ls() != null && bean.getScode_ls().size() > 0) {
                        mScodeLs.clear();
                        for (int i = 0; i < bean.getScode_ls().size(); i++) {
                            MdoScodeLsBean scodeLsBean = bean.getScode_ls().get(i);
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setId(scodeLsBean.getCode());
                            screenEntity.setName(scodeLsBean.getTitle());
                            mScodeLs.add(screenEntity);
                        }
                    }
                }

                // An empty bill_ls clears the list on the first page or ends load-more on a later
                // one, through loadNoData.
                if (CommonUtils.isEmptyObj(bean.getBill_ls()) || bean.getBill_ls().size() == 0) {
                    loadNoData(baseEntity);
                } else {
                    List<MdoDetailLsSectionEntity> lists = new ArrayList<>();
                    for (MdoDetailBillLsBean mdoDetailBillLsBean : bean.getBill_ls()) {
                        if (CommonUtils.isNotEmptyObj(mdoDetailBillLsBean.getLs()) && mdoDetailBillLsBean.getLs().size() > 0) {
                            // A group without bills keeps firstTime from the group before it.
                            firstTime = mdoDetailBillLsBean.getLs().get(0).getMtime();
                            KLog.e("firstTime= " + firstTime);
                        }
                        if (pfrom == 0) {
                            lists.add(new MdoDetailLsSectionEntity(true, CommonUtils.setEmptyStr(mdoDetailBillLsBean.getTime())));
                        } else if (!TextUtils.equals(lastTime, firstTime)) {
                            lists.add(new MdoDetailLsSectionEntity(true, CommonUtils.setEmptyStr(mdoDetailBillLsBean.getTime())));
                        }

                        if (CommonUtils.isNotEmptyObj(mdoDetailBillLsBean.getLs())) {
                            for (MdoDetailBillsInnerLsBean dataBean : mdoDetailBillLsBean.getLs()) {
                                lists.add(new MdoDetailLsSectionEntity(dataBean));
                            }
                        }
                    }
                    setData(isRefresh, lists);
                }
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            llHead.setVisibility(View.VISIBLE);
            adapter.setNewData(data);
        } else {
            if (size > 0) adapter.addData(data);
        }
        // size counts header rows as well as bills. If page_size were 10, a page of 9 bills and 1
        // header gives 10 and leaves load-more open.
        if (size < page_size) adapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        else adapter.loadMoreComplete();
    }

    @Override
    public void loadNoData(Object result) {
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (result instanceof BaseEntity && ((BaseEntity) result).getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
            // First page: the section head is hidden, the list is cleared and the empty view shows
            // the no-data text.
            if (pfrom == 0) {

                llHead.setVisibility(View.GONE);
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
                commonListView.setEmpting_text("暂无数据~");
            } else {
                adapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void onLoadAgainClick() {

        // Reached from the retry button that onInternetError sets up; it starts again from the
        // first page.
        refresh();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner once any request finishes.
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
    }

    @Override
    public void onInternetError() {
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Passes on to onRequestError so the spinner stops and a failed later page is stepped
        // back.
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        // A failed request, a lost network too, ends here. A failed later page marks load-more as
        // failed and steps pfrom back, so a retry requests the same page again.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @OnClick({R.id.tv_return, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClicked(View view) {
        // Popup 1 filters by time, popup 2 by status code and popup 3 by in/out type.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_popup_1:
                timeDialog();
                break;
            case R.id.ll_popup_2:
                statusDialog();
                break;
            case R.id.ll_popup_3:
                typeDialog();
                break;
        }
    }

    private void timeDialog() {
        // The callback sets all three time fields together and reloads from the first page.
        DialogUtils.showPullDownMenuDateDialog(context, tvPopup1, ivPopup1, line, CommonUtils.getDropOrderTime2(),
                timeId, (id, start, end) -> {
                    timeId = id;
                    stime = start;
                    etime = end;
                    refresh();
                });

    }

    private void typeDialog() {
        DialogUtils.showPullDownMenuDialog2(context, tvPopup3, ivPopup3, line, actionLs,
                mCh, mCh -> {
                    // The lambda parameter hides the field, so this. is needed to store the
                    // choice.
                    this.mCh = mCh;
                    refresh();
                });
    }

    private void statusDialog() {
        // The option list stays empty until a first-page response brings scode_ls.
        DialogUtils.showPullDownMenuDialog2(context, tvPopup2, ivPopup2, line, mScodeLs,
                mScodeId, mScodeId -> {
                    this.mScodeId = mScodeId;
                    refresh();
                });
    }
}
