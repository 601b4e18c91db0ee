/*
 * Lets the user pick a goods category from three linked levels of lists and then saves the chosen
 * category id. The presenter's getCat_ls fetches the category tree, and loadData shows it in the
 * first list and caches it as JSON in MMKV under "classify_one_data". Tapping an item fills the
 * next level with that item's children and overwrites classify_id and classify_title, so the
 * deepest level tapped last wins. The commit button sends the id either as a goods update or as a
 * draft save, depending on the "edit" extra. The BaseEntity reply then comes back through
 * loadData, which returns the title and id to the caller with result code 603. The MMKV cache is
 * removed in onDestroy.
 */
package com.landanex.aimi.module.sale.activity;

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

public class SaleGoodsGoodsInfoSelectClassifyActivity extends
        BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    private Context mContext;
    private MMKV mmkv;
    private List<GoodsCategoryEntity.DataBean> mClassify1;
    private List<GoodsCategoryEntity.DataBean.SonBeanX> mClassify2;
    private List<GoodsCategoryEntity.DataBean.SonBeanX.SonBean> mClassify3;
    private GoodsInfoSelectClassify1Adapter adapter;
    private GoodsInfoSelectClassify2Adapter adapter2;
    private GoodsInfoSelectClassify3Adapter adapter3;
    private String goodsId;
    /**
     * Holds the id of the item tapped most recently at any level, and stays null until a tap
     * happens.
     */
    private String classify_id;//接口需要的分类id
    private String classify_title;//列表显示需要的分类名称
    /**
     * Filled from the "edit" intent extra: "edit" leads to an update and "add_draft" to a draft
     * save, while any other value makes commit send nothing.
     */
    private String requestTag = "";//标志是保存修改，还是保存草稿
    private String act;//操作类型，是否是保存草稿
    /**
     * Defaults to -1 when the intent has no "is_draft_edit" extra, and is passed unchanged to
     * save_goods_draft.
     */
    private int is_draft_edit;//是否是编辑草稿

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_classify);
        // Binding has to follow setContentView, because the rv1 to rv3 views and the click targets
        // are looked up in the layout that was just set.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    private void initAdapter() {
        // Each adapter starts with whatever its list field holds at this point, and later
        // setNewData calls swap in the real lists.
        adapter = new GoodsInfoSelectClassify1Adapter(R.layout.item_goods_info_select_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter);
        adapter2 = new GoodsInfoSelectClassify2Adapter(R.layout.item_goods_info_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);
        adapter3 = new GoodsInfoSelectClassify3Adapter(R.layout.item_goods_info_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-parses the cached JSON instead of reading mClassify1, so position indexes
                // into the tree as loadData last cached it; mmkv must already be set by initData.
                String cat = mmkv.decodeString("classify_one_data");
                List<GoodsCategoryEntity.DataBean> entities = new Gson().fromJson(cat, new TypeToken<List<GoodsCategoryEntity.DataBean>>() {
                }.getType());

                // A new top-level choice cancels any highlight in the two lower levels before this
                // row is marked.
                adapter2.setSelect(-1);
                adapter3.setSelect(-1);
                SaleGoodsGoodsInfoSelectClassifyActivity.this.adapter.setSelect(position);

                classify_id = entities.get(position).getId();
                classify_title = entities.get(position).getTitle();

                // The tapped item's children become the second list; when there are none, the
                // first-level id and title stay the selection.
                mClassify2 = entities.get(position).getSon();
                adapter2.setNewData(mClassify2);
                KLog.i("1 classify_id= " + classify_id + ",,classify_title= " + classify_title + ",,mClassify2= " + new Gson().toJson(mClassify2));
                // Third-level items belonged to the previous second-level choice, so they are
                // emptied here.
                if (mClassify3 != null) {
                    mClassify3.clear();
                    adapter3.setNewData(mClassify3);
                }
                if (mClassify2 == null || mClassify2.size() == 0) {
                    classify_title = entities.get(position).getTitle();
                    classify_id = entities.get(position).getId();
                }
                SaleGoodsGoodsInfoSelectClassifyActivity.this.adapter.notifyDataSetChanged();
            }
        });

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a new second-level item cancels any third-level highlight.
                adapter3.setSelect(-1);

                adapter2.setSelect(position);

                // Example: tapping first-level row 2 sets its id, tapping second-level row 0 then
                // replaces it with the child's id, and tapping first-level row 1 afterwards
                // reverts to that row's id and empties level three.
                classify_id = mClassify2.get(position).getId();
                classify_title = mClassify2.get(position).getTitle();

                // Loads the children of the tapped second-level item into the third list, or
                // leaves the second-level choice in force if it has none.
                mClassify3 = mClassify2.get(position).getSon();
                adapter3.setNewData(mClassify3);
                KLog.i("2 classify_id== " + classify_id + ",,classify_title= " + classify_title + ",,mClassify3= " + new Gson().toJson(mClassify3));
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
                // Third-level items are leaves, so a tap only marks the row and sets the id and
                // title.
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
        // Must be set before any first-level tap or onDestroy, because both read or remove the
        // cache through this field.
        mmkv = MMKV.defaultMMKV();

        goodsId = getIntent().getStringExtra("goodsId");//商品id
        act = getIntent().getStringExtra("act");//操作类型：是否是保存草稿
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);//是否是编辑草稿

        requestTag = getIntent().getStringExtra("edit");

        // The request runs asynchronously, and its GoodsCategoryEntity reply arrives in loadData.
        mPresenter.getCat_ls(this);
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        // Two kinds of reply come here: the category tree, and the plain BaseEntity from an update
        // or draft save.
        if (data instanceof GoodsCategoryEntity) {//分类
            GoodsCategoryEntity goodsCategoryEntity = (GoodsCategoryEntity) data;
            // When the data is empty, the previous lists and cache are left as they were.
            if (CommonUtils.isNotEmptyObj(goodsCategoryEntity.getData())) {
                mmkv.encode("classify_one_data", new Gson().toJson(goodsCategoryEntity.getData()));
                mClassify1 = goodsCategoryEntity.getData();
                adapter.setNewData(mClassify1);
            }
        } else if (data instanceof BaseEntity) {
            // Posts "refresh_goods_add" through the presenter's mRxManager before handing the
            // selection back with result 603.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            intent.putExtra("title", classify_title);
            intent.putExtra("id", classify_id);
            setResult(603, intent);
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.tv_resetting, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_resetting:
                // Reset empties all three lists and their selection, then fetches the tree again;
                // the cached JSON stays until the new reply overwrites it.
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
                mPresenter.getCat_ls(this);
                break;
            case R.id.tv_commit:
                GoodsSaveReqEntity  goodsSaveReqEntity= new GoodsSaveReqEntity();
                goodsSaveReqEntity.setGoods_id(goodsId);

                // When no category was chosen, both id and title become empty strings, so an empty
                // catid is sent and an empty title is returned.
                if (CommonUtils.isEmpty(classify_id)) {
                    classify_id = classify_title = "";
                }
                goodsSaveReqEntity.setCatid(classify_id);
                if ("edit".equals(requestTag)) {//修改商品信息
                    mPresenter.update_goods_post(goodsSaveReqEntity,0);
                } else if ("add_draft".equals(requestTag)) {//添加商品-存在草稿
                    // Draft saving sends the single field name "catid" with its value, together
                    // with act and is_draft_edit from the intent.
                    String cat = classify_id;
                    KLog.e("类别= " + cat);
                    mPresenter.save_goods_draft("catid", cat, act, is_draft_edit,1);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached tree so it does not outlive this screen.
        mmkv.remove("classify_one_data");
    }
}
