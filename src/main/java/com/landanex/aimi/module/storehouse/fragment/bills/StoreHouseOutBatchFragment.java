/*
 * Lets the user choose how much of each item in an order to move out of or into stock in one
 * batch, then passes the chosen lines to a settle screen. onBindView reads the order status, id
 * and type from the arguments and sets the title and button text by type. initData posts a
 * request, and its reply in loadData fills the item list; when the order names a store found in
 * the returned store list, that store is shown. Each list entity holds its chosen quantity as
 * addCounts, which the minus, plus and edit controls change. calculateOutBatchCounts sums these
 * into mOrderTotalCounts, and that total decides whether the outbound button goes ahead. The store
 * can also be picked on a result screen or removed, and both paths update mStoreId.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderActReq;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseSkuNumReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseBatchOrderEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderSonSkuLsEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOutBatchRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseBatchOutboundAdapter;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseSelectCkFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.StoreHouseSettingSell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreHouseOutBatchFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.batch_print_btn)
    TextView mBatchPrintBtn;
    @BindView(R.id.no_stock_show_iv)
    ImageView mNoStockShowIv;
    @BindView(R.id.storehouse_select_stock_tv)
    TextView mStorehouseSelectStockTv;
    @BindView(R.id.order_change_btn)
    Button mOrderChangeBtn;
    @BindView(R.id.order_remove_btn)
    Button mOrderRemoveBtn;
    @BindView(R.id.build_and_select_stock_ll)
    LinearLayout mBuildAndSelectStockLl;
    @BindView(R.id.storehouse_open_type_tv)
    TextView mStorehouseOpenTypeTv;
    @BindView(R.id.open_order_app_bar)
    AppBarLayout mOpenOrderAppBar;
    @BindView(R.id.storehouse_rv)
    RecyclerView mStorehouseRv;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.batch_outbound_now_btn)
    TextView mBatchOutboundNowBtn;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.easy_swipe_menu)
    EasySwipeMenuLayout mEasySwipeMenu;

    private String mOrderStatus;  //单据状态
    private String mOrderId;
    private String mOrderType; // 1 出库  2 入库

    private StoreHouseBatchOutboundAdapter mAdapter;
    private StoreHouseOutBatchRes.DataBean mDataBean;
    /**
     * The order part of the response; its store id decides which store loadData shows.
     */
    private StoreHouseBatchOrderEntity mOrderEntity;
    /**
     * Holds the id in the form returned by Global.subZeroAndDot when loadData sets it, the raw
     * string from the store screen's result, or an empty string after removal. It is passed both
     * to the store screen and to the settle screen.
     */
    private String mStoreId; //仓库id

    /**
     * Scratch value shared by subBuyCounts and addBuyCounts. The plus case sets it before calling
     * addBuyCounts, which then reads the same addCounts value into it again.
     */
    private double mWantToBuyCounts; //要买的数量
    /**
     * Sum of every item's addCounts, recomputed by calculateOutBatchCounts; the outbound button
     * refuses to continue while it is zero or less.
     */
    private double mOrderTotalCounts;  //单据总数量
    /**
     * Created in aboutInitAutoLineLayout, so that method must run before calculateOutBatchCounts
     * writes to this view.
     */
    private TextView countsValue;          //数量
    private TextView totalPayTv;          //总额
    /**
     * Cleared and rebuilt on each outbound click, so it holds only the current selection.
     */
    private List<StoreHouseSkuNumReq> mSkuNumList = new ArrayList<>(); //出入库sku集合

    /**
     * The argument order here is status, then id, then type, which differs from the merge detail
     * fragment's newInstance.
     */
    public static StoreHouseOutBatchFragment newInstance(String orderStatus, String orderId, String orderType) {
        StoreHouseOutBatchFragment fragment = new StoreHouseOutBatchFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("str_order_status", orderStatus);
        mBundle.putString("str_order_id",orderId);
        mBundle.putString("str_order_type",orderType);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_batch_outbound_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        initLeftTopMenuBtn(mTvTitle);
        mBatchPrintBtn.setVisibility(View.GONE);
        mOrderStatus = getArguments().getString("str_order_status");
        mOrderId = getArguments().getString("str_order_id");
        mOrderType = getArguments().getString("str_order_type");
        // mOrderType must not be null here, because a switch on a null String throws
        // NullPointerException. Values other than "1" and "2" leave the layout's default title and
        // button text.
        switch (mOrderType) {
            case "1":
                mTvTitle.setText(getResources().getString(R.string.storehouse_batch_outbound));
                mBatchOutboundNowBtn.setText("立即出库");
                break;
            case "2":
                mTvTitle.setText(getResources().getString(R.string.storehouse_batch_inbound));
                mBatchOutboundNowBtn.setText("立即入库");
                break;
            default:
        }
        // The summary row is built before the adapter, so countsValue exists before any total is
        // recalculated.
        aboutInitAutoLineLayout();
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new StoreHouseBatchOutboundAdapter(null,mOrderType);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStorehouseRv, mAdapter);
        // With no item animator, the full refreshes after each quantity change redraw the rows
        // without change animations.
        mStorehouseRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getOutBatchData();
    }

    /**
     * 获取批量出入库数据
     */
    private void getOutBatchData() {
        StoreHouseOrderActReq storeHouseOrderActReq = new StoreHouseOrderActReq();
        storeHouseOrderActReq.setSt(mOrderStatus);
        storeHouseOrderActReq.setOdid(mOrderId);
        // Tag 1 is the type that loadData checks to recognise this reply.
        mPresenter.executePostBody(mActivity, UrlConstants.ckOrder2InOut(), storeHouseOrderActReq, 1);
    }

    @Override
    public void initListener() {
        // Handles taps on an item's minus, plus and quantity views. The entity is edited in place,
        // then the row is written back, the list is refreshed and the total is recomputed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreHouseOrderSonSkuLsEntity orderSonSkuLsEntity = (StoreHouseOrderSonSkuLsEntity) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_sub:   //减
                    subBuyCounts(orderSonSkuLsEntity);
                    break;
                case R.id.tv_add:   //加
                    mWantToBuyCounts = orderSonSkuLsEntity.getAddCounts();
                    addBuyCounts(orderSonSkuLsEntity);
                    break;
                case R.id.tv_number:    //修改数量
                    ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    containDiyKeyboardEtDialog.setDialogTitle("修改数量");
                    containDiyKeyboardEtDialog.setDialogEditTextHintText("请填写出库数量");
                    containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
                    // The current count appears in the dialog only when it is positive; a count of
                    // 0 opens the dialog with no content line.
                    if (orderSonSkuLsEntity.getAddCounts() > 0) {
                        containDiyKeyboardEtDialog.setIsShowContent(true);
                        containDiyKeyboardEtDialog.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(orderSonSkuLsEntity.getAddCounts(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                    }
                    // This listener runs later, when editing completes, so it refreshes the list
                    // and recomputes the total itself. The refresh after the switch runs as soon
                    // as the dialog opens, before any edit has been made.
                    containDiyKeyboardEtDialog.setEditCompleteListener(content -> {
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.success("请输入出库数量");
                        } else if (Double.parseDouble(content) > Double.parseDouble(orderSonSkuLsEntity.getNumber_not())) {
                            ToastUtil.success("出库数量不能大于待出库数量");
                        } else {
                            orderSonSkuLsEntity.setAddCounts(ArithUtils.roundDownStrToDouble(content,Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                            mAdapter.notifyDataSetChanged();
                            //计算单据总数量
                            calculateOutBatchCounts();
                            containDiyKeyboardEtDialog.dismiss();
                        }
                    });
                    containDiyKeyboardEtDialog.show();
                    break;
                default:
            }
            // In the minus and plus cases this writes back the entity that was just edited; in the
            // quantity case nothing has changed yet.
            mAdapter.setData(position, orderSonSkuLsEntity);
            mAdapter.notifyDataSetChanged();
            //计算单据总数量
            calculateOutBatchCounts();
        });
        // Any event on this channel pops this fragment, whatever its payload.
        mPresenter.mRxManager.on("storehouse_notify_out_batch_page_refresh", res -> {
            //出库成功之后关闭页面
            pop();
        });
    }

    @OnClick({R.id.batch_outbound_now_btn, R.id.storehouse_select_stock_tv, R.id.order_change_btn, R.id.order_remove_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.batch_outbound_now_btn:   //立即出库
                // A total of zero or less means no item has a positive count.
                if(mOrderTotalCounts <= 0){
                    ToastUtil.success("请选择出库商品");
                    return;
                }
                mSkuNumList.clear();
                // Only items with a positive count become request entries. For example, counts 2,
                // 0 and 1.5 give two entries with num strings "2.0" and "1.5", because the double
                // is concatenated directly into the string.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    StoreHouseOrderSonSkuLsEntity entity = mAdapter.getData().get(i);
                    StoreHouseSkuNumReq storeHouseSkuNumReq = new StoreHouseSkuNumReq();
                    if (entity.getAddCounts() > 0) {
                        storeHouseSkuNumReq.setGdid(entity.getGdid());
                        storeHouseSkuNumReq.setSpecid(entity.getSpecid());
                        storeHouseSkuNumReq.setUnitid(entity.getUnitid());
                        storeHouseSkuNumReq.setNum("" + entity.getAddCounts());
                        storeHouseSkuNumReq.setTitle(entity.getGdname() + "  " + entity.getSpec_title() + "  " + entity.getUnit_title());
                        mSkuNumList.add(storeHouseSkuNumReq);
                    }
                }
                // The settle screen receives the whole response data and mStoreId. The id may be
                // null or empty if no store was set or the store was removed.
                start(StoreHouseOutBatchSettleFragment.newInstance(mDataBean, mStoreId, mOrderType,mSkuNumList,mOrderStatus));
                break;
            case R.id.storehouse_select_stock_tv:   //选择出库
            case R.id.order_change_btn:  //更改仓库
                // Request code 101 is the code that onFragmentResult checks for the returned
                // store.
                startForResult(StoreHouseSelectCkFragment.newInstance("1", mStoreId, "7"), 101);
                break;
            case R.id.order_remove_btn:     //去除
                // Removal resets the id and the label, but leaves the swipe menu setting
                // unchanged.
                mStoreId = "";
                mStorehouseSelectStockTv.setText("选择出库");
                mNoStockShowIv.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Matches the tag 1 used in getOutBatchData.
            if (baseEntity.getType() == 1) {
                StoreHouseOutBatchRes storeHouseOutBatchRes = mPresenter.toBean(StoreHouseOutBatchRes.class, baseEntity);
                if (storeHouseOutBatchRes.getData() != null) {
                    mDataBean = storeHouseOutBatchRes.getData();
                    if (mDataBean.getOrder() != null) {
                        mOrderEntity = mDataBean.getOrder();
                        // A store is looked up only when the order's store id is non-empty and
                        // does not reduce to "0" under Global.subZeroAndDot; otherwise left swipe
                        // is turned off.
                        if (!TextUtils.isEmpty(mOrderEntity.getStoreid()) && !Global.subZeroAndDot(mOrderEntity.getStoreid()).equals("0")) {
                            //获取对应的仓库数据
                            if(mDataBean.getStore_ls() != null && mDataBean.getStore_ls().size() > 0){
                                for (int i = 0; i < mDataBean.getStore_ls().size(); i++) {
                                    PurchaseStoreLsBean purchaseStoreLsBean = mDataBean.getStore_ls().get(i);
                                    // Both ids pass through the same Global.subZeroAndDot call
                                    // before the comparison, so they are compared in one form. The
                                    // first match wins and ends the loop.
                                    if (Global.subZeroAndDot(purchaseStoreLsBean.getId()).equals(Global.subZeroAndDot(mOrderEntity.getStoreid()))) {
                                        mStoreId = Global.subZeroAndDot(purchaseStoreLsBean.getId());
                                        String storeHouseName = purchaseStoreLsBean.getName();
                                        mStorehouseSelectStockTv.setText(storeHouseName);
                                        mNoStockShowIv.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                            }
                            // Left swipe is enabled even when no store in the list matched the
                            // order's id; in that case the label keeps its current text.
                            mEasySwipeMenu.setCanLeftSwipe(true);
                        } else {
                            //不显示仓库
                            mEasySwipeMenu.setCanLeftSwipe(false);
                        }
                    }
                    // Items are shown only when the list is non-empty. A missing order still lets
                    // items load, but a null data object shows neither items nor the empty view.
                    if (mDataBean.getSku_ls() != null && mDataBean.getSku_ls().size() > 0) {
                        mAdapter.setNewData(mDataBean.getSku_ls());
                    } else {
                        loadNoData(o);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 动态设置布局
     */
    private void aboutInitAutoLineLayout() {
        // Builds the count row that is added to mAutoLineLayout and keeps countsValue for later
        // updates.
        LinearLayout view1 = new LinearLayout(mActivity);
        view1.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsTitle = new TextView(getContext());
        countsValue = new TextView(getContext());
        countsTitle.setText("数量：");
        countsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        countsTitle.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        view1.addView(countsTitle);
        view1.addView(countsValue);

        LinearLayout view2 = new LinearLayout(mActivity);
        view2.setOrientation(LinearLayout.HORIZONTAL);
        TextView topPayTitle = new TextView(getContext());
        totalPayTv = new TextView(getContext());
        topPayTitle.setText("总额：");
        topPayTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        topPayTitle.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        view2.addView(topPayTitle);
        view2.addView(totalPayTv);

        mAutoLineLayout.addView(view1);
    }

    /**
     * 商品减购
     */
    private void subBuyCounts(StoreHouseOrderSonSkuLsEntity goodsBean) {
        // Decrements by one with a floor of zero. For example, 3 becomes 2, and 0.5 goes to -0.5,
        // which is then stored as 0.
        mWantToBuyCounts = goodsBean.getAddCounts();
        if (mWantToBuyCounts > 0) {
            mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, 1);
        } else {
            mWantToBuyCounts = 0;
        }
        if (mWantToBuyCounts > 0) {
            goodsBean.setAddCounts(mWantToBuyCounts);
        } else {
            goodsBean.setAddCounts(0);
        }
    }

    /**
     * 商品选择加购
     */
    private void addBuyCounts(StoreHouseOrderSonSkuLsEntity goodsBean) {
        // Below the pending quantity the count rises by one, capped at it. At or above it, it is
        // set to the pending quantity: with number_not 5, a count of 5 stays 5.
        mWantToBuyCounts = goodsBean.getAddCounts();
        // Double.parseDouble throws for a null or non-numeric number_not.
        double numberNot = Double.parseDouble(goodsBean.getNumber_not());
        if (mWantToBuyCounts < numberNot) {
            //加购数量小于待出库数量
            mWantToBuyCounts = Math.min(ArithUtils.add(mWantToBuyCounts, 1), numberNot);
        } else {
            mWantToBuyCounts = numberNot;
        }
        goodsBean.setAddCounts(mWantToBuyCounts);
    }

    /**
     * 单据数量计算处理
     */
    private void calculateOutBatchCounts() {
        // The total is rebuilt from zero over every row, so it stays consistent after any single
        // row changes.
        mOrderTotalCounts = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            StoreHouseOrderSonSkuLsEntity goodsBean = mAdapter.getData().get(i);
            mOrderTotalCounts = ArithUtils.add(mOrderTotalCounts,goodsBean.getAddCounts());
        }
        // Example: counts 2 and 1.5 add up to 3.5, and the string passed to Global.subZeroAndDot
        // is "3.5".
        countsValue.setText(Global.subZeroAndDot(mOrderTotalCounts + ""));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the store screen's reply to request 101 with result code 103 is handled; any other
        // result is ignored.
        if (requestCode == 101 && resultCode == 103) {
            mStoreId = data.getString("stock_id");
            // An empty id, or one that reduces to "0", turns left swipe off, using the same check
            // as loadData.
            if (TextUtils.isEmpty(mStoreId) || Global.subZeroAndDot(mStoreId).equals("0")) {
                //不显示仓库
                mEasySwipeMenu.setCanLeftSwipe(false);
            } else {
                mEasySwipeMenu.setCanLeftSwipe(true);
            }
            String stock_name = data.getString("stock_name");
            // The label and icon update even when the returned id is empty.
            mStorehouseSelectStockTv.setText(stock_name);
            mNoStockShowIv.setVisibility(View.GONE);
        }
    }
}
