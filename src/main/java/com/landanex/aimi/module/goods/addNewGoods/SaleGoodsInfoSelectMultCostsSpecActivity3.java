/*
 * Lets the user enter a cost for every pairing of spec and unit and returns those costs to the
 * activity that started it. initData reads the earlier costs, the spec list, the unit list and the
 * unit conversion from the launching intent. It builds one expandable group per spec with one
 * child row per unit, prefilled with any matching earlier cost. Edits made in the adapter come
 * back through the ShowChild callback into myBeans, the list shared with the adapter. On commit,
 * onViewClicked checks that every row has a price, then returns cost entries and a price-range
 * title with result code 200.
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
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectCosts_specAdapter;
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

public class SaleGoodsInfoSelectMultCostsSpecActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.elv)
    ExpandableListView mElv;
    /**
     * Created in initView; initData calls it, so initView has to have run before initData.
     */
    public SaleGoodsInfoSelectCosts_specAdapter mAdapter;
    /**
     * One entry per spec, each holding one child per unit; the adapter and its price callback use
     * this same list, so it is what commit reads.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();

    private Gson gson;
    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultUnitReqEntity mMultUnitReqEntity;

    /**
     * Holds the earlier costs read from the intent in initData, possibly null; commit empties it
     * and refills it with the current rows before returning it as the "bean" extra.
     */
    private List<GoodsSaveReqEntity.CostsDataBean> costDataBeanList;
    private String requestTag;
    /**
     * Parsed prices used only to build the title's range; rebuilt on each commit.
     */
    private List<BigDecimal> costTitleList;
    private String title = "";
    private Context mContext;
    private String act;
    private int is_draft_edit;
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs_spec);
        mContext = this;
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        // Any BaseEntity response posts a refresh_goods_info event and closes with result code
        // 307, distinct from the 200 the commit button returns.
        if (data instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_info", "");
            setResult(307, new Intent());
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Both lists are created on first use and cleared on each commit, so earlier
                // entries are not carried into the new result.
                if (costTitleList == null) {
                    costTitleList = new ArrayList<>();
                }
                costTitleList.clear();
                if (costDataBeanList == null) {
                    costDataBeanList = new ArrayList<>();
                }
                costDataBeanList.clear();
                // An empty myBeans passes this check, and the screen then returns an empty list
                // with an empty title.
                if (isAllFilled(myBeans)) {
                    for (MultCostsEntity.DataBean item : myBeans) {
                        // Entries come out spec by spec, and within a spec in unit order, e.g. 2
                        // specs and 3 units give 6 entries.
                        for (MultCostsEntity.DataBean.ChildDataBean child : item.getChildData()) {
                            GoodsSaveReqEntity.CostsDataBean costBean = new GoodsSaveReqEntity.CostsDataBean();
                            costBean.setCost(child.getPrice());
                            costBean.setUnitid(child.getUnitId());
                            costBean.setSpecid(child.getSpecId());
                            // Each price is parsed as a decimal number, so a string such as
                            // "12.5" is accepted.
                            costTitleList.add(new BigDecimal(child.getPrice()));
                            costDataBeanList.add(costBean);
                        }
                    }
                    // No costs give an empty title; a single cost shows as itself; otherwise the
                    // title is "min - max", e.g. costs 5, 12 and 8 give "5 - 12".
                    if (costTitleList.isEmpty()) {
                        title = "";
                    } else if (costTitleList.size() == 1) {
                        title = costTitleList.get(0) + "";
                    } else {
                        title = Collections.min(costTitleList) + " - " + Collections.max(costTitleList);
                    }
                    // The caller receives the range text as "title" and the cost entries as "bean"
                    // under result code 200.
                    Intent rsIntent = new Intent();
                    rsIntent.putExtra("title", title);
                    rsIntent.putExtra("bean", (Serializable) costDataBeanList);
                    setResult(200, rsIntent);
                    finish();
                } else {
                    // Shown when any row has no price; the screen stays open so the user can fill
                    // it in.
                    ToastUtil.error("请填写成本");
                }
                break;
        }
    }

    /**
     * Returns false at the first child whose price CommonUtils.isEmpty reports as empty; an empty
     * list or groups without children give true.
     */
    private boolean isAllFilled(List<MultCostsEntity.DataBean> dataList) {
        for (MultCostsEntity.DataBean data : dataList) {
            for (MultCostsEntity.DataBean.ChildDataBean child : data.getChildData()) {
                if (CommonUtils.isEmpty(child.getPrice())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        // May be null when no earlier costs were passed; the prefill step below and commit both
        // allow that.
        costDataBeanList = (List<GoodsSaveReqEntity.CostsDataBean>) getIntent().getSerializableExtra("costBeanList");
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        // Falls back to -1 when the extra is missing.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        // Without non-empty spec and unit lists, myBeans is left as it is and the adapter gets no
        // groups.
        if (isData()) {
            myBeans.clear();
            // Builds the full cross product: each spec becomes a group and each unit a child, e.g.
            // specs Red and Blue with units Piece and Box give 2 groups of 2 rows.
            for (MultSpecEntity.DataBean dataBean : mMultSpecEntity.getData()) {
                MultCostsEntity.DataBean itemDataBean = new MultCostsEntity.DataBean();
                itemDataBean.setName(dataBean.getName());
                itemDataBean.setSpecId(dataBean.getId());
                itemDataBean.setTypeName("规格");
                List<MultCostsEntity.DataBean.ChildDataBean> tempChildList = new ArrayList<>();
                for (MultUnitEntity.DataBean unit : mMultUnitEntity.getData()) {
                    MultCostsEntity.DataBean.ChildDataBean childDataBean = new MultCostsEntity.DataBean.ChildDataBean();
                    childDataBean.setUnitId(unit.getId());
                    childDataBean.setUnitName(unit.getName());
                    childDataBean.setSpecId(dataBean.getId());
                    childDataBean.setSpecName(dataBean.getName());
                    // When conversion info exists, a non-minimum unit listed there gets its ratio
                    // appended, e.g. unit Box with covernum 12 and minimum-unit name Piece shows
                    // as "Box(12Piece)"; the minimum unit and units absent from the conversion
                    // keep the plain name.
                    if (mMultUnitReqEntity != null && mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null
                            && mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo() != null) {
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = mMultUnitReqEntity.getUnitDataBean().getCoversion();
                        String minunit = coversionBean.getMinunit();
                        String minunit_name = coversionBean.getMinunit_name();
                        List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = coversionBean.getCoversioninfo();
                        for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean item : coversioninfo) {
                            if (!(minunit.equals(item.getId()))) {
                                if (unit.getId().equals(item.getId())) {
                                    if (CommonUtils.isNotEmptyStr(minunit_name)) {
                                        childDataBean.setUnitName(unit.getName() + "(" + item.getCovernum() + minunit_name + ")");
                                    }
                                }
                            }
                        }
                    }
                    // An earlier cost is reused only when both spec id and unit id match; if
                    // several match, the last one wins, and rows with no match keep no price.
                    if (costDataBeanList != null) {
                        for (GoodsSaveReqEntity.CostsDataBean costBean : costDataBeanList) {
                            if (costBean.getSpecid().equals(dataBean.getId()) && costBean.getUnitid().equals(unit.getId())) {
                                childDataBean.setPrice(costBean.getCost());
                            }
                        }
                    }
                    tempChildList.add(childDataBean);
                }
                itemDataBean.setChildData(tempChildList);
                myBeans.add(itemDataBean);
            }
        }
        // mAdapter must already exist here, which initView ensures.
        mAdapter.setNewData(myBeans);

        KLog.i("myBeans:" + gson.toJson(myBeans));

        // Every group is expanded here, and the group click listener set in initView keeps them
        // from collapsing.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        // Repeated here so the height helper runs on the filled, expanded list rather than the
        // empty one it saw in initView.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);

    }

    /**
     * True only when both the spec and the unit lists are present and non-empty.
     */
    private boolean isData() {
        return mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0
                && mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is given myBeans itself, the same list initData fills later.
        mAdapter = new SaleGoodsInfoSelectCosts_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        // Typed prices reach myBeans only through this callback, indexed by group id and child
        // cId, and commit reads them from there.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectCosts_specAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int id, int cId, String cost) {
                myBeans.get(id).getChildData().get(cId).setPrice(cost);
            }
        });
        /*父条目点击监听*/
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the default collapse never happens and
                // groups stay expanded.
                v.setClickable(true);
                return true;
            }
        });
    }

}
