/*
 * Lets the user enter one cost per measurement unit of a goods item and then save those costs.
 * initData fills the editable rows from the shared GoodsData.goodsMultCosts when it holds rows,
 * and otherwise from an EditGoodsCostInfoEntity passed in the intent. It also keeps a deep-copied
 * snapshot of the rows for reset. Price edits come back from the adapter, and two fill actions
 * work out the cost of bracketed units by multiplying a base price by a number taken from the unit
 * name. Commit sends all costs either as a goods update or as a draft field, and on success
 * loadData stores the rows in GoodsData.goodsMultCosts, posts a refresh event and closes the
 * screen.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.EditGoodsCostInfoEntity;
import com.landanex.aimi.business.bean.MultCostReqEntity;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectMultCostsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class SaleEditGoodsInfoSelectMultCostsUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Holds the rows that are shown and edited. initData fills it with copies, so edits reach
     * GoodsData.goodsMultCosts only after a successful commit.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * The adapter is built on myBeans itself, so setPrice calls on rows show up after a notify or
     * setNewData(myBeans) without building a new adapter.
     */
    public SaleGoodsInfoSelectMultCostsAdapter mAdapter;
    private Context mContext;
    /**
     * Passed unchanged to save_goods_draft on commit.
     */
    private String act;
    private String goodsId;
    /**
     * Read from the intent with -1 when the extra is missing, and passed to save_goods_draft.
     */
    private int is_draft_edit;
    /**
     * Deep-copied snapshot used by reset. It is filled from whichever source supplied the rows.
     */
    private List<MultCostsEntity.DataBean> originalBeans = new ArrayList<>();
    /**
     * Chooses the commit path: "edit" sends an update, "add_draft" saves a draft, and any other
     * value, including null, sends nothing.
     */
    private String requestTag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsInfoSelectMultCostsAdapter<>(R.layout.item_sale_goods_info_select_mult_costs, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // Keeps the row models in step with typing: each price change the adapter reports is
        // written into the row at that position, which is what commit and the fill actions read.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectMultCostsAdapter.ShowChildListener() {

            @Override
            public void ShowChild(int position, String s) {
                myBeans.get(position).setPrice(s);
            }
        });
    }

    /**
     * Closes the screen without saving; GoodsData is only updated in loadData, so the edited rows
     * are dropped.
     */
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.tv_commit, R.id.returnTv, R.id.FastHatchBtn, R.id.tv_reset, R.id.tv_auto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Commit is refused with an error toast unless every row has a price. Each row becomes
            // one cost entry with its unit id and a spec id of "0".
            case R.id.tv_commit:
                if (judgeIsFillInValue()) {
                    MultCostReqEntity multCostReqEntity = new MultCostReqEntity();
                    List<com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean> costsDataBeanList = new ArrayList<>();
                    for (MultCostsEntity.DataBean dataBean : myBeans) {
                        com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean costsDataBean = new com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean();
                        costsDataBean.setCost(dataBean.getPrice());
                        costsDataBean.setUnitid(dataBean.getUnitId());
                        costsDataBean.setSpecid("0");
                        costsDataBeanList.add(costsDataBean);
                    }
                    multCostReqEntity.setCostsDataBeans(costsDataBeanList);

                    LogUtil.i("MultCostReqEntity", "--MultCostReqEntity-:" + new Gson().toJson(multCostReqEntity));


                    GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                    goodsSaveReqEntity.setGoods_id(goodsId);
                    goodsSaveReqEntity.setCosts(multCostReqEntity.getCostsDataBeans());
                    if ("edit".equals(requestTag)) {
                        mPresenter.update_goods_post(goodsSaveReqEntity, 0);
                    } else if ("add_draft".equals(requestTag)) {
                        String costStr = CommonUtils.setEmptyStr(new Gson().toJson(goodsSaveReqEntity.getCosts()));
                        KLog.e("草稿 成本= " + costStr);
                        mPresenter.save_goods_draft("costs", costStr, act, is_draft_edit, 0);
                    }
                } else {
                    ToastUtil.error("请填写成本");
                }
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.FastHatchBtn:
                // When every row already has a price the fill would overwrite what the user typed,
                // so a confirmation dialog comes first; with any blank row the fill runs at once.
                if (judgeIsFillInValue()) {
                    //弹框提示（是否默认自动填充，调用首个计量方式的，输入成本*小单位数）
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;//设置对话框主题
                    MessageDialog.show(this, "提示"
                            , "快速填充之后会覆盖掉原有数据，是否需要快速填充？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                        fastFillInTheCostWithFirstMinUnit();
                        return false;
                    });
                } else {
                    fastFillInTheCostWithFirstMinUnit();
                }
                break;
            case R.id.tv_auto:
                //自动调价
                if (myBeans.isEmpty()) {
                    break;
                }
                CommonSetEtValueDialog auto = new CommonSetEtValueDialog(this, "自动改价", this);
                List<MultCostsEntity.DataBean> multCostsEntityListAuto = new ArrayList<>();
                // Only the first row is handed to the dialog, so at least one row is needed.
                // With no rows the button does nothing.
                multCostsEntityListAuto.add(myBeans.get(0));
                auto.setDialogData(multCostsEntityListAuto, 3);
                auto.show();
                auto.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                auto.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            case R.id.tv_reset:
                //重置 恢复最初数据(调用原来数据加载一次)
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;//设置对话框主题
                    MessageDialog.show(this, "提示"
                            , "重置会恢复之前的数据，是否需要重置？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                        myBeans.clear();
                        for (MultCostsEntity.DataBean bean : originalBeans) {
                            myBeans.add(deepCopy(bean));
                        }
                        mAdapter.setNewData(myBeans);
                        return false;
                    });
                }
                break;
        }

    }

    /**
     * Returns true when no row has an empty price, and also when there are no rows at all.
     */
    private boolean judgeIsFillInValue() {
        boolean isFill = true;
        for (MultCostsEntity.DataBean dataBean : myBeans) {
            if (CommonUtils.isEmpty(dataBean.getPrice())) {
                isFill = false;
                break;
            }
        }
        return isFill;
    }

    /**
     * 快速填充成本（计算公式：首个数量计量方式单位成本 * 计量单位之间的数量）
     */
    private void fastFillInTheCostWithFirstMinUnit() {
        //获取首个成本
        MultCostsEntity.DataBean firstBean = null;
        // The base row is the first one whose name has neither "(" nor ")". If there is none, or
        // its price is empty, every bracketed row is cleared below.
        for (MultCostsEntity.DataBean costDataBean : myBeans) {
            if (!costDataBean.getName().contains("(") && !costDataBean.getName().contains(")")) {
                //这样就拿到了固定小单位的成本
                firstBean = costDataBean;
                break;
            }
        }
        for (int i = 0; i < myBeans.size(); i++) {
            MultCostsEntity.DataBean dataBean = myBeans.get(i);
            // Only rows whose name contains both brackets are recalculated; rows with just one
            // bracket keep their value. Example: a row named "x(12)y" yields "12", and with a base
            // price of "3.5" its cost becomes 12 × 3.5 = 42, formatted by ArithUtils.double2Str.
            if (dataBean.getName().contains("(") && dataBean.getName().contains(")")) {
                String temp = "";
                if (!TextUtils.isEmpty(dataBean.getName())) {
                    // The multiplier is the name without its first two and last two characters.
                    // Names shorter than four characters, or a remainder that is not a number,
                    // clear the cost.
                    temp = dataBean.getName().length() < 4 ? ""
                            : dataBean.getName().substring(2, dataBean.getName().length() - 2);
                } else {
                    temp = "1";
                }
                if (!TextUtils.isEmpty(temp) && firstBean != null && !TextUtils.isEmpty(firstBean.getPrice())) {
                    try {
                        dataBean.setPrice(ArithUtils.double2Str(ArithUtils.mul(
                                Double.parseDouble(temp),
                                Double.parseDouble(firstBean.getPrice()))));
                    } catch (NumberFormatException e) {
                        dataBean.setPrice("");
                    }
                }else{
                    dataBean.setPrice("");
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void initData() {
        super.initData();
        // The extras are read again on each call and both lists are cleared before refilling, so
        // calling this again does not duplicate rows.
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        EditGoodsCostInfoEntity editGoodsCostInfoEntity = (EditGoodsCostInfoEntity) getIntent().getSerializableExtra("bean");
        goodsId = getIntent().getStringExtra("goodsId");
        myBeans.clear();
        originalBeans.clear();
        // The shared GoodsData rows take priority over the intent bean, which is used only when
        // they are null or empty; if both are missing the list stays empty.
        if (GoodsData.goodsMultCosts != null && GoodsData.goodsMultCosts.size() > 0) {
            for (MultCostsEntity.DataBean bean : GoodsData.goodsMultCosts) {
                myBeans.add(deepCopy(bean));
                originalBeans.add(deepCopy(bean));
            }
        } else if (editGoodsCostInfoEntity != null && editGoodsCostInfoEntity.getCostInfo() != null) {
            //封装数据
            List<com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean> costDataBeanList = editGoodsCostInfoEntity.getCostInfo();
            for (com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean costInfoBean : costDataBeanList) {
                MultCostsEntity.DataBean dataBean = new MultCostsEntity.DataBean();
                dataBean.setUnitId(costInfoBean.getUnitid());
                dataBean.setName(costInfoBean.getUnitname());
                dataBean.setTypeName("单位");
                dataBean.setPrice(costInfoBean.getCost());
                // The newly built row goes into myBeans directly while the snapshot gets a copy,
                // so later edits still leave originalBeans unchanged.
                myBeans.add(dataBean);
                originalBeans.add(deepCopy(dataBean));
            }
        }
        KLog.i("MultCostsUnit", "--MultCostsUnit-myBeans:" + new Gson().toJson(myBeans));
        mAdapter.setNewData(myBeans);
    }

    @Override
    public void loadData(Object result) {
        // Only a BaseEntity result counts as success. The list itself, not a copy, is stored in
        // GoodsData, and initData copies it again the next time the screen opens.
        if (result instanceof BaseEntity) {
            GoodsData.goodsMultCosts = myBeans;
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            finish();
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    @Override
    public void OnClick(List multCostsEntityList) {
        List<MultCostsEntity.DataBean> temp = new ArrayList<>();
        temp.addAll(multCostsEntityList);
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;//设置对话框主题
            MessageDialog.show(this, "提示"
                    , "该操作会覆盖掉原有数据，是否继续？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                fastFillInTheCostWithFirstMinUnit2(temp);
                return false;
            });
        } else {
            fastFillInTheCostWithFirstMinUnit2(temp);
        }
    }

    /**
     * Copies all eight properties into a new row, so edits on one list never change a row held by
     * another (myBeans, originalBeans or GoodsData.goodsMultCosts).
     */
    private MultCostsEntity.DataBean deepCopy(MultCostsEntity.DataBean sourceItem) {
        MultCostsEntity.DataBean newItem = new MultCostsEntity.DataBean();
        newItem.setCovernum(sourceItem.getCovernum());
        newItem.setMinUnit(sourceItem.isMinUnit());
        newItem.setName(sourceItem.getName());
        newItem.setPrice(sourceItem.getPrice());
        newItem.setTxt(sourceItem.getTxt());
        newItem.setTypeName(sourceItem.getTypeName());
        newItem.setUnitId(sourceItem.getUnitId());
        newItem.setUnitName(sourceItem.getUnitName());
        return newItem;
    }

    /**
     * Unlike the first fill, this one also sets rows without both brackets: they take the dialog
     * price directly, while bracketed rows take the parsed multiplier times that price. Example:
     * with "2" from the dialog, a plain row becomes "2" and "x(12)y" becomes 24. An empty dialog
     * price clears every row.
     */
    private void fastFillInTheCostWithFirstMinUnit2(List<MultCostsEntity.DataBean> temp) {
        for (int i = 0; i < myBeans.size(); i++) {
            MultCostsEntity.DataBean dataBean = myBeans.get(i);
            if (dataBean.getName().contains("(") && dataBean.getName().contains(")")) {
                String tempStr = "";
                if (!TextUtils.isEmpty(dataBean.getName())) {
                    tempStr = dataBean.getName().length() < 4 ? ""
                            : dataBean.getName().substring(2, dataBean.getName().length() - 2);
                } else {
                    tempStr = "1";
                }
                if (!TextUtils.isEmpty(temp.get(0).getPrice())) {
                    try {
                        dataBean.setPrice(ArithUtils.double2Str(ArithUtils.mul(
                                Double.parseDouble(tempStr),
                                Double.parseDouble(temp.get(0).getPrice()))));
                    } catch (NumberFormatException e) {
                        dataBean.setPrice("");
                    }
                }else{
                    dataBean.setPrice("");
                }
            }else{
                if (!TextUtils.isEmpty(temp.get(0).getPrice())) {
                    dataBean.setPrice(temp.get(0).getPrice());
                }else{
                    dataBean.setPrice("");
                }
            }
        }
        mAdapter.setNewData(myBeans);
    }
}
