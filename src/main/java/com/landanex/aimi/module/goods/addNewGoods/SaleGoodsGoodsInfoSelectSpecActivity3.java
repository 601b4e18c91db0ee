/*
 * This screen shows the first level of a three-level spec tree and records which entries are
 * checked. initData fills the static GoodsData.mySpecBeanList from the Intent and marks the
 * preselected ids. initView binds that list to the adapter and reacts to row taps and check
 * toggles. Checking or unchecking an entry also applies to its matching children and
 * grandchildren. A row tap opens the second-level screen, which edits the same shared list; the
 * adapter is refreshed when that screen returns 200. On commit, getMultSpecEntity2 turns the
 * checked nodes into a MultSpecEntity plus a comma-joined title, and returns them with result 200.
 */
package com.landanex.aimi.module.goods.addNewGoods;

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
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * des 选择商品信息规格3级页面
 */
public class SaleGoodsGoodsInfoSelectSpecActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
    implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsSpecSelectAdapter3 mAdapter;
    private int mPosition;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private Context mContext;
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean mSpecLsBean;
    private List<String> checkSpecList;//有默认选中的就用这个
    private List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean> specLsBeanList;
    private List<SettingSpecsEntity.DataBean> myBeans = new ArrayList<>();
    private String id;
    private String goodsId;
    private String requestTag = "";
    /**
     * Built by appending each selected entry's name followed by a comma. Callers reset it to empty
     * before building it again, and the commit path strips the final comma.
     */
    private String title;
    private MultSpecEntity mMultSpecEntity;
    /**
     * "1" gives multi-choice behaviour in checkChild. Any other value, including null, gives
     * single-choice.
     */
    private String spec_m;
    /**
     * onActivityResult only reacts to results that carry this request code.
     */
    private int requestCode1 = 101;
    private Gson gson;
    private String title_temp = "";
    private String price_quote_type;
    private String cost_quote_type;
    private int is_draft_edit;
    private String act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_spec);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        spec_m = getIntent().getStringExtra("spec_m");

        // These ids are compared against nodes at all three levels, so a single id can preselect a
        // node at any depth.
        checkSpecList = (List<String>) getIntent().getSerializableExtra("checkSpecList");
        specLsBeanList = (List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean>) getIntent().getSerializableExtra("bean");

        // The list is a static field shared with the adapter and read again in onActivityResult.
        // It is therefore cleared and refilled in place rather than replaced, so state from an
        // earlier visit does not carry over.
        GoodsData.mySpecBeanList.clear();
        if (CommonUtils.isNotEmptyObj(specLsBeanList)) {
            GoodsData.mySpecBeanList.addAll(specLsBeanList);
        }

        if (GoodsData.mySpecBeanList.size() > 0) {
            if (CommonUtils.isNotEmptyObj(checkSpecList) && checkSpecList.size() > 0) {
                // Each id is tested against every node. For example, with checkSpecList ["12"], if
                // a second-level node has id "12", only that node gets check=1; its parent and its
                // children keep their current flags.
                for (String checkId : checkSpecList) {
                    if (CommonUtils.isNotEmptyStr(checkId)) {
                        for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean specLsBean : GoodsData.mySpecBeanList) {
                            if (specLsBean != null && specLsBean.getId() != null && checkId.equals(specLsBean.getId())) {
                                specLsBean.setCheck(1);
                            }
                            if (CommonUtils.isNotEmptyObj(specLsBean) && CommonUtils.isNotEmptyObj(specLsBean.getSon())) {
                                for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX sonX : specLsBean.getSon()) {
                                    if (sonX != null && sonX.getId() != null && checkId.equals(sonX.getId())) {
                                        sonX.setCheck(1);
                                    }
                                    if (CommonUtils.isNotEmptyObj(sonX) && CommonUtils.isNotEmptyObj(sonX.getSon())) {
                                        for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean son2 : sonX.getSon()) {
                                            if (son2 != null && son2.getId() != null && checkId.equals(son2.getId())) {
                                                son2.setCheck(1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        KLog.i("init 规格1= " + gson.toJson(GoodsData.mySpecBeanList) + " spec_m= " + spec_m);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is handed the shared list itself, so check flags set by the listeners below
        // live in the same objects the adapter displays.
        mAdapter = new SaleGoodsSpecSelectAdapter3(R.layout.item_sale_goods_spec_select, GoodsData.mySpecBeanList, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A row tap opens the second-level screen for that entry and passes its
                    // position, id and title. id and mPosition keep the most recently tapped
                    // entry.
                    case R.id.root:
                        Intent intent = new Intent(mContext, SaleGoodsGoodsInfoSelectSpecSecActivity3.class);

                        id = GoodsData.mySpecBeanList.get(position).getId();
                        mPosition = position;

                        intent.putExtra("oneFposition", position);
                        intent.putExtra("fid", id);
                        intent.putExtra("title", GoodsData.mySpecBeanList.get(position).getTitle());
                        startActivityForResult(intent, requestCode1);
                        break;
                }
            }
        });
        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter3.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isCheck) {
                // Multi-choice: the tapped entry flips between 0 and 1, and the same value is
                // pushed down to its descendants. Other entries stay as they are.
                if ("1".equals(spec_m)) {//多选
                    if (GoodsData.mySpecBeanList.get(position).getCheck() == 0) {
                        GoodsData.mySpecBeanList.get(position).setCheck(1);
                        setTwoAndThreeCheck(position);
                    } else {
                        GoodsData.mySpecBeanList.get(position).setCheck(0);
                        clearTwoAndThreeCheck(position);
                    }
                } else {//单选
                    // Single-choice: every first-level flag is set to 0 before the tapped one is
                    // set to 1. Only the descendants of the tapped entry are changed here. Tapping
                    // an entry that is already checked just unchecks it and its descendants.
                    if (GoodsData.mySpecBeanList.get(position).getCheck() == 0) {
                        for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean specLsBean : GoodsData.mySpecBeanList) {
                            specLsBean.setCheck(0);
                        }
                        GoodsData.mySpecBeanList.get(position).setCheck(1);
                        setTwoAndThreeCheck(position);
                    } else {
                        GoodsData.mySpecBeanList.get(position).setCheck(0);
                        clearTwoAndThreeCheck(position);
                    }
                }
                KLog.i("click 规格1= " + gson.toJson(GoodsData.mySpecBeanList));
            }
        });
    }

    /**
     * A child is only touched when its fid equals the parent's id, and a grandchild only when its
     * fid equals that child's id. For example, parent "A" with child {id "B", fid "A"} and
     * grandchild {fid "B"} has both of them cleared. A child whose fid is "X" is skipped, and so
     * are its grandchildren.
     */
    private void clearTwoAndThreeCheck(int position) {
        String fid = GoodsData.mySpecBeanList.get(position).getId();//取出父id
        // The method returns without changes when the parent has no id or no children.
        if (fid == null || !CommonUtils.isNotEmptyObj(GoodsData.mySpecBeanList.get(position).getSon())) {
            return;
        }
        for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX sonBeanX : GoodsData.mySpecBeanList.get(position).getSon()) {
            if (sonBeanX.getFid() != null && fid.equals(sonBeanX.getFid())) {
                sonBeanX.setCheck(0);//清除选中状态
                if (CommonUtils.isNotEmptyObj(sonBeanX.getSon())) {
                    for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean son2 : sonBeanX.getSon()) {
                        if (sonBeanX.getId() != null && son2.getFid() != null && (sonBeanX.getId()).equals(son2.getFid())) {
                            son2.setCheck(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors clearTwoAndThreeCheck: it follows the same fid matching but sets the flag to 1.
     */
    private void setTwoAndThreeCheck(int position) {
        String fid = GoodsData.mySpecBeanList.get(position).getId();//取出父id
        if (fid == null || !CommonUtils.isNotEmptyObj(GoodsData.mySpecBeanList.get(position).getSon())) {
            return;
        }
        for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX sonBeanX : GoodsData.mySpecBeanList.get(position).getSon()) {
            if (sonBeanX.getFid() != null && fid.equals(sonBeanX.getFid())) {
                sonBeanX.setCheck(1);
                if (CommonUtils.isNotEmptyObj(sonBeanX.getSon())) {
                    for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean son2 : sonBeanX.getSon()) {
                        if (sonBeanX.getId() != null && son2.getFid() != null && (sonBeanX.getId()).equals(son2.getFid())) {
                            son2.setCheck(1);
                        }
                    }
                }
            }
        }
    }


    public void back(View v) {
        finish();
    }

    /**
     * The screen finishes with result 606 only for a BaseEntity that is not a SettingSpecsEntity.
     * Before that it posts "refresh_goods_add" on the presenter's RxManager and returns the
     * current title and mMultSpecEntity.
     */
    @Override
    public void loadData(Object baseEntity) {
        if (!(baseEntity instanceof SettingSpecsEntity) && baseEntity instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("mMultSpecEntity", (Serializable) mMultSpecEntity);
            setResult(606, intent);
            finish();
        }

    }

    @Override
    public void loadNoData(Object baseEntity) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            // title is reset first because getMultSpecEntity2 appends to it rather than assigning
            // it.
            case R.id.tv_commit:
                title = "";
                mMultSpecEntity = getMultSpecEntity2();

                // When nothing is checked, the user sees a toast and the screen stays open.
                if (mMultSpecEntity.getData().size() == 0) {
                    ToastUtil.error("请选择");
                    return;
                }
                // Every entry that getMultSpecEntity2 adds to its list also adds "name," to title.
                // So with a non-empty list, title ends in a comma, and this removes it. Example:
                // "ColorRed,ColorBlue," becomes "ColorRed,ColorBlue".
                title = title.substring(0, title.length() - 1);

                KLog.i("保存 全部规格= " + gson.toJson(mMultSpecEntity.getAllCheckSpecList()) + "\n" + " 过滤规格= " + gson.toJson(mMultSpecEntity.getUpSpecList()) + "\n规格数据=" + gson.toJson(mMultSpecEntity.getData()) + "\n标题=" + title);

                Intent intent = new Intent();
                intent.putExtra("title", title);
                intent.putExtra("mMultSpecEntity", (Serializable) mMultSpecEntity);
                setResult(200, intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result of 200 from the second-level screen re-binds the adapter to the shared list.
        // This shows any flags changed while that screen was open.
        if (requestCode == requestCode1) {
            if (resultCode == 200) {
                mAdapter.setNewData(GoodsData.mySpecBeanList);
                KLog.i("onActivityResult 规格1= " + gson.toJson(GoodsData.mySpecBeanList));
            }
        }
    }

    /**
     * Builds a MultSpecEntity from the static GoodsData.goodsMultSpec_3, _2 and _1 lists, in that
     * order. Every id seen is added once to GoodsData.spec_ckls. Level-3 entries are always added.
     * Level-2 and level-1 entries are added only when getHasSon() is null or false. Only level-1
     * names extend title.
     */
    public MultSpecEntity getMultSpecEntity() {

        MultSpecEntity specEntity = new MultSpecEntity();
        List<MultSpecEntity.DataBean> list = new ArrayList<>();

        if (GoodsData.goodsMultSpec_3 != null && GoodsData.goodsMultSpec_3.size() > 0) {

            for (int i = 0; i < GoodsData.goodsMultSpec_3.size(); i++) {
                SpecEntity spec3 = GoodsData.goodsMultSpec_3.get(i);

                if (!GoodsData.spec_ckls.contains(spec3.getId())) {
                    GoodsData.spec_ckls.add(spec3.getId());
                }

                MultSpecEntity.DataBean bean3 = new MultSpecEntity.DataBean();
                bean3.setName(spec3.getLongName());
                bean3.setId(spec3.getId());
                list.add(bean3);
            }
        }
        if (GoodsData.goodsMultSpec_2 != null && GoodsData.goodsMultSpec_2.size() > 0) {//2级规格

            for (int i = 0; i < GoodsData.goodsMultSpec_2.size(); i++) {
                SpecEntity spec2 = GoodsData.goodsMultSpec_2.get(i);

                if (!GoodsData.spec_ckls.contains(spec2.getId())) {
                    GoodsData.spec_ckls.add(spec2.getId());
                }

                // The two branches do the same work, so an entry is skipped only when getHasSon()
                // is Boolean.TRUE.
                if (spec2.getHasSon() == null) {//null没有三级 false时存在false空的情况 过滤掉
                    MultSpecEntity.DataBean bean2 = new MultSpecEntity.DataBean();
                    bean2.setName(spec2.getLongName());
                    bean2.setId(spec2.getId());
                    list.add(bean2);
                } else if (spec2.getHasSon() != null && spec2.getHasSon() == false) {
                    MultSpecEntity.DataBean bean2 = new MultSpecEntity.DataBean();
                    bean2.setName(spec2.getLongName());
                    bean2.setId(spec2.getId());
                    list.add(bean2);
                }
            }
        }
        if (GoodsData.goodsMultSpec_1 != null && GoodsData.goodsMultSpec_1.size() > 0) {//1级规格

            for (int i = 0; i < GoodsData.goodsMultSpec_1.size(); i++) {
                SpecEntity spec1 = GoodsData.goodsMultSpec_1.get(i);

                if (!GoodsData.spec_ckls.contains(spec1.getId())) {
                    GoodsData.spec_ckls.add(spec1.getId());
                }

                if (spec1.getHasSon() == null) {//null没有三级 false时存在false空的情况 过滤掉
                    MultSpecEntity.DataBean bean1 = new MultSpecEntity.DataBean();
                    bean1.setName(spec1.getLongName());
                    bean1.setId(spec1.getId());
                    list.add(bean1);
                } else if (spec1.getHasSon() != null && spec1.getHasSon() == false) {
                    MultSpecEntity.DataBean bean1 = new MultSpecEntity.DataBean();
                    bean1.setName(spec1.getLongName());
                    bean1.setId(spec1.getId());
                    list.add(bean1);
                }
                // Unlike getMultSpecEntity2, this appends the short name. It does so for every
                // level-1 entry, including those left out of the list above.
                title_temp = spec1.getName();
                title = title + title_temp + ",";
            }
        }

        if (list.size() > 0) {
            specEntity.setData(list);
        }
        return specEntity;
    }

    //直接根据 GoodsData.mySpecBeanList 中的选中状态组装规格数据
    public MultSpecEntity getMultSpecEntity2() {

        // Walks the checked nodes top-down. Children are only visited under a checked parent, so a
        // checked child under an unchecked parent is ignored. Each selection path ends in one
        // DataBean whose name joins the titles along the path and whose id is the deepest checked
        // id. Example: "Color" checked with "Red" checked, plus "Blue" checked and its child
        // "Light" checked, gives "ColorRed"/Red-id and "ColorBlueLight"/Light-id, and title grows
        // by "ColorRed,ColorBlueLight,".
        MultSpecEntity specEntity = new MultSpecEntity();
        List<MultSpecEntity.DataBean> list = new ArrayList<>();
        /**
         * 全部规格
         */
        List<String> myMultSpecLists2 = new ArrayList<>();
        /**
         * 过滤规格 作为最下级的
         */
        List<String> myMultSpecLists1 = new ArrayList<>();

        if (GoodsData.mySpecBeanList.size() > 0) {

            for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean myBean1 : GoodsData.mySpecBeanList) {
                // Unchecked or null first-level nodes add nothing, not even their checked
                // descendants.
                if (!CommonUtils.isNotEmptyObj(myBean1) || myBean1.getCheck() != 1) {
                    continue;
                }

                if (CommonUtils.isNotEmptyStr(myBean1.getId())) {
                    myMultSpecLists2.add(myBean1.getId());
                }
                // flag records whether any checked child exists. If none does, the first-level
                // node itself becomes the leaf entry.
                boolean flag = false;
                if (CommonUtils.isNotEmptyObj(myBean1.getSon())) {
                    for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX myBean2 : myBean1.getSon()) {
                        if (!CommonUtils.isNotEmptyObj(myBean2) || myBean2.getCheck() != 1) {
                            continue;
                        }

                        if (CommonUtils.isNotEmptyStr(myBean2.getId())) {
                            myMultSpecLists2.add(myBean2.getId());
                        }

                        // flag2 does the same one level down: a checked child with no checked
                        // grandchildren becomes the leaf.
                        boolean flag2 = false;
                        if (CommonUtils.isNotEmptyObj(myBean2.getSon())) {
                            for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean myBean3 : myBean2.getSon()) {
                                if (!CommonUtils.isNotEmptyObj(myBean3) || myBean3.getCheck() != 1) {
                                    continue;
                                }

                                if (CommonUtils.isNotEmptyStr(myBean3.getId())) {
                                    myMultSpecLists2.add(myBean3.getId());
                                }

                                flag2 = true;

                                MultSpecEntity.DataBean bean2 = new MultSpecEntity.DataBean();
                                // Each checked grandchild is a leaf. Its id is also added to the
                                // leaf-id list, myMultSpecLists1.
                                bean2.setName(myBean1.getTitle() + myBean2.getTitle() + myBean3.getTitle());
                                bean2.setId(myBean3.getId());
                                list.add(bean2);

                                myMultSpecLists1.add(myBean3.getId());

                                title_temp = myBean1.getTitle() + myBean2.getTitle() + myBean3.getTitle();
                                title = title + title_temp + ",";

                            }

                        }

                        if (!flag2) {
                            MultSpecEntity.DataBean bean1 = new MultSpecEntity.DataBean();
                            bean1.setName(myBean1.getTitle() + myBean2.getTitle());
                            bean1.setId(myBean2.getId());
                            list.add(bean1);

                            myMultSpecLists1.add(myBean2.getId());

                            title_temp = myBean1.getTitle() + myBean2.getTitle();
                            title = title + title_temp + ",";
                        }
                        flag = true;
                    }

                }
                if (!flag) {
                    MultSpecEntity.DataBean bean = new MultSpecEntity.DataBean();
                    bean.setName(myBean1.getTitle());
                    bean.setId(myBean1.getId());
                    list.add(bean);

                    myMultSpecLists1.add(myBean1.getId());

                    title_temp = myBean1.getTitle();
                    title = title + title_temp + ",";
                }

            }
        }

        // Data and both id lists are set only when at least one leaf was found. myMultSpecLists2
        // holds every checked non-empty id at any depth, while myMultSpecLists1 holds only the
        // leaf ids.
        if (list.size() > 0) {

            specEntity.setData(list);
            specEntity.setUpSpecList(myMultSpecLists1);
            specEntity.setAllCheckSpecList(myMultSpecLists2);

        }

        return specEntity;
    }

}
