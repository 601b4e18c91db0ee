/*
 * Lets the user pick first-level goods specifications from a list, open a second-level screen for
 * a row's children, and save the chosen spec ids for one goods item. The current choice is staged
 * in the shared GoodsData temp lists for levels 1 to 3. loadData seeds those lists from the saved
 * selection passed in the intent, and checkChild and onActivityResult change them as the user
 * taps. The commit click copies them into the committed GoodsData lists, and getMultSpecEntity
 * turns those lists into the ids to send. The presenter then sends an update or a draft save, and
 * its BaseEntity reply in loadData returns the title and entity with result code 606.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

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
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSpecSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements SaleContract.View, so the presenter delivers both the first-level spec list and the
 * save reply to loadData, which tells them apart by type.
 */
public class SaleEditGoodsInfoSelectSpecActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Renders myBeans. Its check listener routes checkbox taps to checkChild, and its child click
     * listener opens the second-level screen.
     */
    public SaleGoodsSpecSelectAdapter mAdapter;
    /**
     * First-level rows shown in the list; each row's check flag is 1 when selected and 0 when not.
     * loadData replaces this reference with the server list, so the adapter must be given the new
     * list through setNewData.
     */
    private List<SettingSpecsEntity.DataBean> myBeans = new ArrayList<>();
    private List<GoodsEditResEntity.DataBean.SpecLsBeanXX> myBeans2 = new ArrayList<>();

    /**
     * First-level id of the row last opened in the second-level screen; onActivityResult compares
     * the fid of each level-2 temp entry against it.
     */
    private String id;//主键ID
    private String title;
    private MultSpecEntity mMultSpecEntity;
    /**
     * Index in myBeans of the row last opened, used by onActivityResult to read that row's fid and
     * title and to set its check flag.
     */
    private int mPosition;

    //编辑
    private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> all_spec_ls;
    /**
     * "1" lets several first-level rows be checked together; any other value keeps at most one
     * checked.
     */
    private String spec_m;
    /**
     * Decides what the commit click sends: "edit" sends an update, "add_draft" saves a draft, and
     * any other value sends nothing.
     */
    private String requestTag = "";
    private String goodsId;
    private String cost_quote_type;
    private String price_quote_type;
    private List<String> spec_ckls_list;
    private String title_temp = "";
    /**
     * Saved selection of the goods being edited, split into level1, level2 and level3 id lists. It
     * preselects rows in loadData and is forwarded to the second-level screen.
     */
    private GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean mSpecLsBean;

    /*草稿*/
    private String act;
    /**
     * Defaults to -1 when the intent has no "is_draft_edit" extra; it is passed unchanged to
     * save_goods_draft.
     */
    private int is_draft_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_spec);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();
        // Bound to the still-empty myBeans; rows appear only after loadData calls setNewData.
        mAdapter = new SaleGoodsSpecSelectAdapter(R.layout.item_sale_goods_spec_select, myBeans, 0);
        //设置 recyclerView
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        // 点击查看子列表
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id1 = view.getId();
                // A tap on the row body, as opposed to its checkbox, drills into that row's
                // children. The request code 100 below is what onActivityResult matches.
                if (id1 == R.id.root) {//布局
                    Intent intent = new Intent(mContext, SaleEditGoodsInfoSelectSpecSecActivity.class);
                    // Stores the field id and mPosition before launching, because onActivityResult
                    // has no other way to know which row was opened.
                    id = myBeans.get(position).getId();
                    mPosition = position;
                    intent.putExtra("fid", id);
                    intent.putExtra("title", myBeans.get(position).getTitle());

                    // Forwards the saved selection only when one was passed in, so the child
                    // screen can preselect while editing.
                    if (null != mSpecLsBean && !"".equals(mSpecLsBean)) {
                        intent.putExtra("bean", mSpecLsBean);//编辑
                    }
                    startActivityForResult(intent, 100);
                }
            }

        });

        //设置 点击选中
        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isCheckedTemp) {
                // This local id shadows the field, so a checkbox tap does not change the row that
                // onActivityResult will use.
                String id;//主键ID
                id = myBeans.get(position).getId();

                // Step 1: drops any existing level-1 entry for this row, so the branches below
                // start from a state where the row is not staged.
                for (int i = 0; i < GoodsData.goodsMultSpec_temp_1.size(); i++) {// 1 先移除
                    if (id.equals(GoodsData.goodsMultSpec_temp_1.get(i).getId())) {
                        GoodsData.goodsMultSpec_temp_1.remove(i);
                        KLog.i("1 移除= " + id);
                    }
                }

                // Multi-select: checking a row stages it, and unchecking it unstages the row and
                // its descendants. Other rows are left untouched.
                if (spec_m.equals("1")) {//多选
                    if (myBeans.get(position).getCheck() == 0) {// CB 被选中

                        // The entry's hasSon is left unset (null), which getMultSpecEntity treats
                        // as a leaf to send by its own id.
                        SpecEntity mSpecEntity1 = new SpecEntity();//组装数据
                        mSpecEntity1.setId(id);
                        mSpecEntity1.setFid(myBeans.get(position).getFid());
                        mSpecEntity1.setName(myBeans.get(position).getTitle());
                        mSpecEntity1.setLongName(myBeans.get(position).getTitle());

                        if (!GoodsData.goodsMultSpec_temp_1.contains(mSpecEntity1.getId())) {
                            GoodsData.goodsMultSpec_temp_1.add(mSpecEntity1);
                        }
                        myBeans.get(position).setCheck(1);
                    } else {
                        // Removes this row's level-2 and level-3 descendants from the temp lists,
                        // so a deselected parent leaves no child ids behind.
                        removeChildren(id);
                        myBeans.get(position).setCheck(0);
                    }
                } else {//单选
                    if (myBeans.get(position).getCheck() == 0) {// CB 被选中

                        // Single-select: temp_1 is emptied, the descendants of every other row are
                        // removed and all check flags are reset before the tapped row is staged.
                        // Example: A is checked with child A1 staged and B is tapped; A1 leaves
                        // temp_2, A is unchecked, and only B remains in temp_1.
                        GoodsData.goodsMultSpec_temp_1.clear();
                        for (SettingSpecsEntity.DataBean tempitem : myBeans) {
                            if (!id.equals(tempitem.getId())) {
                                removeChildren(tempitem.getId());
                            }
                            tempitem.setCheck(0);
                        }

                        SpecEntity mSpecEntity1 = new SpecEntity();//组装数据
                        mSpecEntity1.setId(id);
                        mSpecEntity1.setFid(myBeans.get(position).getFid());
                        mSpecEntity1.setName(myBeans.get(position).getTitle());
                        mSpecEntity1.setLongName(myBeans.get(position).getTitle());
                        if (!GoodsData.goodsMultSpec_temp_1.contains(mSpecEntity1.getId())) {
                            GoodsData.goodsMultSpec_temp_1.add(mSpecEntity1);
                        }
                        myBeans.get(position).setCheck(1);
                    } else {
                        // Tapping the already checked row in single mode unstages it and its
                        // descendants, which leaves nothing selected.
                        removeChildren(id);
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
        // Full spec tree (level 1 with nested level 2 and level 3 lists), used in loadData to find
        // titles and fids for saved ids.
        all_spec_ls = (ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX>) getIntent().getSerializableExtra("all_spec_ls");//规格列表及 子级列表
        KLog.i("all_spec_ls= " + new Gson().toJson(all_spec_ls));

        spec_m = getIntent().getStringExtra("spec_m");//"1" 为多选
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        cost_quote_type = getIntent().getStringExtra("cost_quote_type");
        price_quote_type = getIntent().getStringExtra("price_quote_type");//编辑
        // Read from the intent and logged only; the save request takes its check list from
        // GoodsData.spec_ckls instead.
        spec_ckls_list = (List<String>) getIntent().getSerializableExtra("spec_ckls_list");
        KLog.i("spec_ckls_list= " + new Gson().toJson(spec_ckls_list));
        mSpecLsBean = (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean) getIntent().getSerializableExtra("bean");//编辑
        KLog.i("mSpecLsBean= " + new Gson().toJson(mSpecLsBean));
        // Must run after the extras above are read, because loadData relies on all_spec_ls and
        // mSpecLsBean when the first-level list arrives.
        mPresenter.getSpecf_ls("0", 0);//开始请求数据
    }

    /**
     * Leaves without committing; the GoodsData temp lists keep whatever was staged.
     */
    public void back(View view) {
        finish();
    }

    /**
     * For a SettingSpecsEntity, it shows the first-level rows and, when editing, seeds the three
     * temp lists from mSpecLsBean. Each saved id is matched against all_spec_ls to recover its fid
     * and title. For a BaseEntity, it treats the reply as a successful save and returns to the
     * caller.
     */
    @Override
    public void loadData(Object data) {
        if ((data instanceof SettingSpecsEntity)) {//一级
            SettingSpecsEntity mBean = ((SettingSpecsEntity) data);
            if (CommonUtils.isNotEmptyObj(mBean.getData())) {

                // Clears the list the adapter currently holds and then points myBeans at the
                // server list; setNewData below rebinds the adapter to it.
                myBeans.clear();
                myBeans = mBean.getData();

                if (null != all_spec_ls && all_spec_ls.size() > 0) {//规格列表
                    for (GoodsEditResEntity.DataBean.SpecLsBeanXX allItem : all_spec_ls) {
                        if (null != mSpecLsBean && null != mSpecLsBean.getLevel1() && mSpecLsBean.getLevel1().size() > 0) {// 一级规格列表
                            for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.LevellBean level1Item : mSpecLsBean.getLevel1()) {

                                // Marks each row whose id is among the saved level-1 ids as
                                // checked. It sits inside the all_spec_ls loop, so it repeats once
                                // per tree node with the same outcome.
                                if (null != myBeans && myBeans.size() > 0) {
                                    for (int i = 0; i < myBeans.size(); i++) {
                                        if (myBeans.get(i).getId().equals(level1Item.getId())) {
                                            myBeans.get(i).setCheck(1);
                                        }
                                    }
                                }

                                // Only a tree node whose id is a saved level-1 id becomes a temp_1
                                // entry, with fid and title taken from the tree.
                                if (allItem.getId().equals(level1Item.getId())) {//数据相等
                                    SpecEntity mSpecEntity1 = new SpecEntity();//组装数据
                                    mSpecEntity1.setId(level1Item.getId());
                                    mSpecEntity1.setFid(allItem.getFid());
                                    mSpecEntity1.setName(allItem.getTitle());
                                    mSpecEntity1.setLongName(allItem.getTitle());
                                    // hasSon becomes true if any child of this node is among the
                                    // saved level-2 ids and has this node as its fid. Example:
                                    // node 5 has children 51 and 52, and 52 was saved, so hasSon
                                    // is true and getMultSpecEntity will leave 5 out of the sent
                                    // ids.
                                    boolean isHadSon = false;
                                    if (null != allItem.getList() && allItem.getList().size() > 0) {
                                        for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX level2Item : allItem.getList()) {
                                            if (null != mSpecLsBean && null != mSpecLsBean.getLevel2() && mSpecLsBean.getLevel2().size() > 0) {
                                                for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level2Bean level2ItemTemp : mSpecLsBean.getLevel2()) {
                                                    if (level2Item.getId().equals(level2ItemTemp.getId()) && allItem.getId().equals(level2Item.getFid())) {
                                                        //本item有下一级
                                                        isHadSon = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    mSpecEntity1.setHasSon(isHadSon);

                                    GoodsData.goodsMultSpec_temp_1.add(mSpecEntity1);
                                    // The same node is added again for each later pass of the
                                    // outer loops, so duplicates are collapsed each time.
                                    GoodsData.goodsMultSpec_temp_1 = removeDuplicate(GoodsData.goodsMultSpec_temp_1);
                                }
                            }
                        }

                        // Each child of the node that is a saved level-2 id goes to temp_2. Its
                        // hasSon is true only when one of its own children is a saved level-3 id
                        // with a matching fid.
                        if (null != allItem.getList() && allItem.getList().size() > 0) {
                            for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX level2Item : allItem.getList()) {
                                if (null != mSpecLsBean && null != mSpecLsBean.getLevel2() && mSpecLsBean.getLevel2().size() > 0) {
                                    for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level2Bean level2ItemTemp : mSpecLsBean.getLevel2()) {
                                        if (level2Item.getId().equals(level2ItemTemp.getId())) {//数据相等
                                            SpecEntity mSpecEntity1 = new SpecEntity();//组装数据
                                            mSpecEntity1.setId(level2ItemTemp.getId());
                                            mSpecEntity1.setFid(level2Item.getFid());
                                            mSpecEntity1.setName(level2Item.getTitle());
                                            mSpecEntity1.setLongName(level2Item.getTitle());
                                            boolean isHadSon = false;

                                            if (null != level2Item.getList() && level2Item.getList().size() > 0) {
                                                for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean level3Item : level2Item.getList()) {
                                                    if (null != mSpecLsBean && null != mSpecLsBean.getLevel3() && mSpecLsBean.getLevel3().size() > 0) {
                                                        for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level3Bean level3ItemTemp : mSpecLsBean.getLevel3()) {
                                                            if (level3Item.getId().equals(level3ItemTemp.getId()) && level2Item.getId().equals(level3Item.getFid())) {
                                                                //本item有下一级
                                                                isHadSon = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            mSpecEntity1.setHasSon(isHadSon);

                                            GoodsData.goodsMultSpec_temp_2.add(mSpecEntity1);
                                            GoodsData.goodsMultSpec_temp_2 = removeDuplicate(GoodsData.goodsMultSpec_temp_2);
                                        }
                                    }
                                }

                                // Saved level-3 ids go to temp_3 with hasSon false, so every one
                                // of them is sent as a leaf.
                                if (null != level2Item.getList() && level2Item.getList().size() > 0) {
                                    for (GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean level3Item : level2Item.getList()) {
                                        if (null != mSpecLsBean && null != mSpecLsBean.getLevel3() && mSpecLsBean.getLevel3().size() > 0) {
                                            for (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level3Bean level3ItemTemp : mSpecLsBean.getLevel3()) {
                                                if (level3ItemTemp.getId().equals(level3Item.getId())) {//数据相等
                                                    SpecEntity mSpecEntity1 = new SpecEntity();//组装数据
                                                    mSpecEntity1.setId(level3ItemTemp.getId());
                                                    mSpecEntity1.setFid(level3Item.getFid());
                                                    mSpecEntity1.setName(level3Item.getTitle());
                                                    mSpecEntity1.setLongName(level3Item.getTitle());
                                                    mSpecEntity1.setHasSon(false);//没有下一级
                                                    GoodsData.goodsMultSpec_temp_3.add(mSpecEntity1);
                                                    GoodsData.goodsMultSpec_temp_3 = removeDuplicate(GoodsData.goodsMultSpec_temp_3);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

                Gson gson = new Gson();
                KLog.i("init GoodsData.goodsMultSpec_temp_1= " + gson.toJson(GoodsData.goodsMultSpec_temp_1));
                KLog.i("init GoodsData.goodsMultSpec_temp_2= " + gson.toJson(GoodsData.goodsMultSpec_temp_2));
                KLog.i("init GoodsData.goodsMultSpec_temp_3= " + gson.toJson(GoodsData.goodsMultSpec_temp_3));
                // Rebinds the adapter to the new list reference and shows the checked flags set
                // above.
                mAdapter.setNewData(myBeans);

            }
        } else if (data instanceof BaseEntity) {//添加商品
            mPresenter.mRxManager.post("refresh_goods_add", "");//刷新添加商品
            Intent intent = new Intent();
            intent.putExtra("title", title);// 直接在此处传进来
            intent.putExtra("mMultSpecEntity", mMultSpecEntity);//直接在此处传进来规格列表
            setResult(606, intent);
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
    /**
     * Keeps the first occurrence of each element in the original order, as judged by SpecEntity's
     * equals and hashCode. It refills the same list in place and returns that list.
     */
    public List<SpecEntity> removeDuplicate(List<SpecEntity> list) {
        Set set = new LinkedHashSet<SpecEntity>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Collects the ids of level-2 entries whose fid is the given id, then removes level-3 entries
     * whose fid is one of those ids. Both loops go backwards so that removing an item does not
     * skip the next index. Example: fid "10" with temp_2 holding 21(fid 10) and 22(fid 11) removes
     * 21, then temp_3 entry 31(fid 21) is also removed.
     */
    private void removeChildren(String fid) {
        List<String> sonIds = new ArrayList<>();
        for (int i = GoodsData.goodsMultSpec_temp_2.size() - 1; i >= 0; i--) {
            if (fid.equals(GoodsData.goodsMultSpec_temp_2.get(i).getFid())) {
                sonIds.add(GoodsData.goodsMultSpec_temp_2.remove(i).getId());
            }
        }
        for (int i = GoodsData.goodsMultSpec_temp_3.size() - 1; i >= 0; i--) {
            if (sonIds.contains(GoodsData.goodsMultSpec_temp_3.get(i).getFid())) {
                GoodsData.goodsMultSpec_temp_3.remove(i);
            }
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            // Commits the staged choice: the temp lists are copied into the committed lists and
            // emptied, the send entity is built, and a request is sent when at least one
            // first-level spec is chosen.
            case R.id.tv_commit://保存

                // Each committed level is cleared before the temp entries are added, so it holds
                // exactly the staged choice.
                GoodsData.goodsMultSpec_1.clear();
                GoodsData.goodsMultSpec_1.addAll(GoodsData.goodsMultSpec_temp_1);//先清空原有的数据 再 加入
                GoodsData.goodsMultSpec_temp_1.clear();//用完即扔

                GoodsData.goodsMultSpec_2.clear();
                GoodsData.goodsMultSpec_2.addAll(GoodsData.goodsMultSpec_temp_2);
                GoodsData.goodsMultSpec_temp_2.clear();

                GoodsData.goodsMultSpec_3.clear();
                GoodsData.goodsMultSpec_3.addAll(GoodsData.goodsMultSpec_temp_3);
                GoodsData.goodsMultSpec_temp_3.clear();

                Gson gson = new Gson();
                KLog.i("保存规格== " + gson.toJson(GoodsData.goodsMultSpec_1) + ",,2级规格== " + gson.toJson(GoodsData.goodsMultSpec_2) + ",,3级规格== " + gson.toJson(GoodsData.goodsMultSpec_3));
                // Reset here because getMultSpecEntity appends each level-1 name followed by a
                // comma.
                title = "";
                // Must come after the copies above, since getMultSpecEntity reads the committed
                // lists, not the temp ones.
                mMultSpecEntity = getMultSpecEntity();
                KLog.i("mMultSpecEntity--->" + gson.toJson(mMultSpecEntity));

                if (GoodsData.goodsMultSpec_1.size() == 0) {
                    ToastUtil.error("请选择");
                } else {
                    // Drops the trailing comma; for example "Red,Large," becomes "Red,Large". This
                    // is only reached when level 1 is non-empty, so the title has at least one
                    // comma.
                    title = title.substring(0, title.length() - 1);

                    GoodsSaveReqEntity mGoodsSaveReqEntity = new GoodsSaveReqEntity();
                    mGoodsSaveReqEntity.setGoods_id(goodsId);

                    if (null != mMultSpecEntity && null != mMultSpecEntity.getData()) {

                        // Carries only the ids getMultSpecEntity put into the entity data: every
                        // level-3 id, and level-2 and level-1 ids whose hasSon is not true.
                        List<String> spec_ls = new ArrayList<>();

                        for (MultSpecEntity.DataBean item : mMultSpecEntity.getData()) {
                            String id = item.getId();
                            spec_ls.add(id);
                        }
                        mGoodsSaveReqEntity.setSpec_ls(spec_ls);//设置规格选择

                        // A quote type of "2" makes the request send the matching type as "1".
                        if ("2".equals(price_quote_type)) {
                            mGoodsSaveReqEntity.setPricesType("1");
                        }
                        if ("2".equals(cost_quote_type)) {
                            mGoodsSaveReqEntity.setCostType("1");
                        }
                        // Filled by getMultSpecEntity with every committed id of all three levels.
                        mGoodsSaveReqEntity.setSpec_ckls(GoodsData.spec_ckls);

                        if (requestTag.equals("edit")) {//编辑事件分发
                            mPresenter.update_goods_post(mGoodsSaveReqEntity, 0);//编辑 保存
                        } else if (requestTag.equals("add_draft")) {//草稿
                            // A draft stores only the spec id list, as JSON, under the "spec_ls"
                            // property.
                            String draftProperty = "spec_ls";
                            String spec_ls_json = new Gson().toJson(mGoodsSaveReqEntity.getSpec_ls());
                            spec_ls_json = CommonUtils.setEmptyStr(spec_ls_json);
                            KLog.i("保存草稿 规格= " + spec_ls_json + " ," + title);
                            mPresenter.save_goods_draft(draftProperty, spec_ls_json, act, is_draft_edit, 0);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The resultCode is not checked, so any return from the second-level screen runs this. If some
     * level-2 temp entry has the opened row's id as its fid, that row is restaged with hasSon true
     * and checked. Otherwise temp_1 is left as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {//二级选择回调
            if (GoodsData.goodsMultSpec_temp_2.size() > 0) {
                boolean hasSon = false;//默认没有子级
                for (int i = 0; i < GoodsData.goodsMultSpec_temp_2.size(); i++) {

                    if (CommonUtils.isNotEmptyStr(GoodsData.goodsMultSpec_temp_2.get(i).getFid())) {

                        if (GoodsData.goodsMultSpec_temp_2.get(i).getFid().equals(id)) {
                            hasSon = true;
                            break;
                        }
                    }

                }

                if (hasSon) {
                    // Removes the row's old entry so it can be re-added with hasSon true; any
                    // entry added by checkChild had hasSon null.
                    for (int i = 0; i < GoodsData.goodsMultSpec_temp_1.size(); i++) {// 1 先移除
                        if (id.equals(GoodsData.goodsMultSpec_temp_1.get(i).getId())) {
                            GoodsData.goodsMultSpec_temp_1.remove(i);
                            break;
                        }
                    }

                    SpecEntity mSpecEntity1 = new SpecEntity();//组装数据
                    mSpecEntity1.setId(id);
                    mSpecEntity1.setFid(myBeans.get(mPosition).getFid());
                    mSpecEntity1.setName(myBeans.get(mPosition).getTitle());
                    mSpecEntity1.setLongName(myBeans.get(mPosition).getTitle());
                    // Marks the row as represented by its children, so getMultSpecEntity sends the
                    // child ids instead of this id.
                    mSpecEntity1.setHasSon(true);
                    if (!GoodsData.goodsMultSpec_temp_1.contains(mSpecEntity1.getId())) {
                        GoodsData.goodsMultSpec_temp_1.add(mSpecEntity1);
                    }

                    myBeans.get(mPosition).setCheck(1);
                    mAdapter.notifyDataSetChanged();
                }

                KLog.i("返回goodsMultSpec_temp_1= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_1));
            }

        }

    }

    //直接组装规格id叠加
    public MultSpecEntity getMultSpecEntity() {
        // Builds the entity from the committed lists, level 3 first, then level 2, then level 1.
        // Every id of every level goes into GoodsData.spec_ckls without repeats. Only entries
        // whose hasSon is null or false become data entries, and level-1 names are appended to
        // title.
        MultSpecEntity mMultSpecEntity = new MultSpecEntity();
        List<MultSpecEntity.DataBean> dataBeans = new ArrayList<>();

        // spec_ckls is shared, so it is emptied first and ids from an earlier commit do not carry
        // over.
        if (CommonUtils.isNotEmptyObj(GoodsData.spec_ckls)) {
            GoodsData.spec_ckls.clear();
        }

        // Level-3 entries never have children, so all of them are sent.
        if (null != GoodsData.goodsMultSpec_3 && GoodsData.goodsMultSpec_3.size() > 0) {
            for (int i = 0; i < GoodsData.goodsMultSpec_3.size(); i++) {
                SpecEntity mSpecEntity3 = GoodsData.goodsMultSpec_3.get(i);

                if (!GoodsData.spec_ckls.contains(mSpecEntity3.getId())) {
                    GoodsData.spec_ckls.add(mSpecEntity3.getId());
                }
                KLog.i("33 最小一级 勾选加入== " + mSpecEntity3.getId());
                MultSpecEntity.DataBean db = new MultSpecEntity.DataBean();
                db.setName(mSpecEntity3.getLongName());
                db.setId(mSpecEntity3.getId());
                dataBeans.add(db);
            }
        }


        if (null != GoodsData.goodsMultSpec_2 && GoodsData.goodsMultSpec_2.size() > 0) {
            for (int i = 0; i < GoodsData.goodsMultSpec_2.size(); i++) {
                SpecEntity mSpecEntity2 = GoodsData.goodsMultSpec_2.get(i);
                if (!GoodsData.spec_ckls.contains(mSpecEntity2.getId())) {
                    GoodsData.spec_ckls.add(mSpecEntity2.getId());
                }
                // A null hasSon is set by checkChild and a false one by loadData; in both cases no
                // chosen child stands in for this entry, so its own id is sent.
                if (null == mSpecEntity2.getHasSon()) {//没有下一级
                    KLog.i("22 没有下一级= " + mSpecEntity2.getId());

                    MultSpecEntity.DataBean db = new MultSpecEntity.DataBean();

                    db.setName(mSpecEntity2.getLongName());
                    db.setId(mSpecEntity2.getId());
                    dataBeans.add(db);
                } else if (null != mSpecEntity2.getHasSon() && !mSpecEntity2.getHasSon()) {//没有下一级勾选
                    KLog.i("2222 没有勾选下一级= " + mSpecEntity2.getId());

                    MultSpecEntity.DataBean db = new MultSpecEntity.DataBean();

                    db.setName(mSpecEntity2.getLongName());
                    db.setId(mSpecEntity2.getId());
                    dataBeans.add(db);
                }
            }
        }

        if (null != GoodsData.goodsMultSpec_1 && GoodsData.goodsMultSpec_1.size() > 0) {
            for (int i = 0; i < GoodsData.goodsMultSpec_1.size(); i++) {
                SpecEntity mSpecEntity1 = GoodsData.goodsMultSpec_1.get(i);
                if (!GoodsData.spec_ckls.contains(mSpecEntity1.getId())) {
                    GoodsData.spec_ckls.add(mSpecEntity1.getId());
                }

                if (null == mSpecEntity1.getHasSon()) {//没有下一级
                    KLog.i("11 没有下一级= " + mSpecEntity1.getId());
                    MultSpecEntity.DataBean db = new MultSpecEntity.DataBean();
                    db.setName(mSpecEntity1.getLongName());
                    db.setId(mSpecEntity1.getId());
                    dataBeans.add(db);
                } else if (null != mSpecEntity1.getHasSon() && !mSpecEntity1.getHasSon()) {//没有下一级勾选
                    KLog.i("1111 没有勾选下一级= " + mSpecEntity1.getId());
                    MultSpecEntity.DataBean db = new MultSpecEntity.DataBean();
                    db.setName(mSpecEntity1.getLongName());
                    db.setId(mSpecEntity1.getId());
                    dataBeans.add(db);
                }
                // The title lists every level-1 name, including parents whose own id was left out
                // above.
                title_temp = mSpecEntity1.getName();
                title = title + title_temp + ",";
            }

        }

        // Data stays unset when no entry qualified, and the commit click then sends no request.
        if (dataBeans.size() > 0) {
            mMultSpecEntity.setData(dataBeans);
        }
        return mMultSpecEntity;
    }
}
