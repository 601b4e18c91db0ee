/*
 * Shows a paged statistics list of per-person in and out amounts for one store and time range,
 * with totals, a store picker, a date picker and an export to a spreadsheet file. onBindView turns
 * the arguments from newInstance into mGroupId, mTimeId and the date fields. onLazyInitView sends
 * the first request, and every later load goes through refresh or loadMore, which set pfrom before
 * calling getRecord. Replies reach loadData, which uses the entity type to tell list pages (3000)
 * from export data (1). Each list reply also refills mPopGroupList and mPopDateList, the options
 * the two pickers show.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.landanex.aimi.module.marketing.adapter.boxjf.MarBoxjfStatisticalAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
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
 * Description:蜜盒积分流水统计
 */
public class MarBoxjfStatisticalFragment extends BaseBackFrameFragment<CommonPresenter,CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener{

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
    private String mGroupName;

    /**
     * Packs the store id, its display name and the optional from string into the arguments that
     * onBindView reads; from is used as a single date, and when it is non-empty the list starts
     * filtered to that day.
     */
    public static MarBoxjfStatisticalFragment newInstance(String title, String id, String from) {
        Bundle args = new Bundle();
        MarBoxjfStatisticalFragment fragment = new MarBoxjfStatisticalFragment();
        args.putString("shop_id", id);
        args.putString("title", title);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_boxjf_stastical_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        mTitleContentTv.setText("流水统计");
        // A non-empty from switches the time filter to id "5" and uses the same value for start
        // and end, so the query covers that one day and the date label shows it; otherwise mTimeId
        // stays "0" and no stime or dtime is sent.
        day = getArguments().getString("from");
        if (CommonUtils.isNotEmptyStr(day)){
            mTimeId = "5";
            mPayTv.setText(day);
            mEndTime = mStartTime = day;
        }
        mGroupId = getArguments().getString("shop_id");
        mGroupName = getArguments().getString("title");
        mStoreNameTv.setText(mGroupName);
        // initAdapter has to run here because initListener and every load callback use mAdapter.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested only once the fragment is lazily shown, not in onBindView.
        getRecord();
    }

    /**
     * Builds the list query from the current filters and paging offset; stime and dtime are sent
     * only when set, and tag 3000 routes the reply to the list branch of loadData.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "jf");
        map.put("groupid", mGroupId);
        map.put("time", mTimeId);
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("dtime", mEndTime);
        }
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersCountLs(), map, 3000);
    }

    private MarBoxjfStatisticalAdapter mAdapter;
    private void initAdapter() {
        // Starts with no data; rows arrive only through setData.
        mAdapter = new MarBoxjfStatisticalAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which advances pfrom by pnum before requesting.
        mAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the per-person detail list for the tapped row, passing its uid and name.
            SecKillReportCountLsBean dataBean = (SecKillReportCountLsBean) adapter.getData().get(position);
            String msg = dataBean.getName();
            start(MarBoxjfSomeOneDetailLsFragment.newInstance(dataBean.getUid(), msg));
        });

        mTitleRightIv.setOnClickListener(v -> {
            // Export runs only after storage permission is granted; it sends the same filters as
            // getRecord but no pfrom or pnum, and tag 1 sends the reply to the export branch of
            // loadData.
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "jf");
                    map.put("groupid", mGroupId);
                    map.put("time", mTimeId);
                    if (!TextUtils.isEmpty(mStartTime)) {
                        map.put("stime", mStartTime);
                    }
                    if (!TextUtils.isEmpty(mEndTime)) {
                        map.put("dtime", mEndTime);
                    }
                    mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersCountLsExport(), map, 1);
                }
            });
        });
    }

    @OnClick({R.id.store_name_ll, R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.store_name_ll://所属门店
                // The store dialog is given mStoreNameTv, so the new name is read back from it
                // after a pick; the new group id then reloads the list from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList,
                        mGroupId, storeId -> {
                            mGroupId = storeId;
                            mGroupName = mStoreNameTv.getText().toString();
                            refresh();
                        });
                break;
            case R.id.pay_ll://创建时间
                // A date pick replaces the time id and both bounds together, then reloads from the
                // first page.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mPayTv, mPayIv, mFilterLl, mPopDateList, mTimeId, (id, startTime, endTime) -> {
                    mTimeId = id;
                    mStartTime = startTime;
                    mEndTime = endTime;
                    refresh();
                });
                break;
        }
    }


    private SecKillReportEntity mRecordEntity;
    private TreasureExportEntity.DataBean mReportEntity;
    /**
     * Folder the export file is written into; loadData creates it when absent.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_integral_statistical";
    /**
     * Group "0" and time "0" are the values sent until the arguments or a picker change them.
     */
    String mGroupId = "0";
    String mTimeId = "0";
    String mEndTime;// 结束时间
    String mStartTime;// 开始时间
    private String day;
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Type 3000 is the list reply from getRecord; type 1 is the export reply from the
            // title-bar button.
            if(baseEntity.getType() == 3000) {
                mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, baseEntity);
                // A reply without a data object is handled like an empty page by loadNoData.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    if (CommonUtils.isNotEmptyStr(mRecordEntity.getData().getTitle())) {
                        mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    } else {
                        mTitleContentTv.setText("流水统计");
                    }
                    // Totals are set only for the first page, so loading more pages leaves them
                    // unchanged.
                    if (pfrom == 0 && mRecordEntity.getData().getCount_all() != null) {
                        mInMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_in());
                        mOutMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_out());
                    }
                    // Picker options are replaced only when the reply carries a non-empty list; an
                    // empty or missing list keeps the previous options.
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        for (GroupCLsBean storeBean : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setId(storeBean.getGroupid());
                            screenEntity.setTitle(storeBean.getTitle());
                            mPopGroupList.add(screenEntity);
                        }
                    }
                    if (mRecordEntity.getData().getMtime() != null && mRecordEntity.getData().getMtime().size() > 0) {
                        mPopDateList.clear();
                        for (ReportMTimeEntity entity : mRecordEntity.getData().getMtime()) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setId(entity.getId());
                            screenEntity.setTitle(entity.getTitle());
                            mPopDateList.add(screenEntity);
                        }
                    }
                    // pfrom of 0 marks a fresh page, so setData replaces the list instead of
                    // appending to it.
                    setData(pfrom == 0, mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(object);
                }
            }else if (baseEntity.getType() == 1){
                TreasureExportEntity entity = (TreasureExportEntity) mPresenter.toBean(TreasureExportEntity.class, baseEntity);
                if (entity.getData() != null) {
                    this.mReportEntity = entity.getData();
                    File filePath1 = new File(filePath);
                    if (!filePath1.exists()) {
                        filePath1.mkdirs();
                    }
                    String sheetTitle;
                    // The file name falls back to a fixed title when sheet_title is empty;
                    // otherwise it is sheet_title plus ".xls" under filePath.
                    sheetTitle = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/"+"蜜盒积分流水统计"+".xls" : "/"+mReportEntity.getSheet_title()+".xls";
                    // Without a title bean the header row stays a 12-slot array of nulls; with one
                    // it becomes the four columns name, cellphone, money in and money out.
                    String[] tableTitles = new String[12];
                    if (mReportEntity.getTitle() != null) {
                        TreasureExportEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                        tableTitles = new String[]{titleBean.getName(), titleBean.getCellphone(),
                                titleBean.getMoney_in(), titleBean.getMoney_out()};
                    }
                    String[] title2 = new String[0];
                    String[] sheetName;
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())){
                        sheetName = new String[]{"蜜盒积分流水统计"};
                    }else {
                        sheetName = new String[]{mReportEntity.getSheet_title()};
                    }
                    // The workbook is created with its sheet name and header first, then the rows
                    // from ls are written into that same file.
                    ExcelUtils.initExcel(filePath + sheetTitle, sheetName, tableTitles, title2);
                    ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), filePath + sheetTitle, mActivity,1);
                }
            }
        }
    }


    @Override
    public void loadNoData(Object object) {
        // Stops the pull-to-refresh spinner if this load was started by a swipe.
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page an empty reply clears the list and shows the empty layout; on a later
        // page it only marks the list as finished.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            //设置空布局
            mAdapter.setEmptyView(mEmptyView);
        } else {
            //已经到底了
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Options for the date and store pickers, filled from each list reply in loadData and handed
     * to the dialogs in onViewClick.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置指定的颜色
        mSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh restarts from the first page with the current filters.
        mSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * Resets the offset to 0 and turns off load-more while the first page loads, so a scroll to
     * the end cannot start loadMore at the same time.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getRecord();
    }

    private void loadMore() {
        // For example, if pnum is 20, pfrom goes from 0 to 20, the offset of the second page.
        pfrom += pnum;
        getRecord();
    }

    private void setData(boolean isRefresh, List datas) {
        // Null data counts as size 0.
        final int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            //刷新的时候移动到顶部
            mTreasureRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(datas)) {
                mAdapter.setNewData(datas);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                //设置空布局
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(datas)) {
                mAdapter.addData(datas);
            }
        }
        // A page of fewer than 20 rows is taken as the last one; e.g. a first page of 12 calls
        // loadMoreEnd(true), which hides the no-more footer, a later page of 12 calls
        // loadMoreEnd(false) and shows it, and a full page of 20 keeps load-more open.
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
        // Every request ends here, so the spinner stops whether or not data arrived.
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if ( null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The message passed in is shown to the user as a toast.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The list is cleared and the empty layout gets a reload button whose click reaches
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        //设置空布局
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When a later page fails, the load-more footer is also marked as failed.
        if (pfrom != 0) {
            //加载失败
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Reloads from the first page with the current filters.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true so the back press goes no further.
        this.pop();
        return true;
    }

}
