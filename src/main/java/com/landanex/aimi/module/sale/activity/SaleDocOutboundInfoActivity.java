/*
 * Shows one sale document's details, then lets the user act on it. initView reads the "id" and
 * "type" extras into fields, and initData sends them to /order/order_info. loadData fills the
 * goods list and the header views from the reply and keeps the reply's data in myBaseBean. The
 * bottom pay button and the "more" menu both read the status_act actions in myBaseBean. Confirmed
 * actions post /order/order_act or /order/order_copy, and their replies come back through
 * loadData, which shows a toast, posts an event and finishes. onDestroy always posts an
 * "unlock_order" event carrying the same id and type.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MoreMenuEntity;
import com.landanex.aimi.business.bean.UnlockEntity;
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

/**
 * Acts as the View of CommonContract, so every presenter reply, whatever the endpoint, comes back
 * through loadData and is told apart by its api string.
 */
public class SaleDocOutboundInfoActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Holds the activity itself; it is set in onCreate and used as the Context for adapters,
     * intents and dialogs.
     */
    private Context mContext;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private SaleDocOutboundInfoAdapter mAdapter;
    /**
     * Starts as an empty list so the adapter has something to bind before order_info replies;
     * loadData replaces it with the server's list, which may be null.
     */
    private List<OrderInfoResEntity.DataBean.GoodsLsBean> myGoodsListBean = new ArrayList<>();
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_type)
    TextView tv_type;//单据状态
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Order id from the "id" extra; it is sent as "odid" in every request and unlock event.
     */
    private String id;
    /**
     * Document type from the "type" extra; "1" adds a return entry to the more menu and "2" sets
     * the initial status label, and it is sent unchanged to the server.
     */
    private String type;

    /**
     * Stays null until an order_info reply arrives; the remarks click and the more menu check for
     * null, so both work before loading finishes.
     */
    private OrderInfoResEntity.DataBean myBaseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_outbound_info);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // With nested scrolling off, a long list is shown through the explicit height set in
        // loadData rather than by scrolling itself.
        mRv.setNestedScrollingEnabled(false);
        // The adapter gets the initial empty list; loadData later swaps in the server list through
        // setNewData, not by changing this list.
        mAdapter = new SaleDocOutboundInfoAdapter(R.layout.item_sale_doc_outbound_info, myGoodsListBean);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // initData reads these two fields, so it must run after initView has set them.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        // The label is a placeholder from type until loadData replaces it with the server's status
        // text, which happens only when status_act and its acts are present.
        tv_type.setVisibility(View.VISIBLE);
        if ("2".equals(type)){
            tv_type.setText("已确定");
        }else {
            tv_type.setText("已出库");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The request sends only the document type and the order id (as "odid"); the reply is
        // handled in the order_info branch of loadData.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("type", type);
        mHashMap.put("odid", id);
        mPresenter.execPost(SaleDocOutboundInfoActivity.this, "/order/order_info", mHashMap);
    }


    @Override
    public void loadData(Object model) {
        // Replies that are not a BaseEntity are ignored. Endpoints are matched case-insensitively
        // against the api string.
        if (model instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) model;
            if (baseEntity.getApi().equalsIgnoreCase("/order/order_info")) {
                LogUtil.i("/order/order_info", "---/order/order_info" + new Gson().toJson(baseEntity));
                OrderInfoResEntity orderInfoResEntity = mPresenter.toBean(OrderInfoResEntity.class, baseEntity);
                // The goods list may be null, so setNewData gets whatever the server sent and the
                // size check below is guarded.
                myGoodsListBean = orderInfoResEntity.getData().getGoods_ls();
                mAdapter.setNewData(myGoodsListBean);
                if (myGoodsListBean != null) {
                    // Lists of up to four items keep the height from the layout. Longer lists get
                    // 320 pixels per item; for example, 6 goods give a height of 1920.
                    if (myGoodsListBean.size() > 4) {
                        ViewGroup.LayoutParams linearParams = mRv.getLayoutParams();
                        linearParams.height = myGoodsListBean.size() * 320;// 列表高度按商品数量设置
                        mRv.setLayoutParams(linearParams);
                    }
                }
                myBaseBean = orderInfoResEntity.getData();
                if (myBaseBean != null) {
                    if (myBaseBean.getCustomer_info() != null) {
                        // The name and company are joined with three spaces; each part goes
                        // through CommonUtils.setEmptyStr before it is joined.
                        String sName = CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getName()) + "   " + CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getCompany());
                        tv_name.setText(sName);
                        GlideUtil.loadImageViewLoding2(iv_head.getContext(), CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getAvatar()), iv_head, R.mipmap.default_image, R.mipmap.default_image);
                    }

                }
                if (myBaseBean != null) {
                    if (myBaseBean.getAddress() != null) {
                        // The district and street address are joined with no separator after the
                        // receipt prefix.
                        String sAddress = "收货：" + CommonUtils.setEmptyStr(myBaseBean.getAddress().getDistrict()) + CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddress());
                        tv_address.setText(sAddress);
                    }
                }

                // From here on, myBaseBean is dereferenced with no null check, unlike the customer
                // and address blocks above.
                tv_number.setText("单号：" + CommonUtils.setEmptyStr(myBaseBean.getNo()));
                tv_time.setText(CommonUtils.setEmptyStr(myBaseBean.getAtime_txt()));
                String sInfo = "门店: " + CommonUtils.setEmptyStr(myBaseBean.getShop()) + "   经手人:" + CommonUtils.setEmptyStr(myBaseBean.getUname_cp()) + "       打印:" + CommonUtils.setEmptyStr(myBaseBean.getPrint()) + " 次 ";
                tv_info.setText(sInfo);
                // The first summary line shows the amount receivable and the amount owed; the
                // second shows quantity, profit and discount.
                String s1 = "应收 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_pay()) + "    欠款 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_notpay());
                String s2;
                // A server discount_r of "95" gives the suffix "  (95%)". When discount_r is
                // absent, "  (100%)" is shown instead.
                if (myBaseBean.getDiscount_r() != null) {
                    String str_discount_r = "  (" + myBaseBean.getDiscount_r() + "%)";
                    s2 = "总量 " + CommonUtils.setEmptyStr(myBaseBean.getNumber()) + "    毛利 " + CommonUtils.setEmptyStr(myBaseBean.getProfit()) + "    优惠 " + CommonUtils.setEmptyStr(myBaseBean.getDiscount()) + str_discount_r;
                } else {
                    String str_discount_r = "  (100%)";
                    s2 = "总量 " + CommonUtils.setEmptyStr(myBaseBean.getNumber()) + "    毛利 " + CommonUtils.setEmptyStr(myBaseBean.getProfit()) + "    优惠 " + CommonUtils.setEmptyStr(myBaseBean.getDiscount()) + str_discount_r;
                }

                tv_1.setText(s1);
                tv_2.setText(s2);
                //控制底部栏目
                OrderInfoResEntity.DataBean.StatusActBean status_act = myBaseBean.getStatus_act();
                // The server's status text overrides the placeholder set in initView only when
                // both status_act and acts exist.
                if (status_act != null && status_act.getActs() != null) {
                    OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = status_act.getActs();
                    //单据状态
                    tv_type.setText(CommonUtils.setEmptyStr(status_act.getStatus_send_txt()));
                    // The pay button is only ever made visible here, when the server offers a
                    // pay_in action; nothing in this class hides it again.
                    if (acts.getPay_in() != null) {
                        tv_commit.setVisibility(View.VISIBLE);
                    }
                }
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_copy") && baseEntity.getType() == 1) {
                ToastUtil.success("抄单成功");
                // "select_customer_add" is broadcast through the presenter's RxManager before the
                // screen closes.
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_copy") && baseEntity.getType() == 2) {
                ToastUtil.success("退货成功");
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_act")) {
                ToastUtil.success("操作成功");
                // "doc_refurbish" is broadcast so that listeners can refresh the document.
                mPresenter.mRxManager.post("doc_refurbish", "");
                finish();
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/order_act")) {
                ToastUtil.success("操作成功");
                mPresenter.mRxManager.post("doc_refurbish", "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object model) {

    }

    /**
     * Each id in this list is routed to the matching case below.
     */
    @OnClick({R.id.tv_commit, R.id.rl_more, R.id.iv_record, R.id.tv_share, R.id.rlRemarks, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            // Uses request code 100, so a result code of 200 from the pay screen ends up in
            // onActivityResult, which refreshes and closes.
            case R.id.tv_commit://入账
                Intent intent = new Intent(mContext, SaleDocInfoGatheringActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("odid", id);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_edit://编辑
                Intent intent1 = new Intent(mContext, SaleDocInfoOrderEditActivity.class);//开单编辑
                intent1.putExtra("id", myBaseBean.getId());
                startActivityForResult(intent1, 100);
                break;
            // Builds and shows the menu at click time, so it reflects whatever order_info has
            // loaded so far.
            case R.id.rl_more://更多信息
                showMoreDialog();


                break;
            // Started with plain startActivity, so this screen ignores any result from it.
            case R.id.iv_record://收退款记录
                Intent intent2 = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                intent2.putExtra("type", type);
                intent2.putExtra("odid", id);
                startActivity(intent2);
                break;
            case R.id.tv_share://分享
                showShareDialog();
                break;
            case R.id.rlRemarks://查看备注
                // Remarks come from the loaded document, so the click does nothing until
                // order_info has replied.
                if (myBaseBean == null) {
                    return;
                }
                String txt = myBaseBean.getTxt();
                Intent intent3 = new Intent(mContext, SelectRemarksActivity.class);
                intent3.putExtra("content", txt);
                // Sent with request code 105; onActivityResult acts only on code 100, so the
                // remarks result is not used here.
                intent3.putExtra("type", 1);
                startActivityForResult(intent3, 105);
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // The local int id declared below shadows the order id field inside this listener. Only
        // the R.id.root child is handled, and it just logs.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.root) {
                    LogUtil.d("SaleDocOutboundInfoActivity", "setOnItemChildClickListener 我被点击了");
                }

            }
        });

    }


    /**
     * The menu is built in a fixed order. "退货" comes first, and only when type is "1". Then come
     * "抄单" and "分享". After those come the server-offered actions in the order edt, scrap,
     * store_in, store_out, edt3, del, pay_in, pay_out, return_info, tock. The titles and act
     * strings of those actions come from the server. Before order_info has filled myBaseBean, only
     * the fixed entries are offered.
     */
    private void showMoreDialog() {
        List<MoreMenuEntity> mlistAct = new ArrayList<>();
        if ("1".equals(type)) {
            //退货
            MoreMenuEntity moreMenuEntity2 = new MoreMenuEntity();
            moreMenuEntity2.setTitle("退货");
            moreMenuEntity2.setAct("return_info");
            mlistAct.add(moreMenuEntity2);
        }
        //抄单
        MoreMenuEntity moreMenuEntity = new MoreMenuEntity();
        moreMenuEntity.setTitle("抄单");
        moreMenuEntity.setAct("copy");
        mlistAct.add(moreMenuEntity);
        //分享
        MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
        moreMenuEntity3.setTitle("分享");
        moreMenuEntity3.setAct("share");
        mlistAct.add(moreMenuEntity3);
        //更多状态
        OrderInfoResEntity.DataBean.StatusActBean status_act = myBaseBean == null ? null : myBaseBean.getStatus_act();
        if (status_act != null && status_act.getActs() != null) {
            OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = status_act.getActs();
            if (acts.getEdt() != null) {
                //编辑
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getEdt().getTitle());
                mActs.setAct(acts.getEdt().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getScrap() != null) {
                //报废
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getScrap().getTitle());
                mActs.setAct(acts.getScrap().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getStore_in() != null) {
                //入库
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getStore_in().getTitle());
                mActs.setAct(acts.getStore_in().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getStore_out() != null) {
                //出库
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getStore_out().getTitle());
                mActs.setAct(acts.getStore_out().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getEdt3() != null) {
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getEdt3().getTitle());
                mActs.setAct(acts.getEdt3().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getDel() != null) {
                //删除
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getDel().getTitle());
                mActs.setAct(acts.getDel().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getPay_in() != null) {
                //入账
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getPay_in().getTitle());
                mActs.setAct(acts.getPay_in().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getPay_out() != null) {
                //退款
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getPay_out().getTitle());
                mActs.setAct(acts.getPay_out().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getReturn_info() != null) {
                //拒收
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getReturn_info().getTitle());
                mActs.setAct(acts.getReturn_info().getAct());
                mlistAct.add(mActs);
            }
            if (acts.getTock() != null) {
                MoreMenuEntity mActs = new MoreMenuEntity();
                mActs.setTitle(acts.getTock().getTitle());
                mActs.setAct(acts.getTock().getAct());
                mlistAct.add(mActs);
            }
        }

        DocInfoMoreDialog myDialog = new DocInfoMoreDialog(mContext, mlistAct, new DocInfoMoreDialog.DialogListenter() {
            @Override
            public void OnClick(int id, MoreMenuEntity mMenu) {
                // Dispatches on the entry's act string. The fixed entries use "share", "copy" and
                // "return_info", and server entries reach the same chain through their own act
                // value. An act matching no branch has no effect here.
                if (mMenu != null) {
                    String act = mMenu.getAct();
                    if ("share".equals(act)) {
                        //分享
                        showShareDialog();

                    } else if ("copy".equals(act)) {
                        //抄单
                        showCopyShow();
                    } else if ("return_info".equals(act)) {
                        //拒收
                        showReturnShow();
                    } else if ("store_in".equals(act)) {
                        //入库
                        showStoreInShow();
                    } else if ("store_out".equals(act)) {
                        //出库
                        showStoreOutShow();
                    } else if ("tock".equals(act)) {
                        // 不处理
                    } else if ("pay_in".equals(act)) {
                        //入账
                        pay_in();

                    } else if ("pay_out".equals(act)) {
                        //退款
                        pay_out();
                    } else if ("edt3".equals(act)) {
                        // 不处理
                    }


                }

            }
        });
        myDialog.show();
    }

    /**
     * Opens the refund screen with the same type and odid, under request code 100, so a result of
     * 200 triggers a refresh and a close.
     */
    private void pay_out() {
        Intent intent = new Intent(mContext, SaleDocInfoRefundActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("odid", id);
        startActivityForResult(intent, 100);
    }

    /**
     * Does the same as the tv_commit click: it opens the pay screen with type and odid under
     * request code 100.
     */
    private void pay_in() {
        Intent intent = new Intent(mContext, SaleDocInfoGatheringActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("odid", id);
        startActivityForResult(intent, 100);
    }

    private void showStoreOutShow() {
        // The callback's String id parameter shadows the order id field, so the request reads the
        // field through the outer instance.
        AskOkAndCancelDialog qrDialog = new AskOkAndCancelDialog(this, " 提示", "确定出库?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String id) {
                // The request is sent only when the dialog reports "2"; any other value does
                // nothing.
                if ("2".equals(id)) {
                    HashMap<String, Object> mHashMap = new HashMap<>();
                    mHashMap.put("type", type);
                    mHashMap.put("odid", SaleDocOutboundInfoActivity.this.id);
                    // The reply is handled by the order_act branch of loadData, which shows a
                    // toast, broadcasts "doc_refurbish" and finishes.
                    mHashMap.put("act", "store_out");
                    mPresenter.execPost(SaleDocOutboundInfoActivity.this.mContext, "/order/order_act", mHashMap);
                }

            }
        });
        qrDialog.show();

    }

    private void showStoreInShow() {
        AskOkAndCancelDialog qrDialog = new AskOkAndCancelDialog(this, " 提示", "确定入库?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String id) {
                if ("2".equals(id)) {
                    HashMap<String, Object> mHashMap = new HashMap<>();
                    mHashMap.put("type", type);
                    mHashMap.put("odid", SaleDocOutboundInfoActivity.this.id);
                    // Works like the stock-out dialog but sends act "store_in" to the same
                    // /order/order_act endpoint.
                    mHashMap.put("act", "store_in");
                    mPresenter.execPost(SaleDocOutboundInfoActivity.this.mContext, "/order/order_act", mHashMap);
                }

            }
        });
        qrDialog.show();
    }

    private void showShareDialog() {
        // The dialog's listener ignores the chosen id, so picking an option triggers nothing in
        // this activity.
        ShareDialog myDialog = new ShareDialog(mContext, "", new ShareDialog.DialogListenter() {
            @Override
            public void OnClick(int id) {

            }
        });
        myDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 covers the pay and refund screens; only the result code 200 leads to
        // the broadcast and close.
        if (requestCode == 100 && resultCode == 200) {
            mPresenter.mRxManager.post("doc_refurbish", "");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs every time the screen is destroyed, whether or not order_info loaded, so
        // listeners get the order id and type to unlock.
        UnlockEntity mUnlock = new UnlockEntity();
        mUnlock.setOdid(id);
        mUnlock.setType(type);
        mPresenter.mRxManager.post("unlock_order", mUnlock);
    }

    /**
     * Closes the screen the same way the returnTv click does.
     */
    public void back(View view) {
        finish();
    }


    /**
     * 抄单操作
     */
    private void showCopyShow() {

        AskOkAndCancelDialog qrDialog = new AskOkAndCancelDialog(this, " 确定抄单？", "该操作将清空待开单商品", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String id) {
                if ("2".equals(id)) {
                    HashMap<String, Object> mHashMap = new HashMap<>();
                    // Unlike the stock actions, the copy request sends the document type under the
                    // "act" key. The tag 1 marks the reply for the copy branch in loadData.
                    mHashMap.put("odid", SaleDocOutboundInfoActivity.this.id);
                    mHashMap.put("act", type);
                    mPresenter.execPost(SaleDocOutboundInfoActivity.this.mContext, "/order/order_copy", 1, mHashMap);
                }

            }
        });
        qrDialog.show();


    }

    /**
     * 退货
     */
    private void showReturnShow() {

        AskOkAndCancelDialog qrDialog = new AskOkAndCancelDialog(this, " 确定退货？", "该操作将清空待开单商品", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String id) {
                if ("2".equals(id)) {
                    HashMap<String, Object> mHashMap = new HashMap<>();
                    mHashMap.put("odid", SaleDocOutboundInfoActivity.this.id);
                    // A return always sends act "3" whatever this document's type is. The tag 2
                    // makes loadData show the return toast instead of the copy toast.
                    mHashMap.put("act", "3");
                    mPresenter.execPost(SaleDocOutboundInfoActivity.this.mContext, "/order/order_copy", 2, mHashMap);
                }

            }
        });
        qrDialog.show();


    }


}
