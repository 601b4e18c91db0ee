/*
 * Shows a paged, date-grouped list of bill entries for one resale card, with in/out totals and an
 * export to an .xls file. onLazyInitView sends the first list request. refresh and loadMore reset
 * pfrom or move it forward by pnum, then post again with request tag 3000. The title-bar download
 * button asks for storage permission and then posts an export request with tag 1. Both responses
 * come back through loadData, which branches on the tag: list pages become header and row section
 * entries passed to setData, and export data is written to a spreadsheet; pfrom decides whether a
 * page replaces the list or is appended.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsInnerBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsSectionEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureSomeOneExportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureSomeOneDetailLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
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
 * 转卖卡 - 单个转卖卡明细
 */
public class MarResaleCardSomeOneDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.in_money_tv)
    TextView mInMoneyTv;
    @BindView(R.id.out_money_tv)
    TextView mOutMoneyTv;
    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;

    /**
     * Section adapter holding header and row entries; it is built in initAdapter, so initListener
     * must run after onBindView.
     */
    private MarTreasureSomeOneDetailLsAdapter mAdapter;
    /**
     * Latest list response; loadNoData receives it when a page has no bill groups.
     */
    private TreasureDetailEntity mRecordEntity;

    /**
     * Card id from the "id" argument, sent as "uid" in both list and export requests.
     */
    String mUid;
    /**
     * Data part of the most recent export response, used to build the spreadsheet.
     */
    private TreasureSomeOneExportEntity.DataBean mReportEntity;
    private String mTitle;

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_help_vouchers_some_one_detail_ls_layout;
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
        // Arguments are set only by newInstance; if the fragment is created another way,
        // getArguments() returns null and this line throws.
        mUid = getArguments().getString("id");
        mTitle = getArguments().getString("title");
        mTitleContentTv.setText(mTitle + "明细");
        initRefreshLayout();
        initAdapter();
    }

    /**
     * Export folder, resolved once when the fragment object is constructed.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/resale_card_one_statistical";

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested here rather than in onBindView.
        getDetailLsData();
    }


    /**
     * 单个详情流水
     */
    private void getDetailLsData() {
        Map<String, Object> map = new HashMap<>();
        // Tag 3000 lets loadData tell this list response apart from the export response (tag 1).
        map.put("type", "sk");
        map.put("uid", mUid);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBillLs(), map, 3000);
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setData.
        mAdapter = new MarTreasureSomeOneDetailLsAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mAdapter);
    }


    @Override
    public void initListener() {
        // Reaching the end of the list calls loadMore, which fetches the next offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);
        // 点击下载按钮
        mTitleRightIv.setOnClickListener(v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The export request sends no paging values, so it covers the whole card rather
                // than the pages shown.
                Map<String, Object> map = new HashMap<>();
                map.put("type", "sk");
                map.put("uid", mUid);
                mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBillLsExport(), map, 1);
            }
        }));
    }

    @Override
    public void loadData(Object entity) {
        if (entity instanceof BaseEntity) {
            BaseEntity entity1 = (BaseEntity) entity;
            // 单个详情流水列表数据
            if (entity1.getType() == 3000) {
                mRecordEntity = (TreasureDetailEntity) mPresenter.toBean(TreasureDetailEntity.class, entity1);

                TreasureDetailEntity.DataBean data = mRecordEntity.getData();
                // Totals are set only on the first page, so appended pages never overwrite them.
                if (pfrom == 0 && mRecordEntity.getData().getCount_all() != null) {
                    mInMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_in());
                    mOutMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_out());
                }

                // dataTime becomes the mtime of the last entry already shown, or stays empty when
                // the list is empty; it is used to join a new page onto the group that ends the
                // current list.
                List<TreasureDetailLsSectionEntity> data2 = mAdapter.getData();
                int dataSize = data2.size();
                int dataTimesize = dataSize > 0 ? data2.size() - 1 : 0;
                String dataTime = "";
                if (dataSize > 0) {
                    dataTime = mAdapter.getData().get(dataTimesize).t.getMtime();
                }
                String time = "";

                // Captured before setData, which uses it to choose between replacing and
                // appending.
                boolean ifRow0 = this.pfrom == 0;
                // A page with no bill groups goes to loadNoData: it shows the empty view on the
                // first page, or ends load-more on later pages.
                if (CommonUtils.isEmptyObj(data.getBill_ls()) || data.getBill_ls().size() == 0) {
                    loadNoData(mRecordEntity);
                } else {

                    List<TreasureDetailLsSectionEntity> list = new ArrayList<>();

                    for (TreasureDetailLsBean bean : data.getBill_ls()) {
                        if (CommonUtils.isNotEmptyObj(bean.getLs()) && bean.getLs().size() > 0) {
                            // time takes the mtime of the group's first row; if a group has no
                            // rows, it keeps the previous group's value.
                            time = bean.getLs().get(0).getMtime();
                        }
                        if (this.pfrom == 0) {
                            list.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(bean.getTime()), bean.getCount()));
                        } else {
                            // On later pages the header is dropped when the group continues the
                            // last shown row: if the list ends with mtime "A" and the next group's
                            // first row also has "A", its rows go under the header already shown;
                            // a different value adds a new header.
                            if (!TextUtils.equals(dataTime, time)) {
                                list.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(bean.getTime()), bean.getCount()));
                            }
                        }

                        if (CommonUtils.isNotEmptyObj(bean.getLs())) {
                            for (TreasureDetailLsInnerBean lsInnerBean : bean.getLs()) {
                                list.add(new TreasureDetailLsSectionEntity(lsInnerBean));
                            }
                        }
                    }
                    // The list mixes header and row entries, so its size in setData counts both.
                    this.setData(ifRow0, list);
                }
            } else if (entity1.getType() == 1) {
                TreasureSomeOneExportEntity reportEntity = (TreasureSomeOneExportEntity) mPresenter.toBean(TreasureSomeOneExportEntity.class, entity1);
                if (reportEntity.getData() != null) {
                    mReportEntity = reportEntity.getData();
                    File dir = new File(filePath);
                    if (!dir.exists()) {
                        // The export folder is created on first use.
                        dir.mkdirs();
                    }
                    // The sheet title names both the file and the sheet, with a fixed default name
                    // when the title is empty.
                    String fileName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/转卖卡流水统计.xls" : "/" + mReportEntity.getSheet_title() + ".xls";
                    String[] titleName = new String[12];
                    String[] sheetTitle = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"转卖卡流水统计"} : new String[]{mReportEntity.getSheet_title()};
                    String filePathName = filePath + fileName;
                    //1.创建Excel
                    if (mReportEntity.getTitle() != null) {
                        TreasureSomeOneExportEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                        // The response's title fields form the eight column headers of the sheet.
                        titleName = new String[]{titleBean.getName(), titleBean.getCellphone(), titleBean.getMoney(), titleBean.getIn_out(), titleBean.getAtime_txt(), titleBean.getUname_cp(), titleBean.getScode_txt(), titleBean.getTxt()};
                    }
                    // The workbook is created first, then the rows are written into the same path.
                    ExcelUtils.initExcel(filePathName, sheetTitle, titleName, new String[]{});
                    //3.写入Excel
                    ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), filePathName, mActivity,1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object entity) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page an empty result clears the list and shows the placeholder; on later
        // pages it only ends load-more.
        if (this.pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        //下拉刷新监听
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        this.pfrom = 0;
        // Load-more is turned off so it can't fire while the first page is being fetched again.
        mAdapter.setEnableLoadMore(false);
        getDetailLsData();
    }

    private void loadMore() {
        // The offset moves forward by one page: with a page size of 20, offsets run 0, 20, 40.
        this.pfrom = pfrom + this.pnum;
        getDetailLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero entries, so it still reaches the end-of-data branch below.
        int size = data == null ? 0 : data.size();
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
            if (size > 0) {
                // 注意下顺序，先设置数据再结束加载
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }

        // A batch of fewer than 20 entries, headers included, counts as the last page: 12 entries
        // end load-more, while 20 entries leave it open for another request.
        if (size < 20) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner whatever the request's outcome.
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Replaces the list with the empty view, whose retry button calls onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (this.pfrom != 0) {
            // On a later page, the load-more footer is also marked as failed.
            mAdapter.loadMoreFail();
        }
    }


    @Override
    public void onLoadAgainClick() {
        // Retry always reloads from the first page.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true to consume the back press.
        pop();
        return true;
    }

    public static MarResaleCardSomeOneDetailLsFragment newInstance(String id, String title) {
        // Puts the "id" and "title" values that onBindView reads into the fragment's arguments.
        Bundle args = new Bundle();
        MarResaleCardSomeOneDetailLsFragment fragment = new MarResaleCardSomeOneDetailLsFragment();
        args.putString("id", id);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }
}
