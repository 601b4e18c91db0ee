/*
 * Shows the customers behind one goods item's sales for a single time string chosen on the history
 * screen. startA packs the goods bean and time string into the "bean" and "time" extras. initData
 * reads them back, fills the header and posts both to "/goodsinfo/goods_sell_custom". loadData
 * takes the reply's data list as the adapter's data and passes the time string to the adapter.
 * Nothing is requested unless both extras are present and the time string is non-empty.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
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
import com.landanex.aimi.business.bean.response.sale.SaleHistoryDetailsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSaleHistoryDetailsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：销售历史更多activity
 */

public class SaleGoodsInfoSaleHistoryDetailsActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rvSaleHistoryDetailsInfo)
    RecyclerView recyclerView;
    private Context mContext;
    public SaleGoodsSaleHistoryDetailsAdapter mAdapter;
    /**
     * Starts as an empty list for the adapter; loadData later replaces this reference with the
     * list from the response.
     */
    private List<SaleHistoryDetailsResEntity.DataBean> myBeans = new ArrayList<>();

    @BindView(R.id.ivSaleHistoryDetailsHead)
    ImageView iv_head;
    @BindView(R.id.tvSaleHistoryDetailsName)
    TextView tv_name;
    @BindView(R.id.tvSaleHistoryDetailsDesc)
    TextView tv_desc;
    @BindView(R.id.tvSaleHistoryDetailsBack)
    TextView tv_back;


    private String timeStr;//上一页传入的时间参数
    private GoodsDetailResEntity.DataBean.GoodsInfoBean myGoodsInfoBean;

    /**
     * Used by the history screen in the same package; the extra keys written here must match the
     * ones initData reads.
     */
    protected static void startA(Context from, GoodsDetailResEntity.DataBean.GoodsInfoBean gb, String timeStr) {
        Intent intent = new Intent(from, SaleGoodsInfoSaleHistoryDetailsActivity.class);
        intent.putExtra("bean", gb);
        intent.putExtra("time", timeStr);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_sale_history_details);
        mContext = this;
    }

    @Override
    public void initView() {
        // initView only builds the list; the header views are filled in initData once the extras
        // are read.
        super.initView();


        mAdapter = new SaleGoodsSaleHistoryDetailsAdapter(R.layout.adapter_sale_goods_sale_history_details, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, this.recyclerView, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        timeStr = getIntent().getStringExtra("time");
        myGoodsInfoBean = (GoodsDetailResEntity.DataBean.GoodsInfoBean) getIntent().getSerializableExtra("bean");
        // Both values are needed for the request; a null bean or an empty time string leaves the
        // header blank and sends nothing.
        if (myGoodsInfoBean != null && CommonUtils.isNotEmptyStr(timeStr)) {
            String id = this.myGoodsInfoBean.getId();
            tv_name.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle()));
            tv_desc.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitleDesc()));
            if (myGoodsInfoBean.getImgs() != null && myGoodsInfoBean.getImgs().size() > 0) {
                GlideUtil.loadImage(mContext, myGoodsInfoBean.getImgs().get(0), iv_head);
            }

            Map<String, Object> params = new HashMap<>();
            params.put("gdid", id);
            params.put("time", timeStr);
            // loadData recognises the reply by matching this exact path, ignoring case.
            mPresenter.execPost(this, "/goodsinfo/goods_sell_custom", params);
        }
    }

    @Override
    public void loadNoData(Object nodata) {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getApi().equalsIgnoreCase("/goodsinfo/goods_sell_custom")) {
                // Logs the full response as JSON under the path as its tag.
                KLog.i("/goodsinfo/goods_sell_custom", "---/goodsinfo/goods_sell_custom" + new Gson().toJson(baseEntity));
                SaleHistoryDetailsResEntity mEntity = mPresenter.toBean(SaleHistoryDetailsResEntity.class, baseEntity);
                // Unlike the other sale screens there is no empty check here: whatever list the
                // response carries becomes the field's new reference.
                myBeans = mEntity.getData();
                // The time string is handed to the adapter before the data so that it is already
                // set when the rows are bound.
                mAdapter.setTimeStr(timeStr);
                mAdapter.setNewData(myBeans);
            }
        }
    }

    /**
     * Closes the screen, the same as a click on the back text view.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Only tvSaleHistoryDetailsBack is bound to this handler; other ids do nothing.
     */
    @OnClick(R.id.tvSaleHistoryDetailsBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSaleHistoryDetailsBack:
                finish();
                break;
            default:
                break;
        }
    }
}
