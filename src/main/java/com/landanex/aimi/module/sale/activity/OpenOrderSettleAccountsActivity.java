/*
 * Runs one settle pass. start packs the cart and its worked-out amounts into the intent; initView
 * reads them back and shows them; initData asks for checkout and builds the time picker. Every
 * server reply returns through loadData, which routes it by api path and by the request type given
 * with the call (COMMIT, DRAFT, GIVE_UP, PAY_PARAM). The checkout reply is kept in the static
 * OrderData.myCheckOutData, which commit and the address result read and onDestroy clears. Picker
 * results arrive in onActivityResult, and mRxManager events reload checkout or add scanned codes
 * to the remark.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.OrderAddBackEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.order.OrderAddResEntity;
import com.landanex.aimi.business.bean.request.order.PaySysReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.order.SysPayLsEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.paycenter.GatheringOnlineActivity;
import com.landanex.aimi.module.sale.order.activity.OrderEditSendAddressActivity;
import com.landanex.aimi.module.sale.order.activity.OrderSelectPayidActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.module.tool.activity.SelectUserActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MD5Util;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.TimeUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Settles the open order's cart: shows the cart's totals after discount and rounding (worked out
 * by the cart), loads the checkout defaults (customer address, balance, shop, pay account,
 * handler) from /order/order_checkout, and commits the order to /order/order_add. An order type
 * "2" is a return. The amount received may be less than the total (the order stays unsettled). A
 * pay account with an online pay type asks the pay centre for payment parameters and opens the
 * online collection screen. The more menu saves a draft or gives the order up.
 */
public class OpenOrderSettleAccountsActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * initView writes to these views straight away, so they must already be bound when it runs.
     */
    TextView tv_store_name;
    TextView tv_name;
    TextView tv_address;
    EditText etAmountReceive;
    TextView tv_goods_price;
    TextView tv_order_time;
    TextView tv_amount;
    TextView tv_preferential;
    TextView tv_deal_amount;
    TextView tvPayName;
    TextView tvPayName2;
    TextView tvUser;
    TextView tvRemarks;
    TextView tvBalance;
    TextView tvAmountDes;
    RelativeLayout mRlRemarks;
    RelativeLayout mRlTime;
    RelativeLayout mRlUser;
    RelativeLayout mBalanceRl;
    CheckBox mCustomerBalanceCb;
    RelativeLayout mRlPayType;
    RelativeLayout mRlStore;
    TextView mSettleTitleTv;
    TextView mCollectOrReturnTv;
    TextView mStoreTv;
    TextView mStoreNameTv;
    RelativeLayout mStoreRl;
    CheckBox cbPrint;
    RelativeLayout mAmountReceiveRl;
    TextView mSaleTimeIv;
    TextView mSaleHandlerIv;
    TextView mFeeTv;
    TextView mFeeShowTv;
    RelativeLayout mFeeRl;
    TextView tvPayMode;
    TextView tvYunshop;
    RelativeLayout rlYunshop;

    /**
     * Paths that loadData routes on. It tests them with startsWith, so a reply whose api has extra
     * text after the path still matches.
     */
    private static final String CHECKOUT = "/order/order_checkout";
    private static final String ORDER_ADD = "/order/order_add";
    /**
     * Request types passed with each call and read back from BaseEntity.getType. They are a
     * separate set of codes from the REQ_ request codes, so DRAFT and REQ_STORE sharing the value
     * 5 never clash.
     */
    private static final int COMMIT = 0;
    private static final int GIVE_UP = 4;
    private static final int DRAFT = 5;
    private static final int PAY_PARAM = 7;
    /** The order is saved and its online payment asked for. */
    private boolean mPaying;
    /**
     * Request codes for the picker screens. Each result is accepted only with the result code that
     * screen returns: 102 for the store, 200 for pay, user and address, and 301 for remarks.
     */
    private static final int REQ_STORE = 5;
    private static final int REQ_PAY = 100;
    private static final int REQ_USER = 101;
    private static final int REQ_ADDRESS = 102;
    private static final int REQ_REMARK = 105;
    private static final int REQ_SCAN = 995;

    /**
     * The cart passed in by start, which may be null. When it is null, the total before discount
     * falls back to the after-discount amount and the customer id given to the pay screen is
     * empty.
     */
    private OrderCartInfoResEntity.DataBean myDataBean;
    /**
     * The amount due after discount and rounding, as worked out by the cart. The order amounts and
     * the settled flag are measured against it.
     */
    private double mAfterDiscountAllPay;
    /**
     * A discount percent; it defaults to 100 when the extra is missing.
     */
    private double mCurrentDiscount;
    /**
     * Two rounding values from the cart. The request sends mAmountZeroValue when it is non-zero
     * and mTheMaLingValue otherwise.
     */
    private double mTheMaLingValue;
    private double mAmountZeroValue;
    private int mCountType;
    /**
     * An empty or missing extra becomes "1"; "2" switches the screen into return mode.
     */
    private String mOrderType = "1";
    /**
     * payType is non-empty only for an online account, taken from pay_ls_sys or from the pay
     * picker. A non-empty payType is what makes a committed order ask for payment parameters.
     */
    private String payId = "";
    private String payType = "";
    private String storeId = "";
    /**
     * The handler id sent as uid_cp; checkCommit refuses the order while it is empty.
     */
    private String userId = "";
    /**
     * The order time as text in the form yyyy-MM-dd HH:mm, sent as atime_txt.
     */
    private String dateTxt = "";
    /**
     * Set once in initView. The picker's callback changes only dateTxt, so the picker always opens
     * on this time.
     */
    private long myDate;
    /**
     * The amount received at commit, kept so that the commit reply and the payment request can use
     * it.
     */
    private double mReceived;
    private CustomDatePicker mDatePicker;

    /**
     * Launches the screen with the cart and its worked-out amounts as extras. The cart bean goes
     * in as a Serializable, so everything it holds must be Serializable too.
     */
    public static void start(Context context, OrderCartInfoResEntity.DataBean cartData, double afterDiscountAllPay, double discount,
                             double theMaLingValue, double amountZeroValue, int countType, String orderType) {
        Intent intent = new Intent(context, OpenOrderSettleAccountsActivity.class);
        intent.putExtra("cart_info_data", cartData);
        intent.putExtra("after_discount_total_pay", afterDiscountAllPay);
        intent.putExtra("cart_discountValue", discount);
        intent.putExtra("cart_theMaLingValue", theMaLingValue);
        intent.putExtra("cart_theAmountZeroValue", amountZeroValue);
        intent.putExtra("cart_count_type_value", countType);
        intent.putExtra("open_order_type_value", orderType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_order_settle_accounts);
    }

    @Override
    public void initView() {
        super.initView();
        Intent in = getIntent();
        myDataBean = (OrderCartInfoResEntity.DataBean) in.getSerializableExtra("cart_info_data");
        mAfterDiscountAllPay = in.getDoubleExtra("after_discount_total_pay", 0);
        mCurrentDiscount = in.getDoubleExtra("cart_discountValue", 100);
        mTheMaLingValue = in.getDoubleExtra("cart_theMaLingValue", 0);
        mAmountZeroValue = in.getDoubleExtra("cart_theAmountZeroValue", 0);
        mCountType = in.getIntExtra("cart_count_type_value", 0);
        mOrderType = TextUtils.isEmpty(in.getStringExtra("open_order_type_value")) ? "1" : in.getStringExtra("open_order_type_value");
        // The Yunshop and fee rows are hidden, and nothing in this class shows them again. The
        // balance row stays hidden until a checkout reply shows a positive balance.
        rlYunshop.setVisibility(View.GONE);
        mFeeRl.setVisibility(View.GONE);
        mBalanceRl.setVisibility(View.GONE);
        showAmounts();
        myDate = new Date().getTime();
        // The default order time is now, to the minute.
        dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        tv_order_time.setText(dateTxt);
        // A return hides the pay account row, and checkCommit then skips its pay account check.
        if ("2".equals(mOrderType)) {
            mSettleTitleTv.setText("退货结账");
            mCollectOrReturnTv.setText("退款金额");
            mRlPayType.setVisibility(View.GONE);
        } else {
            mCollectOrReturnTv.setText("实收金额");
        }
    }

    /** The cart's total before (amount_totle) and after discount and rounding, and the saving. */
    private void showAmounts() {
        // The one after-discount figure fills the goods price, the amount, the deal amount and the
        // received box, so by default the amount received equals the amount due.
        String pay = ArithUtils.double2Str(mAfterDiscountAllPay);
        tv_goods_price.setText(pay);
        tv_amount.setText(pay);
        tv_deal_amount.setText(pay);
        etAmountReceive.setText(pay);
        // Puts the cursor at the end so that typing extends the prefilled amount.
        etAmountReceive.setSelection(etAmountReceive.getText().length());
        // For example, amount_totle "120" with 100 due gives a saving of 20, which shows the
        // saving label and a line with the original price, discount percent and rounding. A saving
        // of 0 or less hides the label and clears the line; a null cart always gives 0.
        double total = myDataBean == null ? mAfterDiscountAllPay : parse(myDataBean.getAmount_totle());
        double saving = ArithUtils.sub(total, mAfterDiscountAllPay);
        tv_preferential.setVisibility(saving > 0 ? View.VISIBLE : View.GONE);
        tv_preferential.setText("（优惠" + ArithUtils.double2Str(saving) + "）");
        tvAmountDes.setText(saving > 0 ? "( 原价 " + Global.subZeroAndDot(ArithUtils.double2Str(total)) + "   折扣  "
                + Global.subZeroAndDot(String.valueOf(mCurrentDiscount)) + "%    抹零  "
                + Global.subZeroAndDot(ArithUtils.double2Str(mTheMaLingValue)) + " )" : "");
    }

    /**
     * Lenient parse: null, empty or malformed text gives 0, so callers cannot tell 0 from bad
     * input. Surrounding whitespace is trimmed first.
     */
    private static double parse(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The checkout request only starts here; its reply arrives later through loadData, after
        // the picker exists.
        checkout();
        // The callback reformats the chosen time to yyyy-MM-dd HH:mm and stores only the text.
        mDatePicker = new CustomDatePicker(this, time -> {
            dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", time);
            tv_order_time.setText(CommonUtils.setEmptyStr(dateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        mDatePicker.showSpecificTime(2);
        mDatePicker.setIsLoop(false);
    }

    private void checkout() {
        mPresenter.execGet(this, CHECKOUT);
    }

    @Override
    public void initListener() {
        super.initListener();
        etAmountReceive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the typed value after the lenient parse, so text that is not a number
                // shows as 0 and not as typed.
                tv_deal_amount.setText(ArithUtils.double2Str(parse(s.toString())));
            }
        });
        // Either customer event reloads checkout. When the reply has init info, this replaces the
        // store, pay account and handler, including any picked by hand, and resets payType.
        mPresenter.mRxManager.on("select_customer_add", o -> checkout());
        mPresenter.mRxManager.on("open_order_settle_select_customer_add", o -> checkout());
        // Hardware scanner results arrive as an event and are appended to the remark, the same way
        // a camera scan is.
        mPresenter.mRxManager.on("sale_settle_scan_result", o -> appendRemark(String.valueOf(o)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hardware scanner's results come here through the home screen while this is on top.
        SPUtils.put(this, "current_class_name", getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        // Cleared so that scan results stop being routed here once the screen is no longer on top.
        SPUtils.put(this, "current_class_name", "");
        super.onPause();
    }

    private void appendRemark(String code) {
        // Codes are joined with a full-width comma. For example, remark "A" plus code "B" gives
        // "A，B"; an empty remark just takes the code.
        String old = tvRemarks.getText().toString().trim();
        tvRemarks.setText(TextUtils.isEmpty(old) ? code : old + "，" + code);
    }

    @Override
    public void loadData(Object obj) {
        // Replies are sorted first by api path and then by request type. The checkout branch comes
        // first, so a checkout reply is handled whatever its type.
        if (!(obj instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) obj;
        String api = CommonUtils.setEmptyStr(entity.getApi());
        if (api.startsWith(CHECKOUT)) {
            showCheckout(((OrderCheckoutResEntity) mPresenter.toBean(OrderCheckoutResEntity.class, entity)).getData());
        } else if (entity.getType() == COMMIT && api.startsWith(ORDER_ADD)) {
            ToastUtil.success(entity.getMsg());
            // Clears the shared discount and rounding state and posts events for listeners to
            // refresh the cart and the customer info; a return also posts its own event.
            PublicData.setDiscountNull();
            PublicData.setNo_smallNull();
            mPresenter.mRxManager.post("open_order_settle_commit_success", "");
            mPresenter.mRxManager.post("action_refresh_custom_info", "");
            if ("2".equals(mOrderType)) {
                mPresenter.mRxManager.post("open_order_settle_commit_return_success", "");
            }
            // The order id from the reply's data; it stays empty when no data or no odid came
            // back.
            String odid = "";
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                OrderAddBackEntity back = mPresenter.toBean(OrderAddBackEntity.class, entity.getData());
                odid = back == null ? "" : CommonUtils.setEmptyStr(back.getOdid());
            }
            // Payment is asked for only when the account is online, the server returned an order
            // id and something was received. For example, an online account with 0 received just
            // closes the screen.
            if (!TextUtils.isEmpty(payType) && !TextUtils.isEmpty(odid) && mReceived > 0) {
                requestPayParam(odid);
            } else {
                finish();
            }
        } else if (entity.getType() == DRAFT || entity.getType() == GIVE_UP) {
            // Draft and give-up both clear the shared state, post their own event and close. This
            // branch does not check the api path, and the give-up toast uses fixed text.
            ToastUtil.success(entity.getType() == DRAFT ? entity.getMsg() : "取消成功");
            PublicData.setDiscountNull();
            PublicData.setNo_smallNull();
            mPresenter.mRxManager.post(entity.getType() == DRAFT ? "open_order_settle_draft_save" : "open_order_settle_give_up_open_order", "");
            finish();
        } else if (entity.getType() == PAY_PARAM) {
            // The collection screen opens only when pay parameters came back. Either way this
            // screen closes, because the order is already saved.
            WxPayParamEntity payEntity = mPresenter.toBean(WxPayParamEntity.class, entity);
            if (payEntity.getData() != null && payEntity.getData().getPay_param() != null) {
                GatheringOnlineActivity.start(this, payEntity.getData(), "come_from_sale_settle_account",
                        myDataBean == null ? "" : myDataBean.getCustomerid(), "");
            }
            finish();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // The presenter reports a refused payment request here, not in loadNoData.
        if (mPaying) {
            // Closing only while paying keeps the screen open after a failed commit or checkout,
            // so the user can try again.
            finish();
        }
    }

    @Override
    public void loadNoData(Object obj) {
        // The order is saved; a refused payment request (e.g. unpaid) leaves it to collect later.
        if (obj instanceof BaseEntity && ((BaseEntity) obj).getType() == PAY_PARAM) {
            finish();
        }
    }

    private void showCheckout(OrderCheckoutResEntity.DataBean data) {
        // Stored before the null check, so a null reply also clears the shared data.
        OrderData.myCheckOutData = data;
        if (data == null) {
            return;
        }
        OrderCheckoutResEntity.DataBean.AddressInfoBean address = data.getAddress_info();
        showAddress(address);
        // For example, money "35.5" on order type "1" with an address shows the row; money "0" or
        // a return hides it. The balance text is set either way.
        boolean hasBalance = parse(data.getMoney()) > 0 && "1".equals(mOrderType) && address != null;
        mBalanceRl.setVisibility(hasBalance ? View.VISIBLE : View.GONE);
        tvBalance.setText(CommonUtils.setEmptyStr(data.getMoney()));
        OrderCheckoutResEntity.DataBean.InitInfoBean init = data.getInit_info();
        if (init != null) {
            storeId = CommonUtils.setEmptyStr(init.getShopid());
            payId = CommonUtils.setEmptyStr(init.getPayid());
            // Reset because only the pay_ls_sys match below sets it again; a plain pay account
            // must not start an online payment.
            payType = "";
            userId = CommonUtils.setEmptyStr(init.getUid_cp());
        }
        if (data.getShop_ls() != null) {
            for (OrderCheckoutResEntity.DataBean.ShopLsBean shop : data.getShop_ls()) {
                // With a single shop, that shop is chosen regardless of the default id; otherwise
                // the shop whose id equals the default is chosen. If none matches, storeId keeps
                // the default and the name fields keep what they showed.
                if (data.getShop_ls().size() == 1 || storeId.equals(shop.getId())) {
                    storeId = shop.getId();
                    tv_store_name.setText(CommonUtils.setEmptyStr(shop.getName()));
                    mStoreNameTv.setText(CommonUtils.setEmptyStr(shop.getName()));
                    break;
                }
            }
        }
        if (data.getPay_ls() != null) {
            for (OrderCheckoutResEntity.DataBean.PayLsBean pay : data.getPay_ls()) {
                // This match only sets the title. The pay_ls_sys loop below uses the same payId
                // and can overwrite it.
                if (payId.equals(pay.getId())) {
                    tvPayName.setText(CommonUtils.setEmptyStr(pay.getTitle()));
                    tvPayName2.setVisibility(View.VISIBLE);
                    tvPayName2.setText("(" + CommonUtils.setEmptyStr(pay.getTitle()) + ")");
                    break;
                }
            }
        }
        if (data.getPay_ls_sys() != null) {
            // An online pay account as the default: its pay type asks for the online payment, as the picker's does.
            for (SysPayLsEntity pay : data.getPay_ls_sys()) {
                if (payId.equals(pay.getPayid())) {
                    payType = CommonUtils.setEmptyStr(pay.getPaytype());
                    tvPayName.setText(CommonUtils.setEmptyStr(pay.getTitle()));
                    tvPayName2.setVisibility(View.VISIBLE);
                    tvPayName2.setText("(" + CommonUtils.setEmptyStr(pay.getTitle()) + ")");
                    break;
                }
            }
        }
        if (data.getUser_ls() != null) {
            for (OrderCheckoutResEntity.DataBean.UserLsBean user : data.getUser_ls()) {
                // An empty default takes the first handler; otherwise the one with the default uid
                // is taken. If no uid matches, userId keeps the default and the name is left
                // unchanged.
                if (TextUtils.isEmpty(userId) || userId.equals(user.getUid())) {
                    userId = user.getUid();
                    tvUser.setText(CommonUtils.setEmptyStr(user.getUname()));
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(userId)) {
            // No handler offered: the logged-in user handles the order.
            userId = CommonUtils.setEmptyStr(PublicData.getLogin_user_uid());
            tvUser.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        }
    }

    private void showAddress(OrderCheckoutResEntity.DataBean.AddressInfoBean address) {
        if (address != null) {
            // The name line is the addressee and the company separated by two spaces; the delivery
            // line uses only the district and the address.
            tv_name.setText(CommonUtils.setEmptyStr(address.getAddressee()) + "  " + CommonUtils.setEmptyStr(address.getCompany()));
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText("送货：" + CommonUtils.setEmptyStr(address.getDistrict()) + CommonUtils.setEmptyStr(address.getAddress()));
        } else {
            tv_name.setText("请选择客户");
            tv_address.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.returnTv) {
            // Going back posts an event so the cart can refresh; nothing is saved.
            mPresenter.mRxManager.post("open_order_settle_close_notify_cart_refresh", "");
            finish();
        } else if (id == R.id.rlUser) {
            SelectUserActivity.startResult(this, userId, tvUser.getText().toString(), REQ_USER);
        } else if (id == R.id.rlPayType) {
            startActivityForResult(new Intent(this, OrderSelectPayidActivity.class), REQ_PAY);
        } else if (id == R.id.rl_send_address) {
            startActivityForResult(new Intent(this, OrderEditSendAddressActivity.class), REQ_ADDRESS);
        } else if (id == R.id.rlRemarks) {
            startActivityForResult(new Intent(this, SelectRemarksActivity.class)
                    .putExtra("content", tvRemarks.getText().toString().trim()), REQ_REMARK);
        } else if (id == R.id.rl_store || id == R.id.store_rl) {
            startActivityForResult(new Intent(this, SaleSettleSelectShopActivity.class).putExtra("uid", userId), REQ_STORE);
        } else if (id == R.id.rl_time) {
            // Opens at myDate, not at the last picked time.
            mDatePicker.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
        } else if (id == R.id.rl_print_check) {
            cbPrint.setChecked(!cbPrint.isChecked());
        } else if (id == R.id.settle_scan_iv || id == R.id.remark_scan_iv) {
            // Both scan icons start the camera scanner. Its result comes back to onActivityResult
            // under REQ_SCAN and is appended to the remark.
            ScanUtil.startScan(this, REQ_SCAN, new HmsScanAnalyzerOptions.Creator().create());
        } else if (id == R.id.rl_more) {
            DialogUtils.showBottomStringMenuDialog(this, Arrays.asList("保存草稿", "放弃开单"), pos -> {
                // Position 0 saves a draft; any other position gives the order up.
                if (pos == 0) {
                    saveDraft();
                } else {
                    giveUp();
                }
            });
        } else if (id == R.id.tv_commit) {
            commit();
        }
    }

    /** Checks the fields and posts the order; null when the order is ready, else the reason. */
    String checkCommit() {
        // A pay account is required only for a non-return order with something received. For
        // example, a sale with 0 received passes without one.
        if (!"2".equals(mOrderType) && parse(etAmountReceive.getText().toString()) > 0 && CommonUtils.isEmpty(payId)) {
            return "请选择收款账户";
        }
        // Checks run in order and only the first failure is reported. Malformed amount text parses
        // to 0, so it passes the check for a negative amount.
        if (CommonUtils.isEmpty(storeId)) {
            return "请选择门店";
        }
        if (CommonUtils.isEmpty(userId)) {
            return "请选择经手人";
        }
        if (parse(etAmountReceive.getText().toString()) < 0) {
            return "请输入正确的金额";
        }
        return null;
    }

    private void commit() {
        String error = checkCommit();
        if (error != null) {
            ToastUtil.error(error);
            return;
        }
        // Parsed again here and not taken from the text watcher, so the value sent matches what
        // checkCommit just checked.
        mReceived = parse(etAmountReceive.getText().toString());
        OrderAddResEntity req = baseRequest();
        // A zero amount is left out. For example, 80 received of 100 due sends amount_receive 80
        // and ispay_end "0", while 0 received sends no amount.
        if (mReceived != 0) {
            req.setAmount_receive(ArithUtils.double2Str(mReceived));
        }
        // Settled ("1") once what was received covers the amount due.
        req.setIspay_end(mReceived < mAfterDiscountAllPay ? "0" : "1");
        req.setPayid(payId);
        req.setShopid(storeId);
        req.setAtime_txt(dateTxt);
        req.setUid_cp(userId);
        String remark = tvRemarks.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            req.setTxt(remark);
        }
        req.setShipp_type("1");
        req.setAmount_shipp("");
        // The shipping info comes from the shared checkout data, so an address changed by the edit
        // screen is what gets sent. The company and send type are not copied.
        OrderCheckoutResEntity.DataBean data = OrderData.myCheckOutData;
        if (data != null && data.getAddress_info() != null) {
            OrderCheckoutResEntity.DataBean.AddressInfoBean a = data.getAddress_info();
            OrderAddResEntity.ShippInfoBean shipp = new OrderAddResEntity.ShippInfoBean();
            shipp.setAddress(a.getAddress());
            shipp.setAddressee(a.getAddressee());
            shipp.setArea(a.getArea());
            shipp.setCity(a.getCity());
            shipp.setProvince(a.getProvince());
            shipp.setCellphone(a.getCellphone());
            shipp.setDistrict(a.getDistrict());
            req.setShipp_info(shipp);
        }
        // The reply comes back to loadData with type COMMIT.
        mPresenter.execPostBody(this, ORDER_ADD, COMMIT, new Gson().toJson(req));
    }

    /**
     * Fields shared by commit and draft: the discount percent without trailing zeros, the
     * rounding, and the after-discount amount sent as both amount and amount_od.
     */
    private OrderAddResEntity baseRequest() {
        OrderAddResEntity req = new OrderAddResEntity();
        req.setDiscount_r(Global.subZeroAndDot(String.valueOf(mCurrentDiscount)));
        // For example, with mAmountZeroValue 0 and mTheMaLingValue 0.5, the request sends 0.5.
        req.setAmount_zero(ArithUtils.double2Str(mAmountZeroValue != 0 ? mAmountZeroValue : mTheMaLingValue));
        req.setAmount(ArithUtils.double2Str(mAfterDiscountAllPay));
        req.setAmount_od(ArithUtils.double2Str(mAfterDiscountAllPay));
        return req;
    }

    /**
     * A draft carries only the base amounts plus backup "1"; the store, pay account, handler, time
     * and remark are not sent.
     */
    private void saveDraft() {
        OrderAddResEntity req = baseRequest();
        req.setBackup("1");
        mPresenter.execPostBody(this, ORDER_ADD, DRAFT, new Gson().toJson(req));
    }

    /**
     * Empties the cart through cart_save with empty "1"; the reply returns as GIVE_UP.
     */
    private void giveUp() {
        OrderCartSaveReqEntity req = new OrderCartSaveReqEntity();
        req.setEmpty("1");
        mPresenter.execPostBody(this, "/order/cart_save", GIVE_UP, new Gson().toJson(req));
    }

    /** Asks the pay centre for the online payment of the order just saved (objtype 01: sale order). */
    private void requestPayParam(String odid) {
        // Set first, so that a failed request closes the screen in onRequestError.
        mPaying = true;
        String money = Global.subZeroAndDot(ArithUtils.double2Str(mReceived));
        // Unix time in seconds; the same value is both signed and sent.
        String timeline = String.valueOf(System.currentTimeMillis() / 1000);
        // The signed map and the request body carry the same eight values. Changing one without
        // the other makes the sign describe different data from what is sent.
        Map<String, String> param = new HashMap<>();
        param.put("app", PublicData.getApp());
        param.put("timeline", timeline);
        param.put("paytype", payType);
        param.put("cpid", PublicData.getCpid());
        param.put("uid", PublicData.getLogin_user_uid());
        param.put("objtype", "01");
        param.put("objid", odid);
        param.put("money_pay", money);
        // The key is an MD5 over the company id placed three times around a fixed secret that
        // appears twice.
        String auth = MD5Util.md5(PublicData.getCpid() + "YOUR_PAY_SIGN_SECRET" + PublicData.getCpid() + "YOUR_PAY_SIGN_SECRET" + PublicData.getCpid());
        PaySysReqEntity req = new PaySysReqEntity();
        req.setApp(PublicData.getApp());
        // The sign is the MD5 of the key, "&", the sign string built from the map, "&", and the
        // key again.
        req.setSign(MD5Util.md5(auth + "&" + MD5Util.builderSignStr(param) + "&" + auth));
        req.setTimeline(timeline);
        req.setPaytype(payType);
        req.setCpid(PublicData.getCpid());
        req.setUid(PublicData.getLogin_user_uid());
        req.setObjtype("01");
        req.setObjid(odid);
        req.setMoney_pay(money);
        mPresenter.executePayPostBody(this, UrlConstants.wxParam(), req, PAY_PARAM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs the returned intent, so a picker that returns none changes nothing.
        if (data == null) {
            return;
        }
        if (requestCode == REQ_STORE && resultCode == 102) {
            storeId = CommonUtils.setEmptyStr(data.getStringExtra("store_id"));
            tv_store_name.setText(CommonUtils.setEmptyStr(data.getStringExtra("name")));
            mStoreNameTv.setText(CommonUtils.setEmptyStr(data.getStringExtra("name")));
        } else if (requestCode == REQ_PAY && resultCode == 200) {
            payId = CommonUtils.setEmptyStr(data.getStringExtra("id"));
            // An account returned without a paytype leaves payType empty, so commit will not ask
            // for an online payment.
            payType = CommonUtils.setEmptyStr(data.getStringExtra("paytype"));
            String name = CommonUtils.setEmptyStr(data.getStringExtra("name"));
            tvPayName.setText(name);
            tvPayName2.setVisibility(View.VISIBLE);
            tvPayName2.setText("(" + name + ")");
        } else if (requestCode == REQ_USER && resultCode == 200) {
            // Replaces the handler whatever checkout chose; a later checkout reload can replace it
            // again.
            userId = CommonUtils.setEmptyStr(data.getStringExtra("id"));
            tvUser.setText(CommonUtils.setEmptyStr(data.getStringExtra("name")));
        } else if (requestCode == REQ_ADDRESS && resultCode == 200) {
            // The edit screen leaves the address in the shared checkout data; a new checkout
            // would bring back the server's and lose it.
            showAddress(OrderData.myCheckOutData.getAddress_info());
        } else if (requestCode == REQ_REMARK && resultCode == 301) {
            tvRemarks.setText(CommonUtils.setEmptyStr(data.getStringExtra("content")));
        } else if (requestCode == REQ_SCAN) {
            // The scan branch does not check the result code; a missing SCAN_RESULT just adds
            // nothing.
            HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
            if (scan != null) {
                appendRemark(scan.getOriginalValue());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that the next settle screen starts without this order's checkout data or
        // edited address.
        OrderData.myCheckOutData = null;
    }
}
