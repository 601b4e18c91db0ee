/*
 * Shows a paged list of voucher flow statistics with totals for money in, out and given, filtered
 * by a time period, and exports the same statistics to an Excel file. Both requests go through the
 * presenter with a type code, 3000 for a list page and 1 for the export, and loadData branches on
 * that code. The inherited paging fields pfrom and pnum are shared state: refresh resets pfrom to
 * 0, loadMore advances it, and pfrom 0 decides whether totals are rewritten and the list replaced.
 * The time filter set from the date dialog is read by both requests. initListener attaches to
 * mAdapter, so initAdapter must have run before it.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.bean.response.vouchers.VouchersExportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.vouchers.MarVouchersStatisticalAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 消费券流水统计
 */
public class MarVouchersStatisticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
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

    @BindView(R.id.in_money_tv)
    TextView mInMoneyTv;
    @BindView(R.id.out_money_tv)
    TextView mOutMoneyTv;
    @BindView(R.id.give_money_tv)
    TextView mGiveMoneyTv;

    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Last parsed list-page response (type 3000); it is replaced on every page and read only
     * inside loadData.
     */
    private SecKillReportEntity mRecordEntity;
    private MarVouchersStatisticalAdapter mAdapter;
    /**
     * Payload of the last export response, used to name the file and fill its header and rows.
     */
    private VouchersExportEntity.DataBean mReportEntity;
    /**
     * Time filter id sent as "time" on every request; it starts as "0" and is replaced by the id
     * picked in the date dialog.
     */
    String mTimeId = "0";
    /**
     * Optional custom range bounds, sent as stime and dtime only when non-empty, so a preset
     * filter leaves them out.
     */
    String mStartTime;
    String mEndTime;
    /**
     * Export directory under the path from CommonUtils.getExternalPath2(); loadData creates it if
     * it is absent before writing the file.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/vouchers_statistical";
    /**
     * Date filter options shown by the dialog; empty until a response carries a non-empty mtime
     * list.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read back from it.
     */
    public static MarVouchersStatisticalFragment newInstance() {
        Bundle args = new Bundle();
        MarVouchersStatisticalFragment fragment = new MarVouchersStatisticalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_vouchers_stastical_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Binds the annotated view fields; every later line here uses them, so it must come first.
        bindView(rootView);
        //初始化标题栏
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        // The download icon is what the click handler in initListener hooks to start the export.
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        mTitleContentTv.setText("流水统计");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request waits for lazy initialisation and uses the default filter with
        // the current pfrom.
        getRecord();
    }

    //获取累计信息
    private void getRecord() {
        // Builds the list request: time always, stime and dtime only when set, plus the paging
        // offset and size; e.g. with pfrom 0 and pnum 20 the first 20 rows are asked for.
        Map<String, Object> map = new HashMap<>();
        map.put("time", mTimeId);
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("dtime", mEndTime);
        }
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // Type 3000 tags the response so loadData treats it as a list page.
        mPresenter.executePostMap(mActivity, UrlConstants.mVouchersGetCountLs(), map, 3000);
    }

    private void initAdapter() {
        // Starts with no rows; setData fills it from each response.
        mAdapter = new MarVouchersStatisticalAdapter(null);

        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        // Called when the list is scrolled to its end, which asks for the next page through
        // loadMore.
        mAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding SecKillReportCountLsBean items, as set from
            // getCount_ls; the row's uid and name open that person's detail list.
            SecKillReportCountLsBean bean = (SecKillReportCountLsBean) adapter.getData().get(position);
            String cusName = bean.getName();
            start(MarVouchersSomeOneDetailLsFragment.newInstance(bean.getUid(), cusName));
        });
        //下载
        mTitleRightIv.setOnClickListener(view -> {
            // Storage permission is checked first because the export is written to external
            // storage; the request is sent only from onPermissionGranted.
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // The export sends the same time filter as the list but no pfrom or pnum.
                    Map<String, Object> countMap = new HashMap<>();
                    countMap.put("time", mTimeId);
                    if (!TextUtils.isEmpty(mStartTime)) {
                        countMap.put("stime", mStartTime);
                    }
                    if (!TextUtils.isEmpty(mEndTime)) {
                        countMap.put("dtime", mEndTime);
                    }
                    // Type 1 routes the response to the Excel branch of loadData.
                    mPresenter.executePostMap(mActivity, UrlConstants.mVouchersGetCountLsExport(), countMap, 1);
                }
            });
        });
    }

    //时间筛选
    @OnClick({R.id.pay_ll})
    public void onViewClick(View view) {
        if (view.getId() == R.id.pay_ll) {
            // The dialog lists mPopDateList with the current mTimeId and updates mPayTv and mPayIv
            // as the picker's anchor views.
            DialogUtils.showPullDownMenuDateDialog(mActivity, mPayTv, mPayIv, mFilterLl, mPopDateList, mTimeId, new DialogUtils.onDateStagePopClickListener() {
                @Override
                public void onDateStagePopClickListener(@NonNull String timeId, String startTime, String endTime) {
                    // The new filter is stored before refresh so that getRecord sends it.
                    mTimeId = timeId;
                    mStartTime = startTime;
                    mEndTime = endTime;

                    refresh();
                }
            });
        }
    }

    //刷新
    private void refresh() {
        // Back to the first page; load-more is turned off so it cannot fire with an old offset
        // while page one is refetched, and setData turns it back on through loadMoreComplete or
        // loadMoreEnd.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getRecord();
    }

    //加载更多
    private void loadMore() {
        // Advances the offset by one page, e.g. pfrom 0 with pnum 20 becomes 20, then requests
        // that page.
        pfrom += pnum;
        getRecord();
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // Only types 3000 and 1 are handled; any other type is ignored.
            if (entity.getType() == 3000) {
                mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    // Totals are written only from a first-page response, so load-more pages leave
                    // them as they are.
                    if (pfrom == 0 && mRecordEntity.getData().getCount_all() != null) {
                        //累计
                        mInMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_in());
                        mOutMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_out());
                        mGiveMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_give());
                    }
                    //日期
                    if (mRecordEntity.getData().getMtime() != null && mRecordEntity.getData().getMtime().size() > 0) {
                        mPopDateList.clear();
                        ScreenEntity screenEntity;
                        for (ReportMTimeEntity bean : mRecordEntity.getData().getMtime()) {
                            screenEntity = new ScreenEntity();
                            screenEntity.setId(bean.getId());
                            screenEntity.setTitle(bean.getTitle());
                            mPopDateList.add(screenEntity);
                        }
                    }

                    // pfrom 0 replaces the list, any other offset appends to it.
                    setData(pfrom == 0, mRecordEntity.getData().getCount_ls());
                }else {
                    // With no data, loadNoData shows the empty view on the first page or ends
                    // load-more on later ones.
                    loadNoData(object);
                }
            }else if (entity.getType() == 1){
                VouchersExportEntity exportEntity = (VouchersExportEntity) mPresenter.toBean(VouchersExportEntity.class, entity);
                if (exportEntity.getData() != null) {
                    mReportEntity = exportEntity.getData();

                    //生成excel
                    //生成路径 如果不存在就创建一个
                    File f = new File(filePath);
                    // mkdirs also creates missing parent folders; its result is not checked before
                    // writing.
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    // The file name is the sheet title, or a default name when it is empty; the
                    // leading slash joins it to filePath, which has no trailing slash.
                    String targetName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/" + "消费券流水统计" + ".xls" : "/" + mReportEntity.getSheet_title() + ".xls";
                    //表格头
                    String[] excelHeader = new String[12];
                    // With a title bean the header has five cells in the order name, cellphone,
                    // money in, money out, money give; without one, the 12-slot array keeps null
                    // entries.
                    if (mReportEntity.getTitle() != null) {
                        VouchersExportEntity.DataBean.TitleBean headerBean = mReportEntity.getTitle();
                        excelHeader = new String[]{headerBean.getName(), headerBean.getCellphone(), headerBean.getMoney_in(), headerBean.getMoney_out(), headerBean.getMoney_give()};
                    }
                    String[] headerNameList = {};
                    //sheet名
                    String[] title = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"消费券流水统计"} : new String[]{mReportEntity.getSheet_title()};
                    //文件路径
                    String sourcePath = filePath + targetName;
                    //excel初始化
                    ExcelUtils.initExcel(sourcePath, title, excelHeader, headerNameList);
                    //表格行数据的填入
                    ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), sourcePath, mActivity, 1);

                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // Stops the pull-to-refresh spinner if this empty result ended a refresh.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty view shown; on later pages only the
        // load-more footer is ended.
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

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows, so the page-size check below still works.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh scrolls to the top so the new first page is shown from its start.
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

        // A page with fewer than 20 rows counts as the last one: 7 rows ends load-more, 20 rows
        // calls loadMoreComplete so the next scroll requests another page. The check uses the
        // fixed 20 and does not read pnum.
        if (size < 20) {
            //第一页如果不够一页,就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs after each request, so the spinner stops whatever the result was.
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
        // On a network error the list is cleared, and the empty view gets a retry button wired to
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page, load-more is also marked as failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying always restarts from the first page with the current filter.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Leaves this fragment and returns true so the back press is not handled again.
        pop();
        return true;
    }
}
