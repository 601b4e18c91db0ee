/*
 * Lets the user fill in one price per configured price tier for a goods item whose prices are not
 * linked to a unit or spec, then saves them as an update or as a draft. initData turns the
 * MultPriceEntity extra into NotLinkPrice rows in myBeans and prefills them from draft price info;
 * initView builds the adapter over that same list, and its ShowChild callback writes each typed
 * price back into it. On commit every row is checked and then wrapped into the request sent
 * through the presenter; a BaseEntity reply in loadData posts a refresh event and closes the
 * screen. initData calls mAdapter, so it relies on initView having run first.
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

public class SaleGoodsInfoSelectPriceNotLinkActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.rlv_notlink)
    RecyclerView rlv_notlink;
    private Context mContext;
    /**
     * Shared by reference with mAdapter, so edits made through the ShowChild callback are the
     * values read on commit.
     */
    private List<GoodsSaveReqEntity.NotLinkPrice> myBeans = new ArrayList<>();
    public SaleGoodsInfoSelectPriceNotLinkAdapter mAdapter;
    private MultPriceEntity mMultPriceEntity;//参数设置

    private String act;
    /**
     * Falls back to -1 when the caller passes no "is_draft_edit" extra; passed through unchanged
     * to save_goods_draft.
     */
    private int is_draft_edit;
    /**
     * Read from the "edit" extra; its value "edit" or "add_draft" decides which presenter call the
     * commit button makes.
     */
    private String requestTag;
    private String goodsId;//商品id
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean> priceinfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_not_link);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsInfoSelectPriceNotLinkAdapter(R.layout.adapter_sale_goods_select_price_not_link, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, rlv_notlink, false, mAdapter);
        // pos indexes myBeans directly, so the adapter's rows must stay in the same order as the
        // list.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceNotLinkAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int pos, String type) {
                myBeans.get(pos).setPrice(type);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        // Any BaseEntity reply counts as success here; loadNoData ignores its input, so other
        // replies leave the screen open.
        if (o instanceof BaseEntity) {
            //重新刷新列表
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent resultIntent = new Intent();
            finish();
        }

    }

    @Override
    public void loadNoData(Object o) {
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // All tier prices go into a single entry whose unit id and spec id are both "0",
                // which marks them as not tied to a unit or spec.
                List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean> list = new ArrayList<>();
                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean dataBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                dataBean.setUnitid("0");
                dataBean.setSpecid("0");
                List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> list1 = new ArrayList<>();
                for (GoodsSaveReqEntity.NotLinkPrice priceBean : myBeans) {
                    // The first row with an empty price stops the commit and nothing is sent, so a
                    // partial price set is never saved.
                    if (CommonUtils.isEmpty(priceBean.getPrice())) {
                        ToastUtil.error("请填写价格");
                        return;
                    }
                    com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean bean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                    bean.setPrice(priceBean.getPrice());
                    bean.setPriceid(priceBean.getPriceid());
                    list1.add(bean);
                }
                dataBean.setPriceinfo(list1);
                list.add(dataBean);
                GoodsSaveReqEntity params = new GoodsSaveReqEntity();
                params.setGoods_id(goodsId);
                params.setPrices(list);
                Gson gson = new Gson();
                // Only the prices list is serialised for the draft path, e.g. one entry with
                // unitid "0", specid "0" and a priceinfo list of {priceid "price1", price "10"}.
                final String posts = CommonUtils.setEmptyStr(gson.toJson(params.getPrices()));
                KLog.i("无关联 售价= " + posts);
                // Any tag other than "edit" or "add_draft" sends nothing, and the screen stays
                // open.
                if (requestTag.equals("edit")) {
                    // The update sends the full params object, goods id included, while the draft
                    // path below sends only the "prices" field as JSON plus act and is_draft_edit.
                    mPresenter.update_goods_post(params, 0);
                } else if (requestTag.equals("add_draft")) {//添加草稿
                    mPresenter.save_goods_draft("prices", posts, act, is_draft_edit, 0);

                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

        requestTag = getIntent().getStringExtra("edit");//草稿请求
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        // May be null when no draft exists; the isNotEmptyObj check below skips prefilling in that
        // case.
        priceinfoList = (List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean>) getIntent().getSerializableExtra("priceinfoList");
        KLog.i("priceinfoList= " + new Gson().toJson(priceinfoList));
        Gson gson = new Gson();
        //接收上级选择的参数设置 名字
        mMultPriceEntity = (MultPriceEntity) getIntent().getSerializableExtra("mMultPriceEntity");
        KLog.i("mMultPriceEntity:" + gson.toJson(mMultPriceEntity));
        if (CommonUtils.isNotEmptyObj(mMultPriceEntity)) {
            // Clearing first keeps a repeated initData from adding duplicate rows.
            myBeans.clear();
            for (MultPriceEntity.DataBean dataBean : mMultPriceEntity.getData()) {
                GoodsSaveReqEntity.NotLinkPrice price = new GoodsSaveReqEntity.NotLinkPrice();
                price.setName(dataBean.getTitle());
                // The id is "price" plus the tier's sort value, e.g. psort 2 gives "price2"; the
                // draft match below and the commit both rely on this form.
                price.setPriceid("price" + dataBean.getPsort());
                //结合草稿信息 设置页面价格
                if (CommonUtils.isNotEmptyObj(priceinfoList)) {
                    for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean priceinfoBean : priceinfoList) {
                        for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2 priceinfo : priceinfoBean.getPriceinfo()) {
                            // Every draft entry is scanned with no break, so if several match the
                            // same priceid the last one's price wins.
                            if (priceinfo.getPriceid().equals("price" + dataBean.getPsort())) {
                                price.setPrice(priceinfo.getPrice());
                            }
                        }

                    }

                }
                myBeans.add(price);
            }

        }

        KLog.i("myBeans:" + gson.toJson(myBeans));
        // Hands the rebuilt list to the adapter so the rows show the tier names and any prefilled
        // draft prices.
        mAdapter.setNewData(myBeans);

    }
}
