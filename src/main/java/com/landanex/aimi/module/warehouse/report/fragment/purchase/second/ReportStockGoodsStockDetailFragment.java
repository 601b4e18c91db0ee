/*
 * Shows one goods item's stock in a store: a header with image, name, brand and category, and
 * total stock, plus a list of per-entry stock rows. onBindView reads the arguments and builds the
 * adapter, then onLazyInitView sends the detail request. loadData routes each reply by its request
 * tag. Row actions arrive as "edit_goods_stock" bus events: tag 1 opens an edit dialog, and its
 * confirm posts an edit request. The edit reply broadcasts a refresh and requests the detail
 * again. back() either finishes the host activity or pops this fragment, depending on the jump
 * tag.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.second;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventStockBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.sec.ReportStockGoodsStockDetail1Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.module.report.fragment.purchase.second.ReportStockGoodsFlowListFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.util.List;

public class ReportStockGoodsStockDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tv_return;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_stocks_des)
    TextView tvStockTotal;
    @BindView(R.id.rv_stock_detail)
    RecyclerView rvStock;

    /**
     * Set once in onBindView from whether the rights list contains "15", and passed to the adapter
     * when it is built, so it does not change while this fragment lives.
     */
    private boolean editStockPermission;

    private String currentStoreId = "";
    private String currentStoreName = "全部仓库";

    private String stockGoodsId = "";
    /**
     * Unit text taken from the latest header that had info; copied onto every row in loadData. It
     * keeps its previous value when a reply's header is empty.
     */
    private String unit_str = "";
    private StockGoodsDetail_resEntity.DataBean.InfoBean infoBean;
    private List<StockGoodsDetail_resEntity.DataBean.ListBean> myListBean;
    private ReportStockGoodsStockDetail1Adapter myAdapter;
    /**
     * Request tags passed to executePostUrl and returned by BaseEntity.getType(). They let
     * loadData tell a detail reply (1100) from an edit reply (10).
     */
    private int detailType = 1100;
    private int editType = 10;
    /**
     * Holds "-1" unless the fragment was created through newInstance2, and back() reads it to
     * choose between finishing and popping.
     */
    private String jumpTag = "";

    public ReportStockGoodsStockDetailFragment() {
    }

    public static ReportStockGoodsStockDetailFragment newInstance(String stock_goods_id, String stock_id, String stock_name) {
        Bundle bundle = new Bundle();
        final ReportStockGoodsStockDetailFragment fragment = new ReportStockGoodsStockDetailFragment();
        bundle.putString("stock_goods_id", stock_goods_id);
        bundle.putString("stock_id", stock_id);
        bundle.putString("stock_name", stock_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance but also stores the jump tag; passing "1" makes the back key and the
     * return button close the whole activity instead of popping this fragment.
     */
    public static ReportStockGoodsStockDetailFragment newInstance2(String stock_goods_id, String stock_id, String stock_name, String sale_jump_tag) {
        Bundle bundle = new Bundle();
        final ReportStockGoodsStockDetailFragment fragment = new ReportStockGoodsStockDetailFragment();
        bundle.putString("stock_goods_id", stock_goods_id);
        bundle.putString("stock_id", stock_id);
        bundle.putString("stock_name", stock_name);
        bundle.putString("sale_jump_stock_detail_tag", sale_jump_tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_stock_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        List right = BackstageProperty.Creat().getRightsList(mActivity);
        KLog.e("修改库存权限 15 = " + new Gson().toJson(right));
        // A null rights list counts as no permission.
        editStockPermission = right != null && right.contains("15");
        jumpTag = getArguments().getString("sale_jump_stock_detail_tag", "-1");

        stockGoodsId = getArguments().getString("stock_goods_id");
        currentStoreId = getArguments().getString("stock_id");
        currentStoreName = getArguments().getString("stock_name");
        tvStockName.setText(CommonUtils.setEmptyStr(currentStoreName));
        // The adapter must exist before onLazyInitView fires the request, because loadData,
        // loadNoData and the error callbacks all use myAdapter. myListBean is still null at this
        // point, so the adapter starts with no rows.
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshDetail();
    }

    private void refreshDetail() {
        // Requests the detail for the store and goods ids read from the arguments; the reply
        // returns through loadData with type detailType.
        mPresenter.executePostUrl(mActivity, UrlConstants.getGoodsStore(currentStoreId, stockGoodsId), detailType);
    }

    @Override
    public void initListener() {
        // Row actions arrive on the bus as EventStockBean. Tag 1 opens the quantity edit dialog
        // with that entry's id and current qty, and tag 2 opens the stock flow list for the id.
        // Any other tag or payload type is ignored.
        mPresenter.mRxManager.on("edit_goods_stock", o -> {
            if (o instanceof EventStockBean) {
                EventStockBean stockBean = (EventStockBean) o;
                KLog.i("EventStockBean= " + stockBean.id + ",," + stockBean.qty + ",," + stockBean.tag);
                if (stockBean.tag == 1) {
                    KLog.e("进行编辑----");
                    showEditStockDialog(stockBean.id, stockBean.qty);
                } else if (stockBean.tag == 2) {
                    KLog.e("进入库存流水---");
                    start(ReportStockGoodsFlowListFragment.newInstance(stockBean.id));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == detailType) {
                StockGoodsDetail_resEntity resEntity = (StockGoodsDetail_resEntity) mPresenter.toBean(StockGoodsDetail_resEntity.class, entity);
                infoBean = resEntity.getData().getInfo();
                // The header views and unit_str update only when info is present; otherwise the
                // earlier header text stays.
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    GlideUtil.loadImage(mActivity, infoBean.getGoods_img_small(), ivHead);
                    tvGoodsName.setText(CommonUtils.setEmptyStr(infoBean.getGoods_name()));
                    // For example, brand "A" and category "B" produce "A | B".
                    tvGoodsInfo.setText(CommonUtils.setEmptyStr(infoBean.getBrands_name() + " | " + infoBean.getCategory_name()));
                    tvStockTotal.setText(CommonUtils.setEmptyStr("总库存：" + infoBean.getQty_min_total_str()));
                    unit_str = infoBean.getUnit_str();
                }
                //----list----
                myListBean = resEntity.getData().getList();
                // Each row gets the header's unit. An empty no-spec field leaves that row value
                // unchanged. A missing no-spec block blanks only the string, not the quantity or
                // id.
                if (CommonUtils.isNotEmptyObj(myListBean)) {
                    for (StockGoodsDetail_resEntity.DataBean.ListBean bean : myListBean) {
                        bean.setMy_unit_str(CommonUtils.setEmptyStr(unit_str));
                        // copy the no-spec stock values onto the item when present
                        if (CommonUtils.isNotEmptyObj(bean.getStore_list().getNo_spec())) {
                            if (CommonUtils.isNotEmptyStr(bean.getStore_list().getNo_spec().getQty_min_str())) {
                                bean.setMy_notspec_str(bean.getStore_list().getNo_spec().getQty_min_str());
                            }
                            if (CommonUtils.isNotEmptyStr(bean.getStore_list().getNo_spec().getQty_min())) {
                                bean.setMy_notspec_qty(bean.getStore_list().getNo_spec().getQty_min());
                            }
                            if (CommonUtils.isNotEmptyStr(bean.getStore_list().getNo_spec().getId())) {
                                bean.setMy_notspec_id(bean.getStore_list().getNo_spec().getId());
                            }
                        } else {
                            bean.setMy_notspec_str("");
                        }
                    }
                    myAdapter.setNewData(myListBean);
                } else {
                    // A null or empty list shows the empty view and does not call setNewData.
                    myAdapter.setEmptyView(mEmptyView);
                }
            } else if (entity.getType() == editType) {
                ToastUtil.error(CommonUtils.setEmptyStr(entity.getMsg()));
                KLog.i("修改库存成功，刷新列表");
                mPresenter.mRxManager.post("refresh_stock_goods_list", "");
                refreshDetail();
            }
        }
    }

    private void initAdapter() {
        myAdapter = new ReportStockGoodsStockDetail1Adapter(myListBean, editStockPermission);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvStock, false, myAdapter);
    }

    private void showEditStockDialog(String edit_id, String qty) {
        // Opens the dialog prefilled with the entry's current quantity and an empty remark.
        // edit_id is captured so the confirm callback edits the right entry. Confirm sends the new
        // quantity, the remark and MyApplication.getCh() tagged editType; cancel sends nothing.
        AnyLayerHelp.showEditStockDialog("修改库存", qty, "", new AnyLayerHelp.DialogEditStockListenter() {
            @Override
            public void OnSureEditStockClick(String qty, String remark) {
                mPresenter.executePostUrl(mActivity, UrlConstants.edit_goods_store(edit_id, qty, remark, MyApplication.getCh()), editType);
            }

            @Override
            public void OnCancelEditStockClick() {

            }
        });
    }

    @Override
    public void loadNoData(Object data) {
        myAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        myAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        myAdapter.loadMoreFail();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled, so only back() decides between finishing
        // and popping.
        back();
        return true;
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        back();
    }

    public void back() {
        // Only the exact tag "1" finishes the activity; null, "-1" or any other value pops this
        // fragment off the stack.
        if (jumpTag != null && jumpTag.equals("1")) {
            mActivity.finish();
        } else {
            pop();
        }
    }

}
