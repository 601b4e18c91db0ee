/*
 * Shows resale card flow statistics for one store: a paged list of per-user rows, income and
 * expense totals, store and date filters, and an export of the summary to an .xls file. onBindView
 * reads the arguments and sets up the refresh layout and adapter, and onLazyInitView sends the
 * first list request through getRecord. loadData sorts replies by type. Type 3000 fills the title,
 * totals, filter menus and list, and type 1 writes the Excel file. The filter fields mGroupId,
 * mTimeId, mStartTime and mEndTime feed both requests. The paging offset pfrom decides whether a
 * list reply replaces the list (0) or is appended to it.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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
 * Description:转卖卡统计
 */
public class MarResaleCardStatisticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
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

    private MarResaleCardStatisticalAdapter mAdapter;
    /**
     * Store id sent as "groupid". onBindView replaces the "0" default with the shop_id argument,
     * and the store menu replaces it again.
     */
    String mGroupId = "0";
    /**
     * Time range id sent as "time". "5" selects the explicit date held in mStartTime and mEndTime.
     */
    String mTimeId = "0";
    /**
     * Range bounds sent as "stime" and "dtime", only when non-empty, so a preset range sends just
     * the time id.
     */
    String mStartTime, mEndTime;
    /**
     * Date string from the "from" argument. When non-empty it becomes both range bounds, so the
     * screen opens on that single day.
     */
    private String day;

    /**
     * Last parsed list reply. Totals, menus and rows are read from it in loadData.
     */
    private SecKillReportEntity mRecordEntity;
    /**
     * Data part of the last export reply, which supplies the sheet title, header and rows.
     */
    private TreasureExportEntity.DataBean mReportEntity;

    /**
     * Date menu options. They are rebuilt from each list reply that carries a non-empty mtime
     * list, and an empty or missing list keeps the previous options.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * Store menu options, rebuilt the same way from group_ls.
     */
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();

    private String mGroupName;
    /**
     * Export directory under CommonUtils.getExternalPath2(). It is created on the first export if
     * missing.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/resale_card_statistical";

    /**
     * Packs the store id, store title and optional date ("from") into the arguments that
     * onBindView reads back.
     */
    public static MarResaleCardStatisticalFragment newInstance(String title, String shop_id, String from) {
        MarResaleCardStatisticalFragment fragment = new MarResaleCardStatisticalFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shop_id);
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

    /**
     * Runs the view setup in order: binding first, so the fields are non-null for the title bar,
     * filters, refresh layout and adapter.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        mTitleContentTv.setText("流水统计");

        // A non-empty "from" date switches the time filter to mode 5, fixed on that day, and shows
        // the date in the date filter.
        day = getArguments().getString("from");
        if (CommonUtils.isNotEmptyStr(day)) {
            mTimeId = "5";//按指定日期筛选
            mPayTv.setText(day);
            mStartTime = day;
            mEndTime = day;
        }

        // Overrides the "0" default. If the argument is absent, mGroupId becomes null and is sent
        // as such.
        mGroupId = getArguments().getString("shop_id");
        mGroupName = getArguments().getString("title");
        mStoreNameTv.setText(mGroupName);

        initRefreshLayout();
        initAdapter();
    }

    /**
     * The first list request waits for lazy init, so it runs once the fragment is actually shown.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getRecord();
    }

    /**
     * 获取流水统计列表
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "sk");
        map.put("groupid", mGroupId);
        map.put("time", mTimeId);//日期范围
        if (!TextUtils.isEmpty(mStartTime))
            map.put("stime", mStartTime);//开始时间
        if (!TextUtils.isEmpty(mEndTime))
            map.put("dtime", mEndTime);//结束时间
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersCountLs(), map, 3000);
    }

    /**
     * The adapter starts with no data and is filled later by setData.
     */
    private void initAdapter() {
        // 设置适配器
        mAdapter = new MarResaleCardStatisticalAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        // Each load-more event advances the offset through loadMore and requests the next page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);
        // Opens the per-user detail screen for the tapped row, passing its uid and name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillReportCountLsBean entity = (SecKillReportCountLsBean) adapter.getData().get(position);
            String name = entity.getName();
            start(MarResaleCardSomeOneDetailLsFragment.newInstance(entity.getUid(), name));
        });

        // The download button first asks for storage permission. Only when it is granted does it
        // post the current filters, without pfrom and pnum, with type 1, so loadData writes the
        // export file.
        mTitleRightIv.setOnClickListener(view -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "sk");
                map.put("groupid", mGroupId);
                map.put("time", mTimeId);//日期范围
                if (!TextUtils.isEmpty(mStartTime))
                    map.put("stime", mStartTime);//开始时间
                if (!TextUtils.isEmpty(mEndTime))
                    map.put("dtime", mEndTime);//结束时间
                mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersCountLsExport(), map, 1);
            }
        }));
    }

    /**
     * Handles the store and date filter rows bound in the view binding. Each choice updates the
     * filter fields and calls refresh, so the list reloads from the first page.
     */
    @OnClick({R.id.store_name_ll, R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.store_name_ll:
                // The lambda parameter shadows the field, so the field must be assigned through
                // "this". The store name is then read back from mStoreNameTv.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, mGroupId -> {
                    this.mGroupId = mGroupId;
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.pay_ll:
                // The date callback likewise shadows three fields. A preset range may pass empty
                // bounds, which getRecord then leaves out of the query.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mPayTv, mPayIv, mFilterLl, mPopDateList, mTimeId, (mTimeId, mStartTime, mEndTime) -> {
                    this.mTimeId = mTimeId;
                    this.mStartTime = mStartTime;
                    this.mEndTime = mEndTime;
                    refresh();
                });
                break;
        }
    }

    /**
     * Sorts replies by type: 3000 is the list or first page, and 1 is the export data. Other
     * objects are ignored.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 3000) {
                mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, entity);
                // A list reply without data is handled as an empty result by loadNoData.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    // The server title, when present, replaces the default "流水统计".
                    if (CommonUtils.isNotEmptyStr(mRecordEntity.getData().getTitle()))
                        mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    else
                        mTitleContentTv.setText("流水统计");

                    // Totals are set only from the first page, so later load-more replies leave
                    // them as they are.
                    if (pfrom == 0) {
                        if (mRecordEntity.getData().getCount_all() != null) {
                            mInMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_in());
                            mOutMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_out());
                        }
                    }
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        ScreenEntity screenEntity;
                        for (GroupCLsBean gtBean : mRecordEntity.getData().getGroup_ls()) {
                            screenEntity = new ScreenEntity();
                            screenEntity.setId(gtBean.getGroupid());
                            screenEntity.setTitle(gtBean.getTitle());
                            mPopGroupList.add(screenEntity);
                        }
                    }
                    if (mRecordEntity.getData().getMtime() != null && mRecordEntity.getData().getMtime().size() > 0) {
                        mPopDateList.clear();
                        ScreenEntity screenEntity;
                        for (ReportMTimeEntity mtBean : mRecordEntity.getData().getMtime()) {
                            screenEntity = new ScreenEntity();
                            screenEntity.setId(mtBean.getId());
                            screenEntity.setTitle(mtBean.getTitle());
                            mPopDateList.add(screenEntity);
                        }
                    }
                    // pfrom 0 means the reply came from a refresh or the first load, so setData
                    // replaces the rows; otherwise it appends them.
                    setData(pfrom == 0 ? true : false, mRecordEntity.getData().getCount_ls());
                } else
                    loadNoData(o);
            } else if (entity.getType() == 1) {
                // Export reply: a missing data part writes nothing.
                TreasureExportEntity tEntity = (TreasureExportEntity) mPresenter.toBean(TreasureExportEntity.class, entity);
                if (tEntity.getData() != null) {
                    mReportEntity = tEntity.getData();
                    File dir = new File(filePath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String fileName, sheetName;
                    // The file name is the sheet title, or the default "转卖卡流水统计", plus the current
                    // millis and ".xls". A title "A" gives "/A<millis>.xls" under filePath, so
                    // each export makes a new file.
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        fileName = "/" + "转卖卡流水统计" + TimeUtils.getNowMillis() + ".xls";
                        sheetName = "转卖卡流水统计";
                    } else {
                        fileName = "/" + mReportEntity.getSheet_title() + TimeUtils.getNowMillis() + ".xls";
                        sheetName = mReportEntity.getSheet_title();
                    }

                    // Header row: the four columns from the title bean when present, otherwise a
                    // 12-slot array of nulls.
                    String[] title = new String[12];
                    if(mReportEntity.getTitle()!=null){
                        TreasureExportEntity.DataBean.TitleBean title1 = mReportEntity.getTitle();
                        title = new String[]{title1.getName(), title1.getCellphone(),title1.getMoney_in(),title1.getMoney_out()};
                    }
                    String[] content = {};
                    String[] sheetNames;
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        sheetNames = new String[]{"转卖卡流水统计"};
                    } else {
                        sheetNames = new String[]{mReportEntity.getSheet_title()};
                    }

                    // initExcel creates the workbook with its sheet and header first, and the rows
                    // are then written into that same file.
                    fileName = filePath + fileName;
                    ExcelUtils.initExcel(fileName, sheetNames, title, content);
                    ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), fileName, mActivity, 1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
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

    /**
     * Swipe-to-refresh calls the same refresh as the filters.
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Resets the offset to the first page and turns off load-more, so no next-page request runs
     * while the first page reloads, then requests the list.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getRecord();
    }

    /**
     * Moves the offset forward by one page size. With pfrom 0 and a pnum of 20, the next request
     * asks from 20.
     */
    private void loadMore() {
        pfrom += pnum;
        getRecord();
    }

    /**
     * Replaces or appends rows. A page of fewer than 20 rows ends load-more, and a full page
     * allows it again. For example, 15 rows ends paging and 20 keeps it open.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mTreasureRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        if (size < 20) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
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
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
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


    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
}
