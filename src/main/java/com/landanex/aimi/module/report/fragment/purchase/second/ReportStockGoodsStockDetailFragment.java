/*
 * Shows one stock item's goods header and its per-warehouse stock rows, and lets the user edit a
 * row's quantity or open its stock flow. The newInstance methods put the ids into arguments,
 * onBindView reads them and builds the adapter, and the lazy-init callback sends the detail
 * request tagged detailType. loadData tells responses apart by that tag. A detail response fills
 * the header and the list. An edit response re-sends the detail request. Edits and flow views are
 * started from events on "edit_goods_stock". Back navigation either finishes the activity or pops
 * this fragment, depending on the jump tag passed in.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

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
import com.landanex.aimi.module.report.adapter.purchase.sec.ReportStockGoodsStockDetail1Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.util.List;

/**
 * 描述：报表中的进销存
 */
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
     * These defaults only last until onBindView, which overwrites them from the arguments;
     * Bundle.getString returns null for a missing key, and currentStoreId and stockGoodsId go
     * straight into the detail URL.
     */
    private String currentStoreId = "";
    private String currentStoreName = "全部仓库";
    private String stockGoodsId = "";
    /**
     * Filled from the info block of a detail response and then copied onto every list row in the
     * same call, so the header must be handled before the rows.
     */
    private String unit_str = "";
    private boolean editStockPermission;

    /**
     * Stays null until the first detail response, so the adapter is built with no data.
     */
    private List<StockGoodsDetail_resEntity.DataBean.ListBean> myListBean;
    private ReportStockGoodsStockDetail1Adapter myAdapter;
    /**
     * Request tags passed to executePostUrl and read back via BaseEntity.getType in loadData; the
     * two values must differ or an edit response would be handled as a detail response.
     */
    private int detailType = 1100;
    private int editType = 10;
    /**
     * Leaves out the jump tag, so back() reads the "-1" default and pops this fragment.
     */
    public static ReportStockGoodsStockDetailFragment newInstance(String stockGoodsId, String stockId, String stockName) {
        Bundle bundle = new Bundle();
        ReportStockGoodsStockDetailFragment fragment = new ReportStockGoodsStockDetailFragment();
        bundle.putString("stock_goods_id", stockGoodsId);
        bundle.putString("stock_id", stockId);
        bundle.putString("stock_name", stockName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the value "1" makes back() finish the activity; any other value, including the "-1"
     * default, pops.
     */
    private String jumpTag = "";

    /**
     * Adds the jump tag to the same three arguments; passing "1" makes back() close the whole
     * activity.
     */
    public static ReportStockGoodsStockDetailFragment newInstance2(String stockGoodsId, String stockId, String stockName,String jumpSaleDetailTag ) {
        Bundle bundle = new Bundle();
        ReportStockGoodsStockDetailFragment fragment = new ReportStockGoodsStockDetailFragment();
        bundle.putString("stock_goods_id", stockGoodsId);
        bundle.putString("stock_id", stockId);
        bundle.putString("stock_name", stockName);
        bundle.putString("sale_jump_stock_detail_tag", jumpSaleDetailTag);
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


        List listitem = BackstageProperty.Creat().getRightsList(mActivity);
        KLog.e("修改库存权限 15 = " + new Gson().toJson(listitem));
        // A fragment built by newInstance has no such key, so the "-1" default applies.
        jumpTag = getArguments().getString("sale_jump_stock_detail_tag", "-1");

        stockGoodsId = getArguments().getString("stock_goods_id");
        currentStoreId = getArguments().getString("stock_id");
        currentStoreName = getArguments().getString("stock_name");
        tvStockName.setText("全部仓库");

        // The adapter must exist before the lazy-init request returns, because loadData calls
        // setNewData and setEmptyView on it.
        initAdapter();

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first detail fetch is made here, in the lazy-init callback, and not in onBindView.
        refreshDetail();


    }

    /**
     * Used for the first load and again after every successful edit response, so the list shows
     * quantities from the server.
     */
    private void refreshDetail() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getGoodsStore(currentStoreId, stockGoodsId), detailType);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


        // Events that are not EventStockBean, and beans whose tag is neither 1 nor 2, are ignored;
        // tag 1 opens the edit dialog with the row id and current quantity, tag 2 pushes the flow
        // list for that id.
        mPresenter.mRxManager.on("edit_goods_stock", object -> {
            if (object instanceof EventStockBean) {
                EventStockBean mybean = ((EventStockBean) object);
                KLog.i("EventStockBean= " + mybean.id + ",," + mybean.qty+",,"+mybean.tag);
                if (mybean.tag == 1) {
                    KLog.e("进行编辑----");
                    showEditStockDialog(mybean.id, mybean.qty);
                }else if (mybean.tag == 2) {
                    KLog.e("进入库存流水---");

                    start(ReportStockGoodsFlowListFragment.newInstance(mybean.id));
                }

            }
        });

    }

    private StockGoodsDetail_resEntity.DataBean.InfoBean infoBean;

    @Override
    public void loadData(Object object) {
        // Only BaseEntity objects are handled, and only when their type matches one of the two
        // request tags.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == detailType) {
                StockGoodsDetail_resEntity citys_resEntity = (StockGoodsDetail_resEntity) mPresenter.toBean(StockGoodsDetail_resEntity.class, baseEntity);

                infoBean = citys_resEntity.getData().getInfo();
                // When the info block is empty the header is left unchanged and unit_str keeps its
                // previous value, which is then copied onto the rows.
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    GlideUtil.loadImage(mActivity, infoBean.getGoods_img_small(), ivHead);
                    tvGoodsName.setText(CommonUtils.setEmptyStr(infoBean.getGoods_name()));
                    tvGoodsInfo.setText(CommonUtils.setEmptyStr(infoBean.getBrands_name() + " | " + infoBean.getCategory_name()));
                    tvStockTotal.setText(CommonUtils.setEmptyStr("总库存：" + infoBean.getQty_min_total_str()));
                    unit_str = infoBean.getUnit_str();

                }


                // Each row gets the unit string. When its no_spec block exists, each of its
                // quantity string, quantity and id is copied only if non-empty. When the block is
                // missing, only my_notspec_str is reset to "".
                myListBean = citys_resEntity.getData().getList();
                if (CommonUtils.isNotEmptyObj(myListBean)) {
                    for (StockGoodsDetail_resEntity.DataBean.ListBean myListitem :
                            myListBean) {
                        myListitem.setMy_unit_str(CommonUtils.setEmptyStr(unit_str));

                        if (CommonUtils.isNotEmptyObj(myListitem.getStore_list().getNo_spec())) {
                            if (CommonUtils.isNotEmptyStr(myListitem.getStore_list().getNo_spec().getQty_min_str())) {

                                myListitem.setMy_notspec_str(myListitem.getStore_list().getNo_spec().getQty_min_str());
                            }
                            if (CommonUtils.isNotEmptyStr(myListitem.getStore_list().getNo_spec().getQty_min())) {

                                myListitem.setMy_notspec_qty(myListitem.getStore_list().getNo_spec().getQty_min());
                            }
                            if (CommonUtils.isNotEmptyStr(myListitem.getStore_list().getNo_spec().getId())) {

                                myListitem.setMy_notspec_id(myListitem.getStore_list().getNo_spec().getId());
                            }
                        } else {
                            myListitem.setMy_notspec_str("");
                        }


                    }


                    myAdapter.setNewData(myListBean);
                } else {

                    // An empty list only sets the empty view; setNewData is not called in this
                    // branch.
                    myAdapter.setEmptyView(mEmptyView);

                }
            } else if (baseEntity.getType() == editType) {
                ToastUtil.error(CommonUtils.setEmptyStr(baseEntity.getMsg()));

                KLog.i("修改库存成功，刷新列表");
                mPresenter.mRxManager.post("refresh_stock_goods_list", "");

                refreshDetail();
            }
        }
    }

    private void initAdapter() {
        // editStockPermission is passed as it stands at this point; myListBean is still null here.
        myAdapter = new ReportStockGoodsStockDetail1Adapter(myListBean, editStockPermission);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvStock, false, myAdapter);

    }



    /**
     * The dialog is prefilled with the row's current quantity. On confirm it sends an edit request
     * tagged editType with the entered value, the text, and MyApplication.getCh(). Cancel sends
     * nothing.
     */
    private void showEditStockDialog(String edit_id, String qty) {
        AnyLayerHelp.showEditStockDialog("修改库存", qty, "", new AnyLayerHelp.DialogEditStockListenter() {
            @Override
            public void OnSureEditStockClick(String value, String txt) {
                mPresenter.executePostUrl(mActivity, UrlConstants.edit_goods_store(edit_id, value, txt, MyApplication.getCh()), editType);


            }

            @Override
            public void OnCancelEditStockClick() {

            }
        });

    }

    @Override
    public void loadNoData(Object object) {
        myAdapter.setEmptyView(mEmptyView);

    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // Both error callbacks mark load-more as failed on the adapter after the base handling.
        myAdapter.loadMoreFail();

    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        myAdapter.loadMoreFail();

    }

    @Override
    public boolean onBackPressedSupport() {

        back();


        return true;
    }

    public void back() {
        if (jumpTag != null && jumpTag.equals("1")) {
            mActivity.finish();
        } else {
            pop();
        }
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        back();
    }
}
