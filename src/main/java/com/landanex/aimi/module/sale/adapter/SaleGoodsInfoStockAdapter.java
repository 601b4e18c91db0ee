/*
 * Feeds an expandable list with one group per MemberEntity.DataBean and one child per entry of
 * that bean's getChildData list. Group and child rows inflate their layouts once and are then
 * reused through view holders kept in each view's tag. Each bind of a child row puts a fresh click
 * listener on its root, and that listener reports the row's group and child positions to the
 * ShowChildListener set by the caller. setNewData swaps the whole list and redraws it.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.MemberEntity;
import com.landanex.aimi.shared.widget.SlideLayout;

import java.util.ArrayList;

/**
 * 商品库存
 */

public class SaleGoodsInfoStockAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference in both the constructor and setNewData, so counts and lookups read the
     * caller's list directly.
     */
    private ArrayList<MemberEntity.DataBean> data_list = new ArrayList<>();
    /**
     * Package-private so the child click listener class can reach it; it stays null until
     * setShowChildListener is called.
     */
    ShowChildListener mShowChildListener;
    private ShowChildMenuListener mShowChildMenuListener;
    private SlideLayout mSlideLayout;
    private Context context;
    private LayoutInflater mInflater;

    public SaleGoodsInfoStockAdapter(Context context, ArrayList<MemberEntity.DataBean> data_list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
    }

    public void setShowChildListener(ShowChildListener mShowChildListener) {
        this.mShowChildListener = mShowChildListener;
    }

    public void setShowChildMenuListener(ShowChildMenuListener mShowChildMenuListener) {
        this.mShowChildMenuListener = mShowChildMenuListener;
    }


    public void setNewData(ArrayList<MemberEntity.DataBean> data_list) {
        this.data_list = data_list;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the group bean's own list, e.g. a group whose getChildData
        // holds 3 entries gives 3 child rows.
        return data_list.get(groupPosition).getChildData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getChildData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position alone, so the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FatherViewHolder holder;
        // Inflating with attachToRoot false leaves attaching to the list; a reused row already
        // carries its holder in the tag.
        if (convertView == null) {
            holder = new FatherViewHolder();
            convertView = mInflater.inflate(R.layout.item_sale_goods_info_stock_father, parent, false);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_brands_name);

            convertView.setTag(holder);
        } else {
            holder = (FatherViewHolder) convertView.getTag();
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildrenViewHolder holder;
        if (convertView == null) {
            holder = new ChildrenViewHolder();
            convertView = mInflater.inflate(R.layout.item_sale_goods_info_stock_child, parent, false);

            holder.mRoot = (RelativeLayout) convertView.findViewById(R.id.root);

            convertView.setTag(holder);
        } else {
            holder = (ChildrenViewHolder) convertView.getTag();
        }


        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row reports its current positions.
        holder.mRoot.setOnClickListener(new SaleGoodsInfoStockAdapter$1(this, groupPosition, childPosition));

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report selectable, so the list also dispatches child clicks.
        return true;
    }


    private class ChildrenViewHolder {
        RelativeLayout mRoot;
    }

    private class FatherViewHolder {
        TextView tv_name;
    }


    /**
     * Receives the group and child positions of a clicked child row.
     */
    public interface ShowChildListener {
        public abstract void ShowChild(int groupPosition, int childPosition);
    }

    public interface ShowChildMenuListener {
        public abstract void ShowChildMenu(int position, int groupPosition, int childPosition);
    }
}
