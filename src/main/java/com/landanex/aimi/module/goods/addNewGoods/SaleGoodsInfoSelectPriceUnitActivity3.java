/*
 * Lets the user enter a price for every pair of sales unit and price level of a goods item, then
 * returns the result to the caller. initData reads the price levels, unit conversion data and any
 * earlier prices from the launching Intent. From these it builds one expandable group per unit,
 * with one child per price level, into myBeans, which the adapter from initView displays. Edits
 * flow from the adapter back into myBeans through the ShowChild callback. The commit click turns
 * myBeans into price request beans plus a summary title, returned with result code 200.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultPriceUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceUnitAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleGoodsInfoSelectPriceUnitActivity3 extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.elv)
    ExpandableListView mElv;

    /**
     * Backed by the same myBeans list, so row edits and the commit step work on the same bean
     * objects.
     */
    public SaleGoodsInfoSelectPriceUnitAdapter mAdapter;

    private MultPriceEntity mMultPriceEntity;
    private MultUnitReqEntity mMultUnitReqEntity;
    /**
     * Holds the earlier saved prices on entry, used to prefill rows, and is cleared and rebuilt on
     * commit to become the returned "bean" extra.
     */
    private List<GoodsSaveReqEntity.PriceDataBean> priceDataBeanList;
    /**
     * Every entered price as a BigDecimal, gathered on commit only to derive the summary title.
     */
    private List<BigDecimal> priceTitleList;
    private String title = "";
    /**
     * One group per unit, with the min unit first when present; each child is one price level with
     * its entered price text.
     */
    private List<MultPriceUnitEntity.DataBean> myBeans = new ArrayList<>();
    private String requestTag;

    private Context mContext;
    private Gson gson;
    private int is_draft_edit;
    private String goodsId;

    private String act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The list is still empty here; initData fills it and expands the groups later.
        mAdapter = new SaleGoodsInfoSelectPriceUnitAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceUnitAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childposition, int id_position, String show_txt) {
                // Writes the typed text straight into the backing child bean, which is where the
                // commit step reads it; nothing is returned until commit.
                myBeans.get(groupPosition).getChildData().get(childposition).setPrice(show_txt);
            }
        });
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                view.setClickable(true);
                // Returning true marks the click as handled, so tapping a group header never
                // collapses it and every price field stays visible.
                return true;
            }
        });


    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void loadData(Object o) {
        // Any BaseEntity reply posts a "refresh_goods_add" event and closes with result code 302,
        // distinct from the 200 used by commit.
        if (o instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            SaleGoodsInfoSelectPriceUnitActivity3.this.setResult(302, new Intent());
            SaleGoodsInfoSelectPriceUnitActivity3.this.finish();

        }
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Both lists are reused across commits and cleared first, so a repeated commit
                // starts from empty lists.
                if (priceTitleList == null) {
                    priceTitleList = new ArrayList<>();
                }
                priceTitleList.clear();

                if (priceDataBeanList == null) {
                    priceDataBeanList = new ArrayList<>();
                }
                priceDataBeanList.clear();
                boolean flag = true;
                // Validation pass: one empty price anywhere turns flag false. The break only
                // leaves the inner loop, which is enough because flag is never set back to true.
                // With no groups the check passes and an empty list is returned.
                for (MultPriceUnitEntity.DataBean bean : myBeans) {
                    for (MultPriceUnitEntity.DataBean.ChildDataBean childBean : bean.getChildData()) {
                        if (CommonUtils.isEmpty(childBean.getPrice())) {
                            flag = false;
                            break;
                        }
                    }
                }
                if (flag) {
                    // Builds one PriceDataBean per unit group, with specid "0". Each child becomes
                    // a PriceinfoBean whose id is "price" plus the level's price_id, e.g. price_id
                    // 2 gives "price2", the same key initData uses when prefilling.
                    GoodsSaveReqEntity.PriceDataBean priceDataBean = new GoodsSaveReqEntity.PriceDataBean();
                    List<GoodsSaveReqEntity.PriceDataBean.PriceinfoBean> priceinfoBeans = new ArrayList<>();
                    for (MultPriceUnitEntity.DataBean bean : myBeans) {
                        priceDataBean = new GoodsSaveReqEntity.PriceDataBean();
                        priceinfoBeans = new ArrayList<>();
                        for (MultPriceUnitEntity.DataBean.ChildDataBean childBean : bean.getChildData()) {
                            GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceinfoBean = new GoodsSaveReqEntity.PriceDataBean.PriceinfoBean();
                            priceinfoBean.setPriceid("price" + childBean.getPrice_id());
                            priceinfoBean.setPrice(childBean.getPrice());
                            priceinfoBeans.add(priceinfoBean);
                            // Every price is parsed as a decimal number here, so text such as
                            // "12.5" is accepted.
                            priceTitleList.add(new BigDecimal(childBean.getPrice()));
                        }
                        priceDataBean.setPriceinfo(priceinfoBeans);
                        priceDataBean.setSpecid("0");
                        priceDataBean.setUnitid(bean.getUnit_id());
                        priceDataBean.setPriceinfo(priceinfoBeans);
                        priceDataBeanList.add(priceDataBean);
                    }
                    // One price is shown as itself. Otherwise the title is a range, e.g. prices 5,
                    // 8 and 3 give "3 - 8". With no rows at all the title is empty.
                    if (priceTitleList.isEmpty()) {
                        title = "";
                    } else if (priceTitleList.size() == 1) {
                        title = "" + String.valueOf(priceTitleList.get(0));
                    } else {
                        BigDecimal minPrice = Collections.min(priceTitleList);
                        BigDecimal maxPrice = Collections.max(priceTitleList);
                        title = String.valueOf(minPrice) + " - " + String.valueOf(maxPrice);
                    }
                    // The caller receives the summary text under "title" and the per-unit list
                    // under "bean", with result code 200.
                    Intent intent = new Intent();
                    intent.putExtra("title", title);
                    intent.putExtra("bean", (Serializable) priceDataBeanList);
                    setResult(200, intent);
                    finish();
                } else {
                    // Shows an error toast and stays open so the missing prices can be filled in.
                    ToastUtil.error("请填写价格");
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        // The price levels, unit conversion data and earlier prices read here drive the row
        // building below.
        mMultPriceEntity = (MultPriceEntity) getIntent().getSerializableExtra("mMultPriceEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        priceDataBeanList = (List<GoodsSaveReqEntity.PriceDataBean>) getIntent().getSerializableExtra("priceBeanList");
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");

        // If any required input is missing, no rows are built and the adapter gets myBeans as it
        // was, which is empty on a fresh start.
        if (isData()) {
            myBeans.clear();
            GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = mMultUnitReqEntity.getUnitDataBean().getCoversion();
            List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfoBeanList = coversionBean.getCoversioninfo();
            String minUnitId = "";
            String minUnitName = "";
            MultPriceUnitEntity.DataBean minMyBean = new MultPriceUnitEntity.DataBean();
            // The minimum unit, when set, becomes the first group, flagged as min unit and given
            // no conversion text.
            if (coversionBean.getMinunit() != null) {
                minUnitId = coversionBean.getMinunit();
                minUnitName = coversionBean.getMinunit_name();
                minMyBean.setUnit_id(minUnitId);
                minMyBean.setUnit_name(minUnitName);
                minMyBean.setMin_unit(true);
                minMyBean.setTxt("");
                List<MultPriceUnitEntity.DataBean.ChildDataBean> minUnitChildDataBeanList = new ArrayList<>();
                for (MultPriceEntity.DataBean bean : mMultPriceEntity.getData()) {
                    MultPriceUnitEntity.DataBean.ChildDataBean minUnitChildDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
                    minUnitChildDataBean.setPrice_id(bean.getPsort());
                    minUnitChildDataBean.setPrice_name(bean.getTitle());
                    minUnitChildDataBean.setUnit_id(minMyBean.getUnit_id());
                    minUnitChildDataBean.setUnit_name(minMyBean.getUnit_name());
                    // Prefill: an earlier price is copied when its unitid matches this unit and
                    // its priceid equals "price" plus the level's psort. If several entries match,
                    // the last one wins; unmatched children are left without a set price, so
                    // commit will demand them.
                    if (CommonUtils.isNotEmptyObj(priceDataBeanList)) {
                        for (GoodsSaveReqEntity.PriceDataBean priceDataBean : priceDataBeanList) {
                            if (minMyBean.getUnit_id().equals(priceDataBean.getUnitid())) {
                                for (GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceinfoBean : priceDataBean.getPriceinfo()) {
                                    if (("price" + bean.getPsort()).equals(priceinfoBean.getPriceid())) {
                                        minUnitChildDataBean.setPrice(priceinfoBean.getPrice());
                                    }
                                }
                            }
                        }
                    }
                    minUnitChildDataBeanList.add(minUnitChildDataBean);
                }
                minMyBean.setChildData(minUnitChildDataBeanList);
                myBeans.add(minMyBean);
            }


            // Every other conversion unit gets its own group; the entry carrying the min unit's id
            // is skipped so that unit is not listed twice.
            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean : coversioninfoBeanList) {
                if (!minUnitId.equals(bean.getId())) {
                    MultPriceUnitEntity.DataBean dataBean = new MultPriceUnitEntity.DataBean();
                    dataBean.setUnit_id(bean.getId());
                    dataBean.setUnit_name(bean.getUnitName());
                    // The conversion text shows how many min units one of this unit holds, e.g.
                    // covernum 12 with min unit name "pc" gives "(12pc)"; without a min unit name
                    // it is empty.
                    if (!CommonUtils.isEmpty(minUnitName)) {
                        dataBean.setTxt("(" + bean.getCovernum() + minUnitName + ")");
                    } else {
                        dataBean.setTxt("");
                    }
                    List<MultPriceUnitEntity.DataBean.ChildDataBean> childDataBeanList = new ArrayList<>();
                    // Same child building and prefill as for the min unit, with one child per
                    // price level in the same order.
                    for (MultPriceEntity.DataBean bean1 : mMultPriceEntity.getData()) {
                        MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
                        childDataBean.setPrice_id(bean1.getPsort());
                        childDataBean.setPrice_name(bean1.getTitle());
                        childDataBean.setUnit_id(dataBean.getUnit_id());
                        childDataBean.setUnit_name(bean.getUnitName());
                        if (CommonUtils.isNotEmptyObj(priceDataBeanList)) {
                            for (GoodsSaveReqEntity.PriceDataBean priceDataBean : priceDataBeanList) {
                                if (dataBean.getUnit_id().equals(priceDataBean.getUnitid())) {
                                    for (GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceinfoBean : priceDataBean.getPriceinfo()) {
                                        if (("price" + bean1.getPsort()).equals(priceinfoBean.getPriceid())) {
                                            childDataBean.setPrice(priceinfoBean.getPrice());
                                        }
                                    }
                                }
                            }
                        }
                        childDataBeanList.add(childDataBean);
                    }
                    dataBean.setChildData(childDataBeanList);
                    myBeans.add(dataBean);
                }
            }
        }
        KLog.i("myBeans:" + gson.toJson(myBeans));
        // mAdapter is created in initView, so this method depends on initView having run first.
        mAdapter.setNewData(myBeans);
        // Every group is expanded so all price fields show, which the group click handler then
        // keeps from collapsing.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    /**
     * 是否数据齐备
     */
    private boolean isData() {
        if (mMultPriceEntity != null && mMultUnitReqEntity != null && mMultUnitReqEntity.getUnitDataBean() != null && mMultPriceEntity.getData() != null) {
            return true;
        }
        return false;
    }

}
