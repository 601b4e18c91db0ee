/*
 * Edits the cost price of each unit of a goods item, grouped by specification, in an expandable
 * list, and saves the whole set to the server. initData fills myBeans either from the shared
 * GoodsData.goodsMultCosts list or from a serialized cost entity in the intent, and keeps deep
 * copies in originalBeans for reset. Price edits in the adapter are written back into myBeans. The
 * auto-fill dialog can overwrite every price from one entered value, and commit flattens all
 * children into a save request. On a successful save, loadData posts a refresh event, stores
 * myBeans back into GoodsData.goodsMultCosts and finishes with result code 307.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods.edit;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.EditGoodsCostInfoEntity;
import com.landanex.aimi.business.bean.MultCostReqEntity;
import com.landanex.aimi.business.bean.MultCostsEntity;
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
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SaleEditGoodsInfoSelectMultCostsSpecActivity
        extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {

    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;
    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.bottom_ll)
    LinearLayout llBottom;
    /**
     * Groups shown in the list, one per specification, each holding one child per unit. The
     * adapter, the listeners and the commit step all read and write this one list.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();
    public SaleGoodsInfoSelectCosts_specAdapter mAdapter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs_spec);
        ButterKnife.bind(this);
        this.mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts with the still-empty list; initData may replace myBeans with another
        // list object, which is why it calls setNewData again.
        mAdapter = new SaleGoodsInfoSelectCosts_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        // The bottom action bar is shown only when DataHelp.goodsStatus is 0 and hidden otherwise.
        llBottom.setVisibility((DataHelp.goodsStatus == 0) ? View.VISIBLE : View.GONE);

    }

    private String goodsId;

    @Override
    public void initData() {
        super.initData();
        goodsId = getIntent().getStringExtra("goodsId");
        KLog.i("GoodsData.goodsMultCosts= " + new Gson().toJson(GoodsData.goodsMultCosts));
        // With no shared cost list yet, groups are rebuilt from the cost rows in the intent extra
        // "bean". A missing extra or an empty cost list leaves myBeans empty.
        if (GoodsData.goodsMultCosts == null) {
            EditGoodsCostInfoEntity data2 = (EditGoodsCostInfoEntity) getIntent().getSerializableExtra("bean");
            if (data2 != null) {
                if (data2.getCostInfo() != null && data2.getCostInfo().size() > 0) {
                    myBeans.clear();
                    originalBeans.clear();
                    // The set collapses rows that GoodsCostInfoBean's equals and hashCode treat as
                    // equal. Groups are then created in the set's iteration order, not the order
                    // of the rows.
                    Set<GoodsCostInfoBean> set = new HashSet<>();
                    for (GoodsCostInfoBean costsBean : data2.getCostInfo()) {
                        set.add(costsBean);
                    }
                    KLog.i("temp_data= " + new Gson().toJson(set));

                    if (set.size() > 0) {
                        for (GoodsCostInfoBean goodsCostInfoBean : set) {
                            MultCostsEntity.DataBean bean = new MultCostsEntity.DataBean();
                            bean.setName(goodsCostInfoBean.getSpecname());
                            bean.setSpecId(goodsCostInfoBean.getSpecid());
                            bean.setCovernum(goodsCostInfoBean.getCovernum());
                            bean.setTypeName("规格");

                            List<MultCostsEntity.DataBean.ChildDataBean> childBean = new ArrayList<>();
                            // Every original row with the same spec id becomes a child of this
                            // group. For example, rows (spec A, unit box) and (spec A, unit piece)
                            // give group A two children.
                            for (GoodsCostInfoBean costsBean : data2.getCostInfo()) {
                                if (bean.getSpecId().equals(costsBean.getSpecid())) {
                                    MultCostsEntity.DataBean.ChildDataBean cd = new MultCostsEntity.DataBean.ChildDataBean();
                                    cd.setCovernum(costsBean.getCovernum());
                                    cd.setUnitId(costsBean.getUnitid());
                                    cd.setUnitName(costsBean.getUnitname());
                                    cd.setSpecId(costsBean.getSpecid());
                                    cd.setSpecName(costsBean.getSpecname());
                                    cd.setPrice(costsBean.getCost());
                                    childBean.add(cd);
                                }
                            }
                            bean.setChildData(childBean);
                            myBeans.add(bean);
                            // A separate copy is stored so that later edits to myBeans do not
                            // change the snapshot used by reset.
                            originalBeans.add(deepCopy(bean));
                        }
                    }
                }
            }
        } else {
            // myBeans now is the shared list itself, not a copy, so price edits here change
            // GoodsData.goodsMultCosts directly even before a save.
            myBeans = GoodsData.goodsMultCosts;
            for (int i = 0; GoodsData.goodsMultCosts != null && i < GoodsData.goodsMultCosts.size(); i++) {
                originalBeans.add(deepCopy(GoodsData.goodsMultCosts.get(i)));
            }
        }
        KLog.i("MultCostsUnit-myBeans:" + new Gson().toJson(myBeans));
        mAdapter.setNewData(myBeans);
        // Every group is expanded up front; together with the group-click listener below, groups
        // cannot be collapsed.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Writes each price edited in the adapter into the matching child of myBeans, which is
        // what commit later reads.
        mAdapter.setShowChildListener((groupPosition, childPosition, price) -> myBeans.get(groupPosition).getChildData().get(childPosition).setPrice(price));
        mElv.setOnGroupClickListener((expandableListView, view, i, l) -> {
            view.setClickable(true);
            // Returning true consumes the group click, so the list's default expand and collapse
            // toggle never runs.
            return true;
        });
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void loadData(Object object) {
        // Only a BaseEntity result from the save request is treated as success; any other object
        // is ignored.
        if (object instanceof BaseEntity) {
            ToastUtil.success(((BaseEntity) object).getMsg());
            mPresenter.mRxManager.post("refresh_goods_info", false);
            // Stores the edited list as the shared one, so reopening this screen starts from the
            // saved prices instead of the intent data.
            GoodsData.goodsMultCosts = myBeans;
            Intent intent = new Intent();
            setResult(307, intent);
            finish();
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_auto, R.id.tv_commit, R.id.FastHatchBtn, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_auto:
                if (myBeans.isEmpty()) {
                    break;
                }
                CommonSetEtValueDialog commonSetEtValueDialog = new CommonSetEtValueDialog(this, "自动改价", this);
                List<MultCostsEntity.DataBean> listAdapter = new ArrayList<>();
                // The dialog gets only the first group, and the fill reads the price from it. With
                // no groups the tap does nothing.
                listAdapter.add(myBeans.get(0));
                commonSetEtValueDialog.setDialogData(listAdapter, 3);
                commonSetEtValueDialog.show();
                commonSetEtValueDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                commonSetEtValueDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            case R.id.tv_commit:
                // Each child becomes one cost row carrying only price, unit id and spec id. Spec
                // and unit names and convert numbers are not sent.
                final MultCostReqEntity multCostReqEntity = new MultCostReqEntity();
                List<GoodsCostInfoBean> beans = new ArrayList<>();
                for (MultCostsEntity.DataBean dataBean : myBeans) {
                    for (MultCostsEntity.DataBean.ChildDataBean childDataBean : dataBean.getChildData()) {
                        GoodsCostInfoBean bean = new GoodsCostInfoBean();
                        bean.setCost(childDataBean.getPrice());
                        bean.setUnitid(childDataBean.getUnitId());
                        bean.setSpecid(childDataBean.getSpecId());
                        beans.add(bean);
                    }
                }
                multCostReqEntity.setCostsDataBeans(beans);

                GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
                entity.setGoods_id(goodsId);
                entity.setCosts(multCostReqEntity.getCostsDataBeans());
                entity.setUp_key("cost");
                // The reply arrives in loadData, which closes the screen.
                mPresenter.update_goods_post2(entity, 1);

                break;
            case R.id.tv_reset:
                // The confirmation appears only when at least one child has a non-empty price.
                // With all prices empty, reset does nothing.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？",
                            "是", "否")
                            .setButtonOrientation(0)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                // The list is refilled with fresh copies rather than the snapshot
                                // objects, so the snapshot can be reused for any number of later
                                // resets.
                                myBeans.clear();
                                for (MultCostsEntity.DataBean originalBean : originalBeans) {
                                    myBeans.add(deepCopy(originalBean));
                                }
                                mAdapter.setNewData(myBeans);
                                return false;
                            });
                }
                break;
        }
    }

    private boolean judgeIsFillInValue() {
        boolean isCanReset = false;
        for (MultCostsEntity.DataBean dataBean : myBeans) {
            for (MultCostsEntity.DataBean.ChildDataBean childDataBean : dataBean.getChildData()) {
                //如果有值就表示可以重置
                if (!CommonUtils.isEmpty(childDataBean.getPrice())) {
                    isCanReset = true;
                    break;
                }
            }
        }
        return isCanReset;
    }

    /**
     * Called by the auto-fill dialog with the list it was given, which holds the first group. The
     * list is copied before a possible confirmation, so the later fill does not depend on the
     * dialog keeping it.
     */
    @Override
    public void OnClick(List list, String content) {
        final List<MultCostsEntity.DataBean> tempList = new ArrayList<>();
        tempList.addAll(list);
        // Any existing price triggers an overwrite confirmation; without one the fill runs at
        // once.
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？",
                    "是", "否")
                    .setButtonOrientation(0)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        fillInTheFirstMinUnitCost2(tempList, content);
                        return false;
                    });
        } else {
            fillInTheFirstMinUnitCost2(tempList, content);
        }
    }

    /**
     * The price is read from the first entry of the list, and every child of every group is
     * overwritten from it. A unit name containing both "(" and ")" gets that price times its
     * convert number, and the product is formatted by ArithUtils.double2Str. For example, a
     * convert number of 12 and an entered "2.5" give 30. Other units take the entered price as it
     * is.
     */
    private void fillInTheFirstMinUnitCost2(List<MultCostsEntity.DataBean> list, String content) {
        if (myBeans.size() > 0) {
            for (int i = 0; i < myBeans.size(); i++) {
                MultCostsEntity.DataBean dataBean = myBeans.get(i);
                for (int j = 0; dataBean.getChildData() != null && j < dataBean.getChildData().size(); j++) {
                    MultCostsEntity.DataBean.ChildDataBean costInfoBean = dataBean.getChildData().get(j);
                    if (costInfoBean.getUnitName().contains("(") && costInfoBean.getUnitName().contains(")")) {
                        int convertNum = costInfoBean.getCovernum();
                        // For bracketed units, an empty entered price leaves the existing price
                        // unchanged. A non-numeric price makes Double.parseDouble throw
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(list.get(0).getPrice())) {
                            costInfoBean.setPrice(ArithUtils.double2Str(ArithUtils.mul(convertNum, Double.parseDouble(list.get(0).getPrice()))));
                        }
                    } else {
                        if (!TextUtils.isEmpty(list.get(0).getPrice())) {
                            costInfoBean.setPrice(list.get(0).getPrice());
                        } else {
                            // Unlike bracketed units, plain units are cleared when the entered
                            // price is empty.
                            costInfoBean.setPrice("");
                        }
                    }
                }
            }
            mAdapter.setNewData(myBeans);
        }
    }


    /**
     * Snapshot of the groups as loaded in initData. Reset restores from it; it is never changed
     * after loading.
     */
    private List<MultCostsEntity.DataBean> originalBeans = new ArrayList<>();

    //深度复制
    private MultCostsEntity.DataBean deepCopy(MultCostsEntity.DataBean origin) {
        // Child entries are rebuilt field by field into new objects, so the copy shares no child
        // objects with the origin. origin.getChildData() must be non-null, or the loop throws.
        MultCostsEntity.DataBean target = new MultCostsEntity.DataBean();

        List<MultCostsEntity.DataBean.ChildDataBean> tempChild = new ArrayList<>();
        for (int i = 0; i < origin.getChildData().size(); i++) {
            MultCostsEntity.DataBean.ChildDataBean dataBean = new MultCostsEntity.DataBean.ChildDataBean();
            dataBean.setCovernum(origin.getChildData().get(i).getCovernum());
            dataBean.setSpecId(origin.getChildData().get(i).getSpecId());
            dataBean.setSpecName(origin.getChildData().get(i).getSpecName());
            dataBean.setUnitId(origin.getChildData().get(i).getUnitId());
            dataBean.setUnitName(origin.getChildData().get(i).getUnitName());
            dataBean.setPrice(origin.getChildData().get(i).getPrice());
            tempChild.add(dataBean);
        }
        target.setCovernum(origin.getCovernum());
        target.setMinUnit(origin.isMinUnit());
        target.setName(origin.getName());
        target.setPrice(origin.getPrice());
        target.setTypeName(origin.getTypeName());
        target.setSpecId(origin.getSpecId());
        target.setChildData(tempChild);
        return target;
    }
}
