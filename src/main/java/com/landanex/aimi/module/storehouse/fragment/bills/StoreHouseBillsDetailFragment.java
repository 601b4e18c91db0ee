/*
 * Shows one stock-out, stock-in or transfer bill and runs the actions the server offers on it. The
 * fragment arguments give the order id, type and status, and a lazy request fetches the bill.
 * loadData routes each reply by its request tag: tag 1 fills the header, address, counterpart,
 * remark and goods views through setInfoData, and later tags finish actions such as whole-bill
 * in/out, delete, scrap, copy, edit and print. The server's actions plus local print and copy
 * entries become buttons. The three lowest by sort go to the bottom bar and the rest to a "more"
 * menu.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderActReq;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderLsReqEntity;
import com.landanex.aimi.business.bean.request.storehouse.StoreHousePrintDoReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.order.ScrapActEntity;
import com.landanex.aimi.business.bean.response.sale.YunPrinterLsResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseStatusActBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseAddressInfoEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreCartSelectCustomerFragment;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.sale.activity.FeeInfoActivity;
import com.landanex.aimi.module.sale.activity.remark.RemarkContainTxtAndImagesListActivity;
import com.landanex.aimi.module.sale.order.adapter.DocDetailBottomBtnAdapter;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseBillInnerAddressLsAdapter;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseBillsInfoAdapter;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseSelectWarehouseForOpenFragment;
import com.landanex.aimi.module.warehouse.fragment.bills.BillDetailMoreSpecFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockPurchaseSelectProviderFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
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
 * des:出库单、入库单、调拨单详情
 */
public class StoreHouseBillsDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener {

    /**
     * Views injected from the layout by bindView in onBindView. None of them can be touched before
     * that call.
     */
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.top_status_ll)
    LinearLayout mTopStatusLl;
    @BindView(R.id.pur_return_iv)
    ImageView mPurReturnIv;
    @BindView(R.id.pur_detail_title_tv)
    TextView mPurDetailTitleTv;
    @BindView(R.id.pur_detail_record_iv)
    ImageView mPurDetailRecordIv;
    @BindView(R.id.detail_more_rl)
    RelativeLayout mDetailMoreRl;
    @BindView(R.id.customer_type_tv)
    TextView mCustomerTypeTv;
    @BindView(R.id.detail_customer_company_tv)
    TextView mDetailCustomerCompanyTv;
    @BindView(R.id.customer_info_tv)
    TextView mCustomerInfoTv;
    @BindView(R.id.detail_add_cus_or_supp_btn)
    TextView mDetailAddCusOrSuppBtn;
    @BindView(R.id.detail_customer_ll)
    LinearLayout mDetailCustomerLl;
    @BindView(R.id.detail_bill_num_tv)
    TextView mDetailBillNumTv;
    @BindView(R.id.detail_original_bill_num_tv)
    TextView mDetailOriginalBillNumTv;
    @BindView(R.id.original_num_ll)
    LinearLayout mOriginalNumLl;
    @BindView(R.id.detail_date_tv)
    TextView mDetailDateTv;
    @BindView(R.id.detail_stock_status_tv)
    TextView mDetailStockStatusTv;
    @BindView(R.id.detail_pay_status_tv)
    TextView mDetailPayStatusTv;
    @BindView(R.id.pur_detail_status_tv)
    TextView mPurDetailStatusTv;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.auto_store_info_layout)
    AutoLinefeedLayout mAutoStoreInfoLayout;
    @BindView(R.id.detail_goods_rv)
    RecyclerView mDetailGoodsRv;
    @BindView(R.id.detail_merge_order_ll)
    LinearLayout mDetailMergeOrderLl;
    @BindView(R.id.detail_bottom_btn_ll)
    LinearLayout mDetailBottomBtnLl;
    @BindView(R.id.detail_bottom_rv)
    RecyclerView mDetailBottomRv;
    @BindView(R.id.remark_title_tv)
    TextView mRemarkTitleTv;
    @BindView(R.id.detail_remark_tv)
    TextView mDetailRemarkTv;
    @BindView(R.id.remark_right_iv)
    ImageView mRemarkRightIv;
    @BindView(R.id.detail_remark_ll)
    LinearLayout mDetailRemarkLl;
    @BindView(R.id.sign_one)
    TextView mSignOne;
    @BindView(R.id.merge_order_counts_tv)
    TextView mMergeOrderCountsTv;
    @BindView(R.id.send_type_and_address_tv)
    TextView mSendTypeAndAddressTv;
    @BindView(R.id.send_type_and_address_line_tv)
    TextView mSendTypeAndAddressLineTv;
    @BindView(R.id.stay_to_do_address_ll)
    LinearLayout mStayToDoAddressLl;
    @BindView(R.id.transfer_send_type_ll)
    LinearLayout mTransferSendTypeLl;
    @BindView(R.id.transfer_send_type_tv)
    TextView mTransferSendTypeTv;
    @BindView(R.id.merge_address_rv)
    RecyclerView mMergeAddressRv;
    @BindView(R.id.merger_top_ll)
    LinearLayout mMergerTopLl;
    @BindView(R.id.merge_send_way_tv)
    TextView mMergeSendWayTv;
    @BindView(R.id.merge_send_unify_way_tv)
    TextView mMergeSendUnifyWayTv;
    @BindView(R.id.merge_send_unify_line_way_tv)
    TextView mMergeSendUnifyLineWayTv;
    @BindView(R.id.merge_take_man_tv)
    TextView mMergeTakeManTv;
    @BindView(R.id.scrap_del_btn)
    TextView mScrapDelBtn;
    @BindView(R.id.ll_fee)
    LinearLayout llFee;
    @BindView(R.id.tv_fee_total)
    TextView tvFeeTotal;

    /**
     * These value views are built in code by the two auto-line builders that onBindView calls, not
     * bound from the layout. setInfoData writes into them, so those builders have to run before
     * the first info reply arrives.
     */
    private TextView countsValue;
    private TextView totalPayTv;
    private TextView stockName;
    private TextView printName;
    private TextView ucpName;

    /**
     * Goods rows from the info reply. The same list instance is handed to mAdapter, so setInfoData
     * clears and refills it in place rather than replacing it.
     */
    private StoreHouseBillsInfoAdapter mAdapter;
    private List<PurchaseBillsInnerGoodsEntity> mGoodsLsBeans = new ArrayList<>();
    private DocDetailBottomBtnAdapter mBtnAdapter;
    /**
     * Backs mBtnAdapter and holds at most three entries after aboutOperationBtn trims and reorders
     * the candidates.
     */
    private List<MyMenuEntity> mBottomBtnList = new ArrayList<>();

    private String mOrderId;
    /**
     * Bill kind from the arguments: "1" stock-out, "2" stock-in, "3" transfer. It picks the title,
     * the print type, the warehouse text and which whole-bill flow a button starts.
     */
    private String mOrderType;
    /**
     * Bill status from the arguments. "21" is treated as a draft and "22" as a scrapped bill
     * throughout the class. It is sent back with every order request.
     */
    private String mOrderStatus;
    private String orderTypeStr; //打印单据类型：ck、rk、db
    private String mComeFrom;

    /**
     * Store id from the info reply. When it is empty or "0", printing first asks the user to pick
     * a store, and that choice is kept in tempStoreId. Otherwise tempStoreId is cleared to "".
     */
    private String mStoreId;
    private String tempStoreId;

    /**
     * Status texts and server-offered actions for the bill, taken from the info reply. Button
     * building, the add-counterpart flow and the scrapped-bill delete button all read it.
     */
    private PurchaseStatusActBean mStatusActBean;
    private StoreHouseOrderInfoResEntity.DataBean mInfoResEntity;

    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Rows shown by mMenuDialog. OnClick indexes this list by the chosen position, so it must be
     * the list that getStockListToOperation last filled.
     */
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();

    private List<StoreHouseAddressInfoEntity> mAddressLs;

    private int tag;

    /**
     * Every candidate button before trimming: the server actions plus local print and copy. The
     * bottom bar takes its first three, and showMoreDialog offers the rest.
     */
    private List<MyMenuEntity> mBottomBtnTempList = new ArrayList<>();
    private StoreHouseBillInnerAddressLsAdapter mAddressLsAdapter;
    /**
     * Out and in warehouses of the bill. Each is built only when both the id and the name are
     * present in the reply, and each keeps its earlier value if a later reply lacks them. Both are
     * passed to the warehouse picker for transfers.
     */
    private PurchaseStoreLsBean mOutStoreBean;
    private PurchaseStoreLsBean mInStoreBean;
    private boolean mIsLockOrder;
    /**
     * Store rows for the print-time store picker. They are kept apart from mPopStoreList so that
     * printing does not disturb the list that OnClick indexes.
     */
    private List<ScreenEntity> mPopStockList = new ArrayList<>();
    /**
     * Id returned by a successful scrap request, with Global.subZeroAndDot applied. It is set only
     * when the reply carries a non-empty id.
     */
    private String mScrapAfterOrderId;

    /**
     * Packs the three values into the argument bundle that onBindView reads back. The status is
     * stored under the key "str_order_num", and onBindView reads it back under that key.
     */
    public static StoreHouseBillsDetailFragment newInstance(String orderUuid, String orderType, String orderStatus) {
        StoreHouseBillsDetailFragment fragment = new StoreHouseBillsDetailFragment();
        Bundle args = new Bundle();
        args.putString("str_order_id", orderUuid);
        args.putString("str_order_type", orderType);
        args.putString("str_order_num", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the three-argument factory but also stores "come_from", which onBindView reads into
     * mComeFrom.
     */
    public static StoreHouseBillsDetailFragment newInstance(String orderUuid, String orderType, String orderStatus, String comeFrom) {
        StoreHouseBillsDetailFragment fragment = new StoreHouseBillsDetailFragment();
        Bundle args = new Bundle();
        args.putString("str_order_id", orderUuid);
        args.putString("str_order_type", orderType);
        args.putString("str_order_num", orderStatus);
        args.putString("come_from", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_bill_details_layout;
    }

    /**
     * Reads the arguments, sets the title and the print type from the bill kind, applies the
     * remark setting, and builds the in-code info rows. A bill kind other than "1", "2" or "3"
     * leaves orderTypeStr null and the title untouched.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mPurReturnIv);
        mOrderId = getArguments().getString("str_order_id");
        mOrderType = getArguments().getString("str_order_type");
        mOrderStatus = getArguments().getString("str_order_num");
        mComeFrom = getArguments().getString("come_from");
        // DialogSettings.style is a static setting of the dialog library, so this switches every
        // later MessageDialog in the app to the iOS look, not just the ones opened here.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;


        switch (mOrderType) {
            case "1":
                orderTypeStr = "ck";
                aboutTitle("出库单详情");
                break;
            case "2":
                orderTypeStr = "rk";
                aboutTitle("入库单详情");
                break;
            case "3":
                orderTypeStr = "db";
                aboutTitle("调拨单详情");
                break;
        }
        // The purchase setting is cached as JSON. When its is_txt value, after
        // Global.subZeroAndDot, equals "1", the remark row is shown, and any other value hides it.
        // With no cached JSON the row keeps its layout visibility.
        String json = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_ORDER_SETTING, "");
        if (!TextUtils.isEmpty(json)) {
            PurchaseSettingSellResEntity.DataBean bean = new Gson().fromJson(json, PurchaseSettingSellResEntity.DataBean.class);
            if (Global.subZeroAndDot(bean.getIs_txt()).equals("1")) {
                mDetailRemarkLl.setVisibility(View.VISIBLE);

            } else {
                mDetailRemarkLl.setVisibility(View.GONE);

            }
        }
        aboutStoreInfoInitAutoLineLayout();
        aboutInitAutoLineLayout();
    }

    /**
     * Draft status "21" gets a fixed draft title and shows the bottom bar. Scrapped status "22"
     * gets a fixed scrapped title, hides the bottom bar and shows the operation-record icon. Any
     * other status uses the title passed in. The bottom bar can be hidden again later by
     * aboutOperationBtn.
     */
    private void aboutTitle(String title) {
        if (mOrderStatus.equals("21")) {
            mPurDetailTitleTv.setText("草稿单详情");

            mDetailBottomBtnLl.setVisibility(View.VISIBLE);
            mPurDetailRecordIv.setVisibility(View.GONE);
            mViewLine.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals("22")) {
            mPurDetailTitleTv.setText("作废单详情");
            //作废单隐藏底部操作面板
            mDetailBottomBtnLl.setVisibility(View.GONE);

            //显示操作记录按钮
            mPurDetailRecordIv.setVisibility(View.VISIBLE);

            //隐藏操作按钮上的线
            mViewLine.setVisibility(View.GONE);

        } else {
            mPurDetailTitleTv.setText(title);
            mDetailBottomBtnLl.setVisibility(View.VISIBLE);
            mPurDetailRecordIv.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The menu dialog reports the picked row through OnClick on this fragment, which sends a
        // whole-bill in/out request for that store.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择仓库", this);
        // The goods adapter is bound to mGoodsLsBeans, and the button adapter gets the status as
        // an int. Both must exist before initListener attaches their click handlers.
        mAdapter = new StoreHouseBillsInfoAdapter(mGoodsLsBeans, mOrderType);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDetailGoodsRv, false, mAdapter);

        mBtnAdapter = new DocDetailBottomBtnAdapter(mBottomBtnList, Global.str2IntSubZeroAndDot(mOrderStatus), "storehouse");
        RecyclerViewHelper.initRecyclerViewH(mActivity, mDetailBottomRv, false, mBtnAdapter);

    }

    /**
     * The bill is first fetched here. Later refreshes call getOrderInfo again from the event
     * listeners and after a counterpart is added.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getOrderInfo();
    }

    /**
     * Posts status and order id to the info endpoint with request tag 1. The reply arrives in
     * loadData, or in loadNoData when the server has no data.
     */
    private void getOrderInfo() {
        StoreHouseOrderLsReqEntity entity = new StoreHouseOrderLsReqEntity();
        entity.setSt(mOrderStatus);
        entity.setOdid(mOrderId);
        mPresenter.executePostBody(mActivity, UrlConstants.getCkOrderInfo(), entity, 1);
    }


    /**
     * Every presenter reply lands here, and the tag given to the request decides the branch. Tag 1
     * is bill info, 2 is an order action, 3 and 4 are cart checks before edit or copy, 5 is the
     * copy itself, 6 is adding a counterpart, and 10 is the cloud printer list.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                mInfoResEntity = ((StoreHouseOrderInfoResEntity) mPresenter.toBean(StoreHouseOrderInfoResEntity.class, baseEntity)).getData();
                mStatusActBean = mInfoResEntity.getStatus_act();
                mStoreId = mInfoResEntity.getStoreid();

                // Only transfers show the shipping method line. For other kinds it keeps its
                // layout visibility.
                if (mOrderType.equals("3")) {
                    mTransferSendTypeLl.setVisibility(View.VISIBLE);
                    mTransferSendTypeTv.setText("配送方式：" + CommonUtils.setEmptyStr(mInfoResEntity.getShipp_title()));
                }

                if (!TextUtils.isEmpty(mInfoResEntity.getStoreid()) && !TextUtils.isEmpty(mInfoResEntity.getStore())) {
                    mOutStoreBean = new PurchaseStoreLsBean();
                    mOutStoreBean.setId(mInfoResEntity.getStoreid());
                    mOutStoreBean.setName(mInfoResEntity.getStore());
                }
                if (!TextUtils.isEmpty(mInfoResEntity.getStoreid2()) && !TextUtils.isEmpty(mInfoResEntity.getStore2())) {
                    mInStoreBean = new PurchaseStoreLsBean();
                    mInStoreBean.setId(mInfoResEntity.getStoreid2());
                    mInStoreBean.setName(mInfoResEntity.getStore2());
                }


                //顶部的状态
                if (CommonUtils.isNotEmptyObj(mStatusActBean)) {
                    // Each status text gets a prefix only when it is non-empty. Otherwise the view
                    // is blanked, so a refresh does not leave stale text.
                    if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_send_txt())) {
                        mDetailStockStatusTv.setText("仓库：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_send_txt()));
                    } else {
                        mDetailStockStatusTv.setText("");
                    }

                    if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_txt())) {
                        mPurDetailStatusTv.setText("订单：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_txt()));
                    } else {
                        // With no order status text, kind "3" shows a draft label and kind "4" a
                        // scrapped label. Other kinds show nothing.
                        if (mOrderType.equals("3")) {
                            mPurDetailStatusTv.setText("订单：草稿单");
                        } else if (mOrderType.equals("4")) {
                            mPurDetailStatusTv.setText("订单：作废单");
                        } else {
                            mPurDetailStatusTv.setText("");
                        }
                    }
                    if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_pay_txt())) {
                        mDetailPayStatusTv.setText("支付：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_pay_txt()));
                    } else {
                        mDetailPayStatusTv.setText("");
                    }
                }

                // The "more" entry is hidden for drafts, so showMoreDialog is reachable only for
                // other statuses.
                if (mOrderStatus.equals("21")) {
                    mDetailMoreRl.setVisibility(View.GONE);
                } else {
                    mDetailMoreRl.setVisibility(View.VISIBLE);
                }
                //费用信息
                if (!CommonUtils.isEmptyObj(mInfoResEntity.getFee_info()) && !CommonUtils.isEmptyObj(mInfoResEntity.getFee_info().getFee_ls())) {
                    llFee.setVisibility(View.VISIBLE);
                    // The sign of amount_fee picks the wording. For example, "-12.5" gives "减少
                    // -12.5" and "8" gives "增加 8.0", because the parsed Double is appended as it
                    // is.
                    Double aDouble = Double.parseDouble(mInfoResEntity.getAmount_fee());
                    String changtxt = aDouble < 0 ? "减少" : "增加";
                    tvFeeTotal.setText("费用共 "+mInfoResEntity.getFee_total()+" 共"+mInfoResEntity.getFee_info().getFee_ls().size()+"项 应收"+
                            changtxt+" "+aDouble);
                    // The same summary is stored on the fee info object, which the fee row later
                    // hands to FeeInfoActivity.
                    mInfoResEntity.getFee_info().setTotal("费用共 "+mInfoResEntity.getFee_total()+" 共"+mInfoResEntity.getFee_info().getFee_ls().size()+"项 应收"+
                            changtxt+" "+aDouble);
                } else {
                    llFee.setVisibility(View.GONE);
                }

                if (mInfoResEntity != null) {
                    setInfoData();
                }
            } else if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // tag is 5 only after a confirmed scrap. That path keeps the id the server returns
                // and posts the scrap event. Every other action success posts the stock-in event.
                // Both paths then leave the page.
                if (tag == 5) {//作废这里特殊
                    ScrapActEntity scrapActEntity = (ScrapActEntity) mPresenter.toBean(ScrapActEntity.class, baseEntity);
                    if (scrapActEntity.getData()!=null){
                        if (!TextUtils.isEmpty(scrapActEntity.getData().getId())) {
                            mScrapAfterOrderId = Global.subZeroAndDot(scrapActEntity.getData().getId());
                        }
                    }
                    mPresenter.mRxManager.post("purchase_scrap_bill_success", "");
                } else {
                    mPresenter.mRxManager.post("purchase_stock_into_success", "");
                }
                pop();
            } else if (baseEntity.getType() == 3 || baseEntity.getType() == 4) {
                // Tags 3 and 4 come from showCopyShow. A non-empty cart picks the confirmation
                // that warns the cart will be cleared (6 for edit, 2 for copy). An empty cart
                // picks the plain one (7 or 3).
                PurchaseCartInfoResEntity entity = (PurchaseCartInfoResEntity) mPresenter.toBean(PurchaseCartInfoResEntity.class, baseEntity);
                //当前购物车有数据
                if (entity.getData().getGd_ls() != null && entity.getData().getGd_ls().size() > 0) {
                    switch (baseEntity.getType()) {
                        case 3://编辑
                            showStoreOutOrCopyShow(6);
                            break;
                        case 4://复制
                            showStoreOutOrCopyShow(2);
                            break;
                    }
                }
                //当前购物车没有数据
                else {
                    switch (baseEntity.getType()) {
                        case 3://编辑
                            showStoreOutOrCopyShow(7);
                            break;
                        case 4://复制
                            showStoreOutOrCopyShow(3);
                            break;
                    }
                }

            } else if (baseEntity.getType() == 5) {//复制单据
                // The copy succeeded. One event asks the cart page to refresh, a second asks for
                // navigation to the cart, and this page closes.
                ToastUtil.success("操作成功");
                mPresenter.mRxManager.post("purchase_copy_bill_success", "");//通知购物车页面刷新
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                pop();
            } else if (baseEntity.getType() == 6) { //添加供应商或客户
                // After a supplier or customer is attached, the bill is fetched again so that the
                // counterpart row and the buttons reflect the change.
                mPresenter.mRxManager.post("order_detail_add_provider_success", "");
                getOrderInfo();
            } else if (baseEntity.getType() == 10) {//是否有云打印
                // Cloud printing is offered only when the printer list in the reply has at least
                // one entry. Local printing is always offered.
                YunPrinterLsResEntity lsResEntity = (YunPrinterLsResEntity) mPresenter.toBean(YunPrinterLsResEntity.class, baseEntity);
                boolean yunSupport = false;
                if (lsResEntity.getData() != null) {
                    if (lsResEntity.getData().getLs() != null && lsResEntity.getData().getLs().size() > 0) {
                        yunSupport = true;
                    }
                }
                showSelectPrintDailog(yunSupport);
            }
        }
    }


    /**
     * Rebuilds every info view from mInfoResEntity. The button lists are cleared first so that
     * repeated refreshes do not pile up duplicates before aboutOperationBtn rebuilds them. It then
     * fills the merged-address block, the counterpart row, the numbers, date, warehouse, merge and
     * remark rows, and finally the goods list.
     */
    private void setInfoData() {
        mBottomBtnTempList.clear();
        mBottomBtnList.clear();
        aboutOperationBtn();
        //草稿单隐藏顶部状态
        if (mInfoResEntity.getSt().equals("21")) {
            mTopStatusLl.setVisibility(View.GONE);
        } else {
            mTopStatusLl.setVisibility(View.VISIBLE);
        }

        // A non-empty address_ls marks the merged-address layout. The bill's single address fills
        // the top merge views, and each address in the list becomes a row of mMergeAddressRv. The
        // shipping title is bracketed only when it is non-empty.
        if (mInfoResEntity.getAddress_ls() != null && mInfoResEntity.getAddress_ls().size() > 0) {
            mAddressLs = mInfoResEntity.getAddress_ls();
            mMergerTopLl.setVisibility(View.VISIBLE);
            String deliver = "";
            if (!TextUtils.isEmpty(mInfoResEntity.getShipp_title())) {
                deliver = "【" + CommonUtils.setEmptyStr(mInfoResEntity.getShipp_title()) + "】";
            }
            if (mInfoResEntity.getAddress() != null) {
                StringBuilder district = new StringBuilder();
                StringBuilder addressBuilder = new StringBuilder();
                if (mInfoResEntity.getAddress() != null) {
                    String districtStr = "";
                    if (mInfoResEntity.getAddress().getDistrict_ls() != null && mInfoResEntity.getAddress().getDistrict_ls().size() > 0) {
                        for (String item:mInfoResEntity.getAddress().getDistrict_ls()){
                            district.append(item);
                            district.append(">");
                        }
                        // District parts are joined with ">" and the trailing ">" is cut off. For
                        // example, ["A","B"] builds "A>B>", and the cut gives "A>B".
                        districtStr = district.toString().substring(0, district.toString().lastIndexOf(">"));
                    } else {
                        // Without a district list, the district and the street address are
                        // concatenated with no separator.
                        district.append(mInfoResEntity.getAddress().getDistrict()).append(mInfoResEntity.getAddress().getAddress());
                        districtStr = district.toString();
                    }

                    if (mInfoResEntity.getAddress().getAddress_ls() != null && mInfoResEntity.getAddress().getAddress_ls().size() > 0) {
                        for (int i = 0; i < mInfoResEntity.getAddress().getAddress_ls().size(); i++) {
                            // Each extra address is numbered from 1 and appended with no
                            // separator. For example, ["x","y"] gives "1.x2.y".
                            addressBuilder.append(i + 1).append(".").append(mInfoResEntity.getAddress().getAddress_ls().get(i));
                        }
                    }
                    if (!TextUtils.isEmpty(districtStr)) {
                        mMergeSendUnifyWayTv.setVisibility(View.VISIBLE);
                        mMergeSendUnifyWayTv.setText(deliver + districtStr);
                    } else {
                        mMergeSendUnifyWayTv.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(addressBuilder.toString())) {
                        mMergeSendUnifyLineWayTv.setVisibility(View.VISIBLE);
                        mMergeSendUnifyLineWayTv.setText(addressBuilder.toString());
                    } else {
                        mMergeSendUnifyLineWayTv.setVisibility(View.GONE);
                    }

                    StringBuilder peopleAndPhone = new StringBuilder();

                    if (!TextUtils.isEmpty(mInfoResEntity.getAddress().getAddressee())) {
                        peopleAndPhone.append(mInfoResEntity.getAddress().getAddressee());
                        peopleAndPhone.append(" ");
                    }
                    if (!TextUtils.isEmpty(mInfoResEntity.getAddress().getCellphone())) {
                        peopleAndPhone.append(mInfoResEntity.getAddress().getCellphone());
                    }
                    if (!TextUtils.isEmpty(peopleAndPhone.toString())) {
                        mMergeTakeManTv.setVisibility(View.VISIBLE);
                        mMergeTakeManTv.setText(peopleAndPhone.toString());
                    } else {
                        mMergeTakeManTv.setVisibility(View.GONE);
                    }
                }
            }


            // A new adapter is created on each refresh and is given the bill kind so that it can
            // format rows per kind.
            mAddressLsAdapter = new StoreHouseBillInnerAddressLsAdapter(mAddressLs, mOrderType);
            RecyclerViewHelper.initRecyclerViewV(mActivity, mMergeAddressRv, false, mAddressLsAdapter);
            mAddressLsAdapter.setNewData(mInfoResEntity.getAddress_ls());

        }


        // md names the source module. "xs" shows the customer as the receiving unit, and "cg"
        // shows the supplier as the sending unit. "ck" prefers the supplier and falls back to the
        // customer. Any other value leaves the row text as it was.
        switch (mInfoResEntity.getMd()) {
            case "xs":
                if (mInfoResEntity.getCustomer_info() != null) {
                    mCustomerTypeTv.setText("收货单位");
                    mDetailCustomerCompanyTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getCustomer_info().getName()) + "  " + CommonUtils.setEmptyStr(mInfoResEntity.getCustomer_info().getCompany()));
                }

                break;
            case "cg":
                if (mInfoResEntity.getSupper_info() != null) {
                    mCustomerTypeTv.setText("来货单位");
                    mDetailCustomerCompanyTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getSupper_info().getName()) + "  " + CommonUtils.setEmptyStr(mInfoResEntity.getSupper_info().getCompany()));

                }
                break;

            case "ck":

                if (mInfoResEntity.getSupper_info() != null) {
                    mCustomerTypeTv.setText("来货单位");
                    mDetailCustomerCompanyTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getSupper_info().getName()) + "  " + CommonUtils.setEmptyStr(mInfoResEntity.getSupper_info().getCompany()));

                } else if (mInfoResEntity.getCustomer_info() != null) {
                    mCustomerTypeTv.setText("收货单位");
                    mDetailCustomerCompanyTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getCustomer_info().getName()) + "  " + CommonUtils.setEmptyStr(mInfoResEntity.getCustomer_info().getCompany()));

                }
                break;

        }
        if (mInfoResEntity.getSupper_info() == null && mInfoResEntity.getCustomer_info() == null) {
            // Without either counterpart, the add button is labelled from whichever add action the
            // server offers, with supplier checked first. If neither is offered, the button is
            // hidden.
            PurchaseStatusActBean.ActsBean actsBean = mStatusActBean.getActs();
            if (actsBean != null) {
                if (actsBean.getSupp_add() != null) {
                    mCustomerTypeTv.setText(actsBean.getSupp_add().getTitle());
                    mDetailAddCusOrSuppBtn.setVisibility(View.VISIBLE);
                    mDetailAddCusOrSuppBtn.setText(actsBean.getSupp_add().getTitle());
                } else if (actsBean.getCustom_add() != null) {
                    mCustomerTypeTv.setText(actsBean.getCustom_add().getTitle());
                    mDetailAddCusOrSuppBtn.setVisibility(View.VISIBLE);
                    mDetailAddCusOrSuppBtn.setText(actsBean.getCustom_add().getTitle());
                } else {
                    mDetailAddCusOrSuppBtn.setVisibility(View.GONE);
                }
            }
            //调拨单或合并单，没有顾客供应商信息，直接隐藏
            if (mOrderType.equals("3") || mInfoResEntity.getNum_merg() > 0) {
                // Transfers and merged bills hide the whole counterpart row, whatever the add
                // action says.
                mDetailCustomerLl.setVisibility(View.GONE);
            }

        } else {
            mDetailAddCusOrSuppBtn.setVisibility(View.GONE);
            if (mInfoResEntity.getAddress() != null) {

                mStayToDoAddressLl.setVisibility(View.VISIBLE);
                // In this branch the shipping title is always bracketed, so an empty title yields
                // "【】" before the district. The merged branch above omits it instead.
                String deliver = "【" + CommonUtils.setEmptyStr(mInfoResEntity.getShipp_title()) + "】";
                StringBuilder district = new StringBuilder();
                StringBuilder addressBuilder = new StringBuilder();
                if (mInfoResEntity.getAddress() != null) {
                    String districtStr = "";
                    if (mInfoResEntity.getAddress().getDistrict_ls() != null && mInfoResEntity.getAddress().getDistrict_ls().size() > 0) {
                        for (String item:mInfoResEntity.getAddress().getDistrict_ls()){
                            district.append(item);
                            district.append(">");
                        }
                        districtStr = district.toString().substring(0, district.toString().lastIndexOf(">"));
                    } else {
                        district.append(mInfoResEntity.getAddress().getDistrict()).append(mInfoResEntity.getAddress().getAddress());
                        districtStr = district.toString();
                    }

                    if (mInfoResEntity.getAddress().getAddress_ls() != null && mInfoResEntity.getAddress().getAddress_ls().size() > 0) {
                        for (int i = 0; i < mInfoResEntity.getAddress().getAddress_ls().size(); i++) {
                            addressBuilder.append(i + 1).append(".").append(mInfoResEntity.getAddress().getAddress_ls().get(i));
                        }
                    }
                    if (!TextUtils.isEmpty(districtStr)) {
                        mSendTypeAndAddressTv.setVisibility(View.VISIBLE);
                        mSendTypeAndAddressTv.setText(deliver + districtStr);
                    } else {
                        mSendTypeAndAddressTv.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(addressBuilder.toString())) {
                        mSendTypeAndAddressLineTv.setVisibility(View.VISIBLE);
                        mSendTypeAndAddressLineTv.setText(addressBuilder.toString());
                    } else {
                        mSendTypeAndAddressLineTv.setVisibility(View.GONE);
                    }
                    // Addressee and phone are joined by two spaces. The trimmed check hides the
                    // row when both are empty, since the text would then be only spaces.
                    String customerInfo = CommonUtils.setEmptyStr(mInfoResEntity.getAddress().getAddressee()) + "  " + CommonUtils.setEmptyStr(mInfoResEntity.getAddress().getCellphone());
                    if (!TextUtils.isEmpty(customerInfo.trim())) {
                        mCustomerInfoTv.setVisibility(View.VISIBLE);
                        mCustomerInfoTv.setText(customerInfo);
                    } else {
                        mCustomerInfoTv.setVisibility(View.GONE);
                    }

                }


            } else {
                mStayToDoAddressLl.setVisibility(View.GONE);
            }
        }

        //单据编号
        if (CommonUtils.isNotEmptyStr(mInfoResEntity.getNo())) {
            // Bills without a number, which is the case for drafts, show the draft label in place
            // of the number.
            mDetailBillNumTv.setText(mInfoResEntity.getNo());
        } else {
            mDetailBillNumTv.setText("草稿单");
        }
        //原始单据编号
        if (!TextUtils.isEmpty(mInfoResEntity.getOdno_f())) {
            mOriginalNumLl.setVisibility(View.VISIBLE);
            mDetailOriginalBillNumTv.setText(mInfoResEntity.getOdno_f());
        } else {
            mOriginalNumLl.setVisibility(View.GONE);
        }

        //时间
        mDetailDateTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getAtime_txt()));


        //仓库
        if (mOrderType.equals("3")) {
            // Transfers show both warehouses as "out > in". The empty-store check below overrides
            // either form with a "not yet" text chosen by bill kind.
            stockName.setText(CommonUtils.setEmptyStr(mInfoResEntity.getStore()) + " > " + CommonUtils.setEmptyStr(mInfoResEntity.getStore2()));
        } else {
            stockName.setText(CommonUtils.setEmptyStr(mInfoResEntity.getStore()));
        }

        if (TextUtils.isEmpty(mInfoResEntity.getStore())) {
            switch (mOrderType) {
                case "1":
                    stockName.setText("暂不出库");
                    break;
                case "2":
                    stockName.setText("暂不入库");
                    break;
                case "3":
                    stockName.setText("暂不调拨");
                    break;
            }
        }

        if (mInfoResEntity.getNum_merg() > 0) {
            // A positive merge count shows the merged-orders row and renames the remark title to
            // the merge-reason title. The remark count text below follows the same switch.
            mDetailMergeOrderLl.setVisibility(View.VISIBLE);
            mMergeOrderCountsTv.setText(mInfoResEntity.getNum_merg() + "");
            mRemarkTitleTv.setText("合并原因");
        } else {
            mRemarkTitleTv.setText("备注");
            mDetailMergeOrderLl.setVisibility(View.GONE);
        }

        /*备注/合并备注
        mDetailRemarkTv
            合并备注，有相应数量的条数
            备注还是显示原有的样式
        * */
        if (mInfoResEntity.getTxt_ls() != null && mInfoResEntity.getTxt_ls().size() > 0) {
            // With remarks, the count is shown with the label that matches the merge state. For
            // example, three remarks on a merged bill read "3条合并原因".
            if (mInfoResEntity.getNum_merg() > 0) {
                mDetailRemarkTv.setText(mInfoResEntity.getTxt_ls().size() + "条合并原因");
            } else {
                mDetailRemarkTv.setText(mInfoResEntity.getTxt_ls().size() + "条备注");
            }

            mRemarkRightIv.setVisibility(View.VISIBLE);
        } else {
            if (mInfoResEntity.getNum_merg() > 0) {
                mDetailRemarkTv.setText("暂无合并原因");
            } else {
                mDetailRemarkTv.setText("暂无备注");
            }

            // With no remarks, drafts and scrapped bills hide the arrow. This matches
            // onViewClicked, which opens the remark list for those statuses only when remarks
            // exist.
            if (mOrderStatus.equals("21") || mOrderStatus.equals("22")) {
                mRemarkRightIv.setVisibility(View.INVISIBLE);
            } else {
                mRemarkRightIv.setVisibility(View.VISIBLE);
            }
        }
        //经手人
        ucpName.setText(CommonUtils.setEmptyStr(mInfoResEntity.getUname_cp()));
        //打印次数
        printName.setText(CommonUtils.setEmptyStr(mInfoResEntity.getPrint() + "次"));
        //数量
        countsValue.setText(CommonUtils.setEmptyStr(mInfoResEntity.getNumber()));
        //总金额
        totalPayTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getAmount_all()));

        //商品信息
        mGoodsLsBeans.clear();
        if (mInfoResEntity.getGoods_ls() != null) {
            mGoodsLsBeans.addAll(mInfoResEntity.getGoods_ls());
        }
        // The merge count and md are handed to the adapter because the goods click handler reads
        // them back to open the spec page.
        mAdapter.setNewData(mGoodsLsBeans);
        mAdapter.setNumMergeAndOrderMd(mInfoResEntity.getNum_merg(), mInfoResEntity.getMd());
    }

    /**
     * Fills the candidate list from the server's actions, adds local print and copy entries, and
     * moves the lowest three by sort into the bottom bar. A non-empty lock text hides the bar and
     * shows that text as a toast. Scrapped bills instead get the separate delete button.
     */
    private void aboutOperationBtn() {
        if (CommonUtils.isNotEmptyObj(mStatusActBean)) {
            addDynamicBtnIntoList();
            if (!mOrderStatus.equals("22")) {
                //打印 除草稿单外均支持
                if (!mOrderStatus.equals("21")) {
                    // Print has a fixed sort of 4.1 and copy one of 4.3, so they rank against the
                    // server's sort values.
                    MyMenuEntity menuEntity = new MyMenuEntity(); //打印
                    menuEntity.setAct("print");
                    menuEntity.setTitle("打印");
                    menuEntity.setSort(4.1f);
                    mBottomBtnTempList.add(menuEntity);
                }

                //抄单 除草稿单外且非合并单
                if (!mOrderStatus.equals("21") && mInfoResEntity.getNum_merg() < 1) {
                    // Copy is offered only for non-draft bills that are not merged, which means a
                    // merge count below 1.
                    MyMenuEntity menuEntity = new MyMenuEntity(); //抄单
                    menuEntity.setAct("copy");
                    menuEntity.setTitle("抄单");
                    menuEntity.setSort(4.3f);
                    mBottomBtnTempList.add(menuEntity);
                }
            }
            //作废
            else {

                PurchaseStatusActBean.ActsBean actsBean = mStatusActBean.getActs();
                if (actsBean != null) {
                    if (actsBean.getDel() != null) {
                        // For scrapped bills, delete is not placed in the bar. It uses its own
                        // button, labelled with the server's delete title.
                        mScrapDelBtn.setVisibility(View.VISIBLE);
                        mScrapDelBtn.setText(actsBean.getDel().getTitle());
                    } else {
                        mScrapDelBtn.setVisibility(View.GONE);
                    }
                }

            }

            //按排序取前三个显示在底部
            if (mBottomBtnTempList.size() > 0) {
                // The candidates are sorted ascending so that the three lowest sort values win the
                // bar. The bar is then sorted descending. For example, sorts 1, 2, 4.1 and 4.3
                // keep 1, 2 and 4.1 and show them as 4.1, 2, 1.
                Collections.sort(mBottomBtnTempList, (o1, o2) -> {
                    if (o1.getSort() < o2.getSort()) {
                        return -1;
                    } else if (o1.getSort() == o2.getSort()) {
                        return 0;
                    }
                    return 1;
                });

                if (mBottomBtnTempList.size() > 3) {
                    mBottomBtnList.addAll(mBottomBtnTempList.subList(0, 3));
                } else {
                    mBottomBtnList.addAll(mBottomBtnTempList);
                }

                if (mBottomBtnList.size() > 0) {
                    Collections.sort(mBottomBtnList, (o1, o2) -> {
                        if (o1.getSort() > o2.getSort()) {
                            return -1;
                        } else if (o1.getSort() == o2.getSort()) {
                            return 0;
                        }
                        return 1;
                    });
                }
            }


            // The adapter is reset even when the list is empty, so buttons from an earlier refresh
            // disappear.
            mBtnAdapter.setNewData(mBottomBtnList);
            if (mBottomBtnList.size() > 0) {
                if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
                    mDetailBottomBtnLl.setVisibility(View.GONE);
                    ToastUtil.success(mInfoResEntity.getLock_txt());
                } else {
                    mDetailBottomBtnLl.setVisibility(View.VISIBLE);
                }
            } else {
                mDetailBottomBtnLl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
                    ToastUtil.success(mInfoResEntity.getLock_txt());
                }
            }

        } else {
            // With no action data at all, only a lock text changes anything: the bar is hidden and
            // the text shown.
            if (mStatusActBean == null) {
                if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
                    mDetailBottomBtnLl.setVisibility(View.GONE);
                    ToastUtil.success(mInfoResEntity.getLock_txt());
                }
            }
        }
    }

    /**
     * Turns each server action that is present into a menu entry carrying the server's act, title
     * and sort. The act string later picks the click branch. Scrapped bills add nothing here.
     */
    private void addDynamicBtnIntoList() {
        PurchaseStatusActBean.ActsBean actsBean = mStatusActBean.getActs();
        if (actsBean != null) {
            //作废单不加入操作按钮
            if (mOrderStatus.equals("22")) {
                return;
            }

            //删除
            if (actsBean.getDel() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getDel().getAct());
                menuEntity.setTitle(actsBean.getDel().getTitle());
                menuEntity.setSort(actsBean.getDel().getSort());
                mBottomBtnTempList.add(menuEntity);
            }
            //作废
            if (actsBean.getScrap() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getScrap().getAct());
                menuEntity.setTitle(actsBean.getScrap().getTitle());
                menuEntity.setSort(actsBean.getScrap().getSort());
                mBottomBtnTempList.add(menuEntity);
            }
            //收款或付款
            if (actsBean.getPay_out() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getPay_out().getAct());
                menuEntity.setTitle(actsBean.getPay_out().getTitle());
                menuEntity.setSort(actsBean.getPay_out().getSort());
                mBottomBtnTempList.add(menuEntity);
            }
            //整单入库或出库
            if (actsBean.getInout_all() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getInout_all().getAct());
                menuEntity.setTitle(actsBean.getInout_all().getTitle());
                menuEntity.setSort(actsBean.getInout_all().getSort());
                mBottomBtnTempList.add(menuEntity);
            }
            //部分入库或出库
            if (actsBean.getInout_part() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getInout_part().getAct());
                menuEntity.setTitle(actsBean.getInout_part().getTitle());
                menuEntity.setSort(actsBean.getInout_part().getSort());
                mBottomBtnTempList.add(menuEntity);
            }
            //我要入库
            if (actsBean.getStore_in() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getStore_in().getAct());
                menuEntity.setTitle(actsBean.getStore_in().getTitle());
                menuEntity.setSort(actsBean.getStore_in().getSort());
                mBottomBtnTempList.add(menuEntity);
            }
            //我要出库
            if (actsBean.getStore_out() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getStore_out().getAct());
                menuEntity.setTitle(actsBean.getStore_out().getTitle());
                menuEntity.setSort(actsBean.getStore_out().getSort());
                mBottomBtnTempList.add(menuEntity);
            }

            //暂存编辑
            if (actsBean.getEdt() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getEdt().getAct());
                menuEntity.setTitle(actsBean.getEdt().getTitle());
                menuEntity.setSort(actsBean.getEdt().getSort());
                mBottomBtnTempList.add(menuEntity);
            }

            //编辑单据
            if (actsBean.getEdt3() != null) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setAct(actsBean.getEdt3().getAct());
                menuEntity.setTitle(actsBean.getEdt3().getTitle());
                menuEntity.setSort(actsBean.getEdt3().getSort());
                mBottomBtnTempList.add(menuEntity);
            }

        }

    }

    /**
     * Handles empty replies. A cart with no goods gets the plain confirmation: local type 1 or 4
     * leads to copy and 3 leads to edit. Any other empty reply only shows its message.
     */
    @Override
    public void loadNoData(Object data) {
        if (data instanceof PurchaseCartInfoResEntity) {
            PurchaseCartInfoResEntity entity = (PurchaseCartInfoResEntity) data;
            switch (entity.getLocalType()) {
                case 1:
                    showStoreOutOrCopyShow(3);
                    break;
                case 3:
                    showStoreOutOrCopyShow(7);
                    break;
                case 4:
                    showStoreOutOrCopyShow(3);
                    break;
            }
        } else if (data instanceof BaseEntity) { //接口-没有数据
            BaseEntity baseEntity = (BaseEntity) data;
            ToastUtil.success(baseEntity.getMsg());
        }

    }

    @Override
    public void initListener() {
        // These events close or refresh the page from elsewhere. Each refresh reloads the whole
        // bill through getOrderInfo.
        mPresenter.mRxManager.on("close_purchase_order_detail", o -> {
            pop();
        });

        mPresenter.mRxManager.on(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS, (o) -> {
            //添加备注后刷新
            getOrderInfo();
        });
        mPresenter.mRxManager.on("storehouse_notify_bill_detail_to_refresh", o -> {
            getOrderInfo();//刷新
        });


        mPresenter.mRxManager.on("notify_sale_detail_add_customer", o -> {
            // The event carries the chosen id as a String. Whether it is sent as a supplier or a
            // customer id follows the add action the server offered, with supplier checked first.
            // The request uses tag 6.
            String customerId = (String) o;
            StoreHouseOrderActReq req = new StoreHouseOrderActReq();
            req.setOdid(mOrderId);
            req.setSt(mOrderStatus);
            PurchaseStatusActBean.ActsBean actsBean = mStatusActBean.getActs();
            if (actsBean != null) {
                if (actsBean.getSupp_add() != null) {
                    req.setAct("supp_add");
                    req.setSuppid(customerId); //供应商id
                } else if (actsBean.getCustom_add() != null) {
                    req.setAct("custom_add");
                    req.setCustomerid(customerId); //客户id
                }
                mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAct(), req, 6);
            }

        });

        // Opens the spec page for the tapped goods row, passing the bill kind and the merge count
        // and md stored on the adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseBillsInnerGoodsEntity entity = (PurchaseBillsInnerGoodsEntity) adapter.getData().get(position);
            start(BillDetailMoreSpecFragment.newInstance(entity, "storehouse_details", mOrderType, mAdapter.getNumMerge(), mAdapter.getOrderMd()));
        });

        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyMenuEntity menuEntity = (MyMenuEntity) adapter.getData().get(position);
            // The act string decides the flow. For inout_all, a stock-out confirms with type 4 and
            // a stock-in with type 5, both through aboutInOutAllOperation, while a transfer goes
            // to aboutTransferOperation. Edit and copy first check the cart through showCopyShow.
            String action = menuEntity.getAct();
            switch (action) {
                case "store_in":
                    showStoreInShow();
                    break;
                case "store_out":
                    getStockListToOperation();
                    break;
                case "inout_all":
                    if (mOrderType.equals("1")) {
                        aboutInOutAllOperation(3);
                    } else if (mOrderType.equals("2")) {
                        aboutInOutAllOperation(5);
                    } else if (mOrderType.equals("3")) {
                        aboutTransferOperation();
                    }
                    break;
                case "inout_part":
                    start(StoreHouseOutBatchFragment.newInstance(mOrderStatus, mOrderId, mOrderType));
                    break;
                case "edt":

                    break;
                case "edt3":
                    showCopyShow(3);
                    break;
                case "copy":
                    //复制
                    showCopyShow(4);
                    break;
                case "del":
                    showStoreOutOrDeleteShow(2);
                    break;
                case "scrap":
                    showStoreOutOrDeleteShow(3);
                    break;
                case "print":
                    showPrintDialog();
                    break;
            }
        });
    }

    //调拨单操作
    private void aboutTransferOperation() {
        //没有仓库时先选择调出、调入仓库，否则直接确认整单调拨
        if (TextUtils.isEmpty(mInfoResEntity.getStoreid_ls())) {
            // Request code 101 is matched in onFragmentResult, which reads the picked out and in
            // store ids and sends the whole-bill transfer.
            startForResult(StoreHouseSelectWarehouseForOpenFragment.newInstance(mOrderType, mOutStoreBean, mInStoreBean), 101);
        } else {
            showStoreOutOrDeleteShow(1);
        }

    }

    /**
     * Maps the bar's type to a confirmation. Type 3 leads to confirmation 4 (whole stock-out) and
     * type 5 to confirmation 5 (whole stock-in). When the bill has no store ids, or only "0", the
     * store picker is shown instead, and its choice is sent by OnClick.
     */
    private void aboutInOutAllOperation(int type) {
        //没有仓库时先选择仓库，否则直接确认整单出库或入库
        if (TextUtils.isEmpty(mInfoResEntity.getStoreid_ls()) || mInfoResEntity.getStoreid_ls().equals("0")) {
            getStockListToOperation();
        } else {
            if (type == 3) {
                showStoreOutOrDeleteShow(4);
            } else if (type == 5) {
                showStoreOutOrDeleteShow(5);
            }
        }
    }

    /**
     * Stock-in reuses the store picker, so the request goes out from OnClick with the chosen
     * store.
     */
    private void showStoreInShow() {
        getStockListToOperation();
    }

    /**
     * Builds the copy-or-edit confirmation and sends it with tag 5 when confirmed. The act is "1"
     * (copy) for non-drafts and "2" (edit) for drafts, so the same type can mean either depending
     * on status.
     */
    private void showStoreOutOrCopyShow(int type) {
        OrderActResEntity entity = new OrderActResEntity();
        entity.setOdid(mOrderId);///订单UUID	必须
        String message = "";
        if (!mOrderStatus.equals("21")) {
            entity.setAct("1"); //1、复制；2编辑
        } else {
            entity.setAct("2"); //1、复制；2编辑
        }
        switch (type) {
            case 4:
                message = "该操作将清空购物车内待开单商品,确定要退货吗";
                break;
            case 2: //购物车有数据时复制
                message = "该操作将清空购物车内待开单商品,确定要复制订单吗";
                break;
            case 3: //复制
                message = "确定要复制订单吗";
                break;
            case 5:
                message = "确定要退货吗";
                break;
            case 6: //购物车有数据时编辑草稿单
                message = "该操作将清空购物车内待开单商品,确定要编辑该草稿单吗";
                break;
            case 7: //编辑草稿单
                message = "确定要编辑该草稿单吗";
                break;

        }
        // The request goes out only when the dialog reports "2". Any other result drops it.
        new AskOkAndCancelDialog(mActivity, " 提示", message, (v, s) -> {
            if ("2".equals(s)) {
                mPresenter.executePostBody(mActivity, UrlConstants.ckOrderCopy(), entity, 5);
            }
        }).show();

    }

    /**
     * All these actions go through the same endpoint with tag 2, so their success is handled by
     * the tag-2 branch of loadData. Only a confirmed scrap sets tag to 5, which lets that branch
     * tell a scrap apart from the rest.
     */
    private void showStoreOutOrDeleteShow(int type) {
        String message = "";
        String act = "";
        // Types 1, 4 and 5 all send "inout_all" and differ only in the message. Types 2 and 3 send
        // delete and scrap.
        switch (type) {
            case 1://调拨
                message = "确定要整单调拨吗";
                act = "inout_all";
                break;
            case 2:
                message = "确定删除该订单吗";
                act = "del";
                break;
            case 3:
                message = "确定要作废该订单吗";
                act = "scrap";
                break;
            case 4://整单出库
                act = "inout_all";
                message = "确定要整单出库吗";
                break;
            case 5://整单入库
                act = "inout_all";
                message = "确定要整单入库吗";
                break;
        }


        String finalAct = act;
        new AskOkAndCancelDialog(mActivity, " 提示", message, (v, s) -> {
            if ("2".equals(s)) {
                StoreHouseOrderActReq req = new StoreHouseOrderActReq();
                req.setOdid(mOrderId);
                req.setSt(mOrderStatus);
                req.setAct(finalAct);
                tag = "scrap".equals(finalAct) ? 5 : 0;
                mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAct(), req, 2);
            }
        }).show();
    }

    /**
     * Reads the cached store list and skips the entry whose id is "0", so the picker offers real
     * stores only. With no cache, or an empty list, no dialog opens and nothing is sent.
     */
    private void getStockListToOperation() {
        String json = (String) SPUtils.get(mActivity, "storehouse_save_store_ls_data_list", "");
        if (!TextUtils.isEmpty(json)) {
            List<StockDataBean> stockDataBeans = new Gson().fromJson(json, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (stockDataBeans.size() > 0) {
                mPopStoreList.clear();
                for (int i = 0; i < stockDataBeans.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    if (!stockDataBeans.get(i).getId().equals("0")) {
                        entity.setName(stockDataBeans.get(i).getName());
                        entity.setId(stockDataBeans.get(i).getId());
                        entity.setSelected(false);
                        mPopStoreList.add(entity);
                    }
                }
                mMenuDialog.setDialogData(mPopStoreList);
                mMenuDialog.show();
            }
        }
    }


    /**
     * Fetches the cart with the given type as the request tag. Type 3 (edit) or 4 (copy) comes
     * back in loadData, or in loadNoData when the cart is empty.
     */
    private void showCopyShow(int type) {
        mPresenter.executePostUrl(mActivity, UrlConstants.getCkCartInfo(), type);
    }

    @OnClick({R.id.detail_add_cus_or_supp_btn, R.id.detail_merge_order_ll, R.id.detail_more_rl, R.id.detail_remark_ll, R.id.pur_detail_record_iv, R.id.scrap_del_btn,R.id.ll_fee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_add_cus_or_supp_btn: //添加供应商或客户按钮
                // The confirmation text and the page opened both follow the add action offered,
                // with supplier checked first. Returning false from the OK handler leaves closing
                // to the dialog library.
                PurchaseStatusActBean.ActsBean actsBean = mStatusActBean.getActs();
                String content = "";
                if (actsBean.getSupp_add() != null) {
                    content = actsBean.getSupp_add().getTitle() + "后不可修改，是否继续？";
                } else if (actsBean.getCustom_add() != null) {
                    content = actsBean.getCustom_add().getTitle() + "后不可修改，是否继续？";
                }
                String finalContent = content;
                MessageDialog.show((AppCompatActivity) mActivity, "提示", finalContent, "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((dialog1, v1) -> {
                            if (actsBean.getSupp_add() != null) {
                                //选择供应商
                                start(StockPurchaseSelectProviderFragment.newInstance(mOrderType, "storehouse_bills_details_provider"));
                            } else if (actsBean.getCustom_add() != null) {
                                start(PreCartSelectCustomerFragment.newInstance("storehouse_bills_details_customer"));
                            }
                            return false;
                        });


                break;
            //合并订单
            case R.id.detail_merge_order_ll:
                //作废单使用详情返回的订单id
                if (mInfoResEntity.getSt().equals("22")) {
                    start(StoreHouseMergeOrderSonFragment.newInstance(mInfoResEntity.getOdid(), mOrderStatus, mOrderType));
                } else {
                    start(StoreHouseMergeOrderSonFragment.newInstance(mOrderId, mOrderStatus, mOrderType));
                }

                break;
            //更多
            case R.id.detail_more_rl:
                showMoreDialog();
                break;
            //备注
            case R.id.detail_remark_ll:
                // 当前订单是否被锁定
                if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
                    // The lock flag is recomputed on every tap from the latest reply and is handed
                    // to the remark list page.
                    mIsLockOrder = true;
                } else {
                    mIsLockOrder = false;
                }

                // Drafts and scrapped bills open the remark list only when remarks exist. Other
                // statuses always open it, even with none.
                if (Global.subZeroAndDot(mOrderStatus).equals("21") || Global.subZeroAndDot(mOrderStatus).equals("22")) {
                    if (mInfoResEntity.getTxt_ls() != null && mInfoResEntity.getTxt_ls().size() > 0) {
                        RemarkContainTxtAndImagesListActivity.start(mActivity, mInfoResEntity.getTxt_ls(), mInfoResEntity.getId(), "storehouse_order_remark_ls_page", "0", Global.subZeroAndDot(mOrderStatus), mIsLockOrder);
                    }
                } else {
                    RemarkContainTxtAndImagesListActivity.start(mActivity, mInfoResEntity.getTxt_ls(), mInfoResEntity.getId(), "storehouse_order_remark_ls_page", "0", Global.subZeroAndDot(mOrderStatus), mIsLockOrder);
                }
                break;
                //查看费用信息
            case R.id.ll_fee:
                FeeInfoActivity.start(mActivity,mInfoResEntity.getFee_info());
                break;
            case R.id.pur_detail_record_iv: //操作记录
                start(StoreHouseGatheringAndOperateRecordFragment.newInstance(mInfoResEntity.getOdid(), 0));
                break;
            case R.id.scrap_del_btn://作废状态专用删除按钮
                // The act comes from the server's delete action, and the request uses tag 2. This
                // path does not change tag, so loadData treats its success by whatever value tag
                // already holds.
                PurchaseStatusActBean.ActsBean actsBean1 = mStatusActBean.getActs();
                //对话框样式修改为ios样式
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                MessageDialog.show((AppCompatActivity) mActivity, "提示", "您确定要把当前单据删除？删除后将无法恢复，请谨慎操作！", "确定", "取消").setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((dialog1, v1) -> {
                            StoreHouseOrderActReq req = new StoreHouseOrderActReq();
                            req.setOdid(mOrderId);
                            req.setSt(mOrderStatus);
                            req.setAct(actsBean1.getDel().getAct());
                            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAct(), req, 2);
                            return false;
                        });
                break;
        }
    }

    /**
     * Builds the "more" list from print (not for drafts), copy (status "3" or "4" and not merged),
     * an operation-record entry with sort 22, and all bar candidates. It drops any title already
     * in the bar, keeps one entry per title, and sorts ascending.
     */
    private void showMoreDialog() {
        List<MyMenuEntity> menuEntityList = new ArrayList<>();
        if (!mOrderStatus.equals("21")) {
            MyMenuEntity menuEntity1 = new MyMenuEntity(); //打印
            menuEntity1.setTitle("打印");
            menuEntity1.setAct("print");
            menuEntity1.setSort(4.1f);
            menuEntityList.add(menuEntity1);
        }
        if (mOrderStatus.equals("3") || mOrderStatus.equals("4")) {
            //抄单
            if (mInfoResEntity.getNum_merg() < 1) {
                MyMenuEntity menuEntity = new MyMenuEntity();
                menuEntity.setTitle("抄单");
                menuEntity.setAct("copy");
                menuEntity.setSort(4.3f);
                menuEntityList.add(menuEntity);
            }
        }

        //操作记录
        MyMenuEntity menuEntity2 = new MyMenuEntity();
        menuEntity2.setTitle("操作记录");
        menuEntity2.setAct("operation_record");
        menuEntity2.setSort(22f);
        menuEntityList.add(menuEntity2);

        // Candidates may repeat print or copy, which are added above. Entries whose title already
        // appears in the bottom bar are filtered out on the next line.
        menuEntityList.addAll(mBottomBtnTempList);

        //去掉底部已显示的按钮并去重
        menuEntityList = menuEntityList.stream().filter(m0 -> !mBottomBtnList.stream().map(m0Item -> m0Item.getTitle()).collect(Collectors.toList()).contains(m0.getTitle())).collect(Collectors.toList());

        // The TreeSet keyed on title keeps only the first entry seen for each title, since an
        // equal title is not inserted again. Its title order is then replaced by the sort below.
        menuEntityList = menuEntityList.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(MyMenuEntity::getTitle))), ArrayList::new
        ));

        Collections.sort(menuEntityList, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            } else if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });

        // Dispatches on the act like the bottom bar. Copy and edit check the cart, record opens
        // the operation log, and store in or out open the store picker.
        PurchaseDocInfoMoreDialog dialog = new PurchaseDocInfoMoreDialog(mActivity, menuEntityList, (position, value) -> {
            if (value != null) {
                String action = value.getAct();
                if ("copy".equals(action)) {
                    showCopyShow(4);
                } else if ("operation_record".equals(action)) {
                    if (mInfoResEntity.getSt().equals("22")) {
                        start(StoreHouseGatheringAndOperateRecordFragment.newInstance(mInfoResEntity.getOdid(), 0));
                    } else {
                        start(StoreHouseGatheringAndOperateRecordFragment.newInstance(mOrderId, 0));
                    }
                } else if ("store_in".equals(action)) {//我要入库
                    showStoreInShow();
                } else if ("store_out".equals(action)) {//我要出库
                    getStockListToOperation();
                } else if ("tock".equals(action) || "inout_all".equals(action)) {
                    //调拨和整单出入库在更多菜单中不处理
                } else if ("edt3".equals(action)) { //编辑单据
                    showCopyShow(3);
                } else if ("del".equals(action)) {
                    showStoreOutOrDeleteShow(2);
                } else if ("scrap".equals(action)) {
                    showStoreOutOrDeleteShow(3);
                } else if ("print".equals(action)) {
                    showPrintDialog();
                }
            }
        });
        dialog.show();
    }

    private void showPrintDialog() {
        // A bill with a real store prints right away with an empty tempStoreId. Otherwise the user
        // picks a store from the cached list (with id "0" skipped), and that id is sent with a
        // cloud print.
        if (!(TextUtils.isEmpty(mStoreId) || Global.subZeroAndDot(mStoreId).equals("0"))) {
            tempStoreId = "";
            dealPrint();
        } else {
            String json = (String) SPUtils.get(mActivity, "storehouse_save_store_ls_data_list", "");
            if (!TextUtils.isEmpty(json)) {
                List<StockDataBean> stockDataBeans = new Gson().fromJson(json, new TypeToken<List<StockDataBean>>() {
                }.getType());
                if (stockDataBeans.size() > 0) {
                    mPopStockList.clear();
                    for (int i = 0; i < stockDataBeans.size(); i++) {
                        ScreenEntity entity = new ScreenEntity();
                        if (!stockDataBeans.get(i).getId().equals("0")) {
                            entity.setName(stockDataBeans.get(i).getName());
                            entity.setId(stockDataBeans.get(i).getId());
                            entity.setSelected(false);
                            mPopStockList.add(entity);
                        }
                    }

                    DialogUtils.showListSingleChoiceDialog2(mActivity,
                            "选择仓库打印", R.string.select_one_store_to_print,
                            mPopStockList,
                            new DialogUtils.DialogSingleClickListenter() {
                                @Override
                                public void OnSureClick(int index) {
                                    // The index refers to mPopStockList, the list that was just
                                    // filled for this dialog.
                                    tempStoreId = mPopStockList.get(index).getId();
                                    dealPrint();
                                }

                                @Override
                                public void OnCancelClick() {

                                }
                            });

                }

            }
        }
    }

    /**
     * 使用系统打印
     */
    private void useSystemPrint() {
        // Local printing needs orderTypeStr. It stays null when the bill kind was not "1", "2" or
        // "3".
        PrintOverviewActivity.start2(mActivity,mOrderId,orderTypeStr,"0","1");
    }
    /**
     * Asks for the cloud printer list with tag 10. The reply reaches showSelectPrintDailog through
     * loadData.
     */
    private void dealPrint() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_yun_printer_ls(), 10);

    }

    private void showSelectPrintDailog(boolean isYunSupport) {
        List<ScreenEntity> list=new ArrayList<>();
        if (isYunSupport){
            list.add(new ScreenEntity("1","云打印"));
        }
        list.add(new ScreenEntity("2","本地打印"));
        DialogUtils.showListDialog2(mActivity, "选择打印", list, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> selectIds) {
                // The listener checks both ids on their own, so a selection holding both starts
                // the cloud request (tag 7) and the local print.
                if (selectIds.contains("1")) {
                    //云打印
                    StoreHousePrintDoReq req = new StoreHousePrintDoReq();
                    req.setOdid(mOrderId);
                    req.setType(orderTypeStr);
                    req.setType12("1");
                    req.setStoreid(tempStoreId);
                    mPresenter.executePostBody(mActivity, UrlConstants.printDo(), req, 7);
                }
                if (selectIds.contains("2")) {
                    //本地打印
                    useSystemPrint();
                }
            }
        });

    }


    @Override
    public void OnClick(int position, int option) {
        ScreenEntity entity = mPopStoreList.get(position);
        StoreHouseOrderActReq req = new StoreHouseOrderActReq();
        req.setOdid(mOrderId);
        req.setSt(mOrderStatus);
        req.setStoreid(entity.getId());
        req.setAct("inout_all");
        mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAct(), req, 2);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Code 100 with result 200 posts the pay-success event and closes. Code 101 with result
        // 103 comes back from the transfer warehouse picker.
        if (requestCode == 100 && resultCode == 200) {//付款或收款
            mPresenter.mRxManager.post("purchase_bill_pay_in_or_out_success", "");
            pop();
        } else if (requestCode == 101 && resultCode == 103) {//调拨单返回选择仓库
            // The picked out store goes in storeid and the in store in storeid2 of a single
            // inout_all request.
            String inStoreId = data.getString("stock_in_id");
            String outStoreId = data.getString("stock_out_id");
            StoreHouseOrderActReq req = new StoreHouseOrderActReq();
            req.setOdid(mOrderId);
            req.setSt(mOrderStatus);
            //整单调拨（出库仓库ID+入库仓库ID）
            req.setStoreid(outStoreId);
            req.setStoreid2(inStoreId);
            req.setAct("inout_all");
            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAct(), req, 2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving any non-scrapped bill posts an unlock event carrying the order id and status.
        if (!mOrderStatus.equals("22")) {//非作废状态
            UnlockEntity entity = new UnlockEntity();
            entity.setOdid(mOrderId);
            entity.setType(mOrderStatus);
            mPresenter.mRxManager.post("storehouse_unlock_order", entity);
        }
    }


    /**
     * Builds the warehouse, handler and print-count pairs as title and value views in the wrapping
     * layout, and keeps the value views in fields for setInfoData to fill.
     */
    private void aboutStoreInfoInitAutoLineLayout() {
        LinearLayout mParentLayoutMain = new LinearLayout(mActivity);
        mParentLayoutMain.setOrientation(LinearLayout.HORIZONTAL);
        TextView stockTitle = new TextView(mActivity);
        stockName = new TextView(mActivity);


        stockTitle.setText("仓库：");
        stockTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stockTitle.setTextColor(getResources().getColor(R.color.black));


        stockName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stockName.setTextColor(getResources().getColor(R.color.black_333333));

        mParentLayoutMain.addView(stockTitle);
        mParentLayoutMain.addView(stockName);


        LinearLayout mParentLayoutSub1 = new LinearLayout(mActivity);
        mParentLayoutSub1.setOrientation(LinearLayout.HORIZONTAL);
        TextView countTitle2 = new TextView(mActivity);
        ucpName = new TextView(mActivity);
        countTitle2.setText(" 经手人：");
        countTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countTitle2.setTextColor(getResources().getColor(R.color.black));

        ucpName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ucpName.setTextColor(getResources().getColor(R.color.black_333333));
        mParentLayoutSub1.addView(countTitle2);
        mParentLayoutSub1.addView(ucpName);


        LinearLayout mParentLayoutSub2 = new LinearLayout(mActivity);
        mParentLayoutSub2.setOrientation(LinearLayout.HORIZONTAL);
        TextView countTitle3 = new TextView(mActivity);
        printName = new TextView(mActivity);
        countTitle3.setText(" 打印：");
        countTitle3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countTitle3.setTextColor(getResources().getColor(R.color.black));


        // The print count starts at "0" until the first info reply replaces it.
        printName.setText(String.valueOf(0));
        printName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        printName.setTextColor(getResources().getColor(R.color.black_333333));


        mParentLayoutSub2.addView(countTitle3);
        mParentLayoutSub2.addView(printName);


        mAutoStoreInfoLayout.addView(mParentLayoutMain);
        mAutoStoreInfoLayout.addView(mParentLayoutSub1);
        mAutoStoreInfoLayout.addView(mParentLayoutSub2);
    }

    /**
     * Builds the quantity and amount pairs the same way. countsValue and totalPayTv start at "0"
     * and are filled by setInfoData.
     */
    private void aboutInitAutoLineLayout() {
        LinearLayout mParentLayoutMain = new LinearLayout(mActivity);
        mParentLayoutMain.setOrientation(LinearLayout.HORIZONTAL);
        TextView countTitle = new TextView(mActivity);
        countsValue = new TextView(mActivity);

        countTitle.setText("数量：");
        countTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countTitle.setTextColor(getResources().getColor(R.color.black));


        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countsValue.setTextColor(getResources().getColor(R.color.black_333333));

        mParentLayoutMain.addView(countTitle);
        mParentLayoutMain.addView(countsValue);


        LinearLayout mParentLayoutSub1 = new LinearLayout(mActivity);
        mParentLayoutSub1.setOrientation(LinearLayout.HORIZONTAL);
        TextView payTitle = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        payTitle.setText("金额：");
        payTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        payTitle.setTextColor(getResources().getColor(R.color.black));


        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        totalPayTv.setTextColor(getResources().getColor(R.color.black_333333));

        mParentLayoutSub1.addView(payTitle);
        mParentLayoutSub1.addView(totalPayTv);


        mAutoLineLayout.addView(mParentLayoutMain);
        mAutoLineLayout.addView(mParentLayoutSub1);
    }

}
