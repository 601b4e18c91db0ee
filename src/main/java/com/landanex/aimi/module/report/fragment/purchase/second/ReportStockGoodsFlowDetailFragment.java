/*
 * Shows the details of one stock flow record. onBindView binds the views and reads the flow id
 * from the arguments. onLazyInitView then posts a request through the shared presenter, tagged
 * with detailType. The reply arrives in loadData, which converts the BaseEntity into
 * StockGoodsFlowDetail_resEntity and fills the goods header and the movement fields. The supplier
 * and price rows are shown only for the "in" and "out_back" actions. Every view field is set by
 * bindView, so onBindView must run before any method that touches a view.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowDetail_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

/**
 * @描述: 库存流水详情
 */

public class ReportStockGoodsFlowDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    /**
     * Anything that is not a BaseEntity is ignored. When the converted data is empty, nothing is
     * written, so the views keep whatever the layout or an earlier call put there.
     */
    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity baseJson = (BaseEntity) datas;
            StockGoodsFlowDetail_resEntity entity = (StockGoodsFlowDetail_resEntity) mPresenter.toBean(StockGoodsFlowDetail_resEntity.class, baseJson);
            StockGoodsFlowDetail_resEntity.DataBean data = entity.getData();
            if (CommonUtils.isNotEmptyObj(data)) {
                GlideUtil.loadImage(mActivity, data.getGoods_img_small(), ivHead);
                tvName.setText(CommonUtils.setEmptyStr(data.getGoods_name()));
                tvInfo.setText(CommonUtils.setEmptyStr(data.getSpec_name()));

                tvType.setText(CommonUtils.setEmptyStr(data.getAct_txt()));
                CommonUtils.setMoneyColor(mActivity, tvCount, Global.subZeroAndDot(data.getQty_min()));

                tvMoney.setText(CommonUtils.setEmptyStr(data.getAmount()));
                tvTime.setText(CommonUtils.setEmptyStr(data.getAtime_txt()));

                tvHandler.setText(CommonUtils.setEmptyStr(data.getUid_cp_name()));
                // TextUtils.isEmpty is true for both null and "", so either case shows the fixed
                // placeholder text instead of a blank order number.
                if (!TextUtils.isEmpty(data.getOdno())) {
                    tvOdno.setText(data.getOdno());
                } else {
                    tvOdno.setText("暂无单号");
                }
                tvRemark.setText(CommonUtils.setEmptyStr(data.getTxt()));

                // Only the "in" and "out_back" actions show the supplier and purchase price rows.
                // Every other action value hides both rows with GONE, so they take no space in the
                // layout.
                if (CommonUtils.setEmptyStr(data.getAct()).equals("in") || CommonUtils.setEmptyStr(data.getAct()).equals("out_back")) {
                    rlProvider.setVisibility(View.VISIBLE);
                    rlBuy.setVisibility(View.VISIBLE);
                    tvProvider.setText(CommonUtils.setEmptyStr(data.getSupp_name()));
                    tvBuy.setText(CommonUtils.setEmptyStr(data.getPrice()));
                } else {
                    rlProvider.setVisibility(View.GONE);
                    rlBuy.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * The id is stored under "stock_goods_flow_id", and onBindView reads it back with the same
     * key; if the two keys differ, flow_id becomes null.
     */
    public static ReportStockGoodsFlowDetailFragment newInstance(String stock_goods_flow_id) {
        Bundle args = new Bundle();
        ReportStockGoodsFlowDetailFragment fragment = new ReportStockGoodsFlowDetailFragment();
        args.putString("stock_goods_flow_id", stock_goods_flow_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * These fields are assigned by ReportStockGoodsFlowDetailFragment_ViewBinding and set back to
     * null by its unbind, so they are valid only between those two calls.
     */
    @BindView(R.id.returnTv)
    TextView returnTv;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_odno)
    TextView tvOdno;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_provider)
    TextView tvProvider;
    @BindView(R.id.rl_provider)
    RelativeLayout rlProvider;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;


    /**
     * Filled in onBindView from the arguments, and used as the only parameter of the detail URL in
     * getDetail.
     */
    private String flow_id;

    @Override
    public void initListener() {

    }

    /**
     * Request type passed to executePostUrl together with the detail URL.
     */
    private int detailType = 10;


    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_flow_detail;

    }

    /**
     * bindView must come first because initLeftTopMenuBtn uses returnTv, which stays null until
     * binding.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);
        flow_id = getArguments().getString("stock_goods_flow_id");
    }

    /**
     * The detail request is sent here, after onBindView, so flow_id has already been read from the
     * arguments.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getDetail();
    }

    /**
     * Builds the detail URL from flow_id and posts it. The response is handled in loadData, or in
     * loadNoData, which does nothing here.
     */
    private void getDetail() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getGoodsStockFlowInfo(flow_id), detailType);
    }


    @Override
    public void loadNoData(Object datas) {

    }
}
