/*
 * Shows a sale order passed in by the caller, lets the user pick a store and a date, and posts a
 * save request through the presenter. initView reads the intent's "bean" extra into myBaseBean,
 * and every later handler reads that field, so initView must run before any click. initData builds
 * the date picker that the time row opens. The store row starts a store list with request code 5;
 * a reply with result 102 fills store_id and the store label. When the presenter hands loadData
 * any BaseEntity, the screen shows a toast, sets result 200 and closes.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.Order_SaveReqEntity;
import com.landanex.aimi.business.bean.request.Order_draftReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.Order_editResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.SaleKaidanSettleaccountsMoreMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;

public class SaleOrderInfo_save_Activity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements
        SaleContract.View {


    private Context mContext;

    @BindView(R.id.etAmountReceive)
    EditText etAmountReceive;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_preferential)
    TextView tv_preferential;
    @BindView(R.id.tv_deal_amount)
    TextView tv_deal_amount;
    /**
     * Written only in onActivityResult and read only by the commit request.
     */
    private String store_id;
    /**
     * Created in initDate, so the time row relies on initData having run first.
     */
    private CustomDatePicker customDatePicker1;
    /**
     * The order being settled, taken from the intent in initView; it supplies prices, discount,
     * no_small, etime and id to the labels and to every request built here.
     */
    private Order_editResEntity.DataBean.BaseBean myBaseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_return);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
        // The caller must put an Order_editResEntity.DataBean.BaseBean under "bean"; every later
        // use dereferences this field without a null check.
        myBaseBean = (Order_editResEntity.DataBean.BaseBean) getIntent().getSerializableExtra("bean");
        // Appending "" turns the numeric price into a string before setEmptyStr sees it.
        tv_goods_price.setText(CommonUtils.setEmptyStr(myBaseBean.getGoods_price() + ""));
        // etime is read as milliseconds and shown as a date only, with no time of day.
        tv_order_time.setText(TimeUtils.millis2String(myBaseBean.getEtime(), "yyyy-MM-dd"));
        tv_amount.setText(CommonUtils.setEmptyStr(myBaseBean.getGoods_price() + ""));
        tv_deal_amount.setText(CommonUtils.setEmptyStr(myBaseBean.getDeal_price() + ""));
        // cha is the discount shown beside the total: a goods price of 100 and a deal price of 80
        // give 20 and the label "（优惠20）". A difference of zero or less hides the label.
        int cha = myBaseBean.getGoods_price() - myBaseBean.getDeal_price();
        if (cha > 0) {
            tv_preferential.setText("（优惠" + cha + "）");
        } else {
            tv_preferential.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        initDate();
    }


    public void back(View v) {
        this.finish();
    }


    @OnClick({R.id.returnTv,  R.id.rl_more, R.id.rl_send_address, R.id.rl_store, R.id.tv_commit, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                this.finish();
                break;
            case R.id.rl_time:
                // The picker always opens at the order's original etime, not at a date picked
                // earlier, because the picker's handler updates only the label.
                customDatePicker1.show(TimeUtils.millis2String(myBaseBean.getEtime(), "yyyy-MM-dd"));
                break;
            case R.id.rl_more:
                showDialog();
                break;
            case R.id.rl_store:
                // Request code 5 is the one onActivityResult matches.
                startActivityForResult(new Intent(mContext, SaleStoreListActivity.class), 5);
                break;

            case R.id.rl_send_address:
                break;
            // The request is filled from myBaseBean, fixed values and the store chosen on this
            // screen (null until one is chosen). The date chosen does not feed it, and user_id is
            // the logged-in user's phone.
            case R.id.tv_commit: {
                Order_SaveReqEntity bean = new Order_SaveReqEntity();
                bean.setDiscount(myBaseBean.getDiscount() + "");//整单折扣比
                bean.setNo_small(myBaseBean.getNo_small() + "");//计算方式
                bean.setAmount(myBaseBean.getDeal_price() + "");//成交金额
                bean.setBlance("0");
                bean.setRemark("");//备注
                bean.setPoint("0");//本次积分
                bean.setKtype_id("1");//	仓库id
                bean.setUser_id(PublicData.getLogin_user_phone());
                bean.setStore_id(store_id);
                bean.setId(myBaseBean.getId());
                // The reply arrives in loadData, which closes the screen.
                mPresenter.order_save_post(bean);
                break;
            }

        }
    }

    private void showDialog() {
        // Choices 1 to 5 each open one handler; any other value does nothing.
        new SaleKaidanSettleaccountsMoreMenuDialog(mContext, null, new SaleKaidanSettleaccountsMoreMenuDialog.DialogListenter() {
            @Override
            public void OnClick(int which) {
                if (which == 1) {
                    showDiscountDialog();
                } else if (which == 2) {
                    showPreferenceDialog();
                } else if (which == 3) {
                    save_draft();
                } else if (which == 4) {
                    showDelShow();
                } else if (which == 5) {
                    showShareDialog();
                }
            }
        }).show();
    }

    private void showShareDialog() {
        new ShareDialog(mContext, null, new ShareDialog.DialogListenter() {
            @Override
            public void OnClick(int which) {

            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply from the store list (request 5) with result 102 is read, and data is used
        // without a null check in that case.
        if (requestCode == 5 && resultCode == 102) {
            String store_name = data.getStringExtra("name");
            store_id = data.getStringExtra("store_id");
            tv_store_name.setText(store_name);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadData(Object o) {
        // Any BaseEntity counts as a successful save; the opener receives result code 200.
        if (o instanceof BaseEntity) {
            ToastUtil.success("结账成功");
            setResult(200);
            finish();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    private void showDiscountDialog() {
    }

    private void showPreferenceDialog() {
    }

    /**
     * Fills a draft request from myBaseBean with order type "5" and empty status, remark, point
     * and charge type.
     */
    private void save_draft() {
        Order_draftReqEntity bean = new Order_draftReqEntity();
        bean.setDiscount(myBaseBean.getDiscount() + "");//整单折扣比
        bean.setNo_small(myBaseBean.getNo_small() + "");//计算方式
        bean.setAmount(myBaseBean.getDeal_price() + "");//成交金额
        bean.setStatus("");
        bean.setOrder_type("5");//订单类型
        bean.setRemark("");//备注
        bean.setPoint("");//本次积分
        bean.setCharge_type("");//充值分类
    }

    private void showDelShow() {
        new AskOkAndCancelDialog(this, " 提示", "确定删除放弃开单?"
                , new AskOkAndCancelDialog.DialogListenter() {

            @Override
            public void OnClick(View view, String tag) {
                // Only tag "2" builds the request; any other tag closes the dialog with no effect.
                if ("2".equals(tag)) {
                    Order_draftReqEntity bean = new Order_draftReqEntity();
                    bean.setDiscount(myBaseBean.getDiscount() + "");//整单折扣比
                    bean.setNo_small(myBaseBean.getNo_small() + "");//计算方式
                    bean.setAmount(myBaseBean.getDeal_price() + "");//成交金额
                    bean.setStatus("2");//2删除放弃开单
                    bean.setOrder_type("");//订单类型
                    bean.setRemark("");//备注
                    bean.setPoint("");//本次积分
                    bean.setCharge_type("");//充值分类
                }

            }
        }).show();
    }


    private void initDate() {
        // The handler rewrites only the label; myBaseBean and the commit request keep the original
        // date.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_order_time.setText(TimeUtils.stringToDate("yyyy-MM-dd", "yyyy-MM-dd", time));
            }
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(1);
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }
}
