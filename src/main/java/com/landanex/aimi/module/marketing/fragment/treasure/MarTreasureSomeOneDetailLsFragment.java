/*
 * Shows one person's consumption-treasure bills as dated sections with income, spend and gift
 * totals, paged by pfrom and pnum, with pull-to-refresh, load-more and export to an .xls file.
 * Requests go through mPresenter with a numeric tag, and loadData gets the reply back as a
 * BaseEntity whose type equals that tag. Tag 3000 is a page of the list and tag 1 is the export.
 * The base class supplies pfrom, pnum, mPresenter, mEmptyView and commonListView, and pfrom 0
 * means the first page. Both the first load and refresh restart at offset 0, while load-more moves
 * the offset forward.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消费宝某个人的收/支/赠统计明细
 */

public class MarTreasureSomeOneDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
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
     * Comes from the "id" argument and is sent as "uid" in both the list request and the export
     * request.
     */
    String mUid;
    private MarTreasureSomeOneDetailLsAdapter mAdapter;
    private String mTitle;
    /**
     * Parsed reply of the most recent list page.
     */
    private TreasureDetailEntity mRecordEntity;

    private TreasureSomeOneExportEntity.DataBean mReportEntity;

    /**
     * Folder for exported sheets under the external path; it is created on demand just before a
     * file is written.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex" + "/treasure_one_statistical";

    /**
     * The argument keys "id" and "title" must match the ones onBindView reads, since that method
     * calls getArguments() with no null check.
     */
    public static MarTreasureSomeOneDetailLsFragment newInstance(String uid, String title) {
        MarTreasureSomeOneDetailLsFragment fragment = new MarTreasureSomeOneDetailLsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", uid);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_some_one_detail_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        initLeftTopMenuBtn(mTitleReturnIv);

        // The right title icon is reused as the export button; its click handler is set in
        // initListener.
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

        mUid = getArguments().getString("id");
        mTitle = getArguments().getString("title");
        mTitleContentTv.setText(mTitle + "明细");
        initRefreshLayout();

        //初始化adpter
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getDetailLsData();
    }

    @Override
    public void initData() {

    }

    private void getDetailLsData() {
        // Sends the current offset and page size, tagged 3000 so the reply is routed to the list
        // branch of loadData.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.mTreasureGetBillLs(), map, 3000);
    }

    private void initAdapter() {
        // The adapter starts with no data, so the first refresh goes through setNewData rather
        // than addData.
        mAdapter = new MarTreasureSomeOneDetailLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false,
                mAdapter);
    }

    @Override
    public void initListener() {
        // The adapter calls loadMore when the list is scrolled to its end, as long as load-more is
        // enabled.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mTreasureRv);
        mTitleRightIv.setOnClickListener(v ->
                XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("uid", mUid);
                        // The export sends only uid, with no paging values, and uses tag 1 to
                        // select the export branch.
                        mPresenter.executePostMap(mActivity, UrlConstants.mTreasureGetBillLsExport(), map, 1);
                    }
                }));
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Tag 3000 is a list page, and the replies are told apart only by this type.
            if (baseEntity.getType() == 3000) {
                mRecordEntity = (TreasureDetailEntity) mPresenter.toBean(TreasureDetailEntity.class, baseEntity);
                TreasureDetailEntity.DataBean ls = mRecordEntity.getData();
                //设置header
                if (pfrom == 0) {
                    if (mRecordEntity.getData().getCount_all() != null) {
                        mInMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_in());
                        mOutMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_out());
                        mGiveMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_give());
                    }
                }

                List<TreasureDetailLsSectionEntity> currentData = mAdapter.getData();
                int size = currentData.size();
                String mAdapterMtime = "";
                // Section headers have a null t, so when the adapter ends with a header,
                // mAdapterMtime stays "".
                if (size > 0 && currentData.get(size - 1).t != null)
                    mAdapterMtime = mAdapter.getData().get(currentData.size() - 1).t.getMtime();
                String cMtime = "";
                boolean isRefresh = pfrom == 0;
                // An empty bill list ends the page without building rows. On a refresh it shows
                // the empty view; on load-more it ends paging.
                if (CommonUtils.isEmptyObj(ls.getBill_ls()) || ls.getBill_ls().size() == 0) {
                    loadNoData(mRecordEntity);
                    return;
                }

                List<TreasureDetailLsSectionEntity> newData = new ArrayList<>();
                for (TreasureDetailLsBean opsItem : ls.getBill_ls()) {
                    // cMtime comes from each group's first inner item. A group with no items keeps
                    // the previous group's value.
                    if (CommonUtils.isNotEmptyObj(opsItem.getLs()) && opsItem.getLs().size() > 0)
                        cMtime = opsItem.getLs().get(0).getMtime();

                    //添加头部
                    if (pfrom == 0) {
                        //下拉刷新
                        newData.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(opsItem.getTime()),
                                opsItem.getCount()));
                    } else {
                        //上拉加载更多，判断adpter中最后的时间戳和item中的时间戳是否相同，不相同就添加头部
                        if (!TextUtils.equals(mAdapterMtime, cMtime)) {
                            // On load-more, the header is skipped when the group's first mtime
                            // equals the mtime of the last item shown. For example, if the list
                            // ends with an item of mtime "A" and the new group starts with "A",
                            // its items join the existing section with no second header.
                            newData.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(opsItem.getTime()),
                                    opsItem.getCount()));
                        }
                    }

                    if (CommonUtils.isNotEmptyObj(opsItem.getLs())) {
                        for (TreasureDetailLsInnerBean innerItem : opsItem.getLs()) {
                            newData.add(new TreasureDetailLsSectionEntity(innerItem));
                        }
                    }

                }
                // The isRefresh value captured before the loop decides between replacing and
                // appending.
                setData(isRefresh, newData);

            } else if (baseEntity.getType() == 1) {
                TreasureSomeOneExportEntity reportEntity = (TreasureSomeOneExportEntity) mPresenter.toBean(TreasureSomeOneExportEntity.class, baseEntity);
                // When the export reply has no data, nothing is written.
                if (reportEntity.getData() != null) {
                    this.mReportEntity = reportEntity.getData();
                    File isF = new File(filePath);
                    if (!isF.exists()) {
                        isF.mkdirs();
                    }
                    // The name carries a leading "/" so that joining it to filePath gives a full
                    // path, falling back to a fixed sheet name when sheet_title is empty.
                    String fileName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/" + "消费宝流水统计" + ".xls" : "/" + mReportEntity.getSheet_title() + ".xls";
                    String[] mTitle = new String[12];
                    if (mReportEntity.getTitle() != null) {
                        TreasureSomeOneExportEntity.DataBean.TitleBean tBean = mReportEntity.getTitle();
                        // The header row has eight columns in the order name, cellphone, money,
                        // in_out, atime_txt, uname_cp, scode_txt, txt. With no title bean, the
                        // 12-slot empty array is passed instead.
                        mTitle = new String[]{tBean.getName(), tBean.getCellphone(), tBean.getMoney(), tBean.getIn_out(), tBean.getAtime_txt(), tBean.getUname_cp(), tBean.getScode_txt(), tBean.getTxt()};
                    }
                    String[] mRowTitle = new String[0];
                    String[] mSheetName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"消费宝流水统计"} : new String[]{mReportEntity.getSheet_title()};
                    String realPath = filePath + fileName;
                    // The file is set up at realPath with its sheet name and header row first, and
                    // the rows of ls are then written to that same path.
                    ExcelUtils.initExcel(realPath, mSheetName, mTitle, mRowTitle);
                    ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), realPath, mActivity, 1);
                }

            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Stops the refresh spinner here too, because this path returns before setData.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page the list is cleared and replaced by the empty view. On a later page
        // only the load-more footer is ended and the rows already shown are kept.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    //初始化刷新
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        //下拉刷新
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    //刷新
    private void refresh() {
        pfrom = 0;
        // Load-more is turned off while the first page reloads, so that a scroll-end event cannot
        // move the offset during a refresh.
        mAdapter.setEnableLoadMore(false);
        getDetailLsData();
    }

    //加载更多
    private void loadMore() {
        // The offset grows by one page size per call. With pnum 20, the requests use 0, 20, 40 and
        // so on.
        pfrom += pnum;
        getDetailLsData();
    }

    /**
     * 设置新的数据
     */
    private void setData(boolean isRefresh, List data) {
        // The size counts headers and items together, not bills.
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
            if (size > 0 && CommonUtils.isNotEmptyObj(data))
                mAdapter.addData(data);
        }
        // Fewer than 20 rows ends paging. For example, 2 headers plus 15 items gives 17, so
        // load-more ends, with the end view hidden on a refresh and shown on a later page.
        if (size < 20) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        // The spinner is stopped at the end of every request, whether it was a list page or an
        // export.
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String code) {
        // Shows the error code as a toast after stopping the spinner.
        super.onRequestError(code);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        ToastUtil.success(code);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The list is cleared and the empty view gets a retry button; tapping it calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // During load-more the footer is also marked as failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 接口3000如果加载失败，则用户点击刷新重新加载
     */
    @Override
    public void onLoadAgainClick() {
        // Retrying always restarts at offset 0, whichever page had failed.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true so the back press is not handled elsewhere.
        pop();
        return true;
    }
}
