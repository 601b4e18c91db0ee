/*
 * Shows one price type's distribution report for a group: a summary card, a paged list of
 * per-customer rows, and two pull-down filters for group and time range. Arguments from
 * newInstance seed the filter fields. getRecord posts those fields with a paging offset, and
 * loadData fills the card, rebuilds both menus' entries and hands the rows to setData. Pull-down,
 * a filter change and the retry button all go through refresh, which resets the offset before
 * fetching, while loadMore advances it. Replies are told apart by the tag given to executePostMap:
 * 3000 for the report and 1 for the spreadsheet export.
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
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SaleReportDayEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.MarBoxReportOfDistributeOneTypeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.GlideUtil;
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
 * Receives presenter results through loadData, loadNoData and the request callbacks, and
 * implements the load-again listener so the retry button on the empty view can reload the list.
 */
public class MarBoxReportOfDistributeOneTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {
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
    @BindView(R.id.pay_tv)
    TextView mPayTv;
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
     * Created empty in initAdapter and filled by setData; initListener dereferences it, so it must
     * exist before listeners are attached.
     */
    private MarBoxReportOfDistributeOneTypeAdapter mSalesBillsAdapter;

    /**
     * Current group filter, sent as groupid and replaced when the user picks an entry in the group
     * menu.
     */
    String mGroupId;
    /**
     * Label of the chosen time range, shown in pay_tv, sent as day in the export request and used
     * in the export file name.
     */
    String mTimeStr;
    private String mTitle;

    /**
     * Last parsed report reply, from which the card, the menus and the list are filled.
     */
    private SecKillReportEntity mRecordEntity;
    private SaleReportDayEntity.DataBean mReportEntity;
    /**
     * Optional custom range bounds; getRecord sends them only when they are non-empty.
     */
    private String mStartTime;
    private String mEndTime;
    private String mGroupName;
    /**
     * Entries for the group menu, rebuilt from each report reply; the first entry, id "0", stands
     * for all groups.
     */
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();
    private String mTimeId;
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * Comes from the "id" argument, is sent as the price filter, and is shown after the title on
     * the card.
     */
    private String mPriceId = "";

    @Override
    public void initData() {

    }

    /**
     * Packs the arguments under the keys onBindView reads back: groupId goes under "shop_id",
     * shopTitle under "spec_title" (the page title), title under "title" (the group name in the
     * selector), id as the price filter, timeStr as the time label, timeId as the preset time id,
     * and the optional start and end times.
     */
    public static MarBoxReportOfDistributeOneTypeFragment newInstance(String title, String groupId, String shopTitle, String id, String timeStr, String timeId, String startTime, String endTime) {
        Bundle args = new Bundle();
        MarBoxReportOfDistributeOneTypeFragment fragment = new MarBoxReportOfDistributeOneTypeFragment();
        args.putString("shop_id", groupId);
        args.putString("spec_title", shopTitle);
        args.putString("time_title", timeStr);
        args.putString("id", id);
        args.putString("time", timeId);
        args.putString("start_time", startTime);
        args.putString("end_time", endTime);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_distribute_one_type_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.GONE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        // getArguments is dereferenced without a check, so the fragment has to be built through
        // newInstance or given the same bundle.
        mGroupId = getArguments().getString("shop_id");
        mTimeStr = getArguments().getString("time_title");
        mTitle = getArguments().getString("spec_title");
        mPriceId = getArguments().getString("id");
        mTimeId = getArguments().getString("time");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");
        mGroupName = getArguments().getString("title");
        // The page title is the spec title followed by "分布", while the group selector starts with
        // the group name.
        mTitleContentTv.setText(mTitle + "分布");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mTimeStr);
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {

        }
        initRefreshLayout();

        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request is sent here rather than in onBindView, after the views and the
        // adapter already exist.
        getRecord();
    }

    /**
     * Builds the report request from the current filters and paging fields. stime and dtime are
     * added only when non-empty, so a preset range is described by its time id alone. Tag 3000
     * lets loadData recognise the reply.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("price", mPriceId);

        map.put("time", mTimeId);
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("dtime", mEndTime);
        }
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("stime", mStartTime);
        }
        // pfrom is the row offset and pnum the page size; loadMore advances the offset and refresh
        // resets it to 0.
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetDistributeCertainLs(), map, 3000);
    }

    private void initAdapter() {
        mSalesBillsAdapter = new MarBoxReportOfDistributeOneTypeAdapter(null);
        // The list is laid out vertically, and the adapter starts with no rows until the first
        // reply arrives.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        // When the list reaches its end, the adapter calls loadMore, which requests the next page.
        mSalesBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row is a SecKillReportCountLsBean. The detail screen gets that customer's id, a
            // label made of name and cellphone, and the current group, price and time filters, so
            // it covers the same range.
            SecKillReportCountLsBean item = (SecKillReportCountLsBean) adapter.getData().get(position);
            start(MarBoxReportOfDistributeSomeOneDetailFragment.newInstance(mGroupName, mGroupId, item.getCustomerid(), item.getName() + " " + item.getCellphone(), mPriceId, mTimeStr, mTimeId, mStartTime, mEndTime));

        });
        mTitleRightIv.setOnClickListener(v -> {
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    //访问存储权限 成功，执行导出操作
                    Map<String, Object> map = new HashMap<>();
                    // Asks for rows from offset 0 up to pfrom + pnum, which is every row the list
                    // has requested so far. For example, with pnum 20 after one loadMore, pfrom is
                    // 20 and the export asks for 40 rows.
                    map.put("groupid", mGroupId);
                    map.put("pfrom", 0);
                    map.put("pnum", pfrom + pnum);
                    map.put("day", mTimeStr);
                    mPresenter.executePostMap(mActivity, UrlConstants.export_box_report_sales_day(), map, 1); //导出表格
                }
            });
        });

    }

    @OnClick({R.id.store_name_ll, R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.store_name_ll:
                // The menu writes the chosen name into mStoreNameTv, so the callback reads the
                // name back from that view before reloading from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, groupId -> {
                    mGroupId = groupId;
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.pay_ll:
                // The date menu returns a preset id and, for a custom range, start and end times;
                // the label it shows in mPayTv becomes the new time string.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mPayTv, mPayIv, mFilterLl, mPopDateList, mTimeId, (id, startTime, endTime) -> {
                    mStartTime = startTime;
                    mEndTime = endTime;
                    mTimeId = id;
                    mTimeStr = mPayTv.getText().toString();
                    refresh();
                });
                break;
        }
    }


    @Override
    public void loadData(Object data) {
        // Results that are not BaseEntity are ignored; the type tag then decides between the
        // report reply and the export reply.
        if (!(data instanceof BaseEntity)) {
            return;
        }
        if (((BaseEntity) data).getType() == 3000) {
            mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, (BaseEntity) data);
            // A reply without data is handled like an empty page, through loadNoData.
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                if (mRecordEntity.getData().getCount_all() != null) {
                    ReportCountAllEntity data1 = mRecordEntity.getData().getCount_all();
                    GlideUtil.loadImage(mActivity, data1.getImg(), mIvHead);
                    mTvTitle.setText(mTitle + " " + mPriceId);
                    mSellCountsTv.setText("卖量 " + data1.getSell_num());
                    mSellMoneyTv.setText("卖出 " + data1.getSell_amount());
                    mReplaceTv.setText("数量 " + data1.getNumber());
                    mBuyCountsTv.setText("买量 " + data1.getBuy_num());
                    mBuyMoneyTv.setText("买进 " + data1.getBuy_amount());
                    mSubNumTv.setText("拆量 " + data1.getTotal_ch_num());
                }
                // The group menu is rebuilt only when the reply has groups; otherwise the entries
                // from an earlier reply stay. The first entry, "all groups" with id "0", is marked
                // selected.
                if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                    mPopGroupList.clear();
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId("0");
                    entity.setName("全部社团");
                    entity.setSelected(true);
                    mPopGroupList.add(entity);
                    for (GroupCLsBean item : mRecordEntity.getData().getGroup_ls()) {
                        entity = new ScreenEntity();
                        entity.setId(item.getGroupid());
                        entity.setTitle(item.getTitle());
                        mPopGroupList.add(entity);

                    }
                }

                // The date menu is always cleared, so a reply without mtime leaves it with no
                // entries.
                mPopDateList.clear();
                if (mRecordEntity.getData().getMtime() != null) {
                    for (int i = 0; i < mRecordEntity.getData().getMtime().size(); i++) {
                        ReportMTimeEntity item = mRecordEntity.getData().getMtime().get(i);
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setName(item.getTitle());
                        screenEntity.setId(item.getId());
                        mPopDateList.add(screenEntity);
                    }
                }
                // pfrom == 0 tells setData whether to replace the list (first page) or append to
                // it.
                setData(pfrom == 0, mRecordEntity.getData().getCount_ls());
            } else {
                loadNoData(data);
            }
        } else if (((BaseEntity) data).getType() == 1) {
            SaleReportDayEntity saleReportDayEntity = (SaleReportDayEntity) mPresenter.toBean(SaleReportDayEntity.class, (BaseEntity) data);
            if (saleReportDayEntity.getData() != null) {
                mReportEntity = saleReportDayEntity.getData();
                // Creates the export folder and any missing parents before the workbook is
                // written.
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String sheetFileName = "";
                String sheetName = "";
                String[] titleArr = new String[12];
                String[] dataArr;
                String[] zqArr = {};
                // The file name and heading come from the sheet title, or from the time label plus
                // "统计" when the title is blank.
                if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                    sheetFileName = "/" + mTimeStr + "统计" + ".xls";
                    dataArr = new String[]{mTimeStr + "统计"};
                } else {
                    sheetFileName = "/" + mReportEntity.getSheet_title() + ".xls";
                    dataArr = new String[]{mReportEntity.getSheet_title()};
                }
                if (mReportEntity.getTitle() != null) {
                    SaleReportDayEntity.DataBean.TitleBean title = mReportEntity.getTitle();
                    // Header cells in column order: name, cellphone, buy count, sell count,
                    // profit, buy amount, sell amount, and the ch count.
                    titleArr = new String[]{title.getName(), title.getCellphone(), title.getBuy_num(), title.getSell_num(), title.getProfit(), title.getBuy_amount(), title.getSell_amount(), title.getCh_num()};
                }
                String excelFileName = filePath + sheetFileName;
                ExcelUtils.initExcel(excelFileName, dataArr, titleArr, zqArr);
                // The reply's rows are written into the workbook file set up on the line above.
                ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), excelFileName, mActivity, 1);
            }
        }
    }

    /**
     * Although it is declared here, this initializer runs when the fragment is constructed, like
     * every instance field initializer.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_sale_day_statistical";

    @Override
    public void loadNoData(Object data) {
        // Stops the pull-down spinner whenever a request comes back with no data.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty view shown; on a later page only the
        // load-more footer is ended, so the rows already loaded stay.
        if (pfrom == 0) {
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff,
                R.color.blue_3388ff);
        // Pull-down gestures reload from the first page through refresh.
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Resets the offset to the first page and turns load-more off while that page is fetched, so a
     * scroll to the bottom cannot advance pfrom in the meantime.
     */
    private void refresh() {
        pfrom = 0;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getRecord();
    }

    /**
     * Advances by one page size; for example, with pnum 20 the offsets run 0, 20, 40.
     */
    private void loadMore() {
        pfrom += pnum;
        getRecord();
    }

    /**
     * b marks the first page: the list scrolls to the top and is replaced, or shows the empty view
     * when there are no rows; later pages are appended. A page under 20 rows ends load-more: 15
     * rows call loadMoreEnd, while 20 rows call loadMoreComplete and allow another page. Passing b
     * hides the end footer when everything fit on the first page.
     */
    private void setData(boolean b, List dataList) {
        int length = dataList == null ? 0 : dataList.size();
        if (b) {
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(dataList)) {
                mSalesBillsAdapter.setNewData(dataList);
            } else {
                mSalesBillsAdapter.setNewData(null);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (length > 0 && CommonUtils.isNotEmptyObj(dataList)) {
                mSalesBillsAdapter.addData(dataList);
            }
        }
        if (length < 20) {
            mSalesBillsAdapter.loadMoreEnd(b);//完全走完，不能通过上拉加载
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs once any request has finished and stops the spinner, whatever the outcome was.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String errorMsg) {
        super.onRequestError(errorMsg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // After stopping the spinner, the server's error message is shown to the user.
        ToastUtil.success(errorMsg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The list is cleared and the empty view becomes a retry prompt wired to onLoadAgainClick.
        // A failed later page also marks load-more as failed.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying always starts again from the first page with the current filters.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back pops this fragment and returns true, so the press goes no further.
        pop();
        return true;
    }
}
