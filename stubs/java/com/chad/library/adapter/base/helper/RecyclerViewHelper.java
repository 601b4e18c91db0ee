// Stand-in for RecyclerViewHelper (helper shipped in this app's modified copy of
// BaseRecyclerViewAdapterHelper), not served by any registry: only the members this app calls,
// their behaviour worked out from the callers.
package com.chad.library.adapter.base.helper;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * One-call setup of a RecyclerView: layout manager (V = vertical list, H = horizontal list,
 * G = vertical grid, SV = vertical staggered grid) plus the adapter. The boolean of the four- and
 * five-argument forms adds a divider line between rows.
 */
public class RecyclerViewHelper {

    /** Child clicks of the list set up by the list-taking initRecyclerViewV. */
    public interface OnItemChildClickListener extends BaseQuickAdapter.OnItemChildClickListener {
    }

    private static void setUp(Context context, RecyclerView view, RecyclerView.LayoutManager manager,
                              boolean isDivided, int dividerOrientation, RecyclerView.Adapter adapter) {
        view.setLayoutManager(manager);
        if (isDivided) {
            view.addItemDecoration(new DividerItemDecoration(context, dividerOrientation));
        }
        view.setAdapter(adapter);
    }

    public static void initRecyclerViewV(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        initRecyclerViewV(context, view, false, adapter);
    }

    public static void initRecyclerViewV(Context context, RecyclerView view, boolean isDivided,
                                         RecyclerView.Adapter adapter) {
        setUp(context, view, new LinearLayoutManager(context, RecyclerView.VERTICAL, false),
                isDivided, DividerItemDecoration.VERTICAL, adapter);
    }

    /** Shows list in a vertical list through adapter. */
    @SuppressWarnings("unchecked")
    public static void initRecyclerViewV(Context context, RecyclerView view, List list, BaseQuickAdapter adapter) {
        if (list != null && adapter.getData() != list) {
            adapter.setNewData(list);
        }
        initRecyclerViewV(context, view, false, adapter);
    }

    /** As above, and child clicks (ids registered with addOnClickListener) go to listener. */
    public static void initRecyclerViewV(Context context, RecyclerView view, List list, BaseQuickAdapter adapter,
                                         OnItemChildClickListener listener) {
        adapter.setOnItemChildClickListener(listener);
        initRecyclerViewV(context, view, list, adapter);
    }

    public static void initRecyclerViewH(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        initRecyclerViewH(context, view, false, adapter);
    }

    public static void initRecyclerViewH(Context context, RecyclerView view, boolean isDivided,
                                         RecyclerView.Adapter adapter) {
        setUp(context, view, new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                isDivided, DividerItemDecoration.HORIZONTAL, adapter);
    }

    public static void initRecyclerViewG(Context context, RecyclerView view, RecyclerView.Adapter adapter, int column) {
        initRecyclerViewG(context, view, false, adapter, column);
    }

    public static void initRecyclerViewG(Context context, RecyclerView view, boolean isDivided,
                                         RecyclerView.Adapter adapter, int column) {
        setUp(context, view, new GridLayoutManager(context, column), isDivided, DividerItemDecoration.VERTICAL, adapter);
    }

    public static void initRecyclerViewSV(Context context, RecyclerView view, RecyclerView.Adapter adapter, int column) {
        setUp(context, view, new StaggeredGridLayoutManager(column, StaggeredGridLayoutManager.VERTICAL),
                false, DividerItemDecoration.VERTICAL, adapter);
    }
}
