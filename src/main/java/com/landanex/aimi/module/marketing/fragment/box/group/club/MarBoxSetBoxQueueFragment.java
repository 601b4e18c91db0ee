/*
 * Lets the user reorder a queue of ScreenEntity items in two ways: typing a sort value in a
 * dialog, after which the whole list is resorted from largest to smallest, or long-press dragging,
 * after which only the dropped item gets a new value derived from the item above it. initData
 * copies id, title, num and sort_v of each passed entity into new objects, and the adapter edits
 * those copies. The confirm button posts the adapter's list under "set_box_queue_sure_event" and
 * pops this screen. initListener uses adapter, so initData must run before it.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.adapter.box.events.club.MarBoxSetBoxQueueAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设置蜜盒队列
 */

public class MarBoxSetBoxQueueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private MarBoxSetBoxQueueAdapter adapter;
    /**
     * dataList is the list read back from the arguments; copyList holds the new entities that the
     * adapter shows and edits.
     */
    private List<ScreenEntity> dataList, copyList;
    private int from;
    /**
     * Upper and lower sort values, read from the "tag" and "ch" arguments. Both go to the input
     * dialog, and they are the values a dragged item gets when dropped at the top or when its
     * derived value would not be positive.
     */
    private String maxSort, minSort;

    public MarBoxSetBoxQueueFragment() {
    }

    /**
     * The list must be Serializable at runtime or the cast throws. maxSort and minSort travel
     * under the keys "tag" and "ch".
     */
    public static MarBoxSetBoxQueueFragment newInstance(List<ScreenEntity> list, int from, String maxSort, String minSort) {
        Bundle args = new Bundle();
        MarBoxSetBoxQueueFragment fragment = new MarBoxSetBoxQueueFragment();
        args.putSerializable("data", (Serializable) list);
        args.putInt("from", from);
        args.putString("tag", maxSort);
        args.putString("ch", minSort);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list_sure;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("设置蜜盒队列");
        initLeftTopMenuBtn(tvReturn);
        dataList = (List<ScreenEntity>) getArguments().getSerializable("data");
        // With no list argument, copyList stays null and is handed to the adapter as is.
        if (dataList != null) {
            copyList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                ScreenEntity entity = dataList.get(i);
                ScreenEntity entitySet = new ScreenEntity();
                entitySet.setId(entity.getId());
                entitySet.setTitle(entity.getTitle());
                entitySet.setNum(entity.getNum());
                entitySet.setSort_v(entity.getSort_v());
                copyList.add(entitySet);
            }
        }
        from = getArguments().getInt("from");
        // Both bounds pass through Global.subZeroAndDot before they are used.
        maxSort = Global.subZeroAndDot(getArguments().getString("tag"));
        minSort = Global.subZeroAndDot(getArguments().getString("ch"));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MarBoxSetBoxQueueAdapter(copyList, from);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog shows the row's current sort value, passed through
                // Global.subZeroAndDot, together with maxSort and minSort.
                DialogUtils.showSetQueueInputDialog("排序值", Global.subZeroAndDot(MarBoxSetBoxQueueFragment.this.adapter.getData().get(position).getSort_v()), maxSort, minSort, new DialogUtils.DialogEditListenter() {
                    @Override
                    public void OnSureClick(String inputString) {
                        // The typed string is stored unparsed. The comparator below parses every
                        // sort_v as a double, so a non-numeric value throws NumberFormatException
                        // during the sort.
                        MarBoxSetBoxQueueFragment.this.adapter.getData().get(position).setSort_v(inputString);
                        // 按排序值从大到小排列
                        Collections.sort(MarBoxSetBoxQueueFragment.this.adapter.getData(), (o1, o2) -> {
                            // Larger values come first: in [8, 5, 3], setting the row holding 3 to
                            // 9 gives [9, 8, 5]. Collections.sort is stable, so items with equal
                            // values keep their current order.
                            if (Double.parseDouble(o1.getSort_v()) > Double.parseDouble(o2.getSort_v())) {
                                return -1;
                            } else if (Double.parseDouble(o1.getSort_v()) == Double.parseDouble(o2.getSort_v())) {
                                return 0;
                            }
                            return 1;
                        });
                        // A full refresh is used because the edited row may have moved to any
                        // position.
                        MarBoxSetBoxQueueFragment.this.adapter.notifyDataSetChanged();
                        KLog.e("设置输入完成= " + new Gson().toJson(MarBoxSetBoxQueueFragment.this.adapter.getData()));
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
            }
        });
        // Attaching the helper here turns on long-press dragging for the list. The helper itself
        // is built when the field is initialised, before any view exists.
        itemTouchHelper.attachToRecyclerView(rv);
    }

    /**
     * 记录拖拽的目标位置
     */
    private int pressToPosition = -1;
    /**
     * 拖拽排序的相关操作
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        /**
         * 设置拖动方向
         * @param recyclerView
         * @param viewHolder
         * @return
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // 重设拖拽标识
            pressToPosition = -1;
            // Each call clears pressToPosition, so a press that ends without onMove leaves it at
            // -1 and clearView changes nothing. The row is also dimmed to mark it as picked up.
            viewHolder.itemView.setAlpha(0.7f);
            // Dragging is allowed in all four directions and swiping is off, so onSwiped is never
            // reached.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = 0;
            //左右两个参数：分别为拖动、滑动状态下的调整，这里执行拖动。
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        /**
         * 处理item拖动
         * @param recyclerView
         * @param source
         * @param target
         * @return
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {//得到拖动ViewHolder的position
            try {
                int fromPosition = source.getAdapterPosition();
                //得到目标ViewHolder的position
                int toPosition = target.getAdapterPosition();
                //赋值给拖拽判断参数
                pressToPosition = toPosition;
                // A downward move shifts the item one slot at a time: from 1 to 4 the loop swaps
                // (1,2), (2,3) and (3,4). The item lands at 4, and the items that were at 2 to 4
                // move up by one. An upward move runs the mirror loop.
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {

                        Collections.swap(adapter.getData(), i, i + 1);

                    }

                } else {

                    for (int i = fromPosition; i > toPosition; i--) {

                        Collections.swap(adapter.getData(), i, i - 1);

                    }

                }
                // Only this move is animated, keeping the rows in step with the list.
                // pressToPosition keeps the latest target, which is where the item sits when the
                // drag is released.
                adapter.notifyItemMoved(fromPosition, toPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true, telling ItemTouchHelper the move was applied, even when the try block
            // failed.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dx, float dy,
                                int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Restores the opacity that getMovementFlags dimmed.
            viewHolder.itemView.setAlpha(1.0f);
            super.clearView(recyclerView, viewHolder);
            // A sort value is reassigned only after a drag that moved something, and only for the
            // item at its final position.
            if (pressToPosition != -1) {
                //完成拖拽
                if (pressToPosition == 0) {
                    // An item dropped at the top takes maxSort.
                    adapter.getData().get(pressToPosition).setSort_v(maxSort);
                }
                if (pressToPosition > 0) {
                    String prePoTag = adapter.getData().get(pressToPosition - 1).getSort_v();
                    // Elsewhere the item takes one less than the value above it, if that is still
                    // positive. Above "7" gives 6, passed through Global.subZeroAndDot; above "1"
                    // or "0.5" the result is not positive, so minSort is used. Other items keep
                    // their values, and the list is not resorted.
                    if ((Double.parseDouble(prePoTag) - 1) > 0) {
                        adapter.getData().get(pressToPosition).setSort_v(Global.subZeroAndDot((Double.parseDouble(prePoTag) - 1) + ""));
                    } else {
                        adapter.getData().get(pressToPosition).setSort_v(minSort);
                    }
                }

                adapter.notifyDataSetChanged();
                KLog.e("拖拽结束= " + new Gson().toJson(adapter.getData()) + "\n press= " + pressToPosition);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //...重点：返回ture，是否支持长按拖动
            return true;
        }
    });

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Posts the adapter's current list, the edited copies in their displayed order,
                // and then leaves this screen.
                mPresenter.mRxManager.post("set_box_queue_sure_event", adapter.getData());
                pop();
                break;
        }
    }
}
