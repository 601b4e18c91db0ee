/*
 * Lets the user enter a cost for each unit of a goods item and saves those costs either to the
 * goods record or to a draft. initData builds the row list from the unit conversion passed in the
 * intent: the minimum unit first, then each other unit, with prices taken from any earlier cost
 * info. It then sorts the rows by conversion count. The adapter shares the myBeans list, so row
 * edits, fast fill, auto-pricing and reset all act on the same objects the commit step reads. A
 * successful presenter response comes back through loadData, which broadcasts a refresh and closes
 * the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultCostReqEntity;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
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
import java.util.Collections;
import java.util.List;

public class SaleGoodsInfoSelectMultCostsUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {

    /**
     * Bound by the view binding class once the layout is set, so it is only usable from initView
     * onward.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Built over myBeans itself, so changes to that list's rows show up after a notify or
     * setNewData call.
     */
    public SaleGoodsInfoSelectMultCostsAdapter mAdapter;
    private Context mContext;
    private MultUnitReqEntity mMultUnitReqEntity;
    /**
     * Rows being edited, with at most one minimum-unit row. Commit sends these and the fill
     * actions overwrite their prices.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Copies of the rows as built in initData, without prices and in build order rather than
     * sorted order; reset rebuilds myBeans from them.
     */
    private List<MultCostsEntity.DataBean> originalBeans = new ArrayList<>();
    /**
     * Read from the "edit" extra; commit only sends a request when it is "edit" or "add_draft".
     */
    private String requestTag;
    private String act;
    private String goodsId;
    /**
     * Passed straight to save_goods_draft; it is -1 when the intent lacks the extra.
     */
    private int is_draft_edit;
    /**
     * Earlier cost entries keyed by unit id, used only to pre-fill row prices.
     */
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean> costInfoList;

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
        // The adapter reports each edited price with its row position, and the price is written
        // back into myBeans so commit sees typed values without re-reading the views.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectMultCostsAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, String data) {
                Log.i("memberAdapter", "--ShowChild=" + data);
                myBeans.get(position).setPrice(data);
            }
        });

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object baseEntity) {
        // Only a BaseEntity reply, which comes from the update or draft save started in commit,
        // closes the screen. It posts "refresh_goods_add" so other listeners reload, and returns
        // result code 307 to the caller.
        if (baseEntity instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            setResult(307, new Intent());
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.FastHatchBtn, R.id.tv_auto, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            // Commit is refused with an error toast unless every row has a price. Each row becomes
            // a cost entry with spec id "0", and the rows are also stored in the static
            // GoodsData.goodsMultCosts.
            case R.id.tv_commit:
                if (judgeIsFillInValue()) {
                    MultCostReqEntity entity = new MultCostReqEntity();
                    List<com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean> costsDataBeans = new ArrayList<>();
                    for (MultCostsEntity.DataBean bean : myBeans) {
                        com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean costsDataBean = new com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean();
                        costsDataBean.setCost(bean.getPrice());
                        costsDataBean.setUnitid(bean.getUnitId());
                        costsDataBean.setSpecid("0");
                        costsDataBeans.add(costsDataBean);
                    }
                    entity.setCostsDataBeans(costsDataBeans);
                    GoodsData.goodsMultCosts = myBeans;
                    LogUtil.i("MultCostReqEntity", "--MultCostReqEntity-:" + new Gson().toJson(entity));

                    GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                    goodsSaveReqEntity.setGoods_id(goodsId);
                    goodsSaveReqEntity.setCosts(entity.getCostsDataBeans());
                    // Draft saves take the costs as a JSON string under the key "costs", while
                    // edits pass the request object itself.
                    String commonStr = CommonUtils.setEmptyStr(new Gson().toJson(goodsSaveReqEntity.getCosts()));
                    KLog.e("2 成本= " + commonStr);
                    // Any other tag builds the request but sends nothing and leaves the screen
                    // open.
                    if (requestTag.equals("edit")) {
                        mPresenter.update_goods_post(goodsSaveReqEntity, 0);
                    } else {
                        if (requestTag.equals("add_draft")) {
                            mPresenter.save_goods_draft("costs", commonStr, act, is_draft_edit, 0);
                        }
                    }
                } else {
                    ToastUtil.error("请填写成本");
                }
                break;
            // The overwrite warning is shown only when every row already has a price. Otherwise
            // the fill runs at once, because at least one row is blank.
            case R.id.FastHatchBtn:
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "快速填充之后会覆盖掉原有数据，是否需要快速填充？",
                            "是", "否")
                            .setButtonOrientation(0)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                fastFillInTheCostWithFirstMinUnit();
                                return false;
                            });
                } else {
                    fastFillInTheCostWithFirstMinUnit();
                }
                break;
            // The dialog gets only the first row, which is the lowest conversion count after the
            // sort in initData. Its result comes back through OnClick.
            case R.id.tv_auto:
                if (myBeans.isEmpty()) {
                    break;
                }
                CommonSetEtValueDialog dialog = new CommonSetEtValueDialog(SaleGoodsInfoSelectMultCostsUnitActivity.this, "自动改价", this);
                List<MultCostsEntity.DataBean> listDatas = new ArrayList<>();
                listDatas.add(myBeans.get(0));
                dialog.setDialogData(listDatas, 3);
                dialog.show();
                // let the dialog take focus so the soft keyboard can show for its input
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            // Reset does anything only when all rows have prices. It then replaces every row with
            // a fresh copy of originalBeans, which drops all prices and restores build order.
            case R.id.tv_reset:
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "重置会清空当前所有的数据，是否需要重置？",
                            "是", "否")
                            .setButtonOrientation(0)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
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
     * Returns true when every row has a non-empty price, and also when myBeans is empty.
     */
    private boolean judgeIsFillInValue() {
        for (MultCostsEntity.DataBean bean : myBeans) {
            if (CommonUtils.isEmpty(bean.getPrice())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the first row flagged as the minimum unit and prices every other row as its conversion
     * count times the minimum-unit price. For example, a count of 12 with a minimum price of "2.5"
     * gives 30, formatted by ArithUtils.double2Str. A blank minimum price clears the other rows
     * instead. The minimum-unit row itself is left unchanged.
     */
    private void fastFillInTheCostWithFirstMinUnit() {
        MultCostsEntity.DataBean minUnitBean = null;
        for (MultCostsEntity.DataBean bean : myBeans) {
            if (bean.isMinUnit()) {
                minUnitBean = bean;
                break;
            }
        }
        for (int i = 0; i < myBeans.size(); i++) {
            MultCostsEntity.DataBean dataBean = myBeans.get(i);
            if (!dataBean.isMinUnit()) {
                if (!TextUtils.isEmpty(minUnitBean.getPrice())) {
                    double mul = ArithUtils.mul(dataBean.getCovernum(), Double.parseDouble(minUnitBean.getPrice()));
                    dataBean.setPrice(ArithUtils.double2Str(mul));
                } else {
                    dataBean.setPrice("");
                }
            }
        }
        // Only prices changed, not the list itself, so a plain notify is enough to redraw.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        // The mode tag is stored under the extra key "edit", not under a key named after the mode.
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        costInfoList = (List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean>) getIntent().getSerializableExtra("costInfoList");
        KLog.i("costInfoList= " + new Gson().toJson(costInfoList));
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        KLog.i("mMultUnitReqEntity= " + new Gson().toJson(mMultUnitReqEntity));
        // Rows are built only when the unit data and its conversion are present. Otherwise myBeans
        // stays empty, and the auto and commit buttons have no rows to act on.
        if (mMultUnitReqEntity != null && mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null) {
            myBeans.clear();
            originalBeans.clear();
            GoodsSaveReqEntity.UnitDataBean.CoversionBean coversion = mMultUnitReqEntity.getUnitDataBean().getCoversion();
            String minunit = coversion.getMinunit();
            String minunit_name = coversion.getMinunit_name();
            List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = coversion.getCoversioninfo();
            //组装集合是的最小单位是第一个
            MultCostsEntity.DataBean dataMinBean = new MultCostsEntity.DataBean();
            dataMinBean.setUnitId(minunit);
            dataMinBean.setUnitName(minunit_name);
            dataMinBean.setMinUnit(true);
            dataMinBean.setTxt("");
            dataMinBean.setTypeName("单位");
            dataMinBean.setName(minunit_name);
            // If several cost entries share a unit id, the last one wins.
            if (costInfoList != null) {
                for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean costInfoBean : costInfoList) {
                    if (costInfoBean.getUnitid().equals(dataMinBean.getUnitId())) {
                        dataMinBean.setPrice(costInfoBean.getCost());
                    }
                }
            }
            myBeans.add(dataMinBean);
            // The copy is taken after the price is set, but deepCopy does not carry the price
            // across.
            originalBeans.add(deepCopy(dataMinBean));
            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean infoBean : coversioninfo) {
                // The conversion list can include the minimum unit itself, so that unit is skipped
                // here to avoid a second row for it.
                if (!minunit.equals(infoBean.getId())) {//把最小单位剔除
                    MultCostsEntity.DataBean dataBean = new MultCostsEntity.DataBean();
                    dataBean.setUnitId(infoBean.getId());
                    dataBean.setUnitName(infoBean.getUnitName());
                    dataBean.setName(infoBean.getUnitName());
                    dataBean.setTypeName("单位");
                    // Shows how many minimum units this unit holds. For example, a count "12" with
                    // a minimum unit named "pcs" gives "(12pcs)".
                    if (!CommonUtils.isEmpty(minunit_name)) {
                        dataBean.setTxt("(" + infoBean.getCovernum() + minunit_name + ")");
                    } else {
                        dataBean.setTxt("");
                    }
                    // A blank count leaves covernum at whatever a new DataBean starts with. A
                    // non-numeric count makes Integer.parseInt throw.
                    if (!TextUtils.isEmpty(infoBean.getCovernum())) {
                        dataBean.setCovernum(Integer.parseInt(infoBean.getCovernum()));
                    }
                    if (costInfoList != null) {
                        for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean costInfoBean : costInfoList) {
                            if (costInfoBean.getUnitid().equals(dataBean.getUnitId())) {
                                dataBean.setPrice(costInfoBean.getCost());
                            }
                        }
                    }
                    myBeans.add(dataBean);
                    originalBeans.add(deepCopy(dataBean));
                }
            }
        }
        if (myBeans.size() > 0) {
            // Sorts in ascending order of covernum. Collections.sort is stable, so rows with equal
            // counts keep their build order. The minimum-unit row's covernum is never set here, so
            // its position depends on the DataBean default.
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
        KLog.i("MultCostsUnit-myBeans:" + new Gson().toJson(myBeans));
        mAdapter.setNewData(myBeans);
    }

    @Override
    public void OnClick(List data) {
        List<MultCostsEntity.DataBean> dataBeans = new ArrayList<>();
        dataBeans.addAll(data);
        //因为自动改价的时候肯定最小单位和第一个是一样的所以直接使用第一个就可以
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？",
                    "是", "否")
                    .setButtonOrientation(0)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        fastFillInTheCostWithFirstMinUnit2(dataBeans);
                        return false;
                    });
        } else {
            fastFillInTheCostWithFirstMinUnit2(dataBeans);
        }
    }

    /**
     * Copies every field that initData sets except the price, so the copies act as empty-priced
     * templates for reset.
     */
    private MultCostsEntity.DataBean deepCopy(MultCostsEntity.DataBean dataBean) {
        MultCostsEntity.DataBean dataBeanCopy = new MultCostsEntity.DataBean();
        dataBeanCopy.setCovernum(dataBean.getCovernum());
        dataBeanCopy.setMinUnit(dataBean.isMinUnit());
        dataBeanCopy.setName(dataBean.getName());
        dataBeanCopy.setTxt(dataBean.getTxt());
        dataBeanCopy.setTypeName(dataBean.getTypeName());
        dataBeanCopy.setUnitId(dataBean.getUnitId());
        dataBeanCopy.setUnitName(dataBean.getUnitName());
        return dataBeanCopy;
    }

    /**
     * Like fastFillInTheCostWithFirstMinUnit, but the base price comes from the first element of
     * list. The minimum-unit row also receives that price. For example, "3" with a count of 6
     * gives 18 for that row and "3" for the minimum row, and a blank base clears every row.
     */
    private void fastFillInTheCostWithFirstMinUnit2(List<MultCostsEntity.DataBean> list) {
        for (int i = 0; i < myBeans.size(); i++) {
            MultCostsEntity.DataBean dataBean = myBeans.get(i);
            if (!dataBean.isMinUnit()) {
                if (!TextUtils.isEmpty(list.get(0).getPrice())) {
                    double mul = ArithUtils.mul(dataBean.getCovernum(), Double.parseDouble(list.get(0).getPrice()));
                    dataBean.setPrice(ArithUtils.double2Str(mul));
                } else {
                    dataBean.setPrice("");
                }
            } else {
                if (!TextUtils.isEmpty(list.get(0).getPrice())) {
                    dataBean.setPrice(list.get(0).getPrice());
                } else {
                    dataBean.setPrice("");
                }
            }
        }
        mAdapter.setNewData(myBeans);
    }
}
