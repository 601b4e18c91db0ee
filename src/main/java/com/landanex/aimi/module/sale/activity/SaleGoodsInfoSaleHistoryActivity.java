/*
 * Shows one goods item's header and its sales history, grouped by a time string, and opens a
 * detail screen for the row that is tapped. initData reads the "bean" extra, fills the header,
 * saves the goods id and calls refresh. refresh posts that id to "/goodsinfo/goods_sell". loadData
 * copies the returned sell list into the shared myBeans list. loadNoData empties that list and
 * shows the empty view. Item clicks read the tapped row from myBeans, so the list has to match
 * what the adapter displays.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsSellResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSaleHistoryAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleGoodsInfoSaleHistoryActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsSaleHistoryAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initView and is refilled in place by
     * loadData.
     */
    private List<GoodsSellResEntity.DataBean.SellLsBean> myBeans = new ArrayList<>();
    private Context mContext;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_sku)
    TextView tvDes;
    private GoodsDetailResEntity.DataBean.GoodsInfoBean myGoodsInfoBean;
    /**
     * The goods id taken from the bean; refresh sends it as "gdid", so refresh is only called
     * after initData has set it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_sale_history);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsSaleHistoryAdapter(R.layout.item_sale_goods_sale_history, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);
        // The tapped position indexes myBeans, which is the list the adapter was built with.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击销售历史-》跳转
                SaleGoodsInfoSaleHistoryDetailsActivity.startA(mContext, myGoodsInfoBean, myBeans.get(position).getTimestr());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        myGoodsInfoBean = (GoodsDetailResEntity.DataBean.GoodsInfoBean) getIntent().getSerializableExtra("bean");
        if (myGoodsInfoBean != null) {
            id = this.myGoodsInfoBean.getId();
            tvName.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle()));
            tvDes.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitleDesc()));
            if (myGoodsInfoBean.getImgs() != null && myGoodsInfoBean.getImgs().size() > 0) {
                GlideUtil.loadImage(mContext, myGoodsInfoBean.getImgs().get(0), iv_head);
            }
            refresh();
        }
    }

    private void refresh() {
        // A fresh parameter map is built on each call, so repeated refreshes do not share state.
        Map<String, Object> params = new HashMap<>();
        params.put("gdid", id);
        mPresenter.execPost(this, "/goodsinfo/goods_sell", params);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void loadNoData(Object nodata) {
        // Empties the backing list and puts the base class's mEmptyView into the adapter to show
        // that there are no sales.
        myBeans.clear();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getApi().equalsIgnoreCase("/goodsinfo/goods_sell")) {
                // Logs the whole response, serialised to JSON, under the path as its tag.
                LogUtil.i("/goodsinfo/goods_sell", "---/goodsinfo/goods_sell" + new Gson().toJson(baseEntity));
                GoodsSellResEntity mEntity = mPresenter.toBean(GoodsSellResEntity.class, baseEntity);
                // A missing or empty sell list keeps the previous rows; only loadNoData clears
                // them.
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
     * returnTv is the only view bound here; other ids reach the default branch and are ignored.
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
