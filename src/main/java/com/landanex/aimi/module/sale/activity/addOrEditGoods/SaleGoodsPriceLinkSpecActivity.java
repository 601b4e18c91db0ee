/*
 * Holds an editable price grid for one product, laid out as spec, then price tier, then unit, and
 * returns or saves the prices the user enters. initData reads the specs, units, unit conversions
 * and any existing prices from the intent, then asks for the price-tier list. loadData receives
 * that list and calls createData, which builds the tree in myBeans and a deep-copied snapshot in
 * originalBeans. Adapter callbacks, auto-fill and reset all change myBeans in place. On commit the
 * tree is regrouped into one GoodsPriceInfoBean per spec and unit position, with min/max prices.
 * The result is then either sent back to the caller (from == 1) or posted as a goods update whose
 * reply also ends in loadData.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.business.bean.MultPrice_specReqEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.UnitPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPrice_specAdapter;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsPriceSettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToolUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CommonSetEtValueDialog.DialogListenter so the auto-fill dialog opened from tv_auto
 * reports the entered tier prices back through OnClick.
 */
public class SaleGoodsPriceLinkSpecActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View, CommonSetEtValueDialog.DialogListenter {

    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;
    @BindView(R.id.elv)
    ExpandableListView mElv;

    private Context mContext;
    /**
     * The adapter is built around the myBeans list object itself, so in-place edits to that list
     * and setNewData(myBeans) are what the view shows.
     */
    public SaleGoodsInfoSelectPrice_specAdapter mAdapter;
    /**
     * Working tree: one DataBean per spec, one ChildDataBean per price tier under it, and one
     * ChildSonDataBean per unit under each tier; edit callbacks, auto-fill and reset write here.
     */
    private List<MultPrice_specEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Snapshot of the tree as first built from the intent data, restored by reset; it only holds
     * deep copies, so edits to myBeans never reach it.
     */
    private List<MultPrice_specEntity.DataBean> originalBeans = new ArrayList<>();
    /**
     * Price tiers from the server in their order, with an extra line-price tier put at index 0
     * when CommonUtils.showLinePriceLayout() is true.
     */
    private List<GoodsPriceEntity.DataBean> mPriceList = new ArrayList<>();

    private MultUnitReqEntity mMultUnitReqEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultSpecEntity mMultSpecEntity;
    private Gson gson;
    /**
     * 1 means hand the prices back with setResult; any other value, including the default 0, posts
     * a goods update using goodsId.
     */
    private int mFrom = 0;
    /**
     * Existing prices for the product, matched by spec id, unit id and "price"+psort to prefill
     * the grid; may be null when the extra was not passed.
     */
    private List<GoodsPriceInfoBean> priceinfoList;
    /**
     * Highest and lowest entered price across all tiers and units, worked out on commit and sent
     * back with the result.
     */
    private double maxPrice;
    private double minPrice;
    private String goodsId;


    /***
     *
     * @param context
     * @param multUnitReqEntity 单位数据
     * @param multUnitEntity
     * @param multSpecEntity
     * @param priceinfoList
     * @param requestCode
     * @param from              哪个页面来的
     * @param goodsId           商品id，from 不为1时提交保存用
     */
    public static void startResult3(Activity context, MultUnitReqEntity multUnitReqEntity, MultUnitEntity multUnitEntity, MultSpecEntity multSpecEntity, List<GoodsPriceInfoBean> priceinfoList, int requestCode, int from, String goodsId) {
        // The extra keys set here are the ones initData reads back, so both must change together;
        // the price list cast requires the list passed in to be Serializable at runtime.
        Intent starter = new Intent(context, SaleGoodsPriceLinkSpecActivity.class);
        // With CLEAR_TOP and SINGLE_TOP an existing instance of this screen in the task is reused
        // instead of being stacked a second time.
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("from", from);
        starter.putExtra("goodsId", goodsId);
        starter.putExtra("mMultUnitReqEntity", multUnitReqEntity);
        starter.putExtra("mMultUnitEntity", multUnitEntity);
        starter.putExtra("mMultSpecEntity", multSpecEntity);
        starter.putExtra("price_list", (Serializable) priceinfoList);
        // The caller gets result code 200 with maxPrice, minPrice and, on the return path, the
        // "data" price list.
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        mContext = SaleGoodsPriceLinkSpecActivity.this;
    }

    @Override
    public void initView() {
        super.initView();

        // initListener calls methods on mAdapter, so this adapter must be created before listeners
        // are attached.
        mAdapter = new SaleGoodsInfoSelectPrice_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        // The list is measured again in createData once data arrives; here it only sizes the empty
        // list.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives 0, which selects the save-to-server path on commit.
        mFrom = getIntent().getIntExtra("from", 0);

        goodsId = getIntent().getStringExtra("goodsId");

        // Unchecked cast of the extra; a null result is accepted because createData checks it with
        // isNotEmptyObj before prefilling.
        priceinfoList = (List<GoodsPriceInfoBean>) getIntent().getSerializableExtra("price_list");
        KLog.i("priceinfoList= " + new Gson().toJson(priceinfoList));

        gson = new Gson();
        // These three may be null; isData checks specs and units before createData builds
        // anything, while mMultUnitReqEntity is null-checked where the conversion labels are
        // built.
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        KLog.e("mMultSpecEntity= " + gson.toJson(mMultSpecEntity));
        KLog.e("mMultUnitEntity= " + gson.toJson(mMultUnitEntity));
        KLog.e("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));

        // The grid stays empty until this request returns in loadData with type 5, which then runs
        // createData.
        reqPriceList();
    }

    private void reqPriceList() {
        // Tag 5 is the value loadData checks to tell the tier-list reply apart from the save
        // reply.
        mPresenter.execUrl(UrlConstants.get_price_list(1), 5);
    }

    @Override
    public void initListener() {
        super.initListener();
        //获取价格数据源
        mAdapter.setShowChildListener((mPosition, mGroupPosition, mChildPosition, price) -> {
            MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = myBeans.get(mPosition).getChildData().get(mGroupPosition).getChildSonData().get(mChildPosition);
            childSonDataBean.setPrice(price);
        });

        //获取价格数据源
        mAdapter.setCouponChildListener(new SaleGoodsInfoSelectPrice_specAdapter.ShowCouponChildListener() {
            @Override
            public void ShowChild(int mPosition, int mGroupPosition, int mChildPosition, String money_q) {
                // Same index path as the price callback, but stores the money_q value typed into
                // the cell.
                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = myBeans.get(mPosition).getChildData().get(mGroupPosition).getChildSonData().get(mChildPosition);
                childSonDataBean.setMoney_q(money_q);
            }
        });

        //点击group时eplv会自动展开或伸缩，通过点击事件设置eplv不处理点击事件
        mElv.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            v.setClickable(true);
            return true;
        });
    }

    @OnClick({R.id.poundage_rlt_back, R.id.tv_reset, R.id.tv_auto, R.id.returnTv, R.id.iv_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_reset: //重置
                // The confirm dialog only appears when at least one price is filled in; with
                // nothing entered the tap does nothing.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((dialog, v) -> {
                                // The same list instance is cleared and refilled so the adapter
                                // keeps its reference, and fresh deep copies are added so later
                                // edits cannot change originalBeans.
                                myBeans.clear();
                                for (MultPrice_specEntity.DataBean originalBean : originalBeans) {
                                    myBeans.add(deepCopy(originalBean));
                                }
                                mAdapter.setNewData(myBeans);
                                return false;
                            });
                }
                break;
            case R.id.tv_auto:   //自动填写
                CommonSetEtValueDialog commonDialog = new CommonSetEtValueDialog(this, "自动改价", this);
                // Every spec is built with the same tiers, so the first spec's tier list is enough
                // for the dialog; this needs at least one spec in myBeans.
                commonDialog.setDialogData(myBeans.get(0).getChildData(), 1);
                commonDialog.show();
                // Clearing these window flags lets the dialog's input fields take focus and bring
                // up the soft keyboard, while the input mode keeps it hidden at first and resizes
                // for it.
                commonDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                commonDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            case R.id.iv_add:
                // Request code 100 is handled in onActivityResult by fetching the tier list again.
                SettingGoodsPriceSettingActivity.startResult(SaleGoodsPriceLinkSpecActivity.this, "", "", 1, 100);
                break;
            case R.id.poundage_rlt_back:
                break;
            case R.id.tv_commit:
                // Commit turns the spec → tier → unit tree into spec → unit → tier entries, which
                // is the shape sent back or saved.
                List<GoodsPriceInfoBean> mPriceInfoBeanList = new ArrayList<>();
                for (MultPrice_specEntity.DataBean mDataBean : myBeans) {//规格集合
                    // Each list gathers, across all tiers of this spec, the unit at one position;
                    // because every tier has the same unit order after sorting, each list holds a
                    // single unit.
                    List<UnitPriceEntity> oneUnitPriceEntityList = new ArrayList<>();//存放 索引位置为0的数据
                    List<UnitPriceEntity> twoUnitPriceEntityList = new ArrayList<>();//存放 索引位置为1的数据
                    List<UnitPriceEntity> threeUnitPriceEntityList = new ArrayList<>();//存放 索引位置为2的数据


                    for (MultPrice_specEntity.DataBean.ChildDataBean multPrice_salePriceEntity : mDataBean.getChildData()) {//售价
                        List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> sonDataList = multPrice_salePriceEntity.getChildSonData();//每个售价下的不同计量单位 Unit

                        // Only unit positions 0, 1 and 2 are collected, so a fourth unit or more
                        // is not part of the submitted prices.
                        for (int i = 0; i < sonDataList.size(); i++) {//分出 存放 索引位置为0的数据，存放 索引位置为1的数据，存放 索引位置为2的数据

                            if (sonDataList != null && sonDataList.size() > 0 && i == 0) {//索引位置为0的数据
                                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = sonDataList.get(0);
                                UnitPriceEntity entity = new UnitPriceEntity();
                                entity.setPrice(childSonDataBean.getPrice());
                                entity.setMoney_q(childSonDataBean.getMoney_q());
                                // The tier's psort is stored as price_id here and gets the "price"
                                // prefix when the child beans are built below.
                                entity.setPrice_id(childSonDataBean.getPsort());
                                entity.setUnit_name(childSonDataBean.getUnit());
                                entity.setUnit_id(childSonDataBean.getUnit_id());
                                oneUnitPriceEntityList.add(entity);

                            } else if (sonDataList != null && sonDataList.size() > 1 && i == 1) {//索引位置为1的数据
                                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = sonDataList.get(1);
                                UnitPriceEntity entity = new UnitPriceEntity();
                                entity.setPrice(childSonDataBean.getPrice());
                                entity.setMoney_q(childSonDataBean.getMoney_q());
                                entity.setPrice_id(childSonDataBean.getPsort());
                                entity.setUnit_name(childSonDataBean.getUnit());
                                entity.setUnit_id(childSonDataBean.getUnit_id());
                                twoUnitPriceEntityList.add(entity);

                            } else if (sonDataList != null && sonDataList.size() > 2 && i == 2) {//索引位置为2的数据
                                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = sonDataList.get(2);
                                UnitPriceEntity entity = new UnitPriceEntity();
                                entity.setPrice(childSonDataBean.getPrice());
                                entity.setMoney_q(childSonDataBean.getMoney_q());
                                entity.setPrice_id(childSonDataBean.getPsort());
                                entity.setUnit_name(childSonDataBean.getUnit());
                                entity.setUnit_id(childSonDataBean.getUnit_id());
                                threeUnitPriceEntityList.add(entity);

                            }
                        }

                    }

                    // Example: tiers price0 and price1 with units pcs and box give two beans for
                    // this spec, one for pcs and one for box, each with priceinfo [price0,
                    // price1].
                    GoodsPriceInfoBean entity1 = new GoodsPriceInfoBean();
                    List<GoodsPriceInfoChildBean> goodsPriceInfoChildBeanList1 = new ArrayList<>();//该单位下各售价的数据
                    if (oneUnitPriceEntityList.size() > 0) {
                        goodsPriceInfoChildBeanList1.clear();
                        String unitID = "";
                        for (UnitPriceEntity unitPriceEntity : oneUnitPriceEntityList) {
                            GoodsPriceInfoChildBean bean = new GoodsPriceInfoChildBean();
                            // The "price"+psort form matches the ids createData looks up when
                            // prefilling from priceinfoList, so returned data can be fed back into
                            // this screen.
                            bean.setPriceid("price" + unitPriceEntity.getPrice_id());
                            bean.setPrice(unitPriceEntity.getPrice());
                            bean.setMoney_q(unitPriceEntity.getMoney_q());
                            // Every entry at this position refers to the same unit, so keeping the
                            // last one's id gives the unit id for the whole bean.
                            unitID = unitPriceEntity.getUnit_id();
                            goodsPriceInfoChildBeanList1.add(bean);
                        }
                        // pricec takes the first tier's price, which is the line price when that
                        // tier has been added at index 0.
                        entity1.setPricec(oneUnitPriceEntityList.get(0).getPrice());
                        entity1.setPriceinfo(goodsPriceInfoChildBeanList1);
                        entity1.setSpecid(mDataBean.getSpec_id());
                        entity1.setUnitid(unitID);
                        mPriceInfoBeanList.add(entity1);
                    }

                    // Same grouping as above, for the unit at position 1.
                    GoodsPriceInfoBean entity2 = new GoodsPriceInfoBean();
                    List<GoodsPriceInfoChildBean> goodsPriceInfoChildBeanList2 = new ArrayList<>();//该单位下各售价的数据
                    if (twoUnitPriceEntityList.size() > 0) {
                        goodsPriceInfoChildBeanList2.clear();
                        String unitID = "";
                        for (UnitPriceEntity unitPriceEntity : twoUnitPriceEntityList) {
                            GoodsPriceInfoChildBean bean = new GoodsPriceInfoChildBean();
                            bean.setPriceid("price" + unitPriceEntity.getPrice_id());
                            bean.setPrice(unitPriceEntity.getPrice());
                            bean.setMoney_q(unitPriceEntity.getMoney_q());
                            unitID = unitPriceEntity.getUnit_id();
                            goodsPriceInfoChildBeanList2.add(bean);
                        }
                        entity2.setPricec(twoUnitPriceEntityList.get(0).getPrice());
                        entity2.setPriceinfo(goodsPriceInfoChildBeanList2);
                        entity2.setSpecid(mDataBean.getSpec_id());
                        entity2.setUnitid(unitID);
                        mPriceInfoBeanList.add(entity2);
                    }

                    // Same grouping again, for the unit at position 2.
                    GoodsPriceInfoBean entity3 = new GoodsPriceInfoBean();
                    List<GoodsPriceInfoChildBean> goodsPriceInfoChildBeanList3 = new ArrayList<>();//该单位下各售价的数据
                    if (threeUnitPriceEntityList.size() > 0) {
                        goodsPriceInfoChildBeanList3.clear();
                        String unitID = "";
                        for (UnitPriceEntity unitPriceEntity : threeUnitPriceEntityList) {
                            GoodsPriceInfoChildBean bean = new GoodsPriceInfoChildBean();
                            bean.setPriceid("price" + unitPriceEntity.getPrice_id());
                            bean.setPrice(unitPriceEntity.getPrice());
                            bean.setMoney_q(unitPriceEntity.getMoney_q());
                            unitID = unitPriceEntity.getUnit_id();
                            goodsPriceInfoChildBeanList3.add(bean);
                        }
                        entity3.setPricec(threeUnitPriceEntityList.get(0).getPrice());
                        entity3.setPriceinfo(goodsPriceInfoChildBeanList3);
                        entity3.setSpecid(mDataBean.getSpec_id());
                        entity3.setUnitid(unitID);
                        mPriceInfoBeanList.add(entity3);
                    }

                }
                // When no spec produced any entry, nothing is returned or saved and the screen
                // stays open.
                if (mPriceInfoBeanList.size() > 0) {
                    MultPrice_specReqEntity multPrice_sureEntity = new MultPrice_specReqEntity();
                    multPrice_sureEntity.setPriceDataBeans(mPriceInfoBeanList);
                    GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                    // goodsId is only used when the request is posted below; on the return path it
                    // is carried along unused.
                    goodsSaveReqEntity.setGoods_id(goodsId);    //修改商品
                    goodsSaveReqEntity.setPrices(multPrice_sureEntity.getPriceDataBeans());

                    // Seeds min and max from the first tier of the first entry; an empty first
                    // price seeds both with 0.
                    if (!TextUtils.isEmpty(mPriceInfoBeanList.get(0).getPriceinfo().get(0).getPrice())) {
                        maxPrice = Double.parseDouble(mPriceInfoBeanList.get(0).getPriceinfo().get(0).getPrice());
                        minPrice = Double.parseDouble(mPriceInfoBeanList.get(0).getPriceinfo().get(0).getPrice());
                    } else {
                        maxPrice = 0.0;
                        minPrice = 0.0;
                    }
                    // Example: prices "5", "" and "8" seed 5, the empty one lowers min to 0, and
                    // "8" raises max, giving max 8 and min 0.
                    for (int i = 0; i < mPriceInfoBeanList.size(); i++) {
                        GoodsPriceInfoBean mPriceInfoBean = mPriceInfoBeanList.get(i);
                        for (int j = 0; j < mPriceInfoBean.getPriceinfo().size(); j++) {
                            GoodsPriceInfoChildBean piBean = mPriceInfoBean.getPriceinfo().get(j);
                            // An empty price counts as 0, so any blank cell pulls the minimum down
                            // to 0.
                            if (!TextUtils.isEmpty(piBean.getPrice())) {
                                if (minPrice > Double.parseDouble(piBean.getPrice())) {
                                    minPrice = Double.parseDouble(piBean.getPrice());
                                }
                                if (maxPrice < Double.parseDouble(piBean.getPrice())) {
                                    maxPrice = Double.parseDouble(piBean.getPrice());
                                }
                            } else {
                                if (minPrice > 0) {
                                    minPrice = 0;
                                }
                                if (maxPrice < 0) {
                                    maxPrice = 0;
                                }
                            }
                        }
                    }
                    KLog.i("2 售价最大最小值= " + maxPrice + "------" + minPrice);

                    // On the return path, Global.subZeroAndDot is applied to the min and max
                    // strings before they go back.
                    if (mFrom == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("maxPrice", Global.subZeroAndDot(maxPrice + ""));
                        intent.putExtra("minPrice", Global.subZeroAndDot(minPrice + ""));
                        intent.putExtra("data", (Serializable) mPriceInfoBeanList);
                        setResult(200, intent);
                        finish();
                    } else {
                        // The save reply comes back through loadData with a type other than 5,
                        // which then closes the screen.
                        mPresenter.update_goods_post(goodsSaveReqEntity, 0);
                    }
                }
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        // Replies are told apart by BaseEntity.getType(): 5 is the tier list, anything else is the
        // end of the save.
        if (data instanceof BaseEntity) {
            int type = ((BaseEntity) data).getType();
            if (type == 5) {
                GoodsPriceEntity entity = (GoodsPriceEntity) mPresenter.toBean(GoodsPriceEntity.class, data);
                // The tier list is replaced rather than appended, so refetching after request 100
                // does not duplicate tiers.
                mPriceList.clear();
                mPriceList.addAll(entity.getData());
                // The line-price tier uses psort "0", so its ids come out as "price0" in the grid
                // and in the submitted data.
                if (CommonUtils.showLinePriceLayout()) {
                    GoodsPriceEntity.DataBean lineData = new GoodsPriceEntity.DataBean();
                    lineData.setTitle("划线价");
                    lineData.setPsort("0");
                    lineData.setPriceid("price0");
                    mPriceList.add(0, lineData);

                        if (!mPriceList.get(0).getPriceid().equals("price0")) {
                            mPriceList.add(0, lineData);
                        }
                }


                // Rebuilding from the intent data drops any unsaved edits in myBeans.
                createData();
            } else {
                // The refresh event and result go out after saving; unlike the return path, the
                // numbers are plain double strings, so a max of 5 is sent as "5.0".
                mPresenter.mRxManager.post("refresh_goods_info", "");
                Intent intent = new Intent();
                intent.putExtra("maxPrice", maxPrice + "");
                intent.putExtra("minPrice", minPrice + "");
                setResult(200, intent);
                finish();
            }
        }
    }

    /**
     * Builds one spec node per spec, with every tier under it and every unit under each tier, so
     * the tree holds specs × tiers × units cells.
     */
    private void createData() {
        //按规格、售价、单位组装数据
        myBeans.clear();
        originalBeans.clear();
        // Without specs or units the tree stays empty and the adapter is given an empty list.
        if (isData()) {
            for (MultSpecEntity.DataBean multUnitDataBean : mMultSpecEntity.getData()) {//1.规格

                MultPrice_specEntity.DataBean mDataBean = new MultPrice_specEntity.DataBean();
                mDataBean.setSpec_id(multUnitDataBean.getId());
                mDataBean.setSpec_name(multUnitDataBean.getName());
                List<MultPrice_specEntity.DataBean.ChildDataBean> childDataBeanList = new ArrayList<>();
                for (GoodsPriceEntity.DataBean priceDataBean : mPriceList) {//2.售价，统一加到子List里
                    MultPrice_specEntity.DataBean.ChildDataBean childDataBean = new MultPrice_specEntity.DataBean.ChildDataBean();
                    childDataBean.setPrice_name(priceDataBean.getTitle());
                    // price_id uses the same "price"+psort form as the ids in priceinfoList and
                    // the ids written on commit.
                    childDataBean.setPrice_id("price" + priceDataBean.getPsort());
                    childDataBean.setPsort(priceDataBean.getPsort());

                    List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonDataBeans = new ArrayList<>();//子List
                    for (MultUnitEntity.DataBean unitBean : mMultUnitEntity.getData()) {//3.单位单独 从子集里每个list

                        MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                        childSonDataBean.setUnit(unitBean.getName());
                        childSonDataBean.setUnit_id(unitBean.getId());
                        childSonDataBean.setPsort(priceDataBean.getPsort());

                        //如果单位为多单位，设置规格显示 带上转换数量
                        if (mMultUnitReqEntity != null) {
                            if (mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo() != null) {
                                GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = mMultUnitReqEntity.getUnitDataBean().getCoversion();
                                String minUnitid = coversionBean.getMinunit();
                                String minUnitname = coversionBean.getMinunit_name();
                                for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean coversioninfoBean : coversionBean.getCoversioninfo()) {
                                    // The id in each conversion entry is a unit id, so the entry
                                    // for the smallest unit itself is skipped and that unit keeps
                                    // its plain name.
                                    if (!minUnitid.equals(coversioninfoBean.getId())) {//如果不是最小单位,这里的id是单位id，对应上则说明这个是最小单位
                                        if (unitBean.getId().equals(coversioninfoBean.getId())) {//保证 单位对应上了的id
                                            if (CommonUtils.isNotEmptyStr(minUnitname)) {
                                                childSonDataBean.setUnit(unitBean.getName() + "(" + coversioninfoBean.getCovernum() + minUnitname + ")");
                                                if (!TextUtils.isEmpty(coversioninfoBean.getCovernum())) {
                                                    childSonDataBean.setCovernum(Global.str2IntSubZeroAndDot(coversioninfoBean.getCovernum()));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        //如果有已有的价格信息就填充
                        if (CommonUtils.isNotEmptyObj(priceinfoList)) {
                            for (GoodsPriceInfoBean goodsPriceInfoBean : priceinfoList) {
                                if (multUnitDataBean.getId().equals(goodsPriceInfoBean.getSpecid())) {
                                    if (unitBean.getId().equals(goodsPriceInfoBean.getUnitid())) {
                                        List<GoodsPriceInfoChildBean> infoChildBeanList = goodsPriceInfoBean.getPriceinfo();
                                        for (GoodsPriceInfoChildBean childBean : infoChildBeanList) {
                                            if (childBean.getPriceid().equals("price" + priceDataBean.getPsort())) {
                                                childSonDataBean.setPrice(childBean.getPrice());
                                                childSonDataBean.setMoney_q(childBean.getMoney_q());
                                            }
                                        }
                                    }
                                }

                            }
                        }


                        childSonDataBeans.add(childSonDataBean);
                    }
                    if(childSonDataBeans.size()>0){
                        // Sorts the units in each tier by covernum, ascending, so the commit
                        // step's positions 0, 1 and 2 follow the same unit order in every tier.
                        Collections.sort(childSonDataBeans, (o1, o2) -> {
                            if (o1.getCovernum() < o2.getCovernum()) {
                                return -1;
                            } else if (o1.getCovernum() == o2.getCovernum()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        });
                    }
                    childDataBean.setChildSonData(childSonDataBeans);
                    childDataBeanList.add(childDataBean);

                }
                mDataBean.setChildData(childDataBeanList);
                myBeans.add(mDataBean);


                // The snapshot is a deep copy taken right after the spec is built, so it holds the
                // prefilled values that reset restores.
                MultPrice_specEntity.DataBean originalDataBean = deepCopy(mDataBean);
                originalBeans.add(originalDataBean);

            }
        }
        KLog.i("进来 售价规格-MultSpecEntity= " + gson.toJson(myBeans));
        KLog.i("进来 原始售价规格-MultSpecEntity2= " + gson.toJson(originalBeans));
        mAdapter.setNewData(myBeans);
        // Every group is expanded, and group clicks are consumed in initListener, so all tiers
        // stay visible.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i); // 展开group
        }
        // Measured again because the list height depends on the rows just added.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }


    /**
     * 判断是否填写了售价
     */
    private boolean judgeIsFillInValue() {
        // Returns true as soon as any unit cell in any tier of any spec has a non-empty price;
        // money_q alone does not count.
        boolean isFillIn = false;

        for (MultPrice_specEntity.DataBean dataBean : myBeans) {
            for (MultPrice_specEntity.DataBean.ChildDataBean bean : dataBean.getChildData()) {
                for (MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean : bean.getChildSonData()) {
                    if (!CommonUtils.isEmpty(childSonDataBean.getPrice())) {
                        isFillIn = true;
                        break;
                    }
                }
            }
        }
        return isFillIn;
    }

    /**
     * Builds new spec, tier and unit objects with their fields copied, including covernum, so the
     * copy shares no list or bean with toCopy.
     */
    private MultPrice_specEntity.DataBean deepCopy(MultPrice_specEntity.DataBean toCopy) {
        MultPrice_specEntity.DataBean dataBean = new MultPrice_specEntity.DataBean();
        dataBean.setSpec_id(toCopy.getSpec_id());
        dataBean.setSpec_name(toCopy.getSpec_name());

        List<MultPrice_specEntity.DataBean.ChildDataBean> childList = new ArrayList<>();
        // A null child list gives an empty list in the copy.
        for (int i = 0; toCopy.getChildData() != null && i < toCopy.getChildData().size(); i++) {
            MultPrice_specEntity.DataBean.ChildDataBean itemBean = new MultPrice_specEntity.DataBean.ChildDataBean();
            itemBean.setPrice(toCopy.getChildData().get(i).getPrice());
            itemBean.setMoney_q(toCopy.getChildData().get(i).getMoney_q());
            itemBean.setPrice_id(toCopy.getChildData().get(i).getPrice_id());
            itemBean.setPrice_name(toCopy.getChildData().get(i).getPrice_name());
            itemBean.setPsort(toCopy.getChildData().get(i).getPsort());

            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonDataBeans = new ArrayList<>();
            for (int j = 0; toCopy.getChildData().get(i).getChildSonData() != null && j < toCopy.getChildData().get(i).getChildSonData().size(); j++) {
                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                childSonDataBean.setCovernum(toCopy.getChildData().get(i).getChildSonData().get(j).getCovernum());
                childSonDataBean.setPrice(toCopy.getChildData().get(i).getChildSonData().get(j).getPrice());
                childSonDataBean.setMoney_q(toCopy.getChildData().get(i).getChildSonData().get(j).getMoney_q());
                childSonDataBean.setPsort(toCopy.getChildData().get(i).getChildSonData().get(j).getPsort());
                childSonDataBean.setUnit(toCopy.getChildData().get(i).getChildSonData().get(j).getUnit());
                childSonDataBean.setUnit_id(toCopy.getChildData().get(i).getChildSonData().get(j).getUnit_id());

                childSonDataBeans.add(childSonDataBean);
            }
            itemBean.setChildSonData(childSonDataBeans);

            childList.add(itemBean);
        }
        dataBean.setPricec(toCopy.getPricec());
        dataBean.setChildData(childList);

        return dataBean;
    }

    /**
     * True only when there is at least one spec and at least one unit; the price tiers are not
     * checked here.
     */
    private boolean isData() {
        return null != mMultSpecEntity && null != mMultSpecEntity.getData() && mMultSpecEntity.getData().size() > 0
                && null != mMultSpecEntity && null != mMultSpecEntity.getData() && mMultSpecEntity.getData().size() > 0
                && null != mMultUnitEntity && null != mMultUnitEntity.getData() && mMultUnitEntity.getData().size() > 0;
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * 自动填写售价
     */
    @Override
    public void OnClick(List childBeans, String value) {
        // The dialog's list is copied first so the confirm callback works on this snapshot of the
        // entered values.
        List<MultPrice_specEntity.DataBean.ChildDataBean> autoClickBeans = new ArrayList<>();
        autoClickBeans.addAll(childBeans);
        // When any price is already filled in, the user must confirm overwriting before the fill
        // runs; otherwise it runs at once.
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((dialog, v) -> {
                        fillInTheFirstMinUnitPrice2(autoClickBeans, value);
                        return false;
                    });

        } else {
            fillInTheFirstMinUnitPrice2(autoClickBeans, value);
        }
    }


    /**
     * 按填写的价格自动填充所有规格，带转换数量的单位按转换数量相乘
     */
    private void fillInTheFirstMinUnitPrice2(List<MultPrice_specEntity.DataBean.ChildDataBean> autoClickBeans, String value) {
        // For each spec and tier whose price_id matches an entered tier, every unit cell in that
        // tier is overwritten, including with blanks when the entered value is empty.
        if (myBeans.size() > 0) {
            for (int i = 0; i < myBeans.size(); i++) {
                MultPrice_specEntity.DataBean mSpecDataBean = myBeans.get(i);
                for (int j = 0; mSpecDataBean.getChildData() != null && j < mSpecDataBean.getChildData().size(); j++) {
                    MultPrice_specEntity.DataBean.ChildDataBean childListBean = mSpecDataBean.getChildData().get(j);

                    for (int k = 0; k < autoClickBeans.size(); k++) {
                        MultPrice_specEntity.DataBean.ChildDataBean autoClickBean = autoClickBeans.get(k);
                        if (autoClickBean.getPrice_id().equals(childListBean.getPrice_id())) {
                            for (int l = 0; l < childListBean.getChildSonData().size(); l++) {
                                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = childListBean.getChildSonData().get(l);

                                // A label with parentheses is how createData marks a converted
                                // unit, so this test picks the cells that take the multiplied
                                // value.
                                if (childSonDataBean.getUnit().contains("(") && childSonDataBean.getUnit().contains(")")) {
                                    int num = childSonDataBean.getCovernum();
                                    if (!TextUtils.isEmpty(autoClickBean.getPrice())) {
                                        // Example: an entered price of 2.5 for a "box(12pcs)" cell
                                        // with covernum 12 gives 30, formatted by
                                        // ArithUtils.double2Str.
                                        childSonDataBean.setPrice(ArithUtils.double2Str(ArithUtils.mul(num, Double.parseDouble(autoClickBean.getPrice()))));
                                    } else {
                                        childSonDataBean.setPrice("");
                                    }
                                    if (!TextUtils.isEmpty(autoClickBean.getMoney_q())) {
                                        childSonDataBean.setMoney_q(ArithUtils.double2Str(ArithUtils.mul(num, Double.parseDouble(autoClickBean.getMoney_q()))));
                                    } else {
                                        childSonDataBean.setMoney_q("");
                                    }
                                } else {
                                    // Plain units get the entered value itself, passed through the
                                    // same double formatting.
                                    if (!TextUtils.isEmpty(autoClickBean.getPrice())) {
                                        childSonDataBean.setPrice(ArithUtils.double2Str(Double.parseDouble(autoClickBean.getPrice())));
                                    } else {
                                        childSonDataBean.setPrice("");
                                    }
                                    if (!TextUtils.isEmpty(autoClickBean.getMoney_q())) {
                                        childSonDataBean.setMoney_q(ArithUtils.double2Str(Double.parseDouble(autoClickBean.getMoney_q())));
                                    } else {
                                        childSonDataBean.setMoney_q("");
                                    }
                                }
                            }
                        }
                    }

                }

            }
            // Cells are changed in place, so refreshing with the same list makes the adapter
            // redraw them.
            mAdapter.setNewData(myBeans);
        }

    }

    /**
     * Closes without setting a result.
     */
    public void back(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from the tier setup screen started by iv_add: the tier list is fetched again,
            // which rebuilds the grid and drops any unsaved edits.
            case 100:
                reqPriceList();
                break;
        }
    }

}
