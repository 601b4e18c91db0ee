/*
 * Screen for entering a goods item's cost price for every specification and unit pair, shown as an
 * expandable list with one group per specification and one child row per unit. initData builds the
 * rows from intent extras, prefills prices from a passed cost list and keeps a deep copy for
 * reset. The auto-price dialog sets the minimum-unit price and scales the other units by their
 * conversion counts. Commit flattens the rows into cost entries and computes the highest and
 * lowest cost. It then either returns them straight to the caller or saves through the presenter
 * and returns once loadData reports success.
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
import com.landanex.aimi.business.bean.MultCostReqEntity;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectCosts_specAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.GoodsData;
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
 * 描述: 商品 (添加修改商品)-按规格和单位填写成本价
 */
public class SaleGoodsCostLinkSpecActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
    implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {

    private Context mContext;
    public SaleGoodsInfoSelectCosts_specAdapter mAdapter;
    /**
     * Group rows the adapter shows; the adapter's edit callback, reset, auto-fill and commit all
     * read or change this same list instance.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Entries are deep copies, so price edits made in myBeans never reach this snapshot and reset
     * can run any number of times.
     */
    private List<MultCostsEntity.DataBean> originalBeans = new ArrayList<>();//原始数据，用于重置
    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultUnitReqEntity mMultUnitReqEntity;

    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;

    /**
     * Highest and lowest cost found at commit; they are sent back in the result intent on either
     * path.
     */
    private double maxCost;
    private double minCost;

    private int mFrom = 0;//为1时直接把成本回传给调用方，不提交保存
    private String goodsId;
    /**
     * Existing costs from the caller; each entry is matched to a row by both spec id and unit id.
     */
    private List<GoodsCostInfoBean> costInfoList;

    /**
     * @param mContext             当前上下文
     * @param mMultUnitReqEntity   单位
     * @param mMultSpecEntity      规格
     * @param RequestCode          请求码
     * @param costInfoList         价格
     * @param from                 来源，为1时直接回传结果
     * @param goodsId              商品id，from 不为1时提交保存用
     */
    public static void startResult3(Activity mContext, MultUnitReqEntity mMultUnitReqEntity, MultUnitEntity mMultUnitEntity
        , MultSpecEntity mMultSpecEntity, List<GoodsCostInfoBean> costInfoList, int RequestCode, int from, String goodsId) {
        // The cost list is cast to Serializable for the extra, so the caller's list must be a
        // serializable implementation such as ArrayList or the cast throws.
        Intent intent = new Intent(mContext, SaleGoodsCostLinkSpecActivity.class);
        // If an instance of this screen is already in the task, the screens above it are cleared
        // and that instance is reused instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", from);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("mMultUnitReqEntity", mMultUnitReqEntity);
        intent.putExtra("mMultUnitEntity", mMultUnitEntity);
        intent.putExtra("mMultSpecEntity", mMultSpecEntity);
        intent.putExtra("cost_list", (Serializable) costInfoList);
        mContext.startActivityForResult(intent, RequestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs_spec);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is given myBeans itself, so later setNewData calls pass the same list back
        // in after it has been changed in place.
        mAdapter = new SaleGoodsInfoSelectCosts_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        // Typed prices are written straight into myBeans by group and child position, which is
        // where commit and judgeIsFillInValue read them.
        mAdapter.setShowChildListener((groupPosition, childPosition, showMsg) -> myBeans.get(groupPosition).getChildData().get(childPosition).setPrice(showMsg));
        // Returning true consumes every group click, so groups cannot be collapsed; initData
        // expands them all.
        mElv.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            //不让点击父条目
            v.setClickable(true);
            return true;
        });
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void loadData(Object o) {
        // Only a BaseEntity counts as a successful save. The result carries the raw double text
        // (for example "12.0"), unlike the from == 1 path, which formats values through
        // Global.subZeroAndDot. The result code is 200, not RESULT_OK.
        if (o instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_info", "");//通知刷新商品信息
            Intent intent = new Intent();
            intent.putExtra("maxCost", "" + maxCost);
            intent.putExtra("minCost", "" + minCost);
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.tv_auto, R.id.tv_reset, R.id.tv_commit, R.id.FastHatchBtn, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_auto:
                //自动改价
                if (myBeans.size() > 0) {
                    CommonSetEtValueDialog mCommonSetEtValueDialog = new CommonSetEtValueDialog(this, "自动改价", this);
                    List<MultCostsEntity.DataBean> list = new ArrayList<>();
                    list.add(myBeans.get(0));
                    mCommonSetEtValueDialog.setDialogData(list, 3);
                    mCommonSetEtValueDialog.show();
                    // Clearing these flags lets the dialog's input take focus and show the
                    // keyboard.
                    mCommonSetEtValueDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    mCommonSetEtValueDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.FastHatchBtn:
                break;
            case R.id.tv_reset:
                // Reset asks for confirmation only when some price has been entered; with every
                // price empty the tap has no effect.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？", "是", "否")
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            // Rebuilds the rows from fresh copies rather than reusing the snapshot
                            // objects, so edits after a reset still leave originalBeans unchanged.
                            myBeans.clear();
                            for (MultCostsEntity.DataBean bean : originalBeans) {
                                myBeans.add(deepCopy(bean));
                            }
                            mAdapter.setNewData(myBeans);
                            return false;
                        });
                }
                break;
            case R.id.tv_commit:
                // Each child row becomes one cost entry with its spec id, unit id and price; rows
                // with an empty price are still included.
                MultCostReqEntity entity = new MultCostReqEntity();
                List<GoodsCostInfoBean> dataBeans = new ArrayList<>();
                for (MultCostsEntity.DataBean dataBean : myBeans) {
                    for (MultCostsEntity.DataBean.ChildDataBean childDataBean : dataBean.getChildData()) {
                        GoodsCostInfoBean temp = new GoodsCostInfoBean();
                        temp.setCost(childDataBean.getPrice());
                        temp.setUnitid(childDataBean.getUnitId());
                        temp.setSpecid(childDataBean.getSpecId());
                        dataBeans.add(temp);
                    }
                }
                entity.setCostsDataBeans(dataBeans);
                // Publishes the edited rows through the shared GoodsData holder as well as through
                // the result.
                GoodsData.goodsMultCosts = myBeans;
                GoodsSaveReqEntity saveEntity = new GoodsSaveReqEntity();
                saveEntity.setGoods_id(goodsId);
                saveEntity.setCosts(entity.getCostsDataBeans());
                KLog.e("1 成本= " + CommonUtils.setEmptyStr(new Gson().toJson(saveEntity.getCosts())));

                // Seeds both bounds with the first cost. Any cost that is not numeric makes
                // Double.parseDouble throw here or in the loop below.
                if (!dataBeans.isEmpty() && !TextUtils.isEmpty(dataBeans.get(0).getCost())) {
                    maxCost = Double.parseDouble(dataBeans.get(0).getCost());
                    minCost = Double.parseDouble(dataBeans.get(0).getCost());
                } else {
                    maxCost = 0;
                    minCost = 0;
                }
                // An empty cost counts as zero. Example: costs "5", "", "12" give a seed of 5/5,
                // then the empty entry pulls min to 0, then "12" raises max, ending with max 12
                // and min 0.
                for (int i = 0; i < dataBeans.size(); i++) {
                    GoodsCostInfoBean temp = dataBeans.get(i);
                    if (!TextUtils.isEmpty(temp.getCost())) {
                        if (minCost > Double.parseDouble(temp.getCost())) {
                            minCost = Double.parseDouble(temp.getCost());
                        }
                        if (maxCost < Double.parseDouble(temp.getCost())) {
                            maxCost = Double.parseDouble(temp.getCost());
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

                KLog.i("2 成本最大最小值= " + maxCost + "------" + minCost);
                // When from == 1, nothing is saved here: the bounds and the full cost list go
                // straight back to the caller with result code 200.
                if (mFrom == 1) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("maxCost", Global.subZeroAndDot("" + maxCost));
                    intent2.putExtra("minCost", Global.subZeroAndDot("" + minCost));
                    intent2.putExtra("data", (Serializable) dataBeans);
                    setResult(200, intent2);
                    finish();
                } else {
                    // The screen stays open until loadData receives the save result.
                    mPresenter.update_goods_post(saveEntity, 0);
                }
                break;
        }
    }

    /**
     * Returns true when at least one child price is non-empty. The break leaves only the inner
     * loop, which does not change the answer.
     */
    private boolean judgeIsFillInValue() {
        boolean flag = false;
        for (MultCostsEntity.DataBean dataBean : myBeans) {
            for (MultCostsEntity.DataBean.ChildDataBean childDataBean : dataBean.getChildData()) {
                if (!CommonUtils.isEmpty(childDataBean.getPrice())) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    @Override
    public void initData() {
        super.initData();
        mFrom = getIntent().getIntExtra("from", 0);
        goodsId = getIntent().getStringExtra("goodsId");
        costInfoList = (List<GoodsCostInfoBean>) getIntent().getSerializableExtra("cost_list");
        KLog.i("costInfoList= " + new Gson().toJson(costInfoList));
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        Gson gson = new Gson();
        KLog.i("mMultSpecEntity= " + gson.toJson(mMultSpecEntity));
        KLog.i("mMultUnitEntity= " + gson.toJson(mMultUnitEntity));
        KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));
        // Both lists are cleared first so that running initData again does not duplicate rows.
        myBeans.clear();
        originalBeans.clear();
        // Unless there is at least one specification and one unit, no rows are built and the list
        // stays empty.
        if (isData()) {
            // Builds the cross product of specifications and units. For example, 2 specifications
            // and 3 units give 2 groups of 3 child rows each.
            for (MultSpecEntity.DataBean spec : mMultSpecEntity.getData()) {
                MultCostsEntity.DataBean dataBean = new MultCostsEntity.DataBean();
                dataBean.setName(spec.getName());
                dataBean.setSpecId(spec.getId());
                dataBean.setTypeName("规格");
                List<MultCostsEntity.DataBean.ChildDataBean> temps = new ArrayList<>();
                for (MultUnitEntity.DataBean unit : mMultUnitEntity.getData()) {
                    MultCostsEntity.DataBean.ChildDataBean unitDataBean = new MultCostsEntity.DataBean.ChildDataBean();
                    unitDataBean.setUnitId(unit.getId());
                    unitDataBean.setUnitName(unit.getName());
                    unitDataBean.setSpecId(spec.getId());
                    unitDataBean.setSpecName(spec.getName());
                    // When conversion info exists, each unit other than the minimum unit has its
                    // name annotated and its covernum set. For example, unit "box" with covernum
                    // "10" and minimum unit name "piece" becomes "box(10piece)" with covernum 10.
                    // The parentheses are what fillInTheFirstMinUnitCost2 later tests to tell
                    // minimum and non-minimum units apart.
                    if (mMultUnitReqEntity != null && mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null
                        && mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo() != null) {
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean mCoversionBean = mMultUnitReqEntity.getUnitDataBean().getCoversion();
                        String minUnit = mCoversionBean.getMinunit();//最小单位id
                        String minUnitName = mCoversionBean.getMinunit_name();//最小单位名称
                        for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean tempCoverInfo : mCoversionBean.getCoversioninfo()) {
                            //跳过最小单位，为当前单位拼接换算关系
                            if (!minUnit.equals(tempCoverInfo.getId())) {
                                if (unit.getId().equals(tempCoverInfo.getId())) {
                                    if (CommonUtils.isNotEmptyStr(minUnitName)) {
                                        unitDataBean.setUnitName(unit.getName() + "(" + tempCoverInfo.getCovernum() + minUnitName + ")");
                                        if (!TextUtils.isEmpty(tempCoverInfo.getCovernum())) {
                                            unitDataBean.setCovernum(Global.str2IntSubZeroAndDot(tempCoverInfo.getCovernum()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If several cost entries match the same spec and unit, the last one wins.
                    if (costInfoList != null) {
                        for (GoodsCostInfoBean temp : costInfoList) {
                            if (temp.getSpecid().equals(spec.getId()) && temp.getUnitid().equals(unit.getId())) {
                                unitDataBean.setPrice(temp.getCost());
                            }
                        }
                    }
                    temps.add(unitDataBean);
                }
                //按最小单位换算量排序
                if (temps.size() > 0) {
                    // Orders a group's units by ascending covernum. For example, units with
                    // covernum 10, 1 and 5 come out as 1, 5, 10.
                    Collections.sort(temps, (o1, o2) -> {
                        if (o1.getCovernum() < o2.getCovernum()) {
                            return -1;
                        } else if (o1.getCovernum() == o2.getCovernum()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    });
                }
                dataBean.setChildData(temps);
                myBeans.add(dataBean);
                // The reset snapshot is taken after the prefilled prices are applied, so reset
                // returns to the prices passed in, not to empty rows.
                originalBeans.add(deepCopy(dataBean));
            }
        }
        // Groups are expanded after the data is set because group clicks are consumed and the user
        // cannot open them; the height is then recalculated for the rows now present.
        mAdapter.setNewData(myBeans);
        KLog.i("MultCostsUnit-myBeans:" + gson.toJson(myBeans));
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    private boolean isData() {
        // Requires both the specification and the unit lists to be present and non-empty.
        return mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0 && mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0;
    }


    @Override
    public void OnClick(List beans, String singleText) {
        final List<MultCostsEntity.DataBean> wrapBeans = new ArrayList<>();
        wrapBeans.addAll(beans);
        //自动改价
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否")
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    fillInTheFirstMinUnitCost2(wrapBeans, singleText);
                    return false;
                });
        } else {
            fillInTheFirstMinUnitCost2(wrapBeans, singleText);
        }
    }

    /**
     * Creates a new group and new child objects field by field, so editing one copy's prices never
     * changes the other; the string values themselves are shared.
     */
    private MultCostsEntity.DataBean deepCopy(MultCostsEntity.DataBean originalBean) {
        MultCostsEntity.DataBean bean2 = new MultCostsEntity.DataBean();
        List<MultCostsEntity.DataBean.ChildDataBean> wrapLists = new ArrayList<>();

        for (int i = 0; i < originalBean.getChildData().size(); i++) {
            MultCostsEntity.DataBean.ChildDataBean childBean = new MultCostsEntity.DataBean.ChildDataBean();
            childBean.setCovernum(originalBean.getChildData().get(i).getCovernum());
            childBean.setSpecId(originalBean.getChildData().get(i).getSpecId());
            childBean.setSpecName(originalBean.getChildData().get(i).getSpecName());
            childBean.setUnitId(originalBean.getChildData().get(i).getUnitId());
            childBean.setUnitName(originalBean.getChildData().get(i).getUnitName());
            childBean.setPrice(originalBean.getChildData().get(i).getPrice());

            wrapLists.add(childBean);
        }

        bean2.setCovernum(originalBean.getCovernum());
        bean2.setMinUnit(originalBean.isMinUnit());
        bean2.setName(originalBean.getName());
        bean2.setPrice(originalBean.getPrice());
        bean2.setTypeName(originalBean.getTypeName());
        bean2.setSpecId(originalBean.getSpecId());
        bean2.setChildData(wrapLists);
        return bean2;
    }

    /**
     * 自动给后面的单位填充价格  最小单位 比如 盒
     */
    private void fillInTheFirstMinUnitCost2(List<MultCostsEntity.DataBean> stringLists, String oldvalue) {
        //自动给后面的单位填充商品成本价
        if (myBeans.size() > 0) {
            // Uses only the first entry's price P for every group. A unit whose name has
            // parentheses gets covernum × P, for example P "2.5" and covernum 10 give 25 formatted
            // by ArithUtils.double2Str, and keeps its old price when P is empty. A unit without
            // parentheses gets P, or is cleared when P is empty.
            for (int i = 0; i < myBeans.size(); i++) {
                MultCostsEntity.DataBean dataBeanTemp = myBeans.get(i);
                for (int j = 0; dataBeanTemp.getChildData() != null && j < dataBeanTemp.getChildData().size(); j++) {
                    MultCostsEntity.DataBean.ChildDataBean dataBean = dataBeanTemp.getChildData().get(j);
                    //判断是否是最小单位
                    if (dataBean.getUnitName().contains("(") && dataBean.getUnitName().contains(")")) {//非最小单位
                        int coverUnitNum = dataBean.getCovernum();
                        if (!TextUtils.isEmpty(stringLists.get(0).getPrice())) {
                            dataBean.setPrice(ArithUtils.double2Str(ArithUtils.mul(coverUnitNum, Double.parseDouble(stringLists.get(0).getPrice()))));
                        }
                    } else {//最小单位
                        if (!TextUtils.isEmpty(stringLists.get(0).getPrice())) {
                            dataBean.setPrice(stringLists.get(0).getPrice());
                        } else {
                            dataBean.setPrice("");
                        }
                    }
                }
            }
            // Refreshes the list after the prices have been rewritten in place.
            mAdapter.setNewData(myBeans);
        }
    }
}
