/*
 * Drives the settlement screen for a pre-appointment cart order: it shows the totals, customer,
 * handler, stores, payment method and remarks, and then submits the order or saves it as a draft.
 * Arguments from newInstance are read in onBindView. initData then fills the view and posts the
 * checkout request (type 111). Every server reply comes back through loadData, keyed by request
 * type: 111 checkout, 1 discount recalculation, 0 order added, 5 draft saved, 7 payment
 * parameters, 102 OSS credentials. Submitting runs validation, then an optional chain of image
 * uploads, then commitData(int). The checkout data is shared with other screens through the static
 * OrderData.mPurchaseCheckOutData, which onDestroy clears.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.OrderAddBackEntity;
import com.landanex.aimi.business.bean.eventBean.EventCommonBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.order.PaySysReqEntity;
import com.landanex.aimi.business.bean.request.remark.RemarkInputEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentCartInfoResEntity;
import com.landanex.aimi.business.bean.response.pre.PreShopLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseAddressInfoBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseInitInfoBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCountResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseUserLsBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.paycenter.GatheringOnlineActivity;
import com.landanex.aimi.module.sale.activity.remark.ContainTxtAndImagesRemarkActivity;
import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseOrderSelectPayWayFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.MD5Util;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.PreAppointmentSell;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.landanex.aimi.shared.widget.dialog.KaiKaSettleaccountsMoreMenuDialog;
import com.landanex.aimi.shared.widget.dialog.SaleKaidanSettleaccountsMoreMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreSettleAccountsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    //支付签名密钥
    private static final String PAY_SIGN_KEY = "YOUR_PAY_SIGN_KEY";

    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.customer_balance_cb)
    CheckBox mCustomerBalanceCb;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_preferential)
    TextView mTvPreferential;
    @BindView(R.id.tvAmountDes)
    TextView mTvAmountDes;
    @BindView(R.id.iv)
    TextView mIv;
    @BindView(R.id.tvBalance)
    TextView mTvBalance;
    @BindView(R.id.balance_rl)
    RelativeLayout mBalanceRl;
    @BindView(R.id.rlPayType)
    RelativeLayout mRlPayType;
    @BindView(R.id.amount_receive_rl)
    RelativeLayout mAmountReceiveRl;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.rlRemarks)
    RelativeLayout mRlRemarks;
    @BindView(R.id.tvRemarks)
    TextView mTvRemarks;
    @BindView(R.id.rlUser)
    RelativeLayout mRlUser;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.rl_store)
    RelativeLayout mRlStore;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tvPayName2)
    TextView mTvPayName2;
    @BindView(R.id.tvPayName)
    TextView mTvPayName;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.rl_print_check)
    RelativeLayout mRlPrintCheck;
    @BindView(R.id.rl_more)
    RelativeLayout mRlMore;
    @BindView(R.id.cb_check)
    CheckBox mCbCheck;
    @BindView(R.id.etAmountReceive)
    EditText mEtAmountReceive;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;//优惠前金额
    @BindView(R.id.tv_deal_amount)
    TextView mTvDealAmount;//实际金额
    @BindView(R.id.ll_1)
    LinearLayout mLl1;
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.settle_title_tv)
    TextView mSettleTitleTv;
    @BindView(R.id.collect_or_return_tv)
    TextView mCollectOrReturnTv;//实收或退款
    @BindView(R.id.pre_handler_iv)
    TextView mPreHandlerIv;
    @BindView(R.id.pre_time_iv)
    TextView mPreTimeIv;
    /**
     * Checkout reply data from request 111. The same object is also put in the static
     * OrderData.mPurchaseCheckOutData, and commitData(int) reads the static copy, so both must be
     * set before submitting.
     */
    private PurchaseOrderCheckoutResEntity.DataBean mPurchaseCheckOutData;
    /**
     * Service store id. It is seeded from init_info, replaced when the shop list has a single
     * entry or when the store picker returns, and cleared when the handler changes, because the
     * store picker is opened with the handler id.
     */
    private String mStoreId;


    /**
     * Remark text and its public flag. They are restored from the first init_info remark, replaced
     * by the remark editor event, and extended by scan results; commitData(int) sends them as txt
     * and isopen.
     */
    private String mRemarkTxt;
    private String mIsOpen;//文本是否公开
    /**
     * Online payment type, set only by the pay-way picker result. When it is non-empty the order
     * is sent without amount_receive or payid and with ispay_end "0", and a successful add goes on
     * to request payment parameters.
     */
    private String payType;//支付类型
    /**
     * Payment method id. It is restored from init_info or set by the picker, and it is required by
     * commitData() for sale orders whose received amount is not "0".
     */
    private String payId;  //支付方式id
    /**
     * Amount after discount or rounding. It comes from the arguments, from the checkout cart info
     * when from is 1, or from a type 1 recalculation. ispay_end is judged against it.
     */
    private double mAfterDiscountAllPay;//优惠后总金额
    /**
     * Amount before any discount, parsed from amount_totle or from a recalculation's amount_p. It
     * is the base sent to both recalculation dialogs and the upper bound in the rounding dialog.
     */
    private double mTheOrderOriginalPay;//优惠前总金额
    private PreAppointmentCartInfoResEntity.DataBean myDataBean;
    private double mCurrentDiscount = 0;//当前折扣
    private double mAmountZeroValue = 0;//抹零后的价格
    private double mThePreferentialValue = 0;//优惠值
    /**
     * Selects what commitData(int) sends: 0 sends discount_r "100" and amount_zero "-1", 1 sends
     * the current discount and amount_zero "-1", 2 sends discount_r "-1" and the rounded price as
     * amount_zero. The dialogs set it to 1 or 2 before they request a recalculation.
     */
    private int mCountType = 0;//记录整单类型,0正常（100折）  1折扣  2抹零
    private String userId;
    private String userName;
    /**
     * Right codes copied in setRight. Code "53" gates the whole-order discount and rounding menu
     * items.
     */
    private List<String> customerPermissionsList = new ArrayList<>();
    private List<PurchaseStoreLsBean> mStoreList = new ArrayList<>();
    /**
     * Order time in "yyyy-MM-dd HH:mm", sent as atime_txt. setShowData sets it to the current time
     * and the date picker callback replaces it.
     */
    private String dateTxt;
    private CustomDatePicker customDatePicker1;
    /**
     * Millisecond time taken in setShowData. The date picker opens at this value, while the picker
     * callback updates only dateTxt.
     */
    private long myDate;
    private String mCustomerId;

    private boolean mIsChangeTakeInfo = false;//是否修改了配送信息
    /**
     * Request type whose reply carries base settings. Its ismstore value decides whether the store
     * row is shown.
     */
    private int reqBaseType100 = 100;
    /**
     * 1 marks the card-opening checkout. It reads 0 when the cart-data newInstance was used,
     * because that overload never puts "from".
     */
    private int from;//1表示的是开卡结账
    /**
     * Received amount parsed in commitData(int) and read again in the type 0 reply to build
     * money_pay. This holds the value across the asynchronous order request.
     */
    private double amountReceiveFloat;//实收
    /**
     * Remark images. cutPath holds the local or network path. fileName holds the OSS object key
     * once an upload succeeds or when the image is restored from the server, and only non-empty
     * fileNames are sent as txt_imgs.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private WxPayParamEntity.DataBean mPayData;

    private LandanexOssManager ossManager;//oss上传管理
    private OssStsConfig ossStsConfig;//oss上传配置
    private String mOrderType;
    /**
     * Set before the credential request so the upload chain in upImage knows which commitData(int)
     * branch to finish with.
     */
    private int mCommitType = -1;//1正常提交  2保存草稿
    /**
     * Operating store id. It is set from init_info, from the yun shop list or from the
     * common_result_event picker result, and cleared to "" when the list is empty.
     */
    private String yunshopId;

    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.rl_send_address)
    LinearLayout rlSendAddress;
    @BindView(R.id.tv_arrow)
    TextView tvArrow;
    @BindView(R.id.rl_yunshop)
    RelativeLayout rlYunshop;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;

    /**
     * Packs the cart state into arguments. Note the key mapping: theMaLingValue is stored under
     * "cart_theMaLingValue" and read back as mThePreferentialValue, while amountZeroValue is
     * stored under "cart_theAmountZeroValue" and becomes mAmountZeroValue.
     */
    public static PreSettleAccountsFragment newInstance(PreAppointmentCartInfoResEntity.DataBean cartInfoData, double afterDiscountTotalPay, double discountValue, double theMaLingValue, double amountZeroValue, int countType, String orderType) {
        Bundle args = new Bundle();
        PreSettleAccountsFragment fragment = new PreSettleAccountsFragment();
        args.putSerializable("cart_info_data", cartInfoData);//购物车数据
        args.putDouble("after_discount_total_pay", afterDiscountTotalPay);//优惠后的总金额
        args.putDouble("cart_discountValue", discountValue);
        args.putDouble("cart_theAmountZeroValue", amountZeroValue);
        args.putDouble("cart_theMaLingValue", theMaLingValue);
        args.putInt("cart_count_type_value", countType);
        args.putString("open_order_type_value", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    //1表示的是开卡结账
    public static PreSettleAccountsFragment newInstance(int from) {
        Bundle args = new Bundle();
        PreSettleAccountsFragment fragment = new PreSettleAccountsFragment();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_order_settle_accounts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        from = getArguments().getInt("from");
        if (from == 1) {
            tvArrow.setVisibility(View.GONE);
            rlSendAddress.setEnabled(false);
        } else {
            tvArrow.setVisibility(View.VISIBLE);
            rlSendAddress.setEnabled(true);
        }
        myDataBean = (PreAppointmentCartInfoResEntity.DataBean) getArguments().getSerializable("cart_info_data");
        mAfterDiscountAllPay = getArguments().getDouble("after_discount_total_pay", 0);
        mCurrentDiscount = getArguments().getDouble("cart_discountValue", 0);
        mAmountZeroValue = getArguments().getDouble("cart_theAmountZeroValue", 0);
        mCountType = getArguments().getInt("cart_count_type_value", 0);
        mThePreferentialValue = getArguments().getDouble("cart_theMaLingValue", 0);
        mOrderType = getArguments().getString("open_order_type_value");
    }

    @Override
    public void initData() {
        setRight();
        setShowData();
        checkoutOrder();
        initDate();
    }

    /**
     * Shows or hides the optional rows from the PreAppointmentSell switches, where only the value
     * "1" shows a row. The indicators for right "54" (handler) and "55" (order time) use INVISIBLE
     * so the layout keeps their space; the clicks check the same rights again.
     */
    private void setRight() {
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(mActivity))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(mActivity));
        }

        if (!TextUtils.isEmpty(PreAppointmentSell.is_txt) && PreAppointmentSell.is_txt.equals("1")) {
            mRlRemarks.setVisibility(View.VISIBLE);
        } else {
            mRlRemarks.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(PreAppointmentSell.is_seller) && PreAppointmentSell.is_seller.equals("1")) {
            mRlUser.setVisibility(View.VISIBLE);
        } else {
            mRlUser.setVisibility(View.GONE);
        }
        if (CommonUtils.containsMyRights("54")) {
            mPreHandlerIv.setVisibility(View.VISIBLE);
        } else {
            mPreHandlerIv.setVisibility(View.INVISIBLE);
        }
        if (CommonUtils.containsMyRights("55")) {
            mPreTimeIv.setVisibility(View.VISIBLE);
        } else {
            mPreTimeIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the amounts from the cart data. Example: amount_totle "120" and an after-discount
     * total of 100 give a preferential text of "（优惠20）". The description line shows only when
     * mThePreferentialValue is above 0. Because it is called again for the card checkout, it also
     * resets the received amount and the order time to now.
     */
    private void setShowData() {
        if (myDataBean != null) {
            mTheOrderOriginalPay = Double.parseDouble(myDataBean.getAmount_totle());
            mTvGoodsPrice.setText(ArithUtils.double2Str(mAfterDiscountAllPay));

            //默认是选择显示期初还是0
            if (!TextUtils.isEmpty(PreAppointmentSell.is2amount) && PreAppointmentSell.is2amount.equals("1")) {
                mEtAmountReceive.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
                mEtAmountReceive.setSelection(mEtAmountReceive.getText().toString().length());
            } else {
                mEtAmountReceive.setText("0");
            }
            Date now = new Date();
            myDate = now.getTime();
            dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
            mTvOrderTime.setText(CommonUtils.setEmptyStr(dateTxt));

            mTvAmount.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
            double theValue = ArithUtils.sub(Double.parseDouble(myDataBean.getAmount_totle()), mAfterDiscountAllPay);
            if (theValue > 0) {
                mTvPreferential.setText("（优惠" + ArithUtils.double2Str(theValue) + "）");
            } else {
                mTvPreferential.setVisibility(View.GONE);
            }

            mTvDealAmount.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
            if (mTheOrderOriginalPay > 0) {
                String str = "( 原价 " + Global.subZeroAndDot(ArithUtils.double2Str(Double.parseDouble(myDataBean.getAmount_totle()))) + "   折扣  "
                        + Global.subZeroAndDot(String.valueOf(mCurrentDiscount)) + "%    优惠  "
                        + Global.subZeroAndDot(ArithUtils.double2Str(mThePreferentialValue)) + " )";
                mTvAmountDes.setText(mThePreferentialValue > 0 ? str : "");
            }

        }
        // Order type "1" is a sale: the label reads received amount and the pay row shows only
        // when the total is above 0. Type "2" is a return: the label reads refund, the pay row is
        // hidden and the title changes. Any other or null type leaves the layout defaults.
        if (CommonUtils.isNotEmptyStr(mOrderType)) {
            if (mOrderType.equals("1")) {
                mCollectOrReturnTv.setText("实收金额");
                if (mAfterDiscountAllPay > 0) {
                    mRlPayType.setVisibility(View.VISIBLE);
                } else {
                    mRlPayType.setVisibility(View.GONE);
                }
            } else if (mOrderType.equals("2")) {
                mCollectOrReturnTv.setText("退款金额");
                mRlPayType.setVisibility(View.GONE);
                mSettleTitleTv.setText("退货结账");
            }
        }

    }

    /**
     * Posts the checkout request with type 111. The customer-change events run it again, so each
     * reply must fully rebuild the customer-dependent rows.
     */
    private void checkoutOrder() {
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCheckout(), 111);
    }

    @Override
    public void initListener() {
        // Keeps the deal amount in step with the received amount.
        mEtAmountReceive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Rounds the typed value with the precision read from
                    // PreAppointmentSell.getMoney_p(). Only the exact text "0" hides the pay row,
                    // so for a sale "0.00" still shows it; commitData() uses the same "0"
                    // comparison for the payment-method check.
                    mTvDealAmount.setText(ArithUtils.roundDoubleToStr(s.toString().trim(), Integer.parseInt(Global.subZeroAndDot(PreAppointmentSell.getMoney_p()))));
                    if ("1".equals(mOrderType) && !s.toString().equals("0")) {
                        mRlPayType.setVisibility(View.VISIBLE);
                    } else {
                        mRlPayType.setVisibility(View.GONE);
                    }
                } else {
                    // An empty field shows a deal amount of 0, and the pay row is hidden only for
                    // sale orders.
                    mTvDealAmount.setText("0");
                    if ("1".equals(mOrderType)) {
                        mRlPayType.setVisibility(View.GONE);
                    }
                }
            }
        });
        /*开单结账添加了客户*/
        mPresenter.mRxManager.on("open_order_settle_select_customer_add", (data) -> {
            checkoutOrder();
        });
        /*开单搜索结账添加了客户*/
        mPresenter.mRxManager.on("open_order_search_select_customer_add", (data) -> {
            checkoutOrder();
        });
        /*结账编辑文本页面*/
        mPresenter.mRxManager.on("edit_or_add_remark_complete", (data) -> {
            RemarkInputEntity remarkInputEntity = (RemarkInputEntity) data;
            if (remarkInputEntity != null) {
                mRemarkTxt = remarkInputEntity.getRemarkTxt();
                mIsOpen = remarkInputEntity.getIsopen();
                mediaList.clear();
                if (remarkInputEntity.getMediaList() != null) {
                    mediaList.addAll(remarkInputEntity.getMediaList());
                }
            }
        });
        /*结账页面的扫码拿到的数据*/
        mPresenter.mRxManager.on("pre_settle_scan_result", (data) -> {
            String scanResult = (String) data;
            if (!TextUtils.isEmpty(mRemarkTxt)) {
                mRemarkTxt += "，" + scanResult;
            } else {
                mRemarkTxt = scanResult;
            }
            Intent intent = new Intent(mActivity, ContainTxtAndImagesRemarkActivity.class);
            intent.putExtra("content", mRemarkTxt);
            intent.putExtra("is_open", mIsOpen);
            intent.putExtra("local_images", (Serializable) mediaList);
            intent.putExtra("come_from", "pre_order_remark_settle_page");
            startActivity(intent);
        });
        //公共事件
        mPresenter.mRxManager.on("common_result_event", (data) -> {
            EventCommonBean event = (EventCommonBean) data;
            yunshopId=event.getParam1();
            tvYunshop.setText(event.getParam2());
        });



    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 111) {
                // Checkout reply. It stores the data in both the field and the static OrderData
                // copy, then rebuilds the customer, balance, defaults, handler and store rows.
                PurchaseOrderCheckoutResEntity entity = Global.toBean(PurchaseOrderCheckoutResEntity.class, baseEntity);
                OrderData.mPurchaseCheckOutData = entity.getData();
                mPurchaseCheckOutData = entity.getData();
                //给客户id赋值
                if (mPurchaseCheckOutData != null) {
                    mCustomerId = mPurchaseCheckOutData.getCustomerid();
                    if (mPurchaseCheckOutData.getCart_info() != null) {
                        // A cart type of "0" is treated as a sale ("1"). Any other value replaces
                        // mOrderType as is, and later branches compare it only with "1" and "2".
                        String type = mPurchaseCheckOutData.getCart_info().getType();
                        if (type.equals("0")) {
                            //类型0按1处理
                            mOrderType = "1";
                        } else {
                            mOrderType = type;
                        }
                    }
                }
                //客户信息
                if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) { //收货人地址信息
                    mTvAddress.setVisibility(View.GONE);
                    mTvName.setText(OrderData.mPurchaseCheckOutData.getAddress_info().getAddressee() + "  "
                            + OrderData.mPurchaseCheckOutData.getAddress_info().getCompany());

                    if (mOrderType.equals("1")) {
                        mTvAddress.setText("未设置收货相关信息");
                    } else if (mOrderType.equals("2")) {
                        mTvAddress.setText("物流配送：" + CommonUtils.setEmptyStr(OrderData.mPurchaseCheckOutData.getAddress_info().getDistrict()) + CommonUtils.setEmptyStr(OrderData.mPurchaseCheckOutData.getAddress_info().getAddress())
                                + " " + OrderData.mPurchaseCheckOutData.getAddress_info().getAddressee()
                                + " " + OrderData.mPurchaseCheckOutData.getAddress_info().getCellphone());
                    }

                } else {
                    mTvName.setText("请选择客户");
                    mTvAddress.setVisibility(View.GONE);
                }

                //是否显示客户余额
                if (Double.parseDouble(entity.getData().getMoney()) > 0 && mOrderType.equals("1") && OrderData.mPurchaseCheckOutData.getAddress_info() != null) {
                    if (CommonUtils.isAswPlatform() || CommonUtils.isAsModel()) {
                        mBalanceRl.setVisibility(View.GONE);
                    } else {
                        mBalanceRl.setVisibility(View.VISIBLE);
                        mTvBalance.setText(CommonUtils.setEmptyStr(entity.getData().getMoney()));
                    }
                } else {
                    mBalanceRl.setVisibility(View.GONE);
                }

                // Restores values saved with an earlier draft: the store, the operating store, the
                // payment id and the first remark with its images. The images are mapped img_s to
                // cutPath, img_b to path and img_0 to fileName, so an image whose cutPath is a
                // network image keeps its key and upImage skips uploading it.
                PurchaseInitInfoBean init_info = entity.getData().getInit_info();
                if (init_info != null) {
                    mStoreId = init_info.getShopid();
                    yunshopId = init_info.getShopid_yd();
                    payId = init_info.getPayid();
                    mediaList.clear();
                    if (init_info.getTxt_ls() != null && init_info.getTxt_ls().size() > 0) {
                        RemarkTxtLsEntity remarkTxtLsEntity = init_info.getTxt_ls().get(0);
                        mRemarkTxt = remarkTxtLsEntity.getTxt();
                        mIsOpen = remarkTxtLsEntity.getIsopen() + "";
                        if (remarkTxtLsEntity.getImgs() != null && remarkTxtLsEntity.getImgs().size() > 0) {
                            for (int i = 0; i < remarkTxtLsEntity.getImgs().size(); i++) {
                                RemarkTxtLsEntity.ImgsBean imgsBean = remarkTxtLsEntity.getImgs().get(i);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(imgsBean.getImg_s());
                                media.setPath(imgsBean.getImg_b());
                                media.setFileName(imgsBean.getImg_0());
                                mediaList.add(media);
                            }
                        }
                    }
                    // Only the display title is looked up from pay_ls. payType stays unset, so a
                    // restored method is submitted as an offline payment with payid and
                    // amount_receive.
                    if (payId != null) {
                        //显示支付方式
                        if (entity.getData().getPay_ls() != null && entity.getData().getPay_ls().size() > 0) {
                            for (int i = 0; i < entity.getData().getPay_ls().size(); i++) {
                                PurchasePayLsBean payLsBean = entity.getData().getPay_ls().get(i);
                                if (payId.equals(payLsBean.getId())) {
                                    mTvPayName.setText(CommonUtils.setEmptyStr(payLsBean.getTitle()));
                                    mTvPayName2.setVisibility(View.VISIBLE);
                                    mTvPayName2.setText("(" + CommonUtils.setEmptyStr(payLsBean.getTitle()) + ")");
                                    break;
                                }
                            }
                        }
                    }
                }
                //经手人
                if (entity.getData().getUser_ls() != null && entity.getData().getUser_ls().size() > 0) {
                    PurchaseUserLsBean watierBean = entity.getData().getUser_ls().get(0);
                    userId = watierBean.getUid();
                    userName = CommonUtils.setEmptyStr(watierBean.getUname());
                    mTvUser.setText(userName);
                }
                //处理服务门店
                if (entity.getData().getShop_ls() != null && entity.getData().getShop_ls().size() > 0) {
                    if (entity.getData().getShop_ls().size() == 1) {
                        PreShopLsEntity shopLsBean = entity.getData().getShop_ls().get(0);
                        mStoreId = shopLsBean.getId();
                        mTvStoreName.setText(shopLsBean.getName());
                    } else {
                        for (int i = 0; i < entity.getData().getShop_ls().size(); i++) {
                            PreShopLsEntity shopLsBean = entity.getData().getShop_ls().get(i);
                            if (mStoreId != null && mStoreId.equals(shopLsBean.getId())) {
                                mTvStoreName.setText(CommonUtils.setEmptyStr(shopLsBean.getName()));
                                break;
                            }
                        }
                    }
                }

                //运营门店
                if (TextUtils.isEmpty(mTvName.getText().toString().trim()) || mTvName.getText().toString().trim().equals("请选择客户")) {
                    rlYunshop.setVisibility(View.GONE);
                } else {
                    rlYunshop.setVisibility(View.VISIBLE);
                }
                if (entity.getData().getShop_yun_ls() != null && entity.getData().getShop_yun_ls().size() > 0) {
                    rlYunshop.setVisibility(View.VISIBLE);
                    if (entity.getData().getShop_yun_ls().size() == 1) {
                        PreShopLsEntity shopLsBean = entity.getData().getShop_yun_ls().get(0);
                        yunshopId = shopLsBean.getId();
                        tvYunshop.setText(shopLsBean.getName());
                    } else {
                        for (int i = 0; i < entity.getData().getShop_yun_ls().size(); i++) {
                            PreShopLsEntity shopLsBean = entity.getData().getShop_yun_ls().get(i);
                            if (yunshopId != null && yunshopId.equals(shopLsBean.getId())) {
                                tvYunshop.setText(shopLsBean.getName());
                                break;
                            }
                        }
                    }
                }else {
                    rlYunshop.setVisibility(View.GONE);
                    yunshopId="";
                    tvYunshop.setText("");
                }
                // The card checkout has no cart arguments, so the totals, discount, rounding and
                // count type come from cart_info. setShowData then redraws them; it creates
                // myDataBean first so amount_totle can be read there.
                if (from == 1) { //开卡结账
                    if (mPurchaseCheckOutData != null && mPurchaseCheckOutData.getCart_info() != null) {
                        if (myDataBean == null) {
                            myDataBean = new PreAppointmentCartInfoResEntity.DataBean();
                        }
                        myDataBean.setAmount_totle(mPurchaseCheckOutData.getCart_info().getAmount_totle());
                        mAfterDiscountAllPay = Double.parseDouble(mPurchaseCheckOutData.getCart_info().getAmount());
                        mCurrentDiscount = Double.parseDouble(Global.subZeroAndDot(mPurchaseCheckOutData.getCart_info().getDiscount_r()));
                        mThePreferentialValue = Double.parseDouble(Global.subZeroAndDot(mPurchaseCheckOutData.getCart_info().getDiscount()));
                        mAmountZeroValue = Double.parseDouble(Global.subZeroAndDot(mPurchaseCheckOutData.getCart_info().getAmount_zero()));
                        mCountType = mPurchaseCheckOutData.getCart_info().getCountype();
                        setShowData();
                    }
                }
            } else if (baseEntity.getType() == 1) {//整单折扣
                PurchaseOrderCountResEntity entity = Global.toBean(PurchaseOrderCountResEntity.class, baseEntity);
                if (entity.getData() != null) {
                    mTheOrderOriginalPay = Double.parseDouble(entity.getData().getAmount_p());
                    mAfterDiscountAllPay = Double.parseDouble(entity.getData().getAmount());
                    mCurrentDiscount = Double.parseDouble(Global.subZeroAndDot(entity.getData().getDiscount_r()));
                    mAmountZeroValue = Double.parseDouble(entity.getData().getAmount_zero());
                    mTvGoodsPrice.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
                    mEtAmountReceive.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
                    mTvAmount.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
                    mTvDealAmount.setText(ArithUtils.double2Str(mAfterDiscountAllPay));

                    mThePreferentialValue = Double.parseDouble(entity.getData().getDiscount());
                    if (mThePreferentialValue > 0) {
                        mTvPreferential.setVisibility(View.VISIBLE);
                        mTvPreferential.setText("（优惠" + ArithUtils.double2Str(mThePreferentialValue) + "）");
                    } else {
                        mTvPreferential.setVisibility(View.GONE);
                    }

                    String str = "( 原价 " + Global.subZeroAndDot(ArithUtils.double2Str(mTheOrderOriginalPay)) + "   折扣  "
                            + Global.subZeroAndDot(String.valueOf(mCurrentDiscount)) + "%     优惠  "
                            + Global.subZeroAndDot(ArithUtils.double2Str(mThePreferentialValue)) + " )";
                    mTvAmountDes.setText(mThePreferentialValue > 0 ? str : "");
                    // Posts the same event that the give-up and type 101 replies post.
                    mPresenter.mRxManager.post("purchase_open_order_settle_give_up_open_order", "");
                }
            } else if (baseEntity.getType() == 0) { //提交订单成功
                String odid = "";

                if (CommonUtils.isNotEmptyObj(baseEntity.getData())) {
                    OrderAddBackEntity baseOrderAddBackEntity = mPresenter.toBean(OrderAddBackEntity.class, baseEntity.getData());
                    odid = baseOrderAddBackEntity.getOdid();
                    if (baseOrderAddBackEntity.getPrinter() != null) {
                        baseOrderAddBackEntity.getPrinter();
                    }
                }

                ToastUtil.success(baseEntity.getMsg());
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mmkv.encode("input_discount", 0.0);
                mmkv.encode("the_preferential", 0d);
                mPresenter.mRxManager.post("purchase_settle_commit_success", "");
                if (mOrderType.equals("2")) {
                    mPresenter.mRxManager.post("purchase_open_order_settle_commit_return_success", "");
                }
                mPresenter.mRxManager.post("pre_open_order_settle_draft_save", "");

                // With an online payment type and a returned order id, it signs and requests the
                // payment parameters (type 7). Otherwise the screen closes at once.
                if (!TextUtils.isEmpty(payType) && !TextUtils.isEmpty(odid)) {
                    //签名生成
                    Map<String, String> map = new HashMap<>();
                    map.put("app", PublicData.getApp());
                    map.put("timeline", System.currentTimeMillis() / 1000 + "");
                    map.put("paytype", payType);
                    map.put("cpid", PublicData.getCpid());
                    map.put("uid", PublicData.getLogin_user_uid());
                    map.put("objtype", "02");
                    map.put("objid", Global.subZeroAndDot(odid));
                    // amountReceiveFloat was set in commitData(int) before the order was sent, so
                    // this is the amount the user entered.
                    map.put("money_pay", Global.subZeroAndDot(String.valueOf(amountReceiveFloat)));
                    // The operator token is the MD5 of cpid, key, cpid, key, cpid. The sign is the
                    // MD5 of token + "&" + the sorted parameter string + "&" + token. The request
                    // fields repeat the map entries so the server can rebuild the same string.
                    String operatorAuth = MD5Util.md5(PublicData.getCpid() + PAY_SIGN_KEY + PublicData.getCpid() + PAY_SIGN_KEY + PublicData.getCpid());
                    String signStrTemp = operatorAuth + "&" + MD5Util.builderSignStr(map) + "&" + operatorAuth;

                    PaySysReqEntity reqEntity = new PaySysReqEntity();
                    reqEntity.setApp(PublicData.getApp());
                    reqEntity.setSign(MD5Util.md5(signStrTemp));
                    reqEntity.setTimeline(System.currentTimeMillis() / 1000 + "");
                    reqEntity.setPaytype(payType);
                    reqEntity.setCpid(PublicData.getCpid());
                    reqEntity.setUid(PublicData.getLogin_user_uid());
                    reqEntity.setObjtype("02");
                    reqEntity.setObjid(Global.subZeroAndDot(odid));
                    reqEntity.setMoney_pay(Global.subZeroAndDot(String.valueOf(amountReceiveFloat)));
                    mPresenter.executePayPostBody(mActivity, UrlConstants.wxParam(), reqEntity, 7);
                } else {
                    pop();
                }

            } else if (baseEntity.getType() == 5) { //保存草稿成功
                ToastUtil.success(baseEntity.getMsg());
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mmkv.encode("input_discount", 0.0);
                mmkv.encode("the_preferential", 0d);
                mPresenter.mRxManager.post("pre_open_order_settle_draft_save", "");
                pop();
            } else if (baseEntity.getType() == MyConstants.INT_GIVE_UP_OPEN) {
                if (from == 1) {
                    ToastUtil.success("取消成功");
                    mPresenter.mRxManager.post("purchase_open_order_settle_give_up_open_order", "");
                    pop();
                } else {
                    ToastUtil.success("取消成功");
                    PublicData.setDiscountNull();
                    PublicData.setNo_smallNull();
                    mPresenter.mRxManager.post("purchase_open_order_settle_give_up_open_order", "");
                    pop();
                }
            } else if (baseEntity.getType() == reqBaseType100) {
                // Shows the store row only when ismstore is "1". A null ismstore would throw here.
                BaseSettingInfoResEntity.DataBean baseSettingInfoResEntity = mPresenter.toBean(BaseSettingInfoResEntity.DataBean.class, baseEntity.getData());
                if (CommonUtils.isNotEmptyObj(baseSettingInfoResEntity)) {
                    mRlStore.setVisibility(baseSettingInfoResEntity.getIsmstore().equals("1") ? View.VISIBLE : View.GONE);
                }
            } else if (baseEntity.getType() == 101) {
                mPresenter.mRxManager.post("purchase_open_order_settle_give_up_open_order", "");
            } else if (baseEntity.getType() == 7) { //wx支付参数
                WxPayParamEntity entity = mPresenter.toBean(WxPayParamEntity.class, baseEntity);
                if (entity.getData() != null) {
                    mPayData = entity.getData();
                    if (mPayData.getPay_param() != null) {
                        GatheringOnlineActivity.start(mActivity, mPayData, "come_from_pre_settle_account", mCustomerId, "");
                        pop();
                    }
                }
            } else if (baseEntity.getType() == 102) { //oss sts
                OssStsConfigEntity entity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (entity.getData() != null) {
                    ossStsConfig = entity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage(0);
                }
            }
        }
    }

    /**
     * Walks mediaList from index onward, one image at a time, and calls commitData(mCommitType)
     * after the last entry. Network images and empty paths are skipped. Local paths are uploaded
     * and the chain moves on only from the success callback. Example: [network, local, empty]
     * skips 0, uploads 1, skips 2, then submits. A failure stops the chain and nothing is
     * submitted.
     */
    private void upImage(int index) {
        if (mediaList != null && mediaList.size() > index) {
            String path = mediaList.get(index).getCutPath();
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
                if (mediaList.size() > index + 1) {
                    int i = index + 1;
                    upImage(i);
                } else {
                    commitData(mCommitType);
                }
            } else if (!TextUtils.isEmpty(path)) {
                //上传图片
                ossManager.uploadGoods(path);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String fileUrl) {
                        KLog.i("success objectKey= " + objectKey);
                        // Keeps the returned object key in fileName. That field is what
                        // commitData(int) collects as txt_imgs.
                        mediaList.get(index).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > (index + 1)) {
                            int i = index + 1;
                            upImage(i);
                        } else {
                            commitData(mCommitType);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        KLog.i("fail msg= " + msg);
                        // The failure callback's thread isn't assumed, so the toast and the end of
                        // the loading state are posted to the UI thread.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else if (mediaList.size() > index + 1) {
                upImage(index + 1);
            } else {
                commitData(mCommitType);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 7) {
                pop();
            } else {
                ToastUtil.success(baseEntity.getMsg());
            }
        }

    }

    @OnClick({R.id.scan_iv, R.id.rlPayType, R.id.rlRemarks, R.id.rlUser, R.id.rl_more,
            R.id.rl_store, R.id.tv_commit, R.id.rl_print_check, R.id.remark_scan_iv, R.id.rl_time,R.id.rl_send_address,R.id.rl_yunshop})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.remark_scan_iv:
            case R.id.scan_iv:
                // Scanning starts only after the storage and camera permissions are granted. The
                // scan result is not handled here; it comes back as the pre_settle_scan_result
                // event.
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ScanUtil.startScan(mActivity, 995, new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
            case R.id.rlPayType:
                // Request 100 is matched with result 200 and returns paytype, id and name.
                startForResult(PurchaseOrderSelectPayWayFragment.newInstance(), 100);
                break;
            case R.id.rlRemarks:
                Intent intent = new Intent(mActivity, ContainTxtAndImagesRemarkActivity.class);
                intent.putExtra("content", mRemarkTxt);
                intent.putExtra("is_open", mIsOpen);
                intent.putExtra("local_images", (Serializable) mediaList);
                intent.putExtra("come_from", "pre_order_remark_settle_page");
                startActivity(intent);
                break;
            case R.id.rlUser:
                if (CommonUtils.containsMyRights("54")) {
                    // The handler picker opens only with right "54", the same right that shows the
                    // row's indicator.
                    startForResult(CommonHandlerFragment.newInstance(userId, userName, "pre"), 101);
                }
                break;
            case R.id.rl_more:
                showDialog();
                break;
            case R.id.rl_store:
                // The store picker gets the current handler id as well as the store id. Request 5
                // returns result 102.
                startForResult(PreSettleSelectShopFragment.newInstance(userId, mStoreId), 5);
                break;
            case R.id.tv_commit:
                commitData();
                break;
            case R.id.rl_print_check:
                // Tapping the whole row toggles the print checkbox, which commitData(int) sends as
                // isprint 1 or 2.
                if (mCbCheck.isChecked()) {
                    mCbCheck.setChecked(false);
                } else {
                    mCbCheck.setChecked(true);
                }
                break;
            case R.id.rl_time:
                if (CommonUtils.containsMyRights("55")) {
                    // Editing the time needs right "55". The picker opens at myDate, which holds
                    // the time set in setShowData.
                    customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                }
                break;
            case R.id.rl_send_address:
                start(PreCartSelectCustomerFragment.newInstance("pre_settle_change_customer"));
                break;
            case R.id.rl_yunshop:
                // Reads the shop list from the checkout data, so this row works only after the
                // type 111 reply has arrived. The choice comes back through common_result_event.
                start(PreSettleSelectYunShopFragment.newInstance(mPurchaseCheckOutData.getShop_yun_ls(), yunshopId));
                break;
            default:
                break;
        }
    }

    //提交前校验
    private void commitData() {
        if (TextUtils.isEmpty(mTvName.getText().toString().trim()) || mTvName.getText().toString().trim().equals("请选择客户")) {
            ToastUtil.error("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(mEtAmountReceive.getText().toString())) {
            if (mOrderType.equals("1")) {
                ToastUtil.error("实收金额不能为空");
            } else if (mOrderType.equals("2")) {
                ToastUtil.error("退款金额不能为空");
            }
            return;
        }
        if (mOrderType.equals("1") && !mEtAmountReceive.getText().toString().equals("0")) {
            if (CommonUtils.isEmpty(payId)) {
                ToastUtil.error("请选择付款方式");
                return;
            }
        }
        if (CommonUtils.isEmpty(userId)) {
            ToastUtil.error("请选择经手人");
            return;
        }

        // Compares the shown goods price text, not mAfterDiscountAllPay. After a recalculation the
        // two hold the same value.
        String amountTotal = mTvGoodsPrice.getText().toString().replace(" ", "");
        String realAmount = mEtAmountReceive.getText().toString().replace(" ", "");
        if (!TextUtils.isEmpty(amountTotal) && !TextUtils.isEmpty(realAmount)) {

            if (Double.parseDouble(amountTotal) < Double.parseDouble(realAmount)) {
                new AskOkAndCancelDialog(mActivity, " 提示", "实付金额大于订单金额，超出的金额将会存到余额，是否继续支付?", (view, index) -> {
                    if ("2".equals(index)) {
                        mCommitType = 1;
                        if (mediaList != null && mediaList.size() > 0) {
                            mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                        } else {
                            commitData(mCommitType);
                        }
                    }
                }).show();
            } else {
                mCommitType = 1;
                if (mediaList != null && mediaList.size() > 0) {
                    mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                } else {
                    commitData(mCommitType);
                }
            }

        }
    }

    /**
     * The card checkout menu offers only giving up (item 4). The regular menu maps 1 to discount,
     * 2 to rounding, 3 to draft, 4 to give up and 5 to share; items 1 and 2 need right "53".
     */
    private void showDialog() {
        if (from == 1) { //开卡结账
            new KaiKaSettleaccountsMoreMenuDialog(mActivity, null, which -> {
                //放弃开单
                if (which == 4) {
                    showGiveUpOpenOrderDialog();
                }
            }).show();
        } else {
            new SaleKaidanSettleaccountsMoreMenuDialog(mActivity, null, which -> {
                //整单折扣
                if (which == 1) {
                    if (!customerPermissionsList.contains("53")) {
                        ToastUtil.success("您没有权限");
                        return;
                    }
                    showTheWholeDiscountDialog();
                } else if (which == 2) {//优惠抹零
                    if (!customerPermissionsList.contains("53")) {
                        ToastUtil.success("您没有权限");
                        return;
                    }
                    showAdjustThePreferentialDialog();
                } else if (which == 3) {//保存草稿
                    mCommitType = 2;
                    if (mediaList != null && mediaList.size() > 0) {
                        mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                    } else {
                        commitData(mCommitType);
                    }
                    //放弃开单
                } else if (which == 4) {
                    showGiveUpOpenOrderDialog();
                } else if (which == 5) {
                    showShareDialog();
                }
            }).show();
        }
    }


    //整单折扣
    private void showTheWholeDiscountDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("整单折扣");
        dialog.setDialogEditTextHintText("输入折扣百分比");
        if (mCurrentDiscount >= 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前折扣：" + Global.subZeroAndDot(String.valueOf(mCurrentDiscount)) + "%");
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(string -> {
            if (!TextUtils.isEmpty(string) && Double.parseDouble(string) >= 0) {
                if (Double.parseDouble(string) > 100) {
                    ToastUtils.show("折扣值不能大于100");
                    return;
                }
                mCountType = 1;
                mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(ArithUtils.double2Str(mTheOrderOriginalPay), string, "0"), 1);
                dialog.dismiss();
            } else {
                ToastUtil.error("请输入折扣百分比");
            }
        });
        dialog.show();
    }

    private void showShareDialog() {
        new ShareDialog(mActivity, null, which -> {
        }).show();
    }

    /**
     * Accepts a target price above 0 and no higher than the original total. It sets the count type
     * to 2 and requests a recalculation with discount "0" and that price. Example: original 99.5
     * and input "99" is accepted; "100" is refused.
     */
    private void showAdjustThePreferentialDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("优惠抹零");
        dialog.setDialogEditTextHintText("请输入抹零后的价格");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("订单原价：" + ArithUtils.double2Str(mTheOrderOriginalPay));
        if (mAmountZeroValue > 0) {
            dialog.setIsShowContentTwo(true);
            dialog.setDialogContentTwo("当前价格：" + ArithUtils.double2Str(mAmountZeroValue));
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(string -> {
            if (!TextUtils.isEmpty(string) && Double.parseDouble(string) > 0) {
                if (Double.parseDouble(string) > mTheOrderOriginalPay) {
                    ToastUtils.show("抹零后价格不能超过订单原价");
                    return;
                }
                mCountType = 2;
                dialog.dismiss();
                mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(ArithUtils.double2Str(mTheOrderOriginalPay), "0", string), 1);
            } else {
                ToastUtil.error("请输入抹零值");
            }
        });
        dialog.show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == 102) {//店铺
            String storeName = data.getString("name");
            mStoreId = data.getString("store_id");
            mTvStoreName.setText(storeName);
        } else if (requestCode == 6 && resultCode == 103) {//配送方式
        } else if (requestCode == 100 && resultCode == 200) {
            payType = data.getString("paytype");
            payId = data.getString("id");
            String name = data.getString("name");
            mTvPayName.setText(CommonUtils.setEmptyStr(name));
            mTvPayName2.setVisibility(View.VISIBLE);
            mTvPayName2.setText("(" + name + ")");
        } else if (requestCode == 101 && resultCode == 200) {//经手人
            // A new handler clears the store, because the store picker is filtered by the handler
            // id.
            userId = data.getString("handler_uid");
            userName = data.getString("handler_title");
            mTvUser.setText(CommonUtils.setEmptyStr(userName));
            mStoreId = "";
            mTvStoreName.setText("请选择门店");
        } else if (requestCode == 102 && resultCode == 200) {
            mIsChangeTakeInfo = true;
            mTvAddress.setVisibility(View.VISIBLE);
            String type_txt = !TextUtils.isEmpty(OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeName()) ? OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeName() + "：" : "";
            mTvAddress.setText(type_txt + CommonUtils.setEmptyStr(OrderData.mPurchaseCheckOutData.getAddress_info().getDistrict()) + CommonUtils.setEmptyStr(OrderData.mPurchaseCheckOutData.getAddress_info().getAddress())
                    + " " + OrderData.mPurchaseCheckOutData.getAddress_info().getTakePerson()
                    + " " + OrderData.mPurchaseCheckOutData.getAddress_info().getCellphone());
        } else if (resultCode == 301 && requestCode == 105) {
            String content = data.getString("content");
            mTvRemarks.setText(CommonUtils.setEmptyStr(content));
        }
    }

    //放弃开卡或开单
    private void showGiveUpOpenOrderDialog() {
        if (from == 1) {
            DialogUtils.showDialog2("", "确定删除放弃开卡?", new DialogUtils.DialogClickListenter() {
                @Override
                public void OnCancelClick() {

                }

                @Override
                public void OnSureClick() {
                    //empty :1清空购物车
                    PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
                    entity.setEmpty("1");
                    mPresenter.preCartSave(mActivity, entity, MyConstants.INT_GIVE_UP_OPEN);
                }
            });
        } else {
            new AskOkAndCancelDialog(mActivity, " 提示", "确定删除放弃开单?", (view, index) -> {
                if ("2".equals(index)) {
                    //empty :1清空购物车
                    PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
                    entity.setEmpty("1");
                    mPresenter.preCartSave(mActivity, entity, MyConstants.INT_GIVE_UP_OPEN);
                }
            }).show();
        }
    }

    /**
     * Builds the date picker once. The callback stores the chosen time as "yyyy-MM-dd HH:mm" in
     * dateTxt and shows it.
     */
    private void initDate() {
        customDatePicker1 = new CustomDatePicker(mActivity, date -> {
            // 回调接口，获得选中的时间
            dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", date);
            mTvOrderTime.setText(CommonUtils.setEmptyStr(dateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00"); // 日期范围
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrderData.mPurchaseCheckOutData = null;
    }

    //保存草稿
    private void saveDraft() {
        commitData(2);
    }

    //提交数据，1正常提交  2保存草稿
    private void commitData(int type) {
        Gson gson = new Gson();
        PurchaseOrderAddResEntity entity = new PurchaseOrderAddResEntity();

        switch (mCountType) {
            case 0:
                entity.setDiscount_r("100");
                entity.setAmount_zero("-1");
                break;
            case 1: //折扣值
                entity.setDiscount_r(String.valueOf(mCurrentDiscount));
                entity.setAmount_zero("-1");
                break;
            case 2: //优惠值
                entity.setDiscount_r("-1");
                entity.setAmount_zero(String.valueOf(mAmountZeroValue));
                break;
        }
        entity.setAmount(String.valueOf(mAfterDiscountAllPay));//优惠后总金额
        String receiveString = mEtAmountReceive.getText().toString();
        // Reset first so an empty field submits 0. That value is also reused later for money_pay.
        amountReceiveFloat = 0;
        if (!CommonUtils.isEmpty(receiveString)) {
            amountReceiveFloat = Double.parseDouble(receiveString);
        }
        // The received amount is sent only when it is non-zero and no online payment type is set;
        // with online payment the amount is settled through the payment parameter request instead.
        if (amountReceiveFloat != 0) {
            if (TextUtils.isEmpty(payType)) {//未选择在线支付类型
                entity.setAmount_receive(String.valueOf(amountReceiveFloat));//实收金额
            }
        }
        if (mOrderType.equals("1")) {
            if (TextUtils.isEmpty(payType)) {//未选择在线支付类型
                entity.setPayid(payId);//支付方式id

            }
        }

        // With the balance box checked, the whole balance is sent. Example without online payment:
        // total 100, received 60 and balance 50 give 110 ≥ 100, so ispay_end is "1". Without the
        // balance the same 60 < 100 gives "0". Online payment always sends "0".
        if (mCustomerBalanceCb.isChecked()) { //使用余额
            if (!TextUtils.isEmpty(OrderData.mPurchaseCheckOutData.getMoney())) {
                entity.setMoney(OrderData.mPurchaseCheckOutData.getMoney());
            }
            if (TextUtils.isEmpty(payType)) {
                if ((amountReceiveFloat + Double.parseDouble(OrderData.mPurchaseCheckOutData.getMoney())) >= mAfterDiscountAllPay) {
                    entity.setIspay_end("1");//是否付清货款 1已付清 0未付清
                } else {
                    entity.setIspay_end("0");//是否付清货款 1已付清 0未付清
                }
            } else {
                entity.setIspay_end("0");//是否付清货款 1已付清 0未付清
            }
        } else {
            if (TextUtils.isEmpty(payType)) {
                //输入的实收小于优惠后总金额
                if (amountReceiveFloat < mAfterDiscountAllPay) {
                    entity.setIspay_end("0");//是否付清货款 1已付清 0未付清
                } else {
                    entity.setIspay_end("1");//是否付清货款 1已付清 0未付清
                }
            } else {
                entity.setIspay_end("0");//是否付清货款 1已付清 0未付清
            }
        }
        // Store ids are sent only when set; the operating store id is cleared to "" when the
        // checkout has no such list.
        if (!TextUtils.isEmpty(mStoreId)) {
            entity.setShopid(mStoreId + "");//店铺id
        }
        if (!TextUtils.isEmpty(yunshopId)) {
            entity.setShopid_yd(yunshopId + "");//运营门店id
        }

        entity.setAtime_txt(dateTxt);//订单的下单时间
        entity.setUid_cp(userId);//经手人
        if (!CommonUtils.isEmpty(mRemarkTxt)) {
            entity.setTxt(mRemarkTxt);
        }

        entity.setIsopen(mIsOpen);
        // Only images with a non-empty fileName are listed, meaning those uploaded in this session
        // or restored with a key.
        if (mediaList != null && mediaList.size() > 0) {
            List<String> imgs = new ArrayList<>();
            for (int i = 0; i < mediaList.size(); i++) {
                if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                    imgs.add(mediaList.get(i).getFileName());
                }
            }
            entity.setTxt_imgs(imgs);
        }

        if (mCbCheck.isChecked()) {
            entity.setIsprint("1");//是否需要打印，  1打印凭证  2不打印凭证
        } else {
            entity.setIsprint("2");//是否需要打印，  1打印凭证  2不打印凭证
        }
        entity.setAmount_shipp("");//预估邮费
        // The delivery type is the address's send type id when set, or else the first entry of
        // shipp_ls, or "" when that list is empty.
        if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) { //配送方式
            String default_shipp_id = "";
            if (OrderData.mPurchaseCheckOutData.getShipp_ls() != null && OrderData.mPurchaseCheckOutData.getShipp_ls().size() > 0) {
                default_shipp_id = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getId();
            }
            entity.setShipp_type(!TextUtils.isEmpty(OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeId()) ? OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeId() : default_shipp_id);
        }
        PurchaseAddressInfoBean addressInfo = OrderData.mPurchaseCheckOutData.getAddress_info();
        if (addressInfo != null) { //收货人信息
            PurchaseOrderAddResEntity.ShippInfoBean shippInfoBean = new PurchaseOrderAddResEntity.ShippInfoBean();
            shippInfoBean.setAddress(addressInfo.getAddress());//地址
            shippInfoBean.setAddressee(addressInfo.getTakePerson());//收货人
            shippInfoBean.setArea(addressInfo.getArea());//区
            shippInfoBean.setCity(addressInfo.getCity());//市
            shippInfoBean.setProvince(addressInfo.getProvince());//省
            shippInfoBean.setCellphone(addressInfo.getCellphone());//电话
            // A district holding the placeholder prompt text is sent as empty rather than as that
            // text.
            if (addressInfo.getDistrict().contains("请选择供应商地区")) {
                shippInfoBean.setDistrict("");//归属区域
            } else {
                shippInfoBean.setDistrict(addressInfo.getDistrict());//归属区域
            }
            entity.setShipp_info(shippInfoBean);
        }
        LogUtil.i("/cg/order/order_add?", "---/cg/order/order_add?" + gson.toJson(entity));
        if (type == 1) {
            mPresenter.executePostBody(mActivity, UrlConstants.preOrderAdd(), entity, 0);
        } else if (type == 2) {
            entity.setBackup("1");//1草稿
            mPresenter.executePostBody(mActivity, UrlConstants.preOrderAdd(), entity, 5);
        }

    }

    /**
     * Saves a discount rate and rounding value to the cart as type 101, whose reply only posts the
     * give-up event.
     */
    private void updateDiscountAndAmountZeroValue(double discountR, double amountZero) {
        PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
        entity.setDiscount_r(discountR + "");
        entity.setAmount_zero(amountZero + "");
        mPresenter.preCartSave(mActivity, entity, 101);
    }


    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }
}
