/*
 * Screen for choosing brands for one goods item. initData reads the launch extras and asks the
 * presenter for the brand list. loadData marks the brands whose ids appear in the "list" extra as
 * checked and then shows them. Tapping a row toggles its check, up to five brands when brandMulti
 * is "1" and one otherwise. Commit sends the checked ids as a JSON array, either as a goods update
 * or as a draft field, depending on the "edit" extra. A BaseEntity reply then posts a refresh
 * event and returns title with result code 600.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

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

public class SaleEditGoodsInfoSelectBrandsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    private Context mContext;
    /**
     * Taken from the "edit" extra: "edit" or "add_draft" decides what commit sends, and any other
     * value, null included, makes commit send nothing.
     */
    private String requestTag = "";
    private String goodsId;
    private String title;
    private String brandMulti;
    private String act;
    /**
     * -1 when the extra is absent; passed unchanged to save_goods_draft.
     */
    private int is_draft_edit;
    /**
     * Backs the adapter, the toggles and commit; loadData may replace it with the response list
     * itself, and everything after that works on that list.
     */
    private List<GoodsBrandsEntity.DataBean> mybeans = new ArrayList<>();
    public SettingGoodsBrandsHomeAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_brands);
        mContext = this;
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void initData() {
        super.initData();
        act = getIntent().getStringExtra("act");
        brandMulti = getIntent().getStringExtra("brandMulti");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");
        KLog.i("编辑 多品牌 brandMulti=" + brandMulti);
        // The reply arrives in loadData as a GoodsBrandsEntity.
        mPresenter.getBrand_lsr(this);
    }

    @Override
    public void initView() {
        super.initView();
        stateView = StateView.inject(this);
        mAdapter = new SettingGoodsBrandsHomeAdapter(R.layout.item_setting_goods_brands_home, mybeans, 2);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Checking a brand first counts the rows already checked. With brandMulti
                        // "1" and four checked, a fifth is accepted; with five checked, the tap
                        // only shows an error. In single mode a second check is refused.
                        // Unchecking is never limited.
                        if ("1".equals(brandMulti)) {
                            if (mybeans.get(position).getCheck() == 0) {
                                int i = 0;
                                for (GoodsBrandsEntity.DataBean bean : mybeans) {
                                    if (bean.getCheck() == 1) {
                                        i++;
                                    }
                                }

                                if (i < 5) {
                                    mybeans.get(position).setCheck(1);
                                } else {
                                    ToastUtil.error("最多选择5个品牌");
                                }
                            } else {
                                mybeans.get(position).setCheck(0);
                            }
                        } else {
                            if (mybeans.get(position).getCheck() == 0) {
                                int i = 0;
                                for (GoodsBrandsEntity.DataBean bean : mybeans) {
                                    if (bean.getCheck() == 1) {
                                        i++;
                                    }
                                }

                                if (i < 1) {
                                    mybeans.get(position).setCheck(1);
                                } else {
                                    ToastUtil.error("只能选择1个品牌");
                                }
                            } else {
                                mybeans.get(position).setCheck(0);
                            }

                        }
                        // Redraws every row, because only the check flag in the data changed.
                        mAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });
    }


    @Override
    public void loadData(Object result) {
        if (result instanceof GoodsBrandsEntity) {
            mybeans.clear();
            GoodsBrandsEntity temp = (GoodsBrandsEntity) result;
            List<GoodsBrandsEntity.DataBean> data = temp.getData();
            // Ids of brands the caller had already chosen; each brand whose id equals one of them
            // starts checked.
            List<String> list = (List<String>) getIntent().getSerializableExtra("list");
            // With no preselected ids, or no data, the response list is shown as it came, keeping
            // its own check values.
            if (list != null && list.size() > 0 && CommonUtils.isNotEmptyObj(data)) {
                for (GoodsBrandsEntity.DataBean brandsEntity : data) {
                    for (String str : list) {
                        if(str.equals(brandsEntity.getId())){
                            brandsEntity.setCheck(1);
                        }
                    }
                    mybeans.add(brandsEntity);
                }
            }else{
                mybeans = data;
            }
            mAdapter.setNewData(mybeans);
        } else if (result instanceof BaseEntity) {
            //通知刷新数据
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            intent.putExtra("title", title);
            // The launching screen receives result code 600 with the title extra.
            setResult(600, intent);
            finish();
        }
    }


    @Override
    public void loadNoData(Object result) {

    }
    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                Gson gson = new Gson();
                // title is rebuilt on each commit; each checked brand adds its title followed by a
                // comma.
                title = "";
                List<String> list = new ArrayList<>();
                // A null or empty brand list makes commit send nothing.
                if (mybeans != null && mybeans.size() > 0) {
                    for (int i = 0; i < mybeans.size(); i++) {
                        int check = mybeans.get(i).getCheck();
                        String id = mybeans.get(i).getId();
                        String title = mybeans.get(i).getTitle();
                        if (check == 1) {
                            this.title += title + ",";
                            list.add(id);
                        }
                    }

                    GoodsSaveReqEntity param = new GoodsSaveReqEntity();
                    param.setGoods_id(goodsId);
                    // For an update, no checked brands sends an empty brands value; otherwise it
                    // sends the ids as JSON, e.g. ["3","7"].
                    if (list.size() == 0) {
                        title = "";
                        param.setBrands("");
                    } else {
                        title = title.substring(0, title.length() - 1);
                        param.setBrands(gson.toJson(list));
                    }

                    if ("edit".equals(requestTag)) {
                        mPresenter.update_goods_post(param, 0);
                    } else if ("add_draft".equals(requestTag)) {
                        // The draft path sends the id JSON under the "brands" key together with
                        // act and is_draft_edit, and leaves param unused.
                        String brandId = CommonUtils.setEmptyStr(gson.toJson(list));
                        KLog.e("品牌= " + brandId);
                        mPresenter.save_goods_draft("brands", brandId, act, is_draft_edit, 0);
                    }
                }
                break;
        }
    }
}
