/*
 * Lets the user enter one cost value for a goods item and returns it to the calling screen.
 * initData reads any earlier costs from the "costBeanList" extra and builds one editable row named
 * 成本. It hands that row to the adapter that initView created, so initView must run first. The
 * ShowChild callback writes edits back into the row. On commit the row's text becomes a one-item
 * CostsDataBean list, returned with result code 200 and the cost as the "title" extra.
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
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceNotLinkAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleGoodsInfoSelectMultCostNotLinkActivity3 extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    private Context mContext;

    @BindView(R.id.rlv_notlink)
    RecyclerView rlv_notlink;

    public SaleGoodsInfoSelectPriceNotLinkAdapter mAdapter;
    /**
     * Backs the adapter. initData always leaves exactly one row here, and ShowChild updates its
     * price in place, so commit reads the user's latest text from this list.
     */
    private List<GoodsSaveReqEntity.NotLinkPrice> myBeans = new ArrayList<>();


    private String title = "";//成本值
    private Gson gson;
    /**
     * Starts as the list passed in by the caller, which may be null. Commit replaces its contents
     * and sends it back as the "bean" extra.
     */
    private List<GoodsSaveReqEntity.CostsDataBean> costDataBeanList;//成本数据

    private String act;
    private String goodsId;
    private int is_draft_edit;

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

        // The adapter reports a row index and the new text. The index is a position in myBeans,
        // which works because the adapter was built on this same list.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceNotLinkAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int index, String str) {
                KLog.i("ShowChild=" + str);
                myBeans.get(index).setPrice(str);
            }
        });

    }


    @Override
    public void loadData(Object basedata) {
        // Only a BaseEntity reply is handled. It posts a refresh_goods_add event through the
        // presenter's RxManager and then closes the screen.
        if (basedata instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            finish();
        }
    }

    @Override
    public void loadNoData(Object nodata) {

    }


    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;

            case R.id.tv_commit:
                // The list is cleared before filling, so pressing commit again does not add
                // entries to the earlier ones.
                if (costDataBeanList == null) {
                    costDataBeanList = new ArrayList<>();
                }
                costDataBeanList.clear();

                // Unit and spec ids are fixed at "0" here; only the cost varies.
                GoodsSaveReqEntity.CostsDataBean costsDataBean = new GoodsSaveReqEntity.CostsDataBean();
                costsDataBean.setUnitid("0");
                costsDataBean.setSpecid("0");
                // An empty row stops the commit with a toast, leaving the screen open with no
                // result set. With the single row from initData, the bean ends up holding that
                // row's price.
                for (GoodsSaveReqEntity.NotLinkPrice notLinkPrice : myBeans) {
                    if (CommonUtils.isEmpty(notLinkPrice.getPrice())) {
                        ToastUtil.error("请填写成本");
                        return;
                    }
                    costsDataBean.setCost(notLinkPrice.getPrice());
                }
                costDataBeanList.add(costsDataBean);

                // Example: entering 12.5 returns title "12.5" and a list with one bean: unitid 0,
                // specid 0, cost 12.5.
                title = costsDataBean.getCost();

                KLog.i("保存 无关联 成本= " + CommonUtils.setEmptyStr(gson.toJson(costDataBeanList)) + " title=" + title);
                Intent intent = new Intent();
                intent.putExtra("title", title);
                intent.putExtra("bean", (Serializable) costDataBeanList);//成本数据
                // The caller reads result code 200 together with the "title" and "bean" extras.
                // The cast requires the list to be Serializable.
                setResult(200, intent);
                finish();

                break;
        }
    }


    private String requestTag;
    private MultPriceEntity mMultPriceEntity;


    @Override
    public void initData() {
        super.initData();
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");

        gson = new Gson();
        // This is null when the caller passes no earlier costs, and commit then creates a fresh
        // list.
        costDataBeanList = (List<GoodsSaveReqEntity.CostsDataBean>) getIntent().getSerializableExtra("costBeanList");

        myBeans.clear();

        // The row starts with an empty price, so a new item opens with a blank field.
        GoodsSaveReqEntity.NotLinkPrice notLinkPrice = new GoodsSaveReqEntity.NotLinkPrice();
        notLinkPrice.setName("成本");
        notLinkPrice.setPriceid("");
        notLinkPrice.setPrice("");

        // When several earlier entries exist, each one overwrites the price in turn, so the last
        // entry's cost is the one prefilled.
        if (CommonUtils.isNotEmptyObj(costDataBeanList)) {
            for (GoodsSaveReqEntity.CostsDataBean costsDataBean : costDataBeanList) {
                notLinkPrice.setPrice(costsDataBean.getCost());
            }
        }
        myBeans.add(notLinkPrice);
        KLog.i("myBeans:" + gson.toJson(myBeans));
        // mAdapter must already exist at this point, which is why initView has to run before
        // initData.
        mAdapter.setNewData(myBeans);

    }


}
