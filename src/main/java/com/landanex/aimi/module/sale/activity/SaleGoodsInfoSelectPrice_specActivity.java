/*
 * Turns three selections passed in through the Intent (specs, price levels and units) into an
 * editable three-level tree of specs, price levels and per-unit prices, shown in an expandable
 * list. initData builds the tree in myBeans and hands it to the adapter that initView created. The
 * adapter's ShowChildListener writes each typed price back into that same tree. On tv_commit,
 * onViewClicked walks the tree and stops while any price is empty; otherwise it regroups the
 * prices per spec and per unit into GoodsPriceInfoBean objects, which are logged as JSON.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.business.bean.MultPrice_specReqEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.UnitPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPrice_specAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsInfoSelectPrice_specActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements
        SettingContract.View {


    @BindView(R.id.elv)
    ExpandableListView mElv;


    private Context mContext;

    public SaleGoodsInfoSelectPrice_specAdapter mAdapter;

    /**
     * This tree is passed to the adapter in initView and again through setNewData in initData.
     * ShowChild writes prices into it, and the commit check reads only from it.
     */
    private ArrayList<MultPrice_specEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Inputs read from the Intent in initData (price levels, specs, units). Each one's data list
     * sets one dimension of the tree.
     */
    private MultPriceEntity mMultPriceEntity;
    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultPrice_specReqEntity mMultPrice_specReqEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        mContext = this;

    }


    @Override
    public void initView() {
        super.initView();

        // The adapter is created while myBeans is still empty; initData fills the list later.
        mAdapter = new SaleGoodsInfoSelectPrice_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);

        ToolUtil.setListViewHeightBasedOnChildren(mElv);

        // The adapter calls this when a price is entered. The three indexes address spec group,
        // price level and unit, so the value lands on the ChildSonDataBean that commit later
        // checks. For example, (1, 0, 2, "9.5") sets the third unit's price under the first price
        // level of the second spec.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPrice_specAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition, int sonPosition, String mPrice) {
                Log.i("memberAdapter", "--ShowChild=" + mPrice);

                myBeans.get(groupPosition)
                        .getChildData()
                        .get(childPosition)
                        .getChildSonData()
                        .get(sonPosition).setPrice(mPrice);
            }
        });

        // Returning true marks the header click as handled, so tapping a group does not collapse
        // it. Together with the expandGroup calls in initData, every group stays open.
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                v.setClickable(true);
                return true;
            }
        });
    }

    /**
     * Finishes without setting a result, the same as the returnTv branch.
     */
    public void back(View view) {
        finish();
    }

    /**
     * returnTv simply closes the screen. tv_commit first requires every price to be filled, then
     * regroups the prices by unit position.
     */
    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:

                // stays true only when every price has been filled in
                boolean isEmpty = true;

                // initData sets both child lists on every entry, so they are non-null here. The
                // break leaves only the innermost unit loop; scanning goes on through the other
                // price levels, but once the flag is false it stays false.
                for (MultPrice_specEntity.DataBean dataBean : myBeans) {
                    List<MultPrice_specEntity.DataBean.ChildDataBean> childData = dataBean.getChildData();

                    for (int i = 0; i < childData.size(); i++) {
                        MultPrice_specEntity.DataBean.ChildDataBean childDataBean = childData.get(i);

                        List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonData = childDataBean.getChildSonData();

                        for (int j = 0; j < childSonData.size(); j++) {
                            MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = childSonData.get(j);

                            // A price that is unset or blank, as judged by CommonUtils.isEmpty,
                            // blocks the commit.
                            if (CommonUtils.isEmpty(childSonDataBean.getPrice())) {
                                isEmpty = false;
                                break;
                            }

                        }
                    }
                }

                // For each spec, prices are bucketed by unit position rather than by price level,
                // so each bucket ends up holding one entry per price level for a single unit.
                if (isEmpty) {


                    List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean> mPriceDataBeans = new ArrayList<>();

                    for (MultPrice_specEntity.DataBean dataBean : myBeans) {

                        // Buckets for the first, second and third unit. A unit at index 3 or
                        // beyond lands in no bucket, and its prices are not carried into the
                        // result.
                        List<UnitPriceEntity> mOneList = new ArrayList<>();
                        List<UnitPriceEntity> mTwoList = new ArrayList<>();
                        List<UnitPriceEntity> mThreeList = new ArrayList<>();

                        List<MultPrice_specEntity.DataBean.ChildDataBean> childData = dataBean.getChildData();

                        for (MultPrice_specEntity.DataBean.ChildDataBean childDataBean : childData) {


                            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonData = childDataBean.getChildSonData();
                            // Index i picks the bucket: i == 0 goes to mOneList, i == 1 to
                            // mTwoList, i == 2 to mThreeList.
                            for (int i = 0; i < childSonData.size(); i++) {


                                if (childSonData != null && childSonData.size() > 0 && i == 0) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = childSonData.get(0);
                                    UnitPriceEntity mUnitPriceEntity = new UnitPriceEntity();
                                    mUnitPriceEntity.setPrice(childSonDataBean.getPrice());//价格
                                    // getPsort here returns the price level's psort, which
                                    // initData copied onto every unit entry; it becomes the
                                    // "price" + psort key below.
                                    mUnitPriceEntity.setPrice_id(childSonDataBean.getPsort());//价格id
                                    mUnitPriceEntity.setUnit_name(childSonDataBean.getUnit());//单位名称
                                    mUnitPriceEntity.setUnit_id(childSonDataBean.getUnit_id());
                                    mOneList.add(mUnitPriceEntity);
                                } else if (childSonData != null && childSonData.size() > 1 && i == 1) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = childSonData.get(1);
                                    UnitPriceEntity mUnitPriceEntity = new UnitPriceEntity();
                                    mUnitPriceEntity.setPrice(childSonDataBean.getPrice());//价格
                                    mUnitPriceEntity.setPrice_id(childSonDataBean.getPsort());//价格id
                                    mUnitPriceEntity.setUnit_name(childSonDataBean.getUnit());//单位名称
                                    mUnitPriceEntity.setUnit_id(childSonDataBean.getUnit_id());
                                    mTwoList.add(mUnitPriceEntity);
                                } else if (childSonData != null && childSonData.size() > 2 && i == 2) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = childSonData.get(2);
                                    UnitPriceEntity mUnitPriceEntity = new UnitPriceEntity();
                                    mUnitPriceEntity.setPrice(childSonDataBean.getPrice());//价格
                                    mUnitPriceEntity.setPrice_id(childSonDataBean.getPsort());//价格id
                                    mUnitPriceEntity.setUnit_name(childSonDataBean.getUnit());//单位名称
                                    mUnitPriceEntity.setUnit_id(childSonDataBean.getUnit_id());
                                    mThreeList.add(mUnitPriceEntity);
                                }

                            }

                        }
                        // Reset once per spec and overwritten inside each bucket loop. initData
                        // builds every price level's unit list in the same order, so all entries
                        // in one bucket carry the same unit id, and mUnitId ends as that id.
                        String mUnitId = "";


                        // Example: spec S with price levels psort 1 and 2 and units A and B gives
                        // mOneList [A@1, A@2] and mTwoList [B@1, B@2]. Two beans are then added:
                        // {specid S, unitid A, priceinfo [price1, price2]} and {specid S, unitid
                        // B, priceinfo [price1, price2]}.
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean mPriceDataBean_one = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfo_one = new ArrayList<>();
                        if (mOneList.size() > 0) {
                            priceinfo_one.clear();
                            for (UnitPriceEntity mUnitPriceEntity : mOneList) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean mPriceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                // The key is "price" followed by psort; for example, psort 2 gives
                                // "price2".
                                mPriceinfoBean.setPriceid("price" + mUnitPriceEntity.getPrice_id());//价格对应id
                                mPriceinfoBean.setPrice(mUnitPriceEntity.getPrice());//价格
                                priceinfo_one.add(mPriceinfoBean);
                                mUnitId = mUnitPriceEntity.getUnit_id();

                            }
                            mPriceDataBean_one.setPriceinfo(priceinfo_one);
                            mPriceDataBean_one.setSpecid(dataBean.getSpec_id());//属性id
                            mPriceDataBean_one.setUnitid(mUnitId);//单位id
                            mPriceDataBean_one.setPriceinfo(priceinfo_one);
                            mPriceDataBeans.add(mPriceDataBean_one);
                        }

                        // Same construction for the second unit's bucket; skipped when fewer than
                        // two units were passed in.
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean mPriceDataBean_two = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfo_two = new ArrayList<>();
                        if (mTwoList.size() > 0) {
                            priceinfo_two.clear();
                            for (UnitPriceEntity mUnitPriceEntity : mTwoList) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean mPriceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                mPriceinfoBean.setPriceid("price" + mUnitPriceEntity.getPrice_id());//价格对应id
                                mPriceinfoBean.setPrice(mUnitPriceEntity.getPrice());//价格
                                priceinfo_two.add(mPriceinfoBean);
                                mUnitId = mUnitPriceEntity.getUnit_id();

                            }
                            mPriceDataBean_two.setPriceinfo(priceinfo_two);
                            mPriceDataBean_two.setSpecid(dataBean.getSpec_id());//属性id
                            mPriceDataBean_two.setUnitid(mUnitId);//单位id
                            mPriceDataBean_two.setPriceinfo(priceinfo_two);
                            mPriceDataBeans.add(mPriceDataBean_two);
                        }

                        // Same construction for the third unit's bucket; skipped when fewer than
                        // three units were passed in.
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean mPriceDataBean_three = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfo_three = new ArrayList<>();
                        if (mThreeList.size() > 0) {
                            priceinfo_three.clear();
                            for (UnitPriceEntity mUnitPriceEntity : mThreeList) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean mPriceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                mPriceinfoBean.setPriceid("price" + mUnitPriceEntity.getPrice_id());//价格对应id
                                mPriceinfoBean.setPrice(mUnitPriceEntity.getPrice());//价格
                                priceinfo_three.add(mPriceinfoBean);
                                mUnitId = mUnitPriceEntity.getUnit_id();

                            }
                            mPriceDataBean_three.setPriceinfo(priceinfo_three);
                            mPriceDataBean_three.setSpecid(dataBean.getSpec_id());//属性id
                            mPriceDataBean_three.setUnitid(mUnitId);//单位id
                            mPriceDataBean_three.setPriceinfo(priceinfo_three);
                            mPriceDataBeans.add(mPriceDataBean_three);
                        }
                    }
                    if (mPriceDataBeans.size() > 0) {
                        MultPrice_specReqEntity mMultPrice_specReqEntity = new MultPrice_specReqEntity();
                        mMultPrice_specReqEntity.setPriceDataBeans(mPriceDataBeans);
                        LogUtil.i("mPriceDataBeans", "--mPriceDataBeans-entity:" + new Gson().toJson(mPriceDataBeans));
                    }
                }else{
                    // Reached when any price is empty. The toast asks for the prices, and the
                    // screen stays open with the tree unchanged.
                    ToastUtil.error("请填写价格");
                }
                break;
        }
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Reads the three entities from the Intent extras, builds the tree, then refreshes and expands
     * the list. It calls mAdapter, so initView must already have run.
     */
    @Override
    public void initData() {
        super.initData();
        mMultPriceEntity = (MultPriceEntity) getIntent().getSerializableExtra("mMultPriceEntity");
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        Gson mGson = new Gson();
        LogUtil.i("onActivityResult", "--onActivityResult-mMultPriceEntity:" + mGson.toJson(mMultPriceEntity));
        LogUtil.i("onActivityResult", "--onActivityResult-mMultSpecEntity:" + mGson.toJson(mMultSpecEntity));
        LogUtil.i("onActivityResult", "--onActivityResult-mMultUnitEntity:" + mGson.toJson(mMultUnitEntity));
        // If this check fails, no tree is built and the list stays empty.
        if (isData()) {

            // The tree is a cross product: one group per spec, one child per price level and one
            // son per unit. For example, 2 specs × 3 price levels × 2 units gives 12 price
            // entries, all of which start without a price.
            for (MultSpecEntity.DataBean speDataBean : mMultSpecEntity.getData()) {

                MultPrice_specEntity.DataBean dataBean = new MultPrice_specEntity.DataBean();
                dataBean.setSpec_id(speDataBean.getId());
                dataBean.setSpec_name(speDataBean.getName());
                List<MultPrice_specEntity.DataBean.ChildDataBean> childDataBeans = new ArrayList<>();
                for (MultPriceEntity.DataBean priceBean : mMultPriceEntity.getData()) {
                    MultPrice_specEntity.DataBean.ChildDataBean childDataBean = new MultPrice_specEntity.DataBean.ChildDataBean();
                    childDataBean.setPrice_name(priceBean.getTitle());
                    // price_id and psort both take the level's psort. The son entries copy it too,
                    // so commit can rebuild the "price" + psort key from a son entry alone.
                    childDataBean.setPrice_id(priceBean.getPsort());
                    childDataBean.setPsort(priceBean.getPsort());
                    List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> ChildSonDataBeans = new ArrayList<>();
                    for (MultUnitEntity.DataBean unitBean : mMultUnitEntity.getData()) {

                        MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean ChildSonDataBean = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                        ChildSonDataBean.setUnit(unitBean.getName());
                        ChildSonDataBean.setUnit_id(unitBean.getId());
                        ChildSonDataBean.setPsort(priceBean.getPsort());
                        ChildSonDataBeans.add(ChildSonDataBean);
                    }
                    childDataBean.setChildSonData(ChildSonDataBeans);
                    childDataBeans.add(childDataBean);
                }

                dataBean.setChildData(childDataBeans);
                myBeans.add(dataBean);
            }
            LogUtil.i("onActivityResult", "--onActivityResult-MultSpecEntity:" + mGson.toJson(myBeans));
            // Hands the filled list to the adapter and expands every group, so all price inputs
            // are visible.
            mAdapter.setNewData(myBeans);
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mElv.expandGroup(i);
            }

            // Runs again now that the groups have children and are expanded; the earlier call in
            // initView saw an empty list.
            ToolUtil.setListViewHeightBasedOnChildren(mElv);

        }


    }


    /**
     * True only when the spec entity and the unit entity are both non-null with non-empty data
     * lists. initData builds the tree only in that case.
     */
    private boolean isData() {
        return mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0
                && mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0
                && mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0;
    }
}
