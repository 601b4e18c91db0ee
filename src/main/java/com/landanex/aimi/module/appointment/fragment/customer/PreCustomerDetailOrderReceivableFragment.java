/*
 * Shows a customer's receivable orders in the appointment module as a paged list grouped under
 * date headers, and can export the same data to a two-sheet spreadsheet. requestData,
 * pull-to-refresh and the two event-bus keys call refresh, and scrolling calls loadMore; both lead
 * to reqLs, which posts the list query in "see" mode with tag 3000. The download button posts the
 * same query in "down" mode with tag REQUEST_NO_DATA_TYPE_2. loadData sends both replies through
 * sortingData, which fills mSectionList for the adapter and mOrderLs and mOrderDetailLsEntityList
 * for the export. The paging offset pfrom is shared state: zero marks a first page, which decides
 * whether lists are cleared and whether an error fails a load-more.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_order_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerOrderReceivableSectionEntity;
import com.landanex.aimi.business.bean.response.custom.ReceivableOrderDetailAllEntity;
import com.landanex.aimi.business.bean.response.custom.ReceivableOrderDetailLsEntity;
import com.landanex.aimi.business.bean.response.custom.ReceivableOrderLsEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.PrePaymentActivity;
import com.landanex.aimi.module.sale.adapter.SaleCustomerOrderReceivalbeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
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

/**
 * 给快速预约模块-客户-应收使用此类
 */
public class PreCustomerDetailOrderReceivableFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View  {

    @BindView(R.id.tv_rece)
    TextView tvRece;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.count_and_money_tv)
    TextView mCountAndMoneyTv;
    @BindView(R.id.send_pay_order_btn)
    TextView mSendPayOrderBtn;
    @BindView(R.id.down_to_phone_btn)
    TextView mDownToPhoneBtn;
    @BindView(R.id.collect_and_operation_ll)
    LinearLayout mCollectAndOperationLl;
    @BindView(R.id.rece_iv)
    ImageView mReceIv;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rece_ll)
    LinearLayout mReceLl;

    /**
     * Customer id from the "id" argument, sent with every list request and passed on to the
     * payment screen.
     */
    private String cid;
    /**
     * Id from getRecdid, set only when a reply carries a non-empty rece; while it stays empty,
     * rl_rece clicks do nothing.
     */
    private String rece_id = "";
    /**
     * Opening debt after Global.subZeroAndDot, compared with "0" to decide whether the debt can be
     * collected.
     */
    private String mReceMoney;
    private SaleCustomerOrderReceivalbeAdapter mAdapter;
    /**
     * Totals from the last reply that carried od_detail_all, kept across replies without it; while
     * it is null, sortingData appends no summary rows.
     */
    private ReceivableOrderDetailAllEntity mDetailAllEntity;
    /**
     * The adapter is given this same list instance, so later pages are appended here and shown
     * with notifyDataSetChanged instead of setNewData.
     */
    private List<CustomerOrderReceivableSectionEntity> mSectionList = new ArrayList<>();
    private CustomerInfoResEntity.DataBean mCustomerInfo;

    /**
     * onBindView reads these arguments back under the same keys, "id" and "customer_info".
     */
    public static PreCustomerDetailOrderReceivableFragment newInstance(String id, CustomerInfoResEntity.DataBean customerInfo) {
        final Bundle args = new Bundle();
        final PreCustomerDetailOrderReceivableFragment fragment = new PreCustomerDetailOrderReceivableFragment();
        args.putString("id", id);
        args.putSerializable("customer_info", customerInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_order_receivable;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        cid = getArguments().getString("id");
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getArguments().getSerializable("customer_info");
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        // The adapter shares mSectionList and is built with the "yy_module" mode string.
        mAdapter = new SaleCustomerOrderReceivalbeAdapter(mActivity, mSectionList, "yy_module");
        RecyclerViewHelper.initRecyclerViewV(MyApplication.getInstance(), rv, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Each data request reloads from the first page.
        refresh();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, rv);
        swipe.setOnRefreshListener(this::refresh);
        // Clicks act only for users holding right "71", and rows whose t is null are ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(CommonUtils.containsMyRights("71")){
                CustomerOrderReceivableSectionEntity sectionEntity = (CustomerOrderReceivableSectionEntity) adapter.getData().get(position);
                if (sectionEntity.t != null) {
                    toCollection(sectionEntity.t.getId());
                }
            }
        });

        // Both events reload the first page, so the list is re-read when either key is posted.
        mPresenter.mRxManager.on("yy_refresh_customer_detail", o -> refresh());
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH, o -> refresh());
    }

    private void refresh() {
        // Load-more is off while the first page loads, and pfrom goes back to 0, so sortingData
        // treats the reply as a first page and clears the old rows.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        reqLs();
    }

    private void reqLs() {
        // pfrom and pnum are sent as offset and count; tag 3000 is the value loadData matches to
        // route the reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_order_rece_ls(cid, "1", "see", pfrom, pnum), 3000);
    }

    private void loadMore() {
        // The offset grows by one page per call; if pnum were 20, the second request would use
        // offset 20 and the third 40.
        pfrom = pfrom + pnum;
        reqLs();
    }

    @Override
    public void loadData(Object datas) {
        // The spinner is stopped for either tag before the reply is parsed.
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (datas instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) datas;
            if (data.getType() == 3000) {
                sortingData(data);
            } else if (data.getType() == MyConstants.REQUEST_NO_DATA_TYPE_2) {
                sortingData(data);
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The file name joins the customer name and the current time, and is placed under
                // filePath.
                String filename = "/" + mCustomerInfo.getName() + TimeUtil.getCurTime3() + "预约对账单.xls";
                // title heads the summary sheet and parentTitle the detail sheet, in the same
                // order as sheetName.
                String[] title = {"销售时间", "销售单号", "应收金额"};
                String[] parentTitle = {"销售时间", "销售单号", "品名","货号","产品分类","规格","单位","数量","单价","单品折扣","整单折扣","出库状态"};
                String[] sheetName = {"对账单", "对账单明细"};
                filename = filePath + filename;
                //2.初始化excel，包括创建文件以及设置表格头
                ExcelUtils.initExcel(filename, sheetName, title,parentTitle);
                //3.向文件中写入数据
                ExcelUtils.writeObjListToExcel(mOrderLs, mOrderDetailLsEntityList, filename, mActivity,2);
            }
        }
    }
    /**
     * Last etime_txt from a reply; it is passed to the payment screen.
     */
    private String mEtimeTxt = "";
    /**
     * Rows for the first spreadsheet sheet.
     */
    private List<ReceivableOrderLsEntity> mOrderLs = new ArrayList<>();
    /**
     * Rows for the detail spreadsheet sheet.
     */
    private List<ReceivableOrderDetailLsEntity> mOrderDetailLsEntityList = new ArrayList<>();

    /**
     * Rebuilds the screen and both spreadsheet row lists from one response. mOrderLs is rebuilt on
     * every call. The detail list is reset only on a first page, so its rows build up across later
     * pages.
     */
    private void sortingData(BaseEntity data) {
        Custom_order_rece_lsResEntity entity = mPresenter.toBean(Custom_order_rece_lsResEntity.class, data);
        // Cleared before the data checks, so a reply with no data leaves this list empty.
        mOrderLs.clear();
        if (CommonUtils.isNotEmptyObj(entity.getData())) {
            // The opening-debt header is hidden when rece is empty.
            if (CommonUtils.isEmptyObj(entity.getData().getRece())) {
                mReceLl.setVisibility(View.GONE);
            } else {
                mReceLl.setVisibility(View.VISIBLE);
                tvRece.setText("初期欠款：" + Global.subZeroAndDot(entity.getData().getRece()));
                rece_id = entity.getData().getRecdid();
                mReceMoney = Global.subZeroAndDot(entity.getData().getRece());
                if (!TextUtils.isEmpty(entity.getData().getAtime_txt())) {
                    mTvTime.setVisibility(View.VISIBLE);
                    mTvTime.setText(entity.getData().getAtime_txt());
                } else {
                    mTvTime.setVisibility(View.GONE);

                }
                // The collect icon appears only if the debt does not reduce to "0" and the user
                // holds right "71".
                if (!mReceMoney.equals("0") && CommonUtils.containsMyRights("71")) {
                    mReceIv.setVisibility(View.VISIBLE);
                } else {
                    mReceIv.setVisibility(View.GONE);
                }
            }
            mEtimeTxt = entity.getData().getEtime_txt();
            if (pfrom == 0) {
                mOrderDetailLsEntityList.clear();
            }
            // The opening debt goes first in the summary sheet, with its label in No and its
            // amount in amount_notpay.
            if (!TextUtils.isEmpty(entity.getData().getRece())) {
                ReceivableOrderLsEntity orderLsEntity = new ReceivableOrderLsEntity();
                orderLsEntity.setTime(entity.getData().getAtime_txt());
                orderLsEntity.setNo("初期欠款");
                orderLsEntity.setAmount_notpay(entity.getData().getRece());
                mOrderLs.add(orderLsEntity);
            }
            List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean> data2 = entity.getData().getOrder_ls();// 应收列表
            if (CommonUtils.isNotEmptyObj(data2)) {
                // Each date adds one header row, then one row per order. For example, two dates
                // holding 3 and 1 orders add 6 list rows and 4 summary-sheet rows.
                boolean isFrist = pfrom == 0 ? true : false;
                if (isFrist) {
                    mSectionList.clear();
                }
                for (int i = 0; i < data2.size(); i++) {
                    Custom_order_rece_lsResEntity.DataBean.OrderLsBean bean = data2.get(i);
                    mSectionList.add(new CustomerOrderReceivableSectionEntity(true, CommonUtils.setEmptyStr(bean.getTime())));
                    if (bean.getLs() != null && bean.getLs().size() > 0) {
                        for (int j = 0; j < bean.getLs().size(); j++) {
                            Custom_order_rece_lsResEntity.DataBean.OrderLsBean.LsBean lsBean = bean.getLs().get(j);
                            mSectionList.add(new CustomerOrderReceivableSectionEntity(lsBean));
                            ReceivableOrderLsEntity orderLsEntity = new ReceivableOrderLsEntity();
                            orderLsEntity.setTime(bean.getTime());
                            orderLsEntity.setId(lsBean.getId());
                            orderLsEntity.setNo(lsBean.getNo());
                            orderLsEntity.setAmount_notpay(lsBean.getAmount_notpay());
                            orderLsEntity.setAtime_txt(lsBean.getAtime_txt());
                            orderLsEntity.setEtime_txt(lsBean.getEtime_txt());
                            mOrderLs.add(orderLsEntity);
                        }
                    }
                }
                // setData receives the whole accumulated list, not only this page's rows.
                setData(isFrist, mSectionList);
            } else {
                // An empty order_ls goes to loadNoData, which hides the bottom bar on a first
                // page; the check below shows it again when there is an opening debt.
                loadNoData(entity.getData().getOrder_ls());
            }
            // The bottom bar is hidden only when there are no rows and no opening debt.
            if (mSectionList.size() <= 0 && TextUtils.isEmpty(entity.getData().getRece())) {
                mCollectAndOperationLl.setVisibility(View.GONE);
            } else {
                mCollectAndOperationLl.setVisibility(View.VISIBLE);
                mCollectAndOperationLl.setVisibility(View.VISIBLE);
            }
            if (entity.getData().getOd_detail_ls() != null && entity.getData().getOd_detail_ls().size() > 0) {
                mOrderDetailLsEntityList.addAll(entity.getData().getOd_detail_ls());
            }
            if (entity.getData().getOd_detail_all() != null) {
                mDetailAllEntity = entity.getData().getOd_detail_all();
                mCountAndMoneyTv.setText("应收订单 " + Global.subZeroAndDot(mDetailAllEntity.getNumber_od()) + "  " + "应收金额 " + Global.subZeroAndDot(mDetailAllEntity.getAmount_notpay_all()));
            }
            // Without totals, the method returns before adding any summary rows to either sheet.
            if (mDetailAllEntity == null) return;
            //excel 编辑数据
            ReceivableOrderLsEntity spaceEntity = new ReceivableOrderLsEntity();
            mOrderLs.add(spaceEntity);
            ReceivableOrderLsEntity entity1 = new ReceivableOrderLsEntity();
            entity1.setTime("单据数量");
            entity1.setNo(mDetailAllEntity.getNumber_od());
            mOrderLs.add(entity1);
            ReceivableOrderLsEntity entity2 = new ReceivableOrderLsEntity();
            entity2.setTime("总应收");
            entity2.setNo(mDetailAllEntity.getAmount_notpay_all());
            mOrderLs.add(entity2);
            ReceivableOrderLsEntity spaceEntity2 = new ReceivableOrderLsEntity();
            mOrderLs.add(spaceEntity2);
            ReceivableOrderLsEntity entity3 = new ReceivableOrderLsEntity();
            entity3.setTime("已出库数");
            entity3.setNo(mDetailAllEntity.getSend_number());
            mOrderLs.add(entity3);
            ReceivableOrderLsEntity entity4 = new ReceivableOrderLsEntity();
            entity4.setTime("已出库数金额");
            entity4.setNo(mDetailAllEntity.getSend_amount());
            mOrderLs.add(entity4);
            // Because the detail list is cleared only on a first page, each later page adds its
            // details after the summary rows of the page before.
            if (!TextUtils.isEmpty(entity.getData().getRece())) {
                ReceivableOrderDetailLsEntity detailLsEntity = new ReceivableOrderDetailLsEntity();
                mOrderDetailLsEntityList.add(detailLsEntity);
                ReceivableOrderDetailLsEntity detailLsEntity1 = new ReceivableOrderDetailLsEntity();
                detailLsEntity1.setAtime_str("初期欠款");
                detailLsEntity1.setNo(entity.getData().getRece());
                mOrderDetailLsEntityList.add(detailLsEntity1);
            }
            ReceivableOrderDetailLsEntity detailLsEntity2 = new ReceivableOrderDetailLsEntity();
            mOrderDetailLsEntityList.add(detailLsEntity2);
            ReceivableOrderDetailLsEntity detailLsEntity3 = new ReceivableOrderDetailLsEntity();
            detailLsEntity3.setAtime_str("销售数量");
            detailLsEntity3.setNo(mDetailAllEntity.getNumber_all());
            mOrderDetailLsEntityList.add(detailLsEntity3);
            ReceivableOrderDetailLsEntity detailLsEntity4 = new ReceivableOrderDetailLsEntity();
            detailLsEntity4.setAtime_str("总应收");
            detailLsEntity4.setNo(mDetailAllEntity.getAmount_notpay_all());
            mOrderDetailLsEntityList.add(detailLsEntity4);
            ReceivableOrderDetailLsEntity detailLsEntity5 = new ReceivableOrderDetailLsEntity();
            mOrderDetailLsEntityList.add(detailLsEntity5);
            ReceivableOrderDetailLsEntity detailLsEntity6 = new ReceivableOrderDetailLsEntity();
            detailLsEntity6.setAtime_str("已出库数");
            detailLsEntity6.setNo(mDetailAllEntity.getSend_number());
            mOrderDetailLsEntityList.add(detailLsEntity6);
            ReceivableOrderDetailLsEntity detailLsEntity7 = new ReceivableOrderDetailLsEntity();
            detailLsEntity7.setAtime_str("已出库数金额");
            detailLsEntity7.setNo(mDetailAllEntity.getSend_amount());
            mOrderDetailLsEntityList.add(detailLsEntity7);

        }
    }

    /**
     * A first page replaces the adapter data. Later pages only notify, because the shared list
     * already holds the new rows.
     */
    private void setData(boolean isFrist, List list) {
        int size = list == null ? 0 : list.size();
        if (isFrist) {
            mAdapter.setNewData(list);
        } else {
            if (size > 0) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // size counts the whole accumulated list, not this page. If page_size were 20, a first
        // page of 15 rows would end load-more.
        if (size < page_size) mAdapter.loadMoreEnd(isFrist);
        else mAdapter.loadMoreComplete();
    }

    @Override
    public void loadNoData(Object des) {
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (pfrom == 0) {
            mSectionList.clear();
            mCollectAndOperationLl.setVisibility(View.GONE);
            mAdapter.setNewData(mSectionList);
            mAdapter.setEmptyView(mEmptyView);
        } else mAdapter.loadMoreEnd();
    }

    @Override
    public void onInternetError() {
        // Only load-more requests are marked failed, so their footer can retry. A failed first
        // page keeps the current rows.
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (pfrom != 0) mAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (pfrom != 0) mAdapter.loadMoreFail();
    }



    // excel 下载
    private String filePath = CommonUtils.getExternalPath2() + "/appvendor/excel";

    @OnClick({R.id.down_to_phone_btn, R.id.rl_rece, R.id.send_pay_order_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.down_to_phone_btn:
                // After storage permission is granted, the list is re-requested in "down" mode
                // from offset 0. The tag sends the reply to the export branch of loadData.
                XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            pfrom = 0;
                            mPresenter.executePostUrl(mActivity, UrlConstants.get_order_rece_ls(cid, "1", "down", pfrom, pnum), MyConstants.REQUEST_NO_DATA_TYPE_2);
                        }
                });
                break;
            case R.id.rl_rece:
                // The rece_id check comes first. Both values are set in the same branch, so
                // mReceMoney is non-null whenever rece_id is non-empty.
                if(CommonUtils.containsMyRights("71")&&CommonUtils.isNotEmptyStr(rece_id)&&!mReceMoney.equals("0")){
                    toCollection(rece_id);
                }

                break;
            case R.id.send_pay_order_btn:
                // The link carries the company cpid and the customer id, or 0 when the id is
                // empty. It is shared to WeChat with the last picked company's logo and name.
                String shareUrl = "";
                if (!TextUtils.isEmpty(mCustomerInfo.getId())) {
                    shareUrl = "https://cdn.appvendor.example/static/gzh/appvendor/index.html#/pages/sale/sale-check?type=1&cpid="+ PublicData.getCpid() +"&id="+ mCustomerInfo.getId() +"&is_yy=1&objtype=02";
                } else {
                    shareUrl = "https://cdn.appvendor.example/static/gzh/appvendor/index.html#/pages/sale/sale-check?type=1&cpid="+ PublicData.getCpid() +"&id=0&is_yy=1&objtype=02";
                }
                Company company = BackstageProperty.Creat().lastPickCompany(mActivity);
                WXEntryActivity.shareWebPageToWechat(mActivity, shareUrl, company.getLogo(), mCustomerInfo.getName(), company.getName() + "的订单应付明细");
                break;
        }
    }

    /**
     * Opens PrePaymentActivity for an order id or the opening-debt id, passing "1", the customer
     * id and the last etime_txt.
     */
    private void toCollection(String id){
        PrePaymentActivity.start(mActivity, id, "1", cid, mEtimeTxt);
    }
}
