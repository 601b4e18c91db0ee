/*
 * Shows one bill's details and runs the actions a user can take on it. The bill is fetched with
 * request type 11, and the reply fills the header, status labels, customer block, totals and goods
 * rows. It also builds the bottom action bar from the server's acts plus local print, share and
 * copy buttons. Every server reply comes back through loadData, which branches on the numeric type
 * given when the request was sent (11, 5, 6, 1/4, 10, 101, 102, 103, 22). mInfoResEntity and
 * mStatusActBean are set by the type 11 reply and read by almost every click handler, so those
 * handlers rely on a completed first load. The field tag carries the chosen store action from the
 * confirm dialog to the store picker callback. onDestroyView posts an unlock event for the bill,
 * or for the new scrapped bill's id after a successful scrap.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.order.ScrapActEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentCartInfoResEntity;
import com.landanex.aimi.business.bean.response.pre.bills.AskRtBean;
import com.landanex.aimi.business.bean.response.pre.bills.PreBillsDetailEntity;
import com.landanex.aimi.business.bean.response.pre.bills.PreBillsProInnerItemEntity;
import com.landanex.aimi.business.bean.response.sale.YunPrinterLsResEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundLogEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundPayEdtEntity;
import com.landanex.aimi.business.bean.response.sale.refund.SaleRefundRecordEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.bills.PreBillsInfoAdapter;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentCartFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreCustomerAppointmentFragment;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.sale.about_dialog.DialogUtils;
import com.landanex.aimi.module.sale.activity.remark.RemarkContainTxtAndImagesListActivity;
import com.landanex.aimi.module.sale.order.adapter.DocDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PreAppointmentSell;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ContainEditedDialog;
import com.landanex.aimi.shared.widget.dialog.PurchaseDocInfoMoreDialog;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * 待消耗单据信息详情
 */
public class PreBillsDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View
        , CommonSelectMenuDialog.CommonDialogListener, DialogUtils.ContinueRefundClickListener, DialogUtils.ChangeRefundWayClickListener {

    @BindView(R.id.pur_return_iv)
    ImageView mPurReturnIv;
    @BindView(R.id.pur_detail_title_tv)
    TextView mPurDetailTitleTv;
    @BindView(R.id.pur_detail_record_iv)
    ImageView mPurDetailRecordIv;
    @BindView(R.id.pur_detail_status_tv)
    TextView mPurDetailStatusTv;
    @BindView(R.id.detail_stock_status_tv)
    TextView mDetailStockStatusTv;
    @BindView(R.id.detail_pay_status_tv)
    TextView mDetailPayStatusTv;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.info_rect_name_iv)
    CharAvatarRectView mInfoRectNameIv;
    @BindView(R.id.doc_detail_have_customer_rl)
    RelativeLayout mDocDetailHaveCustomerRl;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_cell_phone)
    TextView mTvCellPhone;
    @BindView(R.id.info_ll)
    LinearLayout mInfoLl;
    @BindView(R.id.doc_detail_no_customer_rl)
    LinearLayout mDocDetailNoCustomerRl;
    @BindView(R.id.detail_bill_num_tv)
    TextView mDetailBillNumTv;
    @BindView(R.id.detail_date_tv)
    TextView mDetailDateTv;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.detail_remark_tv)
    TextView mDetailRemarkTv;
    @BindView(R.id.remark_right_iv)
    ImageView mRemarkRightIv;
    @BindView(R.id.detail_remark_ll)
    LinearLayout mDetailRemarkLl;
    @BindView(R.id.detail_shop_tv)
    TextView mDetailShopTv;
    @BindView(R.id.detail_handler_tv)
    TextView mDetailHandlerTv;
    @BindView(R.id.detail_print_tv)
    TextView mDetailPrintTv;
    @BindView(R.id.detail_pay_way_tv)
    TextView mDetailPayWayTv;
    @BindView(R.id.detail_should_pay_tv)
    TextView mDetailShouldPayTv;
    @BindView(R.id.detail_will_pay_tv)
    TextView mDetailWillPayTv;
    @BindView(R.id.detail_all_counts_tv)
    TextView mDetailAllCountsTv;
    @BindView(R.id.detail_discount_tv)
    TextView mDetailDiscountTv;
    @BindView(R.id.detail_goods_rv)
    RecyclerView mDetailGoodsRv;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.tvRetime)
    TextView mTvRetime;
    @BindView(R.id.tvTxt)
    TextView mTvTxt;
    @BindView(R.id.llRetBottom)
    LinearLayout mLlRetBottom;
    @BindView(R.id.tvCommitRet)
    TextView mTvCommitRet;
    @BindView(R.id.tvRefuseRet)
    TextView mTvRefuseRet;
    @BindView(R.id.llReturn)
    LinearLayout mLlReturn;
    @BindView(R.id.detail_bottom_rv)
    RecyclerView mDetailBottomRv;
    @BindView(R.id.detail_bottom_btn_ll)
    LinearLayout mDetailBottomBtnLl;
    @BindView(R.id.detail_more_rl)
    RelativeLayout mDetailMoreRl;
    @BindView(R.id.ll_card_info)
    LinearLayout llCardInfo;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tvReason)
    TextView mTvReason;
    @BindView(R.id.scrap_del_btn)
    TextView mScrapDelBtn;
    @BindView(R.id.refund_btn)
    TextView mRefundBtn;
    @BindView(R.id.rlConsult)
    RelativeLayout mRlConsult;
    @BindView(R.id.sign_one)
    TextView mSignOne;
    @BindView(R.id.tvReturnResult)
    TextView mTvReturnResult;
    @BindView(R.id.tvApplyTime)
    TextView mTvApplyTime;

    /**
     * mAskId is the id of the return request taken from ask_rt in setInfoData; showAgreeShow and
     * rejectReturnProduct send it as id_ask. mCustomerId is only written when the reply has
     * customer info, so a later reply without a customer keeps the earlier id.
     */
    private String mOrderId, mOrderType, mOrderNum, mCustomerId, mAskId;//订单id/类型/编号/客户id
    private boolean mIsShowRemarkView;//是否显示备注框
    private PurchaseSettingSellResEntity.DataBean mSellData;//商品录入设置
    private CommonSelectMenuDialog mMenuDialog;
    private List<PreBillsDetailEntity.DataBean.GoodsLsBean> mGoodsLsBeans = new ArrayList<>();
    private PreBillsInfoAdapter mAdapter;
    /**
     * The adapter is built on this same list instance, and regroupListData clears and refills it
     * in place, so rows change without a new list being handed over.
     */
    private List<PreBillsProInnerItemEntity> mInnerItemList = new ArrayList<>();//商品明细
    /**
     * mBottomBtnTempList holds every candidate action. mBottomBtnList holds the ones shown in the
     * bottom bar: the three with the lowest sort, reversed. showMoreDialog reads both lists to
     * work out what goes in the overflow menu.
     */
    private List<MyMenuEntity> mBottomBtnList = new ArrayList<>();
    private List<MyMenuEntity> mBottomBtnTempList = new ArrayList<>();
    private DocDetailBottomBtnAdapter mBtnAdapter;
    /**
     * Null until the first type 11 reply arrives. Click handlers such as share, remark, refund and
     * the call icon read it without a null check, so they depend on the detail having loaded.
     */
    private PreBillsDetailEntity.DataBean mInfoResEntity;//列表信息实体
    private PreBillsDetailEntity.DataBean.StatusActBean mStatusActBean;
    private boolean mIsLockOrder;//是否已锁单
    /**
     * Set only by a successful scrap reply (tag 5 with a non-empty id). onDestroyView then unlocks
     * this id with type "4" instead of the id and type the page was opened with.
     */
    private String mScrapAfterOrderId;//作废后的单据id

    //切换门店
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    /**
     * Records which action the last dialog is for: 2 store in, 3 store out, 5 scrap. OnClick uses
     * it to pick store_in or store_out after a store is chosen, and the type 5 response uses it to
     * tell a scrap from other actions. Delete sets it to 0; otherwise it keeps the last value set.
     */
    private int tag;

    /**
     * Created in code by aboutInitAutoLineLayout, not bound from the layout. They must exist
     * before setInfoData writes the bill number, cloud label and time into them.
     */
    private TextView countsValue, sightTv, totalPayTv;

    /**
     * Filled by the type 102 reply. OnClick with dialogType 7 writes the chosen refund way into
     * its refund_log entries, and continueRefundClick reads those entries back.
     */
    private SaleRefundRecordEntity.DataBean mRecordData;
    //退款方式列表
    private List<PurchasePayLsBean> mPayLsList = new ArrayList<>();
    /**
     * Stays -1 until changeRefundWayClick records the row the user tapped. OnClick uses it as an
     * index into refund_log.
     */
    private int mRefundPosition = -1;//需要更换的退款方式在集合中的位置

    /**
     * The three strings travel in the fragment arguments and are read back in onBindView. The
     * order type is later parsed with Integer.parseInt for request URLs and compared as "1", "2",
     * "3" or "4", so it must be plain numeric text.
     */
    public static PreBillsDetailFragment newInstance(String orderId, String orderType, String orderNum) {
        PreBillsDetailFragment fragment = new PreBillsDetailFragment();
        Bundle args = new Bundle();
        args.putString("str_order_id", orderId);
        args.putString("str_order_type", orderType);
        args.putString("str_order_num", orderNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_bill_details_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mPurReturnIv);
        mOrderId = getArguments().getString("str_order_id");
        mOrderType = getArguments().getString("str_order_type");
        mOrderNum = getArguments().getString("str_order_num");
        // Only types "1", "3" and "4" change the title here. Type "4" hides the bottom bar and
        // shows the record icon, while "1" and "3" show the bar and hide the icon. Any other value
        // keeps the layout's defaults.
        switch (mOrderType) {
            case "1":
                mPurDetailTitleTv.setText("单据详情");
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
        // Must run before any reply arrives, because setInfoData writes into the three TextViews
        // this call creates.
        aboutInitAutoLineLayout();
    }

    @Override
    public void initData() {
        // The settings JSON is cached in SharedPreferences. If it is missing, mSellData stays
        // null, nothing is copied into PreAppointmentSell, and mIsShowRemarkView keeps its default
        // false.
        String preOrderSetting = (String) SPUtils.get(mActivity, KeyConstants.PRE_ORDER_SETTING, "");
        if (!TextUtils.isEmpty(preOrderSetting)) {
            mSellData = new Gson().fromJson(preOrderSetting, PurchaseSettingSellResEntity.DataBean.class);
            //初始化一些数据
            PreAppointmentSell.setNum_p(mSellData.getNum_p());
            PreAppointmentSell.setMoney_p(mSellData.getMoney_p());
            // The remark column is turned on only when is_txt is exactly "1". Any other value,
            // including an empty one, turns it off.
            if (mSellData.getIs_txt().equals("1")) {
                mIsShowRemarkView = true;
            } else {
                mIsShowRemarkView = false;
            }
        }
        // This picker is built once with dialogType 3 and reused for both store in and store out.
        // Its selection reaches OnClick through the non-7 branch, which then reads tag to pick the
        // action.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择门店", this);
        // Called after mIsShowRemarkView is set, so the goods adapter is created with the right
        // remark flag.
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new PreBillsInfoAdapter(mInnerItemList);
        mAdapter.setShowRemarkView(mIsShowRemarkView);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDetailGoodsRv, false, mAdapter);
        // The bottom button adapter gets the order type as an int and is bound to mBottomBtnList,
        // which aboutOperationBtn refills on every load.
        mBtnAdapter = new DocDetailBottomBtnAdapter(mBottomBtnList, Global.str2IntSubZeroAndDot(mOrderType));
        RecyclerViewHelper.initRecyclerViewH(mActivity, mDetailBottomRv, false, mBtnAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first detail request is made on lazy init, not in onBindView. Later reloads come
        // from refund completion, the pay complete event and the remark added event.
        getBillInfo();
    }

    private void getBillInfo() {
        // Reply type 11 routes the result to the detail branch of loadData. Calling this again
        // re-renders the whole page, including a rebuild of the button lists.
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderInfo(Integer.parseInt(mOrderType), mOrderId), 11);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Type 11 is the detail reply. It stores the entity and status acts, sets the status
            // labels and the refund button, then hands off to setInfoData to draw the rest.
            if (baseEntity.getType() == 11) {
                PreBillsDetailEntity mPurchaseDetailResEntity = mPresenter.toBean(PreBillsDetailEntity.class, baseEntity);
                mInfoResEntity = mPurchaseDetailResEntity.getData();

                // The more button is hidden only when the bill's own type is "3"; every other type
                // shows it.
                if (mInfoResEntity.getType().equals("3")) {
                    mDetailMoreRl.setVisibility(View.GONE);
                } else {
                    mDetailMoreRl.setVisibility(View.VISIBLE);
                }

                mStatusActBean = mInfoResEntity.getStatus_act();
                // When status_act is empty, the three status labels are left untouched and keep
                // whatever text they had before.
                if (CommonUtils.isNotEmptyObj(mStatusActBean)) {
                    //入库状态
                    if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_send_txt())) {
                        mDetailStockStatusTv.setText("仓库：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_send_txt()));
                    } else {
                        mDetailStockStatusTv.setText("");
                    }
                    //单据的状态
                    if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_txt())) {
                        mPurDetailStatusTv.setText("订单：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_txt()));
                    } else {
                        // If the server sends no status text, drafts and scrapped bills get a
                        // fixed label chosen from the page's order type, and other types get an
                        // empty label.
                        if (mOrderType.equals("3")) {
                            mPurDetailStatusTv.setText("订单：草稿单");
                        } else if (mOrderType.equals("4")) {
                            mPurDetailStatusTv.setText("订单：作废单");
                        } else {
                            mPurDetailStatusTv.setText("");
                        }
                    }
                    //收款状态
                    if (CommonUtils.isNotEmptyStr(mStatusActBean.getStatus_pay_txt())) {
                        mDetailPayStatusTv.setText("支付：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_pay_txt()));
                    } else {
                        mDetailPayStatusTv.setText("");
                    }
                }

                // The refund button is shown only when is_refund4 is exactly 1. Its click requests
                // the refund list, which comes back as type 102.
                if (mInfoResEntity.getIs_refund4() == 1) {
                    mRefundBtn.setVisibility(View.VISIBLE);
                } else {
                    mRefundBtn.setVisibility(View.GONE);
                }

                setInfoData();
            } else if (baseEntity.getType() == 5) {
                ToastUtil.success(baseEntity.getMsg());
                if (tag == 5) {
                    ScrapActEntity entity = mPresenter.toBean(ScrapActEntity.class, baseEntity);
                    if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getId())) {
                        // The scrapped copy's id is passed through Global.subZeroAndDot before it
                        // is kept for the unlock in onDestroyView.
                        mScrapAfterOrderId = Global.subZeroAndDot(entity.getData().getId());
                    }
                    //发布作废成功消息
                    mPresenter.mRxManager.post("pre_scrap_bill_success_to_change_scrap_item", "");
                    mPresenter.mRxManager.post("pre_scrap_bill_success", "");
                } else {
                    //入库完成直接关闭当前Fragment
                    mPresenter.mRxManager.post("purchase_stock_into_success", "");
                }
                pop();
            } else if (baseEntity.getType() == 6) {
                //待消耗购物车
                ToastUtil.success("操作成功");
                // Type 6 is the copy reply. After a refresh event is posted, this fragment is
                // replaced by the cart page, so the back stack does not return here.
                mPresenter.mRxManager.post("pre_copy_bill_success_to_remind_ls_refresh", "");
                startWithPop(PreAppointmentCartFragment.newInstance());
            } else if (baseEntity.getType() == 1 || baseEntity.getType() == 4) {
                // Types 1 and 4 are the cart check replies from showCopyShow(1) and
                // showCopyShow(4). A non-empty cart leads to the prompt that warns the cart will
                // be cleared (2 or 6), and an empty cart to the plain prompt (3 or 7). For
                // example, copying while the cart holds 2 goods gives type 1 with gd_ls size 2,
                // which calls showStoreOutOrCopyShow(2).
                PreAppointmentCartInfoResEntity nextData = mPresenter.toBean(PreAppointmentCartInfoResEntity.class, baseEntity);
                if (nextData.getData().getGd_ls() != null && nextData.getData().getGd_ls().size() > 0) {
                    switch (baseEntity.getType()) {
                        case 1:
                            showStoreOutOrCopyShow(2);
                            break;
                        case 4:
                            showStoreOutOrCopyShow(6);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (baseEntity.getType()) {
                        case 1:
                            showStoreOutOrCopyShow(3);
                            break;
                        case 4:
                            showStoreOutOrCopyShow(7);
                            break;
                        default:
                            break;
                    }
                }
            } else if (baseEntity.getType() == 101) {//云打印请求返回，不做处理
            } else if (baseEntity.getType() == 22) {//退货审核完成
                // Type 22 answers both approving and rejecting a return. It posts two refresh
                // events and closes the page.
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("pre_scrap_bill_success", "");
                mPresenter.mRxManager.post("pre_sure_cloud_bill_success", "");
                pop();

            } else if (baseEntity.getType() == 102) {//待消耗单据退款记录
                // 获取退款列表
                SaleRefundRecordEntity recordEntity = mPresenter.toBean(SaleRefundRecordEntity.class, baseEntity);
                // mPayLsList is replaced only when the reply has a non-empty nested pay list;
                // otherwise the previous list is kept. This fragment acts as both listeners, so
                // the dialog's continue and change way taps return to continueRefundClick and
                // changeRefundWayClick.
                if (recordEntity.getData() != null) {
                    mRecordData = recordEntity.getData();
                    if (mRecordData.getPay_ls() != null && mRecordData.getPay_ls().getPay_ls() != null && mRecordData.getPay_ls().getPay_ls().size() > 0) {
                        mPayLsList = mRecordData.getPay_ls().getPay_ls();
                    }
                    DialogUtils.showRefundDialog((AppCompatActivity) mActivity, recordEntity.getData(), this, this);
                }

            } else if (baseEntity.getType() == 103) {//再次退款点击确定
                ToastUtil.success(baseEntity.getMsg());
                // After a refund is submitted, the detail is reloaded so status and the refund
                // button reflect the new state.
                getBillInfo();

            } else if (baseEntity.getType() == 10) {//获取云打印列表
                YunPrinterLsResEntity entity = mPresenter.toBean(YunPrinterLsResEntity.class, baseEntity);
                boolean mYunPrintFlag = false;
                // Cloud printing is offered only when the printer list is present and non-empty.
                // Local printing is always offered by showSelectPrintDailog.
                mYunPrintFlag = entity.getData() != null && entity.getData().getLs() != null && entity.getData().getLs().size() > 0;
                //显示对话框
                showSelectPrintDailog(mYunPrintFlag);
            }

        }
    }

    /**
     * 设置数据信息
     */
    @SuppressLint("SetTextI18n")
    private void setInfoData() {
        // The card block is shown only when card_info is non-null and is hidden otherwise, so a
        // reload without a card hides a block shown earlier.
        if (mInfoResEntity.getCard_info() != null) {
            llCardInfo.setVisibility(View.VISIBLE);
            tvCardType.setText(mInfoResEntity.getCard_info().getType_txt());
            tvCardName.setText(mInfoResEntity.getCard_info().getTitle());
        } else {
            llCardInfo.setVisibility(View.GONE);
        }
        // With customer info, the customer block replaces the no-customer block and mCustomerId is
        // set for the payment, appointment, customer detail and share actions.
        if (CommonUtils.isNotEmptyObj(mInfoResEntity.getCustomer_info())) {
            mCustomerId = mInfoResEntity.getCustomer_info().getId();
            mDocDetailNoCustomerRl.setVisibility(View.GONE);
            mDocDetailHaveCustomerRl.setVisibility(View.VISIBLE);

            // A non-empty avatar URL is loaded into the round image. Otherwise the letter avatar
            // shows the name, and the image is set INVISIBLE rather than GONE so it keeps its
            // space in the layout.
            if (!TextUtils.isEmpty(mInfoResEntity.getCustomer_info().getAvatar())) {
                mIvHead.setVisibility(View.VISIBLE);
                mInfoRectNameIv.setVisibility(View.GONE);
                GlideUtil.loadImageViewLoding2(MyApplication.getInstance(), CommonUtils.setEmptyStr(mInfoResEntity.getCustomer_info().getAvatar()),
                        mIvHead, R.mipmap.toux01, R.mipmap.toux01);
            } else {
                mInfoRectNameIv.setVisibility(View.VISIBLE);
                mIvHead.setVisibility(View.INVISIBLE);
                mInfoRectNameIv.setText(mInfoResEntity.getCustomer_info().getName());
            }

            // The name and company are joined with three spaces. Only the name goes through
            // setEmptyStr; the company is appended as the server sent it.
            String nameAndCompany = CommonUtils.setEmptyStr(mInfoResEntity.getCustomer_info().getName()) + "   " + mInfoResEntity.getCustomer_info().getCompany();
            mTvName.setText(nameAndCompany);
            mTvCellPhone.setText(mInfoResEntity.getCustomer_info().getCellphone());
        } else {
            mDocDetailNoCustomerRl.setVisibility(View.VISIBLE);
            mDocDetailHaveCustomerRl.setVisibility(View.GONE);
        }
        //单号
        if (CommonUtils.isNotEmptyStr(mInfoResEntity.getNo())) {
            mDetailBillNumTv.setText(mInfoResEntity.getNo());
            countsValue.setText(CommonUtils.setEmptyStr(mInfoResEntity.getNo()));
        } else {
            mDetailBillNumTv.setText("草稿单");
            countsValue.setText("草稿单");
        }

        // The cloud label is set only when yx_odd and its smxd_qrcode are both present and ch
        // converts to 2. Otherwise sightTv keeps its initial blank text or a label from an earlier
        // load.
        if (mInfoResEntity.getYx_odd() != null && mInfoResEntity.getYx_odd().getSmxd_qrcode() != null && Global.str2IntSubZeroAndDot(mInfoResEntity.getCh()) == 2) {
            //说明是云单
            sightTv.setBackground(getResources().getDrawable(R.drawable.shape_f2_stroke_f2_soild_r2));
            sightTv.setText(" 云单【" + mInfoResEntity.getYx_odd().getSmxd_qrcode().getMecode() + "】");
        }
        // totalPayTv shows the same atime_txt text as the date row.
        totalPayTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getAtime_txt()));
        //日期
        mDetailDateTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getAtime_txt()));
        //备注
        if (mInfoResEntity.getTxt_ls() != null && mInfoResEntity.getTxt_ls().size() > 0) {
            // For example, three remarks show "3条备注". With no remarks, drafts and scrapped bills
            // hide the arrow, because onViewClicked opens the remark list for them only when
            // remarks exist.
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
        //门店
        if (!TextUtils.isEmpty(mInfoResEntity.getShop())) {
            mDetailShopTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getShop()));
        }
        //经手人
        mDetailHandlerTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getUname_cp()));
        //打印、收款
        if (!TextUtils.isEmpty(mInfoResEntity.getPrint())) {
            mDetailPrintTv.setText("打印：" + mInfoResEntity.getPrint() + "次");
        }
        if (!TextUtils.isEmpty(mInfoResEntity.getPay_title())) {
            mDetailPayWayTv.setText("收款：" + mInfoResEntity.getPay_title());
        }
        mDetailShouldPayTv.setText("应付 " + CommonUtils.setEmptyStr(mInfoResEntity.getAmount()));
        mDetailWillPayTv.setText("欠款 " + CommonUtils.setEmptyStr(mInfoResEntity.getAmount_notpay()));
        mDetailAllCountsTv.setText("总量 " + CommonUtils.setEmptyStr(mInfoResEntity.getNumber()));
        String discount_r;
        // With no discount_r, "(100%)" is shown. For example, discount "5.00" with discount_r "95"
        // shows "优惠 5.00  (95%)".
        if (mInfoResEntity.getDiscount_r() != null) {
            discount_r = "  (" + mInfoResEntity.getDiscount_r() + "%)";
        } else {
            discount_r = "  (100%)";
        }
        mDetailDiscountTv.setText("优惠 " + CommonUtils.setEmptyStr(mInfoResEntity.getDiscount()) + discount_r);

        //每次详情数据到位，都重新regroup列表数据
        regroupListData();
        //已有列表数据，用于刷新adapter
        mAdapter.setNewData(mInnerItemList);

        AskRtBean retEntity = mInfoResEntity.getAsk_rt();
        // When a return request is present, its id, status text, reason, apply time and note are
        // shown. A bill without ask_rt leaves the return block at its layout default.
        if (retEntity != null) {
            mAskId = retEntity.getId();
            if (retEntity.getStatus_act() != null) {
                mTvReturnResult.setVisibility(View.VISIBLE);
                mTvReturnResult.setText(CommonUtils.setEmptyStr(retEntity.getStatus_act().getStatus_txt()));
            }
            mLlReturn.setVisibility(View.VISIBLE);
            mTvReason.setText("退货原因：" + CommonUtils.setEmptyStr(retEntity.getReason()));
            mTvApplyTime.setText(CommonUtils.setEmptyStr(retEntity.getAtime_txt()));
            mTvTxt.setText(CommonUtils.setEmptyStr(retEntity.getTxt()));
        }

        // 每次数据到位先清空按钮列表，再重新处理操作按钮
        mBottomBtnTempList.clear();
        mBottomBtnList.clear();
        aboutOperationBtn();

        // Runs after aboutOperationBtn. Wherever it sets the bars' visibility, that choice
        // replaces the earlier one. When acts.tock is present, the approve and reject bar replaces
        // the bottom bar. Otherwise the bottom bar is shown only when it has buttons. If ask_rt
        // has no status_act, this block changes nothing.
        if (retEntity != null) {
            AskRtBean.StatusActBean status_act = retEntity.getStatus_act();
            if (status_act != null) {
                if (status_act.getActs() != null) {
                    if (status_act.getActs().getTock() != null) {
                        mLlRetBottom.setVisibility(View.VISIBLE);
                        mDetailBottomBtnLl.setVisibility(View.GONE);
                    } else {
                        mLlRetBottom.setVisibility(View.GONE);
                        if (mBottomBtnList.size() > 0) {
                            mDetailBottomBtnLl.setVisibility(View.VISIBLE);
                        } else {
                            mDetailBottomBtnLl.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mLlRetBottom.setVisibility(View.GONE);
                    if (mBottomBtnList.size() > 0) {
                        mDetailBottomBtnLl.setVisibility(View.VISIBLE);
                    } else {
                        mDetailBottomBtnLl.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            mLlRetBottom.setVisibility(View.GONE);
            if (mBottomBtnList.size() > 0) {
                mDetailBottomBtnLl.setVisibility(View.VISIBLE);
            } else {
                mDetailBottomBtnLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重组列表数据，把每个商品的规格展开为单独的条目
     */
    private void regroupListData() {
        // Each spec of each goods entry becomes its own row, carrying the goods fields plus that
        // spec's cost, price, count, unit and note. For example, goods A with 3 specs and goods B
        // with 1 spec give 4 rows. A goods entry with an empty spec_ls gives no rows.
        mInnerItemList.clear();//重组前，先清空
        PreBillsProInnerItemEntity proInnerItemEntity;
        for (PreBillsDetailEntity.DataBean.GoodsLsBean item : mInfoResEntity.getGoods_ls()) {
            for (PreBillsDetailEntity.DataBean.GoodsLsBean.SpecLsBean specLsBean : item.getSpec_ls()) {
                proInnerItemEntity = new PreBillsProInnerItemEntity();
                proInnerItemEntity.setGdname(item.getGdname());
                proInnerItemEntity.setGdimg(item.getGdimg());
                proInnerItemEntity.setCattitle(item.getCattitle());
                proInnerItemEntity.setBrand_txt(item.getBrand_txt());
                proInnerItemEntity.setItem_no(item.getItem_no());
                proInnerItemEntity.setGdid(item.getGdid());
                proInnerItemEntity.setOdid(item.getOdid());

                proInnerItemEntity.setCost_title(specLsBean.getCost_title());
                proInnerItemEntity.setCost(specLsBean.getCost());
                proInnerItemEntity.setPrice(specLsBean.getPrice());
                proInnerItemEntity.setNumber(specLsBean.getNumber());
                proInnerItemEntity.setUnit_title(specLsBean.getUnit_title());
                proInnerItemEntity.setTxt(specLsBean.getTxt());

                mInnerItemList.add(proInnerItemEntity);
            }

        }

    }

    /**
     * 有数据且拿到具体按钮之后，再对按钮操作进行处理
     */
    private void aboutOperationBtn() {

        // Buttons are built only when status_act is present. The server acts come first, then the
        // local buttons, and the sort values decide the final order.
        if (CommonUtils.isNotEmptyObj(mStatusActBean)) {
            //条件判断按钮列表
            addDynamicBtnIntoList();
            // Print (4.1), share (4.2) and copy (4.3) are added only for bills that are neither
            // drafts nor scrapped. Copy also needs right "52".
            if (!mOrderType.equals("4")) {
                if (!mOrderType.equals("3")) {
                    //打印按钮
                    MyMenuEntity printBtnEntity = new MyMenuEntity();
                    printBtnEntity.setAct("print");
                    printBtnEntity.setTitle("打印");
                    printBtnEntity.setSort(4.1f);
                    mBottomBtnTempList.add(printBtnEntity);
                }
                if (!mOrderType.equals("3")) {
                    //分享按钮
                    MyMenuEntity copyBtnEntity = new MyMenuEntity();
                    copyBtnEntity.setAct("share");
                    copyBtnEntity.setTitle("分享");
                    copyBtnEntity.setSort(4.2f);
                    mBottomBtnTempList.add(copyBtnEntity);
                }
                if (!mOrderType.equals("3") && CommonUtils.containsMyRights("52")) {
                    //无权限则不显示抄单按钮
                    MyMenuEntity copyBtnEntity = new MyMenuEntity();
                    copyBtnEntity.setAct("copy");
                    copyBtnEntity.setTitle("抄单");
                    copyBtnEntity.setSort(4.3f);
                    mBottomBtnTempList.add(copyBtnEntity);
                }
            } else {
                // 作废单 有删除操作时显示删除按钮
                PreBillsDetailEntity.DataBean.StatusActBean.ActsBean actsBean = mStatusActBean.getActs();
                if (actsBean != null) {
                    if (actsBean.getDel() != null) {
                        //设置删除按钮的文字
                        mScrapDelBtn.setVisibility(View.VISIBLE);
                        mScrapDelBtn.setText(actsBean.getDel().getTitle());
                    } else {
                        mScrapDelBtn.setVisibility(View.GONE);
                    }
                }
            }

            // The candidates are sorted by ascending sort, the lowest three are kept, and those
            // three are re-sorted descending. For example, sorts 1, 2, 4.1, 4.2 and 4.3 keep 1, 2
            // and 4.1, stored as 4.1, 2, 1. Candidates that don't fit stay in mBottomBtnTempList
            // for the more dialog.
            if (mBottomBtnTempList.size() > 0) {
                //mBottomBtnTempList正序
                Collections.sort(mBottomBtnTempList, (o1, o2) -> {
                    if (o1.getSort() < o2.getSort()) {
                        return -1;
                    } else if (o1.getSort() == o2.getSort()) {
                        return 0;
                    } else {
                        return 1;
                    }
                });
                if (mBottomBtnTempList.size() > 3) {
                    mBottomBtnList.addAll(mBottomBtnTempList.subList(0, 3));
                } else {//直接赋值
                    mBottomBtnList.addAll(mBottomBtnTempList);
                }

                if (mBottomBtnList.size() > 0) {
                    //mBottomBtnList逆序
                    Collections.sort(mBottomBtnList, (o1, o2) -> {
                        if (o1.getSort() > o2.getSort()) {
                            return -1;
                        } else if (o1.getSort() == o2.getSort()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    });
                }
            }
            mBtnAdapter.setNewData(mBottomBtnList);

            // A non-empty lock_txt hides the bar and shows the text as a toast. Otherwise the bar
            // is shown whenever it has buttons.
            if (mBottomBtnList.size() > 0) {
                if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
                    mDetailBottomBtnLl.setVisibility(View.GONE);
                    ToastUtil.success(mInfoResEntity.getLock_txt());
                } else {
                    mDetailBottomBtnLl.setVisibility(View.VISIBLE);
                }
            } else {
                mDetailBottomBtnLl.setVisibility(View.GONE);
            }
        } else {//已锁单
            // The lock toast in this branch appears only when status_act is null and lock_txt is
            // non-empty.
            if (mStatusActBean == null && !TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
                mDetailBottomBtnLl.setVisibility(View.GONE);
                ToastUtil.success(mInfoResEntity.getLock_txt());
            }
        }

    }

    /**
     * 接口返回的acts中有的操作才加入按钮列表，没有权限的不加入
     */
    private void addDynamicBtnIntoList() {
        // Each act the server sent becomes a candidate button with the server's act, title and
        // sort. Edt3 also needs right "52" and tobook needs right "81". Scrapped bills and replies
        // without acts add nothing here.
        PreBillsDetailEntity.DataBean.StatusActBean.ActsBean actsBean = mStatusActBean.getActs();
        if (actsBean == null || mOrderType.equals("4")) {
            return;
        } else {
            //按 删除-作废-付款-收款-入库-出库-编辑-购物车编辑-到店预约 的顺序加入
            if (actsBean.getDel() != null) {
                MyMenuEntity delEntity = new MyMenuEntity();
                delEntity.setAct(actsBean.getDel().getAct());
                delEntity.setTitle(actsBean.getDel().getTitle());
                delEntity.setSort(actsBean.getDel().getSort());
                mBottomBtnTempList.add(delEntity);
            }
            if (actsBean.getScrap() != null) {
                MyMenuEntity scrapEntity = new MyMenuEntity();
                scrapEntity.setAct(actsBean.getScrap().getAct());
                scrapEntity.setTitle(actsBean.getScrap().getTitle());
                scrapEntity.setSort(actsBean.getScrap().getSort());
                mBottomBtnTempList.add(scrapEntity);
            }
            if (actsBean.getPay_out() != null) {
                MyMenuEntity payOutEntity = new MyMenuEntity();
                payOutEntity.setAct(actsBean.getPay_out().getAct());
                payOutEntity.setTitle(actsBean.getPay_out().getTitle());
                payOutEntity.setSort(actsBean.getPay_out().getSort());
                mBottomBtnTempList.add(payOutEntity);
            }
            if (actsBean.getPay_in() != null) {
                MyMenuEntity payInEntity = new MyMenuEntity();
                payInEntity.setAct(actsBean.getPay_in().getAct());
                payInEntity.setTitle(actsBean.getPay_in().getTitle());
                payInEntity.setSort(actsBean.getPay_in().getSort());
                mBottomBtnTempList.add(payInEntity);
            }
            if (actsBean.getStore_in() != null) {
                MyMenuEntity storeInEntity = new MyMenuEntity();
                storeInEntity.setAct(actsBean.getStore_in().getAct());
                storeInEntity.setTitle(actsBean.getStore_in().getTitle());
                storeInEntity.setSort(actsBean.getStore_in().getSort());
                mBottomBtnTempList.add(storeInEntity);
            }
            if (actsBean.getStore_out() != null) {
                MyMenuEntity storeOutEntity = new MyMenuEntity();
                storeOutEntity.setAct(actsBean.getStore_out().getAct());
                storeOutEntity.setTitle(actsBean.getStore_out().getTitle());
                storeOutEntity.setSort(actsBean.getStore_out().getSort());
                mBottomBtnTempList.add(storeOutEntity);
            }
            if (actsBean.getEdt() != null) {
                MyMenuEntity storeOutEntity = new MyMenuEntity();
                storeOutEntity.setAct(actsBean.getEdt().getAct());
                storeOutEntity.setTitle(actsBean.getEdt().getTitle());
                storeOutEntity.setSort(actsBean.getEdt().getSort());
                mBottomBtnTempList.add(storeOutEntity);
            }
            if (actsBean.getEdt3() != null) {
                //无权限则不加入
                if (CommonUtils.containsMyRights("52")) {
                    MyMenuEntity storeOutEntity = new MyMenuEntity();
                    storeOutEntity.setAct(actsBean.getEdt3().getAct());
                    storeOutEntity.setTitle(actsBean.getEdt3().getTitle());
                    storeOutEntity.setSort(actsBean.getEdt3().getSort());
                    mBottomBtnTempList.add(storeOutEntity);
                }
            }
            if (actsBean.getTobook() != null) {
                //无权限则不加入
                if (CommonUtils.containsMyRights("81")) {
                    MyMenuEntity storeOutEntity = new MyMenuEntity();
                    storeOutEntity.setAct(actsBean.getTobook().getAct());
                    storeOutEntity.setTitle(actsBean.getTobook().getTitle());
                    storeOutEntity.setSort(actsBean.getTobook().getSort());
                    mBottomBtnTempList.add(storeOutEntity);
                }
            }

        }
    }

    @Override
    public void initListener() {
        // Dials the number in the loaded customer info. It reads customer_info directly, so it
        // assumes the bill has a customer.
        ivCall.setOnClickListener(v -> {
            //打电话
            CommonUtils.gotoCallPhone(mActivity, mInfoResEntity.getCustomer_info().getCellphone());
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The button's act string chooses the action. The same act names are handled again in
            // showMoreDialog's callback, so a new act needs a case in both places.
            MyMenuEntity data = (MyMenuEntity) adapter.getData().get(position);
            switch (data.getAct()) {
                case "edt": //编辑

                    break;
                case "del": //删除
                    showStoreOutOrDeleteShow(2);
                    break;
                case "scrap": //作废
                    showStoreOutOrDeleteShow(3);
                    break;
                case "pay_out": //付款
                case "pay_in": //收款
                    // Both pay directions open the same payment page with request code 100.
                    // onFragmentResult reacts only to result 200 from it.
                    startForResult(PrePaymentFragment.newInstance(mOrderId, mOrderType, mCustomerId), 100);
                    break;
                case "store_in": //入库
                    showStoreInShow();
                    break;
                case "store_out": //出库
                    // tag is set to 3 before the store picker opens, so the store chosen in
                    // OnClick is sent as store_out.
                    tag = 3;
                    getStockListToOperation();
                    break;
                case "tobook": //	到店预约
                    start(PreCustomerAppointmentFragment.newInstance(mInfoResEntity.getCustomer_info(), mOrderId));
                    break;
                case "copy"://	服务抄单
                    showCopyShow(1);
                    break;
                case "return_btn":
                    showCopyShow(3);
                    break;
                case "edt3": //购物车编辑
                    showCopyShow(4);
                    break;
                case "print":
                    dealPrint();
                    break;
                case "share":
                    // A bill without a customer is shared with custid "0" and the title "散客". The
                    // link carries the company id, the bill id, the customer id, amount_all and
                    // showpay 0.
                    final String custid = !TextUtils.isEmpty(mCustomerId) ? mCustomerId : "0";
                    final String odid = mInfoResEntity.getId();
                    String shareUrl = "https://cdn.orders.example/static/gzh/shop/index.html#/pages/sale/sale-check-info?cpid=" + PublicData.getCpid()
                            + "&odid=" + odid + "&is_yy=1" + "&custid=" + custid + "&money=" + mInfoResEntity.getAmount_all() + "&showpay=" + 0;
                    String shareIcon = BackstageProperty.Creat().lastPickCompany(mActivity).getLogo();
                    String shareTitle = mInfoResEntity.getCustomer_info() != null ? mInfoResEntity.getCustomer_info().getName() : "散客";
                    WXEntryActivity.shareWebPageToWechat(mActivity, shareUrl, shareIcon, shareTitle, "订单明细");

                    break;
                default:
                    break;
            }

        });

        // 支付完成后刷新
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH, obj -> new Handler().postDelayed(this::getBillInfo, 100));
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS, obj -> getBillInfo());

    }

    /**
     * 入库操作
     */
    private void showStoreInShow() {
        // 先查询仓库列表，弹窗供手选
        tag = 2;
        // tag 2 makes OnClick take the store_in branch once a store is picked from the cached
        // list.
        getStockListToOperation();

    }

    /**
     * @param i 不同操作对应的提示信息类型
     */
    private void showStoreOutOrCopyShow(int i) {
        // The request body's act depends on the order type. Type "1" sends "3" for i 4 or 5 and
        // "1" otherwise, type "2" sends "2", and type "3" sends "4". Any other type leaves act
        // unset. loadData calls this with 2, 3, 6 or 7. For example, editing a draft with an empty
        // cart gives i 7, which sends act "4".
        OrderActResEntity orderActRes = new OrderActResEntity();
        orderActRes.setOdid(mOrderId);
        if (mOrderType.equals("1")) {
            if (i == 4 || i == 5) {
                orderActRes.setAct("3");
            } else {
                orderActRes.setAct("1");
            }
        } else if (mOrderType.equals("2")) {
            orderActRes.setAct("2");
        } else if (mOrderType.equals("3")) {
            orderActRes.setAct("4");
        }

        // The prompt depends on i: 2 and 6 warn that the cart will be cleared, 3 and 7 ask
        // plainly, and 4 and 5 ask about a return. Any other i leaves the title empty.
        String title = "";
        if (i == 5) {
            title = "确定要退货吗";
        } else if (i == 2) {
            title = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        } else if (i == 4) {
            title = "该操作将清空购物车内待开单商品,确定要退货吗";
        } else if (i == 3) {
            title = "确定要复制订单吗";
        } else if (i == 6) {
            title = "该操作将清空购物车内待开单商品,确定要编辑该草稿单吗";
        } else if (i == 7) {
            title = "确定要编辑该草稿单吗";

        }
        AskOkAndCancelDialog cancelDialog = new AskOkAndCancelDialog(mActivity, " 提示", title, (view, id) -> {
            // Only the dialog answer with id "2" sends the copy request. Its reply, type 6, opens
            // the cart page.
            if ("2".equals(id)) {
                mPresenter.executePostBody(mActivity, UrlConstants.preOrderCopy(), orderActRes, 6);
            }
        });
        cancelDialog.show();
    }

    /**
     * 出库、删除、作废操作
     *
     * @param i 1-出库 2-删除 3-作废
     */
    private void showStoreOutOrDeleteShow(int i) {
        // i: 1 store out, 2 delete, 3 scrap. 1 and 3 set tag, delete resets it to 0,
        // and the type 5 reply checks it.
        String title = "";
        String actTemp = "";
        if (i == 1) {
            title = "确定要出库吗";
            actTemp = "store_out";
            tag = 3;
        } else if (i == 2) {
            title = "确定删除该订单吗";
            actTemp = "del";
            tag = 0;
        } else if (i == 3) {
            title = "确定要作废该订单吗";
            actTemp = "scrap";
            tag = 5;
        }
        String finalActTemp = actTemp;
        AskOkAndCancelDialog cancelDialog = new AskOkAndCancelDialog(mActivity, " 提示", title, (view, id) -> {
            if ("2".equals(id)) {
                // Store out first opens the store picker, and the request is sent from OnClick
                // with the chosen store id. Delete and scrap are sent here with an empty store id,
                // and both replies come back as type 5. tag is read when the user confirms, not
                // when the dialog opens.
                if (tag == 3) {//先获取仓库列表再进行请求
                    getStockListToOperation();
                } else {
                    mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAct(Integer.parseInt(mOrderType), mOrderId, finalActTemp, ""), 5);
                }
            }
        });
        cancelDialog.show();

    }

    /**
     * 从用于缓存的list获取到自营门店或仓库列表，供用户手选，进行挑选仓库或移动仓库
     */
    private void getStockListToOperation() {
        // The stores come from a JSON list cached in SharedPreferences. If the cache is empty or
        // the list has no entries, no picker appears and the store action does nothing.
        // mPopStoreList is rebuilt on each call, and OnClick indexes into it with the picked
        // position.
        String storeDataLsStr = (String) SPUtils.get(mActivity, "purchase_save_store_ls_data_list", "");
        if (!TextUtils.isEmpty(storeDataLsStr)) {
            List<StockDataBean> dataBeanList = new Gson().fromJson(storeDataLsStr, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (dataBeanList.size() > 0) {
                mPopStoreList.clear();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(dataBeanList.get(i).getName());
                    entity.setId(dataBeanList.get(i).getId());
                    entity.setSelected(false);
                    mPopStoreList.add(entity);
                }
                mMenuDialog.setDialogData(mPopStoreList);
                mMenuDialog.show();
            }
        }
    }

    /**
     * 抄单
     */
    private void showCopyShow(int i) {
        //要先获取一次待消耗购物车列表看是否有信息，有的话要提示用户是否要清空购物车，请求函数是一样，只是接收到的消息不同
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo(), i);
    }


    @OnClick({R.id.detail_more_rl, R.id.detail_remark_ll, R.id.iv_head,
            R.id.info_rect_name_iv, R.id.tvCommitRet, R.id.tvRefuseRet, R.id.scrap_del_btn, R.id.refund_btn, R.id.rlConsult, R.id.pur_detail_record_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_more_rl://更多
                showMoreDialog();

                break;

            case R.id.rlConsult:
                start(PreBillsConsultRecordFragment.newInstance(mOrderId));
                break;

            case R.id.detail_remark_ll://备注
                // The lock flag is worked out again on each tap from lock_txt and passed to the
                // remark list page.
                if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
                    mIsLockOrder = true;
                } else {
                    mIsLockOrder = false;
                }
                // Drafts and scrapped bills open the remark list only when they already have
                // remarks. Other bills always open it, even with no remarks.
                if (Global.subZeroAndDot(mInfoResEntity.getType()).equals("3")
                        || Global.subZeroAndDot(mInfoResEntity.getType()).equals("4")) {//草稿单、作废单 不许添加
                    if (mInfoResEntity.getTxt_ls() != null && mInfoResEntity.getTxt_ls().size() > 0) {
                        RemarkContainTxtAndImagesListActivity.start(mActivity, mInfoResEntity.getTxt_ls(),
                                mInfoResEntity.getId(), "pre_order_remark_ls_page", Global.subZeroAndDot(mInfoResEntity.getType()), mIsLockOrder);
                    }
                } else {
                    RemarkContainTxtAndImagesListActivity.start(mActivity, mInfoResEntity.getTxt_ls(),
                            mInfoResEntity.getId(), "pre_order_remark_ls_page", Global.subZeroAndDot(mInfoResEntity.getType()), mIsLockOrder);
                }

                break;
            case R.id.iv_head:
            case R.id.info_rect_name_iv:
                // 跳转到客户详情
                start(PreCustomerDetailFragment.newInstance(mCustomerId));
                break;
            case R.id.tvCommitRet:
                showAgreeShow();
                break;
            case R.id.tvRefuseRet:
                rejectReturnProduct();
                break;
            case R.id.scrap_del_btn:
                // This button is shown only when acts.del was present, and it sends that act's
                // name. The reply is type 5, and whatever value tag holds at that moment decides
                // which events are posted.
                PreBillsDetailEntity.DataBean.StatusActBean.ActsBean actsBean = mStatusActBean.getActs();
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;// 设置全局样式为IOS样式
                MessageDialog.show((AppCompatActivity) mActivity, "提示", "您确定要把当前单据删除？删除后将无法恢复，请谨慎操作！", "确定", "取消")
                        .setButtonOrientation(LinearLayoutCompat.HORIZONTAL)
                        .setOnOkButtonClickListener((dialog, v) -> {
                            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAct(Integer.parseInt(mOrderType), mOrderId, actsBean.getDel().getAct(), ""), 5);
                            return false;
                        });
                break;
            case R.id.refund_btn:
                //获取退款列表数据
                GlobalPubSearchReq refundInfoReq = new GlobalPubSearchReq();
                refundInfoReq.setMd("1");
                refundInfoReq.setOdtype(mInfoResEntity.getType() + "");
                refundInfoReq.setOdid(mInfoResEntity.getId());
                refundInfoReq.setWith_paytype("1");
                mPresenter.executePostBody(mActivity, UrlConstants.getRefundLs(), refundInfoReq, 102);
                break;
            case R.id.pur_detail_record_iv://作废操作详情
                String odid;
                // For a scrapped bill the scrap record uses the bill's odid field. Other bills use
                // the id this page was opened with.
                if (TextUtils.equals(mOrderType, "4")) {
                    odid = mInfoResEntity.getOdid();
                } else {
                    odid = mOrderId;
                }
                start(PreScrapOperateRecordFragment.newInstance(mInfoResEntity.getType_12(), odid));
                break;
            default:
                break;
        }
    }


    /**
     * 确认退货
     */
    private void showAgreeShow() {
        // 提交退货请求
        HashMap<String, Object> requestMap = new HashMap<>();
        // Approving sends status "2" with act "tock" for the current return request id. The reply
        // is type 22, which closes the page.
        requestMap.put("id_ask", mAskId);
        requestMap.put("act", "tock");
        requestMap.put("status", "2");
        AskOkAndCancelDialog cancelDialog = new AskOkAndCancelDialog(mActivity, " 提示", "确定同意退货吗？", (view, id) -> {
            if ("2".equals(id)) {
                mPresenter.execPost(mActivity, "/yy0/order/order_return_ck", 22, requestMap);
            }
        });
        cancelDialog.show();
    }

    /**
     * 拒绝退货
     */
    private void rejectReturnProduct() {
        // 提交退货请求
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("id_ask", mAskId);
        requestMap.put("act", "tock");
        // Rejecting sends status "1". The typed reason is added as txt_cp before the same return
        // endpoint is called.
        requestMap.put("status", "1");
        // 弹框
        ContainEditedDialog dialog = new ContainEditedDialog(mActivity);
        dialog.setDlgTitle("拒绝理由");
        dialog.setDlgEditextHintText("请输入拒绝的原因");
        dialog.setSureText("确认");
        dialog.setSaveEditListener(textContent -> {
            // An empty reason keeps the dialog open and shows a toast. Only a non-empty reason
            // closes the dialog and sends the request.
            if (TextUtils.isEmpty(textContent)) {
                ToastUtils.show("拒绝原因不能为空");
            } else {
                dialog.dismiss();
                // 请求
                requestMap.put("txt_cp", textContent);
                mPresenter.execPost(mActivity, "/yy0/order/order_return_ck", 22, requestMap);
            }
        });
        dialog.show();


    }


    /**
     * 更多操作
     */
    private void showMoreDialog() {
        // The overflow list is built from share (not for drafts), copy (types "1" and "2" with
        // right "52"), pay record (sort 21), operation record (sort 22) and all button candidates.
        // Entries whose title is already on the bottom bar are dropped. Duplicate titles collapse
        // into one through a TreeSet keyed on title, which keeps the first one added. The result
        // is sorted by ascending sort.
        List<MyMenuEntity> sourceList = new ArrayList<>();
        if (!mOrderType.equals("3")) {
            //分享按钮
            MyMenuEntity copyBtnEntity = new MyMenuEntity();
            copyBtnEntity.setAct("share");
            copyBtnEntity.setTitle("分享");
            copyBtnEntity.setSort(4.2f);
            sourceList.add(copyBtnEntity);
        }
        //无权限的判断，那就不显示抄单按钮,只有收银和销售才有抄单
        if (!"1".equals(mOrderType) && !"2".equals(mOrderType)) {
            //不显示
        } else if (CommonUtils.containsMyRights("52")) {
            MyMenuEntity entity = new MyMenuEntity();
            entity.setTitle("抄单");
            entity.setAct("copy");//后台定义
            entity.setSort(4.3f);
            sourceList.add(entity);
        }

        MyMenuEntity entity11 = new MyMenuEntity();
        entity11.setTitle("付款记录");
        entity11.setAct("pay_record");//后台定义
        entity11.setSort(21);
        sourceList.add(entity11);

        MyMenuEntity entity2 = new MyMenuEntity();
        entity2.setTitle("操作记录");
        entity2.setAct("operation_record");//后台定义
        entity2.setSort(22);
        sourceList.add(entity2);

        //追加其他剩余的
        sourceList.addAll(mBottomBtnTempList);
        /*
         * 根据title去重
         * 原list排除已经在底部显示的按钮，剩余的再去重+排序显示
         */
        List<String> bottomActTitleList = mBottomBtnList.stream().map(MyMenuEntity::getTitle).collect(Collectors.toList());
        List<MyMenuEntity> restList = sourceList.stream().filter(it -> !bottomActTitleList.contains(it.getTitle())).collect(Collectors.toList());
        // A local share button and a server or local one with the same title reduce to the single
        // entry added first, because TreeSet.add keeps the element it already holds.
        List<MyMenuEntity> partBtnList = restList.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(MyMenuEntity::getTitle))), ArrayList::new));
        //partBtnList正序
        Collections.sort(partBtnList, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            } else if (o1.getSort() == o2.getSort()) {
                return 0;
            } else {
                return 1;
            }
        });

        new PurchaseDocInfoMoreDialog(mActivity, partBtnList, (position, entity) -> {
            if (entity != null) {
                String act = entity.getAct();
                if ("copy".equals(act)) {
                    showCopyShow(1);
                } else if ("return_btn".equals(act)) {
                    showCopyShow(3);
                } else if ("operation_record".equals(act)) {
                    // Both record pages use the loaded bill's id for scrapped bills and the page's
                    // order id otherwise. The last argument is 1 for the operation record and 0
                    // for the pay record.
                    start(PreGatheringAndOperateRecordFragment.newInstance(TextUtils.equals(mOrderType, "4") ? mInfoResEntity.getId() : mOrderId, mOrderType, 1));
                } else if ("pay_record".equals(act)) {
                    start(PreGatheringAndOperateRecordFragment.newInstance(TextUtils.equals(mOrderType, "4") ? mInfoResEntity.getId() : mOrderId, mOrderType, 0));
                } else if ("store_in".equals(act)) {
                    showStoreInShow();
                } else if ("store_out".equals(act)) {
                    tag = 3;
                    getStockListToOperation();
                } else if ("tock".equals(act)) {
                } else if ("pay_in".equals(act)) {
                    startForResult(PrePaymentFragment.newInstance(mOrderId, mOrderType, mCustomerId), 100);
                } else if ("pay_out".equals(act)) {
                    startForResult(PrePaymentFragment.newInstance(mOrderId, mOrderType, mCustomerId), 100);
                } else if ("edt3".equals(act)) { //购物车编辑
                    showCopyShow(4);
                } else if ("del".equals(act)) {
                    showStoreOutOrDeleteShow(2);
                } else if ("scrap".equals(act)) {
                    showStoreOutOrDeleteShow(3);
                } else if ("print".equals(act)) {
                    dealPrint();
                } else if ("share".equals(act)) {
                    final String custid = !TextUtils.isEmpty(mCustomerId) ? mCustomerId : "0";
                    final String odid = mInfoResEntity.getId();
                    String shareUrl = "https://cdn.orders.example/static/gzh/shop/index.html#/pages/sale/sale-check-info?cpid=" + PublicData.getCpid()
                            + "&odid=" + odid + "&is_yy=1" + "&custid=" + custid + "&money=" + mInfoResEntity.getAmount_all() + "&showpay=" + 0;
                    String shareIcon = BackstageProperty.Creat().lastPickCompany(mActivity).getLogo();
                    String shareTitle = mInfoResEntity.getCustomer_info() != null ? mInfoResEntity.getCustomer_info().getName() : "散客";
                    WXEntryActivity.shareWebPageToWechat(mActivity, shareUrl, shareIcon, shareTitle, "订单明细");
                }
            }
        }).show();

    }

    /**
     * 打印操作
     */
    private void dealPrint() {
        //先请求获取云打印机列表情况
        mPresenter.executePostUrl(mActivity, UrlConstants.get_yun_printer_ls(), 10);

    }

    /**
     * 显示是选择云打印还是本地打印
     */
    private void showSelectPrintDailog(boolean flag) {
        List<ScreenEntity> dialogChoiceDatas = new ArrayList<>();
        // Option "1" (cloud) is added only when printers exist, and option "2" (local) is always
        // added. If the callback list holds both codes, both branches run. The cloud print reply,
        // type 101, is ignored by loadData.
        if (flag) {
            dialogChoiceDatas.add(new ScreenEntity("1", "云打印"));
        }
        dialogChoiceDatas.add(new ScreenEntity("2", "本地打印"));
        com.landanex.aimi.shared.util.DialogUtils.showListDialog2(mActivity, "选择打印", dialogChoiceDatas, new com.landanex.aimi.shared.util.DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> vCode) {
                if (vCode.contains("1")) {//云打印
                    mPresenter.executePostUrl(mActivity, UrlConstants.printDo(mOrderId, "yy", mOrderType), 101);
                }
                if (vCode.contains("2")) {//本地打印
                    PrintOverviewActivity.start2(mActivity, mOrderId, "yy", "0", "1");
                }
            }
        });
    }


    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void OnClick(int postion, int dialogType) {
        // dialogType 7 comes from the refund way picker: the chosen pay method is stored on the
        // refund row at mRefundPosition, that row is redrawn, and nothing is sent until
        // continueRefundClick. Any other dialogType is treated as the store picker.
        if (dialogType == 7) {
            //选择退款方式后先赋值，点确定后才提交
            PurchasePayLsBean payLsBean = mPayLsList.get(postion);
            mRecordData.getRefund_log().get(mRefundPosition).setChangeRefundId(payLsBean.getId());//更换后的退款方式id，提交时需要
            mRecordData.getRefund_log().get(mRefundPosition).setChangeRefundType(payLsBean.getTitle());

            DialogUtils.notifyRefundAdapter(mRefundPosition); //更换后马上刷新对应的退款条目

        } else {
            ScreenEntity entity = mPopStoreList.get(postion);
            // tag 3 sends store_out with the picked store's id. Any other tag value sends
            // store_in, and the reply comes back as type 5.
            if (tag == 3) {
                //出库
                mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAct(Integer.parseInt(mOrderType), mOrderId, "store_out", entity.getId()), 5);
            } else {
                mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAct(Integer.parseInt(mOrderType), mOrderId, "store_in", entity.getId()), 5);
            }
        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 100 with result 200 counts as a finished payment. The page posts the
        // pay event and closes instead of reloading.
        if (requestCode == 100 && resultCode == 200) {
            //发布收付款成功消息
            mPresenter.mRxManager.post("pre_bill_pay_in_or_out_success", "");
            //支付完成后关闭当前页面
            pop();
        }
    }

    @Override
    public void onDestroyView() {
        // Bills opened as scrapped (type "4") are never unlocked here. After a successful scrap,
        // the unlock names the new scrapped bill with type "4"; otherwise it names the bill and
        // type the page was opened with.
        super.onDestroyView();
        //解锁
        if (!mOrderType.equals("4")) {
            UnlockEntity entity = new UnlockEntity();
            if (!TextUtils.isEmpty(mScrapAfterOrderId)) {
                entity.setOdid(mScrapAfterOrderId);
                entity.setType("4");
            } else {
                entity.setOdid(mOrderId);
                entity.setType(mOrderType);
            }
            mPresenter.mRxManager.post("pre_unlock_order", entity);
        }

    }

    @Override
    public void continueRefundClick() {
        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setMd("1");
        req.setOdtype(mInfoResEntity.getType() + "");
        // A scrapped bill refunds against its odid field, and other bills against their own id.
        if (!mInfoResEntity.getType().equals("4")) {
            req.setOdid(mInfoResEntity.getId());
        } else {
            req.setOdid(mInfoResEntity.getOdid());
        }
        //将修改过退款方式的记录提交
        List<RefundPayEdtEntity> dtoList = new ArrayList<>();
        for (RefundLogEntity item : mRecordData.getRefund_log()) {
            if (!TextUtils.isEmpty(item.getChangeRefundId())) {//被修改过退款方式的记录
                RefundPayEdtEntity entity = new RefundPayEdtEntity();
                entity.setId(item.getId());
                entity.setPayid(item.getChangeRefundId());
                entity.setPaytitle(item.getChangeRefundType());
                dtoList.add(entity);
            }
        }
        req.setPay_edt(dtoList);
        mPresenter.executePostBody(mActivity, UrlConstants.refundDo(), req, 103);
    }

    @Override
    public void changeRefundWayClick(int position) {
        // The row index is stored before the picker opens so OnClick knows which refund row to
        // change. A new dialogType 7 picker is created on each tap, and it is shown only when a
        // pay method list was received.
        this.mRefundPosition = position;
        CommonSelectMenuDialog dialog = new CommonSelectMenuDialog(mActivity, 7, "请选择退款方式", this);
        if (mPayLsList.size() > 0) {
            dialog.setDialogData(mPayLsList);
            dialog.show();
        }
    }

    /**
     * 智能分排布局初始化
     */
    private void aboutInitAutoLineLayout() {
        //行一
        LinearLayout ll1 = new LinearLayout(mActivity);
        // Builds three horizontal rows for the auto-wrapping header. The first is a "单号：" label
        // plus countsValue for the bill number, the second a blank spacer plus sightTv in 11sp
        // grey for the cloud label, and the third a spacer plus totalPayTv for the time. The
        // initial "0" texts are replaced when the detail arrives.
        ll1.setOrientation(LinearLayout.HORIZONTAL);
        TextView itemTv1 = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        itemTv1.setText("单号：");
        itemTv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        itemTv1.setTextColor(getResources().getColor(R.color.black_333333));

        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countsValue.setTextColor(getResources().getColor(R.color.black_333333));
        ll1.addView(itemTv1);
        ll1.addView(countsValue);
        //行二
        LinearLayout ll2 = new LinearLayout(mActivity);
        ll2.setOrientation(LinearLayout.HORIZONTAL);
        TextView itemTv2 = new TextView(mActivity);
        sightTv = new TextView(mActivity);
        itemTv2.setText("  ");
        itemTv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        itemTv2.setTextColor(getResources().getColor(R.color.black_333333));

        sightTv.setText("  ");
        sightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        sightTv.setTextColor(getResources().getColor(R.color.black_777777));

        ll2.addView(itemTv2);
        ll2.addView(sightTv);
        //行三
        LinearLayout ll3 = new LinearLayout(mActivity);
        ll3.setOrientation(LinearLayout.HORIZONTAL);
        TextView itemTv3 = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        itemTv3.setText(" ");
        itemTv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        itemTv3.setTextColor(getResources().getColor(R.color.black_333333));

        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        totalPayTv.setTextColor(getResources().getColor(R.color.black_777777));

        ll3.addView(itemTv3);
        ll3.addView(totalPayTv);

        // The rows are added in this order, so the wrapping layout shows the bill number first,
        // then the cloud label, then the time.
        mAutoLineLayout.addView(ll1);
        mAutoLineLayout.addView(ll2);
        mAutoLineLayout.addView(ll3);
    }

}
