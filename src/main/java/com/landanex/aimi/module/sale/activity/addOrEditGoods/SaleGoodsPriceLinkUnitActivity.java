/*
 * Shows and edits a price grid for a goods item, with one group per unit (the minimum unit plus
 * each conversion unit from the MultUnitReqEntity extra) and one child per price tier fetched from
 * the server. initData reads the extras and requests the tier list under tag 3000. loadData then
 * builds mPriceList, and createData builds the groups, prefills prices from the price_list extra,
 * sorts them by covernum and snapshots deep copies for reset. Adapter listeners and the auto-price
 * dialog write into myBeans. Commit turns it into GoodsPriceInfoBean lists and computes min and
 * max prices, then either returns them at once (from == 1) or saves to the server and returns them
 * when the reply reaches loadData.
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
import com.landanex.aimi.business.bean.MultPriceUnitEntity;
import com.landanex.aimi.business.bean.MultPrice_specReqEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceUnitAdapter;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsPriceSettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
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
 * 商品-价格与单位
 */
public class SaleGoodsPriceLinkUnitActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View, CommonSetEtValueDialog.DialogListenter {
    private Context mContext;

    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.FastHatchBtn)
    TextView mFastHatchBtn;
    public SaleGoodsInfoSelectPriceUnitAdapter mAdapter;
    /**
     * Group beans shown by the adapter; the same list instance is handed to it in initView and
     * setNewData, so listener edits written here are what commit and reset read.
     */
    private List<MultPriceUnitEntity.DataBean> myBeans = new ArrayList<>();
    private List<MultPriceUnitEntity.DataBean> originalBeans = new ArrayList<>();//用于重置列表
    /**
     * Price tiers from the tag-3000 response, rebuilt on every reply; the order here is the child
     * order in every group.
     */
    private List<GoodsPriceEntity.DataBean> mPriceList = new ArrayList<>();

    /**
     * Set on commit from all tier prices and returned as result extras; an empty price counts as
     * 0.
     */
    private double maxPrice;
    private double minPrice;
    /**
     * Prices from an earlier edit, matched by unitid and priceid to prefill the grid in
     * createData.
     */
    private List<GoodsPriceInfoBean> priceinfoList;
    private Gson gson;
    /**
     * 1 means commit returns the data as the activity result instead of saving through the
     * presenter.
     */
    private int mFrom = 0;
    private MultUnitReqEntity mMultUnitReqEntity;
    /**
     * requestTag selects the save call on commit ("edit" or "add_draft"); act and goodsId are only
     * forwarded to those calls.
     */
    private String requestTag, act, goodsId;
    private int is_draft_edit;

    /**
     * open activity
     *
     * @param activity
     */
    public static void startResult3(Activity activity, MultUnitReqEntity reqData, List<GoodsPriceInfoBean> priceList, int requestCode, int from) {
        // Only from, price_list and mMultUnitReqEntity are put here, so when started this way the
        // edit, act, goodsId and is_draft_edit extras read in initData come back null or -1.
        Intent mIntent = new Intent(activity, SaleGoodsPriceLinkUnitActivity.class);
        // With SINGLE_TOP and CLEAR_TOP an existing instance of this activity in the task is
        // brought forward and activities above it are closed, instead of a second copy being
        // stacked.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtra("from", from);
        // The cast only satisfies putExtra; the list and its elements must really be Serializable
        // at runtime.
        mIntent.putExtra("price_list", (Serializable) priceList);
        mIntent.putExtra("mMultUnitReqEntity", reqData);
        activity.startActivityForResult(mIntent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts with the still-empty myBeans; groups appear after createData runs.
        mAdapter = new SaleGoodsInfoSelectPriceUnitAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    @Override
    public void initData() {
        super.initData();
        mFrom = getIntent().getIntExtra("from", 0);
        requestTag = getIntent().getStringExtra("edit");//传递是编辑商品过来的标识
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        priceinfoList = (List<GoodsPriceInfoBean>) getIntent().getSerializableExtra("price_list");
        gson = new Gson();
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        KLog.i("mMultUnitReqEntity:" + gson.toJson(mMultUnitReqEntity));
        // Requested last so gson and mMultUnitReqEntity are already set when the reply reaches
        // createData, which uses both.
        reqPriceList();
    }

    private void reqPriceList() {
        // Tag 3000 is how loadData and loadNoData recognise the tier-list reply among other
        // presenter responses.
        mPresenter.execUrl(UrlConstants.get_price_list(1), 3000);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Both listeners write the typed text back by group and child position into myBeans, so
        // the beans always hold the latest input without reading views.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceUnitAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition, int extra, String str) {
                myBeans.get(groupPosition).getChildData().get(childPosition).setPrice(str);
            }
        });
        mAdapter.setCouponChildListener(new SaleGoodsInfoSelectPriceUnitAdapter.ShowCouponChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition, int extra, String str) {
                myBeans.get(groupPosition).getChildData().get(childPosition).setMoney_q(str);
            }
        });

        // Returning true consumes the group click, so the groups expanded in createData can't be
        // collapsed.
        mElv.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            //点击不能收起
            v.setClickable(true);
            return true;
        });

    }

    /**
     * Finishes without setting a result.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) data;
            // Type 3000 is the tier list; any other type is taken as the reply to the save calls
            // made on commit, which pass 0.
            if (mBaseEntity.getType() == 3000) {
                GoodsPriceEntity entity = (GoodsPriceEntity) mPresenter.toBean(GoodsPriceEntity.class, mBaseEntity);
                mPriceList.clear();
                mPriceList.addAll(entity.getData());

                // When the line-price layout is on, a tier titled 划线价 with psort "0" goes first,
                // so its children get price_id "price0".
                if (CommonUtils.showLinePriceLayout()) {
                    GoodsPriceEntity.DataBean data1 = new GoodsPriceEntity.DataBean();
                    data1.setTitle("划线价");
                    data1.setPsort("0");
                    data1.setPriceid("price0");
                    mPriceList.add(0, data1);

                    if (!mPriceList.get(0).getPriceid().equals("price0")) {
                        mPriceList.add(0, data1);
                    }
                }
                createData();
            } else {
                // The result values here are the plain double strings, e.g. "12.0", not passed
                // through Global.subZeroAndDot as on the from == 1 path.
                mPresenter.mRxManager.post("refresh_goods_info", "");
                Intent intent = new Intent();
                intent.putExtra("maxPrice", "" + maxPrice);
                intent.putExtra("minPrice", "" + minPrice);
                setResult(200, intent);
                finish();
            }
        }
    }

    private void createData() {
        // Both lists are cleared because this runs again after the tier list is reloaded; the grid
        // is rebuilt from priceinfoList, so edits not yet committed are dropped.
        myBeans.clear();
        originalBeans.clear();
        // If there is no minimum unit, minUnitId stays "" and the loop below adds every conversion
        // entry.
        String minUnitId = "";
        String minUnitName = "";
        // Needs the unit entity, its unit data and at least one tier; otherwise myBeans stays
        // empty and the adapter shows nothing.
        if (isData()) {
            GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = mMultUnitReqEntity.getUnitDataBean().getCoversion();
            List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = coversionBean.getCoversioninfo();
            MultPriceUnitEntity.DataBean dataBean = new MultPriceUnitEntity.DataBean();
            if (coversionBean.getMinunit() != null) {
                String minUnit = coversionBean.getMinunit();
                String minUnit_name = "";
                // Prefers minunit_name and falls back to minunitname when the first is empty.
                if (CommonUtils.isNotEmptyStr(coversionBean.getMinunit_name())) {
                    minUnit_name = coversionBean.getMinunit_name();
                } else {
                    minUnit_name = coversionBean.getMinunitname();
                }
                dataBean.setUnit_id(minUnit);
                dataBean.setUnit_name(minUnit_name);
                // The min_unit flag makes fillInTheFirstMinUnitPrice2 copy the entered values as
                // they are instead of multiplying them by covernum.
                dataBean.setMin_unit(true);
                dataBean.setTxt("");
                minUnitId = minUnit;
                minUnitName = minUnit_name;
                List<MultPriceUnitEntity.DataBean.ChildDataBean> list = new ArrayList<>();
                for (GoodsPriceEntity.DataBean priceBean : mPriceList) {
                    MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
                    // The id is "price" plus psort, the same form as priceid in priceinfoList,
                    // e.g. psort "2" gives "price2".
                    childDataBean.setPrice_id("price" + priceBean.getPsort());
                    childDataBean.setPrice_name(priceBean.getTitle());
                    childDataBean.setUnit_id(minUnit);
                    childDataBean.setUnit_name(minUnit_name);
                    // For each tier, every earlier entry whose unitid and priceid match copies its
                    // price and coupon value; if several match, the last one wins.
                    if (CommonUtils.isNotEmptyObj(priceinfoList)) {
                        for (GoodsPriceInfoBean priceInfoBean : priceinfoList) {
                            if (dataBean.getUnit_id().equals(priceInfoBean.getUnitid())) {
                                for (GoodsPriceInfoChildBean childBean : priceInfoBean.getPriceinfo()) {
                                    if (("price" + priceBean.getPsort()).equals(childBean.getPriceid())) {
                                        childDataBean.setPrice(childBean.getPrice());
                                        childDataBean.setMoney_q(childBean.getMoney_q());
                                    }
                                }
                            }
                        }
                    }
                    list.add(childDataBean);
                }
                dataBean.setChildData(list);
                myBeans.add(dataBean);
            }

            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean coversioninfoBean : coversioninfo) {
                // Skips the conversion entry for the minimum unit, which was already added as its
                // own group above.
                if (!minUnitId.equals(coversioninfoBean.getId())) {
                    MultPriceUnitEntity.DataBean dataBean1 = new MultPriceUnitEntity.DataBean();
                    dataBean1.setUnit_id(coversioninfoBean.getId());
                    if (CommonUtils.isNotEmptyStr(coversioninfoBean.getUnitName())) {
                        dataBean1.setUnit_name(coversioninfoBean.getUnitName());
                    } else {
                        dataBean1.setUnit_name(coversioninfoBean.getName_rel());
                    }
                    if (!CommonUtils.isEmpty(minUnitName)) {
                        // Shows the conversion next to the unit name, e.g. covernum "12" and
                        // minimum unit 瓶 give "(12瓶)".
                        dataBean1.setTxt("(" + coversioninfoBean.getCovernum() + minUnitName + ")");
                    } else {
                        dataBean1.setTxt("");
                    }
                    if (!TextUtils.isEmpty(coversioninfoBean.getCovernum())) {
                        // covernum is only set when present; it is the multiplier in auto-pricing
                        // and the key for the sort below.
                        dataBean1.setCovernum(Global.str2IntSubZeroAndDot(coversioninfoBean.getCovernum()));
                    }
                    List<MultPriceUnitEntity.DataBean.ChildDataBean> list = new ArrayList<>();
                    for (GoodsPriceEntity.DataBean priceBean : mPriceList) {
                        MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
                        childDataBean.setPrice_id("price" + priceBean.getPsort());
                        childDataBean.setPrice_name(priceBean.getTitle());
                        childDataBean.setUnit_id(dataBean1.getUnit_id());
                        // The child unit name comes from getUnitName only, without the getName_rel
                        // fallback used for the group name.
                        childDataBean.setUnit_name(coversioninfoBean.getUnitName());
                        if (CommonUtils.isNotEmptyObj(priceinfoList)) {
                            for (GoodsPriceInfoBean priceInfoBean : priceinfoList) {
                                if (dataBean1.getUnit_id().equals(priceInfoBean.getUnitid())) {
                                    for (GoodsPriceInfoChildBean childBean : priceInfoBean.getPriceinfo()) {
                                        if (("price" + priceBean.getPsort()).equals(childBean.getPriceid())) {
                                            childDataBean.setPrice(childBean.getPrice());
                                            childDataBean.setMoney_q(childBean.getMoney_q());
                                        }
                                    }
                                }
                            }
                        }
                        list.add(childDataBean);
                    }
                    dataBean1.setChildData(list);
                    myBeans.add(dataBean1);
                }
            }
        }
        if (myBeans.size() > 0) {
            // Sorts ascending by covernum; Collections.sort is stable, so groups with equal
            // covernum keep the order they were added in.
            Collections.sort(myBeans, (o1, o2) -> {
                if (o1.getCovernum() < o2.getCovernum()) {
                    return -1;
                }
                if (o1.getCovernum() == o2.getCovernum()) {
                    return 0;
                }

                return 1;
            });
        }
        // The reset snapshot holds deep copies in the sorted order, so adapter edits written
        // into myBeans do not reach it.
        for (MultPriceUnitEntity.DataBean bean : myBeans) {
            originalBeans.add(deepCopy(bean));
        }
        KLog.e("myBeans:" + gson.toJson(myBeans));
        // The groups are expanded one by one here, and stay open because group clicks are consumed
        // in initListener.
        mAdapter.setNewData(myBeans);
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        // Repeated here because the number of visible rows changes once the groups are filled and
        // expanded.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    @Override
    public void loadNoData(Object data) {
        // Casts without a type check, so the presenter must pass a BaseEntity here.
        BaseEntity mBaseEntity = (BaseEntity) data;
        if (mBaseEntity.getType() == 3000) {
            ToastUtil.error("价格档为空");
        }
    }

    @OnClick({R.id.iv_add, R.id.tv_commit, R.id.tv_auto, R.id.FastHatchBtn, R.id.tv_reset, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 100 makes onActivityResult reload the tier list when that page closes.
            case R.id.iv_add://跳转到价格档设置页面
                SettingGoodsPriceSettingActivity.startResult(this, "", "", 1, 100);
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Each group becomes one GoodsPriceInfoBean with specid "0", its unit id, pricec
                // set to its first tier's price, and one child per tier carrying price_id, price
                // and money_q.
                List<GoodsPriceInfoBean> dataBeans = new ArrayList<>();
                GoodsPriceInfoBean priceInfoData = new GoodsPriceInfoBean();
                List<GoodsPriceInfoChildBean> priceinfo = new ArrayList<>();

                for (MultPriceUnitEntity.DataBean dataBean : myBeans) {
                    GoodsPriceInfoBean dataInfo = new GoodsPriceInfoBean();
                    List<GoodsPriceInfoChildBean> childBeans = new ArrayList<>();
                    for (MultPriceUnitEntity.DataBean.ChildDataBean childBean : dataBean.getChildData()) {
                        GoodsPriceInfoChildBean childInfo = new GoodsPriceInfoChildBean();
                        childInfo.setPriceid(childBean.getPrice_id());
                        childInfo.setPrice(childBean.getPrice());
                        childInfo.setMoney_q(childBean.getMoney_q());

                        childBeans.add(childInfo);
                    }
                    dataInfo.setSpecid("0");
                    dataInfo.setUnitid(dataBean.getUnit_id());
                    // Takes the first tier's price, which is the 划线价 tier when that tier is shown.
                    dataInfo.setPricec(childBeans.get(0).getPrice());
                    dataInfo.setPriceinfo(childBeans);
                    dataBeans.add(dataInfo);
                }
                if (dataBeans.size() > 0) {
                    MultPrice_specReqEntity reqData = new MultPrice_specReqEntity();
                    reqData.setPriceDataBeans(dataBeans);
                    // Stores the same list object, not a copy, so later edits in this screen also
                    // show up through GoodsData.
                    GoodsData.goodsMultPriceUnit = myBeans;

                    GoodsSaveReqEntity mGoodsSaveReqEntity = new GoodsSaveReqEntity();
                    mGoodsSaveReqEntity.setGoods_id(goodsId);
                    mGoodsSaveReqEntity.setPrices(reqData.getPriceDataBeans());
                    // The JSON of the price list is what the draft save receives.
                    String prices = CommonUtils.setEmptyStr(new Gson().toJson(mGoodsSaveReqEntity.getPrices()));
                    KLog.i("1 售价= " + prices);
                    // The range is seeded from the first group's first tier, or 0 when that price
                    // is empty.
                    if (!TextUtils.isEmpty(dataBeans.get(0).getPriceinfo().get(0).getPrice())) {
                        maxPrice = Double.parseDouble(dataBeans.get(0).getPriceinfo().get(0).getPrice());
                        minPrice = Double.parseDouble(dataBeans.get(0).getPriceinfo().get(0).getPrice());
                    } else {
                        maxPrice = 0.0;
                        minPrice = 0.0;
                    }
                    // Each non-empty price must parse as a double; an empty one counts as 0. For
                    // example, prices "5", "", "8" seed at 5, drop the minimum to 0, then raise
                    // the maximum to 8, giving min 0 and max 8.
                    for (int k = 0; k < dataBeans.size(); k++) {
                        GoodsPriceInfoBean priceInfoBean = dataBeans.get(k);
                        for (int i = 0; i < priceInfoBean.getPriceinfo().size(); i++) {
                            if (!TextUtils.isEmpty(priceInfoBean.getPriceinfo().get(i).getPrice())) {
                                double price = Double.parseDouble(priceInfoBean.getPriceinfo().get(i).getPrice());
                                if (minPrice > price) {
                                    minPrice = price;
                                }
                                if (maxPrice < price) {
                                    maxPrice = price;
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
                    KLog.e("1 售价最大最小值= " + maxPrice + "------" + minPrice);

                    // With from == 1 the result carries the range and the price list and closes at
                    // once; otherwise the save reply arrives in loadData, which sets the result
                    // and finishes. When requestTag is neither "edit" nor "add_draft", nothing is
                    // saved and the screen stays open.
                    if (mFrom == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("maxPrice", Global.subZeroAndDot("" + maxPrice));
                        intent.putExtra("minPrice", Global.subZeroAndDot("" + minPrice));
                        intent.putExtra("data", (Serializable) dataBeans);
                        setResult(200, intent);
                        finish();
                    } else {
                        if ("edit".equals(requestTag)) {
                            mPresenter.update_goods_post(mGoodsSaveReqEntity, 0);
                        } else if ("add_draft".equals(requestTag)) {
                            mPresenter.save_goods_draft("prices", prices, act, is_draft_edit, 0);
                        }
                    }
                }
                break;
            case R.id.tv_reset://重置
                // The confirmation only appears if some price is filled in; with all prices empty,
                // reset does nothing.
                if (judgeIsFillInValue()) {
                    // DialogSettings.style is a static setting, so the iOS style also applies to
                    // dialogs shown afterwards.
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                // myBeans is rebuilt from copies of the snapshot, so the
                                // snapshot itself stays untouched.
                                myBeans.clear();
                                for (MultPriceUnitEntity.DataBean bean : originalBeans) {
                                    myBeans.add(deepCopy(bean));
                                }
                                mAdapter.setNewData(myBeans);
                                return false;
                            });
                }
                break;
            case R.id.tv_auto:
                // The dialog gets the first group's tiers (mode 2) and reports the entered values
                // back through OnClick.
                CommonSetEtValueDialog dialog = new CommonSetEtValueDialog(this, "自动改价", this);
                dialog.setDialogData(myBeans.get(0).getChildData(), 2);
                dialog.show();
                // Clearing these flags lets the dialog's input fields take focus and open the soft
                // keyboard; the keyboard stays hidden until a field is tapped.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
        }
    }

    /**
     * True as soon as any tier in any group has a non-empty price; coupon values alone don't
     * count.
     */
    private boolean judgeIsFillInValue() {
        boolean hasValue = false;
        for (MultPriceUnitEntity.DataBean dataBean : myBeans) {
            for (MultPriceUnitEntity.DataBean.ChildDataBean childDataBean : dataBean.getChildData()) {
                if (!CommonUtils.isEmpty(childDataBean.getPrice())) {
                    hasValue = true;
                    break;
                }
            }
        }
        return hasValue;
    }

    private boolean isData() {
        if (mMultUnitReqEntity != null && mMultUnitReqEntity.getUnitDataBean() != null && mPriceList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 实体深度拷贝
     *
     * @param dataBean
     * @return
     */
    private MultPriceUnitEntity.DataBean deepCopy(MultPriceUnitEntity.DataBean dataBean) {
        // Copies every field into new group and child beans, so edits to one side never show on
        // the other; a null child list becomes an empty list.
        MultPriceUnitEntity.DataBean copy = new MultPriceUnitEntity.DataBean();
        copy.setCovernum(dataBean.getCovernum());
        copy.setMin_unit(dataBean.isMin_unit());
        copy.setTxt(dataBean.getTxt());
        copy.setUnit_id(dataBean.getUnit_id());
        copy.setUnit_name(dataBean.getUnit_name());
        copy.setPricec(dataBean.getPricec());
        List<MultPriceUnitEntity.DataBean.ChildDataBean> childDataBeans = new ArrayList<>();
        for (int i = 0; dataBean.getChildData() != null && i < dataBean.getChildData().size(); i++) {
            MultPriceUnitEntity.DataBean.ChildDataBean mChildDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
            mChildDataBean.setPrice(dataBean.getChildData().get(i).getPrice());
            mChildDataBean.setMoney_q(dataBean.getChildData().get(i).getMoney_q());
            mChildDataBean.setPrice_id(dataBean.getChildData().get(i).getPrice_id());
            mChildDataBean.setPrice_name(dataBean.getChildData().get(i).getPrice_name());
            mChildDataBean.setUnit_id(dataBean.getChildData().get(i).getUnit_id());
            mChildDataBean.setUnit_name(dataBean.getChildData().get(i).getUnit_name());
            childDataBeans.add(mChildDataBean);
        }
        copy.setChildData(childDataBeans);
        return copy;
    }

    @Override
    public void OnClick(List singleData, String value) {
        List<MultPriceUnitEntity.DataBean.ChildDataBean> list = new ArrayList<>();
        list.addAll(singleData);
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((baseDialog, view) -> {
                        fillInTheFirstMinUnitPrice2(list, value);
                        return false;
                    });
        } else {
            fillInTheFirstMinUnitPrice2(list, value);
        }
    }

    /**
     * Non-minimum units match tiers by price_id and multiply by covernum, e.g. covernum 12 and
     * price "2.5" give 30 through ArithUtils.mul and double2Str. Empty input clears the target.
     */
    private void fillInTheFirstMinUnitPrice2(List<MultPriceUnitEntity.DataBean.ChildDataBean> list, String value) {
        if (myBeans.size() > 0) {
            for (int i = 0; i < myBeans.size(); i++) {//单位
                MultPriceUnitEntity.DataBean dataBean = myBeans.get(i);
                if (!dataBean.isMin_unit()) {
                    int coverNum = dataBean.getCovernum();
                    for (int j = 0; j < dataBean.getChildData().size(); j++) {//单位下的档
                        for (int k = 0; k < list.size(); k++) {//点击的档下的item
                            MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = list.get(k);
                            if (dataBean.getChildData().get(j).getPrice_id().equals(childDataBean.getPrice_id())) {
                                //只对符合条件的处理
                                if (!TextUtils.isEmpty(childDataBean.getPrice())) {
                                    double res = ArithUtils.mul(coverNum, Double.parseDouble(childDataBean.getPrice()));
                                    dataBean.getChildData().get(j).setPrice(ArithUtils.double2Str(res));
                                } else {//删除原来的数据
                                    dataBean.getChildData().get(j).setPrice("");
                                }

                                if (!TextUtils.isEmpty(childDataBean.getMoney_q())) {
                                    double res = ArithUtils.mul(coverNum, Double.parseDouble(childDataBean.getMoney_q()));
                                    dataBean.getChildData().get(j).setMoney_q(ArithUtils.double2Str(res));
                                } else {
                                    dataBean.getChildData().get(j).setMoney_q("");
                                }
                            }
                        }
                    }
                } else {//如果是最小单位
                    // The minimum unit is filled by position, so the list must be in the same tier
                    // order as that group's children and no longer than them.
                    for (int j = 0; j < list.size(); j++) {//点击的档下的item
                        MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = list.get(j);
                        //对最小单位的全部档处理
                        if (!TextUtils.isEmpty(childDataBean.getPrice())) {
                            dataBean.getChildData().get(j).setPrice(childDataBean.getPrice());
                        } else {
                            dataBean.getChildData().get(j).setPrice("");
                        }

                        if (!TextUtils.isEmpty(childDataBean.getMoney_q())) {
                            dataBean.getChildData().get(j).setMoney_q(childDataBean.getMoney_q());
                        } else {
                            dataBean.getChildData().get(j).setMoney_q("");
                        }
                    }
                }
            }
            mAdapter.setNewData(myBeans);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the tiers for request code 100 whatever the result code, and createData then
        // rebuilds the grid.
        if (requestCode == 100) {
            reqPriceList();
        }
    }
}
