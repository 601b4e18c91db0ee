/*
 * Builds an editable price grid for one goods item and returns the entered prices to the calling
 * screen. initData reads spec, price-type and unit lists from the intent and creates one group per
 * spec, one child per price type and one son row per unit, pre-filling prices that earlier saved
 * PriceDataBeans already hold. The adapter reports each edit through ShowChildListener, which
 * writes it into myBeans. On commit the rows are regrouped into PriceDataBeans per spec and unit
 * position, a min–max price title is built, and both go back with result code 200. initData uses
 * mAdapter, so initView must run first.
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
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.UnitPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPrice_specAdapter;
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

/**
 * Implements SettingContract.View so presenter results arrive through loadData and loadNoData.
 */
public class SaleGoodsInfoSelectPriceSpecActivity3 extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.elv)
    ExpandableListView mElv;
    private Context mContext;
    public SaleGoodsInfoSelectPrice_specAdapter mAdapter;
    /**
     * Three-level tree (spec, then price type, then unit) that the adapter shows and commit reads;
     * rebuilt in initData and edited in place by the ShowChildListener.
     */
    private List<MultPrice_specEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Arrives as the "priceBeanList" extra holding earlier saved prices used for pre-filling, then
     * is cleared and refilled on commit and returned as the "bean" extra.
     */
    private List<GoodsSaveReqEntity.PriceDataBean> priceDataBeanList;
    private MultPriceEntity mMultPriceEntity;
    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultUnitReqEntity mMultUnitReqEntity;
    private Gson gson;
    /**
     * title holds the price range text returned under "title"; it starts empty so an empty price
     * set yields an empty string.
     */
    private String requestTag, title = "", act, goodsId;
    private int is_draft_edit;
    /**
     * Every price parsed on commit, kept only so the title can take its minimum and maximum.
     */
    private List<BigDecimal> priceTitleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter gets myBeans here so it has a list before initData supplies the filled grid.
        mAdapter = new SaleGoodsInfoSelectPrice_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        // The three indexes address group, child and son in myBeans; commit reads prices only from
        // there, so an edit not reported through this listener is not saved.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPrice_specAdapter.ShowChildListener() {

            @Override
            public void ShowChild(int groupPosition, int childPosition, int sonPosition, String price) {
                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childBean = myBeans.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(sonPosition);
                childBean.setPrice(price);
            }
        });
        // Returning true consumes the group click, so ExpandableListView skips its default expand
        // and collapse and the groups expanded in initData stay open.
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                view.setClickable(true);
                return true;
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            SaleGoodsInfoSelectPriceSpecActivity3.this.setResult(302, new Intent());
            finish();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * returnTv closes without setting a result; tv_commit validates the grid and returns the
     * prices.
     */
    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Both lists are created when null and cleared, so a repeated commit starts over
                // instead of appending; the pre-fill list that came in through the intent is
                // discarded here.
                if (priceTitleList == null) {
                    priceTitleList = new ArrayList<>();
                }
                priceTitleList.clear();
                //提交保存
                if (priceDataBeanList == null) {
                    priceDataBeanList = new ArrayList<>();
                }
                priceDataBeanList.clear();
                //判断价格是否有空的
                boolean ispriceNULL = true;
                for (MultPrice_specEntity.DataBean bean : myBeans) {
                    for (MultPrice_specEntity.DataBean.ChildDataBean childBean : bean.getChildData()) {
                        for (MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean : childBean.getChildSonData()) {
                            if (CommonUtils.isEmpty(childSonDataBean.getPrice())) {
                                ispriceNULL = false;
                                break;
                            }
                        }
                    }
                }
                if (ispriceNULL) {
                    // For each spec group, the sons at index 0, 1 and 2 of every price-type child
                    // go to unit_XS_list, unit_DJ_list and unit_PH_list; initData builds sons in
                    // the same unit order for every child, so each list gathers one unit's prices
                    // across all price types, and sons past index 2 are not sent.
                    for (MultPrice_specEntity.DataBean bean : myBeans) {
                        List<UnitPriceEntity> unit_XS_list = new ArrayList<>();
                        List<UnitPriceEntity> unit_DJ_list = new ArrayList<>();
                        List<UnitPriceEntity> unit_PH_list = new ArrayList<>();
                        for (MultPrice_specEntity.DataBean.ChildDataBean childBean : bean.getChildData()) {
                            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonData = childBean.getChildSonData();
                            for (int i = 0; i < childSonData.size(); i++) {
                                // The index checks pick the target list: with units A and B, son 0
                                // (A) goes to unit_XS_list and son 1 (B) to unit_DJ_list, leaving
                                // unit_PH_list empty.
                                if (childSonData != null && childSonData.size() > 0 && i == 0) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mbean = childSonData.get(0);
                                    UnitPriceEntity priceEntity = new UnitPriceEntity();
                                    priceEntity.setPrice(mbean.getPrice());
                                    priceEntity.setPrice_id(mbean.getPsort());
                                    priceEntity.setUnit_name(mbean.getUnit());
                                    priceEntity.setUnit_id(mbean.getUnit_id());
                                    unit_XS_list.add(priceEntity);
                                } else if (childSonData != null && childSonData.size() > 1 && i == 1) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mbean = childSonData.get(1);
                                    UnitPriceEntity priceEntity = new UnitPriceEntity();
                                    priceEntity.setPrice(mbean.getPrice());
                                    priceEntity.setPrice_id(mbean.getPsort());
                                    priceEntity.setUnit_name(mbean.getUnit());
                                    priceEntity.setUnit_id(mbean.getUnit_id());
                                    unit_DJ_list.add(priceEntity);
                                } else if (childSonData != null && childSonData.size() > 2 && i == 2) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mbean = childSonData.get(2);
                                    UnitPriceEntity priceEntity = new UnitPriceEntity();
                                    priceEntity.setPrice(mbean.getPrice());
                                    priceEntity.setPrice_id(mbean.getPsort());
                                    priceEntity.setUnit_name(mbean.getUnit());
                                    priceEntity.setUnit_id(mbean.getUnit_id());
                                    unit_PH_list.add(priceEntity);
                                }
                            }
                        }
                        // Each non-empty list becomes one PriceDataBean for this spec; for 2
                        // specs, 3 price types and 2 units, each spec fills unit_XS_list and
                        // unit_DJ_list with 3 entries, giving 4 beans of 3 priceinfo entries each.
                        GoodsSaveReqEntity.PriceDataBean priceDataBean_one = new GoodsSaveReqEntity.PriceDataBean();
                        List<GoodsSaveReqEntity.PriceDataBean.PriceinfoBean> priceinfoBeanList_one = new ArrayList<>();
                        if (unit_XS_list.size() > 0) {
                            priceinfoBeanList_one.clear();
                            String unitid = "";
                            for (UnitPriceEntity entity : unit_XS_list) {
                                GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceBean = new GoodsSaveReqEntity.PriceDataBean.PriceinfoBean();
                                // The "price" plus psort key is the same format initData matches
                                // when pre-filling rows from a saved list.
                                priceBean.setPriceid("price" + entity.getPrice_id());
                                priceBean.setPrice(entity.getPrice());
                                // Every entry in one list comes from the same son index, so the
                                // unit id kept after the loop is that unit's id.
                                unitid = entity.getUnit_id();
                                priceinfoBeanList_one.add(priceBean);
                                // Each price is parsed as a decimal number to build the title, so
                                // text such as "12.5" is accepted.
                                priceTitleList.add(new BigDecimal(entity.getPrice()));
                            }
                            priceDataBean_one.setPriceinfo(priceinfoBeanList_one);
                            priceDataBean_one.setSpecid(bean.getSpec_id());
                            priceDataBean_one.setUnitid(unitid);
                            priceDataBean_one.setPriceinfo(priceinfoBeanList_one);
                            priceDataBeanList.add(priceDataBean_one);
                        }
                        // Same grouping as above for the second unit position.
                        GoodsSaveReqEntity.PriceDataBean priceDataBean_two = new GoodsSaveReqEntity.PriceDataBean();
                        List<GoodsSaveReqEntity.PriceDataBean.PriceinfoBean> priceinfoBeanList_two = new ArrayList<>();
                        if (unit_DJ_list.size() > 0) {
                            priceinfoBeanList_two.clear();
                            String unitid = "";
                            for (UnitPriceEntity entity : unit_DJ_list) {
                                GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceBean = new GoodsSaveReqEntity.PriceDataBean.PriceinfoBean();
                                priceBean.setPriceid("price" + entity.getPrice_id());
                                priceBean.setPrice(entity.getPrice());
                                unitid = entity.getUnit_id();
                                priceinfoBeanList_two.add(priceBean);
                                priceTitleList.add(new BigDecimal(entity.getPrice()));

                            }
                            priceDataBean_two.setPriceinfo(priceinfoBeanList_two);
                            priceDataBean_two.setSpecid(bean.getSpec_id());
                            priceDataBean_two.setUnitid(unitid);
                            priceDataBean_two.setPriceinfo(priceinfoBeanList_two);
                            priceDataBeanList.add(priceDataBean_two);
                        }
                        // Same grouping as above for the third unit position.
                        GoodsSaveReqEntity.PriceDataBean priceDataBean_three = new GoodsSaveReqEntity.PriceDataBean();
                        List<GoodsSaveReqEntity.PriceDataBean.PriceinfoBean> priceinfoBeanList_three = new ArrayList<>();
                        if (unit_PH_list.size() > 0) {
                            priceinfoBeanList_three.clear();
                            String unitid = "";
                            for (UnitPriceEntity entity : unit_PH_list) {
                                GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceBean = new GoodsSaveReqEntity.PriceDataBean.PriceinfoBean();
                                priceBean.setPriceid("price" + entity.getPrice_id());
                                priceBean.setPrice(entity.getPrice());
                                unitid = entity.getUnit_id();
                                priceinfoBeanList_three.add(priceBean);
                                priceTitleList.add(new BigDecimal(entity.getPrice()));

                            }
                            priceDataBean_three.setPriceinfo(priceinfoBeanList_three);
                            priceDataBean_three.setSpecid(bean.getSpec_id());
                            priceDataBean_three.setUnitid(unitid);
                            priceDataBean_three.setPriceinfo(priceinfoBeanList_three);
                            priceDataBeanList.add(priceDataBean_three);
                        }
                    }
                    // No prices gives an empty title, one price such as 8 gives "8", and prices 5,
                    // 12.5 and 8 give "5 - 12.5"; BigDecimal keeps the typed scale, so "5.00"
                    // prints as "5.00".
                    if (priceTitleList.isEmpty()) {
                        title = "";
                    } else if (priceTitleList.size() == 1) {
                        title = "" + String.valueOf(priceTitleList.get(0));
                    } else {
                        title = String.valueOf(Collections.min(priceTitleList)) + " - " + String.valueOf(Collections.max(priceTitleList));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("title", title);
                    // The built list goes back as a Serializable extra under "bean", next to
                    // "title", with result code 200.
                    intent.putExtra("bean", (Serializable) priceDataBeanList);
                    setResult(200, intent);
                    finish();
                } else {
                    // A missing price keeps the screen open with an error toast and returns
                    // nothing.
                    ToastUtil.error("请填写价格");
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        // The three lists from these extras feed the grid below; the unit request extra only
        // changes unit labels.
        mMultPriceEntity = (MultPriceEntity) getIntent().getSerializableExtra("mMultPriceEntity");
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        priceDataBeanList = (List<GoodsSaveReqEntity.PriceDataBean>) getIntent().getSerializableExtra("priceBeanList");
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        // is_draft_edit is -1 when the extra is absent.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        // The grid is built only when isData passes; otherwise myBeans keeps its earlier content,
        // which is empty on first load, and the list shows no groups.
        if (isData()) {
            myBeans.clear();
            for (MultSpecEntity.DataBean specbean : mMultSpecEntity.getData()) {
                MultPrice_specEntity.DataBean mmybean = new MultPrice_specEntity.DataBean();
                mmybean.setSpec_id(specbean.getId());
                mmybean.setSpec_name(specbean.getName());
                List<MultPrice_specEntity.DataBean.ChildDataBean> mchildList = new ArrayList<>();
                // One child per price type; both price_id and psort take that price entry's psort.
                for (MultPriceEntity.DataBean priceBean : mMultPriceEntity.getData()) {
                    MultPrice_specEntity.DataBean.ChildDataBean mchildBean = new MultPrice_specEntity.DataBean.ChildDataBean();
                    mchildBean.setPrice_name(priceBean.getTitle());
                    mchildBean.setPrice_id(priceBean.getPsort());
                    mchildBean.setPsort(priceBean.getPsort());
                    List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> msonList = new ArrayList<>();
                    // One son per unit; the son copies its price type's psort so commit can form
                    // the "price" plus psort key.
                    for (MultUnitEntity.DataBean unitdataBean : mMultUnitEntity.getData()) {
                        MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mson = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                        mson.setUnit(unitdataBean.getName());
                        mson.setUnit_id(unitdataBean.getId());
                        mson.setPsort(priceBean.getPsort());


                        // When conversion data exists, a unit other than the minimum unit gets its
                        // ratio in the label, for example unit "box" with covernum "12" and
                        // minimum unit name "bottle" becomes "box(12bottle)".
                        if (mMultUnitReqEntity != null && mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo() != null) {
                            GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = mMultUnitReqEntity.getUnitDataBean().getCoversion();
                            String minunit = coversionBean.getMinunit();
                            String minunit_name = coversionBean.getMinunit_name();
                            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean coversioninfoBean : coversionBean.getCoversioninfo()) {
                                // The minimum unit itself keeps its plain name.
                                if (!minunit.equals(coversioninfoBean.getId())) {
                                    if (unitdataBean.getId().equals(coversioninfoBean.getId()) && CommonUtils.isNotEmptyStr(minunit_name)) {
                                        mson.setUnit(unitdataBean.getName() + "(" + coversioninfoBean.getCovernum() + minunit_name + ")");
                                    }
                                }
                            }

                        }

                        // A saved price applies when its spec id and unit id match this row and
                        // its priceid equals "price" plus this price type's psort; when several
                        // match, the last one wins.
                        if (CommonUtils.isNotEmptyObj(priceDataBeanList)) {
                            for (GoodsSaveReqEntity.PriceDataBean priceDataBean : priceDataBeanList) {
                                if (specbean.getId().equals(priceDataBean.getSpecid()) && unitdataBean.getId().equals(priceDataBean.getUnitid())) {
                                    for (GoodsSaveReqEntity.PriceDataBean.PriceinfoBean priceinfoBean : priceDataBean.getPriceinfo()) {
                                        if (priceinfoBean.getPriceid().equals("price" + priceBean.getPsort())) {
                                            mson.setPrice(priceinfoBean.getPrice());
                                        }
                                    }
                                }
                            }
                        }
                        msonList.add(mson);
                    }
                    mchildBean.setChildSonData(msonList);
                    mchildList.add(mchildBean);
                }
                mmybean.setChildData(mchildList);
                myBeans.add(mmybean);
            }
        }
        KLog.i("myBeans= " + gson.toJson(myBeans));
        // setNewData hands the rebuilt tree to the adapter, the same list the listener writes
        // into.
        mAdapter.setNewData(myBeans);
        // Every group is expanded so all price rows are visible; since group clicks are consumed,
        // they cannot be collapsed.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        // The height is recalculated after expanding because the shown rows have changed.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    /**
     * Returns true only when both the spec list and the unit list are non-empty; the price list is
     * not checked here.
     */
    private boolean isData() {
        if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0) {
            if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0) {
                if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Closes without setting a result, like returnTv; its View parameter gives it the signature of
     * a click handler.
     */
    public void back(View view) {
        finish();
    }
}
