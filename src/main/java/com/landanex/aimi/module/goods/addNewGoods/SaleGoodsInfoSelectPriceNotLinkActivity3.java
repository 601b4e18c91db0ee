/*
 * Lets the user enter one price for each price tier and returns the prices, plus a summary title,
 * to the caller. initData reads the tiers from the "mMultPriceEntity" extra and any earlier prices
 * from "priceBeanList". It builds one editable row per tier, keyed "price"+psort and prefilled
 * where an earlier price has the same key, and hands the rows to the adapter created in initView.
 * On commit every row must be filled. The prices go into one PriceDataBean, and the title is
 * either the single price or the min - max range, returned with result code 200.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceNotLinkAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleGoodsInfoSelectPriceNotLinkActivity3 extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {


    private Context mContext;

    @BindView(R.id.rlv_notlink)
    RecyclerView rlv_notlink;

    public SaleGoodsInfoSelectPriceNotLinkAdapter mAdapter;
    /**
     * Holds one row per tier, in the order the tiers arrive. ShowChild indexes into this list, so
     * its positions must match the adapter's.
     */
    private List<GoodsSaveReqEntity.NotLinkPrice> myBeans = new ArrayList<>();


    /**
     * Numeric copies of the entered prices, used only to build the title and rebuilt on each
     * commit.
     */
    private List<BigDecimal> priceTitleList;
    private String title = "";//价格的 最大最小值(或 10 这样单个的)
    private Gson gson;
    private List<GoodsSaveReqEntity.PriceDataBean> priceDataBeanList;//价格数据

    private String act;
    private String goodsId;
    private int is_draft_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_not_link);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new SaleGoodsInfoSelectPriceNotLinkAdapter(R.layout.adapter_sale_goods_select_price_not_link, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, rlv_notlink, false, mAdapter);

        // Edits from any row are stored back into the matching myBeans entry, which commit later
        // reads.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceNotLinkAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int index, String str) {
                myBeans.get(index).setPrice(str);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        priceDataBeanList = (List<GoodsSaveReqEntity.PriceDataBean>) getIntent().getSerializableExtra("priceBeanList");
        // This extra is required, since getData() is called on it directly below.
        mMultPriceEntity = (MultPriceEntity) getIntent().getSerializableExtra("mMultPriceEntity");

        KLog.i("价格档 mMultPriceEntity= " + gson.toJson(mMultPriceEntity) + "\n" + "priceDataBeanList= " + gson.toJson(priceDataBeanList));

        // With no tiers, myBeans stays empty. Commit then returns an empty title and one bean with
        // an empty price info list.
        if (CommonUtils.isNotEmptyObj(mMultPriceEntity.getData())) {
            myBeans.clear();
            for (MultPriceEntity.DataBean dataBean : mMultPriceEntity.getData()) {
                GoodsSaveReqEntity.NotLinkPrice notLinkPrice = new GoodsSaveReqEntity.NotLinkPrice();
                notLinkPrice.setName(dataBean.getTitle());
                // The key links a row to earlier price info and is sent back as the priceid. For
                // example, psort 2 gives "price2".
                notLinkPrice.setPriceid("price" + dataBean.getPsort());

                // Scans every earlier bean and all of its price info for the same key. If several
                // entries match, the last one's price is kept; tiers with no match are left unset.
                if (CommonUtils.isNotEmptyObj(priceDataBeanList)) {
                    for (GoodsSaveReqEntity.PriceDataBean priceDataBean : priceDataBeanList) {
                        for (GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceinfoBean : priceDataBean.getPriceinfo()) {//当前价格
                            if (priceinfoBean.getPriceid().equals("price" + dataBean.getPsort())) {//该价格
                                notLinkPrice.setPrice(priceinfoBean.getPrice());
                            }
                        }
                    }
                }
                myBeans.add(notLinkPrice);
            }
            KLog.i("价格:" + gson.toJson(myBeans));
            mAdapter.setNewData(myBeans);

        }
    }


    /**
     * Only a BaseEntity reply is handled. It posts a refresh_goods_add event through the
     * presenter's RxManager and then closes the screen.
     */
    @Override
    public void loadData(Object basedata) {
        if (basedata instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            finish();
        }
    }

    @Override
    public void loadNoData(Object nodata) {

    }


    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;

            case R.id.tv_commit:
                if (priceTitleList == null) {
                    priceTitleList = new ArrayList<>();
                }
                // A commit stopped by an empty row leaves partial entries here, and this clear
                // discards them before the next try.
                priceTitleList.clear();

                if (priceDataBeanList == null) {
                    priceDataBeanList = new ArrayList<>();
                }
                // Cleared as well, so a repeated commit produces a single bean rather than
                // appending another one.
                priceDataBeanList.clear();

                GoodsSaveReqEntity.PriceDataBean priceDataBean = new GoodsSaveReqEntity.PriceDataBean();
                // Unit and spec ids are fixed at "0", and every tier goes into this one bean.
                priceDataBean.setUnitid("0");
                priceDataBean.setSpecid("0");
                List<GoodsSaveReqEntity.PriceDataBean.PriceinfoBean> priceinfoBeanList = new ArrayList<>();
                for (GoodsSaveReqEntity.NotLinkPrice notLinkPrice : myBeans) {
                    // An empty row stops the commit with a toast, leaving the screen open with no
                    // result set.
                    if (CommonUtils.isEmpty(notLinkPrice.getPrice())) {
                        ToastUtil.error("请填写价格");
                        return;
                    }

                    GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceinfoBean = new GoodsSaveReqEntity.PriceDataBean.PriceinfoBean();
                    priceinfoBean.setPrice(notLinkPrice.getPrice());
                    priceinfoBean.setPriceid(notLinkPrice.getPriceid());
                    priceinfoBeanList.add(priceinfoBean);
                    // Whole-number and decimal text both parse here.
                    priceTitleList.add(new BigDecimal(notLinkPrice.getPrice()));
                }

                // Example: tiers 8, 12 and 10 give "8 - 12"; a single tier of 10 gives "10"; no
                // tiers give an empty title.
                if (priceTitleList.isEmpty()) {
                    title = "";
                } else if (priceTitleList.size() == 1) {
                    title = priceTitleList.get(0) + "";
                } else {
                    // min and max compare numerically, but each value prints with its own scale,
                    // so 8.0 and 12 give "8.0 - 12".
                    title = Collections.min(priceTitleList) + " - " + Collections.max(priceTitleList);
                }
                priceDataBean.setPriceinfo(priceinfoBeanList);
                priceDataBeanList.add(priceDataBean);

                Intent intent = new Intent();
                intent.putExtra("title", title);
                intent.putExtra("bean", (Serializable) priceDataBeanList);//价格数据
                // The caller reads result code 200 with the "title" and "bean" extras; "bean"
                // always holds a one-bean list.
                setResult(200, intent);
                finish();

                break;
        }
    }


    /**
     * requestTag comes from the "edit" extra, and mMultPriceEntity holds the tiers that initData
     * reads.
     */
    private String requestTag;
    private MultPriceEntity mMultPriceEntity;


}
