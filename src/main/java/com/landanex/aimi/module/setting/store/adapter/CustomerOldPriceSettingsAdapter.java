/*
 * Shows older price choices as an expandable list in which every child is a check row bound to a
 * PriceItem's title and check flag. The header spacer is hidden for the first group and shown for
 * later ones to separate sections. check keeps at most one item marked in a group: the tapped item
 * toggles, the rest clear, and the list redraws. Item data lives in the Group lists passed to
 * setGroups, since getGroup and getChild return null.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.model.Group;
import com.landanex.aimi.module.common.widget.CommonListCheckItem;
import com.landanex.aimi.module.setting.store.model.PriceItem;

import java.util.ArrayList;
import java.util.List;

public class CustomerOldPriceSettingsAdapter extends BaseExpandableListAdapter{

    private Context context;
    /**
     * Returned as is by getGroups; check writes into the PriceItem objects of this list.
     */
    private List<Group<PriceItem>>groups = new ArrayList<>();

    public CustomerOldPriceSettingsAdapter(Context context) {
        this.context = context;
    }

    public List<Group<PriceItem>> getGroups() {
        return groups;
    }

    public void setGroups(List<Group<PriceItem>> groups) {
        this.groups = groups;
        // Refreshes so that group counts and rows are re-read from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group contributes all of its entries, so an empty group shows only its header.
        return groups.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null){
            GroupViewHolder holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_group,parent,false);
            holder.groupSpace = convertView.findViewById(R.id.groupSpace);
            convertView.setTag(holder);
        }
        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        // Hiding the spacer only for group 0 puts a gap before every later section but none at the
        // top.
        if (groupPosition == 0){
            holder.groupSpace.setVisibility(View.GONE);
        }else {
            holder.groupSpace.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Recycled rows are always check rows, so no type dispatch is needed; setItem overwrites
        // both the title and the mark's visibility.
        PriceItem item = groups.get(groupPosition).getList().get(childPosition);
        if (convertView == null){
            CommonListCheckItem checkItem = new CommonListCheckItem(context);
            CustomerCheckHolder holder = new CustomerCheckHolder(checkItem);
            checkItem.setTag(holder);
            convertView = checkItem;
        }
        CustomerCheckHolder holder = (CustomerCheckHolder) convertView.getTag();
        holder.setItem(item);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Single-choice toggle within one group. For example, with [A, B] and B checked, check(g, 1)
     * leaves both unchecked, while check(g, 0) would check A and clear B.
     */
    public void check(int groupPosition,int childPosition){
        List<PriceItem>list = groups.get(groupPosition).getList();
        for (PriceItem item : list) {
            // The position comes from indexOf, which returns the index of the first equal element,
            // so duplicates in one group share the first one's position.
            if (list.indexOf(item) != childPosition){
                item.setCheck(false);
            }else {
                item.setCheck(!item.isCheck());
            }
        }
        notifyDataSetChanged();
    }

    static class GroupViewHolder{
        View groupSpace;
    }

    static class CustomerCheckHolder{
        TextView txtTitle;
        ImageView txtCheckbox;
        private PriceItem item;

        public void setItem(PriceItem item) {
            this.item = item;
            this.txtTitle.setText(this.item.getTitle());
            // INVISIBLE rather than GONE keeps the mark's space, so titles do not shift when items
            // are checked or cleared.
            this.txtCheckbox.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        }

        public CustomerCheckHolder(View view) {
            this.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            this.txtCheckbox = (ImageView) view.findViewById(R.id.txtCheckbox);
        }
    }
}
