/*
 * Shows the sales records of one goods item, which newInstance passes in the arguments. onBindView
 * reads the item, fills a list header with its picture, name and brand, and sets up swipe refresh
 * and the paged list. The first request is sent from onLazyInitView. After that, getSellGoodsData
 * always rebuilds the request from shared fields: the item id, the period id, the custom start and
 * end, and the paging offset pfrom. loadData writes the totals into the header and builds the date
 * menu on the first response. It then replaces the rows when pfrom is 0 and appends them
 * otherwise. Choosing a period from the popup resets paging and sends a new request, and one
 * period id opens a range picker that sends the request itself.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.landanex.aimi.business.bean.response.report.ReportCountEntity;
import com.landanex.aimi.business.bean.response.report.ReportDataLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportGoodsLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellGoodsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalSellShopRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class ReportStatisticalSellGoodsRecordFragment extends
        BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;

    /**
     * Created anew for every request, so a request never carries values left over from an earlier
     * one.
     */
    private ReportStatisticalGoodsReq mReq;
    private ReportStatisticalSellGoodsEntity mGoodsEntity;
    private ReportGoodsLsEntity mGoodsLsEntity;
    private ReportStatisticalSellShopRecordAdapter mAdapter;
    /**
     * Stays empty when the arguments hold no item, and the empty id is still sent.
     */
    private String mGdId = "";
    /**
     * Period id sent with every request until the user picks an entry from the date menu.
     */
    private String mTime = "23";
    /**
     * mStartTime and mEndTime are set only by the custom range picker, and choosing any preset
     * period clears them again.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    private View mHeadView;
    private TextView mGrossSalesTv, mProfitTv, mCountsSalesTv, mBillsCountsTv;
    private ImageView mSellShopLogoIv;
    private TextView mSellShopNameTv, mSellShopDesTv;
    /**
     * True from lazy init until the first response whose data is non-null, so the date menu is
     * built from the server list once.
     */
    private boolean isFirstLoad = false;
    /**
     * Backing list handed to the adapter on a refresh. It is cleared and refilled in place, so the
     * adapter keeps the same list object.
     */
    private List<ReportDataLsEntity> mCountLsEntity = new ArrayList<>();
    /**
     * Filled from mPopDateList each time the menu opens. addAll copies references, so selection
     * flags set on these entries stay on the mPopDateList entries too.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();


    /**
     * A page with fewer rows than this ends load-more. For example, 7 rows means no further pages
     * are requested.
     */
    private static final int PAGE_SIZE = 20;

    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;//时间选择
    /**
     * The picker's bounds and default date, set in onBindView as yyyy-MM-dd strings.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    /**
     * Label of the last custom range. It is shown again when the custom entry is picked once more.
     */
    private String mCustomTime;
    /**
     * Which menu is open. Only the date row sets it, and the popup callbacks compare it with
     * MyConstants.INT_ONE.
     */
    private int menuIndex = 0;
    /**
     * The item travels as a Serializable under GOOD_INFO, and onBindView reads it back from the
     * same key.
     */
    public static ReportStatisticalSellGoodsRecordFragment newInstance(ReportGoodsLsEntity goodsLsEntity) {
        Bundle arguments = new Bundle();
        ReportStatisticalSellGoodsRecordFragment fragment = new ReportStatisticalSellGoodsRecordFragment();
        arguments.putSerializable(MyConstants.GOOD_INFO, goodsLsEntity);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sell_shop_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        // Expects the arguments that newInstance sets. A null item leaves mGdId empty and the
        // header blank.
        mGoodsLsEntity = (ReportGoodsLsEntity) getArguments().getSerializable(MyConstants.GOOD_INFO);

        if (mGoodsLsEntity != null) {
            mGdId = mGoodsLsEntity.getRel_id();
        }
        mTitleContentTv.setText("销售记录");

        // Inflated without a parent so that initAdapter can attach it as the list header.
        mHeadView = LayoutInflater.from(getActivity())
                .inflate(R.layout.head_sell_shop_layout, null, false);
        mSellShopLogoIv = (ImageView) mHeadView.findViewById(R.id.sell_shop_logo_iv);
        mSellShopNameTv = (TextView) mHeadView.findViewById(R.id.sell_shop_name_tv);
        mSellShopDesTv = (TextView) mHeadView.findViewById(R.id.sell_shop_des_tv);
        mGrossSalesTv = (TextView) mHeadView.findViewById(R.id.gross_sales_tv);
        mProfitTv = (TextView) mHeadView.findViewById(R.id.profit_tv);
        mCountsSalesTv = (TextView) mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = (TextView) mHeadView.findViewById(R.id.bills_counts_tv);


        // The earliest date is fixed, while the latest date and the default date are both today.
        allowedSmallestTime = "1900-01-01";//yyyy-MM-dd
        allowedBiggestTime = TimeUtil.getCurData();//yyyy-MM-dd
        defaultChooseDate = TimeUtil.getCurData();//yyyy-MM-dd//默认选中时间

        // Runs after every header view has been found, because setHeadData and initAdapter both
        // use those views.
        initRefreshLayout();
        initAdapter();
        setHeadData();
    }

    private void setHeadData() {
        if (mGoodsLsEntity != null) {
            GlideUtil.loadImage(mActivity, mGoodsLsEntity.getImgs(), mSellShopLogoIv);
            mSellShopNameTv.setText(mGoodsLsEntity.getName());

            // The brand line becomes visible only for a non-empty brand. Otherwise it keeps the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(mGoodsLsEntity.getBrand())) {
                mSellShopDesTv.setVisibility(View.VISIBLE);
                mSellShopDesTv.setText(mGoodsLsEntity.getBrand());
            }
        }
    }

    private void initAdapter() {
        // Starts with no rows, and setData supplies them when a response arrives.
        mAdapter = new ReportStatisticalSellShopRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Set before the request so that the response builds the date menu.
        isFirstLoad = true;
        getSellGoodsData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object object) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (object instanceof ReportStatisticalSellGoodsEntity) {
            mGoodsEntity = (ReportStatisticalSellGoodsEntity) object;
            if (mGoodsEntity.getData() != null) {
                // Done only on the first load, so a later refresh does not overwrite the label the
                // user chose.
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                if (mGoodsEntity.getData().getCount() != null) {
                    ReportCountEntity count = mGoodsEntity.getData().getCount();

                    mGrossSalesTv.setText("销售额：" + CommonUtils.setEmptyStr(count.getAmount()));
                    mProfitTv.setText("毛利：" + CommonUtils.setEmptyStr(count.getProfit()));
                    mCountsSalesTv.setText("销量：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(count.getNumber())));
                    mBillsCountsTv.setText("单数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(count.getNum_od())));
                }
                if (mGoodsEntity.getData().getData() != null && mGoodsEntity.getData().getData().size() > 0) {
                    setData(pfrom == 0, mGoodsEntity.getData().getData());
                } else if (pfrom == 0) {
                    mCountLsEntity.clear();
                    mAdapter.notifyDataSetChanged();
                    stateView.showContent();
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mAdapter.loadMoreEnd();
                }
                // Cleared only inside the non-null data branch. A response with null data leaves
                // it true, so the next good response still builds the menu.
                isFirstLoad = false;
            }
        }
    }

    private void initOneAllMenuData() {
        if (mGoodsEntity.getData() != null) {
            //时间
            if (mGoodsEntity.getData().getMtime() != null && mGoodsEntity.getData().getMtime().size() > 0) {
                // The label defaults to the first period the server returns.
                mSelectDateTv.setText(mGoodsEntity.getData().getMtime().get(0).getTitle());
                mPopDateList.clear();
                // Maps each server period to a ScreenEntity whose id is sent as the period and
                // whose title is shown in the menu.
                for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                    entity.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(entity);
                }
            }
        }

    }

    @Override
    public void loadNoData(Object object) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which advances pfrom by one page.
        mAdapter.setOnLoadMoreListener(ReportStatisticalSellGoodsRecordFragment.this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @OnClick({
            R.id.select_date_ll,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.select_date_ll:
                // Marks the date menu as open, so that the outside-touch and selection callbacks
                // restore this row's look.
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                // Highlights the row while the popup is open, and the popup callbacks switch it
                // back to normal.
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            default:
                break;

        }
    }

    private void popDateMenu() {
        // A new popup layer is built on each click, anchored below mFilterLl.
        mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_ONE) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        // The list view is looked up only after show.
        RecyclerView recyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            mDatePopupLayer.dismiss();

            // The clicked entry is the same object that is held in mPopOneAllData. Clearing every
            // flag and then setting this one leaves exactly one entry selected.
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == MyConstants.INT_ONE) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // The chosen id becomes the period. The MyConstants.STR_FIVE id opens the range
                // picker instead of requesting at once.
                mTime = entity.getId();
                if (!TextUtils.isEmpty(mCustomTime) && mTime.equals(MyConstants.STR_FIVE)) {
                    mSelectDateTv.setText(mCustomTime);
                } else {
                    mSelectDateTv.setText(entity.getName());
                }
                if (mTime.equals(MyConstants.STR_FIVE)) {
                    showCustomTimePicker();
                } else {
                    // A preset period returns to the first page and drops any custom range before
                    // requesting.
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getSellGoodsData();//切换自定义日期的时候 不调这个
                }
            }
        });
    }

    //自定义时间
    private void showCustomTimePicker() {
        // The dialog is built once and reused. Its callback reads the fragment's fields when it
        // runs, so later selections still take effect.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((start, end) -> {
                // Shows the range as "start 至 end", keeps that label for later, and requests the
                // first page with mTime still holding the custom id.
                mSelectDateTv.setText(start + " 至 " + end);
                mCustomTime = mSelectDateTv.getText().toString();
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = start;
                mEndTime = end;
                getSellGoodsData();

            });
            mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {
            });
        }
        // Keeps a second show call from stacking the dialog when it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mReportSalesSwipe.setOnRefreshListener(ReportStatisticalSellGoodsRecordFragment.this::refresh);
    }

    private void refresh() {
        // Operation 1 marks a refresh. Load-more is disabled so that a scroll cannot fetch the
        // next page while the first page reloads.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getSellGoodsData();
    }

    private void loadMore() {
        // Operation 2 marks a paged request, so the error handlers end or fail load-more. pfrom
        // moves by pnum, for example from 0 to 20 when pnum is 20.
        operation = 2;
        pfrom = pfrom + pnum;
        getSellGoodsData();
    }

    private void getSellGoodsData() {
        // pfrom and pnum are sent as strings, and pfrom goes through setPform.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setGdid(mGdId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getSellGoodsRecord(mReq);
    }

    /**
     * isFresh replaces the rows and scrolls to the top; otherwise the rows are appended. Example:
     * 20 rows calls loadMoreComplete so another page can load. 7 rows calls loadMoreEnd(isFresh),
     * which shows the no-more footer only after a later page.
     */
    private void setData(boolean isFresh, List dataLs) {
        int size = dataLs == null ? 0 : dataLs.size();

        if (isFresh) {
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(dataLs)) {
                mCountLsEntity.clear();
                mCountLsEntity.addAll(dataLs);
                mAdapter.setNewData(mCountLsEntity);
            } else {
                mCountLsEntity.clear();
                mAdapter.setNewData(mCountLsEntity);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Empty pages add nothing, but they still fall through to the load-more check below.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(dataLs)) {
                    mAdapter.addData(dataLs);
                }
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // Shows the loading state for every request, including refreshes and paged requests.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // Runs after each request, so it clears the spinner and the loading state that
        // onRequestStart left.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        // Shows a retry button with a network message. A failed paged request calls loadMoreFail
        // so that the same page can be tried again.
        super.onInternetError();
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Shows the server message as a toast. A failed paged request ends load-more instead of
        // retrying.
        super.onRequestError(msg);
        ToastUtil.success(msg);
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }

}
