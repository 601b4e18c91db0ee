/*
 * Shows a paged list of distribution rows for one group, customer and price, with a summary header
 * (image and totals) and a date-range filter. onBindView copies the arguments from newInstance
 * into fields, and onLazyInitView sends the first list request. After that, refresh, loadMore and
 * the date picker change pfrom or the date fields and call getRecord again. Replies come back
 * through loadData, which branches on the request tag: 3000 fills the header, date menu and list,
 * and 1 writes an .xls file under filePath. pfrom is shared by paging, setData, loadNoData and
 * onInternetError to tell a first page from a later one.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.SaleReportDayEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.MarBoxReportOfDistributeSomeOneDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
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
 * description:蜜盒分布明细
 */
public class MarBoxReportOfDistributeSomeOneDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;//返回按钮
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;//标题
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;//右边按钮
    @BindView(R.id.pay_tv)
    TextView mPayTv;//时间
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sell_counts_tv)
    TextView mSellCountsTv;
    @BindView(R.id.sell_money_tv)
    TextView mSellMoneyTv;
    @BindView(R.id.replace_tv)
    TextView mReplaceTv;
    @BindView(R.id.buy_counts_tv)
    TextView mBuyCountsTv;
    @BindView(R.id.buy_money_tv)
    TextView mBuyMoneyTv;
    @BindView(R.id.sub_num_tv)
    TextView mSubNumTv;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Payload of the latest export reply; replaced by each type-1 response.
     */
    private SaleReportDayEntity.DataBean mReportEntity;
    /**
     * Export folder; it is created with mkdirs just before a workbook is written, if absent.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_sale_day_statistical";
    private MarBoxReportOfDistributeSomeOneDetailAdapter mAdapter;
    String mGroupId;
    String mTimeStr;
    private String mTitle;
    private String mEndTime;
    private String mStartTime;
    /**
     * Latest list reply; replaced by each type-3000 response.
     */
    private SecKillReportEntity mRecordEntity;
    /**
     * Choices for the date picker, rebuilt from the mtime list of every list response.
     */
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();//日期下拉列表
    private String mTimeId;
    private String mPriceId = "";
    /**
     * These "" defaults are overwritten in onBindView by whatever getString returns, which is null
     * if the key is absent.
     */
    private String mCustomerId = "";
    private String mGroupName;

    /**
     * Packs the values under keys that onBindView reads back. Price goes under "id" and customerid
     * under "data", so renaming a key on one side breaks the other.
     */
    public static MarBoxReportOfDistributeSomeOneDetailFragment newInstance(String content, String groupId,
                                                                            String customerid, String specTitle,
                                                                            String price, String timeStr, String timeId,
                                                                            String stime, String dtime) {
        Bundle args = new Bundle();
        MarBoxReportOfDistributeSomeOneDetailFragment fragment = new MarBoxReportOfDistributeSomeOneDetailFragment();
        args.putString("shop_id", groupId);
        args.putString("spec_title", specTitle);
        args.putString("time_title", timeStr);
        args.putString("id", price);
        args.putString("data", customerid);
        args.putString("time", timeId);
        args.putString("start_time", stime);
        args.putString("end_time", dtime);
        args.putString("title", content);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_distribute_some_one_detail_layout;
    }

    @Override
    public void onBindView(final Bundle savedInstanceState, View v) {
        // Binds the @BindView fields first, since every later line here uses them.
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.GONE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        mGroupId = getArguments().getString("shop_id");
        mTimeStr = getArguments().getString("time_title");
        mTitle = getArguments().getString("spec_title");
        mPriceId = getArguments().getString("id");
        mCustomerId = getArguments().getString("data");
        mTimeId = getArguments().getString("time");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");
        mGroupName = getArguments().getString("title");
        // The heading uses the spec_title argument; the "title" argument goes to mGroupName
        // instead.
        mTitleContentTv.setText(mTitle + "蜜盒分布");
        mPayTv.setText(mTimeStr);
        if (!TextUtils.isEmpty(mStartTime)) {
            if (!TextUtils.isEmpty(mEndTime)) {
            }
        }

        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Sends the first list request once the base lazy-init step has run.
        getRecord();
    }

    /*获取分布明细列表*/
    private void getRecord() {
        // stime and dtime are added only when non-empty, so an unset range is left out rather than
        // sent blank.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("groupid", mGroupId);
        mMap.put("customerid", mCustomerId);
        mMap.put("price", mPriceId);
        mMap.put("time", mTimeId);
        if (!TextUtils.isEmpty(mEndTime)) {
            mMap.put("dtime", mEndTime);
        }
        if (!TextUtils.isEmpty(mStartTime)) {
            mMap.put("stime", mStartTime);
        }
        // pfrom is the row offset and pnum the page size. Tag 3000 routes the reply to the list
        // branch of loadData.
        mMap.put("pfrom", pfrom);
        mMap.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetDistributeCertainSomeOneLs(), mMap, 3000);
    }

    private void initAdapter() {
        // Starts with no rows; setData fills it.
        mAdapter = new MarBoxReportOfDistributeSomeOneDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Reaching the end of the list calls loadMore, which moves pfrom forward one page.
        mAdapter.setOnLoadMoreListener(() -> MarBoxReportOfDistributeSomeOneDetailFragment.this.loadMore(), mReportRevenueRv);
        // Export first checks storage permission and only requests data once it is granted.
        mTitleRightIv.setOnClickListener(v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("groupid", mGroupId);
                mMap.put("pfrom", 0);
                // Asks for every row loaded so far in one call. For example, after two loadMore
                // calls pfrom is 2*pnum, so the export requests offset 0 and 3*pnum rows.
                mMap.put("pnum", pfrom + pnum);
                mMap.put("day", mTimeStr);
                // Tag 1 routes the reply to the export branch of loadData.
                mPresenter.executePostMap(mActivity, UrlConstants.export_box_report_sales_day(), mMap, 1);
            }
        }));
    }

    @OnClick({R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pay_ll:
                // The dialog receives the label, arrow and anchor views. Its callback supplies the
                // chosen id and the start and end strings.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mPayTv, mPayIv, mFilterLl, mPopDateList, mTimeId, (id, text, text2) -> {
                    mStartTime = text;
                    mEndTime = text2;
                    mTimeId = id;
                    // The label is read back from mPayTv, the view handed to the dialog, so the
                    // export "day" matches what is on screen.
                    mTimeStr = mPayTv.getText().toString();
                    // Restarts from page one with the new range.
                    refresh();
                });
                break;
        }
    }


    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            final BaseEntity mBaseEntity = (BaseEntity) o;
            boolean booleanState = false;
            // The reply type equals the tag given to executePostMap for that request.
            if (mBaseEntity.getType() == 3000) {
                mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, mBaseEntity);
                // Empty data goes to loadNoData, which clears the list on page one or ends paging
                // on later pages.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    if (mRecordEntity.getData().getCount_all() != null) {
                        final ReportCountAllEntity countAllEntity = mRecordEntity.getData().getCount_all();
                        GlideUtil.loadImage(mActivity, countAllEntity.getImg(), mIvHead);
                        mTvTitle.setText(Global.subZeroAndDot(mPriceId) + "蜜盒 " + mPriceId);
                        mSellCountsTv.setText("卖量 " + countAllEntity.getSell_num());
                        mSellMoneyTv.setText("卖出 " + countAllEntity.getSell_amount());
                        mReplaceTv.setText("数量 " + countAllEntity.getNumber());
                        mBuyCountsTv.setText("买量 " + countAllEntity.getBuy_num());
                        mBuyMoneyTv.setText("买进 " + countAllEntity.getBuy_amount());
                        mSubNumTv.setText("拆量 " + countAllEntity.getTotal_ch_num());
                    }
                    //日期筛选数据
                    mPopDateList.clear();
                    if (mRecordEntity.getData().getMtime() != null) {
                        for (int i = 0; i < mRecordEntity.getData().getMtime().size(); i++) {
                            final ReportMTimeEntity mReportMtimeEntity = mRecordEntity.getData().getMtime().get(i);
                            ScreenEntity entity = new ScreenEntity();
                            entity.setName(mReportMtimeEntity.getTitle());
                            entity.setId(mReportMtimeEntity.getId());
                            mPopDateList.add(entity);
                        }
                    }

                    // Only a reply for offset 0 replaces the list; replies for later offsets
                    // append to it.
                    if (0 == pfrom) {
                        booleanState = true;
                    }
                    setData(booleanState, mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(o);
                }
            } else if (mBaseEntity.getType() == 1) {
                //导出明细
                final SaleReportDayEntity mDayEntity = (SaleReportDayEntity) mPresenter.toBean(SaleReportDayEntity.class, mBaseEntity);
                if (mDayEntity.getData() != null) {
                    mReportEntity = mDayEntity.getData();
                    final File mFile = new File(filePath);
                    if (!mFile.exists()) {
                        mFile.mkdirs();
                    }

                    // Example: with no sheet title and mTimeStr "X", the file is filePath +
                    // "/X统计.xls" and the sheet is named "X统计".
                    final String title = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/" + mTimeStr
                            + "统计.xls" : "/" + mReportEntity.getSheet_title() + ".xls";
                    final String excelName = title;
                    String[] firstTitle = new String[12];
                    if (mReportEntity.getTitle() != null) {
                        // With a title bean, the header has eight cells in this order: name,
                        // cellphone, buy num, sell num, profit, buy amount, sell amount, ch num.
                        firstTitle = new String[]{mReportEntity.getTitle().getName(),
                                mReportEntity.getTitle().getCellphone(), mReportEntity.getTitle().getBuy_num(),
                                mReportEntity.getTitle().getSell_num(), mReportEntity.getTitle().getProfit(),
                                mReportEntity.getTitle().getBuy_amount(), mReportEntity.getTitle().getSell_amount(),
                                mReportEntity.getTitle().getCh_num(),};
                    }
                    final String[] ints = new String[0];
                    String[] sheetName = {};
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        sheetName = new String[]{mTimeStr + "统计"};
                    } else {
                        sheetName = new String[]{mReportEntity.getSheet_title()};
                    }
                    final String full_name = filePath + excelName;
                    ExcelUtils.initExcel(full_name, sheetName, firstTitle, ints);
                    // Writes the rows from getLs into the workbook at full_name, so initExcel must
                    // run first.
                    ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), full_name, mActivity, 1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Stops the pull-to-refresh spinner if a refresh started this request.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // With no data on the first page, the list is emptied and the empty view shown. On a later
        // page, only paging is ended.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 设置下拉刷新
     */
    private void initRefreshLayout() {
        // 设置下拉圆圈上的颜色
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Sets the spinner arrow colours; pulling down triggers refresh.
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);

        mSwipe.setOnRefreshListener(() -> MarBoxReportOfDistributeSomeOneDetailFragment.this.refresh());
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Resetting the offset makes loadData treat the reply as a first page.
        pfrom = 0;
        // Load-more is switched off so that a scroll cannot advance pfrom while the first page is
        // loading.
        mAdapter.setEnableLoadMore(false);
        getRecord();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The offset grows by one page per call, for example 0 to pnum to 2*pnum.
        pfrom += pnum;
        getRecord();
    }

    /**
     * 设置数据
     */
    private void setData(boolean isRefresh, List data) {
        // Null data counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A new first page jumps back to the top, so the view is not left at an old scroll
            // position.
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                // The empty view replaces the footer when the first page has no rows.
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }
        // Fewer than 20 rows means there is no further page. For example, a first page of 7 rows
        // calls loadMoreEnd(true), hiding the end footer, while a later page of 7 rows calls
        // loadMoreEnd(false), showing it. A page of 20 or more keeps paging open.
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
        // Stops the spinner after any request finishes, successful or not.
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
        // Shows the message passed in by the error callback.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Clears the list and shows the empty view with a retry button; tapping it reaches
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When a later page fails, the load-more footer is also marked as failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry restarts from page one.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true so the back press is consumed here.
        pop();
        return true;
    }
}
