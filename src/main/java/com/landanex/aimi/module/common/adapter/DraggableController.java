/*
 * Adds long-press drag sorting to a BaseQuickAdapter that cannot extend the library's draggable
 * adapter. The adapter must call initView(holder) on every bind. Nothing is armed until
 * enableDragItem supplies an ItemTouchHelper, and rows bound before that call get no long press
 * until they are bound again. The ItemTouchHelper callback is expected to call onItemDragMoving,
 * which reorders the adapter's data and notifies the move.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Drag-sort helper for adapters that cannot extend the draggable adapter (e.g. expandable
 * multi-item ones). The adapter calls initView(holder) on every bind; once enableDragItem is
 * given an ItemTouchHelper, a long press on a row (or its toggle view) starts a drag, and
 * onItemDragMoving moves the entry in the adapter's data.
 */
public class DraggableController {
    /**
     * The adapter whose data list is reordered in place.
     */
    private final BaseQuickAdapter mAdapter;
    /**
     * Null until enableDragItem; while null, initView does nothing.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * 0 means the whole row starts the drag.
     */
    private int mToggleViewId;

    public DraggableController(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Call before rows are bound, or already shown rows stay undraggable until they are bound
     * again.
     */
    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId) {
        mItemTouchHelper = itemTouchHelper;
        mToggleViewId = toggleViewId;
    }

    /** Registers the row's drag start; does nothing until dragging is enabled. */
    public void initView(final BaseViewHolder holder) {
        if (mItemTouchHelper == null) {
            return;
        }
        // When the toggle id is not found in the row, no listener is set and that row cannot be
        // dragged.
        View toggle = mToggleViewId == 0 ? holder.itemView : holder.getView(mToggleViewId);
        if (toggle != null) {
            toggle.setOnLongClickListener(v -> {
                // Returning true consumes the long press, so no long-click listener behind it also
                // fires.
                mItemTouchHelper.startDrag(holder);
                return true;
            });
        }
    }

    /** Moves the entry at the source row to the target row's place. */
    public void onItemDragMoving(BaseViewHolder source, BaseViewHolder target) {
        // Adapter positions count header rows, so the offset is taken away to get indexes into the
        // data list.
        int offset = mAdapter.getHeaderLayoutCount();
        int from = source.getAdapterPosition() - offset;
        int to = target.getAdapterPosition() - offset;
        List data = mAdapter.getData();
        // Moves onto headers, footers or rows outside the data are ignored.
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return;
        }
        // Adjacent swaps shift the rows in between by one. For example, from 1 to 3 swaps (1,2)
        // then (2,3): the entry from 1 lands at 3, and the entries at 2 and 3 move up.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Notified with the raw adapter positions, since the RecyclerView counts header rows too.
        mAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }
}
