/*
 * Expandable list of freight templates in which group 0 is one fixed row inflated from the unify
 * layout and later groups show FreightTemp rows through FreightTempItemView. The constructor loads
 * listData, which provides an empty first group and a second group of two templates, and setList
 * replaces the list and refreshes. getChildType separates group 0 (type 0) from the others (type
 * 1), and getChildView uses it to pick the row view. Only type 1 rows get data, through
 * ItemViewHolder.setFreightTemp.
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
import com.landanex.aimi.module.setting.store.model.FreightTemp;
import com.landanex.aimi.module.setting.store.model.FreightTempGroup;
import com.landanex.aimi.module.setting.store.view.FreightTempItemView;

import java.util.ArrayList;
import java.util.List;

public class FreightSettingsTempAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<FreightTempGroup> list = new ArrayList<>();

    public FreightSettingsTempAdapter(Context context) {
        this.context = context;

        setList(listData());
    }

    public List<FreightTempGroup> getList() {
        return list;
    }

    public void setList(List<FreightTempGroup> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The second group holds two unchecked templates with counts 1000 and 800, each with its own
     * unit text.
     */
    private List<FreightTempGroup> listData() {
        List<FreightTempGroup> list = new ArrayList<>();

        FreightTempGroup group2 = new FreightTempGroup();
        List<FreightTemp> group2Items = new ArrayList<>();
        FreightTemp temp = new FreightTemp();
        temp.setTitle("订单满");
        temp.setChecked(false);
        temp.setCount(1000);
        temp.setUnit("元免运费");
        group2Items.add(temp);
        temp = new FreightTemp();
        temp.setTitle("订单满");
        temp.setChecked(false);
        temp.setCount(800);
        temp.setUnit("件免运费");
        group2Items.add(temp);
        group2.setItemList(group2Items);


        // The empty group goes first; getChildrenCount and getChildView never read group 0's item
        // list, so it needs no items.
        list.add(new FreightTempGroup());
        list.add(group2);
        return list;
    }

    @Override

    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 0 always has one child; every other group counts its item list, which is 2 for the
        // default second group.
        if (groupPosition == 0) {
            return 1;
        }
        return list.get(groupPosition).getItemList().size();
    }

    @Override
    public FreightTempGroup getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public FreightTemp getChild(int groupPosition, int childPosition) {
        // Returns null when the group's item list is empty instead of indexing into it.
        FreightTempGroup group = list.get(groupPosition);
        if (group.getItemList().size() > 0) {
            return group.getItemList().get(childPosition);
        }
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
    public int getChildTypeCount() {
        // Must match the two values getChildType returns, so the unify row and template rows are
        // recycled in separate pools.
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_group, parent, false);
            holder.groupSpace = convertView.findViewById(R.id.groupSpace);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        if (groupPosition == 0) {
            holder.groupSpace.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int type = getChildType(groupPosition, childPosition);
        // The type 0 row shows the inflated unify layout as it is; no FreightTemp is bound to it.
        if (type == 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_freight_unify, parent, false);
                convertView.setTag(new ItemViewHolder(convertView));
            }
            ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
        } else {
            // Type 1 rows look up their template by group and child position; this relies on
            // getChildrenCount matching the list size.
            FreightTempGroup group = list.get(groupPosition);
            FreightTemp item = group.getItemList().get(childPosition);
            if (convertView == null) {
                convertView = new FreightTempItemView(context);
                convertView.setTag(new ItemViewHolder(convertView));
            }
            ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
            holder.setFreightTemp(item);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        View groupSpace;
    }

    /**
     * Serves both row kinds: the constructor finds the checkbox, count, unit and option-name views
     * by id, and setFreightTemp copies one template into them.
     */
    static class ItemViewHolder {
        ImageView ivCheckbox;
        TextView txtCount;
        TextView txtUnit;
        TextView txtOptionName;
        private FreightTemp freightTemp;

        public void setFreightTemp(FreightTemp freightTemp) {
            this.freightTemp = freightTemp;
            // The checked flag is shown through the view's selected state, so the image's drawable
            // decides how checked looks.
            ivCheckbox.setSelected(freightTemp.isChecked());
            txtOptionName.setText(freightTemp.getTitle());
            // Appending an empty string turns the int into text, for example 1000 into "1000";
            // passing the bare int to setText would be taken as a string resource id.
            txtCount.setText(freightTemp.getCount() + "");
            txtUnit.setText(freightTemp.getUnit());
        }

        ItemViewHolder(View itemView) {
            ivCheckbox = itemView.findViewById(R.id.ivCheckbox);
            txtCount = itemView.findViewById(R.id.txtCount);
            txtUnit = itemView.findViewById(R.id.txtUnit);
            txtOptionName = itemView.findViewById(R.id.txtOptionName);
        }
    }
}
