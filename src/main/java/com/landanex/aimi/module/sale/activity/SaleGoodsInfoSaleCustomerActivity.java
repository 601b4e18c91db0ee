/*
 * Shows one goods item's header (title, description and first image) and a list of the customers
 * who bought it. initView builds the adapter over the shared myBeans list. initData reads the
 * goods bean from the "bean" intent extra, fills the header and posts the goods id to
 * "/goodsinfo/custom_sell". The reply comes back through loadData, which recognises it by that
 * same path and refills myBeans. Because loadData uses mAdapter, initView must have run before any
 * reply arrives.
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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsinfoCustomSellResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSaleCustomerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：销售详情-销售客户
 */

public class SaleGoodsInfoSaleCustomerActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsSaleCustomerAdapter mAdapter;
    /**
     * One list instance is shared with the adapter; loadData clears and refills it instead of
     * replacing it, so both keep pointing at the same rows.
     */
    private List<GoodsinfoCustomSellResEntity.DataBean.SellLsBean> myBeans = new ArrayList<>();
    private Context mContext;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_sku)
    TextView tvDes;
    /**
     * Holds the "bean" extra read in initData; if the extra is missing it stays null, and neither
     * the header nor the request is set up.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean myGoodsInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_sale_customer);
        // Kept for the adapter setup, the item spacing and Glide image loading.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsSaleCustomerAdapter(R.layout.item_sale_goods_sale_customer, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // A 1 dp gap between rows, converted to pixels for the current screen.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(CommonUtils.dip2px(mContext, 1));
        mRv.addItemDecoration(spaceItemDecoration);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is cast straight to GoodsInfoBean, so a different Serializable under "bean"
        // would throw ClassCastException.
        myGoodsInfoBean = (GoodsDetailResEntity.DataBean.GoodsInfoBean) getIntent().getSerializableExtra("bean");
        if (myGoodsInfoBean != null) {
            String gdid = myGoodsInfoBean.getId();
            tvName.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle()));
            tvDes.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitleDesc()));
            // Only the first image is shown; a null or empty image list leaves the ImageView as
            // the layout defines it.
            if (myGoodsInfoBean.getImgs() != null && myGoodsInfoBean.getImgs().size() > 0) {
                GlideUtil.loadImage(mContext, myGoodsInfoBean.getImgs().get(0), iv_head);
            }
            Map<String, Object> params = new HashMap<>();
            params.put("gdid", gdid);
            // The request is asynchronous; loadData picks out the reply by comparing its api path
            // with this string.
            mPresenter.execPost(this, "/goodsinfo/custom_sell", params);
        }
    }


    @Override
    public void loadNoData(Object nodata) {

    }

    @Override
    public void loadData(Object data) {
        // Results that are not a BaseEntity are ignored, and the case-insensitive path check keeps
        // replies to other requests from being parsed as this one.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getApi().equalsIgnoreCase("/goodsinfo/custom_sell")) {
                GoodsinfoCustomSellResEntity mEntity = mPresenter.toBean(GoodsinfoCustomSellResEntity.class, baseEntity);
                // A missing or empty sell list leaves the rows already shown untouched rather than
                // clearing them.
                if (CommonUtils.isNotEmptyObj(mEntity.getData().getSell_ls())) {
                    myBeans.clear();
                    myBeans.addAll(mEntity.getData().getSell_ls());
                    mAdapter.setNewData(myBeans);
                }
            }
        }
    }

    /**
     * Closes the screen, the same as a click on returnTv.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Only returnTv is wired to this handler; any other id falls to the default branch and does
     * nothing.
     */
    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            default:
                break;
        }
    }
}
