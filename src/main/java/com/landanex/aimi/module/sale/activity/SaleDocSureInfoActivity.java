/*
 * Shows one sales document and runs the actions allowed on it. The document can be a sale, a
 * return, a draft or a voided order, chosen by the "type" extra. initData requests
 * "/order/order_info", and loadData sends the reply to aboutOrderInfo. aboutOrderInfo fills the
 * views and rebuilds the bottom action bar from fixed buttons plus the acts the server returns.
 * Each later action (store in/out, delete, void, copy, return, refund, print, share, returns
 * review) sends a request tagged by api path, request type or the shared "tag"/"mOutOrInto"
 * fields, and loadData routes the reply. Several outcomes post events on the presenter's RxManager
 * so other screens refresh, and onDestroy posts an unlock event for the document.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderSettingSellResEntity;
import com.landanex.aimi.business.bean.response.order.ScrapActEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreLsEntity;
import com.landanex.aimi.business.bean.response.sale.YunPrinterLsResEntity;
import com.landanex.aimi.business.bean.response.sale.courier.CourierInfoLsBean;
import com.landanex.aimi.business.bean.response.sale.refund.RefundLogEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundPayEdtEntity;
import com.landanex.aimi.business.bean.response.sale.refund.SaleRefundRecordEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.sale.about_dialog.DialogUtils;
import com.landanex.aimi.module.sale.activity.courier.CourierInfoLsActivity;
import com.landanex.aimi.module.sale.activity.courier.CourierNumAddActivity;
import com.landanex.aimi.module.sale.activity.remark.RemarkContainTxtAndImagesListActivity;
import com.landanex.aimi.module.sale.adapter.SaleDocOutboundInfoAdapter;
import com.landanex.aimi.module.sale.fragment.SaleDocOperationRecordActivity;
import com.landanex.aimi.module.sale.order.activity.OrderConsultRecordActivity;
import com.landanex.aimi.module.sale.order.activity.SaleDocDocGatheringOperateActivity;
import com.landanex.aimi.module.sale.order.adapter.DocDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ContainEditedDialog;
import com.landanex.aimi.shared.widget.dialog.PurchaseDocInfoMoreDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * @desc : 订单，退货，草稿 详情
 */
public class SaleDocSureInfoActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener, DialogUtils.ContinueRefundClickListener, DialogUtils.ChangeRefundWayClickListener {

    @BindView(R.id.bottom_btn_ll)
    LinearLayout mBottomBtnLl;
    @BindView(R.id.detail_add_cus_btn)
    TextView mDetailAddCusBtn;
    /**
     * Wrapping container for the order number, cloud-order mark and time rows; it is filled only
     * by aboutInitAutoLineLayout, not by the layout resource.
     */
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.detail_title_tv)
    TextView mDetailTitleTv;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvRemarks)
    TextView mTvRemarks;
    @BindView(R.id.remark_right_iv)
    ImageView mRemarkRightIv;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.pay_way_tv)
    TextView mPayWayTv;
    @BindView(R.id.should_pay_tv)
    TextView mShouldPayTv;
    @BindView(R.id.will_pay_tv)
    TextView mWillPayTv;
    @BindView(R.id.money_q_tv)
    TextView mMoneyQTv;
    @BindView(R.id.vouchers_rt_tv)
    TextView mVouchersRtTv;
    @BindView(R.id.amount_rt_tv)
    TextView mAmountRtTv;
    @BindView(R.id.all_counts_tv)
    TextView mAllCountsTv;
    @BindView(R.id.discount_tv)
    TextView mDiscountTv;
    @BindView(R.id.shipp_money_tv)
    TextView mShippMoneyTv;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_cell_phone)
    TextView mTvCellPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rlRemarks)
    RelativeLayout mRlRemarks;
    @BindView(R.id.rlConsult)
    RelativeLayout mRlConsult;
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.llReturn)
    LinearLayout mLlReturn;
    @BindView(R.id.info_ll)
    LinearLayout mInfoLl;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * countsValue, sightTv and totalPayTv are created in code by aboutInitAutoLineLayout during
     * onCreate; aboutOrderInfo writes to them, so they must exist before any order reply is
     * handled.
     */
    private TextView countsValue;
    private TextView sightTv;
    private TextView totalPayTv;
    @BindView(R.id.tvTxt)
    TextView mTvTxt;
    @BindView(R.id.tvReason)
    TextView mTvReason;
    @BindView(R.id.tvApplyTime)
    TextView mTvApplyTime;
    @BindView(R.id.tvRetime)
    TextView mTvRetime;
    @BindView(R.id.tvStoreStatus)
    TextView mTvStoreStatus;
    @BindView(R.id.tvOrderStatus)
    TextView mTvOrderStatus;
    @BindView(R.id.tvPayStatus)
    TextView mTvPayStatus;
    @BindView(R.id.tvReturnResult)
    TextView mTvReturnResult;
    @BindView(R.id.tvEdtRet)
    TextView mTvEdtRet;
    @BindView(R.id.llEdtRet)
    LinearLayout mLlEdtRet;
    @BindView(R.id.tvRefuseRet)
    TextView mTvRefuseRet;
    @BindView(R.id.tvCommitRet)
    TextView mTvCommitRet;
    @BindView(R.id.llRetBottom)
    LinearLayout mLlRetBottom;
    @BindView(R.id.iv_record)
    ImageView mIvRecord;
    @BindView(R.id.scrap_del_btn)
    TextView mScrapDelBtn;
    @BindView(R.id.rl_status1)
    RelativeLayout mRlStatus1;
    // 有客户的布局引用
    @BindView(R.id.doc_detail_have_customer_rl)
    RelativeLayout mDocDetailHaveCustomerRl;
    @BindView(R.id.info_rect_name_iv)
    CharAvatarRectView mInfoRectNameIv;
    @BindView(R.id.iv_head)
    ImageView mIvHead;

    // 未选客户的布局引用
    @BindView(R.id.doc_detail_no_customer_rl)
    LinearLayout mDocDetailNoCustomerRl;
    @BindView(R.id.bottom_more_rl)
    RelativeLayout mBottomMoreRl;
    @BindView(R.id.info_bottom_rv)
    RecyclerView mInfoBottomRv;
    @BindView(R.id.ll_fee)
    LinearLayout mLlFee;
    @BindView(R.id.tv_fee_total)
    TextView mTvFeeTotal;
    @BindView(R.id.ucp_pay_way_info_ll)
    LinearLayout mUcpPayWayInfoLl;
    @BindView(R.id.courier_rl)
    RelativeLayout mCourierRl;
    @BindView(R.id.courier_no_tv)
    TextView mCourierNoTv;
    @BindView(R.id.refund_btn)
    TextView mRefundBtn;
    /**
     * Backing list of the goods adapter; aboutOrderInfo clears and refills this same instance on
     * every refresh, so the adapter and this field always point at one list.
     */
    private List<OrderInfoResEntity.DataBean.GoodsLsBean> myGoodsListBean = new ArrayList<>();
    private SaleDocOutboundInfoAdapter mAdapter;
    /**
     * Records which "/order/order_act" request is in flight so loadData can pick a follow-up: 3
     * for store in/out, 2 for delete, 5 for void, 7 for attaching a customer; -1 until the first
     * such request.
     */
    private int tag = -1;
    /**
     * Copy of the user's rights codes read in onCreate; only the check for "26" below uses it, the
     * other rights checks go through CommonUtils.containsMyRights.
     */
    private ArrayList<String> customerPermissionsList = new ArrayList<>();
    /**
     * Set to 1 when the rights list holds "26" and passed unchanged as "is_visible_cost" to the
     * goods detail screen; stays -1 otherwise.
     */
    private int mPermissionType = -1;
    /**
     * Warehouse picker built in initData with dialog type 3; its choice comes back through OnClick
     * with a btnType other than 7.
     */
    private CommonSelectMenuDialog mMenuDialog;
    private DocDetailBottomBtnAdapter mBtnAdapter;
    /**
     * Every candidate bottom action (fixed plus server acts), before trimming; showMoreDialog also
     * draws from it to fill the "more" menu.
     */
    private List<MyMenuEntity> mBottomBtnTempList = new ArrayList<>();
    /**
     * At most three buttons actually shown in the bottom bar, taken from mBottomBtnTempList; it is
     * the same list instance handed to mBtnAdapter.
     */
    private List<MyMenuEntity> mBottomBtnList = new ArrayList<>();
    /**
     * Warehouses from the last "/company/store_ls" reply; OnClick indexes it by the picked row, so
     * it must match what mMenuDialog currently shows.
     */
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    /**
     * Which warehouse move is pending after a warehouse is picked: 1 means store_out, 2 means
     * store_in; -1 before either is chosen.
     */
    private int mOutOrInto = -1;
    /**
     * Id of the voided document returned by a successful void; onDestroy unlocks that id as type
     * "4" instead of the current document.
     */
    private String mScrapAfterOrderId;
    /**
     * Last parsed order reply; the goods click handler reads goods from it by the same position
     * the adapter shows, since both come from goods_ls.
     */
    private OrderInfoResEntity mOrderInfoResEntity;
    private OrderInfoResEntity.DataBean myBaseBean;
    private String id;
    private String type;
    /**
     * Customer id from the last order reply; stays null when the document has no customer, in
     * which case sharing sends "0".
     */
    private String mCustomerId;
    private String commitAct;
    /**
     * Id of the pending return request (ask_rt), needed by the agree, refuse and edit-reason
     * calls; null if the order has no return request.
     */
    private String askId;
    /**
     * True when the server sent a lock text; passed to the remark screen and used to keep the
     * bottom bar hidden.
     */
    private boolean mIsLockOrder;
    /**
     * Entry point marker; only "sale_customer_history_order_ls" changes behaviour, by also closing
     * the customer history and detail pages after copy, return or store-out.
     */
    private String mComeFrom;
    /**
     * Raw "status" extra; only forwarded as the payload of the "order_detail_copy_success" event.
     */
    private String status;
    /**
     * Raw "st" extra; when it equals "30" the return button is left out of both the bottom bar and
     * the more menu.
     */
    private String mSt;
    private Context mContext;
    /**
     * Payment methods from the refund record reply; changeRefundWayClick shows them and OnClick
     * reads the picked one by index.
     */
    private List<PurchasePayLsBean> mPayLsList = new ArrayList<>();
    /**
     * Refund record shown in the refund dialog; OnClick writes the changed refund method into its
     * refund_log rows, and continueRefundClick sends those changes.
     */
    private SaleRefundRecordEntity.DataBean mRecordData;
    /**
     * Row of refund_log whose refund method is being changed; set by changeRefundWayClick before
     * the method picker opens.
     */
    private int mRefundPosition = -1;

    /**
     * Opens this screen for document id and type; per Android, CLEAR_TOP with SINGLE_TOP removes
     * activities above an existing instance instead of stacking a second one.
     */
    public static void start(Context mContext, String id, String type) {
        Intent intent = new Intent(mContext, SaleDocSureInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The view must be inflated and bound before any bound field is touched below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_sure_info);
        mContext = this;
        ButterKnife.bind(this);
        // Rights are copied only when the stored list is not empty, so customerPermissionsList
        // stays empty rather than holding null.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        if (customerPermissionsList.contains("26")) {
            mPermissionType = 1;
        }
        // The saved sale settings are JSON in shared preferences; with no saved value, the remark
        // row keeps the visibility the layout gives it.
        String saleOrderSetting = (String) SPUtils.get(this, KeyConstants.SALE_ORDER_SETTING, "");
        if (!TextUtils.isEmpty(saleOrderSetting)) {
            OrderSettingSellResEntity.DataBean dataBean = new Gson().fromJson(saleOrderSetting, OrderSettingSellResEntity.DataBean.class);
            String txt = Global.subZeroAndDot(dataBean.getIs_txt());
            // subZeroAndDot trims the numeric text first, so a value like "1.0" is assumed to end
            // up as "1" and still shows the remark row.
            if (txt.equals("1")) {
                mRlRemarks.setVisibility(View.VISIBLE);
            } else {
                mRlRemarks.setVisibility(View.GONE);
            }
        }
        // Initial courier row visibility by platform; aboutOrderInfo later overrides it depending
        // on whether the order has courier records.
        if (CommonUtils.isAswPlatform()) {
            mCourierRl.setVisibility(View.VISIBLE);
        } else {
            mCourierRl.setVisibility(View.GONE);
        }
        // Builds the code-made rows now, so the order reply can fill them whenever it arrives.
        aboutInitAutoLineLayout();
    }

    /**
     * Reads the extras and sets up the title and visible sections for the document type; "type"
     * must be present, because a switch on a null String throws.
     */
    @Override
    public void initView() {
        super.initView();
        // The goods adapter is created before the extras are read; it does not depend on them, and
        // initListener later attaches its click handler.
        initAdapter();
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        mSt = getIntent().getStringExtra("st");
        mComeFrom = getIntent().getStringExtra("come_from");
        // Each case sets the title for its type. Drafts ("3") also hide the add-customer button,
        // and voided orders ("4") hide the bottom bar and show the operation-record icon. Any
        // other value leaves the layout as inflated.
        switch (type) {
            case "1": {
                mDetailTitleTv.setText("销售单详情");
                mTvType.setVisibility(View.GONE);
                mViewLine.setVisibility(View.GONE);
                mBottomBtnLl.setVisibility(View.VISIBLE);
                mIvRecord.setVisibility(View.GONE);
                break;
            }
            case "2": {
                mDetailTitleTv.setText("退货单详情");
                mTvType.setVisibility(View.GONE);
                mViewLine.setVisibility(View.GONE);
                mBottomBtnLl.setVisibility(View.VISIBLE);
                mIvRecord.setVisibility(View.GONE);
                break;
            }
            case "3": {
                mDetailTitleTv.setText("草稿单详情");
                mTvType.setVisibility(View.VISIBLE);
                mViewLine.setVisibility(View.VISIBLE);
                mBottomBtnLl.setVisibility(View.VISIBLE);
                mTvType.setText("草稿单");
                mIvRecord.setVisibility(View.GONE);
                mDetailAddCusBtn.setVisibility(View.GONE);
                break;
            }
            case "4": {
                mDetailTitleTv.setText("作废单详情");
                mTvType.setVisibility(View.VISIBLE);
                mViewLine.setVisibility(View.VISIBLE);
                mTvType.setText("作废单");
                mBottomBtnLl.setVisibility(View.GONE);
                mIvRecord.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The button adapter is given the type as an int, and mBottomBtnList as its data, which
        // aboutOrderInfo fills later.
        mBtnAdapter = new DocDetailBottomBtnAdapter(mBottomBtnList, Global.str2IntSubZeroAndDot(type));
        RecyclerViewHelper.initRecyclerViewH(mContext, mInfoBottomRv, false, mBtnAdapter);
    }

    /**
     * Nested scrolling is turned off so the list scrolls with the page; its height is set in
     * aboutOrderInfo when there are many goods.
     */
    private void initAdapter() {
        mAdapter = new SaleDocOutboundInfoAdapter(R.layout.item_sale_doc_outbound_info, myGoodsListBean);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mRv.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        super.initData();
        // Dialog type 3 is the warehouse picker; OnClick tells it apart from the refund-method
        // picker (type 7) by btnType.
        mMenuDialog = new CommonSelectMenuDialog(this, 3, "请选择仓库", this);
        getOrderInfo();
    }

    /**
     * Fetches the document by type and id; the reply comes back to loadData under the api
     * "/order/order_info". Many events and results call this again to refresh the screen.
     */
    private void getOrderInfo() {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("type", type);
        postMap.put("odid", id);
        mPresenter.execPost(this, "/order/order_info", postMap);
    }

    public void back(View v) {
        finish();
    }

    /**
     * Routes each reply by api path first and then by the numeric request type. Request types 11,
     * 102, 103 and 10 come from the store list, refund list, refund submit and printer list calls
     * in this activity.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // The main reply; aboutOrderInfo redraws everything from it.
            if (baseEntity.getApi().equalsIgnoreCase("/order/order_info")) {
                aboutOrderInfo(baseEntity);
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_copy") && baseEntity.getType() == 5) {
                ToastUtil.success("操作成功");
                mPresenter.mRxManager.post("open_order_settle_draft_save", "");
                mPresenter.mRxManager.post("order_detail_copy_success", status);
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                mPresenter.mRxManager.post("sale_edit_draft_bill_go_to_cart_and_refresh", "");
                // Only when opened from the customer history list are those pages also closed.
                if (!TextUtils.isEmpty(mComeFrom) && "sale_customer_history_order_ls".equals(mComeFrom)) {
                    mPresenter.mRxManager.post("notify_sale_customer_history_order_and_customer_detail_page_close", "");
                }
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_copy") && baseEntity.getType() == 2) {
                ToastUtil.success("退货成功");
                mPresenter.mRxManager.post("select_customer_add", "");
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                if (!TextUtils.isEmpty(mComeFrom) && "sale_customer_history_order_ls".equals(mComeFrom)) {
                    mPresenter.mRxManager.post("notify_sale_customer_history_order_and_customer_detail_page_close", "");
                }
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_return_ck") && baseEntity.getType() == 2) {
                // 处理退货申请
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("doc_refurbish", "");
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_return_ck") && baseEntity.getType() == 3) {
                // 修改拒绝理由
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("doc_refurbish", "");
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_act")) {
                // "tag" is set just before each /order/order_act request and read here when the
                // reply arrives. The bottom-bar delete sets it to 2, which falls to the last
                // branch.
                if (tag == 3) {
                    // 销售单出入库成功
                    if (mOutOrInto == 1) {
                        // After a store-out from the customer history list, those pages close and
                        // the order list is opened.
                        if (!TextUtils.isEmpty(mComeFrom) && "sale_customer_history_order_ls".equals(mComeFrom)) {
                            mPresenter.mRxManager.post("notify_sale_customer_history_order_and_customer_detail_page_close", "");
                            mPresenter.mRxManager.post("sale_go_to_order_list_page", "");
                        }
                        // mOutOrInto 1 means the move was store_out; any other value is treated as
                        // store_in and posts a different event.
                        mPresenter.mRxManager.post("refurbish_order", tag);
                    } else {
                        mPresenter.mRxManager.post("order_detail_put_in_storage_success", "");
                    }
                    finish();
                } else if (tag == 5) {
                    // 作废
                    ScrapActEntity scrapActEntity = (ScrapActEntity) mPresenter.toBean(ScrapActEntity.class, baseEntity);
                    // The voided copy's id is kept so onDestroy can unlock it instead of the
                    // original.
                    if (scrapActEntity.getData() != null) {
                        if (!TextUtils.isEmpty(scrapActEntity.getData().getId())) {
                            mScrapAfterOrderId = Global.subZeroAndDot(scrapActEntity.getData().getId());
                        }
                    }
                    // The event payload is the tag value itself, 5 here.
                    mPresenter.mRxManager.post("order_detail_scrap_success", tag);
                    finish();
                } else if (tag == 7) {
                    // 为当前单添加客户
                    mPresenter.mRxManager.post("order_detail_add_customer_success", tag);
                    // After attaching a customer the screen stays open and reloads, so the
                    // customer block and the add-customer button update.
                    getOrderInfo();

                } else {
                    // Covers tag 2 (delete) and any other tag value: lists refresh and the screen
                    // closes.
                    mPresenter.mRxManager.post("doc_refurbish", "");
                    finish();
                }
                // The success toast runs for every order_act reply, after the branch above, even
                // when the screen is already finishing.
                ToastUtil.success(CommonUtils.setEmptyStr(baseEntity.getMsg()));
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/cart_info")) {
                // The cart contents decide whether the user is warned that the cart will be
                // cleared. The request type tells which action asked: 1 copy, 3 return, 4 draft
                // edit.
                OrderCartInfoResEntity orderCartInfoResEntity = (OrderCartInfoResEntity) mPresenter.toBean(OrderCartInfoResEntity.class, baseEntity);
                // A cart with goods maps to the even codes 2, 4 and 6, which carry the clear-cart
                // warning. For example, a return request (3) with two items in the cart shows code
                // 4.
                if (orderCartInfoResEntity != null && orderCartInfoResEntity.getData().getGd_ls() != null && orderCartInfoResEntity.getData().getGd_ls().size() > 0) {
                    switch (baseEntity.getType()) {
                        case 1: {
                            // 复制
                            showStoreOutOrCopyShow(2);
                            break;
                        }
                        case 3: {
                            // 退货
                            showStoreOutOrCopyShow(4);
                            break;
                        }
                        case 4: {
                            // 编辑草稿单
                            showStoreOutOrCopyShow(6);
                            break;
                        }
                    }
                } else {
                    // Empty cart: odd codes 3, 5 and 7 ask a plain confirmation. loadNoData uses
                    // the same codes when the cart call reports no data.
                    switch (baseEntity.getType()) {
                        case 1: {
                            // 复制
                            showStoreOutOrCopyShow(3);
                            break;
                        }
                        case 3: {
                            // 退货
                            showStoreOutOrCopyShow(5);
                            break;
                        }
                        case 4: {
                            // 编辑草稿单
                            showStoreOutOrCopyShow(7);
                            break;
                        }
                    }
                }
            } else if (baseEntity.getType() == 11) {
                // 仓库列表
                SaleStoreLsEntity saleStoreLsEntity = (SaleStoreLsEntity) mPresenter.toBean(SaleStoreLsEntity.class, baseEntity);
                // Rebuilds the picker rows from scratch with nothing preselected, then opens
                // mMenuDialog. With no warehouses a toast asks to set one for the handling user.
                if (CommonUtils.isNotEmptyObj(saleStoreLsEntity.getData())) {
                    mPopStoreList.clear();
                    for (int i = 0; i < saleStoreLsEntity.getData().size(); i++) {
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setName(saleStoreLsEntity.getData().get(i).getName());
                        screenEntity.setId(saleStoreLsEntity.getData().get(i).getId());
                        screenEntity.setSelected(false);
                        mPopStoreList.add(screenEntity);
                    }
                    // The size check is redundant once data is non-empty, but it keeps an empty
                    // dialog from opening.
                    if (mPopStoreList.size() > 0) {
                        mMenuDialog.setDialogData(mPopStoreList);
                        mMenuDialog.show();
                    }
                } else {
                    ToastUtil.success("该经手人没有归属仓库，请设置!");
                }

            } else if (baseEntity.getType() == 102) {
                //退款记录
                SaleRefundRecordEntity saleRefundRecordEntity = (SaleRefundRecordEntity) mPresenter.toBean(SaleRefundRecordEntity.class, baseEntity);
                // The payment list is replaced only when the reply has entries. Otherwise the
                // earlier list is kept, and changeRefundWayClick will not open the picker while it
                // is empty.
                if (saleRefundRecordEntity.getData() != null) {
                    mRecordData = saleRefundRecordEntity.getData();
                    if (mRecordData.getPay_ls() != null && mRecordData.getPay_ls().getPay_ls() != null && mRecordData.getPay_ls().getPay_ls().size() > 0) {
                        mPayLsList = mRecordData.getPay_ls().getPay_ls();
                    }
                    // This activity is both listeners: continueRefundClick submits, and
                    // changeRefundWayClick changes a row's method.
                    DialogUtils.showRefundDialog(this, saleRefundRecordEntity.getData(), this, this);
                }
            } else if (baseEntity.getType() == 103) {
                //继续退款
                ToastUtil.success(baseEntity.getMsg());
                // The refund was submitted, so the order is reloaded to show the new refund
                // amounts.
                getOrderInfo();
            } else if (baseEntity.getType() == 10) {
                // 云打印机列表
                YunPrinterLsResEntity yunPrinterLsResEntity = (YunPrinterLsResEntity) mPresenter.toBean(YunPrinterLsResEntity.class, baseEntity);
                // The cloud option is offered only when the printer list has at least one entry;
                // local printing is always offered.
                showSelectPrintDailog(yunPrinterLsResEntity.getData() != null && yunPrinterLsResEntity.getData().getLs() != null && yunPrinterLsResEntity.getData().getLs().size() > 0);
            }
        }
    }

    /**
     * Redraws the whole screen from an order reply and rebuilds the bottom buttons. It assumes
     * data, status_act and ch are non-null, and it parses amount fields with Double.parseDouble,
     * so non-numeric text would throw.
     */
    private void aboutOrderInfo(BaseEntity baseEntity) {
        OrderInfoResEntity orderInfoResEntity = (OrderInfoResEntity) mPresenter.toBean(OrderInfoResEntity.class, baseEntity);
        mOrderInfoResEntity = orderInfoResEntity;
        // Clear then addAll keeps the adapter's list instance; setNewData is then given that same
        // list.
        myGoodsListBean.clear();
        myGoodsListBean.addAll(orderInfoResEntity.getData().getGoods_ls());
        mAdapter.setNewData(myGoodsListBean);
        // With more than four goods, the list is sized to 320 px per item. For example, 6 items
        // give 1920 px, so the non-scrolling list shows every row. Four or fewer keep the layout
        // height.
        if (myGoodsListBean != null && myGoodsListBean.size() > 4) {
            ViewGroup.LayoutParams layoutParams = mRv.getLayoutParams();
            layoutParams.height = 320 * myGoodsListBean.size();
            mRv.setLayoutParams(layoutParams);
        }
        // myBaseBean is the field the click handlers and dialogs read, so it must be set before
        // any of them can fire.
        myBaseBean = orderInfoResEntity.getData();
        // 如果没有费用
        if (CommonUtils.isEmptyObj(myBaseBean.getFee_info()) || CommonUtils.isEmptyObj(myBaseBean.getFee_info().getFee_ls())) {
            mLlFee.setVisibility(View.GONE);
        } else {
            // Fee summary example: fee_total "30", two fee items and amount_fee "-12.5" read "费用共
            // 30 共2项 应收减少 12.5". An empty amount_fee counts as 0 and reads as an increase.
            mLlFee.setVisibility(View.VISIBLE);
            double amountFee = 0;
            if (!TextUtils.isEmpty(myBaseBean.getAmount_fee())) {
                amountFee = Double.parseDouble(myBaseBean.getAmount_fee());
            }
            String msg = "";
            if (amountFee < 0) {
                msg = "减少";
            } else {
                msg = "增加";
            }
            String total = "费用共 " + myBaseBean.getFee_total() + " 共" + myBaseBean.getFee_info().getFee_ls().size() + "项 应收" + msg + " " + Math.abs(amountFee);
            mTvFeeTotal.setText(total);
            // The same summary text is stored in fee_info, which the fee row hands to
            // FeeInfoActivity.
            myBaseBean.getFee_info().setTotal(total);
        }

        // Drafts (document type 3) have no "more" menu.
        if (myBaseBean.getType() == 3) {
            //草稿单
            mBottomMoreRl.setVisibility(View.GONE);
        } else {
            mBottomMoreRl.setVisibility(View.VISIBLE);
        }

        //客户信息
        if (CommonUtils.isNotEmptyObj(myBaseBean.getCustomer_info())) {
            //有客户
            mCustomerId = myBaseBean.getCustomer_info().getId();
            // With a customer, an avatar URL shows the photo; otherwise a letter tile shows the
            // name. mCustomerId is kept for the profile link and for sharing.
            mDocDetailNoCustomerRl.setVisibility(View.GONE);
            mDocDetailHaveCustomerRl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(myBaseBean.getCustomer_info().getAvatar())) {
                // 有头像
                mIvHead.setVisibility(View.VISIBLE);
                mInfoRectNameIv.setVisibility(View.GONE);
                GlideUtil.loadImageViewLoding2(MyApplication.getInstance(), CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getAvatar()),
                        mIvHead,
                        R.mipmap.toux01, R.mipmap.toux01);
            } else {
                // 无头像
                mInfoRectNameIv.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the avatar's space, so the letter tile takes
                // the same spot.
                mIvHead.setVisibility(View.INVISIBLE);
                mInfoRectNameIv.setText(myBaseBean.getCustomer_info().getName());
            }
            // Name and company are joined with three spaces, and missing parts become empty
            // strings through setEmptyStr.
            String company = CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getCompany());
            String name = CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getName());
            String nameS = name + "   " + company ;
            mTvName.setText(nameS);
        } else {
            //无客户
            mDocDetailNoCustomerRl.setVisibility(View.VISIBLE);
            mDocDetailHaveCustomerRl.setVisibility(View.GONE);
        }
        // The address line is written only when an address exists, so an order without one keeps
        // the text of the previous load.
        if (myBaseBean != null) {
            if (myBaseBean.getAddress() != null) {
                String checked = "";
                // The shipping title is shown in 【】 before the address unless it is made only of
                // digits.
                if (!TextUtils.isDigitsOnly(myBaseBean.getShipp_title())) {
                    checked = "【" + myBaseBean.getShipp_title() + "】";
                }
                checked = checked + CommonUtils.setEmptyStr(myBaseBean.getAddress().getDistrict())
                        + " " + CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddress())
                        + "   " + CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddressee())
                        + "  " + CommonUtils.setEmptyStr(myBaseBean.getAddress().getCellphone());
                mTvAddress.setText(checked);
            }
        }
        // The number also goes into the code-made selectable row (countsValue), so it can be
        // selected and copied.
        mTvNumber.setText("单号：" + CommonUtils.setEmptyStr(myBaseBean.getNo()));
        mTvTime.setText(CommonUtils.setEmptyStr(myBaseBean.getAtime_txt()));
        countsValue.setText(CommonUtils.setEmptyStr(myBaseBean.getNo()));
        if (myBaseBean.getYx_odd() != null && myBaseBean.getYx_odd().getSmxd_qrcode() != null) {
            // Only when ch parses to 2 and a mini-program QR entry exists is the cloud mark with
            // its mecode shown. Otherwise sightTv keeps its placeholder text.
            if (Global.str2IntSubZeroAndDot(myBaseBean.getCh()) == 2) {
                // 云店单
                sightTv.setBackground(getResources().getDrawable(R.drawable.shape_f2_stroke_f2_soild_r2));
                sightTv.setText(" 云单【" + myBaseBean.getYx_odd().getSmxd_qrcode().getMecode() + "】");
            }
        }
        // totalPayTv gets the creation time text, not an amount.
        totalPayTv.setText(myBaseBean.getAtime_txt());
        // The courier row appears only when there is at least one courier record. It shows the
        // first record's company and number, plus the record count in 【】.
        if (myBaseBean.getKuaidi_info() != null && myBaseBean.getKuaidi_info().getLs() != null && myBaseBean.getKuaidi_info().getLs().size() > 0) {
            mCourierRl.setVisibility(View.VISIBLE);
            CourierInfoLsBean courierInfoLsBean = myBaseBean.getKuaidi_info().getLs().get(0);
            String num = Global.subZeroAndDot(myBaseBean.getKuaidi_info().getNum());
            mCourierNoTv.setText(courierInfoLsBean.getCpname() + " " + courierInfoLsBean.getKdno() + " 【" + num + "】");
        } else {
            mCourierRl.setVisibility(View.GONE);
        }
        if (myBaseBean.getTxt_ls() != null && myBaseBean.getTxt_ls().size() > 0) {
            String s = myBaseBean.getTxt_ls().size() + "条备注";
            mTvRemarks.setText(s);
            mRemarkRightIv.setVisibility(View.VISIBLE);
        } else {
            mTvRemarks.setText("暂无备注");
            // With no remarks, drafts and voided orders hide the arrow because their remark page
            // opens only when remarks exist; other types keep it for adding one.
            if (type.equals("3") || type.equals("4")) {
                mRemarkRightIv.setVisibility(View.INVISIBLE);
            } else {
                mRemarkRightIv.setVisibility(View.VISIBLE);
            }
        }
        String mine = "";
        // The shop is shown only for channel "1". The handler name follows, and both parts are
        // empty when absent.
        if (myBaseBean.getCh().equals("1") && !TextUtils.isEmpty(myBaseBean.getShop())) { // 门店
            mine += "门店: " + myBaseBean.getShop() + "   ";
        }
        String ouser = "";
        if (!TextUtils.isEmpty(myBaseBean.getUname_cp())) {
            ouser += "经手人: " + myBaseBean.getUname_cp();
        }
        mTvInfo.setText(mine + ouser);
        if (!TextUtils.isEmpty(myBaseBean.getPay_title())) {
            String pay = "收款: " + CommonUtils.setEmptyStr(myBaseBean.getPay_title());
            mPayWayTv.setText(pay);
        }
        // The info block hides only when both the shop/handler text and the payment title are
        // empty.
        if (TextUtils.isEmpty(mTvInfo.getText().toString()) && TextUtils.isEmpty(myBaseBean.getPay_title())) {
            mUcpPayWayInfoLl.setVisibility(View.GONE);
        } else {
            mUcpPayWayInfoLl.setVisibility(View.VISIBLE);
        }
        String s1 = "应付 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_all());
        mShouldPayTv.setText(s1);
        String s2 = "欠款 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_notpay());
        mWillPayTv.setText(s2);
        // The coupon amount is written only on the platform where the courier row is shown by
        // default; otherwise mMoneyQTv keeps its layout text.
        if (CommonUtils.isAswPlatform()) {
            String s22 = "消费券 " + CommonUtils.setEmptyStr(myBaseBean.getMoney_q());
            mMoneyQTv.setText(s22);
        }

        // Refunded cash and refunded coupons appear only when their value is above zero. These
        // views are never hidden again here, so a later reload with zero leaves them visible.
        if (!TextUtils.isEmpty(myBaseBean.getRt_amount())) {
            if (Double.parseDouble(Global.subZeroAndDot(myBaseBean.getRt_amount())) > 0) {
                mAmountRtTv.setVisibility(View.VISIBLE);
                String s3 = "退款 " + myBaseBean.getRt_amount();
                mAmountRtTv.setText(s3);
            }
        }
        if (!TextUtils.isEmpty(myBaseBean.getRt_money_q())) {
            if (Double.parseDouble(Global.subZeroAndDot(myBaseBean.getRt_money_q())) > 0) {
                mVouchersRtTv.setVisibility(View.VISIBLE);
                String s4 = "已退消费券 " + myBaseBean.getRt_money_q();
                mVouchersRtTv.setText(s4);
            }
        }
        String num = "总量 " + CommonUtils.setEmptyStr(myBaseBean.getNumber());
        mAllCountsTv.setText(num);
        String ss;
        // With no discount rate, 100% is shown. For example, discount "5" and rate "95" read "优惠 5
        // (95%)".
        if (myBaseBean.getDiscount_r() != null) {
            ss = "  (" + myBaseBean.getDiscount_r() + "%)";
        } else {
            ss = "  (100%)";
        }
        String s5 = "优惠 " + CommonUtils.setEmptyStr(myBaseBean.getDiscount()) + ss;
        mDiscountTv.setText(s5);
        // A positive shipping amount is shown as is. Otherwise sfee_type "1" reads as free
        // shipping, "3" as cash on delivery, and anything else shows the raw amount.
        if(!TextUtils.isEmpty(myBaseBean.getAmount_shipp()) && Double.parseDouble(myBaseBean.getAmount_shipp()) > 0){
            mShippMoneyTv.setText("运费："+myBaseBean.getAmount_shipp());
        }else{
            if (Global.subZeroAndDot(myBaseBean.getSfee_type()).equals("1")) {
                mShippMoneyTv.setText("运费：包邮");
            } else if (Global.subZeroAndDot(myBaseBean.getSfee_type()).equals("3")) {
                mShippMoneyTv.setText("运费：到付");
            } else {
                mShippMoneyTv.setText("运费：" + myBaseBean.getAmount_shipp());
            }
        }
        // The status strip is hidden for drafts and voided orders, matching the titles set in
        // initView.
        if (type.equals("3") || type.equals("4")) {
            mRlStatus1.setVisibility(View.GONE);
        } else {
            mRlStatus1.setVisibility(View.VISIBLE);
        }
        // The refund button appears only when is_refund4 equals 1, and it opens the refund record
        // dialog.
        if (myBaseBean.getIs_refund4() == 1) {
            mRefundBtn.setVisibility(View.VISIBLE);
        } else {
            mRefundBtn.setVisibility(View.GONE);
        }
        OrderInfoResEntity.DataBean.StatusActBean statusAct = myBaseBean.getStatus_act();
        // Each status line is written only when its text is non-empty, so missing parts keep their
        // layout placeholder.
        if (CommonUtils.isNotEmptyObj(statusAct)) {
            if (CommonUtils.isNotEmptyStr(statusAct.getStatus_send_txt())) {
                String s6 = "仓库：" + CommonUtils.setEmptyStr(statusAct.getStatus_send_txt());
                mTvStoreStatus.setText(s6);
            }
            if (CommonUtils.isNotEmptyStr(statusAct.getStatus_txt())) {
                String s7 = "订单：" + CommonUtils.setEmptyStr(statusAct.getStatus_txt());
                mTvOrderStatus.setText(s7);
            }
            if (CommonUtils.isNotEmptyStr(statusAct.getStatus_pay_txt())) {
                String s8 = "支付：" + CommonUtils.setEmptyStr(statusAct.getStatus_pay_txt());
                mTvPayStatus.setText(s8);
            }
        }

        // A lock text is shown as a toast, and the bottom bar is hidden. The end of this method
        // re-checks lock_txt, so a locked order never shows the bar.
        if (!TextUtils.isEmpty(myBaseBean.getLock_txt())) {
            ToastUtil.success(myBaseBean.getLock_txt());
            mBottomBtnLl.setVisibility(View.GONE);
            mIsLockOrder = true;
        } else {
            mBottomBtnLl.setVisibility(View.VISIBLE);
            mIsLockOrder = false;
        }
        // A return request shows the return section. Its acts choose the state: tock present means
        // pending (agree/refuse bar), edt present means refused (edit bar hidden), otherwise only
        // the status text shows.
        OrderInfoResEntity.DataBean.Ask_rtBean ask_rt = myBaseBean.getAsk_rt();
        if (ask_rt != null) {
            // Both the request time and the reply time views are filled from etime_txt.
            askId = ask_rt.getId();
            mTvReturnResult.setVisibility(View.VISIBLE);
            mLlReturn.setVisibility(View.VISIBLE);
            String s9 = "退货原因：" + CommonUtils.setEmptyStr(ask_rt.getReason());
            mTvReason.setText(s9);
            mTvRetime.setText(CommonUtils.setEmptyStr(ask_rt.getEtime_txt()));
            mTvApplyTime.setText(CommonUtils.setEmptyStr(ask_rt.getEtime_txt()));
            mTvTxt.setText(CommonUtils.setEmptyStr(ask_rt.getTxt()));
            if (ask_rt.getStatus_act() != null && ask_rt.getStatus_act().getActs() != null && ask_rt.getStatus_act().getActs().getTock() != null) {
                // 待处理
                mLlRetBottom.setVisibility(View.VISIBLE);
                mTvReturnResult.setVisibility(View.VISIBLE);
                mTvReturnResult.setText(CommonUtils.setEmptyStr(ask_rt.getStatus_act().getStatus_txt()));
            } else if (ask_rt.getStatus_act() != null && ask_rt.getStatus_act().getActs() != null && ask_rt.getStatus_act().getActs().getEdt() != null) {
                // 已拒绝
                mLlEdtRet.setVisibility(View.GONE);
                mTvReturnResult.setText(CommonUtils.setEmptyStr(ask_rt.getStatus_act().getStatus_txt()));
            } else if (ask_rt.getStatus_act() != null) {
                // 已同意
                mTvReturnResult.setText(CommonUtils.setEmptyStr(ask_rt.getStatus_act().getStatus_txt()));
            }

        }
        // Both button lists are rebuilt on every load, so repeated refreshes do not pile up
        // duplicates.
        mBottomBtnTempList.clear();
        mBottomBtnList.clear();
        // Server acts go in first; the fixed print, share, copy and return buttons are added
        // after, and then everything is ordered by sort.
        addDynamicBtnIntoList();
        // Voided orders get no fixed buttons; only their delete button is handled in the else
        // branch.
        if (!type.equals("4")) {
            // 作废单不用设置静态按钮
            if (!type.equals("3")) {
                //草稿单
                MyMenuEntity printEntity = new MyMenuEntity();
                // Fixed buttons use sort 4.1–4.4, so they sort among the server acts by the
                // server's own sort values.
                printEntity.setAct("print");
                printEntity.setTitle("打印");
                printEntity.setSort(4.1f);
                mBottomBtnTempList.add(printEntity);
            }
            if (!type.equals("3")) {
                //草稿单
                MyMenuEntity shareEntity = new MyMenuEntity();
                shareEntity.setAct("share");
                shareEntity.setTitle("分享");
                shareEntity.setSort(4.2f);
                mBottomBtnTempList.add(shareEntity);
            }

            // The copy button needs right "6" and is not offered for drafts.
            if (!type.equals("3")) {
                //草稿单
                if (CommonUtils.containsMyRights(this, "6")) {
                    // 有权限抄单
                    MyMenuEntity copyOrderEntity = new MyMenuEntity();
                    copyOrderEntity.setAct("copy");
                    copyOrderEntity.setTitle("抄单");
                    copyOrderEntity.setSort(4.3f);
                    mBottomBtnTempList.add(copyOrderEntity);
                }
            }
            // The return button is only for sale orders with right "6", and is skipped when mSt is
            // "30".
            if (type.equals("1")) {
                //销售单
                if (CommonUtils.containsMyRights(this, "6")) {
                    // 有权限退货
                    MyMenuEntity returnEntity = new MyMenuEntity();
                    returnEntity.setAct("return_btn");
                    returnEntity.setTitle("退货");
                    returnEntity.setSort(4.4f);
                    if (!"30".equals(mSt)) {
                        mBottomBtnTempList.add(returnEntity);
                    }
                }
            }
        } else {
            //作废单
            OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = myBaseBean.getStatus_act().getActs();
            // For voided orders the delete button is shown only if the server sends a del act, and
            // it uses the server's title.
            if (acts != null) {
                if (acts.getDel() != null) {
                    mScrapDelBtn.setVisibility(View.VISIBLE);
                    mScrapDelBtn.setText(acts.getDel().getTitle());
                } else {
                    mScrapDelBtn.setVisibility(View.GONE);
                }
            }
        }

        if (mBottomBtnTempList.size() > 0) {
            // Ascending sort by sort value, then the first three are kept. For example, sorts 1,
            // 2, 4.1, 4.2 and 4.3 keep 1, 2 and 4.1; the rest stay reachable through the "more"
            // menu.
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
            // 显示的按钮按 sort 倒序排列
            Collections.sort(mBottomBtnList, (o1, o2) -> {
                // The kept buttons are then reversed to descending order, so 1, 2, 4.1 display as
                // 4.1, 2, 1.
                if (o1.getSort() > o2.getSort()) {
                    return -1;
                } else if (o1.getSort() == o2.getSort()) {
                    return 0;
                }
                return 1;
            });
        }
        // setNewData is handed the same list the adapter was built with, which refreshes the bar.
        mBtnAdapter.setNewData(mBottomBtnList);
        // Final bar visibility. A pending return replaces the bottom bar with the agree/refuse
        // bar. In every other case the bar shows only when there is at least one button and no
        // lock text.
        if (ask_rt != null) {
            OrderInfoResEntity.DataBean.Ask_rtBean.StatusActBean status_act = ask_rt.getStatus_act();
            if (status_act != null) {
                if (status_act.getActs() != null) {
                    // This is the same tock check as above; pending returns keep the bottom bar
                    // hidden even if buttons exist.
                    if (status_act.getActs().getTock() != null) {
                        // 待处理
                        mLlRetBottom.setVisibility(View.VISIBLE);
                        mBottomBtnLl.setVisibility(View.GONE);
                    } else {
                        mLlRetBottom.setVisibility(View.GONE);
                        // A handled return (no tock) shows the normal bar under the same button
                        // and lock rules.
                        if (mBottomBtnList.size() > 0) {
                            // 已处理
                            if (!TextUtils.isEmpty(myBaseBean.getLock_txt())) {
                                mBottomBtnLl.setVisibility(View.GONE);
                            } else {
                                mBottomBtnLl.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBottomBtnLl.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mLlRetBottom.setVisibility(View.GONE);
                    if (mBottomBtnList.size() > 0) {
                        // 已处理
                        if (!TextUtils.isEmpty(myBaseBean.getLock_txt())) {
                            mBottomBtnLl.setVisibility(View.GONE);
                        } else {
                            mBottomBtnLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBottomBtnLl.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // No return request: the agree/refuse bar is hidden and the bar follows the button
            // count and lock text.
            mLlRetBottom.setVisibility(View.GONE);
            if (mBottomBtnList.size() > 0) {
                if (!TextUtils.isEmpty(myBaseBean.getLock_txt())) {
                    mBottomBtnLl.setVisibility(View.GONE);
                } else {
                    mBottomBtnLl.setVisibility(View.VISIBLE);
                }
            } else {
                mBottomBtnLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 处理动态按钮添加进list
     */
    private void addDynamicBtnIntoList() {
        // status_act must be non-null here; acts may be null, in which case no dynamic button is
        // added and the add-customer button is hidden.
        OrderInfoResEntity.DataBean.StatusActBean statusAct = myBaseBean.getStatus_act();
        OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = statusAct.getActs();
        if (acts != null) {
            // Adding a customer is offered only for sale and return orders, only when the server
            // sends custom_add, and only with right "9".
            if (type.equals("3") || type.equals("4")) {
                mDetailAddCusBtn.setVisibility(View.GONE);
            } else if (acts.getCustom_add() != null) {
                //绑定客户权限
                if (CommonUtils.containsMyRights("9")) {
                    mDetailAddCusBtn.setVisibility(View.VISIBLE);
                } else {
                    mDetailAddCusBtn.setVisibility(View.GONE);
                }
            } else {
                mDetailAddCusBtn.setVisibility(View.GONE);
            }
        } else {
            mDetailAddCusBtn.setVisibility(View.GONE);
        }
        // Each act the server sends (del, scrap, pay_out, pay_in, store_in, store_out, edt, edt3,
        // kdno_add) becomes a button. It keeps the server's act, title and sort, and its position
        // is left to the sort in aboutOrderInfo.
        if (acts != null) {
            // Voided orders skip these; their only action is the separate delete button.
            if (!type.equals("4")) {
                // 作废单不用添加动态按钮
                if (acts.getDel() != null) {
                    // The act string set here is what the bottom-bar click handler switches on, so
                    // its value must match one of those cases to do anything.
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getDel().getAct());
                    myMenuEntity.setTitle(acts.getDel().getTitle());
                    myMenuEntity.setSort(acts.getDel().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (acts.getScrap() != null) {
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getScrap().getAct());
                    myMenuEntity.setTitle(acts.getScrap().getTitle());
                    myMenuEntity.setSort(acts.getScrap().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (acts.getPay_out() != null) {
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getPay_out().getAct());
                    myMenuEntity.setTitle(acts.getPay_out().getTitle());
                    myMenuEntity.setSort(acts.getPay_out().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (acts.getPay_in() != null) {
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getPay_in().getAct());
                    myMenuEntity.setTitle(acts.getPay_in().getTitle());
                    myMenuEntity.setSort(acts.getPay_in().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (acts.getStore_in() != null) {
                    //入库
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getStore_in().getAct());
                    myMenuEntity.setTitle(acts.getStore_in().getTitle());
                    myMenuEntity.setSort(acts.getStore_in().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (acts.getStore_out() != null) {
                    //出库
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getStore_out().getAct());
                    myMenuEntity.setTitle(acts.getStore_out().getTitle());
                    myMenuEntity.setSort(acts.getStore_out().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (acts.getEdt() != null) {
                    //编辑
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getEdt().getAct());
                    myMenuEntity.setTitle(acts.getEdt().getTitle());
                    myMenuEntity.setSort(acts.getEdt().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (acts.getEdt3() != null) {
                    //编辑草稿单
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getEdt3().getAct());
                    myMenuEntity.setTitle(acts.getEdt3().getTitle());
                    myMenuEntity.setSort(acts.getEdt3().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
                if (acts.getKdno_add() != null) {
                    //添加快递单号
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setAct(acts.getKdno_add().getAct());
                    myMenuEntity.setTitle(acts.getKdno_add().getTitle());
                    myMenuEntity.setSort(acts.getKdno_add().getSort());
                    mBottomBtnTempList.add(myMenuEntity);
                }
            }
        }
    }

    /**
     * Handles replies reported as carrying no data. Only the cart check acts here, treating it as
     * an empty cart and choosing the odd confirmation codes 3, 5 or 7.
     */
    @Override
    public void loadNoData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getApi().equalsIgnoreCase("/order/cart_info")) {
                if (baseEntity.getType() == 1) {
                    // 复制
                    showStoreOutOrCopyShow(3);
                } else if (baseEntity.getType() == 3) {
                    // 退货
                    showStoreOutOrCopyShow(5);
                } else if (baseEntity.getType() == 4) {
                    // 编辑草稿单
                    showStoreOutOrCopyShow(7);
                }
            }
        }
    }

    /**
     * Opens the collection screen with request code 100; a result of 200 makes onActivityResult
     * refresh lists and close this screen.
     */
    private void pay_in() {
        Intent intent = new Intent(mContext, SaleDocInfoGatheringActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("odid", id);
        startActivityForResult(intent, 100);
    }

    /**
     * One handler for the fixed clickable views; acts from the bottom bar go through mBtnAdapter's
     * listener in initListener instead.
     */
    @OnClick({R.id.returnTv, R.id.rlRemarks, R.id.rlConsult, R.id.refund_btn,
            R.id.tvEdtRet, R.id.tvRefuseRet, R.id.tvCommitRet, R.id.scrap_del_btn, R.id.copy_btn,
            R.id.bottom_more_rl, R.id.iv_record, R.id.detail_add_cus_btn, R.id.info_rect_name_iv,
            R.id.iv_head, R.id.courier_rl, R.id.ll_fee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the whole order to the courier list screen, which reads the courier records
            // from it.
            case R.id.courier_rl:
                // 物流信息
                CourierInfoLsActivity.start(this, myBaseBean);
                break;
            // The "more" menu lists the actions that did not fit in the three-button bar, plus the
            // record pages.
            case R.id.bottom_more_rl:
                //多按钮
                showMoreDialog();
                break;
            // fee_info already carries the summary text that aboutOrderInfo stored in it.
            case R.id.ll_fee:
                // 费用信息
                FeeInfoActivity.start(mContext, myBaseBean.getFee_info());
                break;
            // Both the photo and the letter tile open the customer profile for mCustomerId.
            case R.id.iv_head:
            case R.id.info_rect_name_iv:
                //去往联系人信息页
                SaleCustomerInfoActivity.startA(SaleDocSureInfoActivity.this, mCustomerId);
                break;
            // Right "103" is checked first. After confirming, the customer picker opens; the
            // chosen id comes back through the "notify_sale_detail_add_customer" event handled in
            // initListener.
            case R.id.detail_add_cus_btn:
                //为当前单添加客户
                if (!CommonUtils.containsMyRights("103")) {
                    ToastUtil.success("您没有查看客户权限");
                    return;
                }
                // Sets the global dialog style before showing the confirm dialog; this style is a
                // static setting shared by every dialog of that library.
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                MessageDialog.show(this, "提示", "添加客户后不可修改，是否继续？",
                        "是", "否")
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            SelectCustomerForChangeActivity.start(SaleDocSureInfoActivity.this, "sale_bills_details");
                            return false;
                        });
                break;
            // The operation record uses the linked order's type and odid (type_12 and odid), the
            // fields used for voided orders elsewhere.
            case R.id.iv_record:
                SaleDocOperationRecordActivity.start(this, "" + myBaseBean.getType_12(), myBaseBean.getOdid());
                break;
            case R.id.returnTv:
                finish();
                break;
            // Copies name, phone and address as shown on screen, with a newline before the
            // address.
            case R.id.copy_btn:
                //复制联系人信息
                StringBuilder contactBuilder = new StringBuilder();
                contactBuilder.append(mTvName.getText().toString())
                        .append(" ")
                        .append(mTvCellPhone.getText().toString())
                        .append("\n")
                        .append(mTvAddress.getText().toString());
                // Spaces are stripped only for this emptiness check; the copied text keeps them.
                if (!TextUtils.isEmpty(contactBuilder.toString().replace(" ", ""))) {
                    copyText(contactBuilder.toString());
                }
                break;
            // Deletes a voided order using the server's del act. acts and its del entry are read
            // when the dialog is confirmed, and the button is only visible when del exists.
            case R.id.scrap_del_btn:
                //作废单删除按钮
                OrderInfoResEntity.DataBean.StatusActBean statusAct = myBaseBean.getStatus_act();
                OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = statusAct.getActs();
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                MessageDialog.show(this, "提示", "您确定要把当前单据删除？删除后将无法恢复，请谨慎操作！",
                        "确定", "取消")
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            // The request is built only after confirmation, with the current type
                            // and id.
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", type);
                            map.put("act", acts.getDel().getAct());
                            map.put("odid", id);
                            mPresenter.execPost(mContext, "/order/order_act", map);
                            return false;
                        });
                break;
            // Asks for the refund record with md "1" and the order type and id; the reply with
            // request type 102 opens the refund dialog.
            case R.id.refund_btn:
                //去退款
                GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
                globalPubSearchReq.setMd("1");
                globalPubSearchReq.setOdtype("" + myBaseBean.getType());
                globalPubSearchReq.setOdid(myBaseBean.getId());
                globalPubSearchReq.setWith_paytype("1");
                mPresenter.executePostBody(this, UrlConstants.getRefundLs(), globalPubSearchReq, 102);
                break;
            // Both agree and refuse send request type 2 to "/order/order_return_ck", so loadData
            // treats both replies the same way.
            case R.id.tvCommitRet:
                //同意退货
                showAgreeShow();
                break;
            case R.id.tvRefuseRet:
                // 发送拒绝的理由到后台
                rejectReturnProduct();
                break;
            case R.id.tvEdtRet:
                // 修改拒绝的理由
                updateRejectReason();
                break;
            // Voided orders open the consult records of the linked order, and only if its odid is
            // not empty. Request code 105 returns here, and a 200 result reloads the order.
            case R.id.rlConsult:

                Intent intent = new Intent(mContext, OrderConsultRecordActivity.class);
                if (type.equals("4")) {
                    // 作废单的绑定单号为销售单的odid
                    if (!TextUtils.equals(myBaseBean.getOdid(), "")) {
                        intent.putExtra("odid", myBaseBean.getOdid());
                    }
                } else {
                    intent.putExtra("odid", id);
                }
                startActivityForResult(intent, 105);
                break;
            // Sale and return orders always open the remark page, where remarks can be added.
            // Drafts and voided orders open it only when remarks exist.
            case R.id.rlRemarks:
                if (!Global.subZeroAndDot("" + myBaseBean.getType()).equals("3") && !Global.subZeroAndDot("" + myBaseBean.getType()).equals("4")) {
                    RemarkContainTxtAndImagesListActivity.start(this, myBaseBean.getTxt_ls(), myBaseBean.getId(), "sale_order_remark_ls_page",
                            Global.subZeroAndDot("" + myBaseBean.getType()), mIsLockOrder);
                } else {
                    if (myBaseBean.getTxt_ls() != null && myBaseBean.getTxt_ls().size() > 0) {
                        RemarkContainTxtAndImagesListActivity.start(this, myBaseBean.getTxt_ls(), myBaseBean.getId(), "sale_order_remark_ls_page",
                                Global.subZeroAndDot("" + myBaseBean.getType()), mIsLockOrder);
                    }
                }
                break;
            // Request code 100 is shared with collection and refund, so a 200 result from this
            // screen also refreshes lists and closes.
            case R.id.tv_edit:
                // 编辑订单
                Intent editIntent = new Intent(mContext, SaleDocInfoOrderEditActivity.class);
                editIntent.putExtra("id", myBaseBean.getId());
                startActivityForResult(editIntent, 100);
                break;
        }
    }

    /**
     * Registers event handlers and list clicks. mAdapter and mBtnAdapter must already exist, which
     * initView ensures by creating them.
     */
    @Override
    public void initListener() {
        super.initListener();
        // Another screen can close this one by posting "close_sale_order_detail".
        mPresenter.mRxManager.on("close_sale_order_detail", o -> {
            finish();
        });
        // Payment completion, new remarks, list refresh requests and return success all just
        // reload the order.
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH, o -> {
            // 付款成功后，刷新一下信息
            getOrderInfo();
        });
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS, o -> {
            // 添加备注后，刷新一下信息
            getOrderInfo();
        });

        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getOrderInfo();
        });

        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getOrderInfo();
        });

        mPresenter.mRxManager.on("notify_cloud_order_page_refresh_for_return", o -> {
            // 退货成功，刷新一下信息
            getOrderInfo();
        });

        // The payload must be a String customer id. Setting tag to 7 before posting makes loadData
        // reload the order instead of closing.
        mPresenter.mRxManager.on("notify_sale_detail_add_customer", result -> {
            // 当前单添加客户
            String customerId = (String) result;
            tag = 7;
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("odid", id);
            map.put("act", "custom_add");
            map.put("customerid", customerId);
            mPresenter.execPost(mContext, "/order/order_act", map);
        });
        // Opens goods detail with the whole order, the goods at the tapped position and the
        // cost-visibility flag from onCreate.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SaleDocSureInfoActivity.this, SaleDocDetailMoreSpecActivity.class);
            intent.putExtra("data", myBaseBean);
            intent.putExtra("sure_info_product", (Serializable) mOrderInfoResEntity.getData().getGoods_ls().get(position));
            intent.putExtra("is_visible_cost", mPermissionType);
            startActivity(intent);
        });
        // Handles a bottom-bar tap by its act; unknown acts fall through to default and do
        // nothing.
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyMenuEntity entity = (MyMenuEntity) adapter.getData().get(position);
            String temp = entity.getAct();
            switch (temp) {
                // Both store moves first fetch the warehouse list; the move is posted only after a
                // warehouse is picked in OnClick.
                case "store_in": {
                    showStoreInShow();
                    break;
                }
                case "store_out": {
                    //出库
                    mOutOrInto = 1;
                    aboutStoreListData();
                    break;
                }
                // From the bottom bar, pay_in and pay_out both open the collection screen with the
                // customer id; the "more" menu sends pay_out to the refund screen instead.
                case "pay_in":
                case "pay_out": {
                    //收款、付款
                    Intent intent1 = new Intent(mContext, SaleDocInfoGatheringActivity.class);
                    intent1.putExtra("type", type);
                    intent1.putExtra("odid", id);
                    intent1.putExtra("str_customer_id", mCustomerId);
                    startActivityForResult(intent1, 100);
                    break;
                }
                // Edit draft, copy and return all start with a cart check: request types 4, 1 and
                // 3 respectively.
                case "edt3": {
                    //编辑草稿单
                    showCopyShow(4);
                    break;
                }
                // del and scrap go through a confirm dialog that sets tag to 2 or 5 before
                // posting.
                case "del": {
                    //删除
                    showStoreOutOrDeleteShow(2);

                    break;
                }
                case "scrap": {
                    //作废
                    showStoreOutOrDeleteShow(3);

                    break;
                }
                // Builds a share link with the company id, order id, customer id ("0" for walk-in
                // customers) and the total amount.
                case "share": {
                    //分享
                    String compid = null;

                    if (!TextUtils.isEmpty(mCustomerId)) {
                        compid = mCustomerId;
                    } else {
                        compid = "0";
                    }
                    String pushUrl = "https://cdn.orders.example/static/gzh/shop/index.html#/pages/sale/sale-check-info" +
                            "?cpid=" + PublicData.getCpid() +
                            "&odid=" + myBaseBean.getId() +
                            "&is_yy=0" +
                            "&custid=" + compid +
                            "&money=" + myBaseBean.getAmount_all() +
                            "&showpay=0";

                    // The last picked company supplies the logo for the share card; the card title
                    // is the customer name, or "散客" when there is no customer.
                    Company company = BackstageProperty.Creat().lastPickCompany(SaleDocSureInfoActivity.this);
                    String title = null;
                    if (myBaseBean.getCustomer_info() != null) {
                        title = myBaseBean.getCustomer_info().getName();
                    } else {
                        title = "散客";
                    }
                    WXEntryActivity.shareWebPageToWechat(SaleDocSureInfoActivity.this, pushUrl, company.getLogo(), title, "订单明细");
                    break;
                }
                case "copy": {
                    //抄单
                    showCopyShow(1);
                    break;
                }
                case "return_btn": {
                    //退货
                    showCopyShow(3);
                    break;
                }
                case "print": {
                    // 打印
                    dealPrint();
                    break;
                }
                // The server's kdno_add act opens the courier-number screen with the whole order.
                case "kdno_add": {
                    // 添加物流信息
                    CourierNumAddActivity.start(this, myBaseBean);
                    break;
                }
                default: {

                    break;
                }
            }
        });
    }

    /**
     * Printing first fetches the cloud printer list (request type 10); its reply decides which
     * options showSelectPrintDailog offers.
     */
    private void dealPrint() {
        mPresenter.executePostUrl(mContext, UrlConstants.get_yun_printer_ls(), 10);
    }

    /**
     * Builds the print choices: "1" cloud, shown only when isYunPrint is true, and "2" local,
     * always shown.
     */
    private void showSelectPrintDailog(boolean isYunPrint) {
        List<ScreenEntity> list = new ArrayList<>();
        if (isYunPrint) {
            ScreenEntity screenEntity = new ScreenEntity("1", "云打印");
            list.add(screenEntity);
        }
        ScreenEntity screenEntity = new ScreenEntity("2", "本地打印");
        list.add(screenEntity);
        com.landanex.aimi.shared.util.DialogUtils.showListDialog2(mContext, "选择打印", list, new com.landanex.aimi.shared.util.DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> ids) {
                // Cloud printing posts the print request for this order with module "xs" and
                // request type 101, which loadData does not handle.
                if (ids.contains("1")) {
                    // 云打印
                    mPresenter.executePostUrl(SaleDocSureInfoActivity.this, UrlConstants.printDo(id, "xs", type), 101);
                }
                // Local printing passes "2" for return documents and "1" for every other type.
                if (ids.contains("2")) {
                    // 本地打印
                    PrintOverviewActivity.start2(mContext, id, "xs", "0", type.equals("2") ? "2" : "1");
                }
            }
        });


    }

    /**
     * Builds the "more" menu: fixed actions, three record pages (sort 21–23), and every candidate
     * bottom action. Buttons already in the bar are removed, titles are de-duplicated and the rest
     * is ordered by sort.
     */
    private void showMoreDialog() {
        List<MyMenuEntity> list = new ArrayList<>();
        // Print and share are offered for every type except drafts.
        if (!type.equals("3")) {
            //草稿单
            MyMenuEntity printEntity = new MyMenuEntity();
            printEntity.setTitle("打印");
            printEntity.setAct("print");
            printEntity.setSort(4.1f);
            list.add(printEntity);
        }
        if (!type.equals("3")) {
            //草稿单
            MyMenuEntity shareEntity = new MyMenuEntity();
            shareEntity.setAct("share");
            shareEntity.setTitle("分享");
            shareEntity.setSort(4.2f);
            list.add(shareEntity);
        }

        // The return item is only for sale orders, needs right "6", and is skipped when mSt is
        // "30", as in the bar.
        if ("1".equals(type)) {
            //销售单
            if (CommonUtils.containsMyRights(this, "6")) {
                // 有权限退货
                MyMenuEntity returnEntity = new MyMenuEntity();
                returnEntity.setTitle("退货");
                returnEntity.setAct("return_btn");
                returnEntity.setSort(4.4f);
                if (!"30".equals(mSt)) {
                    list.add(returnEntity);
                }
            }
        }

        // Copy is offered here for sale and return orders with right "6".
        if ("1".equals(type) || "2".equals(type)) {
            //销售单，退货单
            if (CommonUtils.containsMyRights(this, "6")) {
                // 有权限抄单
                MyMenuEntity copyOrderEntity = new MyMenuEntity();
                copyOrderEntity.setTitle("抄单");
                copyOrderEntity.setAct("copy");
                copyOrderEntity.setSort(4.3f);
                list.add(copyOrderEntity);

            }
        }

        MyMenuEntity record = new MyMenuEntity();
        record.setTitle("付款记录");
        record.setAct("pay_record");
        record.setSort(21f);
        list.add(record);
        MyMenuEntity record1 = new MyMenuEntity();
        record1.setTitle("操作记录");
        record1.setAct("operation_record");
        record1.setSort(22f);
        list.add(record1);
        MyMenuEntity record2 = new MyMenuEntity();
        record2.setTitle("退货记录");
        record2.setAct("th_record");
        record2.setSort(23f);
        list.add(record2);
        // The fixed items come before the bar candidates, so when titles match, the fixed item
        // wins the de-duplication below.
        list.addAll(mBottomBtnTempList);
        // 先通过筛选去除掉已经显示的按钮
        list = list.stream().filter(item -> !mBottomBtnList.stream()
                .map(inner -> inner.getTitle()).collect(Collectors.toList()).contains(item.getTitle())).collect(Collectors.toList());
        // 再通过筛选去掉重复的集合中的item
        list = (List<MyMenuEntity>) list.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(MyMenuEntity::getTitle))), ArrayList::new));
        // TreeSet de-duplication orders items by title, so they are sorted again by sort value.
        // For example, 4.1 print, 4.2 share, 21 payment records.
        Collections.sort(list, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            } else if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });
        // The menu callback switches on act. Unlike the bar, pay_out opens the refund screen and
        // the courier act is "add_courier_number".
        new PurchaseDocInfoMoreDialog(mContext, list, (position, button) -> {
            // A null button is ignored.
            if (button != null) {
                String act = button.getAct();
                if ("copy".equals(act)) {
                    //复制
                    showCopyShow(1);
                } else if ("return_btn".equals(act)) {
                    showCopyShow(3);
                } else if ("operation_record".equals(act)) {
                    //操作记录
                    Intent intent = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                    // For voided orders, the operation and return records use the linked order
                    // (type_12 and odid). The tab index picks the page: 0 payments, 1 operations,
                    // 2 returns.
                    if (TextUtils.equals(type, "4")) {
                        intent.putExtra("type", "" + myBaseBean.getType_12());
                        intent.putExtra("current_index", 1);
                        intent.putExtra("odid", myBaseBean.getOdid());
                    } else {
                        intent.putExtra("type", type);
                        intent.putExtra("current_index", 1);
                        intent.putExtra("odid", id);
                    }
                    startActivity(intent);
                } else if ("pay_record".equals(act)) {
                    //付款记录
                    Intent intent = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                    // Payment records of a voided order are always opened as type "1" with the
                    // linked odid.
                    if (TextUtils.equals(type, "4")) {
                        intent.putExtra("type", "1");
                        intent.putExtra("current_index", 0);
                        intent.putExtra("odid", myBaseBean.getOdid());
                    } else {
                        intent.putExtra("type", type);
                        intent.putExtra("current_index", 0);
                        intent.putExtra("odid", id);
                    }
                    startActivity(intent);
                } else if ("th_record".equals(act)) {
                    //退货记录
                    Intent intent = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                    if (TextUtils.equals(type, "4")) {
                        intent.putExtra("type", "" + myBaseBean.getType_12());
                        intent.putExtra("current_index", 2);
                        intent.putExtra("odid", myBaseBean.getOdid());
                    } else {
                        intent.putExtra("type", type);
                        intent.putExtra("current_index", 2);
                        intent.putExtra("odid", id);
                    }
                    startActivity(intent);
                } else if ("store_in".equals(act)) {
                    //入库
                    showStoreInShow();

                } else if ("store_out".equals(act)) {
                    //出库
                    mOutOrInto = 1;
                    aboutStoreListData();

                } else if ("tock".equals(act)) {
                    //已处理(同意退货)

                } else if ("pay_in".equals(act)) {
                    //收款
                    pay_in();
                } else if ("pay_out".equals(act)) {
                    //退款
                    pay_out();
                } else if ("edt3".equals(act)) {
                    //编辑草稿单
                    showCopyShow(4);
                } else if ("del".equals(act)) {
                    //删除
                    showStoreOutOrDeleteShow(2);

                } else if ("scrap".equals(act)) {
                    //作废
                    showStoreOutOrDeleteShow(3);

                } else if ("print".equals(act)) {
                    // 打印
                    dealPrint();
                } else if ("share".equals(act)) {
                    //分享
                    String compid = null;

                    // Same share link and card as the bar's share action.
                    if (!TextUtils.isEmpty(mCustomerId)) {
                        compid = mCustomerId;
                    } else {
                        compid = "0";
                    }
                    String pushUrl = "https://cdn.orders.example/static/gzh/shop/index.html#/pages/sale/sale-check-info" +
                            "?cpid=" + PublicData.getCpid() +
                            "&odid=" + myBaseBean.getId() +
                            "&is_yy=0" +
                            "&custid=" + compid +
                            "&money=" + myBaseBean.getAmount_all() +
                            "&showpay=0";

                    Company company = BackstageProperty.Creat().lastPickCompany(SaleDocSureInfoActivity.this);
                    String title = null;
                    if (myBaseBean.getCustomer_info() != null) {
                        title = myBaseBean.getCustomer_info().getName();
                    } else {
                        title = "散客";
                    }
                    WXEntryActivity.shareWebPageToWechat(SaleDocSureInfoActivity.this, pushUrl, company.getLogo(), title, "订单明细");
                } else if ("add_courier_number".equals(act)) {
                    // 添加物流信息
                    CourierNumAddActivity.start(this, myBaseBean);
                }
            }
        }).show();
    }

    /**
     * Opens the refund screen with request code 100; a 200 result refreshes lists and closes this
     * screen.
     */
    private void pay_out() {
        Intent intent = new Intent(mContext, SaleDocInfoRefundActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("odid", id);
        startActivityForResult(intent, 100);
    }

    /**
     * The parameter shadows the field "type". It picks the action (1 store-out, 2 delete, 3 void),
     * while this.type is the document type sent to the server.
     */
    private void showStoreOutOrDeleteShow(int type) {
        String msg = "";
        // The act and tag are set before confirmation. Cancelling still leaves tag changed, and
        // the next order_act reply reads it.
        HashMap<String, Object> map = new HashMap<>();
        if (type == 1) {
            // 出库
            tag = 3;
            map.put("act", "store_out");
            msg = "确定要出库吗";
        } else if (type == 2) {
            // 删除
            tag = 2;
            map.put("act", "del");
            msg = "确定删除该订单吗";
        } else if (type == 3) {
            // 作废
            tag = 5;
            map.put("act", "scrap");
            msg = "确定要作废该订单吗";
        }
        // The dialog reports "2" for confirm. Store-out then goes to the warehouse picker; delete
        // and void post "/order/order_act" at once.
        AskOkAndCancelDialog messageDialog = new AskOkAndCancelDialog(SaleDocSureInfoActivity.this, " 提示", msg, (button, text) -> {
            if ("2".equals(text)) {
                // 提交
                if (type == 1) {
                    //出库
                    mOutOrInto = 1;
                    aboutStoreListData();
                } else {
                    // Document type and id are added only on confirm, into the same map that
                    // already holds the act.
                    map.put("type", this.type);
                    map.put("odid", id);
                    mPresenter.execPost(mContext, "/order/order_act", map);
                }
            }
        });
        messageDialog.show();
    }

    /**
     * Asks for the warehouses the logged-in user belongs to (md "xs", ismy "1"). The reply with
     * request type 11 fills the picker in loadData.
     */
    private void aboutStoreListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("md", "xs");
        map.put("ismy", "1");
        map.put("uid", PublicData.getLogin_user_uid());
        //获取仓库列表
        mPresenter.execPost2(SaleDocSureInfoActivity.this, "/company/store_ls", 11, map);
    }

    private void showShareDialog() {
        new ShareDialog(mContext, "", i -> {
        }).show();
    }


    /**
     * Requests 100 (collection, refund, edit) with result 200 refresh lists and close. Request 105
     * (consult records) with result 200 reloads this order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            // 更新当前页面和刷新列表
            mPresenter.mRxManager.post("doc_refurbish", "");
            finish();
        } else if (requestCode == 105 && resultCode == 200) {
            getOrderInfo();
        }
    }

    /**
     * On close, posts an "unlock_order" event for the shown document, or for the voided copy after
     * a successful void. Voided orders (type "4") post nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!type.equals("4")) {
            // 作废单不用解锁
            UnlockEntity unlockEntity = new UnlockEntity();
            // mScrapAfterOrderId is set only when the void reply carried an id, so a void without
            // one unlocks the original document.
            if (!TextUtils.isEmpty(mScrapAfterOrderId)) {
                unlockEntity.setOdid(mScrapAfterOrderId);
                unlockEntity.setType("4");
            } else {
                // 将当前的单据处理
                unlockEntity.setOdid(id);
                unlockEntity.setType(type);
            }
            mPresenter.mRxManager.post("unlock_order", unlockEntity);
        }
    }

    /**
     * Checks the cart before copying. The int is the request type (1 copy, 3 return, 4 draft
     * edit), which loadData and loadNoData read back to choose the confirm code.
     */
    private void showCopyShow(int type) {
        // 复制/退货-进购物车
        mPresenter.execPost(this, "/order/cart_info", type);

    }

    /**
     * Agreeing posts status "2" with act "tock" for askId. The reply (request type 2) refreshes
     * lists and closes the screen.
     */
    private void showAgreeShow() {
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(this, " 提示", "确定同意退货?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View v, String id) {
                if ("2".equals(id)) {
                    // 同意退货
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id_ask", askId);
                    map.put("status", "2");
                    map.put("act", "tock");
                    mPresenter.execPost(mContext, "/order/order_return_ck", 2, map);
                }
            }
        });
        dialog.show();
    }

    /**
     * Refusing posts status "1" with act "tock" and the typed reason as txt_cp. The form is built
     * before the dialog so the listener can add the text.
     */
    private void rejectReturnProduct() {
        HashMap<String, Object> form = new HashMap<>();
        form.put("id_ask", askId);
        form.put("act", "tock");
        form.put("status", "1");
        ContainEditedDialog dialog = new ContainEditedDialog(this);
        dialog.setDlgTitle("拒绝理由");
        dialog.setDlgEditextHintText("请输入拒绝的原因");
        dialog.setSureText("确认");
        dialog.setSaveEditListener(result -> {
            // An empty reason keeps the dialog open with a toast; the request goes out only with
            // text.
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show("拒绝原因不能为空");
            } else {
                dialog.dismiss();
                form.put("txt_cp", result);
                mPresenter.execPost(mContext, "/order/order_return_ck", 2, form);
            }
        });
        dialog.show();
    }


    /**
     * Editing an existing refusal sends act "edt" with the new text under request type 3. The
     * reply toasts, refreshes lists and closes.
     */
    private void updateRejectReason() {
        HashMap<String, Object> editForm = new HashMap<>();
        editForm.put("id_ask", askId);
        editForm.put("act", "edt");
        ContainEditedDialog dialog = new ContainEditedDialog(this);
        dialog.setDlgTitle("拒绝理由");
        dialog.setDlgEditextHintText("请输入拒绝的原因");
        dialog.setSureText("确认");
        dialog.setSaveEditListener(result -> {
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show("拒绝原因不能为空");
            } else {
                dialog.dismiss();
                editForm.put("txt_cp", result);
                mPresenter.execPost(mContext, "/order/order_return_ck", 3, editForm);
            }
        });
        dialog.show();
    }

    /**
     * 入库
     */
    private void showStoreInShow() {
        // Marks the pending move as store_in, so OnClick sends that act once a warehouse is
        // picked.
        mOutOrInto = 2;
        aboutStoreListData();
    }

    /**
     * 确认后将当前单据的商品放入购物车（复制、退货、编辑草稿单）
     *
     * @param type {2/3.复制, 4/5.退货, 6/7.编辑草稿单；2、4、6 表示购物车内已有商品}
     */
    private void showStoreOutOrCopyShow(int type) {
        // The act tells the server how to copy: a sale order uses "3" for a return and "1"
        // otherwise, a return order uses "2" and a draft uses "4". A voided order leaves the act
        // unset.
        OrderActResEntity placeOrderReqEntity = new OrderActResEntity();
        placeOrderReqEntity.setOdid(id);
        // this.type is the document type, while the parameter type is the confirm code from the
        // cart check.
        if (this.type.equals("1")) {
            // 销售单
            if (type == 4 || type == 5) {
                // 退货
                placeOrderReqEntity.setAct("3");
            } else {
                placeOrderReqEntity.setAct("1");
            }
        } else if (this.type.equals("2")) {
            // 退货单
            placeOrderReqEntity.setAct("2");
        } else if (this.type.equals("3")) {
            // 草稿单
            placeOrderReqEntity.setAct("4");
        }
        // Codes 2, 4 and 6 warn that the cart will be emptied; 3, 5 and 7 ask plainly. Any other
        // code leaves the message empty.
        String msg = "";
        if (type == 4) {
            // 购物车有商品，退货
            msg = "该操作将清空购物车内待开单商品,确定要退货吗";
        } else if (type == 2) {
            // 购物车有商品，复制
            msg = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        } else if (type == 3) {
            // 复制
            msg = "确定要复制订单吗";
        } else if (type == 5) {
            // 退货
            msg = "确定要退货吗";
        } else if (type == 6) {
            // 购物车有商品，编辑草稿单
            msg = "该操作将清空购物车内待开单商品,确定要编辑该草稿单吗";
        } else if (type == 7) {
            // 编辑草稿单
            msg = "确定要编辑该草稿单吗";
        }
        AskOkAndCancelDialog messageDialog = new AskOkAndCancelDialog(SaleDocSureInfoActivity.this, " 提示", msg, (button, text) -> {
            // On confirm, the request is sent as JSON with request type 5, which loadData handles
            // as a successful copy.
            if ("2".equals(text)) {
                // 提交
                mPresenter.execPostBody(this, "/order/order_copy", 5, Global.toJsonStr(placeOrderReqEntity));
            }
        });
        messageDialog.show();
    }

    /**
     * Shared callback of both pickers. The first argument is the picked row index, not a type;
     * btnType 7 is the refund-method picker and anything else the warehouse picker.
     */
    @Override
    public void OnClick(int type, int btnType) {
        // The picked payment method is written into the refund_log row chosen by
        // changeRefundWayClick. Only that row of the refund dialog is redrawn.
        if (btnType == 7) {
            PurchasePayLsBean entity = mPayLsList.get(type);
            mRecordData.getRefund_log().get(mRefundPosition).setChangeRefundId(entity.getId());
            mRecordData.getRefund_log().get(mRefundPosition).setChangeRefundType(entity.getTitle());
            DialogUtils.notifyRefundAdapter(mRefundPosition);
        } else {
            // 选择仓库后出入库
            ScreenEntity screenEntity = mPopStoreList.get(type);
            // For a warehouse, the request carries the document, the store_out/store_in act from
            // mOutOrInto, and the warehouse id. tag 3 makes loadData treat the reply as a
            // warehouse move.
            HashMap<String, Object> map = new HashMap<>();

            map.put("type", this.type);
            map.put("odid", id);
            // If mOutOrInto is neither 1 nor 2, no act is added to the request.
            if (mOutOrInto == 1) {
                map.put("act", "store_out");
            } else if (mOutOrInto == 2) {
                map.put("act", "store_in");
            }
            tag = 3;
            map.put("storeid", screenEntity.getId());
            mPresenter.execPost(mContext, "/order/order_act", map);
        }

    }

    /**
     * Submits the refund, sending only the rows whose method was changed. A voided document uses
     * its linked odid.
     */
    @Override
    public void continueRefundClick() {
        // 继续退款
        GlobalPubSearchReq globalPubSearchReq = new GlobalPubSearchReq();
        globalPubSearchReq.setMd("1");
        globalPubSearchReq.setOdtype("" + myBaseBean.getType());
        if (myBaseBean.getType() != 4) {
            globalPubSearchReq.setOdid(myBaseBean.getId());
        } else {
            globalPubSearchReq.setOdid(myBaseBean.getOdid());
        }
        List<RefundPayEdtEntity> refundPayEdtEntities = new ArrayList<>();
        // A row counts as changed when changeRefundId is non-empty. With none changed, an empty
        // pay_edt list is sent.
        for (RefundLogEntity logEntity : mRecordData.getRefund_log()) {
            if (!TextUtils.isEmpty(logEntity.getChangeRefundId())) {
                RefundPayEdtEntity refundPayEdtEntity = new RefundPayEdtEntity();
                refundPayEdtEntity.setId(logEntity.getId());
                refundPayEdtEntity.setPayid(logEntity.getChangeRefundId());
                refundPayEdtEntity.setPaytitle(logEntity.getChangeRefundType());
                refundPayEdtEntities.add(refundPayEdtEntity);
            }
        }
        globalPubSearchReq.setPay_edt(refundPayEdtEntities);
        // The reply with request type 103 toasts and reloads the order.
        mPresenter.executePostBody(this, UrlConstants.refundDo(), globalPubSearchReq, 103);
    }

    /**
     * Remembers the refund row, then opens the method picker (dialog type 7). If no payment
     * methods were loaded, nothing opens.
     */
    @Override
    public void changeRefundWayClick(int pos) {
        // 更改退款方式
        this.mRefundPosition = pos;
        CommonSelectMenuDialog menuDialog = new CommonSelectMenuDialog(this, 7, "请选择退款方式", this);
        if (mPayLsList.size() > 0) {
            menuDialog.setDialogData(mPayLsList);
            menuDialog.show();
        }
    }

    /**
     * Builds three label/value pairs (number, cloud mark, time) and adds them to the wrapping
     * layout. The value views are kept in fields for aboutOrderInfo to fill.
     */
    private void aboutInitAutoLineLayout() {
        // 手动添加
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView = new TextView(this);
        TextView dataTv = new TextView(this);
        textView.setText("单号：");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getResources().getColor(R.color.black_333333));
        // "0" and blank texts are placeholders until the first order reply overwrites them.
        dataTv.setText(String.valueOf(0));
        dataTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Only the number value is selectable, so the user can long-press to copy it.
        dataTv.setTextIsSelectable(true);
        dataTv.setTextColor(getResources().getColor(R.color.black_333333));
        ll.addView(textView);
        ll.addView(dataTv);
        this.countsValue = dataTv;
        LinearLayout llsub = new LinearLayout(this);
        llsub.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvTimesub = new TextView(this);
        TextView dataTvsub = new TextView(this);
        tvTimesub.setText("  ");
        tvTimesub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTimesub.setTextColor(getResources().getColor(R.color.black_333333));
        dataTvsub.setText("  ");
        dataTvsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        dataTvsub.setTextColor(getResources().getColor(R.color.black_777777));
        llsub.addView(tvTimesub);
        llsub.addView(dataTvsub);
        this.sightTv = dataTvsub;
        LinearLayout llsub1 = new LinearLayout(this);
        llsub1.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvTimesub1 = new TextView(this);
        TextView dataTvsub1 = new TextView(this);
        tvTimesub1.setText(" ");
        tvTimesub1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTimesub1.setTextColor(getResources().getColor(R.color.black_333333));
        dataTvsub1.setText(String.valueOf(0));
        dataTvsub1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        dataTvsub1.setTextColor(getResources().getColor(R.color.black_777777));
        llsub1.addView(tvTimesub1);
        llsub1.addView(dataTvsub1);
        this.totalPayTv = dataTvsub1;
        // The pairs are added in this order, so the number comes first, then the cloud mark, then
        // the time.
        mAutoLineLayout.addView(ll);
        mAutoLineLayout.addView(llsub);
        mAutoLineLayout.addView(llsub1);
    }

    /**
     * 复制文本
     */
    private void copyText(String content) {
        // 获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        //复制成功
        com.landanex.aimi.shared.util.ToastUtil.success("已复制: " + content);

    }
}
