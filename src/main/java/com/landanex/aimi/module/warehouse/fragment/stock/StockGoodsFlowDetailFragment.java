/*
 * Shows one stock movement record of a goods item. The flow id is read from the arguments in
 * onBindView. The detail request is sent in onLazyInitView with request type 10. loadData maps the
 * returned fields onto the bound views: image, name, spec, type, quantity, amount, time, handler,
 * order number, remark, reference price and supplier. initData, initListener and loadNoData do
 * nothing, so a no-data reply leaves the layout's defaults in place.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.MyApplication;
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

public class StockGoodsFlowDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
    @BindView(R.id.tv_buy_title)
    TextView tvBuyTitle;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;

    private String flow_id;
    /**
     * Passed with the request; loadData does not check it, so every BaseEntity it receives is
     * parsed as the flow detail.
     */
    private int detailType = 10;

    /**
     * flow_id is read back in onBindView. from is stored in the arguments.
     */
    public static StockGoodsFlowDetailFragment newInstance(String stockFlowId, String from) {
        Bundle args = new Bundle();
        StockGoodsFlowDetailFragment fragment = new StockGoodsFlowDetailFragment();
        args.putString("stock_goods_flow_id", stockFlowId);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_flow_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // bindView must run first, since initLeftTopMenuBtn uses returnTv, which it assigns.
        bindView(view);
        initLeftTopMenuBtn(returnTv);
        // getDetail sends this id, so the request must come after this line has run.
        flow_id = getArguments().getString("stock_goods_flow_id");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The fetch happens here, not in initData, and uses flow_id read in onBindView.
        getDetail();
    }

    private void getDetail() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_goods_stock_flow_info(flow_id, MyApplication.getCh()), detailType);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // No type check: any BaseEntity is converted to the detail class.
            StockGoodsFlowDetail_resEntity res = mPresenter.toBean(StockGoodsFlowDetail_resEntity.class, baseEntity);
            StockGoodsFlowDetail_resEntity.DataBean data = res.getData();
            // When data is empty, none of the views are touched, and the layout text stays as it
            // was.
            if (CommonUtils.isNotEmptyObj(data)) {
                //头像
                GlideUtil.loadImage(mActivity, data.getGoods_img_small(), ivHead);

                //名称
                tvName.setText(CommonUtils.setEmptyStr(data.getGoods_name()));
                //规格
                tvInfo.setText(CommonUtils.setEmptyStr(data.getSpec_name()));
                //类型
                tvType.setText(CommonUtils.setEmptyStr(data.getAct_txt()));
                //数量
                CommonUtils.setMoneyColor(mActivity, tvCount, Global.subZeroAndDot(data.getQty_min()));
                //金额
                tvMoney.setText(CommonUtils.setEmptyStr(data.getAmount()));
                //日期
                tvTime.setText(CommonUtils.setEmptyStr(data.getAtime_txt()));

                //经手人
                tvHandler.setText(CommonUtils.setEmptyStr(data.getUid_cp_name()));

                //关联单号
                if (!TextUtils.isEmpty(data.getOdno())){
                    // The order number uses its own empty check, so a blank odno shows a fixed
                    // placeholder instead of setEmptyStr's output.
                    tvOdno .setText(data.getOdno());
                } else {
                    tvOdno .setText("暂无单号");
                }

                //备注
                tvRemark.setText(CommonUtils.setEmptyStr(data.getTxt()));

                //参考单价
                if (CommonUtils.isEmpty(data.getPrice_name())) {
                    // The price row is hidden when it has no title. The title and price text are
                    // still set below, so the row shows current values if it becomes visible.
                    rlBuy.setVisibility(View.GONE);
                }else{
                    rlBuy.setVisibility(View.VISIBLE);
                }
                tvBuyTitle.setText(CommonUtils.setEmptyStr(data.getPrice_name()));
                tvBuy.setText(CommonUtils.setEmptyStr(data.getPrice()));

                //供应商
                tvProvider.setText(CommonUtils.setEmptyStr(data.getSupp_name()));
            }
        }

    }

    @Override
    public void loadNoData(Object o) {

    }
}
