/*
 * Shows one staff member's sales records: a header card with avatar, name, role tag and totals,
 * above a paged list of records. onLazyInitView starts the first fetch, and
 * getSellStaffRecordsData builds a request from the current filter fields and the inherited paging
 * offset pfrom. The presenter answers through loadData, which fills the header, builds the filter
 * menus on the first response, and hands the list to setData or loadNoData. The date and type
 * popups and the custom range dialog change the filter fields, reset pfrom to 0 and fetch again.
 * Pull-to-refresh and load-more use the same fetch path, told apart by the inherited operation
 * flag, which the error callbacks read.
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

import androidx.annotation.Nullable;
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
import com.landanex.aimi.business.bean.response.report.ReportStaffInfoEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellStaffsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalSellShopRecordAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * @Description: 统计报表-会员销售记录
 */
public class ReportStatisticalSellMembersRecordFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Compared in setData with the number of rows a response returned: 20 or more keeps load-more
     * open, while fewer (for example 12) ends paging.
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
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.select_type_tv)
    TextView mSelectTypeTv;
    @BindView(R.id.select_type_iv)
    ImageView mSelectTypeIv;
    @BindView(R.id.select_type_ll)
    LinearLayout mSelectTypeLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;

    /**
     * Read from the "staff_id" argument in onBindView and sent as staffid in every request.
     */
    private String mStaffId = "";//员工id
    /**
     * "0" is the starting date filter; the picker's cancel handler treats "0" as the first date
     * entry.
     */
    private String mTime = "0";//日期筛选
    private String mStartTime = "";//开始时间
    private String mEndTime = "";//结束时间
    /**
     * Read from the "staff_type" argument; when empty the tag view is hidden, otherwise its text
     * and colour come from this value in loadData.
     */
    private String mSignType = "";//身份标签
    /**
     * Last response received, kept so initOneAllMenuData can read its date options.
     */
    private ReportStatisticalSellStaffsEntity mStaffsEntity;//员工信息

    /**
     * Header views are inflated once in onBindView and attached to the adapter as its header, so
     * loadData only updates their contents.
     */
    private View mHeadView;
    private ImageView mSellShopLogoIv;
    private CharAvatarRectView mCircleNameIv;
    private TextView mSellShopNameTv;
    private TextView mMemberSignTv;
    private TextView mSellShopDesTv;
    private TextView mGrossSalesTv;
    private TextView mProfitTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;

    private ReportStatisticalSellShopRecordAdapter mAdapter;//记录销售
    private ReportStatisticalGoodsReq mReq;
    //--和分页有关的参数
    private boolean isFirstLoad = false;//是否是第一次加载
    /**
     * Backing list passed to the adapter on refresh; clearing it and notifying the adapter empties
     * the shown rows.
     */
    private List<ReportDataLsEntity> mDataLsEntity = new ArrayList<>();//数据列表

    //--日期选择
    private DialogLayer mDatePopupLayer;
    /**
     * Created anew each time a popup opens, over the shared mPopOneAllData list.
     */
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Shared list shown by whichever popup is open; it is refilled from mPopDateList or
     * mPopTypeList. addAll copies references, so selection flags set here also stay on the source
     * entries for the next opening.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();//日期列表
    private List<ScreenEntity> mPopTypeList = new ArrayList<>();//类型列表
    /**
     * 1 while the date popup is active, 2 for the type popup; the popup callbacks branch on it.
     */
    private int menuIndex = 0;//筛选的索引
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String mCustomTime;
    /**
     * Picker range runs from this fixed date to today, with today preselected; set in onBindView.
     */
    private String allowedSmallestTime;//允许选择的最小日期
    private String allowedBiggestTime;//允许选择的最大日期
    private String defaultChooseDate;//默认选择的日期
    private String mIsYy = "2";//类型：2=按商品，1=按项目
    /**
     * Holds the picked date id until a custom range is confirmed, so cancelling the picker leaves
     * mTime unchanged.
     */
    private String mTmpTime = "";//临时日期

    /**
     * Stores both values under the keys that onBindView reads back.
     */
    public static ReportStatisticalSellMembersRecordFragment newInstance(String staffId, String staffType) {
        Bundle args = new Bundle();
        ReportStatisticalSellMembersRecordFragment fragment = new ReportStatisticalSellMembersRecordFragment();
        args.putString("staff_id", staffId);
        args.putString("staff_type", staffType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sell_shop_record_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View mContentView) {
        bindView(mContentView);
        initLeftTopMenuBtn(mTitleReturnIv);
        mStaffId = getArguments().getString("staff_id");//员工id
        mSignType = getArguments().getString("staff_type");//身份标签
        mTitleContentTv.setText("销售记录");
        //初始化type
        if(!CommonUtils.containsMyRights("2")||!CommonUtils.containsMyRights("51")){
            mSelectTypeLl.setVisibility(View.GONE);
            if(CommonUtils.containsMyRights("2")){
                mIsYy = "2";
            }else if(CommonUtils.containsMyRights("51")){
                mIsYy = "1";
            }
        }else{
            mSelectTypeLl.setVisibility(View.VISIBLE);
        }
        //初始化HeadView
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.head_sell_shop_layout, null, false);
        mSellShopLogoIv = mHeadView.findViewById(R.id.sell_shop_logo_iv);
        mCircleNameIv = mHeadView.findViewById(R.id.circle_name_iv);
        mSellShopNameTv = mHeadView.findViewById(R.id.sell_shop_name_tv);
        mMemberSignTv= mHeadView.findViewById(R.id.item_member_sign);
        mSellShopDesTv = mHeadView.findViewById(R.id.sell_shop_des_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mProfitTv = mHeadView.findViewById(R.id.profit_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        if(!TextUtils.isEmpty(mSignType)){
            mMemberSignTv.setVisibility(View.VISIBLE);
        }else{
            mMemberSignTv.setVisibility(View.GONE);
        }
        //日期选择
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // Starts with no data; rows arrive through setData, and the header is attached after the
        // recycler view is set up.
        mAdapter = new ReportStatisticalSellShopRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isFirstLoad = true;
        getSellStaffRecordsData();
    }

    @Override
    public void loadData(Object object) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        if (object instanceof ReportStatisticalSellStaffsEntity) {
            mStaffsEntity = (ReportStatisticalSellStaffsEntity) object;
            if (mStaffsEntity.getData() != null){
                //--头布局数据
                if(mStaffsEntity.getData().getStaff_info()!=null){
                    ReportStaffInfoEntity staffInfoEntity = mStaffsEntity.getData().getStaff_info();
                    //员工头像
                    if (CommonUtils.isNotEmptyStr(staffInfoEntity.getAvatar())) {
                        mCircleNameIv.setVisibility(View.GONE);
                        mSellShopLogoIv.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, staffInfoEntity.getAvatar(), mSellShopLogoIv);
                    } else {
                        mCircleNameIv.setVisibility(View.VISIBLE);
                        mSellShopLogoIv.setVisibility(View.INVISIBLE);
                        if (!TextUtils.isEmpty(staffInfoEntity.getName())) {
                            mCircleNameIv.setText(staffInfoEntity.getName());
                        }
                    }
                    //员工名称
                    mSellShopNameTv.setText(CommonUtils.setEmptyStr(staffInfoEntity.getName()));
                    //会员标签
                    switch (mSignType) {
                        case "老板":
                            mMemberSignTv.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                            mMemberSignTv.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_stroke_blue_r3));
                            break;
                        case "店长":
                            mMemberSignTv.setTextColor(mActivity.getResources().getColor(R.color.orange_ff6600));
                            mMemberSignTv.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_stroke_orange_r3));
                            break;
                        case "店员":
                            mMemberSignTv.setTextColor(mActivity.getResources().getColor(R.color.green_669900));
                            mMemberSignTv.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_stroke_green_r3));
                            break;
                        case "管理员":
                            mMemberSignTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
                            mMemberSignTv.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_stroke_red_r3));
                            break;
                        default:
                            break;
                    }
                    mMemberSignTv.setText(mSignType);
                }
                //--计数数据
                if(mStaffsEntity.getData().getCount()!=null){
                    ReportCountEntity countEntity = mStaffsEntity.getData().getCount();
                    mGrossSalesTv.setText("金额：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(countEntity.getAmount())));
                    mProfitTv.setText("毛利：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(countEntity.getProfit())));
                    mCountsSalesTv.setText("数量：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(countEntity.getNumber_min())));
                    mBillsCountsTv.setText("单数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(countEntity.getNum_od())));
                }
                // Menus are built only on the first response; afterwards the date label shows the
                // user's choice instead of the first mtime title.
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                if (mStaffsEntity.getData().getData_ls() != null&&mStaffsEntity.getData().getData_ls().size()>0) {
                    setData(pfrom == 0, mStaffsEntity.getData().getData_ls());
                } else {
                    loadNoData(mStaffsEntity.getData().getData_ls());
                }
                isFirstLoad = false;
            }
        }
    }

    /**
     * 初始化一拖多的数据-类型和日期
     */
    private void initOneAllMenuData() {
        mPopTypeList.clear();
        if (CommonUtils.containsMyRights("2")) {
            ScreenEntity e = new ScreenEntity();
            e.setId("2");
            e.setName("按商品");
            mPopTypeList.add(e);
        }
        if (CommonUtils.containsMyRights("51")) {
            ScreenEntity e = new ScreenEntity();
            e.setId("1");
            e.setName("按项目");
            mPopTypeList.add(e);
        }
        if (mStaffsEntity.getData() != null) {
            if (mStaffsEntity.getData().getMtime() != null && mStaffsEntity.getData().getMtime().size() > 0) {
                //日期的
                mSelectDateTv.setText(mStaffsEntity.getData().getMtime().get(0).getTitle());
                mPopDateList.clear();
                for (int i = 0; i < mStaffsEntity.getData().getMtime().size(); i++) {
                    ScreenEntity e = new ScreenEntity();
                    e.setId(mStaffsEntity.getData().getMtime().get(i).getId());
                    e.setName(mStaffsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(e);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        if (pfrom == 0) {
            mDataLsEntity.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);//负责没有数据显示空布局
        } else {

            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @OnClick({R.id.select_date_ll, R.id.select_type_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_ll://日期
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.select_type_ll://类型
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopTypeList);
                mSelectTypeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
        }
    }

    /**
     * 筛选日期
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 2) {
                        mSelectTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectTypeIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);// 使用顶部动画
        mDatePopupLayer.show();
        RecyclerView recyclerView = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        // The popup closes first, then only the tapped entry is marked selected, so the next
        // opening shows the current choice.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity mCurrentPopEntity = (ScreenEntity) adapter.getData().get(position);
            //点击的状态先清除其他的，然后设置当前要设置的
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            mCurrentPopEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {//日期
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpTime = mCurrentPopEntity.getId();
                // A date id other than "5" applies at once: it clears any custom start and end and
                // refetches from offset 0. Id "5" instead opens the range picker and waits for its
                // callback.
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(mCurrentPopEntity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getSellStaffRecordsData();
                } else {
                    showCustomTimePicker();
                }
            }else if (menuIndex == 2) {//类型
                mSelectTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mSelectTypeTv.setText(mCurrentPopEntity.getName());
                // The chosen entry's id ("2" or "1") becomes the type sent in the request, and
                // paging restarts from offset 0.
                mIsYy = mCurrentPopEntity.getId();
                pfrom = 0;
                getSellStaffRecordsData();
            }
        });
    }

    /**
     * 选择时间
     */
    private void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            // Confirming commits the pending id to mTime, shows the label as "start 至 end", and
            // fetches from offset 0 with stime and dtime set.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                //选择完毕回调
                mTime = mTmpTime;
                mSelectDateTv.setText(startTime + " 至 " + endTime);
                mCustomTime = mSelectDateTv.getText().toString();
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getSellStaffRecordsData();
            });
            // Cancelling puts the popup selection back to the filter still in force. "5" marks the
            // last entry, "0" marks the first, and any other id marks the entry with the same id.
            // For example, if mTime equals the id of the entry at index 2, that entry is selected
            // again.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                //重置一拖多的
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        if (!mTime.equals("0")) {
                            for (int i = 0; i < mPopOneAllData.size(); i++) {
                                if (mPopOneAllData.get(i).getId().equals(mTime)) {
                                    mPopOneAllData.get(i).setSelected(true);
                                    break;
                                }
                            }
                        } else {
                            mPopOneAllData.get(0).setSelected(true);
                        }
                    }
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Guards against a second show() when the dialog is already open.
        if (!mDoubleTimeSelectDialog.isShowing())
            mDoubleTimeSelectDialog.show();
    }

    /**
     * 刷新控件初始化
     */
    private void initRefreshLayout() {
        // Swiping down calls refresh once the pull animation finishes.
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 刷新
     */
    private void refresh() {
        operation = 1;//刷新
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getSellStaffRecordsData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        operation = 2;//加载更多
        pfrom += pnum;
        getSellStaffRecordsData();

    }

    /**
     * 获得销售记录列表数据
     */
    private void getSellStaffRecordsData() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStaffid(mStaffId);//员工id
        mReq.setTime(mTime);//筛选日期
        mReq.setStime(mStartTime);//开始日期
        mReq.setDtime(mEndTime);//结束日期
        mReq.setIs_yy(mIsYy);//类型：2=按商品，1=按项目
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getSellStaffsRecord(mReq);
    }

    /**
     * 给RV设置数据的方法
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mReportRevenueRv.scrollToPosition(0);
            if(CommonUtils.isNotEmptyObj(data)){
                mDataLsEntity.clear();
                mDataLsEntity.addAll(data);
                mAdapter.setNewData(mDataLsEntity);
            }else{
                mDataLsEntity.clear();
                mAdapter.setNewData(mDataLsEntity);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        /*-------初始化mEmptyView中的组件-----*/
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (operation == 2)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        if (operation == 2)
            mAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
