/*
 * Adds long-press drag reordering to a RecyclerView of LocalMedia items. During a drag the list is
 * reordered in place and the adapter is told of each move. When the drag ends the highlight is
 * cleared and the caller receives the reordered list. Swiping is off.
 */
package com.landanex.aimi.shared.util;

import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

public class ListDragUtils {

    /**
     * Called once per finished drag with the same list instance that was passed to
     * dragRecyclerView, now in its new order.
     */
    public interface onDragFinishLister{
        void dragFinish(List<LocalMedia> localMediaList);
    }

    public static void dragRecyclerView(RecyclerView mRecyclerView, final List<LocalMedia> localMedia,onDragFinishLister onDragFinishLister) {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int dragFlags;
                // Dragging works in all four directions, so grid layouts can reorder too. The
                // swipe flags are 0, so ItemTouchHelper never starts a swipe and onSwiped stays
                // empty.
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags,0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Moves the item one step at a time, so every element between the two positions
                // shifts by one, matching notifyItemMoved when the adapter shows this list. For
                // example, moving index 1 to 3 in [A,B,C,D] swaps (1,2) and then (2,3), giving
                // [A,C,D,B].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(localMedia, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(localMedia, i, i - 1);
                    }
                }
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // On the idle transition ItemTouchHelper may pass a null holder, so only an active
                // drag gets the grey highlight; clearView restores transparency.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                onDragFinishLister.dragFinish(localMedia);
            }
        });
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

}
