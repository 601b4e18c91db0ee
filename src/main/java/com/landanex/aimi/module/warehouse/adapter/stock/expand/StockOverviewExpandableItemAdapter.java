/*
 * Shows a three-level stock overview tree in a RecyclerView, one layout for each item type from 0
 * to 2. convert fills the name, percentage and money views of each row and attaches the matching
 * level click listener. Those listeners read the lister field to report tapped ids, so
 * setOnChildClickLister must be called first. getParentPositionInAll and hasSubItems help callers
 * walk the flattened, expanded list that getData returns.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;

import java.util.List;

@SuppressWarnings("unchecked")
public class StockOverviewExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int OVERVIEW_TYPE_LEVEL_0 = 0;
    public static final int OVERVIEW_TYPE_LEVEL_1 = 1;
    public static final int OVERVIEW_TYPE_LEVEL_2 = 2;
    /**
     * Package-private so the level click listeners can read it directly; it stays null until
     * setOnChildClickLister is called.
     */
    OnChildClickLister lister;

    /**
     * Each registered type must match the getItemType value of the entity class that convert casts
     * it to.
     */
    public StockOverviewExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(OVERVIEW_TYPE_LEVEL_0, R.layout.adapter_stock_goods_overview_node_first);
        addItemType(OVERVIEW_TYPE_LEVEL_1, R.layout.adapter_stock_goods_overview_node_second);
        addItemType(OVERVIEW_TYPE_LEVEL_2, R.layout.adapter_stock_goods_overview_node_third);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item, final int pos) {
        // The casts below rely on only StockOverview0Item, 1Item and 2Item using types 0, 1 and 2;
        // any other type falls through without binding.
        switch (holder.getItemViewType()) {
            case OVERVIEW_TYPE_LEVEL_0:
                final StockOverview0Item lv0 = (StockOverview0Item) item;
                // Percentage text gets a literal "%", so a pencent of "12.5" shows as "12.5%".
                holder.setText(R.id.tv_name_first, lv0.title)
                        .setText(R.id.tv_percent_first, lv0.pencent + "%")
                        .setText(R.id.tv_money_first, lv0.money);
                // A new listener is created on every bind, so a recycled itemView always refers to
                // the item that is bound to it now.
                holder.itemView.setOnClickListener(new Level0ClickListener(this, holder, lv0));
                break;
            case OVERVIEW_TYPE_LEVEL_1:
                final StockOverview1Item lv1 = (StockOverview1Item) item;
                holder.setText(R.id.tv_name_second, lv1.title)
                        .setText(R.id.tv_percent_second, lv1.pencent + "%")
                        .setText(R.id.tv_money_second, lv1.money);
                holder.itemView.setOnClickListener(new Level1ClickListener(this, holder, lv1));
                break;
            case OVERVIEW_TYPE_LEVEL_2:
                final StockOverview2Item lv2 = (StockOverview2Item) item;
                holder.setText(R.id.tv_name_third, lv2.title)
                        .setText(R.id.tv_percent_third, lv2.pencent + "%")
                        .setText(R.id.tv_money_third, lv2.money);
                holder.itemView.setOnClickListener(new Level2ClickListener(this, lv2));
                break;
        }
    }

    public interface OnChildClickLister {
        void clickChild(String id);
    }

    /**
     * Returns the index in getData() of the row's parent, or -1 if it has none. An expandable row
     * scans backwards for the nearest expandable row at a strictly lower level, and a
     * non-expandable row takes the nearest expandable row. For example, with [A lv0, B lv1, C
     * leaf], C gives 1, B gives 0 and A gives -1.
     */
    public int getParentPositionInAll(int itemPosition) {

        List<MultiItemEntity> allData = getData();
        MultiItemEntity item = getItem(itemPosition);

        // Requiring a strictly lower level skips earlier expanded siblings at the same level,
        // which also come before this row.
        if (isExpandable(item)) {
            IExpandable target = (IExpandable) item;

            for (int i = itemPosition - 1; i >= 0; i--) {
                MultiItemEntity iItem = allData.get(i);

                if (isExpandable(iItem)) {
                    IExpandable temp = (IExpandable) iItem;
                    if (target.getLevel() > temp.getLevel()) {
                        return i;
                    }

                }
            }
        } else {
            // Leaf rows sit after their parent and any sibling leaves, so the first expandable row
            // found scanning backwards is the parent.
            for (int i = itemPosition - 1; i >= 0; i--) {
                MultiItemEntity iItem = allData.get(i);
                if (isExpandable(iItem)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * 是否有下级item
     */
    public boolean hasSubItems(IExpandable IExpandableItem) {
        // A null item and a null or empty list both count as having no sub items.
        if (IExpandableItem == null) return false;
        List list = IExpandableItem.getSubItems();
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void setData(List<MultiItemEntity> data) {
        // Keeps the caller's list itself rather than a copy and sends no change notification, so
        // the caller must notify the adapter to refresh the rows.
        this.mData = data;
    }


    /**
     * Takes effect at the next tap, because the listeners read this field when they are clicked,
     * not when they are bound.
     */
    public void setOnChildClickLister(OnChildClickLister lister) {
        this.lister = lister;
    }
}
