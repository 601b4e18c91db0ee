/*
 * Shows one sale order document fetched from the server, labelled as a voided document when the
 * launching type is "4" and as a draft otherwise, and lets the user delete it, copy it for
 * editing, open its payment records or open a remarks picker. initView reads the order id and type
 * from the launching Intent and sets up the goods list. initData posts both values to
 * "/order/order_info". loadData routes each server reply by its api path: the info reply fills the
 * header, amounts and goods list and keeps the data bean that the menus read later, while delete
 * and edit replies post a "doc_refurbish" refresh event and close the screen. Every write request
 * is posted only after the user confirms it in a dialog.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MoreMenuEntity;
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
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.DocInfoMoreDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter sends the POST requests and hands each reply back through loadData, which is why
 * the screen implements CommonContract.View.
 */
public class SaleDocDraftInfoActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Starts empty and is then replaced, not filled, by the goods list of each order_info reply,
     * so the adapter is given the new reference through setNewData.
     */
    private List<OrderInfoResEntity.DataBean.GoodsLsBean> myGoodsListBean = new ArrayList<>();
    private SaleDocOutboundInfoAdapter mAdapter;
    private Context mContext;
    /**
     * Data of the last order_info reply. It is null until that reply arrives, so the remarks click
     * and the more menu check it before use.
     */
    private OrderInfoResEntity.DataBean myBaseBean;

    /**
     * Order id from the Intent extra "id". Every request sends it under the key "odid".
     */
    private String id;
    /**
     * Document type from the Intent extra "type". It is passed on to the info, delete and
     * payment-record calls, and "4" switches the screen to its voided look.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_draft_info);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Nested scrolling is turned off so the list does not run its own nested scroll inside its
        // parent layout.
        mRv.setNestedScrollingEnabled(false);
        // The adapter wraps the still-empty list, and loadData swaps the data in later.
        mAdapter = new SaleDocOutboundInfoAdapter(R.layout.item_sale_doc_outbound_info, myGoodsListBean);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // The request built in initData and every later action read these two fields, so a missing
        // extra leaves them null and sends null values to the server.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Type "4" hides the bottom bar and labels the header as voided. Any other value, null
        // included, keeps the bar and uses the draft label.
        if("4".equals(type)){//作废单 让底部消失
            ll_bottom.setVisibility(View.GONE);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("作废单");
        }else{
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("草稿单");
        }
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("odid", id);
        // The reply comes back in loadData under the api "/order/order_info".
        mPresenter.execPost(this,"/order/order_info", maps);
    }

    /**
     * A single handler serves every clickable view wired up in the binding class, and it picks the
     * action by view id.
     */
    @OnClick({R.id.returnTv, R.id.rl_more,R.id.iv_record, R.id.tv_edit,R.id.tv_share,R.id.rlRemarks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv://返回
                finish();
                break;
            case R.id.iv_record://收款记录
                // The payment-records screen gets the same type and id, with the id under "odid".
                Intent intent = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("odid",id);
                startActivity(intent);
                break;
            case R.id.rl_more://右上角的 更多菜单
                showMoreDialog();
                break;
                case R.id.tv_share://底部分享
                    showShareDialog();
                    break;
                    case R.id.tv_edit://编辑
                        showEditShow();
                        break;
                        case R.id.rlRemarks://添加备注短语
                            // Clicks are ignored until order info has loaded. The current remark
                            // text and type 1 are passed along, with request code 105.
                            if (myBaseBean != null) {
                                String txt = myBaseBean.getTxt();
                                Intent remarksIntent = new Intent(mContext, SelectRemarksActivity.class);
                                remarksIntent.putExtra("content", txt);
                                remarksIntent.putExtra("type", 1);
                                startActivityForResult(remarksIntent, 105);
                            }
                            break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object baseEntity) {
        // Replies are told apart only by getApi(), compared without regard to case, and an unknown
        // api is ignored.
        if (baseEntity instanceof BaseEntity) {
            final BaseEntity entity = (BaseEntity) baseEntity;
            if (entity.getApi().equalsIgnoreCase("/order/order_info")) {
                LogUtil.i("/order/order_info", "---/order/order_info" + new Gson().toJson(baseEntity));
                final OrderInfoResEntity resEntity = mPresenter.toBean(OrderInfoResEntity.class, entity);
                // The field is replaced, not cleared and refilled, so the adapter is handed the
                // server's own list.
                myGoodsListBean = resEntity.getData().getGoods_ls();
                mAdapter.setNewData(myGoodsListBean);
                // Kept for showMoreDialog and the remarks click, which read its status actions and
                // text.
                myBaseBean = resEntity.getData();
                //客户信息
                if(myBaseBean != null && myBaseBean.getCustomer_info() != null){
                    // Name and company are joined by three spaces. Each part goes through
                    // setEmptyStr before being joined.
                    String info = CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getName()) + "   " +
                            CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getCompany());
                    tv_name.setText(info);
                    //客户头像
                    GlideUtil.loadImageViewLoding2(iv_head.getContext(), CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getAvatar()), iv_head, R.mipmap.default_image, R.mipmap.default_image);
                }
                // The shipping line is district followed directly by the street address, with no
                // separator.
                if(myBaseBean != null && myBaseBean.getAddress() != null){
                    String address = "收货：" + CommonUtils.setEmptyStr(myBaseBean.getAddress().getDistrict()) +
                            CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddress());
                    tv_address.setText(address);
                }
                //简要信息
                String number = "单号：" + CommonUtils.setEmptyStr(myBaseBean.getNo());
                tv_number.setText(number);

                String time = CommonUtils.setEmptyStr(myBaseBean.getAtime_txt());
                tv_time.setText(time);
                String info = "门店: " + CommonUtils.setEmptyStr(myBaseBean.getShop()) +
                        "   经手人:" + CommonUtils.setEmptyStr(myBaseBean.getUname_cp()) +
                        "       打印:" + CommonUtils.setEmptyStr(myBaseBean.getPrint()) + " 次 ";
                tv_info.setText(info);
                //金额信息
                String allInfo = "应收 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_pay()) +
                        "    欠款 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_notpay());
                String percentage = "";
                // The discount rate is shown in parentheses after the discount amount, for example
                // a rate of "90" gives "  (90%)". With no rate the text falls back to "  (100%)".
                if(myBaseBean.getDiscount_r() != null){
                    percentage = "  ("  + myBaseBean.getDiscount_r() + "%)";
                } else {
                    percentage ="  (100%)";
                }
                String allInfo2 = "总量 " + CommonUtils.setEmptyStr(myBaseBean.getNumber()) +
                        "    毛利 " + CommonUtils.setEmptyStr(myBaseBean.getProfit()) +
                        "    优惠 " + CommonUtils.setEmptyStr(myBaseBean.getDiscount()) + percentage;
                tv_1.setText(allInfo);
                tv_2.setText(allInfo2);
                //设置底部编辑按钮的状态
                OrderInfoResEntity.DataBean.StatusActBean StatusActBean = myBaseBean.getStatus_act();
                if(StatusActBean != null && StatusActBean.getActs() != null){
                    OrderInfoResEntity.DataBean.StatusActBean.ActsBean actsBean = StatusActBean.getActs();
                    if(actsBean.getEdt3() != null){

                        tv_edit.setVisibility(View.VISIBLE);
                    }
                }
            }else if (entity.getApi().equalsIgnoreCase("/order/order_act")) {//删除返回
                ToastUtil.success("删除成功");
                //发送刷新通知
                mPresenter.mRxManager.post("doc_refurbish", "");
                finish();
            }else if(entity.getApi().equalsIgnoreCase("/order/order_copy")){//编辑返回
                ToastUtil.success("编辑成功");
                //发送刷新通知
                mPresenter.mRxManager.post("doc_refurbish", "");
                mPresenter.mRxManager.post("select_customer_add","");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object baseEntity) {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Item child clicks only log a message, and only for the item's root view.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.root) {
                    LogUtil.d("SaleDocOutboundInfoActivity",
                            "setOnItemChildClickListener 我被点击了");
                }

            }
        });
    }

    // 添加更多的dialog
    private void showMoreDialog() {

        // The menu holds only a delete entry, and only when the loaded status actions include del.
        // Before the info loads, or without del, the dialog gets an empty list.
        List<MoreMenuEntity> moreMenuEntityList = new ArrayList<>();
        if(myBaseBean != null && myBaseBean.getStatus_act() != null){
            OrderInfoResEntity.DataBean.StatusActBean statusActBean = myBaseBean.getStatus_act();
            if(statusActBean != null && statusActBean.getActs() != null){
                OrderInfoResEntity.DataBean.StatusActBean.ActsBean actsBean = statusActBean.getActs();
                if(actsBean != null && actsBean.getDel() != null){//删除
                    MoreMenuEntity menuEntity = new MoreMenuEntity();
                    menuEntity.setTitle(actsBean.getDel().getTitle());
                    menuEntity.setAct(actsBean.getDel().getAct());
                    moreMenuEntityList.add(menuEntity);
                }
            }
        }

        DocInfoMoreDialog dialog = new DocInfoMoreDialog(mContext,moreMenuEntityList,new DocInfoMoreDialog.DialogListenter(){

            @Override
            public void OnClick(int id, MoreMenuEntity menuEntity) {
               // Only an entry whose act is "del" does anything, and it opens the delete
               // confirmation before any request is sent.
               if(menuEntity != null && "del".equals(menuEntity.getAct())){//删除
                   //弹出提示框
                   showDelShow();
               }
            }
        });
        dialog.show();
    }

    //底部分享按钮弹出框
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext,"",new ShareDialog.DialogListenter(){

            @Override
            public void OnClick(int tag) {
                // Tag 0 leads to the same delete confirmation. Any other tag does nothing.
                switch (tag){//tag:0-删除确定
                    case 0:
                        showDelShow();
                        break;
                }
            }
        });
        shareDialog.show();
    }


    private void showDelShow() {
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(this, " 提示", "确定删除?",
                new AskOkAndCancelDialog.DialogListenter() {
                    @Override
                    public void OnClick(View view, String flag) {
                        // Only flag "2" posts the delete request, with type, odid and act "del".
                        // Its reply is handled by the "/order/order_act" branch of loadData.
                        if ("2".equals(flag)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", type);
                            map.put("odid", id);
                            map.put("act", "del");
                            mPresenter.execPost(mContext,"/order/order_act", map);
                        }
                    }
                });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with result code 200 posts the refresh event and closes this screen.
        // All other request or result codes are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    //发送刷新通知
                    mPresenter.mRxManager.post("doc_refurbish", "");
                    finish();
                }
                break;
            default:
                break;
        }
    }
    //弹出框 说明操作
    private void showEditShow() {
        // After confirmation the order is copied through "/order/order_copy" with act "4", and the
        // reply is handled by the matching loadData branch.
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(this, " 确定编辑？", "该操作将清空待开单商品",
                new AskOkAndCancelDialog.DialogListenter() {
                    @Override
                    public void OnClick(View view, String flag) {
                        if ("2".equals(flag)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("odid", id);
                            map.put("act", "4");
                            mPresenter.execPost(mContext, "/order/order_copy", 3, map);
                        }
                    }
                });
        dialog.show();
    }
}
