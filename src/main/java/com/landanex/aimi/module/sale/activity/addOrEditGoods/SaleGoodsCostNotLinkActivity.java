/*
 * Edits the single cost value of a goods item that has no multiple specifications. The launcher
 * passes any existing cost list and the goods id as extras, and initData turns them into one
 * editable row named 成本. The adapter's ShowChild callback writes typed text back into that row,
 * and the commit button packs it into a GoodsCostInfoBean with unit and spec id "0". With from set
 * to 1 the cost goes straight back to the caller. Otherwise the presenter saves it, and loadData
 * returns the cost bounds once the save response arrives.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceNotLinkAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.Global;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理 - 无多规格
 */
public class SaleGoodsCostNotLinkActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    /**
     * Fed with myBeans, the same list instance that the ShowChild listener edits and the commit
     * handler reads.
     */
    public SaleGoodsInfoSelectPriceNotLinkAdapter mAdapter;
    @BindView(R.id.rlv_notlink)
    RecyclerView rlv_notlink;
    @BindView(R.id.tv_commit)
    TextView tvSure;

    private Context mContext;
    /**
     * Holds exactly one row after initData; commit reads the price back from it.
     */
    private List<GoodsSaveReqEntity.NotLinkPrice> myBeans = new ArrayList<>();
    private List<GoodsCostInfoBean> costInfoBeanList;
    private String goodsId;//商品ID
    /**
     * 1 means return the result only; any other value (default 0) means save through the presenter
     * first.
     */
    private int mFrom = 0;
    /**
     * Set on commit and sent back on both paths; loadData reads them after the save has finished.
     */
    private double maxCost;//成本最大值
    private double minCost;//成本最小值
    private MultPriceEntity mMultPriceEntity;

    /**
     * Starts the screen without requesting a result, so from stays 0 and commit saves through the
     * presenter.
     */
    public static void start2(Context mContext, List<GoodsCostInfoBean> list, String goodsId) {
        Intent intent = new Intent(mContext, SaleGoodsCostNotLinkActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task has the activities above
        // it cleared and is reused instead of a second one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("goodsId", goodsId);
        // The list is cast to Serializable, so the runtime list passed in must itself be
        // serializable; the screen reads it back under cost_list.
        intent.putExtra("cost_list", (Serializable) list);
        mContext.startActivity(intent);
    }

    /**
     * @param from 1 时只回传结果，不提交保存
     * @param goodsId 商品id，from 不为1时提交保存用
     */
    public static void startResult3(Activity mContext, List<GoodsCostInfoBean> list, int requestCode, int from, String goodsId) {
        Intent intent = new Intent(mContext, SaleGoodsCostNotLinkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", from);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("cost_list", (Serializable) list);
        mContext.startActivityForResult(intent, requestCode);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_cost_not_link);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Created over the still-empty myBeans; initData later hands the same list over again with
        // setNewData.
        mAdapter = new SaleGoodsInfoSelectPriceNotLinkAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, rlv_notlink, false, mAdapter);
        // from is read here because the commit button's visibility depends on it; initData reads
        // it again.
        mFrom = getIntent().getIntExtra("from", 0);
        if (mFrom == 0) {
            // In save mode the commit button is hidden whenever the shared DataHelp.goodsStatus is
            // nonzero, leaving the cost view-only.
            tvSure.setVisibility(DataHelp.goodsStatus != 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void loadData(Object data) {
        // Only a BaseEntity response from update_goods_post2 is handled as a finished save; other
        // data is ignored.
        if (data instanceof BaseEntity) {
            // Posts refresh_goods_info with payload false on the RxManager bus so listeners reload
            // goods info.
            mPresenter.mRxManager.post("refresh_goods_info", false);
            Intent intent = new Intent();
            // Sent as plain double text, so a cost of 12 arrives as "12.0", unlike the from 1
            // path, which passes the values through Global.subZeroAndDot.
            intent.putExtra("maxCost", maxCost + "");
            intent.putExtra("minCost", minCost + "");
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initData() {
        super.initData();
        mFrom = getIntent().getIntExtra("from", 0);
        goodsId = getIntent().getStringExtra("goodsId");
        // Unchecked cast; this is null when the screen is started without cost_list, a case that
        // isNotEmptyObj below skips.
        costInfoBeanList = (List<GoodsCostInfoBean>) getIntent().getSerializableExtra("cost_list");
        KLog.e("costInfoBeanList= " + new Gson().toJson(costInfoBeanList));
        final Gson gson = new Gson();
        myBeans.clear();
        // One row is built whatever the list holds; the price starts empty so that a goods item
        // without a cost shows a blank field.
        GoodsSaveReqEntity.NotLinkPrice entity2 = new GoodsSaveReqEntity.NotLinkPrice();
        entity2.setName("成本");
        entity2.setPriceid("");
        entity2.setPrice("");
        if (CommonUtils.isNotEmptyObj(costInfoBeanList)) {
            // Each entry overwrites the price, so entries costing 3 and then 5 leave the row
            // showing 5.
            for (GoodsCostInfoBean dataBean : costInfoBeanList) {
                entity2.setPrice(dataBean.getCost());
            }
        }
        myBeans.add(entity2);
        KLog.e("myBeans:" + gson.toJson(myBeans));
        mAdapter.setNewData(myBeans);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceNotLinkAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int i, String etprice) {
                KLog.e("ShowChild=" + etprice);
                // Stores the edited text in the row at adapter position i, which is 0 while there
                // is a single row.
                myBeans.get(i).setPrice(etprice);
            }
        });
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                //无多规格
                List<GoodsCostInfoBean> data = new ArrayList<>();
                GoodsCostInfoBean dataBean = new GoodsCostInfoBean();
                // Unit and spec ids are both "0" because a goods item without multiple specs has
                // only the one unit.
                dataBean.setUnitid("0");//单位ID
                dataBean.setSpecid("0");//规格id
                for (GoodsSaveReqEntity.NotLinkPrice bean : myBeans) {
                    dataBean.setCost(bean.getPrice());//无多规格时 单位 只有一个  所以成本也是一个
                }
                data.add(dataBean);
                //保存数据
                GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
                entity.setGoods_id(goodsId);
                entity.setCosts(data);
                entity.setUp_key("cost");
                KLog.e("无关联 成本= " + CommonUtils.setEmptyStr(new Gson().toJson(entity.getCosts())));
                //计算成本最大最小值
                if (TextUtils.isEmpty(data.get(0).getCost()) == false) {
                    maxCost = Double.parseDouble(data.get(0).getCost());
                    minCost = Double.parseDouble(data.get(0).getCost());
                } else {
                    maxCost = 0;
                    minCost = 0;
                }
                // Widens the bounds over every row, counting a blank cost as 0: a single row of
                // 8.5 leaves both at 8.5, and a blank row leaves both at 0.
                for (int i = 0; i < data.size(); i++) {
                    GoodsCostInfoBean entity2 = data.get(i);
                    if (TextUtils.isEmpty(entity2.getCost()) == false) {
                        if (minCost > Double.parseDouble(entity2.getCost())) {
                            minCost = Double.parseDouble(entity2.getCost());
                        }
                        if (maxCost < Double.parseDouble(entity2.getCost())) {
                            maxCost = Double.parseDouble(entity2.getCost());
                        }
                    } else {
                        if (minCost > 0) {
                            minCost = 0;
                        }
                        if (maxCost < 0) {
                            maxCost = 0;
                        }
                    }
                }
                KLog.e("2 成本最大最小值= " + maxCost + "------" + minCost);
                // Return-only mode: nothing is saved; the caller gets both bounds and the cost
                // list under data with code 200.
                if (mFrom == 1) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("maxCost", Global.subZeroAndDot(maxCost + ""));
                    intent1.putExtra("minCost", Global.subZeroAndDot(minCost + ""));
                    intent1.putExtra("data", (Serializable) data);
                    setResult(200, intent1);
                    finish();
                } else {
                    // Save mode: the screen stays open until loadData receives the BaseEntity
                    // response, then finishes with the bounds.
                    mPresenter.update_goods_post2(entity, 1);
                }
                break;
        }
    }
}
