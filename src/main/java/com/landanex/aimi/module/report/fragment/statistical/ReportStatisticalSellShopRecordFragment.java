/*
 * Shows one shop's sales records as a paged list under a header card that holds the shop's logo or
 * name avatar and its totals, filtered by a type menu and a date menu. Every reload goes through
 * getSellShopData, which builds a request from the current filter fields and the inherited
 * pfrom/pnum offset and hands it to the presenter. Results come back in loadData, loadNoData or
 * the error callbacks. The menus, the custom date dialog, pull-to-refresh and load-more all change
 * the shared filter fields and the offset before calling it, and a new filter must reset pfrom to
 * 0 so that rows are replaced, not appended.
 */
package com.landanex.aimi.module.report.fragment.statistical;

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
import com.landanex.aimi.business.bean.response.report.ReportShopInfoEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellShopEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalSellShopRecordAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Serves as the presenter's report view and as the retry listener for the shared list view's
 * reload button.
 */
public class ReportStatisticalSellShopRecordFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Compared with each returned batch in setData: fewer than 20 rows ends load-more, and 20 or
     * more leaves it on. The page length actually requested is the inherited pnum, not this
     * constant.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.select_type_tv)
    TextView mSelectTypeTv;
    @BindView(R.id.select_type_iv)
    ImageView mSelectTypeIv;
    @BindView(R.id.select_type_ll)
    LinearLayout mSelectTypeLl;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /**
     * Inflated once in onBindView and attached above the rows. The header fields below point into
     * it, so loadData can update them without touching the adapter.
     */
    private View mHeadView;

    private TextView mGrossSalesTv;
    private TextView mProfitTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private TextView mSellShopNameTv;
    private ImageView mSellShopLogoIv;
    private CharAvatarRectView mCircleNameIv;
    private DialogLayer mDatePopupLayer;

    /**
     * Read from the "shop_id" argument and sent as the shop id in every request.
     */
    private String mShopId = "";//店铺id
    /**
     * Date filter id sent as the time field. An empty value is the "全部日期" choice. For "5" the
     * range comes from mStartTime and mEndTime, which the preset choices clear.
     */
    private String mTime = "";//日期 1-当日2-当月3-当季5-自定义
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * onBindView pins this to one value when the user holds only one of rights "2" and "51". The
     * type menu overwrites it with the picked entry's id.
     */
    private String mIsYy = "2";//1-项目2-商品
    /**
     * Holds the date id picked in the menu until it is applied. For "5" it is copied into mTime
     * only after the range dialog confirms, so cancelling leaves the previous filter in force.
     */
    private String mTmpTime = "";//临时id
    /**
     * Raised in onLazyInitView and cleared after the first response, so only that response
     * rebuilds the menu lists.
     */
    private boolean isFirstLoad = false;
    /**
     * Backing list for first pages. setData and loadNoData clear it on page zero, and later pages
     * are appended through the adapter.
     */
    private List<ReportDataLsEntity> mCountLsEntity = new ArrayList<>();
    /**
     * Item list shared by both menus and refilled from mPopTypeList or mPopDateList each time a
     * menu opens. Selection flags live on those ScreenEntity objects, so they persist between
     * openings.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopTypeList = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Which menu the popup shows: 1 for date, 2 for type. The popup's handlers switch on it to
     * reset the matching label and arrow.
     */
    private int menuIndex = 0;
    private String mCustomTime;
    /**
     * Bounds and default day handed to the range dialog, set in onBindView.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private ReportStatisticalSellShopRecordAdapter mAdapter;
    private ReportStatisticalGoodsReq mReq;
    /**
     * Last response, whose shop info, count and row sections loadData reads.
     */
    private ReportStatisticalSellShopEntity mGoodsEntity;
    /**
     * Created on the first custom pick and reused, so its listeners are registered once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * Stores the id under "shop_id", the key that onBindView reads back.
     */
    public static ReportStatisticalSellShopRecordFragment newInstance(String id) {
        Bundle args = new Bundle();
        ReportStatisticalSellShopRecordFragment fragment = new ReportStatisticalSellShopRecordFragment();
        args.putString("shop_id", id);
        fragment.setArguments(args);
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
        mShopId = getArguments().getString("shop_id");
        mTitleContentTv.setText("销售记录");

        // The type menu appears only when both rights are held. Otherwise it is hidden and mIsYy
        // is fixed to the single type allowed, staying at "2" if neither right is held.
        if (CommonUtils.containsMyRights("2") && CommonUtils.containsMyRights("51")) {
            mSelectTypeLl.setVisibility(View.VISIBLE);
        } else {
            mSelectTypeLl.setVisibility(View.GONE);
            if (CommonUtils.containsMyRights("2")) {
                mIsYy = "2";
            } else if (CommonUtils.containsMyRights("51")) {
                mIsYy = "1";
            }
        }

        // Inflated with a null parent because the adapter attaches it as a header in initAdapter.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.head_sell_shop_layout, null, false);
        mSellShopLogoIv = mHeadView.findViewById(R.id.sell_shop_logo_iv);
        mCircleNameIv = mHeadView.findViewById(R.id.circle_name_iv);
        mSellShopNameTv = mHeadView.findViewById(R.id.sell_shop_name_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mProfitTv = mHeadView.findViewById(R.id.profit_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);

        // The latest allowed day and the default day are both today, as given by
        // TimeUtil.getCurData.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows but gets the header at once, so the header card shows
        // before any data arrives.
        mAdapter = new ReportStatisticalSellShopRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    /**
     * The first page is requested only when the fragment is first shown. isFirstLoad makes that
     * response rebuild the menu lists.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isFirstLoad = true;
        getSellShopData();
    }

    @Override
    public void loadData(Object datas) {
        // Stops the spinner whatever the payload turns out to be.
        if (null != mReportSalesSwipe && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (datas instanceof ReportStatisticalSellShopEntity) {
            mGoodsEntity = (ReportStatisticalSellShopEntity) datas;
            if (null != mGoodsEntity.getData()) {
                if (null != mGoodsEntity.getData().getShop_info()) {
                    ReportShopInfoEntity temp = mGoodsEntity.getData().getShop_info();
                    // With a logo URL, the image is loaded and the avatar hidden. Without one, the
                    // avatar shows the shop name, and the image view is set INVISIBLE so that it
                    // keeps its space.
                    if (CommonUtils.isNotEmptyStr(temp.getImgs())) {
                        mCircleNameIv.setVisibility(View.GONE);
                        mSellShopLogoIv.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, temp.getImgs(), mSellShopLogoIv);
                    } else {
                        mCircleNameIv.setVisibility(View.VISIBLE);
                        mSellShopLogoIv.setVisibility(View.INVISIBLE);
                        mCircleNameIv.setText(CommonUtils.setEmptyStr(temp.getName()));
                    }
                    mSellShopNameTv.setText(CommonUtils.setEmptyStr(temp.getName()));
                }
                if (null != mGoodsEntity.getData().getCount()) {
                    ReportCountEntity temp = mGoodsEntity.getData().getCount();
                    // Each total passes through setEmptyStr, then subZeroAndDot, and is then
                    // prefixed with its label: amount, gross profit, quantity and bill count.
                    mGrossSalesTv.setText("金额：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(temp.getAmount())));
                    mProfitTv.setText("毛利：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(temp.getProfit())));
                    mCountsSalesTv.setText("数量：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(temp.getNumber_min())));
                    mBillsCountsTv.setText("单数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(temp.getNum_od())));
                }
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // pfrom == 0 marks a first page, so setData replaces the rows, and any other
                // offset appends them. A missing or empty row list goes to loadNoData instead.
                if (null != mGoodsEntity.getData().getData_ls() && mGoodsEntity.getData().getData_ls().size() > 0) {
                    setData(pfrom == 0, mGoodsEntity.getData().getData_ls());
                } else {
                    loadNoData(mGoodsEntity.getData().getData_ls());
                }
            }
            // Cleared even when the data section is null, so the menus are never rebuilt after the
            // first response.
            isFirstLoad = false;
        }
    }

    /**
     * Rebuilds both lists from scratch, dropping selection flags. Type entries appear only for
     * held rights: id "2" for right "2" and id "1" for right "51". The date entries keep the fixed
     * order "", "1", "2", "3", "5", which the range dialog's cancel handler relies on when it uses
     * the date id as a list index.
     */
    private void initOneAllMenuData() {
        mPopTypeList.clear();
        if (CommonUtils.containsMyRights("2")) {
            ScreenEntity goodsType = new ScreenEntity();
            goodsType.setId("2");
            goodsType.setName("按商品");
            mPopTypeList.add(goodsType);
        }
        if (CommonUtils.containsMyRights("51")) {
            ScreenEntity projectType = new ScreenEntity();
            projectType.setId("1");
            projectType.setName("按项目");
            mPopTypeList.add(projectType);
        }
        mPopDateList.clear();
        ScreenEntity allDate = new ScreenEntity();
        allDate.setId("");
        allDate.setName("全部日期");
        mPopDateList.add(allDate);
        ScreenEntity today = new ScreenEntity();
        today.setId("1");
        today.setName("今日");
        mPopDateList.add(today);
        ScreenEntity thisMonth = new ScreenEntity();
        thisMonth.setId("2");
        thisMonth.setName("本月");
        mPopDateList.add(thisMonth);
        ScreenEntity thisQuarter = new ScreenEntity();
        thisQuarter.setId("3");
        thisQuarter.setName("本季");
        mPopDateList.add(thisQuarter);
        ScreenEntity custom = new ScreenEntity();
        custom.setId("5");
        custom.setName("自定义");
        mPopDateList.add(custom);
    }

    @Override
    public void loadNoData(Object datas) {
        if (null != mReportSalesSwipe && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // On page zero the rows are cleared and the empty view shown. On a later page the adapter
        // is only told that no more pages exist.
        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initData() {
        // Fills the menus up front so they can open before the first response arrives.
        initOneAllMenuData();
    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which advances the offset. The item click handler
        // does nothing.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @OnClick({R.id.select_type_ll, R.id.select_date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_type_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopTypeList);
                mSelectTypeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.select_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            default:
                break;
        }
    }

    //菜单的pop方法
    private void popDateMenu() {
        // A new popup anchored to the filter bar is built on every opening, with a fresh adapter
        // over mPopOneAllData.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    // Dismissing by an outside touch applies no selection, so only the open menu's
                    // label and arrow are reset.
                    switch (menuIndex) {
                        case 1:
                            mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                            mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            break;
                        case 2:
                            mSelectTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                            mSelectTypeIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            break;
                        default:
                            break;
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();

        RecyclerView pop_filter_rv = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, pop_filter_rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            // Only the picked entry stays marked selected, so it shows highlighted the next time
            // the menu opens.
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            switch (menuIndex) {
                case 1:
                    mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mTmpTime = entity.getId();
                    // A preset date empties the range, resets the offset and reloads. "5" opens
                    // the range dialog instead and leaves the filter unchanged until the dialog
                    // confirms.
                    if (!mTmpTime.equals("5")) {
                        mTime = mTmpTime;
                        mSelectDateTv.setText(entity.getName());
                        pfrom = 0;
                        mStartTime = "";
                        mEndTime = "";
                        getSellShopData();
                    } else {
                        showCustomTimePicker();
                    }
                    break;
                case 2:
                    mSelectTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSelectTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mSelectTypeTv.setText(entity.getName());
                    // Changing the type keeps the date filter and restarts from the first page.
                    mIsYy = entity.getId();
                    pfrom = 0;
                    getSellShopData();
                    break;
                default:
                    break;
            }
        });
    }

    /*显示自定义时间选择器*/
    private void showCustomTimePicker() {
        // The dialog's listeners refer to mTmpTime and mPopOneAllData, so they read the latest
        // values each time the dialog is reused.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);//点击外部不消失
            // On confirm, the pending "5" becomes the filter, the label reads "first 至 last", and
            // the two days are sent as start and end from the first page.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((firstTime, lastTime) -> {
                mTime = mTmpTime;
                mSelectDateTv.setText(firstTime + " 至 " + lastTime);
                mCustomTime = mSelectDateTv.getText().toString();
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = firstTime;
                mEndTime = lastTime;
                getSellShopData();
            });
            // On cancel, the item handler has already marked "自定义" as selected, so the selection
            // is moved back to the entry for the current mTime. For example, "3" parses to index
            // 3, "本季". "5" maps to the last entry, because the list has only five entries (indices
            // 0 to 4). An empty value maps to index 0, "全部日期".
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {//mTime不为空
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime)).setSelected(true);
                    }
                } else {//mTime为空
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Prevents the reused dialog from being shown twice.
        if (!mDoubleTimeSelectDialog.isShowing()) { //显示时间选择对话框
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // A pull-to-refresh reloads from the first page through refresh.
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // operation 1 makes onInternetError clear the list instead of failing load-more, and makes
        // onRequestError leave load-more alone.
        operation = 1;
        mAdapter.setEnableLoadMore(false);//刷新的时候禁止加载更多
        pfrom = 0;
        getSellShopData();

    }

    private void loadMore() {
        // operation 2 marks a page request. The offset moves forward by one page, for example from
        // 0 to pnum, so loadData sees pfrom != 0 and appends.
        operation = 2;
        pfrom += pnum;
        getSellShopData();
    }

    private void getSellShopData() {
        // A fresh request carries every current filter. The offset and the page length are sent as
        // strings.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setIs_yy(mIsYy);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");

        mPresenter.getSellShopRecord(mReq);
    }

    /**
     * @param isReFresh 是否刷新
     * @param lists     返回的list
     * @Description :设置数据
     */
    private void setData(boolean isReFresh, List lists) {
        // A null list counts as 0 rows so that the page-size check below still runs.
        int size = (lists == null ? 0 : lists.size());
        if (isReFresh) {
            // A refresh scrolls to the top and swaps in mCountLsEntity, refilled from the batch.
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(lists)) {
                mCountLsEntity.clear();
                mCountLsEntity.addAll(lists);
                mAdapter.setNewData(mCountLsEntity);
            } else {
                mCountLsEntity.clear();
                mAdapter.setNewData(mCountLsEntity);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(lists)) {
                mAdapter.addData(lists);
            }

        }
        // For example, a first page of 12 rows calls loadMoreEnd(true), while a later page of 20
        // calls loadMoreComplete so the next scroll asks for more.
        if (size < PAGE_SIZE) {
            //第一页如果不够pagesize条数据，隐藏上拉加载更多
            mAdapter.loadMoreEnd(isReFresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the spinner after each request, on top of the base handling.
        if (null != mReportSalesSwipe && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != mReportSalesSwipe && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // Shows a retry button and a network-error text on the shared list view. The button calls
        // back onLoadAgainClick.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A failed page request marks load-more as failed. Any other failure clears the rows and
        // shows the empty view.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mReportSalesSwipe && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // A server error on a page request ends load-more. On a first page the rows are left as
        // they were.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always reloads from the first page with the current filters.
        refresh();
    }
}
