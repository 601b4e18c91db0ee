/*
 * Builds a fixed three-group expandable settings list in which the first group's children are
 * drawn as checkbox rows and the other groups' children as select rows, each group using the
 * shared group header layout. The constructor fills the groups from listData before any view is
 * requested. setGroups swaps the whole list and refreshes the attached view. getChildType
 * separates group 0 (type 0) from the rest (type 1), and getChildView uses that type to choose
 * which row widget and holder to create or reuse.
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
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.module.common.model.Group;
import com.landanex.aimi.module.common.model.Item;
import com.landanex.aimi.module.common.widget.CommonListCheckboxItem;
import com.landanex.aimi.module.common.widget.CommonListSelectItem;

import java.util.ArrayList;
import java.util.List;

public class CustomerSettingsAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * getGroups hands out this same list instance, not a copy, and setGroups replaces it as a
     * whole.
     */
    private List<Group<Item>> groups = new ArrayList<>();
    private CloudStoreSettingResEntity.DataBean.ShopsetInfoBean mInfo;

    public CustomerSettingsAdapter(Context context) {
        this.context = context;

        // Filled before the adapter is attached, so the first getGroupCount query already sees
        // three groups.
        setGroups(listData());
    }

    public List<Group<Item>> getGroups() {
        return groups;
    }

    public void setGroups(List<Group<Item>> groups) {
        this.groups = groups;
        // Makes the attached list re-query group and child counts and rebuild its rows from the
        // new list.
        notifyDataSetChanged();
    }

    /**
     * Group 0 holds two checkbox entries, and groups 1 and 2 each list a header item;
     * getChildrenCount shows only the first entry of groups 1 and 2.
     */
    private List<Group<Item>> listData() {
        List<Group<Item>> groups = new ArrayList<>();
        Group<Item> group1 = new Group<>();
        List<Item> itemList1 = new ArrayList<>();
        Item item1 = new Item();
        item1.setTitle("向游客开放");
        itemList1.add(item1);
        Item item2 = new Item();
        item2.setTitle("老客户优先报上次价");
        itemList1.add(item2);
        group1.setList(itemList1);
        groups.add(group1);

        Group<Item> group2 = new Group<>();
        List<Item> group2ItemList = new ArrayList<>();
        Item headerItem = new Item();
        headerItem.setTitle("老客户价格显示");
        group2ItemList.add(headerItem);
        group2ItemList.add(headerItem);
        group2.setList(group2ItemList);
        groups.add(group2);

        Group<Item> group3 = new Group<>();
        List<Item> group3ItemList = new ArrayList<>();
        Item headerItem3 = new Item();
        headerItem3.setTitle("新游客价格显示");
        group3ItemList.add(headerItem3);
        group3ItemList.add(headerItem3);
        group3.setList(group3ItemList);
        groups.add(group3);
        return groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only group 0 sizes itself from its list, which is 2 with the default data; every other
        // group reports exactly one child, so only index 0 of their lists is ever bound in
        // getChildView.
        if (groupPosition == 0) {
            List<Item> items = groups.get(groupPosition).getList();
            return items.size();
        } else {
            return 1;
        }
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
    public int getChildTypeCount() {
        // Two view types make the list recycle checkbox rows and select rows separately; this must
        // stay equal to the number of distinct values getChildType returns (0 and 1), or a
        // recycled view of the wrong widget class could reach getChildView and the holder cast
        // there would fail.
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
        // A header view is inflated once and carries its holder in the tag, so recycled headers
        // skip findViewById.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_group, parent, false);
            holder.groupSpace = convertView.findViewById(R.id.groupSpace);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The spacer is hidden only for the first group, so the list starts without a gap above
        // it.
        if (groupPosition == 0) {
            holder.groupSpace.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int type = getChildType(groupPosition, childPosition);
        // The item is read before branching, which relies on getChildrenCount never reporting more
        // children than the group's list holds.
        Item item = groups.get(groupPosition).getList().get(childPosition);
        if (type == 0) {
            // The framework passes back only views of the same child type, so a non-null
            // convertView here is already a CommonListCheckboxItem tagged with
            // CustomerItem1Holder.
            if (convertView == null) {
                convertView = new CommonListCheckboxItem(context);
                convertView.setTag(new CustomerItem1Holder(convertView));
            }
            CustomerItem1Holder holder = (CustomerItem1Holder) convertView.getTag();
            holder.setItem(item);
        } else {
            if (convertView == null) {
                convertView = new CommonListSelectItem(context);
                convertView.setTag(new CustomerItem2Holder(convertView));
            }
            CustomerItem2Holder holder = (CustomerItem2Holder) convertView.getTag();
            holder.setItem(item);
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
     * Caches the title and check views of a CommonListCheckboxItem row; setItem writes only the
     * title text.
     */
    static class CustomerItem1Holder {
        TextView txtTitle;
        TextView tvCheck;
        private Item item;

        public CustomerItem1Holder(View itemView) {
            txtTitle = itemView.findViewById(R.id.txtTitle);
            tvCheck = itemView.findViewById(R.id.tv_check_child);
        }

        public void setItem(Item item) {
            this.item = item;
            txtTitle.setText(item.getTitle());
        }
    }

    /**
     * Caches the title, value and arrow views of a CommonListSelectItem row; setItem writes only
     * the title text.
     */
    static class CustomerItem2Holder {
        TextView txtTitle;
        TextView txtValue;
        ImageView ivArrow;
        private Item item;

        public CustomerItem2Holder(View itemView) {
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtValue = itemView.findViewById(R.id.txtValue);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }

        public void setItem(Item item) {
            this.item = item;
            txtTitle.setText(item.getTitle());
        }
    }

    /**
     * Only stores the bean; no notifyDataSetChanged follows, so the rows already on screen do not
     * change because of this call.
     */
    public void setData(CloudStoreSettingResEntity.DataBean.ShopsetInfoBean info) {
        this.mInfo = info;
    }
}
