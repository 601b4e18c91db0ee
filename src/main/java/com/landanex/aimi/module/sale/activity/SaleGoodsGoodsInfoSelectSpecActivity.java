/*
 * Shows the first-level spec list fetched through the presenter and lets the user tick rows. Picks
 * are staged in the static GoodsData temp lists: when spec_m is "1" several rows may be ticked and
 * a row tap opens the second-level screen for a result; otherwise only one row stays ticked.
 * initData reads the intent extras, resets the shared lists and requests specs, and loadData then
 * pre-ticks the draft's picks. Confirm copies the three temp lists into
 * GoodsData.goodsMultSpec_1..3, builds the leaf list and title with getMultSpecEntity, and sends
 * either an update or a draft save. The BaseEntity reply returns result 606 and finishes.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.SpecEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSpecSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 新建商品基础信息-选择规格
 */
public class SaleGoodsGoodsInfoSelectSpecActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Built over myBeans; loadData later hands it the server list through setNewData.
     */
    public SaleGoodsSpecSelectAdapter mAdapter;
    /**
     * Row data whose check flag is 0 or 1; loadData replaces this reference with the server list,
     * and both listeners index it by adapter position.
     */
    private List<SettingSpecsEntity.DataBean> myBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Id of the last tapped row; onActivityResult compares it with the fid of level-2 entries.
     */
    private String id, title;
    /**
     * onActivityResult reads this to update the tapped row.
     */
    private int mPosition;//当前点击的修改的位置
    /**
     * "1" selects multi-level mode; any other value, including null, gives single selection.
     */
    private String spec_m;
    /**
     * Filled from the "edit" extra: "edit" sends an update, "add_draft" saves a draft, and any
     * other value sends nothing.
     */
    private String requestTag = "";
    private String title_temp = "";
    /**
     * Built on confirm and put into the result intent once the save reply arrives.
     */
    private MultSpecEntity mMultSpecEntity;
    /**
     * Passed on to the second-level screen and used by loadData to pre-tick rows.
     */
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean mSpecLsBean;//草稿中的规格列表
    private String cost_quote_type;
    private String price_quote_type;
    /**
     * Caller's ids, copied into GoodsData.spec_ckls when the screen opens.
     */
    private List<String> spec_ckls_list;
    private String goodsId;
    private String act;
    /**
     * -1 when the extra is absent; passed unchanged to save_goods_draft.
     */
    private int is_draft_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_spec);
        // Used as the context for the adapter helper and the second-level intents.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsSpecSelectAdapter(R.layout.item_sale_goods_spec_select, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a row opens the second-level screen with that row's id as fid and
                    // its title.
                    case R.id.root:
                        Intent intent = new Intent(mContext, SaleGoodsGoodsInfoSelectSpecSecActivity.class);
                        id = myBeans.get(position).getId();
                        mPosition = position;
                        intent.putExtra("fid", id);
                        intent.putExtra("title", myBeans.get(position).getTitle());
                        if (mSpecLsBean != null && !"".equals(mSpecLsBean)) {
                            intent.putExtra("bean", mSpecLsBean);
                        }
                        // 多级
                        if ("1".equals(spec_m)) {
                            // Request code 100 is the one onActivityResult handles; the
                            // single-select branch gets no result back, so no hasSon entry is
                            // merged.
                            startActivityForResult(intent, 100);
                        } else {
                            // 单选
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean check) {
                // Any temp_1 entry for this row is removed first, so the entry is re-added only
                // when the row becomes ticked. Example in multi mode: a ticked row loses its entry
                // and gets check 0, while an unticked row gains a fresh entry and gets check 1.
                String id = myBeans.get(position).getId();
                for (int i = 0; i < GoodsData.goodsMultSpec_temp_1.size(); i++) {
                    if (id.equals(GoodsData.goodsMultSpec_temp_1.get(i).getId())) {
                        GoodsData.goodsMultSpec_temp_1.remove(i);
                        KLog.i("1 移除= " + id);
                    }
                }
                // 多级
                if ("1".equals(spec_m)) {
                    // 为去选中状态
                    if (myBeans.get(position).getCheck() == 0) {
                        // A check value of 0 means the row is unticked, so this tap ticks it.
                        SpecEntity entity = new SpecEntity();
                        entity.setId(id);
                        entity.setFid(myBeans.get(position).getFid());
                        entity.setName(myBeans.get(position).getTitle());
                        entity.setLongName(myBeans.get(position).getTitle());
                        GoodsData.goodsMultSpec_temp_1.add(entity);
                        myBeans.get(position).setCheck(1);
                    } else {
                        //去掉
                        myBeans.get(position).setCheck(0);
                    }
                    // 单选
                } else {
                    //去选中状态
                    if (myBeans.get(position).getCheck() == 0) {
                        // Unticks every row and empties temp_1, so only the tapped row is left
                        // selected.
                        for (SettingSpecsEntity.DataBean mBean : myBeans) {
                            mBean.setCheck(0);
                        }
                        GoodsData.goodsMultSpec_temp_1.clear();
                        SpecEntity entity = new SpecEntity();
                        entity.setId(id);
                        entity.setFid(myBeans.get(position).getFid());
                        entity.setName(myBeans.get(position).getTitle());
                        entity.setLongName(myBeans.get(position).getTitle());
                        GoodsData.goodsMultSpec_temp_1.add(entity);
                        myBeans.get(position).setCheck(1);
                    } else {
                        //去掉
                        myBeans.get(position).setCheck(0);
                    }
                }
                KLog.i("勾选 goodsMultSpec_temp_1== " + new Gson().toJson(GoodsData.goodsMultSpec_temp_1));

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The extras are read before the request so that loadData and confirm can use them.
        spec_m = getIntent().getStringExtra("spec_m");
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);

        goodsId = getIntent().getStringExtra("goodsId");
        cost_quote_type = getIntent().getStringExtra("cost_quote_type");
        price_quote_type = getIntent().getStringExtra("price_quote_type");
        spec_ckls_list = (List<String>) getIntent().getSerializableExtra("spec_ckls_list");
        KLog.i("spec_ckls_list= " + new Gson().toJson(spec_ckls_list));
        mSpecLsBean = (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean) getIntent().getSerializableExtra("bean");
        KLog.i("mSpecLsBean= " + new Gson().toJson(mSpecLsBean));
        // spec_ckls is reset to the caller's list each time the screen opens.
        GoodsData.spec_ckls.clear();
        if (CommonUtils.isNotEmptyObj(spec_ckls_list)) {
            GoodsData.spec_ckls.addAll(spec_ckls_list);
        }
        KLog.i("GoodsData.spec_ckls= " + new Gson().toJson(GoodsData.spec_ckls));
        // The temp lists are cleared so that picks from an earlier visit do not carry over.
        GoodsData.goodsMultSpec_temp_1.clear();
        GoodsData.goodsMultSpec_temp_2.clear();
        GoodsData.goodsMultSpec_temp_3.clear();
        // The reply arrives in loadData as a SettingSpecsEntity.
        mPresenter.getSpecf_ls("0", 0);//请求规格数据
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object object) {
        // Two reply types come here: the spec list, and the BaseEntity reply to a save.
        if (object instanceof SettingSpecsEntity) {
            SettingSpecsEntity mEntity = (SettingSpecsEntity) object;
            if (CommonUtils.isNotEmptyObj(mEntity.getData())) {
                myBeans.clear();
                // The reference is swapped, and setNewData below gives the adapter the same list
                // that the listeners index.
                myBeans = mEntity.getData();
                // 草稿对号
                if (mSpecLsBean != null && mSpecLsBean.getLevel1() != null && mSpecLsBean.getLevel1().size() > 0) {
                    for (int i = 0; i < myBeans.size(); i++) {
                        for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level1Bean mId_1 : mSpecLsBean.getLevel1()) {
                            if (myBeans.get(i).getId().equals(mId_1.getId())) {
                                SpecEntity entity = new SpecEntity();
                                entity.setId(myBeans.get(i).getId());
                                entity.setFid(myBeans.get(i).getFid());
                                entity.setName(myBeans.get(i).getTitle());
                                entity.setLongName(myBeans.get(i).getTitle());
                                myBeans.get(i).setCheck(1);
                                GoodsData.goodsMultSpec_temp_1.add(entity);
                            }
                        }
                    }
                }
                mAdapter.setNewData(myBeans);
                KLog.i("进来 goodsMultSpec_temp_1= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_1));
            }
        } else if (object instanceof BaseEntity) {

            // After a successful save, posts a refresh event and returns the title and entity with
            // result code 606.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("mMultSpecEntity", mMultSpecEntity);
            setResult(606, intent);
            finish();
        }
    }

    @Override
    public void loadNoData(Object object) {
    }


    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
// 确定
            case R.id.tv_commit:
                // 每次以下1-3个重新赋值
                GoodsData.goodsMultSpec_1.clear();
                // The committed lists are overwritten before the checks below, because
                // getMultSpecEntity reads the committed lists and not the temp ones.
                GoodsData.goodsMultSpec_1.addAll(GoodsData.goodsMultSpec_temp_1);
                GoodsData.goodsMultSpec_temp_1.clear();
                GoodsData.goodsMultSpec_2.clear();
                GoodsData.goodsMultSpec_2.addAll(GoodsData.goodsMultSpec_temp_2);
                GoodsData.goodsMultSpec_temp_2.clear();
                GoodsData.goodsMultSpec_3.clear();
                GoodsData.goodsMultSpec_3.addAll(GoodsData.goodsMultSpec_temp_3);
                GoodsData.goodsMultSpec_temp_3.clear();

                Gson mGson = new Gson();
                KLog.i("保存规格== " + mGson.toJson(GoodsData.goodsMultSpec_1)
                        + ",," + "2级规格== " + mGson.toJson(GoodsData.goodsMultSpec_2)
                        + ",," + "3级规格== " + mGson.toJson(GoodsData.goodsMultSpec_3));

                // Cleared first because getMultSpecEntity appends each level-1 name followed by a
                // comma.
                title = "";
                mMultSpecEntity = getMultSpecEntity();//获取需要的数据
                String spec_ckls_json = new Gson().toJson(GoodsData.spec_ckls);
                // Stored after getMultSpecEntity has added every committed id to spec_ckls.
                MMKV.defaultMMKV().encode("spec_ckls", spec_ckls_json);
                KLog.i("save spec_ckls= " + new Gson().toJson(GoodsData.spec_ckls) + ",=" + GoodsData.spec_ckls.size());

                // With no level-1 pick, a toast is shown and no request is made, although the
                // committed lists and MMKV have already been written.
                if (GoodsData.goodsMultSpec_1.size() == 0) {
                    ToastUtil.error("请选择");
                    return;
                } else {
                    // Drops the trailing comma, so "Red,Blue," becomes "Red,Blue".
                    title = title.substring(0, title.length() - 1);
                    GoodsSaveReqEntity mGoodsSaveReqEntity = new GoodsSaveReqEntity();
                    mGoodsSaveReqEntity.setGoods_id(goodsId);
                    if (mMultSpecEntity != null && mMultSpecEntity.getData() != null) {
                        // spec_ls keeps getMultSpecEntity's order: level 3, then level 2, then
                        // level 1.
                        List<String> spec_ls_list = new ArrayList<>();
                        for (MultSpecEntity.DataBean spec : mMultSpecEntity.getData()) {
                            spec_ls_list.add(spec.getId());
                        }
                        mGoodsSaveReqEntity.setSpec_ls(spec_ls_list);

                        // A quote type of "2" sets the matching request type to "1".
                        if ("2".equals(price_quote_type)) {
                            mGoodsSaveReqEntity.setPricesType("1");
                        }
                        if ("2".equals(cost_quote_type)) {
                            mGoodsSaveReqEntity.setCostType("1");
                        }

                        if (requestTag.equals("edit")) {
                            mPresenter.update_goods_post(mGoodsSaveReqEntity, 0);
                        } else if (requestTag.equals("add_draft")) {
                            String spec_ls_json = CommonUtils.setEmptyStr(new Gson().toJson(mGoodsSaveReqEntity.getSpec_ls()));
                            KLog.i("保存草稿 规格= " + spec_ls_json + " ," + title);
                            // The draft saves the field "spec_ls" as a JSON array of ids.
                            mPresenter.save_goods_draft("spec_ls", spec_ls_json, act, is_draft_edit, 0);
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 is handled, and the result code is not checked.
        if (requestCode == 100) {
            if (GoodsData.goodsMultSpec_temp_2.size() > 0) {
                // 先看下
                boolean is_have = false;
                // is_have becomes true when some level-2 entry's fid equals the tapped row's id.
                for (int j = 0; j < GoodsData.goodsMultSpec_temp_2.size(); j++) {
                    String fid = GoodsData.goodsMultSpec_temp_2.get(j).getFid();
                    if (fid.equals(id)) {
                        is_have = true;
                        break;
                    }
                }
                // 有的话再去除以前选的这条
                if (is_have) {
                    // The row's temp_1 entry is replaced by one with hasSon true.
                    // getMultSpecEntity then leaves this row out of the leaf list but still adds
                    // its name to the title.
                    for (int i = 0; i < GoodsData.goodsMultSpec_temp_1.size(); i++) {
                        if (id.equals(GoodsData.goodsMultSpec_temp_1.get(i).getId())) {
                            GoodsData.goodsMultSpec_temp_1.remove(i);
                            break;
                        }
                    }

                    SpecEntity entity = new SpecEntity();
                    entity.setId(id);
                    entity.setFid(myBeans.get(mPosition).getFid());
                    entity.setName(myBeans.get(mPosition).getTitle());
                    entity.setLongName(myBeans.get(mPosition).getTitle());
                    entity.setHasSon(true);

                    GoodsData.goodsMultSpec_temp_1.add(entity);

                    myBeans.get(mPosition).setCheck(1);
                    mAdapter.notifyDataSetChanged();
                }
                KLog.i("返回goodsMultSpec_temp_1= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_1));
            }
        }
    }


    /**
     * Builds the leaf list deepest level first. Level-3 entries are always kept; level-2 and
     * level-1 entries are kept only when hasSon is null or false. Every id is added to spec_ckls
     * once, and every level-1 name is appended to title. Example: level 1 holds A (hasSon true)
     * and B (null), level 2 holds A1 (null); the data becomes [A1, B] and the title "A,B,".
     */
    public MultSpecEntity getMultSpecEntity() {
        MultSpecEntity mEntity = new MultSpecEntity();
        List<MultSpecEntity.DataBean> mDataBeans = new ArrayList<>();
        // 倒叙来弄
        //---------------------3级规格
        if (GoodsData.goodsMultSpec_3 != null && GoodsData.goodsMultSpec_3.size() > 0) {
            for (int i = 0; i < GoodsData.goodsMultSpec_3.size(); i++) {
                SpecEntity mSpecEntity = GoodsData.goodsMultSpec_3.get(i);
                if (!GoodsData.spec_ckls.contains(mSpecEntity.getId())) {
                    GoodsData.spec_ckls.add(mSpecEntity.getId());
                }
                MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();
                bean.setName(mSpecEntity.getLongName());
                bean.setId(mSpecEntity.getId());
                mDataBeans.add(bean);
            }
        }
        //---------------------2级规格
        if (GoodsData.goodsMultSpec_2 != null && GoodsData.goodsMultSpec_2.size() > 0) {
            for (int i = 0; i < GoodsData.goodsMultSpec_2.size(); i++) {
                SpecEntity mSpecEntity = GoodsData.goodsMultSpec_2.get(i);
                if (!GoodsData.spec_ckls.contains(mSpecEntity.getId())) {
                    GoodsData.spec_ckls.add(mSpecEntity.getId());
                }
                // A null hasSon counts as a leaf.
                if (mSpecEntity.getHasSon() == null) {
                    MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();
                    bean.setName(mSpecEntity.getLongName());
                    bean.setId(mSpecEntity.getId());
                    mDataBeans.add(bean);
                } else if (mSpecEntity.getHasSon() != null) {
                    if (!mSpecEntity.getHasSon()) {
                        MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();
                        bean.setName(mSpecEntity.getLongName());
                        bean.setId(mSpecEntity.getId());
                        mDataBeans.add(bean);
                    }
                }
            }
        }
        //---------------------1级规格
        if (GoodsData.goodsMultSpec_1 != null && GoodsData.goodsMultSpec_1.size() > 0) {
            for (int i = 0; i < GoodsData.goodsMultSpec_1.size(); i++) {
                SpecEntity mSpecEntity = GoodsData.goodsMultSpec_1.get(i);
                if (!GoodsData.spec_ckls.contains(mSpecEntity.getId())) {
                    GoodsData.spec_ckls.add(mSpecEntity.getId());
                }
                if (mSpecEntity.getHasSon() == null) {
                    MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();
                    bean.setName(mSpecEntity.getLongName());
                    bean.setId(mSpecEntity.getId());
                    mDataBeans.add(bean);
                } else {
                    if (mSpecEntity.getHasSon() != null) {
                        if (!mSpecEntity.getHasSon()) {
                            MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();
                            bean.setName(mSpecEntity.getLongName());
                            bean.setId(mSpecEntity.getId());
                            mDataBeans.add(bean);
                        }
                    }
                }
                // The title takes every level-1 name, whether or not the entry is a leaf.
                title_temp = mSpecEntity.getName();
                title += title_temp + ",";
            }
        }
        // With no leaves, setData is skipped.
        if (mDataBeans.size() > 0) {
            mEntity.setData(mDataBeans);
        }

        return mEntity;
    }
}
