/*
 * Lets the user pick a goods category from a three-level tree and saves that choice. initData asks
 * the presenter for the tree. loadData shows the top level in the first list and also caches it as
 * JSON in MMKV under "classify_one_data". A tap in each list fills the list below it with the
 * tapped node's children, and classify_id and classify_title follow the node tapped most recently.
 * Commit sends that id as a goods update or as a draft field, and the presenter's BaseEntity reply
 * hands the title and id back to the caller with result code 603.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.GoodsInfoSelectClassify1Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsInfoSelectClassify2Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsInfoSelectClassify3Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 选择商品分类
 */

public class SaleEditGoodsInfoSelectClassifyActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    /**
     * Top-level categories from the last category reply; they stay null until loadData receives
     * one.
     */
    private List<GoodsCategoryEntity.DataBean> mClassify1;
    private GoodsInfoSelectClassify1Adapter adapter;
    private GoodsInfoSelectClassify2Adapter adapter2;
    private GoodsInfoSelectClassify3Adapter adapter3;
    /**
     * Children of the top-level node chosen last; a first-list tap replaces this list.
     */
    private List<GoodsCategoryEntity.DataBean.SonBeanX> mClassify2;
    /**
     * Children of the second-level node chosen last; a second-list tap replaces this list.
     */
    private List<GoodsCategoryEntity.DataBean.SonBeanX.SonBean> mClassify3;
    private String goodsId;
    private String classify_id;
    private String classify_title;
    private MMKV mmkv;
    private String act;
    /**
     * Defaults to -1 when the intent lacks the extra; it is passed unchanged to save_goods_draft.
     */
    private int is_draft_edit;
    private Context mContext;
    /**
     * Chooses what commit does: "edit" updates the goods, "add_draft" saves a draft field, and any
     * other value, including null, sends nothing.
     */
    private String requestTag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_classify);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    /**
     * The backing lists may still be null here, because data only reaches the adapters later
     * through setNewData. Each list's tap handler fills the list below it.
     */
    private void initAdapter() {
        adapter = new GoodsInfoSelectClassify1Adapter(R.layout.item_goods_info_select_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter);
        adapter2 = new GoodsInfoSelectClassify2Adapter(R.layout.item_goods_info_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);
        adapter3 = new GoodsInfoSelectClassify3Adapter(R.layout.item_goods_info_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 一级分类从缓存中读取
                List<GoodsCategoryEntity.DataBean> mClassify1 = new Gson().fromJson(mmkv.decodeString("classify_one_data"), new TypeToken<List<GoodsCategoryEntity.DataBean>>() {
                }.getType());
                // Lower highlights are cleared first so no child of the previous parent stays
                // marked.
                adapter2.setSelect(-1);
                adapter3.setSelect(-1);
                SaleEditGoodsInfoSelectClassifyActivity.this.adapter.setSelect(position);
                classify_id = mClassify1.get(position).getId();
                classify_title = mClassify1.get(position).getTitle();
                // For example, tapping top item 2 whose son list has 4 entries shows those 4 in
                // the second list, and the id and title point at item 2 until a child is tapped.
                mClassify2 = mClassify1.get(position).getSon();
                adapter2.setNewData(mClassify2);
                KLog.i("1 classify_id= " + classify_id + ",,classify_title= " + classify_title
                        + ",,mClassify2= " + new Gson().toJson(mClassify2));
                // The third list still holds children of the old second-level choice, so it is
                // emptied in place. It is null and skipped when no second-level node has been
                // tapped yet.
                if (mClassify3 != null) {
                    mClassify3.clear();
                    adapter3.setNewData(mClassify3);
                }
                if (mClassify2 == null || mClassify2.size() == 0) {
                    classify_title = mClassify1.get(position).getTitle();
                    classify_id = mClassify1.get(position).getId();
                }
                // Redraws the first list so the new highlight from setSelect appears.
                SaleEditGoodsInfoSelectClassifyActivity.this.adapter.notifyDataSetChanged();
            }
        });

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A second-level tap drops any third-level highlight and points the id and title
                // at this node. If the node has no children, it stays the final choice.
                adapter3.setSelect(-1);
                adapter2.setSelect(position);
                classify_id = mClassify2.get(position).getId();
                classify_title = mClassify2.get(position).getTitle();
                mClassify3 = mClassify2.get(position).getSon();
                adapter3.setNewData(mClassify3);
                KLog.i("2 classify_id== " + classify_id + ",,classify_title= " + classify_title
                        + ",,mClassify3= " + new Gson().toJson(mClassify3));
                if (mClassify3 == null || mClassify3.size() == 0) {
                    classify_id = mClassify2.get(position).getId();
                    classify_title = mClassify2.get(position).getTitle();
                }
                adapter2.notifyDataSetChanged();
            }
        });

        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The third level has no children list, so a tap here only moves the highlight and
                // sets the chosen id and title.
                adapter3.setSelect(position);
                classify_id = mClassify3.get(position).getId();
                classify_title = mClassify3.get(position).getTitle();
                KLog.i("3 classify_id= " + classify_id + ",,classify_title= " + classify_title);
                adapter3.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Must be set before any first-list tap, because that handler decodes the cached top level
        // from MMKV.
        mmkv = MMKV.defaultMMKV();
        goodsId = getIntent().getStringExtra("goodsId");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        // The category tree comes back through loadData as a GoodsCategoryEntity.
        mPresenter.getCat_ls(this);
    }

    public void back(View v) {
        this.finish();
    }

    @OnClick({R.id.returnTv, R.id.tv_resetting, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_resetting:
                // Reset drops the choice, empties every list that exists and fetches the tree
                // again so the first list refills.
                classify_id = "";
                classify_title = "";
                if (adapter != null && mClassify1 != null) {
                    adapter.setSelect(-1);
                    mClassify1.clear();
                    adapter.setNewData(mClassify1);
                }
                if (adapter2 != null && mClassify2 != null) {
                    mClassify2.clear();
                    adapter2.setNewData(mClassify2);
                }
                if (adapter3 != null && mClassify3 != null) {
                    mClassify3.clear();
                    adapter3.setNewData(mClassify3);
                }
                mPresenter.getCat_ls(SaleEditGoodsInfoSelectClassifyActivity.this);
                break;
            case R.id.tv_commit:
                GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
                entity.setGoods_id(goodsId);
                // When CommonUtils.isEmpty finds no id, both fields become empty strings, so the
                // request and the later result carry an empty choice.
                if (CommonUtils.isEmpty(classify_id)) {
                    classify_title = "";
                    classify_id = "";
                }
                entity.setCatid(classify_id);
                if ("edit".equals(requestTag)) {//编辑操作保存
                    mPresenter.update_goods_post(entity, 0);
                } else if ("add_draft".equals(requestTag)) {
                    String category = classify_id;
                    KLog.e("类别= " + category);
                    // A draft save passes the field name "catid" with the chosen id, plus act and
                    // is_draft_edit from the intent.
                    mPresenter.save_goods_draft("catid", category, act, is_draft_edit, 1);
                }
                break;
        }
    }

    @Override
    public void loadData(Object entity) {
        // Two reply kinds arrive here. The category tree from getCat_ls is tested first, and any
        // other BaseEntity is taken as the save reply.
        if (entity instanceof GoodsCategoryEntity) {
            GoodsCategoryEntity mEntity = (GoodsCategoryEntity) entity;
            if (CommonUtils.isNotEmptyObj(mEntity.getData())) {
                // The first-list tap handler reads this JSON copy back, and onDestroy removes it.
                mmkv.encode("classify_one_data", new Gson().toJson(mEntity.getData()));
                mClassify1 = mEntity.getData();
                adapter.setNewData(mClassify1);
            }
        } else if (entity instanceof BaseEntity) {
            // Posts "refresh_goods_add" through the presenter's RxManager so listeners can reload,
            // then returns the chosen title and id under code 603.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            intent.putExtra("title", classify_title);
            intent.putExtra("id", classify_id);
            setResult(603, intent);
            finish();
        }
    }

    /**
     * Empty replies are ignored, so the lists keep whatever they showed before.
     */
    @Override
    public void loadNoData(Object url) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the cached top level, so the next open of this screen relies on a fresh fetch.
        mmkv.remove("classify_one_data");
    }

}
