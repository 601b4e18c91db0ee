// Stand-in for MultiItemEntity (library BaseRecyclerViewAdapterHelper), not served by any registry:
// only the members this app calls.
package com.chad.library.adapter.base.entity;

/** A row that picks its own layout: the adapter uses getItemType() as the view type. */
public interface MultiItemEntity {
    int getItemType();
}
