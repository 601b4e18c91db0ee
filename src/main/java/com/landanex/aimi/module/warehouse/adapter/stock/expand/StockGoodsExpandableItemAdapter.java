/*
 * Shows stock goods as an expandable tree in a RecyclerView with up to six nesting levels, each
 * level using its own row layout. For each row, convert reads the item's level from its view type,
 * fills in the title and total, decides whether the edit icon shows, and attaches a click handler.
 * Depending on the item, a click either expands or collapses the node in place or passes its id to
 * the OnChildClickLister. Set that listener with setOnChildClickLister before any level 3 to 6 row
 * can be clicked, because the handlers call it without a null check.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.module.warehouse.adapter.stock.expand.temp.StockGoods1sItem;
import com.landanex.aimi.module.warehouse.adapter.stock.expand.temp.StockGoods2sItem;
import com.landanex.aimi.module.warehouse.adapter.stock.expand.temp.StockGoods3sItem;
import com.landanex.aimi.module.warehouse.adapter.stock.expand.temp.StockGoods4sItem;
import com.landanex.aimi.module.warehouse.adapter.stock.expand.temp.StockGoods5sItem;
import com.landanex.aimi.module.warehouse.adapter.stock.expand.temp.StockGoods6sItem;
import com.socks.library.KLog;

import java.util.List;

/**
 * Each row's view type must be one of the level constants so that convert can cast the item to the
 * matching StockGoodsNsItem class.
 */
public class StockGoodsExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * No layout is registered for level 0, so only levels 1 to 6 are set up to render.
     */
    public static final int GOODS_TYPE_LEVEL_0 = 0;
    public static final int GOODS_TYPE_LEVEL_1 = 1;
    public static final int GOODS_TYPE_LEVEL_2 = 2;
    public static final int GOODS_TYPE_LEVEL_3 = 3;
    public static final int GOODS_TYPE_LEVEL_4 = 4;
    public static final int GOODS_TYPE_LEVEL_5 = 5;
    public static final int GOODS_TYPE_LEVEL_6 = 6;
    /**
     * Each addItemType call ties a level constant to a row layout, and the base adapter uses that
     * pairing to inflate the row for each view type.
     */
    public StockGoodsExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(GOODS_TYPE_LEVEL_1, R.layout.adapter_stock_goods_node_first);
        addItemType(GOODS_TYPE_LEVEL_2, R.layout.adapter_stock_goods_node_second);
        addItemType(GOODS_TYPE_LEVEL_3, R.layout.adapter_stock_goods_node_third);
        addItemType(GOODS_TYPE_LEVEL_4, R.layout.adapter_stock_goods_node_four);
        addItemType(GOODS_TYPE_LEVEL_5, R.layout.adapter_stock_goods_node_five);
        addItemType(GOODS_TYPE_LEVEL_6, R.layout.adapter_stock_goods_node_six);
    }
    /**
     * The cast in each case relies on the view type matching the item's class; for example, a type
     * 3 row that held a StockGoods4sItem would throw a ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item_, int position) {
        switch (holder.getItemViewType()) {
            case GOODS_TYPE_LEVEL_1:
                final StockGoods1sItem item = (StockGoods1sItem) item_;
                holder.setText(R.id.tv_stock_name_first, item.title)
                        .setText(R.id.tv_total_first, item.total);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // because expanding or collapsing rows above shifts this row's index after
                        // binding.
                        int pos = holder.getAdapterPosition();
                        KLog.e("Level 1 item pos: " + pos);
                        // Level 1 uses the one-argument expand and collapse overloads, while the
                        // deeper levels pass false as the animate flag.
                        if (item.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case GOODS_TYPE_LEVEL_2:
                final StockGoods2sItem item2 = (StockGoods2sItem) item_;
                holder.setText(R.id.tv_name_second, item2.title).setText(R.id.tv_total_second, item2.total);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        KLog.e("Level 2 item pos: " + pos);
                        if (item2.isExpanded()) {
                            // Level 2 rows always toggle and never call the listener, so they act
                            // only as group headers.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case GOODS_TYPE_LEVEL_3:
                final StockGoods3sItem item3 = (StockGoods3sItem) item_;
                holder.setText(R.id.tv_name_third, item3.title).setText(R.id.tv_total_third, item3.total);

                    // The edit icon shows only when the item is a unit item and the user has stock
                    // edit permission; a non-unit item hides it whatever its permission is.
                    if(item3.isUnitItem){
                        if(item3.editStockPermission){
                            holder.setVisible(R.id.iv_edit_third,true);
                        }else {
                            holder.setVisible(R.id.iv_edit_third,false);
                        }
                    }else {
                        holder.setVisible(R.id.iv_edit_third,false);
                    }




                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        KLog.e("Level 3 item pos: " + pos);

                            // A unit item with permission opens an edit for its id and qty, and a
                            // unit item without permission opens its flow by id. Any other item
                            // behaves as a folder and toggles its children. Both listener calls
                            // assume that lister is not null.
                            if(item3.isUnitItem){
                                if(item3.editStockPermission){
                                    lister.editChild(item3.id,item3.qty);
                                }else {
                                    lister.intoFlow(item3.id);
                                }

                            }else {
                                if (item3.isExpanded()) {
                                    collapse(pos, false);
                                } else {
                                    expand(pos, false);
                                }
                            }

                    }
                });
                break;
            case GOODS_TYPE_LEVEL_4:
                final StockGoods4sItem item4 = (StockGoods4sItem) item_;
                holder.setText(R.id.tv_name_four, item4.title).setText(R.id.tv_total_four, item4.total);
                // This follows the same visibility rule as level 3, so the icon appears only for a
                // unit item with edit permission.
                if(item4.isUnitItem){
                    if(item4.editStockPermission){
                        holder.setVisible(R.id.iv_edit_four,true);

                    }else {
                        holder.setVisible(R.id.iv_edit_four,false);
                    }
                }else {
                    holder.setVisible(R.id.iv_edit_four,false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        KLog.e("Level 4 item pos: " + pos);

                        // Level 4 clicks use the same three-way choice as level 3: edit, flow, or
                        // expand and collapse.
                        if(item4.isUnitItem){
                            if(item4.editStockPermission){
                                lister.editChild(item4.id,item4.qty);
                            }else {
                                lister.intoFlow(item4.id);
                            }

                        }else {
                            if (item4.isExpanded()) {
                                collapse(pos, false);
                            } else {
                                expand(pos, false);
                            }
                        }
                    }
                });
                break;
            case GOODS_TYPE_LEVEL_5:
                final StockGoods5sItem item5 = (StockGoods5sItem) item_;
                holder.setText(R.id.tv_total_five, item5.total).setText(R.id.tv_name_five, item5.title);
                // The setText calls for level 5 come in the opposite order to the earlier levels,
                // which makes no difference to the result; the icon rule is the same as before.
                if(item5.isUnitItem){
                    if(item5.editStockPermission){
                        holder.setVisible(R.id.iv_edit_five,true);

                    }else {
                        holder.setVisible(R.id.iv_edit_five,false);
                    }
                }else {
                    holder.setVisible(R.id.iv_edit_five,false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        KLog.e("Level 5 item pos: " + pos);
                        // Level 5 clicks send unit items to the listener and toggle all other
                        // items.
                        if(item5.isUnitItem){
                            if(item5.editStockPermission){
                                lister.editChild(item5.id,item5.qty);
                            }else {
                                lister.intoFlow(item5.id);
                            }

                        }else {
                            if (item5.isExpanded()) {
                                collapse(pos, false);
                            } else {
                                expand(pos, false);
                            }
                        }

                    }
                });
                break;
            case GOODS_TYPE_LEVEL_6:
                final StockGoods6sItem item6 = (StockGoods6sItem) item_;
                holder.setText(R.id.tv_total_six, item6.total).setText(R.id.tv_name_six, item6.title);
                // Level 6 never checks isUnitItem, so every level 6 row counts as a leaf, and only
                // permission decides whether the icon shows.
                if(item6.editStockPermission){
                    holder.setVisible(R.id.iv_edit_six,true);
                }else {holder.setVisible(R.id.iv_edit_six,false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        KLog.e("Level 6 item pos: " + pos);
                        // A level 6 click always reaches the listener and never expands, with edit
                        // permission choosing editChild over intoFlow.
                        if(item6.editStockPermission){
                            lister.editChild(item6.id,item6.qty);
                        }else {
                            lister.intoFlow(item6.id);
                        }

                    }
                });
                break;
        }
    }
    /**
     * Get the parent position of an item in all data.
     *
     * @param position the child position you want finding it's parent.
     * @return the parent position of the item in all data, -1 if it has no parent.
     */
    public int getParentPositionInAll(int position) {
        List<MultiItemEntity> data = getData();
        MultiItemEntity targetItem = getItem(position);
        // An expandable item's parent is the nearest earlier expandable item whose level is lower.
        // For example, with levels 1, 2, 2 at positions 3, 4, 5, position 5 skips position 4,
        // whose level is equal, and returns 3.
        if (isExpandable(targetItem)) {
            IExpandable targetExpItem = (IExpandable) targetItem;
            // Going backwards works because in the flattened list every item that is shown comes
            // after its parent.
            for (int i = position - 1; i >= 0; i--) {
                MultiItemEntity item = data.get(i);
                if (isExpandable(item)) {
                    IExpandable expItem = (IExpandable) item;
                    if (targetExpItem.getLevel() > expItem.getLevel()) {
                        return i;
                    }
                }
            }
        } else {
            // A non-expandable item takes the nearest earlier expandable item as its parent,
            // whatever that item's level.
            for (int i = position - 1; i >= 0; i--) {
                if (isExpandable(data.get(i))) {
                    return i;
                }
            }
        }
        // The method returns -1 when the scan reaches index 0 without a match, for example for a
        // top-level node at position 0.
        return -1;
    }
    public boolean hasSubItems(IExpandable item) {
        if (item == null) {
            return false;
        }

        // A null item, a null sub-item list and an empty list each give false, so the method
        // returns true only when at least one child is present.
        List subItems = item.getSubItems();
        if (subItems != null && subItems.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * This field is null until setOnChildClickLister is called, and the level 3 to 6 click
     * handlers dereference it directly.
     */
    OnChildClickLister lister;
    public void setOnChildClickLister(OnChildClickLister lister) {
        this.lister = lister;
    }

    /**
     * The adapter calls editChild when a unit or leaf item with edit permission is clicked,
     * passing the item's id and qty. It calls intoFlow with the id when that permission is
     * missing.
     */
    public interface OnChildClickLister {
        void editChild(String id, String qty);
        void intoFlow(String id);
    }
}
