/*
 * Shows a paged list of per-user flow statistics for one group, with group and date filters and an
 * Excel export. Every list request goes through getRecord, which posts the current group, time id,
 * optional start and end dates and the inherited pfrom/pnum paging fields with tag 3000. The
 * export posts the same filters without paging, with tag 1, and loadData dispatches on the type
 * that comes back. refresh resets pfrom to 0 and loadMore advances it, so setData and loadNoData
 * both use pfrom == 0 to tell a first page from an appended one. The two filter dialogs write back
 * into mGroupId, mTimeId, mStartTime and mEndTime before reloading.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureExportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.resale_card.MarResaleCardStatisticalAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.FitTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mGroupId, mTimeId, mStartTime and mEndTime are the filter state shared by list requests, the
 * export and the filter dialogs; the "0" defaults apply only until onBindView reads the arguments.
 */
public class MarHelpVouchersStatisticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    private MarResaleCardStatisticalAdapter mAdapter;
    String mGroupId = "0";
    String mTimeId = "0";
    String mStartTime;
    String mEndTime;
    private SecKillReportEntity mRecordEntity;
    private TreasureExportEntity.DataBean mReportEntity;
    private String mGroupName;
    /**
     * Export folder; each export writes a new .xls file here, and loadData creates the folder if
     * it does not exist yet.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/help_vouchers_statistical";
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.in_money_tv)
    TextView mInMoneyTv;
    @BindView(R.id.out_money_tv)
    TextView mOutMoneyTv;
    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Options for the two filter dialogs, rebuilt from each list response whose mtime or group_ls
     * list is non-empty; an empty or missing list leaves the previous options in place.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();


    /**
     * shop_id becomes the initial group filter, title the shown group name, and a non-empty from
     * pins the date filter to that single value.
     */
    public static MarHelpVouchersStatisticalFragment newInstance(String title, String shopId, String from) {
        Bundle args = new Bundle();
        MarHelpVouchersStatisticalFragment fragment = new MarHelpVouchersStatisticalFragment();
        args.putString("shop_id", shopId);
        args.putString("title", title);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_help_vouchers_stastical_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        mTitleContentTv.setText("流水统计");
        String str = getArguments().getString("from");
        // A non-empty from switches the time id to "5" and sends that same string as both stime
        // and dtime; otherwise the time id keeps its "0" default and no dates are sent.
        if (CommonUtils.isNotEmptyStr(str)) {
            mTimeId = "5";
            mPayTv.setText(str);
            mStartTime = str;
            mEndTime = str;
        }
        // Overwrites the "0" default, so a missing shop_id argument leaves mGroupId null.
        mGroupId = getArguments().getString("shop_id");
        mGroupName = getArguments().getString("title");
        mStoreNameTv.setText(mGroupName);
        initRefreshLayout();
        // initAdapter creates mAdapter, which initListener and every response handler below use.
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request is sent from the lazy init hook rather than from onBindView.
        getRecord();
    }

    /**
     * Builds the list request from the current filter and paging fields; stime and dtime are left
     * out when empty, so the server then gets only the time id. Tag 3000 routes the reply to the
     * list branch of loadData.
     */
    private void getRecord() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("type", "qq");
        mMap.put("groupid", mGroupId);
        mMap.put("time", mTimeId);
        if (!TextUtils.isEmpty(mStartTime))
            mMap.put("stime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime))
            mMap.put("dtime", mEndTime);
        mMap.put("pfrom", pfrom);
        mMap.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersCountLs(), mMap, 3000);
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setData.
        mAdapter = new MarResaleCardStatisticalAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which advances pfrom before requesting the next
        // page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row is a SecKillReportCountLsBean; its uid and name open the per-user detail
            // screen.
            SecKillReportCountLsBean item = (SecKillReportCountLsBean) adapter.getData().get(position);
            String uName = item.getName();
            start(MarHelpVouchersSomeOneDetailLsFragment.newInstance(item.getUid(), uName));
        });
        mTitleRightIv.setOnClickListener(v -> {
            // The export runs only after storage permission is granted. It repeats the list
            // filters but sends no pfrom or pnum, and tag 1 sends the reply to the export branch
            // of loadData.
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    Map<String, Object> mMap = new HashMap<>();
                    mMap.put("type", "qq");
                    mMap.put("groupid", mGroupId);
                    mMap.put("time", mTimeId);
                    if (!TextUtils.isEmpty(mStartTime))
                        mMap.put("stime", mStartTime);
                    if (!TextUtils.isEmpty(mEndTime))
                        mMap.put("dtime", mEndTime);
                    mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersCountLsExport(), mMap, 1);
                }
            });
        });
    }

    @OnClick({R.id.pay_ll, R.id.store_name_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.store_name_ll:
                // Given the current mGroupId and the options from the last response; on a pick it
                // stores the new id, reads the name back from mStoreNameTv, which the dialog was
                // given, and reloads from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, uid -> {
                    mGroupId = uid;
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.pay_ll:
                // The lambda parameters shadow the fields, so only the this. prefixes store the
                // picked time id and dates.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mPayTv, mPayIv, mFilterLl, mPopDateList, mTimeId, (mTimeId, mStartTime, mEndTime) -> {
                    this.mTimeId = mTimeId;
                    this.mStartTime = mStartTime;
                    this.mEndTime = mEndTime;
                    refresh();
                });
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity mEntity = (BaseEntity) o;
            // List reply: updates the title, the totals and the filter options, then hands the
            // rows to setData.
            if (mEntity.getType() == 3000) {
                mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, mEntity);
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    if (CommonUtils.isNotEmptyStr(mRecordEntity.getData().getTitle())) {
                        mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    } else {
                        mTitleContentTv.setText("流水统计");
                    }
                    // Totals are written only for the first page, so load-more replies never
                    // overwrite them.
                    if (pfrom == 0 && mRecordEntity.getData().getCount_all() != null) {
                        mInMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_in());
                        mOutMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_out());
                    }
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        for (GroupCLsBean bean : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(bean.getGroupid());
                            entity.setTitle(bean.getTitle());
                            mPopGroupList.add(entity);
                        }
                    }
                    if (mRecordEntity.getData().getMtime() != null && mRecordEntity.getData().getMtime().size() > 0) {
                        mPopDateList.clear();
                        for (ReportMTimeEntity bean : mRecordEntity.getData().getMtime()) {
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(bean.getId());
                            entity.setTitle(bean.getTitle());
                            mPopDateList.add(entity);
                        }
                    }
                    // pfrom == 0 tells setData to replace the list rather than append to it.
                    setData(pfrom == 0, mRecordEntity.getData().getCount_ls());
                } else {
                    // A reply with no data object is handled like an empty result.
                    loadNoData(o);
                }
            } else if (mEntity.getType() == 1) {
                TreasureExportEntity reportEntity = (TreasureExportEntity) mPresenter.toBean(TreasureExportEntity.class, mEntity);
                if (reportEntity.getData() != null) {
                    this.mReportEntity = reportEntity.getData();
                    File file = new File(filePath);    //打开指定的文件夹
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String fileName;
                    if (!TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        fileName = "/" + mReportEntity.getSheet_title() + TimeUtils.getNowMillis() + ".xls";
                    } else {
                        fileName = "/帮抢券流水统计" + TimeUtils.getNowMillis() + ".xls";
                    }
                    String[] title = new String[12];
                    // When a title bean is present, the header row is its four fields in the order
                    // name, cellphone, money in, money out.
                    if (mReportEntity.getTitle() != null) {
                        TreasureExportEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                        title = new String[]{
                                titleBean.getName(),
                                titleBean.getCellphone(),
                                titleBean.getMoney_in(),
                                titleBean.getMoney_out()
                        };
                    }
                    String[] firstRow = {};
                    String[] sheetTitle = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"帮抢券流水统计"} :
                            new String[]{mReportEntity.getSheet_title()};
                    String newFilePath = filePath + fileName;
                    // The file is initialised with the sheet name and header first, and the rows
                    // from ls are written after that.
                    ExcelUtils.initExcel(newFilePath, sheetTitle,
                            title, firstRow);
                    ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), newFilePath, mActivity, 1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Stops the spinner, then shows the empty view for a first page, or ends paging for a
        // later one so the rows already loaded stay.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off during the reload so a scroll cannot request a later page while
     * pfrom is back at 0.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getRecord();
    }

    /**
     * Offset paging: pfrom grows by pnum on each page, e.g. with a pnum of 20 the requests use 0,
     * 20, 40.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getRecord();
    }

    /**
     * Worked case: a refresh with 5 rows replaces the list and, since 5 < 20, calls
     * loadMoreEnd(true); a later page with 20 rows is appended, and loadMoreComplete keeps paging
     * open.
     */
    private void setData(final boolean isRefresh, final List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Jumps to the top so the new first page is visible.
            mTreasureRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }

        } else {
            // An empty later page adds nothing and falls through to loadMoreEnd.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }

        if (size < 20) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Clears the pull-to-refresh spinner once a request ends.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    /**
     * On a network failure the list is cleared even during load-more, and the empty view gains a
     * retry button that calls onLoadAgainClick, which reloads the first page.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);//设置显示点击重新加载按钮
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a failed later page the adapter is also marked as load-more failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Back pops this fragment and reports the event as consumed.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
}
