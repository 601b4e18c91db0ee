/*
 * Builds an editable table of cost prices for every spec-and-unit pair of one goods item, then
 * submits it. initData reads specs, units, unit conversions and earlier costs from the launching
 * Intent. It makes one group per spec with one child per unit, labels converted units with their
 * conversion count and fills in the known costs. It also keeps a deep-copied snapshot for reset.
 * The adapter writes typed prices back into myBeans; quick fill, the auto-price dialog and reset
 * rewrite that same list. Commit flattens it into cost entries for the presenter, and loadData
 * then posts a refresh event, returns result 307 and closes.
 */
package com.landanex.aimi.module.sale.activity;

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
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectCosts_specAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SaleGoodsInfoSelectMultCostsSpecActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {

    /**
     * Built over the same myBeans instance, so in-place price changes only need
     * notifyDataSetChanged; setNewData is also always handed myBeans itself.
     */
    public SaleGoodsInfoSelectCosts_specAdapter mAdapter;
    private Context mContext;
    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultUnitReqEntity mMultUnitReqEntity;
    /**
     * Working list: one DataBean per spec, each holding one child per unit; user edits, fill
     * actions and reset all change this list, and commit reads from it.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>(); //传回来的数据
    /**
     * Deep copies made in initData; reset copies them again, so edits never reach the snapshot and
     * reset can be repeated.
     */
    private List<MultCostsEntity.DataBean> originalBeans = new ArrayList<>(); //原始未修改的数据，用于重置
    private String goodsId;
    /**
     * Earlier saved costs, matched to a child by both spec id and unit id; may be null when the
     * extra is absent.
     */
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean> costInfoList;
    /**
     * requestTag comes from the "edit" extra: "edit" sends a goods update, "add_draft" saves a
     * draft, and any other value sends nothing on commit.
     */
    private String requestTag, act;
    /**
     * Falls back to -1 when the launching Intent has no "is_draft_edit" extra.
     */
    private int is_draft_edit;

    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs_spec);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // myBeans is still empty here; initData fills it and refreshes the adapter afterwards.
        mAdapter = new SaleGoodsInfoSelectCosts_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        // Height is measured again at the end of initData, once groups exist and are expanded.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        // Stores a price typed into a child row on the matching bean in myBeans, so commit and the
        // fill actions see the edited value.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectCosts_specAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition, String wholePrice) {
                MultCostsEntity.DataBean.ChildDataBean bean = myBeans.get(groupPosition).getChildData().get(childPosition);
                bean.setPrice(wholePrice);
            }
        });
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                v.setClickable(true);
                // Consuming the group click stops groups from collapsing, so the all-expanded
                // state set in initData stays.
                return true;// 返回true 是不会影响到 子View的点击，返回false 即使给父View设置clickable 为 true，还是无法点击子View
            }
        });
    }

    /**
     * Closes the screen without setting a result, like the returnTv button.
     */
    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        // Any BaseEntity reply counts as success, whether it came from update_goods_post or from
        // save_goods_draft.
        if (o instanceof BaseEntity) {
            // Tells listeners of the "refresh_goods_add" event to reload goods data.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            // The Intent carries no extras; the caller only learns the outcome through result code
            // 307.
            Intent intent = new Intent();
            // 修改数据保存
            setResult(307, intent);
            finish();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.FastHatchBtn, R.id.tv_auto, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Commit is allowed only when every child in every spec has a non-empty price;
                // otherwise a toast asks for costs.
                if (judgeIsFillInValue()) {
                    MultCostReqEntity multCostsEntity = new MultCostReqEntity();

                    // One cost entry per spec-unit pair with cost, unit id and spec id; for
                    // example, 2 specs with 3 units each give 6 entries.
                    List<com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean> costsBeans = new ArrayList<>();
                    for (MultCostsEntity.DataBean bean : myBeans) {
                        List<MultCostsEntity.DataBean.ChildDataBean> childDataBeans = bean.getChildData();
                        for (MultCostsEntity.DataBean.ChildDataBean childbean : childDataBeans) {
                            com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean costbean = new com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean();
                            costbean.setCost(childbean.getPrice());
                            costbean.setUnitid(childbean.getUnitId());
                            costbean.setSpecid(childbean.getSpecId());
                            costsBeans.add(costbean);
                        }
                    }
                    multCostsEntity.setCostsDataBeans(costsBeans);
                    //填入成本
                    GoodsData.goodsMultCosts = myBeans;

                    // Only goods id and costs are set; the edit path sends this whole entity,
                    // while the draft path sends just the JSON of its costs.
                    GoodsSaveReqEntity mEntity = new GoodsSaveReqEntity();
                    mEntity.setGoods_id(goodsId);
                    mEntity.setCosts(multCostsEntity.getCostsDataBeans());

                    Gson gson = new Gson();
                    // This JSON string is the value the draft save stores under the "costs" key.
                    String costs = CommonUtils.setEmptyStr(gson.toJson(mEntity.getCosts()));
                    KLog.e("1 成本= " + costs);

                    // GoodsData.goodsMultCosts above now points at the same myBeans list, not a
                    // copy.
                    if (requestTag.equals("edit")) {
                        //编辑传递
                        mPresenter.update_goods_post(mEntity, 0);
                    } else if (requestTag.equals("add_draft")) {
                        mPresenter.save_goods_draft("costs", costs, act, is_draft_edit, 0);
                    }
                } else {
                    ToastUtil.error("请填写成本");
                }
                break;
            case R.id.FastHatchBtn:
                // With every price already filled, the user confirms before the fill overwrites
                // them; with any price empty, the fill runs at once.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "快速填充之后会覆盖掉原有数据，是否需要快速填充？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    fillInTheFirstMinUnitCost();
                                    // Returning false from the OK handler lets the dialog close
                                    // after filling.
                                    return false;
                                }
                            });
                } else {
                    fillInTheFirstMinUnitCost();
                }
                break;
            case R.id.tv_auto:
                // Needs at least one spec group to hand to the dialog.
                if (myBeans.size() > 0) {
                    CommonSetEtValueDialog dialog = new CommonSetEtValueDialog(this, "自动改价", this);
                    List<MultCostsEntity.DataBean> autoBeans = new ArrayList<>();
                    // Only the first spec goes to the dialog; its result comes back through
                    // OnClick and is applied to every spec.
                    autoBeans.add(myBeans.get(0));
                    //将所有规格第一个单位替换掉
                    dialog.setDialogData(autoBeans, 3);
                    dialog.show();
                    // Clearing these flags lets the dialog's input take focus and show the
                    // keyboard; the keyboard starts hidden, and the window resizes for it.
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                break;
            case R.id.tv_reset:
                // Reset is offered only when every price is filled; with any price empty, the
                // button does nothing.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    //表格还原数据
                                    myBeans.clear();
                                    // Copies again rather than reusing originalBeans, so later
                                    // edits cannot reach the snapshot.
                                    for (MultCostsEntity.DataBean originalBean : originalBeans) {
                                        myBeans.add(deepCopy(originalBean));
                                    }
                                    mAdapter.setNewData(myBeans);
                                    return false;
                                }
                            });
                }
                break;
        }
    }

    //判断是否填写成本
    private boolean judgeIsFillInValue() {
        // Stays true for an empty myBeans; break leaves only the inner loop, but once false the
        // flag never becomes true again.
        boolean isFillIn = true;
        for (MultCostsEntity.DataBean bean : myBeans) {
            List<MultCostsEntity.DataBean.ChildDataBean> childDataBeans = bean.getChildData();
            for (MultCostsEntity.DataBean.ChildDataBean childbean : childDataBeans) {
                if (CommonUtils.isEmpty(childbean.getPrice())) {
                    isFillIn = false;
                    break;
                }
            }
        }
        return isFillIn;
    }

    /**
     * 所有规格按第一个规格的单位填充
     */
    private void fillInTheFirstSpecAllUnitCost() {
        // Copies prices by child index from the first spec into every spec. This relies on each
        // spec having the same child order, which initData gives by building every spec from one
        // unit list sorted the same way.
        if (myBeans.size() > 0) {
            MultCostsEntity.DataBean firstSaleBean = myBeans.get(0);
            if (firstSaleBean.getChildData() != null && firstSaleBean.getChildData().size() > 0) {
                for (int i = 0; i < myBeans.size(); i++) {
                    for (int j = 0; j < myBeans.get(i).getChildData().size(); j++) {
                        myBeans.get(i).getChildData().get(j).setPrice(firstSaleBean.getChildData().get(j).getPrice());
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    //最小单位填充
    private void fillInTheFirstMinUnitCost() {
        // The base unit is the first child of the first spec whose name has no parentheses, since
        // initData adds "(...)" only to converted units. It expects at least one such unit.
        if (myBeans.size() > 0) {
            MultCostsEntity.DataBean.ChildDataBean minUnitBean = null;
            for (MultCostsEntity.DataBean.ChildDataBean bean : myBeans.get(0).getChildData()) {
                if (!bean.getUnitName().contains("(") && !bean.getUnitName().contains(")")) {
                    minUnitBean = bean;
                    break;
                }
            }

            //剩下的所有单位填充
            for (int i = 0; i < myBeans.size(); i++) {
                MultCostsEntity.DataBean dataBean = myBeans.get(i);
                if (dataBean.getChildData() != null) {
                    for (int j = 0; j < dataBean.getChildData().size(); j++) {
                        MultCostsEntity.DataBean.ChildDataBean childBean = dataBean.getChildData().get(j);
                        if (childBean.getUnitName().contains("(") && childBean.getUnitName().contains(")")) {
                            // The name contains "(" here and so is never empty, which means the
                            // multiplier is covernum, not the "1" default.
                            String minUnit = "1";
                            if (!TextUtils.isEmpty(childBean.getUnitName()))
                                minUnit = String.valueOf(childBean.getCovernum());
                            double price = 0;
                            if (!TextUtils.isEmpty(minUnitBean.getPrice())) {
                                price = ArithUtils.mul(Double.parseDouble(minUnit), Double.parseDouble(minUnitBean.getPrice()));
                            }
                            myBeans.get(i).getChildData().get(j).setPrice(ArithUtils.double2Str(price));
                        } else {
                            myBeans.get(i).getChildData().get(j).setPrice(ArithUtils.double2Str(!TextUtils.isEmpty(minUnitBean.getPrice()) ? Double.parseDouble(minUnitBean.getPrice()) : 0));

                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The mode string travels under the extra key "edit".
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        costInfoList = (List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean>) getIntent().getSerializableExtra("costInfoList");
        Gson gson = new Gson();
        KLog.i("costInfoList= " + gson.toJson(costInfoList));
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        KLog.i("mMultSpecEntity= " + gson.toJson(mMultSpecEntity));
        KLog.i("mMultUnitEntity= " + gson.toJson(mMultUnitEntity));
        KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));

        // Clearing both lists keeps groups and snapshots from doubling if initData runs again.
        myBeans.clear();
        originalBeans.clear();
        // Needs at least one spec and one unit; otherwise both lists stay empty and the table
        // shows nothing.
        if (isData()) {
            for (MultSpecEntity.DataBean bean : mMultSpecEntity.getData()) {
                MultCostsEntity.DataBean dataBean = new MultCostsEntity.DataBean();
                dataBean.setName(bean.getName());
                dataBean.setSpecId(bean.getId());
                dataBean.setTypeName("规格");
                List<MultCostsEntity.DataBean.ChildDataBean> childDataBeans = new ArrayList<>();
                // Every unit becomes a child under every spec, so each group has as many children
                // as there are units.
                for (MultUnitEntity.DataBean childBean : mMultUnitEntity.getData()) {
                    MultCostsEntity.DataBean.ChildDataBean childDataBean = new MultCostsEntity.DataBean.ChildDataBean();
                    childDataBean.setUnitId(childBean.getId());
                    childDataBean.setUnitName(childBean.getName());
                    childDataBean.setSpecId(bean.getId());
                    childDataBean.setSpecName(bean.getName());

                    // Conversion data is optional; without it, unit names stay plain and covernum
                    // is never set here.
                    if (null != mMultUnitReqEntity && null != mMultUnitReqEntity.getUnitDataBean() && null != mMultUnitReqEntity.getUnitDataBean().getCoversion()
                            && null != mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo()) {
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean cbean = mMultUnitReqEntity.getUnitDataBean().getCoversion();
                        String minUnit = cbean.getMinunit();
                        String minUnitName = cbean.getMinunit_name();
                        for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean r : cbean.getCoversioninfo()) {
                            // Skips the smallest unit itself and labels only larger ones. For
                            // example, a unit "box" with covernum "12" and smallest unit "pcs"
                            // becomes "box(12pcs)". The fill methods rely on those parentheses.
                            // covernum is set only when the smallest unit's name is non-empty.
                            if (!minUnit.equals(r.getId()) && childBean.getId().equals(r.getId())) {
                                if (CommonUtils.isNotEmptyStr(minUnitName)) {
                                    childDataBean.setUnitName(childBean.getName() + "(" + r.getCovernum() + minUnitName + ")");
                                    //设置包装系数
                                    if (!TextUtils.isEmpty(r.getCovernum()))
                                        childDataBean.setCovernum(Integer.parseInt(r.getCovernum()));
                                }
                            }
                        }
                    }


                    //原有的成本填入
                    if (null != costInfoList) {
                        for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean r : costInfoList) {
                            // If costInfoList holds several entries for the same pair, the last
                            // one wins.
                            if (r.getSpecid().equals(bean.getId()) && r.getUnitid().equals(childBean.getId())) {
                                //空白直接拿成本
                                childDataBean.setPrice(r.getCost());
                            }
                        }
                    }
                    childDataBeans.add(childDataBean);
                }
                // Sorts by covernum ascending so the smallest unit shows first; covernums 12, 1
                // and 6 end up as 1, 6, 12. The sort is stable, so equal values keep their
                // unit-list order.
                if (childDataBeans.size() > 0) {
                    //排序一下,最小的单位排在最上面
                    Collections.sort(childDataBeans, (lhs, rhs) -> {
                        return lhs.getCovernum() < rhs.getCovernum() ? -1 : (lhs.getCovernum() == rhs.getCovernum()) ? 0 : 1;
                    });
                }
                dataBean.setChildData(childDataBeans);
                myBeans.add(dataBean);
                //原始未修改的数据保存一份
                originalBeans.add(deepCopy(dataBean));
            }
        }
        mAdapter.setNewData(myBeans);
        KLog.i("MultCostsUnit-myBeans:" + gson.toJson(myBeans));
        // 默认全展开
        for (int i = 0, count = mAdapter.getGroupCount(); i < count; i++) {
            mElv.expandGroup(i);
        }
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    private boolean isData() {
        // True only when both the spec list and the unit list exist and are non-empty.
        if (null != mMultSpecEntity && null != mMultSpecEntity.getData() && mMultSpecEntity.getData().size() > 0
                && null != mMultUnitEntity && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 改价回调的结果
     */
    @Override
    public void OnClick(List childeBeans) {
        // Receives the group list edited in the auto-price dialog opened by tv_auto, copied into a
        // typed list for the fill. When every price is already filled, the user confirms before it
        // overwrites them.
        List<MultCostsEntity.DataBean> willChangeBeans = new ArrayList<>();
        willChangeBeans.addAll(childeBeans);

        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    fillInTheFirstMinUnitCost2(willChangeBeans);
                    return false;
                }
            });
        } else {
            fillInTheFirstMinUnitCost2(willChangeBeans);
        }
    }

    //深copy获取一份对象值
    private MultCostsEntity.DataBean deepCopy(MultCostsEntity.DataBean bean) {
        // Builds new group and child beans field by field, so changing a copy's prices leaves the
        // source untouched. Expects the source to have non-null child data.
        MultCostsEntity.DataBean copyMultCostsEntity = new MultCostsEntity.DataBean();
        List<MultCostsEntity.DataBean.ChildDataBean> copyChildBeans = new ArrayList<>();
        for (int i = 0; i < bean.getChildData().size(); i++) {
            MultCostsEntity.DataBean.ChildDataBean copyDataBean = new MultCostsEntity.DataBean.ChildDataBean();
            copyDataBean.setCovernum(bean.getChildData().get(i).getCovernum());
            copyDataBean.setSpecId(bean.getChildData().get(i).getSpecId());
            copyDataBean.setSpecName(bean.getChildData().get(i).getSpecName());
            copyDataBean.setUnitId(bean.getChildData().get(i).getUnitId());
            copyDataBean.setUnitName(bean.getChildData().get(i).getUnitName());
            copyDataBean.setPrice(bean.getChildData().get(i).getPrice());
            copyChildBeans.add(copyDataBean);
        }

        copyMultCostsEntity.setCovernum(bean.getCovernum());
        copyMultCostsEntity.setMinUnit(bean.isMinUnit());
        copyMultCostsEntity.setName(bean.getName());
        copyMultCostsEntity.setPrice(bean.getPrice());
        copyMultCostsEntity.setTypeName(bean.getTypeName());
        copyMultCostsEntity.setSpecId(bean.getSpecId());
        copyMultCostsEntity.setChildData(copyChildBeans);

        return copyMultCostsEntity;
    }

    /**
     * 最小单位填充2
     */
    private void fillInTheFirstMinUnitCost2(List<MultCostsEntity.DataBean> firstBeans) {
        // Uses the group-level price of the first dialog bean, not a child price. Converted units
        // get covernum × that price, but only when it is non-empty; otherwise they keep their old
        // value. Plain units get that price, or "" when it is empty. For example, price "3" with
        // covernum 6 gives 18.
        if (myBeans.size() > 0) {
            //剩下的所有单位填充
            for (int i = 0; i < myBeans.size(); i++) {
                MultCostsEntity.DataBean dataBean = myBeans.get(i);
                if (dataBean.getChildData() != null) {
                    for (int j = 0; j < dataBean.getChildData().size(); j++) {
                        MultCostsEntity.DataBean.ChildDataBean childBean = dataBean.getChildData().get(j);
                        if (childBean.getUnitName().contains("(") && childBean.getUnitName().contains(")")) {
                            String minUnit = "1";
                            if (!TextUtils.isEmpty(childBean.getUnitName()))
                                minUnit = String.valueOf(childBean.getCovernum());
                            if (!TextUtils.isEmpty(firstBeans.get(0).getPrice())) {
                                double price = ArithUtils.mul(Double.parseDouble(minUnit), Double.parseDouble(firstBeans.get(0).getPrice()));
                                myBeans.get(i).getChildData().get(j).setPrice(ArithUtils.double2Str(price));
                            }
                        } else {
                            String price;
                            if (!TextUtils.isEmpty(firstBeans.get(0).getPrice())) {
                                price = firstBeans.get(0).getPrice();
                            } else {
                                price = "";
                            }
                            myBeans.get(i).getChildData().get(j).setPrice(price);
                        }
                    }
                }
            }
            // Refreshes the table with the same myBeans list.
            mAdapter.setNewData(myBeans);
        }
    }
}
