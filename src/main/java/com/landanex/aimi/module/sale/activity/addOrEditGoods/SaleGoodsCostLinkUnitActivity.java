/*
 * Lets the user enter a cost for each unit of a multi-unit good, then either hands the costs back
 * to the caller or submits them through the presenter. initData turns the unit conversion in the
 * intent into one row per unit, pre-fills prices from the passed cost list and sorts the rows by
 * conversion count; the adapter writes each edit straight back into myBeans. Auto fill seeds a
 * dialog with the first row, and its OnClick callback multiplies one base price by each row's
 * conversion count. Commit derives the minimum and maximum cost over all rows, then either returns
 * them at once (from = 1) or sends them and returns them from loadData after the request succeeds.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultCostReqEntity;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectMultCostsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SaleGoodsCostLinkUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {
    /**
     * Backed by myBeans itself, so row positions in the adapter are indexes into myBeans.
     */
    public SaleGoodsInfoSelectMultCostsAdapter mAdapter;
    private Context mContext;
    /**
     * One row per unit: the minimum unit plus each conversion unit, sorted by conversion count in
     * initData.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();
    private MultUnitReqEntity mMultUnitReqEntity;
    /**
     * Read from the "edit" extra; only "edit" and "add_draft" lead to a request on commit, any
     * other value sends nothing.
     */
    private String requestTag;//edit修改 add_draft保存草稿
    private String act;
    /**
     * Defaults to -1 when the extra is absent; passed through unchanged to save_goods_draft.
     */
    private int is_draft_edit;
    /**
     * Costs already known for this good, matched to rows by unit id during initData.
     */
    private List<GoodsCostInfoBean> costInfoList;
    private String goodsId;//往修改成本接口 传商品id
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Read from the "from" extra in initData; defaults to 0 when it is missing.
     */
    private int mFrom = 0;//0提交成本  1只返回结果

    /**
     * Packs the costs, the unit conversion and the mode into the intent; CLEAR_TOP with SINGLE_TOP
     * reuses an instance already on top of the stack instead of stacking a second one.
     */
    public static void startResult3(Activity mContext, List<GoodsCostInfoBean> costInfoList, MultUnitReqEntity mMultUnitReqEntity, MultUnitEntity mMultUnitEntity, int requestCode, int mFrom) {
        Intent intent = new Intent(mContext, SaleGoodsCostLinkUnitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", mFrom);
        intent.putExtra("cost_list", (Serializable) costInfoList);
        intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
        intent.putExtra("mMultUnitEntity", mMultUnitEntity);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsInfoSelectMultCostsAdapter(R.layout.item_sale_goods_info_select_mult_costs, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // Keeps myBeans current as the user types, so commit, reset and auto fill read the latest
        // values without asking the adapter.
        mAdapter.setShowChildListener((position, value) -> myBeans.get(position).setPrice(value));
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_info", "");
            Intent intent2 = new Intent();
            intent2.putExtra("maxCost", maxCost + "");
            intent2.putExtra("minCost", minCost + "");
            setResult(200, intent2);
            finish();
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.FastHatchBtn, R.id.tv_auto, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_auto:
                // The dialog gets a one-element list holding the first row, which after sorting is
                // normally the minimum unit; its result comes back through OnClick.
                CommonSetEtValueDialog commonSetEtValueDialog = new CommonSetEtValueDialog(this, "自动改价", this);
                List mMultCosts = new ArrayList<>();
                mMultCosts.add(myBeans.get(0));
                commonSetEtValueDialog.setDialogData(mMultCosts, 3);
                commonSetEtValueDialog.show();
                //允许弹窗获取焦点和输入法
                Window window = commonSetEtValueDialog.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // Lets the window resize for the keyboard without opening the keyboard by itself
                // when the dialog shows.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                break;
            case R.id.tv_commit://提交数据
                // Every row becomes one cost item with its unit id, typed price and spec id "0".
                MultCostReqEntity mMultCostReqEntity = new MultCostReqEntity();
                List<GoodsCostInfoBean> costsBeans = new ArrayList<>();
                for (MultCostsEntity.DataBean bean : myBeans) {
                    GoodsCostInfoBean costInfoBean = new GoodsCostInfoBean();
                    costInfoBean.setCost(bean.getPrice());
                    costInfoBean.setUnitid(bean.getUnitId());
                    costInfoBean.setSpecid("0");
                    costsBeans.add(costInfoBean);
                }
                mMultCostReqEntity.setCostsDataBeans(costsBeans);
                // Stores the same list object, not a copy, so later edits in this screen also show
                // up there.
                GoodsData.goodsMultCosts = myBeans;//多单位成本 本地存储
                LogUtil.i("MultCostReqEntity", "--MultCostReqEntity-:" + new Gson().toJson(mMultCostReqEntity));
                GoodsSaveReqEntity goodsEntity = new GoodsSaveReqEntity();
                goodsEntity.setGoods_id(goodsId);
                goodsEntity.setCosts(mMultCostReqEntity.getCostsDataBeans());
                String costStr = CommonUtils.setEmptyStr(new Gson().toJson(goodsEntity.getCosts()));
                KLog.e("2 成本= " + costStr);
                // Min and max start from the first row's cost, or 0 if it is blank.
                if (!TextUtils.isEmpty(costsBeans.get(0).getCost())) {
                    maxCost = Double.parseDouble(costsBeans.get(0).getCost());
                    minCost = Double.parseDouble(costsBeans.get(0).getCost());
                } else {
                    maxCost = 0;
                    minCost = 0;
                }
                // A blank cost counts as 0. Example: costs "5", "", "12" start at min = max = 5;
                // the blank row lowers min to 0; the third row raises max to 12, giving min 0 and
                // max 12.
                for (int i = 0; i < costsBeans.size(); i++) {
                    GoodsCostInfoBean bean = costsBeans.get(i);
                    if (!TextUtils.isEmpty(bean.getCost())) {
                        if (minCost > Double.parseDouble(bean.getCost())) {
                            minCost = Double.parseDouble(bean.getCost());
                        }
                        if (maxCost < Double.parseDouble(bean.getCost())) {
                            maxCost = Double.parseDouble(bean.getCost());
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
                // In result-only mode nothing is sent: the trimmed min and max and the cost items
                // go back with code 200 and the screen closes.
                if (mFrom == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("maxCost", Global.subZeroAndDot(maxCost + ""));
                    intent.putExtra("minCost", Global.subZeroAndDot(minCost + ""));
                    intent.putExtra("data", (Serializable) costsBeans);
                    setResult(200, intent);
                    finish();
                    return;
                }
                // In both request modes the screen stays open until loadData reports success.
                if ("edit".equals(requestTag)) {
                    mPresenter.update_goods_post(goodsEntity, 0);
                } else if ("add_draft".equals(requestTag)) {
                    mPresenter.save_goods_draft("costs", costStr, act, is_draft_edit, 0);
                }

                break;
            case R.id.tv_reset://重置
                //如果全部数据都没填写 点击重置 不显示提示弹窗
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(SaleGoodsCostLinkUnitActivity.this, "提示", "重置会清空当前所有的数据，是否需要重置？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                        // Confirming clears every price to null and redraws the list from the same
                        // rows.
                        for (MultCostsEntity.DataBean item : myBeans) {
                            item.setPrice(null);
                        }
                        mAdapter.setNewData(myBeans);
                        return false;
                    });
                }
                break;
        }
    }

    /**
     * Returns true as soon as any row has a non-empty price, and false for an empty list.
     */
    private boolean judgeIsFillInValue() {
        boolean isFillInValue = false;
        for (MultCostsEntity.DataBean bean : myBeans) {
            if (!CommonUtils.isEmpty(bean.getPrice())) {
                isFillInValue = true;
                break;
            }
        }
        return isFillInValue;
    }

    @Override
    public void initData() {
        super.initData();
        // Rows can only be built when the unit data and its conversion are both present; otherwise
        // myBeans stays empty and the list shows nothing.
        mFrom = getIntent().getIntExtra("from", 0);
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        costInfoList = (List<GoodsCostInfoBean>) getIntent().getSerializableExtra("cost_list");
        KLog.e("costInfoList= " + new Gson().toJson(costInfoList));
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        KLog.e("mMultUnitReqEntity= " + new Gson().toJson(mMultUnitReqEntity));
        if (mMultUnitReqEntity != null) {
            if (mMultUnitReqEntity.getUnitDataBean() != null) {
                if (mMultUnitReqEntity.getUnitDataBean().getCoversion() != null) {
                    myBeans.clear();
                    GoodsSaveReqEntity.UnitDataBean.CoversionBean coversion = mMultUnitReqEntity.getUnitDataBean().getCoversion();
                    String minunit = coversion.getMinunit();
                    String minunit_name = "";
                    if (CommonUtils.isNotEmptyStr(coversion.getMinunit_name())) {
                        minunit_name = coversion.getMinunit_name();
                    } else {
                        minunit_name = coversion.getMinunitname();
                    }
                    List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = coversion.getCoversioninfo();
                    // The minimum unit row is always added first and has no conversion text; its
                    // covernum is never set here.
                    MultCostsEntity.DataBean e = new MultCostsEntity.DataBean();
                    e.setUnitId(minunit);
                    e.setUnitName(minunit_name);
                    e.setMinUnit(true);
                    e.setTxt("");
                    e.setTypeName("单位");
                    e.setName(minunit_name);
                    if (costInfoList != null) {
                        // Each cost item needs a non-null unit id; if several items match the same
                        // unit, the last one wins.
                        for (GoodsCostInfoBean item : costInfoList) {
                            if (item.getUnitid().equals(e.getUnitId())) {
                                e.setPrice(item.getCost());
                            }
                        }
                    }

                    myBeans.add(e);
                    for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean info : coversioninfo) {
                        // Conversion entries with the minimum unit's id are skipped, because that
                        // unit already has its row.
                        if (!minunit.equals(info.getId())) {
                            MultCostsEntity.DataBean e1 = new MultCostsEntity.DataBean();
                            e1.setUnitId(info.getId());
                            e1.setUnitName(info.getUnitName());
                            if (CommonUtils.isNotEmptyStr(info.getUnitName())) {
                                e1.setName(info.getUnitName());
                            } else {
                                e1.setName(info.getName_rel());
                            }
                            e1.setTypeName("单位");
                            // For example, a conversion count of 12 and a minimum unit name N give
                            // the text "(12N)"; without a minimum unit name the text stays empty.
                            if (!CommonUtils.isEmpty(minunit_name)) {
                                e1.setTxt("(" + info.getCovernum() + minunit_name + ")");
                            } else {
                                e1.setTxt("");
                            }
                            if (!TextUtils.isEmpty(info.getCovernum())) {
                                e1.setCovernum(Global.str2IntSubZeroAndDot(info.getCovernum()));
                            }
                            if (costInfoList != null) {
                                for (GoodsCostInfoBean item : costInfoList) {
                                    if (item.getUnitid().equals(e1.getUnitId())) {
                                        e1.setPrice(item.getCost());
                                    }
                                }
                            }
                            myBeans.add(e1);
                        }
                    }

                }
            }
        }
        if (myBeans.size() > 0) {
            //按换算数量从小到大排序
            Collections.sort(myBeans, new Comparator<MultCostsEntity.DataBean>() {

                @Override
                public int compare(MultCostsEntity.DataBean mvideo1, MultCostsEntity.DataBean mvideo2) {
                    if (mvideo1.getCovernum() < mvideo2.getCovernum()) {
                        return -1;
                    } else if (mvideo1.getCovernum() == mvideo2.getCovernum()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
        }
        KLog.e("MultCostsUnit-myBeans:" + new Gson().toJson(myBeans));
        mAdapter.setNewData(myBeans);
    }

    /**
     * Set on every commit and read again in loadData, so they must keep the values of the last
     * commit.
     */
    private double minCost = 0;
    private double maxCost = 0;

    @Override
    public void OnClick(List list, String value) {
        //备份快速填充里面的参数
        List<MultCostsEntity.DataBean> value1 = new ArrayList<>();
        value1.addAll(list);
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show(SaleGoodsCostLinkUnitActivity.this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                fastFillInTheCostWithFirstMinUnit2(value1, value);
                return false;
            });
        } else {
            fastFillInTheCostWithFirstMinUnit2(value1, value);
        }
    }

    /**
     * 快速填充 按最小单位成本换算其他单位成本
     */
    private void fastFillInTheCostWithFirstMinUnit2(List<MultCostsEntity.DataBean> myBeans, String value) {
        // The parameter shadows the field: the price is read from the dialog's first entry and
        // written into the field's rows. Each row that is not the minimum unit gets price ×
        // covernum (base "2" with covernum 12 gives the product 24, formatted by
        // ArithUtils.double2Str). The minimum unit row gets the base price itself, and a blank
        // base price clears every row.
        for (int i = 0; i < this.myBeans.size(); i++) {
            MultCostsEntity.DataBean bean = this.myBeans.get(i);
            if (!bean.isMinUnit()) {
                double str2Double = bean.getCovernum();
                if (!TextUtils.isEmpty(myBeans.get(0).getPrice())) {
                    bean.setPrice(ArithUtils.double2Str(ArithUtils.mul(str2Double, Double.parseDouble(myBeans.get(0).getPrice()))));
                } else {
                    bean.setPrice("");
                }


            } else {
                if (!TextUtils.isEmpty(myBeans.get(0).getPrice())) {
                    bean.setPrice(myBeans.get(0).getPrice());
                } else {
                    bean.setPrice("");
                }

            }
        }
        mAdapter.setNewData(this.myBeans);
    }
}
