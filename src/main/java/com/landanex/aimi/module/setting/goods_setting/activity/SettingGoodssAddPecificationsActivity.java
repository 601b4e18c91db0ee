/*
 * Lets the user maintain a three-level tree of goods specifications, shown as three vertical lists
 * in which each lower list holds the children of the item tapped in the list above. The presenter
 * fetches a level through getSpecf_ls, and loadData routes each SettingSpecsEntity by its type (0,
 * 1, 2) to the matching list, clearing the lower lists and their parent ids. Results of add, edit,
 * delete and reorder also come back through loadData as BaseEntity, and all except reorder reload
 * the tree from level one. Adding, editing and deleting go through dialogs that call
 * spec_save_post or getSpec_del. Long-press dragging reorders a list and, on release, sends the
 * moved item's id and the id of the item above it to /gdpre/sort_save.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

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
import com.landanex.aimi.module.setting.goods_setting.adapter.GoodsSettingSpecAdapter;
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

//规格设置
public class SettingGoodssAddPecificationsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements
        SaleContract.View {

    /**
     * The three lists show level one, level two and level three, from left to right in the code's
     * numbering; rv2 only fills after a level-one item is tapped, and rv3 only fills after a
     * level-two item is tapped.
     */
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    /**
     * In normal mode each level shows its ll_operate bar; in delete mode the bar is hidden and the
     * matching tv_commit button is shown instead, and tapping that button switches back.
     */
    @BindView(R.id.ll_operate_1)
    LinearLayout ll_operate_1;
    @BindView(R.id.ll_operate_2)
    LinearLayout ll_operate_2;
    @BindView(R.id.ll_operate_3)
    LinearLayout ll_operate_3;
    @BindView(R.id.tv_commit_1)
    TextView tv_commit_1;
    @BindView(R.id.tv_commit_2)
    TextView tv_commit_2;
    @BindView(R.id.tv_commit_3)
    TextView tv_commit_3;

    private Context mContext;
    /**
     * Backing lists for the three adapters; loadData replaces these fields with the server's
     * lists, and the drag callbacks read the fields each time, so they always act on the current
     * list.
     */
    private List<SettingSpecsEntity.DataBean> mSpecifications1 = new ArrayList<>();
    private List<SettingSpecsEntity.DataBean> mSpecifications2 = new ArrayList<>();
    private List<SettingSpecsEntity.DataBean> mSpecifications3 = new ArrayList<>();
    private GoodsSettingSpecAdapter adapter;
    private GoodsSettingSpecAdapter adapter2;
    private GoodsSettingSpecAdapter adapter3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_add_specifications);
        mContext = SettingGoodssAddPecificationsActivity.this;
    }

    @Override
    public void initView() {
        super.initView();
        // Each level gets its own adapter bound to its own list field and item layout.
        adapter = new GoodsSettingSpecAdapter(R.layout.item_goods_setting_specifications1, mSpecifications1, 1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter);
        adapter2 = new GoodsSettingSpecAdapter(R.layout.item_goods_setting_specifications2, mSpecifications2, 2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);
        adapter3 = new GoodsSettingSpecAdapter(R.layout.item_goods_setting_specifications3, mSpecifications3, 3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);
        // item点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is marked selected before the check on which child view was hit,
                // so edit and delete taps also move the selection.
                SettingGoodssAddPecificationsActivity.this.adapter.setSelect(position);
                if (view.getId() == R.id.root) {
                    String id = mSpecifications1.get(position).getId();
                    // Asks for the children of this level-one item; type 1 makes loadData put the
                    // reply into the second list.
                    mPresenter.getSpecf_ls(id, 1);
                    // Remembers the parent for adding at level two; loadData clears it again
                    // whenever level one is reloaded.
                    mFid_2 = id;
                } else if (view.getId() == R.id.tv_edit) {
                    // Level-one items are edited with parent id "0", the same parent used when
                    // they are added.
                    showDialog_edit(mSpecifications1.get(position).getId(), "0", mSpecifications1.get(position).getTitle());
                } else if (view.getId() == R.id.tv_delete) {
                    showDelShow(mSpecifications1.get(position).getTitle(), mSpecifications1.get(position).getId());
                }

            }
        });
        // item点击监听
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettingGoodssAddPecificationsActivity.this.adapter2.setSelect(position);
                if (view.getId() == R.id.root) {
                    String id = mSpecifications2.get(position).getId();
                    // Type 2 routes the reply into the third list, and the id becomes the parent
                    // for adding at level three.
                    mPresenter.getSpecf_ls(id, 2);
                    mFid_3 = id;
                } else if (view.getId() == R.id.tv_edit) {
                    // Unlike level one, the item's own fid is sent, so the edit keeps it under its
                    // current parent.
                    showDialog_edit(mSpecifications2.get(position).getId(), mSpecifications2.get(position).getFid(), mSpecifications2.get(position).getTitle());
                } else if (view.getId() == R.id.tv_delete) {
                    showDelShow(mSpecifications2.get(position).getTitle(), mSpecifications2.get(position).getId());
                }
            }
        });
        // item点击监听
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettingGoodssAddPecificationsActivity.this.adapter3.setSelect(position);
                // Level three has no lower level, so tapping the row only changes the selection.
                if (view.getId() == R.id.root) {
                } else if (view.getId() == R.id.tv_edit) {
                    showDialog_edit(mSpecifications3.get(position).getId(), mSpecifications3.get(position).getFid(), mSpecifications3.get(position).getTitle());
                } else if (view.getId() == R.id.tv_delete) {
                    showDelShow(mSpecifications3.get(position).getTitle(), mSpecifications3.get(position).getId());
                }
            }
        });
        // Each list gets its own ItemTouchHelper; each helper reorders its own list field and its
        // own id pair.
        dragRecyclerView1();
        dragRecyclerView2();
        dragRecyclerView3();
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the top level: parent id "0" with type 0, which loadData treats as level one.
        mPresenter.getSpecf_ls("0", 0);
    }

    /**
     * Finishes the activity, the same as the returnTv case in onViewClicked.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadNoData(Object mObject) {

    }

    @Override
    public void loadData(Object mObject) {
        // Two kinds of reply arrive here: list data for a level, or a BaseEntity whose type says
        // which write it answers.
        if (mObject instanceof SettingSpecsEntity) {
            SettingSpecsEntity data = ((SettingSpecsEntity) mObject);
            if (data != null && !"".equals(data)) {
                // A new level-one list makes the lower lists and their parent ids stale, so both
                // are emptied; after a reload the user has to tap again before adding at levels
                // two or three.
                if (data.getType() == 0) {
                    mSpecifications1 = data.getData();
                    adapter.setNewData(mSpecifications1);
                    adapter2.setNewData(null);
                    adapter3.setNewData(null);
                    mFid_2 = null;
                    mFid_3 = null;
                } else if (data.getType() == 1) {
                    mSpecifications2 = data.getData();
                    adapter2.setNewData(mSpecifications2);
                    adapter3.setNewData(null);
                    mFid_3 = null;
                } else if (data.getType() == 2) {
                    mSpecifications3 = data.getData();
                    adapter3.setNewData(mSpecifications3);
                }
            }
        } else if (mObject instanceof BaseEntity) {
            // Types 0 and 1 match the last argument of spec_save_post for add and edit; a delete
            // is sent with type 2 and so falls through to the final else branch.
            BaseEntity data = ((BaseEntity) mObject);
            if (data.getType() == 0) {
                ToastUtil.success("增加成功");
                // After any add, edit or delete the whole tree is refetched from level one, which
                // also clears levels two and three.
                mPresenter.getSpecf_ls("0", 0);
            } else if (data.getType() == 1) {
                ToastUtil.success("编辑成功");
                mPresenter.getSpecf_ls("0", 0);
            } else if (data.getType() == reqDragType10) {
                KLog.i("拖拽完成");
            } else {
                ToastUtil.success("删除成功");
                mPresenter.getSpecf_ls("0", 0);
            }
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3, R.id.tv_delete_1,
            R.id.tv_delete_2, R.id.tv_delete_3, R.id.tv_commit_1,
            R.id.tv_commit_2, R.id.tv_commit_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            // Level-one items are created with parent "0"; id "0" marks the request as a new item,
            // while edit sends the item's real id.
            case R.id.tv_add_1:
                AddSpecsReqEntity entity_1 = new AddSpecsReqEntity();
                entity_1.setFid("0");
                entity_1.setId("0");
                showDialog_add(entity_1);
                break;
            case R.id.tv_add_2:
                // mFid_2 is null until a level-one item is tapped, and it is reset to null on
                // every level-one reload.
                if (mFid_2 != null) {
                    AddSpecsReqEntity entity2 = new AddSpecsReqEntity();
                    entity2.setFid(mFid_2);
                    entity2.setId("0");
                    showDialog_add(entity2);
                } else {
                    ToastUtil.error("请选择上一层");
                }
                break;
            case R.id.tv_add_3:
                if (mFid_3 != null) {
                    AddSpecsReqEntity entity3 = new AddSpecsReqEntity();
                    entity3.setFid(mFid_3);
                    entity3.setId("0");
                    showDialog_add(entity3);
                } else {
                    ToastUtil.error("请选择上一层");
                }
                break;
            // Delete mode is only entered when the level has at least one item; on an empty or
            // null list the tap does nothing.
            case R.id.tv_delete_1:
                if (mSpecifications1 != null && mSpecifications1.size() > 0) {
                    // setShowDel(1) puts the adapter into delete mode and setShowDel(0) takes it
                    // out again.
                    adapter.setShowDel(1);
                    ll_operate_1.setVisibility(View.GONE);
                    tv_commit_1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_delete_2:
                if (mSpecifications2 != null && mSpecifications2.size() > 0) {
                    adapter2.setShowDel(1);
                    ll_operate_2.setVisibility(View.GONE);
                    tv_commit_2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_delete_3:
                if (mSpecifications3 != null && mSpecifications3.size() > 0) {
                    adapter3.setShowDel(1);
                    ll_operate_3.setVisibility(View.GONE);
                    tv_commit_3.setVisibility(View.VISIBLE);
                }
                break;
            // Leaves delete mode: the adapter's flag is reset and the operate bar is shown again.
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

    private void showDialog() {
        DeleteSpecificationsDialog gift_dialog = new DeleteSpecificationsDialog(mContext, "", new DeleteSpecificationsDialog.DialogListenter() {
            @Override
            public void OnClick(int botton) {
            }
        });
        gift_dialog.show();
    }

    /**
     * The caller fills in fid and id first; the dialog only supplies the title, and the request is
     * sent only when the dialog's callback fires.
     */
    private void showDialog_add(AddSpecsReqEntity entity) {
        AddSpecificationsDialog gift_dialog = new AddSpecificationsDialog(mContext, "", new AddSpecificationsDialog.DialogListenter() {
            @Override
            public void OnClick(String string) {
                entity.setTitle(string);
                // Type 0 tags the reply so loadData shows the add toast and reloads the tree.
                mPresenter.spec_save_post(mContext, entity, 0);
            }
        });
        gift_dialog.show();
        gift_dialog.getWindow().setGravity(Gravity.CENTER);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the input method show for the dialog's text field.
        gift_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Parent ids for new items at levels two and three, set by row taps in the list above and
     * nulled by loadData.
     */
    private String mFid_2;
    private String mFid_3;

    /**
     * The dialog starts with the current title; the id and fid passed in are captured and sent
     * back unchanged with the new title.
     */
    private void showDialog_edit(String id, String fid, String title) {
        EditSpecificationsDialog gift_dialog = new EditSpecificationsDialog(mContext, title, new EditSpecificationsDialog.DialogListenter() {
            @Override
            public void OnClick(String string) {
                AddSpecsReqEntity entity = new AddSpecsReqEntity();
                entity.setFid(fid);
                entity.setId(id);
                entity.setTitle(string);
                // Type 1 tags the reply so loadData shows the edit toast.
                mPresenter.spec_save_post(mContext, entity, 1);
            }
        });
        gift_dialog.show();
        gift_dialog.getWindow().setGravity(Gravity.CENTER);
        gift_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Asks for confirmation with the spec's name shown, and deletes only from the dialog's
     * callback.
     */
    private void showDelShow(String specName, String id) {
        AskOkAndCancelDialog askWithdrawPasswordDialog = new AskOkAndCancelDialog(mContext, specName, "确定删除?",
                new AskOkAndCancelDialog.DialogListenter() {
                    @Override
                    public void OnClick(View v, String btnStr) {
                        // Type 2 is not 0, 1 or 10, so loadData shows the delete toast and reloads
                        // the tree.
                        mPresenter.getSpec_del(mContext, id, 2);
                    }
                });
        askWithdrawPasswordDialog.show();
    }

    /**
     * Enables long-press vertical dragging on the first list; swiping is turned off because
     * getMovementFlags passes 0 as the swipe flags.
     */
    private void dragRecyclerView1() {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                //要处理 大-小 和 小-大 的排序问题
                if (fromPosition < toPosition) {
                    // Moving down, adjacent swaps shift the item along one place at a time, e.g.
                    // from 1 to 3: swap(1,2) then swap(2,3) puts the item at index 3 and moves the
                    // old items 2 and 3 up to indices 1 and 2.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mSpecifications1, i, i + 1);
                    }
                } else {
                    // Moving up works the same way in reverse, e.g. from 3 to 1: swap(3,2) then
                    // swap(2,1).
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mSpecifications1, i, i - 1);
                    }
                }
                // onMove runs for each step of a drag, so these fields end up holding the last
                // step's values: the moved item and the item now directly above it.
                id1_1 = mSpecifications1.get(toPosition).getId();
                // If the item lands at index 0, nothing is above it and "0" is sent instead, e.g.
                // toPosition 0 gives id2 -1 and so id2_1 = "0".
                int id2 = toPosition - 1;
                if (id2 < 0) {
                    id2_1 = "0";
                } else {
                    id2_1 = mSpecifications1.get(id2).getId();
                }
                //这里需要手动调用，否则不显示移动过程
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                // Returning true tells ItemTouchHelper the move was applied, so the drag carries
                // on from the new position.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;//开启长按拖拽
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Only vertical dragging is allowed, which fits the vertical lists set up by
                // initRecyclerViewV.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            //手指松开后调用
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Redraws the whole list once the finger is lifted, so rows bound during the drag
                // show the final order.
                adapter.notifyDataSetChanged();
                KLog.i("手指松开 id1_1= " + id1_1 + ",id2_1= " + id2_1);
                // The request needs both ids; they start as "" so that nothing is sent before any
                // move. clearView does not reset them after sending.
                if (CommonUtils.isNotEmptyStr(id1_1) && CommonUtils.isNotEmptyStr(id2_1)) {
                    // The server receives the moved id and the id now above it, with ch naming the
                    // kind of list being sorted; the reply comes back to loadData with type 10.
                    String url = "/gdpre/sort_save?" + MyApplication.getHead() + "&id=" + id1_1 + "&id2=" + id2_1 + "&ch=" + ch;
                    mPresenter.execUrl(url, reqDragType10);
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(rv1);
    }

    /**
     * Same drag handling as the first list, applied to the second list with its own id pair.
     */
    private void dragRecyclerView2() {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                //要处理 大-小 和 小-大 的排序问题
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
                int id2 = toPosition - 1;
                if (id2 < 0) {
                    id2_2 = "0";
                } else {
                    id2_2 = mSpecifications2.get(id2).getId();
                }
                //这里需要手动调用，否则不显示移动过程
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;//开启长按拖拽
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            //手指松开后调用
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                adapter2.notifyDataSetChanged();
                KLog.i("手指松开 id1_2= " + id1_2 + ",id2_2= " + id2_2);
                if (CommonUtils.isNotEmptyStr(id1_2) && CommonUtils.isNotEmptyStr(id2_2)) {
                    String url = "/gdpre/sort_save?" + MyApplication.getHead() + "&id=" + id1_2 + "&id2=" + id2_2 + "&ch=" + ch;
                    mPresenter.execUrl(url, reqDragType10);
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(rv2);
    }

    /**
     * Same drag handling again for the third list, using id1_3 and id2_3.
     */
    private void dragRecyclerView3() {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                //要处理 大-小 和 小-大 的排序问题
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
                int id2 = toPosition - 1;
                if (id2 < 0) {
                    id2_3 = "0";
                } else {
                    id2_3 = mSpecifications3.get(id2).getId();
                }
                //这里需要手动调用，否则不显示移动过程
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;//开启长按拖拽
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            //手指松开后调用
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                adapter3.notifyDataSetChanged();
                KLog.i("手指松开 id1_3= " + id1_3 + ",id2_3= " + id2_3);
                if (CommonUtils.isNotEmptyStr(id1_3) && CommonUtils.isNotEmptyStr(id2_3)) {
                    String url = "/gdpre/sort_save?" + MyApplication.getHead() + "&id=" + id1_3 + "&id2=" + id2_3 + "&ch=" + ch;
                    mPresenter.execUrl(url, reqDragType10);
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(rv3);
    }

    /**
     * Request type for reorder replies; loadData checks it before its final else branch, so a
     * reorder is never reported as a delete.
     */
    private int reqDragType10 = 10;
    /**
     * Written by onMove and read by clearView: the moved item's id, and the id above it, which is
     * "0" when the item is at the top.
     */
    private String id1_1 = "";//拖拽完放手后的id
    private String id2_1 = "";//拖拽完放手后的id-1
    /**
     * Sent as the ch parameter of every sort_save request from all three lists.
     */
    private String ch = "spec";
    private String id1_2 = "";//拖拽完放手后的id
    private String id2_2 = "";//拖拽完放手后的id-1
    private String id1_3 = "";//拖拽完放手后的id
    private String id2_3 = "";//拖拽完放手后的id-1
}
