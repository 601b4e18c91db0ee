// Stand-in for IExpandable (library BaseRecyclerViewAdapterHelper), not served by any registry:
// only the members this app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** A row that owns child rows, which the adapter inserts below it on expand. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth in the tree; 0 is the top level. */
    int getLevel();
}
