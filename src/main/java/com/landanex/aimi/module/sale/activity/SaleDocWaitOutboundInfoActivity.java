/*
 * Shows one sale order that is waiting to leave the store, and runs the actions on it. initView
 * builds the goods list and reads the order id and type from the intent. initData then posts the
 * info request, and loadData routes each reply by its api path: the info reply fills the screen,
 * while act and copy replies show a toast, broadcast a refresh event and close the screen. Taps
 * arrive in onViewClicked. The money screens open for result REQ_PAY, and a 200 result from them
 * broadcasts a refresh and reloads the order. myBaseBean holds the last loaded order and is null
 * until the first reply.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleDocOutboundInfoAdapter;
import com.landanex.aimi.module.sale.order.activity.SaleDocDocGatheringOperateActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A sale document waiting to go out of stock: loads the order (/order/order_info by odid and
 * type) and shows its customer, address, number, state, time, shop and handler and its goods.
 * tv_act sends the goods out (order_act store_out, after confirmation); tv_commit collects money
 * (入账) when the server offers it; the more menu holds collection, refund and copy.
 */
public class SaleDocWaitOutboundInfoActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * View fields that initView and showInfo write into. They must be set before initView runs,
     * because initView calls methods on mRv, tv_type, tv_act and tv_commit.
     */
    RecyclerView mRv;
    TextView tv_name;
    TextView tv_address;
    TextView tv_number;
    TextView tv_type;
    TextView tv_time;
    TextView tv_info;
    TextView tv_1;
    TextView tv_2;
    TextView tv_act;
    TextView tv_commit;

    /**
     * Request paths. loadData matches each reply's api against these by prefix, so a reply whose
     * path only starts with one of them still counts as that request.
     */
    private static final String INFO = "/order/order_info";
    private static final String ACT = "/order/order_act";
    private static final String COPY = "/order/order_copy";
    /**
     * Request code shared by the collection and refund screens. onActivityResult reloads only for
     * this code paired with result 200.
     */
    private static final int REQ_PAY = 100;
    /**
     * Backing list the adapter was built over. showInfo refills this same list instead of handing
     * the adapter a new one.
     */
    private final List<OrderInfoResEntity.DataBean.GoodsLsBean> mGoods = new ArrayList<>();
    private SaleDocOutboundInfoAdapter mAdapter;
    /**
     * Last loaded order. It is null before the first info reply, which is why the remarks tap
     * checks it.
     */
    private OrderInfoResEntity.DataBean myBaseBean;
    /**
     * Order id and type sent with every request. Both are empty strings until initView reads the
     * intent.
     */
    private String id = "";
    private String type = "";

    /**
     * Stores odid under the extra key "id", which initView reads back. The screens opened from
     * here receive it under "odid" instead.
     */
    public static void start(Context context, String odid, String type) {
        context.startActivity(new Intent(context, SaleDocWaitOutboundInfoActivity.class).putExtra("id", odid).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_wait_outbound_info);
    }

    @Override
    public void initView() {
        super.initView();
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new SaleDocOutboundInfoAdapter(R.layout.item_sale_doc_outbound_info, mGoods);
        RecyclerViewHelper.initRecyclerViewV(this, mRv, false, mAdapter);
        id = CommonUtils.setEmptyStr(getIntent().getStringExtra("id"));
        type = CommonUtils.setEmptyStr(getIntent().getStringExtra("type"));
        // Defaults shown before the info reply. showInfo replaces the state text and the button
        // visibility only when the server sends status_act with acts; otherwise these values stay.
        tv_type.setText("待出库");
        tv_act.setText("出库");
        tv_commit.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // reqInfo sends id and type, so it relies on initView having already filled them from the
        // intent.
        reqInfo();
    }

    private void reqInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("odid", id);
        // The reply arrives later through loadData, not as a return value.
        mPresenter.execPost(this, INFO, map);
    }

    @Override
    public void loadData(Object model) {
        // Any reply that is not a BaseEntity is ignored.
        if (!(model instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) model;
        String api = CommonUtils.setEmptyStr(entity.getApi());
        if (api.startsWith(INFO)) {
            // toBean turns the generic entity into the order response. A null data part leaves the
            // screen as it was.
            myBaseBean = ((OrderInfoResEntity) mPresenter.toBean(OrderInfoResEntity.class, entity)).getData();
            if (myBaseBean != null) {
                showInfo();
            }
        } else if (api.startsWith(ACT)) {
            ToastUtil.success("操作成功");
            // Posts doc_refurbish so that listening screens reload before this one closes.
            mPresenter.mRxManager.post("doc_refurbish", "");
            finish();
        } else if (api.startsWith(COPY)) {
            ToastUtil.success("抄单成功");
            // The copy reply posts select_customer_add instead of doc_refurbish, then closes the
            // screen the same way.
            mPresenter.mRxManager.post("select_customer_add", "");
            finish();
        }
    }

    private void showInfo() {
        // Clearing first makes a reload after a collection or refund replace the goods instead of
        // appending to them. A null goods_ls leaves the list empty.
        mGoods.clear();
        if (myBaseBean.getGoods_ls() != null) {
            mGoods.addAll(myBaseBean.getGoods_ls());
        }
        mAdapter.setNewData(mGoods);
        if (myBaseBean.getCustomer_info() != null) {
            // Name and company are joined with three spaces, so name X and company Y show as "X
            // Y". Without customer_info the previous text stays.
            tv_name.setText(CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getName()) + "   "
                    + CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getCompany()));
        }
        if (myBaseBean.getAddress() != null) {
            tv_address.setText("收货：" + CommonUtils.setEmptyStr(myBaseBean.getAddress().getDistrict())
                    + CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddress()));
        }
        tv_number.setText("单号：" + CommonUtils.setEmptyStr(myBaseBean.getNo()));
        tv_time.setText(CommonUtils.setEmptyStr(myBaseBean.getAtime_txt()));
        tv_info.setText("门店: " + CommonUtils.setEmptyStr(myBaseBean.getShop()) + "   经手人:" + CommonUtils.setEmptyStr(myBaseBean.getUname_cp()));
        tv_1.setText("应收 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_pay()) + "    欠款 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_notpay()));
        // A null discount_r shows as 100. For example, discount 5 with no rate reads "优惠 5
        // (100%)".
        tv_2.setText("总量 " + CommonUtils.setEmptyStr(myBaseBean.getNumber()) + "    优惠 " + CommonUtils.setEmptyStr(myBaseBean.getDiscount())
                + "  (" + (myBaseBean.getDiscount_r() == null ? "100" : myBaseBean.getDiscount_r()) + "%)");
        OrderInfoResEntity.DataBean.StatusActBean statusAct = myBaseBean.getStatus_act();
        if (statusAct != null && statusAct.getActs() != null) {
            tv_type.setText(CommonUtils.setEmptyStr(statusAct.getStatus_send_txt()));
            OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = statusAct.getActs();
            // Each button shows only when the server offers its act: store_out for tv_act and
            // pay_in for tv_commit. A null entry hides the button.
            tv_act.setVisibility(acts.getStore_out() != null ? View.VISIBLE : View.GONE);
            tv_commit.setVisibility(acts.getPay_in() != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void loadNoData(Object model) {
    }

    /**
     * Passes the order under the keys "type" and "odid". Every caller uses REQ_PAY, so a single
     * result check in onActivityResult covers both collection and refund.
     */
    private void startForOrder(Class<?> screen) {
        startActivityForResult(new Intent(this, screen).putExtra("type", type).putExtra("odid", id), REQ_PAY);
    }

    /**
     * Runs action only on the sure button. Cancel just closes the dialog and sends nothing.
     */
    private void confirm(String text, Runnable action) {
        AnyLayerHelp.showDialog2("提示", text, new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                action.run();
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    public void onViewClicked(View view) {
        int vid = view.getId();
        if (vid == R.id.returnTv) {
            finish();
        } else if (vid == R.id.tv_act) {
            // The send-out request goes to the act path with act store_out, and only after the
            // user confirms. Its reply closes the screen.
            confirm("确定出库?", () -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", type);
                map.put("odid", id);
                map.put("act", "store_out");
                mPresenter.execPost(this, ACT, map);
            });
        } else if (vid == R.id.tv_commit) {
            startForOrder(SaleDocInfoGatheringActivity.class);
        } else if (vid == R.id.iv_record) {
            // Started without a request code, so coming back from this screen does not reload the
            // order.
            startActivity(new Intent(this, SaleDocDocGatheringOperateActivity.class).putExtra("type", type).putExtra("odid", id));
        } else if (vid == R.id.rlRemarks) {
            // Before the order has loaded the tap does nothing. Once loaded, the order's remark
            // text is passed as content.
            if (myBaseBean != null) {
                startActivity(new Intent(this, SelectRemarksActivity.class).putExtra("content", myBaseBean.getTxt()).putExtra("type", 1));
            }
        } else if (vid == R.id.rl_more) {
            final List<String> menu = new ArrayList<>();
            menu.add("抄单");
            menu.add("入账");
            menu.add("退款");
            // Menu positions follow the list order. Position 0 copies the order after
            // confirmation, 1 opens collection just as tv_commit does, and any other position
            // opens refund.
            DialogUtils.showBottomStringMenuDialog(this, menu, pos -> {
                if (pos == 0) {
                    confirm("确定抄单?", () -> {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("type", type);
                        map.put("odid", id);
                        mPresenter.execPost(this, COPY, 1, map);
                    });
                } else if (pos == 1) {
                    startForOrder(SaleDocInfoGatheringActivity.class);
                } else {
                    startForOrder(SaleDocInfoRefundActivity.class);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both collection and refund report success with result 200. Any other result, including
        // backing out, leaves the shown order unchanged.
        if (requestCode == REQ_PAY && resultCode == 200) {
            mPresenter.mRxManager.post("doc_refurbish", "");
            reqInfo();
        }
    }
}
