/*
 * Shows payment options as an expandable list. Each group header shows its name, and each child
 * row shows an option's name, its text and a checkbox image. Rows are rebound from the group list
 * on every call, so the checkbox reflects the option model's selected flag rather than any view
 * state. itemChange flips that flag in the model and refreshes the list. An option whose isck
 * value is not 1 is drawn greyed and unchecked whatever its flag holds.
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
import com.landanex.aimi.business.model.settings.store.CloudStorePayGroup;
import com.landanex.aimi.business.model.settings.store.CloudStorePayItem;

import java.util.ArrayList;
import java.util.List;

public class CloudStorePaySettingsAdapter extends BaseExpandableListAdapter {

    /**
     * The constructor replaces this initial empty list with the caller's list, and getList hands
     * out that same instance.
     */
    private List<CloudStorePayGroup> list = new ArrayList<>();
    private Context context;

    public CloudStorePaySettingsAdapter(Context context, List<CloudStorePayGroup> list) {
        this.context = context;
        this.list = list;
    }

    public List<CloudStorePayGroup> getList() {
        return list;
    }

    public void setList(List<CloudStorePayGroup> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Toggles the option at the given positions (a selected item becomes unselected and vice
     * versa) and redraws. It flips the flag even for options whose isck is not 1, though those
     * still draw unchecked.
     */
    public void itemChange(int groupPosition, int childPosition) {
        CloudStorePayItem item = getList().get(groupPosition).getItems().get(childPosition);
        item.setSelected(!item.isSelected());
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getItems().size();
    }

    @Override
    public CloudStorePayGroup getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public CloudStorePayItem getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * All ids are 0, so they are declared unstable and the list cannot use them to track rows
     * across changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            GroupViewHolder holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_pay_group, parent, false);
            holder.txtName = (TextView) convertView.findViewById(R.id.txtName);
            convertView.setTag(holder);
        }
        // Rebound on every call because a recycled header may still show another group's name.
        CloudStorePayGroup group = list.get(groupPosition);
        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        holder.txtName.setText(group.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CloudStorePayItem item = list.get(groupPosition).getItems().get(childPosition);
        if (convertView == null) {
            ItemViewHolder holder = new ItemViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_pay_item, parent, false);
            holder.txtName = (TextView) convertView.findViewById(R.id.txtName);
            holder.txtConent = (TextView) convertView.findViewById(R.id.txtConent);
            holder.ivCheckbox = (ImageView) convertView.findViewById(R.id.ivCheckbox);
            convertView.setTag(holder);
        }
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
        holder.txtName.setText(item.getName());
        holder.txtConent.setText(item.getTxt());
        // isck == 1 marks the option as usable: its checkbox follows isSelected and its name is
        // black. Otherwise the box is always unchecked and the name is grey.
        if (item.getIsck() == 1) {
            if (item.isSelected()) {
                holder.ivCheckbox.setImageResource(R.drawable.checked);
            } else {
                holder.ivCheckbox.setImageResource(R.drawable.uncheck);
            }
            holder.txtName.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.ivCheckbox.setImageResource(R.drawable.uncheck);
            holder.txtName.setTextColor(context.getResources().getColor(R.color.black_999999));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ItemViewHolder {
        TextView txtName;
        TextView txtConent;
        ImageView ivCheckbox;
    }

    static class GroupViewHolder {
        TextView txtName;
    }
}
