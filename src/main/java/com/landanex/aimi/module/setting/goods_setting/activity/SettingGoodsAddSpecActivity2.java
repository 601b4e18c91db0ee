/*
 * Shows three linked lists of specification entries, where picking a row in one list loads its
 * children into the next, and lets the user add, rename, delete and drag-reorder entries at each
 * level. Each list has its own refresh, load-more, offset and selected id. List requests go
 * through mPresenter with codes 3000, 4000 and 5000, and loadData sends each reply back to its
 * list by the entity type. Adds, edits, deletes and sorts use codes 1, 2, 4 and 15; on success
 * they reload only the list named by clickLevel, which the last row tap, add button or drag start
 * set. Refreshing a level clears it and every level below it, so a reload above drops children
 * fetched for an earlier selection, and any successful change makes back() return result code 200.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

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

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.AddSpecsReqEntity;
import com.landanex.aimi.business.bean.request.common_req.ComReqEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.spec.SpecSetAdapter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格设置（一级、二级、三级规格）
 */

public class SettingGoodsAddSpecActivity2 extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * The activity itself, used as the Context for every presenter call and RecyclerView setup.
     */
    private Context mContext;
    /**
     * Pull-to-refresh containers, one per level: swipeN wraps rvN. Lists 2 and 3 only reload when
     * the level above has a selected row; otherwise the spinner is stopped at once.
     */
    @BindView(R.id.swipe1)
    SwipeRefreshLayout swipe1;
    @BindView(R.id.swipe2)
    SwipeRefreshLayout swipe2;
    @BindView(R.id.swipe3)
    SwipeRefreshLayout swipe3;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    /**
     * One adapter per level. Each adapter's current data size becomes that level's next pfrom in
     * loadMoreN, so appending or clearing rows changes where the next page starts.
     */
    private SpecSetAdapter adapter1;
    private SpecSetAdapter adapter2;
    private SpecSetAdapter adapter3;
    /**
     * Offset of the next page for each list. It is 0 on a refresh and the count of loaded rows on a
     * load-more, so pfrom == 0 is what marks a response as a first page.
     */
    private int pfrom1 = 0;
    private int pfrom2 = 0;
    private int pfrom3 = 0;
    /**
     * Rows asked for per request, sent as pnum. setDataN judges whether a page was the last one
     * against page_size, not against these fields.
     */
    private int pnum1 = 20;
    private int pnum2 = 20;
    private int pnum3 = 20;


    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.ll_operate_1)
    LinearLayout ll_operate_1;
    @BindView(R.id.tv_commit_1)
    TextView tv_commit_1;
    @BindView(R.id.ll_operate_2)
    LinearLayout ll_operate_2;
    @BindView(R.id.tv_commit_2)
    TextView tv_commit_2;
    @BindView(R.id.ll_operate_3)
    LinearLayout ll_operate_3;
    @BindView(R.id.tv_commit_3)
    TextView tv_commit_3;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private int clickLevel = 1;//点击的等级 1 一级 2 二级 3三级
    /**
     * Sent as the third argument of every save_ls_sort request, from all three levels.
     */
    private String ch = "spec";//排序的表
    /**
     * Id of the highlighted level-1 row. It is the fid for list 2 requests and the parent of new
     * level-2 entries. It is null until a row is picked, and while it is empty list 2's refresh,
     * load-more and add all send nothing.
     */
    private String selecId1;
    /**
     * Id of the highlighted level-2 row: the fid for list 3 requests and the parent of new level-3
     * entries. Picking a new level-1 row sets it back to null.
     */
    private String selecId2;
    /**
     * Only passed to adapter3 for highlighting; no request reads it.
     */
    private String selecId3;

    //拖拽记录
    private String pressId1;
    /**
     * pressIdN is the id of the row picked up at drag start in list N, read from its position
     * before any move.
     */
    private String pressId2;
    private String pressId3;
    /**
     * lastIdN is the id of the row directly above the dragged row after the drop, or "" when the
     * row lands first; together with pressIdN it is the whole sort request.
     */
    private String lastId1;
    private String lastId2;
    private String lastId3;

    /**
     * Set by each successful add, edit, sort or delete reply in loadData, and never reset; back()
     * turns it into result code 200.
     */
    private boolean isAction;//是否有操作过

    /**
     * Opens this screen for a result under the given request code. CLEAR_TOP with SINGLE_TOP
     * reuses an instance already in the task instead of stacking a second one. The caller gets 200
     * only if a change succeeded before leaving.
     */
    public static void startResult(Activity activity, int code) {
        Intent intent = new Intent(activity, SettingGoodsAddSpecActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, code);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_add_specifications2);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapters must exist before refresh1, because refresh1 clears them and the reply
        // fills adapter1.
        initAdapter3();
        refresh1();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter3() {
        swipe1.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);//设置刷新动画颜色
        swipe2.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);//设置刷新动画颜色
        swipe3.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);//设置刷新动画颜色
        // The selected ids are still null at this point, so all three lists start with no
        // highlighted row.
        adapter1 = new SpecSetAdapter(null, selecId1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter1);
        adapter2 = new SpecSetAdapter(null, selecId2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);
        adapter3 = new SpecSetAdapter(null, selecId3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);
    }

    @Override
    public void initListener() {
        super.initListener();
        swipe1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh1();
            }
        });
        // Level 1 has no parent, so its load-more is never guarded by a selection.
        adapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore1();
            }
        }, rv1);
        // A blank or spaces-only query is refused with a toast. Otherwise refresh1 sends the
        // trimmed text as kw. Returning false does not consume the action, so the default IME
        // handling still runs.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                Global.hideInputMethod(this);
                if (CommonUtils.isEmpty(v.getText().toString().replace(" ", ""))) {
                    ToastUtil.error("请输入一级规格名称");
                } else {//搜索
                    refresh1();
                }
            }
            return false;
        });

        swipe2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a level-1 selection there is no fid to query, so only the spinner is
                // stopped.
                if (CommonUtils.isNotEmptyStr(selecId1)) {
                    refresh2();
                } else {
                    swipe2.setRefreshing(false);
                }
            }
        });
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Without a selection no request is sent for the next page.
                if (CommonUtils.isNotEmptyStr(selecId1)) {
                    loadMore2();
                }
            }
        }, rv2);

        swipe3.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same guard for level 3, keyed on the level-2 selection.
                if (CommonUtils.isNotEmptyStr(selecId2)) {
                    refresh3();
                } else {
                    swipe3.setRefreshing(false);
                }

            }
        });
        adapter3.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CommonUtils.isNotEmptyStr(selecId2)) {
                    loadMore3();
                }
            }
        }, rv3);

        //第一个adapter的点击事件
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // clickLevel is set before branching, so the dialog titles name this level and a
                // confirmed delete or edit reloads this list.
                clickLevel = 1;
                SettingSpecsEntity.DataBean dataBean = (SettingSpecsEntity.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {// 删除操作
                    deleleDialog(dataBean.getId());
                } else if (view.getId() == R.id.iv_edit) {//编辑操作
                    AddSpecsReqEntity addSpecsReqEntity = new AddSpecsReqEntity();
                    addSpecsReqEntity.setFid(dataBean.getFid());
                    addSpecsReqEntity.setId(dataBean.getId());
                    editDialog(addSpecsReqEntity, dataBean.getTitle());
                } else {//选中操作
                    // Picking a level-1 row clears selecId2, and refresh2 empties lists 2 and 3
                    // before fetching this row's children.
                    selecId1 = dataBean.getId();
                    selecId2 = null;
                    adapter1.setSelectId(selecId1);
                    refresh2();
                }
            }
        });

        //第二个adapter的点击事件
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same branches as list 1, with this list's rows and level 2 in the dialog titles.
                clickLevel = 2;
                SettingSpecsEntity.DataBean dataBean = (SettingSpecsEntity.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {// 删除操作
                    deleleDialog(dataBean.getId());
                } else if (view.getId() == R.id.iv_edit) {//编辑操作
                    AddSpecsReqEntity addSpecsReqEntity = new AddSpecsReqEntity();
                    addSpecsReqEntity.setFid(dataBean.getFid());
                    addSpecsReqEntity.setId(dataBean.getId());
                    editDialog(addSpecsReqEntity, dataBean.getTitle());
                } else {//选中操作
                    // refresh3 empties list 3 and fetches the children of the picked level-2 row.
                    selecId2 = dataBean.getId();
                    adapter2.setSelectId(selecId2);
                    refresh3();
                }
            }
        });

        //第三个adapter的点击事件
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Level 3 is the last level: picking a row only highlights it and loads nothing.
                clickLevel = 3;
                SettingSpecsEntity.DataBean dataBean = (SettingSpecsEntity.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {// 删除操作
                    deleleDialog(dataBean.getId());
                } else if (view.getId() == R.id.iv_edit) {//编辑操作
                    AddSpecsReqEntity addSpecsReqEntity = new AddSpecsReqEntity();
                    addSpecsReqEntity.setFid(dataBean.getFid());
                    addSpecsReqEntity.setId(dataBean.getId());
                    editDialog(addSpecsReqEntity, dataBean.getTitle());
                } else {//选中操作
                    selecId3 = dataBean.getId();
                    adapter3.setSelectId(selecId3);
                }
            }
        });

        // Drag needs the adapters and RecyclerViews already set up, so it is wired last.
        setRecyclerViewDrag1();
        setRecyclerViewDrag2();
        setRecyclerViewDrag3();

    }

    /**
     * 刷新一级列表数据
     */
    public void refresh1() {
        // The offset is reset first so loadData treats the reply as a first page. Load-more is
        // turned off while the first page loads. recoverStatus1 leaves edit mode on list 1 and
        // empties all three lists.
        pfrom1 = 0;
        adapter1.setEnableLoadMore(false);
        recoverStatus1();
        getSpecList1();
    }

    /**
     * Level 1 is asked for with an empty fid and the search box text as kw, so a search filters
     * only this list; loadData handles the reply under type 3000.
     */
    private void getSpecList1() {
        Map<String, Object> map = new HashMap<>();
        map.put("fid", "");
        map.put("kw", edtSearch.getText().toString().trim());
        map.put("pfrom", pfrom1);
        map.put("pnum", pnum1);
        mPresenter.executePostMap(mContext, UrlConstants.get_same_level_spec(), map, 3000);
    }

    /**
     * 加载更多一级列表数据
     */
    private void loadMore1() {
        // Starts after the loaded rows (0, 20, 40 with pnum 20), so a failed page is asked again.
        // No step-back on error: onRequestError fails every list past its first page, not one.
        pfrom1 = adapter1.getData().size();
        getSpecList1();
    }

    /**
     * 刷新二级列表数据
     */
    public void refresh2() {
        // Clears lists 2 and 3 but keeps list 1 and its selection.
        pfrom2 = 0;
        adapter2.setEnableLoadMore(false);
        recoverStatus2();
        getSpecList2();
    }

    /**
     * Fetches the children of selecId1 with no keyword; loadData handles the reply under type
     * 4000.
     */
    private void getSpecList2() {
        Map<String, Object> map = new HashMap<>();
        map.put("fid", selecId1);
        map.put("kw", "");
        map.put("pfrom", pfrom2);
        map.put("pnum", pnum2);
        mPresenter.executePostMap(mContext, UrlConstants.get_same_level_spec(), map, 4000);
    }

    /**
     * 加载更多二级列表数据
     */
    private void loadMore2() {
        // Same offset rule as list 1: with 40 rows loaded, pfrom2 becomes 40 and the request asks
        // for rows from there.
        pfrom2 = adapter2.getData().size();
        getSpecList2();
    }

    /**
     * 刷新三级列表数据
     */
    public void refresh3() {
        // Clears only list 3 before refetching it.
        pfrom3 = 0;
        adapter3.setEnableLoadMore(false);
        recoverStatus3();
        getSpecList3();
    }

    /**
     * Fetches the children of selecId2 with no keyword; loadData handles the reply under type
     * 5000.
     */
    private void getSpecList3() {
        Map<String, Object> map = new HashMap<>();
        map.put("fid", selecId2);
        map.put("kw", "");
        map.put("pfrom", pfrom3);
        map.put("pnum", pnum3);
        mPresenter.executePostMap(mContext, UrlConstants.get_same_level_spec(), map, 5000);
    }

    /**
     * 加载更多三级列表数据
     */
    private void loadMore3() {
        // Next page of list 3 starts after its loaded rows.
        pfrom3 = adapter3.getData().size();
        getSpecList3();
    }

    @Override
    public void loadData(Object o) {
        // Replies that are not a BaseEntity are ignored. Each type is tested on its own, and the
        // list codes and change codes are kept apart, so at most one branch runs.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // pfrom1 is 0 only after refresh1. An empty first page goes to loadNoData, which
            // empties list 1. An empty later page falls through to setData1 with zero rows, which
            // ends load-more.
            if (entity.getType() == 3000) {// 成功获得一级规格列表数据,数据加载
                SettingSpecsEntity settingSpecsEntity = mPresenter.toBean(SettingSpecsEntity.class, entity);
                boolean refresh = pfrom1 == 0 ? true : false;
                if (refresh && CommonUtils.isEmptyObj(settingSpecsEntity.getData())) {
                    loadNoData(entity);
                } else {
                    setData1(refresh, settingSpecsEntity.getData());
                }
            }
            // Same first-page test for list 2, keyed on pfrom2.
            if (entity.getType() == 4000) {// 成功获得二级规格列表数据,数据加载
                SettingSpecsEntity settingSpecsEntity = mPresenter.toBean(SettingSpecsEntity.class, entity);
                boolean refresh = pfrom2 == 0 ? true : false;
                if (refresh && CommonUtils.isEmptyObj(settingSpecsEntity.getData())) {
                    loadNoData(entity);
                } else {
                    setData2(refresh, settingSpecsEntity.getData());
                }
            }
            // Same first-page test for list 3, keyed on pfrom3.
            if (entity.getType() == 5000) {// 成功获得三级规格列表数据,数据加载
                SettingSpecsEntity settingSpecsEntity = mPresenter.toBean(SettingSpecsEntity.class, entity);
                boolean refresh = pfrom3 == 0 ? true : false;
                if (refresh && CommonUtils.isEmptyObj(settingSpecsEntity.getData())) {
                    loadNoData(entity);
                } else {
                    setData3(refresh, settingSpecsEntity.getData());
                }
            }
            // Codes 1, 2, 15 and 4 match the add, edit, sort and delete requests below. Each marks
            // the screen as changed, shows the server message and reloads the level in clickLevel.
            if (entity.getType() == 1) {//新增成功规格
                isAction = true;
                ToastUtil.success(entity.getMsg());
                refreshByType();
            }
            if (entity.getType() == 2) {//编辑成功规格
                isAction = true;
                ToastUtil.success(entity.getMsg());
                refreshByType();
            }
            if (entity.getType() == 15) {//排序
                isAction = true;
                ToastUtil.success(entity.getMsg());
                refreshByType();
            }
            if (entity.getType() == 4) {//删除成功
                isAction = true;
                ToastUtil.success(entity.getMsg());
                refreshByType();
            }
        }
    }

    /**
     * Reloads the one list named by clickLevel, and through its recoverStatus the lists below it.
     * A level-2 delete, for example, runs refresh2, which clears lists 2 and 3 and refetches list
     * 2 under selecId1. A clickLevel other than 1, 2 or 3 reloads nothing.
     */
    private void refreshByType() {
        if (clickLevel == 1) {
            refresh1();
        }
        if (clickLevel == 2) {
            refresh2();
        }
        if (clickLevel == 3) {
            refresh3();
        }
    }

    /**
     * 设置一级列表的数据
     *
     * @param refresh
     * @param listBeans
     */
    private void setData1(boolean refresh, List<SettingSpecsEntity.DataBean> listBeans) {
        // A null page counts as zero rows. On refresh the rows are replaced, even by null; a later
        // page is appended only when non-null.
        int size = listBeans == null ? 0 : listBeans.size();
        if (refresh) {
            adapter1.setNewData(listBeans);
        } else if (listBeans != null) {
            adapter1.addData(listBeans);
        }
        // A page with at least page_size rows keeps load-more open. A shorter one, including an
        // empty one, ends it, and on a first page loadMoreEnd(true) also hides the end footer.
        if (size < page_size) {
            adapter1.loadMoreEnd(refresh);
        } else {
            adapter1.loadMoreComplete();
        }
    }

    /**
     * 设置二级列表的数据
     *
     * @param refresh
     * @param listBeans
     */
    private void setData2(boolean refresh, List<SettingSpecsEntity.DataBean> listBeans) {
        // Same rules as setData1, applied to list 2.
        int size = listBeans == null ? 0 : listBeans.size();
        if (refresh) {
            adapter2.setNewData(listBeans);
        } else if (listBeans != null) {
            adapter2.addData(listBeans);
        }
        if (size < page_size) {
            adapter2.loadMoreEnd(refresh);
        } else {
            adapter2.loadMoreComplete();
        }
    }

    /**
     * 设置三级列表的数据
     *
     * @param refresh
     * @param listBeans
     */
    private void setData3(boolean refresh, List<SettingSpecsEntity.DataBean> listBeans) {
        // Same rules as setData1, applied to list 3.
        int size = listBeans == null ? 0 : listBeans.size();
        if (refresh) {
            adapter3.setNewData(listBeans);
        } else if (listBeans != null) {
            adapter3.addData(listBeans);
        }
        if (size < page_size) {
            adapter3.loadMoreEnd(refresh);
        } else {
            adapter3.loadMoreComplete();
        }
    }

    /**
     * A single handler for the title bar, the search bar, and each level's add, edit-mode and done
     * buttons.
     */
    @OnClick({R.id.tv_return, R.id.tv_add_1, R.id.tv_delete_1, R.id.tv_add_2, R.id.tv_delete_2, R.id.tv_add_3, R.id.tv_delete_3
            , R.id.tv_commit_1, R.id.tv_commit_2, R.id.tv_commit_3, R.id.tv_goto_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The box is emptied before refresh1, so the reload sends an empty kw and shows list 1
            // unfiltered.
            case R.id.tv_cancel://退出搜索
                Global.hideInputMethod(tvCancel);
                rlTopTitle.setVisibility(View.VISIBLE);
                llTopSearch.setVisibility(View.GONE);
                edtSearch.setText("");
                refresh1();
                break;
            // Entering search only swaps the bars and clears the box; list 1 is not reloaded until
            // a query is submitted.
            case R.id.tv_goto_search://去搜索
                rlTopTitle.setVisibility(View.GONE);
                llTopSearch.setVisibility(View.VISIBLE);
                edtSearch.setText("");
                break;
            case R.id.tv_return://返回
                back();
                break;
            // Top-level entries get fid "0". Add and edit both post to edit_spec, and id "0" is
            // what tells this add apart from an edit, which carries the row's real id.
            case R.id.tv_add_1:// 新增一级规格
                clickLevel = 1;
                AddSpecsReqEntity addSpecsReqEntity = new AddSpecsReqEntity();
                addSpecsReqEntity.setFid("0");
                addSpecsReqEntity.setId("0");
                addDialog(addSpecsReqEntity);
                break;
            // Edit mode is entered only if list 1 has rows. It swaps list 1's operate bar for its
            // done button and takes lists 2 and 3 out of edit mode, so at most one level is in
            // edit mode at a time.
            case R.id.tv_delete_1:// 编辑一级规格
                List<SettingSpecsEntity.DataBean> dataList1 = adapter1.getData();
                if (dataList1 != null && dataList1.size() > 0) {
                    adapter1.setShowDel(1);
                    ll_operate_1.setVisibility(View.GONE);
                    tv_commit_1.setVisibility(View.VISIBLE);
                    //隐藏掉其他面板
                    adapter2.setShowDel(0);
                    ll_operate_2.setVisibility(View.VISIBLE);
                    tv_commit_2.setVisibility(View.GONE);

                    adapter3.setShowDel(0);
                    ll_operate_3.setVisibility(View.VISIBLE);
                    tv_commit_3.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_commit_1://完成一级的操作
                complete1();
                break;
            // New level-2 entries take the selected level-1 id as fid. With no selection a toast
            // is shown and nothing is sent.
            case R.id.tv_add_2:// 新增二级规格
                clickLevel = 2;
                if (CommonUtils.isEmpty(selecId1)) {
                    ToastUtil.error("请先选择一级规格");
                    return;
                }
                AddSpecsReqEntity addSpecsReqEntity2 = new AddSpecsReqEntity();
                addSpecsReqEntity2.setFid(selecId1);
                addSpecsReqEntity2.setId("0");
                addDialog(addSpecsReqEntity2);
                break;
            // Mirror of the level-1 case: only list 2 enters edit mode, and lists 1 and 3 leave
            // it.
            case R.id.tv_delete_2:// 编辑二级规格
                List<SettingSpecsEntity.DataBean> dataList2 = adapter2.getData();
                if (dataList2 != null && dataList2.size() > 0) {
                    adapter2.setShowDel(1);
                    ll_operate_2.setVisibility(View.GONE);
                    tv_commit_2.setVisibility(View.VISIBLE);
                    //隐藏掉其他面板
                    adapter3.setShowDel(0);
                    ll_operate_3.setVisibility(View.VISIBLE);
                    tv_commit_3.setVisibility(View.GONE);

                    adapter1.setShowDel(0);
                    ll_operate_1.setVisibility(View.VISIBLE);
                    tv_commit_1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_commit_2://完成二级的操作
                complete2();
                break;
            // New level-3 entries take the selected level-2 id as fid, and the add is refused
            // while none is selected.
            case R.id.tv_add_3:// 新增三级规格
                clickLevel = 3;
                if (CommonUtils.isEmpty(selecId2)) {
                    ToastUtil.error("请先选择二级规格");
                    return;
                }

                AddSpecsReqEntity addSpecsReqEntity3 = new AddSpecsReqEntity();
                addSpecsReqEntity3.setFid(selecId2);
                addSpecsReqEntity3.setId("0");
                addDialog(addSpecsReqEntity3);
                break;
            // Mirror of the level-1 case for list 3; lists 1 and 2 leave edit mode.
            case R.id.tv_delete_3:// 编辑三级规格
                List<SettingSpecsEntity.DataBean> dataList3 = adapter3.getData();
                if (dataList3 != null && dataList3.size() > 0) {
                    adapter3.setShowDel(1);
                    ll_operate_3.setVisibility(View.GONE);
                    tv_commit_3.setVisibility(View.VISIBLE);
                    //隐藏掉其他面板
                    adapter2.setShowDel(0);
                    ll_operate_2.setVisibility(View.VISIBLE);
                    tv_commit_2.setVisibility(View.GONE);

                    adapter1.setShowDel(0);
                    ll_operate_1.setVisibility(View.VISIBLE);
                    tv_commit_1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_commit_3://完成三级的操作
                complete3();
                break;

        }
    }

    /**
     * 恢复编辑状态 1的
     */
    private void recoverStatus1() {
        // Used by refresh1. Lists 2 and 3 only hold children of a list-1 row, so they are emptied
        // along with list 1.
        complete1();
        adapter1.setNewData(null);
        adapter2.setNewData(null);
        adapter3.setNewData(null);
    }

    /**
     * 恢复完成
     */
    private void complete1() {
        // Sets showDel to 0 on adapter1 and brings back list 1's operate bar in place of its done
        // button; every refresh1 runs it too.
        adapter1.setShowDel(0);
        ll_operate_1.setVisibility(View.VISIBLE);
        tv_commit_1.setVisibility(View.GONE);
    }

    /**
     * 恢复编辑状态 2的
     */
    private void recoverStatus2() {
        // Used by refresh2: leaves edit mode on list 2 and empties lists 2 and 3.
        complete2();

        adapter2.setNewData(null);
        adapter3.setNewData(null);
    }

    /**
     * 恢复完成
     */
    private void complete2() {
        // Level-2 counterpart of complete1.
        adapter2.setShowDel(0);
        ll_operate_2.setVisibility(View.VISIBLE);
        tv_commit_2.setVisibility(View.GONE);
    }

    /**
     * 恢复编辑状态 3的
     */
    private void recoverStatus3() {
        // Used by refresh3: leaves edit mode on list 3 and empties it.
        complete3();

        adapter3.setNewData(null);
    }

    /**
     * 恢复完成
     */
    private void complete3() {
        // Level-3 counterpart of complete1.
        adapter3.setShowDel(0);
        ll_operate_3.setVisibility(View.VISIBLE);
        tv_commit_3.setVisibility(View.GONE);
    }

    /**
     * 1的长按可拖拽
     */
    private void setRecyclerViewDrag1() {
        // ItemDragAndSwipeCallback reorders adapter1's rows as the user drags, so at drag end
        // getData() already holds the new order. The true flag starts a drag on long-press of the
        // view with id root.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter1);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv1);
        adapter1.enableDragItem(mItemTouchHelper, R.id.root, true);
        adapter1.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // clickLevel is set here so that the sort reply (code 15) reloads list 1. Both ids
                // are reset before the new drag is recorded.
                clickLevel = 1;
                pressId1 = "";
                lastId1 = "";
                List<SettingSpecsEntity.DataBean> dataList = adapter1.getData();
                pressId1 = dataList.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId1);

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter1.getData()));
                // Finds where the dragged id now sits and records the id just above it, or "" if
                // it landed first. For rows A, B, C, dragging C to the top gives C, A, B and
                // lastId1 ""; dragging A to the bottom gives B, C, A and lastId1 C. Null rows are
                // skipped, and a sort request is posted after every drag end, even one that drops
                // the row where it started.
                List<SettingSpecsEntity.DataBean> dataList = adapter1.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    SettingSpecsEntity.DataBean dataBean = dataList.get(i);
                    if (CommonUtils.isNotEmptyObj(dataBean)) {
                        if (TextUtils.equals(dataBean.getId(), pressId1)) {//找到了当前移动的id,期望它的上一个id
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {//排在第一位,前面没有id
                                lastId1 = "";
                            } else {//获取排序它前面一个的id
                                lastId1 = dataList.get(i - 1).getId();
                            }
                        }
                    }
                }
                //记录排序后的id以及它前一个的id
                mPresenter.executePostUrl(mContext, UrlConstants.save_ls_sort(pressId1, lastId1, ch), 15);
            }
        });
    }


    /**
     * 2的长按可拖拽
     */
    private void setRecyclerViewDrag2() {
        // Same drag setup as list 1, for adapter2 on rv2.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter2);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv2);
        adapter2.enableDragItem(mItemTouchHelper, R.id.root, true);
        adapter2.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Level 2 here means the sort reply runs refresh2, which also empties list 3.
                clickLevel = 2;
                pressId2 = "";
                lastId2 = "";
                List<SettingSpecsEntity.DataBean> dataList = adapter2.getData();
                pressId2 = dataList.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId2);

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter2.getData()));
                // Same search as in list 1: the id above pressId2 in the new order, or "" at the
                // top.
                List<SettingSpecsEntity.DataBean> dataList = adapter2.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    SettingSpecsEntity.DataBean dataBean = dataList.get(i);
                    if (CommonUtils.isNotEmptyObj(dataBean)) {
                        if (TextUtils.equals(dataBean.getId(), pressId2)) {//找到了当前移动的id,期望它的上一个id
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {//排在第一位,前面没有id
                                lastId2 = "";
                            } else {//获取排序它前面一个的id
                                lastId2 = dataList.get(i - 1).getId();
                            }
                        }
                    }
                }

                //记录排序后的id以及它前一个的id
                mPresenter.executePostUrl(mContext, UrlConstants.save_ls_sort(pressId2, lastId2, ch), 15);
            }
        });
    }

    /**
     * 3的长按可拖拽
     */
    private void setRecyclerViewDrag3() {
        // Same drag setup as list 1, for adapter3 on rv3.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter3);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv3);
        adapter3.enableDragItem(mItemTouchHelper, R.id.root, true);
        adapter3.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Level 3 here means the sort reply reloads only list 3.
                clickLevel = 3;
                pressId3 = "";
                lastId3 = "";
                List<SettingSpecsEntity.DataBean> dataList = adapter3.getData();
                pressId3 = dataList.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId3);

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter3.getData()));
                // Same search as in list 1: the id above pressId3 in the new order, or "" at the
                // top.
                List<SettingSpecsEntity.DataBean> dataList = adapter3.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    SettingSpecsEntity.DataBean dataBean = dataList.get(i);
                    if (CommonUtils.isNotEmptyObj(dataBean)) {
                        if (TextUtils.equals(dataBean.getId(), pressId3)) {//找到了当前移动的id,期望它的上一个id
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {//排在第一位,前面没有id
                                lastId3 = "";
                            } else {//获取排序它前面一个的id
                                lastId3 = dataList.get(i - 1).getId();
                            }
                        }
                    }
                }

                //记录排序后的id以及它前一个的id
                mPresenter.executePostUrl(mContext, UrlConstants.save_ls_sort(pressId3, lastId3, ch), 15);
            }
        });
    }

    /**
     * 删除弹窗
     */
    private void deleleDialog(String id) {
        // The message follows clickLevel, which the tapped row's list set just before. Only
        // confirm sends delete_spec for the id, under code 4, and the success reply reloads that
        // level.
        DialogUtils.showDialog2("删除", clickLevel == 1 ? "确定删除该一级规格吗?"
                :clickLevel == 2 ? "确定删除该二级规格吗?"
                : clickLevel==3?"确定删除该三级规格吗?":"", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mContext, UrlConstants.delete_spec(id), 4);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 编辑弹窗
     */
    private void editDialog(AddSpecsReqEntity addSpecsReqEntity, String title) {
        // The dialog starts with the row's current title. On confirm the typed text is stored in
        // the request entity, whose fields are copied into a ComReqEntity posted to edit_spec
        // under code 2. Status and spec are copied as the entity holds them; nothing in this class
        // sets them.
        DialogUtils.showEditHintDialog(clickLevel == 1 ? "编辑一级规格"
                :clickLevel == 2 ? "编辑二级规格"
                :clickLevel == 3 ? "编辑三级规格"
                :"", title, R.string.input_classify_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                addSpecsReqEntity.setTitle(content);
                ComReqEntity reqEntity = new ComReqEntity();
                reqEntity.setId(addSpecsReqEntity.getId());
                reqEntity.setFid(addSpecsReqEntity.getFid());
                reqEntity.setTitle(addSpecsReqEntity.getTitle());
                reqEntity.setStatus(addSpecsReqEntity.getStatus());
                reqEntity.setSpec(addSpecsReqEntity.getSpec());
                mPresenter.executePostBody(mContext, UrlConstants.edit_spec(), reqEntity, 2);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * 新增弹窗
     */
    private void addDialog(AddSpecsReqEntity addSpecsReqEntity) {
        // Builds the same request body as editDialog, but starts with empty text, carries id "0"
        // and is posted under code 1, so loadData can tell an add reply from an edit reply.
        DialogUtils.showEditHintDialog(clickLevel == 1 ? "增加一级规格"
                :clickLevel == 2 ? "增加二级规格"
                : clickLevel == 3?"增加三级规格"
                :"", "", R.string.input_classify_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                addSpecsReqEntity.setTitle(content);
                ComReqEntity reqEntity = new ComReqEntity();
                reqEntity.setId(addSpecsReqEntity.getId());
                reqEntity.setFid(addSpecsReqEntity.getFid());
                reqEntity.setTitle(addSpecsReqEntity.getTitle());
                reqEntity.setStatus(addSpecsReqEntity.getStatus());
                reqEntity.setSpec(addSpecsReqEntity.getSpec());
                mPresenter.executePostBody(mContext, UrlConstants.edit_spec(), reqEntity, 1);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 结果需在页面关闭前设置
        back();
        super.onBackPressed();
    }

    /**
     * setResult is called only after a successful change; otherwise the activity finishes without
     * one and the caller sees the default result.
     */
    private void back() {
        if (isAction) {
            setResult(200);
        }
        finish();
    }

    @Override
    public void loadNoData(Object o) {
        // Each list's spinner is stopped whatever the reply type.
        if (swipe1 != null && swipe1.isRefreshing()) {
            swipe1.setRefreshing(false);
        }
        BaseEntity entity = (BaseEntity) o;
        // For a list reply, offset 0 empties the list, and any later offset ends load-more for it.
        if (entity.getType() == 3000) {// 一级规格列表无数据
            if (pfrom1 == 0) {
                adapter1.setNewData(null);
            } else {
                adapter1.loadMoreEnd();
            }
        }
        if (swipe2 != null && swipe2.isRefreshing()) {
            swipe2.setRefreshing(false);
        }
        if (entity.getType() == 4000) {// 二级规格列表无数据
            if (pfrom2 == 0) {
                adapter2.setNewData(null);
            } else {
                adapter2.loadMoreEnd();
            }
        }
        if (swipe3 != null && swipe3.isRefreshing()) {
            swipe3.setRefreshing(false);
        }
        if (entity.getType() == 5000) {// 三级规格列表无数据
            if (pfrom3 == 0) {
                adapter3.setNewData(null);
            } else {
                adapter3.loadMoreEnd();
            }
        }
        // Types 1 to 4 only show the server message here; unlike loadData, nothing sets isAction
        // and nothing is reloaded.
        if (entity.getType() == 1) {//新增
            ToastUtil.success(entity.getMsg());
        }
        if (entity.getType() == 2) {
            ToastUtil.success(entity.getMsg());
        }
        if (entity.getType() == 3) {
            ToastUtil.success(entity.getMsg());
        }
        if (entity.getType() == 4) {//删除
            ToastUtil.success(entity.getMsg());
        }
    }

    /**
     * Puts the base stateView in its content state whenever a request starts.
     */
    @Override
    public void onRequestStart(String requestCode) {
        stateView.showContent();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // onRequestEnd carries no request type, so every running spinner is stopped.
        if (swipe1 != null && swipe1.isRefreshing()) {
            swipe1.setRefreshing(false);
        }
        if (swipe2 != null && swipe2.isRefreshing()) {
            swipe2.setRefreshing(false);
        }
        if (swipe3 != null && swipe3.isRefreshing()) {
            swipe3.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Spinners stop for all three lists. loadMoreFail is used only for offsets past zero. A
        // failed refresh shows no load-more failure, and the list stays as recoverStatus left it:
        // empty.
        if (swipe1 != null && swipe1.isRefreshing()) {
            swipe1.setRefreshing(false);
        }
        if (pfrom1 != 0) {
            adapter1.loadMoreFail();
        }

        if (swipe2 != null && swipe2.isRefreshing()) {
            swipe2.setRefreshing(false);
        }
        if (pfrom2 != 0) {
            adapter2.loadMoreFail();
        }

        if (swipe3 != null && swipe3.isRefreshing()) {
            swipe3.setRefreshing(false);
        }
        if (pfrom3 != 0) {
            adapter3.loadMoreFail();
        }
    }
}
