/*
 * Lets the user view and edit a three-level category tree shown as three lists: picking an item in
 * one level loads its children into the next, and items can be added, renamed, deleted or
 * reordered by dragging. Each change goes out through mPresenter.executePostUrl with a numeric tag
 * (1 delete, 2 edit, 3 add, 15 sort, 3000 load), and loadData branches on the same number. Each
 * change response sets isEditSuccess and reloads the whole tree. The load handler then reopens the
 * branch saved in selecId1..3, so the user keeps their place. On leaving, back() notifies the
 * caller only if isEditSuccess was set.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectClassify_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.ClassifySetAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.List;

/**
 * The fragment owns all shared state: the level-wide selection ids, the per-level drag ids and the
 * change flag. The item click listeners, drag listeners, button handler and loadData all read and
 * write these same fields.
 */
public class ProjectTplSettingEditClassifyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    private ClassifySetAdapter adapter1;
    private ClassifySetAdapter adapter2;
    private ClassifySetAdapter adapter3;
    /**
     * Each item tap and each add button sets this before a dialog opens. A value outside 1..3
     * leaves the dialog title as an empty string.
     */
    private int clickLevel; //点击了哪个层级（用于弹框标题）
    /**
     * Becomes true as soon as any delete, edit, add or sort response reaches loadData, and is
     * never reset. back() reads it to decide whether to post the refresh event and the fragment
     * result.
     */
    private boolean isEditSuccess;
    @BindView(R.id.rv1_project_setting_edit_classify)
    RecyclerView rv1;
    @BindView(R.id.tv_add1_project_setting_edit_classify)
    TextView tvAdd1;
    @BindView(R.id.tv_commit1_project_setting_edit_classify)
    TextView tvCommit1;
    @BindView(R.id.tv_delete1_project_setting_edit_classify)
    TextView tvDelete1;
    @BindView(R.id.ll_operate1_project_setting_edit_classify)
    LinearLayout llOperate1;

    @BindView(R.id.rv2_project_setting_edit_classify)
    RecyclerView rv2;
    @BindView(R.id.tv_add2_project_setting_edit_classify)
    TextView tvAdd2;
    @BindView(R.id.tv_commit2_project_setting_edit_classify)
    TextView tvCommit2;
    @BindView(R.id.tv_delete2_project_setting_edit_classify)
    TextView tvDelete2;
    @BindView(R.id.ll_operate2_project_setting_edit_classify)
    LinearLayout llOperate2;

    @BindView(R.id.rv3_project_setting_edit_classify)
    RecyclerView rv3;
    @BindView(R.id.tv_add3_project_setting_edit_classify)
    TextView tvAdd3;
    @BindView(R.id.tv_commit3_project_setting_edit_classify)
    TextView tvCommit3;
    @BindView(R.id.tv_delete3_project_setting_edit_classify)
    TextView tvDelete3;
    @BindView(R.id.ll_operate3_project_setting_edit_classify)
    LinearLayout llOperate3;
    @BindView(R.id.tv_return_project_setting_edit_classify)
    TextView tvReturn;
    //三个层级选中的id
    private String selecId1;
    /**
     * A level-2 tap sets selecId2, and a new level-1 pick resets it to null. loadData walks
     * selecId1 → selecId2 → selecId3 after every reload to reopen the same branch.
     */
    private String selecId2;
    private String selecId3;
    private String ch = "cat";//排序接口的分类类型参数

    //拖拽排序时传给排序接口的id
    private String pressId1;//拖拽开始时按下的id
    private String lastId1;//拖拽结束后排在其前一项的id，排在首位时为空
    private String pressId2;//拖拽开始时按下的id
    private String lastId2;//拖拽结束后排在其前一项的id，排在首位时为空
    private String pressId3;//拖拽开始时按下的id
    private String lastId3;//拖拽结束后排在其前一项的id，排在首位时为空

    /**
     * Creates the fragment with an empty argument Bundle; this class reads no arguments from it.
     */
    public static ProjectTplSettingEditClassifyFragment newInstance() {
        Bundle args = new Bundle();
        ProjectTplSettingEditClassifyFragment fragment = new ProjectTplSettingEditClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_edit_classify;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        // The adapters must exist before initListener attaches click and drag listeners to them,
        // and before loadData fills them.
        initAdapter3();
        // The reply comes back through loadData under tag 3000.
        reqClassify();
    }

    private void reqClassify() {
        // Tag 3000 selects the branch in loadData that rebuilds all three lists. Every change
        // response calls this again, so the screen always ends on a fresh copy of the tree.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_classify_ls(), 3000);
    }

    private void initAdapter3() {
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv3, adapter3);

        // Each adapter starts with no data, the currently saved selected id (null on first run)
        // and its level number 1, 2 or 3.
        adapter1 = new ClassifySetAdapter(null, selecId1, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv1, adapter1);
        adapter2 = new ClassifySetAdapter(null, selecId2, 2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv2, adapter2);
        adapter3 = new ClassifySetAdapter(null, selecId3, 3);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv3, adapter3);
    }

    @Override
    public void initListener() {
        //一级的点击事件
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set first so the delete or edit dialog opened below uses the level-1 title.
                clickLevel = 1;
                OneClassifyResEntity entity = (OneClassifyResEntity) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    //删除
                    deleleDialog(entity.getId());
                } else if (view.getId() == R.id.iv_edit) {
                    //编辑弹框
                    editDialog(entity.getId(), entity.getFid(), entity.getTitle());
                } else {
                    selecId1 = entity.getId();
                    // Dropping the level-2 selection makes the level-3 add button ask for a new
                    // level-2 pick under the newly chosen parent.
                    selecId2 = null;
                    adapter1.setSelectId(selecId1);

                    adapter2.setNewData(entity.getLs());
                    // Level 3 is emptied because no level-2 item under the new parent is selected
                    // yet.
                    adapter3.setNewData(null);
                }
            }
        });
        // Level 2 follows the same pattern: delete and edit open dialogs, and any other tap
        // selects the item and loads its children into level 3.
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickLevel = 2;
                TwoClassifyResEntity entity = (TwoClassifyResEntity) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    //删除
                    deleleDialog(entity.getId());
                } else if (view.getId() == R.id.iv_edit) {
                    //编辑弹框
                    editDialog(entity.getId(), entity.getFid(), entity.getTitle());
                } else {
                    selecId2 = entity.getId();
                    adapter2.setSelectId(selecId2);

                    adapter3.setNewData(entity.getLs());
                }
            }
        });
        // Level-3 items have no children to show, so a plain tap only records and marks the
        // selection.
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickLevel = 3;
                ThreeClassifyResEntity entity = (ThreeClassifyResEntity) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    //删除
                    deleleDialog(entity.getId());
                } else if (view.getId() == R.id.iv_edit) {
                    //编辑弹框
                    editDialog(entity.getId(), entity.getFid(), entity.getTitle());
                } else {
                    selecId3 = entity.getId();
                    adapter3.setSelectId(selecId3);
                }
            }
        });


        // Each list gets its own ItemTouchHelper and drag listener. The three methods differ only
        // in adapter, RecyclerView, entity type and pressId/lastId pair.
        setRecyclerViewDrag1();
        setRecyclerViewDrag2();
        setRecyclerViewDrag3();
    }

    /**
     * Makes level-1 items draggable by their R.id.root view. When a drag ends, it sends the moved
     * item's id and the id of its new predecessor to the sort endpoint.
     */
    private void setRecyclerViewDrag1() {
        //添加拖拽功能
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter1);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv1);
        // 开启拖拽
        adapter1.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter1.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Both ids are cleared so values left over from an earlier drag cannot carry into
                // this one.
                pressId1 = "";
                lastId1 = "";
                List<OneClassifyResEntity> data = adapter1.getData();
                // pos is the position where the drag began, so this is the id of the item being
                // moved. It must be a valid index into the adapter's data.
                pressId1 = data.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId1);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter1.getData()));

                // By drag end the adapter's list is already in its new order. The loop finds where
                // the pressed id ended up and takes the item just before it.
                List<OneClassifyResEntity> data = adapter1.getData();
                for (int i = 0; i < data.size(); i++) {
                    OneClassifyResEntity entity = data.get(i);
                    // The loop does not stop at the first match, so if the id appears twice the
                    // later position wins. If the id is not found, lastId1 keeps the empty value
                    // set at drag start.
                    if (CommonUtils.isNotEmptyObj(entity) && TextUtils.equals(entity.getId(), pressId1)) {//找到对应的id现在的下标
                        KLog.e("之前按下id对应现在的下标= " + i);
                        // Example: with A,B,C, dragging C to the top gives C,A,B. C is at index 0,
                        // so lastId1 stays empty. Dragging A below B gives B,A,C; A is at 1, so
                        // lastId1 is B's id.
                        if (i == 0) {
                            lastId1 = "";
                        } else {
                            lastId1 = data.get(i - 1).getId();
                        }
                    }
                }
                // Sends the moved id, its new predecessor (empty when first) and ch under tag 15.
                // loadData then reloads the tree, so the shown order is replaced by the server's
                // reply.
                mPresenter.executePostUrl(mActivity, UrlConstants.sort_project(pressId1, lastId1, ch), 15);
            }
        });
    }

    /**
     * Same steps as setRecyclerViewDrag1, for level 2, using adapter2, rv2 and the
     * pressId2/lastId2 pair.
     */
    private void setRecyclerViewDrag2() {
        //添加拖拽功能
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter2);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv2);
        // 开启拖拽
        adapter2.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter2.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                pressId2 = "";
                lastId2 = "";
                List<TwoClassifyResEntity> data = adapter2.getData();
                pressId2 = data.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId2);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter2.getData()));

                List<TwoClassifyResEntity> data = adapter2.getData();
                for (int i = 0; i < data.size(); i++) {
                    TwoClassifyResEntity entity = data.get(i);
                    if (CommonUtils.isNotEmptyObj(entity) && TextUtils.equals(entity.getId(), pressId2)) {//找到对应的id现在的下标
                        KLog.e("之前按下id对应现在的下标= " + i);
                        if (i == 0) {
                            lastId2 = "";
                        } else {
                            lastId2 = data.get(i - 1).getId();
                        }
                    }
                }
                mPresenter.executePostUrl(mActivity, UrlConstants.sort_project(pressId2, lastId2, ch), 15);
            }
        });
    }

    /**
     * Same steps as setRecyclerViewDrag1, for level 3, using adapter3, rv3 and the
     * pressId3/lastId3 pair.
     */
    private void setRecyclerViewDrag3() {
        //添加拖拽功能
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter3);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv3);
        // 开启拖拽
        adapter3.enableDragItem(itemTouchHelper, R.id.root, true);
        adapter3.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                pressId3 = "";
                lastId3 = "";
                List<ThreeClassifyResEntity> data = adapter3.getData();
                pressId3 = data.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId3);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(adapter3.getData()));

                List<ThreeClassifyResEntity> data = adapter3.getData();
                for (int i = 0; i < data.size(); i++) {
                    ThreeClassifyResEntity entity = data.get(i);
                    if (CommonUtils.isNotEmptyObj(entity) && TextUtils.equals(entity.getId(), pressId3)) {//找到对应的id现在的下标
                        KLog.e("之前按下id对应现在的下标= " + i);
                        if (i == 0) {
                            lastId3 = "";
                        } else {
                            lastId3 = data.get(i - 1).getId();
                        }
                    }
                }
                mPresenter.executePostUrl(mActivity, UrlConstants.sort_project(pressId3, lastId3, ch), 15);
            }
        });
    }

    @Override
    public void loadData(Object resultBeanData) {
        if (resultBeanData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) resultBeanData;
            if (entity.getType() == 3000) {//分类
                // The generic BaseEntity is converted into the classify-list response type through
                // the presenter.
                ProjectClassify_resEntity entity2 = (ProjectClassify_resEntity) mPresenter.toBean(ProjectClassify_resEntity.class, entity);
                // If getData() or its catlist fails the emptiness check, none of the adapters
                // change and the lists shown before the request remain.
                if (CommonUtils.isNotEmptyObj(entity2.getData()) && CommonUtils.isNotEmptyObj(entity2.getData().getCatlist())) {
                    List<OneClassifyResEntity> catlist = entity2.getData().getCatlist();
                    // All three lists are rebuilt from scratch. The saved selections below then
                    // reopen the branch the user was in before the add, edit, delete or sort.
                    adapter1.setNewData(catlist);
                    adapter2.setNewData(null);
                    adapter3.setNewData(null);
                    if (CommonUtils.isNotEmptyObj(catlist)) {
                        //有1级数据
                        if (CommonUtils.isNotEmptyStr(selecId1)) {
                            adapter1.setSelectId(selecId1);
                            for (OneClassifyResEntity entity2OneCat : catlist) {
                                // selecId1 is known to be non-empty here, so calling equals on it
                                // is not affected by an entity with a null id.
                                if (selecId1.equals(entity2OneCat.getId())) {
                                    List<TwoClassifyResEntity> cat2 = entity2OneCat.getLs();
                                    adapter2.setNewData(cat2);
                                    if (CommonUtils.isNotEmptyObj(cat2)) {
                                        //有2级数据
                                        if (CommonUtils.isNotEmptyStr(selecId2)) {
                                            adapter2.setSelectId(selecId2);
                                            for (TwoClassifyResEntity entity2TwoCat : cat2) {
                                                if (selecId2.equals(entity2TwoCat.getId())) {
                                                    List<ThreeClassifyResEntity> cat3 = entity2TwoCat.getLs();
                                                    adapter3.setNewData(cat3);
                                                    if (CommonUtils.isNotEmptyObj(cat3)) {
                                                        //有3级数据
                                                        if (CommonUtils.isNotEmptyStr(selecId3)) {
                                                            adapter3.setSelectId(selecId3);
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
                }
            }
            // Tag 1 is the delete response. Like edit (2) and add (3), it shows the server message
            // through ToastUtil.error, marks the screen as changed and reloads the tree.
            if (entity.getType() == 1) {
                isEditSuccess = true;
                ToastUtil.error(entity.getMsg());
                reqClassify();
            }
            if (entity.getType() == 2) {
                isEditSuccess = true;
                ToastUtil.error(entity.getMsg());
                reqClassify();
            }
            if (entity.getType() == 3) {
                isEditSuccess = true;
                ToastUtil.error(entity.getMsg());
                reqClassify();
            }
            // Tag 15 is the sort response: it marks the change and reloads, but shows no toast.
            if (entity.getType() == 15) {
                isEditSuccess = true;
                reqClassify();
            }
        }
    }

    @Override
    public void loadNoData(Object resultNoData) {

    }

    @OnClick({R.id.tv_return_project_setting_edit_classify,
            R.id.tv_add1_project_setting_edit_classify, R.id.tv_commit1_project_setting_edit_classify, R.id.tv_delete1_project_setting_edit_classify,
            R.id.tv_add2_project_setting_edit_classify, R.id.tv_commit2_project_setting_edit_classify, R.id.tv_delete2_project_setting_edit_classify,
            R.id.tv_add3_project_setting_edit_classify, R.id.tv_commit3_project_setting_edit_classify, R.id.tv_delete3_project_setting_edit_classify})
    public void onViewClicked(View view) {
        // Each level has three buttons. Add opens a name dialog under the selected parent, delete
        // puts that column into delete mode, and commit takes it back out.
        switch (view.getId()) {
            case R.id.tv_add1_project_setting_edit_classify:
                clickLevel = 1;
                // Level-1 items are added with "0" as fid, whereas levels 2 and 3 pass the id of
                // the selected parent.
                addDialog("0");
                break;
            case R.id.tv_commit1_project_setting_edit_classify:
                // Leaving delete mode for level 1: setShowDel(0), the operation row comes back and
                // the commit button is hidden.
                adapter1.setShowDel(0);
                llOperate1.setVisibility(View.VISIBLE);
                tvCommit1.setVisibility(View.GONE);

                break;
            case R.id.tv_delete1_project_setting_edit_classify:
                List<OneClassifyResEntity> data = adapter1.getData();
                // Delete mode is entered only when the column has items. The other two columns are
                // forced back to setShowDel(0), so at most one column is in delete mode at a time.
                if (data != null && data.size() > 0) {
                    adapter1.setShowDel(1);
                    llOperate1.setVisibility(View.GONE);
                    tvCommit1.setVisibility(View.VISIBLE);

                    adapter2.setShowDel(0);
                    llOperate2.setVisibility(View.VISIBLE);
                    tvCommit2.setVisibility(View.GONE);

                    adapter3.setShowDel(0);
                    llOperate3.setVisibility(View.VISIBLE);
                    tvCommit3.setVisibility(View.GONE);

                }
                break;

            case R.id.tv_add2_project_setting_edit_classify:
                clickLevel = 2;
                // A level-2 item needs a parent, so with no level-1 selection only a toast is
                // shown and no dialog opens.
                if (CommonUtils.isEmpty(selecId1)) {
                    ToastUtil.error("请先选择一级分类");
                } else {
                    addDialog(selecId1);
                }

                break;
            case R.id.tv_commit2_project_setting_edit_classify:
                adapter2.setShowDel(0);
                llOperate2.setVisibility(View.VISIBLE);
                tvCommit2.setVisibility(View.GONE);

                break;
            case R.id.tv_delete2_project_setting_edit_classify:
                // Same as the level-1 delete button, for level 2: it enters delete mode only with
                // data and resets levels 1 and 3.
                List<TwoClassifyResEntity> data2 = adapter2.getData();
                if (data2 != null && data2.size() > 0) {
                    adapter2.setShowDel(1);
                    llOperate2.setVisibility(View.GONE);
                    tvCommit2.setVisibility(View.VISIBLE);

                    adapter3.setShowDel(0);
                    llOperate3.setVisibility(View.VISIBLE);
                    tvCommit3.setVisibility(View.GONE);

                    adapter1.setShowDel(0);
                    llOperate1.setVisibility(View.VISIBLE);
                    tvCommit1.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_add3_project_setting_edit_classify:
                clickLevel = 3;
                // A level-3 item needs a selected level-2 parent. selecId2 is cleared whenever a
                // new level-1 item is picked, so this check fails after such a pick.
                if (CommonUtils.isEmpty(selecId2)) {
                    ToastUtil.error("请先选择二级分类");
                } else {
                    addDialog(selecId2);
                }

                break;
            case R.id.tv_commit3_project_setting_edit_classify:
                adapter3.setShowDel(0);
                llOperate3.setVisibility(View.VISIBLE);
                tvCommit3.setVisibility(View.GONE);
                break;
            case R.id.tv_delete3_project_setting_edit_classify:
                // Same as the level-1 delete button, for level 3: it enters delete mode only with
                // data and resets levels 1 and 2.
                List<ThreeClassifyResEntity> data3 = adapter3.getData();
                if (data3 != null && data3.size() > 0) {
                    adapter3.setShowDel(1);
                    llOperate3.setVisibility(View.GONE);
                    tvCommit3.setVisibility(View.VISIBLE);

                    adapter2.setShowDel(0);
                    llOperate2.setVisibility(View.VISIBLE);
                    tvCommit2.setVisibility(View.GONE);

                    adapter1.setShowDel(0);
                    llOperate1.setVisibility(View.VISIBLE);
                    tvCommit1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_return_project_setting_edit_classify:
                // The return button and the system back press both go through back(), so the
                // caller is notified the same way either way.
                back();
                break;
            default:
                break;
        }
    }

    /**
     * 监听返回事件
     */
    @Override
    public boolean onBackPressedSupport() {
        // Returns true to consume the back press; back() decides what to report and then pops the
        // fragment itself.
        back();
        return true;
    }

    /**
     * 按标题栏上的返回以及虚拟物理键返回
     */
    public void back() {
        // Only after a change response: posts the yy_refresh_project_list event with an empty
        // payload and sets result code 200 with no Bundle. This happens before pop() so the result
        // is set before the fragment closes.
        if (isEditSuccess) {
            mPresenter.mRxManager.post("yy_refresh_project_list", "");
            setFragmentResult(200, null);
        }
        pop();
    }

    /**
     * Asks for confirmation with a title chosen from clickLevel, then posts the delete for id
     * under tag 1. Cancel does nothing, so no request is sent.
     */
    private void deleleDialog(final String id) {
        String title = "";
        if (clickLevel == 1) {
            title = "确定删除该一级分类吗?";
        } else if (clickLevel == 2) {
            title = "确定删除该二级分类吗?";
        } else if (clickLevel == 3) {
            title = "确定删除该三级分类吗?";
        }
        DialogUtils.showDialog2("删除", title, new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_project_classify(id), 1);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * Opens a text dialog prefilled with oldName. On confirm it saves the entered content for the
     * existing id and its fid under tag 2; cancel sends nothing.
     */
    private void editDialog(final String id, final String fid, String oldName) {
        String title = "";
        if (clickLevel == 1) {
            title = "编辑一级分类";
        } else if (clickLevel == 2) {
            title = "编辑二级分类";
        } else if (clickLevel == 3) {
            title = "编辑三级分类";
        }
        DialogUtils.showEditHintDialog(title, oldName, R.string.input_classify_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                mPresenter.executePostUrl(mActivity, UrlConstants.save_project_classify(id, fid, content, "", ""), 2);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * Uses the same text dialog, starting empty. On confirm it saves content under tag 3 with "0"
     * in the id slot that editDialog fills with an existing id, and with fid as passed from
     * onViewClicked.
     */
    private void addDialog(final String fid) {
        String title1 = "";
        if (clickLevel == 1) {
            title1 = "增加一级分类";
        } else if (clickLevel == 2) {
            title1 = "增加二级分类";
        } else if (clickLevel == 3) {
            title1 = "增加三级分类";
        }
        DialogUtils.showEditHintDialog(title1, "", R.string.input_classify_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                mPresenter.executePostUrl(mActivity, UrlConstants.save_project_classify("0", fid, content, "", ""), 3);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }
}
