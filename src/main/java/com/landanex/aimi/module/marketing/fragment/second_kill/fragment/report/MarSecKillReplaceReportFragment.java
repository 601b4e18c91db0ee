/*
 * Shows a paged report of a flash-sale campaign's replacement (置换) sales: a header with totals and
 * a list of rows from one endpoint, whose responses are tagged with request code 3000. Filter
 * state (group id, date grouping, pay type, custom start and end) sits in fields, and
 * getReplaceReportRecord sends all of it on every request. Pull-to-refresh, load-more, the popup
 * menus, the pay-type dropdown and the date-range dialog each set mPage and then call that method.
 * loadData builds the filter menus from the first response after requestData, labels the header
 * from mGroup, and either replaces or appends rows. Tapping a row opens a day-statistics or
 * revenue-detail screen, chosen by the current grouping.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportReplaceBillsAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 秒杀 - 报表 - 销售报表 - 置换
 */
public class MarSecKillReplaceReportFragment extends BaseFrameFragment2<CommonPresenter, CommonModel>
        implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    /**
     * Bound by ButterKnife when onBindView calls bindView(view), so these fields are null until
     * then.
     */
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;

    @BindView(R.id.pay_tv)
    TextView mPayTv;

    @BindView(R.id.pay_iv)
    ImageView mPayIv;


    /**
     * These header views belong to mHeadView, which is inflated apart from the fragment layout, so
     * they are looked up with findViewById rather than bound.
     */
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;
    private TextView mStockSalesTv;
    private TextView mGrossSalesTv;

    private View mHeadView;

    /**
     * One-based page index. Page 1 replaces the list and the header totals, and any higher page
     * appends rows.
     */
    private int mPage = 1;

    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    private MarSecKillReportReplaceBillsAdapter mReplaceBillsAdapter;

    private PopwinOneAllAdapter mPopAdapter;

    /**
     * 0 means the group popup is open and 1 means the date-grouping popup. The popup callbacks
     * read it to decide which label and arrow to restore and which filter field the pick writes.
     */
    private int menuIndex = 0;

    /**
     * Backing list of the shared popup, refilled from mPopStoreList or mPopDateList each time a
     * menu opens. It holds the same ScreenEntity objects, so selection flags set through it stay
     * on the source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();//社团
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();//日期
    private DialogLayer mDatePopupLayer;
    private DialogLayer mSalePopupLayer;

    /**
     * Grouping id sent as "group". An empty string takes the default header label and "5" means a
     * custom range that uses mStartTime and mEndTime.
     */
    private String mGroup = "";//分组类型
    private String mGroupId = "";//社团id 为空则为所有社团
    /**
     * Filled only by the custom-range dialog, and cleared again when any other grouping is picked.
     */
    private String mStartTime = "", mEndTime = "";//开始时间 结束时间
    /**
     * Grouping picked in the popup but not yet committed. It is copied to mGroup at once, except
     * for "5", which is copied only after the date dialog confirms.
     */
    private String mTmpGroup = "";
    /**
     * Set by requestData and cleared after a response that has data, so the filter menus are built
     * from the server lists only on that first load.
     */
    private boolean isFirstLoad = false;
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();

    /**
     * Holds "start 至 end" as shown on the sort label, and gives the header label when mGroup is
     * "5".
     */
    private String mCustomTime;//自定义时间字符串
    private String allowedSmallestTime;//日期最小区间
    private String allowedBiggestTime;//日期最大区间
    private String defaultChooseDate;//默认选中日期
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    /**
     * Pay-type id sent as "paytype". It changes only through the pay dropdown.
     */
    private String mPayTypeId = "all";
    private String mGroupName = "社团";
    private String mPayTypeName = "支付方式";


    /**
     * The arguments Bundle is empty, so every filter starts from the defaults of its field.
     */
    public static MarSecKillReplaceReportFragment newInstance() {
        Bundle args = new Bundle();
        MarSecKillReplaceReportFragment fragment = new MarSecKillReplaceReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_report_sale_the_report_layout;
    }

    /**
     * Inflates the header with a null parent so the adapter can own it. It sets the date picker
     * range from 1900-01-01 to today and preselects today. initAdapter runs last because it
     * attaches mHeadView.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_sec_kill_report_replace_head_layout, null, false);

        mHeadView = headView;
        mSalesTv = mHeadView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mStockSalesTv = mHeadView.findViewById(R.id.stock_sales_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);

        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();


        initRefreshLayout();
        initAdapter();
    }


    /**
     * isFirstLoad must be set before the request so that the matching loadData builds the filter
     * menus.
     */
    @Override
    public void requestData() {
        super.requestData();
        isFirstLoad = true;
        getReplaceReportRecord();
    }

    /**
     * The adapter starts with no rows, and the header is added after the RecyclerView is wired to
     * it.
     */
    private void initAdapter() {
        mReplaceBillsAdapter = new MarSecKillReportReplaceBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mReplaceBillsAdapter);
        mReplaceBillsAdapter.addHeaderView(mHeadView);
    }


    @Override
    public void initListener() {
        // Relies on the adapter that initAdapter creates; load-more is tied to mReportSalesRv.
        mReplaceBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportSalesRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mPayLl.setOnClickListener(this);

        mReplaceBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity ls = (ReportCountLsEntity) adapter.getData().get(position);
            //按日、自定义或全部时进入日统计，其他分组进入营收明细
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                // Both screens get the row's timestr and time plus the current group and pay
                // filters. The revenue screen also receives mGroup so it knows the grouping. They
                // are started on the grandparent delegate.
                getParentDelegate().getParentDelegate().start(MarSecKillReplaceReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId,
                        ls.getTimestr(), ls.getTime(), mPayTypeId, mPayTypeName));
            } else {
                getParentDelegate().getParentDelegate().start(MarSecKillReplaceReportOfRevenueFragment.newInstance(mGroupName, mGroupId,
                        mGroup, ls.getTimestr(), ls.getTime(), mPayTypeId, mPayTypeName));
            }

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_name_ll://社团
                menuIndex = 0;
                // Both menus share one popup. It shows mPopStoreList or mPopDateList, chosen by
                // the menu opened, and menuIndex tells the popup callbacks which one is showing.
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mStoreNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStoreArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sorts_name_ll://日期排序
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSortNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSortArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.pay_ll:
                // The dropdown reports the picked id. Storing it and calling refresh reloads from
                // page 1 with the new pay type.
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, id -> {
                    mPayTypeId = id;
                    refresh();
                });
                break;
            default:
                break;
        }
    }


    /**
     * Stops the refresh spinner first, whatever the response holds. Only responses tagged 3000 are
     * parsed, and a response whose data bean is empty is ignored.
     */
    @Override
    public void loadData(Object data) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            if (((BaseEntity) data).getType() == 3000) {
                mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, (BaseEntity) data);
                mDataBean = mRecordEntity.getData();
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    if (isFirstLoad) {
                        initOneAllMenuData();
                    }
                    // Maps "1" to "5" onto 0 to 4. Any other value, "" included, stays at -1 and
                    // the header shows the default label. For case 4 with no custom text yet, the
                    // previous label remains.
                    int groupType = -1;
                    switch (mGroup) {
                        case "1":
                            groupType = 0;
                            break;
                        case "2":
                            groupType = 1;
                            break;

                        case "3":
                            groupType = 2;
                            break;
                        case "4":
                            groupType = 3;
                            break;

                        case "5":
                            groupType = 4;
                            break;
                    }

                    switch (groupType) {
                        case 0:
                            mSalesTv.setText("今日置换额");
                            break;
                        case 1:
                            mSalesTv.setText("本月置换额");
                            break;
                        case 2:
                            mSalesTv.setText("本季置换额");
                            break;
                        case 3:
                            mSalesTv.setText("本年置换额");
                            break;
                        case 4:
                            if (!TextUtils.isEmpty(mCustomTime)) {
                                mSalesTv.setText(mCustomTime + "置换额");
                            }
                            break;
                        default:
                            mSalesTv.setText("全部置换额");
                            break;
                    }

                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity count_all = mDataBean.getCount_all();
                        // Totals are written only on page 1, so load-more pages do not replace the
                        // header figures.
                        if (mPage == 1) {
                            setSalesData(count_all);
                        }
                    }

                    // The row layout type comes from mGroup parsed as a number, with 1 used when
                    // no grouping is chosen. For example, grouping "3" sets show type 3.
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        if (!TextUtils.isEmpty(mGroup)) {
                            mReplaceBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mReplaceBillsAdapter.setShowType(1);
                        }
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else {
                        // An empty page goes to loadNoData. On page 1 this clears rows and totals,
                        // and on later pages it ends load-more.
                        loadNoData(data);
                    }
                    // Cleared only on this branch, so a first response with an empty data bean
                    // leaves the menus to be built on a later load.
                    isFirstLoad = false;
                }
            }
        }

    }


    /**
     * On page 1 the totals reset to "0" and the list empties. On later pages the footer is marked
     * as ended.
     */
    @Override
    public void loadNoData(Object data) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (mPage == 1) {
            setSalesData(null);
            mReplaceBillsAdapter.setNewData(null);
        } else {
            mReplaceBillsAdapter.loadMoreEnd();
        }
    }

    /**
     * Each of the group and date lists starts with a preselected "all" entry whose id is "", which
     * sends an empty groupid or group. They are rebuilt only when the server list is non-empty,
     * otherwise the old entries stay. The pay-type list is always cleared and gets no "all" entry
     * here.
     */
    private void initOneAllMenuData() {
        if (mDataBean != null) {
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("");
                screenEntity.setName("全部社团");
                screenEntity.setSelected(true);
                mPopStoreList.add(screenEntity);
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity screenEntity1 = new ScreenEntity();
                    screenEntity1.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    screenEntity1.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopStoreList.add(screenEntity1);
                }
            }

            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("");
                screenEntity.setName("全部日期");
                screenEntity.setSelected(true);
                mPopDateList.add(screenEntity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity screenEntity1 = new ScreenEntity();
                    screenEntity1.setId(mDataBean.getGroup().get(i).getId());
                    screenEntity1.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(screenEntity1);
                }
            }
            mPopPayTypeList.clear();
            if (mDataBean.getPaytype_ls() != null) {
                for (int j = 0; j < mDataBean.getPaytype_ls().size(); j++) {
                    ReportMTimeEntity bean = mDataBean.getPaytype_ls().get(j);
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(bean.getTitle());
                    entity.setId(bean.getId());
                    mPopPayTypeList.add(entity);
                }
            }
        }
    }

    /**
     * A null totals object shows zero in all three fields.
     */
    private void setSalesData(ReportCountAllEntity all) {
        if (all != null) {
            mSalesMoneyTv.setText(all.getZh_amount());
            mStockSalesTv.setText(all.getZh_num());
            mGrossSalesTv.setText(all.getZh_num_p());
        } else {
            mSalesMoneyTv.setText("0");
            mStockSalesTv.setText("0");
            mGrossSalesTv.setText("0");

        }
    }

    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff, R.color.blue_3388ff);
        // A swipe runs the same page-1 reload as a filter change.
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }


    /**
     * Load-more is switched off while page 1 reloads so that a scroll cannot start loadMore on
     * data about to be replaced.
     */
    private void refresh() {
        mPage = 1;
        mReplaceBillsAdapter.setEnableLoadMore(false);
        getReplaceReportRecord();
    }

    /**
     * Advances the page before the request, so the response is handled as an append.
     */
    private void loadMore() {
        mPage++;
        getReplaceReportRecord();
    }

    /**
     * Every request sends the full filter set. stime and dtime are empty unless a custom range was
     * confirmed.
     */
    private void getReplaceReportRecord() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("groupid", mGroupId);
        paramsMap.put("group", mGroup);
        paramsMap.put("paytype", mPayTypeId);
        paramsMap.put("stime", mStartTime);
        paramsMap.put("dtime", mEndTime);
        paramsMap.put("page", mPage);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetReplaceReportLs(), paramsMap, 3000);
    }

    /**
     * Page 1 copies the rows into mCountLsEntities and hands that list to the adapter, while later
     * pages are appended with addData. A page shorter than page_size counts as the last:
     * loadMoreEnd(isFirst) hides the end footer when only page 1 exists and shows it after page 2
     * or later. A full page calls loadMoreComplete so the next scroll can fetch more.
     */
    private void setData(boolean isFirst, List data) {
        int size = data == null ? 0 : data.size();
        if (isFirst) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntities.clear();
                mCountLsEntities.addAll(data);
                mReplaceBillsAdapter.setNewData(mCountLsEntities);
            } else {
                mCountLsEntities.clear();
                mReplaceBillsAdapter.setNewData(mCountLsEntities);
                mReplaceBillsAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mReplaceBillsAdapter.addData(data);
                }
            }
        }
        if (size < page_size) {
            mReplaceBillsAdapter.loadMoreEnd(isFirst);
        } else {
            mReplaceBillsAdapter.loadMoreComplete();
        }
    }

    /**
     * Stops the spinner and shows the server message as a toast.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    /**
     * Clears the list and shows the empty view with a retry button wired to onLoadAgainClick. When
     * pfrom is non-zero, the load-more footer is also set to the failed state.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        mReplaceBillsAdapter.setNewData(null);
        mReplaceBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mReplaceBillsAdapter.loadMoreFail();
        }
    }

    /**
     * Builds a new popup under the filter bar on each open. Tapping outside only restores the
     * label colour and arrow of the menu named by menuIndex, and leaves the filters unchanged.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStoreArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 1) {
                        mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSortArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView rv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        // The popup adapter is given the current mGroup together with mPopOneAllData.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, mGroup);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);


        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity screenEntity = (ScreenEntity) adapter.getData().get(position);
            // Single selection: every flag is cleared, then only the tapped entry is marked.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            screenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {

                mStoreNameTv.setText(screenEntity.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                // A group change keeps the date grouping and range and reloads from page 1.
                mGroupId = screenEntity.getId();
                mPage = 1;
                getReplaceReportRecord();
            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                mTmpGroup = screenEntity.getId();
                // Any grouping other than "5" applies at once and drops a previous custom range.
                // "5" opens the date dialog, and mGroup keeps its old value until that dialog
                // confirms.
                if (!mTmpGroup.equals("5")) {
                    mGroup = mTmpGroup;
                    mSortNameTv.setText(screenEntity.getName());
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getReplaceReportRecord();
                } else {
                    showCustomTimePicker();
                }
                // For "5" this uses the grouping still committed, because mGroup has not changed
                // yet.
                if (!TextUtils.isEmpty(mGroup)) {
                    mReplaceBillsAdapter.setShowType(Integer.parseInt(mGroup));
                } else {
                    mReplaceBillsAdapter.setShowType(1);
                }
            }
        });
    }

    /**
     * The dialog and its two callbacks are created once and reused, so the callbacks read the
     * fields as they stand when they fire.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

            //1.设置日期选择完成回调

            mDoubleTimeSelectDialog.setOnDateSelectFinished((dateStr, timeStr) -> {

                // Confirmation commits the pending grouping "5", stores the range both as label
                // text and as request times, and reloads page 1.
                mGroup = mTmpGroup;
                mSortNameTv.setText(dateStr + " 至 " + timeStr);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                mStartTime = dateStr;
                mEndTime = timeStr;
                getReplaceReportRecord();
            });


            //2.设置取消按钮回调

            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // Cancel restores the flags to the committed grouping. "" selects index 0, "5"
                // selects the last entry, and any other id selects the position equal to its
                // number, so "3" selects position 3 just after the "all" entry.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }

                if (!TextUtils.isEmpty(mGroup)) {
                    if (mGroup.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mGroup)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });

        }
        // Guards against showing the reused dialog twice.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    /**
     * The retry button on the network-error empty view reloads page 1.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
