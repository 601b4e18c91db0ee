/*
 * Flat list adapter for a three-level expandable warehouse overview. It maps each level to its own
 * row layout, binds name, percentage and value text, and gives every row a click listener that
 * reports the row's id through an OnChildClickLister. getParentPositionInAll walks the flat data
 * upward to find a row's parent, and hasSubItems tells whether an expandable row has any children.
 * The listener must be set before rows are clicked.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;

import java.util.List;

/**
 * 描述: 仓库管理 可展开
 */
public class StockOverviewExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values are both the view types and the levels the item classes report, so changing one
     * changes both meanings.
     */
    public static final int OVERVIEW_TYPE_LEVEL_0 = 0;
    public static final int OVERVIEW_TYPE_LEVEL_1 = 1;
    public static final int OVERVIEW_TYPE_LEVEL_2 = 2;

    OnChildClickLister lister;


    public StockOverviewExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // The switch in convert relies on these same three values to pick the item class for each
        // row.
        addItemType(OVERVIEW_TYPE_LEVEL_0, R.layout.adapter_stock_goods_overview_node_first);
        addItemType(OVERVIEW_TYPE_LEVEL_1, R.layout.adapter_stock_goods_overview_node_second);
        addItemType(OVERVIEW_TYPE_LEVEL_2, R.layout.adapter_stock_goods_overview_node_third);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item, int position) {
        // Each cast relies on the view type matching the item class. An item reporting type 0 must
        // be a StockOverview0Item, or the cast throws ClassCastException.
        switch (holder.getItemViewType()) {
            case OVERVIEW_TYPE_LEVEL_0:
                final StockOverview0Item itemFirst = (StockOverview0Item) item;
                // The percentage gets a % suffix. A pencent of "12.5" shows as 12.5%, and a null
                // pencent shows as null%.
                holder.setText(R.id.tv_name_first, itemFirst.title)
                        .setText(R.id.tv_percent_first, itemFirst.pencent+"%")
                        .setText(R.id.tv_money_first, itemFirst.money);
                // Each bind sets a new listener in place of the old one, so a recycled row view
                // reports the item it currently shows.
                holder.itemView.setOnClickListener(new StockOverviewExpandableItemAdapter$1(this, holder, itemFirst));
                break;
            case OVERVIEW_TYPE_LEVEL_1:
                final StockOverview1Item itemSecond = (StockOverview1Item) item;
                holder.setText(R.id.tv_name_second, itemSecond.title)
                        .setText(R.id.tv_percent_second, itemSecond.pencent+"%")
                        .setText(R.id.tv_money_second, itemSecond.money);
                holder.itemView.setOnClickListener(new StockOverviewExpandableItemAdapter$2(this, holder, itemSecond));
                break;
            case OVERVIEW_TYPE_LEVEL_2:
                final StockOverview2Item itemThird = (StockOverview2Item) item;
                holder.setText(R.id.tv_name_third, itemThird.title)
                        .setText(R.id.tv_percent_third, itemThird.pencent+"%")
                        .setText(R.id.tv_money_third, itemThird.money);
                // Leaf rows pass no holder, because their click body logs nothing.
                holder.itemView.setOnClickListener(new StockOverviewExpandableItemAdapter$3(this, itemThird));
                break;
            default:
                break;
        }
    }

    /**
     * get the position of item's parent item
     *
     * @param position the position of item
     * @return position of the parent item
     */
    public int getParentPositionInAll(int position) {
        // Stays -1 when no suitable row lies above, as for position 0.
        int parentPosition = -1;
        List<MultiItemEntity> data = getData();
        MultiItemEntity multiItem = getItem(position);

        // For an expandable row, the parent is the nearest expandable row above it with a lower
        // level. In [A level 0, B level 1, C leaf, D level 1], position 3 skips C and B (level 1
        // is not below 1) and returns 0.
        if (isExpandable(multiItem)) {
            IExpandable expandable = (IExpandable) multiItem;
            for (int i = position - 1; i >= 0; i--) {
                MultiItemEntity item = data.get(i);
                if (isExpandable(item)) {
                    IExpandable temp = (IExpandable) item;
                    if (expandable.getLevel() > temp.getLevel()) {
                        return i;
                    }
                }
            }
        } else {
            // A non-expandable row takes the nearest expandable row above it as its parent,
            // whatever that row's level. Position 2 in the same list returns 1.
            for (int i = position - 1; i >= 0; i--) {
                MultiItemEntity item = data.get(i);
                if (isExpandable(item)) return i;
            }
        }

        return parentPosition;
    }

    public boolean hasSubItems(IExpandable item) {
        if (item == null) {
            return false;
        }
        // The raw list type means only the size is checked. A null list and an empty list both
        // count as no children.
        List subList = item.getSubItems();
        return subList != null && subList.size() > 0;
    }

    /**
     * Only the backing list reference changes here, and nothing notifies the view, so the adapter
     * must be refreshed afterwards for the new rows to show.
     */
    public void setData(List<MultiItemEntity> list) {
        this.mData = list;
    }

    /**
     * Call this before any row can be clicked, because all three click bodies call lister
     * directly.
     */
    public void setOnChildClickLister(OnChildClickLister lister) {
        this.lister = lister;
    }

    /**
     * Receives the id string of whichever row was clicked, at any of the three levels.
     */
    public interface OnChildClickLister {
        void clickChild(String id);
    }

}
