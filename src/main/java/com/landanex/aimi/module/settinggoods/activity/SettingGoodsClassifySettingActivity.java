/*
 * Lets the user maintain a three-level goods category tree shown as three lists, where tapping a
 * row in one column fills the next column with that row's children. The presenter loads the whole
 * tree into loadData, which refills column one and empties columns two and three. Add, edit and
 * delete go through input or confirm dialogs to presenter calls, and each successful reply shows a
 * toast and triggers a full reload. Dragging a row in any column sends the moved row's id and the
 * id of the row now above it to the sort URL. The parent id and dir remembered from the last row
 * tapped in columns one and two feed the add requests for the next level down.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.Cat_saveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.settinggoods.adapter.GoodsSettingSelectClassify1Adapter;
import com.landanex.aimi.module.settinggoods.adapter.GoodsSettingSelectClassify2Adapter;
import com.landanex.aimi.module.settinggoods.adapter.GoodsSettingSelectClassify3Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.dialog.DeleteClassifyDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类设置
 */

public class SettingGoodsClassifySettingActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    /**
     * Each column n has an operate bar ll_operate_n and a tv_commit_n button. onViewClicked shows
     * one or the other, and shows the button only while that column is in delete mode.
     */
    @BindView(R.id.tv_commit_1)
    TextView tv_commit_1;
    @BindView(R.id.tv_commit_2)
    TextView tv_commit_2;
    @BindView(R.id.tv_commit_3)
    TextView tv_commit_3;
    @BindView(R.id.ll_operate_1)
    LinearLayout ll_operate_1;
    @BindView(R.id.ll_operate_2)
    LinearLayout ll_operate_2;
    @BindView(R.id.ll_operate_3)
    LinearLayout ll_operate_3;
    /**
     * rv1 to rv3 show levels one to three, each driven by the adapter with the same number.
     */
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    private GoodsSettingSelectClassify1Adapter adapter1;
    private GoodsSettingSelectClassify2Adapter adapter2;
    private GoodsSettingSelectClassify3Adapter adapter3;
    /**
     * Rows shown in each column. mClassify2 and mClassify3 are replaced by the son list of the row
     * tapped in the column to their left, and a reload replaces mClassify1 and empties the other
     * two. Click and drag callbacks index into these fields by adapter position.
     */
    private List<GoodsCategoryEntity.DataBean> mClassify1 = new ArrayList<>();
    private List<GoodsCategoryEntity.DataBean.SonBeanX> mClassify2 = new ArrayList<>();
    private List<GoodsCategoryEntity.DataBean.SonBeanX.SonBean> mClassify3 = new ArrayList<>();
    private Context mContext;
    /**
     * Request code sent with every drag sort request, whichever column it comes from.
     */
    private int reqDragType10 = 10;
    /**
     * Last argument to UrlConstants.save_ls_sort, the same for all three levels.
     */
    private String ch = "cat";
    /**
     * Pairs filled by the drag-end handlers: id1/id2 for column one, the _2 and _3 pairs for
     * columns two and three. The first id of each pair is the moved row; the second is the row now
     * directly above it, or "0" at the top.
     */
    private String id1 = "";
    private String id2 = "";
    private String id1_2 = "";
    private String id2_2 = "";
    private String id1_3 = "";
    private String id2_3 = "";
    /**
     * mFid_2 is the id of the level-one row last tapped and becomes the parent for level-two adds.
     * mFid_3 and mDir_2 are the id and dir of the level-two row last tapped and are used to build
     * level-three adds. A null mFid_2 or mFid_3 makes the matching add button show an error
     * instead.
     */
    private String mFid_2;
    private String mFid_3;
    private String mDir_2;

    /**
     * Opens the screen. With SINGLE_TOP and CLEAR_TOP, an instance already in the task is brought
     * to the top, and activities above it are cleared rather than a second copy being created. No
     * NEW_TASK flag is added, so the caller should pass an Activity context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingGoodsClassifySettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_classify_setting);
        // Kept for the RecyclerView setup in initAdapter3 and for the presenter calls made from
        // the dialogs.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapters must exist before initListener runs, because that method dereferences
        // adapter1 to adapter3 directly.
        initAdapter3();

    }

    @Override
    public void initData() {
        super.initData();
        // Starts the category load; the reply arrives in loadData as a GoodsCategoryEntity.
        mPresenter.getCat_ls(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        //一级分类
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked selected before the tapped view is checked, so delete and edit
                // taps also move the selection.
                adapter1.setSelect(position);
                if (view.getId() == R.id.tv_delete) {
                    deleleDialog(mClassify1.get(position).getTitle(), mClassify1.get(position).getId());
                } else if (view.getId() == R.id.tv_edit) {
                    // Edit keeps the row's own id, fid and dir so the existing category is saved,
                    // unlike add requests, which always send id "0".
                    Cat_saveReqEntity editReq = new Cat_saveReqEntity();
                    editReq.setFid(mClassify1.get(position).getFid());
                    editReq.setId(mClassify1.get(position).getId());
                    editReq.setDir(mClassify1.get(position).getDir());
                    editDialog(editReq, mClassify1.get(position).getTitle());
                } else {
                    // A tap anywhere else on the row opens its children in column two and makes
                    // this row the parent for level-two adds.
                    mClassify2 = mClassify1.get(position).getSon();
                    adapter2.setNewData(mClassify2);
                    mFid_2 = mClassify1.get(position).getId();
                    // Level-three state is cleared, so adding at level three needs a fresh tap in
                    // column two.
                    mFid_3 = null;
                    mDir_2 = null;
                    if (mClassify3 != null) {
                        mClassify3 = new ArrayList<>();
                        adapter3.setNewData(mClassify3);
                    }

                }
            }
        });

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow as column one, one level down.
                adapter2.setSelect(position);
                if (view.getId() == R.id.tv_delete) {
                    deleleDialog(mClassify2.get(position).getTitle(), mClassify2.get(position).getId());
                } else if (view.getId() == R.id.tv_edit) {
                    Cat_saveReqEntity editReq = new Cat_saveReqEntity();
                    editReq.setFid(mClassify2.get(position).getFid());
                    editReq.setId(mClassify2.get(position).getId());
                    editReq.setDir(mClassify2.get(position).getDir());
                    editDialog(editReq, mClassify2.get(position).getTitle());
                } else {
                    // Stores both this row's id and its dir, because a level-three dir is built
                    // from both.
                    mClassify3 = mClassify2.get(position).getSon();
                    mFid_3 = mClassify2.get(position).getId();
                    mDir_2 = mClassify2.get(position).getDir();
                    adapter3.setNewData(mClassify3);
                }
            }
        });
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Column three has no children to open, so only delete and edit taps do anything
                // beyond selecting the row.
                adapter3.setSelect(position);
                if (view.getId() == R.id.tv_delete) {
                    deleleDialog(mClassify3.get(position).getTitle(), mClassify3.get(position).getId());
                } else if (view.getId() == R.id.tv_edit) {
                    Cat_saveReqEntity editReq = new Cat_saveReqEntity();
                    editReq.setFid(mClassify3.get(position).getFid());
                    editReq.setId(mClassify3.get(position).getId());
                    editReq.setDir(mClassify3.get(position).getDir());
                    editDialog(editReq, mClassify3.get(position).getTitle());
                }
            }
        });
        // Drag handling is wired for each column after its click listener.
        setRecyclerViewDrag1();
        setRecyclerViewDrag2();
        setRecyclerViewDrag3();
    }

    @Override
    public void loadData(Object baseEntity) {
        // A category tree reply rebuilds the screen. Any other BaseEntity is treated as the reply
        // to an add, edit or delete call.
        if (baseEntity instanceof GoodsCategoryEntity) {
            GoodsCategoryEntity entity = (GoodsCategoryEntity) baseEntity;
            if (entity != null && entity.getData() != null) {
                mClassify1 = entity.getData();
                adapter1.setNewData(mClassify1);
                //先置空俩数据源
                mClassify2 = new ArrayList<>();
                mClassify3 = new ArrayList<>();
                // Only mFid_2 is cleared here. mFid_3 and mDir_2 keep their last values until a
                // column-one row is tapped.
                mFid_2 = null;
                adapter1.setSelect2(-1);
                adapter2.setSelect2(-1);
                adapter3.setSelect2(-1);
                adapter2.setNewData(mClassify2);
                adapter3.setNewData(mClassify3);
            }
        } else if (baseEntity instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) baseEntity;
            // Type 0 is treated as add and 1 as edit, and any other value as delete. This matches
            // the codes 0, 1 and 2 that addDialog, editDialog and deleleDialog pass to the
            // presenter.
            if (entity.getType() == 0) {
                ToastUtil.success("增加成功");
            } else if (entity.getType() == 1) {
                ToastUtil.success("编辑成功");
            } else {
                ToastUtil.success("删除成功");
            }
            // Blocks the current thread for 500 ms before requesting the tree again.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The reload goes back through the GoodsCategoryEntity branch, which resets columns
            // two and three after any change.
            mPresenter.getCat_ls(this);
        }

    }

    /**
     * An empty result leaves the lists and selection state as they are.
     */
    @Override
    public void loadNoData(Object baseEntity) {

    }

    @OnClick({R.id.tv_commit_1, R.id.tv_commit_2, R.id.tv_commit_3, R.id.tv_delete_1, R.id.tv_delete_2, R.id.tv_delete_3, R.id.returnTv, R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Puts one column into delete mode and takes the other two out of it, so at most one
            // column is in delete mode at a time. An empty column is ignored.
            case R.id.tv_delete_1:
                if (mClassify1 != null && mClassify1.size() > 0) {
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
            case R.id.tv_delete_2:
                if (mClassify2 != null && mClassify2.size() > 0) {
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
            case R.id.tv_delete_3:
                if (mClassify3 != null && mClassify3.size() > 0) {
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
            // Leaves delete mode for this column only; the other columns are not touched.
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
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_add_1:
                // Top-level categories use "0" for parent, id and dir, and lever "1".
                Cat_saveReqEntity addReq = new Cat_saveReqEntity();
                addReq.setFid("0");
                addReq.setId("0");
                addReq.setDir("0");
                addReq.setLever("1");
                addDialog(addReq, "增加第一层分类");
                break;
            case R.id.tv_add_2:
                // Needs a tapped level-one row (mFid_2) and a non-empty column one before a
                // level-two category can be added.
                if (mFid_2 == null || (mClassify1 == null || mClassify1.size() <= 0)) {
                    ToastUtil.error("请选择上一层");
                } else {
                    Cat_saveReqEntity addReq2 = new Cat_saveReqEntity();
                    addReq2.setFid(mFid_2);
                    addReq2.setId("0");
                    // The dir is the parent's path. For example, with level-one id "5" selected,
                    // this sends fid "5" and dir "0,5".
                    addReq2.setDir("0," + mFid_2);
                    addReq2.setLever("2");
                    addDialog(addReq2, "增加第二层分类");
                }

                break;
            case R.id.tv_add_3:
                // Needs a tapped level-two row (mFid_3) and a non-empty column two.
                if (mFid_3 == null ||(mClassify2 == null|| mClassify2.size()<=0)) {
                    ToastUtil.error("请选择上一层");
                } else {
                    Cat_saveReqEntity addReq3 = new Cat_saveReqEntity();
                    addReq3.setFid(mFid_3);
                    addReq3.setId("0");
                    // Appends the level-two row's id to its own dir. For example, row id "12" with
                    // dir "0,5" gives fid "12" and dir "0,5,12".
                    addReq3.setDir(mDir_2 + "," + mFid_3);
                    addReq3.setLever("3");
                    addDialog(addReq3, "增加第三层分类");
                }

                break;
        }
    }

    /**
     * Finishes the screen, the same as the returnTv case in onViewClicked.
     */
    public void back(View view) {
        finish();
    }

    private void showDialog() {

        new DeleteClassifyDialog(mContext, "", new DeleteClassifyDialog.DialogListenter() {
            @Override
            public void OnClick(int postion) {
            }
        }).show();
    }

    private void initAdapter3() {
        // Creates the adapters for all three columns over the current, initially empty, lists.
        // Each is attached through RecyclerViewHelper.initRecyclerViewV.
        adapter1 = new GoodsSettingSelectClassify1Adapter(R.layout.item_goods_setting_setting_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv1, adapter1);

        adapter2 = new GoodsSettingSelectClassify2Adapter(R.layout.item_goods_setting_setting_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv2, adapter2);

        adapter3 = new GoodsSettingSelectClassify3Adapter(R.layout.item_goods_setting_setting_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv3, adapter3);
    }

    private void setRecyclerViewDrag1() {
        // An ItemTouchHelper built from the library's drag callback lets rows in column one be
        // reordered by touch.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter1);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv1);

        // The true argument makes a long press on the row's root view start the drag.
        adapter1.enableDragItem(mItemTouchHelper, R.id.root, true);

        adapter1.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i("drag start id= " + mClassify1.get(pos).getId() + ", position=" + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.i("move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // pos is the row's final position after the drop. The moved item and its new
                // neighbour above are both read from mClassify1 at that position.
                KLog.i("drag end id= " + mClassify1.get(pos).getId() + ", position=" + pos);
                id1 = mClassify1.get(pos).getId();
                // A row dropped at the top has no predecessor, so "0" is sent. For example, a drop
                // at position 2 sends the moved id with the id found at position 1.
                if (pos - 1 < 0) {
                    id2 = "0";
                } else {
                    id2 = mClassify1.get(pos - 1).getId();
                }
                // The request is skipped if either id is empty. "0" is not empty, so top-of-list
                // drops are still sent.
                if (CommonUtils.isNotEmptyStr(id1) && CommonUtils.isNotEmptyStr(id2)) {
                    mPresenter.execUrl(UrlConstants.save_ls_sort(id1, id2, ch), reqDragType10);
                }
            }
        });
    }

    private void setRecyclerViewDrag2() {
        // Same drag setup as column one, reading positions from mClassify2.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter2);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv2);

        adapter2.enableDragItem(mItemTouchHelper, R.id.root, true);

        adapter2.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i("drag start id= " + mClassify2.get(pos).getId() + ", position=" + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.i("move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i("drag end id= " + mClassify2.get(pos).getId() + ", position=" + pos);
                id1_2 = mClassify2.get(pos).getId();
                if (pos - 1 < 0) {
                    id2_2 = "0";
                } else {
                    id2_2 = mClassify2.get(pos - 1).getId();
                }
                if (CommonUtils.isNotEmptyStr(id1_2) && CommonUtils.isNotEmptyStr(id2_2)) {
                    mPresenter.execUrl(UrlConstants.save_ls_sort(id1_2, id2_2, ch), reqDragType10);
                }
            }
        });
    }

    private void setRecyclerViewDrag3() {
        // Same drag setup as column one, reading positions from mClassify3.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter3);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv3);

        adapter3.enableDragItem(mItemTouchHelper, R.id.root, true);

        adapter3.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i("drag start id= " + mClassify3.get(pos).getId() + ", position=" + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.i("move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i("drag end id= " + mClassify3.get(pos).getId() + ", position=" + pos);
                id1_3 = mClassify3.get(pos).getId();
                if (pos - 1 < 0) {
                    id2_3 = "0";
                } else {
                    id2_3 = mClassify3.get(pos - 1).getId();
                }
                if (CommonUtils.isNotEmptyStr(id1_3) && CommonUtils.isNotEmptyStr(id2_3)) {
                    mPresenter.execUrl(UrlConstants.save_ls_sort(id1_3, id2_3, ch), reqDragType10);
                }
            }
        });
    }

    /**
     * Shows a confirm dialog titled with the category name. Only confirming sends the delete;
     * cancelling does nothing.
     */
    private void deleleDialog(String str, final String id) {
        AnyLayerHelp.showDialog2(str, "确定删除?", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                // The 2 passed here falls into the delete branch of loadData when the reply
                // arrives.
                mPresenter.getCat_del(mContext, id, 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Opens an input dialog with an empty field. The typed text becomes the title of the prepared
     * request, which is posted with code 0.
     */
    private void addDialog(Cat_saveReqEntity entity, String str) {
        AnyLayerHelp.showEditDialog(str, "", new AnyLayerHelp.DialogEditListenter() {
            @Override
            public void OnSureClick(String value) {
                entity.setTitle(value);
                mPresenter.cat_save_post(mContext, entity, 0);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * Opens an input dialog prefilled with the current title. The entered text replaces the title
     * on the request built from the row, which is posted with code 1.
     */
    private void editDialog(Cat_saveReqEntity entity, String str) {
        AnyLayerHelp.showEditDialog("编辑", str, new AnyLayerHelp.DialogEditListenter() {
            @Override
            public void OnSureClick(String value) {
                entity.setTitle(value);
                mPresenter.cat_save_post(mContext, entity, 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }
}
