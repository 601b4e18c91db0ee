/*
 * Shows a list of goods properties that the user can switch on or off, rename and reorder by
 * dragging, and saves the whole list on commit. initData asks the presenter for the list; loadData
 * receives it, refills entities and hands that list to the adapter. Each drag end sends a sort
 * request naming the dragged item and the item now above it, tagged with type 10. The commit
 * button posts the full list. loadData treats a reply of type 10 as a sort acknowledgement and any
 * other BaseEntity as a successful save that closes the screen. Toggles and renames only change
 * entities in place, so they reach the server only through commit.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.AddPropertyReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSwitchSlideEditAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：更多属性设置
 */

public class SettingGoodsMorePropertyActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {


    /**
     * Assigned in onCreate; initAdapter passes it to the list helper, so it must be set before
     * initView runs.
     */
    private Context mContext;
    @BindView(R.id.rv)
    RecyclerView mRv;

    public CommonTxtSwitchSlideEditAdapter mAdapter;
    /**
     * The one list shared by the adapter, the click and drag listeners and the save request;
     * loadData refills it in place rather than replacing it so all of them keep seeing the same
     * list.
     */
    private List<GoodsPropertyEntity.DataBean> entities = new ArrayList<>();
    /**
     * Passed with each sort request and compared against the reply's type in loadData to tell sort
     * replies from the save reply.
     */
    private int reqDragType10 = 10;
    /**
     * id1 is the dragged item's id and id2 the id of the item now directly above it, or "0" when
     * it lands at the top.
     */
    private String id1 = "";
    private String id2 = "";
    private String ch = "attr";

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SettingGoodsMorePropertyActivity.class);
        // If an instance is already on the back stack, the activities above it are cleared and
        // that instance is reused instead of a second one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_more_property);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new CommonTxtSwitchSlideEditAdapter(entities,"");
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives asynchronously in loadData; until then the list is empty.
        mPresenter.getAttr_ls(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses mAdapter, so it depends on initView having created the adapter first.
        setRecyclerViewDrag();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row flips status "1" to "2"; any other value, including "2" or
                // null, becomes "1".
                if (view.getId() == R.id.root) {
                    if ("1".equals(entities.get(position).getStatus())) {
                        entities.get(position).setStatus("2");
                    } else {
                        entities.get(position).setStatus("1");
                    }
                    mAdapter.notifyItemChanged(position);

                }
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    editDialog(position);
                }
            }
        });
    }

    private void setRecyclerViewDrag() {
        // 拖动排序
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRv);

        // 开启拖拽
        int dragViewId = R.id.root;
        // The row root is the drag handle, and the true flag makes a long press start the drag, so
        // a tap on the same view still toggles status.
        mAdapter.enableDragItem(itemTouchHelper, dragViewId, true);

        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i("drag start id= " + entities.get(pos).getId() + ", position=" + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.i("move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.i("drag end id= " + entities.get(pos).getId() + ", position=" + pos);
                // Reads entities at the end position, which relies on the adapter having moved the
                // item within this same list during the drag.
                id1 = entities.get(pos).getId();
                int i = pos - 1;
                // Example: dropping at position 0 gives id2 "0"; dropping at position 3 gives id2
                // the id of the item at position 2.
                if (i < 0) {
                    id2 = "0";
                } else {
                    id2 = entities.get(i).getId();
                }
                // An item with an empty id sends no sort request, and the new order is then only
                // kept locally until commit.
                if (CommonUtils.isNotEmptyStr(id1) && CommonUtils.isNotEmptyStr(id2)) {
                    mPresenter.execUrl(UrlConstants.save_ls_sort(id1, id2, ch), reqDragType10);
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsPropertyEntity) {
            GoodsPropertyEntity goodsPropertyEntity = (GoodsPropertyEntity) data;
            // A null reply leaves the current list unchanged.
            if (CommonUtils.isNotEmptyObj(goodsPropertyEntity)) {
                entities.clear();
                entities.addAll(goodsPropertyEntity.getData());
                mAdapter.setNewData(entities);
            }
        } else if (data instanceof BaseEntity) {
            // A sort acknowledgement only logs, while any other BaseEntity reply is taken as the
            // save from commit, so it toasts and closes the screen.
            if (((BaseEntity) data).getType() == reqDragType10) {
                KLog.i("拖拽成功");
            } else {
                ToastUtil.success("保存成功");
                finish();
            }
        }

    }

    @Override
    public void loadNoData(Object data) {

    }


    @OnClick({R.id.returnTv, R.id.iv_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // 保存 attr_save_post
                AddPropertyReqEntity addPropertyReqEntity = new AddPropertyReqEntity();
                // Sends the list as it stands, so current order, statuses and edited titles all go
                // in one request.
                addPropertyReqEntity.setSetval(entities);
                mPresenter.attr_save_post(mContext, addPropertyReqEntity, 1);
                break;
        }
    }

    private void editDialog(final int position) {
        // The position is fixed when the dialog opens; confirming writes the new title into that
        // row and redraws it, and cancelling changes nothing.
        AnyLayerHelp.showEditDialog("编辑属性", entities.get(position).getTitle(), new AnyLayerHelp.DialogEditListenter() {
            @Override
            public void OnSureClick(String txt) {
                entities.get(position).setTitle(txt);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

}
