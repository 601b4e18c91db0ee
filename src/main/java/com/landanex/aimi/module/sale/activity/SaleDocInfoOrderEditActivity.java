/*
 * Runs the screen for editing an existing sale order. It fetches the order by id through the
 * presenter, then shows its customer, its goods list and a summary bar. Every server response
 * comes back through loadData, which branches on the response type. Quantity changes, customer
 * picks and draft actions each send a request, and their replies trigger a reload of the order or
 * the cart. The latest order is kept in myDataBean and myBaseBean for the settle button.
 * initListener needs mAdapter, so it must run after initView.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.Order_draftReqEntity;
import com.landanex.aimi.business.bean.request.SaleGoods_createReqEntity;
import com.landanex.aimi.business.bean.response.order.Order_draftResEntity;
import com.landanex.aimi.business.bean.response.order.Order_editResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCustomer_chioseResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleOpenbillAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.SaleNewOrderMoreMenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改开单
 */

public class SaleDocInfoOrderEditActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    Unbinder unbinder;
    @BindView(R.id.ll_customer_content)
    LinearLayout ll_customer_content;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_select_customer)
    TextView tv_select_customer;

    /**
     * Backs mAdapter and is cleared and refilled in place, so the adapter rows and the +/-
     * listeners index the same list by position. It holds only goods whose number is not "0".
     */
    private List<Order_editResEntity.DataBean.GoodsListBean> entities = new ArrayList<>();
    public SaleOpenbillAdapter mAdapter;

    /**
     * Order id from the "id" intent extra, sent with every order_edit_get request; it stays null
     * if the extra is absent.
     */
    private String id;
    /**
     * Set only when a loaded order has a non-empty customer id; until then it is null when handed
     * to the purchase record screen.
     */
    private String customer_id;

    private Context mContext;
    /**
     * Hold the most recent order response; both are null until the first one arrives, and the
     * settle click is ignored while either is null.
     */
    private Order_editResEntity.DataBean myDataBean;
    private Order_editResEntity.DataBean.BaseBean myBaseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_info_order_edit);
        // Used as the context for intents, dialogs and the list setup.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");

        // The adapter gets the same list instance that loadData later refills.
        mAdapter = new SaleOpenbillAdapter(R.layout.item_sale_open_bill_adapter, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // Row spacing of 1dp, converted to pixels for this device's density.
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dip2px(mContext, 1));
        mRv.addItemDecoration(decoration);
    }

    @Override
    public void initData() {
        super.initData();
        // First load of the order; its response arrives in loadData as Order_editResEntity.
        mPresenter.order_edit_get(id, "");//修改开单
    }

    //返回
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        // Reply to a customer pick made through onActivityResult.
        if (data instanceof SaleCustomer_chioseResEntity) {//选择客户
            SaleCustomer_chioseResEntity modle = (SaleCustomer_chioseResEntity) data;

            ll_customer_content.setVisibility(View.VISIBLE);
            tv_select_customer.setVisibility(View.GONE);
            if (modle.getData() != null) {
                tv_customer_name.setText(CommonUtils.setEmptyStr(modle.getData().getCustomer_name()));
            }
            // Reloads the order so myBaseBean carries the new customer id, which the settle check
            // reads.
            mPresenter.order_edit_get(id, "");
        } else if (data instanceof Order_editResEntity) {//修改开单
            Order_editResEntity modle = (Order_editResEntity) data;
            myDataBean = modle.getData();
            // myBaseBean is null whenever myDataBean is null, so the two are only ever both set or
            // both cleared here.
            myBaseBean = myDataBean != null ? myDataBean.getBase() : null;
            //客户
            if (myDataBean != null && myDataBean.getBase() != null) {
                // An order without a customer shows the select prompt in place of the customer
                // block.
                if (CommonUtils.isEmpty(myDataBean.getBase().getCustomer_id())) {
                    ll_customer_content.setVisibility(View.GONE);
                    tv_select_customer.setVisibility(View.VISIBLE);
                } else {
                    // Kept for the purchase record screen.
                    customer_id = myDataBean.getBase().getCustomer_id();

                    tv_customer_name.setText(CommonUtils.setEmptyStr(myDataBean.getBase().getCustomer_name()));
                    ll_customer_content.setVisibility(View.VISIBLE);
                    tv_select_customer.setVisibility(View.GONE);
                }
            }

            // The list and the bottom bar are rebuilt only when the base count is above zero and
            // goods exist. Otherwise the list is emptied and the bottom bar hidden.
            if (myDataBean != null && myDataBean.getBase() != null) {
                // Clearing first means an order with no goods leaves no stale rows or summary from
                // an earlier load.
                entities.clear();
                mAdapter.setNewData(entities);
                rl_bottom.setVisibility(View.GONE);
                if (myDataBean.getBase().getNumber() > 0) {
                    if (myDataBean.getGoods_list() != null && myDataBean.getGoods_list().size() > 0) {
                        for (Order_editResEntity.DataBean.GoodsListBean entity : myDataBean.getGoods_list()) {
                            // Rows with number "0" are hidden; a row reduced to zero disappears
                            // after the next reload.
                            if (!"0".equals(entity.getNumber())) {
                                entities.add(entity);
                            }
                        }
                        mAdapter.setNewData(entities);
                        // myBaseBean is non-null here because it equals the base that was checked
                        // above.
                        int goods_pri = myBaseBean.getGoods_price();
                        int deal_pri = myBaseBean.getDeal_price();

                        String Tv1 = "数量  " + CommonUtils.setEmptyStr("" + myBaseBean.getNumber()) + "       总价  " + CommonUtils.setEmptyStr("" + goods_pri);
                        String Tv2;
                        if (goods_pri > 0) {
                            // Integer division truncates: deal 850 on goods 1000 gives 85000/1000
                            // = 85, shown as "折扣  85%"; deal 857 also gives 85.
                            Tv2 = "折扣  " + (deal_pri * 100 / goods_pri) + "%     抹零  0";
                        } else {
                            // A zero goods price shows 100% and never reaches the division.
                            Tv2 = "折扣  100%     抹零  0";
                        }
                        tv_1.setText(Tv1);
                        tv_2.setText(Tv2);

                        rl_bottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (data instanceof SaleGoods_createResEntity) {//商品创建
            // A quantity change was accepted, so the cart is requested again.
            mPresenter.buy_cart_get_2();
        } else if (data instanceof Order_draftResEntity) {//开单保存草稿/放弃草稿/取消
            Order_draftResEntity modle = (Order_draftResEntity) data;
            // Both outcomes reload the order afterwards.
            int type = modle.getType();
            if (type == 5) {//保存草稿
                ToastUtil.success("保存草稿成功");
            } else {//放弃草稿/取消草稿
                ToastUtil.success("取消成功");
            }
            mPresenter.order_edit_get(id, "");
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.tv_record, R.id.rl_more, R.id.tv_select_customer, R.id.tv_settle_accounts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_record://购买记录
                Intent intent = new Intent(mContext, SaleOpenOrderBuyRecordActivity.class);
                // customer_id may still be null if the order has no customer.
                intent.putExtra("customer_id", customer_id);
                startActivity(intent);
                break;
            case R.id.rl_more://更多
                showDialog();
                break;
            case R.id.tv_settle_accounts://结算,下一步
                if (myDataBean == null || myBaseBean == null) {
                    break;
                }
                // The check reads the loaded order, so a newly picked customer counts only after
                // the reload triggered in loadData.
                if (CommonUtils.isEmpty(myBaseBean.getCustomer_id())) {
                    ToastUtil.error("请选择客户");
                    return;
                }
                //订单类型 o_type 为 2 时是退货
                if ("2".equals(myDataBean.getO_type())) {
                    Intent intent_save = new Intent(mContext, SaleOrderInfo_return_save_Activity.class);
                    intent_save.putExtra("bean", myBaseBean);
                    startActivityForResult(intent_save, 100);
                } else {
                    Intent intent_save = new Intent(mContext, SaleOrderInfo_save_Activity.class);
                    intent_save.putExtra("bean", myBaseBean);
                    startActivityForResult(intent_save, 100);
                }
                break;
            case R.id.tv_select_customer://选择客户变成已选客户
                Intent intent_select = new Intent(mContext, SaleNewOrderSelectCustomerActivity.class);
                // The customer picked there comes back as result 107, see onActivityResult.
                startActivityForResult(intent_select, 107);
                break;
        }
    }

    //回调结收
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 200 from the settle screen is passed on to this screen's caller, and this
        // screen closes.
        if (requestCode == 100 && resultCode == 200) {
            setResult(200);
            finish();
        } else if (requestCode == 107 && resultCode == RESULT_OK && data != null) {
            // The picked customer is applied to the order. The response, handled in loadData,
            // shows the customer block and reloads the order.
            mPresenter.customer_chiose_get(data.getStringExtra("customer_id"), data.getStringExtra("customer_name"));//客户选择
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // pos indexes entities. The number is parsed with Integer.parseInt, so a non-numeric value
        // throws NumberFormatException.
        mAdapter.setGoodSubListener(new SaleOpenbillAdapter.GoodSubListener() {//减
            @Override
            public void subGood(int pos) {
                Order_editResEntity.DataBean.GoodsListBean bean = entities.get(pos);
                if (bean != null) {
                    int nn = Integer.parseInt(bean.getNumber());
                    // No request is sent at zero, so the count never goes below 0; for example 1
                    // sends "0", and the reload then hides the row.
                    if (nn > 0) {

                        SaleGoods_createReqEntity entity = new SaleGoods_createReqEntity();
                        entity.setGoods_id(bean.getGoods_id());
                        entity.setGoods_name(bean.getGoods_name());
                        entity.setPrice(bean.getPrice());
                        entity.setCost(bean.getCost());
                        // The spec id is always sent empty.
                        entity.setSpec_id("");
                        entity.setNumber("" + (nn - 1));
                        entity.setRemark(bean.getRemark());
                        entity.setGoods_img(CommonUtils.setEmptyStr(bean.getGoods_img()));
                        // The discount is sent as its string form.
                        entity.setDiscount(bean.getDiscount() + "");
                        mPresenter.goods_create_post(entity);
                    }
                }
            }
        });
        // Adding has no upper bound and sends the current number plus one; the row updates only
        // after the server reply triggers a reload.
        mAdapter.setGoodAddListener(new SaleOpenbillAdapter.GoodAddListener() {//加
            @Override
            public void addGood(int pos) {
                Order_editResEntity.DataBean.GoodsListBean bean = entities.get(pos);
                if (bean != null) {
                    int nn = Integer.parseInt(bean.getNumber());

                    SaleGoods_createReqEntity entity = new SaleGoods_createReqEntity();
                    entity.setGoods_id(bean.getGoods_id());
                    entity.setGoods_name(bean.getGoods_name());
                    entity.setPrice(bean.getPrice());
                    entity.setCost(bean.getCost());
                    entity.setSpec_id("");
                    entity.setNumber("" + (nn + 1));
                    entity.setRemark(bean.getRemark());
                    entity.setGoods_img(CommonUtils.setEmptyStr(bean.getGoods_img()));
                    entity.setDiscount(bean.getDiscount() + "");
                    mPresenter.goods_create_post(entity);

                }
            }
        });
    }

    //更多弹窗
    private void showDialog() {
        // Menu types 1 to 4 are handled; any other type does nothing.
        SaleNewOrderMoreMenuDialog dialog = new SaleNewOrderMoreMenuDialog(mContext, null, new SaleNewOrderMoreMenuDialog.DialogListenter() {
            @Override
            public void OnClick(int type) {

                if (type == 1) {
                    showDiscountDialog();//折扣优惠
                } else if (type == 2) {
                    showPreferenceDialog();//让利优惠
                } else if (type == 3) {
                    save_draft();//保存草稿
                } else if (type == 4) {
                    showDelShow();//放弃开单
                }
            }
        });
        dialog.show();
    }

    //删除商品的弹窗
    private void delDialog(int pos) {
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mContext, "删除",
                "确定删除?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String t) {
                if ("2".equals(t)) {
                    Order_editResEntity.DataBean.GoodsListBean bean = entities.get(pos);
                    if (bean != null) {
                        SaleGoods_createReqEntity entity = new SaleGoods_createReqEntity();
                        entity.setGoods_id(bean.getGoods_id());
                        entity.setGoods_name(bean.getGoods_name());
                        entity.setPrice(bean.getPrice());
                        entity.setCost(bean.getCost());
                        entity.setSpec_id("");
                        entity.setNumber("0");
                        entity.setRemark(bean.getRemark());
                        entity.setGoods_img(CommonUtils.setEmptyStr(bean.getGoods_img()));
                        entity.setDiscount(bean.getDiscount() + "");
                        mPresenter.goods_create_post(entity);
                    }
                }
            }
        });
        dialog.show();
    }

    //回调刷新
    public void refurbish() {
        // Requests the cart again, the same call made after a goods change.
        mPresenter.buy_cart_get_2();//修改开单商品列表
    }

    //删除提示
    private void showDelShow() {
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mContext, " 提示",
                "确定删除放弃开单?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String t) {

            }
        });
        dialog.show();
    }

    //保存草稿
    private void save_draft() {
        Order_draftReqEntity entity = new Order_draftReqEntity();
    }

    private void showDiscountDialog() {
    }

    private void showPreferenceDialog() {
    }
}
