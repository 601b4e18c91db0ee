/*
 * Settles a return order: the intent brings the cart data and a computed real amount, the screen
 * shows that amount and any gap to the cart total, and "/order/order_checkout" supplies default
 * address, refund account, handler and remarks. The user can change handler, account, address and
 * remarks in child activities, whose results come back in onActivityResult, and can change the
 * time with a date picker. Submitting validates the inputs and posts "/order/order_count"; only
 * when that reply reaches loadData does commitData build and post "/order/order_add". The
 * discount, wipe-off and real amount fields are shared by the menu dialogs, the draft save and the
 * submit path. The checkout reply is kept in the static OrderData.myCheckOutData and cleared in
 * onDestroy.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.order.OrderAddResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.order.OrderCountResEntity;
import com.landanex.aimi.business.bean.response.order.Order_draftResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.order.activity.OrderEditSendAddressActivity;
import com.landanex.aimi.module.sale.order.activity.OrderSelectPayidActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.module.tool.activity.SelectUserActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.SaleKaiDanDiscountDialog;
import com.landanex.aimi.shared.widget.dialog.SaleKaidanPreferenceTo0Dialog;
import com.landanex.aimi.shared.widget.dialog.SaleKaidanSettleaccountsMoreMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;

import java.util.Date;
import java.util.HashMap;

/**
 * Every reply to execGet, execPost and execPostBody returns through loadData, where the api path
 * and the type tag passed with the request pick the branch.
 */
public class SaleKaidanReturnActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tvPayName2)
    TextView tvPayName2;
    @BindView(R.id.tvPayName)
    TextView tvPayName;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.etAmountReceive)
    EditText etAmountReceive;
    @BindView(R.id.tvAmountDes)
    TextView tvAmountDes;


    /**
     * Set to this in onCreate and used to build intents and dialogs.
     */
    private Context mContext;
    /**
     * Filled from the checkout init info or from the selection screens; submit refuses to continue
     * while either is empty.
     */
    private String userId, payId;
    /**
     * Order time text in yyyy-MM-dd HH:mm, set to now in initView and replaced by each date picker
     * result; commitData sends it as atime_txt.
     */
    private String dateTxt;
    /**
     * Millis captured once in initView; it formats the first time text and presets the picker, and
     * picker choices do not update it.
     */
    private long myDate;
    /**
     * Starts from the intent extra and is recomputed by the discount and wipe-off dialogs; it caps
     * the refund and decides whether the order counts as fully paid.
     */
    private float myRealAmount;    // 实际金额
    /**
     * A percentage, e.g. 90 means 90 percent; the wipe-off dialog treats 0 as 100.
     */
    private float myDiscount;    // 最终折扣
    private float myNo_small;    // 最终抹零
    /**
     * Comes from the "bean" extra; its amount_totle is the total before discount.
     */
    private OrderCartInfoResEntity.DataBean myDataBean;
    /**
     * Parsed from amount_totle; its difference from myRealAmount is shown as the preferential
     * amount.
     */
    private float myAmountTotal;
    @BindView(R.id.tv_preferential)
    TextView tv_preferential;
    @BindView(R.id.tv_deal_amount)
    TextView tv_deal_amount;

    /**
     * Built in initDate, so it exists only after initData has run.
     */
    private CustomDatePicker customDatePicker1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_return);
        this.mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The "bean" extra must be present, because its total is parsed further down.
        myDataBean = (OrderCartInfoResEntity.DataBean) getIntent().getSerializableExtra("bean");
        myRealAmount = getIntent().getFloatExtra("myRealAmount", 0f);
        tv_goods_price.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
        etAmountReceive.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
        // Puts the cursor after the default refund text, e.g. "85.0" places it at index 4.
        etAmountReceive.setSelection((myRealAmount + "").length());


        myDate = (new Date().getTime());
        dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        tv_order_time.setText(dateTxt);


        tv_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
        tv_deal_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
        // Float.parseFloat throws on null or non-numeric text.
        myAmountTotal = Float.parseFloat(myDataBean.getAmount_totle());
        // Example: total 100 and real amount 85 give 15.0, and both labels show "（优惠15.0）"; when
        // the real amount is at least the total, both labels are hidden.
        double youhui = myAmountTotal - myRealAmount;
        if (youhui > 0) {
            tv_preferential.setVisibility(View.VISIBLE);
            tvAmountDes.setVisibility(View.VISIBLE);
            tv_preferential.setText("（优惠" + youhui + "）");
            tvAmountDes.setText("（优惠" + youhui + "）");
        } else {
            tvAmountDes.setVisibility(View.GONE);
            tv_preferential.setVisibility(View.GONE);
        }

        // Discount and wipe-off carried in PublicData from the previous screen; they are reset
        // after a successful add, a draft save or a cart cancel.
        myDiscount = PublicData.getDiscount();
        myNo_small = PublicData.getNo_small();

    }

    @Override
    public void initData() {
        super.initData();
        // The checkout reply fills defaults in loadData; initDate then builds the picker used by
        // rl_time.
        mPresenter.execGet(this, "/order/order_checkout");
        initDate();
    }

    public void back(View view) {
        finish();
    }

    /**
     * The request codes used here (100 account, 101 handler, 102 address, 105 remarks) are the
     * ones onActivityResult checks.
     */
    @OnClick({R.id.rl_send_address, R.id.rlUser, R.id.tv_commit, R.id.rlRemarks, R.id.rlPayType, R.id.returnTv, R.id.rl_time, R.id.rl_more})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_more:
                showDialog();
                break;
            case R.id.rl_send_address:
                startActivityForResult(new Intent(mContext, OrderEditSendAddressActivity.class), 102);
                break;
            case R.id.rlUser:
                // 经手人
                Intent intent = new Intent(mContext, SelectUserActivity.class);
                intent.putExtra("ch", "1");

                startActivityForResult(intent, 101);
                break;
            case R.id.tv_commit:
                // 结算
                String receive = etAmountReceive.getText().toString();
                if (!CommonUtils.isEmpty(receive) && Float.parseFloat(receive) > myRealAmount) {
                    ToastUtil.error("退款金额不能大于订单金额");
                    return;
                }
                if (CommonUtils.isEmpty(payId)) {
                    ToastUtil.error("请选择退款账号");
                    return;
                }
                if (CommonUtils.isEmpty(userId)) {
                    ToastUtil.error("请选择经手人");
                    return;
                }
                if (OrderData.myCheckOutData == null || OrderData.myCheckOutData.getAddress_info() == null) {
                    ToastUtil.error("请填写地址");
                    return;
                }
                // Sends the total before discount, plus the discount and wipe-off formatted by
                // ToolUtil.formatDouble; the reply's amount is handed to commitData.
                HashMap<String, Object> params = new HashMap<>();
                params.put("amount", myDataBean.getAmount_totle());
                params.put("discount_r", ToolUtil.formatDouble(myDiscount));
                params.put("zero", ToolUtil.formatDouble(myNo_small));
                mPresenter.execPost(this, "/order/order_count", 0, params);
                break;
            case R.id.rlRemarks:
                String remarks = tvRemarks.getText().toString().trim();
                Intent intent2 = new Intent(mContext, SelectRemarksActivity.class);
                // Prefills the remarks screen with the current text.
                intent2.putExtra("content", remarks);
                startActivityForResult(intent2, 105);
                break;
            case R.id.rlPayType:
                startActivityForResult(new Intent(mContext, OrderSelectPayidActivity.class), 100);
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_time:
                // The picker opens preset to the initial myDate, not to the last chosen time.
                customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                break;
        }
    }

    private void showDialog() {
        // Menu positions: 1 discount, 2 wipe-off, 3 save draft, 4 cancel the order, 5 share; any
        // other position does nothing.
        SaleKaidanSettleaccountsMoreMenuDialog dialog1 = new SaleKaidanSettleaccountsMoreMenuDialog(mContext, null, new SaleKaidanSettleaccountsMoreMenuDialog.DialogListenter() {
            @Override
            public void OnClick(int position) {
                if (position == 1) {
                    showDiscountDialog();
                } else if (position == 2) {
                    showPreferenceDialog();
                } else if (position == 3) {
                    save_draft();
                } else if (position == 4) {
                    showDelShow();
                } else if (position == 5) {
                    showShareDialog();
                }

            }
        });
        dialog1.show();

    }

    private void showDiscountDialog() {
        // The dialog gets the cart total.
        SaleKaiDanDiscountDialog dialog = new SaleKaiDanDiscountDialog(mContext, myAmountTotal, new SaleKaiDanDiscountDialog.DialogListenter() {
            @Override
            public void OnClick(int position, float discount, float no_small) {
                // Recomputed only for a positive discount. Example: total 200, discount 90,
                // wipe-off 5 gives 200 × 90 / 100 − 5 = 175; with discount 0 the amount is kept,
                // but myDiscount still becomes 0.
                if (discount > 0f) {
                    myRealAmount = myAmountTotal * discount / 100 - no_small;
                }
                myDiscount = discount;
                myNo_small = no_small;

                tv_goods_price.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
                tv_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
                tv_deal_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));

                // Recomputes the gap shown beside the amounts after the new real amount.
                double youhui = myAmountTotal - myRealAmount;
                if (youhui > 0) {
                    tv_preferential.setVisibility(View.VISIBLE);
                    tvAmountDes.setVisibility(View.VISIBLE);
                    tv_preferential.setText("（优惠" + youhui + "）");
                    tvAmountDes.setText("（优惠" + youhui + "）");
                } else {
                    tv_preferential.setVisibility(View.GONE);
                    tvAmountDes.setVisibility(View.GONE);
                }
                // Resets the refund to the new real amount, replacing any typed value.
                etAmountReceive.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
            }
        });
        dialog.show();
        // Centers the dialog; clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's input fields bring
        // up the soft keyboard.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void showShareDialog() {
        // The chosen share position is ignored by this callback.
        new ShareDialog(mContext, null, new ShareDialog.DialogListenter() {
            @Override
            public void OnClick(int position) {

            }
        }).show();
    }

    private void showPreferenceDialog() {
        // The dialog receives the current discount and the cart total.
        SaleKaidanPreferenceTo0Dialog dialog = new SaleKaidanPreferenceTo0Dialog(mContext, myDiscount, myAmountTotal, new SaleKaidanPreferenceTo0Dialog.DialogListenter() {
            @Override
            public void OnClick(int position, float no_small) {
                // A discount of 0 means none was chosen and is stored as 100. Example: total 200,
                // wipe-off 3 gives 100 × 200 / 100 − 3 = 197.
                if (myDiscount == 0) {
                    myDiscount = 100f;
                }
                myNo_small = no_small;
                if (myAmountTotal > 0f) {
                    myRealAmount = myDiscount * myAmountTotal / 100 - no_small;
                }
                tv_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
                tv_deal_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));

                float youhui = myAmountTotal - myRealAmount;
                if (youhui > 0) {
                    tv_preferential.setVisibility(View.VISIBLE);
                    tvAmountDes.setVisibility(View.VISIBLE);
                    tv_preferential.setText("（优惠" + youhui + "）");
                    tvAmountDes.setText("（优惠" + youhui + "）");
                } else {
                    tv_preferential.setVisibility(View.GONE);
                    tvAmountDes.setVisibility(View.GONE);
                }

                // Resets the refund to the new real amount, replacing any typed value.
                etAmountReceive.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
            }
        });
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Same centering and keyboard handling as the discount dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A branch runs only when both codes match: 200 from the handler, address and account
        // screens, 301 from remarks; any other pair, such as a back press, is ignored.
        if (requestCode == 101 && resultCode == 200) {
            userId = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            tvUser.setText(CommonUtils.setEmptyStr(name));
        } else if (requestCode == 102 && resultCode == 200) {
            tv_address.setVisibility(View.VISIBLE);
            // The address is read from the shared OrderData.myCheckOutData, not from data.
            tv_name.setText(OrderData.myCheckOutData.getAddress_info().getAddressee());
            tv_address.setText("送货：" + CommonUtils.setEmptyStr(OrderData.myCheckOutData.getAddress_info().getDistrict() + CommonUtils.setEmptyStr(
                    OrderData.myCheckOutData.getAddress_info().getAddress())));
        } else if (requestCode == 100 && resultCode == 200) {
            payId = data.getStringExtra("id");
            String name2 = data.getStringExtra("name");
            tvPayName.setText(CommonUtils.setEmptyStr(name2));
            tvPayName2.setVisibility(View.VISIBLE);
            // Shows the account name in brackets after two spaces, e.g. "  (name)".
            tvPayName2.setText("  (" + name2 + ")");
        } else if (resultCode == 301 && requestCode == 105) {
            String content = data.getStringExtra("content");
            tvRemarks.setText(CommonUtils.setEmptyStr(content));
        }
    }

    @Override
    public void loadData(Object o) {
        Gson gson = new Gson();
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Stores the checkout data in OrderData, where the submit check and commitData read
            // the address.
            if (baseEntity.getApi().equalsIgnoreCase("/order/order_checkout")) {
                LogUtil.i("/order/order_checkout", "---/order/order_checkout" + gson.toJson(baseEntity));
                OrderCheckoutResEntity orderCheckoutResEntity = mPresenter.toBean(OrderCheckoutResEntity.class, baseEntity);
                OrderData.myCheckOutData = orderCheckoutResEntity.getData();
                // With no address the delivery line is hidden and "无地址" is shown; submit then
                // stops at the address check.
                if (OrderData.myCheckOutData.getAddress_info() != null) {
                    tv_name.setText(OrderData.myCheckOutData.getAddress_info().getAddressee());
                    tv_address.setText("送货：" + CommonUtils.setEmptyStr(OrderData.myCheckOutData.getAddress_info().getDistrict() + CommonUtils.setEmptyStr(
                            OrderData.myCheckOutData.getAddress_info().getAddress())));
                } else {
                    tv_address.setVisibility(View.GONE);
                    tv_name.setText("无地址");
                }
                // The init info presets payId and userId; their labels are found by matching ids
                // in pay_ls and user_ls, the first match wins, and with no match the id stays set
                // while the label stays unchanged.
                OrderCheckoutResEntity.DataBean.InitInfoBean dataBean = orderCheckoutResEntity.getData().getInit_info();
                if (dataBean != null) {
                    payId = dataBean.getPayid();
                    userId = dataBean.getUid_cp();

                    String txt = dataBean.getTxt();
                    tvRemarks.setText(CommonUtils.setEmptyStr(txt));

                    if (payId != null && orderCheckoutResEntity.getData().getPay_ls() != null && orderCheckoutResEntity.getData().getPay_ls().size() > 0) {
                        for (int i = 0; i < orderCheckoutResEntity.getData().getPay_ls().size(); i++) {
                            OrderCheckoutResEntity.DataBean.PayLsBean payLsBean = orderCheckoutResEntity.getData().getPay_ls().get(i);
                            if (payId.equals(payLsBean.getId())) {
                                tvPayName.setText(CommonUtils.setEmptyStr(payLsBean.getTitle()));
                                break;
                            }
                        }
                    }
                    if (userId != null && orderCheckoutResEntity.getData().getUser_ls() != null && orderCheckoutResEntity.getData().getUser_ls().size() > 0) {
                        for (int i = 0; i < orderCheckoutResEntity.getData().getUser_ls().size(); i++) {
                            OrderCheckoutResEntity.DataBean.UserLsBean userLsBean = orderCheckoutResEntity.getData().getUser_ls().get(i);
                            if (userId.equals(userLsBean.getUid())) {
                                tvUser.setText(CommonUtils.setEmptyStr(userLsBean.getUname()));
                                break;
                            }
                        }
                    }


                }
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_add") && baseEntity.getType() == 0) {
                ToastUtil.success(baseEntity.getMsg());
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_add") && baseEntity.getType() == 5) {//保存草稿
                ToastUtil.success(baseEntity.getMsg());
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/cart_save") && baseEntity.getType() == 4) {//清空购物车
                ToastUtil.success("取消成功");
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_count") && baseEntity.getType() == 0) {
                LogUtil.i("/order/order_count", "---/order/order_count" + gson.toJson(baseEntity));
                OrderCountResEntity orderCountResEntity = mPresenter.toBean(OrderCountResEntity.class, baseEntity);
                if (orderCountResEntity != null && orderCountResEntity.getData() != null) {
                    commitData(orderCountResEntity.getData().getAmount());
                }
            }
        } else if (o instanceof Order_draftResEntity) {
            Order_draftResEntity order_draftResEntity = (Order_draftResEntity) o;
            if (order_draftResEntity.getType() == 5) {
                ToastUtil.success("保存草稿成功");
            } else {
                ToastUtil.success("取消成功");
            }
            // Result code 208 tells the calling screen that a draft was saved or the order was
            // cancelled.
            setResult(208);
            finish();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }


    private void initDate() {
        // The picker spans 1970 to 2100; each result is reformatted to yyyy-MM-dd HH:mm before it
        // is shown and stored in dateTxt.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", time);
                tv_order_time.setText(CommonUtils.setEmptyStr(dateTxt));
            }
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared checkout data so another screen does not reuse this order's address.
        OrderData.myCheckOutData = null;
    }

    /**
     * Marks the body as backup "1" and posts it with type 5, which routes the reply to the draft
     * branch of loadData.
     */
    private void save_draft() {
        OrderAddResEntity orderAddResEntity = new OrderAddResEntity();
        orderAddResEntity.setBackup("1");
        orderAddResEntity.setDiscount_r(myDiscount + "");
        orderAddResEntity.setAmount_zero(myNo_small + "");
        orderAddResEntity.setAmount("" + ToolUtil.formatDouble(myRealAmount));
        orderAddResEntity.setAmount(myRealAmount + "");

        Gson gson = new Gson();
        mPresenter.execPostBody(mContext, "/order/order_add", 5, gson.toJson(orderAddResEntity));
    }

    // 取消开单
    private void showDelShow() {
        // Code "2" is the confirm button; only then is an empty-cart request posted with type 4.
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(this, " 提示", "确定删除放弃开单?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View v, String code) {
                if ("2".equals(code)) {
                    Gson gson = new Gson();
                    OrderCartSaveReqEntity orderCartSaveReqEntity = new OrderCartSaveReqEntity();
                    orderCartSaveReqEntity.setEmpty("1");
                    mPresenter.execPostBody(mContext, "/order/cart_save", 4, gson.toJson(orderCartSaveReqEntity));
                }
            }
        });
        dialog.show();
    }

    /**
     * Receives the amount from the order_count reply and posts the final order with type 0.
     */
    private void commitData(String amount) {


        String remarks = tvRemarks.getText().toString();
        String payAmount = etAmountReceive.getText().toString();
        // An empty refund stays 0, is not sent as amount_receive, and counts as not fully paid
        // whenever myRealAmount is positive.
        float a = 0f;
        if (!CommonUtils.isEmpty(payAmount)) {
            a = Float.parseFloat(payAmount);
        }

        Gson gson = new Gson();
        OrderAddResEntity orderAddResEntity = new OrderAddResEntity();
        orderAddResEntity.setDiscount_r(ToolUtil.formatDouble(myDiscount) + "");
        orderAddResEntity.setAmount_zero(ToolUtil.formatDouble(myNo_small) + "");
        orderAddResEntity.setAmount(amount);

        if (a != 0) { // 结算金额
            orderAddResEntity.setAmount_receive(ToolUtil.formatDouble(a) + "");
        }

        // Example: real amount 175 and refund 100 give ispay_end "0"; a refund of 175 gives "1".
        if (a < myRealAmount) {
            orderAddResEntity.setIspay_end("0");// 挂账否
        } else {
            orderAddResEntity.setIspay_end("1");
        }


        orderAddResEntity.setPayid(payId);// 结算账户


        orderAddResEntity.setAtime_txt(dateTxt);
        orderAddResEntity.setUid_cp(userId);
        if (!CommonUtils.isEmpty(remarks)) {
            orderAddResEntity.setTxt(remarks);
        }
        // Shipping type is always "1" and the shipping fee is sent empty.
        orderAddResEntity.setShipp_type("1");//快递方式
        orderAddResEntity.setAmount_shipp("");
        // Copies the address fields from the checkout data; the address check in submit has
        // already made sure they exist.
        OrderAddResEntity.ShippInfoBean shipp_info = new OrderAddResEntity.ShippInfoBean();
        shipp_info.setAddress(OrderData.myCheckOutData.getAddress_info().getAddress());
        shipp_info.setAddressee(OrderData.myCheckOutData.getAddress_info().getAddressee());
        shipp_info.setArea(OrderData.myCheckOutData.getAddress_info().getArea());
        shipp_info.setCity(OrderData.myCheckOutData.getAddress_info().getCity());
        shipp_info.setProvince(OrderData.myCheckOutData.getAddress_info().getProvince());
        shipp_info.setCellphone(OrderData.myCheckOutData.getAddress_info().getCellphone());
        shipp_info.setDistrict(OrderData.myCheckOutData.getAddress_info().getDistrict());
        orderAddResEntity.setShipp_info(shipp_info);
        LogUtil.D("/order/order_add", "---/order/order_add" + gson.toJson(orderAddResEntity));
        mPresenter.execPostBody(this, "/order/order_add", 0, gson.toJson(orderAddResEntity));


    }
}
