/*
 * Holds one card of a multi-type grid: a fixed item type and a span size that can change. A
 * multi-type adapter uses getItemType to choose the card's layout. The span size can be set again
 * later; the type cannot.
 */
package com.landanex.aimi.module.navigation;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A card of the card navigation grid: its layout type and how many grid columns it spans.
 */
public class MultipleItem implements MultiItemEntity {
    private int itemType;
    private int spanSize;

    public MultipleItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
