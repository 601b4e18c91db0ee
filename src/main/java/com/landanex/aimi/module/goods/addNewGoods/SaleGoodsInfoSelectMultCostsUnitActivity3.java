/*
 * Lets the user enter one cost per unit of a goods item and returns those costs to the activity
 * that started it. initData builds the rows from the unit conversion passed in the intent: the
 * minimum unit first, then each other unit in the conversion info, each prefilled with any earlier
 * cost for that unit. Prices typed in the list come back through the ShowChild callback into
 * myBeans. Commit requires a non-empty, fully priced list before returning cost entries, a
 * price-range title and result code 200.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectMultCostsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleGoodsInfoSelectMultCostsUnitActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsInfoSelectMultCostsAdapter mAdapter;
    /**
     * Row 0 is the minimum unit, followed by the other units in conversion order; the adapter and
     * its price callback share this list.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();

    private Gson gson;
    private MultUnitReqEntity mMultUnitReqEntity;

    /**
     * Earlier costs from the intent, possibly null; commit clears it and refills it with one entry
     * per row.
     */
    private List<GoodsSaveReqEntity.CostsDataBean> costDataBeanList;
    private String requestTag;
    private List<BigDecimal> costTitleList;
    private String title = "";
    private Context mContext;
    private String act;
    private int is_draft_edit;
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs);
        mContext = this;
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        // Any BaseEntity response posts a refresh_goods_info event and closes with code 307,
        // distinct from the 200 returned on commit.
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
                if (costTitleList == null) {
                    costTitleList = new ArrayList<>();
                }
                costTitleList.clear();
                if (costDataBeanList == null) {
                    costDataBeanList = new ArrayList<>();
                }
                costDataBeanList.clear();
                // An empty row list is refused here, so costTitleList below always holds at least
                // one price and needs no empty case.
                if (!myBeans.isEmpty() && isAllFilled(myBeans)) {
                    MultCostReqEntity multCostReqEntity = new MultCostReqEntity();
                    for (MultCostsEntity.DataBean item : myBeans) {
                        GoodsSaveReqEntity.CostsDataBean costBean = new GoodsSaveReqEntity.CostsDataBean();
                        costBean.setCost(item.getPrice());
                        costBean.setUnitid(item.getUnitId());
                        // Every entry is sent with spec id "0", since rows on this screen carry no
                        // spec.
                        costBean.setSpecid("0");
                        costDataBeanList.add(costBean);
                        // Each price is parsed as a decimal number, so text such as "12.5" is
                        // accepted.
                        costTitleList.add(new BigDecimal(item.getPrice()));
                    }
                    // One price is shown alone; otherwise the title is "min - max", e.g. prices 3,
                    // 30 and 12 give "3 - 30". BigDecimal keeps the typed scale, so "5.50" appears
                    // as "5.50".
                    if (costTitleList.size() == 1) {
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
                    ToastUtil.error("请填写成本");
                }
                break;
        }
    }

    /**
     * Fails at the first row whose price CommonUtils.isEmpty reports as empty; an empty list gives
     * true, which is why the caller checks for emptiness first.
     */
    private boolean isAllFilled(List<MultCostsEntity.DataBean> dataList) {
        for (MultCostsEntity.DataBean data : dataList) {
            if (CommonUtils.isEmpty(data.getPrice())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        // Null when no earlier costs were passed; the prefill loops below check for that.
        costDataBeanList = (List<GoodsSaveReqEntity.CostsDataBean>) getIntent().getSerializableExtra("costBeanList");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        // Without a conversion, myBeans stays as it is and the adapter gets no rows, so commit
        // shows the error toast.
        if (mMultUnitReqEntity != null && mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null) {
            myBeans.clear();
            GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = mMultUnitReqEntity.getUnitDataBean().getCoversion();
            String minunit = coversionBean.getMinunit();
            String minunit_name = coversionBean.getMinunit_name();
            List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = coversionBean.getCoversioninfo();
            // Inside this branch the minimum unit is added first, flagged with setMinUnit(true)
            // and given empty extra text.
            MultCostsEntity.DataBean minUnitBean = new MultCostsEntity.DataBean();
            minUnitBean.setUnitId(minunit);
            minUnitBean.setUnitName(minunit_name);
            minUnitBean.setMinUnit(true);
            minUnitBean.setTxt("");
            minUnitBean.setTypeName("单位");
            minUnitBean.setName(minunit_name);
            if (costDataBeanList != null) {
                // Prices are matched by unit id only; when several costs share the unit, the last
                // one wins.
                for (GoodsSaveReqEntity.CostsDataBean costBean : costDataBeanList) {
                    if (costBean.getUnitid().equals(minUnitBean.getUnitId())) {
                        minUnitBean.setPrice(costBean.getCost());
                    }
                }
            }
            myBeans.add(minUnitBean);
            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean item : coversioninfo) {
                // Skips the conversion entry for the minimum unit so it is not listed twice.
                if (!(minunit.equals(item.getId()))) {
                    MultCostsEntity.DataBean unitBean = new MultCostsEntity.DataBean();
                    unitBean.setUnitId(item.getId());
                    unitBean.setUnitName(item.getUnitName());
                    unitBean.setName(item.getUnitName());
                    unitBean.setTypeName("单位");
                    // Shows the ratio to the minimum unit, e.g. covernum 12 with minimum-unit name
                    // Piece gives "(12Piece)"; without a name the text is empty.
                    if (!CommonUtils.isEmpty(minunit_name)) {
                        unitBean.setTxt("(" + item.getCovernum() + minunit_name + ")");
                    } else {
                        unitBean.setTxt("");
                    }
                    if (costDataBeanList != null) {
                        for (GoodsSaveReqEntity.CostsDataBean costBean : costDataBeanList) {
                            if (costBean.getUnitid().equals(unitBean.getUnitId())) {
                                unitBean.setPrice(costBean.getCost());
                            }
                        }
                    }
                    myBeans.add(unitBean);
                }
            }
        }

        KLog.i("myBeans:" + gson.toJson(myBeans));

        // mAdapter is created in initView, which must run before this.
        mAdapter.setNewData(myBeans);
    }


    @Override
    public void initView() {
        super.initView();
        // myBeans itself is handed to the adapter, so rows added in initData go into the list the
        // adapter was built with.
        mAdapter = new SaleGoodsInfoSelectMultCostsAdapter(R.layout.item_sale_goods_info_select_mult_costs, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // Typed prices are stored into myBeans by row position here; commit reads them only from
        // myBeans.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectMultCostsAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, String price) {
                myBeans.get(position).setPrice(price);
            }
        });

    }

}
