/*
 * Runs the settlement step of a sales order: it takes the cart bean and the discounted amount from
 * the starting intent, loads checkout defaults from the server, and lets the user change the
 * store, payment account, handler, address, remark, time, discount and rounding before placing the
 * order. Server replies all arrive in loadData, which tells them apart by API path and type code.
 * Placing an order takes two calls in sequence: the commit button posts /order/order_count, and
 * only that reply's amount is passed to commitData, which posts /order/order_add. Checkout data is
 * shared through the static OrderData.myCheckOutData, which onDestroy clears.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

//todo 销售开单-结算-下单

public class SaleKaidanSettleaccountsActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Kept so that anonymous listeners and dialogs can build intents and dialogs from the
     * activity.
     */
    private Context mContext;
    /**
     * Built in initDate, which initData calls, and shown by the rl_time row; it must exist before
     * that row is tapped.
     */
    private CustomDatePicker customDatePicker1;
    //1 是开单传来的数据 需要减去一些 展示方式
    private OrderCartInfoResEntity.DataBean myDataBean;//接到的数据
    /**
     * Starts from the "myRealAmount" extra, which defaults to 0.0 when missing. Both discount
     * dialogs recompute it, and commitData compares the received amount against it to decide
     * whether the order is paid off.
     */
    private float myRealAmount;//折扣抹零后的实际金额
    private float myAmountTotle;//接到的数据的原价
    /**
     * Discount as a percentage, so 90 means 90 percent of the original. It is read from PublicData
     * at startup and sent as discount_r; the rounding dialog treats 0 as 100.
     */
    private float myDiscount;
    /**
     * Amount knocked off after the discount is applied; it is sent as "zero" to order_count and as
     * amount_zero to order_add.
     */
    private float myNo_small;

    /**
     * Payment account, store and handler ids start from the checkout init_info and are replaced by
     * picker results; the commit button stops while any of them is empty.
     */
    private String payId;
    private String store_id;
    private String userId;
    /**
     * Order time in the yyyy-MM-dd HH:mm pattern, sent to the server as atime_txt.
     */
    private String dateTxt;
    /**
     * Time the screen opened, in milliseconds; used to preset the picker.
     */
    private long myDate;

    /**
     * Shows a summary of the original price, the resulting percentage and the amount knocked off.
     */
    @BindView(R.id.tvAmountDes)
    TextView tvAmountDes;
    /**
     * Editable received amount. Its watcher copies the value into tv_deal_amount, and commitData
     * reads it to decide whether the order is paid off.
     */
    @BindView(R.id.etAmountReceive)
    EditText etAmountReceive;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tvPayName)
    TextView tvPayName;
    /**
     * Hidden until an account is chosen from the list, then shows the account name in parentheses.
     */
    @BindView(R.id.tvPayName2)
    TextView tvPayName2;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_deal_amount)
    TextView tv_deal_amount;
    @BindView(R.id.tv_preferential)
    TextView tv_preferential;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_settle_accounts);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        //1 是开单传来的数据 需要减去一些 展示方式
        myDataBean = (OrderCartInfoResEntity.DataBean) getIntent().getSerializableExtra("bean");
        myRealAmount = getIntent().getFloatExtra("myRealAmount", 0.0f);

        tv_goods_price.setText(CommonUtils.setEmptyStr(myRealAmount + ""));

        etAmountReceive.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
        // The cursor goes to the end of the prefilled text; for 175.0 the string "175.0" has
        // length 5.
        etAmountReceive.setSelection((myRealAmount + "").length());

        // The order time defaults to now, and the picker is later opened at this same instant.
        myDate = new Date().getTime();
        dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        tv_order_time.setText(CommonUtils.setEmptyStr(dateTxt));

        tv_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
        tv_deal_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));

        myAmountTotle = Float.parseFloat(myDataBean.getAmount_totle());
        // Example: a total of 200 with 180 after discount shows a saving of 20.0. With no saving
        // the label is hidden.
        float preferential = myAmountTotle - myRealAmount;
        if (preferential > 0) {
            tv_preferential.setText("（优惠" + preferential + "）");
        } else {
            tv_preferential.setVisibility(View.GONE);
        }

        //设置实收金额的原价 ...
        myDiscount = PublicData.getDiscount();
        // Both values come from shared PublicData and are reset there once an order, draft or cart
        // clear succeeds in loadData.
        myNo_small = PublicData.getNo_small();

        if (myAmountTotle > 0) {//防止 0/0
            // Example: 180 * 100 / 200 = 90.0. The guard keeps a zero total from putting NaN or
            // Infinity in the label.
            float main = (myRealAmount * 100) / myAmountTotle;//折扣百分比
            String myAmountShow = "( 原价 " + myDataBean.getAmount_totle() + "   折扣  " + main + "%" + "     抹零  " + myNo_small + " )";
            tvAmountDes.setText(CommonUtils.setEmptyStr(myAmountShow));
        }
        //设置实收金额的原价 ...

        //监听 etAmountReceive -- 输入 实收 框
        etAmountReceive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//监听输入时 动态设置 成交金额
                // Blank text leaves the last deal amount in place; partial numbers are caught
                // below.
                if (s.toString().trim().length() > 0) {
                    try {
                        // Typing 150 shows 150.0, because a float is converted to a string.
                        float fromEtAmountReceive = Float.parseFloat(s.toString().trim());
                        tv_deal_amount.setText(CommonUtils.setEmptyStr(fromEtAmountReceive + ""));
                    } catch (NumberFormatException e) {
                        // 输入未完成（如只有 "." 或 "-"）时保持上次的成交金额
                    }
                }
            }
        });
        //监听 etAmountReceive
    }

    @Override
    public void initData() {
        super.initData();
        // The reply fills the address, balance and default selections in loadData.
        mPresenter.execGet(this, "/order/order_checkout");
        initDate();
    }

    //todo 返回
    public void back(View view) {
        finish();
    }

    //todo 加载数据
    @Override
    public void loadData(Object obj) {
        Gson gson = new Gson();
        if (obj instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) obj;
            //todo init获取数据
            if (mBaseEntity.getApi().equalsIgnoreCase("/order/order_checkout")) {//根据api判断用户调用哪个接口
                // Responses are routed by API path. For the posting calls the type codes 0, 5 and
                // 4 match the numbers passed with the order, draft and cart-clear requests.
                LogUtil.i("/order/order_checkout", "---/order/order_checkout" + gson.toJson(mBaseEntity));
                OrderCheckoutResEntity mEntity = (OrderCheckoutResEntity) mPresenter.toBean(OrderCheckoutResEntity.class, mBaseEntity);
                // Stored in the static OrderData so that the address result handler and commitData
                // can read it later; onDestroy clears it.
                OrderData.myCheckOutData = mEntity.getData();
                if (OrderData.myCheckOutData.getAddress_info() != null) {
                    tv_name.setText(OrderData.myCheckOutData.getAddress_info().getAddressee());
                    // District and street are joined with no separator between them.
                    String address = CommonUtils.setEmptyStr(OrderData.myCheckOutData.getAddress_info().getDistrict() + CommonUtils.setEmptyStr(OrderData.myCheckOutData.getAddress_info().getAddress()));
                    tv_address.setText("送货：" + address);
                } else {
                    tv_name.setText("无地址");
                    tv_address.setVisibility(View.GONE);
                }

                tvBalance.setText(CommonUtils.setEmptyStr(mEntity.getData().getMoney()));
                //initinfo
                OrderCheckoutResEntity.DataBean.InitInfoBean initInfoBean = mEntity.getData().getInit_info();
                if (initInfoBean != null) {
                    store_id = initInfoBean.getShopid();
                    payId = initInfoBean.getPayid();
                    userId = initInfoBean.getUid_cp();
                    String myRemarks = initInfoBean.getTxt();
                    tvRemarks.setText(CommonUtils.setEmptyStr(myRemarks));
                    // Each default id is matched by exact string comparison against its list; the
                    // first match sets the label. If nothing matches, the label keeps its layout
                    // text.
                    if (store_id != null && mEntity.getData().getShop_ls() != null && mEntity.getData().getShop_ls().size()
                            > 0) {
                        for (int i = 0; i < mEntity.getData().getShop_ls().size(); i++) {
                            OrderCheckoutResEntity.DataBean.ShopLsBean itemBean = mEntity.getData().getShop_ls().get(i);
                            if (store_id.equals(itemBean.getId())) {
                                String name1 = CommonUtils.setEmptyStr(itemBean.getName());
                                tv_store_name.setText(name1);
                                break;
                            }
                        }
                    }

                    if (payId != null && mEntity.getData().getPay_ls() != null && mEntity.getData().getPay_ls().size()
                            > 0) {
                        for (int i = 0; i < mEntity.getData().getPay_ls().size(); i++) {
                            OrderCheckoutResEntity.DataBean.PayLsBean itemBean = mEntity.getData().getPay_ls().get(i);
                            if (payId.equals(itemBean.getId())) {
                                String name1 = CommonUtils.setEmptyStr(itemBean.getTitle());
                                tvPayName.setText(name1);
                                break;
                            }
                        }
                    }
                    //filldate 经手人
                    if (userId != null && mEntity.getData().getUser_ls() != null && mEntity.getData().getUser_ls().size() > 0) {
                        for (int i = 0; i < mEntity.getData().getUser_ls().size(); i++) {
                            OrderCheckoutResEntity.DataBean.UserLsBean itemBean = mEntity.getData().getUser_ls().get(i);
                            if (userId.equals(itemBean.getUid())) {
                                String name1 = CommonUtils.setEmptyStr(itemBean.getUname());
                                tvUser.setText(name1);
                                break;
                            }
                        }
                    }
                }
            }
            //todo 提交开单 /order/order_add
            else if (mBaseEntity.getApi().equalsIgnoreCase("/order/order_add") && mBaseEntity.getType() == 0) {//根据api判断用户调用哪个接口
                // A placed order clears the shared discount and rounding so the next order starts
                // fresh, and posts a "select_customer_add" event through RxManager before closing.
                ToastUtil.success(mBaseEntity.getMsg());
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mPresenter.mRxManager.post("select_customer_add", "");

                finish();
            } else if (mBaseEntity.getApi().equalsIgnoreCase("/order/order_add") && mBaseEntity.getType() == 5) {//根据api判断用户调用哪个接口
                ToastUtil.success(mBaseEntity.getMsg());
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
            }
            //todo 状况取消 /order/cart_save
            else if (mBaseEntity.getApi().equalsIgnoreCase("/order/cart_save") && mBaseEntity.getType() == 4) {//根据api判断用户调用哪个接口
                ToastUtil.success("取消成功");
                PublicData.setDiscountNull();
                PublicData.setNo_smallNull();
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
            }
            //todo 提交下单信息--计算接口
            else if (mBaseEntity.getApi().equalsIgnoreCase("/order/order_count") && mBaseEntity.getType() == 0) {// 计算接口成功
                LogUtil.i("/order/order_count", "---/order/order_count" + gson.toJson(mBaseEntity));
                OrderCountResEntity mEntity = (OrderCountResEntity) mPresenter.toBean(OrderCountResEntity.class, mBaseEntity);
                // The server's computed amount, not the local one, becomes the order amount in
                // commitData. No order is sent until this reply arrives.
                if (mEntity != null && mEntity.getData() != null) {
                    commitData(mEntity.getData().getAmount());
                }
            }
        } else if (obj instanceof Order_draftResEntity) {
            // Type 5 reports a saved draft and any other type reports a cancel; both return result
            // 208 to the caller.
            if (((Order_draftResEntity) obj).getType() == 5) {
                ToastUtil.success("保存草稿成功");
            } else {
                ToastUtil.success("取消成功");
            }
            setResult(208);
            finish();
        }
    }


    @Override
    public void loadNoData(Object obj) {
    }

    @OnClick({R.id.returnTv, R.id.rlUser, R.id.tv_commit, R.id.rl_send_address, R.id.rlPayType, R.id.rlRemarks,
            R.id.rl_more, R.id.rl_store, R.id.rl_time})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rlUser://选择 经手人
                Intent intentUser = new Intent(mContext, SelectUserActivity.class);
                intentUser.putExtra("ch", "1");
                // Only resultCode 200 under request 101 updates the handler id and name.
                startActivityForResult(intentUser, 101);//选择经手人返回名字 并更新
                break;
            case R.id.rlPayType://选择支付账户
                Intent intentRecordType = new Intent(mContext, OrderSelectPayidActivity.class);
                // Request 100 with resultCode 200 returns an account id and name.
                startActivityForResult(intentRecordType, 100);   //选择
                break;
            case R.id.rl_send_address:// 送货地址
                Intent intentAddress = new Intent(mContext, OrderEditSendAddressActivity.class);
                // Request 102 with resultCode 200 makes onActivityResult redraw the address from
                // OrderData rather than from the result intent.
                startActivityForResult(intentAddress, 102);   //选择
                break;
            case R.id.rlRemarks:// rlRemarks
                String content = tvRemarks.getText().toString().trim();
                Intent intent = new Intent(mContext, SelectRemarksActivity.class);
                // The current remark is passed so the editor opens with it; the edited text
                // returns under request 105 with resultCode 301.
                intent.putExtra("content", content);
                startActivityForResult(intent, 105);
                break;
            case R.id.rl_more:
                showDialog();
                break;
            case R.id.rl_store:
                Intent i_store = new Intent(mContext, SaleStoreListActivity.class);
                // Request 5 expects resultCode 102 carrying "name" and "store_id".
                startActivityForResult(i_store, 5);   //选择门店
                break;
            case R.id.rl_time:
                // The picker opens at the time the screen opened.
                customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                break;
            case R.id.tv_commit:
                // Checks run in order: account, store, handler, then address. The first one that
                // fails shows a toast and stops.
                if (CommonUtils.isEmpty(payId)) {
                    ToastUtil.error("请选择收款账户");
                    return;
                }
                if (CommonUtils.isEmpty(store_id)) {
                    ToastUtil.error("请选择门店");
                    return;
                }
                if (CommonUtils.isEmpty(userId)) {
                    ToastUtil.error("请选择经手人");
                    return;
                }
                if (OrderData.myCheckOutData == null || OrderData.myCheckOutData.getAddress_info() == null) {//todo 没有地址
                    ToastUtil.error("请填写地址");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                // The original total is sent together with the discount and rounding, so the
                // server derives the final amount that loadData passes to commitData.
                map.put("amount", myDataBean.getAmount_totle());
                map.put("discount_r", ToolUtil.formatDouble(myDiscount));
                map.put("zero", ToolUtil.formatDouble(myNo_small));
                mPresenter.execPost(this, "/order/order_count", 0, map);
                break;
        }
    }

    //todo dialog 更多 优惠 放弃 分享 草稿
    private void showDialog() {
        new SaleKaidanSettleaccountsMoreMenuDialog(mContext, null, new SaleKaidanSettleaccountsMoreMenuDialog.DialogListenter() {
            @Override
            public void OnClick(int actionId) {
                // Action ids map as follows: 1 discount and rounding, 2 rounding only, 3 save
                // draft, 4 abandon, 5 share. Other ids do nothing.
                if (actionId == 1) {
                    showDiscountDialog();//todo 抹零与打折
                } else if (actionId == 2) {
                    showPreferenceDialog();
                } else if (actionId == 3) {// 保存草稿
                    save_draft();
                } else if (actionId == 4) {// 放弃开单
                    showDelShow();
                } else if (actionId == 5) {// 分享货单
                    showShareDialog();
                }
            }
        }).show();
    }

    //todo 抹零与打折
    private void showDiscountDialog() {
        // The dialog receives the original total as the base for its discount.
        SaleKaiDanDiscountDialog dialog = new SaleKaiDanDiscountDialog(mContext, myAmountTotle, new SaleKaiDanDiscountDialog.DialogListenter() {
            @Override
            public void OnClick(int which, float z, float ls) {
                myDiscount = z;
                myNo_small = ls;
                // A zero discount keeps the previous myRealAmount but still stores 0 and the new
                // rounding. Example: total 200, z 90, ls 5 gives 200 * 90 / 100 - 5 = 175.0, a
                // saving of 25.0 and a label of 87.5%.
                if (z > 0) {
                    myRealAmount = (myAmountTotle * z) / 100 - ls;
                }

                tv_goods_price.setText(CommonUtils.setEmptyStr(myRealAmount + ""));

                // Setting this text fires the watcher, which writes the same value into
                // tv_deal_amount.
                etAmountReceive.setText(CommonUtils.setEmptyStr(myRealAmount + ""));

                tv_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
                tv_deal_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));

                float preferential = myAmountTotle - myRealAmount;
                if (preferential > 0) {
                    tv_preferential.setVisibility(View.VISIBLE);
                    tv_preferential.setText("（优惠" + preferential + "）");
                } else {
                    tv_preferential.setVisibility(View.GONE);
                }

                if (myAmountTotle > 0) {//防止 0/0
                    float main = (myRealAmount * 100) / myAmountTotle;//折扣百分比
                    String myAmountShow = "( 原价 " + myAmountTotle + "   折扣  " + main + "%" + "     抹零  " + myNo_small + " )";
                    tvAmountDes.setText(CommonUtils.setEmptyStr(myAmountShow));
                }
            }
        });
        dialog.show();
        // Window settings are applied after show, once the dialog window is attached.
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for input fields inside the
        // dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void showShareDialog() {
        // The selected share choice is received but not acted on.
        new ShareDialog(mContext, null, new ShareDialog.DialogListenter() {
            @Override
            public void OnClick(int which) {

            }
        }).show();
    }

    //todo 抹零 优惠dialog
    private void showPreferenceDialog() {
        // The dialog receives the current discount and the original total.
        SaleKaidanPreferenceTo0Dialog dialog = new SaleKaidanPreferenceTo0Dialog(mContext, myDiscount, myAmountTotle, new SaleKaidanPreferenceTo0Dialog.DialogListenter() {
            @Override
            public void OnClick(int which, float ls) {
                //todo 抹零回调函数
                //for update 下单的页面
                myNo_small = ls;
                // Example: with no discount set, a total of 200 and rounding of 3 give 197.0. With
                // a 90 discount, the same inputs give 177.0.
                float main = (myDiscount == 0) ? 100 : myDiscount;//折扣  如果是0以原价下单
                myRealAmount = (myAmountTotle * main) / 100 - ls;

                tv_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
                tv_deal_amount.setText(CommonUtils.setEmptyStr(myRealAmount + ""));

                float preferential = myAmountTotle - myRealAmount;
                if (preferential > 0) {
                    tv_preferential.setVisibility(View.VISIBLE);
                    tv_preferential.setText("（优惠" + preferential + "）");
                } else {
                    tv_preferential.setVisibility(View.GONE);
                }

                if (myAmountTotle > 0) {//防止 0/0
                    float realPrice = (myRealAmount * 100) / myAmountTotle;//折扣百分比
                    // Prints the original price from the bean's string rather than the parsed
                    // float.
                    String myAmountShow = "( 原价 " + myDataBean.getAmount_totle() + "   折扣  " + realPrice + "%" + "     抹零  " + myNo_small + " )";
                    tvAmountDes.setText(CommonUtils.setEmptyStr(myAmountShow));
                }

                // Set last, so its watcher leaves tv_deal_amount equal to the new amount.
                etAmountReceive.setText(CommonUtils.setEmptyStr(myRealAmount + ""));
            }
        });
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    //todo 返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择门店
        if (requestCode == 5 && resultCode == 102) {
            String getStoreNameTxid = data.getStringExtra("name");
            store_id = data.getStringExtra("store_id");
            tv_store_name.setText(getStoreNameTxid);
        } else if (requestCode == 6 && resultCode == 103) {
            // 不处理
        } else if (requestCode == 100 && resultCode == 200) {//选择收款账户
            payId = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            tvPayName.setText(CommonUtils.setEmptyStr(name));
            // Account choice reveals the second label, which stays hidden when only the checkout
            // default is used.
            tvPayName2.setVisibility(View.VISIBLE);
            tvPayName2.setText("(" + name + ")");
        } else if (requestCode == 101 && resultCode == 200) {
            userId = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            tvUser.setText(CommonUtils.setEmptyStr(name));
        } else if (requestCode == 102 && resultCode == 200) {//选择完地址页面拿到返回地址
            tv_address.setVisibility(View.VISIBLE);
            // Rebuilds the labels the same way loadData does, so OrderData must hold address info
            // at this point.
            tv_name.setText(OrderData.myCheckOutData.getAddress_info().getAddressee());
            String address = CommonUtils.setEmptyStr(OrderData.myCheckOutData.getAddress_info().getDistrict() + CommonUtils.setEmptyStr(OrderData.myCheckOutData.getAddress_info().getAddress()));
            tv_address.setText("送货：" + address);
        } else if (resultCode == 301 && requestCode == 105) {
            String content = data.getStringExtra("content");
            tvRemarks.setText(CommonUtils.setEmptyStr(content));
        }
    }

    //todo 增加草稿
    private void save_draft() {
        // Marked as backup "1" and sent with type 5, so the reply lands in a draft branch of
        // loadData. It carries the local myRealAmount instead of a server-computed amount.
        OrderAddResEntity requestEntityReal = new OrderAddResEntity();
        requestEntityReal.setBackup("1");
        requestEntityReal.setDiscount_r("" + ToolUtil.formatDouble(myDiscount));
        requestEntityReal.setAmount_zero("" + ToolUtil.formatDouble(myNo_small));
        requestEntityReal.setAmount("" + ToolUtil.formatDouble(myRealAmount));

        Gson gson = new Gson();
        mPresenter.execPostBody(mContext, "/order/order_add", 5, gson.toJson(requestEntityReal));
    }

    //todo 放弃开单
    private void showDelShow() {
        new AskOkAndCancelDialog(this, " 提示", "确定删除放弃开单?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String content) {
                // Only the "2" answer from the dialog sends the cart clear, which uses empty "1"
                // and type 4.
                if ("2".equals(content)) {//如果确定
                    Gson gson = new Gson();
                    OrderCartSaveReqEntity requestEntityReal = new OrderCartSaveReqEntity();
                    requestEntityReal.setEmpty("1");
                    mPresenter.execPostBody(mContext, "/order/cart_save", 4, gson.toJson(requestEntityReal));
                }
            }
        }).show();
    }

    //提交开单 /order/order_add
    private void commitData(String commAmount) {
        String payRemarks = tvRemarks.getText().toString();
        float receiver = 0;
        String recTxt = etAmountReceive.getText().toString();
        // An empty field leaves the received amount at 0.
        if (!CommonUtils.isEmpty(recTxt)) {
            receiver = Float.parseFloat(recTxt);
        }

        Gson gson = new Gson();

        OrderAddResEntity requestEntityReal = new OrderAddResEntity();

        requestEntityReal.setDiscount_r("" + ToolUtil.formatDouble(myDiscount));
        requestEntityReal.setAmount_zero("" + ToolUtil.formatDouble(myNo_small));
        // This amount is the one returned by order_count.
        requestEntityReal.setAmount(commAmount);

        // A received amount of 0 leaves amount_receive unset.
        if (receiver != 0) {//存入
            requestEntityReal.setAmount_receive("" + ToolUtil.formatDouble(receiver));
        }

        // Example with 175 due: receiving 100 marks the order "0" (not paid off); receiving 175 or
        // 200 marks it "1". An empty field also gives "0" whenever the amount due is above 0.
        if (receiver < myRealAmount) {//判断是否结清
            requestEntityReal.setIspay_end("0");//0发货未结清 1发货结清
        } else {
            requestEntityReal.setIspay_end("1");//0发货未结清 1发货结清
        }

        requestEntityReal.setPayid(payId);//收款账户id
        requestEntityReal.setShopid(store_id);//门店id
        requestEntityReal.setAtime_txt(dateTxt);//开单时间
        requestEntityReal.setUid_cp(userId);//经手人id
        if (!CommonUtils.isEmpty(payRemarks)) {
            requestEntityReal.setTxt(payRemarks);//备注
        }

        // Shipping type is fixed to "1" with an empty shipping amount.
        requestEntityReal.setShipp_type("1");//物流方式 1送货上门
        requestEntityReal.setAmount_shipp("");//物流金额

        OrderAddResEntity.ShippInfoBean orderShippInfo = new OrderAddResEntity.ShippInfoBean();

        // Address fields are copied one by one from OrderData; the commit checks already required
        // address info to be present.
        orderShippInfo.setAddress(OrderData.myCheckOutData.getAddress_info().getAddress());
        orderShippInfo.setAddressee(OrderData.myCheckOutData.getAddress_info().getAddressee());
        orderShippInfo.setArea(OrderData.myCheckOutData.getAddress_info().getArea());
        orderShippInfo.setCity(OrderData.myCheckOutData.getAddress_info().getCity());
        orderShippInfo.setProvince(OrderData.myCheckOutData.getAddress_info().getProvince());
        orderShippInfo.setCellphone(OrderData.myCheckOutData.getAddress_info().getCellphone());
        orderShippInfo.setDistrict(OrderData.myCheckOutData.getAddress_info().getDistrict());

        requestEntityReal.setShipp_info(orderShippInfo);//发货信息

        LogUtil.D("/order/order_add", "---/order/order_add" + gson.toJson(requestEntityReal));
        mPresenter.execPostBody(this, "/order/order_add", 0, gson.toJson(requestEntityReal));
    }

    //todo selectDate
    private void initDate() {
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picked text is re-parsed into the same pattern before being stored as the
                // order time.
                dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", time);
                tv_order_time.setText(CommonUtils.setEmptyStr(dateTxt));
            }
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false);
    }


    //todo 销毁数据
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static checkout so a later screen does not read this order's address
        // or defaults.
        OrderData.myCheckOutData = null;
    }
}
