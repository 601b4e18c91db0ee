/*
 * Runs the checkout screen for a purchase order (order type "1") or a purchase return order (order
 * type "2") built from a cart. Cart totals arrive through the fragment arguments and are shown in
 * initData, which also requests checkout data from the server. loadData then switches on the
 * response class: checkout data fills in the supplier, balance, store, payment, fee, handler and
 * print-store defaults, and count responses recompute the totals after a discount, rounding or fee
 * change. Submitting goes through onViewClicked validation, then clickCommit, then an optional OSS
 * image upload chain, and ends in commitData. The checkout object is also kept in the static
 * OrderData.mPurchaseCheckOutData, which the address and commit paths read and onDestroy clears,
 * so it must have loaded before either runs.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.fee.FeeAboutEntity;
import com.landanex.aimi.business.bean.request.fee.FillInFeeItemEntity;
import com.landanex.aimi.business.bean.request.remark.RemarkInputEntity;
import com.landanex.aimi.business.bean.request.stock.StockOrderCountReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.bean.response.fee.FeeInfoEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseAddressInfoBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseInitInfoBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCountResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseUserLsBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.sale.activity.fee.FillInFeeActivity;
import com.landanex.aimi.module.sale.activity.remark.ContainTxtAndImagesRemarkActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.PurchaseSell;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.landanex.aimi.shared.widget.dialog.SaleKaidanSettleaccountsMoreMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 进销存-采购单结算
 */
public class PurchaseSettleAccountsFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View, CommonSelectMenuDialog.CommonDialogListener {

    //是否打印
    @BindView(R.id.cb_check)
    CheckBox cbPrint;
    /**
     * Date-time picker created in initDate, which initData calls last; the rl_time click shows it
     * only when the rights include "19".
     */
    private CustomDatePicker customDatePicker1;
    /**
     * Order time text in "yyyy-MM-dd HH:mm" form; set from the current time in initData, replaced
     * by the picker callback, and sent as atime_txt.
     */
    private String dateTxt;
    /**
     * Milliseconds captured in initData; the picker always opens at this instant, because its
     * callback updates only dateTxt.
     */
    private long myDate;
    /**
     * Copy of the rights list taken once in onBindView; the more-menu checks it for "21" before
     * opening the discount and rounding dialogs.
     */
    private List<String> customerPermissionsList = new ArrayList<>();
    private List<PurchaseStoreLsBean> mStoreList = new ArrayList<>();

    @BindView(R.id.return_iv)
    ImageView mReturnIv;
    @BindView(R.id.settle_title_tv)
    TextView mSettleTitleTv;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * clickCommit parses this label's text as the order total, so it must only ever hold plain
     * numeric text.
     */
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;//待实付货款
    /**
     * Clicking this field opens showUpdatePriceDialog; any text change goes through the
     * TextWatcher in initListener.
     */
    @BindView(R.id.etAmountReceive)
    EditText etAmountReceive;//实收金额
    @BindView(R.id.tvAmountDes)
    TextView tvAmountDes;//金额备注
    @BindView(R.id.purchase_time_iv)
    TextView mPurchaseTimeIv;//设置采购时间框
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_amount)
    TextView tv_amount;//商品总计
    @BindView(R.id.tv_preferential)
    TextView tv_preferential;
    @BindView(R.id.fee_tv)
    TextView mFeeTv;
    /**
     * Mirrors the entered amount through the TextWatcher; loadData resets it to the payable total
     * whenever totals are recomputed.
     */
    @BindView(R.id.tv_deal_amount)
    TextView tv_deal_amount;//总计待实收
    @BindView(R.id.store_text_tv)
    TextView mStoreTextTv;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.purchase_handler_iv)
    TextView mPurchaseHandlerIv;//采购人员
    @BindView(R.id.collect_or_return_tv)
    TextView mCollectOrReturnTv;//实付金额  退款金额
    @BindView(R.id.rlRemarks)
    RelativeLayout mRlRemarks;
    @BindView(R.id.rlUser)
    RelativeLayout mRlUser;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.rl_store)
    RelativeLayout mRlStore;
    @BindView(R.id.rlPayType)
    RelativeLayout mRlPayType;
    @BindView(R.id.balance_rl)
    RelativeLayout mBalanceRl;
    /**
     * When checked, commitData sends the supplier balance and counts it toward the ispay_end
     * decision.
     */
    @BindView(R.id.customer_balance_cb)
    CheckBox mCustomerBalanceCb;//是否使用余额
    @BindView(R.id.tvPayName)
    TextView tvPayName;
    @BindView(R.id.tvPayName2)
    TextView tvPayName2;
    @BindView(R.id.tvPayMode)
    TextView tvPayMode;//付款方式 退款方式
    @BindView(R.id.tvBalance)
    TextView tvBalance;//可用余额
    @BindView(R.id.fee_rl)
    RelativeLayout mFeeRl;
    @BindView(R.id.fee_show_tv)
    TextView mFeeShowTv;

    /**
     * Created only when an OSS config response arrives in loadData; upImage needs it before any
     * local image can be uploaded.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * Sent as the order's amount; it starts from the same argument as mAfterDiscountAllPay and
     * only differs once a count response supplies its own amount.
     */
    private double mGoodsAllPay;//订单原价
    /**
     * Payable total after discount or rounding; overwritten by the checkout amount_od and by each
     * count response, and compared with the entered amount to decide ispay_end.
     */
    private double mAfterDiscountAllPay;//订单实价
    private PurchaseCartInfoResEntity.DataBean myDataBean;
    /**
     * Whole-order discount percentage; a value of 100 stands for no discount, as orderCount and
     * commitData send "100" in mode 0, and the discount dialog rejects anything above 100.
     */
    private double mCurrentDiscount = 0;//当前折扣

    /**
     * Price after rounding; sent as zero or amount_zero only while mCountType is 2.
     */
    private double mAmountZeroValue = 0;//抹零后价格

    /**
     * Pricing mode: 0 sends no discount, 1 sends mCurrentDiscount, 2 sends mAmountZeroValue. The
     * discount and rounding dialogs switch it, and orderCount and commitData branch on it.
     */
    private int mCountType = 0;//计价方式

    /**
     * Preferential amount; the price breakdown line in tvAmountDes is shown only while this is
     * above zero.
     */
    private double mThePreferentialValue = 0;//优惠金额

    /**
     * Pre-discount amount; every count request is based on it, and the rounding dialog uses it as
     * the upper limit. Set from the cart's amount_p, then from count responses.
     */
    private double mTheOrderOriginalPay = 0;//订单原价

    /**
     * "1" selects purchase wording, "2" return wording; many branches compare it with equals, so
     * it is expected to be non-null.
     */
    private String mOrderType;//订单类型

    /**
     * Same object that loadData also stores in the static OrderData.mPurchaseCheckOutData.
     */
    private PurchaseOrderCheckoutResEntity.DataBean mPurchaseCheckOutData;//结算信息

    /**
     * Set from the checkout defaults or the pay-way page; submission requires it unless the
     * entered amount is exactly "0".
     */
    private String payId;//付款id
    /**
     * Defaults to the first user in the checkout user list; required to submit and passed to the
     * store list page.
     */
    private String userId;//经手人id
    /**
     * Set from the checkout defaults or the store page, and reset to empty when the handler
     * changes. Empty or "0" means no stock store, which makes a printing submit ask for a print
     * store.
     */
    private String mStoreId;//入库收货仓库id
    /**
     * Chosen in the print-store dialog; once set, later submits skip that dialog and send it as
     * storeid_print.
     */
    private String mStoreIdPrint;//打印仓库id


    /**
     * Set true only when the address editor returns; purchase orders send shipp_info only after
     * that, and the flag is also passed back into the editor.
     */
    private boolean mIsChangeTakeInfo = false;//是否修改收货信息

    /**
     * loadData matches base-settings responses by comparing both the api string and the type with
     * this value.
     */
    private int reqBaseType100 = 100;//基础设置请求的type


    //富文本内容
    private String mRemarkTxt;
    /**
     * Remark visibility flag kept as a string; set from checkout defaults or the remark page, and
     * sent as isopen.
     */
    private String mIsOpen;
    /**
     * Remark images. cutPath holds the path checked for upload, and fileName holds the OSS object
     * key that commitData sends. A non-empty list makes a submit fetch OSS config first.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Saved before the upload chain starts so that upImage's final commitData knows whether to
     * submit the order or save a draft.
     */
    private int mCommitType = -1;//1 普通结算  2 保存草稿

    /**
     * Editable fee items; sent as fee_ls and handed to FillInFeeActivity. Rebuilt from the
     * checkout fee info or replaced by the fee-page event.
     */
    private List<FillInFeeItemEntity> mFeeLs = new ArrayList<>();
    /**
     * Raw fee list from the checkout defaults, kept to build mFeeLs.
     */
    private List<FeeInfoEntity.FeeLsBean> mFeeLsBeans = new ArrayList<>();
    /**
     * Final fee amount string from the fee page, which may carry a "-" sign. Once it is non-empty,
     * each checkout refresh runs orderCount again so the fee stays applied.
     */
    private String mAmountFee;//应收增加、减少的金额 包括单位

    /**
     * Stores from the checkout response, all unselected, offered when printing needs a store.
     */
    private List<ScreenEntity> mPrintStoreList = new ArrayList<>();
    private CommonSelectMenuDialog mPrintStoreMenuDialog;
    /**
     * OnClick acts only when this is 1, the value set just before the print-store dialog opens.
     */
    private int mDialogType = 0;//1 选择打印仓库


    /**
     * Packs the cart and its pricing into arguments under the keys onBindView reads.
     * theMaLingValue is stored under cart_theMaLingValue and read back as the preferential amount.
     * afterDiscountTotalPay seeds both the payable and the original-total fields.
     */
    public static PurchaseSettleAccountsFragment newInstance(PurchaseCartInfoResEntity.DataBean bean, double afterDiscountTotalPay,
                                                             double discountValue, double theMaLingValue, double theAmountZeroValue,
                                                             int countType, String orderType) {
        Bundle bundle = new Bundle();
        PurchaseSettleAccountsFragment fragment = new PurchaseSettleAccountsFragment();
        bundle.putSerializable("cart_info_data", bean);
        bundle.putDouble("after_discount_total_pay", afterDiscountTotalPay);
        bundle.putDouble("cart_discountValue", discountValue);
        bundle.putDouble("cart_theMaLingValue", theMaLingValue);
        bundle.putDouble("cart_theAmountZeroValue", theAmountZeroValue);
        bundle.putInt("cart_count_type_value", countType);
        bundle.putString("open_order_type_value", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_settle_accounts_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnIv);
        // Requires creation through newInstance, since every value here is read from the arguments
        // bundle.
        myDataBean = (PurchaseCartInfoResEntity.DataBean) getArguments().getSerializable("cart_info_data");
        mAfterDiscountAllPay = getArguments().getDouble("after_discount_total_pay", 0);//订单实价
        // Reads the same key as the line above, so both totals start equal until a count response
        // separates them.
        mGoodsAllPay = getArguments().getDouble("after_discount_total_pay", 0);//订单原价

        mCurrentDiscount = getArguments().getDouble("cart_discountValue", 0);//当前折扣
        mAmountZeroValue = getArguments().getDouble("cart_theAmountZeroValue", 0);//抹零后价格
        mCountType = getArguments().getInt("cart_count_type_value", 0);//计价方式
        mThePreferentialValue = getArguments().getDouble("cart_theMaLingValue", 0);//优惠金额
        mOrderType = getArguments().getString("open_order_type_value");

        // Rights are copied once; later changes to the backstage list are not seen by this page.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(mActivity))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(mActivity));
        }
        // Rows driven by PurchaseSell flags are shown only for the exact value "1"; null, empty or
        // any other value hides them.
        if (!TextUtils.isEmpty(PurchaseSell.is_txt) && PurchaseSell.is_txt.equals("1")) {
            mRlRemarks.setVisibility(View.VISIBLE);
        } else {
            mRlRemarks.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(PurchaseSell.getIs_seller()) && PurchaseSell.getIs_seller().equals("1")) {
            mRlUser.setVisibility(View.VISIBLE);
        } else {
            mRlUser.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the row's layout; the rlUser click re-checks right "20"
        // before opening the handler page.
        if (CommonUtils.containsMyRights("20")
        ) {
            mPurchaseHandlerIv.setVisibility(View.VISIBLE);
        } else {
            mPurchaseHandlerIv.setVisibility(View.INVISIBLE);
        }
        if (CommonUtils.containsMyRights("19")
        ) {
            mPurchaseTimeIv.setVisibility(View.VISIBLE);
        } else {
            mPurchaseTimeIv.setVisibility(View.INVISIBLE);
        }


        // Purchase wording. The payment row starts visible only when the cart total is positive;
        // for example a total of 0 hides it until the TextWatcher sees a non-"0" amount.
        if (mOrderType.equals("1")) {
            mCollectOrReturnTv.setText("实付金额");
            etAmountReceive.setHint("请输入实付金额");
            if (mAfterDiscountAllPay > 0) {
                mRlPayType.setVisibility(View.VISIBLE);
            } else {
                mRlPayType.setVisibility(View.GONE);
            }
            tvPayMode.setText("付款方式");
            mStoreTextTv.setText("入库仓库");
            tv_store_name.setText("暂不入库");//入库仓库
            mSettleTitleTv.setText("结算采购单");

        } else if (mOrderType.equals("2")) {
            mCollectOrReturnTv.setText("退款金额");
            etAmountReceive.setHint("请输入退款金额");
            if (mAfterDiscountAllPay > 0) {
                mRlPayType.setVisibility(View.VISIBLE);
            } else {
                mRlPayType.setVisibility(View.GONE);
            }
            tvPayMode.setText("退款方式");
            mStoreTextTv.setText("出库仓库");
            tv_store_name.setText("暂不出库");//出库仓库
            mSettleTitleTv.setText("结算退货单");

        }


    }

    @Override
    public void initData() {
        // This fragment is the dialog listener, so a selection arrives in OnClick.
        mPrintStoreMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择打印仓库", this);

        // Initial store-row visibility comes from right "15"; a base-settings response in loadData
        // can override it.
        mRlStore.setVisibility(CommonUtils.containsMyRights("15") ? View.VISIBLE : View.GONE);


        //引入购物车先做非空判断
        if (myDataBean != null) {
            // amount_p must be numeric text; parseDouble throws on null or a non-number.
            mTheOrderOriginalPay = Double.parseDouble(myDataBean.getAmount_p());//直接设置原价
            tv_goods_price.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));
            // With is2amount "1" the payable total is pre-filled and the cursor moved to the end;
            // setText also fires the TextWatcher, which refreshes tv_deal_amount.
            if (!TextUtils.isEmpty(PurchaseSell.getIs2amount()) && PurchaseSell.getIs2amount().equals("1")) {
                etAmountReceive.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));
                etAmountReceive.setSelection(etAmountReceive.getText().toString().length());
            } else {
                etAmountReceive.setText("");
            }
            if (!TextUtils.isEmpty(PurchaseSell.getIs_fee()) && PurchaseSell.getIs_fee().equals("1")) {
                mFeeRl.setVisibility(View.VISIBLE);
            } else {
                mFeeRl.setVisibility(View.GONE);
            }
            // Order time defaults to now, formatted to minutes.
            myDate = new Date().getTime();
            dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
            tv_order_time.setText(CommonUtils.setEmptyStr(dateTxt));//日期时间设置

            tv_amount.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));//商品总计
            // A discount of 0 or less hides the preferential label instead of showing "优惠0".
            double disPrice = Double.parseDouble(myDataBean.getDiscount());//获取优惠金额
            if (disPrice > 0) {
                tv_preferential.setText("优惠" + ArithUtils.double2Str(Double.valueOf(disPrice)));//优惠
            } else {
                tv_preferential.setVisibility(View.GONE);
            }

            tv_deal_amount.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));//总计待实付

            // The breakdown line lists original price, discount percent and preferential amount,
            // and it stays empty unless the preferential amount is above zero.
            if (mTheOrderOriginalPay > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append("( ").append("原价").append(" ").append(Global.subZeroAndDot((ArithUtils.double2Str(Double.parseDouble(myDataBean.getAmount_p())))));
                builder.append("   ").append("折扣").append("  ").append(Global.subZeroAndDot(String.valueOf(mCurrentDiscount))).append("%");
                builder.append("    ").append("优惠").append("  ").append(Global.subZeroAndDot(ArithUtils.double2Str(mThePreferentialValue))).append(" ").append(")");
                tvAmountDes.setText(!(mThePreferentialValue > 0) ? "" : builder.toString());
            }


        }
        // Requested whether or not cart data arrived; the response is handled by the
        // PurchaseOrderCheckoutResEntity branch of loadData.
        mPresenter.purchaseOrderCheckout();//获取采购结算信息

        initDate();
    }

    @Override
    public void initListener() {
        // Keeps the total label and the payment row in step with the entered amount.
        etAmountReceive.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "-" is skipped so a partly typed negative is not formatted; the decimals
                // come from PurchaseSell.getMoney_p. Only the exact text "0" hides the payment
                // row, so "0.00" still shows it, and empty text hides the row and sets the total
                // to "0".
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!"-".equals(s.toString())) {
                        tv_deal_amount.setText(ArithUtils.roundDoubleToStr(s.toString().trim(), Global.str2IntSubZeroAndDot(PurchaseSell.getMoney_p()))
                        );
                    }
                    if (!s.toString().equals("0")) {
                        mRlPayType.setVisibility(View.VISIBLE);
                    } else {
                        mRlPayType.setVisibility(View.GONE);
                    }

                } else {
                    tv_deal_amount.setText("0");
                    mRlPayType.setVisibility(View.GONE);
                }
            }
        });
        //选择供应商事件
        mPresenter.mRxManager.on("purchase_selected_provider", o -> {
            mPresenter.purchaseOrderCheckout();//刷新采购结算信息
        });

        //新增供应商事件
        mPresenter.mRxManager.on("purchase_select_provider_success", o -> {
            mPresenter.purchaseOrderCheckout();//刷新采购结算信息
        });

        //选择完成备注
        mPresenter.mRxManager.on("edit_or_add_remark_complete", o -> {
            RemarkInputEntity remarkInputEntity = (RemarkInputEntity) o;
            if (remarkInputEntity != null) {
                mRemarkTxt = remarkInputEntity.getRemarkTxt();
                mIsOpen = remarkInputEntity.getIsopen();
                mediaList.clear();
                if (remarkInputEntity.getMediaList() != null) {
                    mediaList.addAll(remarkInputEntity.getMediaList());
                }
            }
        });


        // Scanned text is appended to the current remark after a full-width comma, or becomes the
        // remark if there is none, and the remark editor opens with the merged content.
        mPresenter.mRxManager.on("purchase_settle_scan_result", o -> {
            String scanResult = (String) o;
            if (!TextUtils.isEmpty(mRemarkTxt)) {
                mRemarkTxt += "，" + scanResult;
            } else {
                mRemarkTxt = scanResult;
            }
            Intent intent = new Intent(mActivity, ContainTxtAndImagesRemarkActivity.class);
            intent.putExtra("content", mRemarkTxt);//要修改的备注的内容
            intent.putExtra("is_open", mIsOpen);//要修改的备注的是否公开
            intent.putExtra("local_images", (Serializable) mediaList);
            intent.putExtra("come_from", "purchase_order_remark_settle_page");//传备注所在的类型  单据结算页面调用
            startActivity(intent);
        });
        // mFeeLs is cleared first and then replaced only by a non-empty list. The summary and
        // recount need all four fee fields. The shown amount drops its "-", so "-30" displays as
        // 30 while mAmountFee keeps "-30" for the count request.
        mPresenter.mRxManager.on("common_select_fee_to_settle", o -> {
            FeeAboutEntity fillInFeeEntity = (FeeAboutEntity) o;
            mFeeLs.clear();
            if (fillInFeeEntity != null) {
                if (fillInFeeEntity.getFee_ls() != null) {
                    if (fillInFeeEntity.getFee_ls().size() > 0) {
                        mFeeLs = fillInFeeEntity.getFee_ls();
                    }
                }
                if (!TextUtils.isEmpty(fillInFeeEntity.getMoney()) && !TextUtils.isEmpty(fillInFeeEntity.getCounts()) && !TextUtils.isEmpty(fillInFeeEntity.getFinalMoneyTitle()) && !TextUtils.isEmpty(fillInFeeEntity.getFinalMoney())) {
                    mFeeTv.setText("费用共" + fillInFeeEntity.getMoney() + " 共" + fillInFeeEntity.getCounts() + "项 " + fillInFeeEntity.getFinalMoneyTitle() + " " + fillInFeeEntity.getFinalMoney().replace("-", ""));
                    mAmountFee = fillInFeeEntity.getFinalMoney();
                    orderCount();
                }
            }
        });
    }

    /**
     * Builds a count request from the original total and the current pricing mode, plus the fee
     * amount, and sends it with type 22. The result returns to loadData as a
     * PurchaseOrderCountResEntity. Mode 2 sets only zero, while modes 0 and 1 set only discount_r.
     */
    private void orderCount() {
        StockOrderCountReq orderCountReq = new StockOrderCountReq();
        orderCountReq.setAmount(ArithUtils.double2Str(mTheOrderOriginalPay));
        switch (mCountType) {
            case 0: {
                orderCountReq.setDiscount_r("100");//折扣设置
                break;
            }
            case 1: {
                orderCountReq.setDiscount_r(String.valueOf(mCurrentDiscount));//折扣设置
                break;
            }
            case 2: {
                orderCountReq.setZero(String.valueOf(mAmountZeroValue));//抹零设置
                break;
            }
            default:
                break;
        }
        orderCountReq.setAmount_fee(mAmountFee);//费用金额带金额符号
        mPresenter.purchaseOrderCount(orderCountReq,22);
    }


    /**
     * Dispatches on the response class: checkout, count, generic BaseEntity (order add, cart save,
     * base settings) or OSS config.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof PurchaseOrderCheckoutResEntity) {
            PurchaseOrderCheckoutResEntity purchaseOrderCheckoutResEntity = (PurchaseOrderCheckoutResEntity) o;
            // Stored statically as well, because the address click, address result and commitData
            // read OrderData rather than the field.
            OrderData.mPurchaseCheckOutData = purchaseOrderCheckoutResEntity.getData();
            mPurchaseCheckOutData = purchaseOrderCheckoutResEntity.getData();

            //结算时返回订单的收货地址
            if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) {
                tv_address.setVisibility(View.VISIBLE);
                tv_name.setText(OrderData.mPurchaseCheckOutData.getAddress_info().getAddressee() + "  " + OrderData.mPurchaseCheckOutData.getAddress_info().getCompany());
                if (mOrderType.equals("1")) {
                    tv_address.setText("未设置收货相关信息");
                } else if (mOrderType.equals("2")) {
                    tv_address.setText("物流配送：" + CommonUtils.setEmptyStr(OrderData.mPurchaseCheckOutData.getAddress_info().getDistrict()) +
                            CommonUtils.setEmptyStr(OrderData.mPurchaseCheckOutData.getAddress_info().getAddress()) + " " + OrderData.mPurchaseCheckOutData.getAddress_info().getAddressee() + " " + OrderData.mPurchaseCheckOutData.getAddress_info().getCellphone());

                }

            } else {
                tv_name.setText("无供应商");
                tv_address.setVisibility(View.GONE);
            }

            // money must parse as a number. The balance row is offered only for purchase orders
            // with a supplier and a positive balance.
            if (Double.parseDouble(purchaseOrderCheckoutResEntity.getData().getMoney()) > 0 && mOrderType.equals("1") && OrderData.mPurchaseCheckOutData.getAddress_info() != null) {
                mBalanceRl.setVisibility(View.VISIBLE);
                tvBalance.setText(CommonUtils.setEmptyStr(purchaseOrderCheckoutResEntity.getData().getMoney()));
            } else {
                mBalanceRl.setVisibility(View.GONE);
            }

            // The server's amount_od replaces the cart total from the arguments and refreshes
            // every total field, including the pre-filled amount.
            if (!TextUtils.isEmpty(mPurchaseCheckOutData.getAmount_od())) {
                mAfterDiscountAllPay = Double.parseDouble(mPurchaseCheckOutData.getAmount_od());
                tv_goods_price.setText(Global.subZeroAndDot(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay))));
                if (!TextUtils.isEmpty(PurchaseSell.getIs2amount()) && PurchaseSell.getIs2amount().equals("1")) {
                    etAmountReceive.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));
                    etAmountReceive.setSelection(etAmountReceive.getText().toString().length());

                } else {
                    etAmountReceive.setText("");

                }
                tv_amount.setText(Global.subZeroAndDot(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay))));//商品总计
                tv_deal_amount.setText(Global.subZeroAndDot(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay))));//总计待实收

            }
            //初始化 收货相关信息 默认的
            PurchaseInitInfoBean init_info = purchaseOrderCheckoutResEntity.getData().getInit_info();
            // Default store, payment, remark and fee come from init_info; when it is null those
            // fields keep their current values.
            if (init_info != null) {
                mStoreId = init_info.getShopid();

                payId = init_info.getPayid();
                // Clearing here means a checkout refresh, such as after a supplier change,
                // replaces any locally picked remark images with the server's.
                mediaList.clear();

                //备注
                if (init_info.getTxt_ls() != null && init_info.getTxt_ls().size() > 0) {
                    // Only the first remark entry is used. Each image keeps img_0 as its object
                    // key, so commitData can resend server images without uploading them.
                    RemarkTxtLsEntity remarkTxtLsEntity = init_info.getTxt_ls().get(0);
                    mRemarkTxt = remarkTxtLsEntity.getTxt();
                    mIsOpen = remarkTxtLsEntity.getIsopen() + "";
                    for (int i = 0; remarkTxtLsEntity.getImgs() != null && i < remarkTxtLsEntity.getImgs().size(); i++) {
                        RemarkTxtLsEntity.ImgsBean imgsBean = remarkTxtLsEntity.getImgs().get(i);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath(imgsBean.getImg_s());
                        localMedia.setPath(imgsBean.getImg_b());//大图
                        localMedia.setFileName(imgsBean.getImg_0());//原图 objectKey
                        mediaList.add(localMedia);
                    }
                }

                //仓库
                if (mStoreId != null && purchaseOrderCheckoutResEntity.getData().getStore_ls() != null && purchaseOrderCheckoutResEntity.getData().getStore_ls().size() > 0) {
                    for (int i = 0; i < purchaseOrderCheckoutResEntity.getData().getStore_ls().size(); i++) {
                        PurchaseStoreLsBean purchaseStoreLsBean = purchaseOrderCheckoutResEntity.getData().getStore_ls().get(i);
                        if (mStoreId.equals(purchaseStoreLsBean.getId())) {
                            tv_store_name.setText(CommonUtils.setEmptyStr(purchaseStoreLsBean.getName()));
                            break;
                        }
                    }

                }
                //付款类型
                if (payId != null && purchaseOrderCheckoutResEntity.getData().getPay_ls() != null && purchaseOrderCheckoutResEntity.getData().getPay_ls().size() > 0) {
                    for (int i = 0; i < purchaseOrderCheckoutResEntity.getData().getPay_ls().size(); i++) {
                        PurchasePayLsBean purchasePayLsBean = purchaseOrderCheckoutResEntity.getData().getPay_ls().get(i);
                        if (payId.equals(purchasePayLsBean.getId())) {
                            tvPayName.setText(CommonUtils.setEmptyStr(purchasePayLsBean.getTitle()));
                            tvPayName2.setVisibility(View.VISIBLE);
                            tvPayName2.setText("(" + CommonUtils.setEmptyStr(purchasePayLsBean.getTitle()) + ")");
                            break;
                        }
                    }

                }
                //费用部分
                if (init_info.getFee_info() != null) {
                    mFeeLs.clear();
                    mFeeLsBeans.clear();
                    if (init_info.getFee_info().getFee_ls() != null && init_info.getFee_info().getFee_ls().size() > 0) {
                        mFeeLsBeans = init_info.getFee_info().getFee_ls();
                        String money = "";
                        if (!TextUtils.isEmpty(init_info.getAmount_fee())) {
                            if (init_info.getAmount_fee().contains("-")) {
                                money = "应收减少";
                            } else {
                                money = "应收增加";
                            }
                        }
                        mFeeTv.setText("费用共" + Global.subZeroAndDot(init_info.getFee_total()) + " 共" + mFeeLsBeans.size() +
                                "项 " + money + Global.subZeroAndDot(init_info.getAmount_fee()));


                        if (!TextUtils.isEmpty(init_info.getAmount_fee())) {
                            String moneyFee = Global.subZeroAndDot(init_info.getAmount_fee()).replace("-", "");
                            mFeeShowTv.setText("费用 " + moneyFee);
                        }

                        // Converts each server fee into the editable item type FillInFeeActivity
                        // uses. cdo "1", "2" and "3" map to bearer titles, and other values leave
                        // the title unset. A null cdo would throw in this string switch.
                        for (int j = 0; j < mFeeLsBeans.size(); j++) {
                            FeeInfoEntity.FeeLsBean feeLsBean = mFeeLsBeans.get(j);
                            FillInFeeItemEntity fillInFeeItemEntity = new FillInFeeItemEntity();
                            fillInFeeItemEntity.setId(feeLsBean.getId());
                            fillInFeeItemEntity.setTitle(feeLsBean.getTitle());
                            fillInFeeItemEntity.setFee(feeLsBean.getFee());
                            fillInFeeItemEntity.setCdo(feeLsBean.getCdo());
                            fillInFeeItemEntity.setPayid(feeLsBean.getPayid());
                            fillInFeeItemEntity.setPaytitle(feeLsBean.getPaytitle());
                            //费用承担方式
                            switch (feeLsBean.getCdo()) {
                                case "1": {
                                    fillInFeeItemEntity.setCdo_title("我方垫付");
                                    break;
                                }
                                case "2": {
                                    fillInFeeItemEntity.setCdo_title("对方垫付");
                                    break;
                                }
                                case "3": {
                                    fillInFeeItemEntity.setCdo_title("我方自付");
                                    break;
                                }
                                default:
                                    break;
                            }


                            mFeeLs.add(fillInFeeItemEntity);
                        }
                    }
                }
            }
            //经办人
            if (purchaseOrderCheckoutResEntity.getData().getUser_ls() != null && purchaseOrderCheckoutResEntity.getData().getUser_ls().size() > 0) {
                PurchaseUserLsBean purchaseUserLsBean = purchaseOrderCheckoutResEntity.getData().getUser_ls().get(0);
                userId = purchaseUserLsBean.getUid();
                tvUser.setText(CommonUtils.setEmptyStr(purchaseUserLsBean.getUname()));
            }
            //获取仓库信息 用于打印


            if (purchaseOrderCheckoutResEntity.getData().getStore_ls() != null && purchaseOrderCheckoutResEntity.getData().getStore_ls().size() > 0) {
                mPrintStoreList.clear();
                for (int j = 0; j < purchaseOrderCheckoutResEntity.getData().getStore_ls().size(); j++) {
                    PurchaseStoreLsBean purchaseStoreLsBean = purchaseOrderCheckoutResEntity.getData().getStore_ls().get(j);
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(purchaseStoreLsBean.getId());
                    screenEntity.setName(purchaseStoreLsBean.getName());
                    screenEntity.setSelected(false);
                    mPrintStoreList.add(screenEntity);
                }
            }

            // A refresh resets totals to the server's, so a fee chosen earlier is recounted here.
            if (!TextUtils.isEmpty(mAmountFee)) {//已选择过费用
                orderCount();
            }
        } else if (o instanceof PurchaseOrderCountResEntity) {//计算信息
            // Count response: replaces every pricing field with the server's values and rebuilds
            // the labels, the pre-filled amount and the breakdown line.
            PurchaseOrderCountResEntity purchaseOrderCountResEntity = (PurchaseOrderCountResEntity) o;
            if (purchaseOrderCountResEntity.getData() != null) {
                mTheOrderOriginalPay = Double.parseDouble(purchaseOrderCountResEntity.getData().getAmount_p());
                mAfterDiscountAllPay = Double.parseDouble(purchaseOrderCountResEntity.getData().getAmount_od());
                mGoodsAllPay = Double.parseDouble(purchaseOrderCountResEntity.getData().getAmount());//订单原价
                // String.valueOf lets discount_r be parsed whatever its declared type; it must
                // still read as a number.
                mCurrentDiscount = Double.parseDouble(String.valueOf(purchaseOrderCountResEntity.getData().getDiscount_r()));//折扣
                mAmountZeroValue = Double.parseDouble(purchaseOrderCountResEntity.getData().getAmount_zero());//抹零后的价格
                tv_goods_price.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));
                if (!TextUtils.isEmpty(PurchaseSell.getIs2amount()) && PurchaseSell.getIs2amount().equals("1")) {
                    etAmountReceive.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));
                    etAmountReceive.setSelection(etAmountReceive.getText().toString().length());
                } else {
                    etAmountReceive.setText("");
                }
                tv_amount.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));//商品总计
                tv_deal_amount.setText(ArithUtils.double2Str(Double.valueOf(mAfterDiscountAllPay)));//总计待实收
                mThePreferentialValue = Double.parseDouble(purchaseOrderCountResEntity.getData().getDiscount());
                if (mThePreferentialValue > 0) {
                    tv_preferential.setVisibility(View.VISIBLE);
                    tv_preferential.setText("优惠" + ArithUtils.double2Str(Double.valueOf(mThePreferentialValue)));//优惠
                } else {
                    tv_preferential.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(purchaseOrderCountResEntity.getData().getAmount_fee())) {
                    mFeeShowTv.setText("费用 " + Global.subZeroAndDot(purchaseOrderCountResEntity.getData().getAmount_fee()));
                }
                StringBuilder builder = new StringBuilder();
                builder.append("( ").append("原价").append(" ").append(Global.subZeroAndDot(ArithUtils.double2Str(mTheOrderOriginalPay)));
                builder.append("   ").append("折扣").append("  ").append(Global.subZeroAndDot(String.valueOf(mCurrentDiscount))).append("%");
                builder.append("     ").append("优惠").append("  ").append(Global.subZeroAndDot(ArithUtils.double2Str(mThePreferentialValue))).append(" ").append(")");
                tvAmountDes.setText(!(mThePreferentialValue > 0) ? "" : builder.toString());

                // Posts the same event the abandon path posts, so its listeners also run after
                // each recount.
                mPresenter.mRxManager.post("purchase_open_order_settle_give_up_open_order", "");//发广播执行放弃

            }

        } else if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Type 0 is the normal order submit. On success it shows the message and resets the
            // stored discount and rounding in PublicData and the two mmkv keys. It then announces
            // completion, adds a return-specific event for order type "2", and leaves the page.
            if (baseEntity.getApi().equalsIgnoreCase("/cg/order/order_add?") && baseEntity.getType() == 0) {

                if (CommonUtils.isNotEmptyObj(baseEntity.getData())) {
                    OrderAddBackEntity orderAddBackEntity = mPresenter.toBean(OrderAddBackEntity.class, baseEntity.getData());
                    orderAddBackEntity.getOdid();//订单id
                    if (orderAddBackEntity.getPrinter() != null) {//打印信息
                        orderAddBackEntity.getPrinter();
                    }
                }
                ToastUtil.success(baseEntity.getMsg());
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mmkv.encode("input_discount", 0.00);
                mmkv.encode("the_preferential", 0.00);

                mPresenter.mRxManager.post("purchase_settle_commit_success", "");//结算完成


                if (mOrderType.equals("2")) {
                    mPresenter.mRxManager.post("purchase_open_order_settle_commit_return_success", "");//退货单结算完成  清空页面
                }
                mPresenter.mRxManager.post("purchase_open_order_settle_draft_save", "");//保存后清空页面 订单草稿
                pop();
            } else if (baseEntity.getApi().equalsIgnoreCase("/cg/order/order_add?") && baseEntity.getType() == 5) {
                ToastUtil.success(baseEntity.getMsg());
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mmkv.encode("input_discount", 0.00);
                mmkv.encode("the_preferential", 0.00);

                mPresenter.mRxManager.post("purchase_open_order_settle_draft_save", "");//保存后清空页面 订单草稿
                pop();
            } else if (baseEntity.getApi().equalsIgnoreCase("/cg/order/cart_save?")) {
                if (baseEntity.getType() == MyConstants.INT_GIVE_UP_OPEN) {//放弃开单
                    ToastUtil.success("取消成功");
                    PublicData.setDiscountNull();
                    PublicData.setNo_smallNull();
                    mPresenter.mRxManager.post("purchase_open_order_settle_give_up_open_order", "");//发广播执行放弃
                    pop();
                } else if (baseEntity.getType() == 101) {//单纯改变购物车 订单折扣 直接放弃开单掉
                    mPresenter.mRxManager.post("purchase_open_order_settle_give_up_open_order", "");//发广播执行放弃

                }
            } else if (baseEntity.getApi().equalsIgnoreCase(reqBaseType100 + "") && baseEntity.getType() == reqBaseType100) {
                BaseSettingInfoResEntity.DataBean dataBean = mPresenter.toBean(BaseSettingInfoResEntity.DataBean.class, baseEntity.getData());
                if (CommonUtils.isNotEmptyObj(dataBean)) {
                    mRlStore.setVisibility(dataBean.getIsmstore().equals("1") ? View.VISIBLE : View.GONE);//1 启用仓库
                }
            }
        } else if (o instanceof OssStsConfigEntity) {//OSS配置
            OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) o;
            if (ossStsConfigEntity.getData() != null) {
                ossStsConfig = ossStsConfigEntity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage(0);
            }
        }
    }

    /**
     * Uploads remark images one at a time, each success starting the next, and the last step calls
     * commitData. For example, with images [network URL, local, local] it skips index 0, uploads
     * 1, and after that succeeds uploads 2, then submits. A position past the end does nothing.
     */
    private void upImage(int position) {
        if (mediaList != null && mediaList.size() > position) {
            String path = mediaList.get(position).getCutPath();
            // Paths the helper reports as network images were uploaded before and already carry
            // their key in fileName.
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {//已经是网络图片 不用重新上传 继续上传其他图片
                if (mediaList.size() > (position + 1)) {
                    upImage(position + 1);
                } else {
                    commitData(mCommitType);
                }
            } else if (!TextUtils.isEmpty(path)) {
                ossManager.uploadGoods(path);
                // The listener is re-registered for each upload and captures that call's position,
                // so the success callback writes the key to the right image.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String imagUrl) {
                        KLog.i("success" + " objectKey= " + objectKey);
                        mediaList.get(position).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > (position + 1)) {
                            upImage(position + 1);
                        } else {
                            commitData(mCommitType);//结算
                        }

                    }

                    @Override
                    public void onFailure(String clientExcepion, String serviceException) {
                        KLog.i("fail" + " msg= " + serviceException);
                        // Failure ends the request on the UI thread and stops the chain; nothing
                        // is submitted.
                        mActivity.runOnUiThread(() -> {

                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                // An image with an empty path ends the chain here and submits straight away.
                commitData(mCommitType);//结算
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Type 7 leaves the page; every other failed BaseEntity only shows its message.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 7) {
                pop();//取消回退
            } else {
                ToastUtil.success(baseEntity.getMsg());
            }


        }
    }

    @OnClick({R.id.rl_store
            , R.id.rl_time
            , R.id.rl_more
            , R.id.tv_commit
            , R.id.remark_scan_iv, R.id.rlUser, R.id.rlRemarks
            , R.id.rl_print_check, R.id.scan_iv, R.id.etAmountReceive, R.id.rlPayType, R.id.rl_send_address, R.id.fee_rl})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Opens the more-menu of discount, rounding, draft, abandon and share.
            case R.id.rl_more://更多

                showDialog();
                break;
            // The store page result returns here with request code 5 and result code 102, handled
            // in onFragmentResult.
            case R.id.rl_store://选择入库库房存或者出库 货仓
                startForResult(PurchaseStoreListFragment.newInstance(userId, mStoreId, mOrderType), 5);
                break;
            // The pay-way result returns with request code 100 and result code 200.
            case R.id.rlPayType://支付选择
                startForResult(PurchaseOrderSelectPayWayFragment.newInstance(), 100);
                break;

            // Time and handler rows do nothing unless the rights include "19" and "20"
            // respectively.
            case R.id.rl_time://设置单据时间
                if (CommonUtils.containsMyRights("19")
                ) {
                    customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                }

                break;
            case R.id.rlUser://经手人
                if (CommonUtils.containsMyRights("20")
                ) {
                    startForResult(CommonHandlerFragment.newInstance(userId), 101);
                }
                break;
            // With a supplier, opens the address editor (result 102/200); otherwise opens supplier
            // selection, whose events reload checkout data. The static checkout data must already
            // be loaded.
            case R.id.rl_send_address://收货地址 结算页面选择供应商
                if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) {
                    startForResult(PurchaseOrderEditSendAddressFragment.newInstance(mOrderType, mIsChangeTakeInfo), 102);
                } else {
                    start(StockPurchaseSelectProviderFragment.newInstance(mOrderType,"purchase_order_settle"));
                }
                break;

            // Both scan icons request storage and camera permission first, then start the HMS
            // scanner with request code 997.
            case R.id.remark_scan_iv:
            case R.id.scan_iv:
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ScanUtil.startScan(mActivity, 997, new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
            case R.id.rlRemarks:
                //备注
                Intent intent3 = new Intent(mActivity, ContainTxtAndImagesRemarkActivity.class);
                intent3.putExtra("content", mRemarkTxt);//要修改的备注的内容
                intent3.putExtra("is_open", mIsOpen);//要修改的备注的是否公开
                intent3.putExtra("local_images", (Serializable) mediaList);
                intent3.putExtra("come_from", "purchase_order_remark_settle_page");//传备注所在的类型  单据结算页面调用
                startActivity(intent3);
                break;
            case R.id.fee_rl:
                FillInFeeActivity.start(mActivity, mFeeLs, "purchase_settle_go_to_fee");
                break;
            case R.id.etAmountReceive:

                showUpdatePriceDialog();

                break;
            // Checks run in order and stop at the first failure: an amount is required; a payment
            // method is required unless the amount is exactly "0" ("0.0" still needs one); a
            // handler is required; printing without a stock store needs a print store.
            case R.id.tv_commit://提交
                mCommitType = 1;
                if (TextUtils.isEmpty(etAmountReceive.getText().toString())) {
                    if (mOrderType.equals("1")) {
                        ToastUtil.error("实付金额不能为空");
                    } else if (mOrderType.equals("2")) {
                        ToastUtil.error("退款金额不能为空");
                    }
                    return;
                }
                if (!etAmountReceive.getText().toString().equals("0") && CommonUtils.isEmpty(payId)) {
                    if (mOrderType.equals("1")) {
                        ToastUtil.error("请选择付款方式");
                    } else if (mOrderType.equals("2")) {
                        ToastUtil.error("请选择退款方式");
                    }
                    return;
                }
                if (CommonUtils.isEmpty(userId)) {
                    ToastUtil.error("请选择经手人");

                    return;
                }

                // When printing with no stock store and no print store yet, the picker opens
                // instead of submitting; OnClick resumes the submit after a choice. With no stores
                // at all it only shows a prompt.
                boolean mIsEmptyStore = TextUtils.isEmpty(mStoreId) || mStoreId.equals("0");
                if (cbPrint.isChecked() && mIsEmptyStore && TextUtils.isEmpty(mStoreIdPrint)) {
                    mDialogType = 1;
                    if (mPrintStoreList.size() > 0) {
                        mPrintStoreMenuDialog.setDialogData(mPrintStoreList);
                        mPrintStoreMenuDialog.show();
                    } else {
                        ToastUtil.success("请设置仓库");
                    }
                    return;
                }
                clickCommit();

                break;

            // Tapping the row toggles the checkbox, whose state commitData sends as isprint.
            case R.id.rl_print_check://是否打印
                if (cbPrint.isChecked()) {
                    cbPrint.setChecked(false);
                } else {
                    cbPrint.setChecked(true);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Compares the entered amount with the displayed total after removing spaces; nothing happens
     * if either is empty. For example, total 100 and input 120 asks for confirmation first, and
     * the dialog result "2" proceeds. With images it fetches OSS config so the upload chain runs;
     * otherwise it submits directly.
     */
    private void clickCommit() {
        String amount_od = tv_goods_price.getText().toString().replace(" ", "");//总价

        String amount_receive = etAmountReceive.getText().toString().replace(" ", "");//实收
        if (!TextUtils.isEmpty(amount_od) && !TextUtils.isEmpty(amount_receive)) {

            if ((Double.parseDouble(amount_od) < Double.parseDouble(amount_receive))) {
                AskOkAndCancelDialog askOkAndCancelDialog = new AskOkAndCancelDialog(mActivity, " 提示", "实付金额大于订单金额，超出的金额将会存到余额，是否继续支付?", (view, result) -> {
                    if ("2".equals(result)) {
                        if (mediaList != null && mediaList.size() > 0) {
                            mPresenter.ali_sts_get("oss");
                        } else {
                            commitData(mCommitType);
                        }
                    }
                });
                askOkAndCancelDialog.show();
            } else {
                if (mediaList != null && mediaList.size() > 0) {
                    mPresenter.ali_sts_get("oss");
                } else {
                    commitData(mCommitType);
                }
            }
        }
    }

    /**
     * Items 1 and 2 need right "21" from the copied rights list. Item 3 saves a draft without the
     * submit checks. Item 4 asks before abandoning the order.
     */
    private void showDialog() {
        SaleKaidanSettleaccountsMoreMenuDialog dialog = new SaleKaidanSettleaccountsMoreMenuDialog(mActivity, null, item -> {
            if (item == 1) {//整单折扣
                if (customerPermissionsList.contains("21")) {
                    showTheWholeDiscountDialog();
                } else {
                    ToastUtil.success("您没有权限");
                }
            } else if (item == 2) {//优惠抹零
                if (customerPermissionsList.contains("21")) {
                    showAdjustThePreferentialDialog();
                } else {
                    ToastUtil.success("您没有权限");
                }
            } else if (item == 3) {//保存草稿

                mCommitType = 2;
                if (mediaList != null && mediaList.size() > 0) {
                    mPresenter.ali_sts_get("oss");
                } else {
                    commitData(mCommitType);
                }
            } else if (item == 4) {//放弃开单
                showGiveUpOpenOrderDialog();
            } else if (item == 5) {//分享
                showShareDialog();
            }

        });
        dialog.show();
    }

    /**
     * 整单折扣
     */
    private void showTheWholeDiscountDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);//失去焦点是否隐藏
        dialog.setDialogTitle("整单折扣");
        dialog.setDialogEditTextHintText("输入折扣百分比");
        if (mCurrentDiscount >= 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前折扣：" + Global.subZeroAndDot(String.valueOf(mCurrentDiscount)) + "%");
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(content -> {
            if (!TextUtils.isEmpty(content) && Double.parseDouble(content) >= 0) {
                if (Double.parseDouble(content) > 100) {
                    ToastUtils.show("折扣值不能大于100");
                    return;
                }
                mCountType = 1;
                StockOrderCountReq orderCountReq = new StockOrderCountReq();
                orderCountReq.setAmount(ArithUtils.double2Str(mTheOrderOriginalPay));
                orderCountReq.setDiscount_r(content);//折扣设置
                orderCountReq.setZero("0");
                if (!TextUtils.isEmpty(mAmountFee)) {
                    orderCountReq.setAmount_fee(mAmountFee);//费用金额带金额符号
                }
                mPresenter.purchaseOrderCount(orderCountReq,22);

                dialog.dismiss();
            } else {
                ToastUtil.error("请输入折扣百分比");
            }


        });
        dialog.show();
    }

    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(mActivity, null, position -> {
        });
        dialog.show();
    }


    /**
     * Accepts a rounded price above 0 and at most the original total, switches to rounding mode
     * and recounts with discount_r "0". For example, with an original total of 250, input 240 is
     * sent and 260 is refused.
     */
    private void showAdjustThePreferentialDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);//失去焦点是否隐藏
        dialog.setDialogTitle("优惠抹零");
        dialog.setDialogEditTextHintText("请输入抹零后的价格");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("订单原价：" + ArithUtils.double2Str(mTheOrderOriginalPay));
        if (mAmountZeroValue > 0) {
            dialog.setIsShowContentTwo(true);
            dialog.setDialogContentTwo("当前价格：" + ArithUtils.double2Str(mAmountZeroValue));
        }

        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(content -> {
            if (!TextUtils.isEmpty(content) && Double.parseDouble(content) > 0) {
                if (Double.parseDouble(content) > mTheOrderOriginalPay) {
                    ToastUtils.show("抹零后价格不能超过订单原价");
                    return;
                }
                mCountType = 2;
                StockOrderCountReq orderCountReq = new StockOrderCountReq();
                orderCountReq.setAmount(ArithUtils.double2Str(mTheOrderOriginalPay));
                orderCountReq.setDiscount_r("0");//折扣设置
                orderCountReq.setZero(content);
                if (!TextUtils.isEmpty(mAmountFee)) {
                    orderCountReq.setAmount_fee(mAmountFee);//费用金额带金额符号
                }
                mPresenter.purchaseOrderCount(orderCountReq,22);

                dialog.dismiss();

            } else {
                ToastUtil.error("请输入抹零值");
            }


        });
        dialog.show();
    }

    /**
     * 接收子页面返回的结果
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Store page: stores the chosen id and shows its name.
        if (requestCode == 5 && resultCode == 102) {//仓库返回数据
            String title = data.getString("name");
            mStoreId = data.getString("store_id");
            tv_store_name.setText(title);
        } else if (requestCode == 6 && resultCode == 103) {

        } else if (requestCode == 100 && resultCode == 200) {//付款方式
            payId = data.getString("id");
            String mPayIdText = data.getString("name");
            tvPayName.setText(CommonUtils.setEmptyStr(mPayIdText));
            tvPayName2.setVisibility(View.VISIBLE);
            tvPayName2.setText("(" + mPayIdText + ")");
        } else if (requestCode == 101 && resultCode == 200) {//经手人选择
            userId = data.getString("handler_uid");
            String handler_title = data.getString("handler_title");
            tvUser.setText(CommonUtils.setEmptyStr(handler_title));
            mStoreId = "";
            tv_store_name.setText("请选择仓库");
        } else if (requestCode == 102 && resultCode == 200) {//收货地址
            mIsChangeTakeInfo = true;//改变收货地址信息 最后提交时送货地点要传名称 地点
            tv_address.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeName())) {
                stringBuilder.append(OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeName() + "：");
            }

            tv_address.setText(stringBuilder + CommonUtils.setEmptyStr(OrderData.mPurchaseCheckOutData.getAddress_info().getDistrict()) +
                    CommonUtils.setEmptyStr(OrderData.mPurchaseCheckOutData.getAddress_info().getAddress()) + " " + OrderData.mPurchaseCheckOutData.getAddress_info().getTakePerson() + " " + OrderData.mPurchaseCheckOutData.getAddress_info().getCellphone());
        } else if (resultCode == 301 && requestCode == 105) {
            String content = data.getString("content");
            tvRemarks.setText(CommonUtils.setEmptyStr(content));
        }
    }


    /**
     * On confirmation (result "2") it empties the cart with the abandon type; the cart-save branch
     * of loadData then closes the page.
     */
    private void showGiveUpOpenOrderDialog() {
        AskOkAndCancelDialog askOkAndCancelDialog = new AskOkAndCancelDialog(mActivity, " 提示", "确定删除放弃开单?", (view, result) -> {
            if ("2".equals(result)) {//放弃购物

                PurchaseOrderCartSaveReqEntity reqEntity = new PurchaseOrderCartSaveReqEntity();
                reqEntity.setEmpty("1");//确定删除放弃开单
                mPresenter.purchaseCartSave(mActivity, reqEntity, MyConstants.INT_GIVE_UP_OPEN);//删除 空购物车

            }
        });
        askOkAndCancelDialog.show();
    }

    /**
     * The picker spans 1970 to 2100. Its callback reformats the chosen time into the same
     * minute-precision pattern for dateTxt and the label.
     */
    private void initDate() {
        customDatePicker1 = new CustomDatePicker(mActivity, time -> {// 日期格式为yyyy-MM-dd HH:mm
            dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", time);
            tv_order_time.setText(CommonUtils.setEmptyStr(dateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false);
    }

    /**
     * Clearing the static checkout data makes the next settle page fetch its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OrderData.mPurchaseCheckOutData = null;//关闭Fragment 把数据置为空，下次重新获取
    }

    /**
     * 添加暂存采购订单
     */
    private void saveDraft() {
        commitData(2);

    }

    /**
     * 采购订单提交
     */
    private void commitData(int commitType) {
        Gson gson = new Gson();

        PurchaseOrderAddResEntity addOrderReqEntity = new PurchaseOrderAddResEntity();


        // The field not used by the current mode is sent as "-1". For example, mode 2 with
        // rounding 95 sends discount_r "-1" and amount_zero "95.0", because String.valueOf on a
        // double always adds a decimal part.
        switch (mCountType) {
            case 0: {
                addOrderReqEntity.setDiscount_r("100");
                addOrderReqEntity.setAmount_zero("-1");
                break;
            }
            case 1: {
                addOrderReqEntity.setDiscount_r(String.valueOf(mCurrentDiscount));
                addOrderReqEntity.setAmount_zero("-1");
                break;
            }
            case 2: {
                addOrderReqEntity.setDiscount_r("-1");
                addOrderReqEntity.setAmount_zero(String.valueOf(mAmountZeroValue));
                break;
            }
            default:
                break;
        }
        addOrderReqEntity.setAmount(String.valueOf(mGoodsAllPay));//订单原价
        addOrderReqEntity.setAmount_od(String.valueOf(mAfterDiscountAllPay));//订单实价

        // Empty input counts as 0, and a zero amount is left out of the request rather than sent.
        double amountReceive = 0;
        String inputReceive = etAmountReceive.getText().toString();
        if (!CommonUtils.isEmpty(inputReceive)) {
            amountReceive = Double.parseDouble(inputReceive);
        }
        if (amountReceive != 0) {
            addOrderReqEntity.setAmount_receive(String.valueOf(amountReceive));//实收金额
        }


        if (mFeeLs != null && mFeeLs.size() > 0) {
            addOrderReqEntity.setFee_ls(mFeeLs);//费用
        }

        addOrderReqEntity.setPayid(payId);//支付方式 id

        // ispay_end is "1" when the amount, plus the balance if that box is checked, covers the
        // payable total. For example, total 100, amount 60 and balance 50 gives 110, so "1";
        // without the balance, 60 is short, so "0".
        if (mCustomerBalanceCb.isChecked()) {//结算使用了余额
            if (!TextUtils.isEmpty(OrderData.mPurchaseCheckOutData.getMoney())) {
                addOrderReqEntity.setMoney(OrderData.mPurchaseCheckOutData.getMoney());//余额
            }
            if ((amountReceive + Double.parseDouble(OrderData.mPurchaseCheckOutData.getMoney())) >=
                    mAfterDiscountAllPay) {
                addOrderReqEntity.setIspay_end("1");
            } else {
                addOrderReqEntity.setIspay_end("0");
            }
        } else {
            if (amountReceive < mAfterDiscountAllPay) {//欠款
                addOrderReqEntity.setIspay_end("0");//是否支付结束
            } else {
                addOrderReqEntity.setIspay_end("1");
            }
        }

        // An empty store is left out, but "0" is still sent.
        if (!TextUtils.isEmpty(mStoreId)) {
            addOrderReqEntity.setStoreid(mStoreId);//目的库房id
        }
        addOrderReqEntity.setAtime_txt(dateTxt);//采购时间
        addOrderReqEntity.setUid_cp(userId);//经手人uid

        //备注
        if (!CommonUtils.isEmpty(mRemarkTxt)) {
            addOrderReqEntity.setTxt(mRemarkTxt);//备注内容
        }
        addOrderReqEntity.setIsopen(mIsOpen);//是否公开
        // Only images with an object key are sent; an image left without a fileName is skipped.
        if (mediaList != null && mediaList.size() > 0) {
            List<String> objectKeysList = new ArrayList<>();
            for (int i = 0; i < mediaList.size(); i++) {
                if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                    objectKeysList.add(mediaList.get(i).getFileName());
                }
            }
            addOrderReqEntity.setTxt_imgs(objectKeysList);
        }

        if (cbPrint.isChecked()) {//是否打印
            addOrderReqEntity.setIsprint("1");
        } else {
            addOrderReqEntity.setIsprint("2");
        }
        addOrderReqEntity.setStoreid_print(mStoreIdPrint);//打印的仓库id  结算选择的

        // Shipping type prefers the send type chosen in the address editor and otherwise falls
        // back to the first shipping option from checkout.
        addOrderReqEntity.setAmount_shipp("");
        if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) {//结算时有收货信息


            String shippId = "";
            if (OrderData.mPurchaseCheckOutData.getShipp_ls() != null && OrderData.mPurchaseCheckOutData.getShipp_ls().size() > 0) {
                PurchaseShippLsBean purchaseShippLsBean = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0);
                shippId = purchaseShippLsBean.getId();
            }
            addOrderReqEntity.setShipp_type(!TextUtils.isEmpty(OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeId()) ?
                    OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeId() : shippId);
        }
        //收货地址
        PurchaseAddressInfoBean addressInfoBean = OrderData.mPurchaseCheckOutData.getAddress_info();
        if (addressInfoBean != null) {


            PurchaseOrderAddResEntity.ShippInfoBean shippInfoBean = new PurchaseOrderAddResEntity.ShippInfoBean();
            if (mOrderType.equals("1") && mIsChangeTakeInfo) {//修改过收货地址信息的采购单
                setShippInfoForCommit(addOrderReqEntity, addressInfoBean, shippInfoBean);
            } else if (mOrderType.equals("2")) {//退货单
                setShippInfoForCommit(addOrderReqEntity, addressInfoBean, shippInfoBean);
            }
        }

        LogUtil.i("/cg/order/order_add?", "---" + "/cg/order/order_add?" + "" + gson.toJson(addOrderReqEntity));


        // commitType 1 submits with type 0 and 2 saves a backup with type 5; loadData uses those
        // types to tell the responses apart. Any other value sends nothing.
        if (commitType == 1) {
            mPresenter.purchaseOrderAddCommit(addOrderReqEntity, 0);
        } else if (commitType == 2) {
            addOrderReqEntity.setBackup("1");//1 暂存
            mPresenter.purchaseOrderAddCommit(addOrderReqEntity, 5);
        }

    }

    /**
     * Copies the edited delivery fields, using the take person as addressee. A district still
     * holding the "请选择供应商地区" placeholder is sent empty.
     */
    private void setShippInfoForCommit(PurchaseOrderAddResEntity addOrderReqEntity, PurchaseAddressInfoBean addressInfoBean, PurchaseOrderAddResEntity.ShippInfoBean shippInfoBean) {
        shippInfoBean.setAddress(addressInfoBean.getAddress());
        shippInfoBean.setAddressee(addressInfoBean.getTakePerson());
        shippInfoBean.setArea(addressInfoBean.getArea());
        shippInfoBean.setCity(addressInfoBean.getCity());
        shippInfoBean.setProvince(addressInfoBean.getProvince());
        shippInfoBean.setCellphone(addressInfoBean.getCellphone());
        if (addressInfoBean.getDistrict().contains("请选择供应商地区")) {
            shippInfoBean.setDistrict("");
        } else {
            shippInfoBean.setDistrict(addressInfoBean.getDistrict());
        }
        addOrderReqEntity.setShipp_info(shippInfoBean);//收货的地址相关信息
    }

    /**
     * Saves the discount and rounding values to the cart with type 101, whose response only posts
     * the abandon event. For example, 90.0 is sent as "90.0" by string concatenation.
     */
    private void updateDiscountAndAmountZeroValue(double discountValue, double theAmountZeroValue) {
        PurchaseOrderCartSaveReqEntity reqEntity = new PurchaseOrderCartSaveReqEntity();
        reqEntity.setDiscount_r(discountValue + "");
        reqEntity.setAmount_zero(theAmountZeroValue + "");
        mPresenter.purchaseCartSave(mActivity, reqEntity, 101);
    }

    /**
     * Edits the paid or refunded amount; title, hint and current value follow the label's current
     * text. Inputs of 0 or more are accepted, and setting the field fires the TextWatcher.
     */
    private void showUpdatePriceDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);//失去焦点是否隐藏
        dialog.setDialogTitle("修改" + mCollectOrReturnTv.getText().toString());
        dialog.setDialogEditTextHintText("请输入" + mCollectOrReturnTv.getText().toString());
        dialog.setIsShowContent(true);
        dialog.setDialogContent(mCollectOrReturnTv.getText().toString() + "：" + etAmountReceive.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(content -> {
            if (!TextUtils.isEmpty(content) && Double.parseDouble(content) >= 0) {
                dialog.dismiss();
                etAmountReceive.setText(content);
            } else {
                ToastUtil.error("请输入" + mCollectOrReturnTv.getText().toString());
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }

    /**
     * Only the print-store selection (mDialogType 1) is handled: it records the store id, marks
     * the row selected and calls clickCommit again, since the earlier checks already passed.
     */
    @Override
    public void OnClick(int currentPosition, int code) {
        if (mDialogType == 1) {
            mStoreIdPrint = mPrintStoreList.get(currentPosition).getId();
            mPrintStoreMenuDialog.setSelectPosition(currentPosition);
            clickCommit();

        }
    }
}
