/*
 * Lets the user pick goods brands from a list fetched by the presenter, then sends the picks as an
 * update to an existing goods item or as a draft field. initData reads the intent extras and
 * requests brands; loadData receives the brand list, pre-checks ids passed in the "list" extra and
 * hands the rows to the adapter. Tapping a row's root toggles its check flag, limited to five
 * checked rows when brandMulti is "1" and to one otherwise. Commit gathers the checked ids and
 * titles, and a BaseEntity reply broadcasts "refresh_goods_add", returns the joined titles with
 * result code 600 and finishes.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsBrandsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.StateView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 *  添加修改商品 添加商品页面 选择多品牌页面
 */
public class SaleGoodsGoodsInfoSelectBrandsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Built over mybeans, so it shows whatever rows loadData later passes to setNewData.
     */
    public SettingGoodsBrandsHomeAdapter mAdapter;
    private Context mContext;

    /**
     * Each row's check flag is 1 when selected and 0 when not; loadData may replace this list with
     * the response list itself.
     */
    private List<GoodsBrandsEntity.DataBean> mybeans = new ArrayList<>();
    private String brandMulti;//1多品牌 0 单品牌

    /**
     * "edit" sends an update and "add_draft" saves a draft; with any other value commit sends
     * nothing.
     */
    private String requestTag = "";
    private String goodsId;
    private String title;
    private String act;
    /**
     * Set to -1 when the extra is absent; only passed on to save_goods_draft.
     */
    private int is_draft_edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_brands);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        stateView = StateView.inject(this);
        mAdapter = new SettingGoodsBrandsHomeAdapter<>(R.layout.item_setting_goods_brands_home,mybeans,2);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // A null or any other value of brandMulti falls through to the
                        // single-brand branch.
                        if ("1".equals(brandMulti)) {//多品牌

                            // Only adding a check is counted against the limit; for example, with
                            // four rows checked a fifth is accepted, but a sixth shows the error.
                            if (mybeans.get(position).getCheck() == 0) {
                                int ss = 0;
                                for (GoodsBrandsEntity.DataBean g:mybeans) {
                                    if (g.getCheck() == 1) {
                                        ss++;
                                    }
                                }
                                if (ss < 5) {
                                    mybeans.get(position).setCheck(1);
                                } else {
                                    ToastUtil.error("最多选择5个品牌");
                                }
                            } else {
                                // Unchecking is never limited.
                                mybeans.get(position).setCheck(0);
                            }
                        } else {//单品牌

                            if (mybeans.get(position).getCheck() == 0) {
                                int ss = 0;
                                for (GoodsBrandsEntity.DataBean g:mybeans) {
                                    if (g.getCheck() == 1) {
                                        ss++;
                                    }
                                }
                                // With one brand already checked, tapping another shows the error
                                // instead of moving the pick; the user must uncheck the first one.
                                if (ss < 1) {
                                    mybeans.get(position).setCheck(1);
                                } else {
                                    ToastUtil.error("只能选择1个品牌");
                                }
                            } else {
                                mybeans.get(position).setCheck(0);
                            }
                        }
                        // Redraws every row so the changed check marks show.
                        mAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        act = getIntent().getStringExtra("act");
        brandMulti = getIntent().getStringExtra("brandMulti");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");

        KLog.i("多品牌 brandMulti= "+brandMulti);
        // The result arrives later through loadData.
        mPresenter.getBrand_lsr(this);

    }

    public void back(View view) {

        finish();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsBrandsEntity){

            mybeans.clear();
            List<GoodsBrandsEntity.DataBean> d=((GoodsBrandsEntity) data).getData();

            // Ids the caller already picked, used to restore their check marks.
            List<String> list=(List<String>)getIntent().getSerializableExtra("list");
            // With preselected ids and a non-empty response, rows are copied and matches are
            // checked; otherwise mybeans becomes the response list object itself.
            if(list!=null&&list.size()>0&&CommonUtils.isNotEmptyObj(d)){

                for (GoodsBrandsEntity.DataBean bean:d) {

                    for (String b:list) {
                        if(b.equals(bean.getId())){
                            bean.setCheck(1);
                        }
                    }

                    mybeans.add(bean);
                }
            }else{
                mybeans=d;
            }

            mAdapter.setNewData(mybeans);
        } else if (data instanceof BaseEntity) {

            // Event with an empty payload for whoever subscribed to "refresh_goods_add".
            mPresenter.mRxManager.post("refresh_goods_add", "");

            Intent intent1 = new Intent();
            intent1.putExtra("title", title);
            // Hands the joined brand titles built at commit back to the caller under result code
            // 600.
            setResult(600, intent1);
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

                GoodsSaveReqEntity goodsSaveReqEntity;
                Gson gson = new Gson();
                // Reset each commit so titles from an earlier tap are not carried over.
                title = "";
                List<String> list = new ArrayList<>();
                // With no rows loaded, the commit button does nothing.
                if(mybeans != null && mybeans.size() > 0) {
                    for (int i = 0; i < mybeans.size(); i++) {
                        int check = mybeans.get(i).getCheck();
                        String id = mybeans.get(i).getId();
                        String bTitle = mybeans.get(i).getTitle();
                        if (check == 1) {
                            // Checked rows titled "A" and "B" give "A,B,", and the trailing comma
                            // is trimmed below to "A,B".
                            title += bTitle + ",";
                            list.add(id);
                        }
                    }
                    goodsSaveReqEntity = new GoodsSaveReqEntity();
                    goodsSaveReqEntity.setGoods_id(goodsId);

                    // No checked row sends an empty brands string instead of a JSON array.
                    if (list.size() == 0) {

                        title = "";
                        goodsSaveReqEntity.setBrands("");
                    } else {

                        title = title.substring(0, title.length() - 1);
                        // Gson writes the checked ids as a JSON array, for example ["3","7"].
                        goodsSaveReqEntity.setBrands(gson.toJson(list));
                    }

                    if ("edit".equals(requestTag)) {//编辑商品
                        mPresenter.update_goods_post(goodsSaveReqEntity, 0);
                    } else if("add_draft".equals(requestTag)) {//草稿箱添加商品
                        // Unlike the update path, the draft path serializes the list even when it
                        // is empty, giving "[]".
                        String brands =  gson.toJson(list);
                        brands = CommonUtils.setEmptyStr(brands);//防null
                        KLog.e("品牌= "+brands);
                        // Saves only the "brands" field of the draft.
                        mPresenter.save_goods_draft("brands", brands, act, is_draft_edit, 0);
                    }
                }
                break;
        }
    }

}
