/*
 * Lets the user long-press a list row and drag it to a new place; swiping does nothing. Every
 * public method goes through helper(). helper() gets the backing list from a Data supplier on each
 * callback and rearranges that list in place on every step of a drag, telling the adapter. When a
 * drag that changed the order ends, it rebinds the whole adapter and calls the optional DragEnd
 * once. The dragRecyclerView methods attach the helper themselves, while getItemTouchHelper leaves
 * attaching to the caller.
 */
package com.landanex.aimi.shared.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.navigation.NavMenuData_resEntity;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageSpecUnitAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * Reordering of list items by long-press dragging. Only real items move; the trailing "add
 * picture" cell of the picture grids stays last. The listener gets the new order when the drag
 * ends.
 */
public class RecyclerViewDragUtils {

    public interface onDragFinishLister {
        void dragFinish(List<LocalMedia> list);
    }

    public interface onDragFinishLister2 {
        void dragFinish2(List<NavMenuData_resEntity> list);
    }

    /** Gives the list being reordered (read again for every drag, as adapters may replace it). */
    private interface Data {
        List<?> get();
    }

    /** Calls back when a drag ends, with the list in its new order. */
    private interface DragEnd {
        void onEnd();
    }

    private static ItemTouchHelper helper(final Data source, final DragEnd end) {
        return new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Set by any accepted move and cleared in clearView, so the end callback runs once per
            // drag and only when the order changed; a long press released in place reports
            // nothing.
            private boolean moved;

            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh) {
                List<?> data = source.get();
                // Positions past the list's end cannot be picked up: with 3 pictures and an add
                // cell at position 3, size is 3, and 3 >= 3 gives no movement flags.
                if (data == null || vh.getAdapterPosition() < 0 || vh.getAdapterPosition() >= data.size()) {
                    return makeMovementFlags(0, 0);
                }
                int drag = rv.getLayoutManager() instanceof GridLayoutManager
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                        : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                // Swipe flags are 0, so onSwiped never runs.
                return makeMovementFlags(drag, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh, @NonNull RecyclerView.ViewHolder target) {
                int from = vh.getAdapterPosition();
                int to = target.getAdapterPosition();
                List<?> data = source.get();
                // A target outside the list, such as a trailing add cell, is refused, so no real
                // item moves past the end.
                if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
                    return false;
                }
                // Adjacent swaps shift the rows in between by one: [A,B,C,D] from 0 to 2 gives
                // B,A,C,D and then B,C,A,D. The list must allow set(), which Collections.swap
                // uses.
                if (from < to) {
                    for (int i = from; i < to; i++) Collections.swap(data, i, i + 1);
                } else {
                    for (int i = from; i > to; i--) Collections.swap(data, i, i - 1);
                }
                if (rv.getAdapter() != null) {
                    // notifyItemMoved matches the one-row move just made, so the row animates to
                    // its new slot during the drag.
                    rv.getAdapter().notifyItemMoved(from, to);
                }
                moved = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder vh, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh) {
                super.clearView(rv, vh);
                if (moved) {
                    moved = false;
                    if (rv.getAdapter() != null) {
                        // Rebinds every row once the drag is over, so each row's content is bound
                        // again against the reordered list.
                        rv.getAdapter().notifyDataSetChanged();
                    }
                    if (end != null) {
                        end.onEnd();
                    }
                }
            }
        });
    }

    /** Drag helper over a BaseQuickAdapter's own data; attach it to the list. */
    public static ItemTouchHelper getItemTouchHelper(BaseQuickAdapter adapter) {
        // No end callback: the caller reads the new order from the adapter's data.
        return helper(adapter::getData, null);
    }

    /** Reorders the navigation cards of list. */
    public static void dragRecyclerView2(RecyclerView recyclerView, final List<NavMenuData_resEntity> list, final onDragFinishLister2 listener) {
        // The listener receives the same list object it passed in, now reordered; it is called
        // directly, so it must be non-null when a drag ends.
        helper(() -> list, () -> listener.dragFinish2(list)).attachToRecyclerView(recyclerView);
    }

    /** Reorders the pictures of a picture grid. */
    public static void dragRecyclerView3(RecyclerView recyclerView, final GridImageAdapter adapter, final onDragFinishLister listener) {
        helper(adapter::getData, () -> listener.dragFinish(adapter.getData())).attachToRecyclerView(recyclerView);
    }

    /** Reorders the pictures of a goods spec/unit picture grid. */
    public static void dragRecyclerViewByGoodsImg(RecyclerView recyclerView, final GridImageSpecUnitAdapter adapter, final onDragFinishLister listener) {
        helper(adapter::getData, () -> listener.dragFinish(adapter.getData())).attachToRecyclerView(recyclerView);
    }
}
