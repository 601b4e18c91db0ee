/*
 * Shows one goods item's stock detail (image, name, SKU line, total stock and a per-location list)
 * and lets the user edit or split a stock entry. Loading starts lazily with a POST tagged
 * detailType. Every server reply comes back through loadData, which dispatches on the BaseEntity
 * type: detailType fills the header and list, while editType and 5 report an edit or split and
 * then reload. Edit and split actions reach this fragment as RxManager events ("edit_goods_stock",
 * "split_goods_stock") registered in initListener, which open the matching dialog. Back navigation
 * either finishes the host activity or pops this fragment, depending on the tag passed in the
 * arguments.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventSplitStockBean;
import com.landanex.aimi.business.bean.eventBean.EventStockBean;
import com.landanex.aimi.business.bean.request.stock.StockSplitEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtEdtAdapter;
import com.landanex.aimi.module.warehouse.adapter.stock.stockdetail.StockGoodsStockDetail1Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.math.BigDecimal;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * @Describe 商品库存信息
 */
public class StockGoodsStockDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv_stock_detail)
    RecyclerView rvStock;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_stocks_des)
    TextView tvStockTotal;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;

    @BindView(R.id.tv_return)
    TextView tv_return;//返回键

    private String currentStoreId = "";
    private String currentStoreName = "全部仓库";
    /**
     * Rows of the last detail response. It is null until the first response arrives, then is
     * replaced on every detail reload and handed to the adapter.
     */
    private List<StockGoodsDetail_resEntity.DataBean.ListBean> myListBean;
    private StockGoodsStockDetail1Adapter myAdapter;
    private String stockGoodsId = "";
    /**
     * Header data from the last detail response. A reload may replace it with an empty value.
     */
    private StockGoodsDetail_resEntity.DataBean.InfoBean infoBean;
    /**
     * Unit text copied from infoBean and stamped onto every row. It keeps its previous value when
     * a response has no info block.
     */
    private String unit_str = "";
    /**
     * Request type codes that let loadData match each reply to its request. The split request uses
     * the literal 5 instead of a field.
     */
    private int detailType = 1100;
    private int editType = 10;
    /**
     * Read from "sale_jump_stock_detail_tag". The value "1" makes back() finish the activity; any
     * other value pops the fragment.
     */
    private String jumpTag = "";
    /**
     * Passed by value to the row adapter in initAdapter, so it must be set before that call.
     */
    private boolean editStockPermission;//编辑库存权限


    /**
     * Builds arguments without a jump tag, so jumpTag falls back to "-1" and back() pops this
     * fragment.
     */
    public static StockGoodsStockDetailFragment newInstance(String id, String unit_id, String unit_name) {
        Bundle args = new Bundle();
        StockGoodsStockDetailFragment fragment = new StockGoodsStockDetailFragment();
        args.putString("stock_goods_id", id);
        args.putString("stock_id", unit_id);
        args.putString("stock_name", unit_name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance plus the jump tag. Passing "1" makes back() close the whole host
     * activity instead of popping.
     */
    public static StockGoodsStockDetailFragment newInstance2(String id, String unit_id, String unit_name, String sale_jump_stock_detail_tag) {
        Bundle args = new Bundle();
        StockGoodsStockDetailFragment fragment = new StockGoodsStockDetailFragment();
        args.putString("stock_goods_id", id);
        args.putString("stock_id", unit_id);
        args.putString("stock_name", unit_name);
        args.putString("sale_jump_stock_detail_tag", sale_jump_stock_detail_tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance2, and also stores comeFrom under KeyConstants.come_from.
     */
    public static StockGoodsStockDetailFragment newInstance3(String id, String unit_id, String unit_name, String sale_jump_stock_detail_tag, String comeFrom) {
        Bundle args = new Bundle();
        StockGoodsStockDetailFragment fragment = new StockGoodsStockDetailFragment();
        args.putString("stock_goods_id", id);
        args.putString("stock_id", unit_id);
        args.putString("stock_name", unit_name);
        args.putString("sale_jump_stock_detail_tag", sale_jump_stock_detail_tag);
        args.putString(KeyConstants.come_from, comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_stock_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound first so that the later setText and initAdapter calls have their
        // targets.
        bindView(view);
        // Computed before initAdapter because the adapter receives this flag at construction.
        editStockPermission = CommonUtils.containsMyRights("15");//编辑库存权限  15
        // The default "-1" applies when the key is absent or null, as happens with newInstance.
        jumpTag = getArguments().getString("sale_jump_stock_detail_tag", "-1");
        stockGoodsId = getArguments().getString("stock_goods_id");
        tvStockName.setText(CommonUtils.setEmptyStr(currentStoreName));
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The detail request is sent on lazy init rather than in onBindView; loadData handles the
        // reply.
        refreshDetail();
    }

    private void refreshDetail() {
        // The store argument is an empty string and the goods id comes from the arguments. The
        // reply is tagged detailType so loadData routes it to the detail branch.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_goods_store("", stockGoodsId, MyApplication.getCh()), detailType);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Row actions arrive here as EventStockBean. Tag 1 opens the quantity editor for rb.id
        // with rb.qty prefilled, and tag 2 pushes the flow list for rb.id. Other tags and other
        // payload types are ignored.
        mPresenter.mRxManager.on("edit_goods_stock", new Action1<Object>() {
            @Override
            public void call(Object datas) {
                if (datas instanceof EventStockBean) {
                    EventStockBean rb = (EventStockBean) datas;
                    KLog.e("EventStockBean= " + rb.id + ",," + rb.qty + ",," + rb.tag);
                    if (rb.tag == 1) {
                        KLog.e("进行编辑----");
                        showEditStockDialog(rb.id, rb.qty);
                    } else if (rb.tag == 2) {
                        KLog.e("进入商品库存流水---");
                        start(StockGoodsFlowListFragment.newInstance(rb.id,""));
                    }
                }
            }
        });
        // Split requests carry the specs to split into, the total and the stock id. Payloads that
        // are not EventSplitStockBean are ignored.
        mPresenter.mRxManager.on("split_goods_stock", new Action1<Object>() {
            @Override
            public void call(Object datas) {
                if (datas instanceof EventSplitStockBean) {
                    EventSplitStockBean rb = (EventSplitStockBean) datas;
                    KLog.e("EventSplitStockBean= " + new Gson().toJson(rb.getList()));
                    showSplitDialog(rb);
                }


            }
        });

    }

    /*
     * 拆分库存
     * */
    private void showSplitDialog(EventSplitStockBean rb) {
        // Opens a bottom sheet dialog. Whatever the user types is written straight into rb's list,
        // which the sure button then validates and sends as JSON.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_split_goods_stock_layout)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() { //入场、出场动画
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        ((TextView) layer.getView(R.id.tv_title)).setText("拆分库存");

                        ((TextView) layer.getView(R.id.tv_spec_name)).setText(rb.getCurrentSpecTitle());
                        ((TextView) layer.getView(R.id.tv_spec_total)).setText(rb.getQtyTotal());
                        // Flags a negative total for the row adapter: "-3" gives true, while "0"
                        // or "12.5" give false. parseDouble needs getQtyTotal to be numeric text.
                        boolean isMinuCode = false;
                        if (Double.parseDouble(rb.getQtyTotal()) < 0) {
                            isMinuCode = true;
                        }
                        KLog.e("库存负数= " + isMinuCode);
                        RecyclerView rv = (RecyclerView) layer.getView(R.id.rv);
                        CommonTxtEdtAdapter myAdapter = new CommonTxtEdtAdapter(rb.getList(), isMinuCode);
                        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, myAdapter);
                        // Copies each row's text change into the matching StockSplitEntity by
                        // position. Empty text is skipped, so clearing a field leaves the
                        // previously stored value in place.
                        myAdapter.setShowChildListener(new CommonTxtEdtAdapter.ShowChildListener() {
                            @Override
                            public void showChild(int position, String txt) {
                                if (CommonUtils.isNotEmptyStr(txt)) {
                                    rb.getList().get(position).setQty_min(txt);
                                }


                            }
                        });

                        EditText edtRemark = (EditText) layer.getView(R.id.edt_remark);

                        ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                            }
                        });

                        ((TextView) layer.getView(R.id.tv_sure)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isEmpty and isCanNext record why the loop stopped. Only the
                                // first bad row is reported.
                                boolean isCanNext = true;
                                boolean isEmpty = false;
                                // Takes a JSON snapshot of the list at click time. This string is
                                // what the split request sends after confirmation.
                                String list = new Gson().toJson(rb.getList());
                                KLog.e("list= " + list);

                                // The running total is a BigDecimal so decimals add exactly: "0.1"
                                // plus "0.2" gives 0.3, not a binary approximation.
                                BigDecimal maxStockTotal = BigDecimal.ZERO;
                                for (int i = 0; i < rb.getList().size(); i++) {
                                    StockSplitEntity item = rb.getList().get(i);
                                    // An empty entry stops the loop at once. Its message is shown
                                    // after the loop, ahead of every other check.
                                    if (CommonUtils.isEmpty(item.getQty_min())) {
                                        isEmpty = true;
                                        break;
                                    }
                                    // Each entry must pass isNumerSigned. The toast numbers rows
                                    // from 1, so a failure at index 2 reports the third box.
                                    if (!CommonUtils.isNumerSigned(item.getQty_min())) {
                                        isCanNext = false;
                                        ToastUtil.error("请检查第" + (i + 1) + "个输入框 , 输入正确的小数、整数");
                                        break;
                                    }
                                    // Reached only for entries that passed both checks, so each
                                    // valid row is added exactly once.
                                    if (CommonUtils.isNotEmptyStr(item.getQty_min())) {
                                        maxStockTotal = maxStockTotal.add(new BigDecimal(item.getQty_min()));
                                    }

                                }

                                // Checks run in this order: empty entry, invalid number, sum too
                                // large, sum too small, missing remark. Each one stops at its
                                // first failure.
                                if (isEmpty) {
                                    ToastUtil.error("请输入要拆分的库存数量");
                                    return;
                                }
                                if (!isCanNext) {
                                    KLog.e("走不了下一步 isCanNext= " + isCanNext);
                                    return;
                                }
                                // The sum of the entered parts must equal the split total exactly.
                                // The "greater" and "less" cases are checked separately only to
                                // show different messages. The comparison is done on decimal
                                // values, ignoring scale.
                                final BigDecimal bdSum = maxStockTotal;
                                // Example: parts "1.5" and "2.50" sum to 4.00, and compareTo
                                // treats that as equal to a total of "4", so neither error fires.
                                BigDecimal bdQtyTotal = new BigDecimal(rb.getQtyTotal());
                                KLog.e("BigDecimal bdSum= " + bdSum.doubleValue() + " ,总量= " + bdQtyTotal.doubleValue() + "=== double Sum= " + maxStockTotal + " ,总量= " + rb.getQtyTotal());
                                if (bdSum.compareTo(bdQtyTotal) > 0) {
                                    ToastUtil.error("填写的库存累加不能大于总库存");
                                    return;
                                }
                                if (bdSum.compareTo(bdQtyTotal) < 0) {
                                    ToastUtil.error("填写的库存累加不能小于总库存");
                                    return;
                                }
                                // A remark is required after trimming, so a remark of only spaces
                                // counts as empty.
                                if (CommonUtils.isEmpty(edtRemark.getText().toString().trim())) {
                                    ToastUtil.error("请填写备注");
                                    return;
                                }


                                if (bdSum.compareTo(bdQtyTotal) == 0) {
                                    // Asks for confirmation before sending. Cancelling leaves the
                                    // split dialog open with its entries intact.
                                    DialogUtils.showDialog2("提醒", "您确定要拆分库存吗?拆分后,库存无法再次合并库存。", new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnSureClick() {
                                            layer.dismiss();
                                            // Sends the split with the stock id, the trimmed
                                            // remark and the JSON snapshot under type 5. The reply
                                            // lands in loadData.
                                            mPresenter.executePostUrl(mActivity, UrlConstants.edit_goods_store_split(rb.getQtyId(), edtRemark.getText().toString().trim(),
                                                    list, MyApplication.getCh()), 5);

                                        }

                                        @Override
                                        public void OnCancelClick() {

                                        }
                                    });

                                }

                            }
                        });
                    }
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() { //显示隐藏事件监听
            @Override
            public void onShow(Layer layer) {
                EditText edit_text = (EditText) layer.getView(R.id.edt_remark);
                ((DialogLayer) layer).compatSoftInput(edit_text);     //使输入法与弹窗共存
            }

            @Override
            public void onDismiss(Layer layer) {
                ((DialogLayer) layer).removeSoftInput();    //去掉输入法兼容
            }
        })
                .onDismissListener(new Layer.OnDismissListener() { //消失事件监听
                    @Override
                    public void onDismissing(Layer layer) {

                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        // Hides the keyboard once the dialog is fully gone, after onDismiss has
                        // already removed the soft-input handling.
                        Global.hideInputMethod(layer.getParent());//隐藏输入法
                    }

                })
                .show();
    }


    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity be = (BaseEntity) datas;
            // In the detail reply the header is read first, because the unit_str taken from
            // infoBean is then stamped onto every row.
            if (be.getType() == detailType) {//库存详情
                StockGoodsDetail_resEntity entity = (StockGoodsDetail_resEntity) mPresenter.toBean(StockGoodsDetail_resEntity.class, be);
                infoBean = entity.getData().getInfo();
                // Header fields update only when info is present; otherwise the previous header
                // text stays.
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    GlideUtil.loadImage(mActivity, infoBean.getGoods_img_small(), ivHead);
                    tvGoodsName.setText(CommonUtils.setEmptyStr(infoBean.getGoods_name()));
                    CommonUtils.setTopGoodsSku(tvGoodsInfo, infoBean.getBrands_name(), infoBean.getCategory_name(), infoBean.getItem_no());
                    tvStockTotal.setText(CommonUtils.setEmptyStr("总库存：" + infoBean.getQty_min_total_str()));
                    unit_str = infoBean.getUnit_str();
                }


                // Rows are prepared before the adapter sees them. The unit text and the no-spec
                // quantity text, quantity and id are copied into the my_ fields that the rows
                // display.
                myListBean = entity.getData().getList();
                if (CommonUtils.isNotEmptyObj(myListBean)) {
                    for (StockGoodsDetail_resEntity.DataBean.ListBean item : myListBean) {
                        item.setMy_unit_str(CommonUtils.setEmptyStr(unit_str));
                        // getStore_list() is dereferenced directly, so every row needs a store
                        // list. When no_spec is present, each non-empty field is copied and empty
                        // ones leave the row's field as parsed. When no_spec is absent, only the
                        // display text is set to empty.
                        if (CommonUtils.isNotEmptyObj(item.getStore_list().getNo_spec())) {
                            if (CommonUtils.isNotEmptyStr(item.getStore_list().getNo_spec().getQty_min_str())) {
                                item.setMy_notspec_str(item.getStore_list().getNo_spec().getQty_min_str());
                            }
                            if (CommonUtils.isNotEmptyStr(item.getStore_list().getNo_spec().getQty_min())) {
                                item.setMy_notspec_qty(item.getStore_list().getNo_spec().getQty_min());
                            }
                            if (CommonUtils.isNotEmptyStr(item.getStore_list().getNo_spec().getId())) {
                                item.setMy_notspec_id(item.getStore_list().getNo_spec().getId());
                            }
                        } else {
                            item.setMy_notspec_str("");

                        }

                    }
                    // setNewData replaces the adapter contents with this response's rows.
                    myAdapter.setNewData(myListBean);
                } else {
                    // An empty row list shows the base fragment's empty view.
                    myAdapter.setEmptyView(mEmptyView);
                }
            }
            // Edit and split replies are handled alike. They show the server message, notify other
            // screens through "refresh_stock_goods_list" with an empty payload, and reload this
            // detail so the totals reflect the change.
            if (be.getType() == editType) {//修改库存
                ToastUtil.error(be.getMsg());
                KLog.e("修改库存成功，刷新列表");
                mPresenter.mRxManager.post("refresh_stock_goods_list", "");
                refreshDetail();
            }
            // Type 5 is the split request sent from showSplitDialog.
            if (be.getType() == 5) {//拆分库存
                ToastUtil.error(be.getMsg());
                KLog.e("拆分库存成功，刷新列表");
                mPresenter.mRxManager.post("refresh_stock_goods_list", "");
                refreshDetail();
            }
        }
    }

    private void initAdapter() {
        // myListBean is still null here; rows arrive later through setNewData in loadData.
        myAdapter = new StockGoodsStockDetail1Adapter(myListBean, editStockPermission);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvStock, false, myAdapter);
    }

    private void showEditStockDialog(String edit_id, String s) {
        // s prefills the current quantity, and the third argument is passed as an empty string.
        AnyLayerHelp.showEditStockDialog("修改库存", s, "", new AnyLayerHelp.DialogEditStockListenter() {
            @Override
            public void OnSureEditStockClick(String editedQty, String remark) {
                // Sends the id, the new quantity and the remark as entered. The reply comes back
                // under editType.
                mPresenter.executePostUrl(mActivity, UrlConstants.edit_goods_store(edit_id, editedQty, remark, MyApplication.getCh()), editType);
            }

            @Override
            public void OnCancelEditStockClick() {

            }
        });
    }

    @Override
    public void loadNoData(Object datas) {
        // A no-data reply shows the empty view.
        myAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // After the base handling, marks load-more as failed on the row adapter.
        myAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        myAdapter.loadMoreFail();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns true so the default back handling does not also run.
        back();
        return true;
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        back();
    }

    public void back() {
        // The null check covers a missing tag. "1" finishes the activity, and any other value,
        // including the default "-1", pops this fragment.
        if (jumpTag != null && jumpTag.equals("1")) {
            mActivity.finish();
        } else {
            pop();
        }
    }


}
