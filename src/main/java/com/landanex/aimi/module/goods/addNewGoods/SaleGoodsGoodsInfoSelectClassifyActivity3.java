/*
 * Lets the user choose a goods category from a three-level tree loaded from the server, and
 * returns the chosen id and a comma-joined path title. initData requests the tree, and loadData
 * caches the top level as JSON in MMKV under "classify_one_data" and shows it in rv1. Tapping a
 * level-one row reads that cache back to fill rv2 with its children, and tapping a level-two row
 * fills rv3. Each tap makes classify_id the id of the deepest row tapped. Commit returns the id
 * and title with result code 200, reset reloads the tree, and onDestroy deletes the cache entry.
 */
package com.landanex.aimi.module.goods.addNewGoods;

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

//商品新增/修改-列表分类
public class SaleGoodsGoodsInfoSelectClassifyActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {


    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;

    /**
     * The top level as shown in rv1; mClassify2 and mClassify3 hold the child lists of the parent
     * rows currently chosen.
     */
    private List<GoodsCategoryEntity.DataBean> mClassify1;
    private List<GoodsCategoryEntity.DataBean.SonBeanX> mClassify2;
    private List<GoodsCategoryEntity.DataBean.SonBeanX.SonBean> mClassify3;
    private Context mContext;
    /**
     * The final path title, built on commit. classify1_title to classify3_title hold the title of
     * the chosen row at each level.
     */
    private String classify_title = "";
    private String temp_title = "";
    private String classify1_title = "";
    private String classify2_title = "";
    private String classify3_title = "";
    /**
     * Id of the deepest row chosen so far; an empty value means nothing is chosen.
     */
    private String classify_id = "";
    private String goodsId; //商品id
    private String act;
    private int is_draft_edit;
    private String requestTag = "";
    private GoodsInfoSelectClassify1Adapter adapter1;
    private GoodsInfoSelectClassify2Adapter adapter2;
    private GoodsInfoSelectClassify3Adapter adapter3;
    private MMKV mmkv;
    private Gson gson;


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

    private void initAdapter() {
        // The adapters start on null lists; loadData and the tap handlers supply data with
        // setNewData.
        adapter1 = new GoodsInfoSelectClassify1Adapter(R.layout.item_goods_info_select_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter1);
        adapter2 = new GoodsInfoSelectClassify2Adapter(R.layout.item_goods_info_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);
        adapter3 = new GoodsInfoSelectClassify3Adapter(R.layout.item_goods_info_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);

        //1级分类
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Children are taken from a fresh copy decoded from the cache, not from
                // mClassify1. Clearing mClassify2 or mClassify3 later therefore empties only that
                // copy's lists, and the next level-one tap still gets the full children.
                String result = mmkv.decodeString("classify_one_data");
                List<GoodsCategoryEntity.DataBean> classify_one_list = new Gson().fromJson(result, new TypeToken<List<GoodsCategoryEntity.DataBean>>() {}.getType());

                // Choosing a new top row clears any lower selections and titles, since they
                // belonged to the old parent.
                adapter1.setSelect(position);
                adapter2.setSelect(-1);
                adapter3.setSelect(-1);

                classify_id = classify_one_list.get(position).getId();
                classify1_title = classify_one_list.get(position).getTitle();
                classify2_title = "";
                classify3_title = "";

                mClassify2 = classify_one_list.get(position).getSon();
                adapter2.setNewData(mClassify2);
                KLog.i("1 classify_id= " + classify_id + ",,classify_title= " + classify_title + ",,mClassify2= " + new Gson().toJson(mClassify2));

                // Empties the third column, which still shows children of the previous level-two
                // row. mClassify3 stays null until a level-two row is first tapped.
                if (mClassify3 != null) {
                    mClassify3.clear();
                    adapter3.setNewData(mClassify3);
                }
                adapter1.notifyDataSetChanged();

            }
        });

        //2级分类
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                adapter2.setSelect(position);
                adapter3.setSelect(-1);
                // Overwrites the level-one id, so the deeper choice wins.
                classify_id = mClassify2.get(position).getId();
                classify2_title = mClassify2.get(position).getTitle();
                classify3_title = "";
                mClassify3 = mClassify2.get(position).getSon();
                adapter3.setNewData(mClassify3);
                KLog.i("2 classify_id== " + classify_id + ",,classify_title= " + classify_title + ",,mClassify3= " + new Gson().toJson(mClassify3));
                adapter2.notifyDataSetChanged();
            }
        });


        //3级分类
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter3.setSelect(position);
                classify_id = mClassify3.get(position).getId();
                classify3_title = mClassify3.get(position).getTitle();
                KLog.i("3 classify_id= " + classify_id + ",,classify_title= " + classify_title);
                adapter3.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // mmkv must be set before loadData writes the cache and before any tap reads it.
        mmkv = MMKV.defaultMMKV();
        gson = new Gson();
        goodsId = getIntent().getStringExtra("goodsId");
        act = getIntent().getStringExtra("act");
        // Defaults to -1 when the extra is missing.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");

        // The response is handled in loadData.
        mPresenter.getCat_ls(this);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof GoodsCategoryEntity) {
            GoodsCategoryEntity goodsCategoryEntity = (GoodsCategoryEntity) datas;
            // Only a non-empty first level is cached and shown; an empty response leaves the
            // current lists as they were.
            if (CommonUtils.isNotEmptyObj(goodsCategoryEntity.getData())) {//返回的第一组分类
                String encode = new Gson().toJson(goodsCategoryEntity.getData());
                // Overwrites any tree cached earlier, for example after reset reloads it.
                mmkv.encode("classify_one_data", encode);
                mClassify1 = goodsCategoryEntity.getData();
                adapter1.setNewData(mClassify1);
            }
        } else if (datas instanceof BaseEntity) {
            // Any other response posts the "refresh_goods_add" event and returns classify_title
            // and classify_id with result code 603.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent i = new Intent();
            i.putExtra("title", classify_title);
            i.putExtra("id", classify_id);
            setResult(603, i);
            finish();
        }
    }

    @Override
    public void loadNoData(Object datas) {

    }

    @OnClick({R.id.returnTv, R.id.tv_resetting, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_resetting://重置
                classify_title = "";
                temp_title = "";
                classify1_title = "";
                classify2_title = "";
                classify3_title = "";
                classify_id = "";

                // Each list is cleared in place and handed back to its adapter so the column
                // empties at once. The null checks cover columns that were never filled.
                if (adapter1 != null && mClassify1 != null) {
                    adapter1.setSelect(-1);
                    mClassify1.clear();
                    adapter1.setNewData(mClassify1);
                }
                if (adapter2 != null && mClassify2 != null) {
                    mClassify2.clear();
                    adapter2.setNewData(mClassify2);
                }
                if (adapter3 != null && mClassify3 != null) {
                    mClassify3.clear();
                    adapter3.setNewData(mClassify3);
                }
                // Reloads the top level, which loadData stores as a new list.
                mPresenter.getCat_ls(this);
                break;
            case R.id.tv_commit:
                // When nothing is chosen, every title is blanked so that an empty title and an
                // empty id are returned.
                if (CommonUtils.isEmpty(classify_id)) {
                    classify_title = "";
                    temp_title = "";
                    classify1_title = "";
                    classify2_title = "";
                    classify3_title = "";
                    classify_id = "";
                }
                // Builds the path from the levels that have titles. Example: "Food", "Snacks" and
                // "Chips" give "Food,Snacks,Chips", and stopping at level two gives "Food,Snacks".
                if (CommonUtils.isNotEmptyStr(classify1_title)) {
                    temp_title = classify1_title;
                }

                if (CommonUtils.isNotEmptyStr(classify2_title)) {
                    temp_title += "," + classify2_title;
                }
                if (CommonUtils.isNotEmptyStr(classify3_title)) {
                    temp_title += "," + classify3_title;
                }
                classify_title = temp_title;
                Intent i = new Intent();
                i.putExtra("title", classify_title);
                i.putExtra("id", classify_id);
                setResult(200, i);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the cached tree so it does not outlive this screen.
        mmkv.remove("classify_one_data");

    }
}
