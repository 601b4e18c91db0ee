/*
 * Shows one stocking bill and lets the user act on it: copy it, return it, edit a draft, delete,
 * scrap, stock in or out, pay and print. onLazyInitView asks the presenter for the bill. loadData
 * receives the presenter replies and dispatches on their class and on the BaseEntity type code: 5
 * for order actions, 6 for copies, 103 for an added provider and 10 for the cloud printer list.
 * The request codes passed to the presenter must therefore match those branches. setInfoData fills
 * the views and rebuilds the bottom buttons from the server's status_act, while the more dialog
 * offers the rest. The int field tag carries which action opened the store picker through to
 * OnClick and loadData. Results reach other screens as RxManager post events, and leaving the view
 * posts an unlock event for the bill.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.order.ScrapActEntity;
import com.landanex.aimi.business.bean.response.sale.YunPrinterLsResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseStatusActBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.sale.activity.FeeInfoActivity;
import com.landanex.aimi.module.sale.activity.remark.RemarkContainTxtAndImagesListActivity;
import com.landanex.aimi.module.sale.order.adapter.DocDetailBottomBtnAdapter;
import com.landanex.aimi.module.warehouse.adapter.bills.BillsInfoAdapter;
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockPurchaseSelectProviderFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.PurchaseDocInfoMoreDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Description: 进销存-订单详情
 */
public class BillsDetailFragment extends
        BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View, CommonSelectMenuDialog.CommonDialogListener {
    /**
     * ButterKnife fills the fields from here down to tvFeeTotal when onBindView calls bindView, so
     * none of them may be read before that call.
     */
    @BindView(R.id.detail_remark_tv)
    TextView mDetailRemarkTv;
    @BindView(R.id.detail_print_tv)
    TextView mDetailPrintTv;
    @BindView(R.id.detail_date_tv)
    TextView mDetailDateTv;
    @BindView(R.id.detail_bottom_rv)
    RecyclerView mDetailBottomRv;
    @BindView(R.id.detail_provider_company_tv)
    TextView mDetailProviderCompanyTv;
    @BindView(R.id.detail_all_counts_tv)
    TextView mDetailAllCountsTv;
    @BindView(R.id.detail_discount_tv)
    TextView mDetailDiscountTv;
    @BindView(R.id.detail_pay_way_tv)
    TextView mDetailPayWayTv;
    @BindView(R.id.detail_handler_tv)
    TextView mDetailHandlerTv;
    @BindView(R.id.detail_stock_tv)
    TextView mDetailStockTv;
    @BindView(R.id.detail_should_pay_tv)
    TextView mDetailShouldPayTv;
    @BindView(R.id.detail_will_pay_tv)
    TextView mDetailWillPayTv;
    @BindView(R.id.detail_goods_rv)
    RecyclerView mDetailGoodsRv;
    @BindView(R.id.detail_more_rl)
    RelativeLayout mDetailMoreRl;
    @BindView(R.id.detail_bottom_btn_ll)
    LinearLayout mDetailBottomBtnLl;
    @BindView(R.id.remark_right_iv)
    ImageView mRemarkRightIv;
    @BindView(R.id.detail_provider_ll)
    LinearLayout mDetailProviderLl;
    @BindView(R.id.detail_not_provider_rl)
    RelativeLayout mDetailNotProviderRl;
    @BindView(R.id.detail_bill_num_tv)
    TextView mDetailBillNumTv;
    @BindView(R.id.detail_pay_status_tv)
    TextView mDetailPayStatusTv;
    @BindView(R.id.detail_stock_status_tv)
    TextView mDetailStockStatusTv;
    @BindView(R.id.take_info_tv)
    TextView mTakeInfoTv;
    @BindView(R.id.sign_one)
    TextView mSignOne;
    @BindView(R.id.detail_add_provider_tv)
    TextView mDetailAddProviderTv;
    @BindView(R.id.detail_remark_ll)
    LinearLayout mDetailRemarkLl;

    @BindView(R.id.pur_detail_status_tv)
    TextView mPurDetailStatusTv;
    @BindView(R.id.scrap_del_btn)
    TextView mScrapDelBtn;
    @BindView(R.id.pur_detail_record_iv)
    ImageView mPurDetailRecordIv;
    @BindView(R.id.pur_return_iv)
    ImageView mPurReturnIv;
    @BindView(R.id.pur_detail_title_tv)
    TextView mPurDetailTitleTv;
    @BindView(R.id.ll_fee)
    LinearLayout llFee;
    @BindView(R.id.tv_fee_total)
    TextView tvFeeTotal;
    /**
     * Taken from the arguments and sent with every request for this bill. It is also unlocked on
     * destroy, unless a scrap produced a new id.
     */
    private String mOrderId;
    private String mOrderNum;//单据编号
    private BillsInfoAdapter mAdapter;
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Records which action is in flight: 3 means store out, 0 means store in or delete, and 5
     * means scrap. OnClick reads it to choose between store_in and store_out, and loadData reads
     * it to tell a scrap result from any other type 5 reply.
     */
    private int tag;
    /**
     * Replaced on every bill reply. The remark, record, fee and scrap-delete clicks read it, as do
     * the fee and lock checks.
     */
    private PurchaseOrderInfoResEntity.DataBean mInfoResEntity;
    /**
     * The type string from the arguments. Going by the titles set in onBindView, "1" is a
     * purchase, "2" a return, "3" a draft and "4" a scrapped bill. Most branches in this class
     * compare against these four values.
     */
    private String mOrderType;
    private List<PurchaseBillsInnerGoodsEntity> mGoodsLsBeans = new ArrayList<>();
    private ArrayList<String> customerPermissionsList = new ArrayList<>();
    /**
     * Stays -1 without right "49". It is handed to the spec detail screen when a goods row is
     * tapped.
     */
    private int mPermissionType = -1; //拥有权限"49"时为1
    private DocDetailBottomBtnAdapter mBtnAdapter;
    /**
     * Holds at most the three buttons with the lowest sort values, re-sorted in descending order.
     * It is rebuilt by aboutOperationBtn on every bill reply.
     */
    private List<MyMenuEntity> mBottomBtnList = new ArrayList<>();//底部动态生成按钮列表(最终显示的)
    /**
     * Holds every candidate button before the cap of three is applied. showMoreDialog also reads
     * it to offer the buttons that did not fit in the bar.
     */
    private List<MyMenuEntity> mBottomBtnTempList = new ArrayList<>();//底部动态生成按钮列表(最终显示的)-临时
    /**
     * The server's status texts and allowed actions for the bill. It stays null when the reply has
     * none, and then only the lock check runs.
     */
    private PurchaseStatusActBean mStatusActBean;
    /**
     * The id returned by a successful scrap. onDestroyView unlocks this id as type "4" instead of
     * the original bill.
     */
    private String mScrapAfterOrderId;
    /**
     * Set to the store picked for printing when the bill has no store, and to "" otherwise. It is
     * sent with the cloud print request.
     */
    private String tempStoreId;//打印用的
    /**
     * The bill's store id as a string. showPrintDialog parses it as an int, and values below 1
     * mean no store is set.
     */
    private String mStoreId;
    /**
     * Built from the cached store list with id "0" left out. The store picker and the print store
     * dialog both use it, so a position passed to OnClick indexes whichever list was built last.
     */
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private String mComeFrom;//来源  provider_history_order_ls-供应商-历史订单列表进来

    /**
     * Packs the three values under the keys that onBindView reads back. come_from stays absent, so
     * a copy does not post the history-list close event.
     */
    public static BillsDetailFragment newInstance(String orderId, String orderType,
                                                  String orderNum) {
        Bundle args = new Bundle();
        BillsDetailFragment fragment = new BillsDetailFragment();
        args.putString("str_order_id", orderId);
        args.putString("str_order_type", orderType);
        args.putString("str_order_num", orderNum);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Same as the three-argument form, plus a source tag. When the tag equals
     * provider_history_order_ls, a successful copy also posts the event that closes the supplier
     * history screens.
     */
    public static BillsDetailFragment newInstance(String orderId, String orderType,
                                                  String orderNum,String comeForm) {
        Bundle args = new Bundle();
        BillsDetailFragment fragment = new BillsDetailFragment();
        args.putString("str_order_id", orderId);
        args.putString("str_order_type", orderType);
        args.putString("str_order_num", orderNum);
        args.putString("come_from", comeForm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_bill_details_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mPurReturnIv);
        mOrderId = getArguments().getString("str_order_id");
        mOrderType = getArguments().getString("str_order_type");
        mOrderNum = getArguments().getString("str_order_num");
        mComeFrom = getArguments().getString("come_from");

        // Copies the user's rights into a local list, and the single check below turns right "49"
        // into mPermissionType.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }

        if (customerPermissionsList.contains("49")) {
            mPermissionType = 1;
        }
        switch (mOrderType) {
            case "1":
                mPurDetailTitleTv.setText("采购单详情");
                // Types 1 to 3 show the action bar and hide the record icon. Only a scrapped bill
                // does the reverse, because its history is reached through the icon instead of the
                // more dialog.
                mDetailBottomBtnLl.setVisibility(View.VISIBLE);
                mPurDetailRecordIv.setVisibility(View.GONE);
                break;
            case "2":
                mPurDetailTitleTv.setText("退货单详情");
                mDetailBottomBtnLl.setVisibility(View.VISIBLE);
                mPurDetailRecordIv.setVisibility(View.GONE);
                break;
            case "3":
                mPurDetailTitleTv.setText("草稿单详情");
                mDetailBottomBtnLl.setVisibility(View.VISIBLE);
                mPurDetailRecordIv.setVisibility(View.GONE);
                break;
            case "4":
                mPurDetailTitleTv.setText("作废单详情");
                mDetailBottomBtnLl.setVisibility(View.GONE);
                mPurDetailRecordIv.setVisibility(View.VISIBLE);
                break;
        }
        // The order settings are cached as JSON in SharedPreferences. If nothing is cached, the
        // remark row keeps its layout visibility. Otherwise is_txt, normalized by
        // Global.subZeroAndDot, must equal "1" for the row to show.
        String tString = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_ORDER_SETTING, "");
        if (!TextUtils.isEmpty(tString)) {
            PurchaseSettingSellResEntity.DataBean dataBean = new Gson().fromJson(tString, PurchaseSettingSellResEntity.DataBean.class);
            String is_txt = dataBean.getIs_txt();
            if (Global.subZeroAndDot(is_txt).equals("1")) {
                mDetailRemarkLl.setVisibility(View.VISIBLE);
            } else {
                mDetailRemarkLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        //初始化dialog
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择仓库", this);
        // The adapter holds the same list instance as mGoodsLsBeans, so setInfoData refills that
        // list in place.
        mAdapter = new BillsInfoAdapter(mGoodsLsBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDetailGoodsRv, false, mAdapter);
        //底部的
        mBtnAdapter = new DocDetailBottomBtnAdapter(mBottomBtnList, Global.str2IntSubZeroAndDot(mOrderType));
        RecyclerViewHelper.initRecyclerViewH(mActivity, mDetailBottomRv, false, mBtnAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first bill load happens here, when the fragment first becomes visible, not in
        // onBindView.
        getOrderInfo();
    }

    private void getOrderInfo() {
        // The same call also refreshes the bill after a provider is added and after a remark is
        // saved. The reply arrives in loadData as a PurchaseOrderInfoResEntity.
        mPresenter.purchaseOrderInfoGet(mOrderId, mOrderType, mOrderNum);
    }

    @Override
    public void loadData(Object entity) {
        if (entity instanceof PurchaseOrderInfoResEntity) {//获取订单信息
            mInfoResEntity = ((PurchaseOrderInfoResEntity) entity).getData();

            // Kept for showPrintDialog, which asks for a store first when this value parses below
            // 1.
            mStoreId = mInfoResEntity.getStoreid();
            //订单处理按钮
            mStatusActBean = mInfoResEntity.getStatus_act();
            // With status_act present, the store, order and payment status lines are filled in.
            // The order line falls back to the draft or scrapped label for types 3 and 4 when the
            // server sends no status text.
            if (CommonUtils.isNotEmptyObj(mStatusActBean)) {
                if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_send_txt())) {
                    mDetailStockStatusTv.setText("仓库：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_send_txt()));
                } else {
                    mDetailStockStatusTv.setText("");
                }
                if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_txt())) {
                    mPurDetailStatusTv.setText("订单：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_txt()));
                } else if (mOrderType.equals("3")) {
                    mPurDetailStatusTv.setText("订单：草稿单");
                } else if (mOrderType.equals("4")) {
                    mPurDetailStatusTv.setText("订单：作废单");
                } else {
                    mPurDetailStatusTv.setText("");
                }
                if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_pay_txt())) {
                    mDetailPayStatusTv.setText("支付：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_pay_txt()));
                } else {
                    mDetailPayStatusTv.setText("");
                }
            }
            // Uses the type from the reply rather than mOrderType, so a reply of type "3" hides
            // the more row.
            if (mInfoResEntity.getType().equals("3")) {
                mDetailMoreRl.setVisibility(View.GONE);
            } else {
                mDetailMoreRl.setVisibility(View.VISIBLE);
            }
            // 费用
            if(CommonUtils.isEmptyObj(mInfoResEntity.getFee_info())||CommonUtils.isEmptyObj(mInfoResEntity.getFee_info().getFee_ls())){
                llFee.setVisibility(View.GONE);
            }else{
                llFee.setVisibility(View.VISIBLE);
                double amount = 0;
                if(!TextUtils.isEmpty(mInfoResEntity.getAmount_fee())){
                    amount = Double.parseDouble(mInfoResEntity.getAmount_fee());
                }

                // The sign picks the word and Math.abs the figure. An amount_fee of "-12.5" gives
                // 减少 12.5, and "8" gives 增加 8.0 because a double prints with a decimal.
                String gmTxt = "增加";
                if(amount<0){
                    gmTxt = "减少";
                }
                String total = "费用共 "+mInfoResEntity.getFee_total()+ " 共"+mInfoResEntity.getFee_info().getFee_ls().size()+
                        "项 应收"+ gmTxt+ " " +Math.abs(amount);
                tvFeeTotal.setText(total);
                // Stores the summary back into fee_info, so the fee screen opened from ll_fee
                // receives the same text.
                mInfoResEntity.getFee_info().setTotal(total);
            }
            setInfoData();
        }else if(entity instanceof BaseEntity){
            BaseEntity baseEntity = (BaseEntity) entity;
            // Type 5 is the request code used by purchaseOrderAct for delete, scrap, store in and
            // store out. Only tag 5 counts as a scrap. Any other tag, including the 0 set for
            // delete, posts the stock event.
            if(baseEntity.getType() == 5){
                ToastUtil.success(((BaseEntity) entity).getMsg());
                if(tag==5){//确定作废
                    ScrapActEntity scrapActEntity = mPresenter.toBean(ScrapActEntity.class, baseEntity);
                    if (scrapActEntity.getData() != null && !TextUtils.isEmpty(scrapActEntity.getData().getId())) {
                        // The scrap reply carries the id of the new scrapped bill. Keeping it
                        // makes onDestroyView unlock that id instead of the original one.
                        mScrapAfterOrderId = Global.subZeroAndDot(scrapActEntity.getData().getId());
                    }
                    mPresenter.mRxManager.post("purchase_scrap_bill_success","");
                }else{//出入库
                    mPresenter.mRxManager.post("purchase_stock_into_success","");
                }

                pop();
            }else if(baseEntity.getType() == 6){
                ToastUtil.success("操作成功");
                mPresenter.mRxManager.post("purchase_copy_bill_success","");
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart","");
                if(!TextUtils.isEmpty(mComeFrom)&&"provider_history_order_ls".equals(mComeFrom)){//来源 为  供应商 历史订单列表界面
                    mPresenter.mRxManager.post("notify_purchase_customer_history_order_and_customer_detail_page_close","");
                }
                pop();
            }else if(baseEntity.getApi().equals("/comm/print_do?")){//打印结果无需处理
            }else if(baseEntity.getType() == 103){//供应商
                mPresenter.mRxManager.post("order_detail_add_provider_success","");
                getOrderInfo();
            }else if(baseEntity.getType()==10){//云打印
                YunPrinterLsResEntity resEntity = mPresenter.toBean(YunPrinterLsResEntity.class, baseEntity);
                boolean openYun = false;
                if(resEntity.getData() != null && resEntity.getData().getLs() != null && resEntity.getData().getLs().size()>0){
                    openYun = true;
                }
                showSelectPrintDailog(openYun);
            }
        }else if(entity instanceof PurchaseCartInfoResEntity){
            PurchaseCartInfoResEntity resEntity = (PurchaseCartInfoResEntity) entity;
            if(resEntity.getData().getGd_ls()!=null&&resEntity.getData().getGd_ls().size()>0){
                switch (resEntity.getLocalType()) {
                    case 1:
                        showStoreOutOrCopyShow(2);
                        break;
                    case 3:
                        showStoreOutOrCopyShow(4);
                        break;
                    case 4:
                        showStoreOutOrCopyShow(6);
                        break;
                }
            }else{
                switch (resEntity.getLocalType()) {
                    case 1:
                        showStoreOutOrCopyShow(3);
                        break;
                    case 3:
                        showStoreOutOrCopyShow(5);
                        break;
                    case 4:
                        showStoreOutOrCopyShow(7);
                        break;
                }
            }
        }
    }

    private void setInfoData() {
        // Both lists are cleared first because this runs on every bill reply. Without the clear,
        // each reload after a remark or provider change would add the buttons again.
        mBottomBtnTempList.clear();
        mBottomBtnList.clear();
        //处理按钮的显隐性
        aboutOperationBtn();
        //供应商相关
        if (mInfoResEntity.getSupper_info() != null) {
            mDetailProviderLl.setVisibility(View.VISIBLE);
            mDetailNotProviderRl.setVisibility(View.GONE);
            mDetailProviderCompanyTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getSupper_info().getName()) +
                    "  " + CommonUtils.setEmptyStr(mInfoResEntity.getSupper_info().getCompany()));
        } else {
            mDetailProviderLl.setVisibility(View.GONE);
            mDetailNotProviderRl.setVisibility(View.VISIBLE);

        }
        // The pickup line is only made visible when an address exists. It is never hidden again on
        // a later reload.
        if (mInfoResEntity.getAddress() != null) {
            mTakeInfoTv.setVisibility(View.VISIBLE);
            mTakeInfoTv.setText("【" + mInfoResEntity.getShipp_title() + "】" + mInfoResEntity.getAddress().getDistrict() + mInfoResEntity.getAddress().getAddress() +
                    " " +
                    mInfoResEntity.getAddress().getAddressee() +
                    " " +
                    mInfoResEntity.getAddress().getCellphone()
            );
        }
        if (CommonUtils.isNotEmptyStr(mInfoResEntity.getNo())) {
            mDetailBillNumTv.setText(mInfoResEntity.getNo());
        } else {
            mDetailBillNumTv.setText("草稿单");
        }
        //日期
        mDetailDateTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getAtime_txt()));
        String storeText;
        // With no store name, the text depends on the bill. A scrapped bill uses type_12, which
        // must then be non-null: "1" means not yet stocked in and "2" means not yet stocked out.
        // Purchase and return bills use their own type, and a draft keeps whatever text was there.
        if (!TextUtils.isEmpty(mInfoResEntity.getStore())) {
            storeText = "仓库：" + CommonUtils.setEmptyStr(mInfoResEntity.getStore()) + "  ";
            mDetailStockTv.setText(storeText);
        } else {
            String type_12 = mInfoResEntity.getType_12();
            if (mOrderType.equals("4")) {
                if (type_12.equals("1")) {
                    mDetailStockTv.setText("仓库：暂不入库  ");
                } else if (type_12.equals("2")) {
                    mDetailStockTv.setText("仓库：暂不出库  ");
                }
            } else if (mOrderType.equals("1")) {
                mDetailStockTv.setText("仓库：暂不入库  ");
            } else if (mOrderType.equals("2")) {
                mDetailStockTv.setText("仓库：暂不出库  ");
            }
        }
        //商家备注
        if (mInfoResEntity.getTxt_ls() != null && mInfoResEntity.getTxt_ls().size() > 0) {
            mDetailRemarkTv.setText(mInfoResEntity.getTxt_ls().size() + "条备注");
            mRemarkRightIv.setVisibility(View.VISIBLE);
        } else {
            mDetailRemarkTv.setText("暂无备注");
            if (mOrderType.equals("3") || mOrderType.equals("4")) {
                mRemarkRightIv.setVisibility(View.INVISIBLE);
            } else {
                mRemarkRightIv.setVisibility(View.VISIBLE);
            }

        }
        //uname
        mDetailHandlerTv.setText("经手人：" + CommonUtils.setEmptyStr(mInfoResEntity.getUname_cp()));
        //print
        mDetailPrintTv.setText(CommonUtils.setEmptyStr("打印：" + mInfoResEntity.getPrint() + "次"));
        String payTitle;
        // An empty pay title leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(mInfoResEntity.getPay_title())) {
            payTitle = "收款: " + mInfoResEntity.getPay_title();
            mDetailPayWayTv.setText(payTitle);
        }
        mDetailShouldPayTv.setText("应付 " + CommonUtils.setEmptyStr(mInfoResEntity.getAmount_all()));
        mDetailWillPayTv.setText("欠款 " + CommonUtils.setEmptyStr(mInfoResEntity.getAmount_notpay()));
        mDetailAllCountsTv.setText("总量 " + CommonUtils.setEmptyStr(mInfoResEntity.getNumber()));
        String discountRate;
        // With no discount rate in the reply, the text shows (100%), meaning no discount applied.
        if (mInfoResEntity.getDiscount_r() != null) {
            discountRate = "  (" + mInfoResEntity.getDiscount_r() + "%)";
        } else {
            discountRate = "  (100%)";
        }
        mDetailDiscountTv.setText("优惠 " + CommonUtils.setEmptyStr(mInfoResEntity.getDiscount()) + discountRate);
        // getGoods_ls must be non-null, because ArrayList.addAll throws on null. The adapter is
        // then handed the refilled shared list.
        mGoodsLsBeans.clear();
        mGoodsLsBeans.addAll(mInfoResEntity.getGoods_ls());
        mAdapter.setNewData(mGoodsLsBeans);
    }

    //对于底部按钮之后处理
    private void aboutOperationBtn() {
        if (CommonUtils.isNotEmptyObj(mStatusActBean)) {
            addDynamicBtnIntoList();
            // A scrapped bill adds nothing to the temporary list. Its bar therefore ends up empty
            // and hidden, and only the separate delete button may show.
            if (mOrderType.equals("4")) { //作废单额外增加数据 无需转换 直接显示在detail的指定位置
                //del
                PurchaseStatusActBean.ActsBean actsBean = mStatusActBean.getActs();
                if (actsBean != null) {
                    if (actsBean.getDel() != null) {
                        mScrapDelBtn.setVisibility(View.VISIBLE);
                        mScrapDelBtn.setText(actsBean.getDel().getTitle());
                    } else {
                        mScrapDelBtn.setVisibility(View.GONE);
                    }
                }
            } else {
                // Print (4.1) and copy (4.3) are added locally for purchase and return bills, and
                // return (4.4) only for purchases. The server does not send these three buttons.
                if (!mOrderType.equals("3")) {//草稿单 没有打印
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct("print");
                    myMenuEntity.setTitle("打印");
                    myMenuEntity.setSort(4.1f);
                    mBottomBtnTempList.add(myMenuEntity);
                }

                if (!mOrderType.equals("3")) {//草稿单 没有抄单
                    //抄单
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct("copy");
                    myMenuEntity.setTitle("抄单");
                    myMenuEntity.setSort(4.3f);
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (mOrderType.equals("1")){//退货
                    //退货
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct("return_btn");
                    myMenuEntity.setTitle("退货");
                    myMenuEntity.setSort(4.4f);
                    mBottomBtnTempList.add(myMenuEntity);
                }
            }
            if (mBottomBtnTempList.size() > 0) {
                //排序后再进行添加
                Collections.sort(mBottomBtnTempList, (o1, o2) -> {
                    if (o1.getSort() < o2.getSort()) {
                        return -1;
                    }
                    if (o1.getSort() == o2.getSort()) {
                        return 0;
                    }
                    return 1;
                });
                // The bar holds three buttons. subList(0, 3) takes the three lowest sort values
                // after the ascending sort.
                if (mBottomBtnTempList.size() > 3) {
                    mBottomBtnList.addAll(mBottomBtnTempList.subList(0, 3));
                } else {
                    mBottomBtnList.addAll(mBottomBtnTempList);
                }
                if (mBottomBtnList.size() > 0) {
                    //排序
                    Collections.sort(mBottomBtnList, (o1, o2) -> {
                        if (o1.getSort() > o2.getSort()) {
                            return -1;
                        }
                        if (o1.getSort() == o2.getSort()) {
                            return 0;
                        }
                        return 1;
                    });
                }
            }
            mBtnAdapter.setNewData(mBottomBtnList);

            // A lock text overrides the buttons: the bar is hidden and the text is shown as a
            // toast. With no buttons at all, the bar is hidden regardless.
            if (mBottomBtnList.size() > 0) {//底部按钮大于0 有显示更多的按钮 有显示数据才显示更多
                if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {//单据锁定
                    mDetailBottomBtnLl.setVisibility(View.GONE);
                    ToastUtil.success(mInfoResEntity.getLock_txt());
                } else {
                    mDetailBottomBtnLl.setVisibility(View.VISIBLE);
                }
            } else {//显示0  无需显示
                mDetailBottomBtnLl.setVisibility(View.GONE);
            }
        }else{
            // Without status_act, no buttons are built and only the lock text is handled. The bar
            // keeps the visibility set in onBindView unless the bill is locked.
            if(mStatusActBean==null){
                if(!TextUtils.isEmpty(mInfoResEntity.getLock_txt())){//单据锁定
                    mDetailBottomBtnLl.setVisibility(View.GONE);
                    ToastUtil.success(mInfoResEntity.getLock_txt());
                }
            }
        }

    }

    //添加动态添加的按钮
    private void addDynamicBtnIntoList() {
        // Add-provider is shown only on purchase and return bills whose actions include supp_add.
        // Drafts, scrapped bills and bills without actions hide it.
        PurchaseStatusActBean.ActsBean actsBean = mStatusActBean.getActs();
        if (actsBean != null) {
            if (mOrderType.equals("3") || mOrderType.equals("4")) {
                mDetailAddProviderTv.setVisibility(View.GONE);
            } else {
                if (actsBean.getSupp_add() != null) {
                    mDetailAddProviderTv.setVisibility(View.VISIBLE);
                } else {
                    mDetailAddProviderTv.setVisibility(View.GONE);
                }
            }
        } else {
            mDetailAddProviderTv.setVisibility(View.GONE);
        }

        // Each server action present is copied as a menu entry with the server's act, title and
        // sort, so the server decides its position. Scrapped bills get none of them, because their
        // delete has its own button.
        if (actsBean != null) {//作废单的按钮单独处理，不加入底部列表
            if (!mOrderType.equals("4")) {

                if (actsBean.getDel() != null) {
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(actsBean.getDel().getAct());
                    myMenuEntity.setTitle(actsBean.getDel().getTitle());
                    myMenuEntity.setSort(actsBean.getDel().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (actsBean.getScrap() != null) {
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(actsBean.getScrap().getAct());
                    myMenuEntity.setTitle(actsBean.getScrap().getTitle());
                    myMenuEntity.setSort(actsBean.getScrap().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (actsBean.getPay_out() != null) {
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(actsBean.getPay_out().getAct());
                    myMenuEntity.setTitle(actsBean.getPay_out().getTitle());
                    myMenuEntity.setSort(actsBean.getPay_out().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (actsBean.getPay_in() != null) {
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(actsBean.getPay_in().getAct());
                    myMenuEntity.setTitle(actsBean.getPay_in().getTitle());
                    myMenuEntity.setSort(actsBean.getPay_in().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (actsBean.getStore_in() != null) {
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(actsBean.getStore_in().getAct());
                    myMenuEntity.setTitle(actsBean.getStore_in().getTitle());
                    myMenuEntity.setSort(actsBean.getStore_in().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (actsBean.getStore_out() != null) {
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(actsBean.getStore_out().getAct());
                    myMenuEntity.setTitle(actsBean.getStore_out().getTitle());
                    myMenuEntity.setSort(actsBean.getStore_out().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (actsBean.getEdt() != null) {
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(actsBean.getEdt().getAct());
                    myMenuEntity.setTitle(actsBean.getEdt().getTitle());
                    myMenuEntity.setSort(actsBean.getEdt().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (actsBean.getEdt3() != null) {
                    final MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(actsBean.getEdt3().getAct());
                    myMenuEntity.setTitle(actsBean.getEdt3().getTitle());
                    myMenuEntity.setSort(actsBean.getEdt3().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object entity) {
        if(entity instanceof PurchaseCartInfoResEntity){
            PurchaseCartInfoResEntity resEntity = (PurchaseCartInfoResEntity) entity;
            switch (resEntity.getLocalType()) {
                case 1:
                    showStoreOutOrCopyShow(3);
                    break;
                case 3:
                    showStoreOutOrCopyShow(5);
                    break;
                case 4:
                    showStoreOutOrCopyShow(7);
                    break;
            }
        }else{
            if(entity instanceof BaseEntity){
                ToastUtil.success(((BaseEntity) entity).getMsg());
            }
        }

    }

    @Override
    public void initListener() {
        // Another screen can close this detail page by posting this event.
        mPresenter.mRxManager.on("close_purchase_order_detail", o -> {
            pop();
        });
        // The event is posted when a remark is saved. Reloading the bill updates the remark count.
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS, o -> {
            getOrderInfo();
        });
        //有供应商回传
        mPresenter.mRxManager.on("notify_purchase_detail_add_provider", o -> {
            // StockPurchaseSelectProviderFragment, opened from the add-provider click, sends back
            // the chosen supplier id as a String. It is attached with act supp_add under code 103,
            // and loadData answers by reloading the bill.
            final String supper_id = (String) o;
            OrderActResEntity actResEntity = new OrderActResEntity();
            actResEntity.setType(mOrderType);
            actResEntity.setOdid(mOrderId);
            actResEntity.setAct("supp_add");
            actResEntity.setSuppid(supper_id);
            mPresenter.purchaseOrderAct(actResEntity, 103);
        });
        // Opens the spec detail for the tapped goods row, passing mPermissionType along.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    PurchaseBillsInnerGoodsEntity dataBean = (PurchaseBillsInnerGoodsEntity) adapter.getData().get(position);
                    start(BillDetailMoreSpecFragment.newInstance(dataBean, mPermissionType));
                }
        );
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyMenuEntity menuEntity = (MyMenuEntity) adapter.getData().get(position);
            // Maps each button act to its flow. copy, return_btn and edt3 first query the cart
            // (types 1, 3, 4). del and scrap confirm through showStoreOutOrDeleteShow. store_in
            // and store_out open the store picker. pay_in and pay_out open payment with request
            // 100, handled in onFragmentResult. edt does nothing.
            switch (menuEntity.getAct()) {
                case "copy"://抄单
                    showCopyShow(1);
                    break;
                case "return_btn"://退货
                    showCopyShow(3);
                    break;
                case "del"://删除
                    showStoreOutOrDeleteShow(2);
                    break;
                case "edt3"://编辑
                    showCopyShow(4);
                    break;
                case "edt":

                    break;
                case "scrap"://作废
                    showStoreOutOrDeleteShow(3);
                    break;
                case "store_out"://出库
                    // tag must be set before the picker opens, because OnClick reads it when a
                    // store is chosen.
                    tag = 3;
                    getStockListToOperation();
                    break;
                case "pay_in":
                case "pay_out":
                    startForResult(PaymentFragment.newInstance(mOrderId,mOrderType), 100);
                    break;
                case "store_in"://进货
                    showStoreInShow();
                    break;
                case "print"://打印
                    showPrintDialog();
                    break;
            }
        });
    }

    private void showStoreInShow() {
        // tag 0 makes OnClick send store_in for the chosen store.
        tag = 0;
        getStockListToOperation();
    }


    /**
     * Confirms a copy-style action and sends it as purchaseOrderCopy with code 6. A purchase bill
     * sends act "3" for a return (type 4 or 5) and "1" for a copy. A return bill sends "2" and a
     * draft sends "4", while a scrapped bill leaves act unset. For example, returning a purchase
     * with an empty cart gives type 5, act "3" and the prompt 确定要退货吗.
     */
    private void showStoreOutOrCopyShow(final int type) {

        final OrderActResEntity actResEntity = new OrderActResEntity();
        actResEntity.setOdid(mOrderId);
        if (mOrderType.equals("1")) {
            if (type == 4 || type == 5) {
                actResEntity.setAct("3");
            } else {
                actResEntity.setAct("1");
            }
        } else if (mOrderType.equals("2")) {
            actResEntity.setAct("2");
        } else if (mOrderType.equals("3")) {
            actResEntity.setAct("4");
        }
        String payText = "";
        if (type == 4) {
            payText = "该操作将清空购物车内待开单商品,确定要退货吗";
        } else if (type == 2) {
            payText = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        } else if (type == 3) {
            payText = "确定要复制订单吗";
        } else if (type == 5) {
            payText = "确定要退货吗";
        } else if (type == 6) {
            payText = "该操作将清空购物车内待开单商品,确定要编辑该草稿单吗";
        } else if (type == 7) {
            payText = "确定要编辑该草稿单吗";
        }
        final String finalPayText = payText;
        AskOkAndCancelDialog askOkAndCancelDialog = new AskOkAndCancelDialog(mActivity, " 提示", finalPayText, (dialog, result) -> {
            // The dialog reports "2" for confirm, and any other result leaves the bill untouched.
            if ("2".equals(result)) {
                mPresenter.purchaseOrderCopy(actResEntity, 6);
            }
        });
        askOkAndCancelDialog.show();
    }

    /**
     * Sets tag and the act for 1 store out, 2 delete or 3 scrap, then asks for confirmation.
     * Confirming a delete or scrap sends the act with code 5, whose reply loadData reads together
     * with tag.
     */
    private void showStoreOutOrDeleteShow(final int type) {
        String payText = "";
        //1-出库  2-删除  3-作废
        String actStr = "";
        if (type == 1) {
            tag = 3;
            payText = "确定要出库吗";
            actStr = "store_out";
        } else if (type == 2) {
            tag = 0;
            payText = "确定删除该订单吗";
            actStr = "del";
        } else if (type == 3) {
            tag = 5;
            actStr = "scrap";
            payText = "确定要作废该订单吗";
        }
        final String finalPayText = payText;
        final String finalActStr = actStr;
        AskOkAndCancelDialog askOkAndCancelDialog = new AskOkAndCancelDialog(mActivity, " 提示", finalPayText, (dialog, result) -> {
            if ("2".equals(result)) {
                // The branch follows the tag field, which type 2 resets to 0.
                if (tag == 3) {
                    getStockListToOperation();
                } else {
                    mPresenter.purchaseOrderAct(mOrderId, mOrderType, finalActStr, "", 5);
                }
            }
        });
        askOkAndCancelDialog.show();
    }

    //获取仓库
    private void getStockListToOperation() {
        String purchase_save_store_ls_data_list = (String) SPUtils.get(mActivity, "purchase_save_store_ls_data_list", "");
        if (!TextUtils.isEmpty(purchase_save_store_ls_data_list)) {
            List<StockDataBean> dataBeans = new Gson().fromJson(purchase_save_store_ls_data_list, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (dataBeans.size() > 0) {
                mPopStoreList.clear();
                for (int i = 0; i < dataBeans.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    if (!dataBeans.get(i).getId().equals("0")) {
                        screenEntity.setName(dataBeans.get(i).getName());
                        screenEntity.setId(dataBeans.get(i).getId());
                        screenEntity.setSelected(false);
                        mPopStoreList.add(screenEntity);
                    }
                }
                mMenuDialog.setDialogData(mPopStoreList);
                mMenuDialog.show();
            }
        }
    }

    /**
     * type becomes the reply's localType: 1 copy, 3 return, 4 draft edit. Whether the cart holds
     * goods then decides the prompt in loadData or loadNoData.
     */
    private void showCopyShow(int type) {
        mPresenter.purchaseCartInfoGet(type);
    }

    @OnClick({R.id.detail_more_rl, R.id.detail_remark_ll, R.id.detail_add_provider_tv,
            R.id.ll_fee,
            R.id.pur_detail_record_iv, R.id.scrap_del_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_more_rl://更多
                showMoreDialog();
                break;
            case R.id.detail_remark_ll://备注
                boolean isLock = false;
                if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
                    isLock = true;
                } else {
                    isLock = false;
                }
                // Drafts and scrapped bills open the remark list only when remarks exist, matching
                // the hidden arrow in setInfoData. Other types open it even when it is empty, so a
                // remark can be added. The lock flag is passed along.
                if (Global.subZeroAndDot(mInfoResEntity.getType()).equals("3") ||
                        Global.subZeroAndDot(mInfoResEntity.getType()).equals("4")) {
                    if (mInfoResEntity.getTxt_ls() != null && mInfoResEntity.getTxt_ls().size() > 0) {
                        RemarkContainTxtAndImagesListActivity.start(mActivity, mInfoResEntity.getTxt_ls(),
                                mInfoResEntity.getId(), "purchase_order_remark_ls_page", Global.subZeroAndDot(mInfoResEntity.getType()), isLock);
                    }
                } else {
                    RemarkContainTxtAndImagesListActivity.start(mActivity, mInfoResEntity.getTxt_ls(),
                            mInfoResEntity.getId(), "purchase_order_remark_ls_page", Global.subZeroAndDot(mInfoResEntity.getType()), isLock);
                }
                break;
            case R.id.detail_add_provider_tv://+供应商
                // Requires right "105". After the warning that the provider cannot be changed
                // later, the selection screen opens, and its choice returns through the
                // notify_purchase_detail_add_provider event.
                if (!CommonUtils.containsMyRights("105")) {
                    ToastUtil.success("您没有查看供应商权限");
                    return;
                }
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                MessageDialog.show((AppCompatActivity) mActivity, "提示", "添加供应商后不可修改，是否继续？", "是", "否")
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            start(StockPurchaseSelectProviderFragment.newInstance(mOrderType, "purchase_details"));
                            return false;
                        });

                break;
            case R.id.pur_detail_record_iv://操作记录
                String front_purchase_order_id = mOrderId;
                // A scrapped bill's history is keyed by its odid, not the id this page was opened
                // with.
                if (TextUtils.equals(mOrderType, "4")) {
                    front_purchase_order_id = mInfoResEntity.getOdid();
                }
                start(PurchaseScrapOperateRecordFragment.newInstance(mInfoResEntity.getType_12(), front_purchase_order_id));
                break;
            case R.id.scrap_del_btn://作废单删除按钮
                // This button only shows when the scrapped bill's actions include del. The act
                // sent under code 5 is the server's own del act string.
                PurchaseStatusActBean.ActsBean actsBean = mStatusActBean.getActs();
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                MessageDialog.show((AppCompatActivity) mActivity, "提示", "您确定要把当前单据删除？删除后将无法恢复，请谨慎操作！", "确定", "取消")
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            mPresenter.purchaseOrderAct(mOrderId, mOrderType, actsBean.getDel().getAct(), "", 5);
                            return false;
                        });
                break;
            case R.id.ll_fee:
                // 跳转到费用信息界面
                FeeInfoActivity.start(mActivity,mInfoResEntity.getFee_info());
                break;
        }
    }

    /**
     * Builds the more menu. It starts with print, return and copy under the same type rules as the
     * bar, adds pay record (21) and operation record (22), and then adds all the bar candidates.
     * Entries whose title is already shown in the bar are dropped. The rest are deduplicated by
     * title and sorted by ascending sort, so the two record entries come after the 4.x ones.
     */
    private void showMoreDialog() {
        List<MyMenuEntity> datas = new ArrayList<>();
        datas.clear();
        if (!mOrderType.equals("3")) {//草稿单 没有打印
            MyMenuEntity myMenuEntity1 = new MyMenuEntity();
            myMenuEntity1.setTitle("打印");
            myMenuEntity1.setAct("print");
            myMenuEntity1.setSort(4.1f);
            datas.add(myMenuEntity1);
        }
        if("1".equals(mOrderType)){
            //退货
            final MyMenuEntity myMenuEntity = new MyMenuEntity();
            myMenuEntity.setTitle("退货");
            myMenuEntity.setAct("return_btn");
            myMenuEntity.setSort(4.4f);
            datas.add(myMenuEntity);
        }
        if ("1".equals(mOrderType) || "2".equals(mOrderType)) {
            MyMenuEntity myMenuEntity3 = new MyMenuEntity();
            myMenuEntity3.setTitle("抄单");
            myMenuEntity3.setAct("copy");
            myMenuEntity3.setSort(4.3f);
            datas.add(myMenuEntity3);
        }

        MyMenuEntity myMenuEntity11 = new MyMenuEntity();
        myMenuEntity11.setTitle("付款记录");
        myMenuEntity11.setAct("pay_record");
        myMenuEntity11.setSort(21);
        datas.add(myMenuEntity11);

        MyMenuEntity myMenuEntity33 = new MyMenuEntity();
        myMenuEntity33.setTitle("操作记录");
        myMenuEntity33.setAct("operation_record");
        myMenuEntity33.setSort(22);
        datas.add(myMenuEntity33);

        datas.addAll(mBottomBtnTempList);//加上底部的
        //两个合并去除重复的
        List<MyMenuEntity> collect = datas.stream()
                .filter(d -> !mBottomBtnList.stream()
                        .map(bi -> bi.getTitle()).collect(Collectors.toList()).contains(d.getTitle())).collect(Collectors.toList());

        // The title-ordered TreeSet drops later entries with a title already seen. A locally built
        // entry therefore wins over a server entry with the same title, since the local entries
        // are added first.
        List<MyMenuEntity> collect3 = collect.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(
                        MyMenuEntity::getTitle))), ArrayList::new));
        //进行组合后的排序
        Collections.sort(collect3, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            }
            if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });
        PurchaseDocInfoMoreDialog moreDialog = new PurchaseDocInfoMoreDialog(mActivity, collect3, (position, menuEntity) -> {
            if (menuEntity != null) {
                String actionStr = menuEntity.getAct();
                if ("copy".equals(actionStr)) {
                    showCopyShow(1);
                } else if ("return_btn".equals(actionStr)) {
                    showCopyShow(3);
                } else if ("operation_record".equals(actionStr)) {//orderId, type, 0付款记录，1操作记录
                    // Both record screens take the bill id, the type, and 1 for the operation
                    // record or 0 for the payment record. Scrapped bills use odid.
                    start(GatheringAndOperateRecordFragment.newInstance(TextUtils.equals(mOrderType, "4")
                            ? mInfoResEntity.getOdid() : mOrderId, mOrderType, 1));
                } else if ("pay_record".equals(actionStr)) {//orderId, type, 0付款记录，1操作记录
                    start(GatheringAndOperateRecordFragment.newInstance(TextUtils.equals(mOrderType, "4")
                            ? mInfoResEntity.getOdid() : mOrderId, mOrderType, 0));
                } else if ("store_in".equals(actionStr)) {//进货
                    showStoreInShow();
                } else if ("store_out".equals(actionStr)) {//出库
                    // tag must be 3 before the picker opens, or OnClick would send store_in.
                    tag = 3;
                    getStockListToOperation();
                } else if ("tock".equals(actionStr)) {

                } else if ("pay_in".equals(actionStr)) {//收款
                    startForResult(PaymentFragment.newInstance(mOrderId,mOrderType), 100);
                } else if ("pay_out".equals(actionStr)) {//付款
                    startForResult(PaymentFragment.newInstance(mOrderId,mOrderType), 100);
                } else if ("edt3".equals(actionStr)) {//编辑
                    showCopyShow(4);
                } else if ("del".equals(actionStr)) {//删除
                    showStoreOutOrDeleteShow(2);
                } else if ("scrap".equals(actionStr)) {//作废
                    showStoreOutOrDeleteShow(3);
                } else if ("print".equals(actionStr)) {//打印
                    showPrintDialog();
                }
            }
        });
        moreDialog.show();
    }

    /**
     * mStoreId must be an integer string, or Integer.parseInt throws. An empty mStoreId does
     * nothing. A value below 1 means the bill has no store, so one is picked for printing first.
     * Otherwise tempStoreId is cleared. Both paths continue to dealPrint.
     */
    private void showPrintDialog() {
        if (!TextUtils.isEmpty(mStoreId)) {
            if (Integer.parseInt(mStoreId) < 1) {
                //单据未指定仓库时，先选择仓库再打印
                String purchase_save_store_ls_data_list = (String) SPUtils.get(mActivity, "purchase_save_store_ls_data_list", "");
                if (!TextUtils.isEmpty(purchase_save_store_ls_data_list)) {
                    List<StockDataBean> dataBeans = new Gson().fromJson(purchase_save_store_ls_data_list, new TypeToken<List<StockDataBean>>() {
                    }.getType());
                    if (dataBeans.size() > 0) {
                        mPopStoreList.clear();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            if (!dataBeans.get(i).getId().equals("0")) {
                                screenEntity.setName(dataBeans.get(i).getName());
                                screenEntity.setId(dataBeans.get(i).getId());
                                screenEntity.setSelected(false);
                                mPopStoreList.add(screenEntity);
                            }
                        }

                        DialogUtils.showListSingleChoiceDialog2(mActivity, "选择仓库打印", R.string.select_one_store_to_print, mPopStoreList, new DialogUtils.DialogSingleClickListenter() {
                            @Override
                            public void OnSureClick(int position) {
                                // position indexes the list just built, and the picked store id is
                                // what printDo later sends.
                                tempStoreId = mPopStoreList.get(position).getId();
                                dealPrint();
                            }

                            @Override
                            public void OnCancelClick() {

                            }
                        });
                    }
                }
            } else {
                tempStoreId = "";
                dealPrint();
            }
        }
    }

    //采购订单
    private void useSystemPrint() {
        String tag;
        if (mOrderType.equals("2")) {
            tag = "2";
        } else {
            tag = "1";
        }
        PrintOverviewActivity.start2(mActivity, mOrderId, "cg", "0", tag);
    }

    private void dealPrint() {
        // Asks for the cloud printer list under code 10. loadData answers by opening
        // showSelectPrintDailog.
        mPresenter.execUrl(UrlConstants.get_yun_printer_ls(), 10);
    }

    /**
     * 选择打印方式
     */
    private void showSelectPrintDailog(boolean openYun) {
        List<ScreenEntity> items = new ArrayList<>();
        if (openYun) {
            items.add(new ScreenEntity("1", "云打印"));
        }
        items.add(new ScreenEntity("2", "本地打印"));

        DialogUtils.showListDialog2(mActivity, "选择打印", items, new DialogUtils.DialogListListenter() {

            @Override
            public void OnListClick(List<String> userChecks) {
                if (userChecks.contains("1")) {
                    // 云打印
                    mPresenter.printDo(mOrderId, "cg", mOrderType, tempStoreId);
                }
                if (userChecks.contains("2")) {// 本地打印
                    useSystemPrint();
                }
            }

        });
    }

    @Override
    public void OnClick(int position, int whichBtn) {
        ScreenEntity screenEntity = mPopStoreList.get(position);
        // 仓库选择
        if (tag == 3) {
            mPresenter.purchaseOrderAct(mOrderId, mOrderType, "store_out", screenEntity.getId(), 5);
        } else {
            mPresenter.purchaseOrderAct(mOrderId, mOrderType, "store_in", screenEntity.getId(), 5);
        }

    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {//刷新回退
            mPresenter.mRxManager.post("purchase_bill_pay_in_or_out_success", "");
            pop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!mOrderType.equals("4")) {//作废单不用解锁
            UnlockEntity unlockEntity = new UnlockEntity();
            if (!TextUtils.isEmpty(mScrapAfterOrderId)) {
                unlockEntity.setOdid(mScrapAfterOrderId);
                unlockEntity.setType("4");
            } else {
                unlockEntity.setOdid(mOrderId);
                unlockEntity.setType(mOrderType);
            }
            mPresenter.mRxManager.post("purchase_unlock_order", unlockEntity);
        }
    }
}
