/*
 * Shows one user's help-vouchers bill history as a paged, date-sectioned list with income and
 * outgoing totals, and can export it to an .xls file. Requests go through the shared presenter
 * with a type code: 3000 for a list page and 1 for the export. Both replies arrive in loadData,
 * which tells them apart by that code. Paging uses the base class's pfrom offset and pnum size.
 * refresh resets pfrom to 0, loadMore advances it, and pfrom 0 marks the first page. Swipe, retry
 * and scroll-to-end all lead to getDetailLsData.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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
 * Implements CommonContract.View to receive presenter replies, and OnLoadDataAgainListener so the
 * network-error retry button can call back into refresh.
 */
public class MarHelpVouchersSomeOneDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Section adapter used by every load path; its current last item is also the reference for
     * grouping the next page.
     */
    private MarTreasureSomeOneDetailLsAdapter mAdapter;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.in_money_tv)
    TextView mInMoneyTv;
    @BindView(R.id.out_money_tv)
    TextView mOutMoneyTv;
    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    private TreasureDetailEntity mRecordEntity;
    private TreasureSomeOneExportEntity.DataBean mReportEntity;
    /**
     * Export directory under the external path from CommonUtils; loadData creates it if missing
     * before writing a file.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/help_vouchers_one_statistical";
    private String mTitle;
    /**
     * User id from the "id" argument, sent as uid with both the list request and the export
     * request.
     */
    String mUid;

    /**
     * onBindView reads "id" and "title" back from the arguments, so the fragment must be built
     * through this factory or given the same two keys.
     */
    public static MarHelpVouchersSomeOneDetailLsFragment newInstance(String id, String title) {
        Bundle args = new Bundle();
        MarHelpVouchersSomeOneDetailLsFragment fragment = new MarHelpVouchersSomeOneDetailLsFragment();
        args.putString("id", id);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_help_vouchers_some_one_detail_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        mUid = getArguments().getString("id");
        mTitle = getArguments().getString("title");
        mTitleContentTv.setText(mTitle + "明细");

        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The first page is fetched only on lazy init, after onBindView has set mUid and built the
        // adapter.
        super.onLazyInitView(savedInstanceState);
        getDetailLsData();
    }

    /**
     * Posts one page request, where pfrom is the offset of the first row and pnum the row count;
     * the reply comes to loadData tagged 3000.
     */
    private void getDetailLsData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "qq");
        params.put("uid", mUid);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBillLs(), params, 3000);
    }

    private void initAdapter() {
        mAdapter = new MarTreasureSomeOneDetailLsAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Load-more calls loadMore when the list reaches its end. The right title icon starts the
        // export only after storage permission is granted, since the reply writes a file to
        // external storage.
        mAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);
        mTitleRightIv.setOnClickListener(v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                Map<String, Object> params = new HashMap<>();
                params.put("type", "qq");
                params.put("uid", mUid);
                // The export asks for the whole history, so no pfrom or pnum is sent; the reply
                // comes to loadData tagged 1.
                mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBillLsExport(), params, 1);
            }
        }));
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) obj;
            if (entity.getType() == 3000) {
                mRecordEntity = (TreasureDetailEntity) mPresenter.toBean(TreasureDetailEntity.class, entity);
                TreasureDetailEntity.DataBean data = mRecordEntity.getData();
                // Totals are taken only from the first page and only when count_all is present;
                // later pages leave them as shown.
                if (pfrom == 0 && mRecordEntity.getData().getCount_all() != null) {
                    mInMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_in());
                    mOutMoneyTv.setText(mRecordEntity.getData().getCount_all().getMoney_out());
                }
                //获取上一页的最后一条的时间戳，没有则为空
                List<TreasureDetailLsSectionEntity> allData = mAdapter.getData();
                // Empty string when the list is empty or its last item has no t, so on a later
                // page any non-empty currentMtime then differs and a header is added.
                String lastMtime = allData.size() > 0 && allData.get(allData.size() - 1).t != null ? allData.get(allData.size() - 1).t.getMtime() : "";
                boolean isFirstPage = pfrom == 0;
                // An empty page goes to loadNoData, which clears the list on the first page and
                // only ends paging on later ones.
                if (CommonUtils.isEmptyObj(data.getBill_ls()) || data.getBill_ls().size() == 0) {
                    loadNoData(mRecordEntity);
                    return;
                }
                List<TreasureDetailLsSectionEntity> accountList = new ArrayList<>();
                //获取当前页第一个的时间戳，用于判断是否与上一页的最后一条同属一组
                String currentMtime = "";
                // Each bill group adds an optional header, then one row per inner bill. Example:
                // the previous page ended with a row of mtime T, and this page's first group
                // starts with mtime T. No header is added, so its rows continue the section
                // already on screen. When a group's ls is empty, currentMtime keeps the previous
                // group's value.
                for (TreasureDetailLsBean bean : data.getBill_ls()) {
                    if (CommonUtils.isNotEmptyObj(bean.getLs()) && bean.getLs().size() > 0) {
                        currentMtime = bean.getLs().get(0).getMtime();
                    }
                    //第一页则直接添加
                    if (pfrom == 0) {
                        // On the first page every group gets its header.
                        accountList.add(new TreasureDetailLsSectionEntity(true,  //header要显示
                                CommonUtils.setEmptyStr(bean.getTime()), bean.getCount()));
                    } else if (!TextUtils.equals(lastMtime, currentMtime)) {
                        //上一页的最后一条数据和当前页的第一条数据不在同一时间，则是新的
                        accountList.add(new TreasureDetailLsSectionEntity(true,  //header要显示
                                CommonUtils.setEmptyStr(bean.getTime()), bean.getCount()));
                    }
                    if (CommonUtils.isNotEmptyObj(bean.getLs())) {
                        for (TreasureDetailLsInnerBean mBean : bean.getLs()) {
                            accountList.add(new TreasureDetailLsSectionEntity(mBean));
                        }
                    }
                }

                // isFirstPage was taken from pfrom before the loop; setData uses it to choose
                // between replacing and appending.
                setData(isFirstPage, accountList);
            } else if (entity.getType() == 1) {
                TreasureSomeOneExportEntity datas = (TreasureSomeOneExportEntity) mPresenter.toBean(TreasureSomeOneExportEntity.class, entity);
                if (datas.getData() != null) {
                    mReportEntity = datas.getData();
                    File filedir = new File(filePath);
                    if (!filedir.exists()) {
                        filedir.mkdirs();
                    }
                    // Falls back to a fixed default name when sheet_title is empty; either way a
                    // leading slash and .xls are added so it can be joined to filePath.
                    String fileName = (TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/帮抢券流水统计" : "/" + mReportEntity.getSheet_title()) + ".xls";
                    // Without a title object the header row is twelve nulls; with one it is these
                    // eight column names in this order.
                    String[] title = new String[12];
                    if (mReportEntity.getTitle() != null) {
                        TreasureSomeOneExportEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                        title = new String[]{titleBean.getName(), titleBean.getCellphone(),
                                titleBean.getMoney(), titleBean.getIn_out(), titleBean.getAtime_txt(),
                                titleBean.getUname_cp(), titleBean.getScode_txt(), titleBean.getTxt()};
                    }
                    String[] arr = {};
                    String[] titleArray = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"帮抢券流水统计"} : new String[]{mReportEntity.getSheet_title()};
                    ExcelUtils.initExcel(filePath + fileName, titleArray, title, arr);
                    // Writes the ls rows into the file initExcel has just created, so these two
                    // calls must keep this order.
                    ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), filePath + fileName, mActivity, 1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {
        // Stops the refresh spinner, because a no-data reply ends the request.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page, empties the list and shows the empty view with its text; on a later
        // page, only marks that no more pages exist and keeps the rows already shown.
        if (pfrom == 0) {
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
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off while the first page reloads, so scrolling to the end cannot
     * request a later page at the same time.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getDetailLsData();
    }


    private void loadMore() {
        // Offset paging: with pnum 20, successive calls request offsets 20, 40, 60.
        pfrom += pnum;
        getDetailLsData();
    }

    /**
     * Replaces the list and scrolls to the top on the first page, and appends otherwise; an empty
     * first page clears the list and shows the empty view.
     */
    private void setData(boolean isRefresh, List data) {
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
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // A page under 20 items, headers included, is treated as the last: 13 items ends
        // load-more, while 20 leaves it open. The flag passed to loadMoreEnd is isRefresh, so on
        // the first page the end footer is hidden.
        if (size < 20) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The spinner is stopped on every request end, whichever path started it.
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
     * Replaces the list with a retry view whose button calls onLoadAgainClick, which reloads from
     * the first page. On a later page the load-more footer is also put in its failed state.
     */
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
        if (pfrom != 0) mAdapter.loadMoreFail();
    }


    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and reports the back press as handled.
        pop();
        return true;
    }

}
