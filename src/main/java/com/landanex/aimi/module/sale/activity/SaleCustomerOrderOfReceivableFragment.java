/*
 * Shows one customer's receivable orders as a paged list grouped under time headers, with an
 * opening-debt row and a totals line, and can export the same data as an xls statement or share a
 * statement link to WeChat. refresh and loadMore ask the presenter for a page at offset pfrom of
 * size pnum. The presenter answers through loadData, loadNoData or onRequestError, which share
 * pfrom to tell a first page from a later one. loadData feeds three lists: mSectionList for the
 * adapter, and mOrderLs and mOrderDetailLsEntityList for the spreadsheet, which is written only
 * when the response carries the download request type. initAdapter must run before refresh and
 * initListener, since both use mAdapter.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Intent;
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
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_order_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerOrderReceivableSectionEntity;
import com.landanex.aimi.business.bean.response.custom.ReceivableOrderDetailAllEntity;
import com.landanex.aimi.business.bean.response.custom.ReceivableOrderDetailLsEntity;
import com.landanex.aimi.business.bean.response.custom.ReceivableOrderLsEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerOrderReceivalbeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.wxapi.WXEntryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 功能：客户应收订单Fragment
 */
public class SaleCustomerOrderOfReceivableFragment extends BaseFrameFragment2<SalePresenter, SaleModel>
        implements SaleContract.View{

    @BindView(R.id.receivable_rv)
    RecyclerView mReceivableRv;
    @BindView(R.id.receivable_swipe)
    SwipeRefreshLayout mReceivableSwipe;
    @BindView(R.id.rece_ll)
    LinearLayout mReceLl;
    @BindView(R.id.tv_rece)
    TextView mTvRece;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rece_iv)
    ImageView mReceIv;
    /**
     * Filled from od_detail_all in loadData with the receivable order count and the total
     * receivable amount.
     */
    @BindView(R.id.count_and_money_tv)
    TextView mCountAndMoneyTv;
    @BindView(R.id.down_to_phone_btn)
    TextView mDownToPhoneBtn;
    /**
     * Hidden in loadData when there are no list rows and no opening debt, and in loadNoData on an
     * empty first page.
     */
    @BindView(R.id.collect_and_operation_ll)
    LinearLayout mCollectAndOperationLl;
    @BindView(R.id.send_pay_order_btn)
    TextView mSendPayOrderBtn;

    /**
     * Created over mSectionList, so a first page handed to setNewData is that same list.
     */
    private SaleCustomerOrderReceivalbeAdapter mAdapter;
    /**
     * Holds time header entries and order item entries in display order; it is cleared only when a
     * response arrives at offset 0.
     */
    private List<CustomerOrderReceivableSectionEntity> mSectionList = new ArrayList<>();

    private String mCustomerId;
    /**
     * Data of the last response, null until the first loadData; the opening-debt click reads it
     * only after rece_id has been set from it.
     */
    private Custom_order_rece_lsResEntity.DataBean mDataObj;
    /**
     * Starts as an empty entity so the statement rows built in loadData can call its getters when
     * a response has no od_detail_all; in that case the previous response's totals stay in use.
     */
    private ReceivableOrderDetailAllEntity mDetailAllEntity = new ReceivableOrderDetailAllEntity();
    /**
     * Stays empty until a response has a non-empty rece, so the opening-debt row cannot open a
     * receipt screen before then.
     */
    private String rece_id = "";
    private static final int PAGE_SIZE = 20;
    /**
     * Offset of the page being requested: 0, then 20, 40 and so on as loadMore adds pnum.
     */
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;

    /**
     * The keys put here are the ones onBindView reads back; the customer bean goes in as
     * Serializable.
     */
    public static SaleCustomerOrderOfReceivableFragment newInstance(String customerId, CustomerInfoResEntity.DataBean infoBean) {
        Bundle args = new Bundle();
        SaleCustomerOrderOfReceivableFragment fragment = new SaleCustomerOrderOfReceivableFragment();
        args.putString("str_customer_id", customerId);
        args.putSerializable("customer_info",infoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_sale_customer_receivable_order_list2;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // mCustomerInfo is dereferenced later for the export file name and the share title, so the
        // fragment needs these arguments from newInstance.
        mCustomerId = getArguments().getString("str_customer_id");
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getArguments().getSerializable("customer_info");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter(){
        // The adapter is tagged with "xs_module" and gets mSectionList itself, not a copy.
        mAdapter = new SaleCustomerOrderReceivalbeAdapter(MyApplication.getInstance(), mSectionList,"xs_module");
        RecyclerViewHelper.initRecyclerViewV(MyApplication.getInstance(), mReceivableRv, false, mAdapter);
    }
    @Override
    public void requestData() {
        super.requestData();
        // The first page is requested here; the refresh spinner was already started in
        // initRefreshLayout.
        refresh();
    }
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mReceivableRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Item clicks do nothing unless the user holds right "70".
            if (CommonUtils.containsMyRights("70")) {
                CustomerOrderReceivableSectionEntity itemData = (CustomerOrderReceivableSectionEntity) adapter.getData().get(position);
                // Time headers are built with the (true, time) constructor and carry no t, so only
                // order rows open the receipt screen.
                if (itemData.t != null) {
                    Intent intent = new Intent(mActivity, SaleDocInfoGatheringActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("odid", itemData.t.getId());
                    intent.putExtra("str_customer_id", mCustomerId);
                    intent.putExtra("come_from", "come_from_receivable");
                    startActivity(intent);
                }
            }
        });
        //订单收款哦 成功刷新列表
        mPresenter.mRxManager.on("open_order_settle_commit_success", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }

        });
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH,(Action1<Object>) o -> refresh());
    }
    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object t) {
        // The spinner is stopped first, before the response type is checked.
        if (mReceivableSwipe != null && mReceivableSwipe.isRefreshing()) {
            mReceivableSwipe.setRefreshing(false);
        }
        if (t instanceof Custom_order_rece_lsResEntity) {
            Custom_order_rece_lsResEntity entity = (Custom_order_rece_lsResEntity) t;
            // Statement summary rows are rebuilt on every response, while detail rows are cleared
            // only on a first page and otherwise keep piling up across pages.
            mOrderLs.clear();
            if (pfrom == 0) {
                mOrderDetailLsEntityList.clear();
            }
            mDataObj = entity.getData();
            // The opening-debt header shows whenever rece is present; its arrow shows only when
            // rece, after Global.subZeroAndDot, is not "0" and the user holds right "70".
            if (CommonUtils.isNotEmptyObj(mDataObj.getRece())) {
                mReceLl.setVisibility(View.VISIBLE);
                mTvRece.setText("初期欠款：" + Global.subZeroAndDot(mDataObj.getRece()));
                rece_id = mDataObj.getRecdid();
                if (!TextUtils.isEmpty(mDataObj.getAtime_txt())) {
                    mTvTime.setVisibility(View.VISIBLE);
                    mTvTime.setText(mDataObj.getAtime_txt());
                } else {
                    mTvTime.setVisibility(View.GONE);
                }
                if (!Global.subZeroAndDot(mDataObj.getRece()).equals("0") && CommonUtils.containsMyRights("70")) {
                    mReceIv.setVisibility(View.VISIBLE);
                } else {
                    mReceIv.setVisibility(View.GONE);
                }


            } else {
                mReceLl.setVisibility(View.GONE);
            }

            //初期欠款
            if (!TextUtils.isEmpty(mDataObj.getRece())) {
                ReceivableOrderLsEntity entity1 = new ReceivableOrderLsEntity();
                entity1.setTime(mDataObj.getAtime_txt());
                entity1.setNo("初期欠款");
                entity1.setAmount_notpay(mDataObj.getRece());
                mOrderLs.add(entity1);
            }

            if (CommonUtils.isNotEmptyObj(mDataObj.getOrder_ls()) && (mDataObj.getOrder_ls().size() > 0)) {
                // A response counts as the first page only when the offset is 0. Only then is the
                // section list reset, as the detail rows were above; later pages append to them.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    mSectionList.clear();
                }
                // Collects this page's rows in order: a header for each time group followed by
                // that group's orders.
                List<CustomerOrderReceivableSectionEntity> pageList = new ArrayList<>();
                for (int j = 0; j < mDataObj.getOrder_ls().size(); j++) {
                    Custom_order_rece_lsResEntity.DataBean.OrderLsBean onTimeData = mDataObj.getOrder_ls().get(j);
                    // A header is skipped only for an empty time string; orders in such a group
                    // show under the previous header.
                    if (!TextUtils.equals(onTimeData.getTime(), "")) {
                        pageList.add(new CustomerOrderReceivableSectionEntity(true, onTimeData.getTime()));
                    }
                    if (onTimeData.getLs() != null && onTimeData.getLs().size() > 0) {
                        for (int i = 0; i < onTimeData.getLs().size(); i++) {
                            Custom_order_rece_lsResEntity.DataBean.OrderLsBean.LsBean itemData = onTimeData.getLs().get(i);
                            pageList.add(new CustomerOrderReceivableSectionEntity(itemData));
                            // Each order is also copied into a statement summary row that carries
                            // its group's time.
                            ReceivableOrderLsEntity orderLsEntity = new ReceivableOrderLsEntity();
                            orderLsEntity.setTime(onTimeData.getTime());
                            orderLsEntity.setId(itemData.getId());
                            orderLsEntity.setNo(itemData.getNo());
                            orderLsEntity.setAmount_notpay(itemData.getAmount_notpay());
                            orderLsEntity.setAtime_txt(itemData.getAtime_txt());
                            orderLsEntity.setEtime_txt(itemData.getEtime_txt());
                            mOrderLs.add(orderLsEntity);
                        }
                    }
                }
                // On a first page the rows go into mSectionList and the whole list is passed on; a
                // later page passes only its own rows for the adapter to append.
                if (isRefresh) {
                    mSectionList.addAll(pageList);
                }
                setData(isRefresh, isRefresh ? mSectionList : pageList);
            } else {
                // A response whose order_ls is null or empty is treated like no data: an empty
                // first page or the end of paging.
                loadNoData(t);
            }
            // The bottom bar stays visible while there are list rows or an opening debt, even if
            // one of them is missing.
            if (mSectionList.size() <= 0 && TextUtils.isEmpty(mDataObj.getRece())) {
                mCollectAndOperationLl.setVisibility(View.GONE);

            } else {
                mCollectAndOperationLl.setVisibility(View.VISIBLE);

            }

            // The server's per-item detail rows are appended before the trailer rows built below.
            if (mDataObj.getOd_detail_ls() != null && mDataObj.getOd_detail_ls().size() > 0){
                mOrderDetailLsEntityList.addAll(mDataObj.getOd_detail_ls());
            }
            if (mDataObj.getOd_detail_all() != null){
                mDetailAllEntity = mDataObj.getOd_detail_all();
                mCountAndMoneyTv.setText("应收订单 " + Global.subZeroAndDot(mDetailAllEntity.getNumber_od()) + "  应收金额 " + Global.subZeroAndDot(mDetailAllEntity.getAmount_notpay_all()));
            }

            //对账单界面
            //对账单明细
            ReceivableOrderLsEntity emptyEntity = new ReceivableOrderLsEntity();
            mOrderLs.add(emptyEntity);
            ReceivableOrderLsEntity countEntity = new ReceivableOrderLsEntity();
            countEntity.setTime("单据数量");
            countEntity.setNo(mDetailAllEntity.getNumber_od());
            mOrderLs.add(countEntity);
            ReceivableOrderLsEntity amountNotPayEntity = new ReceivableOrderLsEntity();
            amountNotPayEntity.setTime("总应收");
            amountNotPayEntity.setNo(mDetailAllEntity.getAmount_notpay_all());
            mOrderLs.add(amountNotPayEntity);
            ReceivableOrderLsEntity nullEntity = new ReceivableOrderLsEntity();
            mOrderLs.add(nullEntity);
            ReceivableOrderLsEntity sendNumberEntity = new ReceivableOrderLsEntity();
            sendNumberEntity.setTime("已出库数");
            sendNumberEntity.setNo(mDetailAllEntity.getSend_number());
            mOrderLs.add(sendNumberEntity);
            ReceivableOrderLsEntity sendAmountEntity = new ReceivableOrderLsEntity();
            sendAmountEntity.setTime("已出库数金额");
            sendAmountEntity.setNo(mDetailAllEntity.getSend_amount());
            mOrderLs.add(sendAmountEntity);

            //对账单单据明细

            if(!TextUtils.isEmpty(mDataObj.getRece())){
                ReceivableOrderDetailLsEntity rece = new ReceivableOrderDetailLsEntity();
                mOrderDetailLsEntityList.add(rece);

                ReceivableOrderDetailLsEntity rece1 = new ReceivableOrderDetailLsEntity();
                rece1.setAtime_str("初期欠款");
                rece1.setNo(mDataObj.getRece());
                mOrderDetailLsEntityList.add(rece1);
            }

            ReceivableOrderDetailLsEntity his = new ReceivableOrderDetailLsEntity();
            mOrderDetailLsEntityList.add(his);

            ReceivableOrderDetailLsEntity his1 = new ReceivableOrderDetailLsEntity();
            his1.setAtime_str("销售数量");
            his1.setNo(mDetailAllEntity.getNumber_all());
            mOrderDetailLsEntityList.add(his1);

            ReceivableOrderDetailLsEntity xey = new ReceivableOrderDetailLsEntity();
            xey.setAtime_str("总应收");
            xey.setNo(mDetailAllEntity.getAmount_notpay_all());
            mOrderDetailLsEntityList.add(xey);

            ReceivableOrderDetailLsEntity xhe1 = new ReceivableOrderDetailLsEntity();
            mOrderDetailLsEntityList.add(xhe1);

            ReceivableOrderDetailLsEntity xhe = new ReceivableOrderDetailLsEntity();
            xhe.setAtime_str("已出库数");
            xhe.setNo(mDetailAllEntity.getSend_number());
            mOrderDetailLsEntityList.add(xhe);

            ReceivableOrderDetailLsEntity xhey = new ReceivableOrderDetailLsEntity();
            xhey.setAtime_str("已出库数金额");
            xhey.setNo(mDetailAllEntity.getSend_amount());
            mOrderDetailLsEntityList.add(xhey);



            // Only a null order_ls ends paging here; an empty list was already handled through
            // loadNoData.
            if (entity.getData().getOrder_ls() == null) {
                mAdapter.loadMoreEnd();
            }

            // Only the download button asks for this type, and it resets pfrom to 0 first, so this
            // response also rebuilt the lists as a first page before the file is written.
            if(entity.getType()==MyConstants.REQUEST_NO_DATA_TYPE_2){
                //生成excel对账单
                File dirFile = new File(filePath);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                //新建表
                String name = "/" + mCustomerInfo.getName() + TimeUtil.getCurTime3()+"对账单.xls";

                String[] titleSummary = {"销售时间", "销售单号", "应收金额"};
                String[] titleDetail = {"销售时间", "销售单号", "品名", "货号", "产品分类", "规格",
                        "单位", "数量", "单价", "单品折扣","整单折扣", "出库状态"};
                String[] sheetName = {"对账单","对账单明细"};
                String path = filePath + name;
                // The sheet names, the summary titles and the detail titles are given in matching
                // order, and the two row lists follow the same order.
                ExcelUtils.initExcel(path, sheetName, titleSummary,titleDetail);
                ExcelUtils.writeObjListToExcel(mOrderLs, mOrderDetailLsEntityList, path, mActivity,2); // 写入到excel对账单表格

            }

        }
    }
    /**
     * Folder for exported statements; loadData creates it when it is missing.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/excel";
    private CustomerInfoResEntity.DataBean mCustomerInfo;
    private List<ReceivableOrderLsEntity> mOrderLs = new ArrayList<>();
    private List<ReceivableOrderDetailLsEntity> mOrderDetailLsEntityList = new ArrayList<>();
    @Override
    public void loadNoData(Object t) {
        if (mReceivableSwipe != null && mReceivableSwipe.isRefreshing()) {
            mReceivableSwipe.setRefreshing(false);
        }
        if (t instanceof Custom_order_rece_lsResEntity) {
            // An empty first page clears the list and hides the bottom bar; an empty later page
            // only ends load-more and keeps the rows already shown.
            if (pfrom == 0) {
                mSectionList.clear();
                mCollectAndOperationLl.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }

        }
    }

    @OnClick({R.id.rl_rece, R.id.down_to_phone_btn, R.id.send_pay_order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //初期欠款
            case R.id.rl_rece:
                if(CommonUtils.containsMyRights("70")){
                    // rece_id is set only in loadData from a response with rece, so mDataObj is
                    // non-null here; a zero debt opens nothing.
                    if (CommonUtils.isNotEmptyStr(rece_id)) {
                        if (!Global.subZeroAndDot(mDataObj.getRece()).equals("0")) {
                            Intent intent = new Intent(mActivity, SaleDocInfoGatheringActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("odid", rece_id);
                            intent.putExtra("str_customer_id", mCustomerId);
                            intent.putExtra("start_time", mDataObj.getEtime_txt());
                            intent.putExtra("come_from", "come_from_receivable_pre");
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.down_to_phone_btn:
                // The export request goes out only after storage permission is granted, and the
                // xls is written when its response reaches loadData.
                XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        pfrom = 0;
                        mPresenter.custom_order_rece_ls_get(mCustomerId, "down", MyConstants.REQUEST_NO_DATA_TYPE_2, pfrom, pnum);
                    }
                });
                break;
            //发送对账单的链接
            case R.id.send_pay_order_btn:
                String url = "";
                // The link carries the company id from PublicData and this customer's id, or 0
                // when the customer bean has no id.
                if (!TextUtils.isEmpty(mCustomerInfo.getId())){
                    //请求的有上一个界面传递过来的ID
                    url = "https://cdn.vendor.example/static/gzh/app/index.html#/pages/sale/sale-check?type=1&cpid=" + PublicData.getCpid() + "&id=" + mCustomerInfo.getId() + "&is_yy=0&objtype=01";
                }else {
                    //没有id
                    url = "https://cdn.vendor.example/static/gzh/app/index.html#/pages/sale/sale-check?type=1&cpid=" + PublicData.getCpid() + "&id=0" + "&is_yy=0&objtype=01";
                }
                // The shared card uses the last picked company's logo and name, with the customer
                // name as title.
                Company company = BackstageProperty.Creat().lastPickCompany(mActivity);
                WXEntryActivity.shareWebPageToWechat(mActivity, url, company.getLogo(), mCustomerInfo.getName(), company.getName() + "的订单应付明细");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs after every request, so the spinner stops and the empty view is set even when
        // neither loadData nor loadNoData ran.
        if (mReceivableSwipe != null && mReceivableSwipe.isRefreshing()) {
            mReceivableSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    private void initRefreshLayout() {
        mReceivableSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // The spinner starts at bind time because requestData fires the first page with no user
        // pull.
        mReceivableSwipe.setRefreshing(true);
        mReceivableSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Load-more is turned off so a scroll cannot advance pfrom while the first page is in
        // flight.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        mPresenter.custom_order_rece_ls_get(mCustomerId, "see", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    private void loadMore() {
        // The offset moves before the request; onRequestError moves it back if the page fails.
        pfrom = pfrom + pnum;
        mPresenter.custom_order_rece_ls_get(mCustomerId, "see", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);

    }

    /**
     * data holds section entries; a null list counts as size 0 and adds nothing on a later page.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // size counts the headers and items passed in: the whole section list on a first page, only
        // the new rows on a later page. For example, 3 headers plus
        // 14 orders gives 17, which is below 20, so paging ends. loadMoreEnd(true) on a first page
        // hides the end footer.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Network failures go through onRequestError with no message, so a failed later page also
        // gets its offset rolled back.
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        mReceivableSwipe.setRefreshing(false);
        // Only a failed later page marks load-more as failed and steps the offset back, so the
        // retry asks for the same page. A failed first page just stops the spinner.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

}
