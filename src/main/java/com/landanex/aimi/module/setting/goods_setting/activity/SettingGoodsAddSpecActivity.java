/*
 * Screen for editing a three-level tree of goods specs, one RecyclerView and one
 * ClassifySetAdapter per level, where picking a row at one level fills the next level's list with
 * that row's children. Each request to the presenter is tagged with a number: 3000 loads the tree,
 * 1 adds, 2 edits, 4 deletes and 15 saves a drag-sort. loadData tells the responses apart by those
 * same numbers, and every successful change reloads the whole tree. The selected ids selecId1..3
 * are kept across reloads so the lower lists can be rebuilt. The isAction flag records that
 * something changed, so back() can report it to the caller.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.AddSpecsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.ClassifySetAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.List;

/**
 * 设置 商品规格(一级、二级、三级)
 */

public class SettingGoodsAddSpecActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {

    /**
     * Action bar for each level; it is hidden while that level is in delete mode and shown again
     * when the matching tv_commit button ends the mode.
     */
    @BindView(R.id.ll_operate_1)
    LinearLayout ll_operate_1;
    @BindView(R.id.ll_operate_2)
    LinearLayout ll_operate_2;
    @BindView(R.id.ll_operate_3)
    LinearLayout ll_operate_3;

    /**
     * Done buttons that end delete mode for their level; each is only visible while its level's
     * ll_operate bar is hidden.
     */
    @BindView(R.id.tv_commit_1)
    TextView tv_commit_1;
    @BindView(R.id.tv_commit_2)
    TextView tv_commit_2;
    @BindView(R.id.tv_commit_3)
    TextView tv_commit_3;

    /**
     * One list per spec level: rv1 holds the top-level entries, rv2 the children of the selected
     * level-1 entry, and rv3 the children of the selected level-2 entry.
     */
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;

    /**
     * Adapters for rv1, rv2 and rv3, created in initAdapter3; initListener and the drag setup
     * dereference them, so they must exist before those run.
     */
    private ClassifySetAdapter adapter1, adapter2, adapter3;

    /**
     * Ids of the currently selected row at each level; they are null until the user taps a row.
     * loadData uses them to restore the selection and the child lists after a reload. tv_add_2 and
     * tv_add_3 use selecId1 and selecId2 as the parent id.
     */
    private String selecId1, selecId2, selecId3;

    private Context mContext;

    /**
     * Id of the row that was picked up when a drag started at each level; it is set in
     * onItemDragStart and read in onItemDragEnd.
     */
    private String pressId1;
    private String pressId2;
    private String pressId3;

    /**
     * Id of the row that ends up directly above the dragged row after a drop at each level; it is
     * "" when the row lands at the top. It is sent with the press id to save the new order.
     */
    private String lastId1;
    private String lastId2;
    private String lastId3;

    /**
     * Level (1 to 3) of the last add, edit or delete action; the dialog helpers read it only to
     * choose their titles, so it must be set before they are called.
     */
    private int clickLevel;// 点击行级

    /**
     * Passed as the last argument of every save_ls_sort request from this screen.
     */
    private String ch = "spec";// 规格

    /**
     * Set after any add, edit, sort or delete response; back() returns result code 200 only when
     * it is true.
     */
    private boolean isAction;

    /**
     * CLEAR_TOP with SINGLE_TOP means that if this activity is already in the task, the activities
     * above it are removed and the existing instance is reused instead of a new one being stacked.
     * The caller learns of changes through requestCode and result code 200.
     */
    public static void startResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingGoodsAddSpecActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_add_specifications);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Builds all three adapters empty; the data arrives later through loadData for request
        // 3000.
        initAdapter3();
    }

    private void initAdapter3() {
        // selecId1 is still null here, so no row starts out selected.
        adapter1 = new ClassifySetAdapter(null, selecId1, 100);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter1);

        adapter2 = new ClassifySetAdapter(null, selecId2, 100);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);

        adapter3 = new ClassifySetAdapter(null, selecId3, 100);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);
    }

    @Override
    public void initData() {
        super.initData();
        // Initial load of the full spec tree; its response is handled in the 3000 branch of
        // loadData.
        getSpecList();
    }

    // 获取规格列表
    private void getSpecList() {
        // Tag 3000 routes the response to the tree-rebuilding branch of loadData.
        mPresenter.execUrl(UrlConstants.get_all_spec("0", ""), 3000);
    }

    @Override
    public void initListener() {
        super.initListener();
        // 一级规格
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set first so that deleleDialog and editDialog show the level-1 wording.
                clickLevel = 1;
                // The item comes from the adapter's current data, so the position must be valid
                // for the list now shown in rv1.
                OneClassifyResEntity item1 = (OneClassifyResEntity) adapter.getData().get(position);

                // The delete control returns early; the edit icon opens the edit dialog; any other
                // child view of the row counts as a selection.
                if (view.getId() == R.id.tv_delete) {// 删除
                    deleleDialog(item1.getId());
                    return;
                }
                // Edit keeps the row's own id and parent fid, so the save with tag 2 updates this
                // entry in place.
                if (view.getId() == R.id.iv_edit) {// 编辑
                    AddSpecsReqEntity entity = new AddSpecsReqEntity();
                    entity.setFid(item1.getFid());
                    entity.setId(item1.getId());
                    editDialog(entity, item1.getTitle());
                } else {
                    // 设置选中
                    selecId1 = item1.getId();
                    // Clearing the level-2 selection means tv_add_3 refuses until a level-2 row is
                    // picked from the new child list, which prevents adding under a parent from
                    // the old list.
                    selecId2 = null;
                    adapter1.setSelectId(selecId1);

                    // Shows the children of the tapped entry in level 2 and empties level 3,
                    // because level 3 belonged to the previous level-2 selection.
                    adapter2.setNewData(item1.getSon());
                    adapter3.setNewData(null);
                }
            }
        });
        // 二级规格
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickLevel = 2;
                // Same three-way handling as level 1, but for rows of the currently shown child
                // list.
                TwoClassifyResEntity item2 = (TwoClassifyResEntity) adapter.getData().get(position);

                if (view.getId() == R.id.tv_delete) {// 删除
                    deleleDialog(item2.getId());
                    return;
                }
                if (view.getId() == R.id.iv_edit) {// 编辑
                    AddSpecsReqEntity entity = new AddSpecsReqEntity();
                    entity.setFid(item2.getFid());
                    entity.setId(item2.getId());
                    editDialog(entity, item2.getTitle());
                } else {
                    // 设置选中
                    selecId2 = item2.getId();
                    // Only the level-3 list needs refilling here; level 1 and its selection stay
                    // unchanged.
                    adapter2.setSelectId(selecId2);

                    // Level 3 shows the children of the tapped level-2 entry; a null child list
                    // leaves it empty.
                    adapter3.setNewData(item2.getSon());
                }
            }
        });
        // 三级规格
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickLevel = 3;
                ThreeClassifyResEntity item3 = (ThreeClassifyResEntity) adapter.getData().get(position);

                if (view.getId() == R.id.tv_delete) {// 删除
                    deleleDialog(item3.getId());
                    return;
                }
                if (view.getId() == R.id.iv_edit) {// 编辑
                    AddSpecsReqEntity entity = new AddSpecsReqEntity();
                    entity.setFid(item3.getFid());
                    entity.setId(item3.getId());
                    editDialog(entity, item3.getTitle());
                } else {
                    // 设置选中
                    selecId3 = item3.getId();
                    // Level 3 has no children, so a selection only highlights the row.
                    adapter3.setSelectId(selecId3);
                }
            }
        });
        // 一级
        setRecyclerViewDrag1();
        // 二级
        setRecyclerViewDrag2();
        // 三级
        setRecyclerViewDrag3();
    }

    @Override
    public void loadData(Object dataObj) {
        // Responses are told apart by getType(), which matches the tag given to the presenter call
        // that produced them.
        if (dataObj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) dataObj;
            if (entity.getType() == 3000) { // 规格列表
                // Converts the generic response into the tree; each OneClassifyResEntity carries
                // its level-2 children in getSon, and each level-2 entry carries its level-3
                // children.
                ClassifyResEntity classifyResEntity = (ClassifyResEntity) mPresenter.toBean(ClassifyResEntity.class, entity);
                List<OneClassifyResEntity> audiInfos = classifyResEntity.getData();
                // Levels 2 and 3 are cleared first, then refilled below only if the saved
                // selections still exist in the new tree. Example: if selecId1 was just deleted,
                // no entry matches, and rv2 and rv3 stay empty.
                adapter1.setNewData(audiInfos);
                adapter2.setNewData(null);
                adapter3.setNewData(null);
                // The restore walks down one level at a time. It needs a non-empty level-1 list
                // and a selecId1, then fills rv2 from the matching entry. It needs selecId2 to
                // fill rv3 from the matching level-2 child, and it re-highlights selecId3 only if
                // rv3 got a non-empty list.
                if (CommonUtils.isNotEmptyObj(audiInfos) && CommonUtils.isNotEmptyStr(selecId1)) {
                    adapter1.setSelectId(selecId1);
                    for (OneClassifyResEntity info : audiInfos) {
                        if (selecId1.equals(info.getId())) {
                            List<TwoClassifyResEntity> sonEntityLl = info.getSon();
                            adapter2.setNewData(sonEntityLl);
                            if (CommonUtils.isNotEmptyObj(sonEntityLl) && CommonUtils.isNotEmptyStr(selecId2)) {
                                adapter2.setSelectId(selecId2);
                                for (TwoClassifyResEntity infoSon2 : sonEntityLl) {
                                    if (selecId2.equals(infoSon2.getId())) {
                                        List<ThreeClassifyResEntity> sonEntityLll = infoSon2.getSon();
                                        adapter3.setNewData(sonEntityLll);
                                        if (CommonUtils.isNotEmptyObj(sonEntityLll) && CommonUtils.isNotEmptyStr(selecId3)) {
                                            adapter3.setSelectId(selecId3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (entity.getType() == 1) { // 添加规格
                // Add, edit, drag-sort and delete share the same handling: they mark the screen as
                // changed, show the server message, and reload the whole tree so that ids and
                // order come from the server.
                isAction = true;
                ToastUtil.success(entity.getMsg());
                getSpecList();
            } else if (entity.getType() == 2) { // 编辑规格
                isAction = true;
                ToastUtil.success(entity.getMsg());
                getSpecList();
            } else if (entity.getType() == 15) {// 拖动排序
                isAction = true;
                ToastUtil.success(entity.getMsg());
                getSpecList();
            } else if (entity.getType() == 4) {// 删除规格
                isAction = true;
                ToastUtil.success(entity.getMsg());
                getSpecList();
            }
        }
    }

    @Override
    public void loadNoData(Object dataObj) {

    }

    @OnClick({R.id.returnTv, R.id.tv_delete_1, R.id.tv_delete_2, R.id.tv_delete_3,
            R.id.tv_commit_1, R.id.tv_commit_2, R.id.tv_commit_3,
            R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3})
    public void onViewClicked(View view) {
        // The delete buttons switch one level into delete mode and force the other two out of it,
        // so only one level shows delete controls at a time. The commit buttons only leave delete
        // mode for their own level.
        switch (view.getId()) {
            case R.id.tv_delete_1:// 删除1级
                List listData1 = adapter1.getData();
                // With an empty list, delete mode is not entered and nothing changes.
                if (listData1 != null && listData1.size() > 0) {
                    // setShowDel(1) turns delete controls on for this adapter's rows;
                    // setShowDel(0) turns them off for the other two levels.
                    adapter1.setShowDel(1);

                    ll_operate_1.setVisibility(View.GONE);
                    tv_commit_1.setVisibility(View.VISIBLE);

                    adapter2.setShowDel(0);
                    ll_operate_2.setVisibility(View.VISIBLE);
                    tv_commit_2.setVisibility(View.GONE);

                    adapter3.setShowDel(0);
                    ll_operate_3.setVisibility(View.VISIBLE);
                    tv_commit_3.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete_2:// 删除2级
                List listData2 = adapter2.getData();
                if (listData2 != null && listData2.size() > 0) {
                    adapter2.setShowDel(1);

                    ll_operate_2.setVisibility(View.GONE);
                    tv_commit_2.setVisibility(View.VISIBLE);

                    adapter3.setShowDel(0);
                    ll_operate_3.setVisibility(View.VISIBLE);
                    tv_commit_3.setVisibility(View.GONE);

                    adapter1.setShowDel(0);
                    ll_operate_1.setVisibility(View.VISIBLE);
                    tv_commit_1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete_3:// 删除3级
                List listData3 = adapter3.getData();
                if (listData3 != null && listData3.size() > 0) {
                    adapter3.setShowDel(1);

                    ll_operate_3.setVisibility(View.GONE);
                    tv_commit_3.setVisibility(View.VISIBLE);

                    adapter2.setShowDel(0);
                    ll_operate_2.setVisibility(View.VISIBLE);
                    tv_commit_2.setVisibility(View.GONE);

                    adapter1.setShowDel(0);
                    ll_operate_1.setVisibility(View.VISIBLE);
                    tv_commit_1.setVisibility(View.GONE);
                }
                break;
            // Leaves delete mode for level 1 only; the other levels keep whatever state they had.
            case R.id.tv_commit_1:
                adapter1.setShowDel(0);
                ll_operate_1.setVisibility(View.VISIBLE);
                tv_commit_1.setVisibility(View.GONE);
                break;
            case R.id.tv_commit_2:
                adapter2.setShowDel(0);
                ll_operate_2.setVisibility(View.VISIBLE);
                tv_commit_2.setVisibility(View.GONE);
                break;
            case R.id.tv_commit_3:
                adapter3.setShowDel(0);
                ll_operate_3.setVisibility(View.VISIBLE);
                tv_commit_3.setVisibility(View.GONE);
                break;
            case R.id.tv_add_1:// 添加规格1级
                clickLevel = 1;
                // A top-level spec uses fid "0" as its parent. Like every add here, it sends id
                // "0" where edit sends the entry's existing id.
                AddSpecsReqEntity addEntity1 = new AddSpecsReqEntity();
                addEntity1.setFid("0");
                addEntity1.setId("0");
                addDialog(addEntity1);
                break;
            case R.id.tv_add_2:// 添加规格2级
                clickLevel = 2;
                // A level-2 spec needs a selected level-1 parent; without one, an error toast is
                // shown and no dialog opens.
                if (CommonUtils.isEmpty(selecId1)) {
                    ToastUtil.error("请先选择一级规格");
                    return;
                }
                AddSpecsReqEntity addEntity2 = new AddSpecsReqEntity();
                addEntity2.setFid(selecId1);
                addEntity2.setId("0");
                addDialog(addEntity2);
                break;
            case R.id.tv_add_3:// 添加规格3级
                clickLevel = 3;
                // selecId2 is cleared whenever a new level-1 row is picked, so this check also
                // blocks adding level-3 specs under a stale level-2 parent.
                if (CommonUtils.isEmpty(selecId2)) {
                    ToastUtil.error("请先选择二级规格");
                    return;
                }
                AddSpecsReqEntity addEntity3 = new AddSpecsReqEntity();
                addEntity3.setFid(selecId2);
                addEntity3.setId("0");
                addDialog(addEntity3);
                break;
            case R.id.returnTv:
                back();
                break;
        }
    }

    /**
     * 设置拖动排序 ＝ 1 级
     */
    private void setRecyclerViewDrag1() {
        // Attaches an ItemTouchHelper to rv1 so rows can be dragged by the R.id.root view; the
        // adapter reorders its data during the drag, and onItemDragEnd reads the new order.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter1);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv1);

        // The listener records the dragged row's id at the start and, at the end, sends that id
        // with the id of the row now above it.
        adapter1.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter1.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                // Both ids are cleared at the start so values from an earlier drag cannot leak
                // into this one.
                pressId1 = "";
                lastId1 = "";
                List<OneClassifyResEntity> lists = adapter1.getData();
                pressId1 = lists.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId1);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter1.getData()));
                List<OneClassifyResEntity> lists = adapter1.getData();
                int index = 0;
                // Finds where the pressed id ended up and takes the id just above it. Example:
                // with [A,B,C], dragging C to the top gives [C,A,B], so index 0 and lastId1 is "".
                // Dragging A to the end gives [B,C,A], so lastId1 is C. If the id is not found,
                // lastId1 stays "". The save is sent with tag 15 either way.
                for (int i = 0; i < lists.size(); i++) {
                    OneClassifyResEntity entity = lists.get(i);
                    if (CommonUtils.isNotEmptyObj(entity)) {
                        if (TextUtils.equals(entity.getId(), pressId1)) {
                            index = i;// 之前按下id对应现在的下标
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (index == 0) {
                                lastId1 = "";
                            } else {
                                lastId1 = lists.get(index - 1).getId();
                            }
                        }
                    }
                }
                // 保存排序
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId1, lastId1, ch), 15);
            }
        });
    }

    /**
     * 设置拖动排序 ＝ 2 级
     */
    private void setRecyclerViewDrag2() {
        // Same drag-sort wiring as level 1, applied to rv2 and the children now shown for the
        // selected level-1 entry.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter2);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv2);

        adapter2.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter2.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                pressId2 = "";
                lastId2 = "";
                List<TwoClassifyResEntity> lists = adapter2.getData();
                pressId2 = lists.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId2);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter2.getData()));
                // Position of pressId2 in the reordered list decides lastId2: "" at index 0,
                // otherwise the id at index - 1.
                List<TwoClassifyResEntity> lists = adapter2.getData();
                int index = 0;
                for (int i = 0; i < lists.size(); i++) {
                    TwoClassifyResEntity entity = lists.get(i);
                    if (CommonUtils.isNotEmptyObj(entity)) {
                        if (TextUtils.equals(entity.getId(), pressId2)) {
                            index = i;// 之前按下id对应现在的下标
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (index == 0) {
                                lastId2 = "";
                            } else {
                                lastId2 = lists.get(index - 1).getId();
                            }
                        }
                    }
                }
                // 保存排序
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId2, lastId2, ch), 15);
            }
        });
    }

    /**
     * 设置拖动排序 ＝ 3 级
     */
    private void setRecyclerViewDrag3() {
        // Same drag-sort wiring as level 1, applied to rv3 and the children of the selected
        // level-2 entry.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter3);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv3);

        adapter3.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter3.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                pressId3 = "";
                lastId3 = "";
                List<ThreeClassifyResEntity> lists = adapter3.getData();
                pressId3 = lists.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId3);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter3.getData()));
                // Position of pressId3 in the reordered list decides lastId3: "" at index 0,
                // otherwise the id at index - 1.
                List<ThreeClassifyResEntity> lists = adapter3.getData();
                int index = 0;
                for (int i = 0; i < lists.size(); i++) {
                    ThreeClassifyResEntity entity = lists.get(i);
                    if (CommonUtils.isNotEmptyObj(entity)) {
                        if (TextUtils.equals(entity.getId(), pressId3)) {
                            index = i;// 之前按下id对应现在的下标
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (index == 0) {
                                lastId3 = "";
                            } else {
                                lastId3 = lists.get(index - 1).getId();
                            }
                        }
                    }
                }
                // 保存排序
                mPresenter.execUrl(UrlConstants.save_ls_sort(pressId3, lastId3, ch), 15);
            }
        });
    }

    // 删除
    private void deleleDialog(final String id) {
        String msg = "";
        // The question depends on clickLevel, which the row listeners set just before calling
        // here; any other value leaves the message empty.
        switch (clickLevel) {
            case 1:
                msg = "确定删除该一级规格吗?";
                break;
            case 2:
                msg = "确定删除该二级规格吗?";
                break;
            case 3:
                msg = "确定删除该三级规格吗?";
                break;
        }
        // Nothing is sent unless the user confirms; cancel does nothing.
        DialogUtils.showDialog2("删除", msg, new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Tag 4 routes the result to the delete branch of loadData, which reloads the
                // tree.
                mPresenter.getSpec_del(mContext, id, 4);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    // 编辑
    private void editDialog(final AddSpecsReqEntity entity, String content) {
        String msg = "";
        switch (clickLevel) {
            case 1:
                msg = "编辑一级规格";
                break;
            case 2:
                msg = "编辑二级规格";
                break;
            case 3:
                msg = "编辑三级规格";
                break;
        }
        // The dialog opens pre-filled with the current title. The entity passed in already holds
        // id and fid, so only the title is filled in on confirm.
        DialogUtils.showEditHintDialog(msg, content, R.string.input_classify_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                // The entered text overwrites the title before saving; tag 2 routes the response
                // to the edit branch of loadData.
                entity.setTitle(content);
                mPresenter.spec_save_post(mContext, entity, 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    // 添加
    private void addDialog(final AddSpecsReqEntity entity) {
        String msg = "";
        switch (clickLevel) {
            case 1:
                msg = "增加一级规格";
                break;
            case 2:
                msg = "增加二级规格";
                break;
            case 3:
                msg = "增加三级规格";
                break;
        }
        // Starts with an empty field. The entity already holds the parent fid and id "0" set in
        // onViewClicked, and the typed title is added on confirm.
        DialogUtils.showEditHintDialog(msg, "", R.string.input_classify_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                entity.setTitle(content);
                // Tag 1 routes the response to the add branch of loadData, which reloads the tree
                // so the new entry appears.
                mPresenter.spec_save_post(mContext, entity, 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // back() sets the result before super.onBackPressed runs, so the caller also sees code 200
        // when leaving with the system back key.
        back();
        super.onBackPressed();
    }

    private void back() {
        // Result code 200 is a custom code, not RESULT_OK, so the caller has to compare against
        // 200. If nothing changed, no result is set before finishing.
        if (isAction) {
            setResult(200);
        }
        finish();
    }

}
