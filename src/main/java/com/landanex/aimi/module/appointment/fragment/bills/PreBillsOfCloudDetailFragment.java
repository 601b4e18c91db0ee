/*
 * Shows one order's detail, loaded by the id and type passed to newInstance, and lets the user act
 * on it: scrap, confirm, change price, decide a return request, and refund. Every server request
 * carries an integer tag, and loadData picks the branch to run by the tag echoed in the response:
 * 5 detail, 4 store list, 2 action result, 1 scrap done, 6 return decision, 102 refund record, 103
 * refund done. Scrap and confirm take several async steps, with mOperationAct remembering the
 * chosen action across them. The other fragments are told of results through events posted on
 * mPresenter.mRxManager, and the order is unlocked when the view is destroyed.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.ScrapActEntity;
import com.landanex.aimi.business.bean.response.pre.bills.AskRtBean;
import com.landanex.aimi.business.bean.response.pre.bills.PreBillsDetailEntity;
import com.landanex.aimi.business.bean.response.pre.bills.PreBillsProInnerItemEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundLogEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundPayEdtEntity;
import com.landanex.aimi.business.bean.response.sale.refund.SaleRefundRecordEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.bills.PreBillsInfoAdapter;
import com.landanex.aimi.module.sale.about_dialog.DialogUtils;
import com.landanex.aimi.module.sale.activity.remark.RemarkContainTxtAndImagesListActivity;
import com.landanex.aimi.module.sale.order.adapter.DocDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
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
import java.util.stream.Collectors;

/**
 * 预约云单  详情页面
 */

public class PreBillsOfCloudDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener, DialogUtils.ChangeRefundWayClickListener, DialogUtils.ContinueRefundClickListener {
    @BindView(R.id.tv_name)
    TextView mTvName;    //姓名
    @BindView(R.id.tv_time)
    TextView mTvTime;    //时间
    @BindView(R.id.name_ll)
    LinearLayout mNameLl;
    @BindView(R.id.tv_number)
    TextView mTvNumber;    //订单号

    @BindView(R.id.returnTv)
    TextView mReturnTv; // 返回
    @BindView(R.id.iv_record)
    ImageView mIvRecord; // 更多
    @BindView(R.id.bottom_btn_ll)
    LinearLayout mBottomBtnLl;
    @BindView(R.id.cloud_company_tv)
    TextView mCloudCompanyTv;
    @BindView(R.id.cloud_phone_tv)
    TextView mCloudPhoneTv;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.book_info_tv)
    TextView mBookInfoTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sroll)
    NestedScrollView mSroll;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.money_ll)
    LinearLayout mMoneyLl;

    @BindView(R.id.tvPayName)
    TextView mTvPayName; // 支付方式

    /**
     * These three views are created in code by aboutInitAutoLineLayout rather than bound from the
     * layout, so that method must run (it does in onBindView) before aboutInfoSetData writes to
     * them.
     */
    private TextView countsValue;
    private TextView sightTv;
    private TextView totalPayTv;

    @BindView(R.id.bottom_more_rl)
    RelativeLayout mBottomMoreRl;

    @BindView(R.id.info_bottom_rv)
    RecyclerView mInfoBottomRv; // 底部按钮

    @BindView(R.id.detail_order_status_tv)
    TextView mDetailOrderStatusTv; // 订单
    @BindView(R.id.tvPayStatus)
    TextView mTvPayStatus; // 支付状态

    @BindView(R.id.ll_card_info)
    LinearLayout llCardInfo; // 卡信息
    @BindView(R.id.tv_card_type)
    TextView tvCardType; // 卡类型
    @BindView(R.id.tv_card_name)
    TextView tvCardName; // 卡名

    @BindView(R.id.tvAmount)
    TextView mTvAmount; // 总金额
    @BindView(R.id.tvAmountPay)
    TextView mTvAmountPay; // 实付金额
    @BindView(R.id.tvDiscount)
    TextView mTvDiscount;
    @BindView(R.id.tvDiscountR)
    TextView mTvDiscountR;
    @BindView(R.id.tv1)
    TextView mTv1;

    @BindView(R.id.tvRemarks)
    TextView mTvRemarks; // 备注
    @BindView(R.id.tv_collect)
    TextView mTvCollect; // 收款记录
    @BindView(R.id.rlConsult)
    RelativeLayout mRlConsult; // 会商记录
    @BindView(R.id.rlRemarks)
    RelativeLayout mRlRemarks; // 备注
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.info_rect_name_iv)
    CharAvatarRectView mInfoRectNameIv;

    @BindView(R.id.llReturn)
    LinearLayout mLlReturn;
    @BindView(R.id.tvTxt)
    TextView mTvTxt;
    @BindView(R.id.tvApplyTime)
    TextView mTvApplyTime;
    @BindView(R.id.tvReason)
    TextView mTvReason;
    @BindView(R.id.tvReturnResult)
    TextView mTvReturnResult;

    @BindView(R.id.llRetBottom)
    LinearLayout mLlRetBottom;
    @BindView(R.id.tvStoreStatus)
    TextView mTvStoreStatus;
    @BindView(R.id.tvFarePay)
    TextView mTvFarePay;
    @BindView(R.id.tvRefuseRet)
    TextView mTvRefuseRet;
    @BindView(R.id.tvCommitRet)
    TextView mTvCommitRet;
    @BindView(R.id.tvRetime)
    TextView mTvRetime;

    /**
     * Overwritten from the arguments in onBindView. It must be a decimal integer string because
     * getBillInfo and selectShopToScrapOrSure pass it through Integer.parseInt. The value "4" also
     * changes which id the record screens receive.
     */
    private String mOrderType = "1"; // 单据类型
    private String mOrderId;
    /**
     * Holds "scrap" or "tock" from the button tap, through the store lookup (tag 4), the store
     * pick and the action response (tag 2), where it is reset to empty. Any other value makes
     * those later steps do nothing.
     */
    private String mOperationAct; //标记操作是作废还是确认
    private CommonSelectMenuDialog mMenuDialog;
    private DocDetailBottomBtnAdapter mBtnAdapter;
    private PreBillsInfoAdapter mAdapter;
    /**
     * The list mBtnAdapter shows; aboutInfoSetData clears and refills it from the sorted
     * mBottomBtnTempList on each detail load.
     */
    private List<MyMenuEntity> mBottomBtnList = new ArrayList<>(); // 动态底部栏
    /**
     * Staging list that addDynamicBtnIntoList appends to; it is cleared before each rebuild, so a
     * reload does not duplicate buttons.
     */
    private List<MyMenuEntity> mBottomBtnTempList = new ArrayList<>(); // 动态底部栏
    private PreBillsDetailEntity.DataBean mInfoResEntity;
    /**
     * Store choices shown in mMenuDialog; OnClick reads it by the picked index, so it must not
     * change while the dialog is open.
     */
    private List<ScreenEntity> mPopShopList = new ArrayList<>();
    private PreBillsDetailEntity.DataBean.StatusActBean mStatusActBean;
    /**
     * Set only from a scrap response that returns a new order id. When non-empty, onDestroyView
     * unlocks this new order with type "4" instead of the opened one.
     */
    private String mScrapAfterOrderId;
    private List<PreBillsProInnerItemEntity> mInnerItemList = new ArrayList<>(); // 内置列表
    /**
     * Sent as id_ask by both the agree and the reject request; stays null when the detail has no
     * ask_rt.
     */
    private String mAskId; // 退货申请 id

    /**
     * Latest refund record from a tag 102 response. Its refund_log rows hold the refund way the
     * user switched to until continueRefundClick reads them.
     */
    private SaleRefundRecordEntity.DataBean mRecordData;//支付数据
    /**
     * Derived from lock_txt on each detail load and passed to the remark list screen.
     */
    private boolean mIsLockOrder;
    /**
     * Refund ways offered by changeRefundWayClick. A 102 response replaces it only when its nested
     * pay list is non-empty; otherwise the previous list, at first empty, is kept.
     */
    private List<PurchasePayLsBean> mPayLsList = new ArrayList<>();
    /**
     * -1 until changeRefundWayClick records which refund log row was tapped; the picker callback
     * writes its choice to that row.
     */
    private int mRefundPosition = -1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_bill_of_cloud_detail_info_layout;
    }

    /**
     * Stores both values under the keys onBindView reads back; orderType must parse as an int for
     * the later requests.
     */
    public static PreBillsOfCloudDetailFragment newInstance(String orderId, String orderType) {
        PreBillsOfCloudDetailFragment fragment = new PreBillsOfCloudDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str_order_id", orderId);
        bundle.putString("str_order_type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View container) {
        bindView(container);
        initLeftTopMenuBtn(mReturnTv); // 初始化返回键
        // getArguments returns null if the fragment was not built with newInstance, so that
        // factory is the required entry point.
        mOrderId = getArguments().getString("str_order_id");
        mOrderType = getArguments().getString("str_order_type");
        initAdapter();
        // Builds the order number, badge and time views inside the flow layout, which
        // aboutInfoSetData fills once data arrives.
        aboutInitAutoLineLayout(); // 初始化 自动 流布局
    }


    private void initAdapter() {
        // The adapter starts with no data; aboutInfoSetData hands it the flattened rows after the
        // tag 5 response.
        mAdapter = new PreBillsInfoAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
        // The adapter gets the same list object that aboutInfoSetData later clears and refills
        // before calling setNewData.
        mBtnAdapter = new DocDetailBottomBtnAdapter(mBottomBtnList, 0);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mInfoBottomRv, false, mBtnAdapter);
    }

    @Override
    public void initData() {
        // Created once and reused. The tag 4 branch fills it with stores and shows it, and a pick
        // comes back through OnClick.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择门店", PreBillsOfCloudDetailFragment.this);
        getBillInfo();
    }

    private void getBillInfo() {
        // Tag 5 routes the response to the detail branch of loadData. It runs at start, after the
        // remark and price events, and after a refund completes.
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderInfo(Integer.parseInt(mOrderType), mOrderId), 5);
    }


    @Override
    public void initListener() {
        // Dials the cellphone of the customer in the last loaded detail.
        ivCall.setOnClickListener(v -> {
            //拨打客户电话
            CommonUtils.gotoCallPhone(mActivity, mInfoResEntity.getCustomer_info().getCellphone());
        });
        mRlRemarks.setOnClickListener(v -> {
            //备注
            RemarkContainTxtAndImagesListActivity.start(mActivity, mInfoResEntity.getTxt_ls(), mInfoResEntity.getId(), "pre_order_remark_ls_page", Global.subZeroAndDot(mInfoResEntity.getType()), mIsLockOrder);
        });
        mBottomMoreRl.setOnClickListener(v -> {
            showMoreDialog();
        });
        // Two steps: the act string from the tapped entry maps to a tag, and the tag picks the
        // action. Any act other than the four listed maps to -1 and the tap does nothing.
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            int tag;
            String type = ((MyMenuEntity) adapter.getData().get(position)).getAct();
            switch (type) {
                case "scrap":
                    //作废
                    tag = 1;
                    break;
                case "tock":
                    //确认
                    tag = 2;
                    break;
                case "print":
                    //打印
                    tag = 3;
                    break;
                case "chprice":
                    //改价
                    tag = 4;
                    break;
                default:
                    tag = -1;
                    break;
            }
            switch (tag) {
                case 1:
                    mOperationAct = "scrap";
                    // Scrap and confirm do not act at once. They first request the handler's
                    // stores (tag 4), and loadData then either shows the store picker or goes
                    // straight to the confirm dialog.
                    mPresenter.executePostUrl(mActivity, UrlConstants.get_shop_ls_scene("1", PublicData.getLogin_user_uid()), 4);
                    break;
                case 2:
                    mOperationAct = "tock";
                    mPresenter.executePostUrl(mActivity, UrlConstants.get_shop_ls_scene("1", PublicData.getLogin_user_uid()), 4);
                    break;
                case 3:
                    //点击了打印
                    ToastUtil.success("点击了打印");
                    break;
                case 4:
                    //点击了改价
                    start(PreYunBillsChangePriceFragment.newInstance(mInfoResEntity));
                    break;
            }
        });

        // Each event reloads the detail so the counts and amounts shown stay current after changes
        // made on other screens.
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS, o -> {
            getBillInfo();
        });
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_UPDATE_PRICE_SUCCESS, o -> {
            getBillInfo();
        });
    }

    @OnClick({R.id.tvCommitRet, R.id.tvRefuseRet, R.id.rlConsult, R.id.refund_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlConsult:
                //会商记录
                start(PreBillsConsultRecordFragment.newInstance(mOrderId));
                break;
            case R.id.refund_btn:
                //退款
                GlobalPubSearchReq globalPubReq3 = new GlobalPubSearchReq();
                globalPubReq3.setMd("1");
                globalPubReq3.setOdtype("" + mInfoResEntity.getType());
                globalPubReq3.setOdid(mInfoResEntity.getId());
                globalPubReq3.setWith_paytype("1");
                mPresenter.executePostBody(mActivity, UrlConstants.getRefundLs(), globalPubReq3, 102);
                break;
            //同意退货
            case R.id.tvCommitRet:
                // Agree only after a confirm dialog; refuse first asks for a reason.
                showAgreeShow();
                break;
            //拒绝退货
            case R.id.tvRefuseRet:
                rejectReturnProduct();
                break;

        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Each tag is tested separately, and a response carries one type, so it runs one
            // branch.
            if (baseEntity.getType() == 5) {    // 详情数据
                PreBillsDetailEntity preSaleOrderDetailEntity = (PreBillsDetailEntity) mPresenter.toBean(PreBillsDetailEntity.class, baseEntity);
                mInfoResEntity = preSaleOrderDetailEntity.getData();
                aboutInfoSetData();
            }
            if (baseEntity.getType() == 4) {    // 动态获取store
                SaleShopEntity shopEntity = (SaleShopEntity) mPresenter.toBean(SaleShopEntity.class, baseEntity);
                // The store count decides the path. For example, 3 stores become 3 unselected
                // ScreenEntity rows in the picker, while exactly 1 store skips the picker and
                // opens the confirm dialog for that store. A null or empty list only shows a toast
                // asking for a store to be set.
                if (shopEntity.getData() != null && shopEntity.getData().size() > 0) {
                    mPopShopList.clear();
                    if (shopEntity.getData().size() > 1) {
                        for (int i = 0; i < shopEntity.getData().size(); i++) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setName(shopEntity.getData().get(i).getName());
                            screenEntity.setId(shopEntity.getData().get(i).getId());
                            screenEntity.setSelected(false);
                            mPopShopList.add(screenEntity);
                        }
                        if (mPopShopList.size() > 0) {
                            mMenuDialog.setDialogData(mPopShopList);
                            mMenuDialog.show();
                        }
                    } else {
                        if ("tock".equals(mOperationAct)) {
                            showSureOrScrapShow("tock", shopEntity.getData().get(0).getId());
                        } else if ("scrap".equals(mOperationAct)) {
                            showSureOrScrapShow("scrap", shopEntity.getData().get(0).getId());
                        }
                    }
                } else {
                    ToastUtil.success("该经手人没有归属门店，请设置!");
                }
            }
            // Reached after an action is sent for the chosen store. The act-specific event is
            // posted first, then both generic events whatever the act, and the page closes.
            if (baseEntity.getType() == 2) {    //  选择门店之后返回数据
                if ("tock".equals(mOperationAct)) {
                    mPresenter.mRxManager.post("pre_sure_cloud_bill_success_to_change_sure_item", "");
                } else if ("scrap".equals(mOperationAct)) {
                    ScrapActEntity scrapActEntity = (ScrapActEntity) mPresenter.toBean(ScrapActEntity.class, baseEntity);
                    // A scrap may yield a new order id, normalised with subZeroAndDot. It must be
                    // stored before pop() because onDestroyView reads it.
                    if (scrapActEntity.getData() != null && !TextUtils.isEmpty(scrapActEntity.getData().getId())) {
                        mScrapAfterOrderId = Global.subZeroAndDot(scrapActEntity.getData().getId());
                    }
                    mPresenter.mRxManager.post("pre_scrap_bill_success_to_change_scrap_item", "");
                }
                mPresenter.mRxManager.post("pre_scrap_bill_success", "");
                mPresenter.mRxManager.post("pre_sure_cloud_bill_success", "");
                // Resetting here means a stray later store response finds no pending action.
                mOperationAct = "";
                pop();
            }
            // Posts the scrap events and closes the page, without touching mScrapAfterOrderId.
            if (baseEntity.getType() == 1) {    // 作废成功
                mPresenter.mRxManager.post("pre_scrap_bill_success_to_change_scrap_item", "");
                mPresenter.mRxManager.post("pre_scrap_bill_success", "");
                pop();
            }
            // Both the agree and the reject request answer with this tag, so one branch serves
            // both.
            if (baseEntity.getType() == 6) { // 退货审核成功
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("pre_sure_cloud_bill_success", "");
                pop();
            }
            if (baseEntity.getType() == 102) { // 退款
                SaleRefundRecordEntity pEntity = (SaleRefundRecordEntity) mPresenter.toBean(SaleRefundRecordEntity.class, baseEntity);
                if (pEntity.getData() != null) {
                    mRecordData = pEntity.getData();
                    // Each level of the nested pay list is checked, and the list is kept unless
                    // the new one has entries.
                    if (mRecordData.getPay_ls() != null && mRecordData.getPay_ls().getPay_ls() != null && mRecordData.getPay_ls().getPay_ls().size() > 0) {
                        mPayLsList = mRecordData.getPay_ls().getPay_ls();
                    }
                    // This fragment serves as both listeners, so taps in the refund dialog come
                    // back to changeRefundWayClick and continueRefundClick.
                    DialogUtils.showRefundDialog((AppCompatActivity) mActivity, pEntity.getData(), PreBillsOfCloudDetailFragment.this, PreBillsOfCloudDetailFragment.this);
                }
            }
            if (baseEntity.getType() == 103) { // 确认 退款
                // After the refund succeeds, the detail is reloaded so the pay status and amounts
                // refresh.
                ToastUtil.success(baseEntity.getMsg());
                getBillInfo();
                //刷新详情
            }

        }

    }

    /**
     * 选择指定的门店去作废或者确认
     *
     * @param act
     * @param id
     */
    private void selectShopToScrapOrSure(String act, String id) {
        // The response comes back as tag 2, carrying the act and the chosen store id to the
        // order's action endpoint.
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAct(Integer.parseInt(mOrderType), mOrderId, act, id), 2);
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * 作废或者确认显示dialog
     *
     * @param act
     * @param id
     */
    private void showSureOrScrapShow(String act, String id) {
        String showContent = "";
        // Any act other than these leaves the message empty.
        if ("tock".equals(act)) {
            showContent = "是否要确认该单据";
        } else if ("scrap".equals(act)) {
            showContent = "确定要作废该订单吗";
        }
        AskOkAndCancelDialog sureDialog = new AskOkAndCancelDialog(mActivity, " 提示", showContent, ((view, result) -> {
            // Only a dialog result of "2" proceeds, and both acts then call the same method with
            // their own act string.
            if ("2".equals(result)) {

                if (act.equals("tock")) {
                    selectShopToScrapOrSure(act, id);
                } else if (act.equals("scrap")) {
                    selectShopToScrapOrSure(act, id);
                }
            }
        }));
        sureDialog.show();
    }


    /**
     * 整理详情数据
     */
    private void aboutInfoSetData() {
        // If the response had no data, the earlier views stay as they were.
        if (mInfoResEntity == null) {
            return;
        }
        // The flat rows are rebuilt before the adapter receives them.
        regroupListData(); // 整理列表数据
        // 设置列表值
        mAdapter.setNewData(mInnerItemList);

        //********************************************    顶部订单状态 ***********************************************/
        mStatusActBean = mInfoResEntity.getStatus_act();
        // Order and pay status are shown with fixed prefixes; setEmptyStr wraps the server text.
        mDetailOrderStatusTv.setText("订单：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_txt()));
        mTvPayStatus.setText("支付：" + CommonUtils.setEmptyStr(mStatusActBean.getStatus_pay_txt()));
        /********************************************    顶部订单状态 ***********************************************/

        /***************************************** 卡信息的设置   *******************************************/

        if (mInfoResEntity.getCard_info() != null) {
            // The card block is shown with type and title only when card_info is present, and
            // hidden otherwise.
            llCardInfo.setVisibility(View.VISIBLE);
            tvCardType.setText(mInfoResEntity.getCard_info().getType_txt());
            tvCardName.setText(mInfoResEntity.getCard_info().getTitle());
        } else {
            llCardInfo.setVisibility(View.GONE);
        }
        /***************************************** 卡信息的设置   *******************************************/

        if (mInfoResEntity.getCustomer_info() != null) {
            // A non-empty avatar URL is loaded with toux01 as both placeholder and error image.
            // Otherwise the character avatar shows the name, and mIvHead becomes INVISIBLE so it
            // keeps its space.
            if (!TextUtils.isEmpty(mInfoResEntity.getCustomer_info().getAvatar())) {
                mIvHead.setVisibility(View.VISIBLE);
                mInfoRectNameIv.setVisibility(View.GONE);
                GlideUtil.loadImageViewLoding2(MyApplication.getInstance(),
                        CommonUtils.setEmptyStr(mInfoResEntity.getCustomer_info().getAvatar()), mIvHead, R.mipmap.toux01, R.mipmap.toux01);
            } else {
                mInfoRectNameIv.setVisibility(View.VISIBLE);
                mIvHead.setVisibility(View.INVISIBLE);
                mInfoRectNameIv.setText(mInfoResEntity.getCustomer_info().getName());
            }
            // 基础信息
            mTvName.setText(mInfoResEntity.getCustomer_info().getName());
            // Name, company and cellphone are set only when customer_info exists; otherwise these
            // views keep their earlier text.
            mCloudCompanyTv.setText(mInfoResEntity.getCustomer_info().getCompany());
            mCloudPhoneTv.setText(mInfoResEntity.getCustomer_info().getCellphone());
        }

        if (mInfoResEntity.getBook_info() != null) {
            // The booking line joins the time text and staff name with two spaces, and is hidden
            // when book_info is absent.
            mBookInfoTv.setVisibility(View.VISIBLE);
            mBookInfoTv.setText("预约时间：" + mInfoResEntity.getBook_info().getTimestr_txt() + "  " + mInfoResEntity.getBook_info().getStaff_name());
        } else {
            mBookInfoTv.setVisibility(View.GONE);
        }
        //订单号
        mTvNumber.setText("单号：" + mInfoResEntity.getNo());
        // The same creation time also fills totalPayTv in the flow layout below.
        mTvTime.setText(mInfoResEntity.getAtime_txt());
        //  自定义流布局
        countsValue.setText(CommonUtils.setEmptyStr(mInfoResEntity.getNo()));
        //设置云单标识
        if (mInfoResEntity.getYx_odd() != null && mInfoResEntity.getYx_odd().getSmxd_qrcode() != null) {
            // The cloud badge needs both yx_odd and its qrcode, and ch must parse to 2. For
            // example, ch "2.0" with mecode "A1" shows " 云单【A1】". Otherwise sightTv keeps its
            // earlier text.
            if (Global.str2IntSubZeroAndDot(mInfoResEntity.getCh()) == 2) {
                sightTv.setBackground(getResources().getDrawable(R.drawable.shape_f2_stroke_f2_soild_r2));
                sightTv.setText(" 云单【" + mInfoResEntity.getYx_odd().getSmxd_qrcode().getMecode() + "】");
            }
        }
        totalPayTv.setText(CommonUtils.setEmptyStr(mInfoResEntity.getAtime_txt()));
//          设置备注
        if (mInfoResEntity.getTxt_ls() != null && mInfoResEntity.getTxt_ls().size() > 0) {
            // For example, 3 remarks display "3条备注"; a null or empty list shows the no-remark
            // text.
            mTvRemarks.setText(mInfoResEntity.getTxt_ls().size() + "条备注");
        } else {
            mTvRemarks.setText("暂无备注");
        }

        // A non-empty lock_txt is shown as a toast and marks the order locked for the remark
        // screen.
        if (!TextUtils.isEmpty(mInfoResEntity.getLock_txt())) {
            //订单为锁定状态
            ToastUtil.success(mInfoResEntity.getLock_txt());
            mIsLockOrder = true;
        } else {
            mIsLockOrder = false;
        }


        // 金额设置
        mTvPayName.setText(mInfoResEntity.getPay_title()); // 设置支付方式
        // Paid amount and total amount come straight from the server strings.
        mTvAmountPay.setText(mInfoResEntity.getAmount()); // 实付金额
        mTvAmount.setText(mInfoResEntity.getAmount_all());  // 总金额
        String drate;
        // A missing discount rate is shown as 100%.
        if (mInfoResEntity.getDiscount_r() != null) {
            drate = "  (" + mInfoResEntity.getDiscount_r() + "%)";
        } else {
            drate = "  (100%)";
        }

        // For example, number 3, profit 12.5, discount 5 and discount_r 95 give "总量 3    毛利 12.5
        // 优惠 5  (95%)".
        String tx10 = "总量 " + CommonUtils.setEmptyStr(mInfoResEntity.getNumber()) + "    " +
                "毛利 " + CommonUtils.setEmptyStr(mInfoResEntity.getProfit()) + "    " +
                "优惠 " + CommonUtils.setEmptyStr(mInfoResEntity.getDiscount()) + drate;
        mTv1.setText(tx10);


        // 退货逻辑处理
        AskRtBean askRtBean = mInfoResEntity.getAsk_rt();
        if (askRtBean != null) {
            // The return block is made visible, with reason, time and text, whenever ask_rt
            // exists; the result line needs status_act as well.
            mAskId = askRtBean.getId();
            // 退货状态
            if (askRtBean.getStatus_act() != null) {
                mTvReturnResult.setVisibility(View.VISIBLE);
                mTvReturnResult.setText(CommonUtils.setEmptyStr(askRtBean.getStatus_act().getStatus_txt()));
            }
            mLlReturn.setVisibility(View.VISIBLE);
            mTvReason.setText("退货原因：" + CommonUtils.setEmptyStr(askRtBean.getReason()));
            mTvApplyTime.setText(CommonUtils.setEmptyStr(askRtBean.getAtime_txt()));
            mTvTxt.setText(CommonUtils.setEmptyStr(askRtBean.getTxt()));
        }


        // Both lists are cleared before rebuilding, so repeated loads do not stack buttons.
        mBottomBtnTempList.clear();
        mBottomBtnList.clear();
        addDynamicBtnIntoList();
        // 当临时集合的数量大于0的时候，对齐进行排序
        if (mBottomBtnTempList.size() > 0) {
            // An ascending sort, then a descending sort of the merged list, so the final order is
            // descending by sort. For example, sorts 1, 3, 2 end as 3, 2, 1. Collections.sort is
            // stable, so equal sorts keep the edit, scrap, confirm, change-price insertion order.
            Collections.sort(mBottomBtnTempList, (o1, o2) -> {
                if (o1.getSort() < o2.getSort())
                    return -1;
                else if (o1.getSort() == o2.getSort())
                    return 0;
                else
                    return 1;
            });
            // 排序之后再假如真正显示的集合中
            mBottomBtnList.addAll(mBottomBtnTempList);
            //集合排序之后进行反转显示
            if (mBottomBtnList.size() > 0) {
                Collections.sort(mBottomBtnList, (o1, o2) -> {
                    if (o1.getSort() > o2.getSort())
                        return -1;
                    else if (o1.getSort() == o2.getSort())
                        return 0;
                    else
                        return 1;
                });
            }
        }
        mBtnAdapter.setNewData(mBottomBtnList);
        // First visibility pass; the return logic below may override it.
        if (mBottomBtnList.size() > 0) {
            mBottomBtnLl.setVisibility(View.VISIBLE);
        } else {
            mBottomBtnLl.setVisibility(View.GONE);
        }
        // When ask_rt.status_act.acts has a tock entry, the return approve/reject bar replaces the
        // normal bottom bar. Otherwise the return bar is hidden and the bottom bar shows only if
        // it has buttons. If ask_rt exists but its status_act is null, neither bar changes from
        // the pass above.
        if (askRtBean != null) { // 退货处理
            AskRtBean.StatusActBean statusAct = askRtBean.getStatus_act();
            if (statusAct != null) {
                if (statusAct.getActs() != null) { // 退货业务
                    if (statusAct.getActs().getTock() != null) { // 表示 是否有确认按钮
                        mLlRetBottom.setVisibility(View.VISIBLE);
                        mBottomBtnLl.setVisibility(View.GONE);
                    } else {
                        mLlRetBottom.setVisibility(View.GONE);
                        if (mBottomBtnList.size() > 0) {
                            mBottomBtnLl.setVisibility(View.VISIBLE);
                        } else {
                            mBottomBtnLl.setVisibility(View.GONE);
                        }
                    }
                } else { // 正常业务
                    mLlRetBottom.setVisibility(View.GONE);
                    if (mBottomBtnList.size() > 0) {
                        mBottomBtnLl.setVisibility(View.VISIBLE);
                    } else {
                        mBottomBtnLl.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            mLlRetBottom.setVisibility(View.GONE);
            if (mBottomBtnList.size() > 0) {
                mBottomBtnLl.setVisibility(View.VISIBLE);
            } else {
                mBottomBtnLl.setVisibility(View.GONE);
            }
        }


    }

    /**
     * 整理列表数据
     */
    private void regroupListData() {
        // Flattens goods by spec, one row per spec, with the goods-level fields copied onto each
        // row. For example, two goods with 3 and 1 specs give 4 rows.
        mInnerItemList.clear(); // 清空
        for (PreBillsDetailEntity.DataBean.GoodsLsBean goodsLsBean : mInfoResEntity.getGoods_ls()) { // 每次取出大列表
            for (PreBillsDetailEntity.DataBean.GoodsLsBean.SpecLsBean specLsBean : goodsLsBean.getSpec_ls()) { // 每次取出对应的 消费明细列表
                PreBillsProInnerItemEntity itemEntity = new PreBillsProInnerItemEntity();
                itemEntity.setGdname(goodsLsBean.getGdname());
                itemEntity.setGdimg(goodsLsBean.getGdimg());
                itemEntity.setCattitle(goodsLsBean.getCattitle());
                itemEntity.setBrand_txt(goodsLsBean.getBrand_txt());
                itemEntity.setItem_no(goodsLsBean.getItem_no());
                itemEntity.setGdid(goodsLsBean.getGdid());
                itemEntity.setOdid(goodsLsBean.getOdid());
                itemEntity.setCost_title(specLsBean.getCost_title());
                itemEntity.setCost(specLsBean.getCost());
                itemEntity.setPrice(specLsBean.getPrice());
                itemEntity.setNumber(specLsBean.getNumber());
                itemEntity.setUnit_title(specLsBean.getUnit_title());
                mInnerItemList.add(itemEntity); // 是一体的
            }
        }
    }

    /**
     * 将底部动态按钮放入集合中
     */
    private void addDynamicBtnIntoList() {
        // Each present act (edit, scrap, confirm, change price) becomes one entry carrying the
        // server's act, title and sort. It appends without clearing, so callers clear the list
        // first.
        PreBillsDetailEntity.DataBean.StatusActBean status_act = mInfoResEntity.getStatus_act();
        if (status_act != null) {
            PreBillsDetailEntity.DataBean.StatusActBean.ActsBean acts = status_act.getActs();
            if (acts != null) {
                if (acts.getEdt() != null) { // 编辑
                    MyMenuEntity menuEntity = new MyMenuEntity();
                    menuEntity.setAct(acts.getEdt().getAct());
                    menuEntity.setTitle(acts.getEdt().getTitle());
                    menuEntity.setSort(acts.getEdt().getSort());
                    mBottomBtnTempList.add(menuEntity);
                }
                if (acts.getScrap() != null) { // 作废
                    MyMenuEntity menuEntity = new MyMenuEntity();
                    menuEntity.setAct(acts.getScrap().getAct());
                    menuEntity.setTitle(acts.getScrap().getTitle());
                    menuEntity.setSort(acts.getScrap().getSort());
                    mBottomBtnTempList.add(menuEntity);
                }
                if (acts.getTock() != null) { // 确认
                    MyMenuEntity menuEntity = new MyMenuEntity();
                    menuEntity.setAct(acts.getTock().getAct());
                    menuEntity.setTitle(acts.getTock().getTitle());
                    menuEntity.setSort(acts.getTock().getSort());
                    mBottomBtnTempList.add(menuEntity);
                }
                if (acts.getChprice() != null) { // 改价
                    MyMenuEntity menuEntity = new MyMenuEntity();
                    menuEntity.setAct(acts.getChprice().getAct());
                    menuEntity.setTitle(acts.getChprice().getTitle());
                    menuEntity.setSort(acts.getChprice().getSort());
                    mBottomBtnTempList.add(menuEntity);
                }
            }
        }
    }

    /**
     * 显示更多
     */
    private void showMoreDialog() {
        // The two record entries are always offered, ahead of any bottom-bar acts.
        List<MyMenuEntity> menuList = new ArrayList<>();
        MyMenuEntity menuEntity = new MyMenuEntity();
        menuEntity.setTitle("付款记录");
        menuEntity.setAct("pay_record");
        menuList.add(menuEntity);
        MyMenuEntity menuEntity1 = new MyMenuEntity();
        menuEntity1.setTitle("操作记录");
        menuEntity1.setAct("operation_record");
        menuList.add(menuEntity1);
        addDynamicBtnIntoList();
        menuList.addAll(mBottomBtnList);

        // 去掉底部栏已显示的按钮
        List<MyMenuEntity> newList =
                menuList.stream().filter(myMenuEntity -> !mBottomBtnList.stream()
                        .map(MyMenuEntity::getTitle).collect(Collectors.toList()).contains(myMenuEntity.getTitle())
                ).collect(Collectors.toList());
        // newList keeps only entries whose title is not on the bottom bar. Titles are compared, so
        // the entries copied from mBottomBtnList are all removed, and the two record entries stay
        // unless a bottom button shares their title.
        PurchaseDocInfoMoreDialog dialog = new PurchaseDocInfoMoreDialog(mActivity, newList, (key, myMenuEntity) -> {
            if (myMenuEntity != null) {
                String act = myMenuEntity.getAct();
                if ("operation_record".equals(act)) { // 操作记录
                    // For type "4" the detail's own id is passed, otherwise the id this page was
                    // opened with. The last argument is 1 for operation records and 0 for pay
                    // records.
                    start(PreGatheringAndOperateRecordFragment.newInstance(TextUtils.equals(mOrderType, "4") ? mInfoResEntity.getId() : mOrderId, mOrderType, 1));
                } else if ("pay_record".equals(act)) { // 收款记录
                    start(PreGatheringAndOperateRecordFragment.newInstance(TextUtils.equals(mOrderType, "4") ? mInfoResEntity.getId() : mOrderId, mOrderType, 0));
                } else if ("scrap".equals(act)) { // 作废
                    // Scrap from this menu goes through the same store lookup as the bottom bar.
                    mOperationAct = "scrap";
                    mPresenter.executePostUrl(mActivity, UrlConstants.get_shop_ls_scene("1", PublicData.getLogin_user_uid()), 4);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void OnClick(int which, int position) {
        // which indexes mPopShopList as filled by the tag 4 branch; the pending act decides which
        // action is sent.
        ScreenEntity entity = mPopShopList.get(which);
        if ("tock".equals(mOperationAct)) {
            selectShopToScrapOrSure("tock", entity.getId());
        } else if ("scrap".equals(mOperationAct)) {
            selectShopToScrapOrSure("scrap", entity.getId());
        }
    }

    /**
     * 拒绝退货
     */
    private void rejectReturnProduct() {
        // Reject sends status "1" plus the typed reason as txt_cp. An empty reason only shows a
        // toast and leaves the dialog open.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id_ask", mAskId);
        params.put("act", "tock");
        params.put("status", "1");
        ContainEditedDialog remarkDialog = new ContainEditedDialog(mActivity);
        remarkDialog.setDlgTitle("拒绝理由");
        remarkDialog.setDlgEditextHintText("请输入拒绝的原因");
        remarkDialog.setSureText("确认");
        remarkDialog.setSaveEditListener(s -> {
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("拒绝原因不能为空");
            } else {
                remarkDialog.dismiss();
                params.put("txt_cp", s);
                mPresenter.execPost(mActivity, "/yy0/order/order_return_ck", 6, params);
            }
        });
        remarkDialog.show();
    }

    /**
     * 确定退货
     */
    private void showAgreeShow() {
        // Agree sends status "2" with no reason, to the same endpoint and tag 6 as reject.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id_ask", mAskId);
        params.put("act", "tock");
        params.put("status", "2");
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mActivity, " 提示", "确定同意退货吗？", ((view, result) -> {
            if ("2".equals(result)) {
                mPresenter.execPost(mActivity, "/yy0/order/order_return_ck", 6, params);
            }
        }));
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after pop() as well, telling listeners which order to unlock: the new order from a
        // scrap, with type "4", or else the opened order and its type.
        UnlockEntity unlockEntity = new UnlockEntity();
        if (!TextUtils.isEmpty(mScrapAfterOrderId)) { //不为空，则表示作废之后有生成新单据
            unlockEntity.setOdid(mScrapAfterOrderId);
            unlockEntity.setType("4");
        } else {
            unlockEntity.setOdid(mOrderId);
            unlockEntity.setType(mOrderType);
        }
        mPresenter.mRxManager.post("pre_unlock_order", unlockEntity);
    }

    /**
     * 切换退款方式
     */
    @Override
    public void changeRefundWayClick(int position) {
        // The tapped row is saved first because the picker callback runs later. The picker opens
        // only when mPayLsList has entries; otherwise the tap does nothing.
        mRefundPosition = position;
        CommonSelectMenuDialog dialog = new CommonSelectMenuDialog(mActivity, 7, "请选择退款方式", (which, type) -> {
            // The chosen refund way is stored on the refund log row that was clicked and shown.
            mRecordData.getRefund_log().get(mRefundPosition).setChangeRefundId(mPayLsList.get(which).getId());
            mRecordData.getRefund_log().get(mRefundPosition).setChangeRefundType(mPayLsList.get(which).getTitle());
            // Only the changed row of the refund dialog's list is redrawn.
            DialogUtils.notifyRefundAdapter(mRefundPosition);
        });
        if (mPayLsList.size() > 0) {
            dialog.setDialogData(mPayLsList);
            dialog.show();
        }
    }

    /**
     * 确认退款
     */
    @Override
    public void continueRefundClick() {
        GlobalPubSearchReq globalPubReq = new GlobalPubSearchReq();
        globalPubReq.setMd("1");
        globalPubReq.setOdtype("" + mInfoResEntity.getType());
        // For type "4" the detail's odid is sent instead of its own id.
        if (!mInfoResEntity.getType().equals("4")) { // 不等相当于是自身的id
            globalPubReq.setOdid(mInfoResEntity.getId());
        } else { // 针对于从预约直接过来的单据，将原始的单据id赋值过去
            globalPubReq.setOdid(mInfoResEntity.getOdid());
        }

        List<RefundPayEdtEntity> items = new ArrayList<>();
        // Only rows where the user picked a new refund way are sent. For example, 3 log rows with
        // one changed give pay_edt with a single item holding that row's id and the new pay id and
        // title.
        for (RefundLogEntity e : mRecordData.getRefund_log()) {  //支付方式条目
            if (!TextUtils.isEmpty(e.getChangeRefundId())) {
                RefundPayEdtEntity commonSelectItemEntity = new RefundPayEdtEntity();
                commonSelectItemEntity.setId(e.getId());
                commonSelectItemEntity.setPayid(e.getChangeRefundId());
                commonSelectItemEntity.setPaytitle(e.getChangeRefundType());
                items.add(commonSelectItemEntity);
            }
        }
        globalPubReq.setPay_edt(items);

        // The response arrives as tag 103, which shows the message and reloads.
        mPresenter.executePostBody(mActivity, UrlConstants.refundDo(), globalPubReq, 103);
    }

    /**
     * 动态初始化流布局
     */

    private void aboutInitAutoLineLayout() {
        // *************************************************** 单号 start ***************************************************
        LinearLayout countsLayout = new LinearLayout(mActivity);
        // Each pair is a horizontal key/value row; the flow layout wraps the rows as space allows.
        countsLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsKey = new TextView(mActivity);
        countsValue = new TextView(mActivity);

        countsKey.setText("单号：");
        countsKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        countsKey.setTextColor(this.getResources().getColor(R.color.black_333333));

        // Placeholder "0" until the detail sets the order number.
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        countsValue.setTextColor(this.getResources().getColor(R.color.black_333333));
        countsLayout.addView(countsKey);
        countsLayout.addView(countsValue);
        // *************************************************** 单号 end ***************************************************
        // *************************************************** 标识 start ***************************************************
        LinearLayout sightLayout = new LinearLayout(mActivity);
        sightLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView sightKey = new TextView(mActivity);
        sightTv = new TextView(mActivity);

        // The badge row has no label, only spacing text, and its value stays blank unless
        // aboutInfoSetData sets the cloud badge.
        sightKey.setText("  ");
        sightKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        sightKey.setTextColor(this.getResources().getColor(R.color.black_333333));

        sightTv.setText("  ");
        sightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        sightTv.setTextColor(this.getResources().getColor(R.color.black_777777));

        sightLayout.addView(sightKey);
        sightLayout.addView(sightTv);
        // *************************************************** 标识 end ***************************************************

        // *************************************************** 时间 start ***************************************************
        LinearLayout payLayout = new LinearLayout(mActivity);
        payLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView payKey = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        payKey.setText(" ");
        payKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        payKey.setTextColor(this.getResources().getColor(R.color.black_333333));

        // Placeholder "0" until the detail's time text replaces it.
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        totalPayTv.setTextColor(this.getResources().getColor(R.color.black_777777));

        payLayout.addView(payKey);
        payLayout.addView(totalPayTv);
        // *************************************************** 时间 end ***************************************************

        mAutoLineLayout.addView(countsLayout);
        // Rows are added in order: number, badge, time.
        mAutoLineLayout.addView(sightLayout);
        mAutoLineLayout.addView(payLayout);
    }
}
