/*
 * Edits the single cost value of a goods item that has no unit or spec link. initData reads the
 * launch extras, builds one row seeded from any passed-in costs and hands the list to the adapter
 * created in initView, so initView must run first. The adapter's callback writes typed prices back
 * into myBeans. On commit that row becomes one cost entry, sent either as a goods update or as a
 * draft field depending on the mode extra. A BaseEntity response posts a refresh event and closes
 * the screen.
 */
package com.landanex.aimi.module.sale.activity;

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
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceNotLinkAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsInfoSelectMultCostNotLinkActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    @BindView(R.id.rlv_notlink)
    RecyclerView rlv_notlink;

    private String requestTag;
    private Context mContext;
    private MultPriceEntity mMultPriceEntity;
    private int is_draft_edit;
    private String act;
    public SaleGoodsInfoSelectPriceNotLinkAdapter mAdapter;
    /**
     * Shared by the adapter and the commit handler: the adapter is built on this list and
     * ShowChild writes into it, so commit reads the latest typed values.
     */
    private List<GoodsSaveReqEntity.NotLinkPrice> myBeans = new ArrayList<>();
    private String goodsId;
    /**
     * Costs handed over by the launching screen; may be null when the extra is absent.
     */
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean> costInfoBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_cost_not_link);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new SaleGoodsInfoSelectPriceNotLinkAdapter(R.layout.adapter_sale_goods_select_price_not_link, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, rlv_notlink, false, mAdapter);
        // The adapter reports edits by row index, and pos indexes myBeans, the same list the
        // adapter shows.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceNotLinkAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int pos, String price) {
                KLog.i("ShowChild=" + price);

                myBeans.get(pos).setPrice(price);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object mData) {
        // Only a BaseEntity response counts as success. It posts "refresh_goods_add" through the
        // presenter's RxManager so listening screens can reload, then closes this one.
        if (mData instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            finish();
        }
    }

    @Override
    public void loadNoData(Object mData) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:

                // Builds exactly one cost entry with unit and spec ids "0". Each row's price
                // overwrites its cost in turn, so rows "5" then "8" send "8". Any empty price
                // shows an error toast and returns before any request is made.
                List<com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean> costs = new ArrayList<>();
                com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean costsDataBean = new com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean();
                costsDataBean.setUnitid("0");
                costsDataBean.setSpecid("0");
                for (GoodsSaveReqEntity.NotLinkPrice bean : myBeans) {
                    if (CommonUtils.isEmpty(bean.getPrice())) {
                        ToastUtil.error("请填写成本");
                        return;
                    }
                    costsDataBean.setCost(bean.getPrice());
                }
                costs.add(costsDataBean);

                GoodsSaveReqEntity draftReqBean = new GoodsSaveReqEntity();
                draftReqBean.setGoods_id(goodsId);
                draftReqBean.setCosts(costs);
                // The serialized costs list is used only by the draft path.
                String costsJson = CommonUtils.setEmptyStr(new Gson().toJson(draftReqBean.getCosts()));
                KLog.i("无关联 成本= " + costsJson);
                // requestTag comes from the "edit" extra. "edit" sends the whole request object as
                // an update, while "add_draft" saves only the "costs" field along with act and
                // is_draft_edit. Any other value sends nothing.
                if (requestTag.equals("edit")) {
                    mPresenter.update_goods_post(draftReqBean, 0);
                } else if (requestTag.equals("add_draft")) {
                    mPresenter.save_goods_draft("costs", costsJson, act, is_draft_edit, 0);
                }

                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        // Falls back to -1 when the caller passes no draft flag.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        costInfoBeanList = (List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean>) getIntent().getSerializableExtra("costInfoList");
        KLog.i("costInfoBeanList= " + new Gson().toJson(costInfoBeanList));
        Gson gson = new Gson();

        // One row is always added, starting with an empty price. If costs were passed in, its
        // price becomes the last entry's cost, so costs "3" then "7" give "7".
        GoodsSaveReqEntity.NotLinkPrice notLinkPrice = new GoodsSaveReqEntity.NotLinkPrice();
        notLinkPrice.setName("成本");
        notLinkPrice.setPriceid("");
        notLinkPrice.setPrice("");
        if (CommonUtils.isNotEmptyObj(costInfoBeanList)) {

            for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean bean : costInfoBeanList) {
                notLinkPrice.setPrice(bean.getCost());
            }
        }
        myBeans.add(notLinkPrice);

        KLog.i("myBeans:" + gson.toJson(myBeans));
        // Needs mAdapter from initView. Otherwise this call fails with a null adapter.
        mAdapter.setNewData(myBeans);
    }
}
