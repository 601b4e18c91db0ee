// Stand-in for SectionEntity (library BaseRecyclerViewAdapterHelper), not served by any registry:
// only the members this app calls.
package com.chad.library.adapter.base.entity;

/** A sectioned-list row: either a header (isHeader, header text) or a content row holding t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
