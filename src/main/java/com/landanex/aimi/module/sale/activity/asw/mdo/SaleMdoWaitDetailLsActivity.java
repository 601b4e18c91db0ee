/*
 * Shows a paged list of bill records fetched from the server for one user id and record type,
 * grouped under date headers, with a date filter and a category filter. onCreate reads the id and
 * type extras, sets a title from the type and sends the first request. refresh, loadMore, the
 * reload button and both filter dialogs all go through getMdoDetailLsData, which posts the current
 * filters plus pfrom and pnum. loadData rebuilds the filter menus on the first page and turns each
 * bill group into a header row followed by its item rows; setData then replaces or appends them.
 * pfrom is the shared paging cursor: refresh resets it to 0, loadMore advances it by pnum, and a
 * failed later page steps it back.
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
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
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
 * Also acts as the reload listener for the shared error list view, so the reload button can
 * restart from the first page.
 */
public class SaleMdoWaitDetailLsActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView mTitleContentTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.date_iv)
    ImageView mDateIv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.type_iv)
    ImageView mTypeIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    private MarMdoDetailLsAdapter mAdapter;

    /**
     * Selected date-filter id, always sent as t_type; "0" is the value until the user picks from
     * the date menu.
     */
    private String mTimeId = "0";
    /**
     * Start and end of the chosen date range, sent as stime and dtime only when non-empty, so they
     * are left out until the date dialog supplies them.
     */
    private String mStartTime;
    private String mEndTime;
    private String mUid;
    /**
     * Selected category id sent as scode; "0" matches the id of the leading entry that loadData
     * puts at the top of mScodeLs.
     */
    private String mScodeId = "0";

    /**
     * Menu entries for the category and date dialogs, filled from a first-page response and kept
     * unchanged while later pages load.
     */
    private List<ScreenEntity> mScodeLs = new ArrayList<>();
    private List<ScreenEntity> mDateLs = new ArrayList<>();
    /**
     * Record type sent as "type"; onCreate replaces this default with the "ch" extra, which is
     * null if the caller passed none, and then the generic title branch is taken.
     */
    private String mType = "dd";

    /**
     * Opens the list for a user id and record type; SINGLE_TOP with CLEAR_TOP reuses an instance
     * already on top of the stack instead of stacking a duplicate.
     */
    public static void start(Context context, String id, String ch) {
        Intent starter = new Intent(context, SaleMdoWaitDetailLsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("id", id);
        starter.putExtra("ch", ch);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_wait_mdo_detail);
        ButterKnife.bind(this);

        mUid = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("ch");

        // Title chosen by type code; any code other than the three listed, null included, gets the
        // generic title.
        if (TextUtils.equals(mType, "dd2")) {
            mTitleContentTv.setText("收益待转蜜豆明细");
        } else if (TextUtils.equals(mType, "dd")) {
            mTitleContentTv.setText("分润待转蜜豆明细");
        } else if (TextUtils.equals(mType, "ddt")) {
            mTitleContentTv.setText("团队分润蜜豆明细");
        } else {
            mTitleContentTv.setText("待转蜜豆明细");
        }

        // The first request uses the default filters: t_type "0", scode "0" and no date range.
        getMdoDetailLsData();
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }

    /**
     * Adapter starts with no rows; initListener uses mAdapter, so initAdapter has to run before
     * it. Item animations are turned off so replacing or appending rows does not animate.
     */
    private void initAdapter() {
        mAdapter = new MarMdoDetailLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mRv, mAdapter);
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        // Load-more fires as the list nears its end; a click passes the tapped row's item, held in
        // the section entity's t field, to the detail screen.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SaleMdoWaitDetailLsInnerActivity.start(SaleMdoWaitDetailLsActivity.this, ((MdoDetailLsSectionEntity) adapter.getData().get(position)).t);
        });
    }

    @OnClick({R.id.tv_return, R.id.date_ll, R.id.type_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.date_ll:
                timeDialog();
                break;
            case R.id.type_ll:
                typeDialog();
                break;
        }
    }

    /**
     * Handles responses to the REQUEST_NO_DATA_TYPE request. The backward scan over the current
     * adapter rows skips header rows, whose t is null, and takes the mtime of the last item row;
     * later pages compare against it so a date header is not repeated.
     */
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity obj = (BaseEntity) object;
            if (obj.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                MdoDetailEntity fromJson = mPresenter.toBean(MdoDetailEntity.class, obj);
                MdoDetailEntity.DataBean bean = fromJson.getData();

                List<MdoDetailLsSectionEntity> inData = mAdapter.getData();
                String lastTime = "";
                String firstTime = "";
                if (inData != null && inData.size() > 0) {
                    for (int i = inData.size() - 1; i >= 0; i--) {
                        if (inData.get(i).t != null) {
                            lastTime = inData.get(i).t.getMtime();
                            break;
                        }
                    }
                }

                // tag is true only on the first page (pfrom 0). It decides whether the filter
                // menus are rebuilt, whether every group gets a header, and whether setData
                // replaces or appends.
                boolean tag = pfrom == 0;
                //筛选列表
                if (tag) {
                    // Each menu is replaced only when the response carries a non-empty list, so a
                    // first page without mtime or scode_ls keeps the previous entries.
                    if (bean.getMtime() != null && bean.getMtime().size() > 0) {
                        mDateLs.clear();
                        for (int i = 0; i < bean.getMtime().size(); i++) {
                            ReportMTimeEntity bean1 = bean.getMtime().get(i);
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(bean1.getId());
                            entity.setName(bean1.getTitle());
                            mDateLs.add(entity);
                        }
                    }
                    if (bean.getScode_ls() != null && bean.getScode_ls().size() > 0) {
                        mScodeLs.clear();
                        // A leading entry with id "0" is added so the category menu can return to
                        // the unfiltered state.
                        ScreenEntity entity = new ScreenEntity();
                        entity.setId("0");
                        entity.setName("全部类型");
                        mScodeLs.add(entity);
                        for (int i = 0; i < bean.getScode_ls().size(); i++) {
                            MdoScodeLsBean bean1 = bean.getScode_ls().get(i);
                            ScreenEntity entity1 = new ScreenEntity();
                            entity1.setId(bean1.getId());
                            entity1.setName(bean1.getTitle());
                            mScodeLs.add(entity1);
                        }
                    }
                }

                List<MdoDetailBillLsBean> data = bean.getBill_ls();
                // An empty bill list goes to loadNoData, which clears the list on the first page
                // or ends paging on a later one.
                if (CommonUtils.isEmptyObj(data) || data.size() == 0) {
                    loadNoData(fromJson);
                    return;
                }

                List<MdoDetailLsSectionEntity> sectionLs = new ArrayList<>();
                for (MdoDetailBillLsBean bean1 : data) {
                    if (CommonUtils.isNotEmptyObj(bean1.getLs()) && bean1.getLs().size() > 0) {
                        // firstTime comes from the group's first item; a group with no items keeps
                        // the value left by the previous group.
                        firstTime = bean1.getLs().get(0).getMtime();
                        KLog.e("firstTime= " + firstTime);
                    }

                    //是否是第一页
                    if (tag) {
                        sectionLs.add(new MdoDetailLsSectionEntity(true, CommonUtils.setEmptyStr(bean1.getTime())));
                    } else {
                        //第一个数据的firstTime是否等于final的上个数据的ListTime，不相同才需要添加头具体时间
                        boolean equals = TextUtils.equals(lastTime, firstTime);
                        if (!equals) {
                            sectionLs.add(new MdoDetailLsSectionEntity(true, CommonUtils.setEmptyStr(bean1.getTime())));
                        }
                    }

                    // Item rows follow their header in server order; a group with a null or empty
                    // ls adds only its header.
                    if (CommonUtils.isNotEmptyObj(bean1.getLs())) {
                        for (MdoDetailBillsInnerLsBean sunList : bean1.getLs()) {
                            sectionLs.add(new MdoDetailLsSectionEntity(sunList));
                        }
                    }
                }
                setData(tag, sectionLs);
            }
        }
    }

    /**
     * Acts only on the parsed MdoDetailEntity passed from loadData. On the first page it clears
     * the rows and shows the empty view with a no-data message; on later pages it marks that no
     * more pages exist.
     */
    @Override
    public void loadNoData(Object object) {
        if (object instanceof MdoDetailEntity) {
            boolean tag = pfrom == 0;
            if (tag) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                commonListView.setEmpting_text("暂无数据~");
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off so that scrolling to the end cannot request a later page while the
     * first page is being reloaded.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getMdoDetailLsData();
    }

    /**
     * Advances the offset by one page. For example, with pnum 20 successive calls send pfrom 20,
     * 40, 60. onRequestError steps it back by pnum so a retry asks for the same page.
     */
    private void loadMore() {
        pfrom += pnum;
        getMdoDetailLsData();
    }

    /**
     * size counts section rows, headers included. Example: with page_size 10, a page of two
     * headers and seven items gives 9 rows and ends paging, while ten or more rows leave load-more
     * open.
     */
    private void setData(boolean tag, List data) {
        final int size = data == null ? 0 : data.size();
        if (tag) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(tag);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String taskType) {
        //下拉刷新时不显示加载视图
        if (mSwipe == null || !mSwipe.isRefreshing()) {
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
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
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

    // 请求服务器信息列表
    private void getMdoDetailLsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        map.put("uid", mUid);
        map.put("t_type", mTimeId);
        if (!TextUtils.isEmpty(mScodeId)) {
            map.put("scode", mScodeId);
        }
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("dtime", mEndTime);
        }
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(this, UrlConstants.marHelpVouchersBillLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Opens the date menu with mTimeId preselected; a choice stores the id and range and then
     * reloads from the first page.
     */
    private void timeDialog() {
        DialogUtils.showPullDownMenuDateDialog(this, mDateTv, mDateIv, mFilterLl, mDateLs, mTimeId,
                (timeId, sdate, edate) -> {
            mTimeId = timeId;
            mStartTime = sdate;
            mEndTime = edate;
            refresh();
        });
    }

    /**
     * Category menu with the same flow; a new scode reloads from page one, and that first-page
     * response is also what rebuilds the menus.
     */
    private void typeDialog() {
        DialogUtils.showPullDownMenuDialog2(this, mTypeTv, mTypeIv, mFilterLl, mScodeLs, mScodeId, scodeId -> {
            mScodeId = scodeId;
            refresh();
        });
    }
}
