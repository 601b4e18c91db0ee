/*
 * Manages a three-level tree of goods specifications, with each level shown in its own list and
 * offering add, edit, delete and drag-to-reorder. Lists are filled through the presenter:
 * getSpecf_ls loads the children of a parent id, and loadData routes the reply to level 1, 2 or 3
 * by its type, clearing the levels below. Tapping an item in level 1 or 2 loads the next level and
 * stores that item's id in mFid_2 or mFid_3, which the lower add buttons use as parent. Add, edit
 * and delete run through dialogs to the presenter, and each success reloads the tree from the top.
 * A finished drag posts the moved item's id and the id of the item now above it to a sort
 * endpoint.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.AddSpecsReqEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.settinggoods.adapter.GoodsSettingSpecAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AddSpecificationsDialog;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.DeleteSpecificationsDialog;
import com.landanex.aimi.shared.widget.dialog.EditSpecificationsDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品规格
 */
public class SettingGoodssAddPecificationsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    /**
     * Set in onCreate and used afterwards for building the lists and dialogs, so it must not be
     * read before onCreate runs.
     */
    private Context mContext;
    @BindView(R.id.ll_operate_1)
    LinearLayout ll_operate_1;
    @BindView(R.id.ll_operate_2)
    LinearLayout ll_operate_2;
    @BindView(R.id.tv_commit_1)
    TextView tv_commit_1;
    @BindView(R.id.tv_commit_2)
    TextView tv_commit_2;
    @BindView(R.id.ll_operate_3)
    LinearLayout ll_operate_3;
    @BindView(R.id.tv_commit_3)
    TextView tv_commit_3;
    /**
     * One adapter per tree level: adapter serves rv1 (top level), adapter2 serves rv2 and adapter3
     * serves rv3.
     */
    private GoodsSettingSpecAdapter adapter;
    private GoodsSettingSpecAdapter adapter2;
    private GoodsSettingSpecAdapter adapter3;
    /**
     * Backing lists for the three levels; loadData replaces them with server data, and the drag
     * callbacks swap items inside them in place.
     */
    private List<SettingSpecsEntity.DataBean> mSpecifications1 = new ArrayList<>();
    private List<SettingSpecsEntity.DataBean> mSpecifications2 = new ArrayList<>();
    private List<SettingSpecsEntity.DataBean> mSpecifications3 = new ArrayList<>();
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    //重置排列顺序
    private int reqDragType10 = 10;
    /**
     * Drag results per level: idN_x is the id of the item just dropped in level x, and id2_x is
     * the id of the item directly above it, or "0" when it landed first. Both start empty, so no
     * sort request is sent before the first move, and nothing here clears them between drags.
     */
    private String id1_1 = "";
    private String id2_1 = "";
    /**
     * Sent as the ch parameter of every sort_save request from this screen.
     */
    private String ch = "spec";
    private String id1_2 = "";
    private String id2_2 = "";
    private String id1_3 = "";
    private String id2_3 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_add_specifications);
        mContext = this;
    }

    /**
     * Creates the three adapters on their lists, wires the per-level item clicks and attaches a
     * drag helper to each list; initData then requests the first level.
     */
    @Override
    public void initView() {
        super.initView();
        adapter = new GoodsSettingSpecAdapter(R.layout.item_goods_setting_specifications1, mSpecifications1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter);
        adapter2 = new GoodsSettingSpecAdapter(R.layout.item_goods_setting_specifications2, mSpecifications2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);
        adapter3 = new GoodsSettingSpecAdapter(R.layout.item_goods_setting_specifications3, mSpecifications3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);

        // Top-level clicks: tapping the row loads its children into level 2, while the edit and
        // delete buttons open their dialogs for that item.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Marks the clicked row as selected before acting, whichever child view was
                // tapped.
                adapter.setSelect(position);
                if (view.getId() == R.id.root) {
                    String fid = mSpecifications1.get(position).getId();
                    mPresenter.getSpecf_ls(fid, 1);
                    // Remembers the chosen level-1 id as parent for level-2 adds; level 3 now has
                    // no chosen parent until a level-2 row is tapped.
                    mFid_2 = fid;
                    mFid_3 = null;
                } else if (view.getId() == R.id.tv_edit) {
                    // Top-level items are edited with parent "0", the same parent used when adding
                    // at this level.
                    showDialog_edit(mSpecifications1.get(position).getId(), "0", mSpecifications1.get(position).getTitle());
                } else if (view.getId() == R.id.tv_delete) {
                    showDelShow(mSpecifications1.get(position).getTitle(), mSpecifications1.get(position).getId());
                }
            }
        });
        // Level-2 clicks: tapping a row loads its children into level 3 and records it as the
        // parent for level-3 adds.
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                adapter2.setSelect(position);
                if (view.getId() == R.id.root) {
                    String fid = mSpecifications2.get(position).getId();
                    mPresenter.getSpecf_ls(fid, 2);
                    mFid_3 = fid;
                } else if (view.getId() == R.id.tv_edit) {
                    // Lower levels pass the item's own fid so that an edit keeps it under the same
                    // parent.
                    showDialog_edit(mSpecifications2.get(position).getId(), mSpecifications2.get(position).getFid(), mSpecifications2.get(position).getTitle());
                } else if (view.getId() == R.id.tv_delete) {
                    showDelShow(mSpecifications2.get(position).getTitle(), mSpecifications2.get(position).getId());
                }
            }
        });
        // Level-3 rows have no children, so tapping the row body only changes the selection; edit
        // and delete work as in the other levels.
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                adapter3.setSelect(position);
                if (view.getId() == R.id.root) {

                } else if (view.getId() == R.id.tv_edit) {
                    showDialog_edit(mSpecifications3.get(position).getId(), mSpecifications3.get(position).getFid(), mSpecifications3.get(position).getTitle());
                } else if (view.getId() == R.id.tv_delete) {
                    showDelShow(mSpecifications3.get(position).getTitle(), mSpecifications3.get(position).getId());
                }
            }
        });

        // Each level gets its own ItemTouchHelper tied to its own list and id fields, so a drag
        // never moves items between levels.
        dragRecyclerView1();
        dragRecyclerView2();
        dragRecyclerView3();
    }

    @Override
    public void initData() {
        super.initData();
        // Parent "0" with type 0 asks for the top level; loadData reads the same type back to pick
        // the target list.
        mPresenter.getSpecf_ls("0", 0);

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadNoData(Object result) {

    }

    /**
     * Handles two reply kinds. A SettingSpecsEntity carries a list for the level given by its
     * type; a BaseEntity reports an add, edit, sort or delete by its type.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof SettingSpecsEntity) {
            SettingSpecsEntity entity = (SettingSpecsEntity) result;
            if (entity == null || "".equals(entity)) return;
            // Type 0 reloads the whole tree: level 1 gets new data, levels 2 and 3 are emptied and
            // both stored parent ids are cleared, so the user must pick a level-1 row again before
            // adding lower down.
            if (entity.getType() == 0) {
                mSpecifications1 = entity.getData();
                adapter.setNewData(mSpecifications1);
                adapter2.setNewData(null);
                adapter3.setNewData(null);
                mFid_2 = null;
                mFid_3 = null;
            } else if (entity.getType() == 1) {
                mSpecifications2 = entity.getData();
                adapter2.setNewData(mSpecifications2);
                adapter3.setNewData(null);
                mFid_3 = null;
            } else if (entity.getType() == 2) {
                mSpecifications3 = entity.getData();
                adapter3.setNewData(mSpecifications3);
            }
        } else if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            // Types 0 and 1 match the flags passed to spec_save_post for add and edit; after
            // either, the tree is fetched again from the top.
            if (entity.getType() == 0) {
                ToastUtil.success("增加成功");
                mPresenter.getSpecf_ls("0", 0);
            } else if (entity.getType() == 1) {
                ToastUtil.success("编辑成功");
                mPresenter.getSpecf_ls("0", 0);
            } else if (entity.getType() == reqDragType10) {
                KLog.i("拖拽完成");
            } else {
                ToastUtil.success("删除成功");
                mPresenter.getSpecf_ls("0", 0);
            }
        }
    }

    /**
     * Handles the back button, the three add buttons, the three buttons that enter delete mode and
     * the three buttons that leave it.
     */
    @OnClick({R.id.returnTv, R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3, R.id.tv_delete_1, R.id.tv_delete_2,
            R.id.tv_delete_3, R.id.tv_commit_1, R.id.tv_commit_2, R.id.tv_commit_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            // A new top-level item is sent with parent "0" and id "0".
            case R.id.tv_add_1:
                AddSpecsReqEntity entity1 = new AddSpecsReqEntity();
                entity1.setFid("0");
                entity1.setId("0");
                showDialog_add(entity1);
                break;
            // Adding at level 2 needs a chosen level-1 row; mFid_2 is null until one is tapped and
            // after every top-level reload.
            case R.id.tv_add_2:
                if (mFid_2 == null) {
                    ToastUtil.error("请选择上一层");
                    return;
                }
                AddSpecsReqEntity entity2 = new AddSpecsReqEntity();
                entity2.setFid(mFid_2);
                entity2.setId("0");
                showDialog_add(entity2);
                break;
            // Adding at level 3 needs a chosen level-2 row, tracked in mFid_3.
            case R.id.tv_add_3:
                if (mFid_3 == null) {
                    ToastUtil.error("请选择上一层");
                    return;
                }
                AddSpecsReqEntity entity3 = new AddSpecsReqEntity();
                entity3.setFid(mFid_3);
                entity3.setId("0");
                showDialog_add(entity3);
                break;
            // Delete mode turns on only when the level has items: setShowDel(1) switches the
            // adapter's rows, the operate bar hides and the commit button shows in its place.
            case R.id.tv_delete_1:
                if (mSpecifications1 == null || mSpecifications1.size() <= 0) {
                    return;
                }
                adapter.setShowDel(1);
                ll_operate_1.setVisibility(View.GONE);
                tv_commit_1.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_delete_2:
                if (mSpecifications2 == null || mSpecifications2.size() <= 0) {
                    return;
                }
                adapter2.setShowDel(1);
                ll_operate_2.setVisibility(View.GONE);
                tv_commit_2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_delete_3:
                if (mSpecifications3 == null || mSpecifications3.size() <= 0) {
                    return;
                }
                adapter3.setShowDel(1);
                ll_operate_3.setVisibility(View.GONE);
                tv_commit_3.setVisibility(View.VISIBLE);
                break;
            // The commit buttons undo delete mode for their level with setShowDel(0) and restore
            // the operate bar.
            case R.id.tv_commit_1:
                adapter.setShowDel(0);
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
        }
    }

    /**
     * Builds a DeleteSpecificationsDialog with an empty title and a listener that does nothing
     * when clicked.
     */
    private void showDialog() {
        new DeleteSpecificationsDialog(mContext, "", new DeleteSpecificationsDialog.DialogListenter() {
            @Override
            public void OnClick(int postion) {

            }
        }).show();
    }

    /**
     * 增加对话框
     */
    private void showDialog_add(final AddSpecsReqEntity entity) {

        AddSpecificationsDialog dialog = new AddSpecificationsDialog(mContext, "", new AddSpecificationsDialog.DialogListenter() {
            @Override
            public void OnClick(String num) {
                entity.setTitle(num);
                // Flag 0 marks the save as an add, which loadData later reads back to show the add
                // message and reload.
                mPresenter.spec_save_post(mContext, entity, 0);

            }
        });
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);//显示在中间
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许弹出输入法
    }

    /**
     * Parent ids for adds at levels 2 and 3, set by row taps and cleared to null by loadData when
     * the level above is replaced.
     */
    private String mFid_2;
    private String mFid_3;

    /**
     * 编辑对话框
     */
    private void showDialog_edit(final String id, final String fid, String title) {

        EditSpecificationsDialog dialog = new EditSpecificationsDialog(mContext, title, new EditSpecificationsDialog.DialogListenter() {
            @Override
            public void OnClick(String num) {
                AddSpecsReqEntity entity1 = new AddSpecsReqEntity();
                entity1.setFid(fid);
                entity1.setId(id);
                entity1.setTitle(num);
                // Flag 1 marks the save as an edit for loadData.
                mPresenter.spec_save_post(mContext, entity1, 1);

            }
        });
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);//显示在中间
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许弹出输入法
    }

    /**
     * 删除对话框
     */
    private void showDelShow(String title, final String id) {

        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mContext, title, "确定删除?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String remark) {
                // The type 2 passed here is not 0, 1 or 10, so loadData handles the reply as a
                // delete.
                mPresenter.getSpec_del(mContext, id, 2);
            }
        });
        dialog.show();
    }

    /**
     * Item拖曳处理
     */
    private void dragRecyclerView1() {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            // Every row accepts a drop, so an item can pass over any other in the list.
            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //允许上下拖动
                final int swipeFlags = 0;//不允许滑动
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // Moves the dragged item to the target index by swapping neighbours step by step,
            // which keeps the order of the rows in between. For example, in [A,B,C,D] moving from
            // 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B]; B is then the moved item and D the
            // one above it.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mSpecifications1, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mSpecifications1, i, i - 1);
                    }
                }
                // The server sort request names the moved item and its new upper neighbour; a move
                // to index 0 has no neighbour, so "0" is used instead.
                id1_1 = mSpecifications1.get(toPosition).getId();
                if (toPosition - 1 < 0) {
                    id2_1 = "0";
                } else {
                    id2_1 = mSpecifications1.get(toPosition - 1).getId();
                }

                // Tells the adapter which row moved so the list animates, without rebinding it;
                // returning true confirms the move to ItemTouchHelper.
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // Runs when the drag ends: rebinds all rows, then posts the last recorded order if
            // both ids are set.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // A full rebind refreshes the rows after the step-by-step moves, whose bound views
                // may no longer match their positions.
                adapter.notifyDataSetChanged();
                KLog.i("手指松开" + " id1_1= " + id1_1 + ",id2_1= " + id2_1);
                if (CommonUtils.isNotEmptyStr(id1_1) && CommonUtils.isNotEmptyStr(id2_1)) {
                    // Request built from the app's shared head parameters plus the moved id, the
                    // upper-neighbour id and ch; reqDragType10 tags its reply for loadData.
                    String url = "/gdpre/sort_save?" + MyApplication.getHead() + "&id=" + id1_1 + "&id2=" + id2_1 + "&ch=" + ch;
                    mPresenter.execUrl(url, reqDragType10);
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(rv1);
    }

    /**
     * Item拖曳处理
     */
    private void dragRecyclerView2() {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //允许上下拖动
                final int swipeFlags = 0;//不允许滑动
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // Same neighbour-swap move as level 1: for example, moving from 2 to 0 in [A,B,C]
            // swaps (2,1) then (1,0), giving [C,A,B], and id2_2 becomes "0".
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mSpecifications2, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mSpecifications2, i, i - 1);
                    }
                }
                id1_2 = mSpecifications2.get(toPosition).getId();
                if (toPosition - 1 < 0) {
                    id2_2 = "0";
                } else {
                    id2_2 = mSpecifications2.get(toPosition - 1).getId();
                }

                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // Rebinds level 2 and posts its sort request once both recorded ids are non-empty.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                adapter2.notifyDataSetChanged();
                KLog.i("手指松开" + " id1_2= " + id1_2 + ",id2_2= " + id2_2);
                if (CommonUtils.isNotEmptyStr(id1_2) && CommonUtils.isNotEmptyStr(id2_2)) {
                    String url = "/gdpre/sort_save?" + MyApplication.getHead() + "&id=" + id1_2 + "&id2=" + id2_2 + "&ch=" + ch;
                    mPresenter.execUrl(url, reqDragType10);
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(rv2);
    }

    /**
     * Item拖曳处理
     */
    private void dragRecyclerView3() {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //允许上下拖动
                final int swipeFlags = 0;//不允许滑动
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // Swaps neighbours toward the target index, then records the moved item and the one
            // above it, with "0" for the first slot.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mSpecifications3, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mSpecifications3, i, i - 1);
                    }
                }
                id1_3 = mSpecifications3.get(toPosition).getId();
                if (toPosition - 1 < 0) {
                    id2_3 = "0";
                } else {
                    id2_3 = mSpecifications3.get(toPosition - 1).getId();
                }

                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // Rebinds level 3 and posts its sort request once both recorded ids are non-empty.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                adapter3.notifyDataSetChanged();
                KLog.i("手指松开" + " id1_3= " + id1_3 + ",id2_3= " + id2_3);
                if (CommonUtils.isNotEmptyStr(id1_3) && CommonUtils.isNotEmptyStr(id2_3)) {
                    String url = "/gdpre/sort_save?" + MyApplication.getHead() + "&id=" + id1_3 + "&id2=" + id2_3 + "&ch=" + ch;
                    mPresenter.execUrl(url, reqDragType10);
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(rv3);
    }
}
