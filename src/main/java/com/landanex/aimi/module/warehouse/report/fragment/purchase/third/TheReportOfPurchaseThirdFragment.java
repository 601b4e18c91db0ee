/*
 * Shows a paged purchase stock-in or stock-out report with a warehouse filter and a date-group
 * filter, acting as the view side of the report presenter. Loading starts with requestData, which
 * fetches the warehouse and date-group lists. When that answer reaches loadData, the two filter
 * menus are built and the first report page is requested. Every later request goes through
 * getCgStoreInOrOut, which reads the shared filter fields (store id, group, start and end time,
 * page), so a filter change must set those fields, and usually reset mPage to 1, before calling
 * it. Pages come back through loadData or loadNoData and are merged into the adapter by setData.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.third;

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
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOrOutEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreLsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.third.TheReportPurchaseStoreInOrOutAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class TheReportOfPurchaseThirdFragment extends BaseFrameFragment2<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_purchase_rv)
    RecyclerView mReportPurchaseRv;
    @BindView(R.id.report_purchase_swipe)
    SwipeRefreshLayout mReportPurchaseSwipe;
    /**
     * Backing list of the popup adapter, refilled with the store or date entries each time a
     * header is clicked. addAll copies references, so it holds the same ScreenEntity objects as
     * those lists and selection flags set in the popup persist into the next opening.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private PopwinOneAllAdapter<ScreenEntity> mPopAdapter;
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * Tells which header opened the current popup: 0 for the warehouse menu, 1 for the date menu.
     * The popup callbacks read it to decide which header and which filter field to update.
     */
    private int menuIndex = 0;
    private ReportPurchaseStoreLsEntity.DataBean mDataBean;
    private String mStoreId = "";
    private int mPage = 1;
    private String mGroup = "";
    private String mStartTime = "";
    private String mEndTime = "";
    private String mInOrOut = "2";
    private ReportStatisticalGoodsReq mReq;
    private ReportPurchaseStoreInOrOutEntity mStoreInOrOutEntity;
    /**
     * Last group chosen other than STR_FIVE; it is restored into mGroup when the range dialog is
     * dismissed without a range.
     */
    private String mTmpGroup = "";
    /**
     * Label of the last custom range, shown again when STR_FIVE is picked a second time.
     */
    private String mCustomTime = "";
    private List<ReportPurchaseStoreInOrOutEntity.DataBean> mEntities = new ArrayList<>();
    private List<ReportPurchaseStoreInOrOutEntity.DataBean> mFirstEntities = new ArrayList<>();
    private TheReportPurchaseStoreInOrOutAdapter mAdapter;
    private DialogLayer mDatePopupLayer;
    private String allowedBiggestTime;
    private String allowedSmallestTime;
    private String defaultChooseDate;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * Stores inOrOut in the arguments. onBindView reads it into mInOrOut, replacing the default,
     * and every report request sends it as in_out.
     */
    public static TheReportOfPurchaseThirdFragment newInstance(String inOrOut) {
        Bundle args = new Bundle();
        TheReportOfPurchaseThirdFragment fragment = new TheReportOfPurchaseThirdFragment();
        args.putString(MyConstants.IN_OR_OUT, inOrOut);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_third_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mInOrOut = getArguments().getString(MyConstants.IN_OR_OUT);
        // The range dialog limits selection to dates from 1900-01-01 up to today and opens on
        // today.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new TheReportPurchaseStoreInOrOutAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportPurchaseRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The answer arrives in loadData as a ReportPurchaseStoreLsEntity, which in turn triggers
        // the first report request.
        mPresenter.getCgStoreLs();
    }

    @Override
    public void loadData(Object o) {
        // Both kinds of response stop the pull-to-refresh spinner, including one started by
        // refresh.
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        if (o instanceof ReportPurchaseStoreLsEntity) {
            mDataBean = ((ReportPurchaseStoreLsEntity) o).getData();
            // The report itself is only requested when at least one warehouse is returned.
            if (mDataBean != null && mDataBean.getStore_ls().size() > 0) {

                initOneAllMenuData();
                getCgStoreInOrOut();
            }
        } else if (o instanceof ReportPurchaseStoreInOrOutEntity) {
            mStoreInOrOutEntity = (ReportPurchaseStoreInOrOutEntity) o;
            if (CommonUtils.isNotEmptyObj(mStoreInOrOutEntity)) {
                // mPage decides whether this response replaces the list (page 1) or is appended as
                // a further page.
                setData(mPage == 1, mStoreInOrOutEntity.getData());
            }
        }
    }

    private void getCgStoreInOrOut() {
        // A fresh request is built on every call from the current filter fields, so a filter
        // change takes effect only if those fields are written before this call.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setIn_out(mInOrOut);
        mReq.setStoreid(mStoreId);
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPage(mPage);
        mPresenter.getCgStoreInOut(mReq);
    }

    @Override
    public void loadNoData(Object o) {
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // On page 1, no data empties the list; on a later page it means the end was reached, so
        // load-more stops.
        if (mPage == 1) {
            mFirstEntities.clear();
            mAdapter.setNewData(null);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initOneAllMenuData() {
        if (mDataBean != null) {
            if (mDataBean.getStore_ls() != null && mDataBean.getStore_ls().size() > 0) {
                mPopStoreList.clear();
                // The warehouse menu starts with a preselected all-warehouses entry with an empty
                // id, followed by one entry per warehouse. Choosing that first entry sends an
                // empty store id.
                ScreenEntity entity1 = new ScreenEntity();
                entity1.setId("");
                entity1.setName("全部仓库");
                entity1.setSelected(true);
                mPopStoreList.add(entity1);
                for (int i = 0; i < mDataBean.getStore_ls().size(); i++) {
                    entity1 = new ScreenEntity();
                    entity1.setId(mDataBean.getStore_ls().get(i).getStore_id());
                    entity1.setName(mDataBean.getStore_ls().get(i).getStore_name());
                    mPopStoreList.add(entity1);
                }
            }
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                // The date menu likewise starts with an all-dates entry with an empty id, but not
                // marked selected, followed by the groups from the response.
                ScreenEntity entity1 = new ScreenEntity();
                entity1.setId("");
                entity1.setName("全部日期");
                mPopDateList.add(entity1);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    entity1 = new ScreenEntity();
                    entity1.setId(mDataBean.getGroup().get(i).getId());
                    entity1.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(entity1);
                }
            }
        }
    }

    @OnClick({R.id.store_name_ll, R.id.sorts_name_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The header is highlighted and the popup's data swapped before it opens, so the popup
            // lists the entries of the header that was tapped.
            case R.id.store_name_ll:
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mStoreNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStoreArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sorts_name_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSortNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSortArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();

                break;
        }
    }

    private void popDateMenu() {
        // A new popup and adapter are built on every opening, anchored under the filter bar.
        // Touching outside only resets the colour and arrow of the header that opened it.
        mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_ZERO) {
                        mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStoreArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_ONE) {
                        mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSortArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView rv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity c = (ScreenEntity) adapter.getData().get(position);
            // Every flag is cleared and then the tapped entry is marked, so one entry of the shown
            // list stays selected. Because the entries are shared with the store or date list, the
            // mark is kept for the next opening.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            c.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == MyConstants.INT_ZERO) {
                mStoreNameTv.setText(c.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mStoreId = c.getId();
                // Changing the warehouse restarts from page 1 and leaves the date filter as it is.
                mPage = 1;
                getCgStoreInOrOut();
            } else if (menuIndex == MyConstants.INT_ONE) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mGroup = c.getId();
                // For STR_FIVE the header keeps the previous custom range label, if there is one,
                // until the dialog returns a new range. Other groups show their own name and are
                // remembered in mTmpGroup.
                if (!mGroup.equals(MyConstants.STR_FIVE)) {
                    mTmpGroup = mGroup;
                    mSortNameTv.setText(c.getName());
                } else {
                    if (!TextUtils.isEmpty(mCustomTime)) {
                        mSortNameTv.setText(mCustomTime);
                    }
                }
                // STR_FIVE waits for a range from the dialog. Any other group clears the custom
                // start and end time so they are not sent with it, then reloads page 1.
                if (mGroup.equals(MyConstants.STR_FIVE)) {
                    showCustomTimePicker();
                } else {
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getCgStoreInOrOut();
                }
            }
        });
    }
    public void showCustomTimePicker() {
        // The dialog and its listeners are created only once and then reused; later calls just
        // show it again.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            // The lambda parameters shadow the fields of the same names, which is why the fields
            // are written through this. The header label joins the two chosen dates with 至.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((mStartTime, mEndTime) -> {
                mSortNameTv.setText(mStartTime + " 至 " + mEndTime);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                this.mStartTime = mStartTime;
                this.mEndTime = mEndTime;
                getCgStoreInOrOut();
            });
            // Dismissing the dialog without a custom range sets mGroup back to the last non-custom
            // group.
            mDoubleTimeSelectDialog.setOnDismissListener(dialogInterface -> {
                if (TextUtils.isEmpty(this.mStartTime)) {
                    mGroup = mTmpGroup;
                }
            });
        }
        // Skips show when the reused dialog is already on screen.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void initListener() {
        // Reaching the end of the list calls loadMore, which requests the next page with the
        // current filters.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportPurchaseRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportPurchaseStoreInOrOutEntity.DataBean data = (ReportPurchaseStoreInOrOutEntity.DataBean) adapter.getData().get(position);
            // Rows in the STR_ONE group, or with no group, open the per-day goods list with the
            // whole row. Rows of other groups open the inner report with the row's time, its
            // display text and the current group. Both are started on the parent's parent
            // delegate.
            if (mGroup.equals(MyConstants.STR_ONE) || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment.newInstance(mInOrOut, mStoreId, data));
            } else {
                getParentDelegate().getParentDelegate().start(TheReportOfPurchaseThirdInnerFragment.newInstance(mInOrOut, mStoreId, data.getTime(), mGroup, data.getTimestr()));
            }
        });
    }

    private void initRefreshLayout() {
        mReportPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportPurchaseSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mReportPurchaseSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Goes back to page 1 and turns load-more off, so a page load does not run alongside the
        // refresh.
        mPage = 1;
        mAdapter.setEnableLoadMore(false);
        getCgStoreInOrOut();
    }

    private void loadMore() {
        // The page is advanced before the request; onRequestError moves it back if the request
        // fails.
        mPage++;
        getCgStoreInOrOut();
    }

    private void setData(boolean isFirstPage, List data) {
        // A null list counts as size 0, so it ends paging just like an empty page.
        int size = data == null ? 0 : data.size();
        // The first page replaces both mEntities and the first-page copy mFirstEntities. An empty
        // first page clears both lists and shows the empty view.
        if (isFirstPage) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mEntities.clear();
                mFirstEntities.clear();
                mEntities.addAll(data);
                mAdapter.setNewData(mEntities);
                mFirstEntities.addAll(data);
            } else {
                mEntities.clear();
                mFirstEntities.clear();
                mAdapter.setNewData(mEntities);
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
        // A page shorter than page_size is treated as the last. For example, with page_size 20, a
        // page of 15 rows ends paging while a page of 20 allows another load. Passing isFirstPage
        // hides the end footer when that short page is also the first.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }



    @Override
    public void onRequestStart(String url) {
        // Each request shows the full-screen loading state, and onRequestEnd switches back to the
        // content.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Undoes the increment from loadMore so the next load-more retries the same page. For
        // example, a failing page 3 sets mPage back to 2 and the next attempt asks for 3 again; a
        // failed first page keeps mPage at 1.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        }
        ToastUtil.success(msg);
    }

    @Override
    public void initData() {
    }
}
