/*
 * Expandable list with a single group of four fixed marketing entries built in listData.
 * getChildType returns 1 for every position, so getChildView always takes the select-row branch
 * with CommonListSelectItem and CustomerSelectItemHolder. The header layout and its first-group
 * spacer handling match the other settings adapters. Holders share title binding through
 * BaseItemViewHolder.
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
import com.landanex.aimi.module.common.model.Item;
import com.landanex.aimi.module.common.widget.CommonListCheckboxItem;
import com.landanex.aimi.module.common.widget.CommonListSelectItem;

import java.util.ArrayList;
import java.util.List;

public class MarketingSettingsAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Holds the groups and children that getGroupCount, getChildrenCount and getChildView read;
     * replaced as a whole by setGroups.
     */
    private List<Group<Item>> groups = new ArrayList<>();

    public MarketingSettingsAdapter(Context context) {
        this.context = context;

        setGroups(listData());
    }
    /**
     * One group with four titled entries, added in the order they appear on screen.
     */
    private List<Group<Item>> listData() {
        List<Group<Item>> groups = new ArrayList<>();
        Group<Item> group1 = new Group<>();
        List<Item> itemList1 = new ArrayList<>();
        Item item1 = new Item();
        item1.setTitle("店铺公告");
        itemList1.add(item1);
        Item item2 = new Item();
        item2.setTitle("店铺轮播图");
        itemList1.add(item2);
        Item item3 = new Item();
        item3.setTitle("店铺分享");
        itemList1.add(item3);
        Item item4 = new Item();
        item4.setTitle("积分规则");
        itemList1.add(item4);

        group1.setList(itemList1);
        groups.add(group1);

        return groups;
    }
    public List<Group<Item>> getGroups() {
        return groups;
    }

    /**
     * Only stores the list and does not call notifyDataSetChanged, so a caller replacing groups
     * after the adapter is attached must trigger the refresh itself.
     */
    public void setGroups(List<Group<Item>> groups) {
        this.groups = groups;
    }

    /**
     * 获取分组的个数
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * 获取指定分组中有多少个子选项
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count follows the group's list size, which is 4 for the default data.
        List<Item> children = groups.get(groupPosition).getList();
        return children.size();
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

    /**
     * 分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们。
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getChildTypeCount() {
        // child types 0 and 1 are both handled in getChildView
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Every child reports type 1, the select row, regardless of its position.
        return 1;
    }

    //获取组的界面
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
        // The spacer is hidden for the first group so the list starts without a gap.
        if (groupPosition == 0) {
            holder.groupSpace.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int type = getChildType(groupPosition, childPosition);
        // The item is read before branching, which relies on getChildrenCount matching the list
        // size.
        Item item = groups.get(groupPosition).getList().get(childPosition);

        // Type 0 would build a checkbox row and type 1 a select row; recycled views come back only
        // with their own type, so the holder casts match the tag set when each view was created.
        if (type == 0) {
            if (convertView == null) {
                convertView = new CommonListCheckboxItem(context);
                convertView.setTag(new CustomerCheckboxItemHolder(convertView));
            }
            CustomerCheckboxItemHolder holder = (CustomerCheckboxItemHolder) convertView.getTag();
            holder.setItem(item);
        } else {
            if (convertView == null) {
                convertView = new CommonListSelectItem(context);
                convertView.setTag(new CustomerSelectItemHolder(convertView));
            }
            CustomerSelectItemHolder holder = (CustomerSelectItemHolder) convertView.getTag();
            holder.setItem(item);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Shared base for both row holders: it finds the title view and writes an item's title in
     * setItem, which the subclasses inherit unchanged.
     */
    static class BaseItemViewHolder {
        TextView txtTitle;
        private Item item;

        BaseItemViewHolder(View itemView) {
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }

        public void setItem(Item item) {
            this.item = item;
            txtTitle.setText(item.getTitle());
        }
    }

    /**
     * Adds lookups for the value text and arrow of a select row; binding still writes only the
     * title.
     */
    static class CustomerSelectItemHolder extends BaseItemViewHolder {
        private TextView txtValue;
        ImageView ivArrow;

        CustomerSelectItemHolder(View itemView) {
            super(itemView);
            txtValue = itemView.findViewById(R.id.txtValue);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }

    /**
     * Adds the lookup for the check view of a checkbox row; binding still writes only the title.
     */
    static class CustomerCheckboxItemHolder extends BaseItemViewHolder {
        TextView tvCheck;

        CustomerCheckboxItemHolder(View itemView) {
            super(itemView);
            tvCheck = itemView.findViewById(R.id.tv_check_child);
        }
    }

    static class GroupViewHolder {
        View groupSpace;
    }
}
