/*
 * Shows one sales return document and runs the actions the server allows on it. initView reads the
 * document id and type from the launching intent and posts an order_info request. The response
 * comes back through loadData, which routes on the API path. That path fills the header, the
 * totals and the goods list, and it shows or hides buttons based on the returned action set. Taps
 * and the "more" menu either open confirm dialogs or start child screens. A successful order_act
 * or order_copy response posts a refresh event and closes the screen, and so does a child screen
 * result of 200 for request 100. The stored id, type and myBaseBean are shared by every request
 * and menu.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.DocInfoMoreDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as both the MVP view for CommonPresenter and the receiver of all order responses through
 * loadData.
 */
public class SaleDocReturnGoodsInfoActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Becomes visible only when the loaded document offers a store_in action, and it then shows
     * that action's title from the server.
     */
    @BindView(R.id.tv_act)
    TextView tv_act;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_info)
    TextView tv_info;
    /**
     * Made visible in loadData only when a pay_out action is present; tapping it opens the refund
     * screen.
     */
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;

    private SaleDocOutboundInfoAdapter mAdapter;
    /**
     * The adapter starts with this empty list and is given the server's list once the document has
     * loaded.
     */
    private List<OrderInfoResEntity.DataBean.GoodsLsBean> myGoodsListBean = new ArrayList<>();
    /**
     * Stays null until the order_info response arrives, which is why the menu and remarks paths
     * check it.
     */
    private OrderInfoResEntity.DataBean myBaseBean;
    /**
     * The document id and type come from the intent extras; every request sends the id as "odid"
     * and most also send the type.
     */
    private String id;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_return_goods_info);
        // Kept as a Context for the intents and dialogs built later, including those built inside
        // anonymous listeners.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The list stops taking part in nested scrolling; its height is set by hand in loadData
        // when there are many rows.
        mRv.setNestedScrollingEnabled(false);
        // mAdapter is created here, and initListener uses it, so initListener depends on initView
        // having run first.
        mAdapter = new SaleDocOutboundInfoAdapter(R.layout.item_sale_doc_outbound_info, myGoodsListBean);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        HashMap<String, Object> mRequestMap = new HashMap<>();
        mRequestMap.put("type", type);
        mRequestMap.put("odid", id);
        // The reply is handled in loadData's "/order/order_info" branch, which fills the screen.
        mPresenter.execPost(SaleDocReturnGoodsInfoActivity.this, "/order/order_info", mRequestMap);
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity resEntity = (BaseEntity) data;
            // Routes each response by API path with a case-insensitive match; paths that match no
            // branch are ignored.
            if (resEntity.getApi().equalsIgnoreCase("/order/order_info")) {
                LogUtil.i("/order/order_info", "---/order/order_info" + new Gson().toJson(resEntity));
                OrderInfoResEntity mResEntity = mPresenter.toBean(OrderInfoResEntity.class, resEntity);
                myGoodsListBean = mResEntity.getData().getGoods_ls();
                mAdapter.setNewData(myGoodsListBean);
                // With more than four goods, the list height becomes 320 px per row, so six goods
                // give 1920 px; with four or fewer, the layout's own height stays.
                if (myGoodsListBean != null && myGoodsListBean.size() > 4) {
                    ViewGroup.LayoutParams layoutParams = mRv.getLayoutParams();
                    layoutParams.height = myGoodsListBean.size() * 320;
                    mRv.setLayoutParams(layoutParams);
                }

                myBaseBean = mResEntity.getData();
                if (myBaseBean != null && myBaseBean.getCustomer_info() != null) {
                    // Shows the customer name and company side by side, three spaces apart; this
                    // is skipped when there is no customer info.
                    String name = CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getName()) + "   " + CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getCompany());
                    tv_name.setText(name);
                }

                if (myBaseBean != null && myBaseBean.getAddress() != null) {
                    // The district and the street address are joined with no separator after the
                    // receiving label.
                    String address = "收货：" + CommonUtils.setEmptyStr(myBaseBean.getAddress().getDistrict()) + CommonUtils.setEmptyStr(myBaseBean.getAddress().getAddress());
                    tv_address.setText(address);
                }

                String number = "单号：" + CommonUtils.setEmptyStr(myBaseBean.getNo());
                tv_number.setText(number);

                String time = CommonUtils.setEmptyStr(myBaseBean.getAtime_txt());
                tv_time.setText(time);

                String info = "门店: " + CommonUtils.setEmptyStr(myBaseBean.getShop()) + "   经手人:" + CommonUtils.setEmptyStr(myBaseBean.getUname_cp()) + "       打印:" + CommonUtils.setEmptyStr(myBaseBean.getPrint()) + " 次 ";
                tv_info.setText(info);


                String mone = "应退 " + CommonUtils.setEmptyStr(myBaseBean.getAmount()) + "    已退 " + CommonUtils.setEmptyStr(myBaseBean.getAmount_pay());
                // The discount percent is appended as returned, so a value of 95 shows as "
                // (95%)" after the discount amount.
                String discount = "  (" + myBaseBean.getDiscount() + "%)";
                String mone1 = "总量 " + CommonUtils.setEmptyStr(myBaseBean.getNumber()) + "    毛利 " + CommonUtils.setEmptyStr(myBaseBean.getProfit()) + "    优惠 " + CommonUtils.setEmptyStr(myBaseBean.getDiscount_r()) + discount;
                tv_1.setText(mone);
                tv_2.setText(mone1);

                // Two actions in the returned set control visible buttons: store_in shows tv_act
                // with its server title, and pay_out shows tv_commit.
                OrderInfoResEntity.DataBean.StatusActBean status_act = myBaseBean.getStatus_act();
                if (status_act != null && status_act.getActs() != null) {
                    OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = status_act.getActs();
                    if (acts.getStore_in() != null) {
                        tv_act.setVisibility(View.VISIBLE);
                        String act = CommonUtils.setEmptyStr(acts.getStore_in().getTitle());
                        tv_act.setText(act);
                    }
                    if (acts.getPay_out() != null) {
                        tv_commit.setVisibility(View.VISIBLE);
                    }
                }

            } else if (resEntity.getApi().equalsIgnoreCase("/order/order_act")) {
                // A successful store-in or store-out posts "doc_refurbish" so that listening
                // screens can reload, and only then closes this one.
                ToastUtil.success("操作成功");
                mPresenter.mRxManager.post("doc_refurbish", "");
                finish();
            } else if (resEntity.getApi().equalsIgnoreCase("/order/order_copy")) {
                ToastUtil.success("操作成功");
                // A successful copy posts "select_customer_add" instead of the refresh event
                // before closing.
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
            }
        }

    }

    @Override
    public void loadNoData(Object data) {

    }

    public void back(View view) {
        finish();
    }


    /**
     * One handler serves six ids; tv_commit and the pay_out menu entry both open the refund screen
     * with request code 100, which onActivityResult watches.
     */
    @OnClick({R.id.tv_commit, R.id.returnTv, R.id.rl_more, R.id.iv_record, R.id.tv_act, R.id.rlRemarks})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_record:
                // Opens the payment records screen for this document, passing the same type and id
                // under "type" and "odid".
                intent = new Intent(mContext, SaleDocDocGatheringOperateActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("odid", id);
                startActivity(intent);
                break;
            case R.id.tv_commit:
                intent = new Intent(mContext, SaleDocInfoRefundActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("odid", id);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_more:
                showMoreDialog();
                break;
            case R.id.tv_act:
                showStoreInShow();
                break;
            case R.id.rlRemarks:
                // Remarks open only after the document has loaded; the current text is passed in,
                // and the result for request 105 is not acted on in onActivityResult.
                if (myBaseBean != null) {
                    String content = myBaseBean.getTxt();
                    intent = new Intent(mContext, SelectRemarksActivity.class);
                    intent.putExtra("content", content);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 105);
                }
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only logs taps on an item's root view; no other child views are handled.
                if (view.getId() == R.id.root) {
                    LogUtil.d("SaleDocOutboundInfoActivity", "setOnItemChildClickListener 我被点击了");
                }
            }
        });
    }


    //显示更多菜单
    private void showMoreDialog() {
        // Share and copy always come first; the server's actions follow in a fixed order: edt,
        // scrap, store_in, store_out, edt3, del, pay_in, pay_out, return_info, tock.
        List<MoreMenuEntity> myList = new ArrayList<>();
        MoreMenuEntity moreMenuEntity1 = new MoreMenuEntity();
        moreMenuEntity1.setTitle("分享");
        moreMenuEntity1.setAct("share");
        myList.add(moreMenuEntity1);

        MoreMenuEntity moreMenuEntity2 = new MoreMenuEntity();
        moreMenuEntity2.setTitle("抄单");
        moreMenuEntity2.setAct("copy");
        myList.add(moreMenuEntity2);


        // Before loadData has set myBaseBean, only share and copy are offered.
        OrderInfoResEntity.DataBean.StatusActBean status_act = myBaseBean != null ? myBaseBean.getStatus_act() : null;
        if (status_act != null && status_act.getActs() != null) {
            OrderInfoResEntity.DataBean.StatusActBean.ActsBean acts = status_act.getActs();
            // Each added entry takes its title and act string from the server, and the click
            // handler below matches on that act string.
            if (acts.getEdt() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getEdt().getTitle());
                moreMenuEntity3.setAct(acts.getEdt().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getScrap() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getScrap().getTitle());
                moreMenuEntity3.setAct(acts.getScrap().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getStore_in() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getStore_in().getTitle());
                moreMenuEntity3.setAct(acts.getStore_in().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getStore_out() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getStore_out().getTitle());
                moreMenuEntity3.setAct(acts.getStore_out().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getEdt3() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getEdt3().getTitle());
                moreMenuEntity3.setAct(acts.getEdt3().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getDel() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getDel().getTitle());
                moreMenuEntity3.setAct(acts.getDel().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getPay_in() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getPay_in().getTitle());
                moreMenuEntity3.setAct(acts.getPay_in().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getPay_out() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getPay_out().getTitle());
                moreMenuEntity3.setAct(acts.getPay_out().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getReturn_info() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getReturn_info().getTitle());
                moreMenuEntity3.setAct(acts.getReturn_info().getAct());
                myList.add(moreMenuEntity3);
            }
            if (acts.getTock() != null) {
                MoreMenuEntity moreMenuEntity3 = new MoreMenuEntity();
                moreMenuEntity3.setTitle(acts.getTock().getTitle());
                moreMenuEntity3.setAct(acts.getTock().getAct());
                myList.add(moreMenuEntity3);
            }
        }


        new DocInfoMoreDialog(mContext, myList, new DocInfoMoreDialog.DialogListenter() {
            @Override
            public void OnClick(int pos, MoreMenuEntity moreMenuEntity) {
                // Picks the handler by act string; the two local entries use the fixed strings
                // "share" and "copy", and any other act is compared against the server's value.
                if (moreMenuEntity != null) {
                    String act = moreMenuEntity.getAct();
                    if ("share".equals(moreMenuEntity.getAct())) {
                        showShareDialog();
                    } else if ("copy".equals(moreMenuEntity.getAct())) {
                        showCopyShow();
                    } else if ("return_info".equals(act)) {
                        showReturnShow();
                    } else if ("store_in".equals(act)) {
                        showStoreInShow();
                    } else if ("store_out".equals(act)) {
                        showStoreOutShow();
                    } else if ("tock".equals(act)) {

                    } else if ("pay_in".equals(act)) {
                        pay_in();
                    } else if ("pay_out".equals(act)) {
                        pay_out();
                    } else if ("edt3".equals(act)) {

                    } else if ("del".equals(act)) {

                    }
                }
            }
        }).show();
    }

    //入库
    private void showStoreInShow() {
        new AskOkAndCancelDialog(this, " 提示", "确定入库?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View v, String type) {
                // The dialog's callback parameter named type shadows the field, so the document
                // type is read through the outer instance; the request is sent only when the
                // dialog reports "2".
                if ("2".equals(type)) {
                    HashMap<String, Object> mRequestMap = new HashMap<>();
                    mRequestMap.put("type", SaleDocReturnGoodsInfoActivity.this.type);
                    mRequestMap.put("odid", id);
                    mRequestMap.put("act", "store_in");
                    // Success comes back through loadData's order_act branch, which refreshes
                    // other screens and closes this one.
                    mPresenter.execPost(SaleDocReturnGoodsInfoActivity.this.mContext, "/order/order_act", mRequestMap);
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 200 for request 100 triggers the refresh event and closes the screen;
        // other codes and results leave the screen open.
        if (requestCode == 100 && resultCode == 200) {
            mPresenter.mRxManager.post("doc_refurbish", "");
            finish();
        }
    }

    //分享
    private void showShareDialog() {
        new ShareDialog(mContext,"", new ShareDialog.DialogListenter() {
            @Override
            public void OnClick(int pos) {
            }
        }).show();
    }

    //抄单
    private void showCopyShow() {
        new AskOkAndCancelDialog(this, " 确定抄单？", "该操作将清空待开单商品",
                new AskOkAndCancelDialog.DialogListenter() {

                    @Override
                    public void OnClick(View v, String type) {
                        if ("2".equals(type)) {
                            HashMap<String, Object> mRequestMap = new HashMap<>();
                            // For a copy, the document type is sent as "act" with no separate
                            // "type" key; success is handled by loadData's order_copy branch.
                            mRequestMap.put("odid", id);
                            mRequestMap.put("act", SaleDocReturnGoodsInfoActivity.this.type);
                            mPresenter.execPost(SaleDocReturnGoodsInfoActivity.this.mContext, "/order/order_copy", mRequestMap);
                        }
                    }
                }).show();
    }

    //退货
    private void showReturnShow() {
        new AskOkAndCancelDialog(this, " 确定退货？", "该操作将清空待开单商品",
                new AskOkAndCancelDialog.DialogListenter() {

                    @Override
                    public void OnClick(View v, String type) {
                        if ("2".equals(type)) {
                            HashMap<String, Object> mRequestMap = new HashMap<>();
                            mRequestMap.put("odid", id);
                            mRequestMap.put("act", "3");
                            // Uses the four-argument execPost with a fixed act value; if its reply
                            // reaches loadData under the same path, it is treated like a copy.
                            mPresenter.execPost(SaleDocReturnGoodsInfoActivity.this.mContext, "/order/order_copy", 2, mRequestMap);
                        }
                    }
                }).show();
    }

    //出库
    private void showStoreOutShow() {
        new AskOkAndCancelDialog(this, " 提示", "确定出库?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View v, String type) {
                // Same flow as store-in but with act "store_out"; success is handled by the same
                // order_act branch in loadData.
                if ("2".equals(type)) {
                    HashMap<String, Object> mRequestMap = new HashMap<>();
                    mRequestMap.put("type", SaleDocReturnGoodsInfoActivity.this.type);
                    mRequestMap.put("odid", id);
                    mRequestMap.put("act", "store_out");
                    mPresenter.execPost(SaleDocReturnGoodsInfoActivity.this.mContext, "/order/order_act", mRequestMap);
                }
            }
        }).show();
    }

    //付款
    private void pay_out() {
        // Does the same as tapping tv_commit, so a 200 result for request 100 also refreshes and
        // closes this screen.
        Intent intent = new Intent(mContext, SaleDocInfoRefundActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("odid", id);
        startActivityForResult(intent, 100);
    }


    //收款
    private void pay_in() {
        // Opens the collection screen with the same request code 100, so a 200 result from it is
        // handled just like a refund result.
        Intent intent = new Intent(mContext, SaleDocInfoGatheringActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("odid", id);
        startActivityForResult(intent, 100);
    }
}
