/*
 * Shows a saved order passed in through the "bean" intent extra, lets the user pick a store and a
 * date, and submits the order as a new one. initView fills the price and time labels from that
 * bean. initData builds the date picker that a later rl_time click relies on. onViewClicked routes
 * every bound click by view id. A store chosen in SaleStoreListActivity comes back through
 * onActivityResult and is kept in store_id, which the commit request carries. A BaseEntity reply
 * in loadData shows a success toast, sets result 200 and closes the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.Order_createReqEntity;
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

public class SaleOrderInfo_return_save_Activity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    /**
     * Created in initDate during initData and null before that, so an rl_time click depends on
     * initData having already run.
     */
    private CustomDatePicker customDatePicker1;
    /**
     * Read once from the intent in initView, and every later method dereferences it without a
     * check, so the screen must be started with a Serializable "bean" extra of this type.
     */
    private Order_editResEntity.DataBean.BaseBean myBaseBean;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.etAmountReceive)
    EditText etAmountReceive;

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
     * Stays null until a store comes back from SaleStoreListActivity; committing before that sends
     * a null store id.
     */
    private String store_id;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_return);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
        // A missing extra leaves the bean null, so the next line throws NullPointerException; an
        // extra of another type makes this cast throw ClassCastException.
        myBaseBean =(Order_editResEntity.DataBean.BaseBean)getIntent().getSerializableExtra("bean");
        tv_goods_price.setText(CommonUtils.setEmptyStr(myBaseBean.getGoods_price()+""));
        tv_order_time.setText(TimeUtils.millis2String(myBaseBean.getEtime(),"yyyy-MM-dd"));
        tv_amount.setText(CommonUtils.setEmptyStr(myBaseBean.getGoods_price()+""));
        tv_deal_amount.setText(CommonUtils.setEmptyStr(myBaseBean.getDeal_price()+""));
        // This is integer subtraction: a goods price of 100 and a deal price of 80 give 20, and
        // the label reads "（优惠20）". Equal prices, or a deal price above the goods price, hide the
        // label instead.
        int cha = myBaseBean.getGoods_price() - myBaseBean.getDeal_price();
        if(cha>0){
            tv_preferential.setText("（优惠"+cha+"）");
        }else{
            tv_preferential.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        initDate();
    }


    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object resObj) {
        // Any BaseEntity counts as success; other objects are ignored, so the result code is set
        // only on this path.
        if (resObj instanceof BaseEntity) {
            ToastUtil.success("结账成功");
            // A caller that started this screen for a result sees 200 only after a successful
            // submit.
            setResult(200);
            finish();
        }
    }

    @Override
    public void loadNoData(Object resObj) {
    }

    @OnClick({R.id.returnTv, R.id.rl_more, R.id.rl_send_address, R.id.rl_store, R.id.tv_commit, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_more:
                showDialog();
                break;
            case R.id.rl_send_address:
                break;
            case R.id.rl_store:
                // Request code 5 is the value onActivityResult checks, together with result code
                // 102, to accept the chosen store.
                startActivityForResult(new Intent(mContext, SaleStoreListActivity.class),5);
                break;
            case R.id.tv_commit:
                // The amount sent is the bean's deal price, not its goods price. Balance, status,
                // order type, remark, point and ktype are sent as empty strings, and the user id
                // is the logged-in phone.
                Order_createReqEntity order_createReqEntity = new Order_createReqEntity();
                order_createReqEntity.setDiscount(myBaseBean.getDiscount()+"");
                order_createReqEntity.setNo_small(myBaseBean.getNo_small()+"");
                order_createReqEntity.setAmount(myBaseBean.getDeal_price()+"");
                order_createReqEntity.setBlance("");
                order_createReqEntity.setStatus("");
                order_createReqEntity.setOrder_type("");
                order_createReqEntity.setRemark("");
                order_createReqEntity.setPoint("");
                order_createReqEntity.setKtype_id("");
                order_createReqEntity.setUser_id(PublicData.getLogin_user_phone());//理货店员
                order_createReqEntity.setStore_id(store_id);

                mPresenter.order_create_post(order_createReqEntity);
                break;
            case R.id.rl_time:
                // The picker always opens on the bean's etime date, not on a date picked earlier
                // and shown in tv_order_time.
                customDatePicker1.show(TimeUtils.millis2String(myBaseBean.getEtime(),"yyyy-MM-dd"));
                break;
        }
    }




    private void showDialog() {
        // The menu's codes 1 to 5 map to whole-order discount, one-time preference, save draft,
        // delete and share; any other code does nothing.
        new SaleKaidanSettleaccountsMoreMenuDialog(mContext, null, new SaleKaidanSettleaccountsMoreMenuDialog.DialogListenter() {
            @Override
            public void OnClick(int code) {
                if(code==1){
                    //整单折扣
                    showDiscountDialog();
                }else if(code==2){
                    //单次优惠
                    showPreferenceDialog();
                }else if(code==3){
                    //存草稿
                    save_draft();
                }else if(code==4){
                    //删除放弃开单
                    showDelShow();
                }else if(code==5){
                    showShareDialog();
                }
            }
        }).show();
    }

    private void showShareDialog() {
        new ShareDialog(mContext, null, new ShareDialog.DialogListenter() {
            @Override
            public void OnClick(int code) {
            }
        }).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 102 for request 5 is handled. data is read without a null check, so that
        // result must carry an intent holding "name" and "store_id".
        if(requestCode==5 && resultCode==102){
            //store_id   name
            String store_name = data.getStringExtra("name");
            store_id = data.getStringExtra("store_id");
            tv_store_name.setText(store_name);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //删除
    private void showDelShow() {
        AskOkAndCancelDialog okAndCancelDialog = new AskOkAndCancelDialog(this, " 提示",
                "确定删除放弃开单?",
                new AskOkAndCancelDialog.DialogListenter() {
                    @Override
                    public void OnClick(View v, String code) {
                        // Only the "2" code builds the deletion request, marked by status "2"; any
                        // other code does nothing here.
                        if ("2".equals(code)) {
                            Order_draftReqEntity draftReqEntity = new Order_draftReqEntity();
                            draftReqEntity.setDiscount(myBaseBean.getDiscount()+"");
                            draftReqEntity.setNo_small(myBaseBean.getNo_small()+"");
                            draftReqEntity.setAmount(myBaseBean.getDeal_price()+"");
                            draftReqEntity.setStatus("2");//删除
                            draftReqEntity.setOrder_type("");
                            draftReqEntity.setRemark("");
                            draftReqEntity.setPoint("");
                            draftReqEntity.setCharge_type("");
                        }
                    }
                });
        okAndCancelDialog.show();
    }

    private void save_draft() {
        // Unlike the deletion request, the draft leaves status empty and sets order type "5";
        // amount again comes from the deal price.
        Order_draftReqEntity draftReqEntity = new Order_draftReqEntity();
        draftReqEntity.setDiscount(myBaseBean.getDiscount()+"");
        draftReqEntity.setNo_small(myBaseBean.getNo_small()+"");
        draftReqEntity.setAmount(myBaseBean.getDeal_price()+"");
        draftReqEntity.setStatus("");
        draftReqEntity.setOrder_type("5");
        draftReqEntity.setRemark("");
        draftReqEntity.setPoint("");
        draftReqEntity.setCharge_type("");
    }



    //时间选择
    private void initDate() {
        // The picker's range runs from 1970-01-01 to 2100-01-01. The handler writes the chosen
        // time into tv_order_time after passing it through TimeUtils.stringToDate with the
        // "yyyy-MM-dd" pattern.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_order_time.setText(TimeUtils.stringToDate("yyyy-MM-dd", "yyyy-MM-dd", time));
            }
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(true); // 显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }


    //整单折扣
    private void showDiscountDialog() {
    }


    //单次优惠
    private void showPreferenceDialog() {
    }


}
