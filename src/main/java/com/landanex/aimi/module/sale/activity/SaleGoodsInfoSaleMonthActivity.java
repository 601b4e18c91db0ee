/*
 * Shows one product's header and its month-by-month sales list. initView builds the adapter over
 * myBeans. initData reads the product passed in the intent under "bean", fills the title,
 * description and first image, then posts the product id to the goods_sell_mouth endpoint through
 * the presenter. The reply returns through loadData, which matches the API path, converts the
 * response and refills myBeans in place.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsSellMouthResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSaleMonthAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品档案 里面显示的商品按月的销售情况
 * 数据来自“/goodsinfo/goods_sell_mouth”接口
 */
public class SaleGoodsInfoSaleMonthActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_sku)
    TextView tvDes;


    private Context mContext;
    public SaleGoodsSaleMonthAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView; loadData clears and refills this same list
     * rather than replacing it.
     */
    private List<GoodsSellMouthResEntity.DataBean.SellLsBean> myBeans = new ArrayList<>();
    /**
     * Product received through the intent; null when the extra is absent.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean myGoodsInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_sale_month);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        // Created here because initData and loadData both use mAdapter later; myBeans is still
        // empty at this point.
        mAdapter = new SaleGoodsSaleMonthAdapter<GoodsSellMouthResEntity.DataBean.SellLsBean>(R.layout.item_sale_goods_sale_month, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // Adds a 1dp gap between rows, converted to pixels for the current screen density.
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dip2px(mContext, 1));
        mRv.addItemDecoration(decoration);
    }

    @Override
    public void initData() {
        super.initData();

        GoodsDetailResEntity.DataBean.GoodsInfoBean bean = (GoodsDetailResEntity.DataBean.GoodsInfoBean) getIntent().getSerializableExtra("bean");
        myGoodsInfoBean = bean;
        // Without a product there is no id to query, so the header stays blank and no request is
        // sent.
        if (bean != null) {
            String gdid = bean.getId();
            tvName.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle()));
            tvDes.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitleDesc()));
            // Only the first image is shown; a null or empty image list leaves iv_head as laid
            // out.
            if (myGoodsInfoBean.getImgs() != null && myGoodsInfoBean.getImgs().size() > 0) {
                GlideUtil.loadImage(mContext, myGoodsInfoBean.getImgs().get(0), iv_head);
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("gdid", gdid);
            map.put("stime", "");
            // The answer arrives asynchronously in loadData or loadNoData; this path string must
            // match the one checked in loadData.
            mPresenter.execPost(SaleGoodsInfoSaleMonthActivity.this, "/goodsinfo/goods_sell_mouth", map);
        }
    }


    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.returnTv){
            finish();
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) data;

            // Responses for any other API reaching this view are ignored; the comparison ignores
            // case.
            if (baseEntity.getApi().equalsIgnoreCase("/goodsinfo/goods_sell_mouth")) {
                LogUtil.i("/goodsinfo/goods_sell_mouth", "---" + "/goodsinfo/goods_sell_mouth" + new Gson().toJson(baseEntity));
                GoodsSellMouthResEntity mEntity = (GoodsSellMouthResEntity) mPresenter.toBean(GoodsSellMouthResEntity.class, baseEntity);
                // When the month list is empty, rows from an earlier response stay on screen
                // instead of being cleared.
                if (CommonUtils.isNotEmptyObj(mEntity.getData().getSell_ls())) {
                    myBeans.clear();
                    myBeans.addAll(mEntity.getData().getSell_ls());
                    mAdapter.setNewData(myBeans);
                }
            }
        }
    }

    /**
     * Failures and empty replies change nothing, so the list keeps whatever it showed before.
     */
    @Override
    public void loadNoData(Object msg) {

    }

    /**
     * Closes the screen, the same as the return button handler.
     */
    public void back(View view) {
        finish();
    }
}
