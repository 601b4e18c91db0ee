/*
 * Shows a three-level spec tree that is fetched page by page from the server and lets the user
 * tick specs. Three parallel lists are kept in step as the user ticks: every ticked id at any
 * level, and the ids and comma-joined titles of the deepest ticked specs. initData seeds these
 * lists from the launching intent, refresh and loadMore page through request type 3000, and
 * loadData rebuilds the tree rows and re-applies ticks from the id list. Each click on a tick icon
 * updates the lists, then cascades the tick down to child rows and up to parent rows. The confirm
 * button hands the lists back to the caller in create mode (from == 1), or in edit mode posts them
 * as request type 6 and finishes once that reply arrives.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.common_req.ComReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.spec.AllSpecResEntity;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.OneSpecResEntity;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.ThreeSpecResEntity;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.landanex.aimi.business.bean.response.commonEntity.spec.TwoSpecResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.SetMultSpecExpandAdapter3;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsAddSpecActivity2;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:商品-多规格
 */
public class SaleGoodsSpecActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_goto_search)
    TextView tvGotoSearch;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    private Context context;
    private SetMultSpecExpandAdapter3 adapter;
    /**
     * Flat list backing the adapter. setData replaces it on the first page and appends to it on
     * later pages, and loadNoData clears it when the first page is empty.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();
    /**
     * Raw first-level entries from the most recent 3000 reply; generateListNoStatus turns them
     * into tree rows.
     */
    private List<OneSpecResEntity> data;
    private Gson gson;
    private MultSpecEntity multSpecEntity;//规格
    /**
     * "1" allows several ticks. Any other value in create mode makes clearCheckSpec wipe earlier
     * ticks, so only one choice survives.
     */
    private String multSpec = "";//规格开关
    private String gdid = "";//商品id
    private String gdPriceType, tplPriceType;//0=独立商品售价,1=共用一个零售价,2=按规格设置零售
    private String gdCostType, tplCostType;//0=独立商品售价,1=共用一个零售价,2=按规格设置零售
    private String gdSpecOpen, tplSpecOpen; // 0=关闭 1=开启 2=可多勾选
    /**
     * pfrom0 is the offset sent to the server, pNum10 the page size requested, and pageSzie10 the
     * count below which setData treats a page as the last one; offsets run 0, 10, 20 as pages
     * load.
     */
    private int pfrom0 = 0, pNum10 = 10, pageSzie10 = 10;
    /**
     * Defaults to 0 (edit) when the intent carries no "from" extra, as with start().
     */
    private int from; //0=编辑 1=新建
    // 选中的规格数据
    private ArrayList<String> specCkList = new ArrayList<>(), specFilterTitleList = new ArrayList<>(), specFilterIdList = new ArrayList<>();

    /**
     * Opens the screen for an existing goods id, passing template and goods price, cost and
     * spec-open flags that checkIsChange compares. No "from", "list2" or "list3" extra is sent, so
     * the screen runs in edit mode and its deepest-id and title lists start empty.
     */
    public static void start(Context context, String spec_m, List<String> list1, String gid, String tpl_price, String tpl_cost, String gd_price, String gd_cost,
                             String tpl_spec_open, String gd_spec_open//0=关闭 1=开启 2=可多勾选
    ) {
        Intent intent = new Intent(context, SaleGoodsSpecActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and drops the
        // activities above it instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("goodsId", gid);
        intent.putExtra("spec_m", spec_m);
        intent.putExtra("list1", (Serializable) list1);//全部多规格id
        intent.putExtra("tpl_price", tpl_price);
        intent.putExtra("tpl_cost", tpl_cost);
        intent.putExtra("gd_price", gd_price);
        intent.putExtra("gd_cost", gd_cost);
        intent.putExtra("tpl_spec_open", tpl_spec_open);//0=关闭 1=开启 2=可多勾选
        intent.putExtra("gd_spec_open", gd_spec_open);
        context.startActivity(intent);
    }

    /**
     * Create-mode entry that restores an earlier selection from the three lists and expects a
     * result; saveData answers with result code 200 and the same three list keys.
     */
    public static void startResult3(Activity context, String spec_m, List<String> list1, List<String> list2, List<String> list3, int requestCode, int from) {
        Intent intent = new Intent(context, SaleGoodsSpecActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("spec_m", spec_m);
        intent.putExtra("list1", (Serializable) list1);//全部多规格
        intent.putExtra("list2", (Serializable) list2);//选中的最小一级规格id
        intent.putExtra("list3", (Serializable) list3);//选中的最小一级规格title
        intent.putExtra("from", from);//0=编辑 1=新建
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_new_goods_multi_spec);
        // Fills the @BindView fields that initAdapter, initListener and initData use.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        Intent intent = getIntent();
        // Missing extra gives 0, so any caller that omits "from" gets edit behaviour.
        from = intent.getIntExtra("from", 0);//0=编辑 1=新建

        multSpec = intent.getStringExtra("spec_m");//多规格是否开启 1=是
        gdid = intent.getStringExtra("goodsId");
        tplPriceType = intent.getStringExtra("tpl_price");//0=独立商品售价,1=共用一个零售价,2=按规格设置零售
        tplCostType = intent.getStringExtra("tpl_cost");//0=独立商品售价,1=共用一个零售价,2=按规格设置零售
        gdPriceType = intent.getStringExtra("gd_price");
        gdCostType = intent.getStringExtra("gd_cost");
        tplSpecOpen = intent.getStringExtra("tpl_spec_open");//0=关闭 1=开启 2=可多勾选
        gdSpecOpen = intent.getStringExtra("gd_spec_open");
        // In edit mode the add, search and confirm buttons appear only when DataHelp.goodsStatus
        // is 0; in create mode they keep their layout visibility.
        if (from == 0) {//编辑:按商品状态显示新增+搜索+好了
            if (CommonUtils.isEmpty(tplPriceType) || CommonUtils.isEmpty(tplCostType) || CommonUtils.isEmpty(gdPriceType) || CommonUtils.isEmpty(gdCostType)
                    || CommonUtils.isEmpty(tplSpecOpen) || CommonUtils.isEmpty(gdSpecOpen)) {
                // A missing flag only raises a toast and loading continues; checkIsChange then
                // matches no type for that flag.
                ToastUtil.error("缺少判断条件");
            }
            tvAdd.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
            tvGotoSearch.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
            tvSure.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
        }
        // Each list is cleared before it is filled, so running initData again cannot duplicate
        // ids.
        specCkList.clear();
        List<String> list1 = (List<String>) intent.getSerializableExtra("list1");//全部勾选规格
        if (list1 != null && list1.size() > 0) {
            specCkList.addAll(list1);
        }
        specFilterIdList.clear();
        List<String> list2 = (List<String>) intent.getSerializableExtra("list2");
        if (list2 != null && list2.size() > 0) {
            specFilterIdList.addAll(list2);
        }
        specFilterTitleList.clear();
        List<String> list3 = (List<String>) intent.getSerializableExtra("list3");//用于显示规格名称字符串
        if (list3 != null && list3.size() > 0) {
            specFilterTitleList.addAll(list3);
        }
        KLog.e("标题list= " + gson.toJson(specFilterTitleList) + " ,全部勾选list= " + gson.toJson(specCkList) + " ,最小一级list= " + gson.toJson(specFilterIdList) + " ,多规格开关= " + multSpec);
        // Starts the first page fetch with offset 0.
        refresh();
    }

    /**
     * 初始化View的代码写在将下面的方法里
     */
    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    /**
     * 特殊指定适配器
     */
    private void initAdapter() {
        // The same colour is given three times, so the refresh spinner does not cycle colours.
        swipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        adapter = new SetMultSpecExpandAdapter3(list);
        adapter.setRightSwipe(false);
        RecyclerViewHelper.initRecyclerViewV(context, rvSpec, adapter);

    }

    /**
     * 初始化监听器写在将下面的方法里
     */
    @Override
    public void initListener() {
        super.initListener();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvSpec);
        // Reacts only to the keyboard's search action. Input made only of spaces raises a toast,
        // and anything else refetches from offset 0 with the box text as keyword. Returning false
        // lets the default editor handling continue.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(SaleGoodsSpecActivity.this);
                if (CommonUtils.isEmpty(v.getText().toString().replace(" ", ""))) {
                    ToastUtil.error("请输入一级规格名称");
                } else {
                    refresh();
                }
            }
            return false;
        });
        // Tick icons store "1" for ticked and "2" for not ticked. A click toggles the row, updates
        // the three lists, and then calls the matching clickNotify method to cascade the state to
        // related rows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_check_spec_first:
                        // The cast assumes each tick icon id only appears on rows of the matching
                        // level.
                        OneSpecItem oneSpecItem = (OneSpecItem) data.get(position);
                        if (TextUtils.equals(oneSpecItem.getCheck(), "1")) {//已选中一级,取消选中
                            oneSpecItem.setCheck("2");
                            removeIdTitle(oneSpecItem.getId(), oneSpecItem.getTitle());
                        } else {//未选中一级,选中一级
                            // Runs before the new tick, so in single-choice create mode the
                            // earlier selection is wiped first and only this row's chain remains.
                            clearCheckSpec();
                            oneSpecItem.setCheck("1");
                            addIdTitle(oneSpecItem.getId(), oneSpecItem.getTitle());
                        }
                        clickNotify1(oneSpecItem);
                        break;
                    case R.id.iv_check_spec_second:
                        TwoSpecItem twoSpecItem = (TwoSpecItem) data.get(position);
                        if (TextUtils.equals(twoSpecItem.getCheck(), "1")) {//已选中2级,取消选中2级
                            twoSpecItem.setCheck("2");
                            removeIdTitle(twoSpecItem.getId(), twoSpecItem.getLongTitle());
                        } else {//未选中2级
                            clearCheckSpec();
                            twoSpecItem.setCheck("1");
                            addIdTitle(twoSpecItem.getId(), twoSpecItem.getLongTitle());
                        }
                        clickNotify2(twoSpecItem);
                        break;
                    case R.id.iv_check_spec_third:
                        ThreeSpecItem threeSpecItem = (ThreeSpecItem) data.get(position);
                        if (TextUtils.equals(threeSpecItem.getCheck(), "1")) {//已选中,取消选中
                            threeSpecItem.setCheck("2");
                            removeIdTitle(threeSpecItem.getId(), threeSpecItem.getLongTitle());
                        } else {//未选中,选中
                            clearCheckSpec();
                            threeSpecItem.setCheck("1");
                            addIdTitle(threeSpecItem.getId(), threeSpecItem.getLongTitle());
                        }
                        clickNotify3(threeSpecItem);
                        break;
                }
                KLog.e("onItemChildClick \n" + "----全部选中规格id列表= " + gson.toJson(specCkList) + " size=" + specCkList.size() +
                        "\n" + "----最小一级规格标题= " + gson.toJson(specFilterTitleList) + " size=" + specFilterTitleList.size() +
                        "\n" + "----选中最小一级规格id列表= " + gson.toJson(specFilterIdList) + " size=" + specFilterIdList.size());
            }
        });
    }

    /**
     * Active only when creating and multi-spec is not "1". In edit mode, ticks build up whatever
     * multSpec holds. Example: with multSpec "0" and from 1, ticking A and then B leaves only B
     * and its cascade in the lists.
     */
    private void clearCheckSpec() {
        if (!TextUtils.equals(multSpec, "1") && from == 1) {//多规格关闭,只能单选
            specCkList.clear();
            specFilterTitleList.clear();
            specFilterIdList.clear();
            List<MultiItemEntity> data = adapter.getData();
            for (MultiItemEntity x : data) {
                if (x.getItemType() == 1) {
                    ((OneSpecItem) x).setCheck("2");
                }
                if (x.getItemType() == 2) {
                    ((TwoSpecItem) x).setCheck("2");
                }
                if (x.getItemType() == 3) {
                    ((ThreeSpecItem) x).setCheck("2");
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the first-level row's state to every second-level row whose fid is its id and every
     * third-level row whose fidfid is its id. Rows come parent first, as expandAll lays them out,
     * so a second-level id added here is removed again when its own third-level rows are reached.
     * Example: A with children B (leaves C, D) and E (no children) ends with deepest ids C, D, E
     * and titles "A,B,C", "A,B,D", "A,E".
     */
    private void clickNotify1(OneSpecItem item) {
        List<MultiItemEntity> data = adapter.getData();
        for (MultiItemEntity x : data) {
            if (x.getItemType() == 2) {
                TwoSpecItem twoSpecItem = (TwoSpecItem) x;
                if (TextUtils.equals(item.getId(), twoSpecItem.getFid())) {//相等,二级随着一级状态
                    twoSpecItem.setCheck(item.getCheck());
                    if (TextUtils.equals(twoSpecItem.getCheck(), "1")) {
                        // removeFatherIdTitle leaves specCkList untouched, so the ancestor stays
                        // recorded as ticked while no longer counting as a deepest choice.
                        removeFatherIdTitle(twoSpecItem.getFid(), twoSpecItem.getfTitle());//删除一级标题
                        addIdTitle(twoSpecItem.getId(), twoSpecItem.getLongTitle());//添加二级标题
                    } else {
                        removeIdTitle(twoSpecItem.getId(), twoSpecItem.getLongTitle());//删除二级标题
                    }
                }
            }
            if (x.getItemType() == 3) {
                ThreeSpecItem threeSpecItem = (ThreeSpecItem) x;
                if (TextUtils.equals(item.getId(), threeSpecItem.getFidfid())) {//相等,三级随着一级状态
                    threeSpecItem.setCheck(item.getCheck());
                    if (TextUtils.equals(threeSpecItem.getCheck(), "1")) {
                        removeFatherIdTitle(threeSpecItem.getFidfid(), threeSpecItem.getfTitleTitle());//删除一级标题
                        // The second-level title is rebuilt as "first,second" to match the long
                        // title under which it was added.
                        removeFatherIdTitle(threeSpecItem.getFid(), threeSpecItem.getfTitleTitle() + "," + threeSpecItem.getfTitle());//删除二级标题
                        addIdTitle(threeSpecItem.getId(), threeSpecItem.getLongTitle());//添加三级标题
                    } else {
                        removeIdTitle(threeSpecItem.getId(), threeSpecItem.getLongTitle());//删除三级标题
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Ticks the first-level parent row and cascades the state to this row's third-level children.
     * isNotAdd1 turns true for any ticked row under the same parent, including the clicked row
     * itself when ticked. It is therefore false only when this click unticked the row and no
     * sibling stays ticked; in that case the parent is added back as a deepest choice.
     */
    private void clickNotify2(TwoSpecItem item) {
        boolean isNotAdd1 = false;
        List<MultiItemEntity> data = adapter.getData();
        for (MultiItemEntity x : data) {
            if (x.getItemType() == 1) {
                OneSpecItem oneSpecItem = (OneSpecItem) x;
                if (TextUtils.equals(item.getFid(), oneSpecItem.getId()) && TextUtils.equals(item.getCheck(), "1")) {//如果此二级项选中,父级自动选中
                    oneSpecItem.setCheck("1");
                }
            }
            if (x.getItemType() == 2) {
                TwoSpecItem twoSpecItem = (TwoSpecItem) x;
                if (TextUtils.equals(item.getFid(), twoSpecItem.getFid()) && TextUtils.equals(twoSpecItem.getCheck(), "1")) {//判断如果此二级有同一父级中其他的二级项选项,就不添加父级一级项
                    isNotAdd1 = true;
                }
            }
            if (x.getItemType() == 3) {
                ThreeSpecItem threeSpecItem = (ThreeSpecItem) x;
                if (TextUtils.equals(item.getId(), threeSpecItem.getFid())) {//相等,三级随着二级状态
                    threeSpecItem.setCheck(item.getCheck());
                    if (TextUtils.equals(threeSpecItem.getCheck(), "1")) {
                        removeFatherIdTitle(threeSpecItem.getFidfid(), threeSpecItem.getfTitleTitle());//删除父级一级标题
                        removeFatherIdTitle(threeSpecItem.getFid(), threeSpecItem.getfTitleTitle() + "," + threeSpecItem.getfTitle());//删除父级二级标题
                        addIdTitle(threeSpecItem.getId(), threeSpecItem.getLongTitle());//添加三级标题
                    } else {
                        removeIdTitle(threeSpecItem.getId(), threeSpecItem.getLongTitle());//删除三级标题
                    }
                }
            }
        }
        // The else branch only makes sure the parent id is recorded as ticked, without making it a
        // deepest choice.
        if (!isNotAdd1) {
            addIdTitle(item.getFid(), item.getfTitle());//添加一级标题
        } else {
            if (!specCkList.contains(item.getFid())) {
                specCkList.add(item.getFid());
            }
        }
        KLog.e("isNotAdd1： " + (isNotAdd1 ? "1=不要添加" : "0=需要添加"));
        adapter.notifyDataSetChanged();
    }

    /**
     * Works like clickNotify2 one level lower. Both ancestor rows get ticked when this row is
     * ticked, and isNotAdd2 is false only after an untick that leaves no ticked sibling. The
     * second-level parent then becomes a deepest choice under the title "first,second".
     */
    private void clickNotify3(ThreeSpecItem item) {
        boolean isNotAdd2 = false;
        List<MultiItemEntity> data = adapter.getData();
        for (MultiItemEntity x : data) {
            if (x.getItemType() == 1) {
                OneSpecItem oneSpecItem = (OneSpecItem) x;
                if (TextUtils.equals(item.getFidfid(), oneSpecItem.getId()) && TextUtils.equals(item.getCheck(), "1")) {//如果此三级项选中,一级父级自动选中
                    oneSpecItem.setCheck("1");
                }
            }
            if (x.getItemType() == 2) {
                TwoSpecItem twoSpecItem = (TwoSpecItem) x;
                if (TextUtils.equals(item.getFid(), twoSpecItem.getId()) && TextUtils.equals(item.getCheck(), "1")) {//如果此三级项选中,二级父级自动选中
                    twoSpecItem.setCheck("1");
                }
            }
            if (x.getItemType() == 3) {
                ThreeSpecItem threeSpecItem = (ThreeSpecItem) x;
                if (TextUtils.equals(item.getFid(), threeSpecItem.getFid()) && TextUtils.equals(threeSpecItem.getCheck(), "1")) {//判断如果此三级有同一父级中其他的三级项选项,就不添加父级二级项
                    isNotAdd2 = true;
                }
            }
        }
        if (!isNotAdd2) {
            addIdTitle(item.getFid(), item.getfTitleTitle() + "," + item.getfTitle());//添加二级标题
        } else {
            // Both ancestor ids are kept in the all-ticked list so that generateData re-ticks
            // their rows after a reload.
            if (!specCkList.contains(item.getFidfid())) {
                specCkList.add(item.getFidfid());
            }
            if (!specCkList.contains(item.getFid())) {
                specCkList.add(item.getFid());
            }
        }
        KLog.e("isNotAdd2： " + (isNotAdd2 ? "1=不要添加" : "0=需要添加"));
        adapter.notifyDataSetChanged();
    }

    /**
     * Drops the id from both id lists and the title from the title list. List.remove(Object) takes
     * out only the first match, which is enough because addIdTitle never adds a duplicate.
     */
    private void removeIdTitle(String id, String title) {
        if (specCkList.contains(id)) {
            specCkList.remove(id);
        }
        if (specFilterTitleList.contains(title)) {
            specFilterTitleList.remove(title);
        }
        if (specFilterIdList.contains(id)) {
            specFilterIdList.remove(id);
        }
    }

    /**
     * Removes an ancestor from the deepest-choice lists only; its id stays in specCkList.
     */
    private void removeFatherIdTitle(String id, String title) {
        if (specFilterTitleList.contains(title)) {
            specFilterTitleList.remove(title);
        }
        if (specFilterIdList.contains(id)) {
            specFilterIdList.remove(id);
        }
    }

    /**
     * Adds each value only if absent, so repeated cascades cannot create duplicates.
     */
    private void addIdTitle(String id, String title) {
        if (!specCkList.contains(id)) {
            specCkList.add(id);
        }
        if (!specFilterTitleList.contains(title)) {
            specFilterTitleList.add(title);
        }
        if (!specFilterIdList.contains(id)) {
            specFilterIdList.add(id);
        }
    }

    /**
     * Resets to the first page and turns off load-more while the fresh page is in flight; setData
     * turns paging back on through loadMoreComplete or loadMoreEnd.
     */
    public void refresh() {
        pfrom0 = 0;
        adapter.setEnableLoadMore(false);
        getAllSpecList();
    }

    /**
     * 规格列表
     */
    private void getAllSpecList() {
        // act is sent empty when DataHelp.goodsStatus is 0, and as "info" otherwise.
        String act = DataHelp.goodsStatus == 0 ? "" : "info";
        ComReqEntity computerCReq = new ComReqEntity();
        computerCReq.setStatus("1");
        computerCReq.setGdid(gdid);
        computerCReq.setAct(act);
        // Uses the trimmed search box text as keyword; after the cancel button clears it, the full
        // list comes back.
        computerCReq.setKw(edtSearch.getText().toString().trim());//搜索一级结果
        computerCReq.setPfrom(pfrom0);
        computerCReq.setPnum(pNum10);
        // 3000 is the type tag that loadData and loadNoData match for this reply.
        mPresenter.executePostBody(context, UrlConstants.get_all_spec(), computerCReq, 3000);
    }

    private void loadMore() {
        // Advances by one page, e.g. from 10 to 20, before fetching.
        pfrom0 = pfrom0 + pNum10;
        getAllSpecList();
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) obj;
            //获取多规格
            if (baseEntity.getType() == 3000) {
                AllSpecResEntity h = (AllSpecResEntity) mPresenter.toBean(AllSpecResEntity.class, baseEntity);
                data = h.getData();
                // An offset of 0 means this reply is the first page, so setData replaces rows
                // instead of appending them.
                boolean isRefresh = pfrom0 == 0;
                // Only an empty first page shows the empty view; a later page goes to setData,
                // where a short page ends paging.
                if (isRefresh && CommonUtils.isEmptyObj(h.getData())) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefresh, generateData());
                }
            }
            // Reply to the edit-mode save. It posts "refresh_goods_info" so other screens can
            // reload the goods, then closes.
            if (baseEntity.getType() == 6) {
                //通知刷新商品信息并关闭
                mPresenter.mRxManager.post("refresh_goods_info", false);
                finish();
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // size counts first-level items only, since generateData returns them unexpanded.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            list.clear();
            list.addAll(data);
            adapter.setNewData(data);
        } else {
            list.addAll(data);
            adapter.addData(data);
        }
        if (list.size() > 0) {
            // Expands every level so that children join the adapter's flat data; the clickNotify
            // loops find child rows only in that flat data.
            adapter.expandAll();
        }
        // Fewer than 10 top-level items means no more pages. Example: a first page of 7 calls
        // loadMoreEnd(true), while a page of exactly 10 calls loadMoreComplete and allows a fetch
        // at the next offset.
        if (size < pageSzie10) {//第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Rebuilds the rows and re-ticks every node whose id is in specCkList, at any depth. Example:
     * with specCkList ["5"], a third-level node with id "5" is ticked while its parents stay
     * unticked unless their ids are also listed. Rows already ticked on earlier pages keep their
     * state because the lists are not changed here.
     */
    private ArrayList<MultiItemEntity> generateData() {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        res.addAll(generateListNoStatus());

        if (res.size() > 0 && specCkList.size() > 0) {//有勾选
            for (MultiItemEntity x : res) {
                // Every entry is a OneSpecItem, because generateListNoStatus adds only those.
                OneSpecItem oneSpecItem = (OneSpecItem) x;
                for (String y : specCkList) {
                    if (TextUtils.equals(oneSpecItem.getId(), y)) {//选中一级
                        oneSpecItem.setCheck("1");
                    }
                    List<TwoSpecItem> subItems = oneSpecItem.getSubItems();
                    if (subItems != null) {
                        for (TwoSpecItem twoSpecItem : subItems) {
                            if (TextUtils.equals(twoSpecItem.getId(), y)) {//选中二级
                                twoSpecItem.setCheck("1");
                            }
                            List<ThreeSpecItem> subItems1 = twoSpecItem.getSubItems();
                            if (subItems1 != null) {
                                for (ThreeSpecItem threeSpecItem : subItems1) {
                                    if (TextUtils.equals(threeSpecItem.getId(), y)) {//选中三级
                                        threeSpecItem.setCheck("1");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return res;
    }

    /*默认2=不选中*/
    private ArrayList<MultiItemEntity> generateListNoStatus() {
        // Converts server entries into nested rows, skipping null entries at each level. A level
        // is marked as having children whenever its son list is non-null, even if that list is
        // empty. Every node starts with check "2".
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {//一级
            OneSpecResEntity oneSpec = data.get(i);
            if (oneSpec != null) {
                OneSpecItem oneSpecItem = new OneSpecItem(oneSpec.getTitle(), "2", oneSpec.getId(), oneSpec.getFid());
                if (oneSpec.getSon() != null) {
                    oneSpecItem.setHasSon(true);
                    oneSpecItem.setStatus(oneSpec.getStatus());
                    for (int j = 0; j < oneSpec.getSon().size(); j++) {//二级
                        TwoSpecResEntity twoSpec = oneSpec.getSon().get(j);
                        if (twoSpec != null) {
                            // The long title "first,second" is the title that addIdTitle and
                            // removeIdTitle use for second-level rows.
                            TwoSpecItem twoSpecItem = new TwoSpecItem(twoSpec.getTitle(), oneSpec.getTitle() + "," + twoSpec.getTitle(), "2", twoSpec.getId(), twoSpec.getFid(), oneSpec.getTitle());
                            if (twoSpec.getSon() != null) {
                                twoSpecItem.setHasSon(true);
                                twoSpecItem.setStatus(twoSpec.getStatus());
                                for (int k = 0; k < twoSpec.getSon().size(); k++) {//三级
                                    ThreeSpecResEntity threeSpec = twoSpec.getSon().get(k);
                                    if (threeSpec != null) {
                                        // Third-level rows also receive the first-level id and
                                        // both ancestor titles, which clickNotify1 to clickNotify3
                                        // read to find and rename parents.
                                        ThreeSpecItem threeSpecItem = new ThreeSpecItem(threeSpec.getTitle(), oneSpec.getTitle() + "," + twoSpec.getTitle() + "," + threeSpec.getTitle(), "2", threeSpec.getId(), threeSpec.getFid(), oneSpec.getId(), twoSpec.getTitle(), oneSpec.getTitle());
                                        threeSpecItem.setStatus(threeSpec.getStatus());
                                        twoSpecItem.addSubItem(threeSpecItem);
                                    }
                                }
                            }
                            oneSpecItem.addSubItem(twoSpecItem);
                        }
                    }
                }
                res.add(oneSpecItem);
            }
        }
        return res;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_goto_search, R.id.tv_add, R.id.tv_sure, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            // Leaves search mode, clears the keyword and reloads the full list.
            case R.id.tv_cancel:
                Global.hideInputMethod(tvCancel);
                rlTopTitle.setVisibility(View.VISIBLE);
                llTopSearch.setVisibility(View.GONE);
                edtSearch.setText("");
                refresh();
                break;
            // Only shows the search bar; nothing is fetched until the keyboard search action
            // fires.
            case R.id.tv_goto_search:
                rlTopTitle.setVisibility(View.GONE);
                llTopSearch.setVisibility(View.VISIBLE);
                edtSearch.setText("");
                break;
            case R.id.tv_add:
                // Opens the add-spec screen with request code 100; onActivityResult reloads the
                // list when it returns.
                SettingGoodsAddSpecActivity2.startResult(SaleGoodsSpecActivity.this, 100);
                break;
            case R.id.tv_sure:
                // Create mode returns the selection right away, since there is no saved goods to
                // compare against the template.
                if (from == 1) {
                    saveData();
                } else {
                    // In edit mode, a template change first asks for confirmation. Choosing cancel
                    // keeps the screen open with the selection unchanged.
                    if (checkIsChange()) {
                        DialogUtils.showDialog2("提示", "模板中的规格发生变化,请重新填写售价或成本", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnSureClick() {
                                saveData();
                            }

                            @Override
                            public void OnCancelClick() {
                            }
                        });
                    } else {
                        saveData();
                    }
                }
                break;
        }
    }

    /**
     * Flags a change when the spec switch differs, or when the price or cost type moves into or
     * out of "2" (per spec). A move between "0" and "1" is not a change. A missing string, for
     * which initData only shows a toast, matches no type here.
     */
    private boolean checkIsChange() {
        boolean isChange = false;
        // TextUtils.equals treats two nulls as equal, so two missing spec-open flags do not count
        // as a change.
        if (!TextUtils.equals(gdSpecOpen, tplSpecOpen)) {//规格开关与模板不一致
            isChange = true;
        }
        if ("0".equals(gdPriceType) && "2".equals(tplPriceType)) {//售价 由独立商品售价变为按规格设置
            isChange = true;
        }
        if ("1".equals(gdPriceType) && "2".equals(tplPriceType)) {//售价 由共用一个零售价变为按规格设置
            isChange = true;
        }
        if ("2".equals(gdPriceType) && "0".equals(tplPriceType)) {//售价 由按规格设置变为独立商品售价
            isChange = true;
        }
        if ("2".equals(gdPriceType) && "1".equals(tplPriceType)) {//售价 由按规格设置变为共用一个零售价
            isChange = true;
        }
        if ("0".equals(gdCostType) && "2".equals(tplCostType)) {//成本 由0变为按规格设置
            isChange = true;
        }
        if ("1".equals(gdCostType) && "2".equals(tplCostType)) {//成本 由1变为按规格设置
            isChange = true;
        }
        if ("2".equals(gdCostType) && "0".equals(tplCostType)) {//成本 由按规格设置变为0
            isChange = true;
        }
        if ("2".equals(gdCostType) && "1".equals(tplCostType)) {//成本 由按规格设置变为1
            isChange = true;
        }
        return isChange;
    }

    private void saveData() {
        if (from == 1) {//新建
            multSpecEntity = getMultSpecEntity();
            KLog.e("新建商品规格保存= " + gson.toJson(multSpecEntity) + " ,specCkList= " + gson.toJson(specCkList) + " ,specTitleList= " + gson.toJson(specFilterTitleList) + " ,specFilterIdList= " + gson.toJson(specFilterIdList));
            Intent intent = new Intent();
            // Joins the deepest titles with commas for display, then passes them through
            // subStringDot. Example: ["A,B", "C"] becomes "A,B,C," before that call.
            String s = "";
            if (specFilterTitleList != null && specFilterTitleList.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (String x : specFilterTitleList) {
                    sb.append(x);
                    sb.append(",");
                }
                s = sb.toString();
                s = CommonUtils.subStringDot(s);
            }
            intent.putExtra("title", s);//新建商品界面展示规格名称
            intent.putExtra("mMultSpecEntity", multSpecEntity);
            intent.putStringArrayListExtra("list1", specCkList);
            intent.putStringArrayListExtra("list2", specFilterIdList);
            intent.putStringArrayListExtra("list3", specFilterTitleList);
            // Result code 200 with the three lists lets the caller reopen this screen through
            // startResult3 with the same selection.
            setResult(200, intent);
            finish();
        } else {//编辑
            KLog.e("编辑商品规格保存 specCkList= " + gson.toJson(specCkList) + " ,specFilterIdList= " + gson.toJson(specFilterIdList));
            // Edit mode sends the deepest ids and all ticked ids under up_key "spec". The screen
            // stays open until the type 6 reply reaches loadData.
            GoodsSaveReqEntity taskListReq = new GoodsSaveReqEntity();
            taskListReq.setGoods_id(gdid);
            taskListReq.setSpec_ls(specFilterIdList);//选中最小一级规格id列表
            taskListReq.setSpec_ckls(specCkList);//全部选中规格id列表
            taskListReq.setUp_key("spec");
            mPresenter.executePostBody(SaleGoodsSpecActivity.this, UrlConstants.edit_goods2(), taskListReq, 6);
        }
    }

    public MultSpecEntity getMultSpecEntity() {
        MultSpecEntity multSpecEntity = new MultSpecEntity();
        List<MultSpecEntity.DataBean> listData = new ArrayList<>();
        // Pairs the i-th deepest id with the i-th title. With an empty selection, data is never
        // set on the returned entity.
        if (specFilterIdList != null && specFilterIdList.size() > 0) {
            for (int i = 0; i < specFilterIdList.size(); i++) {
                MultSpecEntity.DataBean dataBean = new MultSpecEntity.DataBean();
                dataBean.setName(specFilterTitleList.get(i));
                dataBean.setId(specFilterIdList.get(i));
                listData.add(dataBean);
            }
        }
        if (listData.size() > 0) {
            multSpecEntity.setData(listData);
        }
        return multSpecEntity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the first page whatever the result code, so specs added on the add-spec
        // screen appear.
        if (requestCode == 100) {
            refresh();
        }
    }

    @Override
    public void loadNoData(Object object) {
        // Stops the pull-to-refresh spinner before handling the empty reply.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        BaseEntity baseEntity = (BaseEntity) object;
        if (baseEntity.getType() == 3000) {
            // An empty first page clears the rows and shows the base empty view; an empty later
            // page only ends paging.
            if (pfrom0 == 0) {
                list.clear();
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onRequestStart(String type) {
        // Shows the full-page loader only when the pull-to-refresh spinner is not already showing
        // progress.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Hides the pull-to-refresh spinner once any request ends.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Stops the spinner so a failed pull-to-refresh does not keep spinning.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and shows the empty view with a retry button; that button calls
        // onLoadAgainClick here, which refetches the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retries from offset 0 with the current search keyword.
        refresh();
    }

}
