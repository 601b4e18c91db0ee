/*
 * Shows one cloud sales order. It requests the order using the "id" and "type" intent extras,
 * fills the customer, address, status, amount and goods views from the reply, and builds a bottom
 * button bar from the actions the server returns. Every network reply comes back through loadData,
 * which dispatches on the reply's api path or on the request code given with the call: 4 is the
 * store list, 10 the printer list, 101 cloud print, 102 the refund record and 103 the refund
 * submit. Confirm and scrap take two steps: a button sets mOperationAct, the store list is
 * fetched, and the chosen store is sent to /order/order_act. Return handling, manual refunds and
 * printing follow the same request-then-dialog pattern, and several event-bus messages reload the
 * order or close the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderSettingSellResEntity;
import com.landanex.aimi.business.bean.response.order.ScrapActEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopEntity;
import com.landanex.aimi.business.bean.response.sale.YunPrinterLsResEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundLogEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundPayEdtEntity;
import com.landanex.aimi.business.bean.response.sale.refund.SaleRefundRecordEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.sale.about_dialog.DialogUtils;
import com.landanex.aimi.module.sale.activity.bills.SaleCloudBillUpdateAmountActivity;
import com.landanex.aimi.module.sale.activity.remark.RemarkContainTxtAndImagesListActivity;
import com.landanex.aimi.module.sale.adapter.SaleDocOutboundInfoAdapter;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Implements the store picker callback (OnClick) and both refund dialog callbacks, so this
 * activity is passed as their listener wherever those dialogs are built.
 */
public class SaleDocCloudDocInfoActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonSelectMenuDialog.CommonDialogListener, DialogUtils.ChangeRefundWayClickListener, DialogUtils.ContinueRefundClickListener {

    /**
     * ButterKnife fills these views in onCreate; they are null until ButterKnife.bind has run.
     */
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.info_rect_name_iv)
    CharAvatarRectView mInfoRectNameIv;
    @BindView(R.id.cloud_company_tv)
    TextView mCloudCompanyTv;
    @BindView(R.id.cloud_phone_tv)
    TextView mCloudPhoneTv;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.cloud_pay_way_tv)
    TextView mCloudPayWayTv;
    @BindView(R.id.iv_record)
    ImageView mIvRecord;
    @BindView(R.id.vouchers_tv)
    TextView mVouchersTv;
    @BindView(R.id.vouchers_rl)
    RelativeLayout mVouchersRl;
    @BindView(R.id.money_ll)
    LinearLayout mMoneyLl;
    @BindView(R.id.rlRemarks)
    RelativeLayout mRlRemarks;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.update_reason)
    TextView mUpdateReason;
    @BindView(R.id.detail_order_status_tv)
    TextView mDetailOrderStatusTv;
    @BindView(R.id.tvPayStatus)
    TextView mTvPayStatus;
    @BindView(R.id.tvAmountPay)
    TextView mTvAmountPay;
    @BindView(R.id.tvFarePay)
    TextView mTvFarePay;
    @BindView(R.id.refund_btn)
    TextView mRefundBtn;
    @BindView(R.id.tvStoreStatus)
    TextView mTvStoreStatus;
    @BindView(R.id.rlConsult)
    RelativeLayout mRlConsult;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.name_ll)
    LinearLayout mNameLl;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv12)
    TextView mTv12;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvDiscountR)
    TextView mTvDiscountR;
    @BindView(R.id.tvDiscount)
    TextView mTvDiscount;
    @BindView(R.id.tvAmount)
    TextView mTvAmount;
    @BindView(R.id.tvPayName)
    TextView mTvPayName;
    @BindView(R.id.tvReturnResult)
    TextView mTvReturnResult;
    @BindView(R.id.tvReason)
    TextView mTvReason;
    @BindView(R.id.tvApplyTime)
    TextView mTvApplyTime;
    @BindView(R.id.tvTxt)
    TextView mTvTxt;
    @BindView(R.id.llReturn)
    LinearLayout mLlReturn;
    @BindView(R.id.sroll)
    NestedScrollView mSroll;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.info_bottom_rv)
    RecyclerView mInfoBottomRv;
    @BindView(R.id.bottom_more_rl)
    RelativeLayout mBottomMoreRl;
    @BindView(R.id.llRetBottom)
    LinearLayout mLlRetBottom;
    @BindView(R.id.bottom_btn_ll)
    LinearLayout mBottomBtnLl;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.tvRetime)
    TextView mTvRetime;
    @BindView(R.id.tvRefuseRet)
    TextView mTvRefuseRet;
    @BindView(R.id.tvCommitRet)
    TextView mTvCommitRet;
    @BindView(R.id.tvRemarks)
    TextView mTvRemarks;
    private Context mContext;
    /**
     * id and type come from the intent and are sent with every order reload and order action.
     * askId is copied from the reply's ask_rt and used by the agree, reject and edit-reason calls.
     */
    private String id, type, askId;
    /**
     * Replaced by the goods list of each order reply. The goods item click indexes it by adapter
     * position, so it must stay the same list the adapter holds.
     */
    private List<OrderInfoResEntity.DataBean.GoodsLsBean> myGoodsListBean = new ArrayList<>();
    private OrderInfoResEntity.DataBean myBaseBean;
    private SaleDocOutboundInfoAdapter mAdapter;
    /**
     * countsValue, sightTv and totalPayTv are created in code by aboutInitAutoLineLayout, not
     * bound from the layout.
     */
    private TextView countsValue;
    private TextView sightTv;
    private TextView totalPayTv;
    private ArrayList<String> customerPermissionsList = new ArrayList<>();//权限列表
    /**
     * Stays -1 unless the rights list contains "22", in which case it becomes 1. The value is
     * passed unchanged to the goods detail page as is_visible_cost.
     */
    private int mPermissionType = -1;//是否有权限 查看成本价与毛利
    /**
     * Holds at most three buttons taken from mBottomBtnTempList. It is cleared and refilled on
     * every order reply and is the data list of mBtnAdapter.
     */
    private List<MyMenuEntity> mBottomBtnList = new ArrayList<>();//底部的可见的按钮
    //全部按钮（用于折叠弹窗使用）
    private List<MyMenuEntity> mBottomBtnTempList = new ArrayList<>();
    private DocDetailBottomBtnAdapter mBtnAdapter;
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Filled from the store list reply only when there are two or more stores. OnClick indexes it
     * by the picker position.
     */
    private List<ScreenEntity> mPopShopList = new ArrayList<>();
    /**
     * Set to "tock" or "scrap" before the store list request, so the code-4 reply knows which
     * action to run. It is cleared once /order/order_act succeeds.
     */
    private String mOperationAct;//操作类型
    /**
     * Passed on to the remark list page.
     */
    private boolean mIsLockOrder;//是否被锁定
    /**
     * Id of the new order returned by a successful scrap. When it is set, onDestroy unlocks that
     * order with type "4" instead of the opened one.
     */
    private String mScrapAfterOrderId;
    /**
     * Last refund record reply. The refund dialog callbacks read it and edit its refund_log rows,
     * so it must be loaded by a code-102 reply before they run.
     */
    private SaleRefundRecordEntity.DataBean mRecordData;
    /**
     * Refund ways offered in the change dialog. The list is only replaced when a reply carries a
     * non-empty list, so an earlier list can remain.
     */
    private List<PurchasePayLsBean> mPayLsList = new ArrayList<>();
    /**
     * Index of the refund_log row whose refund way is being changed. It stays -1 until
     * changeRefundWayClick sets it.
     */
    private int mRefundPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_cloud_doc_info);
        ButterKnife.bind(this);
        mContext = this;
        // The rights list is fetched twice: once for the emptiness check and once to copy it.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance())))
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));//权限列表
        if (customerPermissionsList.contains("22")) {
            mPermissionType = 1;
        }
        // Saved order settings as JSON. When nothing is saved, the remark row keeps the visibility
        // set in the layout.
        String json = (String) SPUtils.get(this, KeyConstants.SALE_ORDER_SETTING, "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            OrderSettingSellResEntity.DataBean mBean = gson.fromJson(json, OrderSettingSellResEntity.DataBean.class);
            String is_txt = Global.subZeroAndDot(mBean.getIs_txt());
            // The value is compared after Global.subZeroAndDot, so only a result equal to "1"
            // shows the remark row.
            if (is_txt.equals("1")) {// 是否启用文本备注 1：启用
                mRlRemarks.setVisibility(View.VISIBLE);
            } else {
                mRlRemarks.setVisibility(View.GONE);
            }
        }
        //亚斯版本是否显示优惠券
        if (CommonUtils.isAswPlatform()){
            // The voucher row is shown only when CommonUtils.isAswPlatform() returns true.
            mVouchersRl.setVisibility(View.VISIBLE);
        }else {
            mVouchersRl.setVisibility(View.GONE);
        }

        // Must run before the first order reply is rendered, because aboutOrderInfo writes to the
        // three views this method creates.
        aboutInitAutoLineLayout();
    }


    @Override
    public void initView() {
        super.initView();
        // The adapter starts on the empty field list. aboutOrderInfo later swaps in each reply's
        // list through setNewData.
        mAdapter = new SaleDocOutboundInfoAdapter(R.layout.item_sale_doc_outbound_info, myGoodsListBean);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // The bottom buttons use a horizontal list whose data is mBottomBtnList.
        mBtnAdapter = new DocDetailBottomBtnAdapter(mBottomBtnList, 0);
        RecyclerViewHelper.initRecyclerViewH(SaleDocCloudDocInfoActivity.this, mInfoBottomRv, false, mBtnAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // One store picker is reused for every confirm or scrap. Its selection comes back through
        // OnClick.
        mMenuDialog = new CommonSelectMenuDialog(this, 3, "请选择门店", this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The first load; everything on the page is filled from its reply.
        getCloudOrderInfo();
    }


    /**
     * The reply arrives in loadData, is matched by the api path "/order/order_info" and is
     * rendered by aboutOrderInfo. This is called again after a refund submit, a price change, an
     * added remark or a confirmed return, to refresh the page.
     */
    private void getCloudOrderInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("odid", id);
        mPresenter.execPost(this, "/order/order_info", map);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Replies without data are ignored on this page.
     */
    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void loadData(Object data) {
        // Replies are tested in a fixed order: the order info path, then request code 4, then the
        // return check path with code 1, then the order action path, then codes 101, 10, 102 and
        // 103. A reply matching none of these is dropped.
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            //订单详情
            if (entity.getApi().equalsIgnoreCase("/order/order_info")) {
                // Redraws the whole page and rebuilds the bottom buttons from the reply.
                aboutOrderInfo(entity);
            } else if (entity.getType() == 4) {
                // With two or more stores, the picker is shown and the action runs from OnClick
                // with no further prompt. With exactly one store, the confirm prompt is shown for
                // that store. An empty or missing list only shows a toast.
                SaleShopEntity saleShopEntity = (SaleShopEntity) mPresenter.toBean(SaleShopEntity.class, entity);
                if (saleShopEntity.getData() != null
                        && saleShopEntity.getData().size() > 0) {
                    // Cleared only when the reply has stores, so an empty reply keeps the earlier
                    // list.
                    mPopShopList.clear();
                    if (saleShopEntity.getData().size() > 1) {
                        for (int i = 0; i < saleShopEntity.getData().size(); i++) {
                            ScreenEntity mEntity = new ScreenEntity();
                            mEntity.setName(saleShopEntity.getData().get(i).getName());
                            mEntity.setId(saleShopEntity.getData().get(i).getId());
                            mEntity.setSelected(false);
                            mPopShopList.add(mEntity);
                        }
                        if (mPopShopList.size() > 0) {
                            mMenuDialog.setDialogData(mPopShopList);
                            mMenuDialog.show();
                        }
                    } else {
                        // The single-store path depends on mOperationAct having been set by the
                        // button that asked for the store list.
                        if ("tock".equals(mOperationAct)) {
                            showSureOrScrapShow("tock", saleShopEntity.getData().get(0).getId());
                        } else if ("scrap".equals(mOperationAct)) {
                            showSureOrScrapShow("scrap", saleShopEntity.getData().get(0).getId());
                        }
                    }
                } else {
                    ToastUtil.success("该经手人没有归属门店，请设置!");
                }
            } else if (entity.getApi().equalsIgnoreCase("/order/order_return_ck") && entity.getType() == 1) {//处理退货
                // Agree, reject and edit-reason all post with code 1 to this path. Each success
                // shows the server message, posts doc_refurbish and closes the page.
                ToastUtil.success(entity.getMsg());
                mPresenter.mRxManager.post("doc_refurbish", "");
                finish();
            } else if (entity.getApi().equalsIgnoreCase("/order/order_act")) {//订单其他操作
                ToastUtil.success(entity.getMsg());
                // Confirm posts two refresh events. Scrap also records the new order id used by
                // onDestroy. Both then post doc_refurbish and close the page.
                if ("tock".equals(mOperationAct)) {
                    mPresenter.mRxManager.post("refurbish_order", "3");
                    mPresenter.mRxManager.post("doc_refurbish", "");
                } else if ("scrap".equals(mOperationAct)) {
                    ScrapActEntity scrapActEntity = (ScrapActEntity) mPresenter.toBean(ScrapActEntity.class, entity);
                    // The new id is kept only when the reply has data with a non-empty id.
                    // Otherwise onDestroy unlocks the opened order.
                    if (scrapActEntity.getData() != null && !TextUtils.isEmpty(scrapActEntity.getData().getId())) {
                        //获取作废之后的新单号
                        mScrapAfterOrderId = Global.subZeroAndDot(scrapActEntity.getData().getId());
                    }
                    mPresenter.mRxManager.post("order_detail_scrap_success", "5");
                    mPresenter.mRxManager.post("cloud_order_scrap_success", "");
                }
                mPresenter.mRxManager.post("doc_refurbish", "");
                // Cleared so that a later store list reply cannot replay the finished action.
                mOperationAct = "";
                finish();
            } else if (entity.getType() == 101) {//打印
            } else if (entity.getType() == 10) {//打印设备列表
                YunPrinterLsResEntity res = (YunPrinterLsResEntity) mPresenter.toBean(YunPrinterLsResEntity.class, entity);
                // Cloud printing is offered only when the printer list is present and has at least
                // one entry.
                showSelectPrintDailog(
                        !(res.getData() == null
                                || res.getData().getLs() == null
                                || res.getData().getLs().size() <= 0)
                );
            } else if (entity.getType() == 102) {//查询退款记录
                // A reply with no data shows nothing. Otherwise the record is kept for the refund
                // callbacks and the refund dialog opens.
                SaleRefundRecordEntity refundRecordEntity = (SaleRefundRecordEntity) mPresenter.toBean(SaleRefundRecordEntity.class, entity);
                if (refundRecordEntity.getData() != null){
                    mRecordData = refundRecordEntity.getData();
                    if (mRecordData.getPay_ls() != null
                            && mRecordData.getPay_ls().getPay_ls() != null
                            && mRecordData.getPay_ls().getPay_ls().size() > 0){
                        mPayLsList = mRecordData.getPay_ls().getPay_ls();
                    }
                    // This activity serves as both the change-way listener and the continue-refund
                    // listener of the dialog.
                    DialogUtils.showRefundDialog(this, refundRecordEntity.getData(), this, this);
                }
            }else if (entity.getType() == 103){//确认退款
                // Reloads the order so the page shows its state after the refund.
                ToastUtil.success(entity.getMsg());
                getCloudOrderInfo();
            }
        }
    }

    private void aboutOrderInfo(BaseEntity entity) {
        Gson gson = new Gson();
        OrderInfoResEntity resEntity = (OrderInfoResEntity) mPresenter.toBean(OrderInfoResEntity.class, entity);
        myGoodsListBean = resEntity.getData().getGoods_ls();
        // The adapter now holds the reply's list, which the item click handler also reads through
        // myGoodsListBean.
        mAdapter.setNewData(myGoodsListBean);
        myBaseBean = resEntity.getData();
        if (myBaseBean != null) {
            if (myBaseBean.getCustomer_info() != null) {
                // A customer with an avatar URL gets the image. Otherwise the letter rectangle
                // shows the customer name, and the image view becomes INVISIBLE rather than GONE,
                // so it keeps its space.
                if (!TextUtils.isEmpty(myBaseBean.getCustomer_info().getAvatar())) {//头像
                    mIvHead.setVisibility(View.VISIBLE);
                    mInfoRectNameIv.setVisibility(View.GONE);
                    GlideUtil.loadImageViewLoding2(MyApplication.getInstance(),
                            CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getAvatar()), mIvHead,
                            R.mipmap.toux01, R.mipmap.toux01);
                } else {//名字
                    mInfoRectNameIv.setVisibility(View.VISIBLE);
                    mIvHead.setVisibility(View.INVISIBLE);
                    mInfoRectNameIv.setText(myBaseBean.getCustomer_info().getName());
                }
                // Company is set only when customer_info exists; otherwise the view keeps its
                // earlier text.
                mCloudCompanyTv.setText(myBaseBean.getCustomer_info().getCompany());
            }
            if (myBaseBean.getAddress() != null) {
                mTvName.setText(myBaseBean.getAddress().getAddressee());
                mCloudPhoneTv.setText(CommonUtils.setEmptyStr(myBaseBean.getAddress().getCellphone()));
                // Example: shipping title X, district D and address A give "【X】DA". Without a
                // title, the brackets are left out.
                String sendInfoStr = !TextUtils.isEmpty(myBaseBean.getShipp_title()) ? "【" + myBaseBean.getShipp_title() + "】" : "";
                sendInfoStr = sendInfoStr + CommonUtils.setEmptyStr(myBaseBean.getAddress().getDistrict())
                        + CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddress());
                mTvAddress.setText(sendInfoStr);
            }

            mTvNumber.setText("单号：" + CommonUtils.setEmptyStr(myBaseBean.getNo()));
            // The header repeats the order number in countsValue, which is selectable text.
            countsValue.setText(CommonUtils.setEmptyStr(myBaseBean.getNo()));
            // The cloud tag gets its border and code only when the order has a QR code object.
            // Otherwise it keeps its blank text.
            if (myBaseBean.getYx_odd() != null && myBaseBean.getYx_odd().getSmxd_qrcode() != null) {
                sightTv.setBackground(getResources().getDrawable(R.drawable.shape_f2_stroke_f2_soild_r2));
                sightTv.setText(" 云单【" + myBaseBean.getYx_odd().getSmxd_qrcode().getMecode() + "】");
            }
            totalPayTv.setText(myBaseBean.getAtime_txt());
           // The shop line and the payment line keep their previous text when the value is empty.
           if (!TextUtils.isEmpty(myBaseBean.getShop_yun()))
                mCloudShopTv.setText("云店：" + myBaseBean.getShop_yun());

           if (!TextUtils.isEmpty(myBaseBean.getPay_title()))
                mCloudPayWayTv.setText("收款：" + myBaseBean.getPay_title());
            if (myBaseBean.getTxt_ls() != null && myBaseBean.getTxt_ls().size() > 0) {
                mTvRemarks.setText(myBaseBean.getTxt_ls().size() + "条备注");
            } else {
                mTvRemarks.setText("暂无备注");
            }
            // A non-empty lock text marks the order as locked: it is shown as a toast, it hides
            // the bottom bar below, and the flag is passed to the remark page.
            if (!TextUtils.isEmpty(myBaseBean.getLock_txt())) {
                ToastUtil.success(myBaseBean.getLock_txt());
                mIsLockOrder = true;
            } else {
                mIsLockOrder = false;
            }

            mTvTime.setText(CommonUtils.setEmptyStr(myBaseBean.getAtime_txt()));
            if (myBaseBean.getStatus_act() != null) {
                mDetailOrderStatusTv.setText("订单：" + CommonUtils.setEmptyStr(myBaseBean.getStatus_act().getStatus_txt()));
                mTvPayStatus.setText("支付：" + CommonUtils.setEmptyStr(myBaseBean.getStatus_act().getStatus_pay_txt()));
                mTvStoreStatus.setText("仓库：" + CommonUtils.setEmptyStr(myBaseBean.getStatus_act().getStatus_send_txt()));
            }
            mTvDiscountR.setText(CommonUtils.setEmptyStr(myBaseBean.getDiscount_r()) + "%");
            mTvDiscount.setText(CommonUtils.setEmptyStr(myBaseBean.getDiscount()));
            mTvAmountPay.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBaseBean.getAmount_all())));
            // Freight: a positive amount is shown as it is. Otherwise sfee_type 1 shows "包邮",
            // sfee_type 3 shows "到付", and any other value shows the raw amount. Example: amount
            // "0" with sfee_type "1" shows "包邮". A non-empty amount_shipp must parse as a double,
            // or Double.parseDouble throws NumberFormatException.
            if (!TextUtils.isEmpty(myBaseBean.getAmount_shipp())
                    && Double.parseDouble(myBaseBean.getAmount_shipp()) > 0) {
                mTvFarePay.setText(myBaseBean.getAmount_shipp());
            } else {
                if (Global.subZeroAndDot(myBaseBean.getSfee_type()).equals("1")) {
                    mTvFarePay.setText("包邮");
                } else if (Global.subZeroAndDot(myBaseBean.getSfee_type()).equals("3")) {
                    mTvFarePay.setText("到付");
                } else {
                    mTvFarePay.setText(myBaseBean.getAmount_shipp());
                }
            }
            // The manual refund button is shown only when is_refund4 equals 1. Its click fetches
            // the refund record with code 102.
            if (myBaseBean.getIs_refund4() == 1){//是否允许手动退款
                mRefundBtn.setVisibility(View.VISIBLE);
            }else {
                mRefundBtn.setVisibility(View.GONE);
            }
            mTvAmount.setText(CommonUtils.setEmptyStr(myBaseBean.getAmount_all()));
            mTvPayName.setText(CommonUtils.setEmptyStr(myBaseBean.getPay_title()));
            mVouchersTv.setText(CommonUtils.setEmptyStr(myBaseBean.getMoney_q()));//优惠券

            // Example: number 5, profit 20, discount 3 and discount_r 90 give "总量 5    毛利 20    优惠
            // 3  (90%)". A null discount_r shows "(100%)".
            String str = myBaseBean.getDiscount_r() != null ? ("  (" + myBaseBean.getDiscount_r() + "%)") : ("  (100%)");
            String totalAndProfit = "总量 " + CommonUtils.setEmptyStr(myBaseBean.getNumber()) + "    毛利 " + CommonUtils.setEmptyStr(myBaseBean.getProfit())
                    + "    优惠 " + CommonUtils.setEmptyStr(myBaseBean.getDiscount())
                    + str;
            mTv1.setText(totalAndProfit);
        }
        // ask_rt marks a return request. When it is present, its id is kept for the return
        // actions, and its reason, time and text fill the return panel.
        OrderInfoResEntity.DataBean.StatusActBean status_act = myBaseBean.getStatus_act();
        OrderInfoResEntity.DataBean.Ask_rtBean ask_rt = myBaseBean.getAsk_rt();
        if (ask_rt != null) {
            askId = ask_rt.getId();
            if (status_act != null) {
                mTvReturnResult.setVisibility(View.VISIBLE);
                mTvReturnResult.setText(CommonUtils.setEmptyStr(status_act.getStatus_rt_txt()));
            }
            mLlReturn.setVisibility(View.VISIBLE);
            mTvReason.setText("退货原因：" + CommonUtils.setEmptyStr(ask_rt.getReason()));
            mTvApplyTime.setText(CommonUtils.setEmptyStr(ask_rt.getAtime_txt()));
            mTvTxt.setText(CommonUtils.setEmptyStr(ask_rt.getTxt()));
        }
        // *****以下是底部按钮显示处理******
        mBottomBtnTempList.clear();
        // Both lists are cleared first, so that reloads do not stack duplicate buttons.
        mBottomBtnList.clear();
        addDynamicBtnIntoList();
        // Example: sorts edt 1, scrap 2, print 3 and chprice 4 are ordered 1, 2, 3, 4. The first
        // three go to the bar and are then reversed to print, scrap, edt. chprice is then reached
        // only from the More dialog.
        if (mBottomBtnTempList.size() > 0) {
            //升序排列
            Collections.sort(mBottomBtnTempList, (o1, o2) -> {
                if (o1.getSort() < o2.getSort()) return -1;
                else if (o1.getSort() == o2.getSort()) return 0;
                return 1;
            });

            //将前三个加入mBottomBtnList 显示
            if (mBottomBtnTempList.size() > 3) {
                mBottomBtnList.addAll(mBottomBtnTempList.subList(0, 3));
            } else {
                mBottomBtnList.addAll(mBottomBtnTempList);
            }
            //再降序排列mBottomBtnList
            if (mBottomBtnList.size() > 0) {
                // The reversed order puts the highest sort first in the adapter's list.
                Collections.sort(mBottomBtnList, (o1, o2) -> {
                    if (o1.getSort() > o2.getSort()) return -1;
                    else if (o1.getSort() == o2.getSort()) return 0;
                    return 1;
                });
            }
        }
        // The same list object is passed every time; setNewData binds it again after the refill.
        mBtnAdapter.setNewData(mBottomBtnList);
        // *****以上是底部按钮显示处理******

        if (ask_rt != null) {
            // When the return request offers the tock act, the agree/refuse bar replaces the
            // normal bar. Otherwise the normal bar shows only if it has buttons and the order has
            // no lock text. If ask_rt exists but has no status_act, neither bar's visibility is
            // changed.
            OrderInfoResEntity.DataBean.Ask_rtBean.StatusActBean status_act1 = ask_rt.getStatus_act();
            if (status_act1 != null) {
                if (status_act1.getActs() != null) {
                    OrderInfoResEntity.DataBean.Ask_rtBean.StatusActBean.ActsBean acts_rt = status_act1
                            .getActs();
                    if (acts_rt.getTock() != null) {
                        mLlRetBottom.setVisibility(View.VISIBLE);
                        mBottomBtnLl.setVisibility(View.GONE);
                    } else {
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
                } else {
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
        } else {
            mLlRetBottom.setVisibility(View.GONE);
            // mBottomBtnList can only be empty when the order has no status_act, because
            // addDynamicBtnIntoList then returns before it adds print.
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
     * 按钮列表中将动态按钮过滤添加
     */
    private void addDynamicBtnIntoList() {
        // With no status_act, nothing is added, not even the print button.
        if (myBaseBean.getStatus_act() == null) return;
        OrderInfoResEntity.DataBean.StatusActBean status_act = myBaseBean.getStatus_act();
        OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = status_act.getActs();
        // Each server action that is present becomes a button carrying the server's act, title and
        // sort. The act string later selects the branch in the bar's click handler.
        if (acts != null) {
            if (acts.getEdt() != null) {
                MyMenuEntity edtBtnDto = new MyMenuEntity();
                edtBtnDto.setAct(acts.getEdt().getAct());
                edtBtnDto.setTitle(acts.getEdt().getTitle());
                edtBtnDto.setSort(acts.getEdt().getSort());
                mBottomBtnTempList.add(edtBtnDto);
            }
            if (acts.getScrap() != null) {
                MyMenuEntity scrapBtnDto = new MyMenuEntity();
                scrapBtnDto.setAct(acts.getScrap().getAct());
                scrapBtnDto.setTitle(acts.getScrap().getTitle());
                scrapBtnDto.setSort(acts.getScrap().getSort());
                mBottomBtnTempList.add(scrapBtnDto);
            }
            if (acts.getTock() != null) {
                MyMenuEntity tockBtnDto = new MyMenuEntity();
                tockBtnDto.setAct(acts.getTock().getAct());
                tockBtnDto.setTitle(acts.getTock().getTitle());
                tockBtnDto.setSort(acts.getTock().getSort());
                mBottomBtnTempList.add(tockBtnDto);
            }
            if (acts.getChprice() != null) {
                MyMenuEntity priceBtnDto = new MyMenuEntity();
                priceBtnDto.setAct(acts.getChprice().getAct());
                priceBtnDto.setTitle(acts.getChprice().getTitle());
                priceBtnDto.setSort(acts.getChprice().getSort());
                mBottomBtnTempList.add(priceBtnDto);
            }
        }
        // Print is added locally whenever status_act exists. Its sort is fixed at 3, so it
        // competes with the server buttons for the three bar slots.
        MyMenuEntity printBtnDto = new MyMenuEntity();
        printBtnDto.setAct("print");
        printBtnDto.setTitle("打印");
        printBtnDto.setSort(3);
        mBottomBtnTempList.add(printBtnDto);
    }

    @OnClick({R.id.returnTv, R.id.iv_record, R.id.bottom_more_rl, R.id.rlConsult, R.id.rlRemarks, R.id.copy_btn,
            R.id.tvCommitRet, R.id.tvRefuseRet, R.id.update_reason, R.id.refund_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.refund_btn://手动退款
                // Fetches the refund record with code 102. Here odid is always the order's own id,
                // unlike continueRefundClick, which sends odid for type 4.
                GlobalPubSearchReq req = new GlobalPubSearchReq();
                req.setMd("1");
                req.setOdtype(myBaseBean.getType() + "");
                req.setOdid(myBaseBean.getId());
                req.setWith_paytype("1");
                mPresenter.executePostBody(this, UrlConstants.getRefundLs(), req, 102);
                break;
            case R.id.iv_record:
                // Opens the records page with the intent id and type, with no page index.
                Intent intent1 = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                intent1.putExtra("odid", id);
                intent1.putExtra("type", type);
                startActivity(intent1);
                break;
            case R.id.bottom_more_rl://更多按钮弹窗
                showMoreDialog();
                break;
            case R.id.rlConsult:
                Intent intent = new Intent(mContext, OrderConsultRecordActivity.class);
                intent.putExtra("odid", id);
                startActivity(intent);
                break;
            case R.id.rlRemarks://查看备注
                RemarkContainTxtAndImagesListActivity.start(SaleDocCloudDocInfoActivity.this,
                        myBaseBean.getTxt_ls(), myBaseBean.getId(),
                        "sale_order_remark_ls_page",
                        "1", mIsLockOrder);
                break;
            case R.id.copy_btn:
                // Joins name, company and phone with spaces, then puts the address on a new line.
                StringBuilder copyBuilder = new StringBuilder()
                        .append(mTvName.getText().toString()).append(" ")
                        .append(mCloudCompanyTv.getText().toString()).append(" ")
                        .append(mCloudPhoneTv.getText().toString()).append("\n")
                        .append(mTvAddress.getText().toString());
                if (!TextUtils.isEmpty(copyBuilder.toString().replace(" ", "")))
                    copyText(copyBuilder.toString());
                break;
            case R.id.tvCommitRet:
                // Agree, reject and edit-reason all send the askId from the last order reply.
                showAgreeShow();
                break;
            case R.id.tvRefuseRet:
                rejectReturnProduct();
                break;
            case R.id.update_reason:
                updateRejectReason();
                break;
        }
    }

    //底部更多弹窗 操作记录和其他按钮（底部按钮显示3个 其余在更多collapse中）
    private void showMoreDialog() {
        // The payment and operation record entries come first, followed by every action button.
        List<MyMenuEntity> mMenuList2 = new ArrayList<>();
        MyMenuEntity menuEntity1 = new MyMenuEntity();
        menuEntity1.setTitle("付款记录");
        menuEntity1.setAct("pay_record");
        mMenuList2.add(menuEntity1);
        MyMenuEntity menuEntity = new MyMenuEntity();
        menuEntity.setTitle("操作记录");
        menuEntity.setAct("operation_record");
        mMenuList2.add(menuEntity);
        // The combined list is then filtered by title. Any item whose title matches a bar button
        // is dropped, so the dialog shows the overflow buttons plus the two record entries. Two
        // acts that share a title would both be hidden.
        mMenuList2.addAll(mBottomBtnTempList);
        //过滤显示列表中的按钮
        List<MyMenuEntity> moreMenuList = mMenuList2.stream()
                .filter(item -> !mBottomBtnList.stream().map(MyMenuEntity::getTitle).collect(Collectors.toList()).contains(item.getTitle()))
                .collect(Collectors.toList());
        new PurchaseDocInfoMoreDialog(mContext, moreMenuList, (position, searchNaviDataBean) -> {
            if (searchNaviDataBean != null) {
                String act = searchNaviDataBean.getAct();
                if ("operation_record".equals(act)) {
                    Intent intent3 = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                    // For type "4", the operation records open with the reply's own order type and
                    // odid. Otherwise they use the intent id and type. Index 1 is used here and
                    // index 0 for payment records.
                    if (TextUtils.equals(type, "4")) {
                        intent3.putExtra("type", myBaseBean.getType() + "");
                        intent3.putExtra("current_index", 1);
                        intent3.putExtra("odid", myBaseBean.getOdid());
                    } else {
                        intent3.putExtra("type", type);
                        intent3.putExtra("current_index", 1);
                        intent3.putExtra("odid", id);
                    }
                    startActivity(intent3);
                } else if ("pay_record".equals(act)) {
                    Intent intent2 = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                    if (TextUtils.equals(type, "4")) {
                        // For type "4", payment records are opened with type "1" and the reply's
                        // odid.
                        intent2.putExtra("type", "1");
                        intent2.putExtra("current_index", 0);
                        intent2.putExtra("odid", myBaseBean.getOdid());
                    } else {
                        intent2.putExtra("type", type);
                        intent2.putExtra("current_index", 0);
                        intent2.putExtra("odid", id);
                    }
                    startActivity(intent2);
                } else if ("scrap".equals(act)) {//作废
                    // Scrap chosen from this dialog follows the same store-list path as the bar
                    // button.
                    mOperationAct = "scrap";//获取门店列表
                    mPresenter.executePostUrl(this, UrlConstants.get_shop_ls_scene("1", PublicData.getLogin_user_uid()), 4);
                }
            }
        }).show();
    }


    //拒绝退货
    private void rejectReturnProduct() {
        // status "1" with act tock sends a rejection. The entered reason is added as txt_cp just
        // before the post.
        Map<String, Object> map = new HashMap<>();
        map.put("id_ask", askId);
        map.put("act", "tock");
        map.put("status", "1");
        final ContainEditedDialog dialog = new ContainEditedDialog(this);
        dialog.setDlgTitle("拒绝理由");
        dialog.setDlgEditextHintText("请输入拒绝的原因");
        dialog.setSureText("确认");
        dialog.setSaveEditListener(content -> {
            // An empty reason shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("拒绝原因不能为空");
            } else {
                dialog.dismiss();
                map.put("txt_cp", content);
                // Code 1 on this path makes loadData show the message, post doc_refurbish and
                // close the page.
                mPresenter.execPost(mContext, "/order/order_return_ck", 1, map);
            }
        });
        dialog.show();
    }

    //更改拒绝原因
    private void updateRejectReason() {
        Map<String, Object> map = new HashMap<>();
        // act edt, sent with no status, changes the reason of the rejection for this askId.
        map.put("id_ask", askId);
        map.put("act", "edt");
        final ContainEditedDialog dialog = new ContainEditedDialog(this);
        dialog.setDlgTitle("拒绝理由");
        dialog.setDlgEditextHintText("请输入拒绝的原因");
        dialog.setSureText("确认");
        dialog.setSaveEditListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("拒绝原因不能为空");
            } else {
                dialog.dismiss();
                map.put("txt_cp", content);
                mPresenter.execPost(mContext, "/order/order_return_ck", 1, map);
            }
        });
        dialog.show();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any sender of this event closes the page.
        mPresenter.mRxManager.on("close_sale_order_detail", o -> finish());
        //改价成功后刷新页面
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_UPDATE_PRICE_SUCCESS, o -> {
            // Each of these events triggers a full reload of the order.
            getCloudOrderInfo();
        });
        //用于备注列表返回后，添加备注后更新单据数据
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS, o -> {
            getCloudOrderInfo();
        });
        mPresenter.mRxManager.on("notify_cloud_order_page_refresh_for_return", o -> {//确认退货成功后刷新页面
            getCloudOrderInfo();
        });
        // Opens the goods detail page with the whole order, the clicked item and the cost flag.
        // position indexes myGoodsListBean, which matches the adapter data after each reply.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SaleDocCloudDocInfoActivity.this, SaleDocDetailMoreSpecActivity.class);
            intent.putExtra("data", myBaseBean);
            intent.putExtra("sure_info_product", myGoodsListBean.get(position));
            intent.putExtra("is_visible_cost", mPermissionType);
            startActivity(intent);
        });
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemCode = -1;
            // The act string is mapped to a code. An unknown act leaves -1 and nothing runs.
            switch (((MyMenuEntity) adapter.getData().get(position)).getAct()) {
                case "edt":
                    itemCode = 0;
                    break;
                case "tock":
                    itemCode = 1;
                    break;
                case "scrap":
                    itemCode = 2;
                    break;
                case "chprice":
                    itemCode = 3;
                    break;
                case "print":
                    itemCode = 4;
                    break;
            }
            switch (itemCode) {
                case 0:

                    break;
                case 1://确认
                    // mOperationAct must be set before the store request, because the code-4 reply
                    // reads it to choose the action.
                    mOperationAct = "tock";
                    mPresenter.executePostUrl(SaleDocCloudDocInfoActivity.this, UrlConstants.get_shop_ls_scene("1", PublicData.getLogin_user_uid()), 4);
                    break;
                case 2://作废
                    mOperationAct = "scrap";//获取门店列表
                    mPresenter.executePostUrl(SaleDocCloudDocInfoActivity.this, UrlConstants.get_shop_ls_scene("1", PublicData.getLogin_user_uid()), 4);
                    break;
                case 3://改价
                    // A KEY_OF_UPDATE_PRICE_SUCCESS event reloads this page when it arrives.
                    SaleCloudBillUpdateAmountActivity.start(SaleDocCloudDocInfoActivity.this, myBaseBean);
                    break;
                case 4://打印
                    dealPrint();
                    break;
            }
        });
    }

    /**
     * The printer list reply, code 10, decides whether cloud printing is offered in the print
     * dialog.
     */
    private void dealPrint() {
        mPresenter.executePostUrl(mContext, UrlConstants.get_yun_printer_ls(), 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts unlock_order so that a listener can release the order. After a successful scrap,
        // the new order with type "4" is named instead of the opened one.
        UnlockEntity entity = new UnlockEntity();
        if (!TextUtils.isEmpty(mScrapAfterOrderId)) {//作废成功之后，解锁新生成的云单
            entity.setOdid(mScrapAfterOrderId);
            entity.setType("4");
        } else {
            entity.setOdid(id);
            entity.setType(type);
        }
        mPresenter.mRxManager.post("unlock_order", entity);
    }

    // 退货的确认提示框
    private void showAgreeShow() {
        // status "2" with act tock agrees to the return.
        Map<String, Object> map = new HashMap<>();
        map.put("id_ask", askId);
        map.put("act", "tock");
        map.put("status", "2");
        new AskOkAndCancelDialog(this, " 提示", "确定同意退货吗？", (view, s) -> {
            // The dialog reports "2" for the confirm button. Each AskOkAndCancelDialog callback in
            // this activity checks for it.
            if ("2".equals(s)) {
                mPresenter.execPost(mContext, "/order/order_return_ck", 1, map);
            }
        }).show();
    }

    // 门店选择弹窗回调
    @Override
    public void OnClick(int position, int state) {
        // position indexes mPopShopList, which is the data given to the picker. The action runs at
        // once, without the prompt used when there is only one store.
        ScreenEntity screenEntity = mPopShopList.get(position);
        if ("tock".equals(mOperationAct)) {
            selectShopToScrapOrSure("tock", screenEntity.getId());
        } else if ("scrap".equals(mOperationAct)) {
            selectShopToScrapOrSure("scrap", screenEntity.getId());
        }
    }

    /**
     * 去作废或者确认
     *
     * @param act    操作类型
     * @param shopId 门店id
     */
    private void selectShopToScrapOrSure(String act, String shopId) {
        // Sends the intent id and type together with the act and the chosen store, using code 2.
        // loadData matches the reply by its path.
        Map<String, Object> map = new HashMap<>();
        map.put("odid", id);
        map.put("type", type);
        map.put("act", act);
        map.put("shopid", shopId);
        mPresenter.execPost(mContext, "/order/order_act", 2, map);
    }

    private void showSureOrScrapShow(String act, String shopid) {
        // An act other than tock or scrap gives an empty message, and confirming then does
        // nothing.
        String msg = "";
        if ("tock".equals(act)) {
            msg = "是否要确认该单据";
        } else if ("scrap".equals(act)) {
            msg = "确定要作废该订单吗";
        }
        new AskOkAndCancelDialog(mContext, " 提示", msg, (view, s) -> {
            if ("2".equals(s)) {//确定
                if (act.equals("tock")) {
                    selectShopToScrapOrSure(act, shopid);
                } else if (act.equals("scrap")) {
                    selectShopToScrapOrSure(act, shopid);
                }
            }
        }).show();
    }

    //打印
    private void showSelectPrintDailog(boolean isShowCloud) {
        // Cloud print, tag "1", is offered only when printers exist. Local print, tag "2", is
        // always offered.
        List<ScreenEntity> list = new ArrayList<>();
        if (isShowCloud){
            list.add(new ScreenEntity("1", "云打印"));
        }
        list.add(new ScreenEntity("2", "本地打印"));
        com.landanex.aimi.shared.util.DialogUtils.showListDialog2(mContext, "选择打印", list,
                new com.landanex.aimi.shared.util.DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> tagIds) {
                // Each returned tag is handled on its own, so both kinds of printing run if both
                // tags come back.
                if (tagIds.contains("1")){
                    // loadData takes no action on the code-101 reply.
                    mPresenter.executePostUrl(SaleDocCloudDocInfoActivity.this, UrlConstants.printDo(id, "xs", type), 101);
                }
                if (tagIds.contains("2")){
                    // Opens the local print preview for the intent id with "xs".
                    PrintOverviewActivity.start2(mContext, id, "xs", "0", "1");
                }
            }
        });
    }

    //继续退款
    @Override
    public void continueRefundClick() {
        // Needs mRecordData from the code-102 reply. Type 4 orders send the reply's odid; other
        // types send its id.
        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setMd("1");
        req.setOdtype(myBaseBean.getType() + "");
        if (myBaseBean.getType() != 4){
            req.setOdid(myBaseBean.getId());
        }else {
            req.setOdid(myBaseBean.getOdid());
        }
        List<RefundPayEdtEntity> list = new ArrayList<>();
        // Only rows whose refund way was changed through changeRefundWayClick are sent, as pay_edt
        // entries carrying the row id and the new pay id and title.
        for (RefundLogEntity entity : mRecordData.getRefund_log()){
            if (!TextUtils.isEmpty(entity.getChangeRefundId())){
                RefundPayEdtEntity bean = new RefundPayEdtEntity();
                bean.setId(entity.getId());
                bean.setPayid(entity.getChangeRefundId());
                bean.setPaytitle(entity.getChangeRefundType());
                list.add(bean);
            }
        }
        req.setPay_edt(list);
        // The code-103 reply shows the message and reloads the order.
        mPresenter.executePostBody(this, UrlConstants.refundDo(), req, 103);
    }

    //更改退款方式
    @Override
    public void changeRefundWayClick(int position) {
        // Kept in a field so the picker callback writes to the row that opened it.
        mRefundPosition = position;
        // Picker mode 7. Inside this callback, the lambda's type parameter hides the activity's
        // type field.
        CommonSelectMenuDialog menuDialog =  new CommonSelectMenuDialog(this, 7, "请选择退款方式", (which, type) -> {
            // The chosen refund way is stored on the refund log row that was clicked and shown.
            mRecordData.getRefund_log().get(mRefundPosition).setChangeRefundId(mPayLsList.get(which).getId());
            mRecordData.getRefund_log().get(mRefundPosition).setChangeRefundType(mPayLsList.get(which).getTitle());
            // Refreshes that row in the refund dialog so the new way is shown.
            DialogUtils.notifyRefundAdapter(mRefundPosition);
        });
        // If no refund ways are loaded, the picker is not shown and nothing changes.
        if (mPayLsList.size() > 0){
            menuDialog.setDialogData(mPayLsList);
            menuDialog.show();
        }
    }

    // 单据顶部信息布局容器内容适配
    private void aboutInitAutoLineLayout() {
        // Adds three horizontal groups to mAutoLineLayout in this order: the order number, the
        // cloud tag and the order time.
        LinearLayout tvNumberLayout = new LinearLayout(this);
        tvNumberLayout.setOrientation(LinearLayout.HORIZONTAL);
        tvNumberLayout.setGravity(Gravity.CENTER_VERTICAL);

        TextView tvNumber = new TextView(this);//单号：
        tvNumber.setText("单号：");
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNumber.setTextColor(getResources().getColor(R.color.black_333333));
        // Shows "0" until the first order reply sets the order number. The text can be selected.
        countsValue = new TextView(this);//单号值
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countsValue.setTextIsSelectable(true);
        countsValue.setTextColor(getResources().getColor(R.color.black_333333));
        tvNumberLayout.addView(tvNumber);
        tvNumberLayout.addView(countsValue);

        LinearLayout signInLayout = new LinearLayout(this);
        signInLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView signInTv = new TextView(this);//间隔
        // Stays blank until the order has a QR code object.
        sightTv = new TextView(this);//云单
        signInTv.setText("  ");
        signInTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        signInTv.setTextColor(getResources().getColor(R.color.black_333333));
        sightTv.setText("  ");
        sightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        sightTv.setTextColor(getResources().getColor(R.color.black_777777));
        signInLayout.addView(signInTv);
        signInLayout.addView(sightTv);

        LinearLayout visitNumberLayout3 = new LinearLayout(this);
        visitNumberLayout3.setOrientation(LinearLayout.HORIZONTAL);
        TextView visitNumberTv3 = new TextView(this);//间隔
        // Shows "0" until a reply writes atime_txt into it.
        totalPayTv = new TextView(this);//下单时间
        visitNumberTv3.setText(" ");
        visitNumberTv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        visitNumberTv3.setTextColor(getResources().getColor(R.color.black_333333));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        totalPayTv.setTextColor(getResources().getColor(R.color.black_777777));
        visitNumberLayout3.addView(visitNumberTv3);
        visitNumberLayout3.addView(totalPayTv);

        mAutoLineLayout.addView(tvNumberLayout);
        mAutoLineLayout.addView(signInLayout);
        mAutoLineLayout.addView(visitNumberLayout3);
    }

    /**
     * Puts plain text with a null label on the system clipboard.
     */
    private void copyText(String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The toast repeats the full copied text.
        ToastUtil.success("已复制: " + text);
    }

}
